/*
 * Feeds a RecyclerView with a partner details screen built from mixed rows: an optional special
 * offers header and carousel, followed by one row per partner component. The two setters store
 * their input separately, and each calls rebuildDisplayList, which rebuilds the whole display list
 * from both stored inputs and refreshes the view, so the setters can be called in either order.
 * getItemViewType turns each row's string type into an int through ComponentViewTypeHelper.
 * onCreateViewHolder maps that int back to the string to choose a binding and view holder, and
 * onBindViewHolder then passes the row to that holder's bind.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.EarnListItemHeaderBinding;
import com.dalrobex.ek.android.databinding.EarnListSpecialOffersCarouselItemBinding;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsAlertItemBinding;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsImportantInformationItemBinding;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsRichContentItemBinding;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsTableItemBinding;
import com.dalrobex.ek.android.databinding.SwPartnerDetailsTitleBinding;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb;
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class PartnerDetailsComponentAdapter extends RecyclerView.Adapter<PartnerDetailsBaseViewHolder> {

    /**
     * Rows currently shown. Each rebuild replaces this list rather than changing it, and it is
     * empty until the first setter call, so getItemCount starts at zero.
     */
    private List<PartnerDetailsItem> displayList = new ArrayList<>();

    private final TranslationProvider translationProvider;
    private final PartnerDetailsClickListener detailsClickListener;
    private PartnerListAdapter.OnSpecialOfferClickListener specialOfferClickListener;

    /**
     * Each input stays null until its setter runs, and null means that section is left out. An
     * empty offers list is not null, so it still adds the header and carousel rows.
     */
    private List<SpecialOfferDbModel> specialOffers;
    private List<PartnerDetailsItem> partnerDetailsItems;

    /**
     * translationProvider and the special offer listener go only to carousel holders, and
     * detailsClickListener goes only to table and important information holders.
     */
    public PartnerDetailsComponentAdapter(TranslationProvider translationProvider, PartnerDetailsClickListener detailsClickListener, PartnerListAdapter.OnSpecialOfferClickListener listener) {
        this.translationProvider = translationProvider;
        this.detailsClickListener = detailsClickListener;
        this.specialOfferClickListener = listener;
    }

    public void setPartnerDetailComponentDbItems(List<PartnerDetailsComponentDb> items) {
        // Lists.transform returns a lazy view over items, so every get wraps the component again
        // and later changes to items show through. The addAll in rebuildDisplayList copies the
        // wrappers as they are at that moment.
        this.partnerDetailsItems = Lists.transform(items, new Function<PartnerDetailsComponentDb, PartnerDetailsItem>() {
            @Override
            public PartnerDetailsItem apply(PartnerDetailsComponentDb input) {
                return new PartnerDetailsPartnerComponentItem(input);
            }
        });
        rebuildDisplayList();

    }

    public void setSpecialOfferItems(List<SpecialOfferDbModel> offers){
        this.specialOffers = offers;
        rebuildDisplayList();
    }

    private void rebuildDisplayList(){

        displayList = new ArrayList<>();

        // Offers come first: the header sits at position 0, the carousel at 1, then the
        // components. For example, 3 components plus offers give 5 rows.
        if(specialOffers != null) {
            displayList.add(new PartnerDetailsHeaderItem(R.string.sw_special_offers_header_text));
            displayList.add(new PartnerDetailsSpecialOffersItem(specialOffers));
        }

        if(partnerDetailsItems != null){
            displayList.addAll(partnerDetailsItems);
        }

        // A full refresh, because row positions shift whenever either section appears or changes.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PartnerDetailsBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the int from getItemViewType. ComponentViewTypeHelper turns it back into a
        // type string, which must match one of these cases.
        switch (ComponentViewTypeHelper.getViewType(viewType)){
            case "alert": {
                SwPartnerDetailsAlertItemBinding alertItemBinding = SwPartnerDetailsAlertItemBinding.inflate(inflater, parent, false);
                return new PartnerDetailsAlertViewHolder(alertItemBinding);
            }
            case "title":{
                SwPartnerDetailsTitleBinding partnerDetailsTitleBinding = SwPartnerDetailsTitleBinding.inflate(inflater, parent, false);
                return new PartnerDetailsTitleViewHolder(partnerDetailsTitleBinding);
            }
            case "rich_text":{
                SwPartnerDetailsRichContentItemBinding richContentItemBinding = SwPartnerDetailsRichContentItemBinding.inflate(inflater, parent, false);
                return new PartnerDetailsRichTextItemViewHolder(richContentItemBinding);
            }
            case "extra_content_table":{
                SwPartnerDetailsTableItemBinding tableItemBinding = SwPartnerDetailsTableItemBinding.inflate(inflater, parent, false);
                return new PartnerDetailsTableViewHolder(tableItemBinding, detailsClickListener);
            }
            case "important_information":{
                SwPartnerDetailsImportantInformationItemBinding importantInfotmationItemBinding = SwPartnerDetailsImportantInformationItemBinding.inflate(inflater, parent, false);
                return new PartnerDetailsImportantInformationViewHolder(importantInfotmationItemBinding, detailsClickListener);
            }
            case "special_offers_header":{
                EarnListItemHeaderBinding itemHeaderBinding = EarnListItemHeaderBinding.inflate(inflater, parent, false);
                return new PartnerDetailsHeaderViewHolder(itemHeaderBinding);
            }

            case "special_offers":{
                EarnListSpecialOffersCarouselItemBinding specialOffersCarouselItemBinding = EarnListSpecialOffersCarouselItemBinding.inflate(inflater, parent, false);
                // The final false becomes the holder's showBanner flag, which it passes on to each
                // carousel item adapter.
                return new PartnerDetailsSpecialOffersViewHolder(specialOffersCarouselItemBinding, specialOfferClickListener, translationProvider,false);
            }
        }

        // Reached only for a type string that has no case above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerDetailsBaseViewHolder holder, int position) {
        // Each holder checks the item's class itself and ignores rows of any other kind.
        holder.bind(displayList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same helper as onCreateViewHolder, so the string-to-int mapping must work in
        // both directions.
        return ComponentViewTypeHelper.getViewTypeIndex(displayList.get(position).getViewType());
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }
}

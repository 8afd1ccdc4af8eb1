/*
 * Builds the rows of a partner list from two inputs that are set separately, an optional
 * special-offers item and a list of content items, and rebuilds one flattened display list
 * whenever either changes. Each row's type comes from the item itself. onCreateViewHolder maps
 * that type to a binding and a holder, handing each holder the listener, translation provider or
 * typeface helper it needs, and onBindViewHolder passes the item at that position to the holder's
 * bind. The three listener interfaces declared here carry clicks on partners, special offers and
 * promotions back to the owner.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.EarnListItemBinding;
import com.dalrobex.ek.android.databinding.EarnListItemHeaderBinding;
import com.dalrobex.ek.android.databinding.EarnListSpecialOffersCarouselItemBinding;
import com.dalrobex.ek.android.databinding.SpendListPromotionItemBinding;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.internal.data.skywards.entity.PromotionEntity;
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.skywards.ui.earnspend.partners.header.HeaderViewHolder;
import com.dalrobex.skywards.ui.earnspend.partners.header.PartnerListHeaderItem;
import com.dalrobex.skywards.ui.earnspend.partners.items.ItemViewHolder;
import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem;
import com.dalrobex.skywards.ui.earnspend.partners.specialoffers.PartnerListSpecialOffersViewHolder;
import com.dalrobex.userinterface.common.TypefaceHelper;

import java.util.ArrayList;
import java.util.List;

public class PartnerListAdapter extends RecyclerView.Adapter<BasePartnerListViewHolder> {

    /**
     * Rows actually shown; replaced as a whole by rebuildDisplayList or emptied by removeItems,
     * and read by the count, type and bind lookups.
     */
    private List<PartnerListItem> displayList = new ArrayList<>();
    /**
     * The last inputs are kept so that setting one of them rebuilds the list without losing the
     * other.
     */
    private List<PartnerListItem> contentItems;
    private PartnerListItem specialOffers;

    private final OnSummaryClickListener onSummaryClickListener;
    private final OnSpecialOfferClickListener onSpecialOfferClickListener;
    private final OnPromotionClickListener onPromotionClickListener;
    private final TranslationProvider translationProvider;
    private final TypefaceHelper typefaceHelper;

    public PartnerListAdapter(OnSummaryClickListener onSummaryClickListener,
                              OnSpecialOfferClickListener onSpecialOfferClickListener,
                              OnPromotionClickListener onPromotionClickListener,
                              TranslationProvider translationProvider,
                              TypefaceHelper typefaceHelper) {
        this.onSummaryClickListener = onSummaryClickListener;
        this.onSpecialOfferClickListener = onSpecialOfferClickListener;
        this.onPromotionClickListener = onPromotionClickListener;
        this.translationProvider = translationProvider;
        this.typefaceHelper = typefaceHelper;
    }

    public void setPartnerItems(List<PartnerListItem> partners) {
        contentItems = partners;
        rebuildDisplayList();
    }

    public void setSpecialOffers(PartnerListItem specialOffers) {
        this.specialOffers = specialOffers;
        rebuildDisplayList();
    }

    /**
     * Order is fixed, with the header row and the special-offers row first and the content items
     * after them. Example: with offers set and three partners there are five rows, where position
     * 0 is the header and position 1 is the offers. With offers null, only the three partners
     * appear.
     */
    private void rebuildDisplayList() {
        List<PartnerListItem> list = new ArrayList<>();
        if (specialOffers != null) {
            list.add(new PartnerListHeaderItem(R.string.sw_special_offers_header_text));
            list.add(specialOffers);
        }
        if (contentItems != null) {

            list.addAll(contentItems);
        }
        displayList = list;
        // A full refresh, since the new list can differ in length and order from the old one.
        notifyDataSetChanged();
    }

    @Override
    public BasePartnerListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        switch (viewType) {
            case PartnerListType.HEADER:
                EarnListItemHeaderBinding binding =
                        EarnListItemHeaderBinding.inflate(inflater, viewGroup, false);
                return new HeaderViewHolder(binding);
            case PartnerListType.SPECIAL_OFFERS:
                EarnListSpecialOffersCarouselItemBinding specialOfferBinding =
                        EarnListSpecialOffersCarouselItemBinding.inflate(inflater, viewGroup, false);
                return new PartnerListSpecialOffersViewHolder(specialOfferBinding, translationProvider, onSpecialOfferClickListener);
            case PartnerListType.PROMOTION:
                SpendListPromotionItemBinding spendListPromotionItemBinding = SpendListPromotionItemBinding.inflate(inflater, viewGroup, false);
                return new PromotionViewHolder(spendListPromotionItemBinding, onPromotionClickListener);
            // Any type not matched above, ITEM included, falls back to the standard partner row.
            default:
                EarnListItemBinding binding2 = EarnListItemBinding.inflate(inflater, viewGroup, false);
                return new ItemViewHolder(typefaceHelper, binding2, onSummaryClickListener);
        }
    }

    @Override
    public void onBindViewHolder(BasePartnerListViewHolder holder, int position) {
        holder.bind(displayList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Items return PartnerListType codes, and onCreateViewHolder switches on the same codes to
        // pick a holder.
        return displayList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    public interface OnSummaryClickListener {
        void onSummaryItemClicked(PartnerDbModel item);
    }

    public interface OnSpecialOfferClickListener {
        void onSpecialOfferItemClick(SpecialOfferDbModel specialOfferDbModel);
    }

    public interface OnPromotionClickListener {
        void onPromotionItemClick(PromotionEntity promotionEntity);
    }

    /**
     * Empties only the shown rows and keeps contentItems and specialOffers, so the next setter
     * call brings them back in the rebuilt list.
     */
    void removeItems() {
        displayList.clear();
        notifyDataSetChanged();
    }
}

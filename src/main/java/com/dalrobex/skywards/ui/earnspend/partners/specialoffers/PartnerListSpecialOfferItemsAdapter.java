/*
 * Feeds the offers of one special-offers entry to an inner RecyclerView. Each bind looks up the
 * offer at the position and wraps it in a fresh view model together with the shared context,
 * translation provider, click listener and banner flag. It then hands that view model to a card
 * holder. The item count and every lookup read the same list, so positions stay in range as long
 * as that list doesn't change.
 */
package com.dalrobex.skywards.ui.earnspend.partners.specialoffers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.databinding.EarnListSpecialOfferCardItemBinding;
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.network.util.Preconditions;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;

public class PartnerListSpecialOfferItemsAdapter extends RecyclerView.Adapter<PartnerListSpecialOfferItemViewHolder> {

    private final PartnerListSpecialOffersItem specialOffers;
    private final Context context;
    private PartnerListAdapter.OnSpecialOfferClickListener specialOfferClickListener;
    private boolean needToShowBanner;
    private TranslationProvider translationProvider;

    public PartnerListSpecialOfferItemsAdapter(Context context, PartnerListSpecialOffersItem specialOffers, PartnerListAdapter.OnSpecialOfferClickListener specialOfferClickListener, TranslationProvider translationProvider, boolean needToShowBanner) {
        this.context = context;
        this.specialOfferClickListener = specialOfferClickListener;
        this.needToShowBanner = needToShowBanner;
        this.translationProvider = translationProvider;
        // Only the offers entry is checked for null, so a null entry fails here at construction
        // rather than on the first bind.
        this.specialOffers = Preconditions.checkNotNull(specialOffers);
    }

    @Override
    public PartnerListSpecialOfferItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EarnListSpecialOfferCardItemBinding binding =
                EarnListSpecialOfferCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PartnerListSpecialOfferItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PartnerListSpecialOfferItemViewHolder holder, int position) {
        SpecialOfferDbModel specialOfferDbModel = specialOffers.getSpecialOffers().get(position);
        // A new view model per bind means the expiry text and colour are recomputed each time a
        // card is shown.
        PartnerListSpecialOfferItemViewModel partnerListSpecialOfferItemViewModel
                = new PartnerListSpecialOfferItemViewModel(context, specialOfferDbModel, needToShowBanner, translationProvider, specialOfferClickListener);
        holder.bind(partnerListSpecialOfferItemViewModel);
    }

    @Override
    public int getItemCount() {
        return specialOffers.getSpecialOffers().size();
    }

}

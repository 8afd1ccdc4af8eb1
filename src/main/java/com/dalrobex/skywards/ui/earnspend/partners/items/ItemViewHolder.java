/*
 * Shows one partner row in the partner list. The constructor sets fonts on the title and
 * description once. Each bind hands the row's partner model and the shared summary click listener
 * to the data-binding layout, which fills the views.
 */
package com.dalrobex.skywards.ui.earnspend.partners.items;

import com.dalrobex.ek.android.databinding.EarnListItemBinding;
import com.dalrobex.skywards.ui.earnspend.partners.BasePartnerListViewHolder;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;
import com.dalrobex.userinterface.R;
import com.dalrobex.userinterface.common.TypefaceHelper;

public class ItemViewHolder extends BasePartnerListViewHolder {


    private EarnListItemBinding viewBinding;

    private PartnerListAdapter.OnSummaryClickListener onSummaryClickListener;

    public ItemViewHolder(
            final TypefaceHelper typefaceHelper,
            final EarnListItemBinding viewBinding, final PartnerListAdapter.OnSummaryClickListener onSummaryClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.onSummaryClickListener = onSummaryClickListener;

        // Fonts are set here rather than in bind, so a recycled holder does not reapply them each
        // time it is bound.
        typefaceHelper.applyFont(viewBinding.swEarnTitle, R.style.text_style_medium_font);
        typefaceHelper.applyFont(viewBinding.swEarnDesc, R.style.text_style_regular_font);
    }


    @Override
    public void bind(PartnerListItem item) {
        // The cast throws if any other PartnerListItem kind is routed to this holder.
        PartnerListContentItem partnerListContentItem = (PartnerListContentItem) item;
        viewBinding.setPartner(partnerListContentItem.getPartnerModel());
        viewBinding.setSummaryClickListener(onSummaryClickListener);

        // Runs the binding at once so a recycled row doesn't show the previous partner until a
        // later frame.
        viewBinding.executePendingBindings();
    }
}

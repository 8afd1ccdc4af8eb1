/*
 * Package-private holder that shows only a component's title.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.ek.android.databinding.SwPartnerDetailsTitleBinding;

class PartnerDetailsTitleViewHolder extends PartnerDetailsBaseViewHolder{

    private SwPartnerDetailsTitleBinding titleBinding;

    public PartnerDetailsTitleViewHolder(SwPartnerDetailsTitleBinding titleBinding) {
        super(titleBinding.getRoot());
        this.titleBinding = titleBinding;
    }

    @Override
    void bind(PartnerDetailsItem item) {
        // Unlike the other component holders, this one passes just the title string rather than
        // the whole component. Other row kinds are ignored.
        if(item instanceof PartnerDetailsPartnerComponentItem){
            titleBinding.setTitle(((PartnerDetailsPartnerComponentItem) item).getComponentDb().getTitle());
            titleBinding.executePendingBindings();
        }
    }
}

/*
 * Binds a rich text component by setting the whole component object as the layout's variable.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.ek.android.databinding.SwPartnerDetailsRichContentItemBinding;

public class PartnerDetailsRichTextItemViewHolder extends PartnerDetailsBaseViewHolder {

    private SwPartnerDetailsRichContentItemBinding viewBinding;

    public PartnerDetailsRichTextItemViewHolder(SwPartnerDetailsRichContentItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    void bind(PartnerDetailsItem item) {

        // Rows that are not components are skipped. executePendingBindings pushes the value into
        // the views immediately.
        if(item instanceof PartnerDetailsPartnerComponentItem){
            viewBinding.setComponentObject(((PartnerDetailsPartnerComponentItem) item).getComponentDb());
            viewBinding.executePendingBindings();
        }
    }

}

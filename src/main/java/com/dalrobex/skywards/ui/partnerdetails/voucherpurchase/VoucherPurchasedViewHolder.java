/*
 * Holds one purchased-product row and binds a product to it, applying the binding at once so a
 * reused row shows its new product straight away.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucherpurchase;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.SwPurchasedVoucherProductItemBinding;
import com.dalrobex.network.skywards.models.VoucherProduct;

public class VoucherPurchasedViewHolder extends RecyclerView.ViewHolder {

    private SwPurchasedVoucherProductItemBinding viewBinding;

    public VoucherPurchasedViewHolder(SwPurchasedVoucherProductItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public void onBind(final VoucherProduct voucherProduct) {
        viewBinding.setProduct(voucherProduct);
        viewBinding.executePendingBindings();
    }
}

/*
 * Holds one inflated product row; each bind points its layout at the product, the shared cart and
 * the click listener.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.SwVoucherProductItemViewBinding;
import com.dalrobex.network.skywards.models.VoucherProduct;

public class VoucherProductViewHolder extends RecyclerView.ViewHolder {

    private final VoucherCart cart;
    private VoucherProductAdapter.ProductListener productListener;
    private SwVoucherProductItemViewBinding viewBinding;

    public VoucherProductViewHolder(SwVoucherProductItemViewBinding viewBinding, VoucherCart cart, VoucherProductAdapter.ProductListener productListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.cart = cart;
        this.productListener = productListener;
    }

    public void onBind(final VoucherProduct voucherProduct) {
        viewBinding.setProduct(voucherProduct);
        viewBinding.setCart(cart);
        viewBinding.setClickListener(productListener);
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // briefly show its previous product.
        viewBinding.executePendingBindings();
    }

}

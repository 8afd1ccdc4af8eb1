/*
 * Shows each voucher product as a list row and gives every row the same cart and listener.
 * Increment and decrement events therefore reach the listener together with that shared cart. Rows
 * index straight into the list passed in, so its size and order decide what is shown.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.SwVoucherProductItemViewBinding;
import com.dalrobex.network.skywards.models.VoucherProduct;

import java.util.List;

public class VoucherProductAdapter extends RecyclerView.Adapter<VoucherProductViewHolder> {

    private List<VoucherProduct> productList;
    private VoucherCart cart;
    private ProductListener productListener;

    /**
     * Receives increment and decrement requests from a row, together with the cart that row is
     * bound to.
     */
    public interface ProductListener {
        void onIncrement(VoucherCart cart, VoucherProduct voucherProduct);

        void onDecrement(VoucherCart cart, VoucherProduct voucherProduct);
    }

    public VoucherProductAdapter(List<VoucherProduct> productList, VoucherCart cart, ProductListener productListener) {
        this.cart = cart;
        this.productList = productList;
        this.productListener = productListener;
    }

    @Override
    public VoucherProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final SwVoucherProductItemViewBinding binding = SwVoucherProductItemViewBinding.inflate(layoutInflater, parent, false);
        return new VoucherProductViewHolder(binding, cart, productListener);
    }

    @Override
    public void onBindViewHolder(VoucherProductViewHolder holder, int position) {
        holder.onBind(productList.get(position));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Finds the row with indexOf, so the product is matched by equals, and redraws only that row.
     */
    public void update(VoucherProduct voucherProduct) {
        notifyItemChanged(productList.indexOf(voucherProduct));
    }
}

/*
 * RecyclerView adapter that shows one row per voucher product in the given list, inflating a
 * data-binding layout for each holder and binding the product at each position.
 */
package com.google.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.network.skywards.models.VoucherProduct;

import java.util.List;

public final class VoucherProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VoucherProduct> items;

    public VoucherProductAdapter(List<VoucherProduct> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only VoucherProductViewHolder,
        // whatever the view type.
        VoucherProductViewHolder voucherProductViewHolder = (VoucherProductViewHolder) viewHolder;
        VoucherProduct voucherProduct = this.items.get(i);
        VoucherProductItemBinding binding = voucherProductViewHolder.binding;
        binding.setProduct(voucherProduct);
        voucherProductViewHolder.binding.applyPendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same item binding.
        VoucherProductItemBinding binding = VoucherProductItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new VoucherProductViewHolder(binding);
    }
}

/*
 * Row holder that keeps the item's data binding and gives its root view to RecyclerView.
 */
package com.google.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class VoucherProductViewHolder extends RecyclerView.ViewHolder {
    VoucherProductItemBinding binding;

    public VoucherProductViewHolder(VoucherProductItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}

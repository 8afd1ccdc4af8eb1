/*
 * Lists purchased voucher products read-only. Each row binds one product and has no cart or
 * listener, unlike the editable voucher list.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucherpurchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.SwPurchasedVoucherProductItemBinding;
import com.dalrobex.network.skywards.models.VoucherProduct;

import java.util.List;

public class PurchasedVoucherProductAdapter extends RecyclerView.Adapter<VoucherPurchasedViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size on it.
     */
    private List<VoucherProduct> productList;

    public PurchasedVoucherProductAdapter(List<VoucherProduct> productList) {
        this.productList = productList;
    }

    @Override
    public VoucherPurchasedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final SwPurchasedVoucherProductItemBinding binding = SwPurchasedVoucherProductItemBinding.inflate(layoutInflater, parent, false);
        return new VoucherPurchasedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VoucherPurchasedViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount minus 1.
        holder.onBind(productList.get(position));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }
}

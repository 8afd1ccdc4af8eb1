/*
 * Binds one PassportDetail to a row layout and forwards row taps to the adapter's listener,
 * passing the row's position and its selected flag as read at tap time.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports.ui

import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.databinding.SavedPassportsItemBinding
import com.dalrobex.network.services.common.servermodel.PassportDetail

class SavedPassportsItemViewHolder(private val binding: SavedPassportsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setPassportDetail(
        passportDetail: PassportDetail,
        position: Int,
        itemClickListener: SavedPassportsAdapter.ItemClickListener?
    ) {
        binding.passportDetail = passportDetail
        // The position and item are captured at bind time, and notifyItemChanged rebinds the row,
        // which replaces this listener.
        binding.root.setOnClickListener {
            itemClickListener?.onItemClick(position, passportDetail.selected)
        }
    }
}

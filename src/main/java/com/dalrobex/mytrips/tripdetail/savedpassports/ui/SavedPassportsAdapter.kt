/*
 * Binds an array of PassportDetail to list rows and keeps single-row selection by flipping each
 * item's selected flag. The array is the one the activity supplies, so those flags are shared
 * state. The activity drives them through updateSelectedIndex after each row click it receives via
 * ItemClickListener.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.databinding.SavedPassportsItemBinding
import com.dalrobex.network.services.common.servermodel.PassportDetail

class SavedPassportsAdapter(
    private val passportDetails: Array<PassportDetail>,
    val itemClickListener: ItemClickListener?
) : RecyclerView.Adapter<SavedPassportsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedPassportsItemViewHolder {
        val binding = SavedPassportsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedPassportsItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return passportDetails.size
    }

    override fun onBindViewHolder(holder: SavedPassportsItemViewHolder, position: Int) {
        holder.setPassportDetail(passportDetails[position], position, itemClickListener)
    }

    /**
     * Flips the old and new rows and rebinds both. A negative lastPosition, such as the initial
     * -1, skips the old row. Both indices must be within the array.
     */
    fun updateSelectedIndex(lastPosition: Int, position: Int) {
        if (lastPosition >= 0) {
            passportDetails[lastPosition].selected = !passportDetails[lastPosition].selected
            notifyItemChanged(lastPosition)
        }
        passportDetails[position].selected = !passportDetails[position].selected
        notifyItemChanged(position)
    }

    interface ItemClickListener {

        fun onItemClick(position: Int, isSelected: Boolean)
    }
}

/*
 * Binds a list of passenger information rows into a RecyclerView and forwards row taps to a
 * listener, which the activity implements. The activity supplies the list with setData and then
 * triggers the refresh itself. Each bound row shows a title and a status-formatted description,
 * and looks dimmed and ignores taps when disabled.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.databinding.RowNewPassengerInformationBinding
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoModel.Information

class NewApiPassengerInfoAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<NewApiPassengerInfoAdapter.ViewHolder>() {

    /**
     * Null until setData is first called, which getItemCount reports as zero rows.
     */
    private var data: List<Information>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowNewPassengerInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because with null data the count is zero, so no row is ever bound.
        holder.setItem(data!![position])
    }

    fun setData(data: List<Information>) {
        this.data = data
    }

    class ViewHolder(
        private val binding: RowNewPassengerInformationBinding,
        private val onItemClickListener: OnItemClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setItem(item: Information) {
            binding.title.text = item.title
            binding.description.text = item.description
            formatTextForStatus(binding.description, item.informationStatus)
            // Set again on every bind because holders are reused for other items.
            binding.root.setOnClickListener {
                onItemClickListener.onClick(item)
            }
            handleDisabledState(binding, item.isEnabled)
        }
        private fun handleDisabledState(binding: RowNewPassengerInformationBinding, isEnabled: Boolean) {
            binding.root.isEnabled = isEnabled
            // Both branches set alpha, so a recycled row that was shown disabled before returns to
            // full opacity.
            if (!isEnabled) {
                binding.title.alpha = 0.5f
                binding.description.alpha = 0.5f
            } else {
                binding.title.alpha = 1f
                binding.description.alpha = 1f
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(item: Information)
    }
}

/*
 * Shows a connection row. When the connection carries a reschedule duration, it also shows a
 * translated label followed by that old duration struck through.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.databinding.RowConnectionInfoBinding

class ConnectionViewHolder(private val translationProvider: TranslationProvider,
                           private val binding: RowConnectionInfoBinding)
    : ItemViewHolder(binding) {

    override fun bind(item: ItineraryListItem) {
        val connectionItem = item as ConnectionItem
        val connection = connectionItem.connection
        binding.connection = connection

        val rescheduleInformationText = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.connection_was")
        val rescheduleDuration = connection.rescheduleDuration

        // A null duration hides the extra text, so a recycled holder never keeps a previous row's
        // value.
        rescheduleDuration?.let {
            binding.rescheduleInformation.visibility = View.VISIBLE

            // Strike through the previous duration that follows the label
            val ss = SpannableStringBuilder()
            ss.append("$rescheduleInformationText $rescheduleDuration")
            // The span skips the label and the space after it. With a three-character label and a
            // six-character duration, the text is ten characters long and the span covers 4 to 10.
            ss.setSpan(StrikethroughSpan(), rescheduleInformationText.length + 1, rescheduleDuration.length + rescheduleInformationText.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.rescheduleInformation.text = ss
        } ?: run {
            binding.rescheduleInformation.visibility = View.GONE
        }
    }
}

/*
 * Shows picker items in a RecyclerView. Each row shows the mapper's text and a check icon on the
 * selected row, and a tap passes the raw item to the listener. setItems replaces the whole list
 * and redraws every row. As a FastScroller section indexer, the adapter gives each row's first
 * character as its section label.
 */
package com.dalrobex.basepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.databinding.CountryPickerListItemBinding
import com.dalrobex.userinterface.widget.fastscroll.FastScroller

class AbsPinnedHeaderListViewAdapter<T>(
    private val mapper: ItemToCharsequenceMapper<T>,
    private val onItemSelectedListener: (T) -> Unit,
) : RecyclerView.Adapter<AbsPinnedHeaderListViewAdapter<T>.AbsPinnedHeaderItemViewHolder>(), FastScroller.SectionIndexer {

    private var items: List<SelectableItem<T>> = listOf()

    fun getItems(): List<SelectableItem<T>> = items

    fun setItems(value: List<SelectableItem<T>>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsPinnedHeaderItemViewHolder {
        val binding = CountryPickerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AbsPinnedHeaderItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AbsPinnedHeaderItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Uses the first character of the mapped text, so "Spain" gives "S"; an empty mapped text
     * makes subSequence throw.
     */
    override fun getSectionText(position: Int): CharSequence = mapper.map(items[position].item).subSequence(0, 1)

    inner class AbsPinnedHeaderItemViewHolder(private val binding: CountryPickerListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectableItem<T>) {
            // Passing 0 clears the end icon, so a recycled row that was selected before loses its
            // check mark.
            binding.countryPickerName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (item.isSelected) R.drawable.icn_agree_actionbar else 0,
                0
            )
            // The relative variant puts the icon on the end side, which is on the right in
            // left-to-right layouts and on the left in right-to-left layouts.
            binding.countryPickerName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (item.isSelected) R.drawable.icn_agree_actionbar else 0,
                0
            )
            binding.countryPickerName.text = mapper.map(item.item)
            // The listener is set again on each bind, so a recycled row reports its current item
            // and not the one it showed before.
            binding.root.setOnClickListener {
                onItemSelectedListener(item.item)
            }
        }
    }
}

package com.dalrobex.book.operator.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dalrobex.book.operator.data.Operator

/**
 * Operators are enum entries: an item is the same item, with the same contents, only when it is
 * the same entry.
 */
class OperatorDiffCallback : DiffUtil.ItemCallback<Operator>() {

    override fun areItemsTheSame(oldItem: Operator, newItem: Operator): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Operator, newItem: Operator): Boolean = oldItem == newItem
}

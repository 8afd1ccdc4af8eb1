/*
 * Lets DiffUtil compare Operator items by instance identity only, with no field comparison.
 */
package com.google.internal

import androidx.recyclerview.widget.DiffUtil
import com.dalrobex.book.operator.data.Operator

class NestedScrollView : DiffUtil.ItemCallback<Operator>() {
    override fun areItemsTheSame(oldItem: Operator, newItem: Operator): Boolean {
        // An equal but newly created Operator counts as a different item.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: Operator, newItem: Operator): Boolean {
        return oldItem === newItem
    }
}

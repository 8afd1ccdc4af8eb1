/*
 * Lists every Operator entry as a row and tracks which one is selected. Each view holder receives
 * a wrapper callback that updates selected, refreshes the previous and new rows, and then forwards
 * the choice to the callback passed in.
 */
package com.dalrobex.book.operator.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.operator.data.Operator
import com.dalrobex.book.operator.presentation.OperatorSelectedCallback

class OperatorSelectionAdapter(
    private val translationProvider: TranslationProvider,
    private val callback: OperatorSelectedCallback
) :
    ListAdapter<Operator, OperatorSelectionViewHolder>(OperatorDiffCallback()) {

    /**
     * Must be assigned before any row binds, because onBindViewHolder reads it and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var selected: Operator

    init {
        submitList(Operator.entries.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatorSelectionViewHolder {
        val callx = object : OperatorSelectedCallback {
            override fun onOperatorSelected(operator: Operator) {
                // Row positions match enum indices because the list is submitted from
                // Operator.entries in order. For example, moving from index 0 to 1 refreshes rows
                // 0 and 1. Tapping the current row refreshes nothing but still notifies the
                // callback.
                val oldPosition = Operator.entries.indexOf(selected)
                selected = operator
                val newPosition = Operator.entries.indexOf(selected)
                if (oldPosition != newPosition) {
                    notifyItemChanged(oldPosition)
                    notifyItemChanged(newPosition)
                }
                callback.onOperatorSelected(operator)
            }
        }
        return OperatorSelectionViewHolder(parent, translationProvider, callx)
    }

    override fun onBindViewHolder(holder: OperatorSelectionViewHolder, position: Int) {
        val operator = getItem(position)
        holder.bind(operator, this.selected)
    }

}

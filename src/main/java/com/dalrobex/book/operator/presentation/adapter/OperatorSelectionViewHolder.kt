/*
 * Inflates one checkable menu row for an Operator and reports taps on it. bind stores the operator
 * in the row's tag, shows the chevron only for the selected operator and sets a translated title.
 * The click listener reads the tag back and passes it to the callback.
 */
package com.dalrobex.book.operator.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.R
import com.dalrobex.book.operator.data.Operator
import com.dalrobex.book.operator.presentation.OperatorSelectedCallback

class OperatorSelectionViewHolder(
    parent: ViewGroup,
    private val translationProvider: TranslationProvider,
    private val callback: OperatorSelectedCallback
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_menu_option_check, parent, false)
    ) {
    /**
     * The !! makes construction fail at once if the inflated layout lacks either view.
     */
    val title: TextView = itemView.findViewById<TextView>(R.id.menu_option_text)!!
    val chevron: View = itemView.findViewById<View>(R.id.chevron)!!

    init {
        itemView.setOnClickListener {
            // When the tag holds no Operator, as before the first bind, the safe cast yields null
            // and the tap is ignored.
            val selectedOperator = it.tag as? Operator
            if (selectedOperator != null) {
                callback.onOperatorSelected(selectedOperator)
            }
        }
    }

    fun bind(operator: Operator, selected: Operator) {
        // Enum constants are singletons, so identity matches equality. INVISIBLE rather than GONE
        // keeps the chevron's layout space in both states.
        this.chevron.visibility = if (operator === selected) View.VISIBLE else View.INVISIBLE
        itemView.tag = operator
        // The when must cover every Operator constant, so any added entry needs its own
        // translation key here before this compiles.
        title.text = when (operator) {
            Operator.Emirates -> translationProvider.getValueForTridionKey("booking.landing_page.redemption.emirates_only")
            Operator.Partner -> translationProvider.getValueForTridionKey("booking.landing_page.redemption.partner_only")
        }
    }
}

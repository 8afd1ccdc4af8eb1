/*
 * Shows one call-to-action row: it writes the label into the row's text view, and a tap on the
 * whole row passes that action's URI to the shared click listener.
 */
package com.dalrobex.dialogs.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.model.Cta
import com.dalrobex.dialogs.databinding.OptionsModalItemBinding

class OptionItemViewHolder(
    private val optionsModalItemBinding: OptionsModalItemBinding,
    private val optionalModalItemClickListener: OptionalModalItemClickListener
) : RecyclerView.ViewHolder(optionsModalItemBinding.root) {

    fun bind(cta: Cta) {
        with(optionsModalItemBinding) {
            modalOptionText.text = cta.label
            // The click listener is set again on every bind, so a recycled row always reports the
            // URI of the item it now shows.
            root.setOnClickListener {
                optionalModalItemClickListener.onItemClick(cta.actionURI)
            }
        }
    }
}

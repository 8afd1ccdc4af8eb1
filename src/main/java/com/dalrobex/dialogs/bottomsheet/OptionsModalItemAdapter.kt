/*
 * Binds a fixed list of Cta items to option rows. Every holder receives the same click listener,
 * so a tap in any row reaches one listener with that row's actionURI. The list is never changed
 * after construction, so the item count is simply its size.
 */
package com.dalrobex.dialogs.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.model.Cta
import com.dalrobex.dialogs.databinding.OptionsModalItemBinding

class OptionsModalItemAdapter(
    private val optionItems: ArrayList<Cta>,
    private val optionalModalItemClickListener: OptionalModalItemClickListener
) : RecyclerView.Adapter<OptionItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionItemViewHolder {
        // The row is inflated against the parent for layout params but not attached; RecyclerView
        // attaches it itself.
        return OptionItemViewHolder(
            OptionsModalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            optionalModalItemClickListener
        )
    }

    override fun onBindViewHolder(holder: OptionItemViewHolder, position: Int) {
        holder.bind(optionItems[position])
    }

    override fun getItemCount(): Int = optionItems.size
}

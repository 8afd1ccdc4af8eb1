package com.dalrobex.book.multicity

import com.dalrobex.book.databinding.RowRedeemMilesFooterSectionBinding

/**
 * Holds the miles footer row. The adapter binds it through [binding].
 */
class RedeemMilesFooterViewHolder(val binding: RowRedeemMilesFooterSectionBinding) : FlightOrFooterViewHolder(binding.root)

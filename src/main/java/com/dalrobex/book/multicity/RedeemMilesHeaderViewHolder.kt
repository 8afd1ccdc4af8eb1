package com.dalrobex.book.multicity

import com.dalrobex.book.databinding.RowRedeemMilesHeaderSectionBinding

/**
 * Holds the miles header row. The adapter binds it through [binding].
 */
class RedeemMilesHeaderViewHolder(val binding: RowRedeemMilesHeaderSectionBinding) : FlightOrFooterViewHolder(binding.root)

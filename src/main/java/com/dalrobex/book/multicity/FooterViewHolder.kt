package com.dalrobex.book.multicity

import com.dalrobex.book.databinding.RowFooterSelectPassengersBinding

/**
 * Holds the passenger and cabin class footer row. The adapter binds it through [binding].
 */
class FooterViewHolder(val binding: RowFooterSelectPassengersBinding) : FlightOrFooterViewHolder(binding.root)

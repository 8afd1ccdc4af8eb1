package com.dalrobex.book.multicity

import com.dalrobex.book.databinding.RowMulticityFlightBinding

/**
 * Holds one flight row of the multi-city list. The adapter binds it through [binding].
 */
class MultiCityFlightViewHolder(val binding: RowMulticityFlightBinding) : FlightOrFooterViewHolder(binding.root)

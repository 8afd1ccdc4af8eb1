package com.dalrobex.book.multicity

import com.dalrobex.book.databinding.RowErrorBinding

/**
 * Holds the error card row. The adapter binds it through [binding].
 */
class ErrorViewHolder(val binding: RowErrorBinding) : FlightOrFooterViewHolder(binding.root)

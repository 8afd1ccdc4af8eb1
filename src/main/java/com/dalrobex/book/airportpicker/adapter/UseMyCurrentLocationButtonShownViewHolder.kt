package com.dalrobex.book.airportpicker.adapter

import com.dalrobex.book.databinding.RowUseMyCurrentLocationButtonBinding

/**
 * Holds the "use my current location" button row; the adapter sets its click listener on bind.
 */
class UseMyCurrentLocationButtonShownViewHolder(val binding: RowUseMyCurrentLocationButtonBinding) :
    SelectAirportViewHolder(binding.root)

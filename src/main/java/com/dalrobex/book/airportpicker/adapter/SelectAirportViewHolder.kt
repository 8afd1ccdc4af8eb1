package com.dalrobex.book.airportpicker.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Common base type, so one adapter can hold header, station and button holders.
 */
abstract class SelectAirportViewHolder(root: View) : RecyclerView.ViewHolder(root)

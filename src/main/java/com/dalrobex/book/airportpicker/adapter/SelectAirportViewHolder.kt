/*
 * Shared base class for the three row holders, so AirportsAdapter can handle them as one holder
 * type.
 */
package com.dalrobex.book.airportpicker.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SelectAirportViewHolder(root: View) : RecyclerView.ViewHolder(root)

private const val LANGUAGE_ARABIC: String = "ar"

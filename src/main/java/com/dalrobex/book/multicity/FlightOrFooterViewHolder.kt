/*
 * Common base view holder, so MultiCityFlightsAdapter can hold every row type.
 */
package com.dalrobex.book.multicity

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class FlightOrFooterViewHolder(root: View) : RecyclerView.ViewHolder(root)

/*
 * Builds and shows an AlertDialog titled with the trip's name. Its body is a data-bound layout
 * that holds the trip and the rename and delete listeners, so taps in that layout reach the
 * caller's callbacks. The dialog that is already showing is returned to the caller.
 */
package com.dalrobex.newmytrips.tripslist.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.dalrobex.mytrips.databinding.TripItemContextualMenuDialogBinding
import com.dalrobex.newmytrips.tripslist.model.Trip

internal object TripContextualMenuDialog {
    fun show(context: Context, trip: Trip, onRenameClickListener: OnRenameClickListener, onDeleteClickListener: OnDeleteClickListener): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(trip.tripName)
        // It is inflated without a parent because setView gives the dialog the content view.
        val binding = TripItemContextualMenuDialogBinding.inflate(LayoutInflater.from(context), null)
        binding.trip = trip
        binding.renameListener = onRenameClickListener
        binding.deleteListener = onDeleteClickListener
        builder.setView(binding.root)
        return builder.show()
    }

    interface OnRenameClickListener {
        fun onRenameClickedListener(trip: Trip)
    }

    interface OnDeleteClickListener {
        fun onDeleteClickedListener(trip: Trip)
    }
}

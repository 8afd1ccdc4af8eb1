/*
 * Shows a reserve-parking button, styled as a secondary button, for parking points of interest
 * that carry links. The whole content item view group acts as the button. A tap on it is forwarded
 * to the fragment through a listener attached once, at construction. populateWidgets and
 * depopulateWidgets have nothing to update.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dorvomex.sdk.R

internal class POIReserveParkingButtonViewController(
    parentView: View,
    poiContentItemViewGroup: ViewGroup,
    poiViewFragment: POIViewFragment,
) : POIContentItemViewController(parentView, poiContentItemViewGroup) {
    private lateinit var llPOIReserveParkingButton: View
    private lateinit var llPOIReserveParkingButtonIcon: ImageView
    private lateinit var llPOIReserveParkingButtonTextView: TextView

    init {
        llPOIReserveParkingButton = poiContentItemViewGroup
        llPOIReserveParkingButtonIcon = parentView.findViewById(R.id.llPOIReserveParkingButtonIcon)!!
        llPOIReserveParkingButtonTextView = parentView.findViewById(R.id.llPOIReserveParkingButtonTextView)!!
        llPOIReserveParkingButton.setOnClickListener(
            LLFaultTolerantClickListener {
                poiViewFragment.handleReserveParkingButtonsTapped()
            }
        )
    }

    override fun shouldShow(venue: Venue, poi: POI): Boolean {
        val hasParkingReservationAndPOIIsParking =
            if (poi.links != null && poi.links!!.isNotEmpty()) {
                val poiCategoryIdLowerCase = poi.category.lowercase()
                poiCategoryIdLowerCase.startsWith("parking")
            } else {
                false
            }
        // The config flag hides the button even when both conditions hold.
        return hasParkingReservationAndPOIIsParking && !llConfig().disableBookParkingPOIButtons
    }

    override fun depopulateWidgets(llState: LLState) {
    }

    override fun populateWidgets(llState: LLState) {
    }

    override fun applyLLUITheme(llUITheme: LLUITheme) {
        // Normal and hover colours go on the rounded background of the whole item.
        applyLLUIThemeToRoundedView(
            llUITheme.globalSecondaryButton,
            llUITheme.globalSecondaryButtonHover,
            llPOIReserveParkingButton
        )

        applyLLUIThemeToImageView(llUITheme.globalSecondaryButtonText, llPOIReserveParkingButtonIcon)

        applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalSecondaryButtonText, llPOIReserveParkingButtonTextView)
    }
}

/*
 * Drives the pop-up that reports a loaded map. It follows the same lifecycle as the new-map
 * pop-up: look up the views, make the close icon hide the pop-up, then show, hide or theme it.
 * Unlike that pop-up, it appears with no animation and uses the success background colour.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorvomex.sdk.R
import com.dorvomex.sdk.llpublic.LLLocusMapsFragment

class NewMapLoadedPopUpViewController(private val llLocusMapsFragment: LLLocusMapsFragment) {

    /**
     * These are filled by initViewIDs. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var llNewMapLoadedPopUp: View
    private lateinit var llNewMapLoadedMapImageView: ImageView
    private lateinit var llNewMapLoadedTextVew: TextView
    private lateinit var llNewMapLoadedCloseImageView: ImageView

    fun initViewIDs() {
        // requireView throws if the fragment's view does not exist yet.
        llNewMapLoadedPopUp = llLocusMapsFragment.requireView().findViewById(R.id.llNewMapLoadedPopUp)
        llNewMapLoadedMapImageView = llLocusMapsFragment.requireView().findViewById(R.id.llNewMapLoadedMapImageView)
        llNewMapLoadedTextVew = llLocusMapsFragment.requireView().findViewById(R.id.llNewMapLoadedTextVew)
        llNewMapLoadedCloseImageView = llLocusMapsFragment.requireView().findViewById(R.id.llNewMapLoadedCloseImageView)
    }

    fun init() {
        // including listeners
        llNewMapLoadedCloseImageView.setOnClickListener(LLFaultTolerantClickListener { hideNewMapLoadedPopUp() })
    }

    fun showNewMapLoadedPopUp() {
        // The pop-up appears at once, with no transition.
        llNewMapLoadedPopUp.visibility = View.VISIBLE
    }

    fun hideNewMapLoadedPopUp() {
        llNewMapLoadedPopUp.visibility = View.GONE
    }

    fun setNewMapLoadedPopUpClickListener(newMapLoadedPopUpClickListener: LLFaultTolerantClickListener) {
        // This replaces any earlier listener on the container. The close icon's hide listener
        // stays as it is.
        llNewMapLoadedPopUp.setOnClickListener(newMapLoadedPopUpClickListener)
    }

    fun applyLLUITheme(llUITheme: LLUITheme) {
        // The container gets the success background, and the icons and text are tinted with the
        // primary button text colour.
        applyLLUIThemeToViewBackgroundColor(llUITheme.statusSuccessBackground, llNewMapLoadedPopUp)
        applyLLUIThemeToImageView(llUITheme.globalPrimaryButtonText, llNewMapLoadedMapImageView)
        applyLLUIThemeToTextView(llUITheme.h4Medium, llUITheme.globalPrimaryButtonText, llNewMapLoadedTextVew)
        applyLLUIThemeToImageView(llUITheme.globalPrimaryButtonText, llNewMapLoadedCloseImageView)
    }
}

/*
 * Drives the pop-up in the maps fragment's layout that offers a newly available map. It looks up
 * four views, makes the close icon hide the pop-up, slides the pop-up in when shown and applies
 * theme colours to it. initViewIDs must run once the fragment has a view, and before any other
 * method, because every other method reads the lateinit fields it fills.
 */
package com.dorvomex.sdk.llprivate

import android.graphics.Paint
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.dorvomex.sdk.R
import com.dorvomex.sdk.llpublic.LLLocusMapsFragment

class NewMapAvailablePopUpViewController(private val llLocusMapsFragment: LLLocusMapsFragment) {

    /**
     * Reading any of these before initViewIDs throws UninitializedPropertyAccessException.
     */
    private lateinit var llNewMapAvailablePopUp: View
    private lateinit var llNewMapAvailableMapImageView: ImageView
    private lateinit var llNewMapAvailableTextVew: TextView
    private lateinit var llNewMapAvailableCloseImageView: ImageView

    /**
     * The Y offset goes from -1.0 to 0 of the view's own height and X does not change. For
     * example, a 120 px tall pop-up starts 120 px above its place and eases down to it over 600
     * ms. Each show reuses this one instance.
     */
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
    ).apply {
        duration = 600
        interpolator = DecelerateInterpolator()
    }

    fun initViewIDs() {
        // requireView throws IllegalStateException when the fragment has no view yet.
        llNewMapAvailablePopUp = llLocusMapsFragment.requireView().findViewById(R.id.llNewMapAvailablePopUp)
        llNewMapAvailableMapImageView = llLocusMapsFragment.requireView().findViewById(R.id.llNewMapAvailableMapImageView)
        llNewMapAvailableTextVew = llLocusMapsFragment.requireView().findViewById(R.id.llNewMapAvailableTextVew)
        llNewMapAvailableCloseImageView = llLocusMapsFragment.requireView().findViewById(R.id.llNewMapAvailableCloseImageView)
    }

    fun init() {
        // including listeners
        llNewMapAvailableCloseImageView.setOnClickListener(LLFaultTolerantClickListener { hideNewMapAvailablePopUp() })
    }

    fun showNewMapAvailablePopUp() {
        llNewMapAvailablePopUp.visibility = View.VISIBLE
        // The view is made visible before the animation starts so that the slide can be seen.
        // Hiding has no animation.
        llNewMapAvailablePopUp.startAnimation(animation)
    }

    fun hideNewMapAvailablePopUp() {
        llNewMapAvailablePopUp.visibility = View.GONE
    }

    fun setNewMapAvailablePopUpClickListener(newMapAvailablePopUpClickListener: LLFaultTolerantClickListener) {
        // This replaces any earlier listener on the container. The close icon keeps its own
        // listener.
        llNewMapAvailablePopUp.setOnClickListener(newMapAvailablePopUpClickListener)
    }

    fun applyLLUITheme(llUITheme: LLUITheme) {
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalPrimary, llNewMapAvailablePopUp)
        applyLLUIThemeToImageView(llUITheme.globalPrimaryButtonText, llNewMapAvailableMapImageView)
        // OR-ing the flag into the existing paint flags keeps the other flags, so calling this
        // more than once leaves the same result.
        llNewMapAvailableTextVew.paintFlags = llNewMapAvailableTextVew.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        applyLLUIThemeToTextView(llUITheme.h4Medium, llUITheme.globalPrimaryButtonText, llNewMapAvailableTextVew)
        applyLLUIThemeToImageView(llUITheme.globalPrimaryButtonText, llNewMapAvailableCloseImageView)
    }
}

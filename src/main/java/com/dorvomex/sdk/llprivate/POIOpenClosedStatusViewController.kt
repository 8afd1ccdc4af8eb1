/*
 * Decides whether a point of interest gets a live status row and fills it in. A security
 * checkpoint with queue data shows either a closed label or a pulsing wait time. Any other point
 * of interest with current open/closed data shows an open or a closed label. shouldShow and
 * populateWidgets test the same queue and open/closed conditions. depopulateWidgets hides all
 * three widgets, and populate relies on that because it only ever turns one of them on.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.dorvomex.sdk.R

internal class POIOpenClosedStatusViewController(parentView: View,
                                                 poiContentItemViewGroup: ViewGroup) : POIContentItemViewController(parentView, poiContentItemViewGroup) {
    /**
     * Set by applyLLUITheme; reading it before that call throws.
     */
    private lateinit var llUITheme: LLUITheme

    override fun shouldShow(venue: Venue, poi: POI): Boolean {
        // A checkpoint counts as having queue time to show only if it has queue data and that data
        // either marks it temporarily closed or carries a queue time that is neither the default
        // nor expired.
        val shouldShowQueueTime = poi.isSecurityCheckpoint && poi.hasDynamicDataQueue() && (poi.isTemporarilyClosedAccordingToDynamicDataQueue() || poi.isNotQueueTimeDefaultAndNotExpired)
        return shouldShowQueueTime || poi.hasCurrentDynamicDataOpenClosed()
    }

    /**
     * Hides both status labels and the queue time so that the next populate starts with none visible.
     */
    override fun depopulateWidgets(llState: LLState) {
        setClosedTextViewVisibility(View.GONE)
        setOpenTextViewVisibility(View.GONE)
        hideQueueTime()
    }

    override fun populateWidgets(llState: LLState) {
        val selectedPOI = llState.selectedPOI!!
        // For checkpoints with queue data, this branch never looks at the open/closed data. So a
        // checkpoint whose queue marks it closed shows only the closed label.
        if (selectedPOI.isSecurityCheckpoint && selectedPOI.hasDynamicDataQueue()) {
            if (selectedPOI.isTemporarilyClosedAccordingToDynamicDataQueue()) {
                setClosedTextViewVisibility(View.VISIBLE)
            } else if (selectedPOI.isNotQueueTimeDefaultAndNotExpired) {
                showQueueTime(selectedPOI)
            }
        } else {
            if (selectedPOI.hasCurrentDynamicDataOpenClosed()) {
                if (selectedPOI.isOpenAccordingToDynamicDataOpenClosed()) {
                    setOpenTextViewVisibility(View.VISIBLE)
                } else {
                    setClosedTextViewVisibility(View.VISIBLE)
                }
            }
        }
    }

    private fun setClosedTextViewVisibility(visibility: Int) {
        val llPOIIsPOITemporarilyClosedTextView: TextView = parentView.findViewById<TextView>(R.id.llPOIIsPOITemporarilyClosedTextView)!!
        llPOIIsPOITemporarilyClosedTextView.visibility = visibility
    }

    private fun setOpenTextViewVisibility(visibility: Int) {
        val llPOIIsPOITemporarilyOpenTextView: TextView = parentView.findViewById<TextView>(R.id.llPOIIsPOITemporarilyOpenTextView)!!
        llPOIIsPOITemporarilyOpenTextView.visibility = visibility
    }

    private fun showQueueTime(selectedPOI: POI) {
        val llPOISecurityWaitTime: ViewGroup = parentView.findViewById(R.id.llPOISecurityWaitTime)!!
        llPOISecurityWaitTime.visibility = View.VISIBLE
        val llPOISecurityWaitTimeTextView: TextView = parentView.findViewById(R.id.llPOISecurityWaitTimeTextView)!!
        // The queue time is substituted into the ll_wait_time format string, and the result
        // replaces whatever text was there before.
        val queueTimeString = parentView.resources.getString(R.string.ll_wait_time, selectedPOI.queueTimeAccordingToDynamicDataQueue())
        llPOISecurityWaitTimeTextView.text = queueTimeString

        // The pulsing dot fades from opaque to invisible over 1000 ms after a 500 ms offset.
        // REVERSE mode makes each repeat run backwards, so repeats alternate fading out and fading
        // back in. How many repeats run comes from maybeRepeatAnimationInfinitely.
        val fadeOut: AlphaAnimation = AlphaAnimation(1.0f, 0.0f)
        fadeOut.startOffset = 500
        fadeOut.duration = 1000
        fadeOut.repeatCount = maybeRepeatAnimationInfinitely()
        fadeOut.repeatMode = Animation.REVERSE
        val pulsingImageView: ImageView = parentView.findViewById(R.id.llPOISecurityWaitTimePulsingImageView)!!
        pulsingImageView.startAnimation(fadeOut)
    }

    private fun hideQueueTime() {
        val llPOISecurityWaitTime: ViewGroup = parentView.findViewById(R.id.llPOISecurityWaitTime)!!
        llPOISecurityWaitTime.visibility = View.GONE
        val pulsingImageView: ImageView = parentView.findViewById(R.id.llPOISecurityWaitTimePulsingImageView)!!
        // Clearing the animation stops the pulse started in showQueueTime, so the hidden dot does
        // not keep animating.
        pulsingImageView.clearAnimation()
    }

    override fun applyLLUITheme(llUITheme: LLUITheme) {
        // The theme is stored before the lookups below, and each lookup throws if its id is
        // missing from parentView.
        this.llUITheme = llUITheme
        val llPOISecurityWaitTime: View = parentView.findViewById(R.id.llPOISecurityWaitTime)!!
        val llPOISecurityWaitTimeTextView: TextView = parentView.findViewById(R.id.llPOISecurityWaitTimeTextView)!!
        val llPOIIsPOITemporarilyClosedTextView: TextView = parentView.findViewById(R.id.llPOIIsPOITemporarilyClosedTextView)!!
        val llPOIIsPOITemporarilyOpenTextView: TextView = parentView.findViewById(R.id.llPOIIsPOITemporarilyOpenTextView)!!
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.statusWaitTimeBackground, llPOISecurityWaitTime)
        applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.statusOnTimeAndOpenText, llPOISecurityWaitTimeTextView)
        applyLLUIThemeToClosedTextView(llUITheme, llPOIIsPOITemporarilyClosedTextView)
        applyLLUIThemeToOpenTextView(llUITheme, llPOIIsPOITemporarilyOpenTextView)
    }
}

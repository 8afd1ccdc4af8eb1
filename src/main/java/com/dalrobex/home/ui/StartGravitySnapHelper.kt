/*
 * Pager snap helper that snaps the target item flush with the list's padded start edge instead of
 * centring it. For right-to-left layouts, it aligns the item's end with the padded end. The
 * distance is computed separately for each scrollable axis, and the orientation helpers are cached
 * in fields.
 */
package com.dalrobex.home.ui

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.utils.LanguageUtil

class StartGravitySnapHelper(
    private val layoutManager: RecyclerView.LayoutManager
) : PagerSnapHelper() {

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Index 0 holds the x distance and index 1 the y distance; an axis that the layout manager
        // can't scroll stays 0.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // The cached helper is rebuilt when it is missing or when the argument isn't the
        // constructor's layout manager.
        if (verticalHelper == null || this.layoutManager !== layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null || this.layoutManager !== layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    /**
     * Example: a decorated start of 120 px and a start padding of 16 px give 104 px to scroll
     * forward.
     */
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        return if (LanguageUtil.isRTL()) {
            helper.getDecoratedEnd(targetView) - helper.endAfterPadding
        } else {
            helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
    }
}

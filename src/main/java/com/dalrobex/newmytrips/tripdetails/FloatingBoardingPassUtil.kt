/*
 * Drives a floating boarding-pass panel held in a bottom sheet: it collapses and expands the
 * sheet, swaps the title, subtitle and print button, and shows the boarding pass fragment in a
 * container while expanded. initialize must run first, because it binds every lateinit view and
 * the sheet behaviour. onUpdatePayload must supply the payload before the sheet first expands,
 * since expansion reads it. Taps on the title and the slide-up icon, and back presses, go through
 * toggleBottomSheetState, and the sheet callback then applies the look of the new state. The
 * subtitle keeps two cached values: the last error key used while collapsed and the last text set
 * while expanded.
 */
package com.dalrobex.newmytrips.tripdetails

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.hilt_support.NewBaseFragment
import com.dalrobex.base.model.Payload
import com.dalrobex.base.navigation.FragmentNavigatorActivity
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.ViewUtils
import com.dalrobex.ek.android.R
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerFragment
import com.dalrobex.newmytrips.tripdetail.floatingboardingpass.FloatingBoardingPassToolbarIcon
import com.dalrobex.newmytrips.utils.FareBrandingUtils
import com.dalrobex.newmytrips.utils.Utility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class FloatingBoardingPassUtil(val translationProvider: TranslationProvider) {
    private lateinit var onBottomPaddingChangeListener: OnBottomPaddingChangeListener
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var floatingBoardingPassTitle: TextView
    private lateinit var floatingBoardingPassSubTitle: TextView
    private lateinit var floatingBoardingpassButton: View
    var boardingPassShareListener: BoardingPassAdapter.BoardingPassShareListener? = null
    /**
     * Empty means no error; each collapse hides the subtitle in that case and otherwise translates
     * this key again.
     */
    private var previousErrorKey = ""
    /**
     * Null until setFloatingBoardingPassSubTitle runs while expanded; setBoardingPassSubtitle puts
     * it back whenever the sheet is expanded.
     */
    private var previousSubtitle: SpannableString? = null
    private lateinit var slideUpButton: FloatingBoardingPassToolbarIcon
    private lateinit var fragmentNavigatorActivity: FragmentNavigatorActivity
    /**
     * Starts collapsed, matching the state set at the end of
     * setup, so the first expansion counts as a change and adds the fragment.
     */
    private var previousState = BottomSheetBehavior.STATE_COLLAPSED
    private lateinit var simplePayload: Payload.SimplePayload
    private lateinit var floatingBoardingPassContainer: View
    private lateinit var floatingBoardingPassTitleLayout: View
    private lateinit var printButton: ImageView

    /**
     * BottomSheetBehavior.from throws IllegalArgumentException unless the
     * floating_boardingpass_button view sits in a CoordinatorLayout with a BottomSheetBehavior.
     * Views are looked up before the listeners and the sheet callback that use them.
     */
    fun initialize(
        view: View,
        activity: FragmentNavigatorActivity,
        onBottomPaddingChangeListener: OnBottomPaddingChangeListener
    ) {
        this.fragmentNavigatorActivity = activity
        this.onBottomPaddingChangeListener = onBottomPaddingChangeListener
        floatingBoardingpassButton = view.findViewById(R.id.floating_boardingpass_button)
        bottomSheetBehavior = BottomSheetBehavior.from(floatingBoardingpassButton)
        floatingBoardingPassTitle = floatingBoardingpassButton.findViewById(com.dalrobex.mytrips.R.id.floatingBpTitleLine1)
        floatingBoardingPassSubTitle = floatingBoardingpassButton.findViewById(com.dalrobex.mytrips.R.id.floatingBpSubTitle)
        floatingBoardingPassContainer = view.findViewById(R.id.fragmentContainer)
        printButton = floatingBoardingpassButton.findViewById(com.dalrobex.mytrips.R.id.print_button)
        slideUpButton = floatingBoardingpassButton.findViewById(com.dalrobex.mytrips.R.id.slideUpButton)
        floatingBoardingPassTitleLayout = floatingBoardingpassButton.findViewById(com.dalrobex.mytrips.R.id.floating_bp_title_layout)
        printButton.setOnClickListener {
            boardingPassShareListener?.onPrintBoardingPass()
        }
        slideUpButton.setOnClickListener {
            // With the icon in back-navigation mode, a tap hides the subtitle and pops one
            // back-stack entry only if the sheet is expanded; in the normal mode it flips the
            // sheet instead.
            if (slideUpButton.isIconReplacedForBackNavigation) {
                setBoardingPassSubtitleVisibility(false)
                if(isFloatingBoardingPassExpanded()) {
                    activity.supportFragmentManager.popBackStackImmediate()
                }
            } else {
                toggleBottomSheetState()
            }
        }
        floatingBoardingPassTitleLayout.setOnClickListener {
            toggleBottomSheetState()
        }
        setupBoardingPassSheetBehavior()
        setBoardingPassTitle(translationProvider.getValueForTridionKey("mytrips.tripdetails.passenger.Boarding_Pass"))
    }

    /**
     * Chooses by back-stack depth. With 0 or 1 entries the sheet is toggled, and with 1 the icon
     * is also rotated first. With more, one entry is popped, so a depth of 2 becomes 1 and the
     * next press toggles the sheet.
     */
    fun onBackPressed() {
        val backStackEntryCount: Int = fragmentNavigatorActivity.supportFragmentManager.backStackEntryCount
        when (backStackEntryCount) {
            0 -> {
                toggleBottomSheetState()
            }
            1 -> {
                rotateSlideUpBottom()
                toggleBottomSheetState()
            }
            else -> {
                fragmentNavigatorActivity.supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    fun setBoardingPassSubtitleVisibility(show: Boolean) {
        floatingBoardingPassSubTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only applies while the sheet is expanded; in any other state the text is dropped and not
     * cached.
     */
    fun setFloatingBoardingPassSubTitle(subTitleContent: SpannableString) {
        // Any state other than expanded drops the text, and it is not cached for later.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            floatingBoardingPassSubTitle.text = subTitleContent
            previousSubtitle = subTitleContent
            floatingBoardingPassSubTitle.visibility = View.VISIBLE
        }
    }

    fun setBoardingPassTitle(title: String) {
        floatingBoardingPassTitle.text = title
    }

    fun hidePrintBoardingPass(hide: Boolean) {
        if (hide) {
            printButton.visibility = View.GONE
        } else {
            printButton.visibility = View.VISIBLE
        }
    }


    /**
     * While expanded, the key is ignored and the cached expanded text comes back; a null cache
     * shows empty text. Otherwise the translated key is shown and the key is kept for the next
     * collapse.
     */
    fun setBoardingPassSubtitle(errorKey: String) {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            floatingBoardingPassSubTitle.text = previousSubtitle
        } else {
            floatingBoardingPassSubTitle.text = translationProvider.getValueForTridionKey(errorKey)
            previousErrorKey = errorKey
        }
    }

    /**
     * Bottom padding is in pixels from Resources.getDimension and is cut off by toInt. For
     * example, a 64.5 px peek plus a 16 px margin gives 80. Showing the sheet adds its peek height
     * so content clears the collapsed sheet, and hiding it falls back to the margin alone.
     */
    fun setBoardingPassVisibility(show: Boolean) {
        if (show) {
            floatingBoardingpassButton.visibility = View.VISIBLE
            val floatingBoardingPassPeekHeight: Float =
                fragmentNavigatorActivity.resources.getDimension(com.dalrobex.mytrips.R.dimen.floating_boarding_pass_peek_height)
            val prevMarginDimen = fragmentNavigatorActivity.resources.getDimension(com.dalrobex.userinterface.R.dimen.content_margin_bottom)
            onBottomPaddingChangeListener.onBottomPaddingChange((floatingBoardingPassPeekHeight + prevMarginDimen).toInt())
        } else {
            val prevMarginDimen = fragmentNavigatorActivity.resources.getDimension(com.dalrobex.userinterface.R.dimen.content_margin_bottom)
            onBottomPaddingChangeListener.onBottomPaddingChange(prevMarginDimen.toInt())
            floatingBoardingpassButton.visibility = View.GONE
        }
    }

    private fun setupBoardingPassSheetBehavior() {
        // All state-dependent styling lives in this callback, so toggles, drags and programmatic
        // changes end up in the same branches.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                when (newState) {
                    // The keyboard is hidden as soon as the user drags the sheet.
                    BottomSheetBehavior.STATE_DRAGGING -> Utility.showHideKeyboard(
                            floatingBoardingpassButton.context,
                            false,
                            bottomSheet
                    )
                    // Collapsed resets the panel to its summary look: default title, no print
                    // button, the error subtitle only when a key is cached, unrotated icon, and a
                    // container that is invisible but keeps its layout space.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        applyPaddingToBoardingPassTitleLayout(false)
                        printButton.visibility = View.GONE
                        setBoardingPassTitle(translationProvider.getValueForTridionKey("mytrips.tripdetails.passenger.Boarding_Pass"))
                        setBoardingPassSubtitleVisibility(StringUtils.isNotEmpty(previousErrorKey))
                        setBoardingPassSubtitle(previousErrorKey)
                        slideUpButton.restoreIconRotation(0)
                        previousState = newState
                        floatingBoardingPassContainer.visibility = View.INVISIBLE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // The top padding equals the status bar height, so the title clears the
                        // status bar when the sheet fills the screen.
                        applyPaddingToBoardingPassTitleLayout(true)
                        // Adds the boarding pass fragment only when the sheet moves into expanded
                        // from another state, so repeated expanded callbacks do not add it again.
                        if (previousState != newState) {
                            // This rotation is only set on entry to expanded, and the collapsed
                            // branch sets it back to 0.
                            slideUpButton.rotation = 180f
                            addBoardingPassFragment()
                        }
                        previousState = newState
                        floatingBoardingPassContainer.visibility = View.VISIBLE
                    }
                    else -> setBoardingPassSubtitleVisibility(false)
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                Timber.d("onSlide")
            }
        })
        // The callback is registered before this assignment, and the starting value of
        // previousState matches it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun rotateSlideUpBottom() {
        slideUpButton.restoreIconRotation(ViewUtils.calculateAngle(90))
    }

    fun isFloatingBoardingPassExpanded(): Boolean {
        // States other than expanded, including settling and dragging, count as not expanded.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) return true
        return false
    }

    /**
     * Only expanded and collapsed are flipped; during dragging or settling the state stays the
     * same, but the keyboard is still hidden.
     */
    private fun toggleBottomSheetState() {
        when {
            (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        Utility.showHideKeyboard(floatingBoardingpassButton.context, false, floatingBoardingpassButton)
    }

    private fun addBoardingPassFragment() {
        // simplePayload is lateinit, so this throws UninitializedPropertyAccessException if
        // onUpdatePayload has not run before the first expansion.
        val recordLocator = simplePayload.pnr
        val boardingPassFragment: NewBaseFragment = BoardingPassContainerFragment.newInstance(
                recordLocator,
                simplePayload.lastName, null, true
        )
        // The fragment goes into the same fragmentContainer whose visibility the sheet callback
        // switches.
        fragmentNavigatorActivity.addOrReplaceFragment(
                R.id.fragmentContainer, boardingPassFragment,
                AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT, false, true
        )
    }

    private fun applyPaddingToBoardingPassTitleLayout(isExpanded: Boolean) {
        if (isExpanded) {
            floatingBoardingPassTitleLayout.setPadding(0, FareBrandingUtils.getStatusBarHeight(floatingBoardingPassTitleLayout.context), 0, 0)
        } else {
            floatingBoardingPassTitleLayout.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Callers need a TripDetailsViewModel.State.TripInfo in scope, although the body does not use
     * it; it only stores the payload for the next expansion.
     */
    context(TripDetailsViewModel.State.TripInfo)
    fun onUpdatePayload(simplePayload: Payload.SimplePayload) {
        this.simplePayload = simplePayload
    }

    /**
     * Receives the bottom padding in pixels that content should use while the sheet is shown or
     * hidden.
     */
    interface OnBottomPaddingChangeListener {
        fun onBottomPaddingChange(padding: Int)
    }
}

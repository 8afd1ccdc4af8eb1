/*
 * Presents step-by-step route guidance in a bottom sheet and keeps it in step with the shared
 * state held by the parent fragment's view model. The parent side raises "InProgress" flags on
 * that state; the observers in initUIObservers do the matching view work and answer each flag by
 * dispatching its Finish action. User input (prev/next buttons, list rows, edit and exit) goes
 * back the other way as dispatched actions. The header swaps between current-instruction and
 * route-summary content as the sheet collapses or expands. A fragment-scoped view model holds the
 * slide and animation flags. populate must run before any step change, because it creates the list
 * adapter that updateNavigationInstruction uses.
 */
package com.dorvomex.sdk.llprivate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvomex.sdk.R
import com.dorvomex.sdk.llprivate.LLAction.ApplyLLUIThemeToNavigationRouteGuidanceFragmentFinish
import com.dorvomex.sdk.llprivate.LLAction.HideNavigationRouteGuidanceFinish
import com.dorvomex.sdk.llprivate.LLAction.PopulateNavigationRouteGuidanceFinish
import com.dorvomex.sdk.llprivate.LLAction.SetFollowMeModeStart
import com.dorvomex.sdk.llprivate.LLAction.ShowNavigationRouteGuidanceFinish
import com.dorvomex.sdk.llprivate.LLAction.ShowNavigationStepXFinish
import com.dorvomex.sdk.llprivate.LLAction.UpdateNavigationLevelStatusFinish

internal class NavigationRouteGuidanceFragment : Fragment(), LLUIObserver {

    /**
     * Scoped to the parent fragment, so this fragment reads and dispatches on the same state
     * instance as its siblings.
     */
    private val llViewModel: LLViewModel by viewModels({requireParentFragment()})
    /**
     * Force-unwraps the current state, so every caller throws if the state has not been set yet.
     */
    private fun llState() = llViewModel.llState.value!!
    /**
     * Scoped to this fragment alone; it holds only the slide and animation flags that the bottom
     * sheet callback reads and writes.
     */
    private val navigationRouteGuidanceViewModel : NavigationRouteGuidanceViewModel by viewModels()
    /**
     * Assigned in initBottomSheet; any access before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationRouteGuidanceBottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var llLevelStatus_MapViewNavigationRoute: View
    private lateinit var llLevelStatusTextView: TextView
    private lateinit var llNavigationPrevButtonLabel: TextView
    private lateinit var llNavigationPrevButtonIcon: ImageView
    private lateinit var llNavigationPrevButtonBackground: View
    private lateinit var llNavigationNextButtonLabel: TextView
    private lateinit var llNavigationNextButtonIcon: ImageView
    private lateinit var llNavigationNextButtonBackground: View
    private lateinit var llNavigationRouteGuidanceHeader: View
    private lateinit var llNavigationRouteGuidanceHeaderForCurrentInstructionInfoImageView: ImageView
    private lateinit var llNavigationRouteGuidanceHeaderForCurrentInstructionInfoDestinationTextView: TextView
    private lateinit var llNavigationRouteGuidanceHeaderForCurrentInstructionInfoInstructionTextView: TextView
    private lateinit var llNavigationRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView: TextView
    private lateinit var llTotalEstimateTimeTextView: TextView
    private lateinit var llNavigationRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView: TextView
    private lateinit var llNavigationRouteGuidanceHeaderForCurrentInstructionInfoSecurityEstimatedTimeTextView: TextView
    private lateinit var llNavigationRouteSummaryExpandImageView: ImageView
    private lateinit var llNavigationRouteSummaryMinimizeImageView: ImageView
    private lateinit var llNavigationRouteSummaryButtonBackground: View
    private lateinit var editButton: View
    private lateinit var exitButton: View
    private lateinit var llNavigationRouteSummaryBar: View
    private lateinit var llBottomSheetHeaderTopRimBackgroundDropShadow: View
    private lateinit var llBottomSheetHeaderTopRimBackground: View
    private lateinit var llBottomSheetHeaderSelectorCloseControl: ImageView
    private lateinit var llNavigationRouteGuidanceHeaderBackground: View
    private lateinit var llNavigationRouteGuidanceHeaderForRouteSummaryInfoClosedTextView: TextView
    private lateinit var llNavigationRouteGuidanceListRecyclerView: RecyclerView

    /**
     * Created anew on each populate; updateNavigationInstruction reads its selectedIndex, so
     * nothing that calls it may run before the first populate.
     */
    private lateinit var routeSummaryAdapter: RouteSummaryAdapter

    /**
     * Handles a tap on a row of the segment list. The header is refreshed from the state's current
     * index, not from the tapped one. The tapped index travels only in the dispatched actions,
     * which in turn reach the ShowNavigationStepX observer below. The sheet is collapsed first so
     * the map stays visible for the step.
     */
    private val navSegmentSelectionListener = object: RouteSummaryAdapter.OnNavSegmentSelectionListener {
        override fun onNavSegmentClick(index: Int) {
            val llState = llState()
            updateNavigationInstruction(llState)
            navigationRouteGuidanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            llViewModel.dispatchMultipleActions.invoke(actionsForShowNavigationStepX(
                llState,
                llState.isDirectionsSummaryDisplayed,
                llState.isRouteGuidanceDisplayed,
                index,
                false
            ))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.ll_navigation_route_guidance_fragment, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order of these steps matters. initViewIDs must run before the expand, prev/next and
        // list setup, because those read the lateinit view fields it assigns. initBottomSheet only
        // looks its views up directly, so it can come first.
        LLFaultTolerantLambda {
            super.onViewCreated(view, savedInstanceState)
            // The guidance stays hidden until the show flag is raised and handled in
            // initUIObservers.
            view.visibility = View.GONE
            initBottomSheet()
            initBottomSheetHeaderViewController()
            initViewIDs()

            initExpandMinimizeButton()
            initPreviousNavigationButton()
            initNextNavigationButton()

            initNavigationGuidanceList()
        }
    }

    private fun initViewIDs() {
        llLevelStatus_MapViewNavigationRoute = requireView().findViewById(R.id.llLevelStatus_MapViewNavigationRoute)
        llLevelStatusTextView = requireView().findViewById(R.id.llLevelStatusTextView)
        llNavigationPrevButtonLabel = requireView().findViewById(R.id.llNavigationPrevButtonLabel)
        llNavigationPrevButtonIcon = requireView().findViewById(R.id.llNavigationPrevButtonIcon)
        llNavigationPrevButtonBackground = requireView().findViewById(R.id.llNavigationPrevButtonBackground)
        llNavigationNextButtonLabel = requireView().findViewById(R.id.llNavigationNextButtonLabel)
        llNavigationNextButtonIcon = requireView().findViewById(R.id.llNavigationNextButtonIcon)
        llNavigationNextButtonBackground = requireView().findViewById(R.id.llNavigationNextButtonBackground)
        llNavigationRouteGuidanceHeaderForCurrentInstructionInfoImageView =
            requireView().findViewById(R.id.llNavigationRouteGuidanceHeaderForCurrentInstructionInfoImageView)
        llNavigationRouteGuidanceHeader =
            requireView().findViewById(R.id.llNavigationRouteGuidanceHeader)
        llNavigationRouteGuidanceHeaderForCurrentInstructionInfoDestinationTextView =
            requireView().findViewById(R.id.llNavigationRouteGuidanceHeaderForCurrentInstructionInfoDestinationTextView)
        llNavigationRouteGuidanceHeaderForCurrentInstructionInfoInstructionTextView =
            requireView().findViewById(R.id.llNavigationRouteGuidanceHeaderForCurrentInstructionInfoInstructionTextView)
        llTotalEstimateTimeTextView =
            requireView().findViewById(R.id.llTotalEstimateTimeTextView)
        llNavigationRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView =
            requireView().findViewById(R.id.llNavigationRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView)
        llNavigationRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView =
            requireView().findViewById(R.id.llNavigationRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView)
        llNavigationRouteGuidanceHeaderForCurrentInstructionInfoSecurityEstimatedTimeTextView =
            requireView().findViewById(R.id.llNavigationRouteGuidanceHeaderForCurrentInstructionInfoSecurityEstimatedTimeTextView)
        llNavigationRouteGuidanceHeaderForRouteSummaryInfoClosedTextView =
            requireView().findViewById(R.id.llNavigationRouteGuidanceHeaderForRouteSummaryInfoClosedTextView)
        llNavigationRouteSummaryMinimizeImageView =
            requireView().findViewById(R.id.llNavigationRouteSummaryMinimizeImageView)
        llNavigationRouteSummaryExpandImageView =
            requireView().findViewById(R.id.llNavigationRouteSummaryExpandImageView)
        llNavigationRouteSummaryButtonBackground =
            requireView().findViewById(R.id.llNavigationRouteSummaryButtonBackground)
        llNavigationRouteSummaryBar =
            requireView().findViewById(R.id.llNavigationRouteSummaryBar)
        llBottomSheetHeaderTopRimBackgroundDropShadow =
            requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackgroundDropShadow)
        llBottomSheetHeaderTopRimBackground =
            requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackground)
        llBottomSheetHeaderSelectorCloseControl =
            requireView().findViewById(R.id.llBottomSheetHeaderSelectorCloseControl)
        llNavigationRouteGuidanceHeaderBackground =
            requireView().findViewById(R.id.llNavigationRouteGuidanceHeaderBackground)
        llNavigationRouteGuidanceListRecyclerView =
            requireView().findViewById(R.id.llNavigationRouteGuidanceListRecyclerView)
    }


    /**
     * Wraps the sheet layout in its BottomSheetBehavior and wires the edit and exit buttons. It
     * also registers the slide and state callbacks that drive the summary bar and the header
     * content.
     */
    private fun initBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior inside a CoordinatorLayout.
        navigationRouteGuidanceBottomSheetBehavior = BottomSheetBehavior.from(
            requireView().findViewById(R.id.llNavigationRouteGuidanceBottomSheetLayout)
        )
        editButton = requireView().findViewById(R.id.llNavigationStepsMapToggleButtonBackground)
        // Reports the plain view as a Button class to accessibility services, so screen readers
        // announce it as a button. The exit button below gets the same treatment.
        ViewCompat.setAccessibilityDelegate(editButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        })
        exitButton = requireView().findViewById(R.id.llNavigationGoButtonBackground)
        ViewCompat.setAccessibilityDelegate(exitButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        })
        // Edit goes back one step in the activity's back stack; exit goes back twice in a row.
        editButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        exitButton.setOnClickListener {
            requireActivity().onBackPressed()
            requireActivity().onBackPressed()
        }

        // onSlide fires many times per drag. The first event (isSliding false) only records a
        // reference offset. The next event marks an animation as running and compares against that
        // offset. Example: a reference of 0.2 followed by 0.3 gives 0.2 - 0.3 = -0.1, which is
        // below 0, so the bar is hidden as the sheet moves toward expanded. With a reference of
        // 0.5 followed by 0.4, the result is positive and the bar is shown. While the in-progress
        // flag stays true, later events only re-record the reference offset.
        navigationRouteGuidanceBottomSheetBehavior.addBottomSheetCallback(
            LLFaultTolerantBottomSheetCallback(
                onSlide = { view, slideOffset ->
                    if (!navigationRouteGuidanceViewModel.isSliding || navigationRouteGuidanceViewModel.navigationRouteSummaryBarAnimationInProgress) {
                        navigationRouteGuidanceViewModel.isSliding = true
                        navigationRouteGuidanceViewModel.initialSlideOffsetReading = slideOffset
                    } else {
                        navigationRouteGuidanceViewModel.navigationRouteSummaryBarAnimationInProgress = true
                        if (navigationRouteGuidanceViewModel.initialSlideOffsetReading - slideOffset < 0) {
                            hideLayoutNavigationHeader()
                        } else {
                            showLayoutNavigationHeader()
                        }
                    }
                },
                onStateChanged = { view, newState ->
                    if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                        navigationRouteGuidanceViewModel.isSliding = false
                        navigationRouteGuidanceViewModel.navigationRouteSummaryBarAnimationInProgress = false
                        llNavigationRouteSummaryMinimizeImageView.visibility = View.VISIBLE
                        llNavigationRouteSummaryExpandImageView.visibility = View.GONE
                        toggleNavigationRouteGuidanceHeaderInstruction(true)
                    } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                        navigationRouteGuidanceViewModel.isSliding = false
                        navigationRouteGuidanceViewModel.navigationRouteSummaryBarAnimationInProgress = false
                        llNavigationRouteSummaryMinimizeImageView.visibility = View.GONE
                        llNavigationRouteSummaryExpandImageView.visibility = View.VISIBLE
                        toggleNavigationRouteGuidanceHeaderInstruction(false)
                    }
                }
            )
        )
    }

    // Bind BottomSheet to Layout
    private fun initBottomSheetHeaderViewController() {
        // The header controller receives one listener that expands the sheet and one that
        // collapses it; the third argument is null.
        val bottomSheetHeaderViewController = BottomSheetHeaderViewController(
            requireView(),
            LLFaultTolerantClickListener {
                navigationRouteGuidanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            },
            LLFaultTolerantClickListener {
                navigationRouteGuidanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            },
            null
        )
    }

    /**
     * Slides the summary bar up by its own height. Example: a bar 120 px tall moves from Y 0 to Y
     * -120. fillAfter keeps it drawn at the end position, but a view animation does not move the
     * view's layout bounds.
     */
    private fun hideLayoutNavigationHeader() {
        val upAnimation = TranslateAnimation(
            0f, 0f, 0f, -1f * llNavigationRouteSummaryBar.height
        )
        upAnimation.duration = navigationRouteGuidanceViewModel.navigationRouteSummaryBarDuration
        upAnimation.fillAfter = true
        llNavigationRouteSummaryBar.startAnimation(upAnimation)
    }

    /**
     * The reverse of hideLayoutNavigationHeader: the bar starts one height above and slides back
     * to 0. Unlike hide, this also sets the in-progress flag and forces the bar visible before
     * animating.
     */
    private fun showLayoutNavigationHeader() {
        navigationRouteGuidanceViewModel.navigationRouteSummaryBarAnimationInProgress = true
        llNavigationRouteSummaryBar.visibility = View.VISIBLE
        val downAnimation = TranslateAnimation(
            0f, 0f, -1f * llNavigationRouteSummaryBar.height, 0f
        )
        downAnimation.duration = navigationRouteGuidanceViewModel.navigationRouteSummaryBarDuration
        downAnimation.fillAfter = true
        llNavigationRouteSummaryBar.startAnimation(downAnimation)
    }

    private fun initExpandMinimizeButton() {
        // One listener is shared by the expand icon, the minimize icon and their background. It
        // only toggles between COLLAPSED and EXPANDED; a click while the sheet is dragging,
        // settling or in any other state does nothing.
        LLFaultTolerantClickListener { view: View? ->
            if (navigationRouteGuidanceBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                navigationRouteGuidanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (navigationRouteGuidanceBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                navigationRouteGuidanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }.also {
            llNavigationRouteSummaryExpandImageView.setOnClickListener(it)
            llNavigationRouteSummaryMinimizeImageView.setOnClickListener(it)
            llNavigationRouteSummaryButtonBackground.setOnClickListener(it)
        }
    }

    /**
     * The label, icon and background all share one listener, so a tap anywhere on the button steps
     * back. Only the background gets the spoken description.
     */
    private fun initPreviousNavigationButton() {
        LLFaultTolerantClickListener {
            dispatchShowPreviousNavigationStep()
        }.also {
            llNavigationPrevButtonLabel.setOnClickListener(it)
            llNavigationPrevButtonIcon.setOnClickListener(it)
            llNavigationPrevButtonBackground.setOnClickListener(it)
        }

        llNavigationPrevButtonBackground.contentDescription = context?.getString(R.string.ll_directions_previous)

    }

    /**
     * Mirrors initPreviousNavigationButton, stepping forward instead.
     */
    private fun initNextNavigationButton() {
        LLFaultTolerantClickListener {
            dispatchShowNextNavigationStep()
        }.also {
            llNavigationNextButtonLabel.setOnClickListener(it)
            llNavigationNextButtonIcon.setOnClickListener(it)
            llNavigationNextButtonBackground.setOnClickListener(it)
        }

        llNavigationNextButtonBackground.contentDescription = context?.getString(R.string.ll_directions_next)
    }

    /**
     * Turns follow-me mode off first, if it is on, so the camera does not keep tracking the user
     * while a chosen step is shown. It then dispatches the actions to show the step one before the
     * state's current index. No bounds check happens here.
     */
    private fun dispatchShowPreviousNavigationStep() {
        val llState = llState()
        if (llState.followMeMode) {
            llViewModel.dispatchAction(SetFollowMeModeStart(false))
        }
        val navSegmentIndex = llState.navSegmentIndex - 1
        llViewModel.dispatchMultipleActions.invoke(actionsForShowNavigationStepX(
            llState,
            llState.isDirectionsSummaryDisplayed,
            llState.isRouteGuidanceDisplayed,
            navSegmentIndex,
            false
        ))
    }

    /**
     * Same as dispatchShowPreviousNavigationStep, but it asks for the index one after the current
     * one.
     */
    private fun dispatchShowNextNavigationStep() {
        val llState = llState()
        if (llState.followMeMode) {
            llViewModel.dispatchAction(SetFollowMeModeStart(false))
        }
        val navSegmentIndex = llState.navSegmentIndex + 1
        llViewModel.dispatchMultipleActions.invoke(actionsForShowNavigationStepX(
            llState,
            llState.isDirectionsSummaryDisplayed,
            llState.isRouteGuidanceDisplayed,
            navSegmentIndex,
            false
        ))
    }

    /**
     * Posting with a 1 ms delay defers the read until after the pending layout pass, so
     * measuredHeight holds the header's real size. The peek height is that height plus 200 pixels.
     * Example: a 300 px header gives a 500 px peek.
     */
    private fun updatePeekHeightAfterChildHeightsKnown() {
        val handler = Handler(Looper.getMainLooper(),null)
        val runnable = LLFaultTolerantRunnable {
            navigationRouteGuidanceBottomSheetBehavior.peekHeight = llNavigationRouteGuidanceHeader.measuredHeight + 200
        }
        val timeoutMilliseconds = 1L
        handler.postDelayed(runnable, timeoutMilliseconds)
    }

    /**
     * Exactly one of the two header variants is visible. true shows the route summary and hides
     * the current instruction; false does the opposite.
     */
    private fun toggleNavigationRouteGuidanceHeaderInstruction(showRouteSummaryInfoNotCurrentInstructionInfo: Boolean) {
        val routeSummaryView =
            requireView().findViewById<View>(R.id.llNavigationRouteGuidanceHeaderForRouteSummaryInfo)
        routeSummaryView.visibility = if (showRouteSummaryInfoNotCurrentInstructionInfo) View.VISIBLE else View.GONE
        val currentInstructionView =
            requireView().findViewById<View>(R.id.llNavigationRouteGuidanceHeaderForCurrentInstructionInfo)
        currentInstructionView.visibility = if (showRouteSummaryInfoNotCurrentInstructionInfo) View.GONE else View.VISIBLE
    }

    private fun initNavigationGuidanceList() {
        // Only the layout manager is set here; populate attaches the adapter once the segment data
        // arrives.
        llNavigationRouteGuidanceListRecyclerView.layoutManager = LinearLayoutManager(requireView().context)
    }

    /**
     * Redraws the header, the buttons, the summary and the list selection from the state's
     * navSegmentIndex.
     */
    private fun updateNavigationInstruction(llState: LLState) {
        // Direct indexing throws IndexOutOfBoundsException if navSegmentIndex is outside
        // currentNavSegments.
        val navSegment = llState.currentNavSegments[llState.navSegmentIndex]

        // Navigation Header "Current Instruction" view
        setNavigationInstructionImageViewResource(
            navSegment.levelDifference,
            navSegment.navSegmentType,
            llNavigationRouteGuidanceHeaderForCurrentInstructionInfoImageView
        )
        llNavigationRouteGuidanceHeaderForCurrentInstructionInfoInstructionTextView.text = navSegment.instruction
        llNavigationRouteGuidanceHeaderForCurrentInstructionInfoDestinationTextView.text = navSegment.destination

        // Joins the non-empty parts for screen readers. Example: "Turn left" with destination
        // "Gate 5" gives "Turn left Gate 5". The text is both announced now and set as the
        // instruction view's description.
        var announceText = ""
        if(navSegment.instruction.isNotEmpty() ) announceText += navSegment.instruction
        if (navSegment.destination.isNotEmpty()) announceText += " ${navSegment.destination}"
        llNavigationRouteGuidanceHeaderForCurrentInstructionInfoInstructionTextView.announceForAccessibility(announceText)
        llNavigationRouteGuidanceHeaderForCurrentInstructionInfoInstructionTextView.contentDescription = announceText

        // The destination is already part of the instruction's content description
        llNavigationRouteGuidanceHeaderForCurrentInstructionInfoDestinationTextView.importantForAccessibility = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO

        // Navigation Header "Route Summary" view
        setPreviousAndNextButtonStateForNavSegmentIndex(llState)
        // Computed from the whole current path, not from the step being shown.
        val estimatedTimeString = calculateEstimatedTimeString(resources, llState.currentNavPath)

        // The last multipoint location is the final stop and names the route. With no locations,
        // the summary texts keep whatever they held before. The !! throws if that last entry is
        // null.
        if (llState.multipointLocations.isNotEmpty()) {
            val destination = resources.getString(R.string.ll_directions_summary_routeTo, llState.multipointLocations.last()!!.name)
            llNavigationRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView.text = destination
            llNavigationRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView.text = estimatedTimeString
            llTotalEstimateTimeTextView.text = resources.getString(R.string.ll_total_time_estimate, destination, estimatedTimeString)
        }

        // Indicate if route is closed
        // Always showing a temporary closed message for the entire journey
        markWholeRouteClosedIfContainsOneClosedSegment(
            llNavigationRouteGuidanceHeaderForRouteSummaryInfoClosedTextView,
            llState.currentNavSegments
        )

        // Runs after the closed-route marking, so the closed flag and the wait estimate are
        // settled for the same segment.
        showEstimatedTimeIfSecuritySegment(navSegment)

        // Only the rows for the old and new selection are rebound, rather than the whole list.
        // This must read the old index before overwriting it.
        val oldSelectedIndex = routeSummaryAdapter.selectedIndex
        routeSummaryAdapter.selectedIndex = llState.navSegmentIndex
        routeSummaryAdapter.notifyItemChanged(oldSelectedIndex)
        routeSummaryAdapter.notifyItemChanged(llState.navSegmentIndex)
    }

    /**
     * A new delegate replaces the old one on every call. The enabled flag is reported only in the
     * accessibility node; the views themselves stay clickable.
     */
    private fun updateNavButtonAccessibility(enablePrevButton: Boolean, enableNextButton: Boolean) {
        ViewCompat.setAccessibilityDelegate(llNavigationPrevButtonBackground, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isEnabled = enablePrevButton
            }
        })
        ViewCompat.setAccessibilityDelegate(llNavigationNextButtonBackground, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isEnabled = enableNextButton
            }
        })
    }

    /**
     * 0 is tested before lastIndex, so with a single segment the first-direction state applies:
     * previous dimmed and next active.
     */
    private fun setPreviousAndNextButtonStateForNavSegmentIndex(llState: LLState) {
        when (llState.navSegmentIndex) {
            0 -> setPreviousAndNextButtonStateToFirstDirection()
            llState.currentNavSegments.lastIndex -> setPreviousAndNextButtonStateToLastDirection()
            else -> setPreviousAndNextButtonStateToMiddleDirection()
        }
    }

    private fun setPreviousAndNextButtonStateToFirstDirection() {
        setNavButtonColor(llNavigationPrevButtonBackground, llNavigationPrevButtonIcon, llNavigationPrevButtonLabel, false)
        setNavButtonColor(llNavigationNextButtonBackground, llNavigationNextButtonIcon, llNavigationNextButtonLabel, true)

        updateNavButtonAccessibility(false, true)
    }

    private fun setPreviousAndNextButtonStateToMiddleDirection() {
        setNavButtonColor(llNavigationPrevButtonBackground, llNavigationPrevButtonIcon, llNavigationPrevButtonLabel, true)
        setNavButtonColor(llNavigationNextButtonBackground, llNavigationNextButtonIcon, llNavigationNextButtonLabel, true)

        updateNavButtonAccessibility(true, true)
    }

    private fun setPreviousAndNextButtonStateToLastDirection() {
        setNavButtonColor(llNavigationPrevButtonBackground, llNavigationPrevButtonIcon, llNavigationPrevButtonLabel, true)
        setNavButtonColor(llNavigationNextButtonBackground, llNavigationNextButtonIcon, llNavigationNextButtonLabel, false)

        updateNavButtonAccessibility(true, false)
    }

    /**
     * Dims both buttons while a step transition runs. Accessibility flags are left as they were,
     * and the delayed task in initUIObservers restores the real state afterwards.
     */
    private fun setPreviousAndNextButtonStateToDirectionsInProgress() {
        setNavButtonColor(llNavigationPrevButtonBackground, llNavigationPrevButtonIcon, llNavigationPrevButtonLabel, false)
        setNavButtonColor(llNavigationNextButtonBackground, llNavigationNextButtonIcon, llNavigationNextButtonLabel, false)
    }

    /**
     * Reapplies the primary button theme on every call, then signals the enabled state only
     * through opacity. Enabled is 1.0; disabled is 0.4. The background's alpha is not touched.
     */
    private fun setNavButtonColor(
        navButtonBackground: View,
        navImageView: ImageView,
        navButtonText: TextView,
        enabled: Boolean,
    ) {
        val llState = llViewModel.llState.value!!
        val llUITheme = llState.llUITheme!!
        applyLLUIThemeToRoundedView(
            llUITheme.globalPrimaryButton,
            llUITheme.globalPrimaryButtonHover,
            navButtonBackground
        )
        applyLLUIThemeToImageView(llUITheme.globalPrimaryButtonText, navImageView)
        applyLLUIThemeToTextView(
            llUITheme.h2Medium,
            llUITheme.globalPrimaryButtonText,
            navButtonText
        )
        val alpha = if (enabled) 1.0f else 0.4f
        navImageView.alpha = alpha
        navButtonText.alpha = alpha
    }

    // Check and see if we need to remove "Estimated wait time is xxx minutes."
    private fun showEstimatedTimeIfSecuritySegment(navigationSegment: NavSegment) {
        // Reset first, so text from a previous segment never lingers when the new one is not a
        // checkpoint.
        val estimatedWaitTimeTextView = requireView().findViewById<TextView>(R.id.llNavigationRouteGuidanceHeaderForCurrentInstructionInfoSecurityEstimatedTimeTextView)
        estimatedWaitTimeTextView.visibility = View.GONE
        estimatedWaitTimeTextView.text = ""
        // A closed checkpoint shows no estimate; the closed text already says it's closed.
        if (navigationSegment.navSegmentType == NavSegmentType.SecurityCheckpoint && !navigationSegment.isTemporarilyClosed) {
            estimatedWaitTimeTextView.visibility = View.VISIBLE
            estimatedWaitTimeTextView.text = navigationSegment.estimatedTimeText
        }
    }

    /**
     * Builds a fresh adapter from the current segments and attaches it. It then draws the header
     * and level status, and schedules the peek height measurement. The adapter must be assigned
     * before updateNavigationInstruction, which reads and notifies it.
     */
    private fun populate(llState: LLState) {
        val llUITheme = llState.llUITheme!!

        routeSummaryAdapter = RouteSummaryAdapter(llUITheme, navSegmentSelectionListener)
        routeSummaryAdapter.updateDataItems(llState.currentNavSegments)

        llNavigationRouteGuidanceListRecyclerView.adapter = routeSummaryAdapter

        // When done populating, update text in map view for the level status text.
        updateNavigationInstruction(llState)
        updateLevelStatusMaybe(llViewModel, llLevelStatus_MapViewNavigationRoute, llLevelStatusTextView)
        updatePeekHeightAfterChildHeightsKnown()
    }

    /**
     * Every observer follows the same shape. When its flag turns true, it does the view work and
     * then dispatches the matching Finish action. Observing with viewLifecycleOwner ties the
     * observers to the view, so this must be called while the view exists.
     */
    override fun initUIObservers() {
        llViewModel.llState.value!!.isApplyLLUIThemeToNavigationRouteGuidanceFragmentInProgress.observe(
            viewLifecycleOwner, LLFaultTolerantObserver { isInProgress ->
                if (isInProgress) {
                    applyLLUITheme()
                    llViewModel.dispatchAction(ApplyLLUIThemeToNavigationRouteGuidanceFragmentFinish)
                }
            }
        )
        llViewModel.llState.value!!.isShowNavigationRouteGuidanceInProgress.observe(
            viewLifecycleOwner, LLFaultTolerantObserver { isInProgress ->
                if (isInProgress) {
                    // The view is made visible before collapsing, so the sheet opens at its peek
                    // height.
                    requireView().visibility = View.VISIBLE
                    navigationRouteGuidanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    llViewModel.dispatchAction(ShowNavigationRouteGuidanceFinish)
                }
            }
        )
        llViewModel.llState.value!!.isHideNavigationRouteGuidanceInProgress.observe(
            viewLifecycleOwner, LLFaultTolerantObserver { isInProgress ->
                if (isInProgress) {
                    // Collapsed before hiding, so a later show starts from the collapsed state.
                    navigationRouteGuidanceBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    requireView().visibility = View.GONE
                    llViewModel.dispatchAction(HideNavigationRouteGuidanceFinish)
                }
            }
        )
        llViewModel.llState.value!!.isPopulateNavigationRouteGuidanceInProgress.observe(
            viewLifecycleOwner, LLFaultTolerantObserver { isInProgress ->
                if (isInProgress) {
                    // Reads the state again at the moment the flag fires, rather than capturing it
                    // earlier.
                    populate(llState())
                    llViewModel.dispatchAction(PopulateNavigationRouteGuidanceFinish)
                }
            }
        )
        llViewModel.llState.value!!.isShowNavigationStepXInProgress.observe(
            viewLifecycleOwner, LLFaultTolerantObserver { isInProgress ->
                if (isInProgress) {
                    // The header updates at once and both buttons dim. After the camera animation
                    // duration, the buttons are set from this captured state snapshot and the
                    // Finish action is dispatched. Until then, taps on prev/next see only dimmed
                    // buttons.
                    val llState = llState()
                    updateNavigationInstruction(llState)
                    setPreviousAndNextButtonStateToDirectionsInProgress()
                    val finish = LLFaultTolerantTimerTask {
                        setPreviousAndNextButtonStateForNavSegmentIndex(llState)
                        llViewModel.dispatchAction(ShowNavigationStepXFinish)
                    }
                    val handler = Handler(Looper.getMainLooper(),null)
                    // Delay until camera animation is complete
                    handler.postDelayed(finish, llConfig().cameraAnimationDurationMilliseconds)
                }
            }
        )
        llViewModel.llState.value!!.isUpdateNavigationLevelStatusInProgress.observe(
            viewLifecycleOwner, LLFaultTolerantObserver { isInProgress ->
                if (isInProgress) {
                    // Refreshes only the level status shown on the map; the rest of the guidance
                    // is left alone.
                    updateLevelStatusMaybe(llViewModel, llLevelStatus_MapViewNavigationRoute, llLevelStatusTextView)
                    llViewModel.dispatchAction(UpdateNavigationLevelStatusFinish)
                }
            }
        )
    }

    /**
     * Pushes theme colours and text styles onto each bound view. The !! on the theme throws if
     * none has been set, so the theme flag must be raised only after a theme exists.
     */
    private fun applyLLUITheme() {
        val llUITheme = llViewModel.llState.value!!.llUITheme!!

        applyLLUIThemeToLevelStatus(llUITheme, llLevelStatus_MapViewNavigationRoute, llLevelStatusTextView)

        applyLLUIThemeToViewBackgroundColor(llUITheme.widgetBackground, llNavigationRouteSummaryBar)
        applyLLUIThemeToTextView(
            llUITheme.h3Medium,
            llUITheme.widgetText,
            llTotalEstimateTimeTextView
        )
        applyLLUIThemeToBottomSheetTopRim(
            llUITheme,
            llBottomSheetHeaderTopRimBackgroundDropShadow,
            llBottomSheetHeaderTopRimBackground,
            llBottomSheetHeaderSelectorCloseControl
        )
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llNavigationRouteGuidanceHeaderBackground)
        applyLLUIThemeToClosedTextView(llUITheme, llNavigationRouteGuidanceHeaderForRouteSummaryInfoClosedTextView)
        applyLLUIThemeToTextView(
            llUITheme.h3Regular,
            llUITheme.globalSecondaryText,
            llNavigationRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView
        )
        applyLLUIThemeToTextView(
            llUITheme.h1Medium,
            llUITheme.globalPrimaryText,
            llNavigationRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView
        )
        applyLLUIThemeToEstimatedTimeTextView(
            llUITheme,
            llNavigationRouteGuidanceHeaderForCurrentInstructionInfoSecurityEstimatedTimeTextView
        )
        applyLLUIThemeToTextView(
            llUITheme.h3Regular,
            llUITheme.globalSecondaryText,
            llNavigationRouteGuidanceHeaderForCurrentInstructionInfoInstructionTextView
        )
        applyLLUIThemeToTextView(
            llUITheme.h1Medium,
            llUITheme.globalPrimaryText,
            llNavigationRouteGuidanceHeaderForCurrentInstructionInfoDestinationTextView
        )

        applyLLUIThemeToRoundedView(
            llUITheme.globalSecondaryButton,
            llUITheme.globalSecondaryButtonHover,
            llNavigationRouteSummaryButtonBackground
        )
        applyLLUIThemeToImageView(llUITheme.globalSecondaryButtonText, llNavigationRouteSummaryExpandImageView)
        applyLLUIThemeToImageView(llUITheme.globalSecondaryButtonText, llNavigationRouteSummaryMinimizeImageView)

        // The list background is themed here; the row styling comes from the theme that populate
        // passes to the adapter.
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llNavigationRouteGuidanceListRecyclerView)
    }

}

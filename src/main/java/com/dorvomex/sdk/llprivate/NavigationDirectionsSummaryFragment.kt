/*
 * Shows a route summary before navigation starts, with the origin and destination, a time
 * estimate, a step list in a bottom sheet, a choice between direct and accessible routes, and
 * buttons to exit or start guidance. The work is driven by observers on LiveData flags in the
 * shared state held by the parent fragment's view model. When a flag turns true, the matching
 * observer does its work and then dispatches the matching Finish action. User taps travel the
 * other way, as actions dispatched through the same view model. The view starts hidden and stays
 * hidden until the show flag fires. Views must be looked up in onViewCreated before any observer
 * can touch them.
 */
package com.dorvomex.sdk.llprivate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvomex.sdk.R

/**
 * Fragment that displays the directions summary and reacts to the shared navigation state through
 * the observers it sets up in initUIObservers.
 */
class NavigationDirectionsSummaryFragment : Fragment(), LLUIObserver {
    /**
     * The view model is scoped to the parent fragment, so this fragment reads and dispatches
     * against the same state instance as its siblings.
     */
    private val llViewModel: LLViewModel by viewModels({requireParentFragment()})
    /**
     * Fragment-scoped view model that holds the bottom-sheet slide tracking flags (isSliding,
     * initialSlideOffsetReading) between onSlide callbacks.
     */
    private val navigationDirectionsSummaryViewModel: NavigationDirectionsSummaryViewModel by viewModels()

    /**
     * Coordinator that hosts the bottom sheet; grayOutBackground also recolors it to dim or clear
     * the area behind the sheet.
     */
    private lateinit var llDirectionsSummaryBottomSheetCoordinator: CoordinatorLayout
    /**
     * Behavior of the summary bottom sheet, used to read and set its expanded or collapsed state
     * and its peek height.
     */
    private lateinit var directionsSummaryBottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var llDirectionsSummaryHeaderBackground: View
    private lateinit var llDirectionsSummaryHeaderBackground2: View
    private lateinit var llDirectionsSummaryHeaderFromToBackground: View
    private lateinit var llDirectionsSummaryOriginLabel: TextView
    private lateinit var llDirectionsSummaryDestinationLabel: TextView
    private lateinit var llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView: TextView
    private lateinit var llNavigationDirectionsSummaryHeader: View
    private lateinit var llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView: TextView
    private lateinit var llDirectionsSummaryDestinationTextView: TextView
    private lateinit var llDirectionsSummaryOriginTextView: TextView
    private lateinit var llDirectionsSummaryFromToArrowImageView: ImageView
    private lateinit var llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoClosedTextView: TextView
    private lateinit var llNavigationStepsMapToggleButtonBackground: View
    private lateinit var llNavigationStepsButtonIcon: ImageView
    private lateinit var llNavigationMapButtonIcon: ImageView
    private lateinit var llNavigationStepsButtonLabel: TextView
    private lateinit var llNavigationMapButtonLabel: TextView
    private lateinit var llNavigationGoButtonBackground: View
    private lateinit var llNavigationGoButtonIcon: ImageView
    private lateinit var llNavigationGoButtonLabel: TextView
    private lateinit var llNavigationDirectionsSummaryListRecyclerView: RecyclerView

    /**
     * Section holding the direct/accessible toggle and the two accessibility messages;
     * slideAccessibilityToggle rewrites its constraints to move the toggle thumb.
     */
    private lateinit var llDirectionsSummaryAccessibilitySection: ConstraintLayout
    private lateinit var llDirectionsSummaryHeaderDirectAccessibleToggle: View
    /**
     * View whose edges split the accessibility section in half; the toggle thumb is constrained
     * against it on one side or the other.
     */
    private lateinit var llNavigationDirectionsScreenVerticalCenter: View
    private lateinit var llDirectionsSummaryHeaderDirectAccessibleToggleBackground: View
    private lateinit var llDirectionsSummaryHeaderDirectAccessibleToggleBackground2: View
    private lateinit var llDirectionsSummaryAccessibilityDirect: View
    private lateinit var llDirectionsSummaryAccessibilityAccessible: View
    private lateinit var llDirectionsSummaryAccessibilityIsAccessible: View
    private lateinit var llDirectionsSummaryAccessibilityNotAccessible: View
    private lateinit var llNavigationDirectionsAccessibilityDirectImageView: ImageView
    private lateinit var llNavigationDirectionsAccessibilityDirectTextView: TextView
    private lateinit var llNavigationDirectionsAccessibilityAccessibleImageView: ImageView
    private lateinit var llNavigationDirectionsAccessibilityAccessibleTextView: TextView
    private lateinit var llNavigationDirectionsAccessibilityIsAccessibleImageView: ImageView
    private lateinit var llNavigationDirectionsAccessibilityThisRouteIsAccessibleTextView: TextView
    private lateinit var llNavigationDirectionsAccessibilityNotAccessibleImageView: ImageView
    private lateinit var llNavigationDirectionsAccessibilityThisRouteNotAccessibleTextView: TextView

    private lateinit var llBottomSheetHeaderTopRimBackgroundDropShadow: View
    private lateinit var llBottomSheetHeaderTopRimBackground: View
    private lateinit var llBottomSheetHeaderSelectorCloseControl: ImageView

    private lateinit var llNavigationDirectionsSummaryRouteGuidanceHeaderBackground: View

    private lateinit var routeSummaryAdapter: RouteSummaryAdapter

    /**
     * Found in the route controls layout by the same id as the steps/map toggle background; its
     * click listener performs a back press.
     */
    private lateinit var editButton: View
    /**
     * Found in the route controls layout by the same id as the go button background; its click
     * listener ends navigation and performs two back presses.
     */
    private lateinit var exitButton: View

    /**
     * Current snapshot of the shared state; the !! makes every access throw if the LiveData has no
     * value yet, so callers rely on the state being set before this fragment runs.
     */
    private val llState get() =
        llViewModel.llState.value!!
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        val view = inflater.inflate(R.layout.ll_navigation_directions_summary_fragment, container, false)
        return view
    }

    /**
     * Sets up views and listeners once the view exists; initViewIDs must run first because the
     * other two init steps read the lateinit fields it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LLFaultTolerantLambda {
            super.onViewCreated(view, savedInstanceState)
            // The fragment stays invisible until the isShowNavigationDirectionsSummaryInProgress
            // observer makes it visible.
            view.visibility = View.GONE
            initViewIDs()
            initBottomSheet()
            initAccessibilitySection()
        }
    }

    /**
     * Binds every lateinit view field from the inflated layout; any field read before this runs
     * throws UninitializedPropertyAccessException.
     */
    private fun initViewIDs() {
        llDirectionsSummaryHeaderBackground = requireView().findViewById(R.id.llDirectionsSummaryHeaderBackground)
        llDirectionsSummaryHeaderBackground2 = requireView().findViewById(R.id.llDirectionsSummaryHeaderBackground2)
        llDirectionsSummaryHeaderFromToBackground = requireView().findViewById(R.id.llDirectionsSummaryHeaderFromToBackground)
        llDirectionsSummaryOriginLabel = requireView().findViewById(R.id.llDirectionsSummaryOriginLabel)
        llDirectionsSummaryDestinationLabel = requireView().findViewById(R.id.llDirectionsSummaryDestinationLabel)
        llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView = requireView().findViewById(R.id.llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView)
        llNavigationDirectionsSummaryHeader = requireView().findViewById(R.id.llNavigationDirectionsSummaryHeader)
        llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView = requireView().findViewById(R.id.llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView)
        llDirectionsSummaryDestinationTextView = requireView().findViewById(R.id.llDirectionsSummaryDestinationTextView)
        llDirectionsSummaryOriginTextView = requireView().findViewById(R.id.llDirectionsSummaryOriginTextView)
        llDirectionsSummaryFromToArrowImageView = requireView().findViewById(R.id.llDirectionsSummaryFromToArrowImageView)
        llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoClosedTextView = requireView().findViewById(R.id.llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoClosedTextView)
        llNavigationStepsMapToggleButtonBackground = requireView().findViewById(R.id.llNavigationStepsMapToggleButtonBackground)
        llNavigationStepsButtonIcon = requireView().findViewById(R.id.llNavigationStepsButtonIcon)
        llNavigationMapButtonIcon = requireView().findViewById(R.id.llNavigationMapButtonIcon)
        llNavigationStepsButtonLabel = requireView().findViewById(R.id.llNavigationStepsButtonLabel)
        llNavigationMapButtonLabel = requireView().findViewById(R.id.llNavigationMapButtonLabel)
        llNavigationGoButtonBackground = requireView().findViewById(R.id.llNavigationGoButtonBackground)
        llNavigationGoButtonIcon = requireView().findViewById(R.id.llNavigationGoButtonIcon)
        llNavigationGoButtonLabel = requireView().findViewById(R.id.llNavigationGoButtonLabel)
        llNavigationDirectionsSummaryListRecyclerView = requireView().findViewById(R.id.llNavigationDirectionsSummaryListRecyclerView)
        llDirectionsSummaryAccessibilitySection = requireView().findViewById(R.id.llDirectionsSummaryAccessibilitySection)
        llDirectionsSummaryHeaderDirectAccessibleToggle = requireView().findViewById(R.id.llDirectionsSummaryHeaderDirectAccessibleToggle)
        llNavigationDirectionsScreenVerticalCenter = requireView().findViewById(R.id.llNavigationDirectionsScreenVerticalCenter)
        llDirectionsSummaryHeaderDirectAccessibleToggleBackground = requireView().findViewById(R.id.llDirectionsSummaryHeaderDirectAccessibleToggleBackground)
        llDirectionsSummaryHeaderDirectAccessibleToggleBackground2 = requireView().findViewById(R.id.llDirectionsSummaryHeaderDirectAccessibleToggleBackground2)
        llDirectionsSummaryAccessibilityDirect = requireView().findViewById(R.id.llDirectionsSummaryAccessibilityDirect)
        llDirectionsSummaryAccessibilityAccessible = requireView().findViewById(R.id.llDirectionsSummaryAccessibilityAccessible)
        llDirectionsSummaryAccessibilityIsAccessible = requireView().findViewById(R.id.llDirectionsSummaryAccessibilityIsAccessible)
        llDirectionsSummaryAccessibilityNotAccessible = requireView().findViewById(R.id.llDirectionsSummaryAccessibilityNotAccessible)
        llNavigationDirectionsAccessibilityDirectImageView = requireView().findViewById(R.id.llNavigationDirectionsAccessibilityDirectImageView)
        llNavigationDirectionsAccessibilityDirectTextView = requireView().findViewById(R.id.llNavigationDirectionsAccessibilityDirectTextView)
        llNavigationDirectionsAccessibilityAccessibleImageView = requireView().findViewById(R.id.llNavigationDirectionsAccessibilityAccessibleImageView)
        llNavigationDirectionsAccessibilityAccessibleTextView = requireView().findViewById(R.id.llNavigationDirectionsAccessibilityAccessibleTextView)
        llNavigationDirectionsAccessibilityIsAccessibleImageView = requireView().findViewById(R.id.llNavigationDirectionsAccessibilityIsAccessibleImageView)
        llNavigationDirectionsAccessibilityThisRouteIsAccessibleTextView = requireView().findViewById(R.id.llNavigationDirectionsAccessibilityThisRouteIsAccessibleTextView)
        llNavigationDirectionsAccessibilityNotAccessibleImageView = requireView().findViewById(R.id.llNavigationDirectionsAccessibilityNotAccessibleImageView)
        llNavigationDirectionsAccessibilityThisRouteNotAccessibleTextView = requireView().findViewById(R.id.llNavigationDirectionsAccessibilityThisRouteNotAccessibleTextView)

        llBottomSheetHeaderTopRimBackgroundDropShadow = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackgroundDropShadow)
        llBottomSheetHeaderTopRimBackground = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackground)
        llBottomSheetHeaderSelectorCloseControl = requireView().findViewById(R.id.llBottomSheetHeaderSelectorCloseControl)

        llNavigationDirectionsSummaryRouteGuidanceHeaderBackground = requireView().findViewById(R.id.llNavigationDirectionsSummaryRouteGuidanceHeaderBackground)
    }

    /**
     * Refreshes the accessibility section, header, step list and bottom sheet, but only when the
     * state holds a current nav path; with no path, nothing on screen changes.
     */
    private fun updateIfHasNavPath() {
        if (llState.hasCurrentNavPath()) {
            configureDirectionsSummaryBasedOnAccessibilityOptions()
            updateNavigationGuidanceHeader()
            updateNavigationGuidanceList()
            // Runs last so that its visibility choices for the accessibility and summary sections
            // take effect after those set by
            // configureDirectionsSummaryBasedOnAccessibilityOptions.
            maybeUpdateBottomSheet()
        }
    }

    /**
     * Finds the bottom sheet and route controls, gives the buttons a Button role for accessibility
     * services, wires their click listeners, and installs the slide and state callback that dims
     * the background.
     */
    private fun initBottomSheet() {
        llDirectionsSummaryBottomSheetCoordinator = requireView().findViewById(R.id.llDirectionsSummaryBottomSheetCoordinator)
        // The route controls are looked up inside the coordinator, so editButton and exitButton
        // come from that subtree rather than the whole fragment view.
        val routeControlsLayout = llDirectionsSummaryBottomSheetCoordinator.findViewById<View>(R.id.llNavigationDirectionsRouteControls)

        // Each delegate reports the host as a Button so screen readers announce these plain views
        // as buttons.
        ViewCompat.setAccessibilityDelegate(llNavigationStepsMapToggleButtonBackground,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            }
        )
        ViewCompat.setAccessibilityDelegate(llNavigationGoButtonBackground,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            }
        )

        editButton = routeControlsLayout.findViewById(R.id.llNavigationStepsMapToggleButtonBackground)
        ViewCompat.setAccessibilityDelegate(editButton,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            }
        )
        exitButton = routeControlsLayout.findViewById(R.id.llNavigationGoButtonBackground)
        ViewCompat.setAccessibilityDelegate(exitButton,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            }
        )

        // BottomSheetBehavior.from requires that this view's layout params carry a
        // BottomSheetBehavior inside a CoordinatorLayout, and it throws otherwise.
        directionsSummaryBottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<View>(R.id.llNavigationDirectionsSummaryBottomSheetLayout))

        // Hide initially
        llDirectionsSummaryBottomSheetCoordinator.visibility = View.GONE

        // The listener set here flips the sheet between expanded and collapsed through
        // toggleBottomSheetExpandedState.
        llNavigationStepsMapToggleButtonBackground.setOnClickListener(
            LLFaultTolerantClickListener {
                toggleBottomSheetExpandedState()
            }
        )

        // A single back press that leaves the summary screen without ending navigation.
        editButton.setOnClickListener {
            // Close directions summary fragment
            requireActivity().onBackPressed()
        }

        // Ends navigation in the state first, then performs two back presses to leave this screen
        // and the one beneath it.
        exitButton.setOnClickListener {
            llViewModel.dispatchAction(LLAction.EndNavigation)
            requireActivity().onBackPressed()
            requireActivity().onBackPressed()
        }

        // Builds one ordered list of actions and dispatches them together: hide this summary, then
        // the actions that move to route guidance, then follow-me actions when they apply.
        llNavigationGoButtonBackground.setOnClickListener(
            LLFaultTolerantClickListener {
                val actions = mutableListOf<LLAction>(LLAction.HideNavigationDirectionsSummaryStart)
                actions.addAll(actionsForProceedingToRouteGuidance(llState))
                // Follow-me mode is enabled only when a device location is known and the route
                // starts at the current location; for a route from a chosen place, no follow-me
                // actions are added.
                if (llState.currentLocation != null && llState.origin is CurrentLocation) {
                    val currentLocation = llState.currentLocation
                    val originIsCurrentLocation = llState.origin is CurrentLocation
                    // Both logged values reflect the condition checked just above.
                    Log.d("dorvomex", "Will dispatch SetFollowMeModeStart(true) llState().currentLocation=|${currentLocation}| llState().origin is CurrentLocation=|${originIsCurrentLocation}|")
                    actions.add(LLAction.SetFollowMeModeStart(true))
                    // Passes the map's current camera position so the follow-me actions can work
                    // from the camera's present view.
                    actions.addAll(actionsForMaybeFollowMeMode(llState, true, currentLocation, llViewModel.mapboxMap.cameraPosition, false))
                }
                // Dispatching the list in one call keeps these actions in the order they were
                // added.
                llViewModel.dispatchMultipleActions.invoke(actions)
            }
        )

        // Dims the background while the sheet moves up and clears it while it moves down, using
        // the first offset of each drag as the reference point.
        directionsSummaryBottomSheetBehavior.addBottomSheetCallback(
            LLFaultTolerantBottomSheetCallback(
                onSlide = { _, slideOffset ->
                    if (navigationDirectionsSummaryViewModel.isSliding) {
                        // A negative difference means the offset has grown since the drag began,
                        // i.e. the sheet is rising. For example, start 0.2 and now 0.5 gives -0.3,
                        // which grays out; start 0.5 and now 0.2 gives 0.3, which clears.
                        if (navigationDirectionsSummaryViewModel.initialSlideOffsetReading - slideOffset < 0.0f) {
                            grayOutBackground(true)
                        } else {
                            grayOutBackground(false)
                        }
                    } else {
                        // The first onSlide of a drag only records the reference offset and makes
                        // no change to the background.
                        navigationDirectionsSummaryViewModel.isSliding = true
                        navigationDirectionsSummaryViewModel.initialSlideOffsetReading = slideOffset
                    }
                },
                onStateChanged = { _, newState ->
                    if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                        navigationDirectionsSummaryViewModel.isSliding = false
                        // When expanded, the button offers a return to the map; when collapsed, it
                        // offers the steps list. Icon and label are swapped together.
                        llNavigationMapButtonIcon.visibility = View.VISIBLE
                        llNavigationMapButtonLabel.visibility = View.VISIBLE
                        llNavigationStepsButtonIcon.visibility = View.GONE
                        llNavigationStepsButtonLabel.visibility = View.GONE
                        grayOutBackground(true)
                    } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                        navigationDirectionsSummaryViewModel.isSliding = false
                        llNavigationMapButtonIcon.visibility = View.GONE
                        llNavigationMapButtonLabel.visibility = View.GONE
                        llNavigationStepsButtonIcon.visibility = View.VISIBLE
                        llNavigationStepsButtonLabel.visibility = View.VISIBLE
                        grayOutBackground(false)
                    }
                }
            )
        )
    }

    /**
     * Colors the coordinator behind the sheet translucent gray when true and transparent when
     * false; getColor with a null theme resolves the plain resource color.
     */
    private fun grayOutBackground(doGrayOut: Boolean) {
        if (doGrayOut) {
            llDirectionsSummaryBottomSheetCoordinator.setBackgroundColor(resources.getColor(R.color.ll_bottom_sheet_translucent_gray_background, null))
        } else {
            llDirectionsSummaryBottomSheetCoordinator.setBackgroundColor(resources.getColor(R.color.ll_transparent, null))
        }
    }

    /**
     * Switches only between expanded and collapsed; in any other state, such as dragging, settling
     * or hidden, the call does nothing.
     */
    private fun toggleBottomSheetExpandedState() {
        when (directionsSummaryBottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                directionsSummaryBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                directionsSummaryBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }



    /**
     * Chooses what the accessibility section shows from which paths exist. With both paths, a
     * message appears if the accessible path is at least as fast, and the toggle appears
     * otherwise. With only the direct path, a not-accessible message appears. With only the
     * accessible path, an is-accessible message appears. With neither, the section is hidden.
     */
    private fun configureDirectionsSummaryBasedOnAccessibilityOptions() {
        val accessibleNavPathExists = accessibleNavPathExists(llState)
        val directNavPathExists = directNavPathExists(llState)

        if (accessibleNavPathExists && directNavPathExists) {
            showDirectionsSummaryAccessibilitySection()

            if (accessibleNavPathIsAsFastAsDirectOrFaster(llState)) {
                showIsAccessibleMessage()
            } else {
                showAccessibilityToggle()
            }
        } else if (directNavPathExists) {
            showDirectionsSummaryAccessibilitySection()
            showNotAccessibleMessage()
        } else if (accessibleNavPathExists) {
            showDirectionsSummaryAccessibilitySection()
            showIsAccessibleMessage()
        } else {
            // Neither nav path exists, so don't show accessibility section
            hideDirectionsSummaryAccessibilitySection()
        }

        // Runs in every case, so the toggle position and label colors follow navAccessibilityType
        // even when the toggle itself is hidden.
        updateDirectionsSummaryForChosenAccessibility()
    }

    private fun showDirectionsSummaryAccessibilitySection() {
        setDirectionsSummaryAccessibilitySection(View.VISIBLE)
    }

    private fun hideDirectionsSummaryAccessibilitySection() {
        setDirectionsSummaryAccessibilitySection(View.GONE)
    }

    /**
     * Shows or hides the origin/destination header as a unit; each view is set one by one because
     * they are siblings, not children of one container.
     */
    private fun showDirectionsSummarySection() {
        llDirectionsSummaryHeaderBackground.visibility = View.VISIBLE
        llDirectionsSummaryHeaderBackground2.visibility = View.VISIBLE
        llDirectionsSummaryHeaderFromToBackground.visibility = View.VISIBLE
        llDirectionsSummaryOriginLabel.visibility = View.VISIBLE
        llDirectionsSummaryDestinationLabel.visibility = View.VISIBLE
        llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView.visibility = View.VISIBLE
        llNavigationDirectionsSummaryHeader.visibility = View.VISIBLE
        llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView.visibility = View.VISIBLE
        llDirectionsSummaryDestinationTextView.visibility = View.VISIBLE
        llDirectionsSummaryOriginTextView.visibility = View.VISIBLE
        llDirectionsSummaryFromToArrowImageView.visibility = View.VISIBLE
    }

    private fun hideDirectionsSummarySection() {
        llDirectionsSummaryHeaderBackground.visibility = View.GONE
        llDirectionsSummaryHeaderBackground2.visibility = View.GONE
        llDirectionsSummaryHeaderFromToBackground.visibility = View.GONE
        llDirectionsSummaryOriginLabel.visibility = View.GONE
        llDirectionsSummaryDestinationLabel.visibility = View.GONE
        llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView.visibility = View.GONE
        llNavigationDirectionsSummaryHeader.visibility = View.GONE
        llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView.visibility = View.GONE
        llDirectionsSummaryDestinationTextView.visibility = View.GONE
        llDirectionsSummaryOriginTextView.visibility = View.GONE
        llDirectionsSummaryFromToArrowImageView.visibility = View.GONE
    }

    /**
     * Exactly one of the three accessibility displays (toggle, is-accessible message,
     * not-accessible message) is made visible by each of these helpers.
     */
    private fun showAccessibilityToggle() {
        setDirectAccessibleToggleVisibility(View.VISIBLE)
        setIsAccessibleVisibility(View.GONE)
        setNotAccessibleVisibility(View.GONE)
    }

    private fun showNotAccessibleMessage() {
        setDirectAccessibleToggleVisibility(View.GONE)
        setIsAccessibleVisibility(View.GONE)
        setNotAccessibleVisibility(View.VISIBLE)
    }

    private fun showIsAccessibleMessage() {
        setDirectAccessibleToggleVisibility(View.GONE)
        setIsAccessibleVisibility(View.VISIBLE)
        setNotAccessibleVisibility(View.GONE)
    }

    /**
     * Moves the toggle thumb, then recolors the labels; both read navAccessibilityType from the
     * current state.
     */
    private fun updateDirectionsSummaryForChosenAccessibility() {
        slideAccessibilityToggle()
        invertAccessibilityToggleLabelColors()
    }

    /**
     * Animates the toggle thumb to the left half for Direct or the right half for Accessible by
     * re-pinning its constraints.
     */
    private fun slideAccessibilityToggle() {
        val constraintSet = ConstraintSet()

        // Reuse the XML constraints to start off and programatically update
        // them for animation
        constraintSet.clone(llDirectionsSummaryAccessibilitySection)

        // Direct pins the thumb from the background's start edge to the vertical center;
        // Accessible pins it from the center to the background's end edge. The selected flags let
        // the labels' state-based styling follow the choice.
        when (llState.navAccessibilityType) {
            NavAccessibilityType.Direct -> {
                llNavigationDirectionsAccessibilityDirectTextView.isSelected = true
                llNavigationDirectionsAccessibilityAccessibleTextView.isSelected = false
                constraintSet.connect(llDirectionsSummaryHeaderDirectAccessibleToggle.id, ConstraintSet.START,
                    llDirectionsSummaryHeaderDirectAccessibleToggleBackground.id, ConstraintSet.START)
                constraintSet.connect(llDirectionsSummaryHeaderDirectAccessibleToggle.id, ConstraintSet.END,
                    llNavigationDirectionsScreenVerticalCenter.id, ConstraintSet.END)
            }
            NavAccessibilityType.Accessible -> {
                llNavigationDirectionsAccessibilityDirectTextView.isSelected = false
                llNavigationDirectionsAccessibilityAccessibleTextView.isSelected = true
                constraintSet.connect(llDirectionsSummaryHeaderDirectAccessibleToggle.id, ConstraintSet.START,
                    llNavigationDirectionsScreenVerticalCenter.id, ConstraintSet.START)
                constraintSet.connect(llDirectionsSummaryHeaderDirectAccessibleToggle.id, ConstraintSet.END,
                    llDirectionsSummaryHeaderDirectAccessibleToggleBackground.id, ConstraintSet.END)
            }
        }

        val autoTransition = AutoTransition()
        autoTransition.duration = 150

        // Must be called before applyTo, so the constraint change is captured and animated over
        // 150 ms instead of jumping.
        TransitionManager.beginDelayedTransition(llDirectionsSummaryAccessibilitySection, autoTransition)

        constraintSet.applyTo(llDirectionsSummaryAccessibilitySection)
    }

    // Invert label text properties as accessibility toggle changes
    private fun invertAccessibilityToggleLabelColors() {
        // Throws if no theme has been set in the state.
        val llUITheme = llState.llUITheme!!

        // Highlight whichever is selected and unhighlight the other
        val isDirect = NavAccessibilityType.Accessible == llState.navAccessibilityType
        // The option passed true gets the widgetIcons color and the other gets widgetBackground,
        // through applyLLUIThemeToToggleOption.
        applyLLUIThemeToToggleOption(isDirect, llNavigationDirectionsAccessibilityDirectTextView, llNavigationDirectionsAccessibilityDirectImageView)
        applyLLUIThemeToToggleOption(!isDirect, llNavigationDirectionsAccessibilityAccessibleTextView, llNavigationDirectionsAccessibilityAccessibleImageView)

        // e.g. "This route is accessible"
        applyLLUIThemeToAccessibilityImageViewAndTextView(llUITheme.h3Medium, llUITheme.widgetIcons,
            llNavigationDirectionsAccessibilityThisRouteIsAccessibleTextView, llUITheme.widgetIcons, llNavigationDirectionsAccessibilityIsAccessibleImageView
        )
        // e.g. "This route is not accessible"
        applyLLUIThemeToAccessibilityImageViewAndTextView(llUITheme.h3Medium, llUITheme.widgetIcons,
            llNavigationDirectionsAccessibilityThisRouteNotAccessibleTextView, llUITheme.widgetIcons, llNavigationDirectionsAccessibilityNotAccessibleImageView
        )
    }

    /**
     * Colors one toggle option's text and icon with the same color: widgetIcons when on,
     * widgetBackground when off.
     */
    private fun applyLLUIThemeToToggleOption(isOn: Boolean, textView: TextView, imageView: ImageView) {
        val llUITheme = llState.llUITheme!!
        val colorId = if (isOn) llUITheme.widgetIcons else llUITheme.widgetBackground
        applyLLUIThemeToAccessibilityImageViewAndTextView(llUITheme.h3Medium, colorId, textView, colorId, imageView)
    }

    /**
     * Applies the font and text color to the label and a separate color to the image.
     */
    private fun applyLLUIThemeToAccessibilityImageViewAndTextView(llUIFont: LLUIFont, textColor: Int, textView: TextView, imageColor: Int, imageView: ImageView) {
        applyLLUIThemeToTextView(llUIFont, textColor, textView)
        applyLLUIThemeToImageView(imageColor, imageView)
    }

    private fun setDirectionsSummaryAccessibilitySection(visibility: Int) {
        llDirectionsSummaryAccessibilitySection.visibility = visibility
    }

    /**
     * The toggle's thumb and its two tap targets are shown or hidden together.
     */
    private fun setDirectAccessibleToggleVisibility(visibility: Int) {
        llDirectionsSummaryHeaderDirectAccessibleToggle.visibility = visibility
        llDirectionsSummaryAccessibilityDirect.visibility = visibility
        llDirectionsSummaryAccessibilityAccessible.visibility = visibility
    }

    private fun setIsAccessibleVisibility(visibility: Int) {
        llDirectionsSummaryAccessibilityIsAccessible.visibility = visibility
    }

    private fun setNotAccessibleVisibility(visibility: Int) {
        llDirectionsSummaryAccessibilityNotAccessible.visibility = visibility
    }

    /**
     * Fills the header with the route text built from the destination name and the estimated time
     * of the current nav path, then updates the closed-route label from the current segments. A
     * null destination throws.
     */
    private fun updateNavigationGuidanceHeader() {
        val resources = resources
        val timeEstimateString = calculateEstimatedTimeString(resources, llState.currentNavPath)
        val routeString = resources.getString(R.string.ll_directions_summary_routeTo, llState.destination!!.name)
        llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView.text = routeString
        llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView.text = timeEstimateString
        markWholeRouteClosedIfContainsOneClosedSegment(
            llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoClosedTextView, llState.currentNavSegments)
    }

    /**
     * Sets a fresh layout manager and a fresh adapter on every call, so the list always shows the
     * segments of the current nav path.
     */
    private fun updateNavigationGuidanceList() {
        val context = requireView().context
        llNavigationDirectionsSummaryListRecyclerView.layoutManager = LinearLayoutManager(context)

        val llUITheme = llState.llUITheme!!
        // The adapter receives the current theme, and null for its second argument.
        routeSummaryAdapter = RouteSummaryAdapter(llUITheme, null)
        routeSummaryAdapter.updateDataItems(llState.currentNavSegments)
        llNavigationDirectionsSummaryListRecyclerView.adapter = routeSummaryAdapter
    }

    /**
     * Writes the names of the start and end locations into the from/to header.
     */
    private fun initDirectionsSummary(origin: LLLocation, destination: LLLocation) {
        llDirectionsSummaryOriginTextView.text = origin.name
        llDirectionsSummaryDestinationTextView.text = destination.name
    }

    /**
     * Starts with the accessibility section hidden; tapping either option flips the choice instead
     * of choosing that option directly.
     */
    private fun initAccessibilitySection() {
        hideDirectionsSummaryAccessibilitySection()

        llDirectionsSummaryAccessibilityAccessible.setOnClickListener(
            LLFaultTolerantClickListener {
                toggleNavAccessibility()
            }
        )

        llDirectionsSummaryAccessibilityDirect.setOnClickListener(
            LLFaultTolerantClickListener {
                toggleNavAccessibility()
            }
        )
    }

    /**
     * Asks the state to flip the accessibility choice and then to redraw the summary map; the UI
     * itself is refreshed later by the isToggleNavAccessibilityInProgress observer.
     */
    private fun toggleNavAccessibility() {
        llViewModel.dispatchAction(LLAction.ToggleNavAccessibilityStart)
        llViewModel.dispatchAction(LLAction.RenderNavigationDirectionsSummaryMapStart)
    }

    /**
     * Controlled by two config flags. One keeps the whole bottom sheet hidden. The other hides the
     * accessibility and from/to sections, or shows them when it is off.
     */
    private fun maybeUpdateBottomSheet() {
        if (llConfig().hideDirectionsSummaryControls) {
            // Leave at View.GONE
        } else {
            llDirectionsSummaryBottomSheetCoordinator.visibility = View.VISIBLE
            // The peek height is set only when the sheet is shown, since the header has to be laid
            // out before it has a height.
            updatePeekHeightAfterChildHeightsKnown()
        }
        if (llConfig().hideDirectionsSummaryAccessibilityControls) {
            hideDirectionsSummaryAccessibilitySection()
            hideDirectionsSummarySection()
        } else {
            showDirectionsSummaryAccessibilitySection()
            showDirectionsSummarySection()
        }
    }

    /**
     * Posts to the main looper with a 1 ms delay so the layout pass that follows making the sheet
     * visible can run first, giving the header a measured height.
     */
    private fun updatePeekHeightAfterChildHeightsKnown() {
        Handler(Looper.getMainLooper(), null).postDelayed(LLFaultTolerantRunnable {
            // Show as much as the content of sections with padding
            directionsSummaryBottomSheetBehavior.peekHeight = llNavigationDirectionsSummaryHeader.measuredHeight + 200
        }, 1L)
    }

    /**
     * Sets the from/to names and then refreshes the rest; both origin and destination must be
     * non-null, or the !! throws before anything is shown.
     */
    private fun populate() {
        val origin = llState.origin!!
        val destination = llState.destination!!
        initDirectionsSummary(origin, destination)
        updateIfHasNavPath()
    }

    /**
     * Each observer acts only when its flag is true, and dispatches the matching Finish action
     * after the work is done. Observing with viewLifecycleOwner stops delivery once the view is
     * destroyed.
     */
    override fun initUIObservers() {
        llViewModel.llState.value!!.isApplyLLUIThemeToNavigationDirectionsSummaryFragmentInProgress.observe(viewLifecycleOwner,
            LLFaultTolerantObserver(llFaultTolerantOnChanged = { doApply ->
                if (doApply) {
                    applyLLUITheme()
                    // Dispatched after the theme has been applied, so the state does not clear the
                    // flag before the work is done.
                    llViewModel.dispatchAction(LLAction.ApplyLLUIThemeToNavigationDirectionsSummaryFragmentFinish)
                }
            })
        )
        llViewModel.llState.value!!.isShowNavigationDirectionsSummaryInProgress.observe(viewLifecycleOwner,
            LLFaultTolerantObserver(llFaultTolerantOnChanged = { doShow ->
                if (doShow) {
                    // This is the only place that makes the root view visible after onViewCreated
                    // hides it.
                    requireView().visibility = View.VISIBLE
                    llViewModel.dispatchAction(LLAction.ShowNavigationDirectionsSummaryFinish)
                }
            })
        )
        llViewModel.llState.value!!.isHideNavigationDirectionsSummaryInProgress.observe(viewLifecycleOwner,
            LLFaultTolerantObserver(llFaultTolerantOnChanged = { doHide ->
                if (doHide) {
                    // Hides the whole fragment view without removing the fragment.
                    requireView().visibility = View.GONE
                    llViewModel.dispatchAction(LLAction.HideNavigationDirectionsSummaryFinish)
                }
            })
        )
        llViewModel.llState.value!!.isPopulateNavigationDirectionsSummaryInProgress.observe(viewLifecycleOwner,
            LLFaultTolerantObserver(llFaultTolerantOnChanged = { isPopulate ->
                if (isPopulate) {
                    // Fills the screen from the current origin, destination and nav path before
                    // the finish action is sent.
                    populate()
                    llViewModel.dispatchAction(LLAction.PopulateNavigationDirectionsSummaryFinish)
                }
            })
        )
        llViewModel.llState.value!!.isToggleNavAccessibilityInProgress.observe(viewLifecycleOwner,
            LLFaultTolerantObserver(llFaultTolerantOnChanged = { doToggle ->
                if (doToggle) {
                    // Reruns the full refresh, so the toggle, header, list and sheet all reflect
                    // the newly chosen path.
                    updateIfHasNavPath()
                    llViewModel.dispatchAction(LLAction.ToggleNavAccessibilityFinish)
                }
            })
        )
    }

    /**
     * Applies theme colors and fonts to every themed view; the views must already be bound by
     * initViewIDs, and a missing theme throws.
     */
    private fun applyLLUITheme() {
        val llUITheme = llState.llUITheme!!

        applyLLUIThemeToViewBackgroundColor(llUITheme.widgetBackground, llDirectionsSummaryHeaderBackground)
        applyLLUIThemeToViewBackgroundColor(llUITheme.widgetBackground, llDirectionsSummaryHeaderBackground2)
        // The from/to background, the toggle track and the toggle thumb are tinted with a color
        // filter rather than given a new background.
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.widgetText, llDirectionsSummaryHeaderFromToBackground)

        applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.widgetText, llDirectionsSummaryOriginLabel)
        applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.widgetText, llDirectionsSummaryDestinationLabel)
        applyLLUIThemeToImageView(llUITheme.widgetIcons, llDirectionsSummaryFromToArrowImageView)

        applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.globalPrimaryText, llDirectionsSummaryOriginTextView)
        applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.globalPrimaryText, llDirectionsSummaryDestinationTextView)

        applyLLUIThemeToViewBackgroundColor(llUITheme.widgetBackground, llDirectionsSummaryAccessibilitySection)
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.widgetText, llDirectionsSummaryHeaderDirectAccessibleToggleBackground)
        applyLLUIThemeToViewBackgroundColor(llUITheme.widgetBackground, llDirectionsSummaryHeaderDirectAccessibleToggleBackground2)
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.widgetText, llDirectionsSummaryHeaderDirectAccessibleToggle)

        // The sheet's top rim, its drop shadow and the close control are themed together from the
        // same theme object.
        applyLLUIThemeToBottomSheetTopRim(llUITheme, llBottomSheetHeaderTopRimBackgroundDropShadow, llBottomSheetHeaderTopRimBackground, llBottomSheetHeaderSelectorCloseControl)

        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llNavigationDirectionsSummaryRouteGuidanceHeaderBackground)

        applyLLUIThemeToClosedTextView(llUITheme, llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoClosedTextView)
        applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.globalSecondaryText, llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoDestinationTextView)
        applyLLUIThemeToTextView(llUITheme.h1Medium, llUITheme.globalPrimaryText, llNavigationDirectionsRouteGuidanceHeaderForRouteSummaryInfoTimeEstimateTextView)

        // Each button background gets a normal color and a hover color, and its icon and label use
        // the matching button text color.
        applyLLUIThemeToRoundedView(llUITheme.globalSecondaryButton, llUITheme.globalSecondaryButtonHover, llNavigationStepsMapToggleButtonBackground)
        applyLLUIThemeToImageView(llUITheme.globalSecondaryButtonText, llNavigationStepsButtonIcon)
        applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalSecondaryButtonText, llNavigationStepsButtonLabel)
        applyLLUIThemeToImageView(llUITheme.globalSecondaryButtonText, llNavigationMapButtonIcon)
        applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalSecondaryButtonText, llNavigationMapButtonLabel)
        applyLLUIThemeToRoundedView(llUITheme.globalPrimaryButton, llUITheme.globalPrimaryButtonHover, llNavigationGoButtonBackground)
        applyLLUIThemeToImageView(llUITheme.globalPrimaryButtonText, llNavigationGoButtonIcon)
        applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalPrimaryButtonText, llNavigationGoButtonLabel)

        // The step list background uses the global background color, the same as the route
        // guidance header above it.
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llNavigationDirectionsSummaryListRecyclerView)
    }
}

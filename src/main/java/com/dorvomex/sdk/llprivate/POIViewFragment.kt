/*
 * Shows the selected point of interest in a bottom sheet hosted inside a parent fragment, sharing
 * that parent's view model and state. The fragment watches "in progress" flags in the shared
 * state; when a flag turns true it does the matching UI work (show, hide, populate, half-expand,
 * theme) and then dispatches the matching Finish action. Content is filled through a fixed list of
 * content controllers, each of which decides for itself whether it appears for the current venue
 * and POI. Taps reported back through the public handlers become action lists that are sent
 * through the view model. initViewIDs must run before initBottomSheet and before the controllers
 * are built, because both read the lateinit views it assigns.
 */
package com.dorvomex.sdk.llprivate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvomex.sdk.R

internal class POIViewFragment: Fragment(),
    LLUIObserver {

    //share the parent fragment's view model
    val llViewModel: LLViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Assigned in initBottomSheet; reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var poiBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Asserts non-null, so every caller throws a NullPointerException if the view model's state
     * has not been set yet.
     */
    private fun llState() = llViewModel.llState.value!!

    private lateinit var llBottomSheetHeaderTopRimBackgroundDropShadow: View
    private lateinit var llBottomSheetHeaderSelectorCloseControl: ImageView
    private lateinit var llBottomSheetHeaderTopRimBackground: View
    private lateinit var llPOIViewHeaderBackground: View
    private lateinit var llPOIViewHeader: ViewGroup
    private lateinit var llPOIViewContent: View
    private lateinit var llPOIOpenClosedStatus: ViewGroup
    private lateinit var llPOILocationDetails: ViewGroup
    private lateinit var llPOIGetDirectionsButton: ViewGroup
    private lateinit var llPOIReserveParkingButton: ViewGroup
    private lateinit var llPOIImagesLayout: ViewGroup
    private lateinit var llPOIOtherSecurityLanesLayout: ViewGroup
    private lateinit var llPOIExtraButtonsLayout: ViewGroup
    private lateinit var llPOIDescriptionLayout: ViewGroup
    private lateinit var llPOITagsLayout: ViewGroup
    private lateinit var llPOIInformationLayout: ViewGroup
    private lateinit var llPOIAmenitiesLayout: ViewGroup

    /**
     * populate visits the controllers in the order they are added in onViewCreated.
     */
    private val poiContentItemViewControllers = ArrayList<POIContentItemViewController>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) : View? {
        return inflater.inflate(R.layout.ll_poi_view_coordinator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LLFaultTolerantLambda {
            super.onViewCreated(view, savedInstanceState)

            initViewIDs()

            // The sheet starts hidden and becomes visible only when isShowPOIViewInProgress turns
            // true.
            view.visibility = View.GONE

            initBottomSheet()

            poiContentItemViewControllers.add(POIHeaderViewController(view, llPOIViewHeader, this))
            poiContentItemViewControllers.add(POIOpenClosedStatusViewController(view, llPOIOpenClosedStatus))
            poiContentItemViewControllers.add(POILocationDetailsViewController(view, llPOILocationDetails))
            poiContentItemViewControllers.add(POIGetDirectionsButtonViewController(view, llPOIGetDirectionsButton, this))
            poiContentItemViewControllers.add(POIReserveParkingButtonViewController(view, llPOIReserveParkingButton, this))
            poiContentItemViewControllers.add(POIImagesViewController(view, llPOIImagesLayout))
            poiContentItemViewControllers.add(POIOtherSecurityLanesViewController(view, llPOIOtherSecurityLanesLayout, this))
            poiContentItemViewControllers.add(POIExtraButtonsViewController(view, llPOIExtraButtonsLayout, this))
            poiContentItemViewControllers.add(POIDescriptionViewController(view, llPOIDescriptionLayout))
            poiContentItemViewControllers.add(POITagsViewController(view, llPOITagsLayout, this))
            // Unlike the other controllers, this one receives the view model rather than the
            // fragment.
            poiContentItemViewControllers.add(POIInformationViewController(view, llPOIInformationLayout, llViewModel))
            poiContentItemViewControllers.add(POIAmenitiesViewController(view, llPOIAmenitiesLayout))

        }
    }

    private fun initViewIDs() {
        llBottomSheetHeaderTopRimBackgroundDropShadow = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackgroundDropShadow)
        llBottomSheetHeaderSelectorCloseControl = requireView().findViewById(R.id.llBottomSheetHeaderSelectorCloseControl)
        llBottomSheetHeaderTopRimBackground = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackground)
        llPOIViewHeaderBackground = requireView().findViewById(R.id.llPOIViewHeaderBackground)
        llPOIViewHeader = requireView().findViewById(R.id.llPOIViewHeader)
        llPOIViewContent = requireView().findViewById(R.id.llPOIViewContent)
        llPOIOpenClosedStatus = requireView().findViewById(R.id.llPOIOpenClosedStatus)
        llPOILocationDetails = requireView().findViewById(R.id.llPOILocationDetails)
        llPOIGetDirectionsButton = requireView().findViewById(R.id.llPOIGetDirectionsButton)
        llPOIReserveParkingButton = requireView().findViewById(R.id.llPOIReserveParkingButton)
        llPOIImagesLayout = requireView().findViewById(R.id.llPOIImagesLayout)
        llPOIOtherSecurityLanesLayout = requireView().findViewById(R.id.llPOIOtherSecurityLanesLayout)
        llPOIExtraButtonsLayout = requireView().findViewById(R.id.llPOIExtraButtonsLayout)
        llPOIDescriptionLayout = requireView().findViewById(R.id.llPOIDescriptionLayout)
        llPOITagsLayout = requireView().findViewById(R.id.llPOITagsLayout)
        llPOIInformationLayout = requireView().findViewById(R.id.llPOIInformationLayout)
        llPOIAmenitiesLayout = requireView().findViewById(R.id.llPOIAmenitiesLayout)
    }

    private fun initBottomSheet() {

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a child of a
        // CoordinatorLayout with a BottomSheetBehavior attached.
        poiBottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.llPOIViewBottomSheetLayout))

        //needed as a way for setState to go to BottomSheetBehavior.STATE_HIDDEN
        poiBottomSheetBehavior.isHideable = true

        poiBottomSheetBehavior.addBottomSheetCallback(
            LLFaultTolerantBottomSheetCallback(
                onSlide = { _, _ ->
                    llViewModel.dispatchAction(LLAction.MaybeLogMapImpressionAnalyticsEventStart)
                },
                onStateChanged = { _, newState ->
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // The check keeps close actions from being dispatched when the state
                        // already records the view as not displayed. It passes false for
                        // doDispatchHidePOIViewState, whereas the directions handler passes true.
                        if (llState().isPOIViewDisplayed) {
                            dispatchHideActions(listOf(LLAction.SetPOIViewDisplayed(false)), false)
                        }
                    }
                }
            )
        )

        // With fit-to-contents, the expanded height follows the content height, so the sheet has
        // only collapsed, expanded and hidden heights.
        poiBottomSheetBehavior.isFitToContents = true
    }

    /**
     * Requires venue and selectedPOI to be non-null. For each controller that should show, it
     * clears old widgets, makes them visible, applies the current theme and then fills them, in
     * that order. Controllers that should not show are hidden.
     */
    private fun populate() {
        val venue = llState().venue!!
        val poi = llState().selectedPOI!!

        poiContentItemViewControllers.forEach {

            if (it.shouldShow(venue, poi)) {
                it.depopulateWidgets(llState())

                it.show()

                val theme = llState().llUITheme!!
                it.applyLLUITheme(theme)

                it.populateWidgets(llState())
            } else {
                it.hide()
            }
        }

        // The peek height is recomputed after every populate, so it follows any change in the
        // application view height.
        setPeekHeight()
    }

    /**
     * Uses integer division: an application view height of 1801 pixels gives a peek height of 900.
     */
    private fun setPeekHeight() {
        //peek at half of the application view height
        val fragmentView = requireView()
        val height = calculateApplicationViewHeight(fragmentView)
        val newHeight = (height / 2)
        poiBottomSheetBehavior.peekHeight = newHeight
    }

    /**
     * Sends the caller's actions plus the close actions built from the current state as one batch
     * through dispatchMultipleActions.
     */
    fun dispatchHideActions(actions: List<LLAction>, doDispatchHidePOIViewState: Boolean) {
        val actionsForClose = actionsForPOIViewFragmentClose(llState(), actions, doDispatchHidePOIViewState)
        llViewModel.dispatchMultipleActions(actionsForClose)
    }

    private fun collapsePOIView() {
        poiBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun expandPOIView() {
        poiBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun scrollToBottom() {
        // Scrolls by a fixed 2000 pixels, so content lying further below than that is not reached
        // in a single call.
        requireView().findViewById<View>(R.id.llPOIContentScrollView).scrollBy(0, 2000)
    }

    /**
     * Requires a selected POI. When route guidance is open, hiding it is queued before the
     * navigation input actions, and all of them are then sent together with the close actions.
     */
    fun handleGetDirectionsButtonsTapped() {
        val poi = llState().selectedPOI!!
        val actions = ArrayList<LLAction>()

        //close route guidance if open
        if (llState().isRouteGuidanceDisplayed) {
            val action = LLAction.HideNavigationRouteGuidanceStart
            actions.add(action)
        }

        actions.addAll(actionsForShowingNavigationInput(llState(), poi))

        dispatchHideActions(actions, true)
    }

    /**
     * Only the first link is used. A null POI, null links or null URL does nothing, but a non-null
     * empty links list makes first() throw.
     */
    fun handleReserveParkingButtonsTapped() {
        val poi = llState().selectedPOI

        val links = poi?.links
        val url = links?.first()?.url

        url?.apply {
            // An empty URL is ignored. Otherwise the analytics action is dispatched before the
            // browser intent is started.
            if (url.length > 0) {
                llViewModel.dispatchAction(LLAction.TapExternalActionWebSiteStart(url))
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
            }
        }
    }

    /**
     * The highlight-change actions are queued before PopulatePOIViewStart, and everything is sent
     * as a single batch.
     */
    fun handleSelectDifferentPOI(poi: POI) {
        val changeSelectedPOIActions: MutableList<LLAction> = actionsForPOIHighlightingChange(llState()).toMutableList()
        changeSelectedPOIActions.add(LLAction.PopulatePOIViewStart(poi, "entityView", true))
        llViewModel.dispatchMultipleActions(changeSelectedPOIActions)
    }

    /**
     * Each observer follows the same pattern: when its flag becomes true, it does the UI work and
     * then dispatches the matching Finish action. Because it uses viewLifecycleOwner, this must be
     * called after the view has been created.
     */
    override fun initUIObservers() {
        llState().isApplyLLUIThemeToPOIViewFragmentInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isApplyLLUIThemeToPOIViewFragmentInProgress: Boolean ->
            if (isApplyLLUIThemeToPOIViewFragmentInProgress) {
                applyLLUITheme()
                val action = LLAction.ApplyLLUIThemeToPOIViewFragmentFinish
                llViewModel.dispatchAction(action)
            }
        })

        llState().isShowPOIViewInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowPOIViewFragmentInProgress: Boolean ->
            if (isShowPOIViewFragmentInProgress) {
                requireView().visibility = View.VISIBLE

                val action = LLAction.SetPOIViewDisplayed(true)
                llViewModel.dispatchAction(action)

                val action2 = LLAction.ShowPOIViewFinish
                llViewModel.dispatchAction(action2)
            }
        })

        llState().isHidePOIViewInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHidePOIViewFragmentInProgress: Boolean ->
            if (isHidePOIViewFragmentInProgress) {
                // Setting STATE_HIDDEN also fires the onStateChanged callback set up in
                // initBottomSheet, so the view is made GONE only after the sheet itself has been
                // told to hide.
                poiBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

                requireView().visibility = View.GONE


                val hidePOIViewFragmentFinish = LLAction.HidePOIViewFinish
                llViewModel.dispatchAction(hidePOIViewFragmentFinish)
            }
        })

        llState().isPopulatePOIViewInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isPopulatePOIViewFragmentInProgress: Boolean ->
            if (isPopulatePOIViewFragmentInProgress) {
                populate()

                val action = LLAction.PopulatePOIViewFinish
                llViewModel.dispatchAction(action)
            }
        })

        llState().isHalfExpandPOIViewInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHalfExpandPOIViewFragmentInProgress: Boolean ->
            if (isHalfExpandPOIViewFragmentInProgress) {
                // "Half expand" means collapsing to the peek height, and setPeekHeight makes that
                // half of the application view height.
                collapsePOIView()

                val action = LLAction.HalfExpandPOIViewFinish
                llViewModel.dispatchAction(action)
            }
        })

    }

    /**
     * Requires llUITheme to be non-null. It styles the top rim, shadow and close control, then
     * gives both the header and the content backgrounds the global background color.
     */
    private fun applyLLUITheme() {
        val llUITheme = llState().llUITheme!!

        applyLLUIThemeToBottomSheetTopRim(llUITheme,
            llBottomSheetHeaderTopRimBackgroundDropShadow,
            llBottomSheetHeaderTopRimBackground,
            llBottomSheetHeaderSelectorCloseControl)

        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llPOIViewHeaderBackground)

        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llPOIViewContent)
    }

}

/*
 * A bottom sheet that lists the visible buildings as expandable groups, with each building's
 * levels as children, and turns the user's choices into actions on the view model it shares with
 * its parent fragment. onViewCreated binds the views, hides the root and sets the sheet up hidden.
 * Everything after that is driven by LiveData flags in LLState that initUIObservers watches; each
 * handler does its UI work and then dispatches the matching Finish action. The list adapter exists
 * only once the initialize flag has fired, so the populate, collapse and highlight paths depend on
 * that step coming first. Expanding a group moves the map to that building's default level, and
 * clicking a child hides the selector and moves to that level.
 */
package com.dorvomex.sdk.llprivate

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvomex.sdk.R

class LevelsSelectorFragment: Fragment(), LLUIObserver {

    /**
     * The owner is the parent fragment, so this fragment reads and dispatches to the same
     * LLViewModel instance as the parent, not a private one.
     */
    private val llViewModel by viewModels<LLViewModel>(
        ownerProducer = { this@LevelsSelectorFragment.requireParentFragment() }
    )
    /**
     * The state is read again on every call, so lambdas that call this, such as the one given to
     * the adapter, always see the latest state. It throws if the LiveData holds no value yet.
     */
    private fun llState(): LLState = llViewModel.llState.value!!

    /**
     * This is assigned only in initExpandableListView, and reading it before the initialize flag
     * has fired throws UninitializedPropertyAccessException.
     */
    private lateinit var levelResultAdapter: LevelSelectorExpandableListAdapter

    private lateinit var levelsBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var llBottomSheetHeaderTopRimBackgroundDropShadow: View
    private lateinit var llBottomSheetHeaderTopRimBackground: View
    private lateinit var llBottomSheetHeaderSelectorCloseControl: ImageView
    private lateinit var llLevelSelectorListView: ExpandableListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_levels_selector_coordinator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LLFaultTolerantLambda {

            super.onViewCreated(view, savedInstanceState)

            initViewIDs()

            // The root stays GONE until the show-selector observer makes it visible.
            view.visibility = View.GONE

            initBottomSheet()
        }
    }

    private fun initViewIDs() {
        llBottomSheetHeaderTopRimBackgroundDropShadow = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackgroundDropShadow)
        llBottomSheetHeaderTopRimBackground = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackground)
        llBottomSheetHeaderSelectorCloseControl = requireView().findViewById(R.id.llBottomSheetHeaderSelectorCloseControl)
        llLevelSelectorListView = requireView().findViewById(R.id.llLevelSelectorListView)
    }

    private fun initBottomSheet() {
        levelsBottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<View>(R.id.llLevelSheetLayout))

        // With peekHeight 0 and hiding allowed, neither the collapsed nor the hidden state leaves
        // any part of the sheet on screen.
        levelsBottomSheetBehavior.peekHeight = 0
        levelsBottomSheetBehavior.isHideable = true

        // The first handler ignores both of its arguments and dispatches the impression start
        // action each time it is invoked. The second handler reacts to the sheet's new state.
        levelsBottomSheetBehavior.addBottomSheetCallback(LLFaultTolerantBottomSheetCallback(
                { _, _ ->
                    llViewModel.dispatchAction(LLAction.MaybeLogMapImpressionAnalyticsEventStart)
                },
                { _, newState ->
                    // Collapsing or hiding the sheet closes the levels selector
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Hide actions go out only while the state still marks the selector as
                        // displayed. A user drag to collapsed or hidden therefore closes the
                        // selector, but other moves to those states dispatch nothing.
                        if (llViewModel.llState.value!!.isLevelsSelectorDisplayed) {
                            hideFragment()
                        }
                    }
                }
        ))

        // The sheet starts hidden, which matches the GONE root set in onViewCreated.
        levelsBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        initBottomSheetHeaderViewController()
    }

    private fun initBottomSheetHeaderViewController() {
        // Expand opens the sheet fully. Collapse reaches STATE_COLLAPSED, which the state callback
        // above turns into hiding the selector.
        BottomSheetHeaderViewController(
                requireView(),
                LLFaultTolerantClickListener {
                    levelsBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                },
                LLFaultTolerantClickListener {
                    levelsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                },
                null
        )
    }

    private fun initExpandableListView() {
        // The adapter gets a lambda rather than a state snapshot, so each time it rebinds it reads
        // the current venue and selection.
        levelResultAdapter = LevelSelectorExpandableListAdapter(requireView().context, llViewModel, {llState()})
        levelResultAdapter.setLLUITheme(llViewModel.llState.value!!.llUITheme!!)
        llLevelSelectorListView.setAdapter(levelResultAdapter)

        // This gives accordion behaviour. For example, with four groups, expanding group 2
        // collapses groups 0, 1 and 3.
        llLevelSelectorListView.setOnGroupExpandListener { groupPosition ->
            // Collapse already expanded groups when expanding another one
            val groupCount = levelResultAdapter.getGroupCount()
            for (i in 0..<groupCount) {
                if (i != groupPosition) {
                    llLevelSelectorListView.collapseGroup(i)
                }
            }
            // Also automatically switch the level when expanding the group
            val groupActions = mutableListOf<LLAction>()

            // A level change is built only when the expanded group's building differs from the
            // selected one. Expanding the current building again only re-highlights the list.
            val oldSelectedBuilding = llViewModel.llState.value!!.selectedBuilding
            val newBuilding = llState().venue!!.visibleBuildings()[groupPosition]
            if (oldSelectedBuilding != newBuilding) {
                // destinationLevel is the default level of the same building as newBuilding, found
                // by the same index.
                val destinationLevel = llState().venue!!.visibleBuildings()[groupPosition].defaultLevel
                groupActions.addAll(
                    actionsForChangingLevelAndZoomingToSearchResultsOrBuildingCenter(
                        llState(),
                        destinationLevel,
                        llViewModel.mapboxMap.cameraPosition.target!!,
                        llViewModel.mapboxMap.cameraPosition,
                        preventOpeningPOIView = true,
                        preventLevelChangePanAndZoom = false,
                    ).toMutableList()
                )
            }

            // The highlight action is always appended, so the list redraws even when no level
            // change was queued.
            groupActions.add(LLAction.HighlightSelectedLevelStart)
            // All actions go out in a single dispatch in list order: the level-change actions
            // first, then the highlight.
            llViewModel.dispatchMultipleActions.invoke(groupActions)
        }

        // The hide actions are placed before the level-change actions, so the selector is closed
        // first. Returning true marks the click as handled.
        llLevelSelectorListView.setOnChildClickListener { expandableListView, view, groupPosition, childPosition, id ->
            val dispatchActions =
                actionsForHideLevelSelector().toMutableList()
            // Both groupPosition and childPosition index directly into visibleBuildings() and
            // building.levels. The adapter's group and child order must therefore match these
            // lists.
            val selectedBuilding = llState().venue!!.visibleBuildings()[groupPosition]
            val selectedLevel = selectedBuilding.levels[childPosition]
            dispatchActions.addAll(
                actionsForChangingLevelAndZoomingToSearchResultsOrBuildingCenter(
                    llState(),
                    selectedLevel,
                    llViewModel.mapboxMap.cameraPosition.target!!,
                    llViewModel.mapboxMap.cameraPosition,
                    preventOpeningPOIView = false,
                    preventLevelChangePanAndZoom = false,
                )
            )
            llViewModel.dispatchMultipleActions.invoke(dispatchActions)
            true
        }
    }

    private fun populate() {
        // The group to open comes from the selected level's building, not from selectedBuilding.
        // With no selected level, every group is closed.
        val building = llViewModel.llState.value!!.selectedLevel?.building
        if (building != null) {
            // force-expand the group with the selected level
            expandBuilding(building)
        } else {
            // force-collapse all groups
            collapseAllBuildings()
        }
    }

    override fun initUIObservers() {
        //
        // Level Selector
        //
        llViewModel.llState.value!!.isApplyLLUIThemeToLevelsSelectorFragmentInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> { isInProgress ->
            if (isInProgress) {
                applyLLUITheme()
                llViewModel.dispatchAction(LLAction.ApplyLLUIThemeToLevelsSelectorFragmentFinish)
            }
        })

        llViewModel.llState.value!!.isLevelsSelectorInitializeInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> { isInProgress ->
            if (isInProgress) {
                initExpandableListView()
                llViewModel.dispatchAction(LLAction.LevelsSelectorInitializeFinish)
            }
        })

        llViewModel.llState.value!!.isShowLevelsSelectorInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> { isInProgress ->
            if (isInProgress) {
                // The list is populated before the view is shown and the sheet expanded, so the
                // sheet opens with the current building already expanded.
                populate()
                requireView().visibility = View.VISIBLE
                // Expanding the sheet here does not trigger the hide path, because the state
                // callback acts only on collapsed and hidden states.
                levelsBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                llViewModel.dispatchAction(LLAction.ShowLevelsSelectorFinish)
            }
        })

        llViewModel.llState.value!!.isHideLevelsSelectorInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> { isInProgress ->
            if (isInProgress) {
                // This moves the sheet to STATE_HIDDEN, which fires the state callback. That
                // callback dispatches hide actions again only if the state still reports the
                // selector as displayed.
                levelsBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                requireView().visibility = View.GONE
                llViewModel.dispatchAction(LLAction.HideLevelsSelectorFinish)
            }
        })

        llViewModel.llState.value!!.isHighlightSelectedLevelInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> { isInProgress ->
            if (isInProgress) {
                // Invalidating makes the ExpandableListView rebind every row from the adapter,
                // which picks up the newly selected level.
                levelResultAdapter.notifyDataSetInvalidated()
                llViewModel.dispatchAction(LLAction.HighlightSelectedLevelFinish)
            }
        })
    }

    private fun expandBuilding(building: Building) {
        val index = llState().venue!!.visibleBuildings().indexOf(building)
        // The index comes from visibleBuildings(), the same list that the expand and click
        // handlers use to map group positions.
        llLevelSelectorListView.expandGroup(index, true)
    }

    private fun collapseAllBuildings() {// Collapse all groups to reset the view
        val buildingsCount = levelResultAdapter.getGroupCount()
        for (i in 0..<buildingsCount) {
            llLevelSelectorListView.collapseGroup(i)
        }
    }

    /**
     * These are the same hide actions as a child click, without any level change.
     */
    private fun hideFragment() {
        val dispatchActions =
            actionsForHideLevelSelector().toMutableList()

        llViewModel.dispatchMultipleActions.invoke(dispatchActions)
    }

    private fun applyLLUITheme() {
        // The theme is asserted non-null, so this observer should fire only after a theme has been
        // set in the state.
        val llUITheme = llViewModel.llState.value!!.llUITheme!!
        //
        // Level Selector Sheet Top Rim Background
        //
        run {
            // The top rim, its drop shadow and the close control all share a helper with the other
            // bottom sheets that use the same header views.
            applyLLUIThemeToBottomSheetTopRim(
                llUITheme,
                llBottomSheetHeaderTopRimBackgroundDropShadow,
                llBottomSheetHeaderTopRimBackground,
                llBottomSheetHeaderSelectorCloseControl
            )
        }
        //
        // Level Selector Background
        //
        run {
            val globalBackground = llUITheme.globalBackground
            applyLLUIThemeToViewBackgroundColor(globalBackground, llLevelSelectorListView)
        }
        //
        // Level Selector Divider
        //
        run {
            // Same faint divider for groups and children
            val dividerDrawable = ColorDrawable()
            dividerDrawable.alpha = 10
            llLevelSelectorListView.setDivider(dividerDrawable)
            // One drawable instance serves as both the group divider and the child divider.
            llLevelSelectorListView.setChildDivider(dividerDrawable)
        }
        //
        // Level Selector Building Group Indicator
        //
        run {
            val groupIndicatorDrawable = ContextCompat
                .getDrawable(
                    requireContext(), R.drawable.ll_level_selector_building_group_indicator,
                )!!
            val globalPrimaryText = llUITheme.globalPrimaryText
            // The group indicator is tinted with the primary text colour before it is installed,
            // so it matches the building names.
            applyLLUIThemeToDrawable(
                globalPrimaryText,
                groupIndicatorDrawable,
            )
            llLevelSelectorListView.setGroupIndicator(groupIndicatorDrawable)
        }
    }
}

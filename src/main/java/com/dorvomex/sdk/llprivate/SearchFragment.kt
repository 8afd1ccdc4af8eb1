/*
 * Runs the search bottom sheet of a map screen. It binds the layout's views, wires the input
 * listeners and reacts to state held in the parent's LLViewModel. Control moves in a loop. Typing,
 * the Enter key, taps on results or custom actions, and drags of the sheet are turned into
 * LLAction values and dispatched to the view model. The view model's "in progress" LiveData flags,
 * observed in initUIObservers, then call back into this fragment to change views, and most of them
 * end by dispatching a matching Finish action. maybeToggleSearchContent picks which result list is
 * visible, and updateBottomSpacerSize resizes the bottom spacer after each content change. All
 * lateinit views are bound in onViewCreated, and every observer and listener depends on that
 * having happened.
 */
package com.dorvomex.sdk.llprivate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvomex.sdk.R

/**
 * Acts as both the view layer for search and an LLUIObserver. Views are bound once per view
 * creation. All changes to sheet state, queries and result lists are routed through
 * llViewModel.dispatchAction or dispatchMultipleActions.
 */
internal class SearchFragment : Fragment(), LLUIObserver {

    //////////////
    // HELPERS
    //////////////
    // the view model is shared with the parent fragment
    private val llViewModel: LLViewModel by viewModels({ requireParentFragment() })

    /**
     * Assigned only when the isInitGrabFoodOrderingInProgress flag fires. The two grab observers
     * read it, so they throw UninitializedPropertyAccessException if they run before that
     * initialization.
     */
    private lateinit var grabController: GrabController

    //////////////////
    // UI COMPONENTS
    //////////////////
    private lateinit var llContentFloatingAboveSearchHeaderTopRim: View
    private lateinit var llBottomSheetHeaderTopRimBackgroundDropShadow: View
    private lateinit var llBottomSheetHeaderTopRimBackground: View
    private lateinit var llBottomSheetHeaderSelectorCloseControl: ImageView
    private lateinit var llSearchHeader: View
    private lateinit var llSearchHeaderBackground: View
    private lateinit var llSearchInputFieldBackground: ImageView
    private lateinit var llSearchHintTextView: TextView
    private lateinit var llSearchEditText: EditText
    private lateinit var llMapScreenClearTextButton: ImageView
    private lateinit var llDirectionsButtonImageView: ImageView
    private lateinit var llLevelsButtonBackgroundImageView: ImageView
    private lateinit var llLevelsButtonImageView: ImageView
    private lateinit var llLevelsButtonMoreResultsIconImageView: ImageView
    private lateinit var llSearchContent: View
    private lateinit var llSearchSubContent: View
    private lateinit var llCustomActionsRecyclerView: RecyclerView
    private lateinit var llSearchNoResultsFoundLayout: View
    private lateinit var llSearchRecyclerViewsLayout: View
    private lateinit var llRecentSearchesRecyclerView: RecyclerView
    private lateinit var llSearchSuggestionsRecyclerView: RecyclerView
    private lateinit var llSuggestedLocationsLabel: View
    private lateinit var llSuggestedLocationsLabel_llSearchResultSectionHeaderTopDivider: View
    private lateinit var llSuggestedLocationsLabel_llSearchResultSectionHeaderBackground: View
    private lateinit var llSuggestedLocationsLabel_llSearchResultSectionHeaderTextView: TextView
    private lateinit var llSuggestedLocationsLabel_llSearchResultSectionHeaderBottomDivider: View
    private lateinit var llSuggestedLocationsRecyclerView: RecyclerView
    private lateinit var llMapScreenSearchImageView: ImageView
    private lateinit var llSearchBottomSheetTopSpacer: View
    private lateinit var llSearchBottomSheetBottomSpacer: View
    private lateinit var llSearchBottomSheetCoordinator: CoordinatorLayout
    private lateinit var llSearchHeaderTopRim: View
    private lateinit var llMoreResultsOnOtherLevelsTooltip: View
    private lateinit var llLevelsButtonMoreResultsTooltipText: TextView
    private lateinit var llLevelsButtonMoreResultsTooltipIconImageView: ImageView
    private lateinit var llLevelsButtonMoreResultsTooltipMoreResultsIconImageView: ImageView

    /**
     * Wraps llMoreResultsOnOtherLevelsTooltip. It is created in initFaders and used by the show
     * and hide tooltip observers.
     */
    private lateinit var moreResultsOnOtherLevelTooltipFader: Fader

    //////////////////
    // STATE
    //////////////////
    private fun llState(): LLState = llViewModel.llState.value!!

    //////////////////
    // VIEWS
    //////////////////
    private lateinit var searchBottomSheetBehavior : BottomSheetBehavior<View>

    //////////////////
    // LIFECYCLE
    //////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ll_search_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LLFaultTolerantLambda {
            super.onViewCreated(view, savedInstanceState)

            // initViewIDs must run first, because every later init step reads the lateinit fields
            // it assigns. initFaders also needs the tooltip view bound. The text watcher is
            // attached last, in initSearchEditText.
            initViewIDs()
            initFaders()
            initSearchResultSectionHeaders()
            initBottomSheet()
            initClearButton()
            initNavigationButton()
            initLevelsButton()
            initSearchResultsRecyclerViews()
            initSearchEditText()
        }
    }

    //////////////////////
    // INTERFACE: LLUIObserver
    //////////////////
    override fun initUIObservers() {
        // Every observer acts only when its flag turns true. Most do their view work and then
        // dispatch the matching Finish action. The grab-init observer only creates the controller,
        // and the init-search-view observer only reports Finish. The bodies use lateinit views and
        // searchBottomSheetBehavior, and observe needs viewLifecycleOwner, so this method has to
        // run after onViewCreated.
        llViewModel.llState.value!!.isInitSearchViewInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                this.llViewModel.dispatchAction(LLAction.InitSearchViewFinish)
            }
        })
        llViewModel.llState.value!!.isInitGrabFoodOrderingInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                // This is the only place grabController gets assigned. No Finish action is
                // dispatched here.
                initGrabController()
            }
        })
        llViewModel.llState.value!!.isApplyLLUIThemeToSearchFragmentInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                applyLLUITheme()

                this.llViewModel.dispatchAction(LLAction.ApplyLLUIThemeToSearchFragmentFinish)
            }
        })
        llViewModel.llState.value!!.isShowSearchViewInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                // populate sets the hint right away, but it sets the peek height and half-expands
                // the sheet 50 ms later. That means ShowSearchViewFinish is dispatched before the
                // sheet has moved.
                populate()

                requireView().visibility = View.VISIBLE

                this.llViewModel.dispatchAction(LLAction.ShowSearchViewFinish)
            }
        })
        llViewModel.llState.value!!.isHideSearchViewInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                // GONE takes the whole fragment view out of layout, not just out of sight.
                requireView().visibility = View.GONE
                this.llViewModel.dispatchAction(LLAction.HideSearchViewFinish)
            }
        })
        // Setting the behavior state here, and in the two observers below, also fires the state
        // callback in initBottomSheet. That callback in turn dispatches SetSearchViewMaximized,
        // HalfExpanded or Minimized once the sheet settles.
        llViewModel.llState.value!!.isMaximizeSearchViewInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                searchBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                this.llViewModel.dispatchAction(LLAction.MaximizeSearchViewFinish)
            }
        })
        llViewModel.llState.value!!.isHalfExpandSearchViewInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                searchBottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                this.llViewModel.dispatchAction(LLAction.HalfExpandSearchViewFinish)
            }
        })
        llViewModel.llState.value!!.isMinimizeSearchViewInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                searchBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                this.llViewModel.dispatchAction(LLAction.MinimizeSearchViewFinish)
            }
        })
        llViewModel.llState.value!!.isShowSearchResultsInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                // Suggestions are shown only when a proximity query exists and the suggestion list
                // is non-null. If either is null, the Elvis operator yields an empty list. The
                // state is read fresh from the view model at the moment this observer runs.
                val state = llState()
                val searchSuggestions : List<SearchSuggestion> = state.proximitySearchQuery?.let {
                    state.searchSuggestions?.let {
                        trimSearchSuggestions(state.searchSuggestions!!)
                    }
                } ?: listOf()

                val suggestedLocations : List<SearchResultPOI> =
                        llState().let { suggestedLocationsSortedAndMaybeFilteredAndTrimmed(it) }
                // Passes true only when both lists are empty. For example, zero suggestions and
                // two suggested locations gives false, so the results list is shown rather than
                // the no-results layout.
                maybeToggleSearchContent(searchSuggestions.isEmpty() && suggestedLocations.isEmpty())
                updateSearchSuggestionsAdapterData(searchSuggestions)
                updateSuggestedLocationsAdapterData(suggestedLocations)

                // The analytics event is sent only when a query is present. It receives the same
                // filtered location list that was just displayed.
                llState().proximitySearchQuery?.let {
                    this.llViewModel.maybeLogSearchAnalyticsEvent(
                        proximitySearchQuery = it,
                        searchSuggestionsFiltered = suggestedLocations
                    )
                }

                this.llViewModel.dispatchAction(LLAction.ShowSearchResultsFinish)
            }
        })

        llViewModel.llState.value!!.isDisableLevelsSelectorButtonInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                // Both the icon and its background are disabled, because both carry the same click
                // listener from initLevelsButton.
                this.llLevelsButtonImageView.setEnabled(false)
                this.llLevelsButtonBackgroundImageView.setEnabled(false)
                this.llViewModel.dispatchAction(LLAction.DisableLevelsSelectorButtonFinish)
            }
        })
        llViewModel.llState.value!!.isEnableLevelsSelectorButtonInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                this.llLevelsButtonImageView.setEnabled(true)
                this.llLevelsButtonBackgroundImageView.setEnabled(true)
                this.llViewModel.dispatchAction(LLAction.EnableLevelsSelectorButtonFinish)
            }
        })
        llViewModel.llState.value!!.isShowMoreResultsIndicatorInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                this.llLevelsButtonMoreResultsIconImageView.setVisibility(View.VISIBLE)
                // The accessibility description joins the two localized strings with ", ", so
                // screen readers hear about results on other levels. The hide observer below
                // restores just the button label.
                this.llLevelsButtonBackgroundImageView.contentDescription = (
                        "${getString(R.string.ll_levels_button_label)}, ${getString(R.string.ll_search_results_other_levels_tooltip)}"
                        )
                this.llViewModel.dispatchAction(LLAction.ShowMoreResultsIndicatorFinish)
            }
        })
        llViewModel.llState.value!!.isHideMoreResultsIndicatorInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                this.llLevelsButtonMoreResultsIconImageView.setVisibility(View.GONE)
                this.llLevelsButtonBackgroundImageView.contentDescription = (
                        getString(R.string.ll_levels_button_label)
                        )
                this.llViewModel.dispatchAction(LLAction.HideMoreResultsIndicatorFinish)
            }
        })
        llViewModel.llState.value!!.isSetQueryInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                // setText triggers searchTextWatcher. Unless preventSearchSideEffect is set in
                // state, that starts a proximity search for the new query.
                llSearchEditText.setText(this.llViewModel.llState.value!!.query)
                this.llViewModel.dispatchAction(LLAction.SetQueryFinish)
            }
        })

        llViewModel.llState.value!!.isShowMoreResultsTooltipInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                moreResultsOnOtherLevelTooltipFader.show()

                // Schedules a hide request 5000 ms later on the main thread.
                // ShowMoreResultsTooltipFinish is dispatched right away and does not wait for the
                // hide.
                Handler(Looper.getMainLooper(), null).postDelayed(LLFaultTolerantRunnable {
                    this.llViewModel.dispatchAction(LLAction.HideMoreResultsTooltipStart)
                }, 5000)

                this.llViewModel.dispatchAction(LLAction.ShowMoreResultsTooltipFinish)
            }
        })

        llViewModel.llState.value!!.isHideMoreResultsTooltipInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                this.moreResultsOnOtherLevelTooltipFader.hide()
                this.llViewModel.dispatchAction(LLAction.HideMoreResultsTooltipFinish)
            }
        })

        llViewModel.llState.value!!.isSetCustomActionsInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                // Requires that the adapter was set in initCustomActionRecyclerView and that
                // state.customActions is non-null. Otherwise the !! operator throws.
                val adapter : CustomActionsAdapter = llCustomActionsRecyclerView.adapter!! as CustomActionsAdapter
                adapter.updateDataItems(this.llViewModel.llState.value!!.customActions!!)
                // The number of custom actions changes the sub-content height, which the spacer
                // size depends on.
                updateBottomSpacerSize()
                this.llViewModel.dispatchAction(LLAction.SetCustomActionsFinish)
            }
        })
        llViewModel.llState.value!!.isShowGrabForVenueInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if (it == true) {
                this.grabController.showGrab()

                this.llViewModel.dispatchAction(LLAction.ShowGrabForVenueFinish)
            }
        })
        llViewModel.llState.value!!.isShowGrabForSelectedPOIInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                // Requires both that a POI is selected and that grabController has been
                // initialized.
                this.grabController.showGrabForPOI(llState().selectedPOI!!)

                this.llViewModel.dispatchAction(LLAction.ShowGrabForSelectedPOIFinish)
            }
        })
        llViewModel.llState.value!!.isClearSearchInputFieldInProgress().observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> {
            if(it) {
                // Setting the text to "" also runs searchTextWatcher's blank branch. So the
                // content toggle happens through the watcher as well as through the call below.
                clearSearchTextField()
                maybeToggleSearchContent(false)

                this.llViewModel.dispatchAction(LLAction.ClearSearchInputFieldFinish)
            }
        })
    }

    /////////////////////
    // INIT VIEW WIDGETS
    /////////////////////
    private fun initViewIDs() {
        // Every lookup goes through requireView(), so this only works between onCreateView and
        // onDestroyView. If an ID is missing from the layout, findViewById returns null, and
        // assigning that to a non-null lateinit field throws.
        this.llContentFloatingAboveSearchHeaderTopRim = requireView().findViewById(R.id.llContentFloatingAboveSearchHeaderTopRim)

        this.llMoreResultsOnOtherLevelsTooltip = requireView().findViewById(R.id.llMoreResultsOnOtherLevelsTooltip)
        this.llLevelsButtonMoreResultsTooltipText = requireView().findViewById(R.id.llLevelsButtonMoreResultsTooltipText)
        this.llLevelsButtonMoreResultsTooltipIconImageView = requireView().findViewById(R.id.llLevelsButtonMoreResultsTooltipIconImageView)
        this.llLevelsButtonMoreResultsTooltipMoreResultsIconImageView = requireView().findViewById(R.id.llLevelsButtonMoreResultsTooltipMoreResultsIconImageView)

        this.llSearchBottomSheetCoordinator = requireView().findViewById(R.id.llSearchBottomSheetCoordinator)

        // header
        this.llBottomSheetHeaderTopRimBackgroundDropShadow = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackgroundDropShadow)
        this.llBottomSheetHeaderTopRimBackground = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackground)
        this.llBottomSheetHeaderSelectorCloseControl = requireView().findViewById(R.id.llBottomSheetHeaderSelectorCloseControl)
        this.llSearchHeader = requireView().findViewById(R.id.llSearchHeader)
        this.llSearchHeaderBackground = requireView().findViewById(R.id.llSearchHeaderBackground)
        this.llSearchInputFieldBackground = requireView().findViewById(R.id.llSearchInputFieldBackground)
        this.llSearchHintTextView = requireView().findViewById(R.id.llSearchHintTextView)
        this.llSearchEditText = requireView().findViewById(R.id.llSearchEditText)
        this.llMapScreenClearTextButton = requireView().findViewById(R.id.llMapScreenClearTextButton)
        this.llDirectionsButtonImageView = requireView().findViewById(R.id.llDirectionsButtonImageView)

        // levels button
        this.llLevelsButtonBackgroundImageView = requireView().findViewById(R.id.llLevelsButtonBackgroundImageView)
        this.llLevelsButtonImageView = requireView().findViewById(R.id.llLevelsButtonImageView)
        this.llLevelsButtonMoreResultsIconImageView = requireView().findViewById(R.id.llLevelsButtonMoreResultsIconImageView)

        this.llSearchContent = requireView().findViewById(R.id.llSearchContent)

        this.llSearchSubContent = requireView().findViewById(R.id.llSearchSubContent)

        this.llCustomActionsRecyclerView = requireView().findViewById(R.id.llCustomActionsRecyclerView)

        this.llSearchNoResultsFoundLayout = requireView().findViewById(R.id.llSearchNoResultsFoundLayout)
        this.llSearchRecyclerViewsLayout = requireView().findViewById(R.id.llSearchRecyclerViewsLayout)
        this.llRecentSearchesRecyclerView = requireView().findViewById(R.id.llRecentSearchesRecyclerView)
        this.llSearchSuggestionsRecyclerView = requireView().findViewById(R.id.llSearchSuggestionsRecyclerView)

        this.llSuggestedLocationsLabel = requireView().findViewById(R.id.llSuggestedLocationsLabel)
        // These four are looked up inside llSuggestedLocationsLabel, not the whole tree, so they
        // resolve to that label's own header children.
        this.llSuggestedLocationsLabel_llSearchResultSectionHeaderTopDivider = llSuggestedLocationsLabel.findViewById(R.id.llSearchResultSectionHeaderTopDivider)
        this.llSuggestedLocationsLabel_llSearchResultSectionHeaderBackground = this.llSuggestedLocationsLabel.findViewById(R.id.llSearchResultSectionHeaderBackground)
        this.llSuggestedLocationsLabel_llSearchResultSectionHeaderTextView = this.llSuggestedLocationsLabel.findViewById(R.id.llSearchResultSectionHeaderTextView)
        this.llSuggestedLocationsLabel_llSearchResultSectionHeaderBottomDivider = this.llSuggestedLocationsLabel.findViewById(R.id.llSearchResultSectionHeaderBottomDivider)
        this.llSuggestedLocationsRecyclerView = requireView().findViewById(R.id.llSuggestedLocationsRecyclerView)
        this.llMapScreenSearchImageView = requireView().findViewById(R.id.llMapScreenSearchImageView)

        this.llSearchBottomSheetTopSpacer = requireView().findViewById(R.id.llSearchBottomSheetTopSpacer)
        this.llSearchBottomSheetBottomSpacer = requireView().findViewById(R.id.llSearchBottomSheetBottomSpacer)

        this.llSearchHeaderTopRim = requireView().findViewById(R.id.llSearchHeaderTopRim)
    }

    private fun initFaders() {
        // The tooltip view must already be bound, so this runs after initViewIDs.
        this.moreResultsOnOtherLevelTooltipFader = Fader(this.llMoreResultsOnOtherLevelsTooltip)
    }

    private fun initSearchResultSectionHeaders() {
        // The header text is set once here. applyLLUITheme later only styles it.
        this.llSuggestedLocationsLabel_llSearchResultSectionHeaderTextView.setText(requireContext().getString(R.string.ll_search_suggested_locations))
    }

    private fun initBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException if the view's layout params are
        // not CoordinatorLayout params with a BottomSheetBehavior attached.
        searchBottomSheetBehavior = BottomSheetBehavior.from<View>(requireView().findViewById<View>(R.id.llSearchBottomSheetLayout))
        searchBottomSheetBehavior.addBottomSheetCallback(LLFaultTolerantBottomSheetCallback(
            { bottomSheet: View, slideOffset: Float ->
                if (slideOffset > 0.9) {
                    this.llContentFloatingAboveSearchHeaderTopRim.visibility = View.GONE
                }
                else {
                    this.llContentFloatingAboveSearchHeaderTopRim.visibility = View.VISIBLE
                }

                this.llViewModel.dispatchAction(LLAction.MaybeLogMapImpressionAnalyticsEventStart)
            },
            { view, newState ->
                when (newState) {
                    // Fires for both user drags and programmatic state changes. This keeps the
                    // view model's record of the sheet's size in step with the sheet itself.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        this.llViewModel.dispatchAction(LLAction.SetSearchViewMaximized)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {

                        // The outer branch only admits COLLAPSED and HALF_EXPANDED, so the else
                        // case cannot be reached from here.
                        val action = when(newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                LLAction.SetSearchViewMinimized
                            }
                            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                LLAction.SetSearchViewHalfExpanded
                            }
                            else -> throw IllegalStateException("Unhandled bottom sheet newState")
                        }
                        this.llViewModel.dispatchAction(action)

                        // When the sheet leaves full expansion, the keyboard is hidden and content
                        // is reset with noResultsFound set to false. Dragging, dragging, settling
                        // and other states do nothing in this callback.
                        hideKeyboard(this.llSearchEditText)
                        maybeToggleSearchContent(false)
                    }
                }
            }
        ))
        // The ratio is set before isFitToContents is turned off. With the Material behavior, the
        // half-expanded state only applies when isFitToContents is false.
        searchBottomSheetBehavior.halfExpandedRatio = computeHalfExpandedRatio()
        searchBottomSheetBehavior.isFitToContents = false

        initBottomSheetHeaderViewController()
    }

    private fun initBottomSheetHeaderViewController() {
        // Built with the root view, a click handler that expands the sheet and one that collapses
        // it. The last argument is null.
        BottomSheetHeaderViewController(
                requireView(),
                LLFaultTolerantClickListener{
                    (this.searchBottomSheetBehavior).setState(BottomSheetBehavior.STATE_EXPANDED)
                },
                LLFaultTolerantClickListener{
                    (this.searchBottomSheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED)
                },
                null
        )
    }

    private fun initializePeekHeightAfterChildHeightsKnown() {
        // delayed so the header has been measured before its height is used as the peek height
        Handler(Looper.getMainLooper(), null).postDelayed(LLFaultTolerantRunnable {
            // The header's height becomes the peek height, so a collapsed sheet shows exactly the
            // header. If the header has not been measured yet, height is 0. The sheet is
            // half-expanded only after the peek height is set.
            searchBottomSheetBehavior.peekHeight = this.llSearchHeader.height
            requireView().invalidate()
            searchBottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }, 50)
    }

    private fun focusSearchField() {
        // Expansion is requested through the view model rather than by setting the sheet state
        // directly. The sheet state is actually changed by the isMaximizeSearchViewInProgress
        // observer.
        this.llViewModel.dispatchAction(LLAction.MaximizeSearchViewStart)

        // Passing false means the content toggle is decided only by the text and focus, never by
        // the no-results case.
        maybeToggleSearchContent(false)
    }

    private fun defocusSearchFieldAndMinimizeSearchView() {
        // Same pattern as focusSearchField, but it asks for the minimized sheet. It is used when a
        // search result is tapped.
        this.llViewModel.dispatchAction(LLAction.MinimizeSearchViewStart)

        maybeToggleSearchContent(false)
    }

    private fun defocusSearchFieldAndHalfExpandSearchView() {
        // Used after Enter starts a search and after a Search custom action, so the map and
        // results share the screen.
        this.llViewModel.dispatchAction(LLAction.HalfExpandSearchViewStart)

        maybeToggleSearchContent(false)
    }

    private fun initClearButton() {
        this.llMapScreenClearTextButton.setOnClickListener(LLFaultTolerantClickListener{
            // Clearing goes through the view model. The field itself is emptied by the
            // isClearSearchInputFieldInProgress observer.
            this.llViewModel.dispatchMultipleActions(actionsForClearingSearchInputField())
        })

    }

    private fun clearSearchTextField() {
        this.llSearchEditText.setText("")
        // Shows the hint right away. The watcher triggered by setText also makes it visible.
        this.llSearchHintTextView.visibility = View.VISIBLE
    }

    private fun toggleVisibilityOfClearButtonAndDirectionsButtonBecauseTheyOverlap() {
        // The two buttons sit in the same place. For example, text "   " counts as blank and shows
        // the directions button, while "cafe" shows the clear button.
        if(this.llSearchEditText.text.isNullOrBlank()) {
            this.llDirectionsButtonImageView.visibility = View.VISIBLE
            this.llMapScreenClearTextButton.visibility = View.GONE
        }
        else {
            this.llDirectionsButtonImageView.visibility = View.GONE
            this.llMapScreenClearTextButton.visibility = View.VISIBLE
        }
    }

    /**
     * One listener is shared by the recent-searches, suggestions and suggested-locations adapters.
     * Any other SearchResult subtype throws IllegalArgumentException.
     */
    private val searchResultPOIClickListener = object: SearchResultsAdapter.OnSearchResultClickListener {
        override fun onSearchResultClick(searchResult: SearchResult) {
            LLFaultTolerantLambda {
                // The sheet is minimized before the follow-up actions are built. So the view model
                // receives the minimize request ahead of the search or selection actions.
                defocusSearchFieldAndMinimizeSearchView()

                val actions = mutableListOf<LLAction>()

                val additionalActions = when(searchResult) {
                    is SearchSuggestion -> {
                        // A tapped suggestion is run as a keyword search. Its text is used both as
                        // the edit text and as the only autocompletion.
                        actionsForProximitySearchForSuggestedLocationsThatWillBeHighlightedOnMap(
                                llViewModel = this@SearchFragment.llViewModel,
                                llState = this@SearchFragment.llViewModel.llState.value!!,
                                textForSearchEditText = searchResult.searchSuggestion,
                                autocompletions = listOf(searchResult.searchSuggestion),
                                locale = requireContext().locale(),
                                searchMethod = "keyword"
                        )
                    }
                    is SearchResultPOI -> {
                        // the search field gets accessibility focus back afterwards
                        llState().lastMapFragmentViewForAccessibility = llSearchEditText
                        actionsForPOISelected(
                                poi = searchResult.poi,
                                llViewModel = this@SearchFragment.llViewModel,
                                cameraPosition = this@SearchFragment.llViewModel.mapboxMap.cameraPosition,
                                referrer = "searchResultList"
                        )
                    }
                    else -> throw IllegalArgumentException("Unhandled subtype |${searchResult}|")
                }
                // actions starts empty, so the dispatched list is exactly additionalActions, sent
                // in one dispatchMultipleActions call.
                actions.addAll(additionalActions)

                this@SearchFragment.llViewModel.dispatchMultipleActions(actions)
            }
        }
    }

    private fun initSearchResultsRecyclerViews() {
        // Each list gets its own LinearLayoutManager and adapter. The adapters must exist before
        // any observer or listener casts recyclerView.adapter with !!.
        initCustomActionRecyclerView()
        initRecentSearchesRecyclerView()
        initSearchSuggestionsRecyclerView()
        initSuggestedLocationsRecyclerView()
    }

    private fun initRecentSearchesRecyclerView() {
        this.llRecentSearchesRecyclerView.layoutManager = LinearLayoutManager(requireView().context)
        this.llRecentSearchesRecyclerView.adapter = SearchResultsAdapter(this.llViewModel, this.searchResultPOIClickListener)
    }

    private fun updateRecentSearchesAdapterData() {
        // Reads recentSearches from the current state at the time of the call, not from a cached
        // copy.
        updateSearchResultAdapterData(
                this.llRecentSearchesRecyclerView,
                llState().recentSearches
        )
    }

    private fun initSearchSuggestionsRecyclerView() {
        this.llSearchSuggestionsRecyclerView.layoutManager = LinearLayoutManager(requireView().context)
        this.llSearchSuggestionsRecyclerView.adapter = SearchResultsAdapter(this.llViewModel, this.searchResultPOIClickListener)
    }

    private fun updateSearchSuggestionsAdapterData(searchSuggestionsTrimmed: List<SearchSuggestion>) {
        updateSearchResultAdapterData(
                this.llSearchSuggestionsRecyclerView,
                searchSuggestionsTrimmed
        )

        // An empty list hides the suggestions view entirely, instead of leaving an empty list on
        // screen.
        val visibility =
                if(searchSuggestionsTrimmed.isNotEmpty()) {
                    View.VISIBLE
                }
                else {
                    View.GONE
                }
        this.llSearchSuggestionsRecyclerView.visibility = visibility
    }

    private fun initSuggestedLocationsRecyclerView() {
        this.llSuggestedLocationsRecyclerView.layoutManager = LinearLayoutManager(requireView().context)
        this.llSuggestedLocationsRecyclerView.adapter = SearchResultsAdapter(this.llViewModel, this.searchResultPOIClickListener)
    }

    private fun updateSuggestedLocationsAdapterData(suggestedLocationsSortedAndTrimmedAndFiltered: List<SearchResultPOI>) {
        updateSearchResultAdapterData(
                this.llSuggestedLocationsRecyclerView,
                suggestedLocationsSortedAndTrimmedAndFiltered
        )

        // The section label follows the list, so the "suggested locations" header never shows
        // above an empty list.
        val visibility =
            when(suggestedLocationsSortedAndTrimmedAndFiltered.isNotEmpty()) {
                true -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }

        this.llSuggestedLocationsRecyclerView.visibility = visibility
        this.llSuggestedLocationsLabel.visibility = visibility
    }

    private fun updateSearchResultAdapterData(recyclerView: RecyclerView, searchResults: List<SearchResult>) {
        // Every list passed here must have a SearchResultsAdapter set. A null adapter or a
        // different adapter type throws.
        val searchResultsAdapter = recyclerView.adapter!! as SearchResultsAdapter
        searchResultsAdapter.updateDataItems(searchResults)

        // Each data update schedules a spacer resize, because the sub-content height may have
        // changed.
        updateBottomSpacerSize()
    }


    private fun updateBottomSpacerSize() {
        // delayed so the child views have been laid out before their heights are read
        Handler(Looper.getMainLooper(), null).postDelayed(LLFaultTolerantRunnable {
            // Runs 500 ms later, and the spacer is never shorter than 45% of the app view. For
            // example, with a height of 2000, sub-content of 600, a header background of 150 and a
            // rim of 30, the spacer is max(900, 2000−600−180) = 1220. With sub-content of 1500 it
            // would be max(900, 320) = 900.
            val applicationView = requireView()
            val applicationViewHeight = calculateApplicationViewHeight(applicationView)
            val lp = this.llSearchBottomSheetBottomSpacer.layoutParams
            val minimumPaddingBelowDueToPresent45PercentHeight = (0.45 * applicationViewHeight).toInt()
            val height = Math.max(
                    minimumPaddingBelowDueToPresent45PercentHeight,
                    applicationViewHeight - this.llSearchSubContent.height - (this.llSearchHeaderBackground.height + this.llSearchHeaderTopRim.height)
            )
            lp.height = height
            this.llSearchBottomSheetBottomSpacer.requestLayout()
        }, 500)
    }

    private fun initCustomActionRecyclerView() {
        this.llCustomActionsRecyclerView.layoutManager = LinearLayoutManager(requireView().context)
        val onCustomActionClickListener = object: CustomActionsAdapter.OnCustomActionClickListener {
            override fun onCustomActionClick(customAction: CustomAction) {
                // Search runs a proximity search built from the action's name and its parsed
                // value. POI highlights a single POI found by ID. Grab asks the view model to show
                // grab for the venue.
                when(customAction.behavior) {
                    CustomActionBehavior.Search -> {
                        defocusSearchFieldAndHalfExpandSearchView()

                        this@SearchFragment.llViewModel.dispatchMultipleActions(
                                actionsForProximitySearchForSuggestedLocationsThatWillBeHighlightedOnMap(
                                        llViewModel = this@SearchFragment.llViewModel,
                                        llState = this@SearchFragment.llViewModel.llState.value!!,
                                        textForSearchEditText = customAction.name,
                                        autocompletions = parseCustomActionValue(customAction.value),
                                        locale = requireContext().locale(),
                                        searchMethod = "customAction"
                                )
                        )
                    }
                    CustomActionBehavior.POI -> {
                        // Requires that state.pois is non-null. If no POI has the ID in
                        // customAction.value, nothing at all is dispatched, including no analytics
                        // event.
                        val pois: List<POI> = this@SearchFragment.llState().pois!!
                        val suggestedPOI: POI? = findPOIByPOIID(pois, customAction.value)

                        if (suggestedPOI != null) {
                            val actions = mutableListOf<LLAction>()

                            actions.addAll(actionsForHighlightingPOIsForSuggestedLocations(
                                    llViewModel = this@SearchFragment.llViewModel,
                                    llState = this@SearchFragment.llViewModel.llState.value!!,
                                    cameraPosition = this@SearchFragment.llViewModel.mapboxMap.cameraPosition,
                                    pois = listOf(suggestedPOI)
                            ))

                            // The analytics event records the custom action's value as the
                            // normalized query, with the found POI as its only result. It is
                            // marked as already selected.
                            actions.add(
                                    LLAction.LogSearchAnalyticsEvent(
                                            normalizedQuery = customAction.value,
                                            searchResultPOIS = listOf(
                                                    SearchResultPOI(
                                                            poi = suggestedPOI
                                                    )
                                            ),
                                            searchType = "customAction",
                                            isSearchResultSelected = true
                                    )
                            )

                            this@SearchFragment.llViewModel.dispatchMultipleActions(actions)
                        }
                    }
                    CustomActionBehavior.Grab -> {
                        // grabController is not touched here. The isShowGrabForVenueInProgress
                        // observer calls it later, and by then grab ordering must have been
                        // initialized.
                        this@SearchFragment.llViewModel.dispatchAction(LLAction.ShowGrabForVenueStart)
                    }
                }
            }

        }
        this.llCustomActionsRecyclerView.adapter = CustomActionsAdapter(this.llViewModel, onCustomActionClickListener)
    }

    private fun initSearchEditText() {
        // The focus state is reported both when focus is gained and when it is lost. Only gaining
        // focus expands the sheet.
        this.llSearchEditText.onFocusChangeListener = LLFaultTolerantOnFocusChangeListener { view, hasFocus ->
            this.llViewModel.dispatchAction(LLAction.SetSearchInputFocused(hasFocus))

            if(hasFocus) {
                focusSearchField()
            }
        }

        // Tapping a field that already has focus does not fire the focus listener again. This
        // click handler re-expands the sheet in that case, for example after the user has dragged
        // it down.
        this.llSearchEditText.setOnClickListener(LLFaultTolerantClickListener {
            if(this.llSearchEditText.hasFocus()) {
                focusSearchField()
            }
        })

        this.llSearchEditText.addTextChangedListener(this.searchTextWatcher)

        // Returning true consumes the key event. Only handled key-downs reach
        // defocusSearchFieldAndHalfExpandSearchView, and all other keys pass through to the
        // EditText.
        this.llSearchEditText.setOnKeyListener(LLFaultTolerantOnKeyListener { view, keyCode, event ->
            var handled = false

            with(this.llSearchSuggestionsRecyclerView.adapter!! as SearchResultsAdapter) {
                // Only the key-down of Enter or D-pad center counts. The matching key-up is
                // ignored, so a search is not started twice.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                                || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // only handled when there is a query with suggestions for it
                    if(this@SearchFragment.llSearchEditText.text.isBlank()
                            || this.llFaultTolerantGetItemCount() == 0) {
                    }
                    else {

                        handled = true

                        with(this as SearchResultsAdapter) {
                            // Each item in the suggestions adapter is cast to SearchSuggestion.
                            // All current suggestions become autocompletions for the typed text.
                            val searchSuggestions = this.dataItems.map { (it as SearchSuggestion).searchSuggestion }

                            this@SearchFragment.llViewModel.dispatchMultipleActions(
                                    actionsForProximitySearchForSuggestedLocationsThatWillBeHighlightedOnMap(
                                            llViewModel = this@SearchFragment.llViewModel,
                                            llState = this@SearchFragment.llViewModel.llState.value!!,
                                            textForSearchEditText = this@SearchFragment.llSearchEditText.text.toString(),
                                            autocompletions = searchSuggestions,
                                            locale = requireContext().locale(),
                                            searchMethod = "typing"
                                    )
                            )
                        }
                    }
                }
            }

            if(handled) {
                defocusSearchFieldAndHalfExpandSearchView()
            }

            // Returns false for blank text or no suggestions, so the Enter key is handled by the
            // default EditText behavior.
            handled
        })
    }

    private fun populateSearchTextViewHint() {
        // The hint is computed from the whole current state and set once each time the view is
        // shown.
        this.llSearchHintTextView.text = searchTextViewHint(llState())
    }

    /**
     * This one watcher runs for user typing and for programmatic setText calls alike. The blank
     * branch resets the content. The non-blank branch starts a search only when
     * preventSearchSideEffect is false.
     */
    private var searchTextWatcher = LLFaultTolerantTextWatcher(
            { s: Editable? ->
                toggleVisibilityOfClearButtonAndDirectionsButtonBecauseTheyOverlap()

                // Blank includes whitespace-only text. So "  " shows the hint and starts no
                // search.
                if(s.isNullOrBlank()) {
                    this.llSearchHintTextView.visibility = View.VISIBLE

                    maybeToggleSearchContent(false)
                }
                else {
                    this.llSearchHintTextView.visibility = View.GONE

                    val preventSideEffect = llState().preventSearchSideEffect

                    if (preventSideEffect == false) {
                        // The query carries the typed text, the map center, the rendered ordinal,
                        // the current location and the locale, with search method "typing". The
                        // remaining fixed arguments are passed as they stand.
                        val proximitySearchQuery = ProximitySearchQuery(
                                s.toString(),
                                null,
                                this.llViewModel.mapboxCenter,
                                this.llViewModel.renderedOrdinal,
                                llState().currentLocation,
                                true,
                                requireContext().locale(),
                                "typing",
                                true,
                                false
                        )

                        this.llViewModel.dispatchAction(LLAction.ProximitySearchStart(proximitySearchQuery))
                    }
                }
            },
            null,
            null
    )

    /**
     * Exactly one of four layouts wins. Blank and unfocused shows only custom actions. Blank and
     * focused shows recent searches if any exist. A no-results case shows the no-results layout.
     * Otherwise the results list shows.
     */
    private fun maybeToggleSearchContent(noResultsFound: Boolean) {
        var showRecent = false
        var showResultsList = false
        var showNoResultsFound = false
        var showImportantSearchResults = true

        // The blank-text check comes first, so noResultsFound is ignored whenever the field is
        // empty.
        when {
            this.llSearchEditText.text.isNullOrBlank() -> {
                // When blank and unfocused, showImportantSearchResults stays at its default of
                // true, so only the custom actions list is visible.
                showRecent = if(this.llSearchEditText.hasFocus() == false) {
                    false
                }
                else {
                    showImportantSearchResults = false
                    llState().recentSearches.isNotEmpty()
                }
            }
            noResultsFound == true -> {
                showResultsList = false
                showNoResultsFound = true
                showImportantSearchResults = false
            }
            else -> {
                showResultsList = true
                showImportantSearchResults = false
            }
        }

        llCustomActionsRecyclerView.visibility = if (showImportantSearchResults) View.VISIBLE else View.GONE
        llRecentSearchesRecyclerView.visibility = if (showRecent) View.VISIBLE else View.GONE
        llSearchRecyclerViewsLayout.visibility = if (showResultsList) View.VISIBLE else View.GONE
        llSearchNoResultsFoundLayout.visibility = if (showNoResultsFound) View.VISIBLE else View.GONE

        if (showNoResultsFound) {
            // Screen readers hear the no-results title each time this layout is shown.
            llSearchNoResultsFoundLayout.announceForAccessibility(this.getString(R.string.ll_no_results_found_title))
        }

        // This checks the visibility that was just assigned. The custom actions list is refreshed
        // only when it is shown.
        if (llCustomActionsRecyclerView.visibility == View.VISIBLE) {
            val customActionsAdapter: CustomActionsAdapter = llCustomActionsRecyclerView.adapter!! as CustomActionsAdapter
            customActionsAdapter.notifyDataSetChanged()
        }

        // Both branches end up scheduling a spacer resize, because updateRecentSearchesAdapterData
        // also reaches updateBottomSpacerSize through updateSearchResultAdapterData.
        if (showRecent) {
            updateRecentSearchesAdapterData()
        }
        else {
            updateBottomSpacerSize()
        }
    }

    private fun computeHalfExpandedRatio(): Float {
        // Always returns this fixed value. It is used only as the sheet's halfExpandedRatio, a
        // fraction of the parent height.
        return 0.4166667f
    }

    private fun initGrabController() {
        // A new controller replaces any earlier one each time the init flag fires.
        this.grabController = GrabController(
                llViewModel = this.llViewModel
        )
    }

    /////////////////////////////////
    // NAVIGATION
    /////////////////////////////////
    private fun initNavigationButton() {
        // The directions view is looked up again rather than taken from the bound field. Passing a
        // null destination opens navigation input with no destination chosen.
        requireView().findViewById<ImageView>(R.id.llDirectionsButtonImageView).setOnClickListener(LLFaultTolerantClickListener{
            llViewModel.dispatchMultipleActions(
                    actionsForShowingNavigationInput(
                            llState = llState(),
                            destination = null
                    )
            )
        })
    }

    /////////////////////////////////
    // LEVELS
    /////////////////////////////////
    private fun initLevelsButton() {
        // One listener is shared by the icon and its background. After asking for the level
        // selector, it records the background view so accessibility focus can return to it later.
        val putFocusOnLevelsButton = LLFaultTolerantClickListener{
            llViewModel.dispatchMultipleActions(actionsForShowLevelSelector())

            llState().lastMapFragmentViewForAccessibility = llLevelsButtonBackgroundImageView
        }
        llLevelsButtonBackgroundImageView.setOnClickListener(putFocusOnLevelsButton)
        llLevelsButtonImageView.setOnClickListener(putFocusOnLevelsButton)
    }

    private fun populate() {
        // The order here only matters for timing. The hint is set right away, and the peek height
        // is applied 50 ms later.
        populateSearchTextViewHint()

        initializePeekHeightAfterChildHeightsKnown()
    }

    private fun applyLLUITheme() {
        // Requires that llUITheme is non-null in state. The theme observer calls this only after
        // the views have been bound.
        val llUITheme = this.llViewModel.llState.value!!.llUITheme!!

        applyLLUIThemeToBottomSheetTopRim(llUITheme, this.llBottomSheetHeaderTopRimBackgroundDropShadow, this.llBottomSheetHeaderTopRimBackground, this.llBottomSheetHeaderSelectorCloseControl)

        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, this.llSearchHeaderBackground)
        // Both spacers, here and below, use globalPrimaryText as their background color, while the
        // header, content and no-results areas use globalBackground.
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalPrimaryText, this.llSearchBottomSheetTopSpacer)
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, this.llSearchContent)

        applyLLUIThemeToImageView(llUITheme.globalPrimaryText, this.llSearchInputFieldBackground)
        applyLLUIThemeToImageView(llUITheme.globalSecondaryText, this.llMapScreenSearchImageView)
        applyLLUIThemeToTextView(llUITheme.h2Regular, llUITheme.globalPrimaryText, this.llSearchHintTextView)
        applyLLUIThemeToTextView(llUITheme.h2Regular, llUITheme.globalPrimaryText, this.llSearchEditText)

        // The selector variants take two colors for the clear, directions and levels icons.
        applyLLUIThemeSelectorToImageView(llUITheme.globalSecondaryText, llUITheme.globalPrimaryText, this.llMapScreenClearTextButton)
        applyLLUIThemeSelectorToImageView(llUITheme.globalSecondaryText, llUITheme.globalPrimaryText, this.llDirectionsButtonImageView)

        // levels button
        applyLLUIThemeToImageView(llUITheme.globalPrimaryText, this.llLevelsButtonBackgroundImageView)
        applyLLUIThemeSelectorToImageView(llUITheme.globalSecondaryText, llUITheme.globalPrimaryText, this.llLevelsButtonImageView)
        applyLLUIThemeToImageView(llUITheme.mapNavSearchResults, this.llLevelsButtonMoreResultsIconImageView)

        applyLLUIThemeToSearchResultSectionHeader(
                llUITheme = llUITheme,
                searchResultSectionHeaderTopDivider = this.llSuggestedLocationsLabel_llSearchResultSectionHeaderTopDivider,
                searchResultSectionHeaderBackground = llSuggestedLocationsLabel_llSearchResultSectionHeaderBackground,
                searchResultSectionHeaderTextView = this.llSuggestedLocationsLabel_llSearchResultSectionHeaderTextView,
                searchResultSectionHeaderBottomDivider = this.llSuggestedLocationsLabel_llSearchResultSectionHeaderBottomDivider
        )

        // no results found layout
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, this.llSearchNoResultsFoundLayout)
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalPrimaryText, this.llSearchBottomSheetBottomSpacer)

        applyLLUIThemeToImageView(llUITheme.globalSecondaryText, this.llLevelsButtonMoreResultsTooltipIconImageView)
        applyLLUIThemeToImageView(llUITheme.mapNavSearchResults, this.llLevelsButtonMoreResultsTooltipMoreResultsIconImageView)

        applyLLUIThemeToTextView(llUITheme.h5Regular, llUITheme.globalSecondaryText, this.llLevelsButtonMoreResultsTooltipText)

        // The tooltip is tinted through a background color filter rather than a plain background
        // color.
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.globalBackground, this.llMoreResultsOnOtherLevelsTooltip)
    }
}

/*
 * Shows an editable list of route locations (origin, optional stops, destination) and lets the
 * user fill each slot by searching, then starts route calculation once every slot holds a real
 * location. Typing in a location field runs the text watcher, which dispatches
 * ProximitySearchStart to the shared LLViewModel. Results return through the
 * isShowSearchResultsForNavigationInputInProgress observer and fill the suggested-locations list.
 * Tapping a result, or pressing the keyboard's Done or Search key, goes through
 * setLocationAtPosition, which updates the adapter, publishes the list and may dispatch the path
 * calculation. focussedLocationEditTextIndex decides which slot a selection fills, and 999 marks
 * the add-stop field. Most observers wait for an InProgress flag to turn true, update the views,
 * then dispatch the matching Finish action.
 */
package com.dorvomex.sdk.llprivate

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvomex.sdk.R
import com.dorvomex.sdk.llprivate.LLAction.ApplyLLUIThemeToNavigationInputFragmentFinish
import com.dorvomex.sdk.llprivate.LLAction.CalculateNavPathForNavigationSecurityLaneSelectionStart
import com.dorvomex.sdk.llprivate.LLAction.DehighlightPOIsStart
import com.dorvomex.sdk.llprivate.LLAction.HideNavigationInputFinish
import com.dorvomex.sdk.llprivate.LLAction.HideRelevantToMeFinish
import com.dorvomex.sdk.llprivate.LLAction.ProximitySearchStart
import com.dorvomex.sdk.llprivate.LLAction.SetDestinationFinish
import com.dorvomex.sdk.llprivate.LLAction.SetOriginFinish
import com.dorvomex.sdk.llprivate.LLAction.ShowNavigationInputFinish
import com.dorvomex.sdk.llprivate.LLAction.ShowNavigationInputFromBackTapFinish
import com.dorvomex.sdk.llprivate.LLAction.ShowNavigationInputFromPOIViewFinish
import com.dorvomex.sdk.llprivate.LLAction.ShowRelevantToMeFinish
import com.dorvomex.sdk.llprivate.LLAction.ShowSearchResultsForNavigationInputFinish
import com.dorvomex.sdk.llprivate.LLAction.SwapOriginAndDestinationFinish
import com.dorvomex.sdk.llprivate.multipoint.LLMultiPointHelperCallback
import com.dorvomex.sdk.llprivate.multipoint.LLMultiPointRouteAdapter
import com.dorvomex.sdk.llprivate.multipoint.OnDragListener

import kotlin.math.max

/**
 * Acts as the LLUIObserver whose initUIObservers wires the state observers, and as the
 * OnDragListener the multipoint adapter calls when a row drag starts or finishes.
 */
internal class NavigationInputFragment: Fragment(), LLUIObserver, OnDragListener {

    /**
     * Scoped to the parent fragment, so this fragment and its parent share the same LLViewModel
     * instance and the same LLState.
     */
    private val llViewModel: LLViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to this fragment; it holds focussedLocationEditTextIndex, which every selection path
     * reads to decide which slot to fill.
     */
    private val navigationInputViewModel: NavigationInputViewModel by viewModels()

    /**
     * Assigned only inside applyLLUITheme, which reads it right after assigning it.
     */
    private lateinit var llUITheme: LLUITheme

    /**
     * Both the recent-searches and suggested-locations adapters get this listener, so a tap in
     * either list fills the slot that currently has focus. It treats the tapped result as a
     * SearchResultPOI that wraps an LLLocation.
     */
    private val searchResultPOIClickListener = object: SearchResultsAdapter.OnSearchResultClickListener {
        override fun onSearchResultClick(searchResult: SearchResult) {
            LLFaultTolerantLambda {
                val poiSearchResult = searchResult as SearchResultPOI
                val location = poiSearchResult.poi as LLLocation
                setLocationAtPosition(location, navigationInputViewModel.focussedLocationEditTextIndex)
            }
        }
    }

    /**
     * The !! assertion throws NullPointerException if the LiveData has no value yet, so every
     * caller depends on the parent having set the state first.
     */
    private fun llState(): LLState {
        return llViewModel.llState.value!!
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val navigationInputView = inflater.inflate(R.layout.ll_navigation_input_fragment, container, false)
        return navigationInputView
    }

    /**
     * The view starts GONE and only becomes visible through populate when a show-navigation-input
     * action arrives. initViewIDs must run first because the later init calls read the lateinit
     * views and the adapter it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LLFaultTolerantLambda {
            super.onViewCreated(view, savedInstanceState)
            view.visibility = View.GONE

            initViewIDs()
            initSearchResultSectionHeaders()
            // The rows of the multipoint list receive their watcher and focus listener through the
            // adapter constructor. The add-stop field has no adapter, so it is wired here.
            llAddStopEditTextView.addTextChangedListener(createEditTextChangeWatcher())
            llAddStopEditTextView.onFocusChangeListener = createEditTextOnFocusChangeListener()

            initRelevantToMe()
            initSearchResultsRecyclerViews()
            initShowDirectionsSummaryButton()
            initNavigationLoadingAnimation()

            // Seeds the list with the "from" and "to" placeholders, so a fresh view always starts
            // with two empty slots.
            if (::multipointAdapter.isInitialized) multipointAdapter.setData(getInitialLocations())
        }
    }

    /**
     * Fills one slot with a chosen location, publishes the new list, moves the focus hint and
     * refreshes the dependent views. Position 999 appends the location as a new stop and clears
     * the add-stop field. Any other position replaces that row. Example: for the list [A,
     * placeholder, B], the focus loop marks index 1 with requestFocus.
     */
    private fun setLocationAtPosition(location: LLLocation, position: Int) {
        // Setting this flag makes maybeCalculateNavPathAndShowDirectionsSummaryButton calculate a
        // route even when automaticallyGetDirections is off.
        locationsChangedSinceLastRoute = true
        if (position == 999) {
            multipointAdapter.addLocation(location)
            // Clearing the text fires the add-stop text watcher with blank input while
            // focussedLocationEditTextIndex still holds its old value.
            llAddStopEditTextView.setText("")
            // After adding a stop set the focus on the newly added stop
            navigationInputViewModel.focussedLocationEditTextIndex = multipointAdapter.locations.size - 1
        } else {
            // Used when a location replaces an existing slot.
            multipointAdapter.setLocationAtPosition(location, position)
        }

        val locationList = multipointAdapter.locations
        // The size is captured after the append or replace, so the focus scan below covers any
        // newly added stop.
        val originalSize = locationList.size
        llViewModel.dispatchAction(LLAction.SetMultipointLocationList(locationList))

        // All flags are cleared first so that, after the loop below, at most one location carries
        // requestFocus.
        for (location in multipointAdapter.locations) {
            location.requestFocus = false
        }
        // Request focus on the first location that is still blank or a placeholder
        for (i in 0 until originalSize) {
            val location = locationList[i]
            if (location.name.isNullOrBlank() || location.isPlaceholder) {
                location.requestFocus = true
                break
            }
        }
        // This runs last so the adapter redraw and the route check see the final list and flags.
        performSideEffectsAfterUpdatingLocation()
    }

    /**
     * Builds a fresh two-element list whose placeholders are labelled with the localized "from"
     * and "to" strings. It is used at view creation and when navigation ends.
     */
    private fun getInitialLocations(): ArrayList<LLLocation> {
        val initialLocations = ArrayList<LLLocation>()
        val fromText = getString(R.string.ll_directions_from)
        initialLocations.add(createPlaceholderLocation(fromText, true))
        val toText = getString(R.string.ll_directions_to)
        initialLocations.add(createPlaceholderLocation(toText))
        return initialLocations
    }

    /**
     * Stops the AnimationDrawable started in initNavigationLoadingAnimation when the fragment's
     * view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDirectionsAnimationDrawable.stop()
    }

    /**
     * Redraws the rows and re-checks the route before making the view visible. The spacer is then
     * resized after a delay, once the new layout has heights.
     */
    private fun populate() {
        performSideEffectsAfterUpdatingLocation()
        requireView().visibility = View.VISIBLE
        updateBottomSpacerSize()
    }

    /**
     * Resolves every lateinit view field and builds the multipoint adapter. Each create* call
     * returns a new listener instance for the adapter to attach to its rows. The summary button
     * starts hidden until maybeCalculateNavPathAndShowDirectionsSummaryButton or a back-tap show
     * reveals it.
     */
    private fun initViewIDs() {
        llNavigationInputFragmentContainerLayout = requireView().findViewById(R.id.llNavigationInputFragmentContainerLayout)

        llDirectionsSummaryButton = requireView().findViewById(R.id.llDirectionsSummaryButton)
        llDirectionsSummaryButton.visibility = View.GONE

        llNavigationInputNoResultsFound = requireView().findViewById(R.id.llNavigationInputNoResultsFound)

        llNavigationRelevantToMe = requireView().findViewById(R.id.llNavigationRelevantToMe)
        llRelevantToMeLabel = requireView().findViewById(R.id.llRelevantToMeLabel)
        llRelevantToMeLabel_llSearchResultSectionHeaderTopDivider = llRelevantToMeLabel.findViewById(R.id.llSearchResultSectionHeaderTopDivider)
        llRelevantToMeLabel_llSearchResultSectionHeaderBackground = llRelevantToMeLabel.findViewById(R.id.llSearchResultSectionHeaderBackground)
        llRelevantToMeLabel_llSearchResultSectionHeaderTextView = llRelevantToMeLabel.findViewById(R.id.llSearchResultSectionHeaderTextView)
        llRelevantToMeLabel_llSearchResultSectionHeaderBottomDivider = llRelevantToMeLabel.findViewById(R.id.llSearchResultSectionHeaderBottomDivider)
        llNavigationRelevantToMeCurrentLocation = requireView().findViewById(R.id.llNavigationRelevantToMeCurrentLocation)
        llSearchSuggestionTextView = requireView().findViewById(R.id.llSearchSuggestionTextView)

        llNavigationRecentSearchesRecyclerView = requireView().findViewById(R.id.llNavigationRecentSearchesRecyclerView)
        llNavigationSuggestedLocationsRecyclerView = requireView().findViewById(R.id.llNavigationSuggestedLocationsRecyclerView)
        llLoadingDirectionsAnimationView = requireView().findViewById(R.id.llLoadingDirectionsAnimationView)
        llLoadingDirectionsAnimationViewBackground = requireView().findViewById(R.id.llLoadingDirectionsAnimationViewBackground)
        llNavigationBottomSpacer = requireView().findViewById(R.id.llNavigationBottomSpacer)

        // Initialize the multipoint adapter
        multipointAdapter = LLMultiPointRouteAdapter(
            this,
            createEditTextChangeWatcher(),
            createEditTextActionListener(),
            createEditTextOnFocusChangeListener(),
            { locationCleared(it) }
        )
        // The adapter's context is set after construction rather than passed to the constructor.
        multipointAdapter.context = context

        llNavigationInputFields = requireView().findViewById(R.id.llNavigationInputFields)
        multipointRecyclerView = llNavigationInputFields.findViewById(R.id.ll_multipoint_view)
        // Reapplies the theme on every layout change of the list. applyLLUITheme only reaches rows
        // that already have a view holder, so rows bound later get themed on the next layout pass.
        multipointRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                applyLLUITheme()
            }
        })

        multipointRecyclerView.adapter = multipointAdapter

        // The helper callback works on the adapter directly. Drags begin only when the adapter
        // calls onStartDrag through this fragment.
        val callback = LLMultiPointHelperCallback(multipointAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(multipointRecyclerView)

        // find llAddStopEditTextView and set the on click listeners
        llAddStopEditTextView = requireView().findViewById(R.id.llAddStopEditTextView)

        // Tag the add stop edit text with 999 so we can determine if add stop was used
        llAddStopEditTextView.tag = 999
        // Tapping the button focuses the add-stop field. Its focus listener then reads the 999 tag
        // and moves focussedLocationEditTextIndex to the add-stop slot.
        requireView().findViewById<ImageButton>(R.id.add_stop_button)
            .setOnClickListener {
                llAddStopEditTextView.requestFocus()
            }

        // Focus starts on the origin slot, so a first selection with no field focused fills index
        // 0.
        navigationInputViewModel.focussedLocationEditTextIndex = 0
    }

    /**
     * Handles the keyboard's Done and Search actions by taking the first suggested result, if that
     * result is a POI, for the focused slot. Returning true consumes the action. Returning false
     * for other action IDs leaves them to the default handling.
     */
    private fun createEditTextActionListener(): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // When the keyboard action is pressed use the first item in the recommended locations to set the location.
                val adapter = llNavigationSuggestedLocationsRecyclerView.adapter as SearchResultsAdapter
                // Only the suggested-locations adapter is consulted; the recent-searches list is
                // never used by the keyboard action.
                val searchResults = adapter.dataItems
                if (searchResults != null && searchResults.size >= 1) {
                    val searchResult = searchResults.first()
                    if (searchResult is SearchResultPOI) {
                        val poiSearchResult = searchResult
                        val location = poiSearchResult.poi as LLLocation
                        setLocationAtPosition(
                            location, navigationInputViewModel.focussedLocationEditTextIndex)
                    }
                }
                return@OnEditorActionListener true
            } else {
                return@OnEditorActionListener false
            }
        }
    }

    /**
     * Owns the mutable locations list. The fragment reads that list and changes it in place, for
     * example in the text watcher and in onEndSuccessfulDrag.
     */
    lateinit var multipointAdapter: LLMultiPointRouteAdapter
    private lateinit var multipointRecyclerView: RecyclerView
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Reacts to text edits in any location field. Blank text turns the focused row back into a
     * placeholder (unless the field is the add-stop field) and shows recent searches. Text equal
     * to the localized current-location string selects the current location. Typing over a
     * CurrentLocation row swaps that row for a placeholder. Any other text starts a proximity
     * search.
     */
    private fun createEditTextChangeWatcher(): LLFaultTolerantTextWatcher {
        return LLFaultTolerantTextWatcher ({ s: Editable? ->
            val multipointLocations = multipointAdapter.locations
            val focussedLocationEditTextIndex = navigationInputViewModel.focussedLocationEditTextIndex
            // When the add-stop field has focus there is no row to change, so focussedLocation
            // stays null.
            val isAddStop = focussedLocationEditTextIndex == 999
            val focussedLocation = when (isAddStop) {
                true -> null
                false -> multipointLocations[navigationInputViewModel.focussedLocationEditTextIndex]
            }
            if (s.isNullOrBlank()) {
                if (!isAddStop) {
                    focussedLocation?.let {
                        val placeholderLocation = createPlaceholderLocationForPosition(focussedLocationEditTextIndex)
                        multipointAdapter.setLocationAtPosition(placeholderLocation, focussedLocationEditTextIndex)
                        // notifyDataSetChanged is skipped while the RecyclerView is computing a
                        // layout, because RecyclerView throws IllegalStateException on adapter
                        // notifications made during a layout pass.
                        if (multipointRecyclerView.isComputingLayout == false) {
                            multipointAdapter.notifyDataSetChanged()
                        }
                    }
                }
                updateNoResultsFoundVisibility(false)
                hideSuggestedLocationsRecyclerView()
                maybeShowRecentSearches()
            } else {
                hideRecentSearches()
                // Example: when a current location is known and the user types the localized
                // current-location text in any letter case, that location is placed in the focused
                // slot.
                if (llState().currentLocation != null && s.toString().equals(getString(R.string.ll_current_location), ignoreCase = true)) {
                    // Skip if current location is already one of the locations
                    for (location in multipointAdapter.locations) {
                        if (location is CurrentLocation) {
                            // Returning here leaves the text in place and dispatches no search, so
                            // only one CurrentLocation can appear in the list.
                            return@LLFaultTolerantTextWatcher
                        }
                    }
                    // Guard above not triggered so, set current location
                    setLocationAtPosition(llState().currentLocation!!, navigationInputViewModel.focussedLocationEditTextIndex)
                } else if (llState().currentLocation != null && focussedLocation != null && focussedLocation is CurrentLocation) {
                    // clear current location when starting to type in the edit text for this location
                    multipointLocations[focussedLocationEditTextIndex] = createPlaceholderLocationForPosition(focussedLocationEditTextIndex)
                } else {
                    // The query carries the typed text, the map centre and rendered ordinal from
                    // LLViewModel, the current location and the context locale. Its results arrive
                    // through the isShowSearchResultsForNavigationInputInProgress observer.
                    val query = ProximitySearchQuery(
                        s.toString(),
                        null,
                        llViewModel.mapboxCenter,
                        llViewModel.renderedOrdinal,
                        llState().currentLocation,
                        false,
                        requireContext().locale(),
                        "typing",
                        true,
                        false
                    )
                    llViewModel.dispatchAction(ProximitySearchStart(query))
                }
            }
            // The explicit Unit gives the lambda its required return type after the when and if
            // branches.
            Unit
        }, null, null)
    }

    /**
     * Reads the row position from the view's tag, which is 999 for the add-stop field and -1 for
     * an untagged view. Losing focus changes nothing. On gaining focus, only the location at that
     * index gets requestFocus. Example: focusing tag 2 in a three-item list flags index 2 only,
     * while tag 999 flags no row.
     */
    private fun createEditTextOnFocusChangeListener(): LLFaultTolerantOnFocusChangeListener {
        return LLFaultTolerantOnFocusChangeListener { view, b ->
            // The position index is stored in the view's tag; the add stop edit text uses 999
            var positionIndex = (view?.tag as? Int) ?: -1
            if(b) {
                navigationInputViewModel.focussedLocationEditTextIndex = positionIndex
                // Set the requestFocus parameter to true only for the item which has focus
                var index = 0
                for (location in multipointAdapter.locations) {
                    location.requestFocus = (index == positionIndex)
                    index += 1
                }
                maybeShowRecentSearches()
            }
        }
    }

    /**
     * Picks the hint for a placeholder from its position, and the when branches are checked in
     * order. Example with three locations: 0 gives "from", 2 gives "to" and 1 gives an empty hint.
     * In a one-item list, index 0 takes the "from" branch. A null context yields an empty hint.
     */
    private fun createPlaceholderLocationForPosition(position: Int): LLLocation {
        val placeholderLocation: LLLocation = when (position) {
            0 -> // The first placeholder is from
                createPlaceholderLocation(context?.getString(R.string.ll_directions_from) ?: "", true)

            multipointAdapter.locations.size - 1 -> // The last placeholder is to
                createPlaceholderLocation(context?.getString(R.string.ll_directions_to) ?: "", true)

            else -> // Intermediate stops get an empty hint
                createPlaceholderLocation("", true)
        }
        return placeholderLocation
    }

    private fun hideRecentSearches() {
        llNavigationRecentSearchesRecyclerView.visibility = View.GONE
    }

    private fun initSearchResultSectionHeaders() {
        llRelevantToMeLabel_llSearchResultSectionHeaderTextView.setText(requireContext().getString(R.string.ll_relevant_to_me))
    }

    /**
     * Accessibility services hear the no-results title only when the message is being shown, not
     * when it is hidden.
     */
    private fun updateNoResultsFoundVisibility(makeVisible: Boolean) {
        val visibility = if (makeVisible) View.VISIBLE else View.GONE
        llNavigationInputNoResultsFound.visibility = visibility
        if (makeVisible) llNavigationInputNoResultsFound.announceForAccessibility(getString(R.string.ll_no_results_found_title))
    }

    /**
     * Tapping the current-location row in the relevant-to-me section fills the focused slot with
     * the current location. The guard below skips this when a CurrentLocation is already in the
     * list.
     */
    private fun initRelevantToMe() {
        llNavigationRelevantToMeCurrentLocation.setOnClickListener {
            // Skip if current location is already one of the locations
            for (location in multipointAdapter.locations) {
                if (location is CurrentLocation) {
                    return@setOnClickListener
                }
            }
            // Guard above not triggered so, set current location
            llState().currentLocation?.let { setLocationAtPosition(it, navigationInputViewModel.focussedLocationEditTextIndex) }
        }
    }

    private fun initSearchResultsRecyclerViews() {
        initRecentSearchesRecyclerView()
        initSuggestedLocationsRecyclerView()
    }

    /**
     * After any change to the list, this redraws the rows and hides the search UI, then decides
     * whether to calculate a route or show the summary button.
     */
    private fun performSideEffectsAfterUpdatingLocation() {
        multipointAdapter.notifyDataSetChanged()
        hideSuggestedLocationsRecyclerView()
        updateNoResultsFoundVisibility(false)
        maybeCalculateNavPathAndShowDirectionsSummaryButton()
    }

    private fun showSuggestedLocationsRecyclerView() {
        llNavigationSuggestedLocationsRecyclerView.visibility = View.VISIBLE
    }

    private fun hideSuggestedLocationsRecyclerView() {
        llNavigationSuggestedLocationsRecyclerView.visibility = View.GONE
    }

    private fun initSuggestedLocationsRecyclerView() {
        llNavigationSuggestedLocationsRecyclerView.layoutManager = LinearLayoutManager(requireView().context)
        llNavigationSuggestedLocationsRecyclerView.adapter = SearchResultsAdapter(llViewModel, searchResultPOIClickListener)
    }

    /**
     * An empty result list counts as "no results found" for the visibility update.
     */
    private fun updateSuggestedLocationsAdapterData(suggestedLocationsSortedAndTrimmedAndFiltered: List<SearchResultPOI>) {
        maybeToggleSearchContent(suggestedLocationsSortedAndTrimmedAndFiltered.isEmpty())
        updateSearchResultAdapterData(llNavigationSuggestedLocationsRecyclerView, suggestedLocationsSortedAndTrimmedAndFiltered)
    }

    /**
     * The spacer is recomputed because the list's height changes with its item count.
     */
    private fun updateSearchResultAdapterData(recyclerView: RecyclerView, searchResults: List<SearchResult>) {
        val adapter = recyclerView.adapter as SearchResultsAdapter
        adapter.updateDataItems(searchResults)
        updateBottomSpacerSize()
    }

    private fun maybeToggleSearchContent(noResultsFound: Boolean) {
        updateSuggestLocationsVisibility(noResultsFound)
    }

    /**
     * Suggestions show only when the focused field is reachable (a bound row or the add-stop
     * field), has text and there are results. The no-results message needs text in a placeholder
     * slot. Example: index 999 is never below the list size, so isPlaceholder is false and the
     * message never appears for the add-stop field.
     */
    private fun updateSuggestLocationsVisibility(noResultsFound: Boolean) {
        val focussedLocationEditTextIndex = navigationInputViewModel.focussedLocationEditTextIndex
        val isPlaceholder = if (focussedLocationEditTextIndex < multipointAdapter.locations.size) multipointAdapter.locations[focussedLocationEditTextIndex].isPlaceholder else false
        val focussedLocationEditText = getFocussedLocationEditText(focussedLocationEditTextIndex)
        val hasFocus = focussedLocationEditText != null
        val hasText = hasFocus && focussedLocationEditText!!.text?.isNotBlank() ?: false
        if (hasFocus && hasText && (!noResultsFound)) {
            showSuggestedLocationsRecyclerView()
            updateNoResultsFoundVisibility(false)

        } else {
            hideSuggestedLocationsRecyclerView()
            if (hasText && isPlaceholder) {
                updateNoResultsFoundVisibility(true)
            } else {
                updateNoResultsFoundVisibility(false)
            }
        }
    }

    /**
     * Returns null when the row at this position has no view holder, for example while it is
     * scrolled off or not yet laid out.
     */
    private fun getFocussedLocationEditText(position: Int): EditText? {
        // Add stop is set to position 999
        if (position == 999) {
            return llAddStopEditTextView
        }
        multipointRecyclerView.findViewHolderForAdapterPosition(position)?.let {
            return it.itemView.findViewById<EditText>(R.id.ll_multipoint_edittext)
        }
        return null
    }

    private fun initRecentSearchesRecyclerView() {
        llNavigationRecentSearchesRecyclerView.setLayoutManager(LinearLayoutManager(requireView().context))
        llNavigationRecentSearchesRecyclerView.setAdapter(SearchResultsAdapter(llViewModel, searchResultPOIClickListener))
    }

    /**
     * Recent searches pass through filterOutSearchSuggestionsFromRecentSearches before they reach
     * the adapter.
     */
    private fun updateRecentSearchesAdapterData() {
        val recentSearchesFilteredOutSuggestedLocations = filterOutSearchSuggestionsFromRecentSearches(llState().recentSearches)
        val adapter = llNavigationRecentSearchesRecyclerView.getAdapter() as SearchResultsAdapter
        adapter.updateDataItems(recentSearchesFilteredOutSuggestedLocations)
        updateBottomSpacerSize()
    }

    /**
     * Posted 500 ms later on the main looper so the measured heights reflect the visibility
     * changes just made. Example: with a 1000 px container and only recent searches visible at 300
     * px, the spacer is max(450, 700) = 700. With 800 px of lists it is max(450, 200) = 450.
     */
    private fun updateBottomSpacerSize() {
        Handler(Looper.getMainLooper(), null).postDelayed(LLFaultTolerantRunnable {
            llNavigationBottomSpacer.layoutParams.apply {
                val minimumDesiredHeight = (llNavigationInputFragmentContainerLayout.height * .45).toInt()
                val recentSearchesHeight = if (llNavigationRecentSearchesRecyclerView.visibility == View.VISIBLE) llNavigationRecentSearchesRecyclerView.height else 0
                val suggestedLocationsHeight = if (llNavigationSuggestedLocationsRecyclerView.visibility == View.VISIBLE) llNavigationSuggestedLocationsRecyclerView.height else 0
                val spacerHeight = llNavigationInputFragmentContainerLayout.height - (recentSearchesHeight + suggestedLocationsHeight)
                height = max(minimumDesiredHeight, spacerHeight)
            }
            llNavigationBottomSpacer.requestLayout()
        }, 500)
    }

    /**
     * A null edit text also counts as blank, so recent searches appear when the focused row is not
     * bound.
     */
    private fun maybeShowRecentSearches() {
        updateRecentSearchesAdapterData()
        val editText = getFocussedLocationEditText(navigationInputViewModel.focussedLocationEditTextIndex)
        val shouldShow = editText?.text.isNullOrBlank()
        if (shouldShow) {
            llNavigationRecentSearchesRecyclerView.visibility = View.VISIBLE
        } else {
            llNavigationRecentSearchesRecyclerView.visibility = View.GONE
        }
    }

    private fun editTextIsVisibleFocusedAndBlank(editTextView: EditText): Boolean {
        return if (editTextView.visibility == View.VISIBLE && editTextView.hasFocus() && (editTextView.text?.isNullOrBlank() ?: true)) true else false
    }

    /**
     * Shows the relevant-to-me section with the current location's full name, or an empty label
     * when none is known.
     */
    private fun showRelevantToMe() {
        llNavigationRelevantToMe.visibility = View.VISIBLE
        val currentLocation = llState().currentLocation
        val currentLocationText = currentLocation?.fullName() ?: ""
        llSearchSuggestionTextView.setText(currentLocationText)
    }

    private fun hideRelevantToMe() {
        llNavigationRelevantToMe.visibility = View.GONE
    }

    /**
     * Set by setLocationAtPosition and onEndSuccessfulDrag, and cleared only when calculateNavPath
     * dispatches a calculation.
     */
    private var locationsChangedSinceLastRoute = false

    /**
     * When the state is ready, this calculates a route if automatic directions are on or the
     * locations changed since the last route. Otherwise it only shows the button. When the state
     * is not ready, the button is hidden.
     */
    private fun maybeCalculateNavPathAndShowDirectionsSummaryButton() {
        val isReadyToShowDirectionsSummaryButton = isReadyToShowDirectionsSummaryButton(llState())
        if (isReadyToShowDirectionsSummaryButton) {
            if (llState().automaticallyGetDirections || locationsChangedSinceLastRoute) {
                calculateNavPath()
            } else {
                llDirectionsSummaryButton.visibility = View.VISIBLE
            }
        } else {
            llDirectionsSummaryButton.visibility = View.GONE
        }
    }

    /**
     * Returns early, with no visible change, if any slot is still a placeholder. Otherwise it
     * clears the row focus flags, hides the keyboard and resets the changed flag. It then
     * dispatches DehighlightPOIsStart followed by the path calculation as one batch.
     */
    private fun calculateNavPath() {
        val locations = multipointAdapter.locations
        for (location in locations){
            if (location.isPlaceholder) return
        }

        for (location in locations){
            location.requestFocus = false
        }
        llDirectionsSummaryButton.visibility = View.VISIBLE
        val activity = requireActivity()
        activity.hideKeyboard()
        locationsChangedSinceLastRoute = false
        llViewModel.dispatchMultipleActions(listOf(DehighlightPOIsStart, CalculateNavPathForNavigationSecurityLaneSelectionStart))
    }

    /**
     * Uses the window token of the focused view, or of a new View when nothing has focus.
     */
    private fun Activity.hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    }

    private fun initShowDirectionsSummaryButton() {
        llDirectionsSummaryButton.setOnClickListener(LLFaultTolerantClickListener {
            calculateNavPath()
        })
    }

    /**
     * The animation is started right away but hidden with setVisible(false, false).
     * showNavigationLoadingAnimation later passes restart = true, so the frames replay from the
     * first one.
     */
    private fun initNavigationLoadingAnimation() {
        llLoadingDirectionsAnimationView.setBackgroundResource(R.drawable.ll_navigation_loading_animation)
        loadingDirectionsAnimationDrawable = llLoadingDirectionsAnimationView.background as AnimationDrawable
        loadingDirectionsAnimationDrawable.start()
        loadingDirectionsAnimationDrawable.setVisible(false, false)
    }

    private fun showNavigationLoadingAnimation() {
        llLoadingDirectionsAnimationViewBackground.visibility = View.VISIBLE
        llLoadingDirectionsAnimationView.visibility = View.VISIBLE
        loadingDirectionsAnimationDrawable.setVisible(true, true)
    }

    private fun hideNavigationLoadingAnimation() {
        llLoadingDirectionsAnimationViewBackground.visibility = View.GONE
        llLoadingDirectionsAnimationView.visibility = View.GONE
        loadingDirectionsAnimationDrawable.setVisible(false, false)
    }

    /**
     * Registers the state observers on viewLifecycleOwner so they stop with the view. Most
     * observers act only when their flag is true, then dispatch the matching Finish action to
     * close the request.
     */
    override fun initUIObservers() {
        llState().isApplyLLUIThemeToNavigationInputFragmentInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isApplyLLUIThemeToNavigationInputFragmentInProgress ->
            if (isApplyLLUIThemeToNavigationInputFragmentInProgress) {
                applyLLUITheme()
                llViewModel.dispatchAction(ApplyLLUIThemeToNavigationInputFragmentFinish)
            }
        })

        llState().isShowNavigationInputInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowNavigationInputInProgress ->
            if (isShowNavigationInputInProgress) {
                populate()
                llViewModel.dispatchAction(ShowNavigationInputFinish)
            }
        })

        llState().isShowNavigationInputFromPOIViewInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowNavigationInputFromPOIViewInProgress ->
            if (isShowNavigationInputFromPOIViewInProgress) {
                populate()
                llViewModel.dispatchAction(ShowNavigationInputFromPOIViewFinish)
            }
        })

        llState().isShowNavigationInputFromBackTapInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowNavigationInputFromBackTapInProgress ->
            if (isShowNavigationInputFromBackTapInProgress) {
                populate()
                // A back tap returns to an existing route, so the summary button is shown without
                // checking readiness.
                llDirectionsSummaryButton.visibility = View.VISIBLE
                llViewModel.dispatchAction(ShowNavigationInputFromBackTapFinish)
            }
        })

        llState().isHideNavigationInputInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver {  isHideNavigationInputInProgress ->
            if (isHideNavigationInputInProgress) {
                requireView().visibility = View.GONE
                llViewModel.dispatchAction(HideNavigationInputFinish)
            }
        })

        // Puts the requested origin into slot 0. It skips this when the origin is a
        // CurrentLocation and one is already in the list. SetOriginFinish is dispatched on every
        // path, including when origin is null.
        llState().isSetOriginInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isSetOriginInProgress ->
            if (isSetOriginInProgress) {
                if (llState().origin != null) {
                    //check if current location is already one of the locations
                    var isCurrentLocationSetInFromEditText = false
                    for (location in multipointAdapter.locations) {
                        if (location is CurrentLocation) {
                            isCurrentLocationSetInFromEditText = true
                        }
                    }
                    if (llState().origin is CurrentLocation && isCurrentLocationSetInFromEditText) {
                        llViewModel.dispatchAction(SetOriginFinish)
                        return@LLFaultTolerantObserver
                    }
                    setLocationAtPosition(llState().origin!!, 0)
                }
                llViewModel.dispatchAction(SetOriginFinish)
            }
        })

        llState().isSetDestinationInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver {  isSetDestinationInProgress ->
            if (isSetDestinationInProgress) {
                if (llState().destination != null) {
                    // The destination always goes to the last slot; in the initial [from, to] list
                    // that is index 1.
                    val lastPosition = multipointAdapter.locations.size - 1
                    setLocationAtPosition(llState().destination!!, lastPosition)
                }
                llViewModel.dispatchAction(SetDestinationFinish)
            }
        })

        // This observer clears its own flag with setValue(false) instead of dispatching a Finish
        // action.
        llState().navigationInputUINeedsUpdate.observe(viewLifecycleOwner, LLFaultTolerantObserver { navigationInputUINeedsUpdate ->
            if (navigationInputUINeedsUpdate) {
                multipointAdapter.setData(llState().multipointLocations)
                llState().navigationInputUINeedsUpdate.setValue(false)
            }
        })

        // The list is not reordered here. The observer only redraws the rows and re-runs the route
        // check, then finishes the action.
        llState().isSwapOriginAndDestinationInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver {  isSwapOriginAndDestinationInProgress ->
            if (isSwapOriginAndDestinationInProgress) {
                performSideEffectsAfterUpdatingLocation()
                llViewModel.dispatchAction(SwapOriginAndDestinationFinish)
            }
        })

        // Resets the list to fresh "from" and "to" placeholders. No Finish action is dispatched
        // for this flag.
        llState().isEndingNavigation.observe(viewLifecycleOwner, LLFaultTolerantObserver { isEndingNavigation ->
            if (isEndingNavigation){
                multipointAdapter.setData(getInitialLocations())
            }
        })
        llState().isShowSearchResultsForNavigationInputInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowSearchResultsForNavigationInputInProgress ->
            if (isShowSearchResultsForNavigationInputInProgress) {
                updateSuggestedLocationsAdapterData(suggestedLocationsSortedAndMaybeFilteredAndTrimmed(llState()))
                llViewModel.dispatchAction(ShowSearchResultsForNavigationInputFinish)
            }
        })

        // Shared by three calculation-progress observers. Each call follows its own flag, so the
        // animation reflects whichever of the three changed last.
        fun navigationLoadingAnimation(navigationLoadingAnimationState: Boolean) {
            if (navigationLoadingAnimationState) {
                showNavigationLoadingAnimation()
            } else {
                hideNavigationLoadingAnimation()
            }
        }

        llState().isCalculateNavPathForNavigationSecurityLaneSelectionInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isCalculateNavPathForNavigationSecurityLaneSelectionInProgress ->
            navigationLoadingAnimation(isCalculateNavPathForNavigationSecurityLaneSelectionInProgress)
        })
        llState().isCalculateNavPathForDirectionsSummaryForShowDirectionsSummaryAPIInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isCalculateNavPathForDirectionsSummaryForShowDirectionsSummaryAPIInProgress ->
            navigationLoadingAnimation(isCalculateNavPathForDirectionsSummaryForShowDirectionsSummaryAPIInProgress)
        })
        llState().isCalculateNavPathForRouteGuidanceForShowDirectionsAPIInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isCalculateNavPathForRouteGuidanceForShowDirectionsAPIInProgress ->
            navigationLoadingAnimation(isCalculateNavPathForRouteGuidanceForShowDirectionsAPIInProgress)
        })

        llState().isShowRelevantToMeInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowRelevantToMeInProgress ->
            if (isShowRelevantToMeInProgress) {
                showRelevantToMe()
                llViewModel.dispatchAction(ShowRelevantToMeFinish)
            }
        })

        llState().isHideRelevantToMeInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHideRelevantToMeInProgress ->
            if (isHideRelevantToMeInProgress) {
                hideRelevantToMe()
                llViewModel.dispatchAction(HideRelevantToMeFinish)
            }
        })
    }

    private lateinit var llNavigationInputFragmentContainerLayout: ConstraintLayout
    private lateinit var llNavigationInputFields: ConstraintLayout
    private lateinit var llDirectionsSummaryButton: Button
    private lateinit var llAddStopEditTextView : EditText

    private lateinit var llNavigationInputNoResultsFound: View

    private lateinit var llNavigationRelevantToMe: ViewGroup

    private lateinit var llRelevantToMeLabel: View

    // llRelevantToMeLabel.llSearchResultSectionHeader*
    private lateinit var llRelevantToMeLabel_llSearchResultSectionHeaderTopDivider: View
    private lateinit var llRelevantToMeLabel_llSearchResultSectionHeaderBackground: View
    private lateinit var llRelevantToMeLabel_llSearchResultSectionHeaderTextView: TextView
    private lateinit var llRelevantToMeLabel_llSearchResultSectionHeaderBottomDivider: View

    private lateinit var llNavigationRelevantToMeCurrentLocation: View
    private lateinit var llSearchSuggestionTextView: TextView

    private lateinit var llNavigationRecentSearchesRecyclerView: RecyclerView

    private lateinit var llNavigationSuggestedLocationsRecyclerView: RecyclerView

    // Loading animation shown while directions are calculated
    private lateinit var llLoadingDirectionsAnimationView: ImageView
    private lateinit var llLoadingDirectionsAnimationViewBackground : View
    private lateinit var loadingDirectionsAnimationDrawable: AnimationDrawable

    private lateinit var llNavigationBottomSpacer: View

    /**
     * The !! on llUITheme throws if no theme is set in the state. Only rows with a bound view
     * holder are themed here; the layout-change listener covers the rest when they appear.
     */
    private fun applyLLUITheme() {
        llUITheme = llState().llUITheme!!

        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, requireView())

        applyLLUIThemeToViewBackgroundColor(llUITheme.widgetBackground, llNavigationInputFields)
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llNavigationBottomSpacer)

        applyLLUIThemeToTextView(llUITheme.h2Regular, llUITheme.globalPrimaryText, llAddStopEditTextView)
        llAddStopEditTextView.setHintTextColor(llUITheme.globalPrimaryTextPlaceholder)

        // Relevant to me section header
        applyLLUIThemeToSearchResultSectionHeader(llUITheme, llRelevantToMeLabel_llSearchResultSectionHeaderTopDivider, llRelevantToMeLabel_llSearchResultSectionHeaderBackground, llRelevantToMeLabel_llSearchResultSectionHeaderTextView, llRelevantToMeLabel_llSearchResultSectionHeaderBottomDivider)

        // Get Directions Button
        applyLLUIThemeToNavigationGetDirectionsButton(llUITheme, llDirectionsSummaryButton, true)

        // Loading Frame and Animation
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llLoadingDirectionsAnimationViewBackground)

        // No results background
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llNavigationInputNoResultsFound)

        multipointAdapter.locations.forEachIndexed { index, _ ->
            getFocussedLocationEditText(index)?.let {
                applyLLUIThemeToTextView(llUITheme.h2Regular, llUITheme.globalPrimaryText, it)
                it.setHintTextColor(llUITheme.globalPrimaryTextPlaceholder)
            }
        }
    }

    /**
     * Called from a row's drag handle; it hands the holder to the ItemTouchHelper attached in
     * initViewIDs.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.let {
            itemTouchHelper?.startDrag(it)
        }
    }

    /**
     * Called by the adapter with the position of a removed location. It publishes the shortened
     * list and updates the summary button, without calculating a route. Example: with three
     * locations and focus on 2, clearing position 1 leaves two items, and 2 ≥ 2 moves focus to the
     * add-stop slot 999.
     */
    private fun locationCleared(position: Int) {
        llViewModel.dispatchAction(LLAction.SetMultipointLocationList(multipointAdapter.locations))
        if (position >= 2 || navigationInputViewModel.focussedLocationEditTextIndex >= multipointAdapter.locations.size) {
            navigationInputViewModel.focussedLocationEditTextIndex = 999
        }
        val isReadyToShowDirectionsSummaryButton = isReadyToShowDirectionsSummaryButton(llState())
        if (isReadyToShowDirectionsSummaryButton) {
            llDirectionsSummaryButton.visibility = View.VISIBLE
        } else {
            llDirectionsSummaryButton.visibility = View.GONE
        }
    }

    /**
     * After a drag reorders the rows, each placeholder's hint is relabelled for its new position.
     * Example: a placeholder dragged from index 0 to the last index now shows "to". The changed
     * flag makes a ready list calculate a new route.
     */
    override fun onEndSuccessfulDrag() {
        locationsChangedSinceLastRoute = true
        val locations = multipointAdapter.locations
        locations.forEachIndexed { index, location ->
            if (location.isPlaceholder) {
                val hint = if (location.isPlaceholder && index == 0)
                    this.context?.getString(R.string.ll_directions_from)
                else if (location.isPlaceholder && index == (locations.size - 1))
                    this.context?.getString(R.string.ll_directions_to)
                else
                    ""
                location.textInputHint = hint ?: ""
            }
        }
        maybeCalculateNavPathAndShowDirectionsSummaryButton()
    }

}

/*
 * Shows the user's trips as a grid of cards, with an empty state, pull-to-refresh and a toolbar.
 * The fragment collects list state from NewTripListViewModel and reacts to its one-off events by
 * opening trip details, a contextual menu, a rename screen, a delete confirmation or an error
 * dialog. User actions are sent back to the view model. The adapter and current span count outlive
 * the view. Binding and layout manager exist only between onCreateView/onViewCreated and
 * onDestroyView. renderList picks the column count and card ratio from device type and trip count,
 * and replaces the spacing decoration to match.
 */
package com.dalrobex.newmytrips.tripslist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrobex.base.common.ITripPathFormatter
import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.navigation.AppTabsNavigation
import com.dalrobex.base.navigation.MyTripsNavigation
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.BottomNavigationShadow
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.base.view.ToolbarInitializeListener
import com.dalrobex.mytrips.R
import com.dalrobex.mytrips.databinding.NewTripListFragmentBinding
import com.dalrobex.newmytrips.rename.RenameTripActivity
import com.dalrobex.newmytrips.tripslist.model.Trip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle key under which onSaveInstanceState stores the span count and onCreate reads it back.
 */
private const val KEY_SPAN_COUNT = "KEY_SPAN_COUNT"
const val SCREEN_NAME_ID = "my-trips"
private const val TRIP_LIST_PAGE = "Trip List"

@AndroidEntryPoint
class NewTripListFragment : Hilt_NewTripListFragment(),
    NewTripListAdapter.FooterViewHolder.AddBookingListener {

    companion object InstanceCreator {
        private const val SEPARATOR = " / "

        fun newInstance(): NewTripListFragment {
            return NewTripListFragment()
        }
    }

    /**
     * Non-null only from initRecyclerView until onDestroyView; the getter throws outside that
     * window.
     */
    private var _layoutManager: GridLayoutManager? = null
    private val layoutManager get() = _layoutManager!!

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var appTabsNavigation: AppTabsNavigation

    @Inject
    lateinit var tripPathFormatter: ITripPathFormatter

    @Inject
    lateinit var myTripsNavigation: MyTripsNavigation

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if used outside
     * that window.
     */
    private var _binding: NewTripListFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Column count of the grid. It is restored in onCreate, replaced by renderList and saved in
     * onSaveInstanceState. Without saved state it starts at 1.
     */
    private var spanCount: Int? = null
    private val viewModel: NewTripListViewModel by viewModels()

    /**
     * Kept across view recreation, so onViewCreated can reapply the last spacing to a new
     * RecyclerView before the next render.
     */
    private var itemDecoration: GridItemSpacerDecoration? = null
    /**
     * Built once in onCreate and reattached to each new RecyclerView, so it survives view
     * destruction.
     */
    private lateinit var adapter: NewTripListAdapter

    private val toolbarId: Int
        get() = R.id.toolbar_myflights

    private val hamburgerColor: Int
        get() = resources.getColor(com.dalrobex.userinterface.R.color.black)

    private val moduleTitle: String
        get() = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_title")

    /**
     * Holds the open contextual menu so the HideContextualMenuForTrip event can dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (spanCount == null) {
            spanCount = savedInstanceState?.getInt("KEY_SPAN_COUNT") ?: 1
        }
        // Trip and menu taps go to the view model. The footer's add-booking callback is this
        // fragment.
        adapter = NewTripListAdapter(
            object :
                NewTripViewHolder.NewTripViewHolderInteractionListener {
                override fun onTripClicked(trip: Trip) {
                    viewModel.onTripClicked(trip)
                }

                override fun onContextualMenuClicked(trip: Trip) {
                    viewModel.onMenuClicked(trip)
                }
            },
            tripPathFormatter,
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.new_trip_list_fragment,
            container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown initially; renderList later recomputes it.
        showBottomNavigationShadow(true)
        itemDecoration?.let {
            binding.recyclerView.addItemDecoration(it)
        }
        binding.pullToRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once; loading is shown through the state's progress
            // flag instead.
            binding.pullToRefresh.isRefreshing = false
            viewModel.onRefresh()
        }
        // Needs spanCount, which onCreate has already set.
        initRecyclerView()
        initEmptyView(emptyTitle = binding.emptyTitle, emptyDescription = binding.emptyDescription)
        handleToolbar(
            view.findViewById(toolbarId),
            hamburgerColor
        )
        binding.addBooking.setOnClickListener {
            myTripsNavigation.openAddTripScreen(requireContext())
        }
        binding.book.setOnClickListener {
            appTabsNavigation.openBookingTab(requireContext())
        }

        //UI state handling
        collectStateOnStart(viewModel.newTripListState) { state ->
            showProgress(state.enableProgress)
            // If the list is null while loading, the current views stay as they are. A null or
            // empty list after loading shows the empty state. Only a non-empty list is rendered.
            when (state.renderList) {
                null -> {
                    if (!state.enableProgress) {
                        showEmptyList()
                    }
                }
                else -> {
                    if (state.renderList.isNotEmpty()) {
                        hideEmptyList()
                        renderList(trips = state.renderList)
                    } else {
                        showEmptyList()
                    }
                }
            }
        }

        //UI events handling
        handleEvents(viewModel.events) { events ->
            when (events) {
                is NewTripListViewModel.Events.ShowTripDetails -> {
                    showTripDetails(events.trip)
                }
                is NewTripListViewModel.Events.ShowRenameTripScreen -> {
                    showRenameTripScreen(events.tripToRename)
                }
                is NewTripListViewModel.Events.ShowDeleteTripDialog -> {
                    showDeleteTripDialog(events.tripToDelete)
                }
                is NewTripListViewModel.Events.ShowContextualMenuForTrip -> {
                    showContextualMenuForTrip(events.trip)
                }
                is NewTripListViewModel.Events.ShowError -> {
                    showError(events.translatedMessage)
                }
                is NewTripListViewModel.Events.HideContextualMenuForTrip -> {
                    hideContextualMenuForTrip()
                }
            }
        }

    }

    /**
     * The host activity must implement BottomNavigationShadow, or the cast throws.
     */
    private fun showBottomNavigationShadow(show: Boolean) {
        (requireActivity() as BottomNavigationShadow).showBottomNavigationShadow(show)
    }

    override fun onResume() {
        // The host must be a NewBaseActivity, or the cast throws.
        super.onResume()
        (requireActivity() as NewBaseActivity).ensureOfflineSnackBar()
    }

    private fun initEmptyView(emptyTitle: TextView, emptyDescription: TextView) {
        emptyTitle.text =
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.noupcomingtrips_label")
        emptyDescription.text =
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.noupcomingtripsmessage_label")
    }

    private fun initRecyclerView() {
        _layoutManager = GridLayoutManager(context, spanCount!!)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The parent may be null or not a View; the safe cast then skips clearing the background.
        view?.parent.let {
            (it as? View)?.background = null
        }
        // Dropping the binding and layout manager keeps the destroyed view hierarchy from being
        // held by the fragment.
        _binding = null
        _layoutManager = null
        super.onDestroyView()
    }

    private fun handleToolbar(toolbar: Toolbar?, hamburgerColor: Int) {
        // If the layout has no toolbar with that id, no title is set and the activity is not
        // called.
        toolbar?.let { theToolbar ->
            theToolbar.title = moduleTitle
            (requireActivity() as ToolbarInitializeListener).initToolbar(theToolbar, hamburgerColor)
        }
    }

    private fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Tablets with up to 2 trips get one column with Ratio_21_12 cards. Tablets with more trips
     * get two columns with Ratio_3_1. Phones always get one column with Ratio_3_1. A tablet with 5
     * trips thus gets spanCount 2 and a two-column decoration.
     */
    private fun renderList(trips: List<Trip>) {
        val ratio: NewTripViewHolder.Ratio
        if (resources.getBoolean(com.dalrobex.base.R.bool.isTablet)) {
            if (trips.size <= 2) {
                spanCount = 1
                ratio = NewTripViewHolder.Ratio.Ratio_21_12
            } else {
                spanCount = 2
                ratio = NewTripViewHolder.Ratio.Ratio_3_1
            }
        } else {
            spanCount = 1
            ratio = NewTripViewHolder.Ratio.Ratio_3_1
        }
        layoutManager.spanCount = spanCount!!
        // The old decoration is removed first so offsets from different column counts do not add
        // up.
        itemDecoration?.let {
            binding.recyclerView.removeItemDecoration(it)
        }
        itemDecoration = GridItemSpacerDecoration(com.dalrobex.userinterface.R.dimen.item_spacing, spanCount!!)
        binding.recyclerView.addItemDecoration(itemDecoration!!)

        showBottomNavigationShadow(trips.isNotEmpty())
        adapter.setTrips(trips, ratio)


    }

    private fun showError(translatedMessage: String) {
        // The dismiss button reuses the delete dialog's cancel label.
        CustomDialog(context).showDialogWithDimissButtonWithTitle(
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_errorbox_title"),
            translatedMessage,
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.delete_trip_alert_cancelbutton")
        )
    }

    private fun showEmptyList() {
        binding.emptyContainer.visibility = View.VISIBLE
        binding.addBookContainer.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun hideEmptyList() {
        binding.emptyContainer.visibility = View.GONE
        binding.addBookContainer.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun showContextualMenuForTrip(trip: Trip) {
        // Rename and delete choices go to the view model, which drives the follow-up events.
        alertDialog = TripContextualMenuDialog.show(
            context = requireContext(),
            trip = trip,
            onRenameClickListener = object :
                TripContextualMenuDialog.OnRenameClickListener {
                override fun onRenameClickedListener(trip: Trip) {
                    viewModel.onTripRename(trip)
                }
            },
            onDeleteClickListener = object :
                TripContextualMenuDialog.OnDeleteClickListener {
                override fun onDeleteClickedListener(trip: Trip) {
                    viewModel.onTripDelete(trip)
                }
            }
        )
    }

    private fun hideContextualMenuForTrip() {
        // Does nothing when no menu is open; clearing the reference keeps a later hide from
        // dismissing it again.
        alertDialog?.let {
            it.dismiss()
            alertDialog = null
        }
    }

    private fun showRenameTripScreen(tripToRename: Trip) {
        // When the trip carries response data and an intent can be built from it, that intent
        // starts and the method returns. Otherwise it falls through to the intent built from
        // booking reference and last name only.
        tripToRename.data?.let { getMyTripsResponseData ->
            RenameTripActivity.getStartIntent(
                context = requireContext(),
                pnr = tripToRename.bookingReferenceNumber,
                lastName = tripToRename.bookingLastName,
                getMyTripsResponse = getMyTripsResponseData,
                openedFromTripList = false
            )?.let { return startActivity(it) }
        }
        startActivity(
            RenameTripActivity.getStartIntent(
                context = requireContext(),
                pnr = tripToRename.bookingReferenceNumber,
                lastName = tripToRename.bookingLastName,
                openedFromTripList = false
            )
        )
    }

    private fun showDeleteTripDialog(tripToDelete: Trip) {
        // Only the confirm button has a callback, which asks the view model to delete; cancel just
        // closes the dialog.
        CustomDialog(context).showDialogWithTitle(
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.delete_trip_alert_title"),
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.delete_trip_alert_message"),
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.delete_trip_alert_okbutton"),
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.delete_trip_alert_cancelbutton"),
            { _, _ ->
                viewModel.onTripDeleteConfirmed(tripToDelete)
            }, null
        )
    }

    private fun showTripDetails(trip: Trip) {
        myTripsNavigation.openTripDetailsAsDeeplink(
            trip.bookingLastName,
            trip.bookingReferenceNumber,
            trip.tripImageUrl
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Non-null here because onCreate always assigns it.
        outState.putInt("KEY_SPAN_COUNT", spanCount!!)
    }

    /**
     * Footer taps open the same add-trip screen as the empty state's add-booking button.
     */
    override fun onAddBookingClicked() {
        myTripsNavigation.openAddTripScreen(requireContext())
    }

    override fun getModuleAndPageName(): String {
        return "MYB / My Trips / Trip List"
    }
}

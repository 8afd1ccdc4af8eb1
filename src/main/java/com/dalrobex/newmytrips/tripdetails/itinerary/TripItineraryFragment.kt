/*
 * Shows a trip's itinerary as a vertical list, driven by a fragment-scoped view model that takes
 * its input from trip metadata held by the activity-scoped view model. The fragment renders the
 * view model's state: a progress bar while loading, then the itinerary in the adapter and an error
 * card with a retry button. The view model's one-off events open web views, secure links, a single
 * airport link or a bottom sheet of airports. Its dialog state raises alert dialogs whose buttons
 * report back to it. Adapter and alert callbacks are forwarded to the view model, and the host
 * activity can push a bottom padding for the list.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.additionalInfo.InformationActivityLauncher
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.model.Cta
import com.dalrobex.base.model.Payload
import com.dalrobex.base.mvvm.collectStateOnResume
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.base.webview.WebViewOptionsFactory
import com.dalrobex.dialogs.bottomsheet.OptionsModalBottomSheet
import com.dalrobex.ek.android.databinding.FragmentTripItineraryBinding
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity
import com.dalrobex.network.services.mytrips.servermodel.Alert
import com.dalrobex.network.services.mytrips.servermodel.AlertDialog
import com.dalrobex.network.services.mytrips.servermodel.ImportantInfo
import com.dalrobex.network.services.mytrips.servermodel.TripItinerary
import com.dalrobex.network.services.mytrips.servermodel.WayFinder
import com.dalrobex.newmytrips.tripdetails.FloatingBoardingPassUtil
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity
import com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel
import com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryAdapter
import com.dalrobex.userinterface.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TripItineraryFragment : Hilt_TripItineraryFragment(),
    FloatingBoardingPassUtil.OnBottomPaddingChangeListener,
    OnAlertClickedListener, TripItineraryAdapter.WayFinderListCtaClickListener {

    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Backing field, cleared in onDestroyView so the fragment does not keep the destroyed view
     * hierarchy.
     */
    private var _binding: FragmentTripItineraryBinding? = null

    private val viewModel: TripItineraryViewModel by viewModels<TripItineraryViewModel>()
    /**
     * Shared with the host activity, so every fragment of the trip details screen sees the same
     * metadata.
     */
    private val tripMetadataViewModel: TripMetadataViewModel by activityViewModels()

    @Inject
    lateinit var adapter: TripItineraryAdapter
    @Inject
    lateinit var informationActivityLauncher: InformationActivityLauncher
    @Inject
    lateinit var ctaHelper: CtaHelper
    @Inject
    lateinit var dialogMaker: DialogMaker
    @Inject
    lateinit var translationProvider: TranslationProvider
    @Inject
    lateinit var webViewOptionsFactory: WebViewOptionsFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTripItineraryBinding.inflate(inflater, container, false)

        // Each metadata emission while started is pushed into this fragment's view model, which is
        // how the itinerary state gets its input.
        collectStateOnStart(tripMetadataViewModel.tripMetaDataState) { state ->
            viewModel.onTripMetaDataStateChange(state)
        }

        collectStateOnStart(viewModel.tripItineraryState) { state ->
            when (state) {
                is TripItineraryViewModel.TripItineraryState.Loading -> {
                    hideError()
                    showProgress(true)
                }

                is TripItineraryViewModel.TripItineraryState.Itinerary -> {
                    hideError()
                    showProgress(false)
                    state.itineraryData?.let {
                        displayTripItinerary(it)
                    }
                    // Checked independently of the data, so an itinerary and the error card can
                    // both be shown from the same state.
                    state.errorMessage?.let {
                        showError(it)
                    }
                }
            }
        }

        handleEvents(viewModel.events) { event ->
            when (event) {
                is TripItineraryViewModel.Event.OpenDeepLink -> openDeepLink(event.actionUri)
                is TripItineraryViewModel.Event.OpenSecureDeepLink -> openSecureDeepLink(event.actionUri, event.webviewPayload)
                is TripItineraryViewModel.Event.OpenWayfinderSingleAirport -> ctaHelper.startUri(event.actionUri)
                is TripItineraryViewModel.Event.OpenWayFinder -> showWayfinderAirportList(event.items)
            }
        }

        // Collected only while resumed, so an alert is raised only when the fragment is in the
        // foreground; any other dialog state is ignored.
        collectStateOnResume(viewModel.dialogState) { state ->
            when (state) {
                is TripItineraryViewModel.DialogState.OpenDialog -> {
                    displayAlert(state.alertDialog)
                }
                else -> { }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, onBottomPaddingChange sees a null binding and returns early.
        _binding = null
    }

    override fun getBoxeverPageName(): String {
        return BOXEVER_NAME_MY_TRIP_TRIP_ITINERARY_PAGE
    }

    override fun getBoxeverPageCategory(): String {
        return "MYB / My Trips"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itineraryList.adapter = adapter

        // Adds spacing around items depending on the adapter view types 3, 0 and 2
        binding.itineraryList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Spacing rules depend on the item's adapter view type and on whether it sits at
                // position 0.
                val position = parent.getChildAdapterPosition(view)
                val viewType = parent.adapter!!.getItemViewType(position)
                val isFirst = position == 0

                // Type 3 gets spacing above unless it is first, and never below.
                if (viewType == 3) {
                    if (!isFirst) {
                        outRect.top =
                            view.context.resources.getDimension(R.dimen.item_spacing).toInt()
                    }
                    return
                }

                // Type 0 gets spacing below always and spacing above unless it is first; for
                // example, at position 0 it gets only the bottom gap.
                if (viewType == 0) {
                    if (!isFirst) {
                        outRect.top =
                            view.context.resources.getDimension(R.dimen.item_spacing).toInt()
                    }
                    outRect.bottom =
                        view.context.resources.getDimension(R.dimen.item_spacing).toInt()
                    return
                }

                // Type 2 gets a top gap only when the previous item is also type 2. With types 2,
                // 2, 2 at positions 4 to 6, positions 5 and 6 get the gap, while position 4 gets
                // one only if position 3 is type 2. All other types get no offset.
                if (!isFirst &&
                    viewType == 2 &&
                    parent.adapter!!.getItemViewType(position - 1) == 2
                ) {
                    outRect.top = view.context.resources.getDimension(R.dimen.item_spacing).toInt()
                }
            }
        })

        binding.itineraryList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun openSecureDeepLink(deepLink: String, webviewPayload: String?) {
        // The link and optional web view payload go to the CTA helper, whose method name indicates
        // it only starts them while online.
        ctaHelper.startUriWhenOnline(
            deepLink,
            webviewPayload
        )
    }

    private fun openDeepLink(deepLink: String) {
        val uri = Uri.parse(deepLink)
        // The deep link must carry a url query parameter; without one, nothing opens. A missing
        // pageTitle passes null as the title.
        val url = uri.getQueryParameter("url") ?: return
        val pageTitle = uri.getQueryParameter("pageTitle")
        val intent = WebViewActivity.getStartIntent(
            requireContext(),
            webViewOptionsFactory.createWebViewOptions(
                pageTitle,
                url
            )
        )

        startActivity(intent)
    }

    private fun displayAlert(alertDialog: AlertDialog) {
        val alertDialogBuilder = dialogMaker
            .prepare()
            .tridionTitle(alertDialog.title)
            .tridionMessage(alertDialog.text)
            .tridionNo("mytripsRewrite.triplist.mytripsDismiss_label")
            .noCallback { dialog, which ->
                viewModel.onAlertDialogClicked()
            }

        // The review button is added only when the CTA has a non-empty action URI; the dismiss
        // button is always present.
        if (alertDialog.cta?.actionURI != null && alertDialog.cta?.actionURI?.isNotEmpty() == true) {
            alertDialogBuilder.tridionYes("mytripsRewrite.tripDetails.itinerary.alert_btn_title_review_changes")
                .yesCallback { dialog, which ->
                    alertDialog.cta?.let {
                        ctaHelper.startUri(it.actionURI)
                        viewModel.onAlertDialogClicked()
                    }
                }
        }
        alertDialogBuilder.create().show()
    }

    private fun showWayfinderAirportList(items: ArrayList<Cta>) {
        // Shown on the child fragment manager, so the sheet is tied to this fragment rather than
        // the activity.
        val bottomSheet = OptionsModalBottomSheet.newInstance(items)
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    private fun displayTripItinerary(tripItinerary: TripItinerary) {

        binding.itineraryList.visibility = View.GONE

        // The important-info banner is only set up when the itinerary has one, and tapping it
        // opens the title and message in an information screen.
        tripItinerary.importantInfo?.let { importantInfo ->
            binding.importantInfo.visibility = View.VISIBLE
            binding.importantInfoText.text = importantInfo.title
            binding.importantInfo.setOnClickListener {
                showImportantInfo(importantInfo)
            }
        }

        binding.itineraryList.visibility = View.VISIBLE

        // The adapter receives the whole itinerary and builds the list items from it.
        adapter.setTripItinerary(tripItinerary)
    }

    private fun showImportantInfo(importantInfo: ImportantInfo) {
        informationActivityLauncher.start(requireActivity(), importantInfo.title, importantInfo.message)
    }

    private fun showError(message: String) {
        binding.errorCard.visibility = View.VISIBLE
        binding.errorCard.setAlertMessage(message)

        // The retry label comes from a translation key, and the button asks the view model to
        // retry.
        binding.errorCard.setAlertButtonLabel(translationProvider.getValueForTridionKey("mytrips.tripsoverview.tryagain"))
        binding.errorCard.setAlertOnButtonClickListener {
            viewModel.retry()
        }
    }

    private fun hideError() {
        binding.errorCard.visibility = View.GONE
    }

    private fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = requireActivity()
        // Registration happens only when hosted by TripDetailsActivity, and onDetach removes it
        // again with the same check.
        if (activity is TripDetailsActivity) {
            activity.registerBottomPaddingChangeListener(this)
        }
    }

    override fun onDetach() {
        super.onDetach()

        val activity = requireActivity()
        if (activity is TripDetailsActivity) {
            activity.unregisterBottomPaddingChangeListener(this)
        }
    }

    override fun onBottomPaddingChange(padding: Int) {
        // Padding can arrive while no view exists, for example before onCreateView or after
        // onDestroyView; in that case it is dropped.
        val binding = _binding ?: return
        // Only the bottom padding changes; left, top and right keep their current values.
        binding.itineraryList.setPadding(
            binding.itineraryList.paddingLeft,
            binding.itineraryList.paddingTop,
            binding.itineraryList.paddingRight,
            padding
        )
    }

    /**
     * Alert and way-finder callbacks from the list are forwarded unchanged, so the view model
     * decides what each one does.
     */
    override fun onAlertCtaClicked(cta: Cta) {
        viewModel.onAlertCtaClicked(cta)
    }

    override fun onSecondaryAlertClicked(alert: Alert) {
        viewModel.onSecondaryAlertClicked(alert)
    }

    override fun onWayFinderListCtaClick(items: List<WayFinder>) {
        viewModel.onWayFinderListCtaClick(items)
    }

    companion object {
        private const val BOXEVER_NAME_MY_TRIP_TRIP_ITINERARY_PAGE = "Trip Details / Itinerary"
        /**
         * Builds the arguments from the payload kind: a simple payload stores lastName and pnr,
         * while an encrypted payload stores data and et. No other keys are written.
         */
        fun newInstance(payload: Payload): Fragment {
            val fragment = TripItineraryFragment()
            val args = Bundle()
            when (payload) {
                is Payload.SimplePayload -> {
                    args.putString("lastName", payload.lastName)
                    args.putString("pnr", payload.pnr)
                }
                is Payload.EncryptedPayload -> {
                    args.putString("data", payload.data)
                    args.putString("et", payload.encryptionType)
                }
            }

            fragment.arguments = args

            return fragment
        }
    }
}

/*
 * Shows the overview cards of one trip, driven by two view models. Trip metadata from the
 * activity-scoped TripMetadataViewModel is passed into the fragment's own TripOverviewViewModel.
 * That model's state then switches between the progress bar, the error card and the card list. Its
 * events, and the clicks on the adapter's cards, open deep links, the in-app web view or external
 * activities. The fragment also takes bottom-padding updates from a hosting TripDetailsActivity
 * for as long as it is attached.
 */
package com.dalrobex.newmytrips.tripdetails.overview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.model.Cta
import com.dalrobex.base.model.Payload
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.webview.WebViewOptionsFactory
import com.dalrobex.common.ItemSpacerDecoration
import com.dalrobex.ek.android.databinding.FragmentTripOverviewBinding
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity
import com.dalrobex.newmytrips.tripdetails.FloatingBoardingPassUtil
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity
import com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel
import com.dalrobex.newmytrips.tripdetails.model.BaseListItem
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.TrackableCard
import com.dalrobex.userinterface.R as UiR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TripOverviewFragment : Hilt_TripOverviewFragment(), FloatingBoardingPassUtil.OnBottomPaddingChangeListener, TripOverviewContract.CardEventHandler {

    private var _binding: FragmentTripOverviewBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: TripOverviewViewModel by viewModels()
    private val tripMetadataViewModel: TripMetadataViewModel by activityViewModels()

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var ctaHelper: CtaHelper

    @Inject
    lateinit var webViewOptionsFactory: WebViewOptionsFactory

    private lateinit var adapter: TripOverviewCardAdapter

    /**
     * Page category and name passed up to the base class for page analytics.
     */
    override fun getBoxeverPageCategory(): String = "MYB / My Trips"

    override fun getBoxeverPageName(): String = BOXEVER_NAME_MY_TRIP_TRIP_OVERVIEW_PAGE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTripOverviewBinding.inflate(inflater, container, false)

        // Metadata is never rendered directly here: it goes into the fragment's view model, whose
        // own state below decides what is shown.
        collectStateOnStart(tripMetadataViewModel.tripMetaDataState) {
            viewModel.onTripMetaDataStateChange(it)
        }

        // View-tracking requests raised at activity level are carried out by this fragment's view
        // model, using the metadata in the event.
        handleEvents(tripMetadataViewModel.events) {
            when (it) {
                is TripMetadataViewModel.Event.TrackViewEvents -> {
                    viewModel.trackViewEvents(it.tripsMetaData)
                }
            }
        }

        collectStateOnStart(viewModel.state) {
            when (it) {
                is TripOverviewContract.State.Loading -> {
                    showLoading(true)
                    // A retry after an error comes back through Loading, so the old error card is
                    // hidden while the reload runs.
                    hideError()
                }
                is TripOverviewContract.State.Error -> {
                    showLoading(false)
                    showError(it.error)
                }
                is TripOverviewContract.State.Success -> {
                    showLoading(false)
                    showContent(it.model)
                }
            }
        }

        handleEvents(viewModel.events) {
            when (it) {
                is TripOverviewContract.Event.OpenDeepLink -> openDeepLink(it.deepLink)
                is TripOverviewContract.Event.OpenSecureDeepLink -> openSecureDeepLink(it.deepLink)
                // The consent-dialog event is received but has no effect here.
                TripOverviewContract.Event.DisplayConsentDialog -> Unit
            }
        }

        return binding.root
    }

    private fun showContent(model: TripOverviewContract.Model) {
        hideError()
        renderOverviewCards(model.cards)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardList.layoutManager = LinearLayoutManager(activity)
        // The adapter is only assigned here, and renderOverviewCards uses it, so Success states
        // must not arrive before onViewCreated has run.
        adapter = TripOverviewCardAdapter(object : TripOverviewContract.OnCardClickListener {
            override fun onClicked(cta: Cta) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(cta.actionURI)
                addWebviewPayload(intent, cta.webViewPayload)
                // The analytics event is tracked before the resolve check, so it is recorded even
                // when no activity can handle the link.
                cta.event?.let { event ->
                    analyticFacade.trackEvent(event.name, event.attributes)
                }
                // If no installed activity handles the URI, the click does nothing further and
                // does not throw.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    launch(intent)
                }
            }

            private fun addWebviewPayload(intent: Intent, webviewPayload: String?) {
                if (webviewPayload != null) {
                    intent.putExtra("EXTRA_WEBVIEW_PAYLOAD", webviewPayload)
                }
            }
        }, viewModel, this)
        binding.cardList.adapter = adapter
        binding.cardList.addItemDecoration(ItemSpacerDecoration(UiR.dimen.item_spacing_trip_overview))
    }

    private fun renderOverviewCards(cards: List<BaseListItem>) {
        binding.cardList.visibility = View.VISIBLE
        adapter.setItems(cards)
    }

    private fun showError(message: String) {
        binding.errorCard.apply {
            visibility = View.VISIBLE
            setAlertMessage(message)
            // Retry reloads the shared trip metadata; the new result reaches this screen again
            // through the collector in onCreateView.
            setAlertButtonLabel(translationProvider.getValueForTridionKey("mytrips.tripsoverview.tryagain"))
            setAlertOnButtonClickListener {
                tripMetadataViewModel.load()
            }
        }
    }

    private fun hideError() {
        binding.errorCard.visibility = View.GONE
    }

    private fun showLoading(isLoading: Boolean) {
        binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun launch(intent: Intent) {
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        // Only a TripDetailsActivity host sends padding updates; any other host leaves the list
        // padding as the layout set it.
        if (activity is TripDetailsActivity) {
            activity.registerBottomPaddingChangeListener(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Unregisters the same listener that onAttach registered, so the activity holds no
        // reference to a detached fragment.
        val activity = requireActivity()
        if (activity is TripDetailsActivity) {
            activity.unregisterBottomPaddingChangeListener(this)
        }
    }

    override fun onBottomPaddingChange(padding: Int) {
        // Updates that arrive while no view exists are dropped, and nothing is stored, so a
        // recreated view keeps its default bottom padding until the next update.
        val binding = _binding ?: return
        binding.cardList.setPadding(
            binding.cardList.paddingLeft,
            binding.cardList.paddingTop,
            binding.cardList.paddingRight,
            padding
        )
    }

    private fun openSecureDeepLink(action: String) {
        // Secure links are passed to the CTA helper, which starts the URI only when the device is
        // online.
        ctaHelper.startUriWhenOnline(action)
    }

    // Opens the page given in the "url" query parameter in the in-app web view
    private fun openDeepLink(webViewDeeplink: String) {
        val uri = Uri.parse(webViewDeeplink)
        val webViewUrl = uri.getQueryParameter("url") ?: return
        // The title is optional and may be passed on as null.
        val pageTitle = uri.getQueryParameter("pageTitle")
        launch(
            WebViewActivity.getStartIntent(
                requireContext(),
                webViewOptionsFactory.createWebViewOptions(pageTitle, webViewUrl)
            )
        )
    }

    companion object {
        /**
         * The fragment's arguments take one of two key sets: a simple payload stores lastName and
         * pnr, and an encrypted payload stores data and et.
         */
        fun newInstance(payload: Payload): Fragment {
            val fragment = TripOverviewFragment()
            val bundle = Bundle()
            when(payload) {
                is Payload.SimplePayload -> {
                    bundle.putString("lastName", payload.lastName)
                    bundle.putString("pnr", payload.pnr)
                }
                is Payload.EncryptedPayload -> {
                    bundle.putString("data", payload.data)
                    bundle.putString("et", payload.encryptionType)
                }
            }
            fragment.arguments = bundle
            return fragment
        }

        private const val BOXEVER_NAME_MY_TRIP_TRIP_OVERVIEW_PAGE = "Trip Details / Overview"
    }

    /**
     * Card interactions from the adapter go straight to the view model, with no handling in the
     * fragment.
     */
    override fun onCardClicked(card: TrackableCard) {
        viewModel.onCardClicked(card)
    }
}

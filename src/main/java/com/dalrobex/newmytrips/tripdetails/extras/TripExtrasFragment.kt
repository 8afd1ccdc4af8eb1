/*
 * Hosts the trip extras list and drives it from the trip metadata that the hosting activity
 * shares. Each metadata state goes to TripExtrasViewModel, whose loading, success and error states
 * toggle the progress bar, rebuild the card list or show an error card with a retry button. A
 * tapped card sends its analytics event and passes the url query parameter of its CTA to
 * SecureWebViewViewModel. That model's events then start an intent, open a custom tab or report
 * being offline. The view binding exists only between onCreateView and onDestroyView. While
 * attached to TripDetailsActivity, the fragment receives bottom-padding updates for the list.
 */
package com.dalrobex.newmytrips.tripdetails.extras

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.base.model.Payload
import com.dalrobex.base.model.Payload.EncryptedPayload
import com.dalrobex.base.model.Payload.SimplePayload
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.secure.webview.SecureWebViewViewModel
import com.dalrobex.base.secure.webview.SecureWebViewViewModel.Events
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.common.ItemSpacerDecoration
import com.dalrobex.ek.android.databinding.FragmentTripOverviewBinding
import com.dalrobex.newmytrips.tripdetails.FloatingBoardingPassUtil
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity
import com.dalrobex.newmytrips.tripdetails.TripMetadataViewModel
import com.dalrobex.newmytrips.tripdetails.model.BaseListItem
import com.dalrobex.newmytrips.tripdetails.model.ExtrasCardListItem
import com.dalrobex.network.analytics.model.CtaEvent
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val QUERY_PARAM_URL_KEY = "url"

@AndroidEntryPoint
class TripExtrasFragment : Hilt_TripExtrasFragment(),
    FloatingBoardingPassUtil.OnBottomPaddingChangeListener {

    private var _binding: FragmentTripOverviewBinding? = null
    private val binding: FragmentTripOverviewBinding
        get() = _binding!!

    @Inject
    lateinit var translationProvider: TranslationProvider

    private val secureWebViewViewModel: SecureWebViewViewModel by viewModels()
    private val viewModel by viewModels<TripExtrasViewModel>()

    /**
     * Shared with the hosting activity.
     */
    private val tripMetadataViewModel by activityViewModels<TripMetadataViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Metadata is not rendered directly: each state from the shared activity model is
        // forwarded to this fragment's own view model, which turns it into the list state
        // collected next.
        collectStateOnStart(
            state = tripMetadataViewModel.tripMetaDataState,
        ) {
            viewModel.onTripMetaDataStateChange(it)
        }

        collectStateOnStart(
            state = viewModel.state
        ) {
            when (it) {
                is State.Loading -> {
                    // Loading hides both the error card and the list. Success makes the list
                    // visible again in renderExtrasCards, while Error leaves it hidden.
                    hideError()
                    showLoading(true)
                }

                is State.Success -> {
                    showLoading(false)
                    renderExtrasCards(it.data)
                }

                is State.Error -> {
                    showLoading(false)
                    // If the error's message is null, the only change is that the spinner goes
                    // away, and no error card appears.
                    it.error.message?.let(::showError)
                }
            }
        }

        handleEvents(secureWebViewViewModel.events) { event ->
            when (event) {
                is Events.LaunchIntent -> startActivity(event.intent)
                is Events.LaunchIntentInCustomTabs -> {
                    event.intent.launchUrl(
                        requireContext(), Uri.parse(event.uri)
                    )
                }

                Events.Offline -> {
                    // Only a NewBaseActivity host can show the offline panel; with any other host
                    // the Offline event is ignored.
                    requireActivity().let {
                        if (it is NewBaseActivity) {
                            it.showOfflineInfoPanelOrShake()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTripOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun renderExtrasCards(extrasCards: List<BaseListItem>) {
        binding.cardList.isVisible = true
        with(binding.cardList) {
            // A null adapter means this RecyclerView has not been filled yet, so the spacer is
            // added once per view. Each later Success replaces the adapter and layout manager, and
            // without this check it would add another spacer decoration each time.
            if (adapter == null) {
                addItemDecoration(
                    ItemSpacerDecoration(
                        com.dalrobex.userinterface.R.dimen.item_spacing
                    )
                )
            }
            layoutManager = LinearLayoutManager(activity)
            adapter = TripExtrasCardAdapter(
                extrasCards,
                object : TripExtrasCardAdapter.OnExtraCardClickListener {
                    override fun onClicked(extraCardListItem: ExtrasCardListItem) {
                        // Sends the CTA event through the analytics helper. The send call is
                        // skipped when the helper returns null for the id.
                        extraCardListItem.ctaEvent.let(CtaEvent::id)
                            .let(analyticsHelper::event)
                            ?.send()

                        // Only the decoded value of the url query parameter in the CTA's action
                        // URI is opened. A URI without that parameter opens nothing.
                        Uri.parse(extraCardListItem.cta.actionURI).getQueryParameter("url")?.let {
                            secureWebViewViewModel.buildIntent(it)
                        }
                    }

                }
            )
        }

    }

    private fun showError(message: String) {
        binding.errorCard.isVisible = true
        binding.errorCard.setAlertMessage(message)
        binding.errorCard.setAlertButtonLabel(
            translationProvider.getValueForTridionKey("mytrips.tripsoverview.tryagain")
        )
        // Retry reloads the shared metadata, and the new state reaches this screen again through
        // the collection set up in onCreate.
        binding.errorCard.setAlertOnButtonClickListener {
            tripMetadataViewModel.load()
        }
    }

    private fun hideError() {
        binding.errorCard.isVisible = false
    }

    private fun showLoading(show: Boolean) {
        // The list is only hidden here, never shown. When show is false it stays hidden until a
        // Success renders it.
        if (show) {
            binding.cardList.isVisible = false
        }
        binding.progress.isVisible = show
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration here is paired with unregistration in onDetach, and happens only when the
        // host is TripDetailsActivity.
        requireActivity().let {
            if (it is TripDetailsActivity) {
                it.registerBottomPaddingChangeListener(this)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().let {
            if (it is TripDetailsActivity) {
                it.unregisterBottomPaddingChangeListener(this)
            }
        }
    }

    override fun onBottomPaddingChange(padding: Int) {
        // Padding updates can arrive while no view exists, for example after onDestroyView, and
        // are then dropped. Otherwise only the bottom padding changes.
        val binding = _binding ?: return
        binding.cardList.setPadding(
            binding.cardList.paddingLeft,
            binding.cardList.paddingTop,
            binding.cardList.paddingRight,
            padding
        )
    }

    override fun getBoxeverPageCategory(): String {
        return "MYB / My Trips"
    }

    override fun getBoxeverPageName(): String {
        return BOXEVER_NAME_MY_TRIP_TRIP_EXTRAS_PAGE
    }

    companion object {

        fun newInstance(payload: Payload): Fragment {
            val fragment = TripExtrasFragment()
            val args = Bundle()
            // A SimplePayload is stored as lastName and pnr arguments, and an EncryptedPayload as
            // data and et.
            when (payload) {
                is SimplePayload -> {
                    args.putString("lastName", payload.lastName)
                    args.putString("pnr", payload.pnr)
                }

                is EncryptedPayload -> {
                    args.putString("data", payload.data)
                    args.putString("et", payload.encryptionType)
                }
            }
            fragment.arguments = args
            return fragment
        }

        /* danke-ignore */
        private const val BOXEVER_NAME_MY_TRIP_TRIP_EXTRAS_PAGE = "Trip Details / Extras"
    }

}

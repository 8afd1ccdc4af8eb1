/*
 * Hosts the home screen: a classic view layout with a toolbar and a news-flash panel wraps a
 * Compose view that renders the view model's HomeUiState with pull-to-refresh. One-off events from
 * RefreshedHomeViewModel drive the news panel, the open-case removal dialogs, dark-site deep links
 * and the offline panel, while SecureWebViewViewModel events launch intents or custom tabs. The
 * vertical scroll position flows from HomeScreen into a derived flag that animates the toolbar
 * between transparent and opaque. The news panel's visibility lives in the classic views and is
 * mirrored into Compose state through a layout-change listener. The binding exists only between
 * onCreateView and onDestroyView, and every view-touching path depends on that window.
 */
package com.dalrobex.home

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.AbsoluteCutCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.common.cta.UriStarter
import com.dalrobex.base.extension.getErrorMessage
import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.secure.webview.SecureWebViewViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.base.view.ToolbarInitializeListener
import com.dalrobex.featuredfares.FeaturedFareBottomSheetFragment
import com.dalrobex.featuredfares.fareconditions.FeaturedAirportsActivity
import com.dalrobex.featuredfares.model.Airport
import com.dalrobex.featuredfares.model.FeaturedFareSection
import com.dalrobex.featuredfares.ui.compose.FeaturedFareHomeSection
import com.dalrobex.home.compose.StickyButtonComponent
import com.dalrobex.home.databinding.HomeFragmentRefreshBinding
import com.dalrobex.home.model.FleetInformation
import com.dalrobex.home.model.NewsUpdate
import com.dalrobex.home.ui.FleetPagerContent
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.userinterface.compose.ExpandableText
import com.dalrobex.userinterface.compose.theme.refreshHomeBackGround
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.dialog.DialogHelper
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RefreshedHomeFragment : Hilt_RefreshedHomeFragment() {

    /**
     * Backing field for the view binding; set in onCreateView and cleared in onDestroyView so the
     * fragment does not hold views after they are destroyed.
     */
    private var _binding: HomeFragmentRefreshBinding? = null

    /**
     * Created lazily by the first showNotificationBadge call and reused afterwards; the menu click
     * hides it rather than discarding it.
     */
    private var badgeDrawable: BadgeDrawable? = null

    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView; callbacks
     * that may fire late check _binding instead.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticFacade: AnalyticFacade

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var globalAppConfig: GlobalAppConfig

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var uriStarter: UriStarter

    /**
     * Both animations are loaded in setUpNewsFlashAnimation, called from onViewCreated, so
     * updateNewsFlash must not run with animate set before then.
     */
    private lateinit var flashAnimationExit: Animation

    private lateinit var flashAnimationEntry: Animation

    /**
     * Last news update received; it is kept across view recreation because onDestroyView does not
     * clear it, which lets setUpNewsUpdateView show it again on a new view.
     */
    private var latestNews: NewsUpdate? = null

    private val secureWebViewViewModel: SecureWebViewViewModel by viewModels()

    internal val viewModel: RefreshedHomeViewModel by viewModels()

    /**
     * Overrides naming this screen's toolbar view and hamburger tint colour resource.
     */
    override val toolbarId get() = R.id.toolbar_home_refresh

    override val hamburgerColor get() = R.color.toolbar_home_hamburger

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started,
     * which registerForActivityResult requires; it receives the airport chosen in
     * FeaturedAirportsActivity.
     */
    private val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Only a RESULT_OK result that carries an Airport under this key has any effect; a
                // cancelled or empty result is ignored.
                val selectedCityAirport = data?.getParcelableExtra<Airport>("Selected_Airport")
                selectedCityAirport?.let {
                    // The airport's analytics are tracked before the view model is told about the
                    // selection.
                    viewModel.tracKEvent(it.analytics)
                    viewModel.onFeaturedAirportSelected(it)
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeFragmentRefreshBinding.inflate(inflater, container, false)
        binding.homeComposeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so composables
            // stop touching the binding before or as _binding is nulled.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                val state by viewModel.getState().collectAsState()
                // Holds the latest scroll offset reported by HomeScreen; derivedStateOf turns it
                // into a boolean so readers react only when it flips between zero and non-zero.
                // For example, scrolling from 0 to 120 px flips it to true, and 120 to 240 px
                // changes nothing.
                var imagePosition by remember { mutableStateOf(0) }
                val scrolled by remember { derivedStateOf { imagePosition != 0 } }
                ApplyToolbarBackground(scrolled)
                EmiratesTheme {
                    HomeScreen(state = state) {
                        imagePosition = it
                    }
                }
                handleEvents(viewModel.getEvents()) { event ->
                    when (event) {
                        is RefreshedHomeViewModel.Event.UpdateNewsFlash -> {
                            // A null newsFlash means the panel should be hidden; otherwise the
                            // update is shown, animated only when the event asks for it.
                            if (event.newsFlash != null) {
                                updateNewsFlash(event.newsFlash.newsUpdate, event.newsFlash.animate)
                            } else {
                                removeNewsFlashPanel()
                            }
                        }
                        is RefreshedHomeViewModel.Event.OpenCaseNotRemoved -> {
                            showRemoveOpenCaseFailed(event.throwable)
                        }
                        is RefreshedHomeViewModel.Event.ShowRemoveConfirmation -> {
                            confirmRemoveOpenCase(event.id)
                        }
                        is RefreshedHomeViewModel.Event.OpenDarkSiteDeepLink -> {
                            // The dark site is marked seen only after its deep link has been
                            // started.
                            val uri = Uri.parse(event.deepLink)
                            openDeepLink(uri)
                            viewModel.setDarkSiteSeen()
                        }
                        is RefreshedHomeViewModel.Event.ShowOfflineError -> showOfflineError()
                    }
                }
            }
        }
        // Secure web view intents built by openSecureWebView come back here as events and are
        // launched either as a plain activity or in custom tabs; the offline event is deliberately
        // dropped.
        handleEvents(secureWebViewViewModel.events) { event ->
            when (event) {
                is SecureWebViewViewModel.Events.LaunchIntent -> startActivity(event.intent)
                is SecureWebViewViewModel.Events.LaunchIntentInCustomTabs -> event.intent.launchUrl(
                    requireContext(),
                    Uri.parse(event.uri),
                )
                SecureWebViewViewModel.Events.Offline -> {
                    // ignored
                }
            }
        }

        return binding.root
    }

    /**
     * Assumes the hosting activity is a NewBaseActivity; any other host makes this cast throw.
     */
    private fun showOfflineError() {
        (activity as NewBaseActivity).showOfflineInfoPanelOrShake()
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen id on every resume; the safe call sends nothing when screenId yields
        // null.
        analyticsHelper.screenId(SCREEN_NAME_ID)?.send()
    }

    /**
     * Renders the scrollable home body inside SwipeRefresh and, when the content has a check-in
     * item, a sticky button whose bottom padding depends on whether the classic news panel is
     * visible.
     */
    @Composable
    fun HomeScreen(
        state: RefreshedHomeViewModel.HomeUiState,
        onBannerImageScrolled: (Int) -> Unit,
    ) {
        val scrollState: ScrollState = rememberScrollState(initial = 0)
        // The initial visibility and height are read from the classic news panel once at first
        // composition; the layout-change listener below keeps them current afterwards.
        val isNewsPanelVisible = remember { mutableStateOf(binding.newsUpdatePanel.newsUpdate.isVisible) }
        val height = remember { mutableStateOf(binding.newsUpdatePanel.newsUpdate.height.dp) }
        // Keyed on the scroll value, so the effect restarts and reports the new offset each time
        // the user scrolls, feeding the toolbar background flag.
        LaunchedEffect(key1 = scrollState.value) {
            onBannerImageScrolled(scrollState.value)
        }

        val isRefreshing: Boolean by viewModel.isRefreshing.collectAsState()
        with(state) {
            Box(
                modifier = Modifier
                    .then(DTFunctionNameModifier("HomeScreen"))
                    .background(MaterialTheme.colors.refreshHomeBackGround),
            ) {
                // The state is rebuilt with the current isRefreshing value from the view model, so
                // the indicator stops when the view model clears the flag after pullToRefresh.
                val swipeRefreshState = rememberSwipeRefreshState(isRefreshing)
                SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = { viewModel.pullToRefresh() },
                    modifier = Modifier
                        .then(DTFunctionNameModifier("HomeScreen"))
                        .fillMaxSize(),
                    indicatorPadding = PaddingValues(65.dp),
                ) {
                    // The fragment itself is passed down so the body can call back into its
                    // section composables and click handlers.
                    HomeScreenBody(scrollState, content, this@RefreshedHomeFragment, isNewsPanelVisible)
                }
            }
        }

        // Keyed on Unit, so the listener is added once per composition and removed when the
        // composition leaves; every relayout of the panel, including visibility changes, updates
        // the Compose copies.
        DisposableEffect(Unit) {
            val panel = binding.newsUpdatePanel.newsUpdate
            val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                isNewsPanelVisible.value = panel.isVisible
                height.value = panel.height.dp
            }
            panel.addOnLayoutChangeListener(listener)
            onDispose { panel.removeOnLayoutChangeListener(listener) }
        }

        // NewsUpdate panel close button click listener
        binding.newsUpdatePanel.newsUpdateCloseIcn.setOnClickListener {
            viewModel.onNewsUpdateCloseClick()
            isNewsPanelVisible.value = binding.newsUpdatePanel.newsUpdate.isVisible
            height.value = binding.newsUpdatePanel.newsUpdate.height.dp
        }

        // Only shown when the home content has a check-in entry; the spacer and sticky button are
        // emitted after the SwipeRefresh box.
        state.content.refreshedHome?.checkIn?.let {
            Spacer(
                modifier = Modifier
                    .then(DTFunctionNameModifier("HomeScreen"))
                    .height(100.dp),
            )
            StickyButtonComponent(
                content = it,
                onClick = {
                    viewModel.trackEvent(it)
                    uriStarter.startUri(it.actionURI)
                },
                values = if (isNewsPanelVisible.value) {
                    PaddingValues(bottom = 55.dp)
                } else {
                    PaddingValues(bottom = 0.dp)
                },
            )
        }
    }

    /**
     * Draws nothing when fleetInformation is null; a cabin class without a CTA ignores taps.
     */
    @Composable
    fun FleetFeaturesSection(
        fleetInformation: FleetInformation?,
    ) {
        fleetInformation?.let { information ->
            FleetPagerContent(fleetAbout = information) { cabinClass ->
                cabinClass.cta?.let {
                    viewModel.trackEventId(it.gaEventId)
                    // Routes the CTA through handleDeeplink, so its action string decides between
                    // a plain intent and the secure web view.
                    handleDeeplink(it.uri, it.action, it.webViewPayload)
                }
            }
        }
    }

    /**
     * The 16 dp spacer is emitted even when the section is null, so a gap remains without any fare
     * content.
     */
    @Composable
    fun FeatureFareSectionView(featuredFareFeatured: FeaturedFareSection?) {
        Spacer(
            modifier = Modifier
                .then(DTFunctionNameModifier("FeatureFareSectionView"))
                .height(16.dp),
        )
        featuredFareFeatured?.let {
            // Each callback tracks analytics first: see-all starts the CTA uri, a destination
            // opens a bottom sheet in the child fragment manager, and more-airports starts the
            // picker whose result is handled by activityLauncher.
            FeaturedFareHomeSection(
                featuredFareSection = it,
                onSeeAllClick = { section ->
                    viewModel.tracKEvent(section.cta.analytics)
                    uriStarter.startUri(section.cta.uri)
                },
                onDestinationClick = { section ->
                viewModel.tracKEvent(section.info.analytics)
                FeaturedFareBottomSheetFragment.newInstance(section)
                    .show(childFragmentManager, "FeatureFaresBottomSheetFragment")
            },
                onMoreAirportsClick = {
                    activityLauncher.launch(
                        FeaturedAirportsActivity.getIntent(
                            requireContext(),
                            it.header.featuredAirportSections,
                        ),
                    )
                },
            )
        }
    }

    /**
     * Wraps the experience section in a card with square corners, after a 16 dp gap.
     */
    @Composable
    fun ExperienceSectionView(experienceContent: RefreshedHomeViewModel.ExperienceContent) {
        Spacer(
            modifier = Modifier
                .then(DTFunctionNameModifier("ExperienceSectionView"))
                .height(16.dp),
        )
        Card(shape = AbsoluteCutCornerShape(0.dp)) {
            ExperienceSectionLambda(experienceContent, this@RefreshedHomeFragment).Content()
        }
    }

    /**
     * The incoming modifier is extended rather than replaced, so callers control width and padding
     * while the column still fills the width and carries a test tag for UI tests.
     */
    @Composable
    fun FairTradeMessageView(
        title: String,
        description: String,
        modifier: Modifier,
    ) {
        val widthModifier = modifier.then(DTFunctionNameModifier("FairTradeMessageView"))

        Column(
            modifier = widthModifier
                .fillMaxWidth()
                .testTag("fair_trade_message"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ExpandableText(
                title = title,
                description = description,
            )
        }
    }

    /**
     * Runs after onCreateView, so the binding exists; the news panel setup also loads the
     * animations that updateNewsFlash needs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpNewsUpdateView()
        setupNotificationMenu()
    }

    /**
     * Inflates the home menu into the toolbar; only the notification item is handled, and other
     * items return false so they are not consumed.
     */
    private fun setupNotificationMenu() {
        val toolbarHome = binding.toolbarHomeRefresh
        toolbarHome.inflateMenu(R.menu.menu_home)
        toolbarHome.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_notification -> {
                    // The badge is hidden, not removed, before opening the inbox; a later
                    // showNotificationBadge makes it visible again.
                    badgeDrawable?.isVisible = false
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(INBOX_DEEP_LiNK))
                    // Restricting the intent to this app's package means only an activity in this
                    // app can resolve the inbox link.
                    intent.setPackage(toolbarHome.context.packageName)
                    startActivity(intent)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Updates the existing badge, or on first call creates one with white text and small offsets,
     * then attaches it to the notification menu item each time. For example,
     * showNotificationBadge(3) shows 3, and a later call with 5 reuses the same drawable showing
     * 5.
     */
    fun showNotificationBadge(badgeNumber: Int) {
        if (badgeDrawable != null) {
            badgeDrawable?.isVisible = true
            badgeDrawable?.number = badgeNumber
        } else {
            badgeDrawable = BadgeDrawable.create(requireContext())
            badgeDrawable?.isVisible = true
            badgeDrawable?.number = badgeNumber
            badgeDrawable?.badgeTextColor = resources.getColor(com.dalrobex.userinterface.R.color.white, null)
            badgeDrawable?.verticalOffset =
                resources.getDimensionPixelSize(com.dalrobex.userinterface.R.dimen.padding_5dp)
            badgeDrawable?.horizontalOffset =
                resources.getDimensionPixelSize(com.dalrobex.userinterface.R.dimen.padding_4dp)
        }
        // Attaching on every call keeps the badge anchored after toolbar menu changes; the menu
        // item must already be inflated by setupNotificationMenu.
        BadgeUtils.attachBadgeDrawable(badgeDrawable!!, binding.toolbarHomeRefresh, R.id.menu_notification)
    }

    /**
     * Maps a CTA action to a launch path: deeplink, internal_app and internal_link all start a
     * plain VIEW intent with the optional payload, internal_link_secure goes through the secure
     * web view and drops the payload, and any other value is only logged.
     */
    fun handleDeeplink(deepLink: Uri, action: String, webViewPayload: String? = null) {
        when (action) {
            "deeplink" -> {
                openDeepLink(deepLink, webViewPayload)
            }
            "internal_app" -> {
                openDeepLink(deepLink, webViewPayload)
            }
            "internal_link_secure" -> {
                openSecureWebView(deepLink)
            }
            "internal_link" -> {
                openDeepLink(deepLink, webViewPayload)
            }
            else -> Timber.e("Unknown CtaType")
        }
    }

    /**
     * Starts a VIEW intent for the uri, adding the web view payload as an extra only when one is
     * given.
     */
    private fun openDeepLink(deepLink: Uri, webViewPayload: String? = null) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = deepLink
        if (webViewPayload != null) intent.putExtra("EXTRA_WEBVIEW_PAYLOAD", webViewPayload)
        startActivity(intent)
    }

    /**
     * Does not launch anything itself; the view model builds the intent and emits it as an event
     * handled in onCreateView.
     */
    private fun openSecureWebView(deepLink: Uri) {
        secureWebViewViewModel.buildIntent(
            deepLink.toString(),
        )
    }

    /**
     * Shows a cancellable error dialog with a translated title and a message derived from the
     * throwable.
     */
    private fun showRemoveOpenCaseFailed(throwable: Throwable) {
        val dialog = DialogHelper.Builder(requireContext())
            .setTitle(translationProvider.getValueForTridionKey(TRIDION_ERROR_MESSAGES_TITLE))
            .setMessage(throwable.getErrorMessage(translationProvider))
            .setPositiveText(translationProvider.getValueForTridionKey(TRIDION_OK))
            .cancellable(true)
            .create()

        dialog.show()
    }

    /**
     * Removal runs only when the positive button is pressed; cancelling or dismissing leaves the
     * delayed baggage card in place.
     */
    private fun confirmRemoveOpenCase(baggageReferenceId: String) {
        val dialog = DialogHelper.Builder(requireContext())
            .setTitle(translationProvider.getValueForTridionKey(TRIDION_ALERT_REMOVE_TITLE))
            .setMessage(translationProvider.getValueForTridionKey(TRIDION_ALERT_REMOVE_SUBTITLE))
            .setNegativeText(translationProvider.getValueForTridionKey(TRIDION_ALERT_CANCEL_TEXT))
            .setPositiveText(translationProvider.getValueForTridionKey(TRIDION_ALERT_REMOVE_TEXT))
            .setPositiveButtonCallback { _, _ ->
                viewModel.removeDelayedBaggageCard(baggageReferenceId)
            }
            .cancellable(true)
            .create()

        dialog.show()
    }

    /**
     * Restores the last news update on a recreated view when the user preference allows it, wires
     * the close button and prepares the switch animations.
     */
    private fun setUpNewsUpdateView() {
        // On boot up, if there is already a news update panel
        // e.g. the news update was loaded BEFORE the fragment
        // was created (and before this listener was set up)
        // then we will display the last-received news update
        if (latestNews != null && globalAppConfig.newsFlashDisplayUserPref) {
            binding.newsUpdatePanel.newsUpdate.visibility = View.VISIBLE
            binding.newsUpdatePanel.setNews(latestNews)
        }
        // NewsUpdate panel close button click listener
        binding.newsUpdatePanel.newsUpdateCloseIcn.setOnClickListener {
            // The view model decides what closing means; the panel hides only when a later
            // UpdateNewsFlash event carries null.
            viewModel.onNewsUpdateCloseClick()
        }

        // This prepares the animations for switching between news flashes
        setUpNewsFlashAnimation()
    }

    // =============================================================================================
    //  News Update Banner
    // =============================================================================================

    private fun setUpNewsFlashAnimation() {
        flashAnimationExit = AnimationUtils.loadAnimation(context, R.anim.new_flash_exit)
        flashAnimationExit.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    /* no-op */
                }

                override fun onAnimationEnd(p0: Animation?) {
                    binding.newsUpdatePanel.newsUpdateContent.startAnimation(flashAnimationEntry)
                }

                override fun onAnimationRepeat(p0: Animation?) {
                    /* no-op */
                }
            },
        )
        // The entry animation is chosen by layout direction so new content slides in from the side
        // matching the reading order.
        flashAnimationEntry = if (LanguageUtil.isRTL()) {
            AnimationUtils.loadAnimation(context, R.anim.new_flash_entry_rtl)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.new_flash_entry)
        }
        flashAnimationEntry.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    // Reading latestNews at entry start rather than when the exit began means an
                    // update that arrives during the exit is the one displayed.
                    val newsUpdate = latestNews
                    binding.newsUpdatePanel.setNews(newsUpdate)
                }

                override fun onAnimationEnd(p0: Animation?) {
                    /* no-op */
                }

                override fun onAnimationRepeat(p0: Animation?) {
                    /* no-op */
                }
            },
        )
        // Tapping the panel forwards the current news item; nothing happens while latestNews is
        // null.
        binding.newsUpdatePanel.newsUpdate.setOnClickListener {
            latestNews?.let { it1 ->
                viewModel.onNewsUpdateClick(it1)
            }
        }
    }

    /**
     * Always makes the panel visible and stores the update; with animate the text changes only
     * when the entry animation starts, without it the text changes at once.
     */
    private fun updateNewsFlash(newsUpdate: NewsUpdate?, animate: Boolean) {
        latestNews = newsUpdate
        binding.newsUpdatePanel.newsUpdate.visibility = View.VISIBLE
        if (animate) {
            binding.newsUpdatePanel.newsUpdateContent.startAnimation(flashAnimationExit)
        } else {
            binding.newsUpdatePanel.setNews(latestNews)
        }
    }

    /**
     * Hides the panel with GONE so it takes no layout space; the layout-change listener in
     * HomeScreen then updates the Compose visibility used for the sticky button padding.
     */
    private fun removeNewsFlashPanel() {
        binding.newsUpdatePanel.newsUpdate.visibility = View.GONE
    }

    /**
     * Animates the toolbar background over 500 ms and re-tints the hamburger and notification
     * icons: scrolled fades from transparent to surface_background with the plain hamburger
     * colour, and at the top it fades back with the with_trips colour. It runs again whenever the
     * enclosing content recomposes, for example when the derived scrolled flag flips.
     */
    @Composable
    private fun ApplyToolbarBackground(isStickyToolbar: Boolean) {
        val initialColor: Int
        val targetColor: Int
        if (isStickyToolbar) {
            initialColor = ContextCompat.getColor(requireContext(), com.dalrobex.userinterface.R.color.transparent)
            targetColor = ContextCompat.getColor(requireContext(), com.dalrobex.userinterface.R.color.surface_background)
            (requireActivity() as ToolbarInitializeListener).initToolbar(
                binding.toolbarHomeRefresh,
                ContextCompat.getColor(requireContext(), R.color.toolbar_home_hamburger),
            )
            binding.toolbarHomeRefresh.menu.findItem(R.id.menu_notification).icon?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.toolbar_home_hamburger,
                ),
            )
        } else {
            initialColor = ContextCompat.getColor(requireContext(), com.dalrobex.userinterface.R.color.surface_background)
            targetColor = ContextCompat.getColor(requireContext(), com.dalrobex.userinterface.R.color.transparent)
            (requireActivity() as ToolbarInitializeListener).initToolbar(
                binding.toolbarHomeRefresh,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.toolbar_home_hamburger_with_trips,
                ),
            )
            binding.toolbarHomeRefresh.menu.findItem(R.id.menu_notification).icon?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.toolbar_home_hamburger_with_trips,
                ),
            )
        }
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), initialColor, targetColor)
        colorAnimation.addUpdateListener { animator ->
            if(_binding != null) {
                binding.toolbarHomeRefresh.setBackgroundColor(animator.animatedValue as Int)
            }
        }
        val duration = 500L
        colorAnimation.duration = duration
        colorAnimation.start()
    }

    /**
     * Clears the binding after the superclass runs; the composition disposal strategy and the
     * _binding check in the animator rely on this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val moduleTitle: String get() {
        return ""
    }

    companion object InstanceCreator {
        const val SCREEN_NAME_ID = "home"

        /**
         * Opened by the notification menu item with the package restricted to this app.
         */
        const val INBOX_DEEP_LiNK = "emirates://notification-centre/inbox"

        /**
         * Creates the fragment with no arguments; everything it shows comes from the view models.
         */
        fun newInstance(): RefreshedHomeFragment {
            return RefreshedHomeFragment()
        }
    }

    /**
     * Translation keys resolved through translationProvider for the open-case error and removal
     * dialogs.
     */
    private val TRIDION_ERROR_MESSAGES_TITLE = "errorMessages.title"
    private val TRIDION_ALERT_REMOVE_TITLE = "baggagetracker.PIR.removecode.title"
    private val TRIDION_ALERT_REMOVE_SUBTITLE = "baggagetracker.PIR.removecode.subtitle"
    private val TRIDION_ALERT_REMOVE_TEXT = "baggagetracker.PIR.removecode.action"
    private val TRIDION_ALERT_CANCEL_TEXT = "globalMessages.cancel"
    private val TRIDION_OK = "Ok_Button"

    val GUEST_USER_DEEP_LINK = "emirates://skywards/overview"
    val SKYWARD_USER_DEEP_LINK = "emirates://skywards/tier"
}

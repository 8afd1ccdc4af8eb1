/*
 * Shows one trip's details: a collapsing header with image and texts, three tabbed pages, an
 * e-ticket menu item and a floating boarding pass panel. On each start, TripMetadataViewModel
 * loads metadata and passes it to TripDetailsViewModel. That view model's TripInfo state fills the
 * header, menu, itinerary badge and panel, and its events trigger analytics tagging, a blocking
 * alert or e-ticket updates. App bar offsets drive the subtitle fade, the backgrounds and the icon
 * tint. Child fragments follow the panel's bottom padding through the register and unregister
 * methods.
 */
package com.dalrobex.newmytrips.tripdetails

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity
import com.dalrobex.base.globalnavigation.module.NavigationArgs
import com.dalrobex.base.hilt_support.NewBaseFragment
import com.dalrobex.base.intent.tripPayload
import com.dalrobex.base.model.Payload
import com.dalrobex.base.model.Payload.SimplePayload
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.navigation.FragmentNavigatorActivity
import com.dalrobex.base.secure.webview.SecureWebViewViewModel
import com.dalrobex.base.secure.webview.SecureWebViewViewModel.Events
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityTripDetailsNewBinding
import com.dalrobex.newmytrips.boardingpass.BoardingPassParentContainer
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter
import com.dalrobex.newmytrips.common.ToolbarContentManager
import com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel.Event
import com.dalrobex.newmytrips.tripdetails.TripDetailsViewModel.State.TripInfo
import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment
import com.dalrobex.userinterface.common.TypefaceHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

private const val QUERY_PARAM_TAB = "tab"
private const val TAB_EXTRA = "extra"
private const val TAB_ITINERARY = "itinerary"
private const val SCREEN_NAME_TRIP_OVERVIEW_ID = "trip-overview"
private const val SCREEN_NAME_TRIP_ITINERARY_ID = "trip-itinerary"
private const val SCREEN_NAME_TRIP_EXTRAS_ID = "trip-extras"

@AndroidEntryPoint
class TripDetailsActivity :
    Hilt_TripDetailsActivity(),
    ToolbarContentManager,
    BoardingPassParentContainer {

    private lateinit var binding: ActivityTripDetailsNewBinding

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var ctaHelper: CtaHelper

    @Inject
    lateinit var devFeatureToggleManager: DevFeatureToggleManager

    @Inject
    lateinit var typefaceHelper: TypefaceHelper
    /**
     * Fragments register here to follow the floating boarding pass panel's bottom padding; only
     * registerBottomPaddingChangeListener and unregisterBottomPaddingChangeListener change this
     * list.
     */
    private val bottomPaddingChangeListeners: MutableList<FloatingBoardingPassUtil.OnBottomPaddingChangeListener> =
        ArrayList<FloatingBoardingPassUtil.OnBottomPaddingChangeListener>()

    /**
     * Last padding reported by the panel, null until the first report; it is replayed to listeners
     * that register later.
     */
    private var currentBottomPadding: Int? = null
    /**
     * Null until onCreateOptionsMenu runs, so showViewEticket has no effect before the menu
     * exists.
     */
    private var eTicketMenuItem: MenuItem?=null
    private lateinit var tripOverviewPageAdapter: TripDetailsPageAdapter

    private lateinit var customDialog: CustomDialog

    private lateinit var floatingBoardingPassUtil: FloatingBoardingPassUtil

    private val viewModel: TripDetailsViewModel by viewModels()
    private val secureWebViewViewModel: SecureWebViewViewModel by viewModels()

    private val tripMetadataViewModel: TripMetadataViewModel by viewModels()

    /**
     * The {LASTNAME} and {PNR} placeholders are filled by plain string replacement in
     * showViewEticket before the link is opened through ctaHelper.
     */
    private var viewEticketDeeplink = "emirates://my-trips/eticket/view-eticket?lastName={LASTNAME}&pnr={PNR}"

    /**
     * True while the status bar background is faded in, which animationToolBarBackground does only
     * at full collapse. It starts true, so the first offset below full collapse fades the
     * background out.
     */
    var isToolBarOpen = true

    /**
     * Stores the latest padding, then forwards it to every registered listener in registration
     * order.
     */
    private val onBottomPaddingChangeListener: FloatingBoardingPassUtil.OnBottomPaddingChangeListener =
        object : FloatingBoardingPassUtil.OnBottomPaddingChangeListener {
            override fun onBottomPaddingChange(bottomPadding: Int) {
                currentBottomPadding = Integer.valueOf(bottomPadding)
                for (listener: FloatingBoardingPassUtil.OnBottomPaddingChangeListener in bottomPaddingChangeListeners) {
                    listener.onBottomPaddingChange(bottomPadding)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back collapses an expanded boarding pass panel first. Otherwise, when this activity is
        // the task root, it starts the global navigation screen on the trips section before
        // finishing, so the user lands there instead of the task ending.
        handleBackPressed(this) {
            if (floatingBoardingPassUtil.isFloatingBoardingPassExpanded()) {
                floatingBoardingPassUtil.onBackPressed()
            } else {
                if(isTaskRoot) {
                    startActivity(GlobalNavigationActivity.getStartIntent(this , NavigationArgs.MyTrips))
                    finish()
                } else {
                    finish()

                }
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details_new)

        // setUpPages must run before the tab index is applied at the end of onCreate.
        // setUpFloatingBoardingPass must run before onStart and the state collector use
        // floatingBoardingPassUtil.
        setUpToolbar()
        setUpPages()
        setUpFloatingBoardingPass()

        //handle DeepLink of Trip Image
        val tripImageUrl = getTripImageUrl()
        // An image URL from a VIEW link is shown right away, before trip state arrives; a later
        // TripInfo replaces it.
        tripImageUrl?.let { showTripImage(it) }

        // A pnr query parameter on the intent data takes precedence over the "pnr" extra; when
        // both are missing, the screen name gets an empty pnr.
        val deepLinkPnr = if (intent.data != null) intent.data!!.getQueryParameter(KEY_PNR) else null
        val pnr = deepLinkPnr ?: intent.getStringExtra(KEY_PNR)
        setScreenNameWithPnr("trip-overview", pnr?: "")

        customDialog = CustomDialog(this)


        // Metadata state from tripMetadataViewModel is fed into viewModel, which derives the
        // TripInfo state collected below.
        collectStateOnStart(tripMetadataViewModel.tripMetaDataState) {
            viewModel.onTripMetaDataStateChange(it)
        }

        collectStateOnStart(viewModel.state) {
            // Only TripInfo states update the screen; any other state leaves the current content
            // in place.
            if (it is TripInfo) {
                showTripImage(it.image)
                with(it) {
                    // The panel receives the pnr and last name of each TripInfo so it works on the
                    // trip being shown.
                    floatingBoardingPassUtil.onUpdatePayload(SimplePayload(pnr, lastName))
                }
                showTripName(it.name)
                showTimeToDepart(it.departTime)
                showBookingReference(it.pnr)
                showViewEticket(it.displayEticket, it.pnr, it.lastName)
                showPnrDetailsForStagingFlavor(it, it.lastName, it.pnr)

                scheduleChangeBadge(it, it.displayChangeBadge)

                // Boarding pass visibility for the trip details screen
                it.boardingPass?.apply {
                    setBoardingPassSubtitleVisibility(subTitleVisibility)
                    setBoardingPassSubtitle(subtitle)
                    setBoardingPassVisibility(boardingPassVisibility)
                }
            }
        }

        handleEvents(viewModel.events) {
            when (it) {
                is Event.Tag -> {
                    tagEvent()
                }
                is Event.ShowAlert -> {
                    // The alert cannot be dismissed; its only button closes the activity.
                    dialogMaker
                        .prepare()
                        .message(it.message)
                        .tridionYes("Ok_Button")
                        .cancellable(false)
                        .yesCallback { _, _ -> finish() }
                        .create()
                        .show()
                }
                is Event.UpdateEticketStatus -> {
                    showViewEticket(it.isEnable, it.pnr, it.lastName)
                }
            }
        }

        handleEvents(secureWebViewViewModel.events) {
            when (it) {
                is Events.LaunchIntent -> startActivity(it.intent)
                is Events.LaunchIntentInCustomTabs ->
                    it.intent.launchUrl(this, Uri.parse(it.uri))
                Events.Offline -> showOfflineDialog()
            }
        }

        // Applied after setUpPages has attached the adapter, so the index refers to an existing
        // page.
        val selectedTabIndex: Int = getSelectedTabIndex()
        binding.viewPager.currentItem = selectedTabIndex
    }

    private fun getTripImageUrl(): String? {
        // Only ACTION_VIEW intents yield an image URL, read from the tripImage query parameter;
        // data!! assumes such an intent has data, and any other action returns null.
        return if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.data
            data!!.getQueryParameter(EXTRA_TRIP_IMAGE)
        } else {
            null
        }
    }

    /**
     * Maps the tab query parameter to a page index: "itinerary" gives 1, "extra" gives 2, and any
     * other value, a missing parameter or no intent data gives 0. The TAB_ names here resolve to
     * the companion's Int indices, not the file-level strings of the same names.
     */
    private fun getSelectedTabIndex(): Int {
        if (intent.data != null) {
            val tabToOpen = intent.data!!.getQueryParameter(KEY_TAB)
            tabToOpen?.let {
                return when (it) {
                    KEY_TAB_ITINERARY -> TAB_ITINERARY
                    KEY_TAB_EXTRA -> TAB_EXTRA
                    else -> TAB_OVERVIEW
                }
            }
        }
        return TAB_OVERVIEW
    }

    override fun onStart() {
        super.onStart()
        // Metadata is reloaded on every start unless the boarding pass panel is expanded, so
        // returning to an open panel does not trigger a load.
        if (!floatingBoardingPassUtil.isFloatingBoardingPassExpanded()) tripMetadataViewModel.load()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(
            View.OnClickListener { onBackPressed() }
        )
        // Both the collapsed and expanded title use the Russian-script typeface when LanguageUtil
        // requires it, otherwise the medium one.
        val typeface = if (LanguageUtil.isRussianFontRequired()) {
            typefaceHelper.getTypeface(
                this,
                "EMIRATES_RUSSIAN_FONT"
            )
        } else {
            typefaceHelper.getTypeface(this, "EMIRATES_MEDIUM_FONT")
        }
        binding.collapsingToolbar.setCollapsedTitleTypeface(typeface)
        binding.collapsingToolbar.setExpandedTitleTypeface(typeface)
        binding.collapsingToolbar.title = " "
        binding.overviewTripImage.setPadding(0, 0, 0, binding.whiteBg.height)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_trip_details_new, menu)

        // The e-ticket item starts disabled with a translated title; showViewEticket enables it
        // once trip data allows viewing the e-ticket.
        eTicketMenuItem = menu.findItem(R.id.view_eticket)
        eTicketMenuItem?.apply {
            isEnabled = false
            title = translationProvider.getValueForTridionKey(VIEW_ETICKET_TRANSLATION_KEY)
        }

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Tells the view model the menu is ready. E-ticket status delivered while eTicketMenuItem
        // was still null had no effect on the menu. This runs each time the menu is prepared, so
        // it can fire several times.
        viewModel.onMenuOptionReady()
        return super.onPrepareOptionsMenu(menu)
    }

    private fun showTripName(name: String) {
        binding.collapsingToolbar.title = name
        binding.collapsingToolbar.contentDescription = name
    }

    private fun showTimeToDepart(timeToDepart: String) {
        binding.dates.text = timeToDepart
    }

    private fun showBookingReference(bookingReference: String) {
        binding.bookingReference.text = bookingReference
    }

    private fun setUpPages() {
        val payload: Payload = intent.tripPayload()
        tripOverviewPageAdapter = TripDetailsPageAdapter(this@TripDetailsActivity, payload)
        binding.viewPager.adapter = tripOverviewPageAdapter
        // Keeping as many offscreen pages as there are items keeps all three page fragments
        // created, so tagEvent can find the current page among supportFragmentManager.fragments.
        binding.viewPager.setOffscreenPageLimit(tripOverviewPageAdapter.itemCount)

        // Titles are indexed by tab position and must follow the adapter order: overview,
        // itinerary, extras.
        val titles = arrayOf(
            translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.overview_tab_title"),
            translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary_tab_title"),
            translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.addon_tab_title")
        )

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Each page change reports the newly shown page for analytics through tagEvent.
                override fun onPageSelected(position: Int) {
                    tagEvent()
                }
            }
        )

        // Every scroll step updates the subtitle fade, the backgrounds and the icon tint;
        // verticalOffset is 0 when fully expanded and minus totalScrollRange when fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                animationSubtitles(verticalOffset)
                animationToolBarBackground(verticalOffset)
                updateColorIcons(verticalOffset)
            }
        )
    }

    /**
     * Whether icons are currently tinted red; updateColorIcons uses it to retint only when the
     * threshold is crossed rather than on every offset.
     */
    var iconsRed = false

    private fun updateColorIcons(verticalOffset: Int) {

        val totalCollapsing = binding.appBarLayout.totalScrollRange
        // Icons turn red once the bar has scrolled past half a toolbar height short of full
        // collapse. Example: totalScrollRange 600 and toolbar height 112 give 544, so an offset of
        // -550 turns them red and -500 turns them white.
        val conditionCollapse = totalCollapsing - binding.toolbar.height/2
        if( conditionCollapse < -verticalOffset ) {
            if(!iconsRed) {
                iconsRed = true
                val navigationIcon = binding.toolbar.navigationIcon
                navigationIcon?.setTint(getColor(com.dalrobex.userinterface.R.color.emirates_red_color))
                val menu = binding.toolbar.menu
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    val drawable = item.icon
                    drawable?.setTint(getColor(com.dalrobex.userinterface.R.color.emirates_red_color))
                }
            }
        } else {
            if (iconsRed) {
                iconsRed = false
                val navigationIcon = binding.toolbar.navigationIcon
                navigationIcon?.setTint(getColor(com.dalrobex.userinterface.R.color.white))
                val menu = binding.toolbar.menu
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    val drawable = item.icon
                    drawable?.setTint(getColor(com.dalrobex.userinterface.R.color.white))
                }
            }
        }
    }

    private fun animationToolBarBackground(verticalOffset: Int) {
        // Status bar
        if (binding.whiteStatusBg.layoutParams.height != getStatusBarHeight()) {
            binding.whiteStatusBg.layoutParams =
                binding.whiteStatusBg.layoutParams.apply { height = getStatusBarHeight() }
        }
        // Example: offset -200 with a status bar height of 72 gives translationY 128.
        binding.whiteStatusBg.translationY = -verticalOffset.toFloat() - getStatusBarHeight()

        // Fade the status bar background in only when the app bar is fully collapsed
        if (binding.appBarLayout.totalScrollRange == (-verticalOffset)) {
            if (!isToolBarOpen) {
                binding.whiteStatusBg.animate().alpha(1f).start()
                isToolBarOpen = true
            }
        } else {
            if (isToolBarOpen) {
                binding.whiteStatusBg.animate().alpha(0f).start()
                isToolBarOpen = false
            }
        }

        // Move the white background and cover mask with the collapse progress
        val offsetTransition = verticalOffset.toFloat() / -binding.appBarLayout.totalScrollRange

        // whiteBg moves from the image height minus the info card height toward the status bar
        // height as collapse progresses, then -verticalOffset is added. Example: image 800, card
        // 200, status bar 72 and progress 0.5 give 336, and offset -300 makes it 636.
        binding.whiteBg.translationY = lerp(
            binding.overviewTripImage.height.toFloat() -
                    resources.getDimension(R.dimen.trip_overview_info_card_height),
            getStatusBarHeight().toFloat(),
            offsetTransition
        ) - verticalOffset

        // The mask follows the same path but starts 8dp higher, converted to pixels with the
        // display density.
        binding.mask.translationY = lerp(
            binding.overviewTripImage.height.toFloat() -
                    resources.getDimension(R.dimen.trip_overview_info_card_height) -
                    8 * resources.displayMetrics.density,
            getStatusBarHeight().toFloat(),
            offsetTransition
        ) - verticalOffset
    }

    private fun animationSubtitles(verticalOffset: Int) {
        // The alpha works out to 1 + verticalOffset / max + 0.75, clamped to 0..1, where max is
        // three times the combined heights of the dates and booking reference views. Example: a
        // combined height of 100 gives max 300. Subtitles then stay fully visible down to offset
        // -225, reach 0.75 at -300 and reach 0 at -525.
        val max = (binding.dates.height + binding.bookingReference.height) * 3
        var subtitleAlpha =
            (verticalOffset + max).toFloat() / ((binding.dates.height + binding.bookingReference.height).toFloat() * 3)
        subtitleAlpha += 0.75f
        if (subtitleAlpha > 1) subtitleAlpha = 1f
        if (subtitleAlpha < 0) subtitleAlpha = 0f
        binding.dates.alpha = subtitleAlpha
        binding.bookingReference.alpha = subtitleAlpha
        binding.pnrLastname.alpha = subtitleAlpha
    }

    /**
     * Derived from layout rather than a system inset: the toolbar's top minus twice the image's
     * top, never below 0. Example: toolbar top 72 and image top 0 give 72.
     */
    private fun getStatusBarHeight(): Int {
        val labelHeight: Int = binding.toolbar.top
        return max(0, labelHeight - binding.overviewTripImage.top * 2)
    }

    private fun showTripImage(imageUrl: String?) {
        // A null URL shows the fallback destination drawable; otherwise Glide loads the URL as a
        // bitmap, with that drawable as the placeholder.
        if (imageUrl == null) {
            binding.overviewTripImage.setImageResource(com.dalrobex.userinterface.R.drawable.bg_dest_fallback)
        } else {
            val builder: RequestBuilder<Bitmap> = Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(com.dalrobex.userinterface.R.drawable.bg_dest_fallback))
            builder.into(binding.overviewTripImage)
        }
    }

    private fun tagEvent() {
        // The current page index picks a fragment class: 0 overview, 1 itinerary, anything else
        // extras. The first fragment of exactly that class is reported to the view model and given
        // its screen name. A subclass does not match, and nothing is tagged if that page's
        // fragment does not exist.
        var fragmentClass: Class<out NewBaseFragment?> = TripExtrasFragment::class.java
        when (binding.viewPager.currentItem) {
            TAB_OVERVIEW -> fragmentClass = TripOverviewFragment::class.java
            TAB_ITINERARY -> fragmentClass = TripItineraryFragment::class.java
            else -> {}
        }
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.javaClass == fragmentClass && fragment is NewBaseFragment) {
                if (fragment is TripOverviewFragment) {
                    viewModel.onTagEvent(TripDetailsViewModel.ActiveFragment.TripOverview)
                    setScreenNameId("trip-overview")
                } else if (fragment is TripItineraryFragment) {
                    viewModel.onTagEvent(TripDetailsViewModel.ActiveFragment.TripItinerary)
                    setScreenNameId("trip-itinerary")
                } else if (fragment is TripExtrasFragment) {
                    viewModel.onTagEvent(TripDetailsViewModel.ActiveFragment.TripExtras)
                    setScreenNameId("trip-extras")
                }
                break
            }
        }
    }

    private fun showViewEticket(viewEticket: Boolean,
                                pnr: String,
                                lastName: String) {
        // Each call replaces the click listener, so the link always uses the latest pnr and last
        // name.
        eTicketMenuItem?.apply {
            isEnabled = viewEticket
            setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener {
                val eticketLink = viewEticketDeeplink
                    .replace("{LASTNAME}" , lastName)
                    .replace("{PNR}", pnr)
                ctaHelper.startUri(eticketLink)
                true
            })
        }
    }

    private fun setBoardingPassVisibility(visible: Boolean) {
        floatingBoardingPassUtil.setBoardingPassVisibility(visible)
    }

    private fun setBoardingPassSubtitle(errorCode: String) {
        floatingBoardingPassUtil.setBoardingPassSubtitle(errorCode)
    }

    private fun setBoardingPassSubtitleVisibility(isVisible: Boolean) {
        floatingBoardingPassUtil.setBoardingPassSubtitleVisibility(isVisible)
    }

    private fun setUpFloatingBoardingPass() {
        // The cast requires this activity to be a FragmentNavigatorActivity; padding changes from
        // the panel then arrive at onBottomPaddingChangeListener.
        floatingBoardingPassUtil = FloatingBoardingPassUtil(translationProvider)
        floatingBoardingPassUtil.initialize(
            binding.root,
            this as FragmentNavigatorActivity,
            onBottomPaddingChangeListener
        )
    }

    private fun scheduleChangeBadge(it: TripInfo, displayChangeBadge: Boolean) {
        // The badge on the itinerary tab is created on first use, shifted 16 pixels left, and
        // afterwards only shown or hidden.
        val tab: TabLayout.Tab? = binding.tabs.getTabAt(TAB_ITINERARY)
        tab?.apply {
            val badge: BadgeDrawable = getOrCreateBadge()
            badge.horizontalOffset = -16
            badge.isVisible = displayChangeBadge
        }
    }

    fun registerBottomPaddingChangeListener(listener: FloatingBoardingPassUtil.OnBottomPaddingChangeListener) {
        // A late listener immediately receives the last known padding, so it does not wait for the
        // next change. Adding the same listener twice makes it receive each change twice.
        if (currentBottomPadding != null) {
            listener.onBottomPaddingChange(currentBottomPadding!!.toInt())
        }
        bottomPaddingChangeListeners.add(listener)
    }

    fun unregisterBottomPaddingChangeListener(listener: FloatingBoardingPassUtil.OnBottomPaddingChangeListener) {
        // Removes one occurrence of the listener.
        bottomPaddingChangeListeners.remove(listener)
    }

    override fun hideToolbarSubTitle() {
        floatingBoardingPassUtil.setBoardingPassSubtitleVisibility(false)
    }

    override fun hidePrintBoardingPass(hide: Boolean) {
        floatingBoardingPassUtil.hidePrintBoardingPass(hide)
    }

    override fun setPrintBoardingPassListener(boardingPassShareListener: BoardingPassAdapter.BoardingPassShareListener?) {
        floatingBoardingPassUtil.boardingPassShareListener = boardingPassShareListener
    }

    override fun updateTitle() {
        // Switches the panel to the intermediate boarding pass title and hides its subtitle.
        floatingBoardingPassUtil.setBoardingPassTitle(
            translationProvider.getValueForTridionKey(
                "myTrips.OLCI.BoardingPass.IntermittentScreenTitle"
            )
        )
        floatingBoardingPassUtil.setBoardingPassSubtitleVisibility(false)
    }

    override fun setToolbarSubTitle(subTitleContent: SpannableString) {
        floatingBoardingPassUtil.setFloatingBoardingPassSubTitle(subTitleContent)
    }

    override fun getViewForSnackBar(): View {
        return binding.root
    }

    private fun showOfflineDialog() {
        customDialog.showDialogWithDimissButtonWithTitle(
            translationProvider.getValueForTridionKey("booking.offline_dialog.TITLE"),
            translationProvider.getValueForTridionKey(
                getString(R.string.sw_offline_dialog_message)
            ),
            translationProvider.getValueForTridionKey("booking.offline_dialog.OK")
        )

    }

    override fun showOfflinePanelOrShake() {
        showOfflineInfoPanelOrShake()
    }

    /**
     * Linear interpolation: x = 0 gives a, x = 1 gives b, and x = 0.5 gives their midpoint.
     */
    private fun lerp(a: Float, b: Float, x: Float): Float {
        return a * (1 - x) + b * x
    }

    private fun showPnrDetailsForStagingFlavor(it: TripInfo, lastName: String, pnr: String) {
    }


    companion object {

        /**
         * These indices must match the positions in TripDetailsPageAdapter and the order of titles
         * in setUpPages.
         */
        private const val TAB_OVERVIEW = 0
        private const val TAB_ITINERARY = 1
        private const val TAB_EXTRA = 2

        /**
         * Matches the "pnr" extra written by prepareIntent, so the link path and the extra path
         * read the same name.
         */
        private const val KEY_PNR = "pnr"

        private const val KEY_TAB = "tab"
        private const val KEY_TAB_ITINERARY = "itinerary"
        private const val KEY_TAB_EXTRA = "extra"

        private const val EXTRA_TRIP_IMAGE = "tripImage"

        private const val VIEW_ETICKET_TRANSLATION_KEY = "mytrips.tripCM.viewEticket"

        @JvmStatic
        fun startIntent(
            context: Context, lastName: String,
            pnr: String
        ): Intent {
            // Builds an explicit intent for this activity with the last name and pnr added as
            // extras by prepareIntent.
            return prepareIntent(Intent(context, TripDetailsActivity::class.java), lastName, pnr)
        }

        @JvmStatic
        fun prepareIntent(
            intent: Intent, lastName: String,
            pnr: String
        ): Intent {
            // onCreate reads the "pnr" extra back through KEY_PNR.
            intent.putExtra("lastName", lastName)
            intent.putExtra("pnr", pnr)
            return intent
        }

        @JvmStatic
        fun getDeepLink(lastName: String, pnr: String, tripImageUrl: String): String {
            // Values are encoded, so a value containing '&' or '#' does not change how the query
            // is parsed. The parameter names must stay equal to KEY_PNR and
            // EXTRA_TRIP_IMAGE.
            return "emirates://my-trips/trip?lastName=${Uri.encode(lastName)}&pnr=${Uri.encode(pnr)}&tripImage=${Uri.encode(tripImageUrl)}"
        }

    }
}

/*
 * Shows a consent banner as a Material bottom sheet whose texts, colours, links, logo and buttons
 * come from the SDK's banner JSON, merged with an optional "bannerTheme" block from the UI config
 * and with theme defaults. onViewCreated runs initializeViewModel, which builds a
 * BannerUIProperty, wraps it with the banner JSON values in a BannerUIData and posts it to the
 * view model. The LiveData observer then runs setupBannerUI, which ends in configureButtons.
 * onCreateDialog and onConfigurationChanged size the sheet from the stored bannerHeight. Action
 * buttons can save consent through the SDK, report OTEvent objects to uiEventListener and dismiss,
 * while the preference center and vendor list open as separate dialog fragments that
 * onFragmentAction can replace.
 */
package com.lansano.otpublishers.headless.UI.fragment

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.internal.AccessibilityHelper
import com.google.internal.BundleHelper
import com.google.internal.ClickListenerHelper
import com.google.internal.FragmentTransactionHelper
import com.google.internal.R
import com.lansano.otpublishers.headless.Internal.Event.OTEvent
import com.lansano.otpublishers.headless.Internal.Event.UIEventListener
import com.lansano.otpublishers.headless.Internal.Helper.LayoutDirectionHelper
import com.lansano.otpublishers.headless.Internal.Helper.SharedPreferencesHelper
import com.lansano.otpublishers.headless.Internal.LinkHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.UI.DataModels.BannerUIData
import com.lansano.otpublishers.headless.UI.FragmentActionListener
import com.lansano.otpublishers.headless.UI.Helper.FragmentViewBindingDelegate
import com.lansano.otpublishers.headless.UI.Helper.UIHelper
import com.lansano.otpublishers.headless.UI.UIProperty.BannerTextModel
import com.lansano.otpublishers.headless.UI.UIProperty.BannerThemeProvider
import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LinkProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LinkStyleProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIConfigHelper
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyMerger
import com.lansano.otpublishers.headless.UI.extensions.ActionAccessibilityDelegate
import com.lansano.otpublishers.headless.UI.extensions.applyButtonProperty
import com.lansano.otpublishers.headless.UI.extensions.applyFontProperty
import com.lansano.otpublishers.headless.UI.extensions.applyLinkProperty
import com.lansano.otpublishers.headless.UI.extensions.applyTextProperty
import com.lansano.otpublishers.headless.UI.extensions.getStringWithFallback
import com.lansano.otpublishers.headless.UI.extensions.loadLogo
import com.lansano.otpublishers.headless.UI.extensions.optBooleanValue
import com.lansano.otpublishers.headless.UI.extensions.optStringValue
import com.lansano.otpublishers.headless.UI.extensions.setFormattedText
import com.lansano.otpublishers.headless.UI.mobiledatautils.FragmentHelper
import com.lansano.otpublishers.headless.UI.viewmodel.BannerViewModel
import com.lansano.otpublishers.headless.databinding.FragmentOtBannerBinding
import java.net.URL
import java.util.regex.Pattern

/**
 * Shows the consent banner in a bottom sheet.
 */
class BannerFragment : BottomSheetDialogFragment(), FragmentActionListener {

    /**
     * Host configuration read for back-key handling, fonts, theme mode and the offline banner
     * logo; when it is null, a back press only reports an event and no offline logo is applied.
     */
    var otConfig: OTConfiguration? = null
    /**
     * Receives every OTEvent this banner raises. Each send falls back to an error log when it is
     * null, which it becomes in onDestroyView until the host sets it again.
     */
    var uiEventListener: UIEventListener? = null
    /**
     * Handed to the view model factory on the first read of viewModel; after that the class
     * reaches the SDK through viewModel.otPublishersHeadlessSDK, not through this field.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * Assigned in onViewCreated and replaced by onFragmentAction(3); the vendor list click handler
     * reads it, so it must be assigned before that handler can run.
     */
    lateinit var vendorListFragment: VendorListFragment
    /**
     * Assigned in onViewCreated and replaced by onFragmentAction(2); showPreferenceCenter checks
     * isAdded on whichever instance is stored here.
     */
    lateinit var preferenceCenterFragment: PreferenceCenterFragment
    /**
     * Set by adjustBottomSheetHeight from the sheet container each time the height is recomputed;
     * only its peekHeight is changed.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Captured in the show listener, or built in onConfigurationChanged when no dialog has been
     * captured yet.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    val uiHelper = UIHelper()
    /**
     * View binding for fragment_ot_banner, produced from this fragment's view by
     * FragmentViewBindingDelegate; setupBannerUI and configureButtons reach every view through it.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentOtBannerBinding::bind)
    /**
     * Created lazily on first access; the factory block captures the activity's Application and
     * the sdk value at that moment, so sdk must be set before viewModel is first read.
     */
    private val viewModel: BannerViewModel by viewModels {
        val application = requireActivity().application

        BannerViewModel.Factory(application, sdk)
    }

    /**
     * Inflates fragment_ot_banner through UIHelper.inflateView, passing the fragment's context,
     * the inflater and the container.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UIHelper.inflateView(
            requireContext(),
            layoutInflater,
            viewGroup,
            R.layout.fragment_ot_banner
        )
    }

    /**
     * Keeps the BottomSheetDialog the superclass creates and defers sheet setup to its show
     * listener, so sizing, the cancel policy, the accessibility title and the back-key handler are
     * applied each time the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { onCreateDialog ->

            bottomSheetDialog = onCreateDialog as BottomSheetDialog

            // If the fragment is no longer attached, the listener logs and returns before the
            // dialog is made non-cancelable or receives its key handler.
            if (context == null) {
                OTLogger.log("OneTrust", Log.ERROR, "Context is null - " + ("OT_BANNER" + "onCreateDialog"))
                return@setOnShowListener
            } else {
                // Height is applied first, from the current orientation and the bannerHeight held
                // by the view model; before initializeViewModel has posted data this gives the
                // full screen height.
                adjustBottomSheetHeight(resources.configuration.orientation)
            }

            val bottomSheet: FrameLayout? =
                bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // Non-cancelable, so the dialog itself does not dismiss on back or on an outside
            // touch; back presses are left to the key listener below.
            bottomSheetDialog?.setCancelable(false)

            val accessibilityManager =
                requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Only with an accessibility service enabled does the dialog get a title, taken from
            // dialogTitle, which initializeViewModel copies from the theme defaults.
            if (accessibilityManager.isEnabled) {
                OTLogger.log("OneTrust", Log.DEBUG, "isAccessibilityEnabled - true")
                bottomSheetDialog?.setTitle(viewModel.bannerUIData.value?.bannerUIProperty?.dialogTitle)
            }

            // Acts only on the back key's ACTION_UP. With otConfig present and back not disabled,
            // isBannerBackButtonDisMissUI is checked first, so when both flags are set the banner
            // closes without saving consent; with neither flag the press is ignored and nothing is
            // reported.
            bottomSheetDialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    val configuration = otConfig
                    if (configuration != null && !configuration.isBannerBackButtonDisabled) {
                        // If Dismiss UI is enabled then dismiss banner without saving consent
                        if (configuration.isBannerBackButtonDisMissUI) {
                            closeBanner("Banner - Back", false)
                            return@OnKeyListener true
                        }
                        // If Close banner is enabled then save consent and close the banner
                        if (configuration.isBannerBackButtonCloseBanner) {
                            closeBanner("Banner - Close", true)
                            return@OnKeyListener true
                        }
                        return@OnKeyListener false
                    }
                    // Back press is disabled, only report it
                    val backEvent = OTEvent(18)
                    // With otConfig null or back disabled, OTEvent 18 is sent with the label
                    // "Banner - Back", although nothing closes.
                    backEvent.data = "Banner - Back"
                    // The log runs when the ?. call yields null, which happens when
                    // uiEventListener is null; every event send in this class uses the same
                    // fallback.
                    uiEventListener?.onEvent(backEvent) ?: OTLogger.log(
                        "OneTrust",
                        Log.ERROR,
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
                // Returning false hands the key back to the dialog, which does not dismiss because
                // it was made non-cancelable.
                false
            })
        }
        return dialog
    }

    /**
     * Sizes the sheet container to a fraction of the screen height chosen by bannerHeight, and
     * always sets peekHeight to the full screen height. Example: a screen height of 2000 px with
     * "two_third" in portrait gives 2000 × 0.66 = 1320 px; in landscape the container keeps 2000
     * px.
     */
    private fun adjustBottomSheetHeight(configurationOrientation: Int) {
        val bottomSheet: FrameLayout? =
            bottomSheetDialog?.findViewById(R.id.design_bottom_sheet)

        // With no dialog or no container found, as before the first show, nothing is changed.
        if (bottomSheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            // Start from the full screen height
            val layoutParams = bottomSheet.layoutParams
            // Called with true for the value this code uses as screen height; the logo code passes
            // false for the width.
            val screenHeight = UIHelper.getScreenDimension(context, true)
            layoutParams.height = screenHeight
            // Read from the view model's data, which is null until initializeViewModel posts it;
            // that case keeps the full-height factor.
            val bannerPosition: String? = viewModel.mutableBannerUIData.value?.bannerUIProperty?.bannerHeight
            // Null, empty or unrecognised bannerHeight values keep this factor of 1.0.
            var bannerHeightPercentage = 1.0 // 100%

            if (!bannerPosition.isNullOrEmpty()) {

                when (bannerPosition) {
                    "one_third" -> bannerHeightPercentage = 0.33
                    "one_half" -> bannerHeightPercentage = 0.50
                    "two_third" -> bannerHeightPercentage = 0.66
                }

            }
            // Landscape always keeps the full screen height, whatever bannerHeight says.
            if (Configuration.ORIENTATION_LANDSCAPE != configurationOrientation) {
                // If portrait then show the banner vertical height based on the height set
                layoutParams.height =
                    (screenHeight * (bannerHeightPercentage)).toInt()
            }
            // Reassigning the parameters makes the container lay out again with the new height.
            bottomSheet.layoutParams = layoutParams
            bottomSheetBehavior?.peekHeight = screenHeight
        }
    }

    /**
     * Recreates the bottom sheet dialog if needed and adjusts its height to the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        OTLogger.log(
            "OTSDKBanner",
            Log.DEBUG,
            "onConfigurationChanged:"
        )

        val values = "null instance found, recreating bottomSheetDialog"
        // The replacement dialog is only stored, not shown; adjustBottomSheetHeight then searches
        // it for the sheet container, and if none is found the height is left alone.
        if (bottomSheetDialog == null && activity != null) {
            OTLogger.log(
                "OTSDKBanner",
                Log.DEBUG,
                "onConfigurationChanged: $values"
            )
            // Theme choice comes from the app-configuration preference file under the
            // OT_UX_SDK_THEME key, defaulting to "NO_SDK_THEME_OVERRIDE".
            val sharedPref =
                requireActivity().getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                    Context.MODE_PRIVATE
                )
            val uiTheme = sharedPref.getString(
                "OT_UX_SDK_THEME",
                "NO_SDK_THEME_OVERRIDE"
            )

            // An empty stored value is treated like a missing one: "" becomes
            // "NO_SDK_THEME_OVERRIDE", which selects the default dialog theme.
            val uiThemeName = if (uiTheme.isNullOrEmpty()) "NO_SDK_THEME_OVERRIDE" else uiTheme

            // Only the exact value "OT_SDK_UI_THEME" selects R.style.OTSDKTheme; any other value
            // uses the activity's theme.
            bottomSheetDialog = if (uiThemeName == "OT_SDK_UI_THEME")
                BottomSheetDialog(requireActivity(), R.style.OTSDKTheme)
            else
                BottomSheetDialog(requireActivity())
        }

        // Runs whether or not a dialog was rebuilt, so an existing sheet is resized for the new
        // orientation.
        adjustBottomSheetHeight(newConfig.orientation)
    }

    /**
     * Shows the preference center opened from the banner.
     */
    private fun showPreferenceCenter() {
        // Skipped while the fragment is already added or when detached from an activity, so a
        // double tap neither shows it twice nor sends a second event.
        if (!preferenceCenterFragment.isAdded && activity != null) {
            val supportFragmentManager = requireActivity().supportFragmentManager
            // Shown with the tag "OT_PC", the same value placed in its FRAGMENT_TAG argument.
            preferenceCenterFragment.show(
                FragmentTransactionHelper(supportFragmentManager).prepare(preferenceCenterFragment),
                "OT_PC"
            )
            // The event carries display reason 210 with the message that
            // OTUIDisplayReason.getResponseMessage returns for that code, and is sent only after
            // the show call.
            val displayReason = OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210))
            val preferenceCenterEvent = OTEvent(5)
            preferenceCenterEvent.displayReason = displayReason
            uiEventListener?.onEvent(preferenceCenterEvent) ?: OTLogger.log(
                "OneTrust",
                Log.ERROR,
                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
            )
        }
    }

    /**
     * Initializes the banner data and creates the preference center and vendor list fragments.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // initializeViewModel registers the LiveData observer, but LiveData delivers only once the
        // view lifecycle is started, so setupBannerUI runs after both lateinit fragments below
        // have been assigned.
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()

        val eventListener = uiEventListener
        val configuration = otConfig
        // The preference center shares this fragment's listener, configuration and SDK instance,
        // and reports actions back here through fragmentActionListener.
        val preferenceCenter = PreferenceCenterFragment()
        val arguments = Bundle()
        arguments.putString("FRAGMENT_TAG", "OT_PC")
        preferenceCenter.arguments = arguments
        preferenceCenter.eventListener = eventListener
        preferenceCenter.otConfiguration = configuration
        preferenceCenter.fragmentActionListener = this
        preferenceCenter.otPublishersHeadlessSDK = viewModel.otPublishersHeadlessSDK
        preferenceCenterFragment = preferenceCenter

        // The vendor list is built once here with the current listener and configuration; its
        // filter argument is set on every click before it is shown.
        val vendorList = VendorListFragment.newInstance(uiEventListener, otConfig)
        vendorList.fragmentActionListener = this
        vendorList.otPublishersHeadlessSDK = viewModel.otPublishersHeadlessSDK
        vendorListFragment = vendorList
    }

    /**
     * Binds the banner data to the views and sets up the click listeners.
     */
    private fun setupBannerUI(bannerUIData: BannerUIData) {
        // Runs on each value the observer receives, so every click listener is registered again
        // and all styling is recomputed from scratch.
        val uiProperty = bannerUIData.bannerUIProperty

        // Saves consent as "Banner - Allow All", sends OTEvent 3 and then OTEvent 17 carrying the
        // same label, and dismisses only after both sends.
        ClickListenerHelper.setOnClickListener(binding.acceptAllButton, View.OnClickListener {
            viewModel.otPublishersHeadlessSDK.saveConsent("Banner - Allow All")
            val allowAllEvent = OTEvent(3)
            uiEventListener?.onEvent(allowAllEvent) ?: OTLogger.log(
                "OneTrust",
                Log.ERROR,
                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
            )
            val actionEvent = OTEvent(17)
            actionEvent.data = "Banner - Allow All"
            uiEventListener?.onEvent(actionEvent) ?: OTLogger.log(
                "OneTrust",
                Log.ERROR,
                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
            )
            dismiss()
        })
        ClickListenerHelper.setOnClickListener(binding.showPreferencesButton, View.OnClickListener {
            showPreferenceCenter()
        })
        ClickListenerHelper.setOnClickListener(binding.showPreferencesLink, View.OnClickListener {
            showPreferenceCenter()
        })
        // Sets IS_FILTERED_VENDOR_LIST to false before each show so the list opens unfiltered,
        // then sends OTEvent 12; nothing happens while it is already added or when detached.
        ClickListenerHelper.setOnClickListener(binding.vendorListText, View.OnClickListener {
            if (!vendorListFragment.isAdded && activity != null) {
                vendorListFragment.arguments = BundleHelper.bundleOf("IS_FILTERED_VENDOR_LIST" to false)
                val supportFragmentManager = requireActivity().supportFragmentManager
                vendorListFragment.show(
                    FragmentTransactionHelper(supportFragmentManager).prepare(vendorListFragment),
                    "OT_VENDOR_LIST"
                )
                val vendorListEvent = OTEvent(12)
                uiEventListener?.onEvent(vendorListEvent) ?: OTLogger.log(
                    "OneTrust",
                    Log.ERROR,
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
        })
        // Same sequence as allow all, with the "Banner - Reject All" label and OTEvent 4 sent
        // first.
        ClickListenerHelper.setOnClickListener(binding.rejectAllButton, View.OnClickListener {
            viewModel.otPublishersHeadlessSDK.saveConsent("Banner - Reject All")
            val rejectAllEvent = OTEvent(4)
            uiEventListener?.onEvent(rejectAllEvent) ?: OTLogger.log(
                "OneTrust",
                Log.ERROR,
                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
            )
            val actionEvent = OTEvent(17)
            actionEvent.data = "Banner - Reject All"
            uiEventListener?.onEvent(actionEvent) ?: OTLogger.log(
                "OneTrust",
                Log.ERROR,
                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
            )
            dismiss()
        })
        // Opens the policy URL, which initializeViewModel filled from "BannerLink" when the theme
        // gave none.
        ClickListenerHelper.setOnClickListener(binding.policyLink, View.OnClickListener {
            LinkHelper.openLink(requireContext(), uiProperty.policyLink.url)
        })
        // The one-third close button and the close icon record "Banner - Close", while the close
        // text and close button record "Banner - Continue Without Accepting"; all four save
        // consent before closing.
        ClickListenerHelper.setOnClickListener(binding.oneThirdCloseButton, View.OnClickListener {
            closeBanner("Banner - Close", true)
        })
        ClickListenerHelper.setOnClickListener(binding.closeButtonIcon, View.OnClickListener {
            closeBanner("Banner - Close", true)
        })
        ClickListenerHelper.setOnClickListener(binding.closeButtonText, View.OnClickListener {
            closeBanner("Banner - Continue Without Accepting", true)
        })
        ClickListenerHelper.setOnClickListener(binding.closeButton, View.OnClickListener {
            closeBanner("Banner - Continue Without Accepting", true)
        })

        // Prepare UI for the one third banner
        if ("one_third" == uiProperty.bannerHeight) {
            // In one_third mode the scroll view is placed between the compact header and the
            // button row, matching the parent's width.
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.BELOW, binding.oneThirdHeaderLayout.id)
            params.addRule(RelativeLayout.ABOVE, binding.buttonLayout.id)
            binding.bannerScrollView.layoutParams = params

            // Landscape gets ot_button_layout_padding as bottom padding under the buttons and
            // portrait ot_margin_very_small; left and right always get ot_margin_text.
            val value =
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    R.dimen.ot_button_layout_padding
                else R.dimen.ot_margin_very_small
            val scrollViewPadding = resources.getDimensionPixelSize(value)
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.ot_margin_text)
            binding.buttonLayout.setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                scrollViewPadding
            )
        }

        // The compact header, with its own title and close button, is shown only for one_third;
        // the regular top layout further down takes the opposite case.
        binding.oneThirdHeaderLayout.visibility =
            if ("one_third" == viewModel.mutableBannerUIData.value?.bannerUIProperty?.bannerHeight) View.VISIBLE else View.GONE

        // Set the close button and title styles if the banner is one third
        if ("one_third" == uiProperty.bannerHeight) {

            val closeBtn = binding.oneThirdCloseButton
            val close = uiProperty.closeButton

            // Colour fallback used throughout: the element's own theme colour, else the
            // banner-wide colour from the JSON; if both are empty no colour is applied.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            var closeColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.closeButton?.color

            if (closeColor.isNullOrEmpty()) {
                closeColor = viewModel.mutableBannerUIData.value?.textColor
            }
            if (!closeColor.isNullOrEmpty()) {
                closeBtn.setColorFilter(Color.parseColor(closeColor))
            }

            // show is a string, and only "true" in any letter case makes the button visible.
            closeBtn.visibility =
                if (close.show.toBoolean()) View.VISIBLE else View.GONE
            // The content description is the close text, which initializeViewModel sets from
            // "BannerCloseButtonText".
            closeBtn.contentDescription = close.text

            val oneThirdTitle = binding.oneThirdTitle
            val title = uiProperty.title
            // title.visibility was already decided in initializeViewModel from the title's show
            // flag and its text.
            oneThirdTitle.visibility =
                if (title.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            var titleColor =
                viewModel.mutableBannerUIData.value?.bannerUIProperty?.title?.textColor

            if (titleColor.isNullOrEmpty()) {
                titleColor = viewModel.mutableBannerUIData.value?.textColor
            }
            oneThirdTitle.applyTextProperty(title, titleColor, true, otConfig)

            // The compact title gets the same text as the regular title, which is hidden in this
            // mode.
            oneThirdTitle.setFormattedText(title.text)
        }

        val linkStyleProperty = bannerUIData.linkStyleProperty

        // The regular top layout with logo and title is used for every height except one_third.
        binding.bannerTopLayout.visibility =
            if ("one_third" != viewModel.mutableBannerUIData.value?.bannerUIProperty?.bannerHeight) View.VISIBLE else View.GONE

        // Example: an empty theme backgroundColor and a JSON BackgroundColor of "#FFFFFF" give a
        // white main layout.
        var backgroundColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.backgroundColor
        if (backgroundColor.isNullOrEmpty()) {
            backgroundColor = viewModel.mutableBannerUIData.value?.backgroundColor
        }
        if (!backgroundColor.isNullOrEmpty()) {
            binding.bannerMainLayout.setBackgroundColor(Color.parseColor(backgroundColor))
        }

        // The close icon uses the same colour chain as the one-third close button, applied as a
        // tint on its drawable.
        var closeIconColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.closeButton?.color
        if (closeIconColor.isNullOrEmpty()) {
            closeIconColor = viewModel.mutableBannerUIData.value?.textColor
        }
        if (!closeIconColor.isNullOrEmpty()) {
            binding.closeButtonIcon.drawable.setTint(Color.parseColor(closeIconColor))
        }

        val description = uiProperty.description
        // The description is shown only when show equals "true" ignoring case and its text is
        // non-empty.
        if ("true".equals(description.show, ignoreCase = true) && !description.text.isNullOrEmpty()) {
            binding.bannerDescription.setFormattedText(description.text)
        } else {
            binding.bannerDescription.visibility = View.GONE
        }

        // Visibility comes from the policy link's show string, its text from the link's text
        // property; the URL is used only by the click handler.
        binding.policyLink.visibility =
            if (bannerUIData.bannerUIProperty.policyLink.show.toBoolean()) View.VISIBLE else View.GONE
        binding.policyLink.text = uiProperty.policyLink.textProperty.text

        // Title
        val titleView = binding.bannerTitle
        val title = uiProperty.title
        var titleColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.title?.textColor
        if (titleColor.isNullOrEmpty()) {
            titleColor = viewModel.mutableBannerUIData.value?.textColor
        }
        // Styling is applied to the regular title even in one_third mode, where the view is then
        // hidden.
        titleView.applyTextProperty(title, titleColor, true, otConfig)
        if ("one_third" == uiProperty.bannerHeight) {
            titleView.visibility = View.GONE
        } else {
            val titleProperty = uiProperty.title
            titleView.visibility = titleProperty.visibility
            titleView.setFormattedText(titleProperty.text)
        }

        // DPD title
        val dpdTitleView = binding.dpdTitle
        val dpdTitle = uiProperty.dpdTitle
        var dpdTitleColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.dpdTitle?.textColor
        if (dpdTitleColor.isNullOrEmpty()) {
            dpdTitleColor = viewModel.mutableBannerUIData.value?.textColor
        }
        dpdTitleView.applyTextProperty(dpdTitle, dpdTitleColor, true, otConfig)
        // Visible only when IAB is enabled, IabType is non-empty and the DPD title has text; the
        // text is set in every case.
        dpdTitleView.visibility =
            if (bannerUIData.iabEnabled && !bannerUIData.iabType.isNullOrEmpty() && bannerUIData.dpdTitle.length > 0) View.VISIBLE else View.GONE
        dpdTitleView.setFormattedText(bannerUIData.dpdTitle)

        // Description
        var descriptionColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.description?.textColor
        if (descriptionColor.isNullOrEmpty()) {
            descriptionColor = viewModel.mutableBannerUIData.value?.textColor
        }
        binding.bannerDescription.applyTextProperty(uiProperty.description, descriptionColor, false, otConfig)

        // DPD description
        val dpdDescriptionView = binding.dpdDescription
        val dpdDescription = uiProperty.dpdDescription
        var dpdDescriptionColor =
            viewModel.mutableBannerUIData.value?.bannerUIProperty?.dpdDescription?.textColor
        if (dpdDescriptionColor.isNullOrEmpty()) {
            dpdDescriptionColor = viewModel.mutableBannerUIData.value?.textColor
        }
        dpdDescriptionView.applyTextProperty(dpdDescription, dpdDescriptionColor, false, otConfig)
        // Unlike the DPD title, visibility here does not depend on the description having text.
        dpdDescriptionView.visibility =
            if (bannerUIData.iabEnabled && !bannerUIData.iabType.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Strip the JSON array formatting from the DPD description
        val dpdText = viewModel.mutableBannerUIData.value?.dpdDescription
        // Removes JSON array formatting from the DPD description. Text holding a tag such as
        // ["<p>A<\/p>"] first has "\/" turned into "/" and, because it starts with "[", loses
        // brackets, quotes and backslashes, giving <p>A</p>; tagged text that neither starts with
        // "[" nor ends with "]" keeps its quotes. Untagged text is always stripped: ["A","B"]
        // becomes A,B. A null description gives "".
        var dpdDescriptionText: String?
        if (dpdText != null) {
            dpdDescriptionText = dpdText
            val currentText = viewModel.mutableBannerUIData.value?.dpdDescription
            // The pattern matches any text holding a "<", at least one character other than ">",
            // and then a ">"; DOTALL lets it span line breaks.
            if (Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL).matcher(currentText ?: "").matches()) {
                val htmlText = viewModel.mutableBannerUIData.value?.dpdDescription
                var unescapedText: String = htmlText!!.replace("\\/", "/")
                dpdDescriptionText = unescapedText
                if (unescapedText.startsWith("[") || unescapedText.endsWith("]")) {
                    dpdDescriptionText = if (viewModel.mutableBannerUIData.value == null) {
                        null
                    } else {
                        unescapedText.replace("[", "").replace("]", "").replace("\"", "").replace("\\", "")
                    }
                }
            } else if (viewModel.mutableBannerUIData.value == null) {
                dpdDescriptionText = null
            } else {
                dpdDescriptionText = dpdText.replace("[", "").replace("]", "").replace("\"", "").replace("\\", "")
            }
        } else {
            dpdDescriptionText = ""
        }
        // Assigned as plain text; this value does not go through setFormattedText.
        dpdDescriptionView.text = dpdDescriptionText

        // Vendor list link
        val vendorListView = binding.vendorListText
        val vendorListText = uiProperty.vendorListLink.textProperty
        val vendorListLink = uiProperty.vendorListLink
        // applyLinkProperty styles the link from its own property, the shared link style and the
        // banner data; its text and visibility are set afterwards, the visibility having been
        // decided in initializeViewModel.
        vendorListView.applyLinkProperty(vendorListLink, linkStyleProperty, bannerUIData, otConfig)
        vendorListView.text = vendorListText.text
        vendorListView.visibility = if (vendorListText.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // Privacy policy link
        val policyLinkView = binding.policyLink
        val policyLink = uiProperty.policyLink
        policyLinkView.applyLinkProperty(policyLink, linkStyleProperty, bannerUIData, otConfig)
        // ariaLabel is set in initializeViewModel from "PCPrivacyLinkActionAriaLabel"; "activate"
        // is used only when it is null, and ActionAccessibilityDelegate receives that label.
        val actionLabel = policyLink.ariaLabel ?: "activate"
        AccessibilityHelper.setAccessibilityDelegate(policyLinkView, ActionAccessibilityDelegate(actionLabel))

        // Close button
        val closeButton = uiProperty.closeButton
        // Three close styles: show not "true" hides the icon; show "true" with showText "true" and
        // non-empty button text gives a filled button or an underlined text link, depending on
        // showAsButton; any other case shows the icon, described by the close text.
        if (!closeButton.show.toBoolean()) {
            binding.closeButtonIcon.visibility = View.GONE
        } else {
            if (closeButton.showText.toBoolean() && !closeButton.buttonProperty.buttonText().isNullOrEmpty()) {
                val closeAsButton = binding.closeButton
                val closeButtonProperty = closeButton.buttonProperty
                if (closeButtonProperty.showAsButton.toBoolean()) {
                    closeAsButton.text = closeButton.buttonProperty.buttonText()
                    closeAsButton.visibility = View.VISIBLE
                    // Background falls back to the banner-wide ButtonColor; the text colour tries
                    // the button's own text colour, then the close button's text colour, then
                    // ButtonTextColor.
                    var closeBackgroundColor =
                        viewModel.mutableBannerUIData.value?.bannerUIProperty?.closeButton?.buttonProperty?.backgroundColor
                    if (closeBackgroundColor.isNullOrEmpty()) {
                        closeBackgroundColor = viewModel.mutableBannerUIData.value?.buttonColor
                    }
                    var closeTextColor =
                        viewModel.mutableBannerUIData.value?.bannerUIProperty?.closeButton?.buttonProperty?.buttonTextColor()
                    if (closeTextColor.isNullOrEmpty()) {
                        closeTextColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.closeButton?.textColor
                        if (closeTextColor.isNullOrEmpty()) {
                            closeTextColor = viewModel.mutableBannerUIData.value?.buttonTextColor
                        }
                    }
                    closeAsButton.applyButtonProperty(
                        closeButtonProperty,
                        closeBackgroundColor,
                        closeTextColor,
                        closeButtonProperty.borderColor,
                        otConfig
                    )
                }
                val closeTextView = binding.closeButtonText
                val buttonProperty = closeButton.buttonProperty
                // Exactly one of this block and the button block above runs, because both test the
                // same showAsButton string with opposite results.
                if (!buttonProperty.showAsButton.toBoolean()) {
                    closeTextView.text = closeButton.buttonProperty.buttonText()
                    // Link colour order: the shared link style's colour, then the close button's
                    // text colour, then TextColor.
                    var closeLinkColor = viewModel.mutableBannerUIData.value?.linkStyleProperty?.linkTextColor
                    if (closeLinkColor.isNullOrEmpty()) {
                        closeLinkColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.closeButton?.textColor
                        if (closeLinkColor.isNullOrEmpty()) {
                            closeLinkColor = viewModel.mutableBannerUIData.value?.textColor
                        }
                    }
                    if (!closeLinkColor.isNullOrEmpty()) {
                        closeTextView.setTextColor(Color.parseColor(closeLinkColor))
                    }
                    closeTextView.visibility = View.VISIBLE
                    // Underlined unless a link style exists with underline switched off; the
                    // preferences link follows the same rule.
                    if (linkStyleProperty == null || linkStyleProperty.underline) {
                        closeTextView.paintFlags = closeTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                }
            } else {
                binding.closeButtonIcon.visibility = View.VISIBLE
                // The icon's content description is the close text from the banner JSON.
                binding.closeButtonIcon.contentDescription = closeButton.text
            }
        }

        // Additional description, shown at the configured placement
        val additionalDescription = uiProperty.additionalDescription
        // All three placement views get the same styling and colour, but at most one is made
        // visible below.
        binding.additionalDescriptionAfterTitle.applyTextProperty(
            additionalDescription,
            viewModel.additionalDescriptionTextColor(),
            false,
            otConfig
        )
        binding.additionalDescriptionAfterDescription.applyTextProperty(
            additionalDescription,
            viewModel.additionalDescriptionTextColor(),
            false,
            otConfig
        )
        binding.additionalDescriptionAfterDpd.applyTextProperty(
            additionalDescription,
            viewModel.additionalDescriptionTextColor(),
            false,
            otConfig
        )
        // The placement comes from "BannerAdditionalDescPlacement". Matching is case-sensitive,
        // and any value other than "AfterDPD", "AfterDescription" or "AfterTitle" leaves all three
        // hidden.
        val placement = bannerUIData.additionalDescriptionPlacement
        val additionalText = additionalDescription.text
        // Requires show equal to "true" ignoring case and non-empty text, the same test used for
        // the main description.
        if ("true".equals(additionalDescription.show, ignoreCase = true) && !additionalDescription.text.isNullOrEmpty()) {
            val placementView: TextView? = when (placement) {
                "AfterDPD" -> binding.additionalDescriptionAfterDpd
                "AfterDescription" -> binding.additionalDescriptionAfterDescription
                "AfterTitle" -> binding.additionalDescriptionAfterTitle
                else -> null
            }
            if (placementView != null) {
                placementView.visibility = View.VISIBLE
                placementView.setFormattedText(additionalText)
            }
        }

        // Logo
        val logoView = binding.bannerLogo
        // The logo is hidden in one_third mode, which uses the compact header instead.
        logoView.visibility =
            if ("one_third" != viewModel.mutableBannerUIData.value?.bannerUIProperty?.bannerHeight) View.VISIBLE else View.GONE
        // The content description comes from "BannerLogoAriaLabel", and "" is used when it is
        // null.
        logoView.contentDescription = uiProperty.logo.contentDescription ?: ""
        if ("one_third" != uiProperty.bannerHeight) {
            val logo = uiProperty.logo
            // Only a show value of "false", ignoring case, hides the logo; null or any other value
            // shows it.
            if (!"false".equals(logo.show, ignoreCase = true)) {
                // The logo box is half the screen width and a ninth of the screen height: on 1080
                // × 2160 px that is 540 × 240 px, centred with a small top margin.
                val screenHeight = UIHelper.getScreenDimension(requireActivity(), true)
                val logoWidth = UIHelper.getScreenDimension(requireActivity(), false) / 2
                val logoHeight = screenHeight / 9
                val topMargin = logoView.resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)
                val params = LinearLayout.LayoutParams(logoWidth, logoHeight)
                params.gravity = Gravity.CENTER
                params.setMargins(0, topMargin, 0, 0)
                logoView.layoutParams = params
                // Right-to-left layouts replace the centred parameters with start gravity and an
                // ot_logo_margin on the right side.
                if (LayoutDirectionHelper.useRTL(logoView.context)) {
                    val rtlParams = LinearLayout.LayoutParams(logoWidth, logoHeight)
                    rtlParams.gravity = Gravity.START
                    rtlParams.setMargins(
                        0,
                        topMargin,
                        logoView.resources.getDimensionPixelSize(R.dimen.ot_logo_margin),
                        0
                    )
                    logoView.layoutParams = rtlParams
                }
                val logoContext = logoView.context
                val sharedPreferences = logoContext.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                val defaultUserPreferences = logoContext.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                // With OT_ENABLE_MULTI_PROFILE set, reads go through ProfileSharedPreferences for
                // the stored active profile ID; otherwise the default-user file is read directly.
                val logoPreferences: SharedPreferences =
                    if (SharedPreferencesHelper.getBooleanOrDefault(false, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                        ProfileSharedPreferences(
                            logoContext,
                            sharedPreferences,
                            sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        )
                    } else {
                        sharedPreferences
                    }
                // When OTT_LOAD_OFFLINE_DATA is set, only the drawable from otConfig.bannerLogo is
                // used and no URL is loaded; without that drawable the view's image is not
                // changed.
                if (logoPreferences.getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                    val configuration = otConfig
                    if (configuration != null && configuration.bannerLogo != null) {
                        logoView.setImageDrawable(otConfig!!.bannerLogo)
                    }
                } else {
                    val offlineContext = logoView.context
                    val offlinePreferences = offlineContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                    // The offline flag is read through the same profile rule as above, built again
                    // from the default-user file.
                    val offlineFlagPreferences: SharedPreferences =
                        if (SharedPreferencesHelper.getBooleanOrDefault(
                                false,
                                offlineContext.getSharedPreferences(
                                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            ProfileSharedPreferences(
                                offlineContext,
                                offlinePreferences,
                                offlinePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            )
                        } else {
                            offlinePreferences
                        }
                    // With offline data stored and no active or connecting network, the offline
                    // drawable is used instead of a URL load, and configureButtons runs before the
                    // early return so the buttons are still set up.
                    if (offlineFlagPreferences.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)) {
                        val activeNetworkInfo = (logoView.context
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                        OTLogger.log("NWUtils", Log.INFO, "isConnected = $isConnected")
                        if (!isConnected) {
                            // Use the offline logo when there is no connection
                            val configuration = otConfig
                            if (configuration != null && configuration.bannerLogo != null) {
                                OTLogger.log("OTSDKBanner", Log.DEBUG, "Loading offline set logo for Banner.")
                                logoView.setImageDrawable(otConfig!!.bannerLogo)
                            }
                            configureButtons(bannerUIData, bannerUIData.bannerUIProperty, bannerUIData.linkStyleProperty)
                            return
                        }
                    }
                    // A blank logo URL is passed to URL as null, which throws; the catch logs it
                    // and leaves the proxy string empty, as it does for any other failure while
                    // building the proxy URL.
                    val proxyDomainURLString = try {
                        val logoUrl = logo.url
                        val url = URL(
                            if (logoUrl != null) {
                                if ("".equals(logoUrl.trim(), ignoreCase = true)) null else logo.url
                            } else {
                                logoUrl
                            }
                        )
                        // OTCustomConfigurator gives the proxy-domain form of the logo URL for the
                        // BannerLogo proxy type.
                        OTCustomConfigurator.getProxyDomainURLString(OTProxyType.BannerLogo(url))
                    } catch (e: Exception) {
                        OTLogger.log(
                            "OTSDKBanner",
                            Log.ERROR,
                            "error while populating banner logo using proxy" + e.message
                        )
                        ""
                    }
                    val logoUrl = logo.url
                    // Same rule as above: a blank URL becomes null, otherwise the URL is passed
                    // unchanged.
                    val resolvedLogoUrl = if (logoUrl == null) {
                        logoUrl
                    } else if ("".equals(logoUrl.trim(), ignoreCase = true)) {
                        null
                    } else {
                        logo.url
                    }
                    // loadLogo receives the R.drawable.ic_ot resource, the proxy URL, the direct
                    // URL and the "Banner" label.
                    loadLogo(R.drawable.ic_ot, logoView, proxyDomainURLString, resolvedLogoUrl, "Banner")
                }
            } else {
                // A hidden logo is also set to wrap-content height.
                logoView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                logoView.visibility = View.GONE
            }
        }
        // Button setup runs last; the offline branch above calls it itself before returning.
        configureButtons(bannerUIData, bannerUIData.bannerUIProperty, bannerUIData.linkStyleProperty)
    }

    /**
     * Orders and styles the accept all, reject all and preferences buttons.
     */
    private fun configureButtons(
        bannerUIData: BannerUIData,
        uiProperty: BannerUIProperty,
        linkStyleProperty: LinkStyleProperty?
    ) {
        // Orders come from the theme's button properties. When all three are 0 the button row
        // keeps its layout order.
        val acceptAllOrder = uiProperty.acceptAllButton.order
        val rejectAllOrder = uiProperty.rejectAllButton.order
        val showPreferencesOrder = uiProperty.showPreferencesButton.order
        val buttonLayout = binding.buttonLayout
        if (acceptAllOrder != 0 || rejectAllOrder != 0 || showPreferencesOrder != 0) {
            try {
                OTLogger.log("OTSDKBanner", Log.DEBUG, "Reordering buttons as per admin configuration")
                buttonLayout.removeAllViews()
                // The map is keyed by order with the vendor list link at key 0, so a button with
                // order 0, or two buttons sharing an order, replace the view stored earlier, which
                // is then left out of the rebuilt row.
                val buttons = HashMap<Int, View>()
                buttons[0] = binding.vendorListText
                buttons[acceptAllOrder] = binding.acceptAllButton
                buttons[rejectAllOrder] = binding.rejectAllButton
                // Only one of the two preferences views, chosen by the showAsLink string, takes
                // part in the reordering.
                val showPreferencesView: TextView =
                    if (!uiProperty.showPreferencesButton.showAsLink.toBoolean()) {
                        binding.showPreferencesButton
                    } else {
                        binding.showPreferencesLink
                    }
                buttons[showPreferencesOrder] = showPreferencesView
                buttons.keys.sortedBy { it }
                for (order in buttons.keys) {
                    buttonLayout.addView(buttons[order])
                }
            } catch (e: Exception) {
                // On any failure the row is rebuilt in the fixed order vendor list, accept all,
                // reject all, preferences button, preferences link.
                OTLogger.log("OTSDKBanner", Log.ERROR, "Reordering buttons failed, falling back to default: $e")
                val defaultLayout = binding.buttonLayout
                defaultLayout.removeAllViews()
                defaultLayout.addView(binding.vendorListText)
                defaultLayout.addView(binding.acceptAllButton)
                defaultLayout.addView(binding.rejectAllButton)
                defaultLayout.addView(binding.showPreferencesButton)
                defaultLayout.addView(binding.showPreferencesLink)
            }
        }

        // Accept all button
        val acceptAllButton = binding.acceptAllButton
        val acceptAllProperty = uiProperty.acceptAllButton
        acceptAllButton.text = bannerUIData.acceptAllText
        // Visible only when ShowBannerAcceptButton is true and the accept text is non-empty.
        acceptAllButton.visibility =
            if (bannerUIData.showAcceptButton && !bannerUIData.acceptAllText.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Background falls back from the theme colour to ButtonColor, and text colour from the
        // theme to ButtonTextColor; the border colour comes only from the theme.
        var acceptAllColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.acceptAllButton?.backgroundColor
        if (acceptAllColor.isNullOrEmpty()) {
            acceptAllColor = viewModel.mutableBannerUIData.value?.buttonColor
        }
        var acceptAllTextColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.acceptAllButton?.buttonTextColor()
        if (acceptAllTextColor.isNullOrEmpty()) {
            acceptAllTextColor = viewModel.mutableBannerUIData.value?.buttonTextColor
        }
        acceptAllButton.applyButtonProperty(
            acceptAllProperty,
            acceptAllColor,
            acceptAllTextColor,
            acceptAllProperty.borderColor,
            otConfig
        )

        // Reject all button
        val rejectAllButton = binding.rejectAllButton
        val rejectAllProperty = uiProperty.rejectAllButton
        // Visible by ShowBannerRejectAllButton alone, even if the reject text is empty.
        rejectAllButton.visibility = if (bannerUIData.showRejectAllButton) View.VISIBLE else View.GONE
        rejectAllButton.text = bannerUIData.rejectAllText
        var rejectAllColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.rejectAllButton?.backgroundColor
        if (rejectAllColor.isNullOrEmpty()) {
            rejectAllColor = viewModel.mutableBannerUIData.value?.buttonColor
        }
        var rejectAllTextColor = viewModel.mutableBannerUIData.value?.bannerUIProperty?.rejectAllButton?.buttonTextColor()
        if (rejectAllTextColor.isNullOrEmpty()) {
            rejectAllTextColor = viewModel.mutableBannerUIData.value?.buttonTextColor
        }
        rejectAllButton.applyButtonProperty(
            rejectAllProperty,
            rejectAllColor,
            rejectAllTextColor,
            rejectAllProperty.borderColor,
            otConfig
        )

        // Show preferences as a button
        val showPreferencesProperty = uiProperty.showPreferencesButton
        val showPreferencesButton = binding.showPreferencesButton
        showPreferencesButton.text = bannerUIData.moreInfoText
        // The button shows when cookie settings are on and settings-as-link is off; the link below
        // shows when both are on, so at most one of the two is visible.
        showPreferencesButton.visibility =
            if (bannerUIData.showCookieSettings && !bannerUIData.showSettingsAsLink) View.VISIBLE else View.GONE
        // Background falls back to BannerMPButtonColor and the border to BannerMPButtonTextColor;
        // the text colour comes from the view model.
        var showPreferencesColor =
            viewModel.mutableBannerUIData.value?.bannerUIProperty?.showPreferencesButton?.backgroundColor
        if (showPreferencesColor.isNullOrEmpty()) {
            showPreferencesColor = viewModel.mutableBannerUIData.value?.mpButtonColor
        }
        val showPreferencesTextColor = viewModel.showPreferencesTextColor()
        var showPreferencesBorderColor =
            viewModel.mutableBannerUIData.value?.bannerUIProperty?.showPreferencesButton?.borderColor
        if (showPreferencesBorderColor.isNullOrEmpty()) {
            showPreferencesBorderColor = viewModel.mutableBannerUIData.value?.mpButtonTextColor
        }
        showPreferencesButton.applyButtonProperty(
            showPreferencesProperty,
            showPreferencesColor,
            showPreferencesTextColor,
            showPreferencesBorderColor,
            otConfig
        )

        // Show preferences as a link
        val showPreferencesLink = binding.showPreferencesLink
        showPreferencesLink.text = bannerUIData.moreInfoText
        showPreferencesLink.visibility =
            if (!bannerUIData.showCookieSettings || !bannerUIData.showSettingsAsLink) View.GONE else View.VISIBLE
        val linkTextColor = viewModel.showPreferencesTextColor()
        val font = showPreferencesProperty.font
        // The link takes only the font, size and text colour from the button property, not its
        // background or border.
        showPreferencesLink.applyFontProperty(font, otConfig)
        if (!font.fontSize.isNullOrEmpty()) {
            // fontSize is parsed with toFloat and applied through TextView.setTextSize(float),
            // which uses sp units; text that is not a number throws NumberFormatException.
            showPreferencesLink.textSize = font.fontSize!!.toFloat()
        }
        if (!linkTextColor.isNullOrEmpty()) {
            showPreferencesLink.setTextColor(Color.parseColor(linkTextColor))
        }
        if (linkStyleProperty == null || linkStyleProperty.underline) {
            showPreferencesLink.paintFlags = showPreferencesLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Builds the banner's display model and posts it to the view model. When the context is gone
     * it returns before registering the observer, so nothing is bound.
     */
    private fun initializeViewModel() {
        val bannerViewModel = viewModel
        if (context == null) {
            OTLogger.log("OneTrust", Log.ERROR, "Context is null - " + ("OT_BANNER" + "initializeViewModel"))
            return
        }

        val useRTL = LayoutDirectionHelper.useRTL(requireContext())
        OTLogger.log(
            "OTSDKBanner",
            Log.DEBUG,
            "useRTL: $useRTL"
        )
        // Right-to-left direction is set on the root view only when needed; otherwise the layout's
        // own direction stays.
        if (useRTL) {
            requireView().layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // The theme mode comes from UIHelper using the context and otConfig, and selects the
        // default properties from BannerThemeProvider.
        val themeMode = UIHelper.getThemeMode(requireContext(), otConfig)

        val bannerData = bannerViewModel.otPublishersHeadlessSDK.bannerData

        // Without banner data the banner dismisses itself, but the observer below is still
        // registered.
        if (bannerData == null) {
            dismiss()
        } else {
            // prepareBannerData runs on the JSON before any key is read from it.
            UIHelper.prepareBannerData(bannerData, true)
            // Reads OTT_BANNER_POSITION from the view model's preferences; an empty value leaves
            // textModel's position unset.
            val bannerPosition = bannerViewModel.preferences.getString("OTT_BANNER_POSITION", "") ?: ""

            // Each banner text is copied only when its key exists; applyBannerText later lays this
            // model over the merged property.
            val textModel = BannerTextModel()
            if (bannerData.has("BannerTitle")) {
                textModel.title = bannerData.getString("BannerTitle")
            }
            if (bannerData.has("AlertNoticeText")) {
                textModel.description = bannerData.getString("AlertNoticeText")
            }
            if (bannerData.has("BannerAdditionalDescription")) {
                textModel.additionalDescription = bannerData.getString("BannerAdditionalDescription")
            }
            if (bannerData.has("OptanonLogo")) {
                textModel.logoUrl = bannerData.getString("OptanonLogo")
            }
            if (bannerPosition.isNotEmpty()) {
                textModel.position = bannerPosition
            }

            val application = bannerViewModel.getApplication<Application>()
            val helper = UIConfigHelper(application)
            val bannerThemeProvider = BannerThemeProvider(application, themeMode)

            // Read the banner theme from the UI config
            val bannerUIJson = if (helper.uiConfig.has("UIConfig")) helper.uiConfig.getJSONObject("UIConfig") else null
            val pcButtonUIJson =
                if (bannerUIJson != null && bannerUIJson.has("bannerTheme")) bannerUIJson.getJSONObject("bannerTheme") else null

            var beanNotificationJson: BannerUIProperty? = null

            if (pcButtonUIJson != null) {
                val themeProperty = BannerUIProperty()
                if (pcButtonUIJson.has("backgroundColor")) {
                    themeProperty.backgroundColor = pcButtonUIJson.getString("backgroundColor")
                }

                // The summary title fills both title and dpdTitle, and the summary description
                // fills description, dpdDescription and additionalDescription, each through its
                // own parseTextProperty call.
                if (pcButtonUIJson.has("summary")) {
                    val pcSummaryJSON = pcButtonUIJson.getJSONObject("summary")
                    if (pcSummaryJSON.has("title")) {
                        val pcSummaryTitleObj = pcSummaryJSON.getJSONObject("title")
                        themeProperty.title = UIConfigHelper.parseTextProperty(pcSummaryTitleObj)
                        themeProperty.dpdTitle = UIConfigHelper.parseTextProperty(pcSummaryTitleObj)
                    }

                    if (pcSummaryJSON.has("description")) {
                        val descObj = pcSummaryJSON.getJSONObject("description")
                        themeProperty.description = UIConfigHelper.parseTextProperty(descObj)
                        themeProperty.dpdDescription = UIConfigHelper.parseTextProperty(descObj)
                        themeProperty.additionalDescription = UIConfigHelper.parseTextProperty(descObj)
                    }
                }

                if (pcButtonUIJson.has("buttons")) {
                    val pcButtonsJSON = pcButtonUIJson.getJSONObject("buttons")
                    // closeButtonColor is read before closeButton, so a closeButton block is added
                    // to the property that already holds that colour.
                    if (pcButtonsJSON.has("closeButtonColor")) {
                        val colorObj = pcButtonsJSON.getString("closeButtonColor")
                        val closeButtonProperty = CloseButtonProperty()
                        closeButtonProperty.color = colorObj
                        themeProperty.closeButton = closeButtonProperty
                    }

                    if (pcButtonsJSON.has("closeButton")) {
                        val closeButtonJson = pcButtonsJSON.getJSONObject("closeButton")
                        val closeButtonProperty = themeProperty.closeButton
                        val buttonProperty = UIConfigHelper.parseButtonProperty(closeButtonJson)
                        // A closeButton block counts only when it has a non-empty background
                        // colour, and then showAsButton is forced to "true"; otherwise the close
                        // button keeps its icon or text form.
                        if (!buttonProperty.backgroundColor.isNullOrEmpty()) {
                            buttonProperty.showAsButton = "true"
                            closeButtonProperty.buttonProperty = buttonProperty
                            themeProperty.closeButton = closeButtonProperty
                        }
                    }

                    if (pcButtonsJSON.has("acceptAll")) {
                        themeProperty.acceptAllButton =
                            UIConfigHelper.parseButtonProperty(pcButtonsJSON.getJSONObject("acceptAll"))
                    }

                    if (pcButtonsJSON.has("rejectAll")) {
                        themeProperty.rejectAllButton =
                            UIConfigHelper.parseButtonProperty(pcButtonsJSON.getJSONObject("rejectAll"))
                    }

                    if (pcButtonsJSON.has("showPreferences")) {
                        themeProperty.showPreferencesButton =
                            UIConfigHelper.parseButtonProperty(pcButtonsJSON.getJSONObject("showPreferences"))
                    }
                }

                // Links get only text properties here; their URLs come later from the banner JSON.
                if (pcButtonUIJson.has("links")) {
                    val linkObject = pcButtonUIJson.getJSONObject("links")
                    if (linkObject.has("policyLink")) {
                        val policyLinkJson = linkObject.getJSONObject("policyLink")
                        val policyLink = LinkProperty()
                        policyLink.textProperty = UIConfigHelper.parseTextProperty(policyLinkJson)
                        themeProperty.policyLink = policyLink
                    }

                    if (linkObject.has("vendorList")) {
                        val vendorListJson = linkObject.getJSONObject("vendorList")
                        val vendorListLink = LinkProperty()
                        vendorListLink.textProperty = UIConfigHelper.parseTextProperty(vendorListJson)
                        themeProperty.vendorListLink = vendorListLink
                    }
                }
                beanNotificationJson = themeProperty
            }

            // Defaults come from BannerThemeProvider for the current theme mode; primaryBtn is the
            // shared link style, which also supplies the link colour.
            val defaultUIProperty = bannerThemeProvider.getBannerUIProperty()
            val primaryBtn = helper.getLinkStyleProperty()

            val parsedUIProperty = beanNotificationJson
            // Without a parsed theme the defaults are used, and a non-empty linkTextColor is
            // written onto both default links' text; for example "#1F96DB" colours the policy and
            // vendor list links. With no defaults the result is null.
            val mergedUIProperty: BannerUIProperty? = if (parsedUIProperty == null) {
                if (primaryBtn != null && !primaryBtn.linkTextColor.isNullOrEmpty()) {
                    // Apply the link text color to the default links
                    val linkTextColor = primaryBtn.linkTextColor
                    if (defaultUIProperty == null) {
                        null
                    } else {
                        val policyLink = defaultUIProperty.policyLink
                        val policyLinkText = policyLink.textProperty
                        policyLinkText.textColor = linkTextColor
                        policyLink.textProperty = policyLinkText
                        defaultUIProperty.policyLink = policyLink
                        val vendorListLink = defaultUIProperty.vendorListLink
                        val vendorListLinkText = vendorListLink.textProperty
                        vendorListLinkText.textColor = linkTextColor
                        vendorListLink.textProperty = vendorListLinkText
                        defaultUIProperty.vendorListLink = vendorListLink
                        defaultUIProperty
                    }
                } else {
                    defaultUIProperty
                }
            } else {
                // With a parsed theme, each part it lacks is filled from the defaults through
                // UIPropertyMerger; with no defaults the parsed theme is used unchanged.
                if (defaultUIProperty != null) {
                    // Fill the missing properties of the banner theme from the defaults
                    var backgroundColor = parsedUIProperty.backgroundColor
                    if (backgroundColor.isNullOrEmpty()) {
                        backgroundColor = defaultUIProperty.backgroundColor
                    }
                    if (!backgroundColor.isNullOrEmpty()) {
                        parsedUIProperty.backgroundColor = backgroundColor
                    }
                    parsedUIProperty.title =
                        UIPropertyMerger.mergeTextProperty(parsedUIProperty.title, defaultUIProperty.title)
                    parsedUIProperty.description =
                        UIPropertyMerger.mergeTextProperty(parsedUIProperty.description, defaultUIProperty.description)
                    parsedUIProperty.additionalDescription = UIPropertyMerger.mergeTextProperty(
                        parsedUIProperty.additionalDescription,
                        defaultUIProperty.additionalDescription
                    )
                    parsedUIProperty.dpdTitle =
                        UIPropertyMerger.mergeTextProperty(parsedUIProperty.dpdTitle, defaultUIProperty.dpdTitle)
                    parsedUIProperty.dpdDescription = UIPropertyMerger.mergeTextProperty(
                        parsedUIProperty.dpdDescription,
                        defaultUIProperty.dpdDescription
                    )

                    val policyLink = UIPropertyMerger.mergeLinkProperty(
                        parsedUIProperty.policyLink,
                        defaultUIProperty.policyLink,
                        primaryBtn
                    )
                    // For the policy link, non-empty default text and show values replace what the
                    // merge produced, unlike the other merged fields.
                    val defaultPolicyLink = defaultUIProperty.policyLink
                    val _privacyPolicyLinkText = defaultPolicyLink.textProperty.text
                    val _link = defaultPolicyLink.show
                    if (!_privacyPolicyLinkText.isNullOrEmpty()) {
                        policyLink.textProperty.text = _privacyPolicyLinkText
                    }
                    if (!_link.isNullOrEmpty()) {
                        policyLink.show = _link
                    }
                    parsedUIProperty.policyLink = policyLink

                    val vendorListLink = UIPropertyMerger.mergeLinkProperty(
                        parsedUIProperty.vendorListLink,
                        defaultUIProperty.vendorListLink,
                        primaryBtn
                    )
                    // The vendor list link follows the same rule: a non-empty default text wins
                    // over the theme's.
                    val vendorListLinkText = defaultUIProperty.vendorListLink.textProperty.text
                    if (!vendorListLinkText.isNullOrEmpty()) {
                        vendorListLink.textProperty.text = defaultUIProperty.vendorListLink.textProperty.text
                    }
                    parsedUIProperty.vendorListLink = vendorListLink

                    parsedUIProperty.acceptAllButton = UIPropertyMerger.mergeButtonProperty(
                        parsedUIProperty.acceptAllButton,
                        defaultUIProperty.acceptAllButton
                    )
                    parsedUIProperty.rejectAllButton = UIPropertyMerger.mergeButtonProperty(
                        parsedUIProperty.rejectAllButton,
                        defaultUIProperty.rejectAllButton
                    )

                    val showPreferencesButton = UIPropertyMerger.mergeButtonProperty(
                        parsedUIProperty.showPreferencesButton,
                        defaultUIProperty.showPreferencesButton
                    )
                    // The border colour is resolved separately: theme border colour, else the
                    // default one, and only a non-empty result overwrites the merged button's
                    // border.
                    var borderColor = parsedUIProperty.showPreferencesButton.borderColor
                    if (borderColor.isNullOrEmpty()) {
                        borderColor = defaultUIProperty.showPreferencesButton.borderColor
                    }
                    if (!borderColor.isNullOrEmpty()) {
                        showPreferencesButton.borderColor = borderColor
                    }
                    parsedUIProperty.showPreferencesButton = showPreferencesButton

                    parsedUIProperty.closeButton = UIPropertyMerger.mergeCloseButtonProperty(
                        parsedUIProperty.closeButton,
                        defaultUIProperty.closeButton
                    )
                    parsedUIProperty.logo =
                        UIPropertyMerger.mergeLogoProperty(parsedUIProperty.logo, defaultUIProperty.logo)

                    // Example: an empty theme bannerHeight and a default of "one_half" give
                    // "one_half", which adjustBottomSheetHeight turns into half the screen height
                    // in portrait.
                    var bannerHeight = parsedUIProperty.bannerHeight
                    if (bannerHeight.isNullOrEmpty()) {
                        bannerHeight = defaultUIProperty.bannerHeight
                    }
                    if (!bannerHeight.isNullOrEmpty()) {
                        parsedUIProperty.bannerHeight = bannerHeight
                    }
                    // dialogTitle is always taken from the defaults, whatever the theme holds.
                    parsedUIProperty.dialogTitle = defaultUIProperty.dialogTitle
                }
                parsedUIProperty
            }

            // Banner texts are laid over whatever was merged; with nothing merged, a blank
            // property is used and marked themeConfigured = false.
            val prefUIProperty = if (mergedUIProperty != null) {
                UIPropertyMerger.applyBannerText(textModel, mergedUIProperty)
            } else {
                UIPropertyMerger.applyBannerText(textModel, BannerUIProperty()).also {
                    it.themeConfigured = false
                }
            }

            val linkStyleProperty = helper.getLinkStyleProperty()

            // Title visibility is decided here and read later by setupBannerUI: visible only when
            // show is "true" ignoring case and the text is non-empty.
            val titleProperty = prefUIProperty.title
            if ("true".equals(titleProperty.show, ignoreCase = true) && !titleProperty.text.isNullOrEmpty()) {
                titleProperty.visibility = View.VISIBLE
            } else {
                titleProperty.visibility = View.GONE
            }

            val iabPartnersText = prefUIProperty.vendorListLink.textProperty
            val appContext: Context = bannerViewModel.getApplication<Application>()
            val sharedPreferences = appContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            // OTPreferences chooses which file holds the multi-profile flag, while
            // ProfileSharedPreferences is always built on the default-user file.
            val otPreferences = OTPreferences(appContext, "OTT_DEFAULT_USER")
            val activePreferences =
                if (otPreferences.usePrimary) otPreferences.primaryPreferences else otPreferences.fallbackPreferences
            val vendorPreferences: SharedPreferences =
                if (SharedPreferencesHelper.getBooleanOrDefault(false, activePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    ProfileSharedPreferences(
                        appContext,
                        sharedPreferences,
                        sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    )
                } else {
                    sharedPreferences
                }

            // Set visibility for the vendor list link
            var vendorListVisibility = View.VISIBLE
            // With IAB on, empty link text is filled from "BannerIABPartnersLink" and the link
            // hides only if it is still empty; with IAB off it shows only when general vendors are
            // configured and the text is non-empty; otherwise it is hidden. Example: IAB on, theme
            // text "" and "Partners" in the JSON show "Partners".
            if (bannerData.optBoolean("IsIabEnabled")) {
                if (iabPartnersText.text.isNullOrEmpty()) {
                    iabPartnersText.text = bannerData.optString("BannerIABPartnersLink")
                }
                if (iabPartnersText.text.isNullOrEmpty()) {
                    vendorListVisibility = View.GONE
                }
            } else if (vendorPreferences.getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false)) {
                if (iabPartnersText.text.isNullOrEmpty()) {
                    vendorListVisibility = View.GONE
                }
            } else {
                vendorListVisibility = View.GONE
            }
            iabPartnersText.visibility = vendorListVisibility

            // Set text and link for privacy policy
            if (prefUIProperty.policyLink.textProperty.text.isNullOrEmpty()) {
                // Theme values take precedence; BannerLinkText and BannerLink from the JSON fill
                // the policy text and URL only when they are empty.
                prefUIProperty.policyLink.textProperty.text = bannerData.optString("BannerLinkText")
            }

            if (prefUIProperty.policyLink.url.isNullOrEmpty()) {
                prefUIProperty.policyLink.url = bannerData.optString("BannerLink")
            }

            prefUIProperty.vendorListLink.textProperty = iabPartnersText
            // The close text always comes from BannerCloseButtonText, replacing anything from the
            // theme or defaults.
            prefUIProperty.closeButton.text = bannerData.optString("BannerCloseButtonText")

            // Logo accessibility content description
            prefUIProperty.logo.contentDescription = bannerData.optString("BannerLogoAriaLabel")
            // The policy link's aria label is likewise always overwritten, here from
            // PCPrivacyLinkActionAriaLabel, before the data is posted as BannerUIData.
            prefUIProperty.policyLink.ariaLabel = bannerData.optString("PCPrivacyLinkActionAriaLabel")

            // Send the above changes to the LiveData
            bannerViewModel.mutableBannerUIData.value = BannerUIData(
                getStringWithFallback("AlertMoreInfoText", "", bannerData),
                bannerData.optStringValue("AlertAllowCookiesText"),
                bannerData.optBooleanValue("BannerShowRejectAllButton"),
                getStringWithFallback("BannerRejectAllButtonText", "", bannerData),
                bannerData.optBooleanValue("BannerSettingsButtonDisplayLink"),
                bannerData.optStringValue("BannerMPButtonColor"),
                bannerData.optStringValue("BannerMPButtonTextColor"),
                bannerData.optStringValue("TextColor"),
                bannerData.optStringValue("ButtonColor"),
                bannerData.optStringValue("ButtonTextColor"),
                bannerData.optStringValue("BackgroundColor"),
                bannerData.optStringValue("BannerLinksTextColor"),
                bannerData.optBooleanValue("ShowBannerAcceptButton"),
                bannerData.optBooleanValue("ShowBannerCookieSettings"),
                getStringWithFallback("BannerAdditionalDescPlacement", "", bannerData),
                bannerData.optBooleanValue("IsIabEnabled"),
                bannerData.optStringValue("IabType"),
                getStringWithFallback("BannerDPDTitle", "", bannerData),
                getStringWithFallback("BannerDPDDescription", "", bannerData),
                prefUIProperty,
                linkStyleProperty
            )
        }

        // The observer is tied to viewLifecycleOwner, so it stops with the view, and each posted
        // BannerUIData is bound by setupBannerUI.
        bannerViewModel.bannerUIData.observe(viewLifecycleOwner) { bannerUIData ->
            setupBannerUI(bannerUIData)
        }
    }

    /**
     * Optionally saves consent, reports the interaction and dismisses the banner.
     */
    private fun closeBanner(interactionType: String, saveConsent: Boolean) {
        // Consent is saved before both events, and both events go out before dismiss: OTEvent 2
        // first, then OTEvent 17 with the interaction label. Example: the close icon passes
        // "Banner - Close" with saving on, while the back key under DisMissUI passes "Banner -
        // Back" with saving off.
        if (saveConsent) {
            viewModel.otPublishersHeadlessSDK.saveConsent(interactionType)
        }
        val closeEvent = OTEvent(2)
        uiEventListener?.onEvent(closeEvent) ?: OTLogger.log(
            "OneTrust",
            Log.ERROR,
            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
        )
        val actionEvent = OTEvent(17)
        actionEvent.data = interactionType
        uiEventListener?.onEvent(actionEvent) ?: OTLogger.log(
            "OneTrust",
            Log.ERROR,
            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
        )
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared together with the view; until the host sets it again, every event only logs an
        // error.
        uiEventListener = null
    }

    /**
     * Callback from the preference center and vendor list: action 1 dismisses the banner, 2
     * replaces the preference center with a newly wired instance, 3 replaces the vendor list;
     * other values do nothing.
     */
    override fun onFragmentAction(action: Int) {
        when (action) {
            1 -> dismiss()

            2 -> {
                val eventListener = uiEventListener
                val configuration = otConfig
                // Wiring matches onViewCreated, so the next showPreferenceCenter call sees an
                // instance that is not yet added.
                val preferenceCenter = PreferenceCenterFragment()
                val arguments = Bundle()
                arguments.putString("FRAGMENT_TAG", "OT_PC")
                preferenceCenter.arguments = arguments
                preferenceCenter.eventListener = eventListener
                preferenceCenter.otConfiguration = configuration
                preferenceCenter.fragmentActionListener = this
                preferenceCenter.otPublishersHeadlessSDK = viewModel.otPublishersHeadlessSDK
                preferenceCenterFragment = preferenceCenter
            }

            3 -> {
                // Same wiring as in onViewCreated; the filter argument is left to the click
                // handler, which sets it before showing.
                val vendorList = VendorListFragment.newInstance(uiEventListener, otConfig)
                vendorList.otPublishersHeadlessSDK = viewModel.otPublishersHeadlessSDK
                vendorList.fragmentActionListener = this
                vendorListFragment = vendorList
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment object, and with it otConfig, sdk and both child
        // fragments, across configuration changes; uiEventListener is still cleared by
        // onDestroyView.
        retainInstance = true

        // FragmentHelper.setup receives this fragment, its context and the "OT_BANNER" tag.
        FragmentHelper.setup(this, context, "OT_BANNER")
    }

    companion object
}

/*
 * Renders a TV vendor list screen as a Fragment. onCreate loads the shared UI-property and
 * vendor-data singletons, and onCreateView then does the rest: it inflates the layout, makes this
 * object the key listener of eleven controls, styles them, resolves the logo and builds the list
 * for whichever tab selectedTab names. Building a tab creates a new adapter and attaches it to the
 * RecyclerView; when the tab's list has entries, it also opens the detail fragment for its first
 * vendor key in the child detail container. Later key presses go through onKey, which switches
 * tabs, toggles alphabet ranges shared with the active adapter, opens a filter fragment or
 * forwards codes to host, while focus changes go through onFocusChange into the style helpers. The
 * fields selectedTab, selectedFilters, currentFilter, filterOpen and schemeUuids carry state
 * between these paths, and onCreate must run before onCreateView.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.internal.AlignmentLineOffsetTextUnitElement;
import com.google.internal.PaddingLayoutComponentModelserializer;
import com.google.internal.addSubMenu;
import com.google.internal.getHeaderTitle;
import com.google.internal.goToFlightLoadScreen;
import com.google.internal.performItemAction;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator;
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment to render the TV Vendor List Screen.
 * This screen shows IAB and Google vendor tabs with alphabet filtering,
 * the vendor list, and detail navigation.
 */
public class ButtonComponentModel extends Fragment implements
        com.lansano.otpublishers.headless.UI.TVUI.adapter.ButtonComponentModelserializer.deserialize,
        View.OnKeyListener,
        BoldTextComponentModel.getDescriptor,
        ButtonComponentContentserializer.getDescriptor,
        OTVendorUtils.ItemListener,
        View.OnFocusChangeListener, getDescriptor.DetailsListener,
        com.lansano.otpublishers.headless.UI.TVUI.adapter.Aircraftserializer.VendorListener {

    /**
     * Passed to the IAB adapter, to vendorUtils.getVendorsByPurpose and, as the same map object,
     * to the filter fragment. When it has entries, tintFilterIcon uses the active color instead of
     * the default color for the unfocused icon.
     */
    public Map<String, String> schemeUuids = new HashMap<>();
    /**
     * Singleton assigned in onCreate. It supplies the header title text and the filter icon's
     * colors and visibility.
     */
    public com.lansano.otpublishers.headless.UI.TVUI.datautils.Aircraftserializer vendorUiData;
    /**
     * Read only for its PC logo drawable, which is used when offline data applies. A null config
     * or null logo leaves the image view as the layout set it.
     */
    public OTConfiguration otConfig;
    /**
     * Host that receives the navigation callbacks of this screen.
     */
    public Aircraftserializer host;
    /**
     * Holds either iabAdapter or googleAdapter; each tab setup replaces the adapter.
     */
    public RecyclerView vendorRecyclerView;
    /**
     * Replaced on every setupIabVendors call and null until the IAB tab is first built. onKey and
     * toggleAlphabetFilter use it without a null check while selectedTab is "iab".
     */
    public com.lansano.otpublishers.headless.UI.TVUI.adapter.ButtonComponentModelserializer iabAdapter;
    /**
     * Replaced on every setupGoogleVendors call and null until the Google tab is first built.
     */
    public com.lansano.otpublishers.headless.UI.TVUI.adapter.Aircraftserializer googleAdapter;
    public LinearLayout buttonLayout;
    /**
     * Set to the hosting activity in onCreate. It provides the SharedPreferences, the connectivity
     * service and the theme wrapper base used in onCreateView.
     */
    public getHeaderTitle context;
    public RelativeLayout mainLayout;
    public TextView titleText;
    /**
     * The three action buttons forward codes to host through onKey, and the two tab buttons switch
     * which adapter the list shows.
     */
    public Button rejectButton, acceptButton, confirmButton, iabTabButton, googleTabButton;

    /***
     * IAB vendor detail fragment
     */
    public BoldTextComponentModel iabDetailFragment;

    /***
     * Google vendor detail fragment
     */
    public getDescriptor googleDetailFragment;
    public ImageView logoImage;
    /**
     * Source of vendor lists and vendor details. Tab setup and showVendorDetails call it without a
     * check, so it has to be set before onCreateView builds a tab.
     */
    public OTPublishersHeadlessSDK sdk;
    public View listDivider;
    public ImageView backIcon, filterIcon;
    public View logoDivider;
    /**
     * filterOpen is set by moveFocusToDetails and decides whether action 25 on the action buttons
     * redraws the list or moves focus into the detail fragment. showVendorsByPurpose is passed to
     * the IAB adapter, and it makes setupIabVendors take the first vendor from
     * vendorUtils.getVendorsByPurpose instead of from the full IAB list.
     */
    public boolean filterOpen, showVendorsByPurpose;
    /**
     * Keys of the alphabet ranges that are toggled on ("A_F", "G_L", "M_R", "S_Z"). The same list
     * object is handed to the active adapter before it reloads, and resetButtonStyles empties it
     * when the tab changes.
     */
    public ArrayList<String> selectedFilters;
    public OTVendorUtils vendorUtils;
    /**
     * Each button stands for one alphabet range; its text prefix is what matchesFilter compares
     * against.
     */
    public Button aToFButton, gToLButton, mToRButton, sToZButton;
    /**
     * Singleton assigned in onCreate. It supplies page and list colors, the button properties and
     * the tab labels.
     */
    public com.lansano.otpublishers.headless.UI.TVUI.datautils.childSerializers uiProperties;

    /**
     * Holds "iab" or "google" and is compared case-insensitively. Because it starts as "iab", the
     * first onCreateView builds the IAB list; the tab keys in onKey change it.
     */
    public String selectedTab = "iab";
    /**
     * Range key whose button focusCurrentFilterButton focuses. onCreate sets it to "A_F", and
     * toggleAlphabetFilter updates it.
     */
    public String currentFilter;
    /**
     * Handed unchanged to each detail fragment that showVendorDetails builds.
     */
    public com.lansano.otpublishers.headless.Internal.Event.deserialize eventListener;

    /**
     * Bind UI properties to tab buttons (Focused state) and apply focus elevation
     *
     * @param button     Tab button (IAB / Google)
     * @param uiProperty UI property properties
     * @param isFocused  True if focused, false otherwise
     */
    private void applyTabFocusStyle(Button button, com.lansano.otpublishers.headless.UI.UIProperty.childSerializers uiProperty, boolean isFocused) {
        // When focused with a rounded background image configured, the helper draws the focused
        // look and the method returns early. Otherwise the focus colors are applied only if both
        // the focus background and focus text colors are non-empty; if either is missing, the
        // button keeps its current look apart from the elevation.
        if (isFocused) {
            button.setElevation(6); // Focused elevation
            String focusBgImage = uiProperty.roundedBackgroundImage;
            if (focusBgImage != null && focusBgImage.length() != 0) {
                com.lansano.otpublishers.headless.UI.Helper.serializer.styleButton(button, uiProperty, true);
                return;
            }
            String focusBgInitial = uiProperty.focusBackgroundColor;
            if (focusBgInitial != null && focusBgInitial.length() != 0
                    && uiProperty.focusTextColor != null && uiProperty.focusTextColor.length() != 0
            ) {
                button.getBackground().setTint(Color.parseColor(uiProperty.focusBackgroundColor));
                button.setTextColor(Color.parseColor(uiProperty.focusTextColor));
            }
        } else {
            button.setElevation(0); // Normal elevation
            // The unfocused path reapplies the selected or plain style with radius "3" based on
            // isSelected(). The setup methods call setSelected on both tabs, so the active tab
            // keeps its selected colors after focus leaves.
            applyButtonStyle(button, // Revert to saved style
                    uiProperty, "3", button.isSelected()
            );
        }
    }

    @Override
    public void onPause() {
        // Each of the four lifecycle callbacks passes this fragment and its own code to the same
        // helper before calling the superclass method.
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 2);
        super.onPause();
    }

    @Override
    public void onResume() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 3);
        super.onResume();
    }

    @Override
    public void onStart() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 0);
        super.onStart();
    }

    @Override
    public void onStop() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 1);
        super.onStop();
    }


    /**
     * Needs context, uiProperties and vendorUiData from onCreate. It wires listeners, styles the
     * controls, resolves the logo, sets tab visibility and builds the selected tab, in that order.
     * The view is returned even when building the list fails with JSONException.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Theme wrapper used when the inflater needs the AppCompat theme
        Context contextThemeWrapper =
                new PaddingLayoutComponentModelserializer(context, goToFlightLoadScreen.typeParametersSerializers.Theme_AppCompat_Light_NoActionBar);

        // Clone inflater to apply theme wrapper
        LayoutInflater localInflater = com.lansano.otpublishers.headless.Internal.Aircraft.needsThemeWrapper(context) ?
                inflater.cloneInContext(contextThemeWrapper) : inflater;
        // The inflater is cloned into the AppCompat-themed wrapper only when the helper reports
        // that the context needs it. The layout is inflated without attaching it to the container,
        // which is what Fragment.onCreateView expects.
        View view = localInflater.inflate(goToFlightLoadScreen.Aircraft.ot_vendor_list_tvfragment, container, false);

        //initialize Layout objects
        vendorRecyclerView = view.findViewById(goToFlightLoadScreen.Aircraftserializer.tv_grp_list);
        // A vertical LinearLayoutManager on the activity. setHasFixedSize tells RecyclerView that
        // adapter changes don't alter the list's own size.
        vendorRecyclerView.setHasFixedSize(true);
        vendorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mainLayout = view.findViewById(goToFlightLoadScreen.Aircraftserializer.tv_vl_main_lyt);
        //Layout for the vendor list buttons
        buttonLayout = view.findViewById(goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_layout);
        logoImage = view.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_vl_logo);
        listDivider = view.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_vl_list_div_tv);
        backIcon = view.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_vl_back);
        logoDivider = view.findViewById(goToFlightLoadScreen.Aircraftserializer.vl_logo_div);
        titleText = view.findViewById(goToFlightLoadScreen.Aircraftserializer.tv_vl_title);
        confirmButton = view.findViewById(goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_confirm);
        acceptButton = view.findViewById(goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_accept);
        rejectButton = view.findViewById(goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_reject);
        filterIcon = view.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_vl_tv_filter);
        aToFButton = view.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_a_f);
        gToLButton = view.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_g_l);
        mToRButton = view.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_m_r);
        sToZButton = view.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_s_z);
        iabTabButton = view.findViewById(goToFlightLoadScreen.Aircraftserializer.tv_iab_tab);
        googleTabButton = view.findViewById(goToFlightLoadScreen.Aircraftserializer.tv_google_tab);

        // This fragment is the single key listener for all these controls, so onKey tells them
        // apart by view id.
        backIcon.setOnKeyListener(this);
        rejectButton.setOnKeyListener(this);
        acceptButton.setOnKeyListener(this);
        confirmButton.setOnKeyListener(this);
        filterIcon.setOnKeyListener(this);

        aToFButton.setOnKeyListener(this);
        gToLButton.setOnKeyListener(this);
        mToRButton.setOnKeyListener(this);
        sToZButton.setOnKeyListener(this);

        iabTabButton.setOnKeyListener(this);
        googleTabButton.setOnKeyListener(this);

        // The same eleven controls are also passed with this fragment to the helper VW_.
        // onFocusChange styles exactly these ids.
        AlignmentLineOffsetTextUnitElement.VW_(backIcon, this);
        AlignmentLineOffsetTextUnitElement.VW_(rejectButton, this);
        AlignmentLineOffsetTextUnitElement.VW_(acceptButton, this);
        AlignmentLineOffsetTextUnitElement.VW_(confirmButton, this);
        AlignmentLineOffsetTextUnitElement.VW_(filterIcon, this);

        AlignmentLineOffsetTextUnitElement.VW_(aToFButton, this);
        AlignmentLineOffsetTextUnitElement.VW_(gToLButton, this);
        AlignmentLineOffsetTextUnitElement.VW_(mToRButton, this);
        AlignmentLineOffsetTextUnitElement.VW_(sToZButton, this);

        AlignmentLineOffsetTextUnitElement.VW_(iabTabButton, this);
        AlignmentLineOffsetTextUnitElement.VW_(googleTabButton, this);

        String alphaButtonTextColor, alphaButtonBgColor;
        // The page background falls back to white and the header color to a gray when unset. Any
        // value that is set must be a string that Color.parseColor accepts.
        String pageBackgroundColor = uiProperties.vendorListProperty.backgroundColor != null ? uiProperties.vendorListProperty.backgroundColor : "#FFFFFF";
        String headerTextColor = uiProperties.vendorListProperty.titleProperty.textColor != null ? uiProperties.vendorListProperty.titleProperty.textColor : "#696969";


        //btn color
        alphaButtonBgColor = uiProperties.vendorListProperty.confirmButtonProperty.backgroundColor;

        // The alphabet and tab buttons take the confirm button's background and text colors; they
        // have no color properties of their own.
        alphaButtonTextColor = uiProperties.vendorListProperty.confirmButtonProperty.getTextColor();

        Button confirmButton = this.confirmButton;
        // Each action button takes its visibility, label and base style from its own property
        // object. The styling helper gets false here, while applyTabFocusStyle's focused path
        // passes true.
        confirmButton.setVisibility(uiProperties.vendorListProperty.confirmButtonProperty.getVisibility());
        confirmButton.setText(uiProperties.vendorListProperty.confirmButtonProperty.getText());
        com.lansano.otpublishers.headless.UI.Helper.serializer.styleButton(confirmButton, uiProperties.vendorListProperty.confirmButtonProperty, false);

        Button acceptButton = this.acceptButton;
        acceptButton.setVisibility(uiProperties.vendorListProperty.acceptButtonProperty.getVisibility());
        acceptButton.setText(uiProperties.vendorListProperty.acceptButtonProperty.getText());
        com.lansano.otpublishers.headless.UI.Helper.serializer.styleButton(acceptButton, uiProperties.vendorListProperty.acceptButtonProperty, false);

        Button rejectButton = this.rejectButton;
        rejectButton.setVisibility(uiProperties.vendorListProperty.rejectButtonProperty.getVisibility());
        rejectButton.setText(uiProperties.vendorListProperty.rejectButtonProperty.getText());
        com.lansano.otpublishers.headless.UI.Helper.serializer.styleButton(rejectButton, uiProperties.vendorListProperty.rejectButtonProperty, false);

        mainLayout.setBackgroundColor(Color.parseColor(pageBackgroundColor));
        buttonLayout.setBackgroundColor(Color.parseColor(pageBackgroundColor));
        // The list background has no fallback, so listProperty.backgroundColor must hold a valid
        // color string.
        vendorRecyclerView.setBackgroundColor(Color.parseColor(uiProperties.vendorListProperty.listProperty.backgroundColor));
        //divider color
        listDivider.setBackgroundColor(Color.parseColor(headerTextColor));
        // Both dividers and the title text share the header text color.
        logoDivider.setBackgroundColor(Color.parseColor(headerTextColor));
        titleText.setTextColor(Color.parseColor(headerTextColor));

        //button styles
        applyFilterButtonStyles(alphaButtonBgColor, alphaButtonTextColor);

        // The back icon and filter icon start in their unfocused look. The filter icon's tint
        // therefore depends only on whether schemeUuids has entries.
        com.lansano.otpublishers.headless.UI.Helper.serializer.styleBackIcon(false, uiProperties.vendorListProperty.confirmButtonProperty, backIcon);
        tintFilterIcon(false, filterIcon);

        // The logo is shown unless showLogo equals "false" in any letter case; null or any other
        // value counts as shown.
        boolean hasPcLogo = !"false".equalsIgnoreCase(uiProperties.vendorListProperty.logoProperty.showLogo);

        if (hasPcLogo) {
            // Logo source: when OTT_LOAD_OFFLINE_DATA is on, otConfig's drawable is used. When it
            // is off, the URL is loaded unless offline data has been set and no network is
            // connected, in which case otConfig's drawable is used.
            SharedPreferences preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
            SharedPreferences commonPref = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

            boolean isMultiProfileEnabled = com.lansano.otpublishers.headless.Internal.Helper.AircraftCompanion.readBoolean(false, commonPref, "OT_ENABLE_MULTI_PROFILE");
            // In multi-profile mode the preferences are wrapped with the active profile id, so
            // later reads resolve within that profile. A missing id becomes the empty string.
            if (isMultiProfileEnabled) {
                String activeProfilePrefName =
                        preferences.getString("OT_ACTIVE_PROFILE_ID", "");
                preferences = new com.lansano.otpublishers.headless.Internal.Preferences.serialize(
                        context,
                        preferences,
                        activeProfilePrefName
                );
            }
            boolean // Check if offline data should be used
                    isOfflineEnabled = preferences.getBoolean("OTT_LOAD_OFFLINE_DATA", false);

            // Example: offline loading off, OTT_OFFLINE_DATA_SET_FLAG true and no active network
            // give isConnected false, so otConfig's logo is shown. If the set flag is false,
            // isConnected stays true without a connectivity query and the URL path runs.
            if (!isOfflineEnabled) {
                SharedPreferences commonDataPrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

                if (com.lansano.otpublishers.headless.Internal.Helper.AircraftCompanion.readBoolean(false, context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE")) {
                    String activeId = commonDataPrefs
                            .getString("OT_ACTIVE_PROFILE_ID", "");
                    commonDataPrefs = new com.lansano.otpublishers.headless.Internal.Preferences.serialize(
                            context,
                            commonDataPrefs,
                            activeId
                    );
                }
                // Read from the profile-scoped preferences when multi-profile is enabled, as the
                // offline-loading flag above is.
                boolean isOfflineDataSet = commonDataPrefs.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false);
                boolean isConnected = true;
                if (isOfflineDataSet) {
                    // Connectivity is only checked when offline data has been set
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                    // A null NetworkInfo means there is no active network and counts as
                    // disconnected.
                    isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                    com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NWUtils", Log.INFO, "isConnected = " + isConnected);
                }
                if (isOfflineDataSet && !isConnected) {
                    if (otConfig != null && otConfig.getPcLogo() != null) {
                        logoImage.setImageDrawable(otConfig.getPcLogo());
                    }
                } else {
                    String logoUrl = uiProperties.vendorListProperty.logoProperty.logoUrl;
                    // A URL that is blank after trimming is treated as absent.
                    if (logoUrl != null && "".equalsIgnoreCase(logoUrl.trim())) {
                        logoUrl = null;
                    }
                    String proxyLogoUrl = null;
                    try {
                        // If building the proxy URL fails, the error is logged and proxyLogoUrl
                        // stays null; the loader below still runs with the direct URL and the
                        // default resource.
                        proxyLogoUrl = OTCustomConfigurator.getProxyDomainURLString(new OTProxyType.PCLogo(new URL(logoUrl)));
                    } catch (MalformedURLException e) {
                        com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("TV_VendorList", Log.ERROR, "Error while fetching PC Logo using proxy in Vendor List" + e.getMessage());
                    }
                    com.lansano.otpublishers.headless.UI.extensions.childSerializers.loadLogo(
                            goToFlightLoadScreen.getDescriptor.ic_ot,
                            logoImage,
                            proxyLogoUrl,
                            logoUrl,
                            "Preference Center");
                }
            } else {
                if (otConfig != null && otConfig.getPcLogo() != null) {
                    logoImage.setImageDrawable(otConfig.getPcLogo());
                }
            }
        } else {
            // Hide the logo in Vendor List when it is disabled
            logoImage.setVisibility(View.GONE);
            logoDivider.setVisibility(View.GONE);

        }

        // A JSONException from here on, including one from tab setup, is logged, and the view is
        // still returned, possibly with an empty list.
        try {

            // The title falls back to empty when the vendor list UI property or its title text is
            // null. setupIabVendors or setupGoogleVendors then replaces it with the tab label.
            titleText.setText(vendorUiData.vendorListUiProperty != null && vendorUiData.vendorListUiProperty
                    .header.title.text != null ?
                    vendorUiData.vendorListUiProperty.header
                            .title.text : "");

            Context contextLocal = context;
            SharedPreferences commonSharedPreferences = contextLocal.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
            com.lansano.otpublishers.headless.Internal.Preferences.Aircraft userPreferences =
                    new com.lansano.otpublishers.headless.Internal.Preferences.Aircraft(contextLocal, "OTT_DEFAULT_USER");
            // The multi-profile flag is read here as a string through the profile-aware
            // preferences object. A boolean is parsed from it, and the object's flag selects its
            // alternate or default store.
            boolean isMultiProfileEnabled = com.lansano.otpublishers.headless.Internal.getDescriptor.parseBoolean(
                    (userPreferences.useAlternatePreferences ? userPreferences.alternatePreferences : userPreferences.defaultPreferences)
                            .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()));
            if (isMultiProfileEnabled) {
                String activeProfilePrefName = commonSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                commonSharedPreferences = new com.lansano.otpublishers.headless.Internal.Preferences.serialize(
                        contextLocal,
                        commonSharedPreferences,
                        activeProfilePrefName
                );
            }

            // Without the Google vendors flag both tabs are hidden. Each alphabet button and the
            // back icon then name themselves as their up-focus target, so DPAD up stays in place
            // instead of moving to a hidden tab.
            if (commonSharedPreferences.getBoolean("OT_GOOGLE_VENDORS_ENABLED_STATE", false)) {
                iabTabButton.setVisibility(View.VISIBLE);
                googleTabButton.setVisibility(View.VISIBLE);
            } else {
                iabTabButton.setVisibility(View.GONE);
                googleTabButton.setVisibility(View.GONE);
                // Remove navigation links to iabTabButton
                aToFButton.setNextFocusUpId(goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_a_f);
                gToLButton.setNextFocusUpId(goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_g_l);
                mToRButton.setNextFocusUpId(goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_m_r);
                sToZButton.setNextFocusUpId(goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_s_z);
                backIcon.setNextFocusUpId(goToFlightLoadScreen.Aircraftserializer.ot_vl_back);
            }

            // Tab labels come from uiProperties. The setup methods also reuse them as the screen
            // title.
            iabTabButton.setText(uiProperties.iabVendorsLabel);
            googleTabButton.setText(uiProperties.googleVendorsLabel);
            // Only one tab is built, since selectedTab holds a single value.
            if ("iab".equalsIgnoreCase(selectedTab)) {
                setupIabVendors();
            }

            if ("google".equalsIgnoreCase(selectedTab)) {
                setupGoogleVendors();
            }


        } catch (JSONException e) {
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("TVVendorList", Log.ERROR, "error while populating VL fields" + e.getMessage());
        }

        return view;
    }

    /**
     * Bind / unbind UI properties to alphabet buttons (Focused state)
     *
     * @param a_F_Button Alphabet button view
     * @param uiProperty UI property properties
     * @param hasFocus   True if focused, false otherwise
     */
    private void applyAlphabetFocusStyle(Button a_F_Button, com.lansano.otpublishers.headless.UI.UIProperty.childSerializers uiProperty, boolean hasFocus) {
        if (hasFocus) {
            a_F_Button.setElevation(6);
            // With a rounded background image the focused look is drawn by the helper with radius
            // "300", and the method returns. The helper receives the shared uiProperties, not
            // uiProperty.
            String focusBg = uiProperty.roundedBackgroundImage;
            if (focusBg != null && focusBg.length() != 0) {
                com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(true, a_F_Button, uiProperties, "300", false);
                return;
            } else {
                focusBg = uiProperty.focusBackgroundColor;
                if (focusBg != null && focusBg.length() != 0) {
                    String focusTextColor = uiProperty.focusTextColor;
                    if (focusTextColor != null && focusTextColor.length() != 0) {
                        a_F_Button.getBackground().setTint(Color.parseColor(uiProperty.focusBackgroundColor));
                        a_F_Button.setTextColor(Color.parseColor(uiProperty.focusTextColor));
                    }
                }
            }
        } else {
            a_F_Button.setElevation(0);
            // The button counts as selected only if one range key is toggled on and the button's
            // text starts with that range's letter. Example: with selectedFilters [G_L], a button
            // whose text starts with "G" is restyled as selected, while one starting with "A"
            // matches no key and gets the plain colors.
            boolean isSelected = matchesFilter(a_F_Button, "A_F", "A") ||
                    matchesFilter(a_F_Button, "G_L", "G") ||
                    matchesFilter(a_F_Button, "M_R", "M") ||
                    matchesFilter(a_F_Button, "S_Z", "S");
            applyButtonStyle(a_F_Button, uiProperty, "300", isSelected);
        }
    }

    /**
     * Apply or remove focus tint to filter icon.
     *
     * @param hasFocus  true when icon is focused
     */
    private void tintFilterIcon(boolean hasFocus, ImageView filterIcon) {
        // Tint priority: focus color when focused, then the active color when schemeUuids has
        // entries, then the default color. The drawable is tinted in place, so the icon must have
        // a drawable.
        Drawable drawable = filterIcon.getDrawable();
        if (hasFocus) {
            drawable.setTint(Color.parseColor(vendorUiData.filterIconProperty.focusColor));
        } else if (schemeUuids != null && !schemeUuids.isEmpty()) {
            drawable.setTint(Color.parseColor(vendorUiData.filterIconProperty.activeColor));
        } else {
            drawable.setTint(Color.parseColor(vendorUiData.filterIconProperty.defaultColor));
        }
    }

    /**
     * Applies the selected or default style to a filter or tab button
     *
     * @param button    button view
     * @param uiProperty UI property properties
     */
    private void applyButtonStyle(Button button, com.lansano.otpublishers.headless.UI.UIProperty.childSerializers uiProperty, String cornerRadius, boolean isSelected) {
        // Selected: a rounded image hands styling to the helper with the selected flag; otherwise
        // the list's selected colors are applied. Unselected: the rounded helper with false, or
        // the property's own background and text color. cornerRadius is "3" for tabs and "300" for
        // alphabet buttons in this class.
        if (isSelected) {
            String btnRoundedBgImage = uiProperty.roundedBackgroundImage;
            if (btnRoundedBgImage != null && btnRoundedBgImage.length() != 0) {
                com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, button, uiProperties, cornerRadius, true);
                return;
            }
            button.getBackground().setTint(Color.parseColor(uiProperties.vendorListProperty.listProperty.selectedBackgroundColor));
            button.setTextColor(Color.parseColor(uiProperties.vendorListProperty.listProperty.selectedTextColor));
        } else {
            String btnRoundedBgImage = uiProperty.roundedBackgroundImage;
            if (btnRoundedBgImage != null && btnRoundedBgImage.length() != 0) {
                com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, button, uiProperties, cornerRadius, false);
            } else {
                button.getBackground().setTint(Color.parseColor(uiProperty.backgroundColor));
                button.setTextColor(Color.parseColor(uiProperty.getTextColor()));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the fields that view creation reads are ready.
        // currentFilter starts at "A_F" while selectedFilters starts empty, so no range is active
        // until one is toggled.
        context = getActivity();

        uiProperties = com.lansano.otpublishers.headless.UI.TVUI.datautils.childSerializers.getInstance();
        vendorUiData = com.lansano.otpublishers.headless.UI.TVUI.datautils.Aircraftserializer.getInstance();
        selectedFilters = new ArrayList<>();
        currentFilter = "A_F";

    }

    /**
     * Type of the host field. It declares no methods, so onKey casts host to serialize before
     * calling getAudioLang.
     */
    public interface Aircraftserializer {}

    /***
     * Opens the detail fragment of the given vendor for the selected tab
     */
    public final void showVendorDetails(String vendorServiceId) {
        // A null or empty id does nothing. On either tab, a null lookup for the id first calls
        // sdk.reInitVendorArray. A new detail fragment is then built and given this fragment as
        // its listener, plus sdk and eventListener; it is stored in the tab's field and shown.
        if (vendorServiceId == null || vendorServiceId.length() == 0) {
            return;
        }
        if ("iab".equalsIgnoreCase(selectedTab)) {
            // Re-init vendors if null
            if (sdk.getVendorDetails("iab", vendorServiceId) == null) {
                sdk.reInitVendorArray();
            }
            // Each call creates a new detail fragment and overwrites the previous reference, which
            // moveFocusToDetails and onKey then use.
            BoldTextComponentModel detailFragment = new BoldTextComponentModel();
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS");
            detailFragment.setArguments(bundle);
            detailFragment.vendorListListener = ButtonComponentModel.this;
            detailFragment.sdk = sdk;
            // IAB ids must parse as integers. A non-numeric key throws NumberFormatException,
            // which the callers' JSONException handlers don't catch.
            int vendorId = Integer.parseInt(vendorServiceId);
            detailFragment.vendorDetails = sdk.getVendorDetails(vendorId);
            detailFragment.eventListener = eventListener;
            iabDetailFragment = detailFragment;

            showDetailsFragment(iabDetailFragment);

        } else if ("google".equalsIgnoreCase(selectedTab)) {
            // Re-init vendors if null
            if (sdk.getVendorDetails("google", vendorServiceId) == null) {
                sdk.reInitVendorArray();
            }
            getDescriptor detailFragment = new getDescriptor();
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS");
            detailFragment.setArguments(bundle);
            detailFragment.vendorListListener = ButtonComponentModel.this;
            detailFragment.sdk = sdk;
            // Google details are looked up by tab name and string id, unlike the integer lookup
            // used for IAB.
            detailFragment.vendorDetails = sdk.getVendorDetails("google", vendorServiceId);
            detailFragment.eventListener = eventListener;
            googleDetailFragment = detailFragment;

            showDetailsFragment(googleDetailFragment);

        }
    }

    /**
     * Navigates to the provided details fragment inside detail container.
     *
     * @param detailsFragment bold text / details fragment to display
     */
    private void showDetailsFragment(Fragment detailsFragment) {
        // Builds a transaction on the child fragment manager that targets the detail container. It
        // throws IllegalStateException when the transaction's checked flag is false; otherwise it
        // sets the other flag, clears mName and calls scrollBy. Last, it registers an observer
        // built around this fragment on the detail fragment's lifecycle.
        FragmentManager detailFragmentManager = getChildFragmentManager();
        performItemAction detailFragmentTransaction;
        detailFragmentTransaction = new addSubMenu(detailFragmentManager)
                .Aircraft(goToFlightLoadScreen.Aircraftserializer.ot_vl_detail_container, detailsFragment);
        if (!detailFragmentTransaction.r8lambdavK0xQJ_PgEGFn1wRTuvDNQti8) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        detailFragmentTransaction.cookieManager_delegatelambda0 = true;
        detailFragmentTransaction.mName = null;
        detailFragmentTransaction.scrollBy();
        detailsFragment.getLifecycle().Aircraft(new ButtonComponentContentCompanion(ButtonComponentModel.this));
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Each branch asks the helper for an action code from keyCode and event. The branches are
        // independent ifs, so one event can reach several of them. For action 21 the back icon,
        // confirm, accept and reject send 23, 33, 31 and 32 to host.
        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.ot_vl_back) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                ((serialize) host).getAudioLang(23);
            }
        }

        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_confirm) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                ((serialize) host).getAudioLang(33);
            }
        }

        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_accept
                || v.getId() == goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_reject
                || v.getId() == goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_confirm) {
            // Action 25 on accept, reject or confirm: before moveFocusToDetails has run, the
            // active adapter is redrawn. Afterwards focus moves into the current detail fragment:
            // its initial item for IAB, or for Google the header text if it has text, otherwise
            // the details view. The event is consumed in both cases.
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 25) {
                if (!filterOpen) {
                    if ("iab".equalsIgnoreCase(selectedTab)) {
                        iabAdapter.notifyDataSetChanged();
                    }
                    if ("google".equalsIgnoreCase(selectedTab)) {
                        if (googleAdapter != null) {
                            googleAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Focus initial item in bold text component screen
                    if ("iab".equalsIgnoreCase(selectedTab)) {
                        if (iabDetailFragment != null) {
                            iabDetailFragment.requestInitialFocus();
                        }
                    }

                    if ("google".equalsIgnoreCase(selectedTab)) {
                        if (googleDetailFragment != null) {
                            getDescriptor fragment =
                                    googleDetailFragment;
                            if (fragment.headerText != null && fragment.headerText.getText().toString().length() != 0) {
                                fragment.headerText.requestFocus();
                            } else if (fragment.detailsView != null) {
                                fragment.detailsView.requestFocus();
                            }
                        }
                    }
                }
                return true;
            }
        }

        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_accept) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                ((serialize) host).getAudioLang(31);
            }
        }

        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_reject) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                ((serialize) host).getAudioLang(32);
            }
        }

        // Action 21 on the filter icon shows a filter fragment in the detail container. The
        // fragment shares the schemeUuids map and gets this fragment as its listener. The
        // transaction steps match showDetailsFragment, but no lifecycle observer is added.
        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.ot_vl_tv_filter) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                // Open the vendor filter screen in the detail container
                ButtonComponentContentserializer filterFragment = new ButtonComponentContentserializer();
                Bundle bundle = new Bundle();
                bundle.putString("TV_PC_CONTENT", "OT_VENDOR_FILTER");
                filterFragment.setArguments(bundle);
                filterFragment.listener = this;
                filterFragment.schemeUuids = schemeUuids;
                FragmentManager filterFragmentManager = getChildFragmentManager();
                performItemAction filterTransaction = new addSubMenu(filterFragmentManager)
                        .Aircraft(goToFlightLoadScreen.Aircraftserializer.ot_vl_detail_container, filterFragment);
                if (!filterTransaction.r8lambdavK0xQJ_PgEGFn1wRTuvDNQti8) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                filterTransaction.cookieManager_delegatelambda0 = true;
                filterTransaction.mName = null;
                filterTransaction.scrollBy();
            }
        }

        // For each alphabet button, action 21 toggles that button's range key.
        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_a_f) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                toggleAlphabetFilter(aToFButton, "A_F");

            }
        }

        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_g_l) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                toggleAlphabetFilter(gToLButton, "G_L");
            }
        }

        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_m_r) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                toggleAlphabetFilter(mToRButton, "M_R");
            }
        }

        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_s_z) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                toggleAlphabetFilter(sToZButton, "S_Z");
            }
        }

        // selectedTab is set first because showVendorDetails, reached through setupIabVendors,
        // branches on it to choose which detail fragment to build. resetButtonStyles clears the
        // ranges before the new adapter is built. The other tab is then restyled as unfocused, and
        // alphabet and tab buttons get the confirm button's base colors.
        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.tv_iab_tab) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                try {
                    selectedTab = "iab";
                    resetButtonStyles();
                    setupIabVendors();
                    // Remove focus highlight
                    applyTabFocusStyle(googleTabButton, uiProperties.vendorListProperty.confirmButtonProperty, false);

                    // Apply filter and tab button styles
                    com.lansano.otpublishers.headless.UI.UIProperty.childSerializers btn = uiProperties.vendorListProperty.confirmButtonProperty;
                    applyFilterButtonStyles(btn.backgroundColor, btn.getTextColor());

                } catch (JSONException e) {
                    com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("TVVendorList", Log.ERROR,
                            "onKey: error on setIABVendorData , " + e);
                }
            }
        }

        if (v.getId() == goToFlightLoadScreen.Aircraftserializer.tv_google_tab) {
            int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
            if (iorHelper == 21) {
                try {
                    selectedTab = "google";
                    resetButtonStyles();
                    setupGoogleVendors();
                    // Remove focus highlight
                    applyTabFocusStyle(iabTabButton, uiProperties.vendorListProperty.confirmButtonProperty, false);

                    // Apply filter and tab button styles
                    com.lansano.otpublishers.headless.UI.UIProperty.childSerializers btn = uiProperties.vendorListProperty.confirmButtonProperty;
                    applyFilterButtonStyles(btn.backgroundColor, btn.getTextColor());

                } catch (JSONException e) {
                    com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("TVVendorList", Log.ERROR,
                            "onKey: error on setGoogleVendorData , " + e);
                }
            }
        }
        // Runs for every view, including ones handled above. Example: confirm with action 21 sends
        // 33 to host, skips the action-25 block, and returns false here because 21 is not
        // KEYCODE_DPAD_CENTER (23). Returning false leaves the event to default handling such as
        // focus navigation.
        int iorHelper = com.lansano.otpublishers.headless.UI.Helper.serializer.getKeyAction(keyCode, event);
        if (iorHelper == KeyEvent.KEYCODE_DPAD_CENTER) {
            ((serialize) host).getAudioLang(23);
            return true;
        }
        return false;
    }

    /**
     * Marks the detail pane as active, observes the shown detail fragment
     * and clears focus from the action buttons.
     */
    public final void moveFocusToDetails() {
        // Setting filterOpen makes later action-25 presses on the action buttons move focus into
        // the details. The selected tab's detail fragment must already exist, which
        // showVendorDetails ensures, or the lifecycle call throws NullPointerException.
        filterOpen = true;
        if ("iab".equalsIgnoreCase(selectedTab)) {
            // Each tab registers its own observer type, built around this fragment.
            iabDetailFragment.getLifecycle().Aircraft(new ButtonContentserializer(this));
        } else if ("google".equalsIgnoreCase(selectedTab)) {
            googleDetailFragment.getLifecycle().Aircraft(new ButtonContentCompanion(this));
        }
        // Focus is cleared from all three action buttons so none keeps the focused look while the
        // detail pane is active.
        rejectButton.clearFocus();
        acceptButton.clearFocus();
        confirmButton.clearFocus();
    }

    /**
     * Restore focus to the currently active alphabet filter button.
     */
    public final void focusCurrentFilterButton() {
        // currentFilter must be non-null. Any value other than the four keys leaves focus where it
        // is.
        if (currentFilter.equals("A_F")) {
            aToFButton.requestFocus();
        } else if (currentFilter.equals("G_L")) {
            gToLButton.requestFocus();
        } else if (currentFilter.equals("M_R")) {
            mToRButton.requestFocus();
        } else if (currentFilter.equals("S_Z")) {
            sToZButton.requestFocus();
        }
    }

    /**
     * Returns true when the filter key is selected and the button text starts with the prefix.
     */
    private boolean matchesFilter(Button buttonView, String key, String prefix) {
        // Both checks are needed because applyAlphabetFocusStyle asks about all four keys for each
        // button; the text prefix ties each key to its own button.
        return selectedFilters.contains(key) && buttonView.getText().toString().startsWith(prefix);
    }

    private void toggleAlphabetFilter(Button buttonView, String filterKey) {
        // The selected state flips first and decides the branch. On deselect, the key is removed
        // and base colors are restored. currentFilter becomes "A_F" if no range remains, or the
        // last remaining key if the current one was removed. On select, the key becomes current
        // and is appended. Example: select A_F, then M_R, giving [A_F, M_R] with current M_R;
        // deselect M_R, leaving [A_F] with current A_F.
        buttonView.setSelected(!buttonView.isSelected());
        if (!buttonView.isSelected()) {
            selectedFilters.remove(filterKey);

            // Reset button color to the initial state
            com.lansano.otpublishers.headless.UI.UIProperty.childSerializers buttonProperty = uiProperties.vendorListProperty.confirmButtonProperty;
            String clearBtnBackgroundColor = buttonProperty.backgroundColor;
            String clearBtnTextColor = buttonProperty.getTextColor();
            String roundedBgImage = uiProperties.vendorListProperty.confirmButtonProperty.roundedBackgroundImage;
            // Both branches decide on rounded styling from the confirm button's image. The plain
            // tint is applied only when both colors are non-null.
            if (roundedBgImage != null && roundedBgImage.length() != 0) {
                com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, buttonView, uiProperties, "300", false);
            } else if (clearBtnBackgroundColor != null && clearBtnTextColor != null) {
                buttonView.getBackground().setTint(Color.parseColor(clearBtnBackgroundColor));
                buttonView.setTextColor(Color.parseColor(clearBtnTextColor));
            }

            // If no filter, reset to A_F
            if (selectedFilters.isEmpty()) {
                currentFilter = "A_F";
            } else if (!selectedFilters.contains(currentFilter)) {
                currentFilter = selectedFilters.get(selectedFilters.size() - 1);
            }

        } else {
            currentFilter = filterKey;
            selectedFilters.add(filterKey);
            com.lansano.otpublishers.headless.UI.UIProperty.Behaviourserializer filterProperty = uiProperties.vendorListProperty.listProperty;
            String selectedBackground = filterProperty.selectedBackgroundColor;
            String selectedTextColor = filterProperty.selectedTextColor;
            String roundedBgImage = uiProperties.vendorListProperty.confirmButtonProperty.roundedBackgroundImage;
            if (roundedBgImage != null && roundedBgImage.length() != 0) {
                com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, buttonView, uiProperties, "300", true);
            } else if (selectedBackground != null && selectedTextColor != null) {
                buttonView.getBackground().setTint(Color.parseColor(selectedBackground));
                buttonView.setTextColor(Color.parseColor(selectedTextColor));
            }

        }
        // The active adapter gets the same list object, reloads, moves its focused position to the
        // first row and redraws, so the new ranges show at once.
        if ("iab".equalsIgnoreCase(selectedTab)) {
            iabAdapter.selectedFilters = selectedFilters;
            iabAdapter.loadVendors();
            iabAdapter.focusedPosition = 0;
            iabAdapter.notifyDataSetChanged();
        } else if ("google".equalsIgnoreCase(selectedTab)) {
            googleAdapter.selectedFilters = selectedFilters;
            googleAdapter.loadVendors();
            googleAdapter.focusedPosition = 0;
            googleAdapter.notifyDataSetChanged();
        }
    }

    private void resetButtonStyles() {
        // Clears every range and deselects the four alphabet buttons, then tints each with the
        // confirm button's base colors when both are non-null. currentFilter is left unchanged. In
        // onKey, applyFilterButtonStyles runs afterwards and applies rounded backgrounds when they
        // are configured.
        selectedFilters.clear();

        aToFButton.setSelected(false);
        gToLButton.setSelected(false);
        mToRButton.setSelected(false);
        sToZButton.setSelected(false);

        // Reset all buttons to default style
        String layoutBgColor = uiProperties.vendorListProperty.confirmButtonProperty.backgroundColor;
        String layoutTextColor = uiProperties.vendorListProperty.confirmButtonProperty.getTextColor();
        if (layoutBgColor != null && layoutTextColor != null) {
            aToFButton.getBackground().setTint(Color.parseColor(layoutBgColor));
            aToFButton.setTextColor(Color.parseColor(layoutTextColor));
        }

        if (layoutBgColor != null && layoutTextColor != null) {
            gToLButton.getBackground().setTint(Color.parseColor(layoutBgColor));
            gToLButton.setTextColor(Color.parseColor(layoutTextColor));
        }

        if (layoutBgColor != null && layoutTextColor != null) {
            mToRButton.getBackground().setTint(Color.parseColor(layoutBgColor));
            mToRButton.setTextColor(Color.parseColor(layoutTextColor));
        }

        if (layoutBgColor != null && layoutTextColor != null) {
            sToZButton.getBackground().setTint(Color.parseColor(layoutBgColor));
            sToZButton.setTextColor(Color.parseColor(layoutTextColor));
        }
    }

    /**
     * Required by OTVendorUtils.ItemListener; this screen ignores item clicks.
     */
    @Override
    public final void onItemClick(String item, boolean checked) {
    }

    /**
     * Populates and displays the IAB vendor list.
     * Uses the IAB adapter and shows the filter icon only when applicable.
     * @throws JSONException if vendor data cannot be resolved
     */
    private void setupIabVendors() throws JSONException {
        // A new adapter is built on every call from vendorUtils, this fragment, sdk,
        // showVendorsByPurpose and schemeUuids, then loaded and attached.
        iabAdapter = new com.lansano.otpublishers.headless.UI.TVUI.adapter.ButtonComponentModelserializer(
                vendorUtils, ButtonComponentModel.this, sdk,
                showVendorsByPurpose, schemeUuids
        );
        iabAdapter.loadVendors();
        vendorRecyclerView.setAdapter(iabAdapter);
        // A GONE setting for the filter icon becomes INVISIBLE here, so the icon keeps its space
        // in the layout.
        if (View.GONE == vendorUiData.filterIconProperty.visibility) {
            filterIcon.setVisibility(View.INVISIBLE);
        } else {
            filterIcon.setVisibility(View.VISIBLE);
        }

        // Update tab selection visuals
        titleText.setText(uiProperties.iabVendorsLabel);
        // The tab's selected state feeds applyButtonStyle through applyTabFocusStyle's unfocused
        // path.
        iabTabButton.setSelected(true);
        googleTabButton.setSelected(false);


        // Apply the unfocused style to the IAB tab
        applyTabFocusStyle(iabTabButton, uiProperties.vendorListProperty.confirmButtonProperty, false);

        // Open first vendor detail (if available)
        JSONObject activeList = showVendorsByPurpose
                ? vendorUtils.getVendorsByPurpose(schemeUuids, sdk.getVendorListUI("iab"))
                : sdk.getVendorListUI("iab");
        // The first detail opened is the first key that names() returns from the purpose-filtered
        // list when showVendorsByPurpose is set, otherwise from the full IAB list. A null or empty
        // list opens no detail.
        if (activeList != null && activeList.length() > 0) {
            String firstKey = Objects.requireNonNull(activeList.names()).getString(0);
            showVendorDetails(firstKey);
        }
    }

    /**
     * Populates and displays the Google vendor list.
     * Hides the filter icon for Google vendors.
     * @throws JSONException if vendor data cannot be resolved
     */
    private void setupGoogleVendors() throws JSONException {
        // Same steps as setupIabVendors, but without purpose filtering or schemeUuids; the filter
        // icon is hidden whatever its configured visibility.
        googleAdapter = new com.lansano.otpublishers.headless.UI.TVUI.adapter.Aircraftserializer(vendorUtils, ButtonComponentModel.this, sdk);
        googleAdapter.loadVendors();
        vendorRecyclerView.setAdapter(googleAdapter);
        filterIcon.setVisibility(View.INVISIBLE); // The filter icon is not shown for Google vendors

        // Update tab selection visuals
        titleText.setText(uiProperties.googleVendorsLabel);
        iabTabButton.setSelected(false);
        googleTabButton.setSelected(true);

        // Apply the unfocused style to the Google tab
        applyTabFocusStyle(googleTabButton, uiProperties.vendorListProperty.confirmButtonProperty, false);

        // Open first vendor detail (if available)
        JSONObject googleList = sdk.getVendorListUI("google");
        // The first key of the full Google list opens its details. A null or empty list opens
        // none.
        if (googleList != null && googleList.length() > 0) {
            String firstKey = Objects.requireNonNull(googleList.names()).getString(0);
            showVendorDetails(firstKey);
        }
    }

    /**
     * Handles focus changes of buttons on TV and applies focus styles.
     * Override focus behavior for tabs.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        // Each id maps to one styling call. The action buttons use their own property objects,
        // while the alphabet buttons, tabs and back icon all use the confirm button's property.
        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_confirm) {
            com.lansano.otpublishers.headless.UI.Helper.serializer.styleButtonFocus(confirmButton, uiProperties.vendorListProperty.confirmButtonProperty, hasFocus);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_reject) {
            com.lansano.otpublishers.headless.UI.Helper.serializer.styleButtonFocus(rejectButton, uiProperties.vendorListProperty.rejectButtonProperty, hasFocus);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.tv_btn_vl_accept) {
            com.lansano.otpublishers.headless.UI.Helper.serializer.styleButtonFocus(acceptButton, uiProperties.vendorListProperty.acceptButtonProperty, hasFocus);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_a_f) {
            applyAlphabetFocusStyle(aToFButton, uiProperties.vendorListProperty.confirmButtonProperty, hasFocus);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_g_l) {
            applyAlphabetFocusStyle(gToLButton, uiProperties.vendorListProperty.confirmButtonProperty, hasFocus);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_m_r) {
            applyAlphabetFocusStyle(mToRButton, uiProperties.vendorListProperty.confirmButtonProperty, hasFocus);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.ot_tv_alphabet_s_z) {
            applyAlphabetFocusStyle(sToZButton, uiProperties.vendorListProperty.confirmButtonProperty, hasFocus);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.tv_google_tab) {
            applyTabFocusStyle(googleTabButton, uiProperties.vendorListProperty.confirmButtonProperty, hasFocus);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.tv_iab_tab) {
            applyTabFocusStyle(iabTabButton, uiProperties.vendorListProperty.confirmButtonProperty, hasFocus);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.ot_vl_tv_filter) {
            tintFilterIcon(hasFocus, filterIcon);
        }

        if (view.getId() == goToFlightLoadScreen.Aircraftserializer.ot_vl_back) {
            com.lansano.otpublishers.headless.UI.Helper.serializer.styleBackIcon(hasFocus, uiProperties.vendorListProperty.confirmButtonProperty, backIcon);
        }
    }

    private void applyFilterButtonStyles(String alphaButtonBgColor, String alphaButtonTextColor) {

        // Base styling for the four alphabet buttons and the two tabs. With a rounded image on the
        // confirm property, each gets the helper's unselected rounded background ("300" for
        // alphabet buttons, "3" for tabs). Tabs then drop to minimum height 0 with 5-pixel
        // vertical padding.
        String tabsRoundedImageUrl = uiProperties.vendorListProperty.confirmButtonProperty.roundedBackgroundImage;
        if (tabsRoundedImageUrl != null && tabsRoundedImageUrl.length() != 0) {
            // Apply rounded background to A to F button
            com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, aToFButton, uiProperties, "300", false);

            // Apply rounded background to G to L button
            com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, gToLButton, uiProperties, "300", false);

            // Apply rounded background to M to R button
            com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, mToRButton, uiProperties, "300", false);

            // Apply rounded background to S to Z button
            com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, sToZButton, uiProperties, "300", false);

            // Apply rounded background to IAB Vendors tab
            com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, iabTabButton, uiProperties, "3", false);

            // Apply rounded background to Google Vendors tab
            com.lansano.otpublishers.headless.UI.Helper.serializer.applyRoundedBackground(false, googleTabButton, uiProperties, "3", false);

            //set tab min height to 0
            iabTabButton.setMinHeight(0);
            // TextView.setMinHeight and View.setMinimumHeight each hold their own minimum, so both
            // are set for each tab.
            iabTabButton.setMinimumHeight(0);
            googleTabButton.setMinHeight(0);
            googleTabButton.setMinimumHeight(0);

            // Add vertical padding to the tabs
            iabTabButton.setPadding(0, 5, 0, 5);
            googleTabButton.setPadding(0, 5, 0, 5);

        } else {
            // Without a rounded image, the six buttons are tinted only if both colors are
            // non-null. The tab minimum height of 70 pixels is applied either way.
            if (alphaButtonBgColor != null && alphaButtonTextColor != null) {
                aToFButton.getBackground().setTint(Color.parseColor(alphaButtonBgColor));
                aToFButton.setTextColor(Color.parseColor(alphaButtonTextColor));

                gToLButton.getBackground().setTint(Color.parseColor(alphaButtonBgColor));
                gToLButton.setTextColor(Color.parseColor(alphaButtonTextColor));

                mToRButton.getBackground().setTint(Color.parseColor(alphaButtonBgColor));
                mToRButton.setTextColor(Color.parseColor(alphaButtonTextColor));

                sToZButton.getBackground().setTint(Color.parseColor(alphaButtonBgColor));
                sToZButton.setTextColor(Color.parseColor(alphaButtonTextColor));

                iabTabButton.getBackground().setTint(Color.parseColor(alphaButtonBgColor));
                iabTabButton.setTextColor(Color.parseColor(alphaButtonTextColor));

                googleTabButton.getBackground().setTint(Color.parseColor(alphaButtonBgColor));
                googleTabButton.setTextColor(Color.parseColor(alphaButtonTextColor));
            }

            // Set tab min height
            iabTabButton.setMinHeight(70);
            iabTabButton.setMinimumHeight(70);
            googleTabButton.setMinHeight(70);
            googleTabButton.setMinimumHeight(70);
        }

    }

    /**
     * Refreshes the vendor list of the selected tab.
     */
    public final void refreshVendorList() {
        // Redraws the active list without reloading its data, and skips a tab whose adapter has
        // not been built yet.
        if ("iab".equalsIgnoreCase(selectedTab) && iabAdapter != null) {
            iabAdapter.notifyDataSetChanged();
        }

        if ("google".equalsIgnoreCase(selectedTab) && googleAdapter != null) {
            googleAdapter.notifyDataSetChanged();
        }
    }
}

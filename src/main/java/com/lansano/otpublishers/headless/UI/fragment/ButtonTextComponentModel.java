/*
 * Shows a bottom-sheet filter list of groups with an apply button and a cancel label. onCreateView
 * styles the views from a themed filter model, filling empty values from the preference center
 * JSON and then from fixed defaults. It then builds the group list and hands it, with the current
 * selection map, to an AlignmentStart adapter. Applying, from the button or from the adapter's
 * a(1) callback, passes the adapter's selection map to levelsToLLLevels and dismisses. Cancel and
 * the back key instead reset onMediaDrmEvent to getMediaCrypto before dismissing. onCreate
 * dismisses when x00780078x007800780078x is null, so the host sets it and the callback before
 * showing the sheet.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.internal.AlignmentLineOffsetTextUnitElement;
import com.google.internal.PaddingLayoutComponentModelserializer;
import com.google.internal.goToFlightLoadScreen;
import com.lansano.otpublishers.headless.Internal.Helper.AttributesCompanion;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.UIProperty.AlignmentCenter;
import com.lansano.otpublishers.headless.UI.UIProperty.AlignmentEnd;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonComponentModelserializer;
import com.lansano.otpublishers.headless.UI.UIProperty.childSerializers;
import com.lansano.otpublishers.headless.UI.adapter.AlignmentStart;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ButtonTextComponentModel extends BottomSheetDialogFragment implements AlignmentStart.Aircraft, View.OnClickListener, com.lansano.otpublishers.headless.UI.getDescriptor {
    /**
     * Context captured in onCreateView; it is used for the inflation theme, preference reads and
     * dialog sizing.
     */
    public Context x007800780078x0078xx;
    public AlignmentStart llLatLngToMapboxLatLng;
    /**
     * Set by the show listener when the dialog appears, so it is null until the first show;
     * onConfigurationChanged re-applies sizing to it.
     */
    public BottomSheetDialog calculateResultCountByLevel;
    public View lookupPOIById;
    /**
     * Resolved filter UI model. It stays null when reading the preference center data throws, and
     * then all view styling in onCreateView is skipped.
     */
    public com.lansano.otpublishers.headless.UI.UIProperty.getDescriptor logPrimaryQueueIDNotFound;
    public RecyclerView levelToLLLevel;
    public RelativeLayout iiii0069ii;
    /**
     * Receives the adapter's selection map when the filter is applied; it is read without a null
     * check.
     */
    public Aircraftserializer levelsToLLLevels;
    /**
     * Map that cancel and the back key assign back to onMediaDrmEvent.
     */
    public Map<String, String> getMediaCrypto;
    public OTPublishersHeadlessSDK x00780078x007800780078x;
    public com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer lookupBuildingById;
    public OTConfiguration lookupLevelById;
    /**
     * Selection map given to the adapter when the list is built.
     */
    public Map<String, String> onMediaDrmEvent;
    /**
     * "general" (any case) lists groups linked to general vendors from stored culture data; any
     * other value, including null, lists the preference center groups.
     */
    public String q;
    public Button rrr0072r0072r;
    public RelativeLayout jj006Aj006Ajj;
    public TextView a;

    /**
     * Callback contract for delivering the selected IDs when the user applies the filter.
     */
    public interface Aircraftserializer {
        /**
         * @param map : selected purpose IDs
         */
        void BoldTextComponentModel(Map<String, String> map);
    }

    /**
     * Builds the view in a fixed order: resolve the model colors, bind views, choose the group
     * source, create the adapter, then style the views. Styling must come after binding, because
     * it writes to the bound views.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        x007800780078x0078xx = getContext();
        lookupBuildingById = new com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer();
        int i = goToFlightLoadScreen.Aircraft.fragment_ot_purpose_list;
        // When the helper returns true, the inflater is cloned into a context wrapped with a light
        // AppCompat no-action-bar theme, so the layout inflates under that theme.
        if (com.lansano.otpublishers.headless.Internal.Aircraft.FlightInfoComponentModelCompanion(x007800780078x0078xx)) {
            layoutInflater = layoutInflater.cloneInContext(new PaddingLayoutComponentModelserializer(x007800780078x0078xx, goToFlightLoadScreen.typeParametersSerializers.Theme_AppCompat_Light_NoActionBar));
        }
        View inflate = layoutInflater.inflate(i, viewGroup, false);
        // themeMode selects between two sets of fixed default colors below; only the value 11
        // picks the second set.
        int themeMode = com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.deserialize(x007800780078x0078xx, lookupLevelById);

        JSONObject preferenceCenterData = null;
        com.lansano.otpublishers.headless.UI.UIProperty.getDescriptor filterProperty = null;
        try {
            preferenceCenterData = x00780078x007800780078x.getPreferenceCenterData();
            filterProperty = new ButtonComponentModelserializer(x007800780078x0078xx).getDescription(themeMode);
            String background = filterProperty.a;
            String pcBackground = preferenceCenterData.optString("PcBackgroundColor");
            // Precedence is model value, then PcBackgroundColor, then a default. For example, an
            // empty model value with PcBackgroundColor "#112233" gives "#112233", and both empty
            // with themeMode 11 gives "#2F2F2F".
            if (background == null || background.isEmpty()) {
                if (pcBackground != null && !pcBackground.isEmpty()) {
                    background = pcBackground;
                } else {
                    background = themeMode == 11 ? "#2F2F2F" : "#FFFFFF";
                }
            }
            filterProperty.a = background;
            String buttonColor = filterProperty.h;
            String pcButtonColor = preferenceCenterData.optString("PcButtonColor");
            // Same precedence for the button color. With both values empty and themeMode not 11,
            // the result is "#6CC04A".
            if (buttonColor == null || buttonColor.isEmpty()) {
                if (pcButtonColor != null && !pcButtonColor.isEmpty()) {
                    buttonColor = pcButtonColor;
                } else {
                    buttonColor = themeMode == 11 ? "#80BE5A" : "#6CC04A";
                }
            }
            filterProperty.h = buttonColor;
            String str = filterProperty.xx00780078x007800780078.c;
            String optString = preferenceCenterData.optString("PcTextColor");
            // Unlike the two colors above, this starts from the preference value and lets a
            // non-empty model value override it. A default is used only when both are empty.
            if (str != null && !str.isEmpty()) {
                optString = str;
            } else if (optString == null || optString.isEmpty()) {
                optString = themeMode == 11 ? "#FFFFFF" : "#696969";
            }
            filterProperty.xx00780078x007800780078.c = optString;
            // The apply label g is always taken from the preference center; its text color c and
            // background color b only when the themed model left them empty.
            filterProperty.xxx00780078007800780078.g = preferenceCenterData.optString("PCenterApplyFiltersText");
            // The apply text color c and background b are filled only when the model left them
            // empty.
            String str2 = filterProperty.xxx00780078007800780078.b();
            if (str2 == null || str2.isEmpty()) {
                filterProperty.xxx00780078007800780078.c = preferenceCenterData.optString("PcButtonTextColor");
            }
            String str3 = filterProperty.xxx00780078007800780078.b;
            if (str3 == null || str3.isEmpty()) {
                filterProperty.xxx00780078007800780078.b = preferenceCenterData.optString("PcButtonColor");
            }
            AlignmentCenter cancelProperty = filterProperty.xx007800780078007800780078;
            // The cancel label text e and color c fall back to the preference center only when
            // empty, so a themed value always wins.
            String str4 = cancelProperty.e;
            if (str4 == null || str4.isEmpty()) {
                cancelProperty.e = preferenceCenterData.optString("PCenterCancelFiltersText");
            }
            String str5 = cancelProperty.c;
            if (str5 == null || str5.isEmpty()) {
                cancelProperty.c = preferenceCenterData.optString("PcTextColor");
            }
            String str6 = filterProperty.xx00780078x007800780078.c;
            if (str6 == null || str6.isEmpty()) {
                filterProperty.xx00780078x007800780078.e = preferenceCenterData.optString("PcTextColor");
            }
        } catch (JSONException e) {
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("VendorListFilter", 6, "failed to initialize SDK list filter data, e: " + e);
        }
        this.levelToLLLevel = inflate.findViewById(goToFlightLoadScreen.Aircraftserializer.filter_list);
        this.levelToLLLevel.setHasFixedSize(true);
        this.levelToLLLevel.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.a = (TextView) inflate.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_cancel_filter);
        this.jj006Aj006Ajj = (RelativeLayout) inflate.findViewById(goToFlightLoadScreen.Aircraftserializer.footer_layout);
        this.rrr0072r0072r = (Button) inflate.findViewById(goToFlightLoadScreen.Aircraftserializer.btn_apply_filter);
        this.jj006Aj006Ajj = (RelativeLayout) inflate.findViewById(goToFlightLoadScreen.Aircraftserializer.footer_layout);
        this.iiii0069ii = (RelativeLayout) inflate.findViewById(goToFlightLoadScreen.Aircraftserializer.filter_layout);
        this.lookupPOIById = inflate.findViewById(goToFlightLoadScreen.Aircraftserializer.cancel_divider);
        // Both views are passed with this fragment as listener, matching the two IDs handled in
        // onClick.
        AlignmentLineOffsetTextUnitElement.VV_(this.rrr0072r0072r, this);
        AlignmentLineOffsetTextUnitElement.VV_(this.a, this);
        boolean useRtl = AttributesCompanion.FlightFilterOptionComponentModelCompanion(this.x007800780078x0078xx);
        com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("VendorsList", 3, "useRTL: " + useRtl);
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, which mirrors the whole inflated
        // hierarchy.
        if (useRtl) {
            inflate.setLayoutDirection(1);
        }
        this.logPrimaryQueueIDNotFound = filterProperty;
        JSONArray jSONArray;
        if ("general".equalsIgnoreCase(this.q)) {
            Context context = this.x007800780078x0078xx;
            jSONArray = new JSONArray();
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            com.lansano.otpublishers.headless.Internal.Preferences.Aircraft preferenceStore = new com.lansano.otpublishers.headless.Internal.Preferences.Aircraft(context, "OTT_DEFAULT_USER");
            // Chooses which of the store's two preference objects is checked for the multi-profile
            // flag.
            SharedPreferences activePreferences = preferenceStore.ff0066ff0066f ? preferenceStore.ddggddd1 : preferenceStore.ddggddg;
            SharedPreferences profilePreferences = sharedPreferences;
            // With multiple profiles enabled the culture data is read from the active profile
            if (com.lansano.otpublishers.headless.Internal.Helper.AircraftCompanion.akY_(Boolean.FALSE, activePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                profilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.serialize(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
            }
            // A missing key yields "", which leaves cultureDomain empty, so the general list comes
            // out empty.
            String cultureData = profilePreferences.getString("OTT_CULTURE_DOMAIN_DATA", "");
            JSONObject cultureDomain = new JSONObject();
            if (cultureData != null && !cultureData.isEmpty()) {
                try {
                    cultureDomain = new JSONObject(cultureData);
                } catch (JSONException e) {
                    com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OneTrust", 6, "error while returning culture domain data, err: " + e.getMessage());
                }
            }
            if (cultureDomain.length() != 0 && cultureDomain.has("Groups")) {
                try {
                    JSONArray groups = cultureDomain.getJSONArray("Groups");
                    // A group without GeneralVendorsIds is skipped and the scan continues.
                    for (int j = 0; j < groups.length(); j++) {
                        JSONObject group = groups.getJSONObject(j);
                        JSONArray vendorIds = group.optJSONArray("GeneralVendorsIds");
                        // For example, with group A having ["v1"], group B having [] and group C
                        // lacking the key, only A is added. The groups keep their original order.
                        if (vendorIds != null && vendorIds.length() != 0) {
                            jSONArray.put(group);
                        }
                    }
                } catch (JSONException e) {
                    com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("GeneralVendors", 6, "error while filtering groups: " + e);
                }
            }
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("GeneralVendors", 4, "General Vendor Linked Groups on Filter: " + jSONArray);
        } else {
            // Missing preference data or a missing Groups array becomes an empty array before
            // being passed to the helper.
            JSONArray groups = preferenceCenterData == null ? null : preferenceCenterData.optJSONArray("Groups");
            jSONArray = com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.AlignmentCompanion(groups == null ? new JSONArray() : groups);
        }
        // The adapter receives the groups, the current selection map, the resolved model, the
        // configuration and this fragment as its callback, which reports through a(int).
        this.llLatLngToMapboxLatLng = new AlignmentStart(jSONArray, this.onMediaDrmEvent, this.logPrimaryQueueIDNotFound, this.lookupLevelById, this);
        this.levelToLLLevel.setAdapter(this.llLatLngToMapboxLatLng);
        if (this.logPrimaryQueueIDNotFound != null) {
            // Color.parseColor throws IllegalArgumentException on a malformed string, so a must
            // hold a valid color here. The fallback chain above keeps it non-empty.
            this.iiii0069ii.setBackgroundColor(Color.parseColor(this.logPrimaryQueueIDNotFound.a));
            this.jj006Aj006Ajj.setBackgroundColor(Color.parseColor(this.logPrimaryQueueIDNotFound.a));
            AlignmentCenter cancelTextProperty = this.logPrimaryQueueIDNotFound.xx007800780078007800780078;
            this.a.setText(cancelTextProperty.e);
            AlignmentEnd cancelFont = cancelTextProperty.x0078xx0078007800780078;
            TextView textView = this.a;
            OTConfiguration oTConfiguration = this.lookupLevelById;
            String str7 = cancelFont.d;
            Typeface typeface = null;
            // Font resolution: a named custom typeface d from OTConfiguration wins if found.
            // Otherwise style c is used, where -1 means taking the label's current style. The
            // family comes from a, or from the current typeface when a is empty. For example, d
            // empty, c -1 and a bold current typeface give Typeface.create(a, BOLD).
            if (str7 == null || str7.isEmpty() || oTConfiguration == null || (typeface = oTConfiguration.getOtTypeFaceMap(str7)) == null) {
                int i2 = cancelFont.c;
                if (i2 == -1) {
                    typeface = textView.getTypeface();
                    if (typeface != null) {
                        i2 = typeface.getStyle();
                    }
                }
                if (cancelFont.a == null || cancelFont.a.isEmpty()) {
                    typeface = Typeface.create(textView.getTypeface(), i2);
                } else {
                    typeface = Typeface.create(cancelFont.a, i2);
                }
            }
            textView.setTypeface(typeface);
            String str8 = cancelFont.b;
            if (str8 != null && !str8.isEmpty()) {
                // setTextSize(float) interprets the value in sp. A non-numeric string throws
                // NumberFormatException.
                textView.setTextSize(Float.parseFloat(cancelFont.b));
            }
            String str9 = cancelTextProperty.c;
            if (str9 != null && !str9.isEmpty()) {
                textView.setTextColor(Color.parseColor(cancelTextProperty.c));
            }
            com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.alY_(textView, cancelTextProperty.b);
            childSerializers applyProperty = this.logPrimaryQueueIDNotFound.xxx00780078007800780078;
            String str10 = this.logPrimaryQueueIDNotFound.b;
            // The divider keeps its layout color unless the model supplies one.
            if (str10 != null && !str10.isEmpty()) {
                this.lookupPOIById.setBackgroundColor(Color.parseColor(this.logPrimaryQueueIDNotFound.b));
            }
            Button button = this.rrr0072r0072r;
            button.setText(applyProperty.a());
            AlignmentEnd applyFont = applyProperty.x0078xx0078007800780078;
            Typeface typeface2 = null;
            OTConfiguration oTConfiguration2 = this.lookupLevelById;
            String str11 = applyFont.d;
            // Same font rule as the cancel label, applied to the apply button.
            if (str11 == null || str11.isEmpty() || oTConfiguration2 == null || (typeface2 = oTConfiguration2.getOtTypeFaceMap(str11)) == null) {
                int i3 = applyFont.c;
                if (i3 == -1) {
                    typeface2 = button.getTypeface();
                    if (typeface2 != null) {
                        i3 = typeface2.getStyle();
                    }
                }
                if (applyFont.a == null || applyFont.a.isEmpty()) {
                    typeface2 = Typeface.create(button.getTypeface(), i3);
                } else {
                    typeface2 = Typeface.create(applyFont.a, i3);
                }
            }
            button.setTypeface(typeface2);
            String str12 = applyFont.b;
            if (str12 != null && !str12.isEmpty()) {
                button.setTextSize(Float.parseFloat(applyFont.b));
            }
            String b2 = applyProperty.b();
            // The text color is applied only when non-empty, so an empty value keeps the button's
            // layout color.
            if (b2 != null && !b2.isEmpty()) {
                button.setTextColor(Color.parseColor(applyProperty.b()));
            }
            com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter.aly_(this.x007800780078x0078xx, button, applyProperty, applyProperty.b, applyProperty.d);
        }
        return inflate;
    }

    /**
     * Apply delivers the adapter's live selection map i0069i0069i0069i, not onMediaDrmEvent, and
     * then closes the sheet.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == goToFlightLoadScreen.Aircraftserializer.btn_apply_filter) {
            Aircraftserializer filterCallback = this.levelsToLLLevels;
            AlignmentStart vendorsListRecyclerViewAdapter = this.llLatLngToMapboxLatLng;
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OneTrust", 4, "Purposes to pass on apply filters : " + vendorsListRecyclerViewAdapter.i0069i0069i0069i);
            filterCallback.BoldTextComponentModel(vendorsListRecyclerViewAdapter.i0069i0069i0069i);
            dismiss();
        } else if (id == goToFlightLoadScreen.Aircraftserializer.ot_cancel_filter) {
            // Cancel never invokes the callback. It only resets onMediaDrmEvent to getMediaCrypto
            // before closing.
            this.onMediaDrmEvent = this.getMediaCrypto;
            dismiss();
        }
    }

    /**
     * Adapter callback: code 1 follows the same path as the apply button, and every other code is
     * ignored.
     */
    @Override
    public final void a(int i) {
        if (i == 1) {
            Aircraftserializer filterCallback = this.levelsToLLLevels;
            AlignmentStart vendorsListRecyclerViewAdapter = this.llLatLngToMapboxLatLng;
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OneTrust", 4, "Purposes to pass on apply filters : " + vendorsListRecyclerViewAdapter.i0069i0069i0069i);
            filterCallback.BoldTextComponentModel(vendorsListRecyclerViewAdapter.i0069i0069i0069i);
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new ButtonTextComponentModelserializer(this));
        return dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
        if (this.x00780078x007800780078x == null) {
            dismiss();
        }
        com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer.Aircraft((BottomSheetDialogFragment) this, (Context) getActivity(), "OT_VENDOR_FILTER");
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer.getDescriptor(this.x007800780078x0078xx, this.calculateResultCountByLevel);
    }
}

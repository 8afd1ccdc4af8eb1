/*
 * Shows a bottom-sheet list of filter groups and reports the chosen items back through the
 * Aircraftserializer callback. onCreate needs the SDK field set beforehand and dismisses at once
 * without it. onCreateView builds a UI data object from the theme, context and SDK, and gives its
 * "Groups" array and the list l to a BoldTextComponentContentserializer adapter. It styles the
 * layout only when that object carries button properties. Apply hands the adapter's list to the
 * callback and dismisses; cancel, like the back-key listener DateComponentContent, points l at k
 * and dismisses.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.internal.AlignmentLineOffsetTextUnitElement;
import com.google.internal.PaddingLayoutComponentModelserializer;
import com.google.internal.goToFlightLoadScreen;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.Helper.AlignmentCenter;
import com.lansano.otpublishers.headless.UI.UIProperty.childSerializers;
import com.lansano.otpublishers.headless.UI.adapter.BoldTextComponentContentserializer;
import com.lansano.otpublishers.headless.UI.mobiledatautils.serializer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Ctaserializer extends BottomSheetDialogFragment
        implements View.OnClickListener, BoldTextComponentContentserializer.deserialize {

    /**
     * Must be assigned before the fragment is created: onCreate dismisses when it is null, and
     * onCreateView passes it to the UI data builder.
     */
    public OTPublishersHeadlessSDK x00780078x007800780078x;
    public Context x007800780078x0078xx;
    public BottomSheetDialog calculateResultCountByLevel;
    public RelativeLayout jj006Aj006Ajj;
    public TextView a;
    public Button rrr0072r0072r;
    public RelativeLayout iiii0069ii;
    public BoldTextComponentContentserializer recentSearchesObjToJSON;
    public View hhohhhhhoohhhh;
    /**
     * Fallback for l: cancel assigns this same list object to l, so both fields then refer to one
     * list rather than to a copy.
     */
    public List<String> k = new ArrayList<>();
    /**
     * Handed to the adapter constructor whenever the view is created, so a view built after a
     * cancel starts from whatever k holds.
     */
    public List<String> l = new ArrayList<>();
    public RecyclerView levelToLLLevel;
    public OTConfiguration removeSourcesSectionFromStyleJSON;
    /**
     * Receives the applied selection; onClick calls it without a null check, so it must be set
     * before apply can be tapped.
     */
    public Aircraftserializer replaceSpacesInURL;
    public com.lansano.otpublishers.headless.UI.UIProperty.ButtonComponentContentserializer repairInvalidURL;

    public com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer lookupBuildingById;

    @Override
    public final void onClick(View v) {

        int id = v.getId();
        if (id == goToFlightLoadScreen.Aircraftserializer.btn_apply_filter) {
            // The adapter's calculateTimeString list is sent with a flag that is true only when
            // that list is empty, e.g. nothing chosen gives (empty list, true).
            boolean isEmpty = recentSearchesObjToJSON.calculateTimeString.isEmpty();

            replaceSpacesInURL.getDescriptor(recentSearchesObjToJSON.calculateTimeString, isEmpty);

            dismiss();

        } else if (id == goToFlightLoadScreen.Aircraftserializer.ot_cancel_filter) {

            // Drops the selection by reverting l to k; the callback is not invoked on this path.
            l = k;
            dismiss();

        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        x007800780078x0078xx = getContext();
        lookupBuildingById = new com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer();

        // The theme id picked from context and configuration shapes the UI data object; its
        // property object may be null, which skips all styling below.
        int otThemeId = AlignmentCenter.deserialize(x007800780078x0078xx, removeSourcesSectionFromStyleJSON);
        serializer ottSdkListFilterUtils =
                new serializer();
        ottSdkListFilterUtils.childSerializers(otThemeId, x007800780078x0078xx, x00780078x007800780078x);
        repairInvalidURL = ottSdkListFilterUtils.getNavSegmentsByNavAccessibilityType;

        // When this check on the context passes, inflation uses a context wrapped with the
        // AppCompat light no-action-bar theme, so the layout resolves its theme attributes from
        // that theme.
        if (com.lansano.otpublishers.headless.Internal.Aircraft.FlightInfoComponentModelCompanion(x007800780078x0078xx)) {
            inflater = inflater.cloneInContext(new PaddingLayoutComponentModelserializer(
                    x007800780078x0078xx, goToFlightLoadScreen.typeParametersSerializers.Theme_AppCompat_Light_NoActionBar));
        }

        View filterView = inflater.inflate(goToFlightLoadScreen.Aircraft.fragment_ot_sdk_list_filter, container, false);

        // Layout direction is forced to right-to-left only when the helper reports it; otherwise
        // the inflated layout keeps its default direction.
        boolean useRTL = com.lansano.otpublishers.headless.Internal.Helper.AttributesCompanion.FlightFilterOptionComponentModelCompanion(x007800780078x0078xx);
        com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OTSDKListFragment", Log.DEBUG, "useRTL: " + useRTL);
        if (useRTL) {
            filterView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        levelToLLLevel = filterView.findViewById(goToFlightLoadScreen.Aircraftserializer.filter_list);
        levelToLLLevel.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        levelToLLLevel.setLayoutManager(layoutManager);

        a = filterView.findViewById(goToFlightLoadScreen.Aircraftserializer.ot_cancel_filter);
        jj006Aj006Ajj = filterView.findViewById(goToFlightLoadScreen.Aircraftserializer.footer_layout);
        rrr0072r0072r = filterView.findViewById(goToFlightLoadScreen.Aircraftserializer.btn_apply_filter);
        iiii0069ii = filterView.findViewById(goToFlightLoadScreen.Aircraftserializer.filter_layout);
        hhohhhhhoohhhh = filterView.findViewById(goToFlightLoadScreen.Aircraftserializer.view1);

        // Both the apply button and the cancel text route clicks into onClick, which tells them
        // apart by view id.
        AlignmentLineOffsetTextUnitElement.VV_(rrr0072r0072r, this);
        AlignmentLineOffsetTextUnitElement.VV_(a, this);

        // optJSONArray yields null when "Groups" is absent or not an array; the empty array keeps
        // the adapter from receiving null and gives an empty list.
        JSONArray filterList = ottSdkListFilterUtils.b.optJSONArray("Groups");

        if (filterList == null) {
            filterList = new JSONArray();
        }
        recentSearchesObjToJSON = new BoldTextComponentContentserializer(serializer.Attributesserializer(filterList), l,
                removeSourcesSectionFromStyleJSON, ottSdkListFilterUtils, this);

        levelToLLLevel.setAdapter(recentSearchesObjToJSON);

        if (repairInvalidURL != null) {
            String backGroundColor = repairInvalidURL.a;

            // Unlike the colors set later, this one is parsed without an empty check, so it must
            // be a string Color.parseColor accepts, such as "#FFFFFF", or the call throws.
            iiii0069ii.setBackgroundColor(Color.parseColor(backGroundColor));
            jj006Aj006Ajj.setBackgroundColor(Color.parseColor(backGroundColor));

            com.lansano.otpublishers.headless.UI.UIProperty.AlignmentCenter cancelBtnProperty =
                    repairInvalidURL.ff006600660066f0066;

            a.setText(cancelBtnProperty.e);
            com.lansano.otpublishers.headless.UI.UIProperty.AlignmentEnd cancelBtnTextProperty =
                    cancelBtnProperty.x0078xx0078007800780078;
            // Use the configured custom font if there is one, else build a typeface from family and style
            String cancelFontName = cancelBtnTextProperty.d;
            Typeface cancelTypeface;
            // Falls back when the font name is null or empty, when no configuration was given, or
            // when its typeface map has no entry for that name.
            if (cancelFontName == null || cancelFontName.length() == 0 || removeSourcesSectionFromStyleJSON == null
                    || (cancelTypeface = removeSourcesSectionFromStyleJSON.getOtTypeFaceMap(cancelFontName)) == null) {
                int cancelStyle = cancelBtnTextProperty.c;
                // A style of -1 means keep the current style: with c = -1 on a bold TextView,
                // cancelStyle becomes Typeface.BOLD; if the view has no typeface it stays -1.
                if (cancelStyle == -1) {
                    Typeface currentTypeface = a.getTypeface();
                    if (currentTypeface != null) {
                        cancelStyle = currentTypeface.getStyle();
                    }
                }
                String cancelFontFamily = cancelBtnTextProperty.a;
                // A non-empty family name builds a typeface by name; otherwise the view's current
                // typeface is restyled.
                if (cancelFontFamily != null && cancelFontFamily.length() != 0) {
                    cancelTypeface = Typeface.create(cancelBtnTextProperty.a, cancelStyle);
                } else {
                    cancelTypeface = Typeface.create(a.getTypeface(), cancelStyle);
                }
            }
            a.setTypeface(cancelTypeface);
            String cancelTextSize = cancelBtnTextProperty.b;
            // Sizes arrive as strings and are applied as scaled pixels; an empty value keeps the
            // layout's size, and a non-numeric one throws NumberFormatException.
            if (cancelTextSize != null && cancelTextSize.length() != 0) {
                a.setTextSize(Float.parseFloat(cancelBtnTextProperty.b));
            }
            String cancelTextColor = cancelBtnProperty.c;
            if (cancelTextColor != null && cancelTextColor.length() != 0) {
                a.setTextColor(Color.parseColor(cancelBtnProperty.c));
            }
            AlignmentCenter.alY_(
                    a, cancelBtnProperty.b);
            childSerializers applyButtonProperty = repairInvalidURL.setSubjectPublicKeyInfoHashes;

            // The apply button repeats the cancel button's typeface, size and color steps, but
            // reads its text and color through accessor methods rather than fields.
            rrr0072r0072r.setText(applyButtonProperty.a());
            com.lansano.otpublishers.headless.UI.UIProperty.AlignmentEnd applyButtonTextProperty =
                    applyButtonProperty.x0078xx0078007800780078;
            String applyFontName = applyButtonTextProperty.d;
            Typeface applyTypeface;
            if (applyFontName == null || applyFontName.length() == 0 || removeSourcesSectionFromStyleJSON == null
                    || (applyTypeface = removeSourcesSectionFromStyleJSON.getOtTypeFaceMap(applyFontName)) == null) {
                int applyStyle = applyButtonTextProperty.c;
                if (applyStyle == -1) {
                    Typeface currentTypeface = rrr0072r0072r.getTypeface();
                    if (currentTypeface != null) {
                        applyStyle = currentTypeface.getStyle();
                    }
                }
                String applyFontFamily = applyButtonTextProperty.a;
                if (applyFontFamily != null && applyFontFamily.length() != 0) {
                    applyTypeface = Typeface.create(applyButtonTextProperty.a, applyStyle);
                } else {
                    applyTypeface = Typeface.create(rrr0072r0072r.getTypeface(), applyStyle);
                }
            }
            rrr0072r0072r.setTypeface(applyTypeface);
            String applyTextSize = applyButtonTextProperty.b;
            if (applyTextSize != null && applyTextSize.length() != 0) {
                rrr0072r0072r.setTextSize(Float.parseFloat(applyButtonTextProperty.b));
            }
            String applyTextColor = applyButtonProperty.b();
            if (applyTextColor != null && applyTextColor.length() != 0) {
                rrr0072r0072r.setTextColor(Color.parseColor(applyButtonProperty.b()));
            }

            // Called after the text color is set, so whatever this helper applies to the button
            // comes last.
            AlignmentCenter.aly_(x007800780078x0078xx, rrr0072r0072r,
                    applyButtonProperty, applyButtonProperty.b, applyButtonProperty.d);
            String dividerColor = repairInvalidURL.b;
            // The divider color is optional: null or empty leaves the view with its layout
            // background.
            if (dividerColor != null && !dividerColor.isEmpty()) {
                hhohhhhhoohhhh.setBackgroundColor(Color.parseColor(dividerColor));
            }
        }

        return filterView;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes preserves the SDK, callback and lists,
        // which are plain fields and not restored from a bundle.
        setRetainInstance(true);
        // A null SDK closes the sheet at once; the helper call below still runs afterwards,
        // because dismiss does not return from onCreate.
        if (x00780078x007800780078x == null) {
            dismiss();
        }
        com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer.Aircraft(
                (BottomSheetDialogFragment) this, (Context) getActivity(), "OT_SDK_FILTER");
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener is built with this fragment so it can act on the dialog once it is
        // displayed.
        dialog.setOnShowListener(new CtaContentserializer(this));
        return dialog;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On each configuration change, the context captured in onCreateView and the stored
        // bottom-sheet dialog are passed to the helper again.
        com.lansano.otpublishers.headless.UI.mobiledatautils.Aircraftserializer.getDescriptor(
                x007800780078x0078xx, calculateResultCountByLevel);
    }

    /**
     * Callback for the applied selection; onClick supplies the adapter's list and, as the second
     * argument, whether that list is empty.
     */
    public interface Aircraftserializer {
        /**
         * Called when the filter selection is applied.
         */
        void getDescriptor(final List<String> updatedFilterItem, boolean isAllChecked);
    }
}

/*
 * Receives a response through the model's deserialize callback and fills the vendor detail views
 * from it. Its "disclosures" array goes into one list and its "domains" array into another, each
 * with its own adapter and label object. Visibility of the section container ImagesKt depends on
 * what the response holds. Parse errors are caught and logged.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansano.otpublishers.headless.Internal.Log.getDescriptor;
import com.lansano.otpublishers.headless.UI.adapter.ButtonTextComponentModelCompanion;
import com.lansano.otpublishers.headless.UI.adapter.ButtonTextComponentModelserializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FareOptionsPageTitleCompanion implements FareOptionsComponentModelCompanion.deserialize {
    public final FareOptionsComponentModelCompanion maybeGenerateNewInstallID;
    public final JSONObject KeyListDownloader;
    public final JSONObject InputStreamUtilities;

    /**
     * vendorLabels feeds the disclosures adapter, and domainLabels feeds the domain adapter and
     * the domains heading. Both are read only when a() runs.
     */
    public FareOptionsPageTitleCompanion(FareOptionsComponentModelCompanion model, JSONObject vendorLabels, JSONObject domainLabels) {
        this.maybeGenerateNewInstallID = model;
        this.InputStreamUtilities = vendorLabels;
        this.KeyListDownloader = domainLabels;
    }

    @Override
    public final void a(JSONObject response) {
        FareOptionsComponentModelCompanion model = this.maybeGenerateNewInstallID;
        JSONObject vendorLabels = this.InputStreamUtilities;
        JSONObject domainLabels = this.KeyListDownloader;
        // The disclosures adapter is built before any checks, even for a null response, but it is
        // attached only when disclosures are shown.
        ButtonTextComponentModelserializer disclosuresAdapter = new ButtonTextComponentModelserializer(response, model.getGrabActiveStoresByAirportAndShowGrabMarkers, model.GrabControllerGrabFrameworkInvalidUseException, vendorLabels, model.GrabController2);
        try {
            // A null or empty response hides ImagesKt (8 is View.GONE). A non-empty response with
            // neither list leaves its visibility as it was.
            if (response == null || response.length() == 0) {
                model.ImagesKt.setVisibility(8);
            }
            if (!(response == null || response.length() == 0 || !response.has("disclosures"))) {
                // Only a non-empty array shows the views and binds the list. For example,
                // {"disclosures":[{}]} shows it, while {"disclosures":[]} changes nothing.
                if (response.getJSONArray("disclosures").length() > 0) {
                    model.ImagesKt.setVisibility(0);
                    model.xx00780078xx00780078.setVisibility(0);
                    model.invoke_Grab_getGrabActiveStoresByAirport_Callback.setLayoutManager(new LinearLayoutManager(model.getImageURLForWidthAndHeight));
                    model.invoke_Grab_getGrabActiveStoresByAirport_Callback.setAdapter(disclosuresAdapter);
                }
            }
            // Starting from an empty array sends a response without a domains key into the early
            // return below.
            JSONArray domainArr = new JSONArray();
            if (response != null && response.has("domains")) {
                domainArr = response.getJSONArray("domains");
            }
            // Returning here leaves extractBoundsPolygon and the domain list untouched. A response
            // such as {"disclosures":[{}],"domains":[]} shows only disclosures.
            if (domainArr == null || domainArr.length() == 0) {
                return;
            }
            model.ImagesKt.setVisibility(0);
            model.extractBoundsPolygon.setVisibility(0);
            // optString does not throw when PCVLSDomainsUsed is missing from the labels.
            model.extractBoundsPolygon.setText(domainLabels.optString("PCVLSDomainsUsed"));
            ButtonTextComponentModelCompanion domainsAdapter = new ButtonTextComponentModelCompanion(domainArr, domainLabels, model.GrabControllerGrabFrameworkInvalidUseException, model.GrabController2);
            model.GrabControllerGrabFrameworkUnexpectedReturnTypeException.setLayoutManager(new LinearLayoutManager(model.getImageURLForWidthAndHeight));
            model.GrabControllerGrabFrameworkUnexpectedReturnTypeException.setAdapter(domainsAdapter);
        } catch (JSONException e) {
            getDescriptor.deserialize("VendorDetail", 6, "showVendorDisclosureDetails: ".concat(String.valueOf(e)));
        }
    }
}

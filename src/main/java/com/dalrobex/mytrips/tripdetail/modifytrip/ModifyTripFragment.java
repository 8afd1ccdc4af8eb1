/*
 * Shows a booking-modification web page inside a WebView. newInstance stores the passenger's last
 * name and booking reference as arguments. onCreateView injects dependencies, sets up the action
 * bar and WebView, and then requests WebViewParams for the current locale, passing results to a
 * ModifyTripParamsConsumer that holds this fragment. buildUrl combines those params with the
 * stored arguments into the page address. The request's subscription lives in subscriptions until
 * onDestroyView, and onDestroy wipes the WebView's stored data.
 */
package com.dalrobex.mytrips.tripdetail.modifytrip;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.HashKeyResponse;
import com.quamevik.emirates.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import java.util.Locale;

import javax.inject.Inject;

import o.ActivityTransitions;
import o.BaseFragment;
import o.CompositeDisposable;
import o.Logger2;
import o.ModifyTripParamsConsumer;
import o.ModifyTripWebViewClient;
import o.Observable3;
import o.PaidSeatsAction;
import o.TridionManager;
import o.ViewUtils;

public class ModifyTripFragment extends BaseFragment {

    /**
     * Holds the getPaidSeats subscription made in onCreateView; onDestroyView clears it when the
     * view is torn down.
     */
    CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Filled by the injection at the start of onCreateView, so it is null before that runs.
     */
    @Inject
    public PaidSeatsAction paidSeatsAction;

    @Inject
    public TridionManager tridionManager;

    /**
     * Assigned in onCreateView, so it is null until the first view has been created.
     */
    public WebView webView;
    private ViewGroup rootView;
    /**
     * Child fragment looked up from the layout; it is handed to the web view client and used for
     * the offline notice, and it may be null if the lookup finds nothing.
     */
    private GSRUpdateFragment gsrFragment;


    public ModifyTripFragment() {
    }

    /**
     * The keys "lastName" and "bookingRef" must match the keys buildUrl reads back from
     * getArguments().
     */
    public static ModifyTripFragment newInstance(String lastName, String bookingRef) {
        Bundle bundle = new Bundle();
        bundle.putString("lastName", lastName);
        bundle.putString("bookingRef", bookingRef);

        ModifyTripFragment fragment = new ModifyTripFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Injection must run before anything else here, because tridionManager and paidSeatsAction are
     * used below; the cast means the host activity must be a BaseActivity.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getBaseComponent().inject(this);
        rootView = (ViewGroup) inflater.inflate(2131493058, container, false);

        gsrFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment);
        webView = (WebView) rootView.findViewById(R.id.webView_content);
        // The action bar title comes from tridionManager text for this key; only the close button
        // is shown.
        String modifyTrip = tridionManager.getText("mytripsRewrite.tripDetails.tripOverview.modify_trip_card_title");
        ActionBarAcceptClose mActionBar = (ActionBarAcceptClose) rootView.findViewById(R.id.view_actionBar);
        mActionBar.setTitle(modifyTrip);
        mActionBar.setCloseButtonVisibility(true);
        mActionBar.setAcceptButtonVisibility(false);
        // Closing reports RESULT_OK to the caller and finishes the host activity with a custom
        // transition.
        ViewUtils.setClickListener(mActionBar.getCloseButton(), new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The click can arrive after the fragment is detached, when getActivity() returns
                // null; in that case nothing happens.
                if (getActivity() != null) {
                    ActivityTransitions.overridePendingTransition(getActivity(),
                        2130772016, 2130772019);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });

        // Overview mode with a wide viewport fits the page to the screen width, and zoom is
        // allowed with built-in controls. Script may run and open windows by itself.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Passing true also deletes the disk cache, so no page stored by an earlier load is
        // reused.
        webView.clearCache(true);
        webView.setWebViewClient(new ModifyTripWebViewClient(webView, tridionManager, gsrFragment));

        // The default locale string, for example "en_US", is also what buildUrl sends as "lang".
        Observable3<HashKeyResponse.Response.TripsDomainObject.WebViewParams>  response
            = paidSeatsAction.getPaidSeats(Locale.getDefault().toString());

        // Success goes to ModifyTripParamsConsumer with this fragment; the error path only logs.
        subscriptions.add(response
            .subscribe(new ModifyTripParamsConsumer(this),
                e -> Logger2.logError(e, "Failed")));
        return rootView;
    }

    /**
     * Clearing here stops results from reaching the fragment after its view has gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
    }

    /**
     * The notice is shown only when the GSR child fragment was found.
     */
    @Override
    public void onNetworkDisconnected() {
        if (gsrFragment != null) {
            gsrFragment.notificationView.show();
        }
    }

    /**
     * Returns null unless both the fragment arguments and webViewParams exist. Otherwise it
     * appends to the base URL, in this order, pub, pageurl, lastname2, bookref2, ED, lang,
     * section, channel, modcode, stop_mobi, s and purl, and then ibe and h when present.
     * Uri.Builder encodes each value.
     */
    public final String buildUrl(HashKeyResponse.Response.TripsDomainObject.WebViewParams webViewParams) {
        String url = null;
        Bundle bundle = getArguments();
        if (bundle != null && webViewParams != null) {
            final Uri parse = Uri.parse(webViewParams.getBaseUrl());
            // "pageUrl".toLowerCase() and "pUrl".toLowerCase() give the keys "pageurl" and "purl".
            final Uri.Builder uriBuilder = parse.buildUpon()
                .appendQueryParameter("pub", webViewParams.getPub())
                .appendQueryParameter("pageUrl".toLowerCase(), webViewParams.getPageURL())
                .appendQueryParameter("lastname2", bundle.getString("lastName"))
                .appendQueryParameter("bookref2", bundle.getString("bookingRef"))
                .appendQueryParameter("ED", "false")
                .appendQueryParameter("lang", Locale.getDefault().toString())
                .appendQueryParameter("section", "MYB")
                .appendQueryParameter("channel", "MAND")
                .appendQueryParameter("modcode", "MDBK")
                .appendQueryParameter("stop_mobi", "no")
                .appendQueryParameter("s", webViewParams.getSignOnStr())
                .appendQueryParameter("pUrl".toLowerCase(), webViewParams.getPUrl());
            // TextUtils.isEmpty is true for both null and "", so in either case the ibe key is
            // left out; the same holds for h below.
            if (!TextUtils.isEmpty(webViewParams.getAccessToken())) {
                uriBuilder.appendQueryParameter("ibe", webViewParams.getAccessToken());
            }
            if (!TextUtils.isEmpty(webViewParams.getGeneratedHashValue())) {
                uriBuilder.appendQueryParameter("h", webViewParams.getGeneratedHashValue());
            }
            url = uriBuilder.toString();
            // The full url carries the access token and booking data, so only the host is logged
            Logger2.log("Built url for host: %s", parse.getHost());
        } else {
            Logger2.log("Cannot build url : bundle is null ");
        }

        return url;
    }

    /**
     * Clears the cache, back history and saved form data, releases the view through ViewUtils and
     * loads about:blank before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        WebView webView1 = webView;
        webView1.clearCache(true);
        webView1.clearHistory();
        webView1.clearFormData();
        ViewUtils.releaseView(webView1);
        webView1.loadUrl("about:blank");
        super.onDestroy();
    }
}

/*
 * Shows a seat-selection web page inside a WebView and turns messages from that page into dialogs
 * or an activity result. When arguments are present, onViewCreated fetches a key on the io
 * scheduler. The response, handled on the main thread, picks one of two URLs: the SSO base URL
 * taken straight from the "hashValueParams" WebViewParams, or a URL built by buildSeatSelectionUrl
 * with booking, passenger and departure query parameters. Either URL goes to additionalTags.fetch,
 * with consumers that are handed this fragment. SeatSelectionWebViewClient reads the webView,
 * gsrFragment and tridionManager fields during page loads, and SeatSelectionBridge receives page
 * callbacks under the name "androidJSI". onDestroy clears the WebView and releases the
 * subscription holder.
 */
package com.dalrobex.mytrips.tripdetail.paidseats;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.encryption.GetKeyResponse;
import com.dalrobex.network.services.mytrips.servermodel.HashKeyResponse;
import com.quamevik.emirates.gtm.params.MobileWebGaGtmAdditionalTags;
import com.quamevik.emirates.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import o.ActivityTransitions;
import o.AppComponent;
import o.AppLogger;
import o.BaseFragment;
import o.ComponentHolder;
import o.Completable;
import o.CompletableFromSingle;
import o.CompletableSource;
import o.CompositeDisposable;
import o.DialogOkClickListener;
import o.ForcedUpgradeDialogBuilder;
import o.Function;
import o.GetKeyAction;
import o.ObjectHelper;
import o.Pair;
import o.PostParamsEncoder;
import o.RxJavaPlugins;
import o.Scheduler;
import o.SeatUrlTagsErrorConsumer;
import o.SeatUrlTagsSuccessConsumer;
import o.Single;
import o.SingleDoOnError;
import o.SingleDoOnSuccess;
import o.SingleFlatMapCompletable;
import o.SingleObserveOn;
import o.SingleSubscribeOn;
import o.SsoSeatUrlTagsErrorConsumer;
import o.SsoSeatUrlTagsSuccessConsumer;
import o.StringUtils;
import o.TridionManager;
import o.ViewUtils;

/**
 * Loads the paid seat selection web page and reports a successful
 * seat selection back to the hosting activity.
 */
public class PaidSeatSelectionFragment extends BaseFragment {

    /**
     * Supplies the Single whose GetKeyResponse decides, inside onViewCreated, between the SSO URL
     * and the built non-SSO URL.
     */
    @Inject
    public GetKeyAction getKeyAction;

    /**
     * Given the chosen seat-selection Uri, fetch returns the Single that the success and error
     * consumers are attached to.
     */
    @Inject
    public MobileWebGaGtmAdditionalTags additionalTags;

    /**
     * Every user-facing string here is looked up through it by key; SeatSelectionWebViewClient
     * also reads it for the loading notice.
     */
    @Inject
    public TridionManager tridionManager;

    /**
     * Found in onCreateView and left package-private so SeatSelectionWebViewClient can reach it;
     * it must be set before the first page starts, because the client reads its notificationView
     * with no null check.
     */
    GSRUpdateFragment gsrFragment;

    /**
     * Public so the web view client can hide and show it; it is set in onCreateView, and onDestroy
     * assumes that has already happened.
     */
    public WebView webView;

    private ViewGroup rootView;

    /**
     * Holds the key-request subscription made in onViewCreated so it is tied to this fragment's
     * lifetime.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The key response is observed here, so the mapper in onViewCreated and the work it starts run
     * on this scheduler.
     */
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThread;

    /**
     * The key request is subscribed on this scheduler, keeping it off the main thread.
     */
    @Inject
    @Named("ioScheduler")
    public Scheduler backgroundThread;

    /**
     * Both buttons finish the hosting activity; they differ only in the transition resources
     * passed before finish.
     */
    private ActionBarAcceptClose.AcceptCloseListener actionBarListener = new ActionBarAcceptClose.AcceptCloseListener() {

        @Override
        public void onClose() {
            ActivityTransitions.applyTransition(getActivity(), 2130772016, 2130772019);
            getActivity().finish();
        }

        @Override
        public void onAccept() {
            ActivityTransitions.applyTransition(getActivity(), 2130772005, 2130772007);
            getActivity().finish();
        }
    };

    /**
     * Injection must happen here, before onCreateView reads tridionManager and onViewCreated reads
     * the schedulers and actions. Without an initialised app component, the fragment fails at once
     * with a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenName("/ MYB / Seat / Select seats");
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.fragmentComponent().inject(this);
    }


    /**
     * Inflates the layout, wires the WebView to its client and JavaScript bridge, and sets up the
     * action bar with only its close button visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(2131493058, container, false);
        gsrFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment);

        webView = (WebView) rootView.findViewById(R.id.webView_content);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false); // WebView to avoid scrolling horizontally. i.e., left to right or vice versa.

        // Allow webview to support pinch to zoom
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript must be on for the page to call the androidJSI bridge added below.
        webSettings.setJavaScriptEnabled(true);// Enable the webView's java script
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // Clearing the cache before any load makes each visit fetch the page again rather than
        // reuse stored copies.
        webView.clearCache(true);

        // The client keeps this fragment and reads its webView, gsrFragment and tridionManager
        // during page loads, so these fields must already be set at this point.
        webView.setWebViewClient(new SeatSelectionWebViewClient(this));

        // Page scripts reach SeatSelectionBridge.getResponse through the global JavaScript object
        // androidJSI; only methods annotated @JavascriptInterface are exposed.
        webView.addJavascriptInterface(new SeatSelectionBridge(), "androidJSI");

        ActionBarAcceptClose navigationView = (ActionBarAcceptClose) rootView.findViewById(R.id.view_actionBar);

        navigationView.setTitle(tridionManager.getString("mytrips.seatSelection.chooseseats"));
        navigationView.setCloseButtonVisibility(true);
        navigationView.setAcceptButtonVisibility(false);

        navigationView.setListener(actionBarListener);

        return rootView;
    }

    /**
     * Without arguments nothing is requested. Otherwise it builds one Rx chain: the key request is
     * subscribed on the io scheduler and observed on the main thread, then flat-mapped to a
     * Completable chosen by the SSO flag.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.getArguments() != null) {
            final Bundle arguments = this.getArguments();
            // The departure pair is worked out before the request so the mapper only reads it;
            // with no usable deptTime, both parts are empty strings.
            final Pair<String, String> departureDateTime = getDepartureDateTime(arguments);
            // Read once up front for the SSO branch; the non-SSO branch reads the same bundle key
            // again itself.
            final HashKeyResponse.Response.TripsDomainObject.WebViewParams ssoParams = (HashKeyResponse.Response.TripsDomainObject.WebViewParams) arguments.getSerializable("hashValueParams");

            // Fetch the key on the io scheduler and handle the response on the main thread
            Single keyRequest = getKeyAction.execute();
            ObjectHelper.requireNonNull(backgroundThread, "scheduler is null");
            Single subscribeOnSource = new SingleSubscribeOn<>(keyRequest, backgroundThread);
            // Each operator is wrapped the same way the Rx assembly factories do it. If an
            // onSingleAssembly hook is installed, the operator is passed through it; otherwise it
            // is used as is. The same pattern follows every operator below.
            Function subscribeOnHook = RxJavaPlugins.onSingleAssembly;
            Single subscribedRequest = subscribeOnHook != null ? (Single) RxJavaPlugins.apply(subscribeOnHook, subscribeOnSource) : subscribeOnSource;

            ObjectHelper.requireNonNull(mainThread, "scheduler is null");
            Single observeOnSource = new SingleObserveOn<>(subscribedRequest, mainThread);
            Function observeOnHook = RxJavaPlugins.onSingleAssembly;
            Single observedRequest = observeOnHook != null ? (Single) RxJavaPlugins.apply(observeOnHook, observeOnSource) : observeOnSource;

            // Runs once, on the main thread, for the single GetKeyResponse. Both branches fetch
            // tags for a URL, attach a success and an error consumer, and turn the Single into a
            // Completable. They differ in how the URL is made and in what the consumers receive.
            Function<GetKeyResponse, CompletableSource> keyResponseMapper = getKeyResponse -> {

                // With SSO login off, the URL is the base URL plus booking query parameters; with
                // it on, the bare SSO base URL is used and the argument bundle goes to the
                // consumers.
                if (!getKeyResponse.getAndroidLoginUsingSSO()) {

                    final String departTime = departureDateTime.ॱ;
                    final String departDate = departureDateTime.ˏ;
                    final Bundle argumentsBundle = arguments;

                    HashKeyResponse.Response.TripsDomainObject.WebViewParams params = (HashKeyResponse.Response.TripsDomainObject.WebViewParams) argumentsBundle.getSerializable("hashValueParams");
                    // The throw happens inside the mapper, so a missing hashValueParams fails the
                    // chain and reaches the logging error handler at subscribe instead of escaping
                    // to the caller.
                    if (params == null) {
                        throw new NullPointerException();
                    }
                    // buildSeatSelectionUrl returns null only when this same bundle key is
                    // missing, which the check just above rules out.
                    Uri loginUrl = PaidSeatSelectionFragment.buildSeatSelectionUrl(Uri.parse(params.getBaseUrl()), argumentsBundle, departTime, departDate);

                    Single tagsRequest = additionalTags.fetch(loginUrl);
                    SeatUrlTagsSuccessConsumer onSuccess = new SeatUrlTagsSuccessConsumer(PaidSeatSelectionFragment.this);
                    ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
                    Single doOnSuccessSource = new SingleDoOnSuccess<>(tagsRequest, onSuccess);
                    Function doOnSuccessHook = RxJavaPlugins.onSingleAssembly;
                    Single withSuccess = doOnSuccessHook != null ? (Single) RxJavaPlugins.apply(doOnSuccessHook, doOnSuccessSource) : doOnSuccessSource;

                    // Unlike the success consumer, the error consumer also receives the URL that
                    // was requested.
                    SeatUrlTagsErrorConsumer onError = new SeatUrlTagsErrorConsumer(PaidSeatSelectionFragment.this, loginUrl);
                    ObjectHelper.requireNonNull(onError, "onError is null");
                    // doOnError wraps the success-wrapped Single, so on failure the consumer runs
                    // and the error still travels on to the subscriber.
                    Single doOnErrorSource = new SingleDoOnError<>(withSuccess, onError);
                    Function doOnErrorHook = RxJavaPlugins.onSingleAssembly;
                    Single withError = doOnErrorHook != null ? (Single) RxJavaPlugins.apply(doOnErrorHook, doOnErrorSource) : doOnErrorSource;

                    // Converting to a Completable drops the tag value; only completion or the
                    // error flows on to the flatMap.
                    Completable ignoredResult = new CompletableFromSingle<>(withError);
                    Function completableHook = RxJavaPlugins.onCompletableAssembly;
                    if (completableHook != null) {
                        return (Completable) RxJavaPlugins.apply(completableHook, ignoredResult);
                    }
                    return ignoredResult;
                } else {

                    // As in the other branch, a null WebViewParams fails the chain rather than the
                    // app.
                    if (ssoParams == null) {
                        throw new NullPointerException();
                    }

                    Uri loginUrl = Uri.parse(ssoParams.getBaseUrl());

                    Single tagsRequest = additionalTags.fetch(loginUrl);
                    // The SSO consumers get the whole argument bundle along with this fragment,
                    // since no URL with booking parameters is built here.
                    SsoSeatUrlTagsSuccessConsumer onSuccess = new SsoSeatUrlTagsSuccessConsumer(PaidSeatSelectionFragment.this, arguments);
                    ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
                    Single doOnSuccessSource = new SingleDoOnSuccess<>(tagsRequest, onSuccess);
                    Function doOnSuccessHook = RxJavaPlugins.onSingleAssembly;
                    Single withSuccess = doOnSuccessHook != null ? (Single) RxJavaPlugins.apply(doOnSuccessHook, doOnSuccessSource) : doOnSuccessSource;

                    SsoSeatUrlTagsErrorConsumer onError = new SsoSeatUrlTagsErrorConsumer(PaidSeatSelectionFragment.this, loginUrl, arguments);
                    ObjectHelper.requireNonNull(onError, "onError is null");
                    Single doOnErrorSource = new SingleDoOnError<>(withSuccess, onError);
                    Function doOnErrorHook = RxJavaPlugins.onSingleAssembly;
                    Single withError = doOnErrorHook != null ? (Single) RxJavaPlugins.apply(doOnErrorHook, doOnErrorSource) : doOnErrorSource;

                    Completable ignoredResult = new CompletableFromSingle<>(withError);
                    Function completableHook = RxJavaPlugins.onCompletableAssembly;
                    if (completableHook != null) {
                        return (Completable) RxJavaPlugins.apply(completableHook, ignoredResult);
                    }
                    return ignoredResult;
                }
            };

            ObjectHelper.requireNonNull(keyResponseMapper, "mapper is null");
            // The flatMap subscribes to whichever Completable the mapper returns once the key
            // arrives; a mapper exception becomes an error of this Completable.
            Completable flatMapSource = new SingleFlatMapCompletable<>(observedRequest, keyResponseMapper);
            Function flatMapHook = RxJavaPlugins.onCompletableAssembly;
            Completable paidSeatCompletable = flatMapHook != null ? (Completable) RxJavaPlugins.apply(flatMapHook, flatMapSource) : flatMapSource;

            // The subscription is kept in disposables for the fragment's lifetime. Results are
            // handled by the tag consumers, and a failure of the chain is only logged here.
            disposables.add(paidSeatCompletable.subscribe(() -> { }, throwable -> AppLogger.logError("Paid seat selection request failed: " + throwable)));
        }
    }


    /**
     * Appends a fixed set of query parameters to builtUri, then optional ones only where their
     * values are non-empty. When the bundle has no hashValueParams, it logs and returns null.
     */
    public static Uri buildSeatSelectionUrl(Uri builtUri, Bundle bundle, String departTime, String departDate) {
        HashKeyResponse.Response.TripsDomainObject.WebViewParams webViewParams = (HashKeyResponse.Response.TripsDomainObject.WebViewParams) bundle.getSerializable("hashValueParams");

        if (webViewParams != null) {

            Uri.Builder uriBuilder = builtUri.buildUpon();
            // The keys "pageUrl" and "pUrl" are lower-cased, so the keys sent are pageurl and
            // purl. lang is the default locale's toString form, for example en_US.
            uriBuilder.appendQueryParameter("pub", webViewParams.getPub())
                    .appendQueryParameter("pageUrl".toLowerCase(), webViewParams.getPageURL())
                    .appendQueryParameter("lastname2", bundle.getString("TRIP_LAST_NAME"))
                    .appendQueryParameter("bookref2", bundle.getString("TRIP_PNR_REF"))
                    .appendQueryParameter("ED", "false")
                    .appendQueryParameter("lang", Locale.getDefault().toString())
                    .appendQueryParameter("section", "MYB")
                    .appendQueryParameter("channel", "MAND")
                    .appendQueryParameter("action", "seatsel")
                    .appendQueryParameter("s", webViewParams.getSignOnStr())
                    .appendQueryParameter("pUrl".toLowerCase(), webViewParams.getPUrl());

            // Optional parameters are added only for non-empty values, so an absent token, hash or
            // flight number adds no empty key to the URL.
            if (StringUtils.isNotEmpty(webViewParams.getAccessToken())) {
                uriBuilder.appendQueryParameter("ibe", webViewParams.getAccessToken());
            }
            if (StringUtils.isNotEmpty(webViewParams.getGeneratedHashValue())) {
                uriBuilder.appendQueryParameter("h", webViewParams.getGeneratedHashValue());
            }
            if (StringUtils.isNotEmpty(bundle.getString("flightNo"))) {
                uriBuilder.appendQueryParameter("flightNo", bundle.getString("flightNo"));
            }
            // First and last name go in as a pair or not at all; if one is missing, both are
            // dropped.
            if (StringUtils.isNotEmpty(bundle.getString("FIRSTNAME")) && StringUtils.isNotEmpty(bundle.getString("LASTNAME"))) {
                uriBuilder.appendQueryParameter("fname", bundle.getString("FIRSTNAME")).appendQueryParameter("lname", bundle.getString("LASTNAME"));
            }
            // Date and time are paired the same way. getDepartureDateTime leaves both empty when
            // deptTime is missing or unparseable, so in that case neither is sent.
            if (StringUtils.isNotEmpty(departDate) && StringUtils.isNotEmpty(departTime)) {
                uriBuilder.appendQueryParameter("departDat", departDate).appendQueryParameter("departTime", departTime);
            }
            return uriBuilder.build();
        } else {
            AppLogger.logError("Cannot build url : bundle is null ");
            return null;
        }

    }

    /**
     * Build the post parameters which needs to be passed to the webview.url.
     *
     * @param bundle - contains the webview parameters
     * @return postparam - null if the bundle has no webview parameters.
     */
    public static byte[] buildPostParameters(Bundle bundle) {
        HashKeyResponse.Response.TripsDomainObject.WebViewParams webViewParams = (HashKeyResponse.Response.TripsDomainObject.WebViewParams) bundle.getSerializable("hashValueParams");
        if (webViewParams != null) {
            Map<String, String> postMap = new HashMap<String, String>();
            // The map holds a single entry, the rtoken value under key rtoken. The encoded string
            // is turned into bytes with the platform default charset.
            postMap.put("rtoken".toLowerCase(), webViewParams.getRtoken());
            return PostParamsEncoder.encode(postMap).getBytes();
        } else {
            // Unlike buildSeatSelectionUrl, a missing params object here is logged only at debug
            // level.
            AppLogger.logDebug("Cannot build post parameters : webViewParams is null ", new Object[0]);
            return null;
        }
    }

    /**
     * Parses deptTime as a zone-less local date-time, using Locale.US so month names and digits
     * ignore the device locale. Returns a Pair whose first value is the ddMMMyyyy date and whose
     * second is the HHmm time. Both stay empty if deptTime is null, empty or unparseable; a parse
     * failure is logged, not thrown. Example: a time part of 18:40:00 gives 1840.
     */
    public static Pair<String, String> getDepartureDateTime(Bundle resultBundle) {
        String departTimeStamp = "";
        String departTime = "";
        if (StringUtils.isNotEmpty(resultBundle.getString("deptTime"))) {
            Date departureTime =null;
            try {
                departureTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(resultBundle.getString("deptTime"));
                departTime = (new SimpleDateFormat("HHmm", Locale.US)).format(departureTime);
                departTimeStamp = (new SimpleDateFormat("ddMMMyyyy", Locale.US)).format(departureTime);
            } catch (ParseException e) {
                AppLogger.logException(e);
            }
        }
        return new Pair<String, String>(departTimeStamp, departTime);
    }

    /**
     * Hides the loading notice if it is showing, then shows a non-cancelable dialog with the
     * no-connection text; DialogOkClickListener receives this fragment to handle the OK tap.
     */
    @Override
    public void onNetworkDisconnected() {
        AppLogger.logDebug("dis-connected", new Object[0]);
        if (gsrFragment != null && gsrFragment.notificationView.isShowing) {
            gsrFragment.notificationView.hide();
        }
        String mPullToRefreshText = tridionManager.getString("pullToRefresh_noConnection_Extended");
        String okButtonLabel = tridionManager.getString("Ok_Button");

        ForcedUpgradeDialogBuilder dialogBuilder = new ForcedUpgradeDialogBuilder(getActivity());
        dialogBuilder.titleView.setVisibility(View.GONE);
        dialogBuilder.messageView.setText(mPullToRefreshText);
        dialogBuilder.setPositiveButton(okButtonLabel, new DialogOkClickListener(this))
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Tears down the WebView before the subscriptions and the base class. It relies on
     * onCreateView having set webView.
     */
    @Override
    public void onDestroy() {
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        ViewUtils.cleanUp(webView);
        // Replaces the seat page with an empty document so the old page no longer stays loaded in
        // the view.
        webView.loadUrl("about:blank");
        disposables.ˎ();
        super.onDestroy();
    }

    /**
     * Exposed to page scripts as androidJSI. WebView calls getResponse on a background thread, not
     * the main thread, so the method only logs the callback name there and posts the handling to
     * the WebView's UI thread before touching views or the activity.
     */
    final class SeatSelectionBridge {
        @JavascriptInterface
        public final void getResponse(String callback) {
            AppLogger.logInfo(callback);
            webView.post(() -> {
            // Three codes show the same non-cancelable one-button dialog with different message
            // keys. PAIDSEAT_SELECT_SUCCESS records a result without finishing, and
            // PAIDSEAT_SELECT_FAIL or any unknown code does nothing. A null callback makes the
            // switch throw a NullPointerException on the UI thread.
            switch (callback) {
                case "PRESEAT_CLOSE_ERROR":
                    String closeMessage = tridionManager.getString("mytrips.seatSelection.preclosed");
                    String okMessage = tridionManager.getString("Ok_Button");

                    ForcedUpgradeDialogBuilder dialogBuilder = new ForcedUpgradeDialogBuilder(getActivity());
                    dialogBuilder.titleView.setVisibility(View.GONE);
                    dialogBuilder.messageView.setText(closeMessage);
                    dialogBuilder.setPositiveButton(okMessage, new DialogOkClickListener(PaidSeatSelectionFragment.this))
                            .setCancelable(false)
                            .create()
                            .show();
                    break;
                case "SESSION_TIMEOUT_PAIDSEAT":
                    closeMessage = tridionManager.getString("mytrips.seatSelection.sessionExpired");
                    okMessage = tridionManager.getString("Ok_Button");

                    dialogBuilder = new ForcedUpgradeDialogBuilder(getActivity());
                    dialogBuilder.titleView.setVisibility(View.GONE);
                    dialogBuilder.messageView.setText(closeMessage);
                    dialogBuilder.setPositiveButton(okMessage, new DialogOkClickListener(PaidSeatSelectionFragment.this))
                            .setCancelable(false)
                            .create()
                            .show();
                    break;
                case "TECHNICAL_ERROR":
                    closeMessage = tridionManager.getString("error.trips.seatmap.mobilesite");
                    okMessage = tridionManager.getString("Ok_Button");

                    dialogBuilder = new ForcedUpgradeDialogBuilder(getActivity());
                    dialogBuilder.titleView.setVisibility(View.GONE);
                    dialogBuilder.messageView.setText(closeMessage);
                    dialogBuilder.setPositiveButton(okMessage, new DialogOkClickListener(PaidSeatSelectionFragment.this))
                            .setCancelable(false)
                            .create()
                            .show();
                    break;

                case "PAIDSEAT_SELECT_SUCCESS":
                    // The activity only returns this result code once it finishes, for example
                    // through the action-bar close button.
                    getActivity().setResult(5588);
                    break;

                case "PAIDSEAT_SELECT_FAIL":

                    break;
            }
            });
        }

    }
}

/*
 * Shows the booking landing screen: it inflates a list of other services, injects its
 * collaborators through a landing subcomponent built from the host's component, and acts as the
 * view that the presenter drives. The host must be a BaseActivity, whose component is captured in
 * onAttach and used in onCreate. onViewCreated then hands the injected presenter to the adapter
 * and the adapter to the RecyclerView. The presenter calls back into launchHybridBooking,
 * showOfflineDialog and openWebView, which start the hybrid booking activity, show a localized
 * offline alert or open a service web view.
 */
package com.dalrobex.booking.landing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.booking.webview.caching.HybridBookingActivity;
import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;

import javax.inject.Inject;

import shared.ActivityInjector;
import shared.AnalyticsManager2;
import shared.BaseFragment2;
import shared.ColorResolver2;
import shared.DialogBuilder;
import shared.DialogMaker;
import shared.HostActivity2;
import shared.HybridBookingLandingContract;
import shared.NavigationHelper;
import shared.NavigationLink;
import shared.OtherServicesAdapter;
import shared.ServiceItemDecoration;
import shared.Tridion;

/**
 * Landing screen of the Hybrid Booking section. Lists the other services and
 * launches the hybrid booking and the service web views.
 */
public class HybridBookingLandingFragment extends BaseFragment2 implements HybridBookingLandingContract.LandingView {
    /**
     * Set in onAttach and read in onCreate, so onAttach must run first; onCreate throws if it is
     * still null.
     */
    private ActivityInjector baseComponent;

    /**
     * The injected fields stay null until onCreate runs the inject call, so nothing that reads
     * them may run earlier.
     */
    @Inject
    public AnalyticsManager2 analyticsManager;
    @Inject
    public Tridion tridion;
    @Inject
    public OtherServicesAdapter adapter;
    @Inject
    public HybridBookingLandingContract.LandingPresenter presenter;
    @Inject
    public NavigationHelper navigationHelper;
    @Inject
    public DialogMaker dialogMaker;

    public HybridBookingLandingFragment() {
    }

    public static HybridBookingLandingFragment newInstance() {
        return new HybridBookingLandingFragment();
    }

    @Override
    public final int getToolbarId() {
        return R.id.toolbar_hybrid;
    }

    @Override
    public final int getStatusBarColor() {
        return android.R.color.white;
    }

    @Override
    public final String getTitle() {
        // Looks the title up in tridion by key, so it needs injection to have finished.
        return this.tridion.getValue("booking.landing_page.title");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        HostActivity2 activity = getActivity();
        // Only a BaseActivity host can supply the component that injection depends on; any other
        // host fails here.
        if (!(activity instanceof BaseActivity)) {
            throw new IllegalStateException("Activity must be instance of BaseActivity in order to get BaseComponent!");
        }

        BaseActivity baseActivity = (BaseActivity) activity;
        baseComponent = baseActivity.getBaseComponent();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (baseComponent == null) {
            throw new NullPointerException();
        }
        // The module receives this fragment as the landing view, and the presenter it provides is
        // built around that view.
        baseComponent
                .hybridBookingLandingComponent(new HybridBookingLandingModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hybrid_booking_landing, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.adapter == null) {
            throw new NullPointerException();
        }
        OtherServicesAdapter otherServicesAdapter = (OtherServicesAdapter) this.adapter;
        if (this.presenter == null) {
            throw new NullPointerException();
        }
        // Gives the adapter the same presenter instance that this fragment was injected with.
        otherServicesAdapter.presenter = (HybridBookingLandingContract.LandingPresenter) this.presenter;
        RecyclerView otherServicesRecyclerView = (RecyclerView) view.findViewById(R.id.other_services_recycler_view);
        otherServicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ServiceItemDecoration itemDecoration = new ServiceItemDecoration(otherServicesRecyclerView.getContext());
        // The list's divider drawable is required; a null result fails the view setup.
        Drawable divider = ColorResolver2.getDrawable(getContext(), R.drawable.custom_divider);
        if (divider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        itemDecoration.divider = divider;
        otherServicesRecyclerView.addItemDecoration(itemDecoration);
        // The adapter is attached only after the layout manager and the divider decoration are in
        // place.
        otherServicesRecyclerView.setAdapter(this.adapter);

        if (this.analyticsManager == null) {
            throw new NullPointerException();
        }
        // Runs on every view creation, so a recreated view is tracked again as a new screen view.
        analyticsManager.trackScreenView("/ IBE / Plan and Book / Hybrid Landing Page");
    }

    @Override
    public final void launchHybridBooking() {
        final NavigationHelper navigationHelper = this.navigationHelper;
        // Started through the host activity with request code 1122, so the result is delivered to
        // the activity's onActivityResult, not to this fragment; the intent's context is taken
        // from navigationHelper.
        getActivity().startActivityForResult(HybridBookingActivity.createIntent(navigationHelper.context), 1122);
    }

    @Override
    public final void showOfflineDialog() {
        // Does nothing if the dialog maker has not been injected.
        if (dialogMaker == null) {
            return;
        }
        final DialogBuilder.Builder builder = dialogMaker.newBuilder();
        builder.titleKey = "booking.offline_dialog.TITLE";
        builder.messageKey = "booking.offline_dialog.DESCRIPTION";
        builder.positiveButtonKey = "booking.offline_dialog.OK";
        Dialog alert = new DialogBuilder(builder, (byte) 0)
                .create();
        // Makes the dialog layout follow the locale's direction, so right-to-left languages get a
        // mirrored dialog.
        alert.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        alert.show();
    }

    @Override
    public final void openWebView(String titleKey, String urlKey) {
        // The presenter passes values it looked up in tridion, which may be null; if either is
        // missing, no web view opens.
        if ((titleKey == null) || (urlKey == null)) {
            return;
        }
        NavigationLink.NavigationLinkBuilder navigationLinkBuilder = new NavigationLink.NavigationLinkBuilder();
        // The presenter passes the looked-up title and URL here, not the keys themselves.
        navigationLinkBuilder.title = titleKey;
        navigationLinkBuilder.url = urlKey;
        NavigationLink navigationLink = new NavigationLink(navigationLinkBuilder, (byte) 0);
        this.startActivity(WebViewActivity.createIntent(getActivity(), navigationLink));
    }
}

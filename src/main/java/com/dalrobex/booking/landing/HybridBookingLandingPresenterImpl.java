/*
 * Handles the landing screen's clicks. A hybrid booking click checks connectivity, then shows a
 * dialog for a pending booking URL or preloads and launches the booking flow, and it always fires
 * an analytics tag. A service click checks connectivity, maps the button id to a pair of tridion
 * keys, resolves them and asks the view to open a web view. The start and stop hooks do nothing.
 */
package com.dalrobex.booking.landing;

import com.dalrobex.base.BasePresenter;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.gtm.IGTMUtilities;

import shared.AppConfig2;
import shared.BookingCache;
import shared.ConnectivityUtil;
import shared.DialogMaker;
import shared.HybridBookingLandingContract;
import shared.Navigator;
import shared.Tridion;

/**
 * Presenter implementation for the Hybrid Landing view.
 */
public class HybridBookingLandingPresenterImpl extends BasePresenter<HybridBookingLandingContract.LandingView> implements HybridBookingLandingContract.LandingPresenter {
    private final AppConfig2 configManager;
    private final Navigator navigator;
    private final ConnectivityUtil loginState;
    private final BookingCache bookingCache;
    private final Tridion tridion;
    private final DialogMaker dialogMaker;
    /**
     * Kept in addition to the view handed to BasePresenter; every call to the view in this class
     * goes through this field.
     */
    HybridBookingLandingContract.LandingView view;
    private final IGTMUtilities gtmUtilities;

    HybridBookingLandingPresenterImpl(HybridBookingLandingContract.LandingView view,
                                      final AppConfig2 configManager,
                                      final Navigator navigator,
                                      final ConnectivityUtil loginState,
                                      final BookingCache bookingCache,
                                      IGTMUtilities gtmUtilities,
                                      Tridion tridion,
                                      DialogMaker dialogMaker) {
        super(view);
        this.view = view;
        this.configManager = configManager;
        this.navigator = navigator;
        this.loginState = loginState;
        this.bookingCache = bookingCache;
        this.gtmUtilities = gtmUtilities;
        this.tridion = tridion;
        this.dialogMaker = dialogMaker;
    }

    /**
     * Neither lifecycle hook does any work for this screen.
     */
    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
    }

    /**
     * Offline shows the offline dialog; online, a pending URL shows a dialog, and otherwise the
     * booking flow is launched.
     */
    @Override
    public final void onHybridBookingClicked() {
        if (!loginState.isOnline()) {
            view.showOfflineDialog();
        } else {

            // A pending URL takes priority over launching, so if one is cached the booking screen
            // is not opened from here.
            String url = bookingCache.getPendingUrl();

            if (url != null) {
                dialogMaker.showDialog(url);
            } else {
                // Preloads only when the cache is not yet preloaded and the HYBRID_BOOKING_URL
                // property exists; the launch happens either way, even when that property is
                // missing.
                if (!bookingCache.isPreloaded()) {
                    String hybridBookingUrl = configManager.getProperty("HYBRID_BOOKING_URL");
                    if (hybridBookingUrl != null) {
                        navigator.preload(hybridBookingUrl);
                    }
                    view.launchHybridBooking();
                } else {
                    view.launchHybridBooking();
                }
            }

        }
        // Reached on every path, offline included, so the tag counts clicks, not launches.
        gtmUtilities.tagEventCtaBookFlightClicked();
    }

    @Override
    public final void onServiceClicked(final int id) {
        // Offline exits before the id is looked at, so no service opens without a connection.
        if (!loginState.isOnline()) {
            view.showOfflineDialog();
            return;
        }
        // Ids not listed here fall to default and do nothing. For example, the car button resolves
        // the car booking title and site URL keys and opens them.
        switch (id) {
            case R.id.hybrid_landing_button_hotel:
                openServiceUrl("mytripsRewrite.tripDetails.tripOverview.hotel_booking_titile",
                        "mytripsRewrite.tripDetails.tripOverview.hotel_booking_site_url");
                break;
            case R.id.hybrid_landing_button_attractions:
                openServiceUrl("booking.webview.attractions_header.title", "booking.webview.attractions.url");
                break;
            case R.id.hybrid_landing_button_transfer:
                openServiceUrl("booking.webview.airport_transfer_header.title", "booking.webview.airport_transfer.url");
                break;
            case R.id.hybrid_landing_button_car:
                openServiceUrl("mytripsRewrite.tripDetails.tripOverview.card_booking_titile",
                        "mytripsRewrite.tripDetails.tripOverview.car_booking_site_url");
                break;
            default:
                break;
        }
    }

    /**
     * Both values come from tridion and are passed on as they are; the view skips opening if
     * either is null.
     */
    private void openServiceUrl(String titleKey, String url) {
        String title = tridion.getValue(titleKey);
        String landingUrl = tridion.getValue(url);
        view.openWebView(title, landingUrl);
    }
}

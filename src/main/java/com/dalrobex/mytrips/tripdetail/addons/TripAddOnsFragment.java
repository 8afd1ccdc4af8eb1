/*
 * Shows two add-on cards, hotel and car, and opens the matching booking web view when one is
 * tapped. A tap reaches onClick, which maps the card's view id to a presenter call. The presenter
 * then calls back openHotelBooking or openCarBooking, which start BookingWebViewActivity with the
 * matching BookingType. The presenter and tridionManager are injected in onCreateView through a
 * subcomponent built with TripAddOnsModule around this fragment, so neither is available before
 * the view is created.
 */
package com.dalrobex.mytrips.tripdetail.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.addons.di.TripAddOnsModule;
import com.dalrobex.mytrips.tripdetail.webbooking.BookingWebViewActivity;

import javax.inject.Inject;

import o.BaseFragment;
import o.BindingInflater;
import o.ComponentHolder;
import o.AppComponent;
import o.FragmentTripAddonsBinding;
import o.TridionManager;
import o.TripAddOnsContract;
import o.ViewUtils;

public class TripAddOnsFragment extends BaseFragment implements TripAddOnsContract.View, View.OnClickListener {

    @Inject
    public TripAddOnsContract.Presenter presenter;

    @Inject
    public TridionManager tridionManager;

    private FragmentTripAddonsBinding binding;

    public TripAddOnsFragment() {
    }

    @Override
    public boolean isBoxeverViewEnabled() {
        return false;
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen name is set once per fragment creation, before any view exists.
        setScreenName("/ MYB / My Trips / Trip Details / Add-ons");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentTripAddonsBinding) BindingInflater.inflate(inflater, 2131492999, container, false, BindingInflater.defaultComponent);
        AppComponent component = ComponentHolder.component;
        // ComponentHolder.component must be initialised before this screen is shown, or view
        // creation fails here.
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Injection must come before the card setup below, which reads the card titles and
        // subtitles from tridionManager.
        component.plus(new TripAddOnsModule(this)).inject(this);

        binding.hotelCard.card.setData(2131231004, tridionManager.getContent("mytripsRewrite.tripDetails.tripOverview.hotel_booking_card_titile"),
                tridionManager.getContent("mytripsRewrite.tripDetails.tripOverview.hotel_booking_card_subtitile"), 2131099993,
                2131231017);
        // Ids are assigned because onClick dispatches on them; a card without one would be
        // ignored.
        binding.hotelCard.card.setId(R.id.hotel_booking_card);
        binding.hotelCard.card.setContentDescription("Hotel booking Title","Hotel Booking Sub Desc","Hotel Card");
        ViewUtils.setClickListener(binding.hotelCard.card, this);

        binding.carCard.card.setData(2131230948, tridionManager.getContent("mytripsRewrite.tripDetails.tripOverview.car_booking_card_titile"),
                tridionManager.getContent("mytripsRewrite.tripDetails.tripOverview.car_booking_card_subtitile"), 2131099989,
                2131231023);
        binding.carCard.card.setId(R.id.car_booking_card);
        binding.carCard.card.setContentDescription("Car booking Title","Car Booking Sub Desc","Car Card");
        ViewUtils.setClickListener(binding.carCard.card, this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Any other id matches no case and nothing happens.
        switch (v.getId()) {
            case R.id.hotel_booking_card:
                presenter.onHotelBookingClicked();
                break;
            case R.id.car_booking_card:
                presenter.onCarBookingClicked();
                break;
        }
    }

    @Override
    public final void openCarBooking() {
        // Called back by the presenter after onCarBookingClicked; the hotel variant below differs
        // only in BookingType.
        startActivity(BookingWebViewActivity.createIntent(getActivity(), BookingWebViewActivity.BookingType.CAR));
    }

    @Override
    public final void openHotelBooking() {
        startActivity(BookingWebViewActivity.createIntent(getActivity(), BookingWebViewActivity.BookingType.HOTEL));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

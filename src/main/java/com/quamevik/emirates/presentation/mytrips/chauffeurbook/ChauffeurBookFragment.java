/*
 * Hosts the chauffeur booking screen. onCreateView injects dependencies, inflates a
 * ChauffeurBookOverview and builds a ChauffeurBookPresenter around it. The presenter calls back
 * through ViewCallbacks to open pickers, show notifications, return a booking result or close the
 * screen. Picker results come back in onActivityResult, are matched by request code (1005 country,
 * 777 hotel, 1278 city), and are written into the presenter's view before presenter.onClick(null)
 * is called. onDestroyView unsubscribes the presenter's subscriptions so pending work stops with
 * the view.
 */
package com.quamevik.emirates.presentation.mytrips.chauffeurbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.dalrobex.network.services.mytrips.MyTripServicesApi;
import com.quamevik.emirates.presentation.contactus.ContactEmiratesActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import o.ActivityTransitions;
import o.AppComponent;
import o.BaseActivity2;
import o.BaseFragment;
import o.ChauffeurBookPresenter;
import o.ComponentHolder;
import o.CountryPicker;
import o.HostActivity2;
import o.NotificationHost;
import o.Scheduler;
import o.TridionManager;

public class ChauffeurBookFragment extends BaseFragment
        implements ChauffeurBookPresenter.ViewCallbacks {
    @Inject
    public
    @Named("mainThreadScheduler")
    Scheduler mainThreadScheduler;
    @Inject
    public
    @Named("ioScheduler")
    Scheduler ioScheduler;
    @Inject
    public MyTripServicesApi myTripServicesApi;
    @Inject
    public MyTripsRepository myTripsRepository;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    @Inject
    public TridionManager tridionManager;
    public ChauffeurBookOverview overview;
    private ChauffeurBookPresenter presenter;
    /**
     * Kept distinct from 1005 and 777 so that onActivityResult can tell the city picker's result
     * apart.
     */
    private final int cityPickerRequestCode = 1278;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens in onCreateView rather than onCreate, so injected fields stay null
        // until the view is first created.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.tripsComponent().inject(this);
        this.overview = (ChauffeurBookOverview) inflater
                .inflate(2131493066, container, false);
        // A new presenter is built every time the view is created, and it receives the fragment
        // arguments along with both schedulers.
        this.presenter = new ChauffeurBookPresenter(this.overview, this, this.getArguments(),
                this.myTripServicesApi, this.myTripsRepository, this.mainThreadScheduler,
                this.ioScheduler, this.tridionManager);
        // The host activity must be a BaseActivity2, otherwise this cast throws.
        this.overview.setUpActionBar(((BaseActivity2) this.getActivity()).getSupportActionBar());

        return this.overview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the presenter's subscriptions, so results that arrive later do not reach a view
        // that no longer exists.
        this.presenter.subscriptions.unsubscribe();
    }

    @Override
    public final void closeFragment() {
        this.getActivity().finish();
        ActivityTransitions.applyTransition(
                this.getActivity(),
                0,
                2130772015
        );
    }

    @Override
    public final void showNotification(GSRNotification.Type type, String leftMessage,
                                       String rightMessage) {
        ((NotificationHost) this.getActivity()).showNotification(type, leftMessage, rightMessage);
    }

    @Override
    public final void returnToHome() {
        // getActivity can return null once the fragment is detached, so the notification is
        // dismissed only while a host is still present.
        HostActivity2 activity = this.getActivity();
        if (activity != null) {
            ((NotificationHost) activity).dismissNotification();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with resultCode 1 are handled, and anything else leaves the screen
        // unchanged. A null country code skips the flag update, but the presenter is still
        // notified.
        if (requestCode == 1005
                && resultCode == 1) {
            String countryCode = data.getStringExtra("PICKER_CODE_SELECTED");
            if (countryCode != null) {
                this.presenter.view.phoneNumberPanel.setCountryCodeAndFlag(countryCode);
            }
            this.presenter.onClick(null);
        } else if (resultCode == 1
                && requestCode == 777) {
            String hotel = data.getStringExtra("PICKER_CODE_SELECTED");
            this.presenter.view.setHotelSelectedData(hotel);
            // Marks that a hotel is now chosen before the presenter runs its update.
            this.presenter.hotelSelected = true;
            this.presenter.onClick(null);
        } else if (requestCode == this.cityPickerRequestCode
                && resultCode == 1) {
            String city = data.getStringExtra("PICKER_CODE_SELECTED");
            // A missing city throws here, so the null check that follows always passes.
            if (city == null) {
                throw new NullPointerException();
            }
            ChauffeurBookOverview presenterView = this.presenter.view;
            if (city != null) {
                presenterView.onCityPicked(city);
                // the flag tells which of the two city selectors the picker was opened for
                if (!presenterView.editingSecondCity) {
                    presenterView.firstCitySelector.setSelectedText(city);
                } else {
                    presenterView.secondCitySelector.setSelectedText(city);
                }
            }
            this.presenter.onClick(null);
        }
    }

    @Override
    public final void openCountryPicker(String countryCode) {
        ArrayList<String> countryList = this.mTridionTripsUtils
                .getMobileCountryListFromTridionWithShotNames();
        Intent intent = CountryPicker
                .createIntent(
                        this.getActivity(),
                        this.tridionManager.getText("choose_country"), this.tridionManager
                                .getText("search"), countryCode, countryList, 2,
                        "MYB / My Trips", "");
        this.startActivityForResult(intent, 1005);
        ActivityTransitions.applyTransition(this.getActivity(), 2130772020,
                0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables taps on the country code view when the screen resumes, including on return
        // from the country picker.
        this.presenter.view.phoneNumberPanel.countryCodeView.ignoreClick = false;
    }

    @Override
    public final void returnPnrResult(RetrievePnrResponse data) {
        Intent returnDataIntent = new Intent();
        // The result code 513 is set even when there is no response, and in that case the extra is
        // simply absent.
        if (data != null) {
            returnDataIntent.putExtra("RETRIEVE_PNR_RESPONSE", data);
        }
        this.getActivity().setResult(513, returnDataIntent);
        this.getActivity().finish();
        ActivityTransitions.applyTransition(this.getActivity(), 0,
                2130772015);
    }

    @Override
    public final void openHotelPicker(ArrayList<String> s) {
        Intent hotelPickerIntent = CountryPicker
                .createIntent(
                        this.getActivity(),
                        this.tridionManager
                                .getText("myTrips.bookChauffeur.chooseHotel"),
                        this.tridionManager.getText("im_staying_in_a_hotel"), "", s, 4,
                        "MYB / My Trips", "");
        this.startActivityForResult(hotelPickerIntent, 777);
        ActivityTransitions.applyTransition(
                this.getActivity(),
                2130772020,
                0
        );
    }

    @Override
    public final void openCityPicker(boolean dgOnly) {
        Intent cityPickerIntent = CountryPicker.createIntent(this.getActivity(),
                  this.tridionManager.getText("choose_city"),
                  this.tridionManager.getText("search"), "",
                          getDubaiChaufferCitiesTimingMapCodes(dgOnly),
                  5, "MYB / My Trips", "");
        this.startActivityForResult(cityPickerIntent, this.cityPickerRequestCode);
        ActivityTransitions.applyTransition(this.getActivity(), 2130772020,
                0);
    }

    /**
     * Collects the keys of the chauffeur city timings map as picker entries. With dgOnly set, it
     * keeps only keys longer than two characters whose first two letters match DX in any case. For
     * example, dxb1 is kept, while DX (length 2) and AB12 are dropped. A null map gives an empty
     * list.
     */
    private ArrayList<String> getDubaiChaufferCitiesTimingMapCodes(boolean dgOnly) {
        AbstractMap dcMap = this.tridionManager.getChauffeurData().getDubaiChaufferCitiesTimingsMap();
        ArrayList<String> keyList = new ArrayList<>();

        if (dcMap != null) {
            Set<String> keys = dcMap.keySet();
            if (dgOnly) {
                for (final String key : keys) {
                    if (key != null && key.length() > 2 && "DX".equalsIgnoreCase(key.substring(0, 2))) {
                        keyList.add(key);
                    }
                }
            } else {
                keyList.addAll(keys);
            }
        }

        // Case-insensitive sorting places abc before Bcd, whereas natural String order would put
        // Bcd first.
        Collections.sort(keyList, String.CASE_INSENSITIVE_ORDER);
        return keyList;
    }

    @Override
    public final void openContactUs() {
        Intent intent = new Intent(this.getActivity(),
                ContactEmiratesActivity.class);
        // Tells the contact activity it was opened from the chauffeur flow.
        intent.putExtra("IS_FROM_CHAUFFEUR_DRIVE", true);
        this.startActivity(intent);
        ActivityTransitions.applyTransition(
                this.getActivity(),
                2130772020,
                2130772002
        );
    }

}

/*
 * Builds the contact view and its ContactPresenter, then picks the country to show. It shows the
 * AE office at once, then asks the location service for the device's address and switches to that
 * country, or back to AE on error, with a please-wait banner on screen meanwhile. As the
 * presenter's callback it opens the country picker, opens links, asks for the contacts permission
 * and retries office lookups. The picker result is handled here directly, where it chooses the
 * first office with a phone number. The location service is released when the fragment is
 * destroyed.
 */
package com.quamevik.emirates.presentation.contactus;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.network.services.open.servermodel.OfficesResponse;
import com.dalrobex.presentation.custom.component.GSRNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import common.ActivityTransitions;
import common.AnalyticsWrapper;
import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.ContactPresenter;
import common.CountryPicker;
import common.LocationCallback;
import common.LocationService;
import common.PermissionHelper;
import common.TridionManager;
import common.TripsMetaDataHelper;

/**
 * This fragment contains the views for calling the local office.
 */
public class ContactEmiratesFragment extends BaseFragment implements ContactPresenter.PresenterCallback, PermissionHelper.PermissionCallback {

    @Inject
    public LocationService mLocationService;
    @Inject
    public TripsMetaDataHelper tripsMetaDataHelper;
    @Inject
    public TridionManager tridionManager;


    private static final int REQUEST_CONTACTS = 104;

    private ContactPresenter presenter;
    private PermissionHelper permissionHelper;
    private ContactEmiratesView contactView;

    public ContactEmiratesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here, so tridionManager, tripsMetaDataHelper and mLocationService are
        // only usable from onCreateView onward.
        AppComponent appComponent = ComponentHolder.component;

        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }

        appComponent.inject(this);

        contactView = new ContactEmiratesView(getActivity());
        // The fragment passes itself as the presenter's callback, which routes picker, permission,
        // URL and retry requests back to the methods below.
        presenter = new ContactPresenter(contactView, tridionManager, tripsMetaDataHelper, this);
        return contactView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // AE is selected straight away so the screen has contact details while the location
        // request is pending.
        presenter.selectCountry("AE");


        ((ContactEmiratesActivity) getActivity()).showNotification(GSRNotification.Type.GSR_INFO_SHORT, tridionManager.getText("notification.PleaseWait.text"));
        // Both callbacks cast the host to ContactEmiratesActivity, so this fragment needs that
        // activity to dismiss the banner it showed above.
        mLocationService.requestLocation(new LocationCallback() {
            @Override
            public void onLocation(Address address, double[] latLng) {
                ((ContactEmiratesActivity) getActivity()).dismissNotification();
                presenter.selectCountry(address.getCountryCode());
            }

            @Override
            public void onError() {
                ((ContactEmiratesActivity) getActivity()).dismissNotification();
                presenter.selectCountry("AE");
            }
        });

        permissionHelper = new PermissionHelper(this);
    }

    @Override
    public final void showCountryPicker() {
        String title = tridionManager.getText("choose_country");
        String buttonTitle = tridionManager.getText("search");
        // The key is the place name currently shown in the view, which countryCodes maps to the
        // code that the picker marks as current.
        String current = presenter.countryCodes.get(contactView.getSelectedCountry());
        String from = "My Account";

        Intent countryIntent = CountryPicker.createIntent(getActivity(), title, buttonTitle, current, presenter.countryList, 1, from, "");
        // Request code 1005 links this launch to the check in onActivityResult. The transition is
        // applied right after the start.
        startActivityForResult(countryIntent, 1005);
        ActivityTransitions.setTransition(getActivity(), 2130772020, 0);
    }

    @Override
    public final void requestContactsPermission() {
        // The user's answer comes back through onRequestPermissionsResult and the helper, which
        // calls onPermissionGranted or onPermissionDenied.
        permissionHelper.requestPermission(this, Manifest.permission.WRITE_CONTACTS, REQUEST_CONTACTS);
    }

    @Override
    public final void openUrl(String url) {
        // The live-chat analytics event is tagged only after the view intent has been started. It
        // needs a tracker set on the analytics singleton.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.tracker == null) {
            throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
        }
        analyticsWrapper.tracker.tagEventForLiveChatClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the picker counts as a selection; any other result leaves the
        // current details unchanged.
        if (requestCode == 1005 && resultCode == 1) {
            ContactPresenter contactPresenter = presenter;
            String countryString = data.getStringExtra("PICKER_CODE_SELECTED");
            // The previous office is cleared first. If the picked country has no entry, or no
            // office with a phone number, selectedOffice stays null and the displayed details do
            // not change.
            contactPresenter.selectedOffice = null;
            // The picker's code is turned into a key through the metadata map, and that key
            // selects a map of office lists for the country.
            HashMap<String, ArrayList<OfficesResponse.OfficeDetails.Office>> offices =
                    (HashMap<String, ArrayList<OfficesResponse.OfficeDetails.Office>>) contactPresenter.officesByCountry
                            .get(contactPresenter.metaData.getCountryCodeMap().get(countryString));
            if (offices != null) {
                // Show the first office of the picked country that has a phone number
                for (Map.Entry<String, ArrayList<OfficesResponse.OfficeDetails.Office>> entry : offices.entrySet()) {
                    // break leaves only the inner loop. The check below then returns as soon as
                    // any list has yielded an office. Because the outer map is a HashMap, which
                    // list is searched first depends on its iteration order.
                    for (OfficesResponse.OfficeDetails.Office office : entry.getValue()) {
                        if (office.getCountryTelephone() != null && office.getCountryTelephone().length() > 0) {
                            contactPresenter.selectedOffice = office;
                            break;
                        }
                    }
                    if (contactPresenter.selectedOffice != null) {
                        contactPresenter.view.setContactDetails(contactPresenter.selectedOffice.getCountryDesc(),
                                contactPresenter.selectedOffice.getCountryTelephone());
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // The presenter's pending flag is cleared each time the fragment resumes.
            presenter.state.pending = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whatever the location service holds for the request started in onViewCreated.
        mLocationService.release();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The helper sorts out the result and calls back into onPermissionGranted or
        // onPermissionDenied.
        permissionHelper.handleResult(requestCode, getContext(), permissions, this);
    }

    @Override
    public final void onPermissionGranted() {
        // Once write access is granted, the helper adds the contact, using tridionManager for its
        // text.
        permissionHelper.addToContacts(getContext(), tridionManager);
    }

    @Override
    public final void onPermissionDenied() {
    }

    @Override
    public final void onOfficeLookupRetry(int errorCode) {
        // A retry starts a new lookup task only when an office has been selected; errorCode is not
        // used.
        if (presenter.selectedOffice != null) {
            presenter.new OfficeLookupTask().execute();
        }
    }
}

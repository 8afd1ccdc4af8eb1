/*
 * Drives the local offices screen. It builds a LocalEmiratesOfficeView and a
 * LocalEmiratesOfficePresenter that calls back here to open pickers, shows a default country and
 * city, then asks LocationService for the device location. A found location selects its country
 * and then either that city's offices or the city of the nearest office with coordinates, while a
 * failed lookup restores the default. Picker results come back in onActivityResult under separate
 * request codes for country and city.
 */
package com.quamevik.emirates.presentation.offices;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.network.services.open.servermodel.OfficesResponse.OfficeDetails.Office;
import com.dalrobex.presentation.custom.component.GSRNotification;

import java.util.AbstractMap;
import java.util.ArrayList;

import javax.inject.Inject;

import common.ActivityTransitions;
import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.CountryPicker;
import common.LocalEmiratesOfficePresenter;
import common.LocationCallback;
import common.LocationService;
import common.TridionManager;
import common.ViewUtils;

public class LocalEmiratesOfficeFragment extends BaseFragment implements LocalEmiratesOfficePresenter.Callback {

    @Inject
    public TridionManager mTridionManager;

    private LocalEmiratesOfficePresenter presenter;
    private LocalEmiratesOfficeView view;

    private final int cityRequestCode = 1278; // request code for the city picker

    @Inject
    public LocationService mLocationService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Injection must come before the presenter, which is given mTridionManager. The
        // presenter's callback is set right after, so picker requests reach this fragment.
        component.inject(this);
        view = new LocalEmiratesOfficeView(getActivity());

        presenter = new LocalEmiratesOfficePresenter(view, mTridionManager);
        presenter.callback = this;

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The default is shown at once so the screen is filled while the location request, started
        // below under a please-wait notification, is pending.
        presenter.selectCountry("AE");
        presenter.selectCity("Dubai");

        ((LocalEmiratesOfficeActivity) getActivity()).showNotification(GSRNotification.Type.GSR_INFO_SHORT,
                mTridionManager.getText("notification.PleaseWait.text"));

        mLocationService.requestLocation(new LocationCallback() {
            @Override
            public void onLocationFound(Address toAddress, double[] latLng) {
                ((LocalEmiratesOfficeActivity) getActivity()).hideProgress();
                // The country is chosen by code, and the offices are then looked up by the name
                // now on the view's country button.
                presenter.selectCountry(toAddress.getCountryCode());

                String locality = toAddress.getLocality();
                AbstractMap<String, ArrayList<Office>> offices = presenter.getOfficesForCountry(presenter.view.getSelectedCountry());
                ArrayList<Office> cityOffices = offices != null ? offices.get(locality) : null;
                // If the map for that country has offices for the locality, they are shown with
                // the locality as city and nothing else is done. A null map or unknown locality
                // falls through to the nearest-office search.
                if (cityOffices != null) {
                    presenter.showOffices(cityOffices, locality);
                    return;
                }

                // no offices in the current city: select the city of the closest office in the country
                AbstractMap<String, ArrayList<Office>> countryOffices = presenter.getOfficesForCountry(presenter.view.getSelectedCountry());
                if (countryOffices != null) {
                    Office closestOffice = null;
                    // A distance of zero marks that no office has been picked yet. For example,
                    // with offices at 1200 m and 800 m, the first sets 1200 because the distance
                    // is still zero, and the second replaces it since 800 < 1200.
                    float closestDistance = 0.0F;
                    for (ArrayList<Office> officesInCity : countryOffices.values()) {
                        for (Office office : officesInCity) {
                            try {
                                // Offices with blank coordinates are skipped, and any whose
                                // coordinates fail to parse are caught here so the loop goes on
                                // with the next office.
                                if (!office.getLatitude().trim().isEmpty() && !office.getLongitude().trim().isEmpty()) {
                                    Location currentLocation = new Location("");
                                    currentLocation.setLatitude(latLng[0]);
                                    currentLocation.setLongitude(latLng[1]);
                                    Location officeLocation = new Location("");
                                    officeLocation.setLatitude(Double.parseDouble(office.getLatitude()));
                                    officeLocation.setLongitude(Double.parseDouble(office.getLongitude()));
                                    float distance = currentLocation.distanceTo(officeLocation);
                                    if (closestDistance == 0.0F || distance < closestDistance) {
                                        closestDistance = distance;
                                        closestOffice = office;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // When no office in the country has usable coordinates, the city stays as it
                    // was.
                    if (closestOffice != null) {
                        presenter.selectCity(closestOffice.getCityDesc());
                    }
                }
            }

            @Override
            public void onLocationFailed() {
                ((LocalEmiratesOfficeActivity) getActivity()).hideProgress();
                //show default
                presenter.selectCountry("AE");
                presenter.selectCity("Dubai");
            }
        });
    }

    @Override
    public void openCountryPicker() {
        // The current selection is passed as the code that countryCodes holds for the name on the
        // country button. Request code 1005 is matched in onActivityResult.
        ArrayList<String> sortedCountries = presenter.countries;

        Intent countryIntent = CountryPicker.createIntent(this.getActivity(),
                mTridionManager.getText("choose_country"),
                mTridionManager.getText("search"),
                presenter.countryCodes.get(view.getSelectedCountry()), sortedCountries, 1, "My Account", "");

        startActivityForResult(countryIntent, 1005);

        ActivityTransitions.applyTransition(getActivity(), 2130772020, 0);
    }

    @Override
    public void openCityPicker(ArrayList<String> sortedCities) {
        Intent cityIntent = CountryPicker.createIntent(getActivity(),
                mTridionManager.getText("choose_city"),
                mTridionManager.getText("search"),
                view.getSelectedCity(),
                sortedCities, 5, "My Account", "");
        // Uses cityRequestCode so onActivityResult can tell this result from the country picker's.
        startActivityForResult(cityIntent, cityRequestCode);
        ActivityTransitions.applyTransition(getActivity(), 2130772020, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with result code 1 are handled, so any other result leaves the selection
        // unchanged.
        if (requestCode == 1005 && resultCode == 1) {
            String country = data.getStringExtra("PICKER_CODE_SELECTED");

            // The picker returns a code, which countryNames maps to the name used to look up the
            // offices.
            String selectedCountry = presenter.countryProvider.getCountryNames().get(country);

            AbstractMap<String, ArrayList<Office>> offices = presenter.getOfficesForCountry(selectedCountry);
            if (offices != null) {
                ArrayList<Office> allOffices = new ArrayList<>();
                for (ArrayList<Office> cityOffices : offices.values()) {
                    allOffices.addAll(cityOffices);
                }

                // All offices of the country are merged into one list and shown without a city.
                presenter.showOffices(allOffices, null);
                LocalEmiratesOfficeView officeView = presenter.view;
                // The city button is clickable only when the country has more than one city. It
                // first gets the default text, and with exactly one city that text is replaced by
                // the first office's city name.
                ViewUtils.setListener(officeView.cityButton, offices.size() > 1 ? presenter.cityClickListener : null);
                officeView.cityButton.setText(officeView.defaultCityName);
                if(offices.size() == 1){
                    presenter.view.setCityName(allOffices.get(0).getCityDesc());
                }
                presenter.view.setCountryName(presenter.countryProvider.getCountryNames().get(country));
            }

        } else if (requestCode == cityRequestCode && resultCode == 1) {
            String city = data.getStringExtra("PICKER_CODE_SELECTED");
            presenter.selectCity(city);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the city listener's clicked flag on each resume, for example after returning from
        // a picker.
        presenter.cityClickListener.clicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationService.release();
    }
}

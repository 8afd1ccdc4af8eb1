/*
 * Hosts the local-office screen: it injects its dependencies, builds the view and controller, and
 * registers itself as the controller's listener, so button clicks open picker activities whose
 * results flow back into the controller. On view creation it first shows the "AE" country and
 * "Dubai" city, then asks the location service for the current address and either switches to the
 * located country and city or falls back to that same default. The host activity must be a
 * LocalEmiratesOfficeActivity, since the wait notification is shown and hidden through a cast to
 * it.
 */
package com.quamevik.emirates.presentation.myaccount.offices;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.location.ILocationService;
import com.quamevik.emirates.presentation.location.OnLocationCallBack;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class LocalEmiratesOfficeFragment extends BaseFragment implements LocalEmiratesOfficeController.Listener {

    private final int CITY_REQUEST_CODE = 1278;

    private LocalEmiratesOfficeView mLocalEmiratesOfficeView;

    private LocalEmiratesOfficeController mLocalEmiratesOfficeController;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected ILocationService mLocationService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first so mTridionManager is set before the controller's constructor
        // reads labels and countries from it.
        EmiratesModule.getInstance().inject(this);
        mLocalEmiratesOfficeView = new LocalEmiratesOfficeView(getActivity());
        mLocalEmiratesOfficeController = new LocalEmiratesOfficeController(mLocalEmiratesOfficeView, mTridionManager);
        mLocalEmiratesOfficeController.setListener(this);
        return mLocalEmiratesOfficeView;
    }

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        // Shows the default offices at once, so the list is filled while the location request is
        // pending.
        setDefaultLocation();
		((LocalEmiratesOfficeActivity)getActivity()).showGsrNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        mLocationService.getCurrentLocationAddress(new OnLocationCallBack() {
            @Override public void onLocationFound(Address address, double[] latLong) {
				((LocalEmiratesOfficeActivity)getActivity()).hideGSRNotification();
                // Country before city: setCity looks cities up in the country the view now shows,
                // and the coordinates let the controller pick the nearest office when the locality
                // is not a known city.
                mLocalEmiratesOfficeController.setCountryNameByCode(address.getCountryCode());
                mLocalEmiratesOfficeController.setCity(address.getLocality(), latLong);
            }

            @Override public void onError(Exception e) {
				((LocalEmiratesOfficeActivity)getActivity()).hideGSRNotification();
                // On failure the screen returns to the same default shown before the request.
                setDefaultLocation();
            }
        });
    }

    private void setDefaultLocation() {
        mLocalEmiratesOfficeController.setCountryNameByCode("AE");
        mLocalEmiratesOfficeController.setCity("Dubai");
    }

    @Override
    public void onCountryClick(ArrayList<String> countries) {
        // The picker receives the code list and, as its preselection, the code of the currently
        // shown country found through the controller's name-to-code map.
        Intent intent = EkUtility.getGenericPickerIntent(getActivity(), mTridionManager.getValueForTridionKey("choose_country"),
                mTridionManager.getValueForTridionKey("search"), mLocalEmiratesOfficeController.getCountryNameMap().get(mLocalEmiratesOfficeView.getSelectedCountry()), mLocalEmiratesOfficeController.getCountryCodeList(), 1,
                "My Account");
        // Request code 1005 marks a country pick in onActivityResult.
        startActivityForResult(intent, 1005);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onCityClick(ArrayList<String> cities) {
        Intent intent = EkUtility.getGenericPickerIntent(getActivity(), mTridionManager.getValueForTridionKey("choose_city"),
                mTridionManager.getValueForTridionKey("search"), mLocalEmiratesOfficeView.getSelectedCity(), cities, 5, "My Account");
        startActivityForResult(intent, CITY_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 is acted on; any other result code leaves the screen unchanged.
        if (requestCode == 1005 && resultCode == 1) {
            // The country picker returns a code, so it goes through setCountryByCode; the city
            // picker's result is used directly as the city name.
            mLocalEmiratesOfficeController.setCountryByCode(data.getStringExtra("PICKER_CODE_SELECTED"));
        } else if (requestCode == CITY_REQUEST_CODE && resultCode == 1) {
            mLocalEmiratesOfficeController.setCity(data.getStringExtra("PICKER_CODE_SELECTED"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the country and city buttons each time the fragment comes back to the
        // foreground.
        mLocalEmiratesOfficeController.enableClickForView();
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// Stops the location service's GPS use once the fragment is destroyed.
    	mLocationService.closeGPS();
    }
}

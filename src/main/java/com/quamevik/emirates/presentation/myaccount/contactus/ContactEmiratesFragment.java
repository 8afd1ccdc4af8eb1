/*
 * Builds ContactEmiratesView and its controller, then chooses the country to show: the code AE
 * first as a default, then the device's country once the location service reports it. While the
 * lookup runs, it asks the host ContactEmiratesActivity to show a please-wait notification and
 * hides it on success or error. It also serves as the controller's Listener, opening a country
 * picker and applying the code returned in onActivityResult.
 */
package com.quamevik.emirates.presentation.myaccount.contactus;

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

/**
 * Fragment showing the Emirates contact details for the selected country.
 */
public class ContactEmiratesFragment extends BaseFragment implements ContactEmiratesController.Listener {

    @Inject
    protected ITridionManager mTridionManager;
    
    @Inject
    protected ILocationService mLocationService;

    private ContactEmiratesController mFeedBackController;

    private ContactEmiratesView mFeedBackView;

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Injection must run before the controller is built, because the controller's constructor
        // uses mTridionManager at once.
        EmiratesModule.getInstance().inject(this);
        mFeedBackView = new ContactEmiratesView(getActivity());
        mFeedBackController = new ContactEmiratesController(mFeedBackView, mTridionManager, this);
        return mFeedBackView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default country is set before the location request, so the screen shows a number
        // even if the lookup is slow or fails.
        setDefaultLocation();
        ((ContactEmiratesActivity)getActivity()).showGsrNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        mLocationService.getCurrentLocationAddress(new OnLocationCallBack() {

            @Override
            public void onLocationFound(final Address address, final double[] latLang) {
                ((ContactEmiratesActivity)getActivity()).hideGSRNotification();
                // The address gives a country code, which setCountryNameByCode turns into a listed
                // country name or otherwise uses as a name.
                mFeedBackController.setCountryNameByCode(address.getCountryCode());
            }

            @Override
            public void onError(final Exception exception) {
                ((ContactEmiratesActivity)getActivity()).hideGSRNotification();
                setDefaultLocation();
            }

        });
    }

    private void setDefaultLocation() {
        mFeedBackController.setCountryNameByCode("AE");
    }

    /*
     * (non-Javadoc)
     * @see com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesController.Listener#onLocationsClick(java.util.ArrayList)
     */
    @Override
    public void onLocationsClick(final ArrayList<String> locations) {
        // Preselects the code of the country currently shown by mapping its name through the
        // controller's name-to-code map; a name missing from that map gives null. 1005 is the
        // request code that onActivityResult matches.
        startActivityForResult(EkUtility.getGenericPickerIntent(getActivity(), mTridionManager.getValueForTridionKey("choose_country"),
                mTridionManager.getValueForTridionKey("search"), mFeedBackController.getCountryNameMap()
                        .get(mFeedBackView.getSelectedCountry()), mFeedBackController.getCountryCodeList(),
                1, "My Account"), 1005);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom,0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1005 with result code 1 carries a chosen code in PICKER_CODE_SELECTED; any
        // other result leaves the selection unchanged.
        if (requestCode == 1005 && resultCode == 1) {
            mFeedBackController.setSelectedCountryByCode(data.getStringExtra("PICKER_CODE_SELECTED"));
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        // Guarded because the controller is created in onCreateView; clicks are re-enabled on
        // every resume.
        if(mFeedBackController != null) {
            mFeedBackController.enableClicks();
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location service's GPS use once the fragment is destroyed.
        mLocationService.closeGPS();
    }
}

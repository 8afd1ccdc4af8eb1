/*
 * Mediates between the baggage view and its host. It registers itself as the view's listener,
 * passes button taps on to its own Listener, and fills the view from the shared cache. Callers
 * must run checkUsSector before setBaggageSource, because the US flag it sets is read only when
 * the view is filled.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.baggage;

import com.quamevik.emirates.database.model.BaggageAllowanceFlyEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyingWithEmiratesCommonServicesMap;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.Baggage;

import java.util.ArrayList;
import java.util.List;

public class BaggageDetailsInfoController implements BaggageDetailsInfoView.Listener {
    private final BaggageDetailsInfoView mView;
    private final Listener mListener;
    private BaggageAllowanceFlyEntity mBaggageAllowanceFlyEntity;
    private EmiratesCache mCache;
    /**
     * Set by checkUsSector and passed to the view so panels marked as US DOT rules stay visible;
     * nothing in this class sets it back to false.
     */
    private boolean mIsShowUsDotRules = false;
    
    public BaggageDetailsInfoController(BaggageDetailsInfoView view, Listener listener) {
        mView = view;
        mListener = listener;
        mView.setViewListener(this);
        mCache = EmiratesCache.instance();
    }
    
    /**
     * Opens the embargo information site
     */
    public void onEmbargoLaunchButtonTouched() {
        mListener.onLaunchButtonTouched();
    }

    /**
     * Closes the popup
     */
    public void onCloseButtonTouched() {
        mListener.onExit();
    }
    
    /**
     * Shows the US DOT rules when any of the cached baggage airports lies in the US.
     */
    public void checkUsSector() {
        // Compares every cached airport code with the airport codes of locations whose country
        // code is "US". Example: codes {DXB, JFK} with JFK listed under US set the flag on the
        // second outer pass, and once the flag is set later codes skip the inner scan. A null code
        // array or a null location list leaves the flag as it was.
        String cachedAirportCodeArr[] = mCache.getBaggageAirportCodeArr();
        boolean isShowUsRules = false;
        if (cachedAirportCodeArr != null) {
            List<LocationsDTO.LocationDetails> details = FareBrandingUtils.getLocationDetailsList();
            if (details != null) {
                for (int j = 0; j < cachedAirportCodeArr.length; j++) {
                    if (!isShowUsRules) {
                        for (int i = 0; i < details.size(); i++) {
                            LocationsDTO.LocationDetails legdetails = details.get(i);
                            // Putting the literal first keeps a null country code from throwing.
                            if ("US".equals(legdetails.countryCode)) {
                                if (legdetails.airportCode.equals(cachedAirportCodeArr[j])) {
                                    isShowUsRules = true;
                                    mIsShowUsDotRules = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    public void setBaggageSource() {
        BaggageAllowanceFlyEntity baggageAllowanceFlyEntity = mCache.getBaggageDetailsInfo();
        List<Baggage> baggageList = new ArrayList<Baggage>();
        if (baggageAllowanceFlyEntity != null) {
            // Only the baggage-allowance entries are read, and each becomes one Baggage of main
            // title, title and body, in array order.
            FlyingWithEmiratesCommonServicesMap commonServicesMap = baggageAllowanceFlyEntity.baggageAllowanceFlyDtl.flyingWithEmiratesCommonServicesMap;
            if (commonServicesMap.baggageAllowance != null) {
                for (int i = 0; i < commonServicesMap.baggageAllowance.length; i++) {
                    Baggage baggageDetails = new Baggage(commonServicesMap.baggageAllowance[i].mainTitle,
                            commonServicesMap.baggageAllowance[i].title, commonServicesMap.baggageAllowance[i].body);
                    baggageList.add(baggageDetails);
                }
            }
        }
        // The view is always called, with an empty list when nothing is cached.
        mView.setBaggageSource(baggageList, mIsShowUsDotRules);
    }
    
    public interface Listener {
        public void onLaunchButtonTouched();
        
        public void onExit();
    }
}

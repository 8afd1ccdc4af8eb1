/*
 * Loads the wine list for one flight and seat class and turns it into rows for a WinesView.
 * Progress and errors go through a Listener that shows or hides GSR notifications. getWinesList
 * shows a please-wait message and asks IMyTripsService for wines by destination, origin, flight
 * number and date. The callback handler then either builds the rows through setWineList or shows a
 * localized error and reports a server-site error through GTM. All messages come from
 * ITridionManager by key.
 */
package com.quamevik.emirates.presentation.mytrips.winelist;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.WineListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.WineListDTO.Response.FlyDomainObject.WinesTypes.Wines;
import com.quamevik.emirates.datapipeline.parse.dataobject.WineListDTO.Response.FlyDomainObject.WinesTypes.Wines.Wine;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.IMyTripsService.GetWineListCallback;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

public class WinesController {

    private static final String TAG = "WinesController";
    /**
     * Tridion keys for localized messages: the network error, the wine-list error, and the
     * not-found text.
     */
    private static final String TRIDION_KEY_NETWORK_ERR = "pullToRefresh_noConnection_Extended";
    private static final String TRIDION_KEY_MYTRIPS_WINE_LIST_ERR = "ERR_FLY_WINES";
    private static final String TRIDION_KEY_MYTRIPS_WINE_NOT_FOUND = "mytrips.tripdetails.flightDetails.wineMenu.NotFoundMessage";


    /**
     * Implemented by the screen that owns the GSR notification; every call from here passes an
     * empty timer text.
     */
    public interface Listener {
        void showGsr(GSRNotification.GSR_TYPE type, String message, String timer);
        void hideGsr();
    }
    private Listener mListener;
    private WinesView mWinesView;
    private String mDestinationCode;
    private String mOriginCode;
    private String mFlightNumber;
    private String mTravelDate;
    /**
     * Not sent to the service; wines are filtered against it locally, ignoring case.
     */
    private String mSeatClass;

    @Inject
    protected IMyTripsService myTripsService;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    public WinesController(WinesView winesView, Listener listener, String destinationCode, String originCode,
            String flightNumber, String travelDate, String seatClass) {
        mWinesView = winesView;
        mDestinationCode = destinationCode;
        mOriginCode = originCode;
        mFlightNumber = flightNumber;
        mTravelDate = travelDate;
        mSeatClass = seatClass;
        mListener = listener;
        // Injection runs last in the constructor, so the service, Tridion and GTM fields stay null
        // until it finishes.
        EmiratesModule.getInstance().inject(this);
    }

    public void getWinesList() {
        final String pleaseWaitTridionKey = "notification.PleaseWait.text";
        final String emptyMessage = "";
        mListener.showGsr(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey(pleaseWaitTridionKey), emptyMessage);
        // The response arrives later through GetWineListCallbackHandler, which calls back into
        // this controller.
        myTripsService.getWinesList(mDestinationCode, mOriginCode, mFlightNumber, mTravelDate, new
                GetWineListCallbackHandler());
    }

    /**
     * A null wines does nothing: no rows are set and the please-wait notification stays shown.
     */
    private void setWineList(Wines wines) {
        if (wines != null) {
            ArrayList<Wine> sortedWines = new ArrayList<>();
            Collections.addAll(sortedWines, wines.wine);
            Collections.sort(sortedWines, new Comparator<Wine>() {
                @Override
                public int compare(Wine o1, Wine o2) {
                    // Case-sensitive lexicographic order by type. Collections.sort is stable, so
                    // wines of one type keep the service's order.
                    return o1.type.compareTo(o2.type);
                }
            });
            ArrayList<Wine> wineList = new ArrayList<Wine>();
            String wineCategory = EMPTY_STRING;
            // Example with seat class "Business" and sorted wines Red/Business, Red/First,
            // White/Business: the rows become header Red, the Business Red, header White, the
            // White. Red/First is skipped.
            for (Wine wine : sortedWines) {
                // Wines of other classes are skipped before the header check, so they never open a
                // header of their own.
                if (wine.clazz.equalsIgnoreCase(mSeatClass)) {
                    // Insert a category header row before the first wine of each type
                    if (!wineCategory.equals(wine.type)) {
                        Wine tempWine = new Wine();
                        tempWine.isWineType = true;
                        tempWine.type = wine.type;
                        wineList.add(tempWine);
                        wineCategory = wine.type;
                    }
                    wineList.add(wine);
                }
            }
            // If no wine matched the seat class, the not-found message is shown instead of an
            // empty list.
            if (wineList.size() > 0) {
                WineListAdapter wineListAdapter = new WineListAdapter(mWinesView.getContext(), wineList);
                mWinesView.setWinesAdapter(wineListAdapter);
                mListener.hideGsr();
            } else {
                mListener.showGsr(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_WINE_NOT_FOUND),
                        EMPTY_STRING);
            }
        }
    }

    /**
     * Handler of callback methods for
     * {@link IMyTripsService#getWinesList(String, String, String, String, IMyTripsService.GetWineListCallback)}
     * method.
     */
    private class GetWineListCallbackHandler implements GetWineListCallback {

        public GetWineListCallbackHandler() {
        }

        @Override
        public void onSuccess(WineListDTO wineListDTO) {
            // Success needs a non-null DTO, a status of "success" in any case, and no error
            // object. The response chain down to wines is then dereferenced.
            if (wineListDTO != null && wineListDTO.status.equalsIgnoreCase("success") && wineListDTO.error == null) {
                Wines wines = wineListDTO.response.flyDomainObject.winesTypes.wines;
                setWineList(wines);
            } else if (wineListDTO != null && wineListDTO.status.equalsIgnoreCase("failure") &&
                   wineListDTO.error != null) {
                mListener.showGsr(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_WINE_LIST_ERR), EMPTY_STRING);
                mGTMUtilities.onServerSiteError("My Trips", wineListDTO.error.errorCode);
            }
        }

        @Override
        public void onSuccessDBFetch(WineListDTO wineListDTO) {
        }

        @Override
        public void onFailure(Exception e) {
            mListener.showGsr(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_WINE_LIST_ERR), EMPTY_STRING);
            // The exception message is reported as the error code and may be null.
            mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mListener.showGsr(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_NETWORK_ERR), EMPTY_STRING);
            // The network-error Tridion key itself is reported as the error code.
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_NETWORK_ERR);
        }
    }

    /**
     * Passed as the timer text for error notifications and used as the start value of the category
     * tracker.
     */
    public static final String EMPTY_STRING = "";
}

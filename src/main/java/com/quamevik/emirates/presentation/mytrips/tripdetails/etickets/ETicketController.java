/*
 * Drives the e-ticket view: it registers itself as the view's listener, turns each download
 * request into a service call, and reports progress and errors through its owner's GSR
 * notifications. A successful call returns a URL template; its {0} and {1} placeholders are filled
 * with the booking reference and the ticket number before the view loads it. A failed call falls
 * back to a ticket file stored on the device, while a network failure only shows the connection
 * message. Error text comes from keyed lookups in the text manager, and each download error is
 * also logged to analytics.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails.etickets;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.IMyTripsService.GetETicketURLCallback;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.tridion.ITridionManager;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class ETicketController implements ETicketView.Listener {

    // #region Definitions
	public static final String ONE = "{1}";
    public static final String ZERO = "{0}";
	private static final String TRIDION_KEY_MYTRIPS_NW_ERR = "pullToRefresh_noConnection_Extended";
	private static final String TRIDION_KEY_MYTRIPS_ETICEKT_ERR = "ERR_FLY_NO_ETICKET_RECEIPT";
	public final static String EMPTY_STRING = "";

	@Inject
    protected IMyTripsService myTripsService;
	@Inject
    protected ITridionManager myTridionManager;
	@Inject
	protected   IGTMUtilities mGTMUtilities;

    private final Listener  mControllerListener;
	private ETicketView     mETicketView;

    /**
     * The offline fallback uses these values rather than downloadETicket's arguments, so
     * eTicketIndex must be a valid index into mETicketNoList.
     */
    private String mBookingRef;
    private ArrayList<String> mETicketNoList;
    // #endregion

    /**
     * Callbacks the controller invokes on its owner
     */
    public interface Listener {
    	void onFinishProcessInvoked();
    	void showGSR(final GSR_TYPE _type, String _message, String _flightNoOrGroup);
        void hideGSR();
    }

    public ETicketController(final ETicketView _view, final Listener _listener,String _pnr,ArrayList<String> _eticketList) {
        this.mControllerListener = Preconditions.checkNotNull(_listener, "Controller listener cannot be null");
        Preconditions.checkNotNull(_view, "E-Ticket view cannot be null");

        // Fills in myTripsService, myTridionManager and mGTMUtilities, which downloadETicket and
        // the error paths use.
        EmiratesModule.getInstance().inject(this);

        mBookingRef = _pnr;
        mETicketNoList = _eticketList;
        mETicketView = Preconditions.checkNotNull(_view);
        // Registering here sends the view's page events, button events and download requests to
        // this controller.
        mETicketView.setViewListener(this);
    }

    @Override
    public void onPageFinished() {
        // Clears the please-wait notification that was shown when the download began.
        mControllerListener.hideGSR();
    }

    @Override
    public void onPageLoadFailed() {
        mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, myTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_NW_ERR), null);
    }

    @Override
    public void onOkButtonTouched() {
        mControllerListener.onFinishProcessInvoked();
    }

    @Override
    public void downloadETicket(final String bookingRef, String eTicket, final int eTicketIndex) {

        // This stays up until onPageFinished hides it after the view has loaded the page.
        mControllerListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, myTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);

        final String mEticketNo = eTicket;
        
        myTripsService.retrieveETicket(bookingRef, mEticketNo,
                new GetETicketURLCallback<String>() {
            @Override
            public void onSuccess(Object result) {
                final String url = result.toString();
                // Both placeholders must be present. For example, a template ending
                // "?ref={0}&tkt={1}", with booking ref "ABC123" and ticket "1761234567890",
                // becomes "?ref=ABC123&tkt=1761234567890". A template missing either one is
                // reported as a missing receipt.
                if (url.contains(ZERO) && url.contains(ONE)) {
                    final String targedUrl = url.replace(ZERO, bookingRef).replace(ONE, mEticketNo);
                    mETicketView.setTicketContent(targedUrl, eTicketIndex);
                } else {
                    mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, myTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_ETICEKT_ERR), EMPTY_STRING);
                    mGTMUtilities.onServerSiteError("My Trips",TRIDION_KEY_MYTRIPS_ETICEKT_ERR);
                }
            }

            @Override
            public void onSuccessDBFetch(Object _object) {
                // Fetched from the DB
            }

            @Override
            public void onFailure(Exception exception) {
                TripUtils tripUtils = new TripUtils();
                // Looks for a copy of this ticket saved on the device; if the file exists, the
                // view shows it instead of an error.
                File fileOffline = tripUtils.getOfflineTicketFile(mETicketView.getContext(), mBookingRef, mETicketNoList.get(eTicketIndex));
                if(fileOffline.exists()){
                    mETicketView.setOfflineTicketData(fileOffline.getAbsolutePath(), eTicketIndex);
                } else {
                    mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, myTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_ETICEKT_ERR), EMPTY_STRING);
                    mGTMUtilities.onServerSiteError("My Trips",TRIDION_KEY_MYTRIPS_ETICEKT_ERR);
                }
            }

            @Override
            public void onNetworkFailure() {
                // Unlike onFailure, there is no offline fallback here.
                mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, myTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_NW_ERR), EMPTY_STRING);
                mGTMUtilities.onServerSiteError("My Trips",TRIDION_KEY_MYTRIPS_NW_ERR);
            }
        });
    }

}

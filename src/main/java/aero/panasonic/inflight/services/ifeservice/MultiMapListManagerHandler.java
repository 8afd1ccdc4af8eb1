/*
 * Runs on the map-list looper thread and keeps at most one flight map image active through the
 * thread's FlightMapImageEventManager. When MSG_ACTIVATE_FLIGHT_MAP_IMAGE arrives with a refId in
 * arg1, every other active listener is switched off and told onDeactivateDone. The listener whose
 * refId matches is switched on and told onActivateDone. A listener whose callback throws
 * RemoteException is dropped from the list being walked.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public class MultiMapListManagerHandler extends Handler {
	private static final String TAG = MultiMapListManagerHandler.class.getSimpleName();

	/**
	 * Message codes are offsets from 8000, so activation is 8001.
	 */
	protected final static int MSG_FLIGHTMAPIMAGEEVENTS_THREAD_BASE = 8000;
	protected final static int MSG_ACTIVATE_FLIGHT_MAP_IMAGE = MSG_FLIGHTMAPIMAGEEVENTS_THREAD_BASE + 1;

	private MultiMapListManagerThread thread;
    /**
     * Holds the list fetched for the most recent activation message; it is fetched again on every
     * message.
     */
    private ArrayList<FlightMapImageEventListenerDetails> listenerDetails;

	public MultiMapListManagerHandler(MultiMapListManagerThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {

			case MSG_ACTIVATE_FLIGHT_MAP_IMAGE:
				Log.v(TAG, "Received MSG_ACTIVATE_FLIGHT_MAP_IMAGE msg");
				try {
					listenerDetails = thread.mFlightMapImageEventManager.getListenerDetails();
					if(listenerDetails != null) {
						Log.v(TAG, "Get FMI listener details: " + listenerDetails.size());
						for(Iterator<FlightMapImageEventListenerDetails> flightMapImageIterator = listenerDetails.iterator(); flightMapImageIterator.hasNext();){
							FlightMapImageEventListenerDetails flightMapImage = flightMapImageIterator.next();
							Log.v(TAG, "flightMapImage.getRefId(): " + flightMapImage.getRefId());
							Log.v(TAG, "msg.arg1: " + msg.arg1);
							// Example: with arg1 = 5 and listeners 3 (active), 4 (inactive) and 5,
							// listener 3 is deactivated and 4 is skipped. Listener 5 is activated
							// whether or not it was already active.
							if(flightMapImage.getRefId() != msg.arg1 && flightMapImage.isActive()){
								Log.d(TAG, "Send deactivate flightMapImage ");
								try {
									// The state changes before the callback runs, so when the
									// callback fails the state is already updated and the entry is
									// then removed.
									thread.mFlightMapImageEventManager.updateFlightMapImageState(flightMapImage.getRefId(),false);
									
									Log.v(TAG, "Deactivate sent to FMI callback: " + flightMapImage.getCallback());
									Log.d(TAG, "Deactivate sent to FMI refId: " + flightMapImage.getRefId());
									Log.d(TAG, "Deactivate sent to FMI is Active?: " + flightMapImage.isActive());
									flightMapImage.getCallback().onDeactivateDone();
								} catch (RemoteException e) {
									Log.exception(e);
									Log.v(TAG, "Removing flightMapImage " + flightMapImage.getRefId());
									// Removing through the iterator instead of the list keeps the
									// loop valid without ConcurrentModificationException.
									flightMapImageIterator.remove();
									continue;
								}
							} else if(flightMapImage.getRefId() == msg.arg1) {
								Log.d(TAG, "Send activate map done");
								try {
									thread.mFlightMapImageEventManager.updateFlightMapImageState(flightMapImage.getRefId(),true);
									
									Log.v(TAG, "Activate sent to FMI callback: " + flightMapImage.getCallback());
									Log.d(TAG, "Activate sent to FMI refId: " + flightMapImage.getRefId());
									Log.d(TAG, "Activate sent to FMI is active: " + flightMapImage.isActive());
									flightMapImage.getCallback().onActivateDone();
								} catch (RemoteException e) {
									Log.v(TAG, "Removing flightMapImage " + flightMapImage.getRefId());
									flightMapImageIterator.remove();
									Log.exception(e);
								}
							}
						}
					}
				} catch (Exception e){
					Log.exception(e);
				}
				break;
			default:
				Log.d(TAG, "Received Unknown msg");
				break;

		}
	}

}

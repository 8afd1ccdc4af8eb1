/*
 * Records one seat-pairing listener: its refId, its callback and the event ids it subscribes to,
 * which subscribeEvents keeps free of duplicates.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;

import java.util.ArrayList;
import java.util.List;

public class SeatPairingEventListenerDetails {

	private int refId;
	private ISeatEventCallback callback;
	private List<Integer> subscribedEvents = new ArrayList<Integer>();

	protected SeatPairingEventListenerDetails(int refId, ISeatEventCallback callback) {
		super();
		this.refId = refId;
		this.callback = callback;
	}

	/**
	 * Adds each id not already present, so subscribing [1, 2] and then [2, 3] leaves [1, 2, 3]. A
	 * null list throws NullPointerException.
	 */
	protected void  subscribeEvents(ArrayList<Integer> eventsId){
		for(Integer event : eventsId) {
			if(!subscribedEvents.contains(event)) {
				subscribedEvents.add(event);
			}
		}
	}

	protected void addCallback(ISeatEventCallback callback) {
		this.callback = callback;
	}

	protected ISeatEventCallback getCallback() {
		return callback;
	}

	protected int getRefId() {
		return refId;
	}

	/**
	 * Returns the live list, so a removeAll by a caller changes this listener's subscriptions
	 * directly.
	 */
	protected List<Integer> getSubscribedEvents() {
		return subscribedEvents;
	}

}

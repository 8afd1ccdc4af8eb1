/*
 * Keeps the registry of seat-pairing listeners, one entry per refId, each with its subscribed
 * event ids. Registering merges new ids into an existing entry, unsubscribe drops ids but keeps
 * the entry, and the remove and unregister calls drop the entry itself.
 * getListenerDetails(eventId) answers which listeners want a given event. All list access goes
 * through this object's monitor, but the getters hand out the live list and entries, which callers
 * then use outside that lock.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SeatPairingEventManager {

	private static final String TAG = SeatPairingEventManager.class.getName();
    private ArrayList<SeatPairingEventListenerDetails> listenerDetails = new ArrayList<SeatPairingEventListenerDetails>();

	
	protected SeatPairingEventManager() {
	}

	/**
	 * For an existing refId only the events are merged, and the callback passed in is ignored.
	 * eventsId must really be an ArrayList, or the cast throws ClassCastException.
	 */
	protected synchronized void addSeatPairingEventListener(int refId, List<Integer> eventsId, ISeatEventCallback callback) {
		Log.v(TAG,"Add SeatPairing manager details: "+refId);
		if(null != listenerDetails){
			boolean found = false;
			for(SeatPairingEventListenerDetails details : listenerDetails){
				if(details.getRefId() == refId){
					Log.d(TAG,"Listener already exists.Update the event list");
					details.subscribeEvents((ArrayList<Integer>)eventsId);
					found=true;
				}
			}
			if(!found){
				SeatPairingEventListenerDetails listenerDetail = new SeatPairingEventListenerDetails(refId,callback);
				listenerDetail.subscribeEvents((ArrayList<Integer>)eventsId);
				listenerDetails.add(listenerDetail);	
				
			}
		}	
		
	}

	/**
	 * Unlike unsubscribe, this also removes the whole entry after clearing the given events, so
	 * the listener is gone whatever events it had left.
	 */
	protected synchronized void removeSeatPairingEventListener(int refId, ArrayList<Integer> eventsId){
		if(null != listenerDetails){
			final Iterator<SeatPairingEventListenerDetails> iterator = listenerDetails.iterator();
			while(iterator.hasNext()) {
				final SeatPairingEventListenerDetails details = iterator.next();
				if((null != details) && (details.getRefId() == refId)) {
					Log.v(TAG, "Removing SeatPairing Listener: " + refId);
					final List<Integer> events = details.getSubscribedEvents();
					events.removeAll(eventsId);
					iterator.remove();
					return;
				}
			}
		}	
	}

	/**
	 * Leaves the entry registered even if its event list becomes empty; an unknown refId changes
	 * nothing.
	 */
	protected synchronized void unsubscribe(int refId, ArrayList<Integer> eventsId) {
		if(null != listenerDetails) {
			final Iterator<SeatPairingEventListenerDetails> iterator = listenerDetails.iterator();
			while(iterator.hasNext()) {
				final SeatPairingEventListenerDetails details = iterator.next();
				if ((null != details) && (details.getRefId() == refId)) {
					Log.v(TAG, "Removing SeatPairing Listener: " + refId);
					final List<Integer> events = details.getSubscribedEvents();
					events.removeAll(eventsId);
					return;
				}
			}
		}
	}
	
	/**
	 * Stops at the first entry with this refId and drops all of its subscriptions with it.
	 */
	protected synchronized void unregisterSeatPairingEventListener(int refId){
		Log.v(TAG,"Remove seatpairing manager details: "+refId);
		if(null != listenerDetails){
			final Iterator<SeatPairingEventListenerDetails> iterator = listenerDetails.iterator();
			while(iterator.hasNext()) {
				final SeatPairingEventListenerDetails seatPairingListenerDetails = iterator.next();
				if((null != seatPairingListenerDetails) && (seatPairingListenerDetails.getRefId() == refId)) {
					Log.v(TAG,"Removing SeatPairing Listener: "+refId);
					iterator.remove();
					return;
				}
			}
		}
	}
	
	protected synchronized ArrayList<SeatPairingEventListenerDetails> getListenerDetails() {
		return listenerDetails;
	}

	/**
	 * Example: with listener 1 subscribed to [10, 20] and listener 2 to [20], eventId 20 returns
	 * both listeners and eventId 10 returns only listener 1. An event nobody subscribes to gives
	 * an empty list, not null.
	 */
	protected synchronized ArrayList<SeatPairingEventListenerDetails> getListenerDetails(int eventId) {
		Log.v(TAG, "Getting details for event: " + eventId);
		ArrayList<SeatPairingEventListenerDetails> listenerList = new ArrayList<SeatPairingEventListenerDetails>();
		Log.v(TAG, "mListenerDetails: " + listenerDetails);
		for(SeatPairingEventListenerDetails listener : listenerDetails) {
			ArrayList<Integer> subscribedEvents = (ArrayList<Integer>)listener.getSubscribedEvents();
			Log.v(TAG, "subscribedEvents: "+ subscribedEvents);
			for(Integer currentEvent : subscribedEvents) {
				// The Integer is unboxed here, so the comparison is by value, not by object
				// identity.
				if(currentEvent == eventId) {
					listenerList.add(listener);
				}
			}
		}
		return listenerList;
	}

	/**
	 * Scans every entry rather than stopping at the first match; the answer is true if any entry
	 * has this refId.
	 */
	protected synchronized boolean isListenerRegistered(int refId){	
		boolean registered = false;
		for(SeatPairingEventListenerDetails details : listenerDetails){
			if(refId == details.getRefId()){
				registered = true;
				Log.v(TAG,"flight data listener registered active ");
			}
		}	
		return registered;	
	}	

	/**
	 * Returns null for an unknown refId. Otherwise it returns the entry's live list, which later
	 * subscribe or unsubscribe calls change.
	 */
	protected List<Integer> getSubscribedEventForListener(int refId) {
		synchronized (SeatPairingEventManager.this) {
			if (null != this.listenerDetails) {
				for (SeatPairingEventListenerDetails currentListener : this.listenerDetails) {
					if ((null != currentListener) && (currentListener.getRefId() == refId)) {
						return currentListener.getSubscribedEvents();
					}
				}
			}
			return null;
		}
	}
}

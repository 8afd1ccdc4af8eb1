package com.google.internal;
import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.ifeservice.EventType;
import aero.panasonic.inflight.services.ifeservice.FlightDataEventListenerDetails;
import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.ifeservice.SeatPairingEventListenerDetails;
import aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;

import android.os.RemoteException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps one non-blocking socket channel to the air server. On each connect it replays pending
 * event requests and notifies registered callbacks of the reset.
 */
public class FareOptionsComponentModel implements Runnable {
	// log tag
	public static final String IFlightMapImageCallback;
	private boolean IFlightMapImageCallbackStub;
	private ByteBuffer Subscriber;
	private boolean onLiveTextNewsRequestError;
	private boolean onParentalControlDataSuccess;
	private boolean onPayPerViewRequestError;
	private SocketChannel stopPublisher;
	private aero.panasonic.inflight.services.ifeservice.FlightDataEventManager ILiveTextNewsCallbackStubProxy = null;
	private aero.panasonic.inflight.services.ifeservice.SeatPairingEventManager IParentalControlCallback = null;
	private IfeService.AlignmentEnd IPassengerDataCallback = null;
	private IfeService.childSerializers onParentalControlDataError = null;
	private IfeService.typeParametersSerializers IPassengerDataCallbackDefault = null;
	private IfeService.AlignmentCenter ILiveTextNewsCallbackStub = null;
	IfeService.Aircraft<aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback> sendMetadataRequest = null;
	private boolean onPassengerDataSuccess = false;
	/**
	 * Set once the network-unavailable event has been sent, so a failed open does not send it
	 * again.
	 */
	boolean IMetadataCallbackStub = false;
	/**
	 * Outgoing buffers waiting to be written; cleared when a reconnect replays pending requests.
	 */
	private ConcurrentLinkedQueue<ByteBuffer> EventListener = new ConcurrentLinkedQueue<>();
	/**
	 * Requests to replay on every connect; this class reads the queue but never removes from it.
	 */
	ConcurrentLinkedQueue<EISCommand> onLiveTextNewsRequestSuccess = new ConcurrentLinkedQueue<>();
	private boolean IPassengerDataCallbackStubProxy = true;
	private boolean Publisher = false;
	private SocketAddress ILiveTextNewsCallbackDefault = null;
	private ArrayList<aero.panasonic.inflight.services.ifeservice.aidl.EventDetail> IPermissionCheck = null;
	ConcurrentLinkedQueue<String> IParentalControlCallbackStub;
	public Selector SubscriberSubscriberListener;

	 /**
	  * Opens the channel and registers it with the selector. Any exception reports the network as
	  * unavailable, then closes the channel.
	  */
	 private void FlightSegmentComponentContent() {

		 try {

			 aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "Open  socket channel");

					 String serveraddr = aero.panasonic.inflight.services.utils.HostNameManager.getAirServerHostName();
					 // The server port is fixed; only the host comes from HostNameManager.
					 int serverport =  50710;
					 ILiveTextNewsCallbackDefault = new InetSocketAddress(serveraddr, serverport);
			
			 	// Create a non-blocking socket channel
		        stopPublisher = SubscriberSubscriberListener.provider().openSocketChannel();
		        stopPublisher.configureBlocking(false);
		        
		        stopPublisher.socket().setKeepAlive(true);
		        
		        // With linger off, close() returns at once instead of waiting for unsent data to
		        // drain.
		        stopPublisher.socket().setSoLinger(false,0);
		        stopPublisher.register(SubscriberSubscriberListener,  SelectionKey.OP_CONNECT | SelectionKey.OP_READ);

		        // Kick off connection establishment
		        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "Channel connecting");
		        // A non-blocking connect() returns true only when the connection completes at
		        // once; the selector then has no pending connect to report, so the on-connect
		        // handling must run here.
		        if(stopPublisher.connect(ILiveTextNewsCallbackDefault)){
		        	getDescriptor(stopPublisher.keyFor(SubscriberSubscriberListener));
		        }
		        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "Channel opened");
		
			} catch (Exception ex) {
                aero.panasonic.inflight.services.utils.Log.d(IFlightMapImageCallback, "Channel open exception: " + this.IMetadataCallbackStub);
				//Let interested clients know that the network is down.
				if(!this.IMetadataCallbackStub) {
					onPassengerDataSuccess = false;
					IMetadataCallbackStub = true;
					//Call all registered for "Network Unavailable" event
					aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail detail = new aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail();
					detail.state = false;
					detail.myEventId=aero.panasonic.inflight.services.systemevents.SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
					aero.panasonic.inflight.services.utils.Log.d(IFlightMapImageCallback, "Send network unavailable event");
					getDescriptor(aero.panasonic.inflight.services.systemevents.SystemV1Events.getSystemV1EventNum(detail.myEventId),detail);
					
					//Discard network unavailable event if it exists, replace with new one with correct state
					Iterator<aero.panasonic.inflight.services.ifeservice.aidl.EventDetail> eventDetailsIt = IPermissionCheck.iterator();
					while(eventDetailsIt.hasNext()) {
						aero.panasonic.inflight.services.ifeservice.aidl.EventDetail currEvent = eventDetailsIt.next();
						if(currEvent.myEventId == detail.myEventId){
							aero.panasonic.inflight.services.utils.Log.d(IFlightMapImageCallback, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: " + detail.state);
							eventDetailsIt.remove();
						}
					}
					IPermissionCheck.add(detail);
				}
				// Any failure during open leaves no half-open channel behind.
				PassengerMealReviewComponentModelCompanion();
			
			}
	}
	/**
	 * Closing twice is harmless, because the null check makes a second call a no-op. Close errors
	 * are ignored, and both fields are cleared so the next open starts fresh.
	 */
	final void PassengerMealReviewComponentModelCompanion() {
		
        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "closeChannel ");

		if (stopPublisher == null) {
			return;
		}
		try {
			stopPublisher.close();
		} catch (Exception ignore) {
			// Assume close will succeed
		}
		stopPublisher = null;
		ILiveTextNewsCallbackDefault = null;
		
	}
	 /**
	  * Runs once the socket is connected. It resets per-connection state, rebuilds the server-side
	  * subscriptions and tells registered callbacks that the connection was reset. Subscriber must
	  * already be allocated.
	  */
	 private void getDescriptor(SelectionKey key) throws Exception
	    {
	           IPassengerDataCallbackStubProxy = true;
		   
		   Publisher = false;
	
		   // The connect is done, so OP_CONNECT is dropped and only reads are watched.
		   key.interestOps(SelectionKey.OP_READ);
	
		   // limit the next read to 4 bytes
		   Subscriber.clear().limit(4);
		   aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect");
	        
	        //Now process any pending requests at the server side.
	        if(onLiveTextNewsRequestSuccess.isEmpty()==false)  {
		        // Buffers queued for the previous connection are dropped before the requests are
		        // rebuilt.
		        EventListener.clear();
				ArrayList<Integer> system_requests = new ArrayList<Integer>();
	        	ArrayList<Integer> flight_data_request = new ArrayList<Integer>();
	        	ArrayList<Integer> seat_pairing_request = new ArrayList<Integer>();
	        	ArrayList<Integer> surveys_request = new ArrayList<Integer>();
	        	Iterator<EISCommand> iter = onLiveTextNewsRequestSuccess.iterator();
	        	boolean isMandotoryUdpateCGPending = false;
				
				boolean isSystemServiceReq = false;
				boolean isInventoryAdjstServicePending = false;
				boolean isServiceDiscoveryPending = false;
				boolean isCmntActivatedPending = false;
				
				while (iter.hasNext()) {
					EISCommand currEvent = iter.next();
					
					if(currEvent.reqtype == EventType.SYSTEM){
						system_requests.add(currEvent.way );
					}else if(currEvent.reqtype == EventType.FLIGHT_DATA){
						flight_data_request.add(currEvent.way );
					}else if(currEvent.reqtype == EventType.BROADCAST_MAPS){
						isMandotoryUdpateCGPending = true;
					}else if(currEvent.reqtype == EventType.SEAT_PAIRING){
						seat_pairing_request.add(currEvent.way );
					}else if(currEvent.reqtype == EventType.SYSTEM_SERVICE){
						isSystemServiceReq = true;
					}else if(currEvent.reqtype == EventType.INVT_ADJST){
						isInventoryAdjstServicePending = true;
					}else if(currEvent.reqtype == EventType.SERVICE_DISCOVERY){
						isServiceDiscoveryPending = true;
					}else if(currEvent.reqtype == EventType.CMNT_ACTIVATION) {
						isCmntActivatedPending = true;
					}else if(currEvent.reqtype == EventType.STN_LISTING_CHANGED) {
						// These four flags are fields, not locals. This method only sets them
						// true, so once set they also trigger their command and callback resets on
						// every later connect.
						onPayPerViewRequestError = true;
					}else if(currEvent.reqtype == EventType.CG_UPDATE) {
						IFlightMapImageCallbackStub = true;
					}else if(currEvent.reqtype == EventType.CREW_ORDER) {
						onLiveTextNewsRequestError = true;
					}else if(currEvent.reqtype == EventType.SURVEYS) {
						surveys_request.add(currEvent.way);
					}else if (currEvent.reqtype == EventType.EPG) {
						onParentalControlDataSuccess = true;
					}
				}
				
	        	
				if(!system_requests.isEmpty()){
					IParentalControlCallbackStub.addAll(EISCommandserializer.childSerializers(system_requests));
				}
				if(!flight_data_request.isEmpty())	{
					IParentalControlCallbackStub.addAll(EISCommandserializer.deserialize(flight_data_request));
				}
				if(!seat_pairing_request.isEmpty()){
					IParentalControlCallbackStub.addAll(EISCommandserializer.Aircraftserializer(seat_pairing_request));
				}
				if (!surveys_request.isEmpty()) {
					IParentalControlCallbackStub.addAll(EISCommandserializer.getDescriptor(surveys_request));
				}
				
				if(isMandotoryUdpateCGPending){	
					//MANDATORY_UPDATE and BROADCAST
					IParentalControlCallbackStub.add(EISCommandserializer.PaddingLayoutComponentContentserializer());
					}
				
				if(isSystemServiceReq){
					IParentalControlCallbackStub.add(EISCommandserializer.KeyValueCompanion());
					PassengerMealSelectionFooterContentCompanion();
				}
				if(isInventoryAdjstServicePending) {
					IParentalControlCallbackStub.add(EISCommandserializer.InfoPanelComponentModelserializer());
					PassengerMealReviewComponentModelserializer();
				}
				
				if(isServiceDiscoveryPending){
					IParentalControlCallbackStub.add(EISCommandserializer.InfoPanelComponentModel());
				}
				if(isCmntActivatedPending) {
					IParentalControlCallbackStub.add(EISCommandserializer.PassengerMealReviewComponentModel());
					PassengerMealSelectionComponentModel();
				}
				
				if(onPayPerViewRequestError) {
					IParentalControlCallbackStub.add(EISCommandserializer.PaddingLayoutComponentContentCompanion());
					PassengerMealSelectionComponentModelserializer();
				}
				
				if(IFlightMapImageCallbackStub) {
					//MANDATORY_UPDATE and CONNECTING GATE CHANGED
					IParentalControlCallbackStub.add(EISCommandserializer.PaddingLayoutComponentModel());
					IParentalControlCallbackStub.add(EISCommandserializer.KeyValueserializer());
					PassengerMealTabComponentContentserializer();
				}
				
				if (onParentalControlDataSuccess) {
					IParentalControlCallbackStub.add(EISCommandserializer.childSerializers(EPGEvent.EX_TV_DATA_CHANGE));
					PassengerMealSelectionFooterContentserializer();
				}
				
				if (onLiveTextNewsRequestError) {
					List<CrewEvents> system_req = new ArrayList<CrewEvents>();
					// Crew order always resubscribes to crew events 0, 1 and 2 as a fixed list,
					// whatever was pending.
					system_req.add(CrewEvents.getCrewEventsById(0));
					system_req.add(CrewEvents.getCrewEventsById(1));
					system_req.add(CrewEvents.getCrewEventsById(2));
					IParentalControlCallbackStub.addAll(EISCommandserializer.Aircraft(system_req));
				}
			}
	        // These two commands are queued on every connect, even when nothing was pending.
	        IParentalControlCallbackStub.add(EISCommandserializer.InfoPanelComponentModelCompanion());
	        IParentalControlCallbackStub.add(EISCommandserializer.Aircraft(aero.panasonic.inflight.services.systemevents.SystemV1Events.NO_OP));
			PaddingLayoutComponentModelserializer();

		// notify flight data services on the reconnection
			for (final FlightDataEventListenerDetails details : ILiveTextNewsCallbackStubProxy.getListenerDetails()) {
                aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call FlightData onConnectionReset()");
				details.getCallback().onConnectionReset();
			}
			// notify seat pairing services
			for (final SeatPairingEventListenerDetails details : IParentalControlCallback.getListenerDetails()) {
                aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call SeatPairing onConnectionReset()");
				details.getCallback().onConnectionReset();
			}
			
			init();
			PassengerMealSelectionFooterContent();
			childSerializers(true);
	    
	}
	/**
	 * The four methods below share one pattern. finishBroadcast is in finally so every
	 * beginBroadcast is closed even when a callback throws. An exception from one callback ends
	 * the loop, so later callbacks in that broadcast are not notified.
	 */
	private void PassengerMealSelectionFooterContentserializer() 
	{
		if (sendMetadataRequest != null) {
			try {
				// The count comes from beginBroadcast, and getBroadcastItem is valid only for
				// indexes below it until finishBroadcast.
				final int size = sendMetadataRequest.beginBroadcast();
				final int N = size;
				for (int i = 0; i < N; i++) {
                    aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call EPG's onConnectionReset()");
					aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback callback = sendMetadataRequest
							.getBroadcastItem(i);
					callback.onConnectionReset();
				}
			} catch (RemoteException | NullPointerException | IllegalStateException e) {
				aero.panasonic.inflight.services.utils.Log.exception(e);
			} finally {
				try {
					sendMetadataRequest.finishBroadcast();
				} catch (IllegalStateException e) {
					aero.panasonic.inflight.services.utils.Log.exception(e);
				}
			}
		}
	}

	private void PassengerMealTabComponentContentserializer() 
	{
		if (ILiveTextNewsCallbackStub != null) {
			try {
				final int size = ILiveTextNewsCallbackStub.beginBroadcast();
				final int N = size;
				for (int i = 0; i < N; i++) {
                    aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call Connecting Gate's onConnectionReset()");
					final IConnectingGateInfoChangedCallback callback = (IConnectingGateInfoChangedCallback) ILiveTextNewsCallbackStub
							.getBroadcastItem(i);
					callback.onConnectionReset();
				}
			} catch (RemoteException | NullPointerException | IllegalStateException e) {
				aero.panasonic.inflight.services.utils.Log.exception(e);
			} finally {
				try {
					ILiveTextNewsCallbackStub.finishBroadcast();
				} catch (IllegalStateException e) {
					aero.panasonic.inflight.services.utils.Log.exception(e);
				}
			}
		}
	}

	private void PassengerMealSelectionComponentModelserializer() 
	{
		if (IPassengerDataCallbackDefault != null) {
			try {
				final int size = IPassengerDataCallbackDefault.beginBroadcast();
				final int N = size;
				for (int i = 0; i < N; i++) {
                    aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call Station listing's onConnectionReset()");
					final IStationListingChangedCallback callback = (IStationListingChangedCallback) IPassengerDataCallbackDefault
							.getBroadcastItem(i);
					callback.onConnectionReset();
				}
			} catch (RemoteException | NullPointerException | IllegalStateException e) {
				aero.panasonic.inflight.services.utils.Log.exception(e);
			} finally {
				try {
					IPassengerDataCallbackDefault.finishBroadcast();
				} catch (IllegalStateException e) {
					aero.panasonic.inflight.services.utils.Log.exception(e);
				}
			}
		}
	}

	private void PassengerMealSelectionComponentModel() 
	{
		if (onParentalControlDataError != null) {
			try {
				final int size = onParentalControlDataError.beginBroadcast();
				final int N = size;
				for (int i = 0; i < N; i++) {
                    aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call Component Manager's onConnectionReset()");
					final IComponentActivationCallback callback = (IComponentActivationCallback) onParentalControlDataError
							.getBroadcastItem(i);
					callback.onConnectionReset();
				}
			} catch (RemoteException | NullPointerException | IllegalStateException e) {
				aero.panasonic.inflight.services.utils.Log.exception(e);
			} finally {
				try {
					onParentalControlDataError.finishBroadcast();
				} catch (IllegalStateException e) {
					aero.panasonic.inflight.services.utils.Log.exception(e);
				}
			}
		}
	}

	private void PassengerMealReviewComponentModelserializer() 
	{
        // The null state is logged because a null manager silently skips the inventory adjustment
        // reset.
        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "mInventoryAdjstEventManager == null: "+ (IPassengerDataCallback == null));
		if (IPassengerDataCallback != null) {
			try {
				final int size = IPassengerDataCallback.beginBroadcast();
				final int N = size;
				for (int i = 0; i < N; i++) {
                    aero.panasonic.inflight.services.utils.Log
                            .v(IFlightMapImageCallback, "on Connect...Call Inventory Adjustment onConnectionReset()");
					final IInventoryAdjstEventCallback callback = (IInventoryAdjstEventCallback) IPassengerDataCallback
							.getBroadcastItem(i);
					callback.onConnectionReset();
				}
			} catch (RemoteException | NullPointerException | IllegalStateException e) {
				aero.panasonic.inflight.services.utils.Log.exception(e);
			} finally {
				try {
					IPassengerDataCallback.finishBroadcast();
				} catch (IllegalStateException e) {
					aero.panasonic.inflight.services.utils.Log.exception(e);
				}
			}
		}
	}
	    
}

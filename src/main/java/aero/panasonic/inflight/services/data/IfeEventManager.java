/*
 * Creates one callback manager for each kind of in-flight event and connects those managers to the
 * sources that produce the events. After that it forwards each client subscribe or unsubscribe
 * call to the matching manager, keyed by an integer callback id that the caller chooses. The file
 * server event manager feeds the connecting gate, ExConnect, system service and PAC internal
 * managers. The IICore observer feeds the system event, service light, settings and flight data
 * managers. The broadcast map observer feeds the broadcast map manager. Every method other than
 * onDestroy just delegates, so delivery and filtering rules live in the managers.
 */
package aero.panasonic.inflight.services.data;

import aero.panasonic.inflight.services.data.callbackmanager.BroadcastMapCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.ConnectingGateCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.EPGCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.ExConnectCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.FlightDataCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.PacInternalCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.ServiceLightEventCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.SettingsEventCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.SystemEventCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.SystemServiceCallbackManager;
import aero.panasonic.inflight.services.data.fs.FileServerEventManager;
import aero.panasonic.inflight.services.data.iicore.IICoreEventObserver;
import aero.panasonic.inflight.services.data.map.BroadcastMapEventObserver;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IfeEventManager {
    private static final String TAG = "IfeEventManager";
    private SystemEventCallbackManager systemEventCallbackManager;
    private ServiceLightEventCallbackManager serviceLightEventCallbackManager;
    private SettingsEventCallbackManager settingsEventCallbackManager;
    private FlightDataCallbackManager flightDataCallbackManager;
    private ConnectingGateCallbackManager connectingGateCallbackManager;
    private ExConnectCallbackManager exConnectCallbackManager;
    private SystemServiceCallbackManager systemServiceCallbackManager;
    private PacInternalCallbackManager pacInternalCallbackManager;
    private BroadcastMapCallbackManager broadcastMapCallbackManager;
    private EPGCallbackManager epgCallbackManager;

    private FileServerEventManager fileServerEventManager;
    private IICoreEventObserver iiCoreEventObserver;
    private BroadcastMapEventObserver broadcastMapEventObserver;


    public IfeEventManager(Context context ){
        Log.v(TAG, "IfeEventManager()");

        ServiceUtil.isOnSeatback(context);
        // The managers are built before any source, so each source is handed a listener that
        // already exists. For managers based on CallbackManager, that listener is created once in
        // their constructor and passes every event straight to the manager's triggerEvent.
        systemEventCallbackManager = new SystemEventCallbackManager();
        serviceLightEventCallbackManager = new ServiceLightEventCallbackManager();
        settingsEventCallbackManager = new SettingsEventCallbackManager();
        flightDataCallbackManager = new FlightDataCallbackManager();
        connectingGateCallbackManager = new ConnectingGateCallbackManager();
        exConnectCallbackManager = new ExConnectCallbackManager();
        systemServiceCallbackManager = new SystemServiceCallbackManager();
        pacInternalCallbackManager = new PacInternalCallbackManager(  );
        broadcastMapCallbackManager = new BroadcastMapCallbackManager();
        epgCallbackManager = new EPGCallbackManager();

            // Four listeners come from managers whose getListener is the CallbackManager one where
            // shown, such as connecting gate and ExConnect. Events from this source therefore
            // reach clients through those managers' triggerEvent broadcasts.
            fileServerEventManager = new FileServerEventManager(context);
            fileServerEventManager.setConnectingGateCallbackManager(connectingGateCallbackManager.getListener());
            fileServerEventManager.setExConnectListener(exConnectCallbackManager.getListener());
            fileServerEventManager.setSystemEventListener(systemServiceCallbackManager.getListener());
            fileServerEventManager.setPacInternalListener(pacInternalCallbackManager.getListener());

        // The IICore observer gets its listeners through type-specific getters rather than
        // getListener, one for each of its four event kinds.
        iiCoreEventObserver = new IICoreEventObserver(context);
        iiCoreEventObserver.setSystemEventListener(systemEventCallbackManager.getSystemEventListener());
        iiCoreEventObserver.setServiceLightsEventListener(serviceLightEventCallbackManager.getServiceLightEventListener());
        iiCoreEventObserver.setSettingsEventListener(settingsEventCallbackManager.getSettingsEventListener());
        iiCoreEventObserver.setFlightDataEventListener(flightDataCallbackManager.getFlightDataEventListener());

        // When the broadcast map library is absent, no observer is created, the field stays null
        // and map images never reach broadcastMapCallbackManager. Subscribing to broadcast map
        // events still succeeds in that case.
        if(Utils.isBroadcastMapLibInstalled()) {
            broadcastMapEventObserver = new BroadcastMapEventObserver(context);
            broadcastMapEventObserver.setBroadcastMapListener(broadcastMapCallbackManager.getListener());
        }
    }

    /**
     * Tears down three things: the system event manager, the IICore observer and the file server
     * source. The other managers and the broadcast map observer are left as they are.
     */
    public void onDestroy(){
        Log.v(TAG, "onDestroy()");
        if(systemEventCallbackManager != null){
            systemEventCallbackManager.kill();
            systemEventCallbackManager = null;
        }
        iiCoreEventObserver.onDestroy();
        iiCoreEventObserver = null;
        if(fileServerEventManager != null){
            fileServerEventManager.stop();
        }
    }



    /**
     * System event subscriptions carry a list of event types. The unsubscribe call takes the same
     * id, list and callback, so the manager can tell which types to drop.
     */
    public void subscribeSystemEvent( int callbackId, List eventTypeList, ISystemEventCallback callback ){
        systemEventCallbackManager.subscribe(callbackId, eventTypeList, callback);
    }

    public void unsubscribeSystemEvent( int callbackId, List eventTypeList, ISystemEventCallback callback ){
        systemEventCallbackManager.unsubscribe(callbackId, eventTypeList, callback);
    }

    /**
     * Service light, settings, ExConnect, PAC internal, broadcast map and EPG events are keyed by
     * id alone. Unsubscribing needs only the id used here.
     */
    public void subscribeServiceLightEvent(int callbackId, IPesEventCallback callback ){
        Log.v(TAG, "subscribeServiceLightEvent");
        serviceLightEventCallbackManager.subscribe(callbackId, callback);
    }

    public void unsubscribeServiceLightEvent(int callbackId){
        serviceLightEventCallbackManager.unsubscribe( callbackId);
    }

    public void subscribeSettingEvent(int callbackId, ISettingsEventCallback callback ){
        Log.v(TAG, "subscribeServiceLightEvent");
        settingsEventCallbackManager.subscribe(callbackId, callback);
    }

    public void unsubscribeSettingEvent(int callbackId){
        settingsEventCallbackManager.unsubscribe( callbackId);
    }

    /**
     * Flight data can be requested for a list of event ids. The two-argument overload below passes
     * an empty list, and FlightDataCallbackManager decides what an empty list means.
     */
    public void subscribeFlightData( List<Integer> eventList, int callbackId , IFlightDataEventCallback callback ){

        flightDataCallbackManager.subscribe(eventList, callbackId, callback);
    }
    public void subscribeFlightData( int callbackId , IFlightDataEventCallback callback ){

        flightDataCallbackManager.subscribe(new ArrayList<Integer>(), callbackId, callback);
    }
    public void unsubscribeFlightData( int callbackId ){
        flightDataCallbackManager.unsubscribe(callbackId);
    }

    /**
     * Removes only the listed event ids for this callback. The single-argument overload above
     * removes the whole subscription.
     */
    public void unsubscribeFlightData(List<Integer> eventList, int callbackId ){
        flightDataCallbackManager.unsubscribe(eventList, callbackId);
    }

    public void subscribeConnectingGateEvent( int callbackId , IConnectingGateInfoChangedCallback callback ){
        connectingGateCallbackManager.subscribe(callbackId, callback);
    }

    /**
     * The id-only form comes from CallbackManager. It re-registers the callback already stored
     * under the id and does nothing for an id that was never subscribed with a callback.
     */
    public void subscribeConnectingGateEvent( int callbackId){
        connectingGateCallbackManager.subscribe(callbackId);
    }

    public void unsubscribeConnectingGateEvent(int callbackId){
        connectingGateCallbackManager.unsubscribe( callbackId);
    }


    public void subscribeExConnectEvent( int callbackId , IExConnectEventCallback callback ){
        exConnectCallbackManager.subscribe(callbackId, callback);
    }

    public void unsubscribeExConnectEvent(int callbackId){
        exConnectCallbackManager.unsubscribe( callbackId);
    }


    public void subscribeSystemServiceEvent( int callbackId , ISystemServiceEventCallback callback ){
        systemServiceCallbackManager.subscribe(callbackId, callback);
    }
    public void subscribeSystemServiceEvent( int callbackId ){
        systemServiceCallbackManager.subscribe(callbackId);
    }

    public void unsubscribeSystemServiceEvent(int callbackId){
        systemServiceCallbackManager.unsubscribe( callbackId);
    }

    public void subscribePacInternalEvent( int callbackId , IPacInternalEventCallback callback ){
        pacInternalCallbackManager.subscribe(callbackId, callback);
    }
    public void unsubscribePacInternalEvent( int callbackId  ){
        pacInternalCallbackManager.unsubscribe( callbackId );
    }

    /**
     * The callback id also selects who is told that map activation finished.
     * BroadcastMapCallbackManager sends onActivateDone only to the callback stored under the
     * activate code.
     */
    public void subscribeBroadcastMapEvent( int callbackId , IFlightMapImageEventCallback callback ){
        broadcastMapCallbackManager.subscribe(callbackId, callback);
    }
    public void unsubscribeBroadcastMapEvent( int callbackId  ){
        broadcastMapCallbackManager.unsubscribe( callbackId );
    }

    /**
     * Needs the broadcast map observer, which exists only if Utils.isBroadcastMapLibInstalled()
     * returned true when this object was built.
     */
    public void activateMap(int checkCode){
        broadcastMapEventObserver.joinImageStreamByChannel(checkCode);
    }

    public void subscribeEPGEvent(int callbackId , IEPGEventCallback callback){
        epgCallbackManager.subscribe(callbackId, callback);
    }

    public void unsubscribeEPGEvent(int callbackId){
        epgCallbackManager.unsubscribe(callbackId);
    }
}

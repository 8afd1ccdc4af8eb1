/*
 * Keeps the remote callbacks of clients that want flight map image events, and broadcasts the
 * events reported through its MapEventListener. Each callback is stored twice: once in a map keyed
 * by the client's callback id, and once in a RemoteCallbackList that drives the broadcast. Only
 * callbacks present in both are called. A new image goes to every such callback. Activation-done
 * and unsubscribe-done notices go only to the callback stored under one id. getListener hands the
 * listener to the observer that produces the events.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.datasourcemanager.FileStoreDataSourceManager;
import aero.panasonic.inflight.services.data.listener.MapEventListener;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BroadcastMapCallbackManager {

    private static final String TAG = "BroadcastMapCallbackManager";

    /**
     * The id map decides who is addressed. The RemoteCallbackList supplies the items that
     * beginBroadcast and getBroadcastItem iterate over.
     */
    private Map<Integer, IFlightMapImageEventCallback> mReferenceCallbackMap;
    private RemoteCallbackList<IFlightMapImageEventCallback> mCallbacks;
    private MapEventListener mapEventListener;

    public BroadcastMapCallbackManager() {
        mReferenceCallbackMap = new HashMap<>();
        mCallbacks = new RemoteCallbackList<>();
        mapEventListener = new MapEventListener() {
            @Override
            public final void onImageReceived( String path ) {
                // If the image info lookup fails, payload stays empty and "{}" is still broadcast to
                // subscribers.
                JSONObject payload = new JSONObject();
                try {
                    FileStoreDataSourceManager manager = FileStoreDataSourceManager.getInstance( );
                    JSONArray array = new JSONArray();
                    // The image's description is wrapped in a one-element array under "file_path",
                    // giving a payload like {"file_path":[{...}]}.
                    array.put( manager.getImageInfo( path ).toJsonObject() );
                    payload.put( "file_path", array );
                } catch ( JSONException e ) {
                    Log.exception(e );
                } catch ( IOException e ) {
                    Log.exception(e );
                }

                try {
                    int count = mCallbacks.beginBroadcast();
                    for (int i = 0; i < count; i++) {
                        IFlightMapImageEventCallback callback = mCallbacks.getBroadcastItem( i );
                        // containsValue scans every id's entry for each callback, so a broadcast
                        // costs the number of ids times the number of registered callbacks.
                        if (mReferenceCallbackMap.containsValue( callback ) ) {
                            try {
                                callback.onFlightMapImageAvailableResolutionUpdate( payload.toString());
                            } catch ( RemoteException e ) {
                                // A failing client is dropped from the list only. Its id map entry
                                // stays until unsubscribe removes it.
                                mCallbacks.unregister( callback );
                                e.printStackTrace();
                            }
                        }
                    }
                    mCallbacks.finishBroadcast();
                } catch ( IllegalStateException|NullPointerException ie) {
                    Log.exception(ie);
                }
            }

            @Override
            public final void onActivateMapDone(int activateCode) {
                Log.v(TAG, "triggerOnActivateMapDone() " + activateCode);
                try {
                    int count = mCallbacks.beginBroadcast();
                    for (int i = 0; i < count; i++) {
                        IFlightMapImageEventCallback callback = mCallbacks.getBroadcastItem( i );
                        if ( callback != null ) {
                            // The activate code is used as a callback id, so onActivateMapDone(7)
                            // reaches only the callback subscribed with id 7. Other callbacks are
                            // skipped even when they are registered.
                            if ( mReferenceCallbackMap.get( activateCode ) == callback ) {
                                try {
                                    callback.onActivateDone();
                                } catch ( RemoteException e ) {
                                    mCallbacks.unregister( callback );
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    mCallbacks.finishBroadcast();
                } catch ( IllegalStateException|NullPointerException ie) {
                    Log.exception(ie);
                }
            }

            @Override
            public final void onError(String error) {
                Log.e(TAG, "onBroadcastMapEventError() " + error);
            }
        };
    }
    /**
     * A null callback is ignored. Reusing an id replaces its map entry, so the previously stored
     * callback fails the containsValue check in onImageReceived.
     */
    public void subscribe( int callbackId, IFlightMapImageEventCallback callback ) {
        Log.v(TAG, "subscribe() " + callbackId);
        if ( callback != null ) {
            mReferenceCallbackMap.put( callbackId, callback );
            mCallbacks.register( callback );
        }
    }

    /**
     * Re-registers the callback already stored under this id. An unknown id does nothing.
     */
    public void subscribe( int callbackId ) {
        if ( mReferenceCallbackMap.containsKey( callbackId ) ) {
            IFlightMapImageEventCallback callback = mReferenceCallbackMap.get( callbackId );
            this.subscribe( callbackId, callback );
        }
    }

    /**
     * The client gets onUnsuscribeDone while it is still in both structures. Only after the
     * broadcast is finished are its map entry removed and the removed callback unregistered from
     * the list.
     */
    public void unsubscribe( int callbackId ) {
        if ( mReferenceCallbackMap.containsKey( callbackId ) ) {
            try {
                int count = mCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    IFlightMapImageEventCallback callback = mCallbacks.getBroadcastItem( i );
                    if ( callback != null ) {
                        if ( mReferenceCallbackMap.get( callbackId ) == callback ) {
                            try {
                                callback.onUnsuscribeDone();
                            } catch ( RemoteException e ) {
                                mCallbacks.unregister( callback );
                                e.printStackTrace();
                            }
                        }
                    }
                }
                mCallbacks.finishBroadcast();
            } catch ( IllegalStateException|NullPointerException ie) {
                Log.exception(ie);
            }
            mCallbacks.unregister( mReferenceCallbackMap.remove( callbackId ) );
        }
    }


    public MapEventListener getListener() {
        return mapEventListener;
    }
}

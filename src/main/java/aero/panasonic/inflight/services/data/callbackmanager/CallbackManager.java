/*
 * Base class for managers that keep clients' remote callbacks in a map keyed by an integer id and
 * also register them in a RemoteCallbackList for broadcasting. Its EventListener is built once in
 * the constructor and returned by getListener. The listener forwards every event to the subclass's
 * triggerEvent and ignores reported errors. Subclasses decide which events to deliver and which
 * callback method to call.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.data.listener.EventListener;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import java.util.HashMap;
import java.util.Map;

public abstract class CallbackManager<RemoteCallback extends IInterface> {

    protected Map<Integer, RemoteCallback> mReferenceCallbackMap;
    protected RemoteCallbackList<RemoteCallback> mCallbacks;
    private EventListener eventListener;

    public CallbackManager(){
        mReferenceCallbackMap = new HashMap<>();
        mCallbacks = new RemoteCallbackList<>();
        final CallbackManager manager = this;
        eventListener = new EventListener() {
            @Override
            public void onEventUpdate(Event event) {
                manager.triggerEvent(event);

            }

            @Override
            public void onError(String error) {

            }
        };
    }


    /**
     * A null callback is ignored. A repeated id overwrites the map entry and registers the new
     * callback in the list as well.
     */
    public void subscribe( int callbackId, RemoteCallback callback ) {

        if ( callback != null ) {
            mReferenceCallbackMap.put( callbackId, callback );
            mCallbacks.register( callback );
        }
    }

    public void subscribe( int callbackId ) {
        if ( mReferenceCallbackMap.containsKey( callbackId ) ) {
            RemoteCallback callback = mReferenceCallbackMap.get( callbackId );
            this.subscribe( callbackId, callback );
        }
    }

    /**
     * Removing the map entry and unregistering use the same object, so the list and the map stay
     * in step for this id.
     */
    public void unsubscribe( int callbackId ) {
        if ( mReferenceCallbackMap.containsKey( callbackId ) ) {
            mCallbacks.unregister( mReferenceCallbackMap.remove( callbackId ) );
        }
    }

    protected abstract void triggerEvent(Event event);

    public EventListener getListener(){
        return eventListener;
    }
}

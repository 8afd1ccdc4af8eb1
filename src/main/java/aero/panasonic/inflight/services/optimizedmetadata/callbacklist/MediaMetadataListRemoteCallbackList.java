/*
 * Holds remote metadata callbacks, each registered with its integer reference id as cookie and
 * mirrored in a map so that an id keeps at most one registered callback. setCallback replaces or
 * clears an id's callback, clearCallbackByReferenceId drops it, and onCallbackDied removes entries
 * whose client process died. sendResponse and sendError walk a broadcast snapshot and call only
 * the entries whose cookie matches the given id.
 */
package aero.panasonic.inflight.services.optimizedmetadata.callbacklist;

import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteCallbackList;

import java.util.HashMap;

public class MediaMetadataListRemoteCallbackList extends RemoteCallbackList<IMetadataCallback> {

    private final static String TAG = "MediaMetadataListRemoteCallbackList";


    /**
     * Lock for every map change that is paired with a register or unregister, so the map and the
     * registrations change together.
     */
    private final HashMap<Integer, IMetadataCallback> callbacksById = new HashMap<>();

    public void setCallback(int referenceId, IMetadataCallback newCallback) {

        Log.v(TAG, "IMetadataCallback.setCallback()");
        synchronized(callbacksById) {
            IMetadataCallback old;
            if(newCallback != null) {
                // The reference id is stored as the cookie, which is how the send methods find
                // this callback later.
                register(newCallback, referenceId);
                Log.v(TAG, "Register metadata Callback");
                old = callbacksById.put(referenceId, newCallback);
            }
            else {
                old = callbacksById.remove(referenceId);
            }
            // The identity check keeps setting the same callback again for an id from
            // unregistering the one just registered.
            if(old != null && old != newCallback) {
                unregister(old);
            }
        }
    }

    /**
     * When an item is unregistered by death, remove it from the callback map.
     */
    @Override
    public void onCallbackDied(IMetadataCallback callback, Object cookie) {
        // The cookie is the Integer given to register in setCallback.
        Integer referenceId = (Integer)cookie;
        synchronized(callbacksById) {
            callbacksById.remove(referenceId);
        }
        unregister(callback);
    }

    @Override
    public void kill() {
        synchronized(callbacksById) {
            callbacksById.clear();
            // Killing under the lock stops a concurrent setCallback from registering between the
            // clear and the kill.
            super.kill();
        }
    }

    public void sendResponse(int referenceId, String requestId, Bundle data) {
        try{
            Log.v(TAG, "sendResponse() refId="+referenceId+", requestId="+requestId);
            final int len = beginBroadcast();
            Log.v(TAG,"count = "+String.valueOf(len));
            for(int i = 0; i < len; i++) {
                // The int id is boxed to Integer, so equals compares the values.
                if(getBroadcastCookie(i).equals(referenceId)) {
                    try {
                        Log.v(TAG, "calling  onMetadataSuccess");
                        getBroadcastItem(i).onMetadataSuccess(requestId, data);
                    }
                    catch (android.os.RemoteException e) {
                        Log.exception(e);
                    }
                }
            }
            // Must pair with beginBroadcast, which takes the snapshot walked above.
            finishBroadcast();
        }catch(Exception e){
            Log.exception(e);
        }
    }

    public void sendError(int referenceId, String requestId, int error) {
        try{
            Log.v(TAG, "sendError() refId="+referenceId+", requestId="+requestId);
            final int len = beginBroadcast();
            for(int i = 0; i < len; i++) {
                if(getBroadcastCookie(i).equals(referenceId)) {
                    try {
                        getBroadcastItem(i).onMetadataError(requestId, error, "");
                    }
                    catch (android.os.RemoteException e) {
                        Log.exception(e);
                    }
                }
            }
            finishBroadcast();
        }catch(Exception e){
            Log.exception(e);
        }
    }

    /**
     * An id with no map entry is a no-op.
     */
    public void clearCallbackByReferenceId(int referenceId) {
        Log.v(TAG, "clearCallbackByReferenceId() refId="+referenceId);
        synchronized(callbacksById) {
            IMetadataCallback old = callbacksById.remove(referenceId);
            if(old != null) {
                unregister(old);
            }
        }
    }

}

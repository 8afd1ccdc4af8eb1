/*
 * Runs media player client messages on an Android Handler: register (4001), deactivate other
 * players and then activate the sender (4002), unregister (4003), activate the remembered player
 * (4004) and bandwidth update (4005). Player records live in the registry reached through the
 * controller's IPermissionCheckDefault field. This handler walks and prunes those lists and calls
 * each player's remote callback. lastMediaPlayerRefId carries state from a 4002 to a later 4004. A
 * player whose callback throws RemoteException is removed from the list being walked.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

/* Handler manages msg for Application Registration and Deregistrion request.*/


public final class FareOptionsHeaderComponentContentserializer extends Handler {

     private static final String TAG = "aero.panasonic.inflight.services.ifeservice.buildDataBundle";

    private FareOptionsComponentModelCompanion unregisterComponentController;
    private ArrayList<FareOptionsHeaderComponentModelserializer> mediaPlayers;
    /**
     * Holds the refId recorded by the last 4002 message and is read by 4004. It stays 0 until a
     * 4002 sets it.
     */
    private int lastMediaPlayerRefId;

    FareOptionsHeaderComponentContentserializer(FareOptionsComponentModelCompanion unregisterComponentController){
        this.unregisterComponentController = unregisterComponentController;
    }

    /** Handle msg to add, deactivate player **/

    @Override
    public final void handleMessage(Message msg) {

        switch (msg.what) {

            // arg1 is the player's refId, which every other message matches on. arg2 and the
            // callback binder in obj are passed to the registry with it. The bandwidth call that
            // follows uses flag 1, while message 4005 uses 0.
            case 4001: // MSG_REGISTER_MEDIAPLAYER_CLIENT
                Log.v(TAG,"Received MSG_REGISTER_MEDIAPLAYER_CLIENT");
                /* Handle registration of  mediaplayer  */
                IMediaPlayerCallback mediaplayerCallbackBinder = (IMediaPlayerCallback) msg.obj;
                Log.v(TAG, "Callback received is: " + mediaplayerCallbackBinder);
                /* Add mediaplayer to list */
                Log.v(TAG, "Registering Mediacontroller: " + msg.arg1);
                unregisterComponentController.IPermissionCheckDefault.childSerializers(msg.arg1, msg.arg2, mediaplayerCallbackBinder);
                /* check bandwidth update */
                unregisterComponentController.IPermissionCheckDefault.getDescriptor(msg.arg1, 1);
                break;
            // This runs in two passes. The first pass deactivates every other player whose
            // playerState is 1. If any deactivate was sent, the message ends after that pass and
            // the sender is not activated yet. Only when no other player was active does the
            // second pass activate the sender.
            case 4002: // MSG_DEACTIVATE_OTHER_MEDIAPLAYER_CLIENT
                Log.d(TAG, "Received MSG_DEACTIVATE_OTHER_MEDIAPLAYER_CLIENT");
                // loop through mediaplayer list
                //check refId
                // check is active
                boolean sentDeAct = false;
                mediaPlayers = unregisterComponentController.IPermissionCheckDefault.PassengerMealTabComponentModel();
                if (mediaPlayers != null)
                {
                    Iterator<FareOptionsHeaderComponentModelserializer> itr = mediaPlayers.iterator();
                    while (itr.hasNext()) {
                        FareOptionsHeaderComponentModelserializer mediaplayer = itr.next();
                        Log.v(TAG, "mediaplayer.getRefId(): " + mediaplayer.refId);
                        Log.v(TAG, "msg.arg1: " + msg.arg1);
                        Log.v(TAG, "mediaplayer.getPlayerState(): " + mediaplayer.playerState);
                        // Example with sender refId 7 and a list holding player 3 (state 1) and
                        // player 7 (state 0). Player 3 gets Aircraft(3, 0) and deactivatePlayer,
                        // and sentDeAct becomes true. When 7 itself is reached,
                        // lastMediaPlayerRefId is set to 7. Any skipped entry, whether it is the
                        // sender or an inactive player, records the sender's refId.
                        if (mediaplayer.refId != msg.arg1 && mediaplayer.playerState == 1)
                        {
                            Log.d(TAG, "Send deactivate player ");
                            try {
                                // Send deactive to other
                                unregisterComponentController.IPermissionCheckDefault.Aircraft(mediaplayer.refId, 0);
                                Log.v(TAG, "VIEWPORT: Deactivate sent to: " + mediaplayer.callback);
                                Log.d(TAG, "VIEWPORT: Deactivate sent to: " + mediaplayer.refId);
                                Log.d(TAG, "VIEWPORT: Deactivate sent to: " + mediaplayer.viewportId);

                                // Call media controller callback
                                mediaplayer.callback.deactivatePlayer();
                                sentDeAct = true;
                            }
                            catch (RemoteException re) {
                                Log.exception(re);
                                // If service can't reachable, purge from list
                                Log.v(TAG, "Removing MediaPlayer " + mediaplayer.refId);
                                // Removing through the iterator keeps the walk valid. Removing
                                // from the ArrayList directly would make the next next() call
                                // throw ConcurrentModificationException.
                                itr.remove();
                            }
                        }
                        else
                        {
                            // remembered to re-activate this player later
                            lastMediaPlayerRefId = msg.arg1;
                        }

                    }//while
                    // This break leaves the whole switch, so the activation pass below is skipped.
                    if (sentDeAct)
                        break;
                }//if
                if (mediaPlayers == null)
                    break;
                /** check is there any deactive player:  If no send active to given player **/
                Iterator<FareOptionsHeaderComponentModelserializer> itr = mediaPlayers.iterator();
                while (itr.hasNext()) {
                    FareOptionsHeaderComponentModelserializer mediaplayer = itr.next();
                    Log.v(TAG, "mediaplayer.getRefId(): " + mediaplayer.refId);
                    Log.v(TAG, "msg.arg1: " + msg.arg1);
                    // Every entry carrying the sender's refId is activated, so a duplicate
                    // registration gets the call twice.
                    if (mediaplayer.refId == msg.arg1) {
                        try {
                            Log.d(TAG, "Send activate player done");
                            unregisterComponentController.IPermissionCheckDefault.Aircraft(mediaplayer.refId, 1);
                            Log.v(TAG, "VIEWPORT: activate sent to: " + mediaplayer.callback);
                            Log.d(TAG, "VIEWPORT: activate sent to: " + mediaplayer.refId);
                            Log.d(TAG, "VIEWPORT: activate sent to: " + mediaplayer.viewportId);

                            // Call media controller callback
                            mediaplayer.callback.activatePlayerDone();
                        } catch (RemoteException re) {
                            // If service can't reachable, purge from list
                            Log.v(TAG, "Removing MediaPlayer " + mediaplayer.refId);
                            itr.remove();
                            Log.exception(re);
                        }
                    }
                }
                break;
            // The registry's lock is held for the search and the removal. Only the first entry
            // with the refId is removed. The index is found first and removed after the for-each
            // ends, so the list is not changed during iteration.
            case 4003: // MSG_UNREGISTER_MEDIAPLAYER_CLIENT
                Log.v(TAG, "Received MSG_UNREGISTER_MEDIAPLAYER_CLIENT: " + msg.arg1);
                FareOptionsComponentModelserializer registry = unregisterComponentController.IPermissionCheckDefault;
                synchronized (registry) {
                    ArrayList<FareOptionsHeaderComponentModelserializer> registered = registry.IFlightMapImageApiDefault;
                    if (registered != null) {
                        // find the position of the player to remove
                        int index = -1;
                        int position = 0;
                        for (FareOptionsHeaderComponentModelserializer player : registered) {
                            if (player.refId == msg.arg1) {
                                Log.v(FareOptionsComponentModelserializer.IPayPerViewCallbackStubProxy, "Remove mediaPlayer details");
                                index = position;
                                break;
                            }
                            position++;
                        }
                        if (index >= 0) {
                            // This is the remove(int) overload, so the player is removed by
                            // position and not by value.
                            registry.IFlightMapImageApiDefault.remove(index);
                        }
                    }
                }
                break;
            case 4005: // MSG_UPDATE_MEDIAPLAYER_CLIENT_BW
                Log.v(TAG, "Received MSG_UPDATE_MEDIAPLAYER_CLIENT_BW for: " + msg.arg1);
                unregisterComponentController.IPermissionCheckDefault.getDescriptor(msg.arg1, 0);
                break;

            // Re-activates the player recorded by the last 4002. Unlike 4002, the callback is
            // null-checked here before use.
            case 4004: // MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT
                Log.d(TAG, "Received MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT");

                // activate player which was active
                mediaPlayers = unregisterComponentController.IPermissionCheckDefault.PassengerMealTabComponentModel();
                if (mediaPlayers != null) {
                    Iterator<FareOptionsHeaderComponentModelserializer> itrMultiple = mediaPlayers.iterator();
                    // activate particular mediaplayer
                    while (itrMultiple.hasNext()) {
                        FareOptionsHeaderComponentModelserializer mPlayer = itrMultiple.next();
                        if (mPlayer.refId == lastMediaPlayerRefId) {
                            try {
                                Log.v(TAG, "Send activate player done");
                                unregisterComponentController.IPermissionCheckDefault.Aircraft(mPlayer.refId, 1);
                                Log.v(TAG, "VIEWPORT: activate done sent to: " + mPlayer.callback);
                                Log.d(TAG, "VIEWPORT: activate done sent to: " + mPlayer.refId);
                                Log.d(TAG, "VIEWPORT: activate done sent to: " + mPlayer.viewportId);

                                if (mPlayer.callback != null)
                                    mPlayer.callback.activatePlayerDone();
                            } catch (RemoteException re) {
                                // If service can't reachable, purge from list
                                Log.exception(re);
                                Log.v(TAG, "Removing MediaPlayer " + mPlayer.refId);
                                itrMultiple.remove();
                            }
                        }
                    }
                }
                break;


            // Any other what value is only logged.
            default:
                Log.d(TAG, "Received Unknown msg");
                break;
        }

    }




}

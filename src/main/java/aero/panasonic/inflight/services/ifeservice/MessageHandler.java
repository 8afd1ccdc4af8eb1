/*
 * Handles the messages that register, unregister, activate and deactivate media players, working
 * on the player list held in manager.registry. On a deactivate request, every other activated
 * player is marked deactivated and told deactivatePlayer. If at least one such call succeeds, the
 * requester's refId waits in pendingRefId until an activate-current message arrives. Otherwise the
 * requester is marked activated and told activatePlayerDone at once. A callback that throws
 * RemoteException has its entry removed from the registry's list. Registering marks a player's
 * bandwidth as used, and the bandwidth-update message marks it released.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class is responsible for deactivating the other media players
 * if two or more players are activated at any point of time
 */
class MessageHandler extends Handler {

    /**
     * Supplies the shared PlayerRegistry; every case reads or changes players only through
     * manager.registry.
     */
    private PlayerManager manager;
    /**
     * Points at the registry's own list, as getPlayers returns it without a copy, so
     * iterator.remove below removes entries from the registry itself. It is reloaded on each
     * deactivate and activate message.
     */
    private ArrayList<PlayerEntry> players;

    // reference id of the player to activate on MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT
    private int pendingRefId;

    private final static String TAG = MessageHandler.class.getName();

    MessageHandler(final PlayerManager testManager) {
        manager = testManager;
    }

    /**
     * In every case msg.arg1 carries the player refId. On register, arg2 also carries the media
     * type and obj the IMediaPlayerCallback.
     */
    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {

            case PlayerManager.MSG_REGISTER_MEDIAPLAYER_CLIENT:

                Log.v(TAG, "Received MSG_REGISTER_MEDIAPLAYER_CLIENT");
                IMediaPlayerCallback callback = (IMediaPlayerCallback) msg.obj;
                Log.v(TAG, "Callback received is: " + callback);

                Log.v(TAG, "Registering Mediacontroller: " + msg.arg1);

                // addPlayer skips a refId that is already present, apart from marking its
                // bandwidth used. Together with the next call, a new or returning player always
                // ends with BANDWIDTH_USED.
                manager.registry.addPlayer(msg.arg1, msg.arg2, callback);

                // update the bandwidth details for this as needed
                manager.registry.updateBandwidth(msg.arg1, PlayerRegistry.BANDWIDTH_USED);
                break;

            case PlayerManager.MSG_DEACTIVATE_OTHER_MEDIAPLAYER_CLIENT:

                Log.d(TAG, "Received MSG_DEACTIVATE_OTHER_MEDIAPLAYER_CLIENT");

                // Becomes true only after a deactivatePlayer call returns without an exception. It
                // decides whether the requester is activated now or left pending.
                boolean isDeactivationRequired = false;

                players = manager.registry.getPlayers();

                // deactivate all the other MediaPlayer except the one currently activated
                if (players != null) {
                    for (Iterator<PlayerEntry> iterator = players.iterator(); iterator.hasNext();) {
                        PlayerEntry mediaplayer = iterator.next();
                        Log.v(TAG, "mediaplayer.getRefId(): " + mediaplayer.getRefId());
                        Log.v(TAG, "msg.arg1: " + msg.arg1);
                        Log.v(TAG,
                                "mediaplayer.getPlayerState(): " + mediaplayer.getState());
                        // Example: the registry holds refId 5 (activated) and 7 (deactivated), and
                        // arg1 is 7. Entry 5 is marked deactivated and notified. Entry 7 takes the
                        // else branch and sets pendingRefId to 7. Since a deactivation happened,
                        // the second loop is skipped and 7 waits for
                        // MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT.
                        if (mediaplayer.getRefId() != msg.arg1
                                && mediaplayer.getState() ==
                                PlayerRegistry.PLAYER_ACTIVATED) {
                            Log.d(TAG, "Send deactivate player ");
                            // The state is set to deactivated before the remote call, so the
                            // registry already shows the change even if the call then throws.
                            try {
                                // we are about to deactivate this one as we have
                                // confirmed it is in an activated state
                                manager.registry.setPlayerState(
                                        mediaplayer.getRefId(),
                                        PlayerRegistry.PLAYER_DEACTIVATED);

                                Log.v(TAG,
                                        "VIEWPORT: Deactivate sent to: " + mediaplayer
                                                .getCallback());
                                Log.d(TAG,
                                        "VIEWPORT: Deactivate sent to: " + mediaplayer
                                                .getRefId());
                                Log.d(TAG,
                                        "VIEWPORT: Deactivate sent to: " + mediaplayer
                                                .getType());
                                // deactivatePlayer is a remote AIDL call; a RemoteException means
                                // the client can no longer be reached.
                                mediaplayer.getCallback().deactivatePlayer();

                                isDeactivationRequired = true;
                            } catch (RemoteException e) {
                                // Removing through the iterator keeps the loop valid, where a
                                // direct list removal would cause ConcurrentModificationException.
                                // isDeactivationRequired stays false for this entry, so an
                                // unreachable player does not hold back the requester's
                                // activation.
                                Log.exception(e);
                                Log.v(TAG,
                                        "Removing MediaPlayer " + mediaplayer.getRefId());

                                // Remove the mediaPlayer from the list
                                iterator.remove();
                            }
                        }
                        else {
                            // send the request to activate when the activatePlayerDone
                            // is received
                            pendingRefId = msg.arg1;
                        }
                    }
                }

                // Reached when no other player was activated or every deactivate call failed.
                // Example: only refId 7 is registered and arg1 is 7, so 7 is marked activated and
                // sent activatePlayerDone right away.
                if (!isDeactivationRequired) {

                    // send activation message to the player that has just joined
                    for (Iterator<PlayerEntry> iterator = players.iterator(); iterator.hasNext();) {
                        PlayerEntry mediaplayer = iterator.next();
                        Log.v(TAG, "mediaplayer.getRefId(): " + mediaplayer.getRefId());
                        Log.v(TAG, "msg.arg1: " + msg.arg1);
                        if (mediaplayer.getRefId() == msg.arg1) {
                            Log.d(TAG, "Send activate player done");
                            try {

                                // mark this one as activated before notifying it
                                manager.registry.setPlayerState(
                                        mediaplayer.getRefId(),
                                        PlayerRegistry.PLAYER_ACTIVATED);

                                Log.v(TAG,
                                        "VIEWPORT: activate sent to: " + mediaplayer
                                                .getCallback());
                                Log.d(TAG,
                                        "VIEWPORT: activate sent to: " + mediaplayer
                                                .getRefId());
                                Log.d(TAG,
                                        "VIEWPORT: activate sent to: " + mediaplayer.getType());
                                // Unlike the pending path below, this call does not check the
                                // callback for null first.
                                mediaplayer.getCallback().activatePlayerDone();
                            } catch (RemoteException e) {
                                Log.v(TAG,
                                        "Removing MediaPlayer " + mediaplayer.getRefId());

                                // Remove the mediaPlayer from the list
                                iterator.remove();
                                Log.exception(e);
                            }
                        }
                    }
                }
                break;
            // removePlayer deletes the first entry whose refId matches; an unknown refId leaves
            // the list unchanged.
            case PlayerManager.MSG_UNREGISTER_MEDIAPLAYER_CLIENT:
                Log.v(TAG,
                        "Received MSG_UNREGISTER_MEDIAPLAYER_CLIENT: " + msg.arg1);
                manager.registry.removePlayer(msg.arg1);
                break;

            // Depends on pendingRefId having been set by an earlier deactivate message. Until then
            // the field holds 0, so only a player with refId 0 would match.
            case PlayerManager.MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT:
                Log.d(TAG, "Received MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT");
                // send activation message to the player whose activation is pending
                players = manager.registry.getPlayers();
                if (players != null) {
                    for (Iterator<PlayerEntry> iterator = players.iterator(); iterator.hasNext();) {
                        PlayerEntry mediaplayer = iterator.next();

                        // check to see if the mediaPlayer refId is the pending one
                        if (mediaplayer.getRefId() == pendingRefId) {
                            Log.v(TAG, "Send activate player done");
                            try {

                                // mark this one as activated before notifying it
                                manager.registry.setPlayerState(
                                        mediaplayer.getRefId(),
                                        PlayerRegistry.PLAYER_ACTIVATED);

                                Log.v(TAG,
                                        "VIEWPORT: activate done sent to: " + mediaplayer
                                                .getCallback());
                                Log.d(TAG,
                                        "VIEWPORT: activate done sent to: " + mediaplayer
                                                .getRefId());
                                Log.d(TAG,
                                        "VIEWPORT: activate done sent to: " + mediaplayer
                                                .getType());
                                // make sure the call back is not null
                                if (mediaplayer.getCallback() != null) {
                                    mediaplayer.getCallback().activatePlayerDone();
                                }
                            } catch (RemoteException e) {
                                Log.exception(e);
                                Log.v(TAG,
                                        "Removing MediaPlayer " + mediaplayer.getRefId());

                                // Remove the mediaPlayer from the list
                                iterator.remove();
                            }
                        }
                    }
                }
                break;
            // Only the bandwidth flag is changed; the entry and its activation state stay as they
            // are.
            case PlayerManager.MSG_UPDATE_MEDIAPLAYER_CLIENT_BW:
                Log.v(TAG,
                        "Received MSG_UPDATE_MEDIAPLAYER_CLIENT_BW for: " + msg.arg1);
                manager.registry.updateBandwidth(msg.arg1, PlayerRegistry.BANDWIDTH_RELEASED);

                break;

            default:
                Log.d(TAG, "Received Unknown msg");
                break;
        }
    }
}

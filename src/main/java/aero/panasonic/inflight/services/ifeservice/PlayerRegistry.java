package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;

/**
 * This class keeps track of the media players that are registered with the IFE service
 */
class PlayerRegistry {

    /**
     * Entries in registration order, with one entry per refId kept by addPlayer. Bandwidth and
     * activation values share the numbers 0 and 1, so each field must be compared with its own
     * constants.
     */
    private ArrayList<PlayerEntry> players = new ArrayList<>();
    // bandwidth status values of a player
    public static final int BANDWIDTH_RELEASED = 0;
    public static final int BANDWIDTH_USED = 1;
    // activation state values of a player
    public static final int PLAYER_ACTIVATED = 1;
    public static final int PLAYER_DEACTIVATED = 0;
    private final static String TAG = PlayerRegistry.class.getName();

    protected PlayerRegistry() {
    }

    /**
     * Add players based on client id if player is not already registered
     * @param playerId Player id holds the individual id for each player
     * @param playerSourceType Player source type holds the media type of the player
     * @param callback Holds the callback of each player
     */
    protected final synchronized void addPlayer(final int playerId, final int playerSourceType,
            final IMediaPlayerCallback callback) {
        // Holds add operation status
        boolean isAdded = false;
        // Holds whether the player is already registered
        boolean isExisting = false;

        if (players != null) {
            Log.v(TAG, "Listener details size: " + players.size());

            // check if the MediaPlayer doesn't already exist in the list
            for (PlayerEntry registry : players) {
                // A null element makes the new player be added here, and isAdded stops the second
                // add below.
                if (registry == null) {
                    Log.v(TAG, "Create new entry");
                    isAdded = true;
                    PlayerEntry listenerEntry = new PlayerEntry(playerId, callback,
                            playerSourceType);
                    if (players != null) {
                        // Add new Player to the list
                        players.add(listenerEntry);
                    }
                    break;
                } else {
                    // Matching id: only bandwidth is set to used. The stored callback and type are
                    // kept, so registering again does not replace them.
                    if (registry.getRefId() == playerId) {
                        Log.v(TAG, "MediaPlayer Already exists");
                        registry.setBandwidth(PlayerRegistry.BANDWIDTH_USED);
                        isExisting = true;
                        break;
                    }
                }
            }
            // New entries start deactivated with bandwidth released; the register message sets
            // bandwidth afterwards.
            if (!isAdded && !isExisting) {
                Log.v(TAG, "Create new entry 1");
                PlayerEntry listenerEntry = new PlayerEntry(playerId, callback,
                        playerSourceType);
                if (players != null) {
                    // Add new Player to the list
                    players.add(listenerEntry);
                }
            }
            Log.v(TAG, "Listener details size: " + players.size());
        }
    }

    /**
     * This method is used to remove the player from registered players list
     * @param refId RefId represents individual player id
     */
    protected final synchronized void removePlayer(final int refId) {
        // The index is found first and removed after the loop, so the list is not changed while
        // the for-each iterates. Only the first match is removed; an unknown refId does nothing.
        int index = -1;
        if (players != null) {
            for (PlayerEntry registry : players) {
                // check to see if the mediaPlayer refId is the same as this one
                if (registry.getRefId() == refId) {
                    Log.v(TAG, "Remove mediaPlayer details");
                    index = players.indexOf(registry);
                    break;
                }
            }
            if (index >= 0) {
                players.remove(index);
            }
        }
    }

    /**
     * This method used to update the currently activated or deactivated player state
     * @param refId refId represents individual player id
     * @param state State represents the currently activated or deactivated state
     */
    protected final synchronized void setPlayerState(final int refId, final int state) {
        if (players != null) {
            // Updates every entry with this refId, not only the first; an unknown id changes
            // nothing.
            for (PlayerEntry registry : players) {
                // check to see if the mediaplayer refId is the same as this one
                if (registry.getRefId() == refId) {
                    Log.v(TAG,
                            "Updating player state from: " + registry.getState() + "to: "
                                    + state);
                    registry.setState(state);
                }
            }
        }
    }

    /**
     * This method is used to update the bandwidth status of the player with the given id
     * @param playerId playerId represents individual player id
     * @param bandWidth BandWidth represents the updated BW value
     */
    protected final synchronized void updateBandwidth(final int playerId, final int bandWidth) {
        if (players != null) {
            // Matches the same way as setPlayerState: every entry with this id, none if the id is
            // unknown.
            for (PlayerEntry registry : players) {
                // check to see if the mediaPlayer refId is the same as this one
                if (registry.getRefId() == playerId) {
                    Log.v(TAG,
                            "Updating bandwidth state from: " + registry.getBandwidth()
                                    + "to: " + bandWidth);
                    registry.setBandwidth(bandWidth);
                }
            }
        }
    }

    /**
     * This method is used to get the list of players that has been currently registered
     */
    protected final synchronized ArrayList<PlayerEntry> getPlayers() {
        // Returns this registry's own list, not a copy; removals made through it change the
        // registry and happen outside this lock.
        return players;
    }

    /**
     * This method returns the list of active players type(aod, vod, tv and radio)
     * @param refId represents individual player id
     * @param refIdRequired represents the active player type required or not
     * @return returns the list of active player type
     */
    protected final synchronized ArrayList<String> getActiveTypes(final int refId,
            final boolean refIdRequired) {
        // Example: entries 5 vod used, 7 aod used, 9 tv released. getActiveTypes(5, false) gives
        // [aod]; getActiveTypes(5, true) gives [vod, aod]. Types other than 1 to 4 add nothing,
        // and duplicate types are kept.
        ArrayList<String> activesType = new ArrayList<String>();
        // get the list of active MediaPlayers
        if (players != null) {
            for (PlayerEntry mediaplayer : players) {

                // Null entries are skipped.
                if (mediaplayer != null) {

                    Log.v(TAG, "mediaplayer.getRefId(): " + mediaplayer.getRefId());
                    Log.v(TAG, "refId: " + refId);
                    Log.v(TAG,
                            "WGC: mediaplayer.getBandwidthStatus() " + mediaplayer
                                    .getBandwidth());

                    // add the types of the other players that use bandwidth
                    if (mediaplayer.getRefId() != refId) {
                        if (mediaplayer.getBandwidth() == PlayerRegistry.BANDWIDTH_USED) {
                            Log.v(TAG, "Added: " + mediaplayer.getType());
                            if (mediaplayer.getType() == 1) {
                                activesType.add("aod");
                            } else if (mediaplayer.getType() == 2) {
                                activesType.add("vod");
                            } else if (mediaplayer.getType() == 3) {
                                activesType.add("tv");
                            }
                            else if (mediaplayer.getType() == 4) {

                                activesType.add("radio");

                            }
                        }
                    }

                    // the requesting player's own type is only added when refIdRequired is set
                    else if ((mediaplayer.getRefId() == refId) && refIdRequired && (mediaplayer
                            .getBandwidth() == PlayerRegistry.BANDWIDTH_USED)) {
                        Log.v(TAG, "Added: " + mediaplayer.getType());
                        if (mediaplayer.getType() == 1) {
                            activesType.add("aod");
                        } else if (mediaplayer.getType() == 2) {
                            activesType.add("vod");
                        } else if (mediaplayer.getType() == 3) {
                            activesType.add("tv");
                        }
                        else if (mediaplayer.getType() == 4) {

                            activesType.add("radio");

                        }
                    }
                }
            }
        }

        return activesType;
    }
}

/*
 * Holds the data for one registered media player: its refId, callback, media type, activation
 * state and bandwidth flag. A new entry starts deactivated with bandwidth released. PlayerRegistry
 * and MessageHandler change only the state and the bandwidth afterwards, since refId, callback and
 * type have no setters.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;

/**
 * This is class that stores the data regarding various MediaPlayers
 */
final class PlayerEntry {

    /**
     * Holds PlayerRegistry.PLAYER_ACTIVATED or PLAYER_DEACTIVATED.
     */
    private int state;
    private IMediaPlayerCallback callback;
    private int refId;
    /**
     * PlayerRegistry.getActiveTypes maps the values 1 to 4 to "aod", "vod", "tv" and "radio";
     * other values are left out of its result.
     */
    private int type;
    /**
     * Holds PlayerRegistry.BANDWIDTH_USED or BANDWIDTH_RELEASED.
     */
    private int bandwidth;

    protected PlayerEntry(final int identifier, final IMediaPlayerCallback iMediaPlayerCallback,
            final int mediaType) {
        refId = identifier;
        callback = iMediaPlayerCallback;
        type = mediaType;
        state = PlayerRegistry.PLAYER_DEACTIVATED;
        bandwidth = PlayerRegistry.BANDWIDTH_RELEASED;
    }

    protected final int getState() {
        return state;
    }

    protected final int getType() {
        return type;
    }

    protected final int getBandwidth() {
        return bandwidth;
    }

    protected final void setBandwidth(final int bandwidthRequired) {
        this.bandwidth = bandwidthRequired;
    }

    protected final int getRefId() {
        return refId;
    }

    protected final IMediaPlayerCallback getCallback() {
        return callback;
    }

    protected final void setState(final int playerState) {
        this.state = playerState;
    }
}

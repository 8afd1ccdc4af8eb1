/*
 * Gates property uploads for a paired seat. The caller gets a Status at once, while the transfer
 * itself and its result are handed to UserPrefsTransferV1 and the SeatPropertyTransferListener.
 */
package aero.panasonic.inflight.services.seatpairing;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Checks property keys against a fixed set before passing the properties to UserPrefsTransferV1.
 */
public class SeatPropertyTransferV1 {

    public static final String KEY_USER_PROFILE = "user_profile";
    public static final String KEY_USER_PREFERENCES = "user_preferences";
    public static final String KEY_PERSONALIZED_DISPLAY_MESSAGE = "display_message";
    /**
     * The allowed keys, which isKnownKey compares against with exact, case-sensitive equals.
     */
    private String[] keys = {KEY_PERSONALIZED_DISPLAY_MESSAGE, KEY_USER_PREFERENCES, KEY_USER_PROFILE};
    private UserPrefsTransferV1 propertySender;

    public interface SeatPropertyTransferListener {

        void onSeaPropertyTransferError(Error transferError);

        void onSeatPropertyTransferSuccess();
    }

    SeatPropertyTransferV1(SeatPairingV1 seatPairing) {
        propertySender = new UserPrefsTransferV1(seatPairing);
    }

    /**
     * Every top-level key must be allowed. A single unknown key, such as "seat_color" next to
     * "user_profile", rejects the whole object and nothing is sent. An empty object passes and is
     * queued, and nested values are not checked.
     */
    public SeatPairingV1.Status sendRequestToSetSeatProperty(JSONObject properties, SeatPropertyTransferListener listener) {
        Iterator<String> iterator = properties.keys();
        while (iterator.hasNext()) {
            if (!isKnownKey(iterator.next())) {
                return SeatPairingV1.Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
            }
        }
        propertySender.setProperty(properties, listener);
        return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
    }

    private boolean isKnownKey(String key) {
        for (String element : keys) {
            if (element.equals(key)) {
                return true;
            }
        }
        return false;
    }
}

package aero.panasonic.inflight.services.seatpairing;

import android.nfc.Tag;

import java.util.Observable;

/**
 * {@link Observable} to notify that an Nfc Tag is discovered with its associated error.
 *
 */
public class NfcData extends Observable {

    /**
     * Created on the first getInstance call and shared after that.
     */
    private static NfcData instance;

    private SeatPairingV1.Error mError;
    private Tag                 mTag;

    /**
     * Get you the unique instance of {@link NfcData}.
     *
     * @return Retrieved instance
     */
    public static NfcData getInstance() {
        if (instance == null) {
            instance = new NfcData();
        }
        return instance;
    }

    /**
     * Set data, and notify all the registered
     * {@link java.util.Observer Observers}once data are present.
     *
     * @param tag   Nfc Tag
     * @param error {@link SeatPairingV1.Error}
     */
    public void setData(Tag tag, SeatPairingV1.Error error) {
        mTag = tag;
        mError = error;
        // setChanged must come before notifyObservers, otherwise Observable notifies no one.
        // Observers run on the thread that calls setData.
        setChanged();
        notifyObservers();
    }

    public SeatPairingV1.Error getError() {
        return mError;
    }

    public Tag getTag() {
        return mTag;
    }

}

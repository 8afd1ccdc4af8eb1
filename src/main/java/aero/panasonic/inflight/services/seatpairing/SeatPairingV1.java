package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.globalcart.request.Constants;
import aero.panasonic.inflight.services.sync.RemoteSyncAdapterManager;

import android.content.Context;

import java.util.List;

/**
 * IFE seatbacks can be paired in order to connect and transfer data from the passenger device to the in-flight entertainment (IFE) hardware.
 * Once the device is paired with an IFE seatback,
 * services such as Remote Seat Transaction or Remote Media Queue are available through this class.
 */
public class SeatPairingV1 {

    /** SDK version of the service*/
    public static final String SDK_VERSION = "04.27.00.0";

    public static final String TAG = "SeatParing";

    private Context context;
    private SeatController seatController;
    private PairingStatusInfo pairingStatusInfo;
    private SeatRemoteAdapter seatRemoteAdapter;

    private SeatBookmarkV1 seatBookmark;
    private FavoritesTransferV1 favoritesTransfer;
    private SeatLoginV1 seatLogin;
    private SeatTransactionV1 seatTransaction;
    private SeatPropertyTransferV1 userPrefsTransfer;
    private SeatRemoteMediaQueueV1 seatRemoteMediaQueue;
    private CrewMessagingV1 crewMessaging;

    // Common base of all seat pairing listeners
    interface SeatParingListener {

    }

    /**
     * This method initializes the SeatParing class.
     *
     * @param context  Application's context
     * @param cb Reference to an object that implements the {@link IInFlightCallback} semantics, or a null reference.
     * @param inflight A reference to the "main" SDK object, or a null reference to have one created.
     */
    public static void initService(Context context, IInFlightCallback cb, InFlight inflight) {
        // The name and SDK_VERSION are both handed to the compatibility check, which decides
        // whether the service may start.
        String serviceName = InFlightServices.SEATPAIRING_V1_SERVICE.getServiceName();

        // A null inflight is replaced by a fresh instance so the compatibility check always has an
        // object to run on.
        if (null == inflight) {
            inflight = new InFlight();
        }

        // On incompatibility no instance is created and onInitServiceComplete is not called here.
        if (!inflight.checkCompatibility(context, serviceName, SDK_VERSION, cb)) {
            return;
        }

        // The application context is stored rather than the caller's, so the service does not keep
        // an Activity alive. The new instance reaches the caller only through cb. With a null cb
        // it is still constructed, and its adapter is still registered, but no reference is handed
        // back.
        Object o = new SeatPairingV1(context.getApplicationContext());

        if (null != cb) {
            cb.onInitServiceComplete(o, serviceName);
        }
    }

    /**
     * Indicates whether the device is paired with a seatback.
     *
     * @return true if device is paired with a seatback, otherwise false
     */
    public boolean isPaired() {
        return seatController.isPaired();
    }

    /**
     * Returns the pairing status.
     *
     * @return Pairing status
     *
     * @see PairStatus
     */
    public PairStatus getPairStatus() {
        return seatController.getPairStatus();
    }

    /**
     * Sends request to an indicated IFE terminal to initiate pairing and obtain the pairing data.
     *
     * @param seatId    Seat number to initiate pairing.
     * @param authId    Authorization ID used instead of a passcode to pair a device to an IFE seat.
     * @param userName  The name displayed on the seatback screen after successful pairing.
     * @param listener  Reference to an object implementing the {@link SeatInitiatePairingCompleteListener} interface.
     * @return Service status for the operation.
     */
    public Status initiatePairingWithSeatNumber(String seatId, String authId, String userName, final SeatInitiatePairingCompleteListener listener) {
        // There is no local paired check here, unlike pairWithPasscode. The controller alone
        // decides the returned Status.
        return seatController.initiatePairingWithSeatNumber(seatId, authId, userName, listener);
    }

    /**
     * Sends passcode that user enters on the IFE terminal.
     *
     * @param seatId    Seat number used in pairing.
     * @param passcode  Numeric passcode displayed on the seatback.
     * @param authId    Authorization ID used instead of a passcode to pair a device to an IFE seat.
     * @param userName  Name displayed on the seatback screen after successful pairing.
     * @param listener  Reference to an object implementing the {@link SeatPairingCompleteListener} interface.
     * @return Service status for the operation; invalid params if the device is already paired.
     */
    public Status pairWithPasscode(String seatId, String passcode, String authId, String userName, final SeatPairingCompleteListener listener) {
        // Rejected locally while paired, so the controller is not asked and no listener callback
        // follows.
        if (isPaired()) {
            return Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
        }
        return seatController.pairWithPasscode(seatId, passcode, authId, userName, listener);
    }

    /**
     * Starts listening for NFC pairing data and passing it to the seat pairing controller.
     * @param authId    Authorization ID used instead of a passcode to pair a device to an IFE seat.
     * @param userName  Name that is displayed on the seatback screen after successful pairing.
     * @return Service status for the operation; invalid params if the device is already paired.
     */
    public Status startListeningforNfcPairing(String authId, String userName) {
        // Same local guard as pairWithPasscode: while paired, NFC listening is not started.
        if (isPaired()) {
            return Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
        }
        return seatController.startListeningforNfcPairing(authId, userName);
    }

    /**
     * Stops listening for NFC data and stops sending NFC data to the seat pairing controller
     */
    public void stopListeningForNfcPairing() {
        seatController.stopListeningForNfcPairing();
    }

    /**
     * @param listener Reference to an object implementing the {@link NfcPairingCompleteListener} interface.
     */
    public void setNfcPairingCompleteListener(NfcPairingCompleteListener listener) {
        seatController.setNfcPairingCompleteListener(listener);
    }

    /**
     * Requests the seatback monitor to display the passcode for the device being paired.
     * The request is only sent while the device is not paired.
     *
     * @param listener Reference to an object implementing the {@link SeatShowPasscodeCompleteListener} interface.
     * @return Service status for the operation.
     */
    public Status showPasscodeOnSeat(SeatShowPasscodeCompleteListener listener) {
        // Only sent while unpaired. A paired device gets INVALID_PARAMS and no listener callback.
        if (seatController.isPaired()) {
            return Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
        }
        // Always asks for the MANUAL mode name, since a passcode is shown only for manual pairing.
        PairModeRequest request = new PairModeRequest(seatController, PairingMode.MANUAL.getName(), listener);
        request.execute();
        // QUEUED only means the request was started. Success or failure arrives later through the
        // listener.
        return Status.SEAT_PARING_RESULT_QUEUED;
    }

    /**
     * Sends request to unpair from previously paired seatback
     *
     * @param listener Reference to an object implementing the {@link SeatUnPairingCompleteListener} interface.
     * @return Service status for the operation.
     */
    public Status unpairFromSeat(SeatUnPairingCompleteListener listener) {
        return seatController.unpairFromSeat(listener);
    }

    /**
     * @param listener Reference to an object implementing the {@link SeatPairingStatusChangedListener} interface.
     */
    public void setSeatPairingStatusChangedListener(SeatPairingStatusChangedListener listener) {
        seatController.setSeatDataErrorListener(listener);
    }

    /**
     * @param listener  Reference to an object implementing the {@link SeatPairingInitiatePairRejectedListener} interface.
     */
    public void setSeatPairingInitiatePairRejectedListener(SeatPairingInitiatePairRejectedListener listener) {
        seatController.setSeatRemoteControlEventListener(listener);
    }

    /**
     * Constructor
     *
     * @param context  Application's context
     *
     */
    public SeatPairingV1(Context context) {

        this.context = context;
        // Assigned first because every pairing method and getter delegates to seatController.
        this.seatController = new SeatController(this.context);
        // The adapter receives this before the constructor has finished, and the manager is a
        // process-wide singleton. Each constructed SeatPairingV1 registers its own adapter under
        // Type.SEAT.
        seatRemoteAdapter =  new SeatRemoteAdapter(this,
                RemoteSyncAdapterManager.GroupName.BOOKMARKS);
        RemoteSyncAdapterManager.getInstance().registerAdapter(RemoteSyncAdapterManager.Type.SEAT, seatRemoteAdapter);
        // cache android id
        Constants.queryAndroidId(this.context);
    }

    /**
     * Stops the controller only when the garbage collector finalizes this object, which has no
     * guaranteed timing and may never happen.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (seatController != null) {
            seatController.onStop();
        }
    }

    /**
     * Returns the seat remote media queue object
     *
     * @return  Seat remote media queue object
     *
     */
    public SeatRemoteMediaQueueV1 getSeatRemoteMediaQueue() {
        // Created on the first call, given this so it can reach the controller, and reused on
        // later calls. The same holds for the other feature getters below.
        if (null == seatRemoteMediaQueue) {
            seatRemoteMediaQueue = new SeatRemoteMediaQueueV1(this);
        }
        return seatRemoteMediaQueue;
    }

    /**
     * Returns favorites transfer object
     *
     * @return  Favorites transfer object
     *
     */
    public FavoritesTransferV1 getFavoritesTransfer() {
        if (null == favoritesTransfer) {
            favoritesTransfer = new FavoritesTransferV1(this);
        }
        return favoritesTransfer;
    }

    /**
     * Returns user settings transfer object
     *
     * @return  User settings transfer object
     *
     */
    public SeatPropertyTransferV1 getUserPrefsTransfer() {
        if (null == userPrefsTransfer) {
            userPrefsTransfer = new SeatPropertyTransferV1(this);
        }
        return userPrefsTransfer;
    }

    /**
     * Returns bookmark manager object
     *
     * @return  Bookmark manager object
     *
     */
    public SeatBookmarkV1 getSeatBookmark() {
        if (null == seatBookmark) {
            seatBookmark = new SeatBookmarkV1(this);
        }
        return seatBookmark;
    }

    /**
     * Returns seat purchase request manager object
     *
     * @return  Seat purchase request manager object
     *
     */
    public SeatTransactionV1 getSeatTransacionV1() {
        if (null == seatTransaction) {
            seatTransaction = new SeatTransactionV1(this);
        }
        return seatTransaction;
    }

    /**
     * Returns seat device login/logout manager object
     *
     * @return  Seat device login/logout manager object
     *
     */
    public SeatLoginV1 getSeatLogin() {
        if (null == seatLogin) {
            seatLogin = new SeatLoginV1(this);
        }
        return seatLogin;
    }

    /**
     * Returns crew messaging manager object
     *
     * @return  Crew messaging manager object
     *
     */
    public CrewMessagingV1 getCrewMessaging() {
        if (null == crewMessaging) {
            crewMessaging = new CrewMessagingV1(this);
        }
        return crewMessaging;
    }

    /**
     * Returns class containing information related to current pairing status
     *
     * @return  Class containing information related to current pairing status
     */
    public PairingStatusInfo getPairingStatusInfo() {
        if (pairingStatusInfo == null) {
            // Created once as an inner instance bound to this SeatPairingV1. Later calls refresh
            // the same object in place, so a reference a caller kept earlier also changes on the
            // next call.
            pairingStatusInfo = this.new PairingStatusInfo(seatController.getPairingState());
        } else {
            pairingStatusInfo.update(seatController.getPairingState());
        }

        return pairingStatusInfo;
    }

    /**
     * @return Seat pairing controller
     */
    protected SeatController getSeatPairingController() { return seatController; }

    /**
     * Class containing information related to current pairing status
     */
    public class PairingStatusInfo {

        public String getSeatClass() {
            return seatClass;
        }

        public String getmCabinZoneIndex() {
            return cabinZoneIndex;
        }

        public PairStatus getmPairStatus() {
            return pairStatus;
        }

        public String getmSeatNumber() {
            return seatNumber;
        }

        /**
         * These defaults are overwritten by the constructor's update call, so they only show if a
         * getter runs during construction.
         */
        private String seatNumber = "";
        private PairStatus pairStatus = PairStatus.PAIR_STATUS_UNKNOWN;
        private String seatClass = "";
        private String cabinZoneIndex = "";

        PairingStatusInfo(SeatController.PairingState pairingInfo) {

            update(pairingInfo);

        }

        /**
         * Final because the constructor calls it. An override would otherwise run before a
         * subclass had initialised its own fields. A null pairingInfo throws NullPointerException.
         */
        final void update(SeatController.PairingState pairingInfo) {
            pairStatus = pairingInfo.getPairStatus();
            seatNumber = pairingInfo.getDeviceName();
            seatClass = pairingInfo.getSeatClass();
            cabinZoneIndex = pairingInfo.getCabinZoneIndex();
        }

    }

    /** State of the remote service on a particular seat.
     *
     */
    public enum PairStatus {
        PAIRED,
        NOT_PAIRED,
        PAIR_STATUS_UNKNOWN
    }

    /**
     * Possible values returned from a pairing request to a seat.
     *
     * <b>Values:</b>
     *   SEAT_PARING_RESULT_QUEUED = 0
     *   SEAT_PAIRING_RESULT_NOT_PAIRED = 1
     *   SEAT_PAIRING_RESULT_INVALID_PARAMS = 2
     *   SEAT_PAIRING_RESULT_NFC_UNAVAILABLE = 3
     */
    public enum Status {
        /**
         * The documented numeric values 0 to 3 are the ordinals, so the declaration order must
         * stay as listed.
         */
        SEAT_PARING_RESULT_QUEUED,
        SEAT_PAIRING_RESULT_NOT_PAIRED,
        SEAT_PAIRING_RESULT_INVALID_PARAMS,
        SEAT_PAIRING_RESULT_NFC_UNAVAILABLE
    }

    /** Listener interface that receives callback messages indicating NFC pairing status.
     *
     */
    public interface NfcPairingCompleteListener extends SeatParingListener {
        void onNfcPairingComplete();
        void onNfcPairingError(Error errorCode);
    }

    /** Listener interface that receives callback messages indicating the status of an initiate pairing request.
     *
     */
    public interface SeatInitiatePairingCompleteListener extends SeatParingListener {
        void onSeatInitiatePairingComplete();
        /**
         * Overload of the no-argument callback that also carries the pairing modes reported for
         * the seat.
         */
        void onSeatInitiatePairingComplete(List<PairingMode> list);
        void onSeatPairingError(Error errorCode);
    }

    /** Listener interface that receives callback messages indicating the status of a seat pairing process.
     *
     */
    public interface SeatPairingCompleteListener extends SeatParingListener {
        void onSeatPairingComplete();
        void onSeatPairingError(Error errorCode);
    }

    /** Listener interface that receives callback messages indicating the status of an unpairing request.
     *
     */
    public interface SeatUnPairingCompleteListener extends SeatParingListener {
        void onSeatUnPairingComplete();
        void onSeatUnpairError(Error errorCode);
    }

    /** Listener interface that receives callback messages indicating completed show passcode requests.
     *
     */
    public interface SeatShowPasscodeCompleteListener extends SeatParingListener {
        void onSeatShowPasscodeComplete();
        void onSeatShowPasscodeError(Error errorCode);
    }

    /** Listener interface that receives callback messages indicating changes in pairing status.
     *
     */
    public interface SeatPairingStatusChangedListener extends SeatParingListener {
        void onSeatPairingStatusChange();
    }

    /** Listener interface that receives callback messages indicating a pairing session was rejected.
     *
     */
    public interface SeatPairingInitiatePairRejectedListener extends SeatParingListener {
        /**
         * srcUserId identifies the user whose pairing session was rejected.
         */
        void onSeatPairingInitiatePairRejected(String srcUserId);
    }

    /** Listener interface that receives callback messages indicating a change of the pairing mode.
     *
     */
    interface SeatPairingModeChangeddListener extends SeatParingListener {
        void onSeatPairingModeChanged(PairingMode mode);
    }

    /** Defines a mode of pairing used to pair the Android device with a seat.
     * <p>Values</p>
     * <ul>
     * <li>MANUAL - Entering a passcode generated by the monitor by hand</li>
     * <li>NFC - Touching the Android device to an NFC tap point</li>
     * </ul>
     */
    public enum PairingMode {
        MANUAL("manual"),
        NFC("nfc");

        PairingMode(String name) {
            this.name = name;
        }

        /**
         * Ordinal-based, so MANUAL is 0 and NFC is 1. Reordering the constants changes the ids.
         */
        public final int getId() {
            return this.ordinal();
        }

        public final String getName() {
            return name;
        }

        /**
         * Matches against the lower-case wire name, ignoring case, so "NFC" and "nfc" both give
         * NFC. An unknown or null text returns null rather than throwing, because
         * equalsIgnoreCase(null) is false.
         */
        public static PairingMode fromString(String text) {
            for (PairingMode type : PairingMode.values()) {
                if (type.name.equalsIgnoreCase(text)) {
                    return type;
                }
            }
            return null;
        }

        String name;
    }

    /** Seat pairing error codes.
     * <br>
     * SEAT_PAIRING_ERROR_* codes (12xx) relate to pairing requests,
     * SEAT_UNPAIRING_ERROR_* codes (13xx) to unpairing requests,
     * SEAT_INITIATE_PAIRING_ERROR_* codes (14xx) to initiate pairing requests,
     * the remaining codes to mode switching, show passcode and NFC pairing.
     * The message of each code is returned by {@link #getErrorMessage(Error)}.
     */
    public enum Error {
        SEAT_PAIRING_ERROR_UNKNOWN(1200),
        SEAT_PAIRING_ERROR_BAD_REQUEST(1201),
        SEAT_PAIRING_ERROR_INVALID_PASSCODE(1202),
        SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED(1203),
        SEAT_PAIRING_ERROR_SEAT_TIMEOUT(1204),
        SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING(1205),
        SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST(1206),
        SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE(1207),
        SEAT_PAIRING_ERROR_INTERNAL(1208),
        SEAT_PARING_ERROR_BAD_RESPONSE(1209),
        SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND(1210),
        SEAT_PAIRING_ERROR_SEAT_IN_USE(1211),
        SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED(1212),
        SEAT_UNPAIRING_ERROR_UNKNOWN(1300),
        SEAT_UNPAIRING_ERROR_BAD_REQUEST(1301),
        SEAT_UNPAIRING_ERROR_INTERNAL_ERROR(1302),
        SEAT_UNPAIRING_ERROR_UNPAIR_FAILED(1303),
        SEAT_UNPAIRING_ERROR_CONNECTION_ERROR(1304),
        SEAT_UNPAIRING_ERROR_BAD_RESPONSE(1305),
        SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND(1306),
        SEAT_INITIATE_PAIRING_ERROR_UNKNOWN(1400),
        SEAT_INITIATE_PAIRING_ERROR_BAD_REQUEST(1401),
        SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED(1402),
        SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS(1403),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND(1404),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE(1405),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT(1406),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING(1407),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_BAD_RESPONSE(1408),
        SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR(1409),
        SEAT_INITIATE_PAIRING_ERROR_BAD_RESPONSE(1410),
        SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND(1411),
        SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED(1412),
        SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS(1413),
        SEAT_SWITCH_MODE_ERROR_BAD_REQUEST(1600),
        SEAT_COULD_NOT_BE_SWITCHED_ERROR(1701),
        SHOW_PASSCODE_ERROR(1702),
        NFC_CANCELED(1703),
        NFC_DATA_ERROR(1704);

        private int value;

        Error(int value) {
            this.value = value;
        }

        /**
         *
         * @return ErrorId
         */
        public final int getErrorId() {
            // Returns the ordinal, not the numeric code passed to the constructor. For example,
            // SEAT_PAIRING_ERROR_INVALID_PASSCODE gives 2, not 1202, and
            // SEAT_UNPAIRING_ERROR_UNKNOWN gives 13, not 1300. Inserting or reordering constants
            // therefore changes the ids callers see.
            return this.ordinal();
        }

        /**
         * Returns error message per error code
         *
         * @param errorCode Error code
         * @return error message
         */
        public static String getErrorMessage(Error errorCode) {
            // Returned for constants that have no case below, such as SHOW_PASSCODE_ERROR. A null
            // errorCode throws NullPointerException at the switch rather than reaching this
            // default.
            String retVal = "Error code not found.";
            switch (errorCode) {
                case SEAT_PAIRING_ERROR_UNKNOWN:
                    retVal = "Request has failed due to an unknown error.";
                    break;
                case SEAT_PAIRING_ERROR_BAD_REQUEST:
                    retVal = "Request has failed due to missing or incorrect parameters.";
                    break;
                case SEAT_PAIRING_ERROR_INVALID_PASSCODE:
                    retVal = "Request has failed due to an invalid passcode.";
                    break;
                case SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED:
                    retVal = "Request has failed due to the device being paired with another seatback monitor.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_TIMEOUT:
                    retVal = "Request has failed due to the seatback monitor timing out.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_IN_USE:
                    retVal = "Request has failed due to the seatback monitor being in the process of pairing with another device.";
                    break;
                case SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED:
                    retVal = "Request has failed due to the device being temporarily blocked by too many pairing attempts.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST:
                    retVal = "Request has failed due to the seatback monitor rejecting the pairing request.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING:
                    retVal = "Request has failed due to the seatback monitor not responding.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE:
                    retVal = " Request has failed due to the seatback monitor returning an unexpected response.";
                    break;
                case SEAT_PAIRING_ERROR_INTERNAL:
                    retVal = "Request has failed due to an invalid auth ID.";
                    break;
                case SEAT_PARING_ERROR_BAD_RESPONSE:
                    retVal = "Request has failed because the server returned an unexpected response.";
                    break;
                case SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND:
                    retVal = "Request has failed due to the service not found.";
                    break;
                case SEAT_UNPAIRING_ERROR_UNKNOWN:
                    retVal = "Request has failed due to an unknown error.";
                    break;
                case SEAT_UNPAIRING_ERROR_BAD_REQUEST:
                    retVal = "Request has failed due to missing or incorrect parameters.";
                    break;
                case SEAT_UNPAIRING_ERROR_INTERNAL_ERROR:
                    retVal = "Request has failed due an internal error, such as invalid auth token";
                    break;
                case SEAT_UNPAIRING_ERROR_UNPAIR_FAILED:
                    retVal = "Request has failed. Please request again.";
                    break;
                case SEAT_UNPAIRING_ERROR_CONNECTION_ERROR:
                    retVal = "Request has failed due to a connecion error.";
                    break;
                case SEAT_UNPAIRING_ERROR_BAD_RESPONSE:
                    retVal = "Request has failed due to an invalid response.";
                    break;
                case SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND:
                    retVal = "Request has failed due to the service not found.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_UNKNOWN:
                    retVal = "Request has failed due to an unknown error.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_BAD_REQUEST:
                    retVal = "Request has failed due to missing or invalid parameters.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED:
                    retVal = "Request has failed due to the device currently being paired with another seatback monitor.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS:
                    retVal = "Request has failed due to the device being pairing with another seatback monitor.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND:
                    retVal = "Request has failed due to the seat number not found.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE:
                    retVal = "Request has failed due to the seatback monitor being in the process of pairing with another device.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT:
                    retVal = "Request has failed due to the seatback monitor timing out.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING:
                    retVal = "Request has failed due to the seatback monitor not responding.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_BAD_RESPONSE:
                    retVal = "Request has failed due to the seatback monitor returning an unexpected response.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS:
                    retVal = "Request has failed due to a passenger announcement in progress.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED:
                    retVal = "Request has failed due to the device being temporarily blocked by too many pairing attempts.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR:
                    retVal = "Request has failed due to a connection error.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_BAD_RESPONSE:
                    retVal = "Request has failed due to an unexpected response from the server.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND:
                    retVal = "Request has failed due to the unavailability of the service.";
                    break;
                case NFC_CANCELED:
                    retVal = "Request has failed due to stop detecting NFC.";
                    break;
                case NFC_DATA_ERROR:
                    retVal = "Request has failed due to invalid data read through NFC";
                    break;
                case SEAT_COULD_NOT_BE_SWITCHED_ERROR:
                    retVal = "Request has failed due to a switch mode could not be switched.";
                    break;
                case SEAT_SWITCH_MODE_ERROR_BAD_REQUEST:
                    retVal = "Request has failed due to a switch mode invalid request.";
                    break;
                default:
                    break;
            }
            return retVal;
        }

        /**
         * Get seat pairing error detail
         * @param id Ordinal of the error
         * @return Error
         */
        public static Error getSeatPairingErrorById(int id) {
            // Inverse of getErrorId: the id is an ordinal (0 to 38 for the 39 constants), not a
            // 12xx-17xx code. Any other value, including 1202, throws
            // ArrayIndexOutOfBoundsException.
            return Error.values()[id];
        }

    }

}

package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONObject;

/**
 * Process-wide holder of seat service capabilities. The static fields outlive the instance and are
 * written directly by CapabilitiesRequestCallback.
 */
class SeatCapabilities {

    static ServiceCapabilities defaultCapabilities;
    protected static ServiceCapabilities capabilities;

    private static final String TAG = "requestAddItemsToSeat";

    private SeatController seatController;

    private static SeatCapabilities instance;

    private SeatCapabilities(SeatController seatController) {
        Log.d(TAG, "Creating new instance.");
        this.seatController = seatController;

        //default config values
        defaultCapabilities = new ServiceCapabilities();
        capabilities = defaultCapabilities;
    }

    /**
     * The controller argument is used only when no instance exists; later calls return the first
     * instance unchanged.
     */
    public static synchronized SeatCapabilities getInstance(SeatController seatController) {
        if(instance == null ) {
            instance = new SeatCapabilities(seatController);
        }
        return instance;
    }

    /**
     * Returns null before the first getInstance call or after clearCapabilities.
     */
    public static synchronized SeatCapabilities getExistingInstance(){
        return instance;
    }

    public final void requestCapabilities(SeatController.SeatServiceCapabilitiesReceivedListener capabilitiesListener)
    {
        JSONObject jsonArgs = new JSONObject();
        String command = RCMessageBuilder.buildRequest("getSeatServiceCapabilities", jsonArgs).toString();

        SeatController.SyncRemoteControlMessageListener seatDataListener = new CapabilitiesRequestCallback(capabilitiesListener);
        if (this.seatController != null) {
            this.seatController.sendCommand(command, seatDataListener);
        } else {
            // Without a controller the callback fires synchronously, so the listener still hears
            // back and defaults apply.
            seatDataListener.onSeatRemoteControlCommandDataError(Error.ERROR_NOT_PAIRED.ordinal());
        }
    }

    /**
     * Resets everything, so the next getInstance builds a new instance, with fresh defaults, bound
     * to its own controller.
     */
    public static void clearCapabilities() {
        Log.d(TAG, "clearCapabilities");
        if (capabilities != null) {
            capabilities.clear();
        }
        capabilities = null;
        defaultCapabilities = null;
        instance = null;
    }

    public static ServiceCapabilities getCapabilities(){
        return capabilities;
    }
}

package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.utils.Log;

/**
 * Singleton holding the seat controller and the capabilities reported by the paired seat.
 *
 * Usage:
 * <pre>
 * {@code
 * SeatPairingManager manager = SeatPairingManager.getInstance(seatController);
 * }
 * </pre>
 */
public class SeatPairingManager {

    /** Instance tag for logging. */
    private static final String TAG = "requestAddItemsToSeat";
    /** Singleton instance. */
    private static SeatPairingManager instance;
    /** Seat controller. */
    public SeatController seatController;
    /** Seat capabilities. */
    protected static SeatCapabilities seatCapabilities;
    /** Default seat capabilities, used when the seat capabilities could not be received. */
    static SeatCapabilities defaultCapabilities;

    /**
     * Private constructor. Initializes the {@link SeatCapabilities}.
     *
     * @param seatController active seat pairing controller handling communication with the seat.
     */
    private SeatPairingManager(SeatController seatController) {
        Log.d(TAG, "Creating new instance.");
        this.seatController = seatController;
        // Every new instance replaces both the defaults and the current capabilities with a fresh
        // object, so getCapabilities returns default values until the seat's capabilities arrive.
        defaultCapabilities = new SeatCapabilities();
        seatCapabilities = defaultCapabilities;
    }

    /**
     * Static method to get instance of manager.
     *
     * @param seatService seat controller used when a new instance is created.
     * @return the instance of the SeatPairingManager.
     */
    public static SeatPairingManager getInstance(SeatController seatService) {
        synchronized (SeatPairingManager.class) {
            // seatService is only used when no instance exists yet. Later calls return the
            // existing instance and ignore the argument.
            if (instance == null) {
                instance = new SeatPairingManager(seatService);
            }
            return instance;
        }
    }

    /**
     * Returns the current instance of the manager without looking at the seat controller.
     * This will expect another class somewhere in the chain to have called
     * {@link SeatPairingManager#getInstance(SeatController)} first.
     *
     * @return instance of {@link SeatPairingManager}, or null if it has not been initialized.
     */
    public static SeatPairingManager getExistingInstance() {
        // Reads under the same lock that getInstance writes under, so an instance created on
        // another thread is visible here.
        synchronized (SeatPairingManager.class) {
            return instance;
        }
    }

    /** 
     * Clears the capability lists of the current capabilities and resets the capabilities,
     * the default capabilities and the instance to null.
     */
    public static synchronized void clearCapabilities() {
    	Log.d(TAG, "clearCapabilities");
        if (seatCapabilities != null) {
            // The lists are cleared in place, so anyone still holding the old capabilities object
            // also sees them empty.
            if (seatCapabilities.capabilityList != null) {
                seatCapabilities.capabilityList.clear();
            }
            if (seatCapabilities.otherCapabilityList != null) {
                seatCapabilities.otherCapabilityList.clear();
            }

            // Reset to false.
            seatCapabilities.compressionSupported = false;
        }
        seatCapabilities = null;
        defaultCapabilities = null;
        // Afterwards getCapabilities returns null until getInstance creates a new instance with
        // fresh defaults.
        instance = null;
    }

    /**
     * Returns the current {@link SeatCapabilities} for the connected seat.
     * @return {@link SeatCapabilities} for the connected seat.
     */
    public static SeatCapabilities getCapabilities() {
        // Returns null after clearCapabilities until getInstance is called again.
        return seatCapabilities;
    }
}

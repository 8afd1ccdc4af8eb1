package aero.panasonic.inflight.services.systemevents;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Public entry point for system events. Each instance owns one controller, which binds to the IFE
 * service as soon as it is built.
 */
public class SystemV1 {

    public static final String SDK_VERSION = "04.27.00.0";
    private static volatile Object lock = new Object();

    private Context context = null;
    private SystemEventsController controller = null;


    public SystemV1(Context ctx, String serviceInstanceId) {
        new Handler(Looper.getMainLooper());
        this.context = ctx;
        controller = new SystemEventsController(this.context, serviceInstanceId);
    }

    /**
     * Returns without calling back if the compatibility check fails. A null InFlight is replaced
     * by a new one.
     */
    public static void initService(final Context context, final String serviceInstanceId, final IInFlightCallback callback, InFlight InFlight) {
        final String serviceName = InFlightServices.SYSTEM_V1_SERVICE.getServiceName();
        if (InFlight == null)
            InFlight = new InFlight();
        if( !(InFlight.checkCompatibility(context, serviceName, SystemV1.SDK_VERSION, callback)) )
            return;

        // The application context is used because the controller keeps it for binding and
        // broadcasts, and it outlives any Activity passed in.
        SystemV1 sv1 = new SystemV1(context.getApplicationContext(), serviceInstanceId);
        if( callback != null )
            callback.onInitServiceComplete(sv1, serviceName);
    }

    /**
     * This API should be used to listen for a group of System events.
     * @param eventList List of events of Type {@link SystemV1Events}
     */
    public void subscribe(List<SystemV1Events> eventList) {
        controller.subscribe(eventList);
    }

    /**
     * This API should be used to unsubscribe for a group of System events.
     * @param eventList List of events of Type {@link SystemV1Events}
     */
    public void unSubscribe(List<SystemV1Events> eventList) {
        controller.unSubscribe(eventList);
    }

    /**
     * You can read the current PA status by this method. The callback function onPaStatusChanged is called at every PA changed event.
     * @return the current PA status
     */
    @SuppressWarnings("WeakerAccess")
    public int getPaStatus() {
        return controller.getPaStatus();
    }

    /**
     * Gets the current PED PA status
     * <p>
     * Note: this method is only available in the non-seatback environment, otherwise UnsupportedOperationException
     * will be thrown, please use getZonalPaStatus() instead
     * </p>
     * @return the current PED PA Status
     */
    public PaStatus getPedPaStatus() {
        // The environment decides which view of the same raw PA status is allowed.
        if (ServiceUtil.isOnSeatback())
            throw new UnsupportedOperationException("Ped PA status is not supported in the seatback environment, please use getZonalPaStatus() instead");

        int status = this.getPaStatus();
        return PaStatus.getPaStatus(status);
    }

    /**
     * Get the current Zonal PA status
     * <p>
     * Note: this method is only available in the seatback environment, otherwise UnsupportedOperationException
     * will be thrown, please use getPedPaStatus() instead
     * </p>
     * @return the current Zonal PA status
     */
    public ZonalPaStatus getZonalPaStatus() {
        if (!ServiceUtil.isOnSeatback())
            throw new UnsupportedOperationException("Zonal PA status is not supported in the non-seatback environment, please use getPedPaStatus() instead");

        int status = this.getPaStatus();

        // On seatback, the raw status is read as a set of bit flags.
        return new ZonalPaStatus(status);
    }

    /**
     * You can read the current decompression status by this method
     * The callback function onDecompressionChanged is called at every decompression changed event.
     * @return true for decompression is on, otherwise false
     */
    public boolean getDecompressionStatus() {
        return controller.getDecompressionStatus();
    }



    /**
     * PA status of specific seat.
     */
    public static class ZonalPaStatus {
        /**
         * -1 means unknown, and every flag then reports PA_STATUS_UNKNOWN.
         */
        private int statusBits = -1;

        ZonalPaStatus(int statusBits) {
            this.statusBits = statusBits;
        }

        /**
         * Get the zonal PA status of audio
         * @return the zonal PA status of audio
         */
        public PaStatus getAudioPaStatus() {
            // Any negative value, including -1 from a failed remote call, yields UNKNOWN. Example:
            // statusBits 5 (binary 0101) gives audio ON, video OFF, video announcement ON and
            // other OFF.
            if (this.statusBits < 0) {
                return PaStatus.PA_STATUS_UNKNOWN;
            }
            return ((this.statusBits & 0x0001) != 0) ? PaStatus.PA_STATUS_ON : PaStatus.PA_STATUS_OFF;
        }

        /**
         * Get the zonal PA status of video
         * @return the zonal PA status of video
         */
        public PaStatus getVideoPaStatus() {
            if (this.statusBits < 0) {
                return PaStatus.PA_STATUS_UNKNOWN;
            }
            return ((this.statusBits & 0x0002) != 0) ? PaStatus.PA_STATUS_ON : PaStatus.PA_STATUS_OFF;
        }

        /**
         * Get the zonal PA status of video announcement
         * @return the zonal PA status of video announcement
         */
        public PaStatus getVideoAnnouncementPaStatus() {
            if (this.statusBits < 0) {
                return PaStatus.PA_STATUS_UNKNOWN;
            }
            return ((this.statusBits & 0x0004) != 0) ? PaStatus.PA_STATUS_ON : PaStatus.PA_STATUS_OFF;
        }

        /**
         * Get the zonal PA status of other
         * @return the zonal PA status of other
         */
        public PaStatus getOtherPaStatus() {
            if (this.statusBits < 0) {
                return PaStatus.PA_STATUS_UNKNOWN;
            }
            return ((this.statusBits & 0x0008) != 0) ? PaStatus.PA_STATUS_ON : PaStatus.PA_STATUS_OFF;
        }
    }

    public enum PaStatus {
        PA_STATUS_ON,
        PA_STATUS_OFF,
        PA_STATUS_UNKNOWN;

        /**
         * Negative gives UNKNOWN, 0 gives OFF, and any positive value gives ON. For example, 2
         * maps to PA_STATUS_ON.
         */
        static PaStatus getPaStatus(int status) {
            if (status < 0) {
                return PA_STATUS_UNKNOWN;
            }
            return status == 0 ? PA_STATUS_OFF : PA_STATUS_ON;
        }
    }

}

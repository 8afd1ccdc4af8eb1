/*
 * Sends user preference properties to the paired seat. setProperty wraps the given JSON in a
 * set-property message built by RCMessageBuilder, turns it into a string and sends it
 * asynchronously through the SeatController that was taken from SeatPairingV1 at construction. The
 * inner PropertyTransferMessageListener turns the controller's callbacks into
 * SeatPropertyTransferListener success and error calls. Events from the seat are only logged, and
 * changes in pairing status are ignored.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONObject;

class UserPrefsTransferV1 implements SeatController.UserPrefsTransferSeatControllListener{

    /**
     * Assigned only in the constructor, so it keeps whatever getSeatPairingController returned at
     * that time, which may be null.
     */
    private SeatController seatController;

    public UserPrefsTransferV1(SeatPairingV1 seatPairing) {
        seatController = seatPairing.getSeatPairingController();
    }

    @Override
    public void onEventFromSeat(JSONObject message) {
        // Seat events are written to the verbose log and are not acted on.
        Log.v("SeatPairing", "User prefs  EVENT: " + message.toString());
    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairStatus) {

    }

    /**
     * With no controller, the listener receives ERROR_NOT_PAIRED at once and no message is sent.
     * Otherwise the outcome arrives later through PropertyTransferMessageListener.
     */
    public final void setProperty(JSONObject prefc, final SeatPropertyTransferV1.SeatPropertyTransferListener seatPropertyTransferListener){

        JSONObject def = RCMessageBuilder.buildSetProperty(prefc);
        String payload = def.toString();

        if(seatController!=null){
            seatController.sendAsyncRemoteMessage(payload,new PropertyTransferMessageListener(seatPropertyTransferListener));
        }else{
            seatPropertyTransferListener.onSeaPropertyTransferError(Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * Converts controller callbacks for a single sent message into calls on the caller's property
     * transfer listener. A send failure is mapped through Error.fromDataError. A data error with
     * an integer code is mapped through Error.fromApitError. Success becomes
     * onSeatPropertyTransferSuccess.
     */
    private final class PropertyTransferMessageListener implements SeatController.AsyncRemoteControlMessageListener{

        private SeatPropertyTransferV1.SeatPropertyTransferListener listener;

        protected PropertyTransferMessageListener(SeatPropertyTransferV1.SeatPropertyTransferListener seatPropertyTransferListener) {
            listener = seatPropertyTransferListener;
        }


        @Override
        public final void onSeatRemoteControlCommandSendError(DataError dataError) {
            listener.onSeaPropertyTransferError(Error.fromDataError(dataError));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int apitCode) {
            listener.onSeaPropertyTransferError(Error.fromApitError(apitCode));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess() {
            listener.onSeatPropertyTransferSuccess();
        }

    }
}

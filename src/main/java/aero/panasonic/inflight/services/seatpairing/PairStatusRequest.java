package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pair status Request to the seat.
 */
class PairStatusRequest extends SeatRequest<SeatPairingV1.SeatPairingCompleteListener> {

  private static final String TAG = "onDataReceived";

  /**
   * Constructor of this class
   *
   * @param controller This is the instance of {@link SeatController} for more information.
   */
  public PairStatusRequest(SeatController controller, SeatPairingV1.SeatPairingCompleteListener listener) {
    super(controller, RequestType.REQUEST_PED_PAIR_STATUS, listener);
  }

  /**
   * Method for getting the pair status Request.
   */
  protected final SeatPairingRequestParcelable onError() {
    return new SeatPairingRequestParcelable(super.getRequestType(), "", "", "", "", "");
  }

  /**
   * Method for handling error from the seat for this transaction
   */
  @Override
  final void onError(final DataError dataError) {
    // The listener is not called on a transport error. Only the pair status changes, to
    // PAIR_STATUS_UNKNOWN.
    Log.e(TAG, "onSeatDataError() : " + dataError.name());
    super.onError(dataError);
    updatePairStatus(SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN);
  }

  /**
   * Method for handling the completion of transaction with response from the seat
   */
  @Override
  final void onSuccess(final Bundle data) {
    super.onSuccess(data);

    try {
      final JSONObject seatPairingData = new JSONObject(data.getString("data_response"));
      // the response carries the auth token, so only the code is logged
      Log.d(TAG, "seatPairingData code = " + seatPairingData.optInt("code"));
      // 2003 means paired and 2004 means not paired. A missing code reads as 0, which sets the
      // status to UNKNOWN and reports an error.
      final int code = seatPairingData.optInt("code");
      if (code == 2003) { // paired
        // Here the pairing info is updated synchronously, before completion is posted. seat_number
        // is stored as sent, with no device-ID fallback.
        if (seatController.getPairingState() != null) {
          SeatController.PairingState info =
              seatController.getPairingState();
          info.setAllItems(seatPairingData.optString("auth_token"));
          seatPairingData.optString("hash_key");
          info.setDeviceName(seatPairingData.optString("seat_number"));
          info.setPaired(true);
          info.setPairStatus(SeatPairingV1.PairStatus.PAIRED);
          info.setSeatClass(seatPairingData.optString("seat_class"));
          //if the JSON  object has seat zone index,store the seat zone index
          if (seatPairingData.has("cabin_zone_index")) {
            info.setCabinZoneIndex(seatPairingData.optString("cabin_zone_index"));
          }
        }

        postToClient(new Runnable() {
          @Override
          public void run() {
            if (listener != null) {
              listener.onSeatPairingComplete();
            }
          }
        });
      } else if (code == 2004) { // not paired
        // "Not paired" gives no listener callback; only the paired flag and the pair status
        // change.
        postToClient(new Runnable() {
          @Override
          public void run() {
            // set the paired flag to false
            SeatController.PairingState info =
                seatController.getPairingState();
            if (info != null) {
              info.setPaired(false);
            }
          }
        });
        updatePairStatus(SeatPairingV1.PairStatus.NOT_PAIRED);
      } else {
        // The status becomes UNKNOWN before the error is posted. Only code 4000 maps to
        // BAD_REQUEST, and every other code maps to UNKNOWN.
        updatePairStatus(SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN);
        postToClient(new Runnable() {
          @Override
          public void run() {
            if (listener != null) {
              listener.onSeatPairingError((code == 4000)
                  ? SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST
                  : SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN);
            }
          }
        });
      }
    } catch (JSONException e) {
      // A malformed response sets the pair status to UNKNOWN and reports an error to the listener.
      Log.e(TAG, "Error in pair status request");
      updatePairStatus(SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN);
      postToClient(new Runnable() {
        @Override
        public void run() {
          if (listener != null) {
            listener.onSeatPairingError(SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN);
          }
        }
      });
    }
  }

  /**
   * The status update is posted, and it is skipped when there is no pairing info.
   */
  private void updatePairStatus(final SeatPairingV1.PairStatus pairStatus) {
    Log.d(TAG, "mClientHandler == null : " + (handler == null));
    postToClient(new Runnable() {
      @Override
      public void run() {
        SeatController.PairingState info =
            seatController.getPairingState();
        Log.d(TAG, "info == null is " + (info == null));
        if (info != null) {
          info.setPairStatus(pairStatus);
        }
      }
    });
  }

}

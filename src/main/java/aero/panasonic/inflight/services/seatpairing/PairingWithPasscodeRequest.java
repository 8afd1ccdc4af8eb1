/*
 * Asks the seat to start pairing with a passcode, sending this device's ID, name, model and app
 * version, and turns the seat's reply into a callback on the pairing listener. valueOf packs the
 * stored device fields into the parcelable. Each outcome goes to the base class first through
 * super.onSuccess or super.onError, and only then is it mapped for the listener. On code 2000 the
 * controller's shared pairing state is filled in and marked paired before onSeatPairingComplete
 * fires; any other code, a transport error or unparsable JSON becomes one onSeatPairingError.
 * Every listener call and state update here is posted through postToClient.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pairing with passcode Request to the seat.
 */
final class PairingWithPasscodeRequest extends SeatRequest<SeatPairingV1.SeatPairingCompleteListener> {
  /**
   * Device details captured at construction and sent unchanged by valueOf; deviceId also becomes
   * the device name when the reply carries no seat number.
   */
  private String deviceId;
  private String deviceName;
  private String deviceModel;
  private String appVersion;

  /**
   * Constructor of this class
   *
   * @param controller This is the instance of {@link SeatController} for more information.
   * @param deviceId The device ID of the Device.
   * @param deviceName The device Name of the Device.
   * @param deviceModel The device model of the Device.
   * @param appVersion The app version of the Device.
   */
  public PairingWithPasscodeRequest(SeatController controller, String deviceId, String deviceName,
      String deviceModel, String appVersion, SeatPairingV1.SeatPairingCompleteListener listener) {
    super(controller, RequestType.REQUEST_INITIATE_PAIRING_WITH_PASSCODE, listener);
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.deviceModel = deviceModel;
    this.appVersion = appVersion;
  }

  /**
   * Method for getting the pairing passcode Request.
   */
  protected final SeatPairingRequestParcelable valueOf() {
    // The request type and the four stored device fields fill the first five slots; the last is
    // sent as an empty string.
    return new SeatPairingRequestParcelable(super.getRequestType(),
        deviceId,
        deviceName,
        deviceModel,
        appVersion,
        "");
  }

  /**
   * Method for handling error from the seat for this transaction
   */
  @Override
  final void onError(final DataError dataError) {
    // The base class sees the error before it is mapped for the listener.
    super.onError(dataError);

    final SeatPairingV1.Error error;
    // Transport failures (timeout, server, network, forbidden, no connection) collapse to
    // SEAT_PAIRING_ERROR_INTERNAL, a missing service gets its own error, and any other DataError
    // becomes UNKNOWN.
    switch (dataError) {
      case DATA_ERROR_TIMEOUT:
      case DATA_ERROR_SERVER_ERROR:
      case DATA_ERROR_NETWORK_ERROR:
      case DATA_ERROR_ACCESS_FORBIDDEN:
      case DATA_ERROR_NO_CONNECTION_ERROR:
        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_INTERNAL;
        break;
      case DATA_ERROR_SERVICE_NOT_FOUND:
        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND;
        break;
      default:
        error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
        break;
    }

    // The error is final so the Runnable can capture it; with a null listener nothing is reported.
    postToClient(new Runnable() {
      @Override
      public final void run() {
        if (listener != null) {
          listener.onSeatPairingError(error);
        }
      }
    });
  }

  /**
   * Method for handling the completion of transaction with response from the seat
   */
  @Override
  final void onSuccess(final Bundle data) {
    super.onSuccess(data);

    try {
      final JSONObject dataResponse = new JSONObject(data.getString("data_response"));

      // Only code 2000 means pairing succeeded; optInt gives 0 when code is absent, so such a
      // reply falls to the error switch and is reported as UNKNOWN.
      if (dataResponse.optInt("code") == 2000) {
        final String sessionCookie = dataResponse.optString("auth_token");

        // The pairing state is written inside the posted Runnable, in the same step as the
        // completion callback.
        postToClient(new Runnable() {
          @Override
          public final void run() {
            SeatController.PairingState info =
                seatController.getPairingState();

            if (info != null) {
              info.setAllItems(sessionCookie);
              dataResponse.optString("hash_key");
              // Without seat_number in the reply, the device ID passed to the constructor is
              // stored as the device name.
              if (dataResponse.has("seat_number")) {
                info.setDeviceName(dataResponse.optString("seat_number"));
              } else {
                info.setDeviceName(getDeviceId());
              }
              // The state is marked paired before onSeatPairingComplete runs, so a listener
              // reading it sees the new values.
              info.setPaired(true);
              info.setPairStatus(SeatPairingV1.PairStatus.PAIRED);

              info.setSeatClass(dataResponse.optString("seat_class"));
              //if the JSON  object has seat zone index,store the seat zone index
              if (dataResponse.has("cabin_zone_index")) {
                info.setCabinZoneIndex(dataResponse.optString("cabin_zone_index"));
              }
            }

            // Completion is reported even when the controller has no pairing state to update.
            if (listener != null) {
              listener.onSeatPairingComplete();
            }
          }
        });

      } else {
        final int code = dataResponse.optInt("code");
        final SeatPairingV1.Error error;
        // Seat codes map to specific errors, e.g. 4001 gives INVALID_PASSCODE and 5004 gives
        // SEAT_TIMEOUT; any unlisted code gives UNKNOWN.
        switch (code) {
          case 4001:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE;
            break;

          case 4002:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED;
            break;

          case 4003:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST;
            break;

          case 4005:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_IN_USE;
            break;

          case 4006:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED;
            break;

          case 4000:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST;
            break;

          case 5002:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE;
            break;

          case 5004:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_TIMEOUT;
            break;

          case 5005:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING;
            break;

          case 5010:
            error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
            break;

          default:
            error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
            break;
        }

        postToClient(new Runnable() {
          @Override
          public final void run() {
            if (listener != null) {
              listener.onSeatPairingError(error);
            }
          }
        });
      }
    } catch (JSONException e) {
      // An unparsable reply is reported as UNKNOWN and leaves the pairing state untouched.
      final SeatPairingV1.Error
          error =
          SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
      postToClient(new Runnable() {
        @Override
        public final void run() {
          if (listener != null) {
            listener.onSeatPairingError(error);
          }
        }
      });
    }
  }

  /**
   * Read by the success path as the fallback device name.
   */
  final String getDeviceId() {
    return deviceId;
  }
}

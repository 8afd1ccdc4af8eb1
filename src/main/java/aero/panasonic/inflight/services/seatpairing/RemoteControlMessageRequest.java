/*
 * Sends a remote control message to the seat, compressing its args when the seat supports
 * compression, and hands the seat's reply to a remote control listener. The constructor compresses
 * the body once and stores it for getRequestData. onSuccess parses data_response, decompresses
 * compressed data, and picks a callback from the reply code, the content of data and the request
 * type. Sync-style requests deliver the decoded JSON to a SyncRemoteControlMessageListener, an
 * async request without data reports a bare success, and failures report an integer code. All
 * callbacks except the async success are posted through postToClient.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;

import android.os.Bundle;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Request for sending remote control message to the seat.
 */
final class RemoteControlMessageRequest
    extends SeatRequest<SeatController.RemoteControlMessageListener> {

  /**
   * The body as it will be sent, already compressed if compressRequest chose to.
   */
  private String requestData;

  /**
   * Constructor of this class
   *
   * @param controller This is the instance of {@link SeatController} for more information.
   * @param requestData The remote control data that needs to be sent to seat.
   */
  public RemoteControlMessageRequest(final SeatController controller, final String requestData,
      RequestType requestType, SeatController.RemoteControlMessageListener listener) {
    super(controller, requestType, listener);
    // Compression is decided once here, so the capability check runs once per request.
    this.requestData = compressRequest(requestData);
  }

  /**
   * Method for handling error from the seat for this transaction
   */
  @Override
  final void onError(final DataError dataError) {
    // The listener receives the DataError unchanged, posted to the client side.
    postToClient(new Runnable() {
      @Override
      public final void run() {
        if (listener != null) {
          listener.onSeatRemoteControlCommandSendError(dataError);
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
    // With no listener the reply is not parsed at all, which is why the runnables below call the
    // listener without a null check.
    if (listener == null) {
      return;
    }

    try {
      JSONObject dataResponse = new JSONObject(data.getString("data_response"));
      int code = dataResponse.optInt("code");
      Log.d("RequestRemoteControlMessage", "seatPairingData=" + dataResponse.toString());
      // Code 2002 is success; any other code, including 0 when code is absent, takes the
      // data-error branch.
      if (code == 2002) {// success
        //decompress the data if the seat sent it compressed
        if (dataResponse.has("data")) {
          // The data field holds a JSON object encoded as a string; if it is compressed,
          // dataResponse gets the decompressed string, which is then parsed again.
          JSONObject jsonObject = new JSONObject(dataResponse.getString("data"));
          if (jsonObject.has("compression")) {
            dataResponse.put("data", decompressData(jsonObject));
          }
          final JSONObject decompressData = new JSONObject(dataResponse.getString("data"));
          Log.v("RequestRemoteControlMessage", "data after decompression: =" + decompressData);
          // A payload with data, bookmarks, favorites or a media queue goes to the caller, an
          // error object reports its code, and anything else is passed on as a result too.
          if (decompressData.has("data") || decompressData.has("seat_bookmarks_list")
              || decompressData.has("seat_favorites_list")
              || decompressData.has("remote_media_queue")) {
            postToClient(new Runnable() {
              @Override
              public void run() {
                Log.d("RequestRemoteControlMessage", "requestType=" + requestType);
                // Only the three sync-style request types with a SyncRemoteControlMessageListener
                // receive the payload; other combinations get no callback.
                if ((requestType == RequestType.REQUEST_REMOTE_MESSAGE_SYNC ||
                     requestType == RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY ||
                     requestType == RequestType.REQUEST_CREW_MESSAGE_SYNC) &&
                    listener instanceof SeatController.SyncRemoteControlMessageListener) {
                  Log.d("RequestRemoteControlMessage",
                      "onSeatRemoteControlCommandSendSuccess");
                  ((SeatController.SyncRemoteControlMessageListener) listener).onSeatRemoteControlCommandSendSuccess(
                      decompressData);
                }
              }
            });
          } else if (decompressData.has("error")) {
            // An error object without a numeric code reports 0; if error is not an object,
            // getJSONObject throws and the outer catch reports 0.
            final int error = decompressData
                .getJSONObject("error")
                .optInt("code", 0);
            postToClient(new Runnable() {
              @Override
              public void run() {
                listener.onSeatRemoteControlCommandDataError(
                    error);
              }
            });
          } else {
            postToClient(new Runnable() {
              @Override
              public void run() {
                Log.d("RequestRemoteControlMessage", "requestType=" + requestType);
                if ((requestType == RequestType.REQUEST_REMOTE_MESSAGE_SYNC ||
                     requestType == RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY ||
                     requestType == RequestType.REQUEST_CREW_MESSAGE_SYNC) &&
                    listener instanceof SeatController.SyncRemoteControlMessageListener) {
                  Log.d("RequestRemoteControlMessage",
                      "onSeatRemoteControlCommandSendSuccess");
                  ((SeatController.SyncRemoteControlMessageListener) listener).onSeatRemoteControlCommandSendSuccess(
                      decompressData);
                }
              }
            });
          }
        } else if (requestType == RequestType.REQUEST_REMOTE_MESSAGE_ASYNC) {
          // A success without data gives a callback only for async requests, and it is called
          // directly rather than posted, so it runs on the thread that delivered onSuccess.
          Log.d("RequestRemoteControlMessage", "onSeatRemoteControlCommandSendSuccess");
          if (listener instanceof SeatController.AsyncRemoteControlMessageListener) {
            ((SeatController.AsyncRemoteControlMessageListener) listener).onSeatRemoteControlCommandSendSuccess();
          }
        }

      } else { //Data receive error
        Log.d("RequestRemoteControlMessage", "onSeatRemoteControlCommandDataError");
        // With code missing or 0, the data field is tried as a decimal number, e.g. data "4005"
        // gives 4005; if that fails, 0 is reported.
        int error = dataResponse.optInt("code");
        // fall back to the error code in the "data" field
        if (error == 0) {
          String errorSring = dataResponse.optString("data");
          try {
            error = Integer.parseInt(errorSring);
          } catch (NumberFormatException ignored) {

          }
        }
        Log.d("RequestRemoteControlMessage", "error=" + error);
        final int errorCode = error;
        postToClient(new Runnable() {
          @Override
          public void run() {
            listener.onSeatRemoteControlCommandDataError(errorCode);
          }
        });
      }

    } catch (JSONException e) {
      // A malformed response is logged and reported to the listener as a data error with code 0.
      Log.e("RequestRemoteControlMessage", "JSONException: " + e.getMessage());
      postToClient(new Runnable() {
        @Override
        public void run() {
          listener.onSeatRemoteControlCommandDataError(0);
        }
      });
    }
  }

  /**
   * This method is used to compress request data
   */
  private String compressRequest(String requestData) {
    // Any JSON or compression failure is logged and the original string is returned unchanged.
    try {
      JSONObject requestBody = new JSONObject(requestData);
      if (requestBody.has("args")) {
        JSONObject arguments = requestBody.getJSONObject("args");
        SeatCapabilities.getInstance(seatController);
        boolean compression =
            SeatCapabilities.getCapabilities()
                .isCompressionSupported();
        // Crew message sync is never compressed; otherwise only args is compressed and a
        // compression flag added, so {"args":{...}} becomes
        // {"args":"<compressed>","compression":true}.
        if (compression && requestType != RequestType.REQUEST_CREW_MESSAGE_SYNC) {
          String compressedArguments = Utils.compress(arguments.toString());
          requestBody.put("compression", compression);
          requestBody.put("args", compressedArguments);
          return requestBody.toString();
        }
      }
    } catch (JSONException e) {
      Log.exception(e);
    } catch (IOException e) {
      Log.exception(e);
    }
    return requestData;
  }

  /**
   * This method is used to decompress response data
   */
  private static String decompressData(JSONObject data) {
    try {
      // A missing or false compression flag returns the object as it was.
      boolean compression = data.optBoolean("compression", false);
      if (compression) {
        String compressedResponse;
        Iterator<String> keys = data.keys();
        if (keys != null && keys.hasNext()) {
          //decompress every value except the compression flag and the error
          while (keys.hasNext()) {
            String key = keys.next();
            // Each other value must be a compressed JSON string; it is uncompressed, re-parsed and
            // stored back as a string, so callers parse each field again.
            if (!key.equalsIgnoreCase("compression") && !key.equalsIgnoreCase("error")) {
              compressedResponse = data.getString(key);
              String uncompressData = Utils.uncompress(compressedResponse);
              JSONObject jsonData = new JSONObject(uncompressData);
              data.put(key, jsonData.toString());
            }
          }
        }
      }
    } catch (JSONException e) {
      // A failure mid-loop leaves earlier keys decompressed and later ones untouched, and that
      // partly changed object is still returned.
      Log.exception(e);
    } catch (IOException e) {
      Log.exception(e);
    }
    return data.toString();
  }

  public final String getRequestData() {
    return requestData;
  }

}

/*
 * Exposes metadata queries to bound clients through the IMetadataService binder interface. Clients
 * register a callback under a reference id. Each sendMetadataRequest sets ground mode on the
 * shared HTTP connection and hands the request to the controller for its request type. It then
 * attaches a listener that sends JSON results or error codes back through the callback list under
 * that same reference id, and returns the request id so the client can match responses. A single
 * lazily created instance holds the context and callback list.
 */
package aero.panasonic.inflight.services.optimizedmetadata;

import aero.panasonic.inflight.services.appauth.HttpAuthConnection;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService;
import aero.panasonic.inflight.services.optimizedmetadata.callbacklist.MediaMetadataListRemoteCallbackList;
import aero.panasonic.inflight.services.optimizedmetadata.controller.MetadataBaseController;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import org.json.JSONObject;

public class MetadataService extends IMetadataService.Stub {

  public static int MAX_REQUEST_LIMIT = 30;
  private static MetadataService INSTANCE;
  private static final String TAG = "MetadataService";
  private Context mContext;
  private MediaMetadataListRemoteCallbackList remoteCallbackList;

  /**
   * Creates the instance on the first call and keeps that context; later calls return the same
   * object and ignore their argument.
   */
  public static MetadataService getInstance(Context context) {

    if (INSTANCE == null) {
      INSTANCE = new MetadataService(context);
    }
    return INSTANCE;
  }

  private MetadataService(Context context) {
    mContext = context;
    remoteCallbackList = new MediaMetadataListRemoteCallbackList();
  }

  @Override
  public void registerMetadataCallback(IMetadataCallback callback, int referenceId, boolean isGround)
      throws RemoteException {
    // The isGround flag plays no part in registration; the callback is stored only by reference
    // id.
    remoteCallbackList.setCallback(referenceId, callback);
  }

  @Override
  public void unregisterMetadataCallback(int referenceId)
      throws RemoteException {
    if (remoteCallbackList != null) {
      remoteCallbackList.clearCallbackByReferenceId(referenceId);
    }
  }

  @Override
  public String sendMetadataRequest(
      MetadataRequestParcelable metadataRequestParcelable,
      final int referenceId, boolean isGround)
      throws RemoteException {
    Log.v(TAG, "sendMetadataRequest() ".concat(String.valueOf(referenceId)));
    final RequestType requestType = metadataRequestParcelable.getRequestType();
    // Set before the controller runs so this request uses the requested ground or air mode.
    HttpAuthConnection.getInstance().setGroundMode(isGround);

    // The chain does three things in order: the controller picks the request from its type, the
    // listener is attached to the returned request, and its id is returned to the caller.
    return MetadataBaseController.getInstance(mContext, requestType)
        .processRequest(referenceId, metadataRequestParcelable, isGround)
        .setMetadataReceivedListener(new MetadataBaseRequest.MetadataReceivedListener() {
          @Override
          public void onMetadataReceived(
              String requestId, JSONObject jsonObject) {
            Bundle bundle = new Bundle();
            Log.v(TAG, "jsonObject=" + String.valueOf(jsonObject));
            if (!jsonObject.optString("data").isEmpty()) {
              jsonObject.optString("data");
            }
            // The whole JSON object, not only its data field, is put in the bundle as a string
            // under "data_response".
            bundle.putString("data_response", jsonObject.toString());

            try {
              remoteCallbackList
                  .sendResponse(referenceId, requestId, bundle);
            } catch (Exception e) {
              Log.exception(e);
              // If delivery fails, that reference id's callback is removed, so later results for
              // it have nowhere to go until the client registers again.
              remoteCallbackList.clearCallbackByReferenceId(referenceId);
            }
          }

          @Override
          public void onError(int error) {
            // Not used.
          }

          @Override
          public void onError(String requestId, int error) {
            try {
              // Errors carry the request id so the client can tell which request failed.
              remoteCallbackList.sendError(referenceId, requestId, error);
            } catch (Exception ex) {
              Log.exception(ex);
              remoteCallbackList.clearCallbackByReferenceId(referenceId);
            }
          }
        })
        .getRequestId();
  }

  @Override
  public boolean isCompatible(int majorVersion, int minorVersion, String interfaceName)
      throws RemoteException {
    // Reports incompatible for every version and interface name.
    return false;
  }
}

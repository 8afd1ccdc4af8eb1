/*
 * Sends remote-control commands to a seat's media player and keeps a snapshot of that player's
 * state. Each public send method builds a JSON-WSP request, either locally or through
 * RCMessageBuilder, and stamps it with the remote controller id held in the shared
 * SeatMediaPlayerInfo. It then hands the request to SeatController for asynchronous delivery. The
 * Status returned at once comes from SeatController, or is STATUS_NOT_PAIRED when there is none.
 * The real outcome arrives later through a PrivateSeatMediaRemoteControlListener, which turns
 * numeric and DataError failures into this class's Error values before calling the caller's
 * listener. The same snapshot also feeds createBookmark.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatMediaRemoteController {
  private static final String TAG = "SeatMediaRemoteController";
  /**
   * Taken from SeatPairingV1 in the pairing constructor and fetched only once there. It stays null
   * with the no-argument constructor, in which case sendCommand returns STATUS_NOT_PAIRED.
   */
  private SeatController seatController;
  /**
   * Shared state read by every local JSON builder for the target id and by createBookmark. The
   * pairing constructor creates it empty, and setSeatPlayerInfo can replace it. The builders
   * dereference it, so it must be non-null before any command that builds a message.
   */
  private SeatMediaPlayerInfo playerInfo;

  /**
   * Snapshot of the seat player's state. The getters are public, but the setters are protected, so
   * only this package or subclasses update it. Fields start as empty strings, STATE_STOPPED and
   * MediaType.DEFAULT, so reads before the first update return these defaults rather than null.
   * The exception is timeLastUpdated, which stays null until it is set.
   */
  public class SeatMediaPlayerInfo {
    private Date timeLastUpdated;
    private String globalUri = "";
    private String mediaUri = "";
    private String parentMediaUri = "";
    private float mediaElapsedTime;
    private MediaPlaybackState mediaPlaybackState = MediaPlaybackState.STATE_STOPPED;
    /**
     * Passed as the "target" of every message this class builds. It is empty until updated, so
     * commands sent before then carry an empty target.
     */
    private String remoteControllerId = "";

    private float volume;
    private String subtitle = "";
    private String soundTrack = "";
    private String subtitleType = "";
    private String soundTrackType = "";
    private SeatRemoteControlV1.MediaType mediaType = SeatRemoteControlV1.MediaType.DEFAULT;
    private int duration;

    public SeatMediaPlayerInfo() {
    }

    private String contentType = "";

    public String getContentType() {
      return contentType;
    }

    public int getDuration() {
      return duration;
    }

    public String getGlobalUri() {
      return globalUri;
    }

    public float getMediaElapsedTime() {
      return mediaElapsedTime;
    }

    public MediaPlaybackState getMediaPlaybackState() {
      return mediaPlaybackState;
    }

    public String getMediaUri() {
      return mediaUri;
    }

    public SeatRemoteControlV1.MediaType getMediatype() {
      return mediaType;
    }

    public String getParentMediaUri() {
      return parentMediaUri;
    }


    public String getRemoteControllerId() {
      return remoteControllerId;
    }

    public String getSoundTrack() {
      return soundTrack;
    }

    public String getSoundTrackType() {
      return soundTrackType;
    }

    public String getSubtitle() {
      return subtitle;
    }

    public String getSubtitleType() {
      return subtitleType;
    }


    public Date getTimeLastUpdated() {
      return timeLastUpdated;
    }

    public float getVolume() {
      return volume;
    }

    protected void setContentType(String ct) {
      contentType = ct;
    }

    public void setDuration(int d) {
      duration = d;
    }


    protected void setGlobalUri(String uri) {
      globalUri = uri;
    }


    protected void setMediaElapsedTime(float mediaElapsedTime) {
      this.mediaElapsedTime = mediaElapsedTime;
    }

    protected void setMediaPlaybackState(MediaPlaybackState mediaPlaybackState) {
      this.mediaPlaybackState = mediaPlaybackState;
    }

    protected void setMediaUri(String uri) {
      mediaUri = uri;
    }

    protected void setMediatype(SeatRemoteControlV1.MediaType t) {
      mediaType = t;
    }

    protected void setParentMediaUri(String uri) {
      parentMediaUri = uri;
    }


    protected void setRemoteControllerId(String remoteControllerId) {
      this.remoteControllerId = remoteControllerId;
    }

    protected void setSoundTrack(String soundTrack) {
      this.soundTrack = soundTrack;
    }

    protected void setSoundTrackType(String soundTrackType) {
      this.soundTrackType = soundTrackType;
    }

    protected void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
    }

    protected void setSubtitleType(String subtitleType) {
      this.subtitleType = subtitleType;
    }


    protected void setTimeLastUpdated(Date timeLastUpdated) {
      this.timeLastUpdated = timeLastUpdated;
    }

    protected void setVolume(float volume) {
      this.volume = volume;
    }

    @Override
    public String toString() {
      // Checks the media type and playback state for null before calling name(), because their
      // protected setters accept null and name() on null would throw. The other fields are
      // concatenated directly, so a null string prints as "null".
      String message = "SeatMediaPlayerInfo{" + getRemoteControllerId() + ", "
          + getMediaUri() +
          ", " + getParentMediaUri() + ", " + getGlobalUri() + ", ";

      if (getMediatype() != null) {
        message += getMediatype().name() + ", ";
      } else {
        message += "null for MediaType, ";
      }
      if (getMediaPlaybackState() != null) {
        message += getMediaPlaybackState().name() + ", ";
      } else {
        message += "null for MediaPlaybackState, ";
      }
      return message + getContentType() + ", " +
          getMediaElapsedTime() + ", " + getSubtitleType() + ", " + getSoundTrackType() +
          ", " + getVolume() + "}";
    }
  }

  /**
   * Synchronous result of a send call. sendCommand returns STATUS_NOT_PAIRED when no
   * SeatController exists, and sendSetVolumeCmd returns STATUS_INVALID_PARAMS for an out-of-range
   * volume. All other values come from SeatController.
   */
  public static enum Status {
    STATUS_QUEUED, STATUS_NOT_PAIRED, STATUS_INVALID_PARAMS, STATUS_INTERNAL_ERROR;
  }

  public static enum MediaPlaybackState {
    STATE_PLAYING, STATE_PAUSED, STATE_STOPPED, STATE_SEEKING_FORWARD, STATE_SEEKING_BACKWARD;
  }

  /**
   * Wire names for the JSON "methodname" field. toString returns the wire string rather than the
   * constant name, so the builders can call it directly; for example, METHOD_NAME_CONTROL_MEDIA is
   * written as "controlMedia".
   */
  private static enum MethodName {
    METHOD_NAME_CONTROL_MEDIA("controlMedia"),
    METHOD_NAME_CONTROL_VOLUMN("volumeStep"),
    METHOD_NAME_CONTROL_SUBTITLE("setSubtitle"),
    METHOD_NAME_CONTROL_SOUNDTRACK("setSoundtrack");

    private String mMethodName;

    MethodName(String methodName) {
      mMethodName = methodName;
    }

    final public String toString() {
      return mMethodName;
    }
  }

  /**
   * Wire values for the "value" argument, again exposed through toString. For example,
   * ACTION_STEP_FORWARD is written as "stepForward" and ACTION_VOLUMN_UP as "up".
   */
  private static enum Action {
    ACTION_PLAY("play"),
    ACTION_PAUSE("pause"),
    ACTION_STOP("stop"),
    ACTION_PREVIOUS("previous"),
    ACTION_NEXT("next"),
    ACTION_STEP_FORWARD("stepForward"),
    ACTION_STEP_BACKWARD("stepBackward"),
    ACTION_VOLUMN_UP("up"),
    ACTION_VOLUMN_DOWN("down"),
    ACTION_SET_SUBTITLE("setSubtitle"),
    ACTION_SET_SOUNDTRACK("setSoundTrack");

    private String mActionName;

    Action(String actionName) {
      mActionName = actionName;
    }

    final public String toString() {
      return mActionName;
    }
  }

  public static enum Error {
    ERROR_UNKNOWN(3000),
    ERROR_BAD_REQUEST(3001),
    ERROR_INTERNAL(3002),
    ERROR_TIMEOUT(3003),
    ERROR_SERVICE_NOT_FOUND(3004);


    private int value;

    private Error(int value) {
      this.value = value;
    }

    /**
     * Maps each constant to a fixed text. A null argument makes the switch on the enum throw
     * NullPointerException rather than reach the final return.
     */
    public static String getErrorMessage(Error error) {
      switch (error) {
        case ERROR_UNKNOWN: {
          return "General server side error";
        }
        case ERROR_BAD_REQUEST: {
          return "Bad request. Parameters missing / incorrect";
        }
        case ERROR_INTERNAL: {
          return "Invalid auth token";
        }
        case ERROR_TIMEOUT: {
          return "Server timed out while waiting for confirmation from Seat";
        }
        case ERROR_SERVICE_NOT_FOUND: {
          return "Pairing Service not found";
        }
      }
      return "Error code not found.";
    }

    /**
     * Looks up the error by its position in values(), so 0 gives ERROR_UNKNOWN and 4 gives
     * ERROR_SERVICE_NOT_FOUND. A negative index, or one of 5 or more, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Error getSeatMediaRemoteControlErrorById(int errorId) {
      Error errorArray[] = Error.values();
      return errorArray[errorId];
    }

    /**
     * Returns the declaration position (0 to 4), which is the index
     * getSeatMediaRemoteControlErrorById expects, so the two methods round-trip.
     */
    final public int getErrorId() {
      return ordinal();
    }
  }

  /**
   * Receives the asynchronous outcome of a send call, translated by
   * PrivateSeatMediaRemoteControlListener.
   */
  public interface SeatMediaRemoteControlListener extends SeatPairingV1.SeatParingListener {
    void onSeatMediaRemoteControlCommandSendSuccess();

    void onSeatMediaRemoteControlCommandSendError(Error error);
  }

  /**
   * Adapter that sendCommand creates fresh for each request, so each callback is tied to the
   * listener of that one call. A null caller listener is allowed; each callback then does nothing.
   */
  protected class PrivateSeatMediaRemoteControlListener
      implements SeatController.AsyncRemoteControlMessageListener {
    private SeatMediaRemoteControlListener listener;

    protected PrivateSeatMediaRemoteControlListener(SeatMediaRemoteControlListener listener) {
      this.listener = listener;
    }

    @Override
    public void onSeatRemoteControlCommandDataError(int error) {
      // Maps seat-side numeric codes: 4000 becomes ERROR_BAD_REQUEST, 4001 becomes ERROR_INTERNAL,
      // and any other code, such as 5000, stays ERROR_UNKNOWN.
      Error returnError = Error.ERROR_UNKNOWN;
      switch (error) {
        case 4000:
          returnError = Error.ERROR_BAD_REQUEST;
          break;
        case 4001:
          returnError = Error.ERROR_INTERNAL;
          break;
      }
      if (this.listener != null) {
        this.listener.onSeatMediaRemoteControlCommandSendError(returnError);
      }
    }

    @Override
    public void onSeatRemoteControlCommandSendError(DataError error) {
      // Folds transport failures into coarse errors. Network, forbidden, no-connection,
      // server-error and timeout all become ERROR_TIMEOUT. A missing service becomes
      // ERROR_SERVICE_NOT_FOUND, and a missing required field becomes ERROR_BAD_REQUEST. Any other
      // DataError stays ERROR_UNKNOWN.
      Error returnError = Error.ERROR_UNKNOWN;
      switch (error) {
        case DATA_ERROR_NETWORK_ERROR:
        case DATA_ERROR_ACCESS_FORBIDDEN:
        case DATA_ERROR_NO_CONNECTION_ERROR: {
          returnError = Error.ERROR_TIMEOUT;
          break;
        }
        case DATA_ERROR_SERVER_ERROR: {
          returnError = Error.ERROR_TIMEOUT;
          break;
        }
        case DATA_ERROR_SERVICE_NOT_FOUND: {
          returnError = Error.ERROR_SERVICE_NOT_FOUND;
          break;
        }
        case DATA_ERROR_REQUIRED_FIELD_MISSING: {
          returnError = Error.ERROR_BAD_REQUEST;
          break;
        }
        case DATA_ERROR_TIMEOUT: {
          returnError = Error.ERROR_TIMEOUT;
          break;
        }
      }
      if (this.listener != null) {
        this.listener.onSeatMediaRemoteControlCommandSendError(returnError);
      }
    }

    @Override
    public void onSeatRemoteControlCommandSendSuccess() {
      if (this.listener != null) {
        this.listener.onSeatMediaRemoteControlCommandSendSuccess();
      }
    }
  }

  /**
   * Builds the basic JSON-WSP envelope. For play it gives
   * {"type":"jsonwsp/request","version":"2.0","methodname":"controlMedia","args":{"value":"play","target":<remote
   * controller id>}}, with key order left to JSONObject. On a JSONException it logs and returns
   * the empty string, which callers still pass to sendCommand.
   */
  private String buildJsonMessage(MethodName methodName, Action action) {
    String message = "";

    try {
      JSONObject root = new JSONObject();
      root.put("type", "jsonwsp/request");
      root.put("version", "2.0");
      root.put("methodname", methodName.toString());

      JSONObject args = new JSONObject();
      args.put("value", action.toString());
      args.put("target", playerInfo.getRemoteControllerId());
      root.put("args", args);
      message = root.toString();
    } catch (JSONException e) {
      Log.e(TAG, e.toString() + "\n\t\tformat controlMedia json string error" +
          action.toString());
    }
    return message;
  }

  /**
   * Same envelope as buildJsonMessage plus a numeric "step" argument; for example, a step of 5
   * adds "step":5 inside args.
   */
  private String buildJsonMessageWithStep(MethodName methodName, Action action, long step) {
    String message = "";

    try {
      JSONObject root = new JSONObject();
      root.put("type", "jsonwsp/request");
      root.put("version", "2.0");
      root.put("methodname", methodName.toString());

      JSONObject args = new JSONObject();
      args.put("value", action.toString());
      args.put("target", playerInfo.getRemoteControllerId());
      args.put("step", step);
      root.put("args", args);
      message = root.toString();
    } catch (JSONException e) {
      Log.e(TAG, e.toString() + "\n\t\tformat controlMedia json string error" +
          action.toString());
    }
    return message;
  }

  /**
   * Puts value under "value" and extend under the caller-chosen key. With org.json, putting a null
   * extend removes that key, so the one-argument subtitle and soundtrack commands carry no type
   * field at all.
   */
  private String buildJsonMessageWithParam(MethodName methodName, String key, String value,
                                           String extend) {
    String message = "";

    try {
      JSONObject root = new JSONObject();
      root.put("type", "jsonwsp/request");
      root.put("version", "2.0");
      root.put("methodname", methodName.toString());

      JSONObject args = new JSONObject();
      args.put("value", value);
      args.put(key, extend);
      args.put("target", playerInfo.getRemoteControllerId());
      root.put("args", args);
      message = root.toString();
    } catch (JSONException e) {
      Log.e(TAG, e.toString() + "\n\t\tformat controlMedia json string error" + value);
    }
    return message;
  }

  /**
   * Single exit point for the commands. With a SeatController it forwards the message wrapped in a
   * new adapter and returns that controller's Status. Without one it logs and returns
   * STATUS_NOT_PAIRED without sending anything.
   */
  private Status sendCommand(String jsonMessage,
                             SeatMediaRemoteControlListener listener) {
    if (this.seatController != null) {
      return this.seatController
          .sendAsyncRemoteMessage(jsonMessage, new PrivateSeatMediaRemoteControlListener(listener));
    }
    Log.v(TAG, "SeatController is null");
    return Status.STATUS_NOT_PAIRED;
  }

  /**
   * Copies the current snapshot into a new bookmark. The elapsed time is cast from float to long,
   * which truncates, so 12.9 becomes 12. It throws when playerInfo is null, as after the
   * no-argument constructor.
   */
  public SeatBookmarkV1.Bookmark createBookmark() throws Exception {
    SeatBookmarkV1.Bookmark bookmark = new SeatBookmarkV1.Bookmark();
    if (playerInfo == null) {
      throw new Exception("No items in remote media queue, unable to create bookmark");
    }

    bookmark.setMediaUri(playerInfo.getMediaUri());
    bookmark.setParentMediaUri(playerInfo.getParentMediaUri());
    bookmark.setElapsedTime((long) playerInfo.getMediaElapsedTime());
    bookmark.setSubtitleCode(playerInfo.getSubtitle());
    bookmark.setSoundtrackCode(playerInfo.getSoundTrack());
    bookmark.setSubtitleType(playerInfo.getSubtitleType());
    bookmark.setSoundtrackType(playerInfo.getSoundTrackType());
    return bookmark;
  }

  /**
   * Leaves both seatController and playerInfo null. The message builders read playerInfo before
   * sendCommand checks the controller, so setSeatPlayerInfo must install a snapshot before such
   * sends.
   */
  public SeatMediaRemoteController() {
    // nothing in this contructor.
  }

  /**
   * Creates an empty snapshot, so the target id is the empty string until the snapshot is updated.
   */
  public SeatMediaRemoteController(SeatPairingV1 seatPairingV1) {
    seatController = seatPairingV1.getSeatPairingController();
    playerInfo = new SeatMediaPlayerInfo();
  }

  /**
   * Media command - play current item
   *
   * @param listener
   *     it will notify sending status.
   */
  public Status sendPlayMediaItemCmd(SeatMediaRemoteControlListener listener) {
    String message = buildJsonMessage(MethodName.METHOD_NAME_CONTROL_MEDIA, Action.ACTION_PLAY);
    return sendCommand(message, listener);
  }

  /**
   * Media command - pause current item
   *
   * @param listener
   *     it will notify sending status.
   */
  public Status sendPauseMediaItemCmd(SeatMediaRemoteControlListener listener) {
    String message = buildJsonMessage(MethodName.METHOD_NAME_CONTROL_MEDIA, Action.ACTION_PAUSE);
    return sendCommand(message, listener);
  }

  /**
   * Media command - stop current item
   *
   * @param listener
   *     it will notify sending status.
   */
  public Status sendStopMediaItemCmd(SeatMediaRemoteControlListener listener) {
    String message = buildJsonMessage(MethodName.METHOD_NAME_CONTROL_MEDIA, Action.ACTION_STOP);
    return sendCommand(message, listener);
  }

  /**
   * Track command - play next track
   *
   * @param listener
   *     it will notify sending status.
   */
  public Status sendPlayNextTrackCmd(SeatMediaRemoteControlListener listener) {
    String message = buildJsonMessage(MethodName.METHOD_NAME_CONTROL_MEDIA, Action.ACTION_NEXT);
    return sendCommand(message, listener);
  }

  /**
   * Track command - play previous track
   *
   * @param listener
   *     it will notify sending status.
   */
  public Status sendPlayPreviousTrackCmd(SeatMediaRemoteControlListener listener) {
    String message = buildJsonMessage(MethodName.METHOD_NAME_CONTROL_MEDIA, Action.ACTION_PREVIOUS);
    return sendCommand(message, listener);
  }

  /**
   * Sends "stepForward" with no step argument, unlike the volume step commands, which carry an
   * explicit count.
   */
  public Status sendSkipForwardCmd(SeatMediaRemoteControlListener listener) {
    String message =
        buildJsonMessage(MethodName.METHOD_NAME_CONTROL_MEDIA, Action.ACTION_STEP_FORWARD);
    return sendCommand(message, listener);
  }

  public Status sendSkipBackwardCmd(SeatMediaRemoteControlListener listener) {
    String message =
        buildJsonMessage(MethodName.METHOD_NAME_CONTROL_MEDIA, Action.ACTION_STEP_BACKWARD);
    return sendCommand(message, listener);
  }

  /**
   * Sends "volumeStep" with value "up" and no step count; sendVolumeStepUpCmd is the variant that
   * adds an explicit step.
   */
  public Status sendVolumeUpCmd(SeatMediaRemoteControlListener listener) {
    String message = buildJsonMessage(MethodName.METHOD_NAME_CONTROL_VOLUMN, Action.ACTION_VOLUMN_UP);
    return sendCommand(message, listener);
  }

  public Status sendVolumeDownCmd(SeatMediaRemoteControlListener listener) {
    String message =
        buildJsonMessage(MethodName.METHOD_NAME_CONTROL_VOLUMN, Action.ACTION_VOLUMN_DOWN);
    return sendCommand(message, listener);
  }

  public Status sendVolumeCmd(long ammount, SeatMediaRemoteControlListener listener) {
    if (seatController != null) {
      return Status.STATUS_QUEUED;
    }
    return Status.STATUS_INTERNAL_ERROR;
  }

  /**
   * The step is not checked, so any long, including zero or a negative number, is written into the
   * message as given.
   */
  public Status sendVolumeStepUpCmd(long step, SeatMediaRemoteControlListener listener) {
    String message =
        buildJsonMessageWithStep(MethodName.METHOD_NAME_CONTROL_VOLUMN, Action.ACTION_VOLUMN_UP,
          step);
    return sendCommand(message, listener);
  }

  public Status sendVolumeStepDownCmd(long step, SeatMediaRemoteControlListener listener) {
    String message =
        buildJsonMessageWithStep(MethodName.METHOD_NAME_CONTROL_VOLUMN, Action.ACTION_VOLUMN_DOWN,
          step);
    return sendCommand(message, listener);
  }

  /**
   * Turn on/of a subtitle with the given code.
   *
   * @param subtitleCode
   *     - content code of subtitle.
   * @param listener
   *     - Listener for asynchronous communication with seat
   * @return STATUS
   */
  public Status sendSetSubtitleCmd(String subtitleCode,
                                   SeatMediaRemoteControlListener listener) {
    Log.v(TAG, "sendSetSubtitleCmd(): subtitleCode = " + subtitleCode);
    // The subtitle code travels as "value"; because the type is null, the "subtitle_type" key is
    // dropped from args.
    String message = buildJsonMessageWithParam(MethodName.METHOD_NAME_CONTROL_SUBTITLE,
                                        "subtitle_type", subtitleCode, null);
    return sendCommand(message, listener);
  }

  /**
   * Turn on/of a subtitle with the given code and type.
   *
   * @param subtitleCode
   *     - content code of subtitle.
   * @param subtitleType
   *     - codec type of subtitle media.
   * @param listener
   *     - Listener for asynchronous communication with seat
   * @return STATUS
   */
  public Status sendSetSubtitleCmd(String subtitleCode, String subtitleType,
                                   SeatMediaRemoteControlListener listener) {
    Log.v(TAG, "sendSetSubtitleCmd(): subtitleCode = " + subtitleCode);
    Log.v(TAG, "sendSetSubtitleCmd(): subtitleType = " + subtitleType);
    // The codec type goes under "subtitle_type" next to the code in "value".
    String message = buildJsonMessageWithParam(MethodName.METHOD_NAME_CONTROL_SUBTITLE,
                                        "subtitle_type", subtitleCode, subtitleType);
    return sendCommand(message, listener);
  }

  /**
   * Update the soundtrack.
   *
   * @param soundtrackCode
   *     - content code of soundtrack.
   * @param listener
   *     - Listener for asynchronous communication with seat
   * @return STATUS
   */
  public Status setSoundTrack(String soundtrackCode,
                                           SeatMediaRemoteControlListener listener) {
    // The soundtrack code travels as "value" under the "setSoundtrack" method name; because the
    // type is null, "soundtrack_type" is omitted.
    String message = buildJsonMessageWithParam(MethodName.METHOD_NAME_CONTROL_SOUNDTRACK,
                                        "soundtrack_type", soundtrackCode, null);
    return sendCommand(message, listener);
  }

  /**
   * Update the soundtrack
   *
   * @param soundtrackCode
   *     - content code of soundtrack.
   * @param scTypeName
   *     - codec type of soundtrack media.
   * @param listener
   *     - Listener for asynchronous communication with seat
   * @return STATUS
   */
  public Status setSoundTrack(String soundtrackCode, String scTypeName,
                                           SeatMediaRemoteControlListener listener) {
    // scTypeName is sent under "soundtrack_type" alongside the code.
    String message = buildJsonMessageWithParam(MethodName.METHOD_NAME_CONTROL_SOUNDTRACK,
                                        "soundtrack_type", soundtrackCode, scTypeName);
    return sendCommand(message, listener);
  }

  public Status sendSeekToCmd(int position, SeatMediaRemoteControlListener listener) {
    JSONObject param = new JSONObject();
    try {
      // The position is sent as a decimal string, so 90 becomes "90". It is not range-checked, so
      // a negative value is passed through as given.
      param.put("position", String.valueOf(position));
    } catch (JSONException e) {
      // ignore, don't need to check this
    }
    JSONObject message = RCMessageBuilder.buildControlMedia("seekTo", param,
                                                            playerInfo.getRemoteControllerId());
    return sendCommand(message.toString(), listener);
  }

  public Status sendSetVolumeCmd(int volume,
                                 SeatMediaRemoteControlListener listener) {
    // The range is inclusive from 0 to 100: 100 is sent, while 101 or -1 returns
    // STATUS_INVALID_PARAMS and nothing is sent. The volume goes out as a string, for example
    // "75".
    if (volume >= 0 && volume <= 100) {
      JSONObject message = RCMessageBuilder.buildSetVolume(
          String.valueOf(volume), playerInfo.getRemoteControllerId());
      return sendCommand(message.toString(), listener);
    } else {
      return Status.STATUS_INVALID_PARAMS;
    }
  }

  public SeatMediaPlayerInfo getSeatPlayerInfo() {
    // Returns the live snapshot object held by this controller, so later updates made through the
    // setters are visible to the caller.
    return playerInfo;
  }

  protected void setSeatPlayerInfo(SeatMediaPlayerInfo playerInfo) {
    // Replaces the snapshot used by all later builds and bookmarks. Passing null makes later
    // message builds throw a NullPointerException when they read the target id.
    this.playerInfo = playerInfo;
  }

}

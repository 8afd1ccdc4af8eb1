package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;

/**
 * Public facade. Every call is delegated to a SeatEventHandler created per instance.
 */
public class SeatRemoteControlV1 {

	private SeatEventHandler pairing;
	private final String initService = "SeatRemoteControlV1";

	/**
	 * context is not used, so both constructors behave the same.
	 */
	public SeatRemoteControlV1(final Context context) {
		pairing = new SeatEventHandler();
	}

	public SeatRemoteControlV1() {
		pairing = new SeatEventHandler();
	}

	public ArrayList<SeatMediaRemoteController> getSeatMediaRemoteControllers() {

		return pairing.getControllers();
	}

	public void setSeatRemoteControllerInfoChangedListener(
			SeatRemoteControllerInfoChangedListener listener) {

		pairing.setInfoChangedListener(listener);
	}

	/**
	 * 
	 * Enum defining error types of seat remote control requests.
	 * 
	 * <table>
	 * The possible values include: <tr> 1500 ERROR_UNKNOWN </tr><tr>1501
	 * ERROR_BAD_REQUEST </tr><tr>1502 ERROR_INTERNAL </tr><tr>1503
	 * ERROR_TIMEOUT </tr><tr>1504 ERROR_BAD_RESPONSE </tr><tr>1505
	 * ERROR_SERVICE_NOT_FOUND</tr><tr>1506 ERROR_NOT_PAIRED </tr><tr>1507
	 * ERROR_PA_IN_PROGRESS </tr>
	 * </table>
	 */
	public enum Error {

		/**
		 * The numbers in parentheses are stored in value, but getErrorId returns the ordinal. For
		 * example, ERROR_BAD_REQUEST has id 1, not 1501.
		 */
		ERROR_UNKNOWN(1500), ERROR_BAD_REQUEST(1501),
		ERROR_INTERNAL(1502), ERROR_TIMEOUT(1503),
		ERROR_BAD_RESPONSE(1504),
		ERROR_SERVICE_NOT_FOUND(1505),
		ERROR_NOT_PAIRED(1506),
		ERROR_PA_IN_PROGRESS(1507);

		private int value;

		private Error(int value) {
			this.value = value;
		}

		/**
		 * Takes the error as an argument. A null argument throws NullPointerException at the
		 * switch.
		 */
		public static String getErrorMessage(Error error) {

			String errorMessage = "";

			switch (error) {

			case ERROR_UNKNOWN:

				errorMessage = "The request has failed due to an unknown error.";

				break;

			case ERROR_BAD_REQUEST:

				errorMessage = "The request has failed due to missing or invalid parameters.";

				break;

			case ERROR_INTERNAL:

				errorMessage = "The request has failed due to an inernal error.";
				break;

			case ERROR_TIMEOUT:

				errorMessage = "The request has failed due to a delayed response from the seatback monitor.";

				break;

			case ERROR_BAD_RESPONSE:

				errorMessage = "The request has failed due to an unexpected response from the server.";

				break;

			case ERROR_SERVICE_NOT_FOUND:

				errorMessage = "The request has failed due to pairing service not found";

				break;

			case ERROR_NOT_PAIRED:

				errorMessage = "The request has failed due to the device not being paired.";

				break;

			case ERROR_PA_IN_PROGRESS:

				errorMessage = "The request has failed due to a passenger announcement being in progress on the seatback monitor. ";

				break;

			default:
				errorMessage = "Error code not found.";
				break;
			}
			return errorMessage;
		}

		public final int getErrorId() {
			return this.ordinal();
		}

		/**
		 * Ids are ordinals, so the loop and the fallback index agree. An id outside 0..7 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static Error getSeatMediaRemoteControlErrorById(final int id) {
			for (Error type : values()) {
				if (type.getErrorId() == id) {
					return type;
				}
			}
			return Error.values()[id];
			
		}

	}

	public static interface SeatRemoteControlListener extends
			SeatPairingV1.SeatParingListener {

		void onSeatRemoteControlCommandSendSuccess();

		void onSeatRemoteControlCommandSendError(final Error e);

	}

	public static final class LaunchMediaContentType {

		public static final String Movie = "movie";
		public static final String Trailer = "trailer";
		public static final String Album = "album";
		public static final String Track = "track";
		public static final String TVSeries = "tvseries";
		public static final String TVSeason = "tvseason";
		public static final String TVEpisode = "tvepisode";
		public static final String TVChannel = "tvchannel";
		public static final String TrackAudioBookChapter = "track_audio_book_chapter";
		public static final String AlbumAudioBook = "album_audio_book";
		public static final String Ebook = "ebook";
		public static final String Bundle = "bundle";

	}

	/**
	 * 
	 * enum defining type of media streamed. <table> <tr> <td> DEFAULT = 0 </td>
	 * </tr> <tr><td> VIDEO = 1</td></tr> <tr><td> VIDEOAGGREGATE = 2</td></tr>
	 * <tr><td> AUDIO = 3</td></tr> <tr><td> AUDIOAGGREGATE = 4</td></tr>
	 * </table>
	 */
	public enum MediaType {

		DEFAULT, VIDEO, VIDEOAGGREGATE, AUDIO, AUDIOAGGREGATE;

		/**
		 * The id is the ordinal, which matches the 0..4 numbering in the javadoc.
		 */
		public final int getMediaTypeId() {

			return this.ordinal();
		}

		public static MediaType getMediaTypeById(final int id) {

			for (MediaType type : values())
				if (type.getMediaTypeId() == id)
					return type;

			// An id outside 0..4 throws ArrayIndexOutOfBoundsException.
			return MediaType.values()[id];
		}

	}

	/**
	 * Sends the given seat preferences to the paired seatback monitor.
	 */
	public SeatMediaRemoteController.Status loadSeatPreferences(
			SeatRemoteControlSeatPreferences seatPreferences,
			SeatRemoteControlListener listener) {
		return pairing.setPersonalizedMessage(seatPreferences, listener);
	}

	/**
	 * Launches the given media on the paired seatback monitor.
	 */
	public SeatMediaRemoteController.Status launchMedia(String mediaId,
			String mediaType, String mediaTitleId,
			SeatMediaRemoteControlAttribute attribute,
			SeatRemoteControlListener listener) {
		return pairing.launchMedia(mediaId, mediaType, mediaTitleId,
				attribute, listener);
	}

	public interface SeatMediaRemoteControllerChangedListener {
		public void onSeatMediaRemoteControllerChanged(
				ArrayList<SeatMediaRemoteController> controllers);
	};

	/**
	 * 
	 * Handset keys and their key codes: UP = 0, DOWN = 1, LEFT = 2, RIGHT = 3,
	 * SELECT = 4, BACKLIGHT = 11, VOLUME_UP = 21, VOLUME_DOWN = 22,
	 * BRIGHTNESS_UP = 26, BRIGHTNESS_DOWN = 27, HOME = 30, BACK = 31,
	 * ENTER = 32
	 */
	public enum HandsetKey {

		/**
		 * getValue returns these codes, not ordinals. The codes have gaps, for example from 4 to
		 * 11, so they cannot be used as indexes.
		 */
		UP(0), DOWN(1), LEFT(2), RIGHT(3), SELECT(4), BACKLIGHT(11), VOLUME_UP(
				21), VOLUME_DOWN(22), BRIGHTNESS_UP(26), BRIGHTNESS_DOWN(27), HOME(
				30), BACK(31), ENTER(32);

		final private int value;

		private HandsetKey(int value) {

			this.value = value;

		}

		public final int getValue() {

			return value;
		}
	}

	/**
	 * Sends the given handset key to the paired seat, eventCount times.
	 */
	public SeatMediaRemoteController.Status sendHandsetKey(HandsetKey key,
			int eventCount,
			SeatRemoteControlListener listener) {

		return pairing.sendPssKey(key, eventCount, listener);
	}

	public SeatMediaRemoteController.Status sendHandsetKey(HandsetKey key,
			SeatRemoteControlListener listener) {

		// Same as the three-argument form with eventCount 1.
		return pairing.sendPssKey(key, 1, listener);
	}

	public interface SeatKeyEventErrorListener {

		public void onKeyEventError(KeyEventError e);
	}

	public static interface SeatRemoteControllerInfoChangedListener {

		public void onSeatMediaRemoteControllerInfoChanged(
				SeatMediaRemoteController seatMediaRemoteController, int what,
				int extra);
	}

	public enum KeyEventError {
		/**
		 * getErrorId returns the ordinal 0, not 1400.
		 */
		ERROR_KEY_EVENT_DROPPED(1400);

		private int value;

		private KeyEventError(int value) {
			this.value = value;
		}

		public static String getErrorMessage(KeyEventError error) {
			String errorMessage = "";
			switch (error) {
			case ERROR_KEY_EVENT_DROPPED:
				errorMessage = "Input key buffer reached limit";
				break;
			default:
				errorMessage = "Error code not found.";
				break;
			}
			return errorMessage;
		}

		public final int getErrorId() {
			return this.ordinal();
		}

		public static KeyEventError getKeyEventErrorById(final int id) {
			for (KeyEventError type : values())
				if (type.getErrorId() == id)
					return type;

			return KeyEventError.values()[id];

		}

	}

	/**
	 * Sets the listener that is notified when a key event error occurs.
	 */
	public void setKeyEventErrorListener(final SeatKeyEventErrorListener listener) {

		pairing.setKeyEventErrorListener(listener);
	}

	/**
	 * Method to set the {@link SeatPairingV1} class object.
	 * 
	 * @param seatPairing
	 *            - {@link SeatPairingV1} class object
	 */
	public void setSeatPairingSessionObject(final SeatPairingV1 seatPairing) {

		// A null session is logged and ignored, and the implementation is not called.
		if (seatPairing != null) {

			pairing.setSeatPairing(seatPairing);

		} else
			Log.e(initService, "SeatPairingV1 object is not set or null.");
	}

	/**
	 * Sets the listener that is notified when the list of seat remote
	 * controllers changes.
	 */
	public void setSeatMediaRemoteControllerChangedListener(SeatMediaRemoteControllerChangedListener
																			listener) {

		pairing.setControllersChangedListener(listener);
	}

	/**
	 * percent is passed through unchanged; its range is not checked here.
	 */
	public void setScreenBrightness(final long percent) {

		pairing.setScreenBrightness(percent);
	}
}

package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.utils.Log;

/*
 * This class is used to handle the advertisement transaction.
 * It contains all the fields required for logging an Advertisement.
 * It has setter and getter methods, so that content can be used by ImpressionRequest class.
 *
 */
public class AdvertisementItem {

	private String TAG = AdvertisementItem.class.getSimpleName();
	/**
	 * All string fields start as "", and logImpression rejects an empty advertisement id or zone
	 * path.
	 */
	private String advertisementId = "";
	private String zonePath = "";
	private String destinationType = "";
	private String destinationName = "";
	private String mLanguage = "";
	/**
	 * The elapsed duration stays -1 and the event type stays START until the setters are called.
	 */
	private long elapsedDuration = -1;
	private AdEventType eventType = AdEventType.START;

	public AdvertisementItem(){}

	/**
	 * Advertisement item transaction
	 * @param adId Advertisement item ID
	 * @param zonePath Advertisement item zone path
	 * @param destType Advertisement destination type
	 * @param destName Advertisement destination name
	 * @param language Advertisement Content Language
	 */
	public AdvertisementItem(String adId, String zonePath, String destType, String destName,
							 String language) {
		// Arguments are stored as given, including null. logImpression rejects a null id or zone
		// path.
		this.advertisementId = adId;
		this.zonePath = zonePath;
		this.destinationType = destType;
		this.destinationName = destName;
		this.mLanguage = language;

		Log.v(TAG, "AdvertisementItem: " + adId + ", " + zonePath + ", " +
				destinationName + ", " + destinationType + ", "
				+ mLanguage);
	}

	@Override
	public String toString() {
		// The zone path and the destination fields are left out of this text.
		return TAG + ": adId: " + advertisementId + ", Language: "
				+ mLanguage + ", Event type: " + eventType
				+ ", Elapsed duration: " + elapsedDuration;
	}

	public String getAdvertisementId() {
		return this.advertisementId;
	}

	public String getDestinationName() {
		return this.destinationName;
	}

	public String getDestinationType() {
		return this.destinationType;
	}

	public long getElapsedDuration() {
		return this.elapsedDuration;
	}

	public AdEventType getEventType() {
		return this.eventType;
	}

	public String getLanguage() {
		return this.mLanguage;
	}

	public String getZonePath() {
		return this.zonePath;
	}

	public void setElapsedDuration(long elapsedDuration) {
		this.elapsedDuration = elapsedDuration;
	}

	public void setEventType(AdEventType eventType) {
		this.eventType = eventType;
	}

	public void setLanguage(String language) {
		this.mLanguage = language;
	}
}

/*
 * Carries two string-to-string maps, subtitles and soundtracks, between Android processes as a
 * Parcelable. writeToParcel flattens both maps in a fixed order. CREATOR builds a new object
 * through the private Parcel constructor, which hands off to readFromParcel to rebuild the maps.
 * The public constructor and setters store the caller's maps as they are, and the getters return
 * those same map objects.
 */
package aero.panasonic.inflight.services.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class MediaMetaData implements Parcelable {
	private static final long serialVersionUID = 3202578332355446282L;
	private Map<String, String> subtitle;
	private Map<String, String> soundtrack;

	public MediaMetaData(Map<String, String> subs, Map<String, String> soundtrk) {
		subtitle = subs;
		soundtrack = soundtrk;
	}

	/**
	 * Starts from empty HashMaps because readFromParcel only adds entries, so the sender's entry
	 * order is not kept.
	 */
	private MediaMetaData(Parcel in) {
		subtitle = new HashMap<String, String>();
		soundtrack = new HashMap<String, String>();
		readFromParcel(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each map goes out as its size and then key and value string pairs, subtitles first;
		// {"en":"English"} becomes 1, "en", "English".
		int subtitleSize = subtitle.size();
		dest.writeInt(subtitleSize);
		for (String key : subtitle.keySet()) {
			dest.writeString(key);
			dest.writeString(subtitle.get(key));
		}

		int soundtrackSize = soundtrack.size();
		dest.writeInt(soundtrackSize);

		for (String key : soundtrack.keySet()) {
			dest.writeString(key);
			dest.writeString(soundtrack.get(key));
		}
	}

	/**
	 * Reads in the same order writeToParcel wrote and puts entries into the current maps, so
	 * existing keys are overwritten and other entries stay.
	 */
	public void readFromParcel(Parcel in) {
		int subtitleCount = in.readInt();
		for (int i = 0; i < subtitleCount; i++) {
			String key = in.readString();
			String value = in.readString();
			subtitle.put(key, value);
		}
		int soundtrackCount = in.readInt();
		for (int i = 0; i < soundtrackCount; i++) {
			String key = in.readString();
			String value = in.readString();
			soundtrack.put(key, value);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<MediaMetaData> CREATOR = new Parcelable.Creator<MediaMetaData>() {
		public MediaMetaData createFromParcel(Parcel in) {
			return new MediaMetaData(in);
		}

		public MediaMetaData[] newArray(int size) {
			return new MediaMetaData[size];
		}
	};

	public Map<String, String> getMetaDataSoundTrack() {
		return soundtrack;
	}

	public Map<String, String> getMetaDataSubtitle() {
		return subtitle;
	}

	public void setMetaDataSoundTrack(Map<String, String> sound) {
		soundtrack = sound;
	}

	public void setMetaDataSubtitle(Map<String, String> sub) {
		subtitle = sub;
	}

}

/*
 * Carries subtitle and soundtrack string maps through an Android Parcel with the same layout as
 * MediaMetaData, but rebuilds them as LinkedHashMaps so the receiver sees entries in the order
 * they were written. That order is the iteration order of the maps the sender stored through the
 * constructor or setters; those maps are kept as given and returned by the getters.
 */
package aero.panasonic.inflight.services.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SortedMediaMetaData implements Parcelable {
	private static final long serialVersionUID = 3202578332355446282L;
	private Map<String, String> subtitle;
	private Map<String, String> soundtrack;

	public SortedMediaMetaData(Map<String, String> subs,
			Map<String, String> soundtrk) {
		subtitle = subs;
		soundtrack = soundtrk;
	}

	private SortedMediaMetaData(Parcel in) {
		// LinkedHashMap keeps insertion order, and readFromParcel inserts in wire order, so a
		// sender map kept in sorted order arrives in that same order.
		subtitle = new LinkedHashMap<String, String>();
		soundtrack = new LinkedHashMap<String, String>();
		readFromParcel(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes subtitles then soundtracks, each as a size followed by key and value strings in
		// keySet iteration order.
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
	 * The read order must match writeToParcel exactly; a repeated key keeps its first position but
	 * takes the later value.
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

	public static final Parcelable.Creator<SortedMediaMetaData> CREATOR = new Parcelable.Creator<SortedMediaMetaData>() {
		public SortedMediaMetaData createFromParcel(Parcel in) {
			return new SortedMediaMetaData(in);
		}

		public SortedMediaMetaData[] newArray(int size) {
			return new SortedMediaMetaData[size];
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

/*
 * Records a playback position for a media item and moves it between memory, a file and JSON. It
 * stores the parent item, sub-item index, elapsed time, last update time, and the chosen subtitle
 * and soundtrack. Saving to a file goes saveBookmark, then Java serialization, then writeObject.
 * Loading goes the file constructor, then readObject, then reset(Bookmark). toJson and the
 * JSONObject constructors share one set of keys. equals and hashCode both use the media URI,
 * subtitle code and soundtrack code, ignoring case, plus the elapsed time.
 */
package aero.panasonic.inflight.services.common.v2;

import aero.panasonic.inflight.services.utils.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Bookmark implements Serializable {
	protected static final long serialVersionUID = 1L;
	protected long mElapsedTime = 0;
	protected String mMediaUri = "";
	protected String mParentMediaUri = "";
	protected int mSubMediaItemIndex = 0;
	protected long mLastUpdated = 0;
	protected String mSubtitleCode = "";
	protected String mSubtitleType = "";
	protected String mSoundtrackCode = "";
	protected String mSoundtrackType = "";
	protected String mSoundTrackType = "";
	protected boolean isAvailable;

	/**
	 * The bookmark starts unavailable and becomes available only when a whole Bookmark object is
	 * read. If opening, reading or the tag check fails, the fields are cleared and isAvailable
	 * stays false.
	 */
	public Bookmark(String absoluteFileName) {
		final File file = new File(absoluteFileName);
		isAvailable = false;
		FileInputStream fileIn = null;

		try {
			fileIn = new FileInputStream( file );
			ObjectInputStream in = new ObjectInputStream(fileIn);
			// A constructor cannot replace this, so the fields of the read object are copied in.
			// readObject never restores isAvailable, so the copied value is false and the next
			// line must set it.
			reset(((Bookmark) in.readObject()));
			isAvailable = true;
			in.close();
		}
		catch (StreamCorruptedException e) {
			reset();
			Log.exception( e );
		}
		catch (FileNotFoundException e) {
			reset();
			Log.exception( e );
		}
		catch (IOException e) {
			reset();
			Log.exception( e );
		}
		catch (ClassNotFoundException e) {
			reset();
			Log.exception( e );
		}
		finally {
			if (fileIn != null) {
				try { fileIn.close(); } catch (IOException e) { Log.exception( e ); }
			}
		}
	}

	/**
	 * A new bookmark counts as available and is stamped with the current time in milliseconds.
	 */
	public Bookmark() {
		isAvailable = true;
		setLastUpdated(System.currentTimeMillis());
	}

	/**
	 * A missing key yields an empty string from optString or zero from optInt and optLong, so a
	 * partial object still builds an available bookmark.
	 */
	public Bookmark(JSONObject json) {
		setMediaUri(json.optString( "media_uri" ));
		setParentMediaUri(json.optString( "parent_media_uri" ));
		setSubMediaItemIndex(json.optInt( "sub_item" ));
		setElapsedTime(json.optLong( "elapsed_time" ));
		setLastUpdated(json.optLong( "last_updated" ));
		setSubtitleCode(json.optString( "subtitle_language" ));
		setSubtitleType(json.optString( "subtitle_type" ));
		setSoundtrackCode(json.optString( "soundtrack_language" ));
		setSoundtrackType(json.optString( "soundtrack_type" ));
		isAvailable = true;
	}

	/**
	 * Works like the constructor above, except that the media URI comes from the argument and any
	 * media_uri key is ignored.
	 */
	public Bookmark(JSONObject json, String media_uri) {
		setMediaUri( media_uri );
		setParentMediaUri(json.optString( "parent_media_uri" ));
		setSubMediaItemIndex(json.optInt( "sub_item" ));
		setElapsedTime(json.optLong( "elapsed_time" ));
		setLastUpdated(json.optLong( "last_updated" ));
		setSubtitleCode(json.optString( "subtitle_language" ));
		setSubtitleType(json.optString( "subtitle_type" ));
		setSoundtrackCode(json.optString( "soundtrack_language" ));
		setSoundtrackType(json.optString( "soundtrack_type" ));
		isAvailable = true;
	}

	/**
	 * Copies each field that writeObject stores, plus isAvailable; mSoundTrackType is not copied.
	 */
	protected void reset(Bookmark a) {
		mElapsedTime = a.mElapsedTime;
		mMediaUri = a.mMediaUri;
		mParentMediaUri = a.mParentMediaUri;
		mSubMediaItemIndex = a.mSubMediaItemIndex;
		isAvailable = a.isAvailable;
		mLastUpdated = a.mLastUpdated;
		mSubtitleCode = a.mSubtitleCode;
		mSoundtrackCode = a.mSoundtrackCode;
		mSoundtrackType = a.mSoundtrackType;
		mSubtitleType = a.mSubtitleType;
	}

	/**
	 * Writes the tag "Bookmark", then the version long, then nine fields in a fixed order that
	 * readObject must follow. isAvailable is not written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeUTF("Bookmark");
		out.writeLong(serialVersionUID);

		out.writeUTF(mMediaUri);
		out.writeUTF(mParentMediaUri);
		out.writeInt(mSubMediaItemIndex);
		out.writeLong(mElapsedTime);
		out.writeLong(mLastUpdated);
		out.writeUTF(mSubtitleCode);
		out.writeUTF(mSubtitleType);
		out.writeUTF(mSoundtrackCode);
		out.writeUTF(mSoundtrackType);
	}

	/**
	 * Each field is read only while the stream reports bytes left, so a shorter stream stops
	 * early. Fields it leaves unread keep Java defaults, null or zero, because deserialization
	 * does not run this class's field initializers.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException  {
		// A wrong tag fails before the version is read. A wrong tag or any version other than 1
		// raises ClassNotFoundException, which the file constructor handles by resetting.
		if ((!"Bookmark".equals(in.readUTF())) || in.readLong() != 1) {
			throw new ClassNotFoundException();
		}

		// read in the same order as writeObject writes
		if (in.available() > 0) mMediaUri = in.readUTF();
		if (in.available() > 0) mParentMediaUri = in.readUTF();
		if (in.available() > 0) mSubMediaItemIndex = in.readInt();
		if (in.available() > 0) mElapsedTime = in.readLong();
		if (in.available() > 0) mLastUpdated = in.readLong();
		if (in.available() > 0) mSubtitleCode = in.readUTF();
		if (in.available() > 0) mSubtitleType = in.readUTF();
		if (in.available() > 0) mSoundtrackCode = in.readUTF();
		if (in.available() > 0) mSoundtrackType = in.readUTF();
	}

	/**
	 * Overwrites the file with this bookmark. Failures are logged and not passed to the caller,
	 * and closing out also closes the underlying file stream.
	 */
	public void saveBookmark(String absoluteFileName)
	{
		final File file = new File(absoluteFileName);
		FileOutputStream fileOut = null;
		try
		{
			fileOut = new FileOutputStream( file );
			ObjectOutputStream out = new ObjectOutputStream(fileOut);
			out.writeObject(this);
			out.close();
		}
		catch (FileNotFoundException e)
		{
			Log.exception(e);
		}
		catch (IOException e)
		{
			Log.exception(e);
		}
		finally
		{
			if (fileOut != null) {
				try { fileOut.close(); } catch (IOException e) { Log.exception(e); }
			}
		}
	}

	@Override
	public String toString() {
		return "Bookmark" + " {"
				+ "uri = " + mMediaUri
				+ ", parentMediaUri = " + mParentMediaUri
				+ ", subMediaItemIndex = " + mSubMediaItemIndex
				+ ", elapsedTime = " + mElapsedTime
				+ ", lastUpdated = " + mLastUpdated
				+ ", subtitle_language = " + mSubtitleCode
				+ ", subtitle_type = " + mSubtitleType
				+ ", soundtrack_language = " + mSoundtrackCode
				+ ", soundtrack_type = " + mSoundTrackType
				+ "}";
	}

	/**
	 * Uses the same keys the JSONObject constructors read, so building a Bookmark from toJson()
	 * restores these nine fields; isAvailable is left out.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			 json
			.put("media_uri", getMediaUri())
			.put("parent_media_uri", getParentMediaUri())
			.put("sub_item", getSubMediaItemIndex())
			.put("elapsed_time", getElapsedTime())
			.put("last_updated", getLastUpdated())
			.put("subtitle_language", getSubtitleCode())
			.put("subtitle_type", getSubtitleType())
			.put("soundtrack_language", getSoundtrackCode())
			.put("soundtrack_type", getSoundtrackType())
			;

		} catch (JSONException e) {
			Log.exception( e );
		}
		return json;
	}

	public String toJsonString() {
		return toJson().toString();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same fields that equals compares, with the case-folding hash for the strings,
		// so equal bookmarks get equal hashes; the cast keeps the low 32 bits of the elapsed time.
		int result = ignoreCaseHash(mMediaUri);
		result = 37 * result + (int) mElapsedTime;
		result = 37 * result + ignoreCaseHash(mSubtitleCode);
		result = 37 * result + ignoreCaseHash(mSoundtrackCode);
		return result;
	}

	/**
	 * Each char is folded to upper case and then to lower case, the same folding equalsIgnoreCase
	 * accepts. So "EN" and "en" both give 31*101+110 = 3241.
	 */
	private static int ignoreCaseHash(String s) {
		int h = 0;
		for (int i = 0; i < s.length(); i++) {
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
		}
		return h;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof Bookmark))
			return false;

		if (o==this)
			return true;

		Bookmark other = (Bookmark) o;

		// Parent URI, sub-item index, update time and the subtitle and soundtrack types do not
		// affect equality.
		return mMediaUri.equalsIgnoreCase(other.mMediaUri)
				&& mElapsedTime==other.mElapsedTime
				&& mSubtitleCode.equalsIgnoreCase(other.mSubtitleCode)
				&& mSoundtrackCode.equalsIgnoreCase(other.mSoundtrackCode);
	}

	public long getElapsedTime() {return mElapsedTime;}
	public long getLastUpdated() {return mLastUpdated;}
	public String getMediaUri() {return mMediaUri;}
	public String getParentMediaUri() {return mParentMediaUri;}
	public String getSoundtrackCode() {return mSoundtrackCode;}
	public String getSoundtrackType() {return mSoundtrackType;}
	protected int getSubMediaItemIndex() {return mSubMediaItemIndex;}
	public String getSubtitleCode() {return mSubtitleCode;}
	public String getSubtitleType() {return mSubtitleType;}
	public boolean isAvailable() {return isAvailable;}

	/**
	 * Sets the strings and numbers back to their starting values; isAvailable and mSoundtrackType
	 * are left unchanged.
	 */
	protected void reset() {
		mElapsedTime = 0;
		mMediaUri = "";
		mParentMediaUri = "";
		mSubMediaItemIndex = 0;
		mLastUpdated = 0;
		mSubtitleCode = "";
		mSoundtrackCode = "";
		mSoundTrackType = "";
		mSubtitleType = "";
	}

	protected void setElapsedTime(long elapsedTime) {this.mElapsedTime = elapsedTime;}

	protected void setLastUpdated(long lastUpdated) {this.mLastUpdated = lastUpdated;}
	protected void setMediaUri(String mediaUri) {this.mMediaUri = mediaUri;}
	protected void setParentMediaUri(String parentMediaUri) {this.mParentMediaUri = parentMediaUri;}
	/**
	 * The subtitle and soundtrack setters turn null into an empty string; equals and hashCode call
	 * methods on the two codes.
	 */
	public void setSoundtrackCode(String soundtrackCode) {this.mSoundtrackCode = (soundtrackCode!=null)?soundtrackCode:"";}
	public void setSoundtrackType(String soundtrackType) {this.mSoundtrackType = (soundtrackType!=null)?soundtrackType:"";}
    protected void setSubMediaItemIndex(int subMediaItemIndex) { this.mSubMediaItemIndex = subMediaItemIndex;}
	public void setSubtitleCode(String subtitleCode) { this.mSubtitleCode = (subtitleCode!=null)?subtitleCode:""; }
	public void setSubtitleType(String subtitleType) { this.mSubtitleType = (subtitleType!=null)?subtitleType:""; }
}

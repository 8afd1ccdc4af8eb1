/*
 * Holds the search and filter criteria for a metadata request as plain strings and ints, and
 * carries them across an Android Binder call. writeToParcel and readFromParcel walk the same fixed
 * sequence of values, so sender and receiver agree only while both methods keep that exact order
 * and those exact types. The no-argument constructor gives every string an empty value and sets
 * the match, offset and page size fields to -1. setFlightIdentifierAttrs copies six flight
 * identity values from another object in one call. Getters and setters hand out and store field
 * values directly, including the two list references.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MetadataFilterParcelable implements Parcelable {
	private String mActor;
	private String mCast;
	private String mCategoryId;
	private String mDirector;
	private String mFormat;
	private String mFrequentFlierTier;
	private String mGenre;
	private String mGrdAircraftType;
	private String mGrdDestination;
	private String mGrdFlightNumber;
	private String mGrdOrigin;
	private String mGrdTailNumber;
	private String mGrdTravelDate;
	/**
	 * The no-argument constructor never assigns this field, so it starts at 0 there, unlike
	 * mMatch, mStartOffset and mPageSize, which start at -1.
	 */
	private int mMatchType;
	private String mLang;
	private String mMediaType;
	private String mMediaUri;
	private int mPageSize;
	private String mParentMediaUri;
	/**
	 * Both lists start empty on a new instance; the Parcel constructor replaces them again inside
	 * readFromParcel.
	 */
	private List<String> mMediaUriList = new ArrayList<String>();
	private List<String> mParentMediaUriList = new ArrayList<String>();
	private String mRating;
	private String mRequestedFields;
	private String mRootCategory;
	private String mSearchText;
	private String mSeatClass;
	private String mSoundtrackLanguage;
	private int mStartOffset;
	private String mSubtitleLanguage;
	private String mTitle;
	private String mYear;
	private int mMatch;

	/**
	 * -1 in mMatch, mStartOffset and mPageSize serves as the unset value, while mMatchType keeps
	 * Java's default of 0.
	 */
	public MetadataFilterParcelable() {
		mSeatClass = "";
		mRootCategory = "";
		mCategoryId = "";
		mMediaUri = "";
		mLang = "";
		mSearchText = "";
		mTitle = "";
		mGenre = "";
		mYear = "";
		mCast = "";
		mDirector = "";
		mActor = "";
		mRating = "";
		mMediaType = "";
		mMatch = -1;

		mGrdFlightNumber = "";
		mGrdOrigin = "";
		mGrdDestination = "";
		mGrdTravelDate = "";
		mGrdTailNumber = "";
		mGrdAircraftType = "";

		mRequestedFields = "";

		mFormat = "";
		mStartOffset = -1;
		mPageSize = -1;
		mFrequentFlierTier = "";
		mParentMediaUri = "";
		mSubtitleLanguage = "";
		mSoundtrackLanguage = "";
	}

	/**
	 * Field initializers run before this body, so the lists exist briefly as empty before
	 * readFromParcel swaps in new ones. Every other field takes whatever the parcel holds,
	 * including null strings the sender wrote.
	 */
	public MetadataFilterParcelable(Parcel parcel) {
		readFromParcel(parcel);
	}

	/**
	 * Parcel.readParcelable and AIDL stubs use this to rebuild instances; Android finds it only as
	 * a public static field named CREATOR.
	 */
	public static final Parcelable.Creator<MetadataFilterParcelable> CREATOR = new Parcelable.Creator<MetadataFilterParcelable>() {
		@Override
		public MetadataFilterParcelable createFromParcel(Parcel in) {
			return new MetadataFilterParcelable(in);
		}

		@Override
		public MetadataFilterParcelable[] newArray(int size) {
			return new MetadataFilterParcelable[size];
		}
	};

	/**
	 * Each read must match the write at the same position in writeToParcel. Swapping two strings
	 * silently exchanges their values, and reading an int where a string was written shifts every
	 * later read. mCast comes before mGenre, and mActor follows mDirector, which differs from the
	 * constructor's order.
	 */
	public void readFromParcel(Parcel parcel) {
		mSeatClass = parcel.readString();
		mRootCategory = parcel.readString();
		mCategoryId = parcel.readString();
		mMediaUri = parcel.readString();
		mLang = parcel.readString();
		mSearchText = parcel.readString();
		mTitle = parcel.readString();
		mCast = parcel.readString();
		mGenre = parcel.readString();
		mDirector = parcel.readString();
		mActor = parcel.readString();
		mYear = parcel.readString();
		mRating = parcel.readString();
		mMatch = parcel.readInt();
		mMediaType = parcel.readString();

		mGrdFlightNumber = parcel.readString();
		mGrdOrigin = parcel.readString();
		mGrdDestination = parcel.readString();
		mGrdTravelDate = parcel.readString();
		mGrdTailNumber = parcel.readString();
		mGrdAircraftType = parcel.readString();

		mFormat = parcel.readString();
		mStartOffset = parcel.readInt();
		mPageSize = parcel.readInt();
		mMatchType = parcel.readInt();
		mSubtitleLanguage = parcel.readString();
		mSoundtrackLanguage = parcel.readString();
		mFrequentFlierTier = parcel.readString();
		mParentMediaUri = parcel.readString();
		// A fresh list keeps the read from writing into a list a caller may still hold from
		// getMediaUriList or may have passed in through setMediaUriList.
		mMediaUriList = new ArrayList<String>();
		parcel.readStringList(mMediaUriList);
		mParentMediaUriList = new ArrayList<String>();
		parcel.readStringList(mParentMediaUriList);

		// Kept last in both methods; a new value appended here must be appended at the same point
		// in writeToParcel.
		mRequestedFields = parcel.readString();
	}

	/**
	 * flags are not consulted; every value is written unconditionally, and a null string comes
	 * back from readString as null on the other side.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(mSeatClass);
		parcel.writeString(mRootCategory);
		parcel.writeString(mCategoryId);
		parcel.writeString(mMediaUri);

		parcel.writeString(mLang);
		parcel.writeString(mSearchText);
		parcel.writeString(mTitle);
		parcel.writeString(mCast);
		parcel.writeString(mGenre);
		parcel.writeString(mDirector);
		parcel.writeString(mActor);
		parcel.writeString(mYear);
		parcel.writeString(mRating);

		parcel.writeInt(mMatch);

		parcel.writeString(mMediaType);

		parcel.writeString(mGrdFlightNumber);
		parcel.writeString(mGrdOrigin);
		parcel.writeString(mGrdDestination);
		parcel.writeString(mGrdTravelDate);
		parcel.writeString(mGrdTailNumber);
		parcel.writeString(mGrdAircraftType);

		parcel.writeString(mFormat);

		parcel.writeInt(mStartOffset);
		parcel.writeInt(mPageSize);
		parcel.writeInt(mMatchType);
		parcel.writeString(mSubtitleLanguage);
		parcel.writeString(mSoundtrackLanguage);
		parcel.writeString(mFrequentFlierTier);
		parcel.writeString(mParentMediaUri);
		// Each list is written as a count followed by its strings, which the readStringList calls
		// on the reading side consume.
		parcel.writeStringList(mMediaUriList);
		parcel.writeStringList(mParentMediaUriList);

		parcel.writeString(mRequestedFields);
	}

	/**
	 * 0 tells Android that the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A null argument leaves the six ground fields as they were rather than clearing them.
	 * Otherwise each field is overwritten with the source's value: the aircraft type comes from
	 * getAircraftFlightType and the flight number from getAircraftFlightNumber.
	 */
	public void setFlightIdentifierAttrs(FlightIdentifierAttrs flightIdentifierAttrs) {
		if (null == flightIdentifierAttrs) {
			return;
		}

		setGrdAircraftType(flightIdentifierAttrs.getAircraftFlightType());
		setGrdDestination(flightIdentifierAttrs.getDestination());
		setGrdFlightNumber(flightIdentifierAttrs.getAircraftFlightNumber());
		setGrdOrigin(flightIdentifierAttrs.getOrigin());
		setGrdTailNumber(flightIdentifierAttrs.getAircraftTailNumber());
		setGrdTravelDate(flightIdentifierAttrs.getTravelDate());
	}

	/**
	 * Prints a subset of the fields for diagnostics, labelling mMatch as mExactMatch to match
	 * getExactMatch. The lists, the paging values, the languages, mActor and mMatchType are not
	 * printed.
	 */
	@Override
	public String toString() {
		return "MetadataFilterParcelable ["
				+ "mSeatClass=" + mSeatClass 
				+ ", mRootCategory=" + mRootCategory
				+ ", mCategoryId=" + mCategoryId 
				+ ", mMediaUri=" + mMediaUri 
				+ ", mLang=" + mLang
				+ ", mExactMatch=" + mMatch 
				+ ", mMediaType=" + mMediaType 
				+ ", mSearchText=" + mSearchText
				+ ", mTitle=" + mTitle 
				+ ", mGenre=" + mGenre 
				+ ", mYear=" + mYear 
				+ ", mCast=" + mCast
				+ ", mDirector=" + mDirector
				+ ", mRating=" + mRating
				+ ", mGrdFlightNumber=" + mGrdFlightNumber
				+ ", mGrdOrigin="+ mGrdOrigin
				+ ", mGrdDestination=" + mGrdDestination
				+ ", mGrdTravelDate="  + mGrdTravelDate
				+ ", mGrdTailNumber="  + mGrdTailNumber
				+ ", mGrdAircraftType=" + mGrdAircraftType
				+ ", mFormat=" + mFormat
				+ ", mFrequentFlierTier=" + mFrequentFlierTier
				+ ", mParentMediaUri=" + mParentMediaUri
				+ ", mRequestedFields = " + mRequestedFields + "]";
	}

	public String getActor() {
		return mActor;
	}

	public String getCast() {
		return mCast;
	}

	public String getCategoryId() {
		return mCategoryId;
	}
	
	public String getDirector() {
		return mDirector;
	}

	/**
	 * Reads mMatch, which is -1 on a new instance and is separate from mMatchType.
	 */
	public int getExactMatch() {
		return mMatch;
	}

	public String getFormat() {
		return mFormat;
	}

	public String getFrequentFlierTier() {
		return mFrequentFlierTier;
	}
	
	public String getGenre() {
		return mGenre;
	}

	public String getGrdAircraftType() {
		return mGrdAircraftType;
	}

	public String getGrdDestination() {
		return mGrdDestination;
	}
	
	public String getGrdFlightNumber() {
		return mGrdFlightNumber;
	}

	public String getGrdOrigin() {
		return mGrdOrigin;
	}

	public String getGrdTailNumber() {
		return mGrdTailNumber;
	}
	
	public String getGrdTravelDate() {
		return mGrdTravelDate;
	}

	public String getLang() {
		return mLang;
	}

	public int getMatchType() {
		return mMatchType;
	}
	
	public String getMediaType() {
		return mMediaType;
	}
	
	public String getMediaUri() {
		return mMediaUri;
	}
	
	/**
	 * Returns the live list, so a caller's changes alter what writeToParcel later sends.
	 */
	public List<String> getMediaUriList() {
		return mMediaUriList;
	}
	
	public int getPageSize() {
		return mPageSize;
	}
	
	public String getParentMediaUri() {
		return mParentMediaUri;
	}
	
	public List<String> getParentMediaUriList() {
		return mParentMediaUriList;
	}
	
	public String getRating() {
		return mRating;
	}

	public String getRequestedFields() {
		return mRequestedFields;
	}
	
	public String getRootCategory() {
		return mRootCategory;
	}

	public String getSearchText() {
		return mSearchText;
	}

	public String getSeatClass() {
		return mSeatClass;
	}
	
	public String getSoundtrackLanguage() {
		return mSoundtrackLanguage;
	}
	
	public int getStartOffset() {
		return mStartOffset;
	}
	
	public String getSubtitleLanguage() {
		return mSubtitleLanguage;
	}

	public String getTitle() {
		return mTitle;
	}
	
	public String getYear() {
		return mYear;
	}

	public void setActor(String actor) {
		mActor = actor;
	}

	public void setCast(String cast) {
		mCast = cast;
	}

	public void setCategoryId(String categoryId) {
		mCategoryId = categoryId;
	}

	public void setDirector(String director) {
		mDirector = director;
	}

	public void setExactMatch(int match) {
		this.mMatch = match;
	}

	public void setFormat(String format) {
		this.mFormat = format;
	}

	public void setFrequentFlierTier(String frequentFlierTier) {
		this.mFrequentFlierTier = frequentFlierTier;
	}

	public void setGenre(String genre) {
		mGenre = genre;
	}

	public void setGrdAircraftType(String grdAircraftType) {
		mGrdAircraftType = grdAircraftType;
	}

	public void setGrdDestination(String grdDestination) {
		mGrdDestination = grdDestination;
	}

	public void setGrdFlightNumber(String grdFlightNumber) {
		mGrdFlightNumber = grdFlightNumber;
	}

	public void setGrdOrigin(String grdOrigin) {
		mGrdOrigin = grdOrigin;
	}

	public void setGrdTailNumber(String grdTailNumber) {
		mGrdTailNumber = grdTailNumber;
	}

	public void setGrdTravelDate(String grdTravelDate) {
		mGrdTravelDate = grdTravelDate;
	}

	public void setLang(String lang) {
		mLang = lang;
	}

	public void setMatchType(int matchType) {
		this.mMatchType = matchType;
	}

	public void setMediaType(String mediaType) {
		mMediaType = mediaType;
	}

	public void setMediaUri(String mediaUri) {
		mMediaUri = mediaUri;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show up here, and a null list
	 * reaches writeStringList as null.
	 */
	public void setMediaUriList(List<String> mediaUriList) {
		mMediaUriList = mediaUriList;
	}

	/**
	 * The value is stored without a range check, so zero or negative sizes reach the receiver as
	 * given.
	 */
	public void setPageSize(int pageSize) {
		mPageSize = pageSize;
	}

	public void setParentMediaUri(String parentMediaUri) {
		mParentMediaUri = parentMediaUri;
	}

	public void setParentMediaUriList(List<String> parentMediaUriList) {
		mParentMediaUriList = parentMediaUriList;
	}

	public void setRating(String rating) {
		mRating = rating;
	}

	public void setRequestedFields(String requestedFields) {
		mRequestedFields = requestedFields;
	}

	public void setRootCategory(String rootCategory) {
		mRootCategory = rootCategory;
	}

	public void setSearchText(String searchText) {
		mSearchText = searchText;
	}

	public void setSeatClass(String seatClass) {
		mSeatClass = seatClass;
	}

	public void setSoundtrackLanguage(String audioLanguage) {
		this.mSoundtrackLanguage = audioLanguage;
	}

	public void setStartOffset(int startOffset) {
		this.mStartOffset = startOffset;
	}

	public void setSubtitleLanguage(String subtitleLanguage) {
		this.mSubtitleLanguage = subtitleLanguage;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public void setYear(String year) {
		mYear = year;
	}
}

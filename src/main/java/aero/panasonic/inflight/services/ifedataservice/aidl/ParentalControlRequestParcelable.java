/*
 * Carries a request type, a parental control rating and a passcode across a Binder call. The type
 * is sent as its integer id and mapped back through RequestType.getRequestTypeById. The two
 * strings follow it in a fixed order that writeToParcel and readFromParcel share.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class ParentalControlRequestParcelable implements Parcelable {
	private String mParentalControlRating;
	private String mPasscode;
	private RequestType mRequestType;

	public ParentalControlRequestParcelable(Parcel parcel) {
		readFromParcel(parcel);
	}

	/**
	 * Both strings start empty rather than null, for requests that need only a type.
	 */
	public ParentalControlRequestParcelable(RequestType requestTyp) {
		mRequestType = requestTyp;
		mParentalControlRating = "";
		mPasscode = "";
	}
	
	/**
	 * Takes the rating first and then the passcode, the reverse of their order in the parcel.
	 */
	public ParentalControlRequestParcelable(RequestType requestTyp, 
			String rating, String passCode) {
		mRequestType = requestTyp;
		mParentalControlRating = rating;
		mPasscode = passCode;
	}

	public static final Parcelable.Creator<ParentalControlRequestParcelable> CREATOR = new Parcelable.Creator<ParentalControlRequestParcelable>() {
		@Override
		public ParentalControlRequestParcelable createFromParcel(Parcel in) {
			return new ParentalControlRequestParcelable(in);
		}

		@Override
		public ParentalControlRequestParcelable[] newArray(int size) {
			return new ParentalControlRequestParcelable[size];
		}
	};

	/**
	 * The order is type id, then passcode, then rating. It has to stay identical to writeToParcel,
	 * or the two strings swap places on the receiving side.
	 */
	public void readFromParcel(Parcel parcel) {
		mRequestType = RequestType.getRequestTypeById(parcel.readInt());
		mPasscode = parcel.readString();
		mParentalControlRating = parcel.readString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A null mRequestType fails here, because its id is taken without a check.
		parcel.writeInt(mRequestType.getRequestTypeId());
		parcel.writeString(mPasscode);
		parcel.writeString(mParentalControlRating);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The request type is not included in the text.
	 */
	public String toString() {
		return "ParentalControlRequestParcelable ["
				+ "mPasscode=" 
				+ mPasscode
				+ "mParentalControlRating =" 
				+ mParentalControlRating
				+ "]";
	}

	public String getParentalControlRating() {
		return mParentalControlRating;
	}

	public String getPasscode() {
		return mPasscode;
	}

	public RequestType getRequestType() {
		return mRequestType;
	}

	public void setParentalControlRating(String parentalControlRating) {
		this.mParentalControlRating = parentalControlRating;
	}

	public void setPasscode(String passcode) {
		this.mPasscode = passcode;
	}

	public void setRequestType(RequestType requestTyp) {
		this.mRequestType = requestTyp;
	}
}

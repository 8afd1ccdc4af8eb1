/*
 * Holds the user name and password for a crew session, with a RequestType, and moves them through
 * a Parcel. The two-argument constructor fixes the type to REQUEST_CREW_SESSION, and
 * readFromParcel and writeToParcel share one fixed order, type id then user name then password.
 * CrewSessionRequestParcelable nests this object inside its own Parcel.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class CrewSessionFilterParcelable implements Parcelable {
	
	private RequestType mRequestType;

	private String mUserName;
	private String mPassword;

	/**
	 * Leaves every field null; writeToParcel calls mRequestType.getRequestTypeId(), so
	 * setRequestType must come before writing.
	 */
	public CrewSessionFilterParcelable(){
	}
	
	public CrewSessionFilterParcelable(String userName, String password) {		
		// The type is always fixed here, whatever the caller goes on to use this filter for.
		this.mRequestType = RequestType.REQUEST_CREW_SESSION;
		this.mUserName = userName;
		this.mPassword = password;
	}

	public CrewSessionFilterParcelable(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void readFromParcel(Parcel in) {
		int _RequestType = in.readInt();
		// The id written in writeToParcel maps back through getRequestTypeId, so this part does
		// not depend on enum order.
		mRequestType = RequestType.getRequestTypeById(_RequestType);
		mUserName = in.readString();
		mPassword = in.readString();		
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mRequestType.getRequestTypeId());
		dest.writeString(mUserName);
		dest.writeString(mPassword);
	}

	public static final Parcelable.Creator<CrewSessionFilterParcelable> CREATOR = new Parcelable.Creator<CrewSessionFilterParcelable>() {
		@Override
		public CrewSessionFilterParcelable createFromParcel(Parcel in) {
			return new CrewSessionFilterParcelable(in);
		}

		@Override
		public CrewSessionFilterParcelable[] newArray(int size) {
			return new CrewSessionFilterParcelable[size];
		}
	};

	@Override
	public String toString() {
		// Prints only the user name; mPassword is left out of the string.
		return "SessionFilterParcelable [" + "mUserName="
				+ mUserName + "]";

	}

	public String getPassword() {
		return mPassword;
	}

	public RequestType getRequestType() {
		return mRequestType;
	}

	public String getUserName() {
		return mUserName;
	}

	public void setPassword(String mPassword) {
		this.mPassword = mPassword;
	}

	public void setRequestType(RequestType mRequestType) {
		this.mRequestType = mRequestType;
	}

	public void setUserName(String mUserName) {
		this.mUserName = mUserName;
	}
}

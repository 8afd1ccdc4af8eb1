/*
 * Sends a passenger data request that consists only of its request type. The type crosses a Binder
 * call as a single integer id, and getRequestTypeById turns it back into a RequestType on the
 * reading side.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class PassengerDataRequestParcelable implements Parcelable {
	private RequestType mRequestType;

	public PassengerDataRequestParcelable(RequestType requestType) {
		mRequestType = requestType;
	}

	public PassengerDataRequestParcelable(Parcel parcel) {
		readFromParcel(parcel);
	}

	public static final Parcelable.Creator<PassengerDataRequestParcelable> CREATOR = new Parcelable.Creator<PassengerDataRequestParcelable>() {
		@Override
		public PassengerDataRequestParcelable createFromParcel(Parcel in) {
			return new PassengerDataRequestParcelable(in);
		}

		@Override
		public PassengerDataRequestParcelable[] newArray(int size) {
			return new PassengerDataRequestParcelable[size];
		}
	};

	public void readFromParcel(Parcel parcel) {
		mRequestType = RequestType.getRequestTypeById(parcel.readInt());
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The constructor accepts null, but writing then fails here, because getRequestTypeId is
		// called on the field directly.
		parcel.writeInt(mRequestType.getRequestTypeId());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public RequestType getRequestType() {
		return mRequestType;
	}

	public void setRequestType(RequestType requestType) {
		this.mRequestType = requestType;
	}

	@Override
	public String toString() {
		// Returns fixed text; the request type is not included.
		return "PassengerDataRequestParcelable";
	}
}

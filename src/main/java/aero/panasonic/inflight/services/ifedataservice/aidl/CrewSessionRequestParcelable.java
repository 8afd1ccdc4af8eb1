/*
 * Pairs a RequestType with a CrewSessionFilterParcelable and moves both through a Parcel.
 * writeToParcel sends the type as its ordinal and then the filter as a nested Parcelable, and the
 * Parcel constructor reads them back in that order. The filter carries its own type id as well,
 * separately from this one.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class CrewSessionRequestParcelable implements Parcelable {

	private RequestType requestType;
	
	private CrewSessionFilterParcelable sessionFilterParcelable;

	public CrewSessionRequestParcelable( RequestType requestType, CrewSessionFilterParcelable sessionFilterParcelable) {
		this.requestType = requestType;
		this.sessionFilterParcelable = sessionFilterParcelable;
	}

	public CrewSessionRequestParcelable(Parcel in) {
		// Indexes values() by the ordinal written in writeToParcel, so both ends need the same
		// RequestType declaration order; an index outside values() throws
		// ArrayIndexOutOfBoundsException.
		requestType = RequestType.values()[in.readInt()];		
		// The class loader lets readParcelable find the filter's CREATOR; a filter written as null
		// reads back as null.
		sessionFilterParcelable = in.readParcelable(CrewSessionFilterParcelable.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(requestType.ordinal());		
		// Flag 0 is passed for the nested filter; it must come after the type to match the
		// constructor's read order.
		dest.writeParcelable(sessionFilterParcelable, 0);
	}

	public static final Parcelable.Creator<CrewSessionRequestParcelable> CREATOR = new Parcelable.Creator<CrewSessionRequestParcelable>() {
		@Override
		public CrewSessionRequestParcelable createFromParcel(Parcel in) {
			return new CrewSessionRequestParcelable(in);
		}

		@Override
		public CrewSessionRequestParcelable[] newArray(int size) {
			return new CrewSessionRequestParcelable[size];
		}
	};

	public String toString() {
		return "CrewSessionRequestParcelable {" + "requestType=" + getRequestType()
				+ ", sessionRequestFilter=" + getSessionFilterParcelable() + "}";
	}

	public CrewSessionFilterParcelable getSessionFilterParcelable() {
		return sessionFilterParcelable;
	}

	public RequestType getRequestType() {
		return requestType;
	}

}

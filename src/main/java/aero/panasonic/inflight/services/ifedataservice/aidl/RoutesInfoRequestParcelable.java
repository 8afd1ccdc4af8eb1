/*
 * Wraps a RequestType and an optional RoutesFilterParcelable so a routes-info request can travel
 * through a Parcel. The type goes as its integer id and is mapped back with
 * RequestType.getRequestTypeById, while the filter is nested with writeParcelable and
 * readParcelable, which also carry a null filter.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutesInfoRequestParcelable implements Parcelable {
	private RequestType mRequestType;
	private RoutesFilterParcelable mRoutesFilterParcelable;

	/**
	 * Leaves the filter null; it is still written, and the receiving side reads null back.
	 */
	public RoutesInfoRequestParcelable(RequestType requestType) {
		this.mRequestType = requestType;
	}

	public RoutesInfoRequestParcelable(RequestType requestType,
			RoutesFilterParcelable routesFilterParcelable) {
		this.mRequestType = requestType;
		this.mRoutesFilterParcelable = routesFilterParcelable;
	}

	public RoutesInfoRequestParcelable(Parcel parcel) {
		readFromParcel(parcel);
	}

	/**
	 * Reads in the same order as writeToParcel, the int id first and then the nested filter,
	 * passing the filter's class loader so its CREATOR can be found.
	 */
	public void readFromParcel(Parcel parcel) {
		mRequestType = RequestType.getRequestTypeById(parcel.readInt());
		mRoutesFilterParcelable = (RoutesFilterParcelable) parcel
				.readParcelable(RoutesFilterParcelable.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// mRequestType must be non-null here, because its id is read directly.
		parcel.writeInt(mRequestType.getRequestTypeId());
		parcel.writeParcelable(mRoutesFilterParcelable, 0);
	}

	@Override
	public String toString() {
		return "EPGRequestParcelable [ RequestType=" + mRequestType + "]";
	}

	public RequestType getRequestType() {
		return mRequestType;
	}

	public void setRequestType(RequestType requestType) {
		this.mRequestType = requestType;
	}

	public RoutesFilterParcelable getRoutesFilterParcelable() {
		return mRoutesFilterParcelable;
	}

	public static final Parcelable.Creator<RoutesInfoRequestParcelable> CREATOR = new Parcelable.Creator<RoutesInfoRequestParcelable>() {
		public RoutesInfoRequestParcelable createFromParcel(Parcel in) {
			return new RoutesInfoRequestParcelable(in);
		}

		public RoutesInfoRequestParcelable[] newArray(int size) {
			return new RoutesInfoRequestParcelable[size];
		}
	};
}

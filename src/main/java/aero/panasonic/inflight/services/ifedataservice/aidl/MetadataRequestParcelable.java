/*
 * Wraps a request type and an optional MetadataFilterParcelable so the pair can cross a Binder
 * call as one object. The type travels as its integer id and is rebuilt through
 * RequestType.getRequestTypeById, both at construction and when unparcelling. The filter is nested
 * with writeParcelable.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class MetadataRequestParcelable implements Parcelable {
	private MetadataFilterParcelable mMetadataFilterParcelable;
	private RequestType mRequestType;

	/**
	 * Builds a request with no filter; writeParcelable accepts the null, and the reader gets null
	 * back.
	 */
	public MetadataRequestParcelable(int id) {
		mRequestType = RequestType.getRequestTypeById(id);
		mMetadataFilterParcelable = null;
	}

	public MetadataRequestParcelable(int id, MetadataFilterParcelable filter) {
		mRequestType = RequestType.getRequestTypeById(id);
		this.mMetadataFilterParcelable = filter;
	}

	public MetadataRequestParcelable(Parcel parcel) {
		readFromParcel(parcel);
	}

	public static final Parcelable.Creator<MetadataRequestParcelable> CREATOR = new Parcelable.Creator<MetadataRequestParcelable>() {
		@Override
		public MetadataRequestParcelable createFromParcel(Parcel in) {
			return new MetadataRequestParcelable(in);
		}

		@Override
		public MetadataRequestParcelable[] newArray(int size) {
			return new MetadataRequestParcelable[size];
		}
	};

	public void readFromParcel(Parcel parcel) {
		// Reads the type id first and then the nested filter, the same order that writeToParcel
		// uses.
		mRequestType = RequestType.getRequestTypeById(parcel.readInt());
		// The filter's class loader lets readParcelable find MetadataFilterParcelable.CREATOR in
		// the receiving process.
		mMetadataFilterParcelable = parcel.readParcelable(MetadataFilterParcelable.class
				.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// mRequestType must be non-null here, since its id is taken without a check.
		parcel.writeInt(mRequestType.getRequestTypeId());
		parcel.writeParcelable(mMetadataFilterParcelable, 0);
	}

	@Override
	public String toString() {
		return "MetadataRequestParcelable ["
				+ "mRequestType="
				+  mRequestType 
				+ ", mMetadataFilterParcelable="
				+  mMetadataFilterParcelable
				+ "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public MetadataFilterParcelable getMetadataFilterParcelable() {
		return mMetadataFilterParcelable;
	}

	public RequestType getRequestType() {
		return mRequestType;
	}

	public void setRequestFilter(MetadataFilterParcelable metadataFilterParcelable) {
		this.mMetadataFilterParcelable = metadataFilterParcelable;
	}

	public void setRequestType(RequestType requestType) {
		this.mRequestType = requestType;
	}
}

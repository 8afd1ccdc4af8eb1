package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request for external TV metadata: a request type and, for station requests, the station id and
 * the request's payload (an image request or an image url).
 */
public class ExtvMetadataRequestParcelable implements Parcelable {
    private RequestType mRequestType;
    private int mStationId;
    private String mPayload;

    public ExtvMetadataRequestParcelable(RequestType requestType) {
        this(requestType, 0, null);
    }

    public ExtvMetadataRequestParcelable(RequestType requestType, int stationId) {
        this(requestType, stationId, null);
    }

    public ExtvMetadataRequestParcelable(RequestType requestType, int stationId, String payload) {
        this.mRequestType = requestType;
        this.mStationId = stationId;
        this.mPayload = payload;
    }

    public ExtvMetadataRequestParcelable(Parcel parcel) {
        mRequestType = RequestType.getRequestTypeById(parcel.readInt());
        mStationId = parcel.readInt();
        mPayload = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The request type travels as its id, then the station id and the payload.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mRequestType.getRequestTypeId());
        parcel.writeInt(mStationId);
        parcel.writeString(mPayload);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public static final Parcelable.Creator<ExtvMetadataRequestParcelable> CREATOR =
            new Parcelable.Creator<ExtvMetadataRequestParcelable>() {
                public ExtvMetadataRequestParcelable createFromParcel(Parcel in) {
                    return new ExtvMetadataRequestParcelable(in);
                }

                public ExtvMetadataRequestParcelable[] newArray(int size) {
                    return new ExtvMetadataRequestParcelable[size];
                }
            };
}

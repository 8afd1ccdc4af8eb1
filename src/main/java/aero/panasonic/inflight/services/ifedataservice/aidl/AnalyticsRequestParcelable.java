/*
 * Carries an analytics request over Binder: the request type as its numeric id, then the nested
 * AnalyticsFilterParcelable. The filter is written with writeParcelable, which records its class
 * name ahead of its fields. It is read back with readParcelable using that class's loader, which
 * builds it through AnalyticsFilterParcelable.CREATOR.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Analytics request: the request type and its event filter.
 * The request type travels as its numeric id, like the other request parcelables of this package.
 */
public class AnalyticsRequestParcelable implements Parcelable {

  private RequestType mRequestType;
  private AnalyticsFilterParcelable mAnalyticsFilterParcelable;

  public AnalyticsRequestParcelable(RequestType requestType, AnalyticsFilterParcelable analyticsFilterParcelable) {
    this.mRequestType = requestType;
    this.mAnalyticsFilterParcelable = analyticsFilterParcelable;
  }

  public AnalyticsRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    mRequestType = RequestType.getRequestTypeById(in.readInt());
    // The loader of AnalyticsFilterParcelable is passed so the receiving process can resolve the
    // recorded class name. A filter written as null comes back null.
    mAnalyticsFilterParcelable = in.readParcelable(AnalyticsFilterParcelable.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mRequestType.getRequestTypeId());
    // The flags pass through to the nested filter, whose writeToParcel does not use them.
    dest.writeParcelable(mAnalyticsFilterParcelable, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<AnalyticsRequestParcelable> CREATOR = new Creator<AnalyticsRequestParcelable>() {
    @Override
    public AnalyticsRequestParcelable createFromParcel(Parcel in) {
      return new AnalyticsRequestParcelable(in);
    }

    @Override
    public AnalyticsRequestParcelable[] newArray(int size) {
      return new AnalyticsRequestParcelable[size];
    }
  };

  public RequestType getRequestType() {
    return mRequestType;
  }

  public AnalyticsFilterParcelable getAnalyticsFilterParcelable() {
    return mAnalyticsFilterParcelable;
  }

  @Override
  public String toString() {
    return "AnalyticsRequestParcelable [" + "requestType=" + mRequestType + ", " + "analyticsFilterParcelable=" + mAnalyticsFilterParcelable + "]";
  }
}

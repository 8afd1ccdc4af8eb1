/*
 * Carries an advertising request across the Binder boundary as a Parcel holding one int, the
 * request type's numeric id. The creator rebuilds each copy through the Parcel constructor, which
 * turns that id back into a RequestType with getRequestTypeById.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Advertising request: only its request type.
 * The request type travels as its numeric id, like the other request parcelables of this package.
 */
public class AdvertisingRequestParcelable implements Parcelable {

  private RequestType mRequestType;

  public AdvertisingRequestParcelable(RequestType requestType) {
    this.mRequestType = requestType;
  }

  public AdvertisingRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    // This read must match writeToParcel, one int and nothing else, or the parcel's position is
    // off for anything read after it.
    mRequestType = RequestType.getRequestTypeById(in.readInt());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // mRequestType must be non-null here, since getRequestTypeId is called on it.
    dest.writeInt(mRequestType.getRequestTypeId());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<AdvertisingRequestParcelable> CREATOR = new Creator<AdvertisingRequestParcelable>() {
    @Override
    public AdvertisingRequestParcelable createFromParcel(Parcel in) {
      return new AdvertisingRequestParcelable(in);
    }

    @Override
    public AdvertisingRequestParcelable[] newArray(int size) {
      return new AdvertisingRequestParcelable[size];
    }
  };

  public RequestType getRequestType() {
    return mRequestType;
  }

  @Override
  public String toString() {
    return "AdvertisingRequestParcelable [" + "requestType=" + mRequestType + "]";
  }
}

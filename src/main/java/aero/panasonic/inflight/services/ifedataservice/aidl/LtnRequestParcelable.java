/*
 * Carries one request type across a Binder call as a single int id and rebuilds it from that id on
 * the receiving side.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Live text news request: only its request type.
 * The request type travels as its numeric id, like the other request parcelables of this package.
 */
public class LtnRequestParcelable implements Parcelable {

  private RequestType mRequestType;

  public LtnRequestParcelable(RequestType requestType) {
    this.mRequestType = requestType;
  }

  public LtnRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    // Reads the one int that writeToParcel writes; the two methods must stay in step, because a
    // Parcel holds values by position, not by name.
    mRequestType = RequestType.getRequestTypeById(in.readInt());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the numeric id goes into the parcel, so the receiver needs
    // RequestType.getRequestTypeById to map the same id back to the same type.
    dest.writeInt(mRequestType.getRequestTypeId());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so there are no special content flags to report.
    return 0;
  }

  public static final Creator<LtnRequestParcelable> CREATOR = new Creator<LtnRequestParcelable>() {
    @Override
    public LtnRequestParcelable createFromParcel(Parcel in) {
      return new LtnRequestParcelable(in);
    }

    @Override
    public LtnRequestParcelable[] newArray(int size) {
      return new LtnRequestParcelable[size];
    }
  };

  public RequestType getRequestType() {
    return mRequestType;
  }

  @Override
  public String toString() {
    return "LtnRequestParcelable [" + "requestType=" + mRequestType + "]";
  }
}

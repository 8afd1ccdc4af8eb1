/*
 * Holds the RequestType of a connectivity request and moves it between processes: writeToParcel
 * writes the type's id as one int, and CREATOR's createFromParcel passes the parcel to the
 * constructor, which reads that int back.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Connectivity (ExConnect) request: only its request type.
 * The request type travels as its numeric id, like the other request parcelables of this package.
 */
public class ExConnectRequestParcelable implements Parcelable {

  /**
   * The object's only state; a null value makes writeToParcel throw NullPointerException.
   */
  private RequestType mRequestType;

  public ExConnectRequestParcelable(RequestType requestType) {
    this.mRequestType = requestType;
  }

  public ExConnectRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    mRequestType = RequestType.getRequestTypeById(in.readInt());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Exactly one int is written; readFromParcel must read the same count and type, or later data
    // in the parcel would be misread.
    dest.writeInt(mRequestType.getRequestTypeId());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ExConnectRequestParcelable> CREATOR = new Creator<ExConnectRequestParcelable>() {
    @Override
    public ExConnectRequestParcelable createFromParcel(Parcel in) {
      return new ExConnectRequestParcelable(in);
    }

    @Override
    public ExConnectRequestParcelable[] newArray(int size) {
      return new ExConnectRequestParcelable[size];
    }
  };

  public RequestType getRequestType() {
    return mRequestType;
  }

  @Override
  public String toString() {
    return "ExConnectRequestParcelable [" + "requestType=" + mRequestType + "]";
  }
}

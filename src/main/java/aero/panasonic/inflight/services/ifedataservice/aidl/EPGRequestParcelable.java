/*
 * Sends an electronic programme guide request over binder as a single RequestType id; the Parcel
 * constructor and CREATOR read it back in the same one-int layout that writeToParcel produces.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Electronic programme guide request: only its request type.
 * The request type travels as its numeric id, like the other request parcelables of this package.
 */
public class EPGRequestParcelable implements Parcelable {

  private RequestType mRequestType;

  /**
   * The type given here is what getRequestType returns and what writeToParcel encodes; a null type
   * fails when the object is written.
   */
  public EPGRequestParcelable(RequestType requestType) {
    this.mRequestType = requestType;
  }

  public EPGRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  /**
   * Public so an existing object can be refilled from a parcel; it reads one int and maps it
   * through getRequestTypeById.
   */
  public void readFromParcel(Parcel in) {
    mRequestType = RequestType.getRequestTypeById(in.readInt());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mRequestType.getRequestTypeId());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<EPGRequestParcelable> CREATOR = new Creator<EPGRequestParcelable>() {
    @Override
    public EPGRequestParcelable createFromParcel(Parcel in) {
      return new EPGRequestParcelable(in);
    }

    @Override
    public EPGRequestParcelable[] newArray(int size) {
      return new EPGRequestParcelable[size];
    }
  };

  public RequestType getRequestType() {
    return mRequestType;
  }

  @Override
  public String toString() {
    return "EPGRequestParcelable [" + "requestType=" + mRequestType + "]";
  }
}

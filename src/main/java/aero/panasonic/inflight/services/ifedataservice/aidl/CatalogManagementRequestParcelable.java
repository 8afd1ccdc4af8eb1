/*
 * Carries a catalog management request across a binder boundary as a Parcelable that holds only
 * its RequestType. The sender writes it with writeToParcel, and the receiver rebuilds it through
 * CREATOR, which calls the Parcel constructor and so readFromParcel.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Catalog management request (enable/disable catalog or ordering, status): only its request type.
 * The request type travels as its numeric id, like the other request parcelables of this package.
 */
public class CatalogManagementRequestParcelable implements Parcelable {

  /**
   * Must be non-null before writeToParcel, which dereferences it to get the id.
   */
  private RequestType mRequestType;

  public CatalogManagementRequestParcelable(RequestType requestType) {
    this.mRequestType = requestType;
  }

  public CatalogManagementRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  /**
   * Reads the single int that writeToParcel wrote and maps it back with
   * RequestType.getRequestTypeById; the read order must match the write order.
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
    // No file descriptors are written, so there are no content flags.
    return 0;
  }

  public static final Creator<CatalogManagementRequestParcelable> CREATOR = new Creator<CatalogManagementRequestParcelable>() {
    @Override
    public CatalogManagementRequestParcelable createFromParcel(Parcel in) {
      return new CatalogManagementRequestParcelable(in);
    }

    @Override
    public CatalogManagementRequestParcelable[] newArray(int size) {
      return new CatalogManagementRequestParcelable[size];
    }
  };

  public RequestType getRequestType() {
    return mRequestType;
  }

  @Override
  public String toString() {
    return "CatalogManagementRequestParcelable [" + "requestType=" + mRequestType + "]";
  }
}

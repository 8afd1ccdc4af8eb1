/*
 * Wraps a catalog request's RequestType for binder transport: writeToParcel flattens it to one int
 * id, and CREATOR rebuilds the object through the Parcel constructor, which delegates to
 * readFromParcel.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Catalog request: only its request type.
 * The request type travels as its numeric id, like the other request parcelables of this package.
 */
public class CatalogRequestParcelable implements Parcelable {

  /**
   * Dereferenced in writeToParcel, so a null request type cannot be parcelled.
   */
  private RequestType mRequestType;

  public CatalogRequestParcelable(RequestType requestType) {
    this.mRequestType = requestType;
  }

  public CatalogRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    // Consumes exactly one int, the id that writeToParcel wrote, and looks the RequestType up by
    // it.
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

  /**
   * Android looks up this static field by name to unparcel the class; newArray only allocates an
   * empty array of the given size.
   */
  public static final Creator<CatalogRequestParcelable> CREATOR = new Creator<CatalogRequestParcelable>() {
    @Override
    public CatalogRequestParcelable createFromParcel(Parcel in) {
      return new CatalogRequestParcelable(in);
    }

    @Override
    public CatalogRequestParcelable[] newArray(int size) {
      return new CatalogRequestParcelable[size];
    }
  };

  public RequestType getRequestType() {
    return mRequestType;
  }

  @Override
  public String toString() {
    return "CatalogRequestParcelable [" + "requestType=" + mRequestType + "]";
  }
}

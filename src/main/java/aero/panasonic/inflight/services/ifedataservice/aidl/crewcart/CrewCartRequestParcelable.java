/*
 * Carries a crew cart request across a process boundary by writing the request type's int id and
 * then the nested filter into a Parcel. The creator and the Parcel constructor rebuild it through
 * readFromParcel, which reads the fields by position. That means writeToParcel and readFromParcel
 * must keep the same field order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.crewcart;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crew cart request: the request type (list, create, update, submit, empty) and its filter.
 * The request type travels as its numeric id, like the other request parcelables of this package.
 */
public class CrewCartRequestParcelable implements Parcelable {

  private RequestType mRequestType;
  private CrewCartFilterParcelable mFilterParcelable;

  public CrewCartRequestParcelable(RequestType requestType, CrewCartFilterParcelable filterParcelable) {
    this.mRequestType = requestType;
    this.mFilterParcelable = filterParcelable;
  }

  public CrewCartRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    // The id is read back first because writeToParcel writes it first. The filter is read with its
    // own class loader so the nested parcelable can be created on the receiving side.
    mRequestType = RequestType.getRequestTypeById(in.readInt());
    mFilterParcelable = in.readParcelable(CrewCartFilterParcelable.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Requires a non-null request type, since its id is read here. The filter may be null, because
    // writeParcelable writes a null marker for it.
    dest.writeInt(mRequestType.getRequestTypeId());
    dest.writeParcelable(mFilterParcelable, flags);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  /**
   * Used by Parcel readers and by ICrewCartService.Stub to rebuild a request from the bytes the
   * Proxy wrote.
   */
  public static final Creator<CrewCartRequestParcelable> CREATOR = new Creator<CrewCartRequestParcelable>() {
    @Override
    public CrewCartRequestParcelable createFromParcel(Parcel in) {
      return new CrewCartRequestParcelable(in);
    }

    @Override
    public CrewCartRequestParcelable[] newArray(int size) {
      return new CrewCartRequestParcelable[size];
    }
  };

  public RequestType getRequestType() {
    return mRequestType;
  }

  public CrewCartFilterParcelable getFilterParcelable() {
    return mFilterParcelable;
  }

  @Override
  public String toString() {
    return "CrewCartRequestParcelable [" + "requestType=" + mRequestType + ", " + "filterParcelable=" + mFilterParcelable + "]";
  }
}

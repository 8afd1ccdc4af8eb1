/*
 * Carries a connecting-gate request through a Parcel: a RequestType plus an optional language,
 * sort order and sort field. readFromParcel and writeToParcel use one fixed order, type id first
 * and then the three strings, and the Parcel constructor simply delegates to readFromParcel. The
 * type goes over by its id, not its ordinal, and is mapped back with getRequestTypeId.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectingGateRequestParcelable implements Parcelable {

  private RequestType mRequestType;

  private String language;
  private String mSortOrder;
  private String mSortField;

  /**
   * Leaves language and both sort fields null; writeString accepts null and readString returns it,
   * so they arrive as null on the other side.
   */
  public ConnectingGateRequestParcelable(RequestType RequestType) {
    this.mRequestType = RequestType;
  }

  public ConnectingGateRequestParcelable(RequestType RequestType, String language, String mSortOrder, String mSortField) {
    this.mRequestType = RequestType;
    this.language = language;
    this.mSortOrder = mSortOrder;
    this.mSortField = mSortField;
  }

  public ConnectingGateRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel in) {
    int _RequestType = in.readInt();

    // The id written by getRequestTypeId in writeToParcel is turned back into the enum here, so
    // this encoding does not depend on enum declaration order.
    mRequestType = RequestType.getRequestTypeById(_RequestType);
    language = in.readString();
    mSortOrder = in.readString();
    mSortField = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // mRequestType must be non-null here, since its id is read first; the strings follow in the
    // same order readFromParcel expects.
    dest.writeInt(mRequestType.getRequestTypeId());
    dest.writeString(language);
    dest.writeString(mSortOrder);
    dest.writeString(mSortField);

  }

  public static final Creator<ConnectingGateRequestParcelable> CREATOR =
      new Creator<ConnectingGateRequestParcelable>() {
        @Override
        public ConnectingGateRequestParcelable createFromParcel(Parcel in) {
          return new ConnectingGateRequestParcelable(in);
        }

        @Override
        public ConnectingGateRequestParcelable[] newArray(int size) {
          return new ConnectingGateRequestParcelable[size];
        }
      };

  @Override
  public String toString() {
    // No separators are put between the entries, so the values run straight into the following
    // labels.
    return "ConnectingGateRequestParcelable [RequestType=" + mRequestType + "Language =" + language
        + "Sort Order = " + mSortOrder + "Sort Field = " + mSortField +"]";
  }


  public String getLanguage() {
    return language;
  }

  
  public RequestType getRequestType() {
    return mRequestType;
  }

  public String getSortField() {
    return mSortField;
  }

  public String getSortOrder() {
    return mSortOrder;
  }


}

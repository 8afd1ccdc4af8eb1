package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Airport info request: the request type and the ICAO code asked for. The service may replace
 * the code with the one its airport cache maps it to.
 * The request type travels as its numeric id, like the other request parcelables of this package.
 */
public class AirportInfoRequestParcelable implements Parcelable {

  private RequestType mRequestType;
  private String mIcaoCode;

  public AirportInfoRequestParcelable(RequestType requestType, String icaoCode) {
    this.mRequestType = requestType;
    this.mIcaoCode = icaoCode;
  }

  public AirportInfoRequestParcelable(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    mRequestType = RequestType.getRequestTypeById(in.readInt());
    mIcaoCode = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mRequestType.getRequestTypeId());
    dest.writeString(mIcaoCode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<AirportInfoRequestParcelable> CREATOR = new Creator<AirportInfoRequestParcelable>() {
    @Override
    public AirportInfoRequestParcelable createFromParcel(Parcel in) {
      return new AirportInfoRequestParcelable(in);
    }

    @Override
    public AirportInfoRequestParcelable[] newArray(int size) {
      return new AirportInfoRequestParcelable[size];
    }
  };

  public RequestType getRequestType() {
    return mRequestType;
  }

  public String getIcaoCode() {
    return mIcaoCode;
  }

  @Override
  public String toString() {
    return "AirportInfoRequestParcelable [" + "requestType=" + mRequestType + ", " + "icaoCode=" + mIcaoCode + "]";
  }

  public void setIcaoCode(String icaoCode) {
    this.mIcaoCode = icaoCode;
  }
}

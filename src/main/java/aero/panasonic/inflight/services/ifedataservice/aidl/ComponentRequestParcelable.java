/*
 * Wraps one component request, made of a RequestType, a request id, a size in bytes and a nested
 * ComponentFilterParcelable, for passing through a Parcel. writeToParcel and the Parcel
 * constructor handle the four values in the same fixed order, and the nested filter travels as a
 * Parcelable of its own. Unlike most request types in this package, the enum goes over as its
 * ordinal.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class ComponentRequestParcelable implements Parcelable {

  private RequestType requestType;
  /**
   * The empty default only lasts until a constructor runs, since both constructors assign this
   * field.
   */
  private String requestId = "";
  private ComponentFilterParcelable componentFilterParcelable;
  private long requestSizeInBytes;

  public ComponentRequestParcelable(
      RequestType requestType,
      String requestId,
      long requestSizeInBytes,
      ComponentFilterParcelable componentFilterParcelable) {
    this.requestType = requestType;
    this.requestId = requestId;
    this.componentFilterParcelable = componentFilterParcelable;
    this.requestSizeInBytes = requestSizeInBytes;
  }

  public ComponentRequestParcelable(Parcel in) {
    // Rebuilt from the ordinal written in writeToParcel, so sender and receiver must share the
    // same RequestType declaration order; an index outside values() throws
    // ArrayIndexOutOfBoundsException.
    requestType = RequestType.values()[in.readInt()];
    requestId = in.readString();
    requestSizeInBytes = in.readLong();
    // The Parcel records the filter's class, and readParcelable uses this class loader to find its
    // CREATOR; a null written by writeParcelable reads back as null.
    componentFilterParcelable =
        in.readParcelable(ComponentFilterParcelable.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is type, id, size, filter, and the Parcel constructor must read in exactly this
    // order or every later value is misread.
    dest.writeInt(requestType.ordinal());
    dest.writeString(requestId);
    dest.writeLong(requestSizeInBytes);
    dest.writeParcelable(componentFilterParcelable, 0);
  }

  public static final Creator<ComponentRequestParcelable> CREATOR =
      new Creator<ComponentRequestParcelable>() {
        @Override
        public ComponentRequestParcelable createFromParcel(Parcel in) {
          return new ComponentRequestParcelable(in);
        }

        @Override
        public ComponentRequestParcelable[] newArray(int size) {
          return new ComponentRequestParcelable[size];
        }
      };

  @Override
  public String toString() {
    return "ComponentRequestParcelable{"
        + "requestId="
        + requestId
        + "requestType="
        + requestType
        + "requestSizeInBytes="
        + requestSizeInBytes
        + ", ComponentFilterParcelable="
        + componentFilterParcelable
        + "}";
  }

  public ComponentFilterParcelable getComponentFilterParcelable() {
    return componentFilterParcelable;
  }

  public String getRequestId() {
    return requestId;
  }

  public long getRequestSizeInBytes() {
    return requestSizeInBytes;
  }

  public RequestType getRequestType() {
    return requestType;
  }

  /**
   * The id can be replaced after construction, for example once the request has been given an id
   * elsewhere.
   */
  public void setRequestId(String requstId) {
    this.requestId = requstId;
  }

}

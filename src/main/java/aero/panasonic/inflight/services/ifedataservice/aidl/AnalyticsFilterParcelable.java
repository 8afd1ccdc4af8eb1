/*
 * Holds an analytics event filter sent over Binder as two strings, the type and then the
 * destination screen. writeToParcel and readFromParcel use that same order, and the creator builds
 * each copy through the Parcel constructor.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Analytics event filter: the event type (an AnalyticsType name) and, for a screen change,
 * the screen navigated to.
 */
public class AnalyticsFilterParcelable implements Parcelable {

  private String mType;
  private String mDestinationScreen;

  public AnalyticsFilterParcelable(String type, String destinationScreen) {
    this.mType = type;
    this.mDestinationScreen = destinationScreen;
  }

  public AnalyticsFilterParcelable(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    // Fields are read in the order writeToParcel writes them. Because both are strings, swapping
    // either side swaps type and screen with no error.
    mType = in.readString();
    mDestinationScreen = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mType);
    // Parcel.writeString accepts null and it reads back as null, so a filter with no destination
    // screen round-trips.
    dest.writeString(mDestinationScreen);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<AnalyticsFilterParcelable> CREATOR = new Creator<AnalyticsFilterParcelable>() {
    @Override
    public AnalyticsFilterParcelable createFromParcel(Parcel in) {
      return new AnalyticsFilterParcelable(in);
    }

    @Override
    public AnalyticsFilterParcelable[] newArray(int size) {
      return new AnalyticsFilterParcelable[size];
    }
  };

  public String getType() {
    return mType;
  }

  public String getDestinationScreen() {
    return mDestinationScreen;
  }

  @Override
  public String toString() {
    return "AnalyticsFilterParcelable [" + "type=" + mType + ", " + "destinationScreen=" + mDestinationScreen + "]";
  }
}

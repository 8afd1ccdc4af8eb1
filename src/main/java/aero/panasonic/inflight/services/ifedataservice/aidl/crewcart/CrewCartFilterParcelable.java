/*
 * Carries a crew cart filter across Binder: cart, seat, catalog, language, seat class, country
 * code, a submit flag, and the cart items as JSON array text. writeToParcel and readFromParcel
 * handle the fields in one fixed order, so any change must be made in both. getItems parses the
 * stored text on each call, and getConciseString gives a short form with only the three ids.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.crewcart;

import org.json.JSONArray;
import org.json.JSONException;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crew cart filter: which cart, seat, catalog and language a crew cart request is about.
 * The items are the cart lines as a JSON array text; submit marks a cart being submitted.
 */
public class CrewCartFilterParcelable implements Parcelable {

  private String mCartId;
  private String mSeatNumber;
  private String mCatalogId;
  private String mLanguage;
  private String mSeatClass;
  private String mCountryCode;
  private boolean mSubmit;
  /**
   * Kept as raw text so it travels as one parcel string; getItems parses it when asked.
   */
  private String mItems;

  public CrewCartFilterParcelable(String cartId, String seatNumber, String catalogId, String language, String seatClass, String countryCode, boolean submit, String items) {
    this.mCartId = cartId;
    this.mSeatNumber = seatNumber;
    this.mCatalogId = catalogId;
    this.mLanguage = language;
    this.mSeatClass = seatClass;
    this.mCountryCode = countryCode;
    this.mSubmit = submit;
    this.mItems = items;
  }

  public CrewCartFilterParcelable(Parcel in) {
    readFromParcel(in);
  }

  /**
   * Reads fields by position in exactly the order writeToParcel writes them; reordering either
   * method shifts every later field.
   */
  public void readFromParcel(Parcel in) {
    mCartId = in.readString();
    mSeatNumber = in.readString();
    mCatalogId = in.readString();
    mLanguage = in.readString();
    mSeatClass = in.readString();
    mCountryCode = in.readString();
    // Any nonzero int means submit; writeToParcel only writes 1 or 0.
    mSubmit = in.readInt() != 0;
    mItems = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mCartId);
    dest.writeString(mSeatNumber);
    dest.writeString(mCatalogId);
    dest.writeString(mLanguage);
    dest.writeString(mSeatClass);
    dest.writeString(mCountryCode);
    dest.writeInt(mSubmit ? 1 : 0);
    dest.writeString(mItems);
  }

  @Override
  public int describeContents() {
    // Only strings and an int are written, with no file descriptors, so there are no content
    // flags.
    return 0;
  }

  public static final Creator<CrewCartFilterParcelable> CREATOR = new Creator<CrewCartFilterParcelable>() {
    @Override
    public CrewCartFilterParcelable createFromParcel(Parcel in) {
      return new CrewCartFilterParcelable(in);
    }

    @Override
    public CrewCartFilterParcelable[] newArray(int size) {
      return new CrewCartFilterParcelable[size];
    }
  };

  public String getCartId() {
    return mCartId;
  }

  public String getSeatNumber() {
    return mSeatNumber;
  }

  public String getCatalogId() {
    return mCatalogId;
  }

  public String getLanguage() {
    return mLanguage;
  }

  public String getSeatClass() {
    return mSeatClass;
  }

  public String getCountryCode() {
    return mCountryCode;
  }

  public boolean isSubmit() {
    return mSubmit;
  }

  @Override
  public String toString() {
    // Includes the full items text; getConciseString leaves it and the other non-id fields out.
    return "CrewCartFilterParcelable [" + "cartId=" + mCartId + ", " + "seatNumber=" + mSeatNumber + ", " + "catalogId=" + mCatalogId + ", " + "language=" + mLanguage + ", " + "seatClass=" + mSeatClass + ", " + "countryCode=" + mCountryCode + ", " + "submit=" + mSubmit + ", " + "items=" + mItems + "]";
  }

  /**
   * The cart lines as a JSON array; an absent or unreadable list gives an empty array.
   */
  public JSONArray getItems() {
    if (mItems == null) {
      return new JSONArray();
    }
    try {
      // Each call builds a new array from the text, so changing the returned array leaves mItems
      // unchanged; for example, "[1,2]" gives two elements, while text that is not a JSON array
      // gives an empty array.
      return new JSONArray(mItems);
    } catch (JSONException e) {
      return new JSONArray();
    }
  }

  /**
   * Short form for logs: the cart, seat and catalog ids.
   */
  public String getConciseString() {
    return "cart_id=" + mCartId + ", seat=" + mSeatNumber + ", catalog_id=" + mCatalogId;
  }
}

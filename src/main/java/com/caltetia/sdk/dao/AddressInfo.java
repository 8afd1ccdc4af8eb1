/*
 * Holds one postal address with its holder's full name, loaded either from a parsed data tree or
 * from the local database, and passed between Android components as a Parcelable. Both produceInfo
 * factories feed the seven-argument constructor, which trims the text. save writes the fields back
 * with an update-then-insert sequence, and toMap builds a nested tree from them. Fields are
 * protected so MutableAddressInfo can change them after construction.
 */
package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltetia.sdk.database.Database;

import util.Pair2;

public class AddressInfo implements Parcelable {
  
  /**
   * save and toMap both call getID on this, so it must be set before either runs.
   */
  protected CountryConfig country;
  
  protected String fullname;
  protected String street;
  protected String postalcode;
  protected String city;
  protected String state;
  
  /**
   * Both loaders start this as false, and save leaves it unchanged.
   */
  protected boolean modified;
  
  protected AddressInfo(CountryConfig country, String fullname, String street, String postalcode, String city) {
    this(country, fullname, street, postalcode, city, null);
  }
  
  protected AddressInfo(CountryConfig country, String fullname, String street, String postalcode, String city, String state) {
    this(country, fullname, street, postalcode, city, state, false);
  }
  
  protected AddressInfo(CountryConfig country, String fullname, String street, String postalcode, String city, boolean modified) {
    this(country, fullname, street, postalcode, city, null, modified);
  }
  
  /**
   * Each non-null string is trimmed, so " Main St " is stored as "Main St"; a null argument leaves
   * its field null.
   */
  protected AddressInfo(CountryConfig country, String fullname, String street, String postalcode, String city, String state, boolean modified) {
    this.country = country;
    
    if (fullname != null)
      this.fullname = fullname.trim();
    if (street != null)
      this.street = street.trim();
    if (postalcode != null)
      this.postalcode = postalcode.trim();
    if (city != null)
      this.city = city.trim();
    
    if (state != null)
      this.state = state.trim();
    
    this.modified = modified;
  }
  
  // Converts a value to its string form, keeping null as null
  private static String asString(Object value) {
    return value == null ? null : value instanceof String ? (String) value : String.valueOf(value);
  }
  
  @SuppressWarnings("unchecked")
  protected static AddressInfo produceInfo(Pair2<String, Object> data) {
    CountryConfig country = new CountryConfig(((Pair2<String, Object>)data.get("country")).getNumber("@id").intValue(), asString(((Pair2<String, Object>)data.get("country")).get("")));
    
    String first = asString(data.get("first-name")), last = asString(data.get("last-name"));
    // Joins the parts with one space: "Ann" and "Lee" give "Ann Lee". If only one part is present
    // it is used alone, and with neither the name is null.
    String fullname = (first != null && last != null) ? first + " " + last : (first != null ? first : last);
    String street = asString(data.get("street"));
    String postalcode = asString(data.get("postal-code"));
    String city = asString(data.get("city"));
    
    String state = null;
    if (data.get("state") != null)
      state = asString(((Pair2<String, Object>)data.get("state")).get(""));
    
    return new AddressInfo(country, fullname, street, postalcode, city, state);
  }
  
  /**
   * Loads the enabled address with this row ID. Both joins are inner, so an address with no
   * matching customer or state row returns no result, and the method returns null. The name is
   * joined the same way as in the tree factory.
   */
  protected static AddressInfo produceInfo(int id, Database database) {
    Pair2<String, Object> result = database.getName("SELECT A.street AS street, A.postalcode AS postalcode, A.city AS city, A.countryid AS countryid, C.firstname AS firstname, C.lastname AS lastname, S.code AS state" +
                                                    "\nFROM Address_Tbl A" +
                                                    "\nINNER JOIN Customer_Tbl C ON A.customerid = C._id" +
                                                    "\nINNER JOIN State_Tbl S ON A.stateid = S._id" +
                                                    "\nWHERE A._id = " + id + " AND A.enabled = 1");
    return result != null ? new AddressInfo(
                                  CountryConfig.produceConfig(result.getNumber("COUNTRYID").intValue(), database),
                                  ((result.get("FIRSTNAME") != null && result.get("LASTNAME") != null) ? (asString(result.get("FIRSTNAME")) + " " + asString(result.get("LASTNAME"))) : ((result.get("FIRSTNAME") != null) ? asString(result.get("FIRSTNAME")) : ((result.get("LASTNAME") != null) ? asString(result.get("LASTNAME")) : null))),
                                  asString(result.get("STREET")),
                                  asString(result.get("POSTALCODE")),
                                  asString(result.get("CITY")),
                                  asString(result.get("STATE")),
                                  false
                                ) : null;
  }
  
  /**
   * Must read in exactly the order writeToParcel writes: name, country, street, postal code, city,
   * state, then modified as 1 or 0. Changing only one of the two methods shifts every later field.
   * Strings are not trimmed here.
   */
  protected AddressInfo(Parcel in) {
    fullname = in.readString();
    country = in.readParcelable(CountryConfig.class.getClassLoader());
    
    street = in.readString();
    postalcode = in.readString();
    city = in.readString();
    
    state = in.readString();
    
    modified = in.readInt() == 1;
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel out,
                            int flags) {
    out.writeString(fullname);
    out.writeParcelable(country, flags);
    
    out.writeString(street);
    out.writeString(postalcode);
    out.writeString(city);
    
    out.writeString(state);
    
    out.writeInt(modified ? 1 : 0);
  }
  
  public static final Parcelable.Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
    @Override
    public AddressInfo createFromParcel(Parcel in) {
      return new AddressInfo(in);
    }
    
    @Override
    public AddressInfo[] newArray(int size) {
      return new AddressInfo[size];
    }
  };
  
  /**
   * Runs an UPDATE on the enabled rows first. Only when that reports zero affected rows does it
   * run the INSERT, and the result then depends on whether the insert added a row. A null state is
   * looked up as the code "N/A".
   */
  public boolean save(Database database) {
    String state = (this.state != null ? this.state : "N/A");
    
    // Splits the name at its last space: "Mary Ann Lee" stores first "Mary Ann" and last "Lee". A
    // name with no space leaves last as the SQL keyword NULL, and with no name both stay NULL.
    String first = "NULL", last = "NULL";
    if (fullname != null) {
      int space = fullname.lastIndexOf(" ");
      if (space < 0) {
        first = database.escStr(fullname);
        
      } else {
        first = database.escStr(fullname.substring(0, space));
        last = database.escStr(fullname.substring(space + 1));
      }
    }
    
    database.execute("UPDATE Address_Tbl" +
                     "\nSET firstname = " + first + ", lastname = " + last + ", street = " + database.escStr(street) + ", postalcode = " + database.escStr(postalcode) + ", city = " + database.escStr(city) + ", countryid = " + country.getID() +
                     ",\n\tstateid = (SELECT _id" +
                     "\n\t\t\t   FROM State_Tbl" +
                     "\n\t\t\t   WHERE countryid = " + country.getID() + " AND code = " + database.escStr(state) + ")" +
                     "\nWHERE enabled = 1");
    if (database.countAffectedRows() == 0) {
      // Takes the customer ID from each enabled customer in the address's country and the state ID
      // from the matching code, adding one row per pair. If nothing matches, no row is added and
      // save returns false.
      database.execute("INSERT INTO Address_Tbl" +
                       "\n\t(customerid, firstname, lastname, street, postalcode, city, stateid, countryid)" +
                       "\nSELECT C._id, " + first + ", " + last + ", " + database.escStr(street) + ", " + database.escStr(postalcode) + ", " + database.escStr(city) + ", S._id, " + country.getID() +
                       "\nFROM State_Tbl S" +
                       "\nINNER JOIN Customer_Tbl C ON S.countryid = C.countryid AND C.enabled = 1" +
                       "\nWHERE S.countryid = " + country.getID() + " AND S.code = " + database.escStr(state));
      
      return database.countAffectedRows() > 0;
    }
    return true;
  }
  
  public String getFullname() {
    return fullname;
  }
  
  public String getStreet() {
    return street;
  }
  
  public String getPostalCode() {
    return postalcode;
  }
  
  public String getCity() {
    return city;
  }
  
  public String getState() {
    return state;
  }
  
  public boolean isModified() {
    return modified;
  }
  
  /**
   * Always writes the country ID and the street, even a null street. Name, postal code, city and
   * state are left out when they are null or empty. The name goes under "full-name", not the split
   * keys that produceInfo reads.
   */
  public Pair2<String, Object> toMap() {
    Pair2<String, Object> data = new Pair2<String, Object>();
    
    Pair2<String, Object> address = new Pair2<String, Object>();
    address.put("@country-id", country.getID());
    if (fullname != null && fullname.length() > 0)
      address.put("full-name", fullname);
    address.put("street", street);
    if (postalcode != null && postalcode.length() > 0)
      address.put("postal-code", postalcode);
    if (city != null && city.length() > 0)
      address.put("city", city);
    if (state != null && state.length() > 0)
      address.put("state", state);
    
    data.put("address", address);
    return data;
  }
  
  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    
    buffer.append("full-name = " + fullname);
    buffer.append(", country = ( " + country + " )");
    buffer.append(", street = " + street);
    buffer.append(", postal-code = " + postalcode);
    buffer.append(", city = " + city);
    buffer.append(", state = " + state);
    buffer.append(", modified = " + modified);
    
    return buffer.toString();
  }
}

package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Timestamp;

import util.Pair2;

/**
 * Purchased certificate with its order number, voucher quantity, price and validity period. The
 * creation and modification times may be null.
 */
public class CertificateInfo implements Parcelable {
  private static final String _TAG = CertificateInfo.class.getName();
  
  private int _id;
  private String _orderno;
  private int _quantity;
  private ValidityInfo _validity;
  private PriceInfo _price;
  private Timestamp _created;
  private Timestamp _modified;
  
  /**
   * Constructor
   * @param id  certificate id
   * @param orderNo
   * @param quantity  number of requested vouchers
   * @param price
   * @param validity
   *
   * @hide  Used by CertificateInfo#produceInfo methods only
   */
  protected CertificateInfo(int id, String orderNo, int quantity, PriceInfo price, ValidityInfo validity) {
    // Leaves created and modified null.
    this(id, orderNo, quantity, price, validity, null, null);
  }
  
  /**
   * Constructor
   * @param id  certificate id
   * @param orderno
   * @param quantity  number of requested vouchers
   * @param price
   * @param validity
   * @param created
   * @param modified
   */
  protected CertificateInfo(int id, String orderno, int quantity, PriceInfo price, ValidityInfo validity, Timestamp created, Timestamp modified) {
    _id = id;
    _orderno = orderno;
    _quantity = quantity;
    _price = price;
    _validity = validity;
    _created = created;
    _modified = modified;
  }
  
  // Converts a value to its string form, keeping null as null
  private static String asString(Object value) {
    return value == null ? null : value instanceof String ? (String) value : String.valueOf(value);
  }
  
  // Compares two creation times, with null sorting before any time
  private static int compareCreated(Timestamp a, Timestamp b) {
    if (a == null || b == null) {
      return (a == null ? 0 : 1) - (b == null ? 0 : 1);
    }
    return a.compareTo(b);
  }
  
  /**
   * Construct a certificate information object with given attributes
   * @param data  data object as multi-dimensional array (keyed by:  @id, @order-no, quantity [optional], amount, validity)
   * @return CertificateInfo object
   * 
   * @hide  Shall be kept internally
   */
  @SuppressWarnings("unchecked")
  protected static CertificateInfo produceInfo(Pair2<String, Object> data) {
    // Quantity defaults to 1 when the data has no "quantity" entry.
    int quantity = (data.get("quantity") != null ? data.getNumber("quantity").intValue() : 1);
    // "amount" and "validity" are nested nodes, passed on to PriceInfo and ValidityInfo.
    return new CertificateInfo(data.getNumber("@id").intValue(), asString(data.get("@order-no")), quantity, PriceInfo.produceInfo((Pair2<String, Object>)data.get("amount")), ValidityInfo.produceInfo((Pair2<String, Object>)data.get("validity")));
  }
  
  public static final Parcelable.Creator<CertificateInfo> CREATOR = new Creator<CertificateInfo>() {
    @Override
    public CertificateInfo createFromParcel(Parcel in) {
      return new CertificateInfo(in);
    }
    
    @Override
    public CertificateInfo[] newArray(int size) {
      return new CertificateInfo[size];
    }
  };
  
  /**
   * Reads in the order writeToParcel writes: id, order number, quantity, price, validity, then the
   * two timestamps.
   */
  protected CertificateInfo(Parcel in) {
    _id = in.readInt();
    _orderno = in.readString();
    _quantity = in.readInt();
    _price = in.readParcelable(PriceInfo.class.getClassLoader());
    _validity = in.readParcelable(ValidityInfo.class.getClassLoader());
    // Each timestamp arrives as a flag. A 1 is followed by the epoch milliseconds; a 0 stands
    // alone for null.
    if (in.readInt() == 1) {
      _created = new Timestamp(in.readLong());
    } else {
      _created = null;
    }
    if (in.readInt() == 1) {
      _modified = new Timestamp(in.readLong());
    } else {
      _modified = null;
    }
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(_id);
    out.writeString(_orderno);
    out.writeInt(_quantity);
    out.writeParcelable(_price, flags);
    out.writeParcelable(_validity, flags);
    // Null is written as 0 with no long after it, so the reader must check the flag before reading
    // the time.
    if (_created == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(_created.getTime());
    }
    if (_modified == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(_modified.getTime());
    }
  }
  
  /**
   * Get certificate id
   * @return int
   */
  public int getID() {
    return _id;
  }
  
  /**
   * Get ordering number of certificate
   * @return String
   */
  public String getOrderNo() {
    return _orderno;
  }
  
  /**
   * Get number of vouchers
   * @return int
   */
  public int getQuantity() {
    return _quantity;
  }
  
  /**
   * Get amount for a certificate
   * @return PriceInfo
   */
  public PriceInfo getPrice() {
    return _price;
  }
  
  /**
   * Get the validity period
   * @return ValidityInfo
   */
  public ValidityInfo getValidity() {
    return _validity;
  }
  
  /**
   * Check for validity of certificate
   * @return boolean  true if certificate is valid now, false otherwise
   * 
   * @see CertificateInfo#isValid(Timestamp)
   */
  public boolean isValid() {
    return isValid(null);
  }
  
  /**
   * Check for validity of certificate
   * @param period  the underlying time period
   * @return boolean  true if certificate is valid, false otherwise
   */
  public boolean isValid(Timestamp period) {
    return _validity.isValid(period);
  }
  
  /**
   * Check for pre-sale of certificate
   * @return boolean  true if certificate is not yet valid, false otherwise
   * 
   * @see CertificateInfo#isPresales(Timestamp)
   */
  public boolean isPresales() {
    return isPresales(null);
  }
  
  /**
   * Check for pre-sale of certificate
   * @param period  the underlying time period
   * @return boolean  true if certificate is not yet valid, false otherwise
   */
  public boolean isPresales(Timestamp period) {
    return _validity.isPresales(period);
  }
  
  /**
   * Check for expiration of certificate
   * @return boolean  true if certificate is invalid now, false otherwise
   * 
   * @see CertificateInfo#isExpired(Timestamp)
   */
  public boolean isExpired() {
    return isExpired(null);
  }
  
  /**
   * Check for expiration of certificate
   * @param period  the underlying time period
   * @return boolean  true if certificate is invalid, false otherwise
   */
  public boolean isExpired(Timestamp period) {
    return _validity.isExpired(period);
  }
  
  /**
   * Get the timestamp when the object was created
   * @return Timestamp  the creation time
   */
  public Timestamp getCreated() {
    return _created;
  }
  
  /**
   * Get the timestamp when the object was modified
   * @return Timestamp  the modification time
   */
  public Timestamp getModified() {
    return _modified;
  }
  
  /**
   * Compare with another certificate
   * @param other the second instance
   * @return negative integer, zero, or positive integer if this object is less than, equal to, or greater than the specified object
   */
  public int compareTo(CertificateInfo other) {
    // Groups come first: valid certificates sort before pre-sale ones, and both sort before those
    // that are neither. For example, this valid and other pre-sale gives -1.
    if ((this.isValid() != other.isValid()) || (this.isPresales() != other.isPresales())) {
      return (this.isValid() ? -1 : (other.isValid() ? 1 : (this.isPresales() ? -1 : (other.isPresales() ? 1 : 0))));
    } else {
      // Within one group, valid and pre-sale certificates sort by valid-from ascending, and the
      // rest descending. An equal valid-from falls back to creation time in the same direction.
      if (this._validity.getValidFrom().compareTo(other.getValidity().getValidFrom()) == 0) {
        return ((this.isValid() && other.isValid()) || (this.isPresales() && other.isPresales())) ? compareCreated(this._created, other.getCreated()) : (compareCreated(this._created, other.getCreated())) * -1;
      } else {
        return ((this.isValid() && other.isValid()) || (this.isPresales() && other.isPresales())) ? this._validity.getValidFrom().compareTo(other.getValidity().getValidFrom()) : (this._validity.getValidFrom().compareTo(other.getValidity().getValidFrom())) * -1;
      }
    }
  }
  
  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    
    buffer.append("id = " + _id);
    buffer.append(", order-no = " + _orderno);
    buffer.append(", quantity = " + _quantity);
    buffer.append(", price = ( " + _price + " )");
    buffer.append(", validity = ( " + _validity + " )");
    buffer.append(", created = " + _created);
    buffer.append(", modified = " + _modified);
    
    return buffer.toString();
  }
}

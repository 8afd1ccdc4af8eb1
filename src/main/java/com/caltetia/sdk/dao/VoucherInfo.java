/*
 * Extends the certificate record with a count of remaining uses and relies on the parent for every
 * other field. produceVoucherInfo first builds a plain certificate from the map, then copies its
 * fields into a new voucher together with "uses-left". On parcelling, the parent writes its fields
 * first and the count is appended, so the Parcel constructor reads them back in the same order.
 */
package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Timestamp;

import util.Pair2;

public class VoucherInfo extends CertificateInfo {
    
    public static final Parcelable.Creator<VoucherInfo>                     CREATOR      
        = new Parcelable.Creator<VoucherInfo>() {
            @Override public VoucherInfo  createFromParcel(Parcel src) { return new VoucherInfo(src); }
            @Override public VoucherInfo[] newArray(int          size) { return new VoucherInfo[size]; }
        }
    ;
    
    /**
     * Remaining uses; hasUsesLeft treats zero and negative values alike as none left.
     */
    private int                                                             _usesleft;
    
    /**
     * Static entry point that returns the voucher built by produceVoucherInfo, typed as the parent
     * class.
     */
    public static CertificateInfo produceInfo(Pair2 entry) {
        return VoucherInfo.produceVoucherInfo(entry);
    }
    
    /**
     * Passes null for the modified and created timestamps.
     */
    public  VoucherInfo(int id, String orderno, int usesleft, int quantity, PriceInfo price, ValidityInfo validity) {
        this(id, orderno, usesleft, quantity, price, validity, null, null);
    }
    
    public  VoucherInfo(int id, String orderno, int usesleft, int quantity, PriceInfo price, ValidityInfo validity, Timestamp modified, Timestamp created) {
        super(id, orderno, quantity, price, validity, modified, created);
        this._usesleft   = usesleft;
    }
    
    public int      getUsesLeft() {
        return      _usesleft;
    }
    
    public boolean  hasUsesLeft() {
        return      _usesleft > 0;
    }
    
    /**
     * Only the id, order number, quantity, price and validity are carried over from the
     * intermediate certificate. Because the six-argument constructor is used, the result's
     * modified and created timestamps are null.
     */
    public static VoucherInfo produceVoucherInfo(Pair2<String, Object> entry) {
        CertificateInfo info = CertificateInfo.produceCertificateInfo(entry);
        return new VoucherInfo
        (
            info.getID()                        ,
            info.getOrderNo()                   ,
            entry.getNumber("uses-left").intValue(),
            info.getQuantity()                  ,
            info.getPrice()                     ,
            info.getValidity()
        );
    }
    
    /**
     * The parent must read its fields before the count, matching the order in writeToParcel.
     */
    protected VoucherInfo(Parcel src) {
        super(src);
        this._usesleft  = src.readInt();
    }
    
    @Override public int describeContents() { return 0; }
    
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this._usesleft);
    }
    
    @Override public String toString() {
        StringBuffer string = new StringBuffer(super.toString());
        string.append(", uses-left = " + this._usesleft);
        return string.toString();
    }
    
}

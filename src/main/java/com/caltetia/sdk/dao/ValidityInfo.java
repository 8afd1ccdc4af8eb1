/*
 * Describes a validity window made of an optional single date plus start and end timestamps, and
 * classifies it against the current clock as valid, presales or expired. Each check reads
 * System.currentTimeMillis on every call, so these results, and the ordering compareTo gives, can
 * change over time for the same object. Instances come from a key/value map, a constructor or a
 * Parcel. Both timestamps must be non-null for the checks and for writeToParcel.
 */
package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Date;
import java.sql.Timestamp;

import util.DateParser;
import util.Pair2;

public class ValidityInfo implements Comparable<ValidityInfo>, Parcelable {
    
    private static final String                                             _TAG         = "com.caltetia.sdk.dao.mRetailValidityInfo";
    
    public static final Parcelable.Creator<ValidityInfo>                    CREATOR      
        = new Parcelable.Creator<ValidityInfo>() {
            @Override public ValidityInfo  createFromParcel(Parcel src) { return new ValidityInfo(src); }
            @Override public ValidityInfo[] newArray(int         size) { return new ValidityInfo[size]; }
        }
    ;
    
    /**
     * Optional date: the two-argument constructor leaves it null, and the Parcel format marks
     * whether it is present with a leading flag.
     */
    private Date                                                            _validon;
    private Timestamp                                                       _validfrom;
    private Timestamp                                                       _validto;
    
    public ValidityInfo(Timestamp validfrom, Timestamp validto) {
        this(null, validfrom, validto);
    }
    
    public ValidityInfo(Date validon, Timestamp validfrom, Timestamp validto) {
        super();
        this._validon    = validon;
        this._validfrom  = validfrom;
        this._validto    = validto;
    }
    
    /**
     * Passes "date" through DateParser, first turning non-string values into strings, and reads
     * "start" and "end" through the map's timestamp lookup. A missing "date" gives a null date.
     */
    public static ValidityInfo produceInfo(Pair2<String, Object> validity) {
        return new ValidityInfo
        (
            validity.get("date") == null ? null : DateParser.parse(validity.get("date") == null ? null : validity.get("date") instanceof String ? (String)validity.get("date") : String.valueOf(validity.get("date"))),
            validity.getTimestamp("start"),
            validity.getTimestamp("end"  )
        );
    }
    
    private ValidityInfo(Parcel src) {
        super();
        // Flag 1 means a date follows as epoch milliseconds and 0 means none, mirroring
        // writeToParcel; the two timestamps follow in both cases.
        if(src.readInt() == 1) {
            this._validon = new Date(src.readLong());
        }
        else {
            this._validon   = null;
        }
        this._validfrom = new Timestamp(src.readLong());
        this._validto   = new Timestamp(src.readLong());
    }
    
    @Override public int describeContents() { return 0; }
    
    /**
     * Writes a presence flag before the optional date so the reader knows whether to consume a
     * long. Start and end are written unconditionally, so they must not be null here.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        if(this._validon == null) {
            dest.writeInt (0);
        }
        else {
            dest.writeInt (1);
            dest.writeLong(this._validon .getTime());
        }
        dest.writeLong(this._validfrom .getTime());
        dest.writeLong(this._validto   .getTime());
    }
    
    public Date      getValidOn()   { return this._validon;   }
    public Timestamp getValidFrom() { return this._validfrom; }
    public Timestamp getValidTo()   { return this._validto;   }
    
    public boolean   isValid() {
        return this.isValid(null);
    }
    
    /**
     * True only while now is strictly between start and end and, when a date is given, that date
     * is strictly between them too. The bounds are exclusive, so a window starting exactly now is
     * not yet valid.
     */
    public boolean   isValid(Timestamp date) {
        Timestamp      now   = new Timestamp(System.currentTimeMillis());
        return( (this._validfrom.before(now ) && this._validto.after(now ))
          && ( date      == null ||
            (    this._validfrom.before(date) &&  this._validto.after(date))
        )
    );
    }
    
    public boolean   isPresales() {
        return this.isPresales(null);
    }
    
    /**
     * True when the window starts after now and, if a date is given, also after that date; a
     * window that has already begun is never presales.
     */
    public boolean   isPresales(Timestamp date) {
        Timestamp now   = new Timestamp(System.currentTimeMillis());
        return(  this._validfrom.after(now ) &&
            (   date      == null ||
                (    this._validfrom.after(date))
        )
    );
    }
    
    public boolean   isExpired() {
        return this.isExpired(null);
    }
    
    /**
     * True when the window ended before now or, if a date is given, before that date, so a past
     * date can mark an otherwise current window as expired.
     */
    public boolean   isExpired(Timestamp date) {
        Timestamp now   = new Timestamp(System.currentTimeMillis());
        return(  this._validto.before(now ) ||
            (   date     != null &&
                (    this._validto.before(date))
        )
    );
    }
    
    /**
     * Orders currently valid windows first, then presales ones, then the rest, and sorts windows
     * in the same state by start time. For example, a valid window compared with a presales one
     * returns -1, and two expired windows compare by their start timestamps.
     */
    @Override public int     compareTo (ValidityInfo comp) {
        if(this.isValid() == comp.isValid() && this.isPresales() == comp.isPresales()) {
            return this.getValidFrom().compareTo(comp.getValidFrom());
        }
        else if(this.isValid()) {
            return  -1;
        }
        else if(comp.isValid()) {
            return   1;
        }
        else if(this.isPresales()) {
            return  -1;
        }
        else if(comp.isPresales()) {
            return   1;
        }
        return 0;
    }
    
    @Override public String toString() {
        StringBuffer string = new StringBuffer();
        string.append("valid-on = " + this._validon);
        string.append(", valid-from = " + this._validfrom);
        string.append(", valid-to = " + this._validto);
        return string.toString();
    }
    
}

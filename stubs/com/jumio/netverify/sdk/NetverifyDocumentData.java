/*
 * Stand-in for the identity-document and payment-card scanning SDK (not served by any registry).
 * This device has no scanner: the platform reports itself unsupported, so the app offers no scan.
 * The data a document scan returns, as the scan screen hands it back in its result intent.
 */
package com.jumio.netverify.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.jumio.netverify.sdk.enums.NVGender;

import java.util.Date;

/**
 * This stub carries only twelve fields of a scanned document, fewer than the SDK's class returns.
 * An instance comes only from a parcel, read in the order writeToParcel writes, with -1 standing
 * for a missing gender or date.
 */
public class NetverifyDocumentData implements Parcelable {

    private String firstName;
    private String middleName;
    private String lastName;
    private NVGender gender;
    private Date dob;
    private Date expiryDate;
    private String idNumber;
    private String issuingCountry;
    private String originatingCountry;
    private String city;
    private String state;
    private String postalCode;

    protected NetverifyDocumentData(Parcel in) {
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        int genderIndex = in.readInt();
        gender = genderIndex < 0 ? null : NVGender.values()[genderIndex];
        long dobTime = in.readLong();
        dob = dobTime < 0 ? null : new Date(dobTime);
        long expiryTime = in.readLong();
        expiryDate = expiryTime < 0 ? null : new Date(expiryTime);
        idNumber = in.readString();
        issuingCountry = in.readString();
        originatingCountry = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeInt(gender == null ? -1 : gender.ordinal());
        dest.writeLong(dob == null ? -1 : dob.getTime());
        dest.writeLong(expiryDate == null ? -1 : expiryDate.getTime());
        dest.writeString(idNumber);
        dest.writeString(issuingCountry);
        dest.writeString(originatingCountry);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NetverifyDocumentData> CREATOR = new Creator<NetverifyDocumentData>() {
        @Override
        public NetverifyDocumentData createFromParcel(Parcel in) {
            return new NetverifyDocumentData(in);
        }

        @Override
        public NetverifyDocumentData[] newArray(int size) {
            return new NetverifyDocumentData[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public NVGender getGender() {
        return gender;
    }

    public Date getDob() {
        return dob;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public String getOriginatingCountry() {
        return originatingCountry;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }
}

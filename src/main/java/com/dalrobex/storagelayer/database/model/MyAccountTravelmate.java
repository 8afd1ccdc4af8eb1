/*
 * Mutable record of a travel companion's personal, contact and passport details, including an
 * optional photo as raw bytes, with equality based on values. equals and hashCode both cover the
 * id, names, title, relationship, Skywards number, email, the two dates, passport number,
 * nationality, both countries and the photo contents. They leave out gender and the two boolean
 * flags, so two objects that differ only in those still compare equal and hash alike.
 */
package com.dalrobex.storagelayer.database.model;

import java.util.Arrays;

import org.joda.time.LocalDate;

public class MyAccountTravelmate {

    private Integer mId;
    private String mFirstName;
    private String mMiddleName;
    private String mLastName;
    private String mTitle;
    private String mGender;
    private String mRelationship;
    private String mSkywardsNumber;
    private String mEmail;
    /**
     * Date of birth and passport expiry are Joda LocalDate values, which hold dates without a time
     * or zone and are compared with LocalDate.equals.
     */
    private LocalDate mDateOfBirth;
    private String mPassportNumber;
    private LocalDate mPassportExpiryDate;
    private String mNatoinality;
    private String mCountryOfIssue;
    private String mCountryOfResidence;
    /**
     * Photo bytes; equality and hashing use the contents of the array, not its reference.
     */
    private byte[] mPhoto;
    private boolean mDelete;
    private boolean mChanged;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer mId) {
        this.mId = mId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public void setMiddleName(String middleName) {
        mMiddleName = middleName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setRelationship(String mRelationship) {
        this.mRelationship = mRelationship;
    }

    public String getSkywardsNumber() {
        return mSkywardsNumber;
    }

    public void setSkywardsNumber(String mSkywardsNumber) {
        this.mSkywardsNumber = mSkywardsNumber;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public LocalDate getDateOfBirth() {
        return mDateOfBirth;
    }

    public void setDateOfBirth(LocalDate mDateOfBirth) {
        this.mDateOfBirth = mDateOfBirth;
    }

    public String getPassportNumber() {
        return mPassportNumber;
    }

    public void setPassportNumber(String mPassportNumber) {
        this.mPassportNumber = mPassportNumber;
    }

    public LocalDate getPassportExpiryDate() {
        return mPassportExpiryDate;
    }

    public void setPassportExpiryDate(LocalDate mPassportExpiryDate) {
        this.mPassportExpiryDate = mPassportExpiryDate;
    }

    public String getNatoinality() {
        return mNatoinality;
    }

    public void setNatoinality(String mNatoinality) {
        this.mNatoinality = mNatoinality;
    }

    public String getCountryOfIssue() {
        return mCountryOfIssue;
    }

    public void setCountryOfIssue(String mCountryOfIssue) {
        this.mCountryOfIssue = mCountryOfIssue;
    }

    public String getCountryOfResidence() {
        return mCountryOfResidence;
    }

    public void setCountryOfResidence(String mCountryOfResidence) {
        this.mCountryOfResidence = mCountryOfResidence;
    }

    /**
     * Returns the stored array itself, so changing its bytes also changes this object's equality
     * and hash.
     */
    public byte[] getPhoto() {
        return mPhoto;
    }

    @Override
    public boolean equals(final Object o) {
        // An object compared with itself is equal at once, without any field checks.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // MyAccountTravelmate.
        if (o == null || getClass() != o.getClass()) return false;

        final MyAccountTravelmate that = (MyAccountTravelmate) o;

        // Each check treats two nulls as equal and a null against a non-null as unequal. The first
        // mismatch returns false without checking the rest.
        if (mCountryOfIssue != null ? !mCountryOfIssue.equals(that.mCountryOfIssue) : that.mCountryOfIssue != null) {
            return false;
        }
        if (mCountryOfResidence != null ? !mCountryOfResidence.equals(that.mCountryOfResidence) : that.mCountryOfResidence != null) {
            return false;
        }
        if (mDateOfBirth != null ? !mDateOfBirth.equals(that.mDateOfBirth) : that.mDateOfBirth != null) return false;
        if (mEmail != null ? !mEmail.equals(that.mEmail) : that.mEmail != null) return false;
        if (mFirstName != null ? !mFirstName.equals(that.mFirstName) : that.mFirstName != null) return false;
        // The id is compared like any other field, so two records with the same id that differ in
        // another covered field are not equal.
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mLastName != null ? !mLastName.equals(that.mLastName) : that.mLastName != null) return false;
        if (mMiddleName != null ? !mMiddleName.equals(that.mMiddleName) : that.mMiddleName != null) return false;

        if (mNatoinality != null ? !mNatoinality.equals(that.mNatoinality) : that.mNatoinality != null) {
            return false;
        }
        if (mPassportExpiryDate != null ? !mPassportExpiryDate.equals(that.mPassportExpiryDate) : that.mPassportExpiryDate != null)
            return false;
        if (mPassportNumber != null ? !mPassportNumber.equals(that.mPassportNumber) : that.mPassportNumber != null)
            return false;
        // Arrays.equals compares the arrays byte by byte and treats two null arrays as equal, so
        // two travelmates with no photo match on this field.
        if (!Arrays.equals(mPhoto, that.mPhoto)) return false;
        if (mRelationship != null ? !mRelationship.equals(that.mRelationship) : that.mRelationship != null)
            return false;
        if (mSkywardsNumber != null ? !mSkywardsNumber.equals(that.mSkywardsNumber) : that.mSkywardsNumber != null)
            return false;
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals checks, using the usual multiply-by-31 scheme and 0
        // for nulls, so equal objects get equal hashes, and int overflow simply wraps. With every
        // field null the result stays 0 at each step, since 31 times 0 plus 0 is 0.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mFirstName != null ? mFirstName.hashCode() : 0);
        result = 31 * result + (mMiddleName != null ? mMiddleName.hashCode() : 0);
        result = 31 * result + (mLastName != null ? mLastName.hashCode() : 0);
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mRelationship != null ? mRelationship.hashCode() : 0);
        result = 31 * result + (mSkywardsNumber != null ? mSkywardsNumber.hashCode() : 0);
        result = 31 * result + (mEmail != null ? mEmail.hashCode() : 0);
        result = 31 * result + (mDateOfBirth != null ? mDateOfBirth.hashCode() : 0);
        result = 31 * result + (mPassportNumber != null ? mPassportNumber.hashCode() : 0);
        result = 31 * result + (mPassportExpiryDate != null ? mPassportExpiryDate.hashCode() : 0);
        result = 31 * result + (mNatoinality != null ? mNatoinality.hashCode() : 0);
        result = 31 * result + (mCountryOfIssue != null ? mCountryOfIssue.hashCode() : 0);
        result = 31 * result + (mCountryOfResidence != null ? mCountryOfResidence.hashCode() : 0);
        // Arrays.hashCode hashes the photo by its contents and gives 0 for a null array.
        result = 31 * result + Arrays.hashCode(mPhoto);
        return result;
    }

    public String getmGender() {
        return mGender;
    }

    public void setmGender(String mGender) {
        this.mGender = mGender;
    }
}

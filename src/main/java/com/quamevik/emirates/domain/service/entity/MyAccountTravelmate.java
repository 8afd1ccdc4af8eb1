/*
 * Mutable record of one travel companion: names, title, relationship, membership number, email,
 * gender, birth and passport dates, passport and country fields, an optional photo, and three
 * booleans (changed, new, delete) that are only stored and read back. Equality and hashing use the
 * identity, contact, passport and photo fields together and leave out the three booleans and
 * gender, so a record flagged for deletion still equals its unflagged copy. Setters do no
 * validation, and every field starts as null or false.
 */
package com.quamevik.emirates.domain.service.entity;

import java.util.Arrays;

public class MyAccountTravelmate {

	private Integer mId;
	private String mFirstName;
	private String mMiddleName;
	private String mLastName;
	private String mTitle;
	private String mRelationship;
	private String mSkywardsNumber;
	private String mEmail;
	private String mGender;
	/**
	 * Joda-Time LocalDate carries no time of day or zone, so birth and expiry dates compare as
	 * calendar dates alone.
	 */
	private org.joda.time.LocalDate mDateOfBirth;
	private String mPassportNumber;
	private org.joda.time.LocalDate mPassportExpiryDate;
	private String mNatoinality;
	private String mCountryOfIssue;
	private String mCountryOfResidence;
	/**
	 * None of the other setters touch these three flags; a caller must set them itself, and they
	 * have no effect on equals or hashCode.
	 */
	private boolean mChanged;
	private boolean mNewTravelmate;
	private boolean mDelete;
	private byte[] mPhoto;

	public boolean isDelete() {
		return mDelete;
	}

	public void setDelete(boolean delete) {
		mDelete = delete;
	}

	public boolean isChanged() {
		return mChanged;
	}

	public void setChanged(boolean changed) {
		mChanged = changed;
	}

	public boolean isNewTravelmate() {
		return mNewTravelmate;
	}

	public void setNewTravelmate(boolean newTravelmate) {
		mNewTravelmate = newTravelmate;
	}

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

	public String getMiddleName() {
		return mMiddleName;
	}

	public void setMiddleName(String mMiddleName) {
		this.mMiddleName = mMiddleName;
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

	public String getRelationship() {
		return mRelationship;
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

	public String getEmail() {
		return mEmail;
	}

	public void setEmail(String mEmail) {
		this.mEmail = mEmail;
	}

	public org.joda.time.LocalDate getDateOfBirth() {
		return mDateOfBirth;
	}

	public void setDateOfBirth(org.joda.time.LocalDate mDateOfBirth) {
		this.mDateOfBirth = mDateOfBirth;
	}

	public String getPassportNumber() {
		return mPassportNumber;
	}

	public void setPassportNumber(String mPassportNumber) {
		this.mPassportNumber = mPassportNumber;
	}

	public org.joda.time.LocalDate getPassportExpiryDate() {
		return mPassportExpiryDate;
	}

	public void setPassportExpiryDate(org.joda.time.LocalDate mPassportExpiryDate) {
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

	public byte[] getPhoto() {
		return mPhoto;
	}

	/**
	 * True only for a non-null array with at least one byte: null gives false, an empty array
	 * gives false, and a one-byte array gives true.
	 */
	public boolean isPhoto() {
		return mPhoto != null && mPhoto.length > 0;
	}

	/**
	 * The array is stored by reference, not copied, and getPhoto returns that same array, so
	 * changing its bytes afterwards changes this object's equality and hash.
	 */
	public void setPhoto(byte[] mPhoto) {
		this.mPhoto = mPhoto;
	}

	/**
	 * Compares every field that hashCode uses, each null-safely: two nulls match, and a null
	 * against a value does not. The exact-class check means a subclass instance never equals a
	 * base instance.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		MyAccountTravelmate travelmate = (MyAccountTravelmate) o;

		if (mCountryOfIssue != null ? !mCountryOfIssue.equals(travelmate.mCountryOfIssue) : travelmate.mCountryOfIssue != null)
			return false;
		if (mCountryOfResidence != null ? !mCountryOfResidence.equals(travelmate.mCountryOfResidence) : travelmate.mCountryOfResidence != null)
			return false;
		if (mDateOfBirth != null ? !mDateOfBirth.equals(travelmate.mDateOfBirth) : travelmate.mDateOfBirth != null) return false;
		if (mEmail != null ? !mEmail.equals(travelmate.mEmail) : travelmate.mEmail != null) return false;
		if (mFirstName != null ? !mFirstName.equals(travelmate.mFirstName) : travelmate.mFirstName != null) return false;
		if (mId != null ? !mId.equals(travelmate.mId) : travelmate.mId != null) return false;
		if (mLastName != null ? !mLastName.equals(travelmate.mLastName) : travelmate.mLastName != null) return false;
		if (mMiddleName != null ? !mMiddleName.equals(travelmate.mMiddleName) : travelmate.mMiddleName != null) return false;
		if (mNatoinality != null ? !mNatoinality.equals(travelmate.mNatoinality) : travelmate.mNatoinality != null) return false;
		if (mPassportExpiryDate != null ? !mPassportExpiryDate.equals(travelmate.mPassportExpiryDate) : travelmate.mPassportExpiryDate != null)
			return false;
		if (mPassportNumber != null ? !mPassportNumber.equals(travelmate.mPassportNumber) : travelmate.mPassportNumber != null)
			return false;
		// Content comparison, so separate arrays with the same bytes match; a null photo and an
		// empty array do not match, even though isPhoto is false for both.
		if (!Arrays.equals(mPhoto, travelmate.mPhoto)) return false;
		if (mRelationship != null ? !mRelationship.equals(travelmate.mRelationship) : travelmate.mRelationship != null) return false;
		if (mSkywardsNumber != null ? !mSkywardsNumber.equals(travelmate.mSkywardsNumber) : travelmate.mSkywardsNumber != null)
			return false;
		if (mTitle != null ? !mTitle.equals(travelmate.mTitle) : travelmate.mTitle != null) return false;

		return true;
	}

	/**
	 * Folds the same fifteen fields as equals in a fixed order with the multiply-by-31 scheme, a
	 * null counting as 0, so equal objects always hash alike.
	 */
	@Override
	public int hashCode() {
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
		// Arrays.hashCode gives 0 for a null array and 1 for an empty one, so a record with every
		// field null hashes to 0, while the same record with an empty photo hashes to 1.
		result = 31 * result + Arrays.hashCode(mPhoto);
		return result;
	}

    /**
     * @return the mGender
     */
    public String getmGender() {
        // Gender is kept outside equals and hashCode, so two records that differ only here compare
        // equal.
        return mGender;
    }

    /**
     * @param gender the mGender to set
     */
    public void setmGender(String gender) {
        this.mGender = gender;
    }

}

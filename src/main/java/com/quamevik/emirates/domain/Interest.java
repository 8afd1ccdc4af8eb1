/*
 * Pairs an interest code with its display text and exposes the two through Selectable as code and
 * name. The parcel stores the text first and the code second, and CREATOR reads them back in that
 * same order, so the two methods must change together.
 */
package com.quamevik.emirates.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is sub class of Selectable and its domain object.
 */
public class Interest implements Parcelable, Selectable
{
	private String mInterest;

	private String mInterestCode;

	public Interest()
	{

	}

	/**
	 * Takes the code first and the text second, the reverse of the parcel order.
	 */
	public Interest(String interestCode, String interest)
	{
		mInterestCode = interestCode;
		mInterest = interest;

	}

	public String getInterest()
	{
		return mInterest;
	}

	public void setInterest(String interest)
	{
		this.mInterest = interest;
	}

	public String getInterestCode()
	{
		return mInterestCode;
	}

	public void setInterestCode(String interestCode)
	{
		mInterestCode = interestCode;
	}

	@Override
	public String getCode()
	{
		return mInterestCode;
	}

	@Override
	public String getName()
	{
		return mInterest;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(mInterest);
		dest.writeString(mInterestCode);
	}

	public static Parcelable.Creator<Interest> CREATOR = new Parcelable.Creator<Interest>()
	{
		@Override
		public Interest createFromParcel(Parcel parcel)
		{
			Interest interest = new Interest();
			// Reads the text before the code, as writeToParcel wrote them.
			interest.setInterest(parcel.readString());
			interest.setInterestCode(parcel.readString());
			return interest;
		}

		@Override
		public Interest[] newArray(int size)
		{
			return new Interest[size];
		}

	};
}

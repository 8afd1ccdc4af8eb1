/*
 * Lets a MyAccountTravelmate cross Android component boundaries by parcelling its fields one by
 * one, including the case of no travelmate. The parcel starts with a presence byte. If that byte
 * is set, the parcel then holds the id, the contact and passport strings, a length-prefixed photo,
 * both dates as dd-MMM-yyyy text and three state flags. CREATOR reads the same sequence, so a
 * field added to writeToParcel must be read at the same point there.
 */
package com.quamevik.emirates.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;

import org.joda.time.format.DateTimeFormat;

public class MyAccountTravelmateWrapper implements Parcelable
{

	private MyAccountTravelmate mTravelmate;

	/**
	 * The writer and reader share this pattern for the date of birth and passport expiry. For
	 * example, 5 March 1990 prints as 05-Mar-1990, and the month text follows the formatter's
	 * default locale.
	 */
	private static final String EMIRATES_DATE_FORMAT = "dd-MMM-yyyy";

	public MyAccountTravelmateWrapper(MyAccountTravelmate travelmate)
	{
		this.mTravelmate = travelmate;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		int flagYes = 1;
		// Presence byte: 1 when a travelmate follows, 0 when the parcel ends here.
		// createFromParcel checks it first.
		dest.writeByte((byte) (mTravelmate != null ? flagYes : 0));
		if (mTravelmate != null)
		{
			// writeInt needs a primitive, so a null id is written as -1. The reader treats -1 as
			// absent, so an id of -1 comes back unset.
			if (mTravelmate.getId() == null)
			{
				dest.writeInt(-1);
			}
			else
			{
				dest.writeInt(mTravelmate.getId());
			}
			dest.writeString(mTravelmate.getFirstName());
			dest.writeString(mTravelmate.getMiddleName());
			dest.writeString(mTravelmate.getLastName());
			dest.writeString(mTravelmate.getTitle());
			dest.writeString(mTravelmate.getRelationship());
			dest.writeString(mTravelmate.getSkywardsNumber());
			dest.writeString(mTravelmate.getNatoinality());
			dest.writeString(mTravelmate.getEmail());

			// The length prefix lets the reader size the array before readByteArray. A null photo
			// and an empty one both write 0, and neither is set on the rebuilt travelmate.
			if (mTravelmate.getPhoto() != null)
			{
				dest.writeInt(mTravelmate.getPhoto().length);
				dest.writeByteArray(mTravelmate.getPhoto());
			}
			else
			{
				dest.writeInt(0);
			}
			if (mTravelmate.getDateOfBirth() != null)
			{
				// Dates travel as text in EMIRATES_DATE_FORMAT. A missing date is written as a
				// null string, which the reader skips.
				dest.writeString(DateTimeFormat.forPattern(EMIRATES_DATE_FORMAT).print(mTravelmate.getDateOfBirth()));
			}
			else
			{
				dest.writeString(null);
			}
			dest.writeString(mTravelmate.getPassportNumber());

			if (mTravelmate.getPassportExpiryDate() != null)
			{
				dest.writeString(DateTimeFormat.forPattern(EMIRATES_DATE_FORMAT).print(mTravelmate.getPassportExpiryDate()));
			}
			else
			{
				dest.writeString(null);
			}

			dest.writeString(mTravelmate.getCountryOfIssue());
			dest.writeString(mTravelmate.getCountryOfResidence());

			// The three flags are written as bytes, 1 for true, in the order new, changed, delete.
			dest.writeByte((byte) (mTravelmate.isNewTravelmate() ? flagYes : 0));
			dest.writeByte((byte) (mTravelmate.isChanged() ? flagYes : 0));
			dest.writeByte((byte) (mTravelmate.isDelete() ? flagYes : 0));
		}
	}

	public static final Parcelable.Creator<MyAccountTravelmateWrapper> CREATOR = new Parcelable.Creator<MyAccountTravelmateWrapper>()
	{
		@Override
		public MyAccountTravelmateWrapper createFromParcel(Parcel parcel)
		{
			// 0 means the writer had no travelmate, so the wrapper is rebuilt empty and nothing
			// more is read.
			if (parcel.readByte() == 0)
			{
				return new MyAccountTravelmateWrapper(null);
			}
			MyAccountTravelmate mTravelmate = new MyAccountTravelmate();
			// Boxed for the -1 check; any other value, including 0, becomes the id.
			Integer id = parcel.readInt();
			if (id != -1)
			{
				mTravelmate.setId(id); // Read Integer id
			}
			mTravelmate.setFirstName(parcel.readString());
			mTravelmate.setMiddleName(parcel.readString());
			mTravelmate.setLastName(parcel.readString());
			mTravelmate.setTitle(parcel.readString());
			mTravelmate.setRelationship(parcel.readString());
			mTravelmate.setSkywardsNumber(parcel.readString());
			mTravelmate.setNatoinality(parcel.readString());
			mTravelmate.setEmail(parcel.readString());

			int photoSize = parcel.readInt();
			if (photoSize > 0)
			{
				byte[] photoBytes = new byte[photoSize];
				// The array handed to readByteArray must match the written length, which the
				// preceding int supplies.
				parcel.readByteArray(photoBytes);
				mTravelmate.setPhoto(photoBytes);
			}

			String dateOfBirth = parcel.readString();
			if (dateOfBirth != null)
			{
				// Parsed with the same pattern that printed it, giving a LocalDate.
				mTravelmate.setDateOfBirth(DateTimeFormat.forPattern(EMIRATES_DATE_FORMAT).parseLocalDate(dateOfBirth));
			}

			mTravelmate.setPassportNumber(parcel.readString());
			String passportExpiryDate = parcel.readString();
			if (passportExpiryDate != null)
			{
				mTravelmate.setPassportExpiryDate(DateTimeFormat.forPattern(EMIRATES_DATE_FORMAT).parseLocalDate(passportExpiryDate));
			}
			mTravelmate.setCountryOfIssue(parcel.readString());
			mTravelmate.setCountryOfResidence(parcel.readString());

			// The flag bytes are read in the written order: new, changed, delete.
			mTravelmate.setNewTravelmate(parcel.readByte() != 0);
			mTravelmate.setChanged(parcel.readByte() != 0);
			mTravelmate.setDelete(parcel.readByte() != 0);

			MyAccountTravelmateWrapper wrapper = new MyAccountTravelmateWrapper(mTravelmate);

			return wrapper;
		}

		@Override
		public MyAccountTravelmateWrapper[] newArray(int size)
		{
			return new MyAccountTravelmateWrapper[size];
		}
	};

	/**
	 * Null when the wrapper was built, or unparcelled, without a travelmate.
	 */
	public MyAccountTravelmate getmTravelmate()
	{
		return mTravelmate;
	}

	public void setmTravelmate(MyAccountTravelmate travelmate)
	{
		this.mTravelmate = travelmate;
	}
}

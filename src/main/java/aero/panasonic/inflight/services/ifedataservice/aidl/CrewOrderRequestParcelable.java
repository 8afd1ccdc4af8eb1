/*
 * Carries a crew order action through a Parcel: the RequestType plus order status, id, seat,
 * language, comment, items, crew id, amount and a force-complete flag. The full constructor sets
 * every field, while the setters let single values change. readFromParcel and writeToParcel share
 * one fixed order, and the Parcel constructor delegates to readFromParcel.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class CrewOrderRequestParcelable implements Parcelable {
	
	private RequestType mRequestType;
	
	/**
	 * The empty defaults are overwritten by the only non-Parcel constructor, which assigns every
	 * field from its arguments, null ones included.
	 */
	private String mOrderStatus = "";
	private String mOrderId = "";
	private String mSeat = "";
	private String mLanguage = "";
	private String mComment = "";
	private String mItems = "";
	private String mCrewId = "";
	private String mAmount = "";
	/**
	 * Not a string like the other order fields; it goes over as an int.
	 */
	private boolean mForceComplete;
	
	/**
	 * Takes the values in the same order they are written to the Parcel, with the type first and
	 * the flag last.
	 */
	public CrewOrderRequestParcelable(RequestType RequestType, String OrderStatus, String OrderId, String Seat,
			String Language, String Comment, String Items, String CrewId, String Amount, boolean ForceComplete) {
		this.mRequestType = RequestType;
		this.mOrderStatus = OrderStatus;
		this.mOrderId = OrderId;
		this.mSeat = Seat;
		this.mLanguage = Language;
		this.mComment = Comment;
		this.mItems = Items;
		this.mCrewId = CrewId;
		this.mAmount = Amount;
		this.mForceComplete = ForceComplete;
	}
	
	
	public CrewOrderRequestParcelable(Parcel in) {
		readFromParcel(in);
	}	
	
    @Override
    public int describeContents() {
        return 0;
    }
    

	/**
	 * Order: type id, then status, order id, seat, language, comment, items, crew id, amount, and
	 * last the flag; this must mirror writeToParcel.
	 */
	public void readFromParcel(Parcel in) {
		int _RequestType = in.readInt();

		// The id comes back through getRequestTypeId, the reverse of what writeToParcel writes.
		mRequestType = RequestType.getRequestTypeById(_RequestType);
		mOrderStatus = in.readString();
		mOrderId =  in.readString();
		mSeat = in.readString();
		mLanguage = in.readString();
		mComment = in.readString();
		mItems = in.readString();
		mCrewId = in.readString();
		mAmount = in.readString();
		
		int forceComplete = in.readInt();
		// Only exactly 1 gives true; 0 or any other int gives false, which matches the 1 or 0 that
		// writeToParcel writes.
		mForceComplete = (forceComplete == 1) ? true : false;
		
	}	

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// mRequestType must be non-null, since its id is the first value read back.
		dest.writeInt(mRequestType.getRequestTypeId());		
		dest.writeString(mOrderStatus);
		dest.writeString(mOrderId);
		dest.writeString(mSeat);
		dest.writeString(mLanguage);
		dest.writeString(mComment);
		dest.writeString(mItems);
		dest.writeString(mCrewId);
		dest.writeString(mAmount);
		// The boolean is written as the int 1 or 0, and readFromParcel reads it back with readInt.
		dest.writeInt(mForceComplete ? 1 : 0);

	}	
	
    public static final Parcelable.Creator<CrewOrderRequestParcelable> CREATOR = new Parcelable.Creator<CrewOrderRequestParcelable>() {
        @Override
        public CrewOrderRequestParcelable createFromParcel(Parcel in) {
            return new CrewOrderRequestParcelable(in);
        }

        @Override
        public CrewOrderRequestParcelable[] newArray(int size) {
            return new CrewOrderRequestParcelable[size];
        }
    };

    
    @Override
	public String toString() {
		// All ten fields are printed, with no separators between the labels.
		return "CrewOrderRequestParcelable [RequestType=" + mRequestType
				+ "OrderStatus =" + mOrderStatus + "Order Id = "
				+ mOrderId + "Seat = " + mSeat + "Language = " + mLanguage
				+ "Comment = " + mComment + "Items = " + mItems
				+ "Crew Id = " + mCrewId + "Amount = " + mAmount
				+ "Force Complete = " + mForceComplete +"]";
	}


	public String getAmount() {
		return mAmount;
	}
	

	public String getComment() {
		return mComment;
	}


	public String getCrewId() {
		return mCrewId;
	}


	public String getItems() {
		return mItems;
	}


	public String getLanguage() {
		return mLanguage;
	}


	public String getOrderId() {
		return mOrderId;
	}


	public String getOrderStatus() {
		return mOrderStatus;
	}


	public RequestType getRequestType() {
		return mRequestType;
	}


	public String getSeat() {
		return mSeat;
	}


	public boolean isForceComplete() {
		return mForceComplete;
	}


	public void setAmount(String mAmount) {
		this.mAmount = mAmount;
	}


	public void setComment(String mComment) {
		this.mComment = mComment;
	}


	public void setCrewId(String mCrewId) {
		this.mCrewId = mCrewId;
	}


	public void setForceComplete(boolean mForceComplete) {
		this.mForceComplete = mForceComplete;
	}


	public void setItems(String mItems) {
		this.mItems = mItems;
	}


	public void setLanguage(String mLanguage) {
		this.mLanguage = mLanguage;
	}


	public void setOrderId(String mOrderId) {
		this.mOrderId = mOrderId;
	}


	public void setOrderStatus(String mOrderStatus) {
		this.mOrderStatus = mOrderStatus;
	}


	public void setRequestType(RequestType mRequestType) {
		this.mRequestType = mRequestType;
	}


	public void setSeat(String mSeat) {
		this.mSeat = mSeat;
	}
    
}

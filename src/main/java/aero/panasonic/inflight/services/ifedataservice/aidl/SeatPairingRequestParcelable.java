/*
 * Carries a seat-pairing request: a RequestType plus seat number, passcode, device name, display
 * message, auth token, pair mode and a list of pairing capability strings. Three constructors fill
 * different subsets of these fields, and any field left unset is written to the parcel as null.
 * writeToParcel and readFromParcel share one field order, with the request type sent as its
 * integer id, and CREATOR rebuilds instances through the Parcel constructor.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SeatPairingRequestParcelable implements Parcelable {

	private RequestType mRequestType;
	private String mSeatNumber;
	private String mPasscode;
	private String mDeviceName;
	private String mMessageToDisplay;
	private String mAuthToken;
	/**
	 * Null unless set through the seven-argument constructor or setPairingCapability; after
	 * readFromParcel it is always a non-null ArrayList.
	 */
	private List<String> mPairingCapability;
	private String mPairMode;

	public SeatPairingRequestParcelable(Parcel parcel) {
		readFromParcel(parcel);
	}

	/**
	 * Sets only the request type and pair mode; seat, passcode, device name, message, token and
	 * capability list stay null.
	 */
	public SeatPairingRequestParcelable(RequestType requestType,
			String pairingMode) {
		this.mRequestType = requestType;
		this.mPairMode = pairingMode;
	}

	/**
	 * Like the seven-argument form but without capabilities; the list and the pair mode stay null.
	 */
	public SeatPairingRequestParcelable(RequestType requestType,
			String seatNumber, String passcode, String deviceName,
			String messsageToDisplay, String authToken) {
		this.mRequestType = requestType;
		this.mSeatNumber = seatNumber;
		this.mPasscode = passcode;
		this.mDeviceName = deviceName;
		this.mMessageToDisplay = messsageToDisplay;
		this.mAuthToken = authToken;
	}

	public SeatPairingRequestParcelable(RequestType requestType,
			String seatNumber, String passcode, String deviceName,
			String messsageToDisplay, List<String> pairingCapability,
			String authToken) {
		this.mRequestType = requestType;
		this.mSeatNumber = seatNumber;
		this.mPasscode = passcode;
		this.mDeviceName = deviceName;
		this.mMessageToDisplay = messsageToDisplay;
		this.mAuthToken = authToken;
		this.mPairingCapability = pairingCapability;
	}

	/**
	 * Must mirror writeToParcel: type id, then six strings in the order seat, passcode, device
	 * name, message, token, pair mode, and the list last.
	 */
	public void readFromParcel(Parcel parcel) {
		mRequestType = RequestType.getRequestTypeById(parcel.readInt());
		mSeatNumber = parcel.readString();
		mPasscode = parcel.readString();
		mDeviceName = parcel.readString();
		mMessageToDisplay = parcel.readString();
		mAuthToken = parcel.readString();
		mPairMode = parcel.readString();
		// A fresh list is made on every read because readList appends to the list it is given. The
		// null class loader is enough since the entries are plain strings.
		mPairingCapability = new ArrayList();
		parcel.readList(mPairingCapability, null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The request type must be non-null, because its id is read directly.
		parcel.writeInt(mRequestType.getRequestTypeId());
		parcel.writeString(mSeatNumber);
		parcel.writeString(mPasscode);
		parcel.writeString(mDeviceName);
		parcel.writeString(mMessageToDisplay);
		parcel.writeString(mAuthToken);
		parcel.writeString(mPairMode);
		// Written last, so the matching readList in readFromParcel has to stay last as well.
		parcel.writeList(mPairingCapability);

	}

	@Override
	public String toString() {
		// Prints only seat, device name and message; passcode, token, pair mode and capabilities
		// do not appear.
		return "SeatPairingRequestParcelable [mSeatNumber=" + mSeatNumber
				+ ", mDeviceName=" + mDeviceName + ", mMessageToDisplay="
				+ mMessageToDisplay + "]";
	}

	/**
	 * @return the mSeatNumber
	 */
	public String getSeatNumber() {
		return mSeatNumber;
	}

	/**
	 * @param mSeatNumber
	 *            the mSeatNumber to set
	 */
	public void setSeatNumber(String mSeatNumber) {
		this.mSeatNumber = mSeatNumber;
	}

	/**
	 * @return the mPasscode
	 */
	public String getPasscode() {
		return mPasscode;
	}

	/**
	 * @param mPasscode
	 *            the mPasscode to set
	 */
	public void setPasscode(String mPasscode) {
		this.mPasscode = mPasscode;
	}

	/**
	 * @return the mDeviceName
	 */
	public String getDeviceName() {
		return mDeviceName;
	}

	/**
	 * @param mDeviceName
	 *            the mDeviceName to set
	 */
	public void setDeviceName(String mDeviceName) {
		this.mDeviceName = mDeviceName;
	}

	/**
	 * @return the mMessageToDisplay
	 */
	public String getMessageToDisplay() {
		return mMessageToDisplay;
	}

	/**
	 * @param mMessageToDisplay
	 *            the mMessageToDisplay to set
	 */
	public void setMessageToDisplay(String mMessageToDisplay) {
		this.mMessageToDisplay = mMessageToDisplay;
	}

	/**
	 * @return the mAuthToken
	 */
	public String getAuthToken() {
		return mAuthToken;
	}

	/**
	 * @param mAuthToken
	 *            the mAuthToken to set
	 */
	public void setAuthToken(String mAuthToken) {
		this.mAuthToken = mAuthToken;
	}

	/**
	 * @return the mPairingCapability
	 */
	public List<String> getPairingCapability() {
		return mPairingCapability;
	}

	/**
	 * @param mPairingCapability
	 *            the mPairingCapability to set
	 */
	public void setPairingCapability(List<String> mPairingCapability) {
		this.mPairingCapability = mPairingCapability;
	}

	/**
	 * @return the mRequestType
	 */
	public RequestType getRequestType() {
		return mRequestType;
	}

	/**
	 * @param mRequestType
	 *            the mRequestType to set
	 */
	public void setRequestType(RequestType mRequestType) {
		this.mRequestType = mRequestType;
	}

	/**
	 * @return the mPairMode
	 */
	public String getPairMode() {
		return mPairMode;
	}

	/**
	 * @param mPairMode
	 *            the mPairMode to set
	 */
	public void setPairMode(String mPairMode) {
		this.mPairMode = mPairMode;
	}

	/**
	 * Android finds this field by name when unparceling; createFromParcel delegates to the Parcel
	 * constructor, and newArray returns an array of nulls.
	 */
	public static final Parcelable.Creator<SeatPairingRequestParcelable> CREATOR = new Parcelable.Creator<SeatPairingRequestParcelable>() {
		public SeatPairingRequestParcelable createFromParcel(Parcel in) {
			return new SeatPairingRequestParcelable(in);
		}

		public SeatPairingRequestParcelable[] newArray(int size) {
			return new SeatPairingRequestParcelable[size];
		}
	};
}

/*
 * Carries a pay-per-view request across a Binder call. It holds a main request type, an optional
 * sub-request type, and form id, bundle id, payment token and ppv token strings. Each constructor
 * fills the strings it doesn't take with empty values, so before sending only mSubRequestType can
 * be null. writeToParcel and readFromParcel share one order: type id, bundle id, form id, sub-type
 * id, payment token, ppv token. Writing fills a missing sub-type with the main type, so a received
 * object always has one.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class PayPerViewRequestParcelable implements Parcelable {
	private String mFormId;
	private String mBundleId;
	private RequestType mRequestType;
	private RequestType mSubRequestType;
	private String mPaymentToken;
	private String mPpvToken;
	
	/**
	 * mSubRequestType stays null here until it is set, or until writeToParcel copies the main type
	 * into it.
	 */
	public PayPerViewRequestParcelable(RequestType requestTyp) {
		mFormId = "";
		mBundleId = "";
		mPaymentToken = "";
		mPpvToken = "";
		mRequestType = requestTyp;
	}

	/**
	 * Builds the token-carrying form of the request; the form id is empty and the sub-type is left
	 * null.
	 */
	public PayPerViewRequestParcelable(RequestType requestTyp,
			String bundleId,
			String paymentToken, 
			String ppvToken) {
		mFormId = "";
		mRequestType = requestTyp;
		mBundleId = bundleId;
		mPaymentToken = paymentToken;
		mPpvToken = ppvToken;
	}

	/**
	 * Builds the form-based request; both tokens are empty.
	 */
	public PayPerViewRequestParcelable(RequestType requestTyp,
			String formId,
			String bundleId, 
			RequestType subRequestType) {
		mPaymentToken = "";
		mPpvToken = "";
		mRequestType = requestTyp;
		mBundleId = bundleId;
		mFormId = formId;
		mSubRequestType = subRequestType;
	}

	/**
	 * readFromParcel overwrites every preset string, so after unparcelling each holds whatever the
	 * sender wrote.
	 */
	public PayPerViewRequestParcelable(Parcel parcel) {
		mFormId = "";
		mBundleId = "";
		mPaymentToken = "";
		mPpvToken = "";
		readFromParcel(parcel);
	}

	public static final Parcelable.Creator<PayPerViewRequestParcelable> CREATOR = new Parcelable.Creator<PayPerViewRequestParcelable>() {
		@Override
		public PayPerViewRequestParcelable createFromParcel(Parcel in) {
			return new PayPerViewRequestParcelable(in);
		}

		@Override
		public PayPerViewRequestParcelable[] newArray(int size) {
			return new PayPerViewRequestParcelable[size];
		}
	};

	public void readFromParcel(Parcel parcel) {
		mRequestType = RequestType.getRequestTypeById(parcel.readInt());
		mBundleId = parcel.readString();
		mFormId = parcel.readString();
		// There is always an id to read here, because the writer replaces a null sub-type with the
		// main type before writing.
		mSubRequestType = RequestType.getRequestTypeById(parcel.readInt());
		mPaymentToken = parcel.readString();
		mPpvToken = parcel.readString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(mRequestType.getRequestTypeId());
		parcel.writeString(mBundleId);
		parcel.writeString(mFormId);
		// The assignment stays on the object, so after one write getSubRequestType returns the
		// main type instead of null.
		if (mSubRequestType == null) {
			mSubRequestType = mRequestType;
		}
		parcel.writeInt(mSubRequestType.getRequestTypeId());
		parcel.writeString(mPaymentToken);
		parcel.writeString(mPpvToken);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The tokens are not included in the text.
	 */
	public String toString() {
		return "ExtvMetadataRequestParcelable ["
				+ "RequestType="
				+ mRequestType
				+ "BundleId ="
				+ mBundleId
				+ "Form Id = "
				+ mFormId
				+ "SubRequestType = "
				+ mSubRequestType
				+ "]";
	}

	public String getFormId() {
		return mFormId;
	}

	/**
	 * Returns mBundleId; getMediaId and setMediaId are the accessors for the bundle id.
	 */
	public String getMediaId() {
		return mBundleId;
	}

	public String getPaymentToken() {
		return mPaymentToken;
	}

	public String getPpvToken() {
		return mPpvToken;
	}

	public RequestType getRequestType() {
		return mRequestType;
	}

	public RequestType getSubRequestType() {
		return mSubRequestType;
	}

	public void setFormId(String formId) {
		this.mFormId = formId;
	}

	public void setMediaId(String bundleId) {
		this.mBundleId = bundleId;
	}

	public void setPaymentToken(String paymentToken) {
		this.mPaymentToken = paymentToken;
	}

	public void setPpvToken(String ppvToken) {
		this.mPpvToken = ppvToken;
	}

	public void setRequestType(RequestType requestTyp) {
		this.mRequestType = requestTyp;
	}

	public void setSubRequestType(RequestType subRequestType) {
		this.mSubRequestType = subRequestType;
	}
}

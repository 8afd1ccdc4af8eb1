/*
 * Carries a route query's filter across a Binder boundary: a language, a flight number, departure
 * and arrival IATA codes and an integer ground flag. Callers build one with the five-argument
 * constructor or receive one through CREATOR, which calls the Parcel constructor. writeToParcel
 * and readFromParcel handle the same five fields in the same order, and the two must stay in step
 * or values land in the wrong fields.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutesFilterParcelable implements Parcelable {
	private String mLanguage;
	private String flightNumber;
	private String departureIata ;
	private String arrivalIata ;
	/**
	 * Kept as an int, not a boolean, both in memory and on the wire; the Parcel constructor seeds
	 * it with 1 before the read replaces it.
	 */
	private int isGround;

	public RoutesFilterParcelable(String mLanguage, String flightNumber,
			String departureIata, String arrivalIata, int isGround) {
		this.mLanguage = mLanguage;
		this.flightNumber = flightNumber;
		this.departureIata = departureIata;
		this.arrivalIata = arrivalIata;
		this.isGround = isGround;
	}
	/**
	 * Seeds every field with a default, then readFromParcel overwrites all five with whatever the
	 * parcel holds, including null for a string that was written as null.
	 */
	public RoutesFilterParcelable(Parcel parcel) {
		mLanguage = "";
		flightNumber = "";
		departureIata = "";
		arrivalIata = "";
		isGround = 1;
		readFromParcel(parcel);
	}
	/**
	 * Reads the four strings and then the int in exactly the order writeToParcel writes them;
	 * reading one out of turn shifts every later value into the wrong field.
	 */
	public void readFromParcel(Parcel parcel) {
		mLanguage = parcel.readString();
		flightNumber = parcel.readString();
		departureIata = parcel.readString();
		arrivalIata = parcel.readString();
		isGround = parcel.readInt();
	}

	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(mLanguage);
		parcel.writeString(flightNumber);
		parcel.writeString(departureIata);
		parcel.writeString(arrivalIata);
		parcel.writeInt(isGround);
	}

	@Override
	public String toString() {
		return "RoutesFilterParcelable [Language =" +  mLanguage + ", FlightNumber = " + flightNumber+ ", Departure Iata = " +departureIata
				+ ", Arrival Iata = " + arrivalIata + ", isGround = "+ isGround + "]";
	}

	/**
	 * @return the mLanguage
	 */
	public String getLanguage() {
		return mLanguage;
	}

	/**
	 * @param mLanguage the mLanguage to set
	 */
	public void setLanguage(String mLanguage) {
		this.mLanguage = mLanguage;
	}

	/**
	 * @return the flightNumber
	 */
	public String getFlightNumber() {
		return flightNumber;
	}

	/**
	 * @param flightNumber the flightNumber to set
	 */
	public void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}

	/**
	 * @return the departureIata
	 */
	public String getDepartureIata() {
		return departureIata;
	}

	/**
	 * @param departureIata the departureIata to set
	 */
	public void setDepartureIata(String departureIata) {
		this.departureIata = departureIata;
	}

	/**
	 * @return the arrivalIata
	 */
	public String getArrivalIata() {
		return arrivalIata;
	}

	/**
	 * @param arrivalIata the arrivalIata to set
	 */
	public void setArrivalIata(String arrivalIata) {
		this.arrivalIata = arrivalIata;
	}

	/**
	 * @return the isGround
	 */
	public int getIsGround() {
		return isGround;
	}

	/**
	 * @param isGround the isGround to set
	 */
	public void setIsGround(int isGround) {
		this.isGround = isGround;
	}



	/**
	 * Android looks this field up by name to rebuild instances; createFromParcel delegates to the
	 * Parcel constructor, and newArray returns an array of nulls of the given size.
	 */
	public static final Parcelable.Creator<RoutesFilterParcelable> CREATOR = new Parcelable.Creator<RoutesFilterParcelable>() {
		public RoutesFilterParcelable createFromParcel(Parcel in) {
			return new RoutesFilterParcelable(in);
		}

		public RoutesFilterParcelable[] newArray(int size) {
			return new RoutesFilterParcelable[size];
		}
	};
}

/*
 * Holds the flight, booking and passenger details that the email and SMS share requests have in
 * common. The fields are package-private and have no setters, so subclasses in this package fill
 * them in their constructors, and callers read them through the getters. PassengerDetails compares
 * by all five of its fields.
 */
package com.dalrobex.modules.trips;

import java.util.List;

public class ShareBoardingpassModel {
	List<PassengerDetails> passengerDetailsList;
	String pnrLastName;
	String flightNumber;
	String seatNumber;
	String pnr;
	String flightDepartureDate;

	public String getFlightNo() {
		return flightNumber;
	}

	public String getFlightDepartureDate() {
		return flightDepartureDate;
	}

	public String getPnrLastName() {
		return pnrLastName;
	}

	public String getPnr() {
		return pnr;
	}

	public String getSeatNumber() {
		return seatNumber;
	}

	public List<PassengerDetails> getPassengerInfo() {
		return passengerDetailsList;
	}

	public static class PassengerDetails {
		String passengerFirstName;
		String passengerLastName;
		String passengerReference;
		String passengerSequenceNumber;
		boolean isInfant;

		public PassengerDetails(String passengerFirstName, String passengerLastName, String passengerReference, String passengerSequenceNumber, boolean isInfant) {
			this.passengerFirstName = passengerFirstName;
			this.passengerLastName = passengerLastName;
			this.passengerReference = passengerReference;
			this.passengerSequenceNumber = passengerSequenceNumber;
			this.isInfant = isInfant;
		}

		public String getPassengerFirstName() {
			return passengerFirstName;
		}

		public String getPassengerLastName() {
			return passengerLastName;
		}

		public String getPassengerReference() {
			return passengerReference;
		}

		public String getPassengerSequenceNumber() {
			return passengerSequenceNumber;
		}

		public boolean isInfant() {
			return isInfant;
		}

		/**
		 * Two objects are equal only when their classes match exactly and all five fields match.
		 * Every string field on this object must be non-null, or equals throws
		 * NullPointerException.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			PassengerDetails that = (PassengerDetails) o;

			if (isInfant != that.isInfant) return false;
			if (!passengerFirstName.equals(that.passengerFirstName))
				return false;
			if (!passengerLastName.equals(that.passengerLastName))
				return false;
			if (!passengerReference.equals(that.passengerReference))
				return false;
			return passengerSequenceNumber.equals(that.passengerSequenceNumber);

		}

		@Override
		public int hashCode() {
			// Combines the fields in a fixed order with multiplier 31, and the infant flag adds 1
			// or 0 last. As in equals, a null string field throws. For example, two passengers who
			// differ only in isInfant get hashes exactly 1 apart.
			int result = passengerFirstName.hashCode();
			result = 31 * result + passengerLastName.hashCode();
			result = 31 * result + passengerReference.hashCode();
			result = 31 * result + passengerSequenceNumber.hashCode();
			result = 31 * result + (isInfant ? 1 : 0);
			return result;
		}
	}
}

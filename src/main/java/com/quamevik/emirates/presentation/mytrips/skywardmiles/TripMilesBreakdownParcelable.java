/*
 * Carries one trip's miles breakdown between Android components as a Parcelable. It holds Skywards
 * miles and tier miles with their flight, promo and class bonuses, plus the route, ticket class,
 * fare type, booking type and class-bonus class type as strings. Callers fill it through the
 * setters, writeToParcel flattens the 13 values into a Parcel, and CREATOR rebuilds a fresh
 * instance by reading them back in the same sequence.
 */
package com.quamevik.emirates.presentation.mytrips.skywardmiles;

import android.os.Parcel;
import android.os.Parcelable;

public class TripMilesBreakdownParcelable implements Parcelable {
    private String mArrivalDestination;
    private String mBookingType;
    private String mClassBonusClassType;
    private String mDepartureDestination;
    private String mFareType;
    /**
     * The int fields start at 0 and the String fields at null until set; Parcel.writeString and
     * readString carry null through, so an unset string comes back as null.
     */
    private int mSkywardMilesClassBonus;
    private int mSkywardMilesFlightBonus;
    private int mSkywardMilesPromoBonus;
    private int mSkywardsMiles;
    private String mTicketClass;
    private int mTierMiles;
    private int mTierMilesClassBonus;
    private int mTierMilesPromoBonus;

    /**
     * The accessor names differ from the field: this pair reads and writes
     * mSkywardMilesPromoBonus, which is the ninth value in the Parcel.
     */
    public int getSkywardPromoBonusMiles() {
        return this.mSkywardMilesPromoBonus;
    }

    public void setSkywardPromoBonusMiles(int skywardPromoBonusMiles) {
        this.mSkywardMilesPromoBonus = skywardPromoBonusMiles;
    }

    public int getTierMilesClassBonus() {
        return this.mTierMilesClassBonus;
    }

    public void setTierMilesClassBonus(int tierMilesClassBonus) {
        this.mTierMilesClassBonus = tierMilesClassBonus;
    }

    public String getClassBonusClassType() {
        return this.mClassBonusClassType;
    }

    public void setClassBonusClassType(String classBonusClassType) {
        this.mClassBonusClassType = classBonusClassType;
    }

    public int getSkywardMilesClassBonus() {
        return this.mSkywardMilesClassBonus;
    }

    public void setSkywardMilesClassBonus(int skywardMilesClassBonus) {
        this.mSkywardMilesClassBonus = skywardMilesClassBonus;
    }

    public int getSkywardMilesFlightBonus() {
        return this.mSkywardMilesFlightBonus;
    }

    public void setSkywardMilesFlightBonus(int skywardMilesFlightBonus) {
        this.mSkywardMilesFlightBonus = skywardMilesFlightBonus;
    }

    /**
     * Package-private, like getDepartureDestination and getTicketClass, while most getters here
     * are public, so only classes in this package can read these three values.
     */
    String getFareType() {
        return this.mFareType;
    }

    public void setFareType(String fareType) {
        this.mFareType = fareType;
    }

    public String getArrivalDestination() {
        return this.mArrivalDestination;
    }

    public void setArrivalDestination(String arrivalDestination) {
        this.mArrivalDestination = arrivalDestination;
    }

    String getDepartureDestination() {
        return this.mDepartureDestination;
    }

    public void setDepartureDestination(String departureDestination) {
        this.mDepartureDestination = departureDestination;
    }

    String getTicketClass() {
        return this.mTicketClass;
    }

    public void setTicketClass(String ticketClass) {
        this.mTicketClass = ticketClass;
    }

    /**
     * Booking type has a setter but no getter; after it is set, it is only read when writeToParcel
     * writes it as the fourth value.
     */
    public void setBookingType(String bookingType) {
        this.mBookingType = bookingType;
    }

    public int getSkywardsMiles() {
        return this.mSkywardsMiles;
    }

    public void setSkywardsMiles(int skywardsMiles) {
        this.mSkywardsMiles = skywardsMiles;
    }

    public int getTierMiles() {
        return this.mTierMiles;
    }

    public void setTierMiles(int tierMiles) {
        this.mTierMiles = tierMiles;
    }

    @Override
    public int describeContents() {
        // Zero flags: the Parcel holds only strings and ints, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the Parcel format and must match createFromParcel line for line.
        // Changing one side only shifts every later value; for example, writing mTierMiles before
        // mSkywardsMiles would swap the two totals on the receiving side.
        dest.writeString(this.mArrivalDestination);
        dest.writeString(this.mDepartureDestination);
        dest.writeString(this.mTicketClass);
        dest.writeString(this.mBookingType);
        dest.writeInt(this.mSkywardsMiles);
        dest.writeInt(this.mTierMiles);
        dest.writeString(this.mFareType);
        dest.writeInt(this.mSkywardMilesFlightBonus);
        dest.writeInt(this.mSkywardMilesPromoBonus);
        dest.writeInt(this.mTierMilesPromoBonus);
        dest.writeInt(this.mSkywardMilesClassBonus);
        dest.writeInt(this.mTierMilesClassBonus);
        dest.writeString(this.mClassBonusClassType);
    }

    public static final Creator<TripMilesBreakdownParcelable> CREATOR = new Creator<TripMilesBreakdownParcelable>() {
        @Override
        public final TripMilesBreakdownParcelable createFromParcel(Parcel source) {
            // Starts from the implicit no-argument constructor, then fills the fields in exactly
            // the order writeToParcel wrote them.
            TripMilesBreakdownParcelable parcelable = new TripMilesBreakdownParcelable();
            parcelable.setArrivalDestination(source.readString());
            parcelable.setDepartureDestination(source.readString());
            parcelable.setTicketClass(source.readString());
            parcelable.setBookingType(source.readString());
            parcelable.setSkywardsMiles(source.readInt());
            parcelable.setTierMiles(source.readInt());
            parcelable.setFareType(source.readString());
            parcelable.setSkywardMilesFlightBonus(source.readInt());
            parcelable.setSkywardPromoBonusMiles(source.readInt());
            // mTierMilesPromoBonus has no setter, so the field is assigned directly, which the
            // nested Creator can do because it sits inside the enclosing class.
            parcelable.mTierMilesPromoBonus = source.readInt();
            parcelable.setSkywardMilesClassBonus(source.readInt());
            parcelable.setTierMilesClassBonus(source.readInt());
            parcelable.setClassBonusClassType(source.readString());
            return parcelable;
        }

        @Override
        public final TripMilesBreakdownParcelable[] newArray(int size) {
            // Required by the Creator contract; returns an array of the given size with every
            // element null.
            return new TripMilesBreakdownParcelable[size];
        }
    };
}

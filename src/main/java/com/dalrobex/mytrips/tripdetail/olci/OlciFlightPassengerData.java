/*
 * Holds one row of the OLCI flight and passenger list, tagged with a view type from
 * OlciScreenSections that tells which of its optional fields the row uses: a header label, an
 * itinerary, a passenger, a load-button label or upgrade data. The view type is fixed at
 * construction, while every other field is filled through setters afterwards, so any getter may
 * return null. Rows survive Android parcelling through writeToParcel and the Parcel constructor,
 * which must read fields in exactly the order they are written.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.mytrips.tripdetail.olci.base.OlciUpgradeModel;
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeComponents;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Model class for holding flight and passenger data in OLCI
 */
public class OlciFlightPassengerData implements Parcelable {
    /** Item section header*/
    public static final int ITEM_HEADER = 0;
    /** Passenger item*/
    public static final int ITEM_PASSENGER = 1;
    /** Section flight info*/
    public static final int ITEM_TYPE_FLIGHT = 2;
    /** Button to load flight */
    public static final int ITEM_TYPE_FLIGHT_LOAD_BUTTON = 3;
    /** Section upgrade banner */
    public static final int ITEM_UPGRADE = 4;

    private String header;
    /**
     * Final and set only by a constructor, so a row never changes which kind of list item it is
     * after creation.
     */
    private final int viewType;
    private TripItinerary olciFlight;
    private OlciTripPassenger olciTripPassenger;
    private String flightLoadButtonLabel;
    private OlciUpgradeModel olciUpgrade;

    private ChoiceUpgradeComponents olciChoiceUpgradeResponse;

    /**
     * Used by the Android framework to rebuild rows from a Parcel, delegating each one to the
     * protected Parcel constructor.
     */
    public static final Creator<OlciFlightPassengerData> CREATOR = new Creator<OlciFlightPassengerData>() {
        @Override
        public OlciFlightPassengerData createFromParcel(Parcel in) {
            return new OlciFlightPassengerData(in);
        }

        @Override
        public OlciFlightPassengerData[] newArray(int size) {
            return new OlciFlightPassengerData[size];
        }
    };

    /**
     * Reads in the same sequence writeToParcel writes (header, view type, itinerary, passenger,
     * button label, upgrade); adding or reordering a field on one side only shifts every later
     * read onto the wrong data.
     */
    protected OlciFlightPassengerData(Parcel in) {
        header = in.readString();
        viewType = in.readInt();
        // Passing the concrete type's class loader lets readParcelable find that type's creator; a
        // null written by writeParcelable reads back as null.
        olciFlight = in.readParcelable(TripItinerary.class.getClassLoader());
        olciTripPassenger = in.readParcelable(OlciTripPassenger.class.getClassLoader());
        flightLoadButtonLabel = in.readString();
        olciUpgrade = in.readParcelable(OlciUpgradeModel.class.getClassLoader());
    }

    /**
     * The IntDef annotation lets lint flag ints outside the five ITEM_ constants; all content
     * fields start out null until a setter is called.
     */
    public OlciFlightPassengerData(@OlciScreenSections int viewType) {
        this.viewType = viewType;
    }

    @Nullable
    public String getHeader() {
        return header;
    }

    public int getViewType() {
        return viewType;
    }

    @Nullable
    public TripItinerary getItinerary() {
        return olciFlight;
    }

    @Nullable
    public OlciTripPassenger getOlciTripPassenger() {
        return olciTripPassenger;
    }

    @Nullable
    public String getFlightLoadButtonLabel() {
        return flightLoadButtonLabel;
    }

    public void setHeader(@NonNull String header) {
        this.header = header;
    }

    public void setFlight(@Nullable TripItinerary olciFlight) {
        this.olciFlight = olciFlight;
    }


    public void setPassenger(@Nullable OlciTripPassenger olciTripPassenger) {
        this.olciTripPassenger = olciTripPassenger;
    }

    public void setFlightLoadButtonLabel(@NonNull String flightLoadButtonLabel) {
        this.flightLoadButtonLabel = flightLoadButtonLabel;
    }


    @Nullable
    public OlciUpgradeModel getOlciUpgrade() {
        return olciUpgrade;
    }

    public void setOlciUpgrade(@NonNull OlciUpgradeModel olciUpgrade) {
        this.olciUpgrade = olciUpgrade;
    }

    @Nullable
    public ChoiceUpgradeComponents getOlciChoiceUpgrade() {
        return olciChoiceUpgradeResponse;
    }

    public void setOlciDoubleUpgrade(@NonNull ChoiceUpgradeComponents olciUpgrade) {
        this.olciChoiceUpgradeResponse = olciUpgrade;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework this parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this write order has to be mirrored in the Parcel constructor.
        dest.writeString(header);
        dest.writeInt(viewType);
        dest.writeParcelable(olciFlight, flags);
        dest.writeParcelable(olciTripPassenger, flags);
        dest.writeString(flightLoadButtonLabel);
        dest.writeParcelable(olciUpgrade, flags);
    }

    /**
     * Allowed view types for the OLCI flight and passenger list items
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ITEM_HEADER, ITEM_PASSENGER, ITEM_TYPE_FLIGHT, ITEM_TYPE_FLIGHT_LOAD_BUTTON, ITEM_UPGRADE})
    public @interface OlciScreenSections {
    }
}

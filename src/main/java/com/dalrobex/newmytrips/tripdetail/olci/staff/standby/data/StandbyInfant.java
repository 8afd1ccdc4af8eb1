/*
 * Represents an infant travelling with a standby passenger, holding only a first and a last name
 * that are never null. It can be created from either of two server infant records, from the
 * Builder, or from plain strings. Every path falls back to empty strings, including when the whole
 * source record is null. getLine2 formats the name for display, and isAccompanying matches the
 * infant to a Passenger by that passenger's accompany name fields.
 */
package com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data;

import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.StandbyFunctions;

import java.io.Serializable;

import org.apache.commons.text.WordUtils;

public class StandbyInfant implements Serializable {
    /**
     * Package-private so that other classes in this package can read the names directly. Both
     * fields are always non-null.
     */
    final String firstName;
    final String lastName;

    public static final class Builder {
        private String firstName;
        private String lastName;

        public StandbyInfant build() {
            return new StandbyInfant(this);
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }
    }

    /**
     * A null infant record is accepted and gives both names as "", unlike StandbyFlight, which
     * requires its source to be non-null.
     */
    StandbyInfant(PaxResponse.Rec.Pax.Inf infant) {
        if (infant != null) {
            this.firstName = infant.firstName != null ? infant.firstName : "";
            this.lastName = infant.lastName != null ? infant.lastName : "";
            return;
        }
        this.firstName = "";
        this.lastName = "";
    }

    private StandbyInfant(Builder builder) {
        this.firstName = builder.firstName != null ? builder.firstName : "";
        this.lastName = builder.lastName != null ? builder.lastName : "";
    }

    /**
     * Mirrors the PaxResponse constructor for the FlightLoadResponse infant record, with the same
     * null handling.
     */
    StandbyInfant(FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger.Infant infant) {
        if (infant != null) {
            this.firstName = infant.firstName != null ? infant.firstName : "";
            this.lastName = infant.lastName != null ? infant.lastName : "";
            return;
        }
        this.firstName = "";
        this.lastName = "";
    }

    public StandbyInfant(String firstName, String lastName) {
        this.firstName = firstName == null ? "" : firstName;
        this.lastName = lastName == null ? "" : lastName;
    }

    /**
     * capitalizeFully lowercases each space-separated word and then capitalises its first letter,
     * so "ANNA" and "de smith" give "Anna De Smith". If both names are empty, the result is a
     * single space.
     */
    public String getLine2() {
        return WordUtils.capitalizeFully(String.format("%s %s", new Object[]{this.firstName, this.lastName}));
    }

    /**
     * Returns false for a null passenger. Otherwise both names must match the passenger's
     * accompany fields under StandbyFunctions.equals, and a first-name match alone is not enough.
     */
    public boolean isAccompanying(Passenger passenger) {
        return passenger != null && StandbyFunctions.equals(this.firstName, passenger.accompanyFirstName) && StandbyFunctions.equals(this.lastName, passenger.accompanyLastName);
    }
}

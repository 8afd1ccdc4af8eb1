/*
 * Holds an infant's first and last name for the standby screens. It can be built from either of
 * two response shapes or from plain strings, and a null source or null field becomes an empty
 * string. getLine2 builds the display name, and isAccompanying matches the infant to an adult
 * passenger through the accompany names that passenger carries.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.data;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.StandbyFunctions;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.io.Serializable;

import o.NameFormatter;
import o.StringUtils;

public class StandbyInfant implements Serializable{
    final String firstName;
    final String lastName;

    /**
     * A null inf gives an infant with two empty names instead of throwing; the flight-load
     * constructor below treats a null infant the same way.
     */
    StandbyInfant(PaxResponse.Rec.Pax.Inf inf) {
        if (inf != null) {
            this.firstName = inf.firstName != null ? inf.firstName : "";
            this.lastName =  inf.lastName != null ? inf.lastName : "";
        } else {
            this.firstName = "";
            this.lastName = "";
        }
    }

    StandbyInfant(FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger.Infant infant) {
        if (infant != null) {
            this.firstName = infant.firstName != null ? infant.firstName : "";
            this.lastName =  infant.lastName != null ? infant.lastName : "";
        } else {
            this.firstName = "";
            this.lastName = "";
        }
    }

    public StandbyInfant(String firstName, String lastName) {
        this.firstName = firstName != null ? firstName : "";
        this.lastName =  lastName != null ? lastName : "";
    }

    /**
     * Joins the two names with one space and sends the lowercased result through NameFormatter. If
     * StringUtils.isEmpty judges the joined text empty, it is returned unformatted.
     */
    public String getLine2() {
        String name = String.format("%s %s", firstName, lastName);
        if (StringUtils.isEmpty(name)) {
            return name;
        } else {
            return NameFormatter.format(name.toLowerCase());
        }
    }

    /**
     * Gives true only for a non-null passenger whose accompany first and last names both match
     * this infant's names under StandbyFunctions.equals. A null passenger, or a mismatch in either
     * name, gives false.
     */
    public boolean isAccompanying(Passenger passenger) {
        if(passenger != null &&
                StandbyFunctions.equals(firstName, passenger.accompanyFirstName)
                && StandbyFunctions.equals(lastName, passenger.accompanyLastName)) {
            return true;
        }
        return false;
    }
}

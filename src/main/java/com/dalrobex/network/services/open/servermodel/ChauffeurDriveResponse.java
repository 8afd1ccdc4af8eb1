/*
 * Response model that maps keys to destination entries, each holding a mileage and an airport
 * code. It is valid only when the parent check passes and the map is present.
 */
package com.dalrobex.network.services.open.servermodel;

import java.util.HashMap;

public class ChauffeurDriveResponse extends TridionBaseResponse {
    public static class Destination {
        public String mileage;
        public String airportCode;
    }

    public HashMap<String, Destination> destinationChauffuerDetails;

    @Override
    public boolean isResponseValid() {
        return super.isResponseValid() && destinationChauffuerDetails!=null;
    }

}

/*
 * Builds the JSON body for a trip lookup from the public pnr, lastName and tripName fields.
 * getJsonStr returns a new JSONObject on each call, and on a JSON error it logs instead of
 * throwing.
 */
package com.dalrobex.network.services.mytrips.request;

import timber.log.Timber;

import org.json.JSONObject;

public class TripListRequestData {
    private static final String PNR ="pnr";
    private static final String LASTNAME ="lastName";
    private static final String TRIPNAME ="tripName";
    public String pnr;
    public String lastName;
    public String tripName;

    public JSONObject getJsonStr(){
        JSONObject resultJson = new JSONObject();

        try{
            resultJson.put(PNR, this.pnr);
            resultJson.put(LASTNAME, this.lastName);
            // A null or empty tripName is left out, so the key appears only when a name was given.
            if(tripName!=null && !tripName.isEmpty()) {
                resultJson.put(TRIPNAME, this.tripName);
            }

        }catch (Exception e){
            Timber.e(e);
        }

        return resultJson;
    }

}

/*
 * Holds a trip's pnr, lastName and optional tripName and turns them into a JSONObject for a
 * request body.
 */
package com.dalrobex.modules.trips;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TripListRequestData{

    private static final String TRIPNAME = "tripName";
    private static final String PNR = "pnr";
    private static final String LASTNAME = "lastName";
    public String pnr;
    public String lastName;
    public String tripName;

    /**
     * pnr and lastName are always put; tripName is added only when it is non-null and non-empty.
     * If put throws, the stack trace is printed and the object built so far is returned.
     */
    public JSONObject getJsonStr()
    {
        JSONObject jsonData = new JSONObject();
        try{

            jsonData.put(PNR,pnr);
            jsonData.put(LASTNAME,lastName);
            if((null != tripName) && (!tripName.isEmpty())) {
                jsonData.put(TRIPNAME, tripName);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return jsonData;
    }

}

/*
 * Builds the JSON body for a passport-details request. Each add call turns one passport into a
 * JSON object and appends it to an array that is created on first use. getPassportRequestObject
 * then wraps that array under "passportDetailVOs" and returns it as a string. Both public
 * overloads lead into one private builder. The DTO overload can set the update flag, while the
 * field-level overload always passes false.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics;

import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PassportUpdateRequestModel {

    //region - Variables
    public JSONArray mPassportDetailRequestArray;
    //endregion

    //region - Public Methods
    public void addPassportDetailToRequest(SkywardsProfileDTO.PassportDetails.PassportDetail passportDetail, boolean isUpdateOperation) {
        // The DTO's nationality is passed twice, so "couIataCode" and "nationality" get the same
        // value. Calling longValue() on personID, or reading expiryDate.value, throws a
        // NullPointerException if either is null.
        addPassportDetailToRequest(passportDetail.personID.longValue(),
                passportDetail.sequenceNumber,
                passportDetail.passportNumber,
                passportDetail.nationality,
                passportDetail.nationality,
                passportDetail.expiryDate.value,
                passportDetail.placeOfIssue,
                passportDetail.preferred,
                isUpdateOperation);
    }

    public void addPassportDetailToRequest(long personId, int sequenceNumber, String passportNumber, String countryIATACode, String nationality, String expiryDate, String placeOfIssue, String preferred) {
        addPassportDetailToRequest(personId, sequenceNumber, passportNumber, countryIATACode, nationality, expiryDate, placeOfIssue, preferred, false);
    }
    //endregion

    //region - Private Methods

    private void addPassportDetailToRequest(long personId, int sequenceNumber, String passportNumber, String countryIATACode, String nationality, String expiryDate, String placeOfIssue, String preferred, boolean isUpdateOperation) {
        JSONObject passportJSONObject = new JSONObject();
        try {
            passportJSONObject.put("personID", personId);
            passportJSONObject.put("sequenceNumber", sequenceNumber);
            passportJSONObject.put("passportNumber", passportNumber);
            passportJSONObject.put("couIataCode", countryIATACode);
            passportJSONObject.put("nationality", nationality);
            passportJSONObject.put("expiryDate", expiryDate);
            passportJSONObject.put("placeOfIssue", placeOfIssue);
            // A null preferred value leaves the "preferred" key out entirely, rather than writing
            // a JSON null.
            if (preferred != null) {
                passportJSONObject.put("preferred", preferred);
            }
            // Only update operations carry "updateFlag":"Y"; for an add, the key is absent.
            if (isUpdateOperation) {
                passportJSONObject.put("updateFlag", "Y");
            }
        } catch (JSONException e) {
            // The exception is only printed, so a partly filled object is still appended below.
            e.printStackTrace();
        }
        addRequestToArray(passportJSONObject);
    }

    private void addRequestToArray(JSONObject jsonObject) {
        // Until the first add, the array field stays null.
        if (mPassportDetailRequestArray == null) {
            mPassportDetailRequestArray = new JSONArray();
        }
        mPassportDetailRequestArray.put(jsonObject);
    }

    public String getPassportRequestObject() {
        JSONObject passportRequestJSONObject = new JSONObject();
        try {
            // If nothing was added, the array is still null, and org.json drops a key whose value
            // is null, so the result is "{}".
            passportRequestJSONObject.put("passportDetailVOs", mPassportDetailRequestArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return passportRequestJSONObject.toString();
    }
    //endregion
}

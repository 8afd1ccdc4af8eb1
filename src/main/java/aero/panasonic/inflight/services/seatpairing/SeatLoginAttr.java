/*
 * Holds passenger login details and turns the frequent flyer number and email into a JSON object
 * of SHA-256 hashes; device name and message to display are kept only for their getters and are
 * not written by toJson.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatLoginAttr {

    private String frequentFlyerNumber;
    private String emailId;
    private String deviceName;
    private String messageToDisplay;

    /**
     * Each field is lowercased before hashing, so "AB123" and "ab123" give the same value; a null
     * or empty field is left out, so with neither set the result is {}. Any exception is logged
     * and whatever was put so far is returned.
     */
    protected JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if(frequentFlyerNumber != null && !frequentFlyerNumber.isEmpty()) {
                json.put("frequent_flyer_number", Utils.computeSHA256(frequentFlyerNumber.toLowerCase()));
            }
            if(emailId != null && !emailId.isEmpty()) {
                json.put("email_address", Utils.computeSHA256(emailId.toLowerCase()));
            }
        } catch (JSONException e) {
            Log.exception(e);
        }catch(Exception e){
            Log.exception(e);
        }
        return json;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFrequentFlyerNumber() {
        return frequentFlyerNumber;
    }

    public String getMessageToDisplay() {
        return messageToDisplay;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFrequentFlyerNumber(String frequentFlyerNumber) {
        this.frequentFlyerNumber = frequentFlyerNumber;
    }

    public void setMessageToDisplay(String messageToDisplay) {
        this.messageToDisplay = messageToDisplay;
    }
}

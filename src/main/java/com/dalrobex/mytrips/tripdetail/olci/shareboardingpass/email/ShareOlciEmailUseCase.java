/*
 * Sends a boarding-pass share request by email. execute serializes the metadata into a JSON string
 * on the calling thread and hands it to the repository's myTripsService.sendOlciEmail. It then
 * attaches a SuccessAction built from the same repository and returns the wrapped request typed as
 * aPP. ShareWithEmailServiceMetadata is the input type: it adds the email fields to the
 * ShareBoardingpassModel booking and passenger data.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.ShareBoardingpassModel;

import java.util.List;

import o.aPP;
import o.aQM;
import o.aQn;
import o.aRU;
import o.aRj;
import o.aVW;
import o.aXn;
import o.Logger2;
import o.SuccessAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareOlciEmailUseCase {
    private final MyTripsRepository myTripsRepository;

    public ShareOlciEmailUseCase(MyTripsRepository myTripsRepository) {
        this.myTripsRepository = myTripsRepository;
    }

    public aPP execute(ShareWithEmailServiceMetadata emailServiceMetadata) {
        MyTripsRepository myTripsRepository = this.myTripsRepository;
        // The JSON is built right away, before any request object exists, so bad metadata shows up
        // here and not when the returned value is used.
        String requestJson = createJsonStringFromEmailMetadata(emailServiceMetadata);
        aQn request = myTripsRepository.myTripsService.sendOlciEmail(requestJson);
        // Wrap the send request, run SuccessAction on success and pass each step through the registered hooks
        SuccessAction onSuccess = new SuccessAction(myTripsRepository);
        aRj.ॱ(onSuccess, "onSuccess is null");
        aVW doOnSuccess = new aVW<>(request, onSuccess);
        // Each hook field is read at call time. When it is null, the wrapper object is used
        // unchanged.
        aQM singleHook = aXn.ˊॱ;
        aQn single = singleHook != null ? (aQn) aXn.ˊ(singleHook, doOnSuccess) : doOnSuccess;
        // The success-wrapped request is wrapped once more and returned as aPP, passed through the
        // second hook first if one is set.
        aRU completable = new aRU<>(single);
        aQM completableHook = aXn.ॱˊ;
        if (completableHook != null) {
            return (aPP) aXn.ˊ(completableHook, completable);
        }
        return completable;
    }

    private static String createJsonStringFromEmailMetadata(ShareWithEmailServiceMetadata emailServiceMetadata) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lastName", emailServiceMetadata.getPnrLastName());
            jsonObject.put("pnr", emailServiceMetadata.getPnr());
            jsonObject.put("email", emailServiceMetadata.getEmail());
            jsonObject.put("emailType", emailServiceMetadata.getEmailType());
            // emailPaxInfo is a JSON array with one object per passenger, in list order. For
            // example, two passengers give two objects, each with firstName, paxRef, paxSequence
            // and isInfant.
            jsonObject.put("emailPaxInfo", buildJSONArrayOfPassengerDetails(emailServiceMetadata.getPassengerInfo()));
            // receiveMultiple is always the fixed string "ON".
            jsonObject.put("receiveMultiple", "ON");
            jsonObject.put("flightNo", emailServiceMetadata.getFlightNo());
            jsonObject.put("flightDepartureDate", emailServiceMetadata.getFlightDepartureDate());
        } catch (JSONException e) {
            Logger2.logError(e, "Exception while creating Json from EmailMetadata");
        }
        return jsonObject.toString();
    }

    /**
     * An empty list yields an empty array. A null list throws NullPointerException from the loop,
     * and the caller's JSONException handler does not catch it.
     */
    private static JSONArray buildJSONArrayOfPassengerDetails(List<ShareBoardingpassModel.PassengerDetails> passengerDetailsList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        for(ShareBoardingpassModel.PassengerDetails passengerDetails: passengerDetailsList) {
            jsonObject = new JSONObject();
            jsonObject.put("firstName", passengerDetails.getPassengerFirstName());
            jsonObject.put("paxRef", passengerDetails.getPassengerReference());
            jsonObject.put("paxSequence", passengerDetails.getPassengerSequenceNumber());
            jsonObject.put("isInfant", passengerDetails.isInfant());
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    /**
     * Carries the email address and email type on top of the booking fields. The superclass
     * receives null for its fifth constructor argument.
     */
    public static class ShareWithEmailServiceMetadata extends ShareBoardingpassModel {
        String email;
        String emailType;
        String recieveMultiple;

        /**
         * Package-private, so only code in this package can create the metadata.
         */
        ShareWithEmailServiceMetadata(String email, String pnr, String emailType, String lastName, String flightNo,
                                      String flightDepartureDate, String recieveMultiple, List<ShareBoardingpassModel.PassengerDetails> passengerInfo){
            super(pnr,lastName,flightNo,flightDepartureDate,null,passengerInfo);
            this.email = email;
            this.emailType = emailType;
            this.recieveMultiple = recieveMultiple;
        }

        public String getEmail() {
            return email;
        }

        String getEmailType() {
            return emailType;
        }
    }
}

/*
 * Builds POST requests for sharing a boarding pass by email (v2/sendOlciEmail.json) or SMS
 * (v3/sendSMS.json). Each request carries a single form parameter whose value is a JSON string
 * built from the share metadata. A JSONException while building the object is logged, and the
 * object, holding whatever was put before the failure, is still serialised and sent.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.network.webservices.NameValuePair;
import com.dalrobex.dataprovider.RequestBuilder;

import java.util.List;

import common.AppLogger;
import common.UrlConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataProviderForRequest {

    public static RequestBuilder getEmailServiceRequestObject(String baseURL, ShareWithEmailProvider.ShareWithEmailServiceMetadata emailServiceMetadata) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.baseURL(baseURL + UrlConstants.BASE_PATH);
        requestBuilder.requestType(RequestBuilder.RequestType.HTTP_POST);
        requestBuilder.apiMethod("v2/sendOlciEmail.json");

        // The entire email payload travels as one string in the "emailRequestVO" parameter.
        requestBuilder.addParam(new NameValuePair("emailRequestVO", createJsonStringFromEmailMetadata(emailServiceMetadata)));
        return requestBuilder;
    }

    public static RequestBuilder getSMSServiceRequestObject(String baseURL, ShareWithSMSProvider.ShareWithSMSServiceMetadata shareWithSMSServiceMetaData) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.baseURL(baseURL + UrlConstants.BASE_PATH);
        requestBuilder.requestType(RequestBuilder.RequestType.HTTP_POST);
        requestBuilder.apiMethod("v3/sendSMS.json");
        // As with email, the SMS payload is one JSON string under "smsRequest".
        requestBuilder.addParam(new NameValuePair("smsRequest", createJsonStringFromSMSMetadata(shareWithSMSServiceMetaData)));
        return requestBuilder;
    }

    private static String createJsonStringFromSMSMetadata(ShareWithSMSProvider.ShareWithSMSServiceMetadata smsMetadata) {
        JSONObject smsObject = new JSONObject();
        try {
            // Only the first passenger is used for SMS. With a null or empty list, the five
            // passenger keys are still sent, with empty strings as values.
            if (smsMetadata.getPassengerInfo() != null && !smsMetadata.getPassengerInfo().isEmpty()) {
                ShareBoardingpassModel.PassengerDetails details = smsMetadata.getPassengerInfo().get(0);

                smsObject.put("paxRef", details.getPassengerReference());
                smsObject.put("firstName", details.getPassengerFirstName());
                smsObject.put("paxSequence", details.getPassengerSequenceNumber());
                // isInfant is sent as the text "true" or "false" here, while the email array puts
                // a JSON boolean.
                smsObject.put("isInfant", Boolean.toString(details.isInfant()));
                smsObject.put("lastName", details.getPassengerLastName());
            }else{
                smsObject.put("paxRef", "");
                smsObject.put("firstName", "");
                smsObject.put("paxSequence", "");
                smsObject.put ( "isInfant", "" );
                smsObject.put ( "lastName", "" );
            }

            // With org.json, a put of a null value removes the key, so getters that return null
            // leave their key out of the payload.
            smsObject.put("mobileNumber", smsMetadata.getNumber());
            smsObject.put("pnr", smsMetadata.getPnr());
            smsObject.put("seatNo", smsMetadata.getSeatNumber());
            smsObject.put("destination", smsMetadata.getImmediateDestination());
            smsObject.put("finalDestination", smsMetadata.getFinalDestination());
            smsObject.put("cabinClass", smsMetadata.getCabinClass());
            smsObject.put("smsType", smsMetadata.getSmsType());
            smsObject.put("flightNo", smsMetadata.getFlightNo());
            // The origin comes from getFlightBrd, the departure time from getFlightStd and the
            // gate from getFlightGat.
            smsObject.put("origin", smsMetadata.getFlightBrd());
            smsObject.put("flightDepartureDate", smsMetadata.getFlightDepartureDate());
            smsObject.put("flightDepartureTime", smsMetadata.getFlightStd());
            smsObject.put("gateNo", smsMetadata.getFlightGat());
            // flightDst repeats getFinalDestination, which is also sent as finalDestination.
            smsObject.put("flightDst", smsMetadata.getFinalDestination());

        } catch (JSONException e) {
            AppLogger.logError(e, "Exception while creating Json from SMSMetadata");
        }
        return smsObject.toString();
    }

    private static String createJsonStringFromEmailMetadata(ShareWithEmailProvider.ShareWithEmailServiceMetadata emailMetadata) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lastName", emailMetadata.getPnrLastName());
            jsonObject.put("pnr", emailMetadata.getPnr());
            jsonObject.put("email", emailMetadata.getEmail());
            jsonObject.put("emailType", emailMetadata.getEmailType());
            // getPassengerInfo must not be null: the loop dereferences it, and only JSONException
            // is caught here.
            jsonObject.put("emailPaxInfo", buildJSONArrayOfPassengerDetails(emailMetadata.getPassengerInfo()));
            // A fixed value that is sent in every email request.
            jsonObject.put("receiveMultiple", "ON");
            jsonObject.put("flightNo", emailMetadata.getFlightNo());
            jsonObject.put("flightDepartureDate", emailMetadata.getFlightDepartureDate());
        } catch (JSONException e) {
            AppLogger.logError(e, "Exception while creating Json from EmailMetadata");
        }
        return jsonObject.toString();
    }

    /**
     * Builds one object per passenger in list order, with first name, reference, sequence and
     * infant flag but no last name. An empty list gives [].
     */
    private static JSONArray buildJSONArrayOfPassengerDetails(List<ShareBoardingpassModel.PassengerDetails> passengerInfo) throws JSONException {
        JSONArray array = new JSONArray();
        for (ShareBoardingpassModel.PassengerDetails passengerDetails : passengerInfo) {
            JSONObject object = new JSONObject();
            object.put("firstName", passengerDetails.getPassengerFirstName());
            object.put("paxRef", passengerDetails.getPassengerReference());
            object.put("paxSequence", passengerDetails.getPassengerSequenceNumber());
            object.put("isInfant", passengerDetails.isInfant());

            array.put(object);
        }
        return array;
    }
}

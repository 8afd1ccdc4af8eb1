/*
 * Sends boarding pass details by SMS. The constructor binds a DataProvider whose request is built
 * by DataProviderForRequest.getSMSServiceRequestObject from the metadata passed in, and
 * provideData fires that request with the reply parsed into ShareWithSMSResponse. The metadata
 * object is captured once, so it is the one read each time the request is built. No old-style
 * request id is produced, and the reply gets no post-processing.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;
import com.dalrobex.dataprovider.RequestBuilder;
import com.dalrobex.dataprovider.RequestProcessor;
import com.dalrobex.dataprovider.Response;

import java.util.List;

import core.EncryptionService;
import core.LoaderManagerCompat;
import core.SessionHandler;

public class ShareWithSMSProvider {
    private DataProvider mDataProvider;

    public ShareWithSMSProvider(Context context, String baseUrl, LoaderManagerCompat loaderManager, ResponseListener<ShareWithSMSResponse> listener, ShareWithSMSServiceMetadata shareWithSMSServiceMetadata) {
        mDataProvider = new DataProvider<ShareWithSMSResponse>(
                context, baseUrl, loaderManager, 117,
                ShareWithSMSResponse.class, listener, new RequestProcessor() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(
                    String baseUrl, EncryptionService encryptionService) {
                return DataProviderForRequest.getSMSServiceRequestObject(baseUrl, shareWithSMSServiceMetadata);
            }

            @Override
            public void postProcessResponse(SessionHandler sessionHandler, Response response) {
            }

            @Override
            public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
                return null;
            }
        });
    }


    public void provideData(int requestId) {
        mDataProvider.provideData(requestId);
    }

    /**
     * Extends the shared boarding pass fields with the mobile number, two destinations, cabin
     * class, SMS type and three flight strings (brd, std, gat). All of these are private and have
     * only getters.
     */
    public static class ShareWithSMSServiceMetadata extends ShareBoardingpassModel {
        private String mobileNumber;
        private String immediateDestination;
        private String finalDestination;
        private String cabinClass;
        private String smsType;
        private String flightBrd;
        private String flightStd;
        private String flightGat;

        /**
         * Takes fourteen arguments in a fixed order, and many adjacent ones are strings, so
         * swapping two still compiles. lastName fills pnrLastName and flightdeparturedate fills
         * flightDepartureDate. Unlike the email metadata, this class sets seatNumber.
         */
        public ShareWithSMSServiceMetadata(String mobileNumber, String pnr, String seatNumber, String lastName, String immediateDestination, String finalDestination, String cabinClass, String smsType, String flightNumber, String flightBrd, String flightdeparturedate, String flightStd, String flightGat, List<PassengerDetails> passengerDetailsList) {
            this.mobileNumber = mobileNumber;
            this.pnr = pnr;
            this.seatNumber = seatNumber;
            this.pnrLastName = lastName;
            this.immediateDestination = immediateDestination;
            this.finalDestination = finalDestination;
            this.cabinClass = cabinClass;
            this.smsType = smsType;
            this.flightNumber = flightNumber;
            this.flightBrd = flightBrd;
            this.flightDepartureDate = flightdeparturedate;
            this.flightStd = flightStd;
            this.flightGat = flightGat;
            this.finalDestination = finalDestination;
            this.passengerDetailsList = passengerDetailsList;
        }

        public String getImmediateDestination() {
            return immediateDestination;
        }

        public String getFlightBrd() {
            return flightBrd;
        }

        public String getFlightGat() {
            return flightGat;
        }

        public String getFlightStd() {
            return flightStd;
        }

        public String getFinalDestination() {
            return finalDestination;
        }

        /**
         * Exposes the mobile number as getNumber rather than under its field name.
         */
        public String getNumber() {
            return mobileNumber;
        }

        public String getCabinClass() {
            return cabinClass;
        }

        public String getSmsType() {
            return smsType;
        }

    }
}

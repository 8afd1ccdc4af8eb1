/*
 * Sends boarding pass details by email. The constructor binds a DataProvider whose request is
 * built by DataProviderForRequest.getEmailServiceRequestObject from the given metadata, and
 * provideData fires that request with the reply parsed into ShareWithEmailResponse. The same
 * metadata object is read each time the request is built. No old-style request id is produced, and
 * the reply gets no post-processing.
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

public class ShareWithEmailProvider {
    private DataProvider mDataProvider;

    public ShareWithEmailProvider(Context context, String baseUrl, LoaderManagerCompat loaderManager, ResponseListener<ShareWithEmailResponse> listener, ShareWithEmailServiceMetadata shareWithEmailServiceMetadata) {
        mDataProvider = new DataProvider<ShareWithEmailResponse>(
                context, baseUrl, loaderManager, 116,
                ShareWithEmailResponse.class, listener, new RequestProcessor() {
            @Override
            public RequestBuilder createRequestBuilderWithParameters(
                    String baseUrl, EncryptionService encryptionService) {
                return DataProviderForRequest.getEmailServiceRequestObject(baseUrl, shareWithEmailServiceMetadata);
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
     * Adds the recipient address, an email type and a receive-multiple value, all strings, to the
     * shared boarding pass fields. seatNumber is not set here and stays null.
     */
    public static class ShareWithEmailServiceMetadata extends ShareBoardingpassModel {
        String email;
        String emailType;
        String recieveMultiple;

        /**
         * The argument order differs from the field order: pnr comes second and lastName fourth,
         * and lastName fills pnrLastName.
         */
        public ShareWithEmailServiceMetadata(String email, String pnr, String emailType, String lastName, String flightNumber, String flightDepartureDate, String recieveMultiple, List<PassengerDetails> passengerDetailsList) {
            this.email = email;
            this.pnr = pnr;
            this.emailType = emailType;
            this.passengerDetailsList = passengerDetailsList;
            this.pnrLastName = lastName;
            this.flightNumber = flightNumber;
            this.flightDepartureDate = flightDepartureDate;
            this.recieveMultiple = recieveMultiple;
        }

        public String getEmail() {
            return email;
        }

        public String getEmailType() {
            return emailType;
        }

        public String getRecievemultiple() {
            return recieveMultiple;
        }
    }

}

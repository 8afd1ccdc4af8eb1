/*
 * Sends a boarding-pass share-by-SMS request and relays the outcome to a contract callback.
 * shareViaSMS delegates to a private method, which builds a ShareWithSMSProvider bound to the
 * stored context, a fixed base address and the loader manager, and then starts the request. The
 * anonymous listener maps success, system failure and response failure onto the callback's three
 * methods and ignores cached data. The callback lives in a mutable field that the listener reads
 * only when a result arrives.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.sms;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.RequestError;
import com.dalrobex.modules.trips.ShareWithSMSProvider;
import com.dalrobex.modules.trips.ShareWithSMSResponse;

import o.LoaderManagerCompat;

public class OlciShareBPSMSService {

    Context context;
    LoaderManagerCompat loaderManager;
    /**
     * Read when a result arrives, so it must be set first. Swapping it redirects results of
     * requests already started.
     */
    OlciShareBPSMSContract.ServiceCallback serviceCallback;

    public OlciShareBPSMSService(
            LoaderManagerCompat loaderManager,
            Context context
    ) {
        this.loaderManager = loaderManager;
        this.context = context;
    }

    /**
     * Must be called before shareViaSMS, because the success and failure paths dereference this
     * field.
     */
    public void setServiceCallback(OlciShareBPSMSContract.ServiceCallback serviceCallback) {
        this.serviceCallback = serviceCallback;
    }

    /**
     * Thin public entry that hands the metadata straight to shareViaSMSRequest.
     */
    public void shareViaSMS(ShareWithSMSProvider.ShareWithSMSServiceMetadata metadata) {
        shareViaSMSRequest(metadata);
    }

    private void shareViaSMSRequest(ShareWithSMSProvider.ShareWithSMSServiceMetadata serviceMetadata) {


        // A fresh provider and listener are built per call, so each call is its own request.
        ShareWithSMSProvider shareWithEmailProvider = new ShareWithSMSProvider(
                context,
                "https://mobileapp.carrier.example/",
                loaderManager,
                new ResponseListener<ShareWithSMSResponse>() {
                    @Override
                    public void onResponseSuccess(ShareWithSMSResponse response) {
                        serviceCallback.onSuccess();
                    }

                    @Override
                    public void onResponseFromDB(ShareWithSMSResponse response) {

                    }

                    @Override
                    public void onSystemResponseFailed(RequestError error) {
                        // Passes on only the text from getError, not the RequestError object.
                        serviceCallback.onSystemError(error.getError());
                    }

                    @Override
                    public void onResponseFailed(String errorMessage) {
                        serviceCallback.onResponseError(errorMessage);
                    }

                },
                serviceMetadata
        );
        // Starts the request. Nothing is sent until this call.
        shareWithEmailProvider.provideData(1);
    }
}

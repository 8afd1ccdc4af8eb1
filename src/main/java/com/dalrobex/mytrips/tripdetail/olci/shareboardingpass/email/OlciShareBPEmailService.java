/*
 * Sends a boarding-pass share-by-email request and relays the outcome to a contract callback.
 * shareViaEmail builds a ShareWithEmailProvider bound to the stored context, a fixed base address
 * and the loader manager. It then starts the request, and the anonymous listener maps success,
 * system failure and response failure onto the callback's three methods. The callback lives in a
 * mutable field that every listener method reads when the result arrives.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.RequestError;
import com.dalrobex.modules.trips.ShareWithEmailProvider;
import com.dalrobex.modules.trips.ShareWithEmailResponse;

import o.LoaderManagerCompat;

public class OlciShareBPEmailService {

    Context context;
    LoaderManagerCompat loaderManager;
    /**
     * Read at result time, not at request time, so it must be set before a result can arrive.
     * Replacing it redirects responses of requests already in flight.
     */
    OlciShareBPEmailContract.ServiceCallback serviceCallback;

    public OlciShareBPEmailService(
            LoaderManagerCompat loaderManager,
            Context context
    ) {
        this.loaderManager = loaderManager;
        this.context = context;
    }

    /**
     * Must be called before shareViaEmail, because every listener path except the cached-data one
     * dereferences this field.
     */
    public void setServiceCallback(OlciShareBPEmailContract.ServiceCallback serviceCallback) {
        this.serviceCallback = serviceCallback;
    }

    /**
     * A new provider and listener are created on every call, so repeated calls issue independent
     * requests.
     */
    public void shareViaEmail(ShareWithEmailProvider.ShareWithEmailServiceMetadata metadata) {
        ShareWithEmailProvider shareViaEmailProvider = new ShareWithEmailProvider(
                context,
                "https://mobileapp.carrier.example/",
                loaderManager,
                new ResponseListener<ShareWithEmailResponse>() {
                    @Override
                    public void onResponseSuccess(ShareWithEmailResponse response) {
                        serviceCallback.onSuccess();
                    }

                    @Override
                    public void onResponseFromDB(ShareWithEmailResponse response) {
                    }

                    @Override
                    public void onSystemResponseFailed(RequestError error) {
                       // Only the error text extracted by getError is passed on, not the
                       // RequestError itself.
                       serviceCallback.onSystemError(error.getError());
                    }

                    @Override
                    public void onResponseFailed(String errorMessage) {
                        serviceCallback.onResponseError(errorMessage);
                    }
                },
                metadata
        );
        // The request starts only here. Before this line, the provider has only been configured.
        shareViaEmailProvider.provideData(1);
    }
}

/*
 * Sends an authentication request through EksAuthenticationApi with sensor data from the injected
 * akamaiService, returning the Retrofit Response so callers can read the HTTP status as well as
 * the body.
 */
package com.dalrobex.internal.data.repository.open;

import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.services.open.EksAuthenticationApi;
import com.dalrobex.network.services.open.servermodel.AuthenticationRequest;
import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * This outlines access to the user authentication APIs
 */
public class NoAuthenticatedOpenServicesRepository {

    private final EksAuthenticationApi eksAuthenticationApi;
    private final AkamaiService akamaiService;

    @Inject
    public NoAuthenticatedOpenServicesRepository(final EksAuthenticationApi eksAuthenticationApi, AkamaiService akamaiService) {
        this.eksAuthenticationApi = eksAuthenticationApi;
        this.akamaiService = akamaiService;
    }

    public Single<Response<RetrieveAccountInfoResponse>> authenticate(AuthenticationRequest sourceRequest) {
        // The sensor data is read when authenticate is called, not when the returned Single is
        // subscribed, so a delayed subscription sends the value from call time.
        return eksAuthenticationApi.eksAuthenticate(akamaiService.getAkamaiSensorData(), sourceRequest);
    }
}

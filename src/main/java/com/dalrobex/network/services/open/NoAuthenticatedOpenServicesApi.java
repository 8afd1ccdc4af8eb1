/*
 * Retrofit interface for key retrieval, password emails, account sign-in by number and password or
 * by authorisation code, and UI event logging. Each method returns an RxJava Single, so a request
 * is only sent once the Single is subscribed to. The form-encoded posts send their arguments as
 * form fields, and a header goes alongside them where one is declared.
 */
package com.dalrobex.network.services.open;

import com.dalrobex.network.services.common.servermodel.EmptyResponse;
import com.dalrobex.network.services.encryption.GetKeyResponse;
import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NoAuthenticatedOpenServicesApi {

    /**
     * The result is wrapped in Response so the caller can read the HTTP status and headers as well
     * as the body. All four values go out as URL query parameters, and Retrofit leaves out any
     * parameter whose value is null.
     */
    @GET("getKey.json")
    Single<Response<GetKeyResponse>> getKey(@Query("pub") String publicKey, @Query("boxeverbrowserid") String deviceid,@Query("mobileappgauserid") String userId,
                                                @Query("previouspagename") String previouspagename);

    @FormUrlEncoded
    @POST("sendEmailPassword.json")
    Single<EmptyResponse> retrievePassword(@Field("passReqNumber") String usernameOrLoyaltyNumber);

    /**
     * The sensor value travels as a request header and the rest as form fields. Note that
     * guestLogin is a string here, not a boolean.
     */
    @FormUrlEncoded
    @POST("retrieveAccountInfo.json")
    Single<RetrieveAccountInfoResponse> retrieveAccountInfo(@Header("X-acf-sensor-data") String sensoredata, @Field("loginNumber") String skywardNumber, @Field("password") String password,
                                                                @Field("appName") String appName, @Field("requiredDomainModels") String requiredDomainModels,
                                                                @Field("guestLogin") String guestLogin, @Field("uniqueDeviceId") String uniqueDeviceId);

    /**
     * The Java names differ from the wire names: eventName is sent as status, eventCategory as
     * statusFlag and value as transId.
     */
    @FormUrlEncoded
    @POST("logPssUIEvent.json")
    Single<EmptyResponse> logUIEvent(@Field("locale") String sourceLocale,
                                         @Field("serviceName") String serviceName, @Field("status") String eventName,
                                         @Field("statusFlag") String eventCategory, @Field("transId") String value);

    /**
     * Returns the same response type as retrieveAccountInfo but posts to the v3 path. It sends an
     * authorisation code and a refresh token in place of a number and password.
     */
    @FormUrlEncoded
    @POST("v3/retrieveAccountInfo.json")
    Single<RetrieveAccountInfoResponse> retrieveAccountInfoVisSso(@Header("X-acf-sensor-data") String sensoredata,
                                                @Field("authorisationCode") String authorisationCode, @Field("refreshToken") String refreshToken,
                                                @Field("appName") String appName, @Field("guestLogin") String guestLogin, @Field("uniqueDeviceId") String uniqueDeviceId);

}

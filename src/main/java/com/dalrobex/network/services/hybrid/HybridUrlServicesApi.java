/*
 * Retrofit interface with one form-encoded POST that sends landingPageKey as a form field and
 * emits the parsed page-form reply as an RxJava Single.
 */
package com.dalrobex.network.services.hybrid;

import com.dalrobex.network.services.hybrid.servermodel.ResponsivePageFormResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HybridUrlServicesApi {
    @POST("responsivePageForm.json")
    @FormUrlEncoded
    Single<ResponsivePageFormResponse> getResponsivePageForm(
            @Field("landingPageKey") String landingPageKey
    );
}

package com.dalrobex.network.services.hybrid;

import com.dalrobex.network.services.hybrid.servermodel.ResponsivePageFormResponse;

import shared.Observable3;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HybridUrlServicesApi {
    @POST("responsivePageForm.json")
    @FormUrlEncoded
    Observable3<ResponsivePageFormResponse> getResponsivePageForm(
            @Field("landingPageKey") String landingPageKey
    );
}

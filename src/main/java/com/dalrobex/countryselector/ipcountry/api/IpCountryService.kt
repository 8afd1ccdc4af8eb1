package com.dalrobex.countryselector.ipcountry.api

import com.dalrobex.base.device.model.CountryProfile
import io.reactivex.Maybe

import retrofit2.http.GET

/**
 * Will retrieve the country associated with the user's IP address.
 */
interface IpCountryService {

    /**
     * Relative path, resolved by Retrofit against the configured base URL.
     */
    @GET("mobile-apps-bff/v1/country/location")
    fun getCountryFromIp(): Maybe<CountryProfile>
}

/*
 * Declares the Retrofit endpoints of the support service, all under the SUPPORT_API path prefix,
 * and returns RxJava types. Completable is used where only success or failure matters, Single
 * where one body is expected, and Maybe for the country lookup. DeviceRegisterRepositoryModule
 * builds the instance through the network layer, so the endpoints need no hand-written
 * implementation.
 */
package com.dalrobex.base.device

import com.dalrobex.base.device.model.CountryProfile
import com.dalrobex.base.device.model.RegisterDeviceRequestModel
import com.dalrobex.network.services.open.servermodel.AggregatedConfigurations
import com.dalrobex.network.services.open.servermodel.ConfigurationAirports
import com.dalrobex.network.services.open.servermodel.ConfigurationUrlResponse
import com.dalrobex.network.services.open.servermodel.HybridUrlResponse

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import kotlinx.serialization.json.JsonObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

interface SupportServiceApi {
    @PUT("$SUPPORT_API/device/registration")
    fun registerDevice(@Body registerDeviceRequestModel: RegisterDeviceRequestModel): Completable

    @GET("$SUPPORT_API/hybrid/url")
    fun getHybridUrl(@Query("landingPageKey") landingPageKey: String): Single<HybridUrlResponse>

    @GET("$SUPPORT_API/country/location")
    fun getCountryFromIp(): Maybe<CountryProfile>

    /**
     * The locale is sent as a request header, not a query parameter, and the reply is kept as a
     * raw JsonObject instead of a typed model.
     */
    @GET("$SUPPORT_API/country/language")
    fun getCountryLanguages(@Header("locale") locale: String): Single<JsonObject>

    @GET("$SUPPORT_API/configurations/urls")
    fun retrieveConfigurationUrls(@Query("tmxSessionId") tmxSessionId: String): Single<ConfigurationUrlResponse>

    /**
     * Unlike retrieveConfigurationUrls, this session id may be null, and Retrofit then leaves the
     * tmxSessionId query parameter out of the URL.
     */
    @GET("$SUPPORT_API/configurations/all")
    fun retrieveConfigurationAll(@Query("tmxSessionId") tmxSessionId: String?): Single<AggregatedConfigurations>

    @GET("$SUPPORT_API/configurations/airport-maps")
    fun retrieveConfigurationAirports(): Single<ConfigurationAirports>

    /**
     * Settings arrive as a map from setting name to enabled flag, the same shape that
     * updateNotificationSettings sends back.
     */
    @GET("$SUPPORT_API/notification/settings")
    fun getNotificationSettings(): Single<Map<String, Boolean>>

    @PUT("$SUPPORT_API/notification/settings")
    fun updateNotificationSettings(@Body updateNotifications: Map<String, Boolean>): Completable

    @GET("$SUPPORT_API/flightstatus/subscribe")
    fun subscribeToFlightStatusAlerts(
        @Query("flightId") flightId: String,
        @Query("email") email: String,
        @Query("interval") interval: String,
        @Query("notifyChanges") notifyChanges: String,
        @Query("subscriptionType") subscriptionType: String,
        @Query("messageLang") messageLang: String,
        @Query("pushNotification") pushNotification: String
    ): Completable
}

/*
 * Builds the Retrofit client for re-authentication and the repository that uses it. Each request's
 * path is moved onto the web services host URL. Session headers are then added, and the request
 * line is logged. Each injection of ReAuthenticationApi builds a new OkHttpClient and Retrofit.
 * The repository is a singleton, so it keeps the instance it was first given.
 */
package com.dalrobex.network.authentication.di

import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.swrve.SwrveUserIdProvider
import com.dalrobex.network.HeadersInterceptor
import com.dalrobex.network.akamai.AkamaiService
import com.dalrobex.network.authentication.AuthenticationRepository
import com.dalrobex.network.authentication.ReAuthenticationApi
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.network.webservices.IWebServicesConfiguration
import com.dalrobex.observability.ObservabilityFacade
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class AuthenticationModule {

    /**
     * This is unscoped, so every caller that injects ReAuthenticationApi gets its own client.
     */
    @Provides
    fun providesAuthenticationApi(
        sessionStorage: SessionStorage,
        globalAppConfig: GlobalAppConfig,
        swrveUserIdProvider: SwrveUserIdProvider,
        observabilityFacade: ObservabilityFacade,
        webservicesConfiguration: IWebServicesConfiguration,
        @Named("kotlinJson") json: Json
    ): ReAuthenticationApi {
        // Request bodies carry refresh tokens, so only request lines and status codes are logged
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // BASIC logs the method, the final URL, the status and the body size, but no headers
            // or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
        // Application interceptors run in the order they are added. HeadersInterceptor and the
        // logger therefore see the URL after it has been rewritten.
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val url = chain.request().url.encodedPath.removePrefix("/")
                chain.proceed(
                    chain.request()
                        .newBuilder()
                        .url(webservicesConfiguration.getHostURL().toString() + url)
                        .build()
                )
            })
            .addInterceptor(
                HeadersInterceptor(
                    sessionStorage,
                    globalAppConfig,
                    swrveUserIdProvider,
                    observabilityFacade
                )
            )
            .addInterceptor(loggingInterceptor)
            .build()
        // The EKS base URL only decides how relative endpoint paths are resolved. The host it
        // names is replaced by the interceptor above.
        val retrofit = Retrofit.Builder()
            .baseUrl(webservicesConfiguration.getEksUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(client)
            .build()
        // Retrofit implements the interface's endpoints by proxy, using the RxJava2 adapter and
        // the kotlinx JSON converter.
        return retrofit.create(ReAuthenticationApi::class.java)

    }
    @Provides
    @Singleton
    fun provideAuthenticationRepository(
        akamaiService: AkamaiService,
        rememberMeService: IRememberMeService,
        authenticationApi: ReAuthenticationApi
    ): AuthenticationRepository {
        return AuthenticationRepository(akamaiService, rememberMeService, authenticationApi)
    }
}

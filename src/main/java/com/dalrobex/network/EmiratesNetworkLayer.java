/*
 * Turns a Retrofit service interface plus a ServiceUrl int into a ready service, resolving the int
 * to a base URL through IWebServicesConfiguration. Session services share one OkHttpClient that
 * carries the injected Authenticator, an error interceptor, and header and metrics network
 * interceptors. External-API services share a second client that only sets a read timeout, and
 * file-download services get a fresh plain client on every call. Both shared clients and the
 * headers interceptor are built on first use and then kept in fields. Services from
 * getRetrofitBuilder swap in the current base URL on each call.
 */
package com.dalrobex.network;

import androidx.annotation.NonNull;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.base.swrve.SwrveUserIdProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.util.Preconditions;
import com.dalrobex.network.webservices.IWebServicesConfiguration;
import com.dalrobex.observability.ObservabilityFacade;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Network layer responsible for creating API services. Depends on {@link
 * IWebServicesConfiguration} to point the services to the proper web servers.
 */
public class EmiratesNetworkLayer implements IEmiratesNetworkLayer {

  /**
   * Read timeout in seconds, applied to all three kinds of client; connect and write timeouts stay
   * at OkHttp's defaults.
   */
  private static final int READ_TIMEOUT = 60;
  private static final String BUNDLE_FLAVOR = "bundle";

  private final IWebServicesConfiguration webServicesConfiguration;
  private final Monitoring monitoring;
  private final ObservabilityFacade observabilityFacade;
  private final Json json;
  private final GlobalAppConfig globalAppConfig;
  private final SwrveUserIdProvider swrveUserIdProvider;
  private final TranslationProvider translationProvider;
  private final Converter.Factory kotlinxConverterFactory;
  private final ChuckerInterceptorProvider chuckerInterceptorProvider;
  private final Authenticator authenticator;
  private OkHttpClient okHttpClient;
  private OkHttpClient okHttpClientForExternalAPI;
  private Interceptor quantumMetricNetworkInterceptorWrapper;
  private HeadersInterceptor headersInterceptor;

  public EmiratesNetworkLayer(
      final IWebServicesConfiguration webServicesConfiguration,
      final Monitoring monitoring,
      ObservabilityFacade observabilityFacade,
      final Json json,
      final GlobalAppConfig globalAppConfig,
      Interceptor quantumMetricNetworkInterceptorWrapper,
      final SwrveUserIdProvider swrveUserIdProvider,
      final TranslationProvider translationProvider,
      Converter.Factory kotlinxConverterFactory,
      ChuckerInterceptorProvider chuckerInterceptorProvider,
      Authenticator authenticator
  ) {
    this.webServicesConfiguration = webServicesConfiguration;
    this.monitoring = monitoring;
    this.observabilityFacade = observabilityFacade;
    this.json = json;
    this.globalAppConfig = globalAppConfig;
    this.quantumMetricNetworkInterceptorWrapper = quantumMetricNetworkInterceptorWrapper;
    this.swrveUserIdProvider = swrveUserIdProvider;
    this.translationProvider = translationProvider;
    this.kotlinxConverterFactory = kotlinxConverterFactory;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.authenticator = authenticator;
  }

  @Override
  public <T> T createApiServiceWithKotlinSerializationConverter(@NonNull Class<T> apiServiceClass,
      @ServiceUrl int baseUrlInt, @NonNull SessionStorage sessionStorage) {
    // Both arguments are checked before any client is built, so a null fails here rather than
    // inside OkHttp or Retrofit.
    Preconditions.checkNotNull(apiServiceClass);
    Preconditions.checkNotNull(sessionStorage);

    // Only the sessionStorage given on the first call builds the shared client; later calls get
    // that same client whatever storage they pass.
    OkHttpClient httpClient = prepareOkHttpClient(sessionStorage);

    return getRetrofitBuilder(httpClient, baseUrlInt, kotlinxConverterFactory)
        .create(apiServiceClass);
  }

  @Override
  public <T> T createApiServiceForExternalAPIWithKotlinSerializationConverter(@NonNull Class<T> apiServiceClass) {
    // Without an explicit URL, external services default to ServiceUrl.EMIRATES_URL.
    return createApiServiceForExternalAPIWithKotlinSerializationConverter(apiServiceClass, ServiceUrl.EMIRATES_URL);
  }

  @Override
  public <T> T createApiServiceForExternalAPIWithKotlinSerializationConverter(@NonNull Class<T> apiServiceClass,
      @ServiceUrl int baseUrlInt) {
    Preconditions.checkNotNull(apiServiceClass);

    // This client has no authenticator or interceptors, so its requests go out without the session
    // headers and without the error interceptor.
    OkHttpClient httpClient = prepareOkHttpClientForExternalAPI();

    return getRetrofitBuilder(httpClient, baseUrlInt, kotlinxConverterFactory).create(apiServiceClass);
  }

  @Override
  public <T> T createApiServiceForFileDownload(@NonNull Class<T> apiServiceClass,
      @ServiceUrl int baseUrlInt) {

    // Built anew on each call and never cached, so every download service owns its own client and
    // connection pool.
    OkHttpClient.Builder basicHttpClientBuilder = new OkHttpClient.Builder()
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
    OkHttpClient basicOkHttpClient = basicHttpClientBuilder.build();

    // No converter factory is added, so responses stay within Retrofit's built-in types such as
    // ResponseBody. No call factory is set either, so the base URL is fixed when the service is
    // created.
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .baseUrl(getCurrentUrlForService(baseUrlInt).toString())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(basicOkHttpClient);

    return retrofitBuilder.build().create(apiServiceClass);
  }

  private OkHttpClient prepareOkHttpClient(@NonNull SessionStorage sessionStorage) {
    if (okHttpClient == null) {
      okHttpClient = okHttpClient(sessionStorage);
    }
    return okHttpClient;
  }

  private OkHttpClient prepareOkHttpClientForExternalAPI() {
    if (okHttpClientForExternalAPI == null) {
      okHttpClientForExternalAPI = okHttpClientForExternalAPI();
    }
    return okHttpClientForExternalAPI;
  }

  private OkHttpClient okHttpClientForExternalAPI() {
    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

    return httpClientBuilder.build();
  }

  private OkHttpClient okHttpClient(SessionStorage sessionStorage) {
    List<Interceptor> interceptors = new ArrayList<>();
    // The list holds just this ErrorInterceptor, so get(0) below refers to it. As an application
    // interceptor, it sees each call once, after OkHttp's own retries and authenticator
    // follow-ups.
    interceptors.add(new ErrorInterceptor(monitoring, json, translationProvider));

    // OkHttp asks the authenticator for a new request after a 401 response. Network interceptors
    // run on each attempt: headers first, then quantumMetricNetworkInterceptorWrapper, in the
    // order they were added.
    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
        .authenticator(authenticator)
        .addInterceptor(interceptors.get(0))
        .addNetworkInterceptor(
            headersInterceptor(sessionStorage, globalAppConfig))
        .addNetworkInterceptor(quantumMetricNetworkInterceptorWrapper)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

    return httpClientBuilder.build();
  }

  private HeadersInterceptor headersInterceptor(@NonNull SessionStorage session,
      @NonNull GlobalAppConfig appConfig) {

    // Built once from the first session and app config it receives; later calls return the same
    // interceptor regardless of their arguments.
    if (headersInterceptor == null) {
      headersInterceptor = new HeadersInterceptor(session, appConfig, swrveUserIdProvider,
          observabilityFacade);
    }
    return headersInterceptor;
  }

  private Retrofit getRetrofitBuilder(@NonNull OkHttpClient okHttpClient,
      @ServiceUrl int baseUrlInt, Converter.Factory converterFactory) {

    // The base URL is resolved once here. It seeds Retrofit and also becomes the text the call
    // factory searches for on each call.
    String baseUrl = getCurrentUrlForService(baseUrlInt).toString();
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(converterFactory)
        .callFactory(createCallFactory(okHttpClient, baseUrlInt, baseUrl))
        .build();
  }

  /**
   * Replaces the base URL on every call, so that Retrofit instances pick up the current base URL
   * during the app lifecycle.
   */
  private Call.Factory createCallFactory(OkHttpClient okHttpClient, int baseUrlInt,
      String baseUrl) {
    // Runs per call: it re-reads the current URL and replaces the original base text in the
    // request URL. If the service was built with X/api/ and the configuration now returns Y/api/,
    // a call to X/api/trips goes out as Y/api/trips. A request URL that lacks the original text
    // exactly is sent unchanged.
    return request -> {
      Request.Builder newRequest = request.newBuilder();
      String baseUrl1 = getCurrentUrlForService(baseUrlInt).toString();
      newRequest.url(request.url().toString().replace(baseUrl, baseUrl1));
      return okHttpClient.newCall(newRequest.build());
    };
  }

  /**
   * Any int without a case here, including SKYWARDS_AWS_MIDDLEWARE_URL (7), reaches the default
   * and throws IllegalArgumentException, so creating a service with such a value fails at once.
   */
  private URL getCurrentUrlForService(int baseUrlInt) {
    switch (baseUrlInt) {
      case ServiceUrl.OPEN_SERVICES_URL:
        return webServicesConfiguration.getOpenServicesURL();

      case ServiceUrl.BIOMETRICS_URL:
        return webServicesConfiguration.getBiometricsUrl();

      case ServiceUrl.MOBILE_APPS_BFF_SERVER_URL:
        return webServicesConfiguration.getMobileBffServerUrl();

      case ServiceUrl.EKS_URL:
        return webServicesConfiguration.getEksUrl();

      case ServiceUrl.BOXEVER_URL:
        return webServicesConfiguration.getBoxeverURL();

      case ServiceUrl.EMIRATES_URL:
        return webServicesConfiguration.getEmiratesUrl();

      default:
        throw new IllegalArgumentException("Wrong serviceUrl int");
    }
  }

  /**
   * Adds an HttpLoggingInterceptor at the given level as an application interceptor and returns
   * the same builder, so it can sit inside a builder chain.
   */
  private OkHttpClient.Builder addDebugInterceptor(OkHttpClient.Builder httpClientBuilder,
      HttpLoggingInterceptor.Level loggingLevel) {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    logging.setLevel(loggingLevel);
    return httpClientBuilder.addInterceptor(logging);
  }
}

/*
 * Wraps SearchApi and reads sensor data just before each request. search and fetchResultsFromUrl
 * return responses whose components are parsed into models, fetch streams the raw response through
 * the stream data provider, and save returns the Behaviour body unchanged.
 */
package com.dalrobex.service.driven.repository

import com.dalrobex.network.akamai.AkamaiService
import com.dalrobex.network.support.dataprovider.Result
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder
import com.dalrobex.service.driven.RequestParameters
import com.dalrobex.service.driven.api.SearchApi
import com.dalrobex.service.driven.extensions.toServiceDrivenResultResponse
import com.dalrobex.service.driven.serializers.ResponseComponentsSerializer
import com.dalrobex.userinterface.compose.models.ServiceDrivenApiResponse
import com.dalrobex.userinterface.compose.models.ServiceDrivenResultResponse
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.Behaviour

class ServiceDrivenRepository @Inject constructor(
    private val searchApi: SearchApi,
    private val gson: Gson,
    private val responseComponentsSerializer: ResponseComponentsSerializer,
    private val streamDataProviderBuilder: StreamDataProviderBuilder,
    private val akamaiService: AkamaiService
) {

    suspend fun search(request: RequestParameters): ServiceDrivenResultResponse {
        val akamaiSensorData = akamaiService.getAkamaiSensorData()
        // Gson encodes the request's runtime fields, so a RequestUrlParameter becomes
        // {"uri":"..."}, sent as application/json.
        return searchApi.search(
            akamaiSensorData,
            gson.toJson(request).toRequestBody("application/json".toMediaType())
        )
            .toServiceDrivenResultResponse(responseComponentsSerializer)
    }

    suspend fun fetch(url: String): Flow<Result<ServiceDrivenApiResponse>> {
        // Sensor data is read inside the lambda, so it is taken when the provider runs the
        // download, not when fetch is called.
        val downloadOperation : suspend () -> ServiceDrivenApiResponse = {
           searchApi.fetchResultsFromUrl(akamaiService.getAkamaiSensorData(),url)
        }

        // The serializer comes from the same Json module the component parser uses; the URL
        // doubles as the request id, and the response stays unconverted.
        return streamDataProviderBuilder.from(downloadOperation,
            responseComponentsSerializer.json.serializersModule.serializer<ServiceDrivenApiResponse>())
            .withRequestId(url)
            .build()
            .execute()
    }

    suspend fun fetchResultsFromUrl(url: String): ServiceDrivenResultResponse {
        val akamaiSensorData = akamaiService.getAkamaiSensorData()
        return searchApi.fetchResultsFromUrl(akamaiSensorData,url).toServiceDrivenResultResponse(
            responseComponentsSerializer
        )
    }

    /**
     * Issues a GET to the given URL and returns its Behaviour body as is.
     */
    suspend fun save(url: String): Behaviour {
        val akamaiSensorData = akamaiService.getAkamaiSensorData()
        return searchApi.save(akamaiSensorData,url)
    }
}

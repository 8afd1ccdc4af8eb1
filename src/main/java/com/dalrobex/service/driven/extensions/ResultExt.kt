/*
 * Converts a raw search response, whose components are still JSON arrays, into a result that holds
 * typed component models. Each array is encoded back to a JSON string and handed to
 * ResponseComponentsSerializer, which parses it into models, while metadata is copied across
 * unchanged.
 */
package com.dalrobex.service.driven.extensions

import com.dalrobex.service.driven.serializers.ResponseComponentsSerializer
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import com.dalrobex.userinterface.compose.models.ServiceDrivenApiResponse
import com.dalrobex.userinterface.compose.models.ServiceDrivenResultResponse
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

fun ServiceDrivenApiResponse.toServiceDrivenResultResponse(
    responseComponentsSerializer: ResponseComponentsSerializer
) = ServiceDrivenResultResponse(
    metadata = metadata,
    components = toComponentList(components, responseComponentsSerializer),
    bottomSheetComponents = bottomSheetComponents?.let {
        toComponentList(
            it,
            responseComponentsSerializer
        )
    } ?: emptyList()
)

private fun toComponentList(
    jsonArray: JsonArray,
    responseComponentsSerializer: ResponseComponentsSerializer
): List<SearchResultBaseComponentModel> {

    return responseComponentsSerializer.serialize(Json.encodeToString(jsonArray))

}

/*
 * Turns a content response's JSON array into Resource objects and combines results from several
 * requests. Each element is renamed, stripped of lstUpdDate and tagged with the locale. All
 * entries renamed to resource_bundle.json are then folded into one Resource, whose resourceBundles
 * field holds a single merged object serialized as a string.
 */
@file:JvmName("UpdateContentUseCaseKt")

package com.dalrobex.content

import io.reactivex.functions.Function5
import java.util.Optional
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Keeps t1's order and appends t2 to t5 after it; an empty Optional becomes null and filterNotNull
 * drops it.
 */
internal val zipper = Function5<
        List<Resource>,
        Optional<Resource>,
        Optional<Resource>,
        Optional<Resource>,
        Optional<Resource>,
        List<Resource>
        > { t1, t2, t3, t4, t5 ->
    t1.asSequence()
        .plus(t2.orElse(null))
        .plus(t3.orElse(null))
        .plus(t4.orElse(null))
        .plus(t5.orElse(null))
        .filterNotNull()
        .toList()
}

/**
 * Reduce response with multiple resource_bundle.json entries to a single resource_bundle.json
 * */
private fun reduceResourceBundles(
    resources: List<Resource>
): List<Resource> {
    val (resourceBundles, contentNames) = resources.partition {
        it.requestId == "resource_bundle.json"
    }
    // The merged bundle goes after all other entries, and with no bundles the reduce gives null,
    // which is filtered out.
    return (contentNames + getReduceToOneResourceBundle(resourceBundles)).filterNotNull()
}

internal fun JsonArray.mapToResources(
    locale: String
): List<Resource> {
    return map {
        val jsonObject = it.jsonObject
        Resource(
            jsonObject.getContentName(),
            locale,
            jsonObject
                .getTrimmed()
                .plusLocale(locale),
            jsonObject.getEtag()
        )
    }.let(::reduceResourceBundles)
}

/**
 * Reduce list of resource_bundles to one
 * */
private fun getReduceToOneResourceBundle(
    resources: List<Resource>
): Resource? {
    // Converts each bundle to string form, then merges the bundles left to right; an empty list
    // gives null.
    return resources
        .map(::getFixResourceBundleContainerType)
        .reduceOrNull { acc, next -> acc + next }
}

/**
 * Merges the resourceBundles array of single-entry objects into one JsonObject
 * and stores it back as a String primitive
 * */
private fun getFixResourceBundleContainerType(
    resource: Resource
): Resource {
    val jsonArray = resource.content["resourceBundles"]?.jsonArray
    val fixedObject = jsonArray?.let { json ->
        JsonObject(emptyMap()).let {
            // Reads only the first key of each element, so [{"a":1},{"b":2}] becomes {"a":1,"b":2}
            // and a later duplicate key overwrites an earlier one.
            json.fold(it) { acc, element ->
                element.jsonObject.let {
                    val key = it.keys.first()
                    val value = it.values.first()
                    JsonObject(acc.plus(key to value))

                }
            }
        }
    }
    return resource.copy(
        content = JsonObject(resource.content + JsonObject(buildMap {
            put("resourceBundles", JsonPrimitive(fixedObject.toString()))
        }))
    )
}

/**
 * Decodes both resourceBundles strings and lays next's keys over this one's, so next wins on
 * duplicates.
 */
private operator fun Resource.plus(next: Resource): Resource {
    val json = Json
    var fixedObject =
        json.decodeFromString<JsonObject>(this.content["resourceBundles"]?.jsonPrimitive?.content.toString())
    val nextJsonObject =
        json.decodeFromString<JsonObject>(next.content["resourceBundles"]?.jsonPrimitive?.content.toString())

    for ((key, value) in nextJsonObject) {
        fixedObject = JsonObject(fixedObject.plus(key to value))
    }
    var content = JsonObject(this.content.plus("resourceBundles" to JsonPrimitive(fixedObject.toString())))

    // The merged contentName comes from next only when it starts with RESOURCE_BUNDLE:MAB;
    // otherwise this one's is kept.
    val value = next.content["contentName"]!!.jsonPrimitive.content
    if (value.startsWith("RESOURCE_BUNDLE:MAB")) {
        content =
            JsonObject((content.plus("contentName" to JsonPrimitive(value))))
    }
    return copy(content = content)
}

internal fun JsonObject.getEtag(): String {
    // Uses the element's JSON text, so a string etag keeps its quotes and a missing key gives
    // "null".
    return this["etag"].toString()
}

private fun JsonObject.plusLocale(locale: String): JsonObject {
    return JsonObject(plus("locale" to JsonPrimitive(locale)))
}

private fun JsonObject.getTrimmed(): JsonObject {
    return JsonObject(filterKeys { it != "lstUpdDate" })
}

private fun JsonObject.getContentName(): String {
    // Throws if contentName is missing. Listed names map to fixed file names, any name starting
    // with RESOURCE_BUNDLE (ignoring case) becomes resource_bundle.json, and others pass through
    // unchanged.
    var contentName = this["contentName"]!!.jsonPrimitive.content
    if (contentName.equals("offices.xml")) {
        contentName = "emirates_office.json"
    } else if (contentName.equals("locations.xml")) {
        contentName = "location.json"
    } else if (contentName.equals("skywardsMasterExploreAirportDetinationList")) {
        contentName = "skywardsmasterexploreairportdetinationlist.json"
    } else if (contentName.equals("itemlist.xml")) {
        contentName = "itemlist.json"
    } else if (contentName.equals("baggageAllowanceFly.xml")) {
        contentName = "baggageallowancefly.json"
    } else if (contentName.startsWith("RESOURCE_BUNDLE", true)) {
        contentName = "resource_bundle.json"
    }
    return contentName
}

/*
 * Pairs a JSON meta object with the inner search parameters, which are serialized under "search".
 */
package com.dalrobex.book.navigation.params

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class NativeSearchParameters(
    var metaInfo: JsonObject,
    @SerializedName("search")
    val searchParameters: NativeSearchInnerParameters
)

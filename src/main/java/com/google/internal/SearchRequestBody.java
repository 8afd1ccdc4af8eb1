/*
 * Request body made of a JsonObject and a set of search parameters. Gson writes the parameters
 * under the key "search" and the JsonObject under its field name. The full constructor rejects
 * null for both fields.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public final class SearchRequestBody {
    public static final int canReadExpGolombCodedNum = 8;

    @SerializedName("search")
    com.dalrobex.book.navigation.params.NativeSearchInnerParameters search;
    JsonObject json;

    public SearchRequestBody(JsonObject json, com.dalrobex.book.navigation.params.NativeSearchInnerParameters search) {
        Intrinsics.checkNotNull(json, "");
        Intrinsics.checkNotNull(search, "");
        this.json = json;
        this.search = search;
    }

    /**
     * Leaves both fields null.
     */
    public SearchRequestBody() {}
}

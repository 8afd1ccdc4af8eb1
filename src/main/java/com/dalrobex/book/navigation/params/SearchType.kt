/*
 * Lists trip search kinds, and Gson maps each one to its SerializedName string.
 */
package com.dalrobex.book.navigation.params

import com.google.gson.annotations.SerializedName

enum class SearchType {
    @SerializedName("ONEWAY") ONE_WAY,
    @SerializedName("RETURN") RETURN,
    @SerializedName("MULTICITY") MULTI_CITY;
}

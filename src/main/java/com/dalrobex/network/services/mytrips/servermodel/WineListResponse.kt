/*
 * Describes the JSON shape of a wine-list reply for kotlinx.serialization, nesting response,
 * domain object, wine types and wines down to an array of wine records. Every property has a
 * default, so a missing key decodes to null or false instead of failing. Callers must null-check
 * each level before reaching the array.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class WineListResponse(
    val response: Response? = null
) {
    @Serializable
    data class Response(
        val myTripsDomainObject: MyTripsDomainObject? = null
    ) {
        @Serializable
        data class MyTripsDomainObject(
            val winesTypes: WinesTypes? = null
        ) {
            @Serializable
            data class WinesTypes(
                val wines: Wines? = null
            ) {
                /**
                 * Because wine is an Array, the generated equals and hashCode compare it by
                 * reference, so two decoded Wines with equal contents are unequal.
                 */
                @Serializable
                data class Wines(
                    val wine: Array<Wine>? = null
                ) {
                    /**
                     * type and isWineType are var, so they can be changed after decoding.
                     * isWineType is false when its key is absent.
                     */
                    @Serializable
                    data class Wine(
                        val clazz: String? = null,
                        val code: String? = null,
                        val comment: String? = null,
                        val description: String? = null,
                        val flightno: String? = null,
                        val groupname: String? = null,
                        val image: String? = null,
                        val name: String? = null,
                        val originCountry: String? = null,
                        val thumbimage: String? = null,
                        var type: String? = null,
                        var isWineType: Boolean = false
                    )
                }
            }
        }
    }
}

/*
 * Wraps a food menu reply whose menu entries sit three nullable levels deep. The reply counts as
 * valid as soon as the array wrapper is present. The array wrapper overrides equals and hashCode
 * by hand, because data-class equality would compare arrays by reference.
 */
package com.dalrobex.network.services.fly.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse

data class FoodMenuResponse(
    val response: Response? = null
) : BaseResponse() {
    override fun isResponseValid(): Boolean {
        // Passes even when foodMenu inside the wrapper is null or empty, and it never checks the
        // entries' date, class or URL.
        return response?.flyDomainObject?.arrayOfFoodMenu != null
    }

    data class Response(
        val flyDomainObject: FlyDomainObject? = null
    ) {
        data class FlyDomainObject(
            val arrayOfFoodMenu: ArrayFoodMenu? = null
        ) {
            data class ArrayFoodMenu(
                val foodMenu: Array<FoodMenu>? = null
            ) {
                // Arrays are compared and hashed by content
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as ArrayFoodMenu

                    // Two null arrays count as equal, while a null array never equals a non-null
                    // one, even an empty one.
                    if (foodMenu != null) {
                        if (other.foodMenu == null) return false
                        if (!foodMenu.contentEquals(other.foodMenu)) return false
                    } else if (other.foodMenu != null) return false

                    return true
                }

                override fun hashCode(): Int {
                    // A null array hashes to 0, consistent with equals, so equal wrappers always
                    // share a hash.
                    return foodMenu?.contentHashCode() ?: 0
                }

                data class FoodMenu(
                    val date: String? = null,
                    val travelClass: String? = null,
                    val url: String? = null
                )
            }
        }
    }
}

/*
 * Models a server reply whose content-update metadata sits two levels deep, and it is valid only
 * when that inner object exists. Because the innermost class holds an array, it overrides
 * equality, hashing and printing so that they work on the array's contents rather than on the
 * array's identity.
 */
package com.dalrobex.network.services.open.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse

data class UpdatedContentMetadataResponse (
        val response: Response? = null

) : BaseResponse() {
    override fun isResponseValid() = response?.openDomainObject != null
    data class Response(
            val openDomainObject: OpenDomainObject? = null

    ) {
        data class OpenDomainObject(
                val updatedMetaData: Array<String>? = null,
                val lastUpdatedTime: String? = null,
                val isUpdateAvailable: Boolean = false

        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as OpenDomainObject

                // If both arrays are null they are equal, if exactly one is null they are unequal,
                // and otherwise their elements are compared in order.
                if (updatedMetaData != null) {
                    if (other.updatedMetaData == null) return false
                    if (!updatedMetaData.contentEquals(other.updatedMetaData)) return false
                } else if (other.updatedMetaData != null) return false
                if (lastUpdatedTime != other.lastUpdatedTime) return false

                return isUpdateAvailable == other.isUpdateAvailable
            }

            override fun hashCode(): Int {
                // Starts from the array's content hash, so objects that are equal under equals
                // also hash alike; null fields add 0.
                var result = updatedMetaData?.contentHashCode() ?: 0
                result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
                result = 31 * result + isUpdateAvailable.hashCode()
                return result
            }

            override fun toString(): String {
                return "OpenDomainObject(updatedMetaData=${updatedMetaData.contentToString()}, lastUpdatedTime=$lastUpdatedTime, isUpdateAvailable=$isUpdateAvailable)"
            }
        }
    }
}

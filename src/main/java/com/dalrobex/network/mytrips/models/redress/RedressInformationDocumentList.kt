/*
 * Joins one Redress document with one Name, serializable through both kotlinx and Java.
 */
package com.dalrobex.network.mytrips.models.redress

import kotlinx.serialization.Serializable

@Serializable
data class RedressInformationDocumentList(
    @JvmField var redress: Redress,
    @JvmField var name: Name
):java.io.Serializable{
}

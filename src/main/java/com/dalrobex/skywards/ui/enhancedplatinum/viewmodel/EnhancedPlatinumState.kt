/*
 * Three states for the enhanced platinum screen: Loading, Success carrying the tier list, or Error
 * carrying a message.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.viewmodel

import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumTierData

sealed interface EnhancedPlatinumState
{
    data class Success(val enhancedPlatinumTierDataList: MutableList<EnhancedPlatinumTierData>): EnhancedPlatinumState

    data class Error(val message: String): EnhancedPlatinumState

    object Loading: EnhancedPlatinumState
}

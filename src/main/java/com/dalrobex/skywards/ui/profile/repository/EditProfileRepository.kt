/*
 * Wraps two suspend API calls for profile editing. One fetches the web URL used to edit the
 * profile, and the other reads the profile-delete flag from the loyalty API.
 */
package com.dalrobex.skywards.ui.profile.repository

import com.dalrobex.network.services.open.servermodel.HybridUrlResponse
import com.dalrobex.network.services.skywards.profile.EksEditProfileApi
import com.dalrobex.network.services.skywards.servermodel.ProfileDeleteFlagResponse
import com.dalrobex.network.skywards.LoyaltyApi
import javax.inject.Inject

class EditProfileRepository @Inject constructor(
    private val eksEditProfileApi: EksEditProfileApi,
    private val loyaltyApi: LoyaltyApi,
) {
    /**
     * Errors from the API call are not caught here and reach the caller.
     */
    suspend fun getNewEditProfileUrl(): HybridUrlResponse {
        return eksEditProfileApi.getEditProfileUrl()
    }

    suspend fun getProfileDeleteFlag(): ProfileDeleteFlagResponse {
        return loyaltyApi.getProfileDeleteFlag()
    }
}

/*
 * Turns repository results into what the profile screen uses: the edit URL wrapped as a web-view
 * event, or the delete flag as a Boolean. Two other checks read only local configuration and make
 * no network call.
 */
package com.dalrobex.skywards.ui.profile.usecase

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.skywards.ui.Events
import com.dalrobex.skywards.ui.profile.repository.EditProfileRepository

class EditProfileUseCase(
    private val editProfileRepository: EditProfileRepository,
    private val configurationsRepository: ConfigurationsRepository,
    private val devFeatureToggleManager: DevFeatureToggleManager,
) {
    suspend fun getEditProfileUrlEvent(): Events {
        val response = editProfileRepository.getNewEditProfileUrl()
        // The URL is passed on unchanged, to be loaded in a web view by GET.
        return Events.LoadWebViewAsGet(response.url)
    }

    // Enabled only when the configuration allows biometrics registration and the Google API is available
    fun isBiometricsRegistrationEnabled(): Boolean {
        return configurationsRepository.isBiometricsRegistrationEnabled
            && devFeatureToggleManager.isGoogleApiAvailable()
    }

    fun isProfileDeleteFlagEnabled(): Boolean {
        return configurationsRepository.isProfileDeleteFlagEnabled
    }

    /**
     * Unlike isProfileDeleteFlagEnabled, this asks the server through the repository.
     */
    suspend fun getProfileDeleteFlag(): Boolean {
        return editProfileRepository.getProfileDeleteFlag().isProfileDeleted
    }

}

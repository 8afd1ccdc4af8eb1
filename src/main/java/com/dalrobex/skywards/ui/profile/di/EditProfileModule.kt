/*
 * Supplies EditProfileUseCase to Dagger's graph, building it from the profile repository,
 * configurations repository and developer feature toggle manager, which the graph must itself be
 * able to provide.
 */
package com.dalrobex.skywards.ui.profile.di

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.skywards.ui.profile.repository.EditProfileRepository
import com.dalrobex.skywards.ui.profile.usecase.EditProfileUseCase
import dagger.Module
import dagger.Provides

@Module
class EditProfileModule {
    /**
     * Has no scope annotation, so each injection request builds a new use case instance.
     */
    @Provides
    fun provideEditProfileUseCase(
        editProfileRepository: EditProfileRepository,
        configurationsRepository: ConfigurationsRepository,
        devFeatureToggleManager: DevFeatureToggleManager
    ) : EditProfileUseCase = EditProfileUseCase(
        editProfileRepository,
        configurationsRepository,
        devFeatureToggleManager
    )
}

/*
 * Shows one on/off entry for every EksServiceType, read from DevFeatureToggleManager once at
 * construction. A click first stores the new value in the manager, then replaces only the matching
 * entry in the state list.
 */
package com.dalrobex.more.settings

import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager.EksServiceType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import javax.inject.Inject

@HiltViewModel
class ManageEksServicesViewModel @Inject constructor(
    private val devFeatureToggleManager: DevFeatureToggleManager
) : ViewModel() {

    data class EksService(
        val eksServiceType: EksServiceType,
        val state: Boolean
    )

    /**
     * The list follows the declaration order of EksServiceType.entries.
     */
    private val _state = MutableStateFlow(EksServiceType.entries.map {
        EksService(it, devFeatureToggleManager.getEksServiceToggle(it))
    })
    val state = _state.asStateFlow()

    fun onCheckClicked(checkbox: EksServiceType, value: Boolean) {
        devFeatureToggleManager.setEksServiceToggle(checkbox, value)
        _state.update { eksServices ->
            eksServices.map {
                when (it.eksServiceType) {
                    // Only the clicked type gets a copy with the new value; all other entries stay
                    // as the same objects.
                    checkbox -> it.copy(state = value)
                    else -> it
                }
            }
        }
    }

}

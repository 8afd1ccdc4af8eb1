/*
 * Holds the latest important information for a pnr and last name as a StateFlow that observers can
 * collect. Each request launches a coroutine in viewModelScope that asks the repository and
 * publishes the nested importantInformation value. The state is null when the feature is disabled,
 * when the response is null, or when the request throws.
 */
package com.dalrobex.newmytrips.importantinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.network.services.mytrips.servermodel.ImportantInfo
import com.dalrobex.newmytrips.importantinfo.data.ImportantInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ImportantInformationViewModel @Inject constructor(
    private val importantInformationRepository: ImportantInformationRepository
) : ViewModel() {

    private val _stateFlow = MutableStateFlow<ImportantInfo?>(null)
    val stateFlow: StateFlow<ImportantInfo?> = _stateFlow.asStateFlow()

    /**
     * Runs only for uncaught failures in the launched job. Cancellation is not routed here, so a
     * cancelled request leaves the current value unchanged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        _stateFlow.value = null
    }

    private var importantInformationJob: Job? = null

    fun getImportantInformation(pnr: String, lastName: String) {
        // Each call cancels the earlier coroutine, so only the latest request sets the state.
        importantInformationJob?.cancel()
        importantInformationJob = viewModelScope.launch(exceptionHandler) {
            val importantInformation = importantInformationRepository.getImportantInformation(
                pnr,
                lastName
            )

            _stateFlow.value = importantInformation?.importantInformation
        }
    }
}

/*
 * Fetches important information for a pnr and last name, but only when the configuration flag
 * enables it. The network call runs on the injected dispatcher, and callers get null when the
 * feature is off.
 */
package com.dalrobex.newmytrips.importantinfo.data

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.network.services.mytrips.ImportantInformationApi
import com.dalrobex.network.services.mytrips.servermodel.ImportantInformation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ImportantInformationRepository @Inject constructor(
    private val importantInformationApi: ImportantInformationApi,
    private val configurationsRepository: ConfigurationsRepository,
    @Named("ioDispatcher") private val dispatcher: CoroutineDispatcher
) {
    suspend fun getImportantInformation(pnr: String, lastName: String): ImportantInformation? {
        // The flag is checked before any request, so a disabled feature never reaches the API.
        return if (configurationsRepository.isImportantInfoEnabled) {
            withContext(dispatcher) {
                importantInformationApi.getImportantInformation(pnr, lastName)
            }
        } else {
            null
        }
    }
}

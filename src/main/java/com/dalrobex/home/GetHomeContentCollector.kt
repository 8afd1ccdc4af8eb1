/*
 * Collects home content results and passes each one to the view model. Trip analytics fire only
 * for successful results.
 */
package com.dalrobex.home

import com.dalrobex.home.model.RefreshedHome
import com.dalrobex.network.support.dataprovider.Result
import kotlinx.coroutines.flow.FlowCollector

class GetHomeContentCollector(private val viewModel: RefreshedHomeViewModel) : FlowCollector<Result<RefreshedHome>> {
    override suspend fun emit(result: Result<RefreshedHome>) {
        viewModel.updateHome(result)

        if (result is Result.Success) {
            // No trip event is sent while the success still has an update pending.
            if (!result.isUpdatePending) {
                viewModel.callHomeTripsGAEvent(result.element.trip)
            }
        }
    }
}

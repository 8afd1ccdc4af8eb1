/*
 * Passes every home content result straight to the view model's updateHome and sends no analytics.
 */
package com.dalrobex.home

import com.dalrobex.home.model.RefreshedHome
import com.dalrobex.network.support.dataprovider.Result
import kotlinx.coroutines.flow.FlowCollector

class LoadHomeContentCollector(private val viewModel: RefreshedHomeViewModel) : FlowCollector<Result<RefreshedHome>> {
    override suspend fun emit(payload: Result<RefreshedHome>) {
        viewModel.updateHome(payload)
    }
}

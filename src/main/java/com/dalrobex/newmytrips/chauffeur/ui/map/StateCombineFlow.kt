/*
 * Provides the screen's State flow by combining the given flows. On each update, the latest value
 * of every flow, in array order, goes to the state mapper, which emits the resulting State.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalrobex.newmytrips.chauffeur.ui.map

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

@Suppress("SpreadOperator")
internal class StateCombineFlow(
private val flows: Array<Flow<Any?>>,
private val viewModel: ChauffeurDriveMapViewModel,
) : Flow<State> {
override suspend fun collect(collector: FlowCollector<State>) = combineInternal(
collector,
flows,
arrayFactory = CombineValuesArrayFactory(flows),
transform = { values -> CombineStateMapper(viewModel)(this, values) }
)
}

/*
 * Contract for loading a miles breakdown asynchronously as one RxJava Single, with no inputs.
 */
package com.dalrobex.presentation.mytrips.skywardmiles.usecase

import com.dalrobex.presentation.mytrips.skywardmiles.model.MilesBreakdown

import io.reactivex.Single

interface LoadMilesBreakdownUseCase {
    fun load(): Single<MilesBreakdown>
}

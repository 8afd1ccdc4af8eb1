/*
 * Declares loading one passenger's US travel details as a stream, keyed by last name, pnr and
 * passenger id.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.usecase

import com.dalrobex.mytrips.tripdetail.api.usinfo.model.ApiUsTravelModel

import io.reactivex.Flowable

interface LoadUsTravelDetailUseCase {

    fun load(lastName: String, pnr: String, passengerId: Int): Flowable<ApiUsTravelModel>
}

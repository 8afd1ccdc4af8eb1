/*
 * Declares the home-screen data contract: a network-backed stream and a cache-only load, both as
 * flows of Result, plus removal of an open case as a Completable.
 */
package com.dalrobex.home.repository

import com.dalrobex.home.model.RefreshedHome
import com.dalrobex.network.support.dataprovider.Result

import io.reactivex.Completable

import kotlinx.coroutines.flow.Flow

interface RefreshedHomeRepository {
    suspend fun retrieveRefreshedHome(): Flow<Result<RefreshedHome>>

    suspend fun loadHome(): Flow<Result<RefreshedHome>>

    suspend fun removeOpenCase(id: String): Completable
}

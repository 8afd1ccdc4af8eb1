/*
 * Loads the enhanced platinum tiers and the member profile together as soon as the view model is
 * built, and publishes the outcome through state, which starts as Loading. Both sources are
 * zipped, so Success comes only when both succeed and either failure yields Error. When the tier
 * list is non-empty and the cached profile lacks a tracking level, a network refresh of the
 * profile is also started. Every subscription goes into one CompositeDisposable that is disposed
 * in onCleared.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.viewmodel

import androidx.core.util.Pair
import androidx.lifecycle.ViewModel

import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumTierData

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang3.StringUtils

import timber.log.Timber

class EnhancedPlatinumViewModel @Inject constructor(
    private val enhancedPlatinumRepository: EnhancedPlatinumRepository,
    private val skywardsProfileRepo: SkywardsProfileRepo,
    @Named("ioScheduler") private val subscribeOn: Scheduler,
    @Named("mainThreadScheduler") private val observeOn: Scheduler

) : ViewModel(){

    /**
     * Holds the initial load and any profile refresh so both are cancelled together in onCleared.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _state = MutableStateFlow<EnhancedPlatinumState>(EnhancedPlatinumState.Loading)

    /**
     * Read-only view of _state, so only this class can change the published state.
     */
    val state = _state.asStateFlow()

    init {
        // subscribeOn affects the zipped sources wherever it sits in the chain, so both repository
        // calls run on the io scheduler while observeOn delivers the callbacks on the main thread.
        retrieveEnhancedPlatinumAndSkywardsProfile()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
            .subscribe(object : SingleObserver<Pair<MutableList<EnhancedPlatinumTierData>, SkywardsProfileDb>>{

                override fun onSuccess(dataPair: Pair<MutableList<EnhancedPlatinumTierData>, SkywardsProfileDb>) {

                    // CollectionUtils treats a null list as empty, so the profile check is skipped
                    // then, yet Success is still published.
                    if (CollectionUtils.isNotEmpty(dataPair.first))
                        trackUser(dataPair.second)

                    // The refresh started by trackUser runs asynchronously and does not delay this
                    // Success.
                    _state.value = EnhancedPlatinumState.Success(dataPair.first)

                    Timber.d("List of enhanced platinum levels parsed ${dataPair.first}")
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    _state.value =
                        EnhancedPlatinumState.Error("Error getting the enhanced platinum lists")

                    Timber.e(e, "Error getting the enhanced platinum lists")
                }
            })
    }

    /**
     * Trigger call to update or to get the profile data with the latest or fresh data from middle tier
     */
    private fun trackUser(skywardsProfileDb: SkywardsProfileDb){
        // StringUtils.isEmpty is true for null or empty text, so the refresh runs when the level
        // object or its decrypted value is missing.
        if (skywardsProfileDb.trackingLevel == null || StringUtils.isEmpty(skywardsProfileDb.trackingLevel?.decryptedData)) {
            skywardsProfileRepo
                .getDataFromNetwork(true)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(object : SingleObserver<SkywardsProfileDb> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }
                    override fun onSuccess(skywardsProfileDb: SkywardsProfileDb) {
                        if (skywardsProfileDb.trackingLevel != null && skywardsProfileDb.trackingLevel?.decryptedData != null && skywardsProfileDb.trackingLevel?.decryptedData != ""){

                        }
                    }
                    override fun onError(e: Throwable) {
                        // A failed refresh sets Error only when no Success has been published yet.
                        if (_state.value !is EnhancedPlatinumState.Success)
                            _state.value = EnhancedPlatinumState.Error("Error getting the user profile data")
                        Timber.e(e, "Error getting the user profile data")
                    }
                })
        }
    }


    /**
     * Creates a Pair object with an enhancedPlatinum data and member profile from SkywardsProfileRepo
     * members
     */
    private fun retrieveEnhancedPlatinumAndSkywardsProfile(): Single<Pair<MutableList<EnhancedPlatinumTierData>,
            SkywardsProfileDb>> {
        // Zip emits once both sources succeed; the first error from either goes to onError and the
        // other subscription is disposed.
        return Single.zip(enhancedPlatinumRepository.getAllEnhancedPlatinumTierDataV2(),
            skywardsProfileRepo.getProfile(),
            BiFunction {
                enhancedPlatinumTierData, skywardsProfileDb ->
                Pair(enhancedPlatinumTierData, skywardsProfileDb)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the zip and any pending refresh so no callback writes to state after the view
        // model is cleared; later additions are disposed at once.
        compositeDisposable.dispose()
    }

}

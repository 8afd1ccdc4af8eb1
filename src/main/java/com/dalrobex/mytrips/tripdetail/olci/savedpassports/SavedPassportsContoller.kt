/*
 * Specialises the shared online check-in data controller to resolve one passenger, chosen by
 * identifier, from the check-in data it is built with. Every constructor service goes straight to
 * the base class. The init block then hands olciData to onDataAvailable. The
 * onDataLoadingCompleted override looks up currentPassenger and switches to that passenger's
 * infant entry when isInfant is set. currentPassenger can be read from outside but only assigned
 * inside this class.
 */
package com.dalrobex.mytrips.tripdetail.olci.savedpassports

import androidx.fragment.app.FragmentActivity

import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.olci.base.OlciBaseDataController
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger

import io.reactivex.Scheduler

class SavedPassportsContoller(
    fragmentActivity: FragmentActivity,
    translationProvider: TranslationProvider,
    progressDisplayer: ProgressDisplayer,
    val olciData: OlciData,
    private val mPaxIdentifier: String,
    private val isInfant: Boolean,
    onlineCheckInWithApdUseCaseV1: OnlineCheckInWithApdUseCaseV1,
    retrieveBoardingPassUseCase: RetrieveBoardingPassUseCase,
    ioScheduler: Scheduler,
    mainThread: Scheduler,
    configurationsRepository: ConfigurationsRepository,
    analyticFacade: AnalyticFacade,
    analyticsHelper: AnalyticsHelper,
    checkInUseCaseV2: CheckInUseCaseV2,
) :
    OlciBaseDataController(
        fragmentActivity,
        translationProvider,
        progressDisplayer,
        onlineCheckInWithApdUseCaseV1,
        retrieveBoardingPassUseCase,
        ioScheduler,
        mainThread,
        configurationsRepository,
        analyticFacade,
        analyticsHelper,
        checkInUseCaseV2
    ) {

    /**
     * Declared above the init block, so this null initializer runs first and cannot overwrite a
     * passenger assigned while init runs.
     */
    var currentPassenger: OlciTripPassenger? = null
        private set

    init {
        onDataAvailable(olciData)
    }

    override fun onDataLoadingCompleted(data: OlciData) {
        // Reads the olciData property rather than the data parameter.
        currentPassenger = olciData?.getPassengerInfo(mPaxIdentifier)
        if (isInfant) {
            // When isInfant is true, the lookup must have found a passenger, or the non-null
            // assertion throws. The adult entry is replaced by its infant.
            currentPassenger = currentPassenger!!.infantPax
        }
    }

    override fun updateImageOnList() {}
}

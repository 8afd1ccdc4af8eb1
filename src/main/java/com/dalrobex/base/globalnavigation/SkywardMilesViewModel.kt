/*
 * Refreshes the Skywards booking profile in the background whenever the shared publisher emits
 * MILES_TRANSACTION and the user counts as a logged-in member. Callers must invoke
 * observeForRefreshRequest before any request is handled, and the subscription stays in
 * compositeDisposable until onCleared.
 */
package com.dalrobex.base.globalnavigation

import androidx.lifecycle.ViewModel
import com.dalrobex.base.usecase.IRetrieveSkywardsBookingProfileUseCase
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.ISessionHandler
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

class SkywardMilesViewModel @Inject constructor(
  private val skywardMilesUpdatePublisher: SkywardMilesUpdatePublisher,
  @param:Named("ioScheduler") private val ioScheduler: Scheduler,
  private val retrieveSkywardsBookingProfileUseCase: IRetrieveSkywardsBookingProfileUseCase,
  private val sessionHandler: ISessionHandler,
  private val globalAppConfig: GlobalAppConfig
) : ViewModel() {

  private val compositeDisposable = CompositeDisposable()


  /**
   * Each call adds another subscription, so calling it twice runs every refresh twice, and
   * flatMapCompletable lets refreshes overlap.
   */
  fun observeForRefreshRequest() {
    // A failed refresh completes only that request, so later requests are still answered.
    compositeDisposable.add(
      skywardMilesUpdatePublisher.updates
        .subscribeOn(ioScheduler)
        .observeOn(ioScheduler)
        .flatMapCompletable { updateType ->
          if (updateType == MILES_TRANSACTION && isUserLoggedIn()) {
            retrieveSkywardsBookingProfileUseCase.retrieveBookingProfile().ignoreElement().onErrorComplete()
          } else {
            Completable.complete()
          }
        }
        .onErrorComplete()
        .subscribe()
    )
  }

  /**
   * Both checks must pass, so a Skywards member with no skywardsId is treated as logged out.
   */
  private fun isUserLoggedIn() = sessionHandler.isSkywardMember && globalAppConfig.skywardsId != null

  override fun onCleared() {
    super.onCleared()
    // Disposes the subscription so no refresh runs after the ViewModel is cleared.
    compositeDisposable.clear()
  }
}

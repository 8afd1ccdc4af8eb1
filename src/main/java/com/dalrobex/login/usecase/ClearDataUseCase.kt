/*
 * Clears the stored user, the Skywards cache and the profile image, with the first two running
 * synchronously on the caller's thread.
 */
package com.dalrobex.login.usecase

import com.dalrobex.base.repository.IProfileImageRepository
import com.dalrobex.base.repository.UserRepository
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class ClearDataUseCase @Inject constructor(
        private val userRepository: UserRepository,
        private val profileImageRepository: IProfileImageRepository,
        private val skywardsProfileRepo: SkywardsProfileRepo,
    @Named("ioScheduler")
        private val ioScheduler: Scheduler
) {
    fun clearData() {
        userRepository.clearLoggedUser()
        skywardsProfileRepo.clearSkywardsCache()
        // Fire-and-forget: clearData returns before the image removal finishes, so callers cannot
        // rely on it being done.
        profileImageRepository.clear().subscribeOn(ioScheduler).subscribe()
    }
}

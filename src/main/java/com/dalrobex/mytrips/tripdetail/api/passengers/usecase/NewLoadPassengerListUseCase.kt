/*
 * Loads a booking's passengers from the trips repository and turns each one into an ApiPassenger
 * that carries an avatar bitmap. Each list the repository emits is mapped in order, and every
 * passenger's image is resolved synchronously inside that mapping. A passenger whose displayed
 * name matches the logged-in user's user name, ignoring case, gets the profile image. Every other
 * passenger gets a drawable chosen from their passenger type.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.repository.IProfileImageRepository
import com.dalrobex.base.repository.UserRepository
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.R
import com.dalrobex.mytrips.tripdetail.api.passengers.model.ApiPassenger
import com.dalrobex.network.services.mytrips.servermodel.PassengerList
import com.dalrobex.newmytrips.utils.Utility
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class NewLoadPassengerListUseCase @Inject constructor(
        private val newMyTripsRepository: NewMyTripsRepository,
        private val profileImageRepository: IProfileImageRepository,
        private val userRepository: UserRepository,
        @ApplicationContext private val context: Context,
        private val connectivityUtil: ConnectivityUtil
): LoadPassengerListUseCase {

    /**
     * Network availability is read once, when load is called, and is not re-checked for later
     * emissions.
     */
    override fun load(pnr: String, lastName: String): Flowable<List<ApiPassenger>> {
        return newMyTripsRepository.retrievePassengerList(pnr, lastName, connectivityUtil.isNetworkAvailable())
                    .map { mapToApiPassenger(it.passengers) }
    }

    private fun mapToApiPassenger(passengers: List<PassengerList.PassengerInfo>): List<ApiPassenger> {
        return ArrayList<ApiPassenger>().apply {
            passengers.forEach {
                // The passenger order from the repository is kept, and blockingGet holds the
                // mapping thread until the image Single delivers its bitmap.
                add(ApiPassenger(
                        uri = it.deepLink,
                        name = it.nameToDisplay,
                        information = it.information,
                        passengerImage = getPassengerImage(it.passengerType, it.nameToDisplay).blockingGet(),
                        informationStatus = it.status
                ))
            }
        }
    }

    private fun getPassengerImage(passengerType: String, userName: String): Single<Bitmap> {
        return if (isUserCurrentlyLoggedIn(userName)) {
            // If the profile image source completes empty, the male passenger drawable is used
            // instead; that fallback bitmap is built eagerly even when a profile image exists.
            profileImageRepository.getProfileImageAsBitmap().switchIfEmpty(Single.just(getBitmap(R.drawable.icn_passenger_male))).map { it }
        } else Single.just(getBitmap(Utility.getPassengerAvatar(passengerType)))
    }

    private fun getBitmap(@DrawableRes resId: Int): Bitmap {
        // The resource must be a BitmapDrawable, otherwise the cast throws ClassCastException.
        return ((context.getDrawable(resId)) as BitmapDrawable).bitmap
    }

    private fun isUserCurrentlyLoggedIn(userName: String): Boolean {
        // Returns false when nobody is logged in, so loggedInUser is read only after
        // isUserLoggedIn is true.
        return if (userRepository.isUserLoggedIn) {
            userRepository.loggedInUser.userName.equals(userName, ignoreCase = true)
        } else false
    }
}

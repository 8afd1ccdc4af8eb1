/*
 * Supplies a passenger avatar bitmap as an Rx Single. Signed-in users get their stored profile
 * image, falling back to a bundled male icon. Guests get an avatar chosen from the passenger
 * type's name.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.dalrobex.base.repository.IProfileImageRepository
import com.dalrobex.mytrips.R
import com.dalrobex.network.services.mytrips.servermodel.PassengerType
import com.dalrobex.newmytrips.utils.Utility
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class PassengerImageProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val profileImageRepository: IProfileImageRepository
) {

    fun getPassengerImage(passengerType: PassengerType, isUserLoggedIn: Boolean): Single<Bitmap> {
        return if (isUserLoggedIn) {
            // If the repository completes without an image, switchIfEmpty emits the fallback icon
            // instead. Single.just builds that icon eagerly, so it is decoded even when a profile
            // image exists.
            profileImageRepository.getProfileImageAsBitmap()
                .switchIfEmpty(Single.just((ContextCompat.getDrawable(context, R.drawable.icn_passenger_male) as BitmapDrawable).bitmap))
        } else {
            // The resource must be a bitmap drawable for the cast to succeed.
            Single.just((ContextCompat.getDrawable(context, Utility.getPassengerAvatar(passengerType.name)) as BitmapDrawable).bitmap)
        }
    }
}

/*
 * Sets up the photo-source popup menu. It gives the take-photo and gallery items translated titles
 * and accessibility descriptions, then routes their clicks. A camera click asks the permission
 * helper for the camera permission under request code 1. A gallery click reports request code 2 as
 * granted straight away, without asking for any permission. The permission listener, such as
 * ProfileImageViewModel, maps these two codes to its camera and gallery start events.
 */
package com.dalrobex.skywards.ui.landingpage

import android.Manifest

import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.PermissionHelper
import com.dalrobex.ek.android.R

class MenuConfigurator(private val translationProvider: TranslationProvider,
                       private val permissionHelper: PermissionHelper,
                       private val fragment: Fragment) {

    /**
     * The popup must already be inflated with the R.id.take_photo and R.id.gallery items, or the
     * calls on the items found below throw.
     */
    fun config(popup: PopupMenu) {
        val itemTakePhoto = popup.menu.findItem(R.id.take_photo)
        val itemChoosePhoto = popup.menu.findItem(R.id.gallery)
        MenuItemCompat.setContentDescription(itemTakePhoto, "TakePhoto")
        MenuItemCompat.setContentDescription(itemChoosePhoto, "ChooseFromGallery")
        itemTakePhoto.setTitle(translationProvider.getValueForTridionKey(fragment.getString(R.string.sw_take_photo)))
        itemChoosePhoto.setTitle(translationProvider.getValueForTridionKey(fragment.getString(R.string.sw_choose_from_gallery)))
        // Returning true marks the click as handled; any other item id returns false, so the
        // popup's default handling still runs.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.take_photo -> {
                    // 1 = camera request code
                    permissionHelper.getPermission(fragment, Manifest.permission.CAMERA, 1)
                    true
                }
                R.id.gallery -> {
                    // 2 = gallery request code
                    permissionHelper.onPermissionGranted(2)
                    true
                }
                else -> false
            }
        }
    }
}

/*
 * Wraps an Android Context to look up strings, drawables and asset image paths.
 */
package com.dalrobex.home.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import timber.log.Timber

private const val GENERIC_IMAGE_DIR_ABS = "file:///android_asset/home/images/"

class ResourceProvider(private val context: Context) {

  fun getStringResource(key: Int): String {
    return context.resources.getString(key)
  }

  fun getAssetImagesResourceAbsolutePath(resourceName: String) =
      "$GENERIC_IMAGE_DIR_ABS$resourceName"

  fun getDrawable(drawableResourceId: Int): Drawable = ContextCompat.getDrawable(context, drawableResourceId)!!

  fun getDrawable(drawableFileName: String): Drawable? {
    // getIdentifier returns 0 for an unknown name, which makes getDrawable throw; the catch logs
    // that and returns null.
    val drawableResourceId: Int = context.resources.getIdentifier(drawableFileName, "drawable", context.packageName)
    return try {
      ContextCompat.getDrawable(context, drawableResourceId)
    } catch (e: Exception) {
      Timber.e(e, "Exception while getting Drawable")
      null
    }
  }
}

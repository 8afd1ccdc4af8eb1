/*
 * Resolves a relative name to an absolute path inside the app's private files directory, joined
 * with a slash.
 */
package com.dalrobex.storagelayer.file

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class FileStorage @Inject constructor(@ApplicationContext private val context: Context) {

    fun appendToAbsolutePath(path: String) = context.filesDir.absolutePath + "/" + path
}

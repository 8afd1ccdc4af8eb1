/*
 * Builds an AppCompat AlertDialog themed with R.style.DialogTheme from values gathered in a fluent
 * Builder. Callers chain the Builder setters, then call Builder.create, which hands the Builder to
 * a new DialogHelper that copies every field and builds the dialog. The dialog gets a title, a
 * message, two button labels, a positive callback and a cancellable flag, and its window's decor
 * view is set to follow the locale's layout direction. A message must be set before create is
 * called.
 */
package com.dalrobex.userinterface.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.dalrobex.userinterface.R

class DialogHelper(builder: Builder) {

    private val context: Context = builder.context
    private val title: String? = builder.title
    private val message: String? = builder.message
    private val buttonPositiveText: String? = builder.buttonPositiveText
    private val buttonNegativeText: String? = builder.buttonNegativeText
    private val positiveButtonCallback: DialogInterface.OnClickListener? =
        builder.positiveButtonCallback
    private val cancellable: Boolean = builder.cancellable

    fun create(): AlertDialog {

        var alertDialog: AlertDialog

        // Throws NullPointerException when setMessage was never called or was given null. The text
        // itself passes through unchanged.
        val messageInRtl = StringBuilder(message!!)

        alertDialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
            .setTitle(title)
            .setPositiveButton(buttonPositiveText, positiveButtonCallback)
            .setNegativeButton(buttonNegativeText, null)
            .setCancelable(cancellable)
            .setMessage(messageInRtl.toString())
            .create()

        alertDialog = alertDialog.applyRTL()

        return alertDialog
    }

    class Builder constructor(val context: Context) {

        var title: String? = null
        var message: String? = null
        var buttonPositiveText: String? = null
        var buttonNegativeText: String? = null
        var positiveButtonCallback: DialogInterface.OnClickListener? = null
        /**
         * Defaults to false, so back presses and outside touches keep the dialog open unless
         * cancellable(true) is called.
         */
        var cancellable: Boolean = false

        fun cancellable(cancellable: Boolean): Builder {
            this.cancellable = cancellable
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setPositiveText(positiveText: String?): Builder {
            this.buttonPositiveText = positiveText
            return this
        }

        fun setNegativeText(negativeText: String?): Builder {
            this.buttonNegativeText = negativeText
            return this
        }

        fun setPositiveButtonCallback(
            positiveButtonCallback: DialogInterface.OnClickListener?,
        ): Builder {
            this.positiveButtonCallback = positiveButtonCallback
            return this
        }

        fun create(): AlertDialog {
            // Returns the built dialog without showing it, so the caller still has to call show().
            return DialogHelper(this).create().applyRTL()
        }
    }

    companion object {

        private fun AlertDialog.applyRTL(): AlertDialog {
            // Locale direction makes the dialog lay out right to left when the device language is
            // written that way.
            this.window!!.decorView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            return this
        }
    }
}

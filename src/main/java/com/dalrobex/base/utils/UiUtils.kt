/*
 * Provides static view helpers: a shake animation, a message view for alert dialogs, English
 * number grouping and an Arabic-language check.
 */
package com.dalrobex.base.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.dalrobex.base.R
import java.text.NumberFormat
import java.util.Locale

private const val ARABIC_LANGUAGE = "ar"

class UiUtils {

    companion object {

        fun shakeSnackBar(view: View) {
            val shake = AnimationUtils.loadAnimation(
                view.context, R.anim.shake
            )
            view.startAnimation(shake)
        }

        fun getMessageViewForAlertDialog(context: Context?, message: String?): View {
            // The view is inflated with no parent, so the caller has to attach it; the cast fails
            // if dialog_message is not a TextView.
            val view = LayoutInflater.from(context).inflate(R.layout.alert_message_base, null)
            val messageView = view.findViewById<View>(R.id.dialog_message) as TextView
            messageView.text = message
            return view
        }

        /**
         * This always uses English grouping whatever the device locale, so 1234567 becomes
         * "1,234,567".
         */
        fun convertLongIntoCommaFormat(inputInt: Long): String =
            NumberFormat.getInstance(Locale.ENGLISH).format(inputInt)

        fun isArabicRTLConfig(context: Context): Boolean {
            return context.resources.configuration
                .locale
                .language.equals(ARABIC_LANGUAGE, true)
        }
    }
}

package com.dalrobex.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.text.MessageFormat

object PhoneDialer {

    /**
     * Spaces are stripped before the tel: URI is built. ACTION_DIAL only fills in the dialer, so
     * no call permission is needed.
     */
    fun openPhoneDialer(context: Context, phone: String) {
        // Create an intent with the action to show the dialer
        val phoneUri = Uri.parse(MessageFormat.format("tel:{0}", phone.replace(" ", "")))
        val intent = Intent(Intent.ACTION_DIAL, phoneUri).apply {
            // Clear activities above an existing instance of the target
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        with(context) {
            startActivity(intent) // Open the dialer
        }
    }
}

/*
 * Lets a fragment put the launch data into an intent for AccountSwitchActivity and start it
 * through the given launcher, which receives the result.
 */
@file:JvmName("AccountSwitchActivityKt")

package com.dalrobex.book.accountswitch

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * The fragment writes the extra under this key and the activity reads it back.
 */
const val ACCOUNT_SWITCH_DATA = "account_switch_data"
fun Fragment.startAccountSwitchActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    accountSwitchData: AccountSwitchActivity.LaunchAccountSwitch
) {
    val intent = Intent(requireContext(), AccountSwitchActivity::class.java)
    intent.putExtra(
        ACCOUNT_SWITCH_DATA,
        accountSwitchData
    )
    activityResultLauncher.launch(intent)
}

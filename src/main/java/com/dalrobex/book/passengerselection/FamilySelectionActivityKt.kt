/*
 * Starts FamilySelectionActivity from a fragment, storing the launch data under FAMILY_LIST_DATA,
 * which is the key the activity reads. The result comes back through the given launcher's
 * callback.
 */
@file:JvmName("FamilySelectionActivityKt")

package com.dalrobex.book.passengerselection

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

const val FAMILY_LIST_DATA = "family_list_data"

fun Fragment.startFamilyListActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    familySelectionData: FamilySelectionActivity.LaunchFamilySelection
) {
    val intent = Intent(requireContext(), FamilySelectionActivity::class.java)
    intent.putExtra(FAMILY_LIST_DATA, familySelectionData)
    activityResultLauncher.launch(intent)
}

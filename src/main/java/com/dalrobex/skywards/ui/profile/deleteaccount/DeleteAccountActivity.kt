package com.dalrobex.skywards.ui.profile.deleteaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dalrobex.skywards.ui.profile.navigation.DeleteAccountNavigation
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the delete-account screens (details, confirmation, result), started from the edit profile
 * screen; the three destinations share one view model.
 */
@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EmiratesTheme {
                DeleteAccountNavigation(viewModel)
            }
        }
    }
}

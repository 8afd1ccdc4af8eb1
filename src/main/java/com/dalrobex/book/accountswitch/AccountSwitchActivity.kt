/*
 * Shows the account-switch screen and returns the user's choice to the caller. The launch data is
 * read from the intent and passed to the view model, and it also decides which toggles appear. The
 * screen gets two callbacks: one only finishes, and the other sets RESULT_OK with the chosen
 * account and passengers before finishing.
 */
package com.dalrobex.book.accountswitch

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class AccountSwitchActivity : Hilt_AccountSwitchActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    val viewModel: AccountSwitchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The extra must be present and of this type, or the cast throws before the view model is
        // set up.
        val accountSwitchIntent =
            intent.getSerializableExtra(
                ACCOUNT_SWITCH_DATA
            ) as LaunchAccountSwitch
        // This runs before setContent, so the view model already holds the launch values when the
        // screen is first composed.
        viewModel.initialize(
            accountSwitchIntent.groupId,
            accountSwitchIntent.corporateMembershipNumber,
            accountSwitchIntent.selectedAccount,
            accountSwitchIntent.isBrAdmin
        )

        setContent {
            EmiratesTheme {
                // A toggle shows only when its flag is on and its id is non-null. For example, if
                // business rewards is enabled but the corporate number is null, the business
                // toggle stays hidden.
                val isBusinessToggleVisible =
                    accountSwitchIntent.isBusinessRewardsBookingEnabled &&
                        accountSwitchIntent
                            .corporateMembershipNumber != null
                val isFamilyToggleVisible = accountSwitchIntent.isFamilyBookingEnabled &&
                    accountSwitchIntent.groupId != null
                AccountSwitchScreen(
                    viewModel,
                    translationProvider,
                    { this.finish() },
                    ::closeWithResult,
                    isFamilyToggleVisible,
                    isBusinessToggleVisible
                )
            }
        }
    }

    data class LaunchAccountSwitch(
        val groupId: String?,
        val corporateMembershipNumber: String?,
        val selectedAccount: AccountType,
        val isBrAdmin: Boolean,
        val isFamilyBookingEnabled: Boolean,
        val isBusinessRewardsBookingEnabled: Boolean
    ) : Serializable

    data class SelectedAccount(
        val selectedAccount: AccountType,
        val passengers: List<Passenger>?
    ) : Serializable

    /**
     * The caller reads a SelectedAccount under the key "result_intent"; its passengers may be
     * null.
     */
    private fun closeWithResult(selectedAccount: AccountType, passengers: List<Passenger>?) {
        setResult(
            RESULT_OK,
            Intent().putExtra(
                "result_intent",
                SelectedAccount(selectedAccount, passengers) as Serializable
            )
        )
        finish()
    }
}

package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.dalrobex.network.services.skywards.servermodel.Event
import com.dalrobex.presentation.registerskywards.EmailStatus
import com.dalrobex.presentation.registerskywards.InviteOption
import com.dalrobex.presentation.registerskywards.JoinSkywardsDetailState
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.ext.enabled
import com.dalrobex.userinterface.compose.ext.onClickWithoutRipple
import com.dalrobex.userinterface.compose.material3.theme.getCardContainerColor

@Composable
fun SkywardsDetailCard(
    state: JoinSkywardsDetailState,
    onTitleUpdate: (title: String) -> Unit,
    onFirstNameUpdate: (firstName: String, complete: Boolean) -> Unit,
    onLastNameUpdate: (lastName: String, complete: Boolean) -> Unit,
    onEmailUpdate: (email: String, complete: Boolean) -> Unit,
    onPasswordUpdate: (password: String, complete: Boolean) -> Unit,
    onClickDateOfBirth: () -> Unit,
    onCountryUpdate: (countryId: String) -> Unit,
    onPhoneCountryCodeUpdate: (code: String) -> Unit,
    onPhoneNumberUpdate: (number: String, complete: Boolean) -> Unit,
    onInvitationCodeUpdate: (code: String, complete: Boolean) -> Unit,
    onInvitationOptionClick: (inviteOption: InviteOption) -> Unit,
    onEmailLinkClick: (url: String, event: Event?) -> Unit,
    onHtmlLinkClick: (String, String) -> Unit
) {
    // The rest of the form is only usable once the email is valid and not yet registered
    val isEnabled by remember(state.emailState.status) {
        // Keyed on the status alone, so this is recomputed only when the status changes, not on
        // every new state object.
        mutableStateOf(state.emailState.status == EmailStatus.VALID_AND_DOES_NOT_EXIST)
    }

    Card(
        colors = CardDefaults.cardColors().copy(
            containerColor = MaterialTheme.colorScheme.getCardContainerColor()
        )
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // This sits outside the gated column below, so that column's enabled and
            // tap-swallowing modifiers never apply to the email field.
            EmailInputView(
                state.emailState,
                isEnabled,
                onEmailUpdate,
                onEmailLinkClick
            )
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
            // The enabled and click modifiers here cover every field after the email field. Each
            // child also receives isEnabled directly. The test tag names this group as everything
            // except the email field.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .enabled(isEnabled)
                    // Swallows taps on the form area without showing a ripple
                    .onClickWithoutRipple(isEnabled) {}
                    .testTag("formWithoutEmail"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXLarge))
                DetailsHeaderView(state.heading1, state.subHeading1)
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXLarge))
                DetailsInputView(
                    state.titleState,
                    isEnabled,
                    onTitleUpdate,
                    state.firstNameState,
                    onFirstNameUpdate,
                    state.lastNameState,
                    onLastNameUpdate
                )
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXLarge))
                PasswordInputView(
                    state.passwordState,
                    isEnabled,
                    onPasswordUpdate
                )
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXLarge))
                OtherDetailsView(
                    isEnabled,
                    state.dobState,
                    onClickDateOfBirth,
                    state.countryState,
                    onCountryUpdate,
                    state.phoneState,
                    onPhoneCountryCodeUpdate,
                    onPhoneNumberUpdate
                )
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXXLarge))
                // Remembered against onHtmlLinkClick, so the same lambda instance is passed on
                // each recomposition until the callback itself changes. The arguments are
                // forwarded unchanged, as link first and eventId second.
                InviteCodeView(
                    state.inviteState,
                    isEnabled,
                    onInvitationCodeUpdate,
                    onInvitationOptionClick,
                    remember(onHtmlLinkClick) {
                        { link: String, eventId: String -> onHtmlLinkClick(link, eventId) }
                    }
                )
            }
        }
    }
}

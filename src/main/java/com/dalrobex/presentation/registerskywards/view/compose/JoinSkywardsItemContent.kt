/*
 * Renders the join form as one lazy-list item: a spacer, the detail card, the agreement HTML text
 * and the join button, stacked in a column. Constructor callbacks go to SkywardsDetailCard. The
 * title, date-of-birth, country, phone-country-code, invitation-option and HTML-link callbacks
 * pass through only while the email status is VALID_AND_DOES_NOT_EXIST. The name, email, password,
 * phone-number, invitation-code and email-link callbacks are passed through unchanged. The card,
 * button text and button enabled flag come from state, while the agreement text and its event id
 * come from joinSkywardsState.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.dalrobex.network.services.skywards.servermodel.Event
import com.dalrobex.presentation.registerskywards.EmailStatus
import com.dalrobex.presentation.registerskywards.InviteOption
import com.dalrobex.presentation.registerskywards.JoinSkywardsState
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.HtmlText
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults

/**
 * Keeps no state beyond these constructor values: every UI decision is made in invoke from the two
 * state objects.
 */
internal class JoinSkywardsItemContent(
    private val state: JoinSkywardsState,
    private val onTitleUpdate: (String) -> Unit,
    private val onFirstNameUpdate: (String, Boolean) -> Unit,
    private val onLastNameUpdate: (String, Boolean) -> Unit,
    private val onEmailUpdate: (String, Boolean) -> Unit,
    private val onPasswordUpdate: (String, Boolean) -> Unit,
    private val onClickDateOfBirth: () -> Unit,
    private val onCountryUpdate: (String) -> Unit,
    private val onPhoneCountryCodeUpdate: (String) -> Unit,
    private val onPhoneNumberUpdate: (String, Boolean) -> Unit,
    private val onInvitationCodeUpdate: (String, Boolean) -> Unit,
    private val onInvitationOptionClick: (InviteOption) -> Unit,
    private val onEmailLinkClick: (String, Event?) -> Unit,
    private val onHtmlLinkClick: (String, String) -> Unit,
    private val joinSkywardsState: JoinSkywardsState,
    private val onJoinNow: () -> Unit
) {
    /**
     * Because invoke is an operator, callers write JoinSkywardsItemContent(...)(itemScope); the
     * layout opt-in covers imeNestedScroll below.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Some inputs only react while the entered email is valid and not yet registered
        val emailStatus = state.detailState.emailState.status
        // Keyed on emailStatus, so the flag is rebuilt whenever the status changes; for example, a
        // change from any other status to VALID_AND_DOES_NOT_EXIST makes it true, and the gated
        // lambdas start forwarding.
        val isEnabled = remember(emailStatus) {
            mutableStateOf(state.detailState.emailState.status == EmailStatus.VALID_AND_DOES_NOT_EXIST)
        }

        with(itemScope) {
            // imePadding keeps the form clear of the keyboard, and imeNestedScroll links scrolling
            // with the keyboard's position.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .imePadding()
                    .imeNestedScroll(),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                // Each gated lambda reads isEnabled.value when it is invoked, not when it is
                // built, so it acts on the latest status.
                SkywardsDetailCard(
                    state = state.detailState,
                    onTitleUpdate = { title ->
                        if (isEnabled.value) {
                            // A title picked while the email is not yet valid and unregistered is
                            // dropped, not queued.
                            onTitleUpdate(title)
                        }
                    },
                    onFirstNameUpdate = onFirstNameUpdate,
                    onLastNameUpdate = onLastNameUpdate,
                    onEmailUpdate = onEmailUpdate,
                    onPasswordUpdate = onPasswordUpdate,
                    onClickDateOfBirth = {
                        if (isEnabled.value) {
                            onClickDateOfBirth()
                        }
                    },
                    onCountryUpdate = { country ->
                        if (isEnabled.value) {
                            onCountryUpdate(country)
                        }
                    },
                    onPhoneCountryCodeUpdate = { phoneCountryCode ->
                        if (isEnabled.value) {
                            onPhoneCountryCodeUpdate(phoneCountryCode)
                        }
                    },
                    onPhoneNumberUpdate = onPhoneNumberUpdate,
                    onInvitationCodeUpdate = onInvitationCodeUpdate,
                    onInvitationOptionClick = { option ->
                        if (isEnabled.value) {
                            onInvitationOptionClick(option)
                        }
                    },
                    onEmailLinkClick = { uri, event ->
                        onEmailLinkClick(uri, event)
                    },
                    onHtmlLinkClick = { link, eventId ->
                        if (isEnabled.value) {
                            // Links inside the card are ignored until the email qualifies, unlike
                            // the agreement link below.
                            onHtmlLinkClick(link, eventId)
                        }
                    }
                )

                Spacer(modifier = Modifier.height(SpacerDefaults.Component.XXLarge))

                // The agreement link always forwards, pairing the tapped link with the agreement's
                // own eventId.
                HtmlText(
                    modifier = Modifier.fillMaxWidth(),
                    htmlText = joinSkywardsState.agreementState.htmlText,
                    linkColor = R.color.emirates_red_color
                ) { link ->
                    onHtmlLinkClick(link, joinSkywardsState.agreementState.eventId)
                }

                Spacer(modifier = Modifier.height(SpacerDefaults.Component.XXLarge))

                // Whether the button is enabled depends only on state.joinNow.enabled, not on the
                // email-based flag above.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(
                            mergeDescendants = false
                        ) {
                            // The button text becomes its accessibility description;
                            // mergeDescendants = false keeps the label's own semantics separate.
                            contentDescription = state.joinNow.text
                        }
                        .testTag("joinNowButton"),
                    enabled = state.joinNow.enabled,
                    onClick = onJoinNow
                ) {
                    // Builds the label from state and invokes it with the button's RowScope as
                    // receiver.
                    JoinSkywardsScreenButtonLabel(state)(this)
                }

                // The trailing gap leaves room below the button at the end of the list.
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.XXLarge))
            }
        }
    }

}

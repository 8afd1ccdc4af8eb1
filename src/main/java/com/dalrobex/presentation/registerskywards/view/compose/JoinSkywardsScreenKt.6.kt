package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.presentation.registerskywards.InviteOption
import com.dalrobex.presentation.registerskywards.InviteState
import com.dalrobex.userinterface.compose.HtmlText
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.ext.enabled
import com.dalrobex.userinterface.compose.material3.InputField
import com.dalrobex.userinterface.compose.material3.RadioButton
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme

/**
 * Renders the invite-code section: a heading, the code input, then one selectable row per option.
 * All user actions go back through the three callbacks, so selection and code state live only in
 * the caller's InviteState.
 */
@Composable
private fun InviteCodeView(
    state: InviteState,
    enabled : Boolean  = true,
    onInvitationCodeUpdate: (String, Boolean) -> Unit,
    onInvitationOptionClick: (InviteOption) -> Unit,
    onHtmlLinkClick: (String, String?) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .enabled(enabled),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {

        Text(
            text = state.heading,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            )
        )

        // The field shows an error whenever inviteCodeState.error is non-null, and that same
        // string is the error text. Edits are passed straight to the caller.
        InputField(
            label = state.inviteCodeState.hint,
            value = state.inviteCodeState.value,
            isError = state.inviteCodeState.error != null,
            errorText = state.inviteCodeState.error,
            contentDescription = "inviteCode",
            enabled = enabled,
            onValueChange = onInvitationCodeUpdate
        )

        Spacer(
            modifier = Modifier
                .height(SpacerDefaults.Component.XXXLarge)
        )

        // Rows follow the order of state.options. An empty list leaves only the heading and the
        // input field.
        state.options.forEach { option: InviteOption ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    // Tapping anywhere on the row selects the option, without a ripple
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onInvitationOptionClick.invoke(option)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The button has its own onClick with the same callback, so a tap on the button
                // itself also selects the option.
                RadioButton(
                    selected = option.isSelected,
                    enabled = enabled,
                    size = 24.dp,
                    onClick = {
                        onInvitationOptionClick.invoke(option)
                    }
                )

                Spacer(
                    modifier = Modifier
                        .width(SpacerDefaults.Component.XLarge)
                )

                // A plain tap on the text selects the option like the row does. A tapped link
                // instead reports its target together with this option's eventId, which may be
                // null.
                HtmlText(
                    text = option.htmlText,
                    onLinkClick = {
                        onInvitationOptionClick.invoke(option)
                    },
                    onHtmlLinkClick = { link ->
                        onHtmlLinkClick.invoke(link, option.eventId)
                    }
                )
            }

            // This gap also follows the last option.
            Spacer(
                modifier = Modifier
                    .height(SpacerDefaults.Component.XLarge)
            )
        }
    }
}


@Previews
@Composable
private fun Preview_JoinSkywardsScreen() {
    EmiratesTheme {
        JoinSkywardsScreenPreviewContent()
    }
}

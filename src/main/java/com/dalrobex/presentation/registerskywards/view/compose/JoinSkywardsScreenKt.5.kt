package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.ek.android.R
import com.dalrobex.presentation.registerskywards.DateOfBirthState
import com.dalrobex.presentation.registerskywards.PasswordInfo
import com.dalrobex.presentation.registerskywards.PhoneState
import com.dalrobex.presentation.registerskywards.view.PickerState
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.material3.InputField
import com.dalrobex.userinterface.compose.material3.Picker

/**
 * Shows the password heading, one row per rule with a tick icon, then a closing message. An empty
 * rules list leaves only the heading and the message, with a single medium gap between them.
 */
@Composable
private fun PasswordInfo(info: PasswordInfo) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = info.title,
            style = MaterialTheme.typography.bodyMedium.copy(
                lineHeight = 22.sp
            ),
        )
        Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
        info.rules.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Spacer(modifier = Modifier.width(SpacerDefaults.Component.small))
                // The 2dp top padding lowers the 16dp icon so it sits beside the first line of the
                // 22sp-high text, not flush with its top edge.
                Image(
                    painter = if (it.isVerified) painterResource(id = R.drawable.icn_tick_green) else painterResource(id = R.drawable.icn_tick_with_circle),
                    contentDescription = if (it.isVerified) "${it.id}_valid" else "${it.id}_invalid",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(16.dp),
                    colorFilter = if (it.isVerified) {
                        null
                    } else {
                        ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    },
                )
                Spacer(modifier = Modifier.width(SpacerDefaults.Component.medium))
                Text(
                    text = it.title,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        lineHeight = 22.sp
                    ),
                )
            }
            // This runs after every rule, including the last, so the message always follows a
            // medium gap.
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
        }
        Text(
            text = info.message,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 13.sp,
                lineHeight = 22.sp
            ),
        )
    }
}

/**
 * Emits its children straight into the caller's layout with no container of its own. The enabled
 * flag gates all four inputs together.
 */
@Composable
private fun OtherDetailsView(
    enabled: Boolean,
    dateOfBirthState: DateOfBirthState,
    onClickDateOfBirth: () -> Unit,
    countryState: PickerState,
    onCountryUpdate: (String) -> Unit,
    phoneState: PhoneState,
    onPhoneCountryCodeUpdate: (String) -> Unit,
    onPhoneNumberUpdate: (String, Boolean) -> Unit,
) {
    Picker(
        modifier = Modifier
            .height(36.dp)
            .fillMaxWidth()
            .testTag("dobState"),
        label = dateOfBirthState.picker.displayValue,
        value = dateOfBirthState.picker.displayValue,
        enabled = enabled,
        onValueChanged = {
            onClickDateOfBirth()
        },
    )

    Spacer(modifier = Modifier.height(SpacerDefaults.Component.large))

    Picker(
        modifier = Modifier
            .height(36.dp)
            .fillMaxWidth()
            .testTag("countryState"),
        label = countryState.displayValue,
        value = countryState.displayValue,
        enabled = enabled,
        onValueChanged = {
            onCountryUpdate.invoke(it)
        }
    )

    Spacer(modifier = Modifier.height(SpacerDefaults.Component.xxxLarge))

    Text(
        text = phoneState.heading,
        style = MaterialTheme.typography.titleMedium.copy(
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
        )
    )

    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))

    Picker(
        modifier = Modifier
            .height(36.dp)
            .fillMaxWidth()
            .testTag("phoneCountryCode"),
        label = phoneState.countryCode.displayValue,
        value = phoneState.countryCode.displayValue,
        enabled = enabled,
        onValueChanged = {
            onPhoneCountryCodeUpdate.invoke(it)
        },
    )

    InputField(
        label = phoneState.phoneNumber.hint,
        value = phoneState.phoneNumber.value,
        maxLength = 50,
        isError = phoneState.phoneNumber.error != null,
        errorMessage = phoneState.phoneNumber.error,
        tag = "phoneNumber",
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone
        ),
        onFocusEvent = { newValue, isFocus ->
            onPhoneNumberUpdate.invoke(newValue, isFocus)
        }
    )
}

package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.presentation.registerskywards.PasswordState
import com.dalrobex.presentation.registerskywards.PasswordStatus
import com.dalrobex.userinterface.compose.RoundedText
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.material3.PasswordInputField
import com.dalrobex.userinterface.compose.material3.theme.passwordWarningBubbleBackground
import com.dalrobex.userinterface.compose.theme.WarningTextColor

// Password field with a visibility toggle, followed by the current validation status
// and an expandable info panel.
@Composable
private fun ColumnScope.PasswordInputView(
    passwordState: PasswordState,
    passwordValidationEnabled: Boolean,
    onPasswordUpdate: (String, Boolean) -> Unit,
) {
    // Starts hidden and survives recomposition, but because it uses remember rather than
    // rememberSaveable, it resets if this view leaves the composition or the activity is
    // recreated.
    var passwordVisibility by remember { mutableStateOf(false) }

    PasswordInputField(
        hint = passwordState.passwordInputState.hint,
        value = passwordState.passwordInputState.value,
        maxLength = 72,
        isError = passwordState.passwordInputState.error != null,
        passwordValidationEnabled = passwordValidationEnabled,
        errorText = passwordState.passwordInputState.error,
        trailingIcon = {
            if (passwordState.status is PasswordStatus.Success) {
                // A successful status replaces the visibility toggle with the check icon, so the
                // user cannot switch visibility from here. The flag keeps its last value, and the
                // field's masking still follows it.
                Image(
                    painter = painterResource(com.dalrobex.userinterface.R.drawable.input_field_validation_icon),
                    contentDescription = "Valid password",
                    modifier = Modifier.size(24.dp),
                )
            } else {
                // The same flag drives this icon, its description and the visual transformation
                // below, so one tap keeps all three in step.
                Icon(
                    imageVector = if (passwordVisibility) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = if (passwordVisibility) "Hide password" else "Show password",
                    modifier = Modifier
                        .size(16.dp)
                        .onClickWithoutRipple { passwordVisibility = !passwordVisibility },
                )
            }
        },
        visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
        onValueChange = { newValue, isValid -> onPasswordUpdate(newValue, isValid) },
    )
    Spacer(
        Modifier
            .then(DTFunctionNameModifier("PasswordInputView"))
            .height(SpacerDefaults.Component.Large)
    )

    // Default and Success fall through to the else branch and show nothing beneath the field.
    when (passwordState.status) {
        is PasswordStatus.InProgress -> {
            Row(
                modifier = Modifier
                    .then(DTFunctionNameModifier("PasswordInputView"))
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .then(DTFunctionNameModifier("PasswordInputView"))
                        .size(14.dp),
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = 2.dp,
                )
                Spacer(
                    Modifier
                        .then(DTFunctionNameModifier("PasswordInputView"))
                        .width(SpacerDefaults.Component.Medium)
                )
                // The cast repeats the branch's type check on a second read of status.
                Text(
                    text = (passwordState.status as PasswordStatus.InProgress).text,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp, lineHeight = 16.sp),
                )
            }
        }

        is PasswordStatus.Pwned -> {
            RoundedText(
                (passwordState.status as PasswordStatus.Pwned).text,
                MaterialTheme.colorScheme.onSurface,
                MaterialTheme.colorScheme.passwordWarningBubbleBackground,
            )
        }

        is PasswordStatus.Error -> {
            Text(
                text = (passwordState.status as PasswordStatus.Error).message,
                color = WarningTextColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp, lineHeight = 16.sp),
            )
        }

        else -> {}
    }

    // The panel appears only while the status is Default with showInfoPanel set. Any other status,
    // including a Default without the flag, hides it with the exit animation.
    AnimatedVisibility(visible = (passwordState.status as? PasswordStatus.Default)?.showInfoPanel ?: false) {
        // This spacer sits inside AnimatedVisibility, so the gap grows and collapses with the
        // panel and leaves no empty space when it is hidden.
        Spacer(Modifier.height(SpacerDefaults.Component.XXLarge))
        PasswordInfo(passwordState.info)
    }
}

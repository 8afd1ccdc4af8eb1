/*
 * Stateless Compose pieces of a sign-up screen: a toolbar with an optional backdrop image, an
 * email field with a conditional link message, a header, and a title picker with first- and
 * last-name fields. Each function renders only the state it is given and hands every edit, click
 * and back press to a caller lambda, keeping no state itself. None wraps its output in its own
 * container, so the caller's layout decides how the emitted pieces stack or overlap.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.network.services.skywards.servermodel.Event
import com.dalrobex.presentation.registerskywards.EmailState
import com.dalrobex.presentation.registerskywards.EmailStatus
import com.dalrobex.presentation.registerskywards.view.InputState
import com.dalrobex.presentation.registerskywards.view.PickerState
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.material3.AppToolbar
import com.dalrobex.userinterface.compose.material3.InputField
import com.dalrobex.userinterface.compose.material3.Picker

@Composable
internal fun ToolbarView(
    withBackground: Boolean,
    imageHeight: Dp,
    title: String,
    onBackPress: () -> Unit
) {
    // The backdrop appears only when withBackground is true; it is cropped to fill the full width
    // at imageHeight. The image and the following Column are siblings, so whether the toolbar
    // overlaps the image depends on the caller's layout.
    if (withBackground) {
        Image(
            painter = painterResource(id = com.dalrobex.ek.android.R.drawable.bg_tier_silver),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight)
        )
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // The spacer matches the system-bar height and pushes the toolbar below it. The toolbar
        // itself gets zero insets so that this offset is not applied twice.
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.systemBars))
        // The transparent container lets anything drawn behind the toolbar show through, and the
        // title is forced white. Navigation clicks go straight to onBackPress.
        AppToolbar(
            title = title,
            insets = WindowInsets(0, 0, 0, 0),
            titleColor = Color.White,
            onNavigationClick = { onBackPress() },
            containerColor = Color.Transparent
        )
    }
}

@Composable
internal fun EmailInputView(
    state: EmailState,
    isEnabled: Boolean,
    onEmailUpdate: (String, Boolean) -> Unit,
    onLinkClick: (String, Event?) -> Unit,
) {
    Text(
        text = state.title,
        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp)
    )
    // The field is controlled: it shows state.emailInputState.value, so typed text appears only
    // once the caller feeds it back through onEmailUpdate, which also receives the focus-changed
    // flag. Supporting text shows only when error is non-null. Input is capped at 60 characters.
    // The validation icon appears only while isEnabled is true.
    InputField(
        maxLength = 60,
        showSupportingText = state.emailInputState.error != null,
        label = state.emailInputState.hint,
        supportingText = state.emailInputState.error,
        value = state.emailInputState.value,
        testTag = "emailInput",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email
        ),
        trailingIcon = {
            if (isEnabled) Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = com.dalrobex.userinterface.R.drawable.input_field_validation_icon),
                contentDescription = "Valid email"
            )
        },
        onChangeValue = { value, focusChanged: Boolean ->
            onEmailUpdate(value, focusChanged)
        }
    )
    // The link message needs all three conditions: a non-null message, at least one part, and
    // status VALID_AND_EXIST. For example, a valid email with an empty part list shows nothing. A
    // clicked part passes its uri and optional event to onLinkClick.
    if (state.message != null && state.messageParts.isNotEmpty() && state.status == EmailStatus.VALID_AND_EXIST) {
        Spacer(modifier = Modifier.height(SpacerDefaults.Component.large))
        ClickableText(
            list = state.messageParts,
            onClick = { deepLink ->
                onLinkClick(deepLink.uri, deepLink.event)
            }
        )
    }
}

@Composable
internal fun DetailsHeaderView(
    heading1: String,
    subHeading1: String,
) {
    // The heading is bold at 16sp, and the subheading is regular body text at the same size,
    // separated by a medium spacer.
    Text(
        text = heading1,
        style = MaterialTheme.typography.titleMedium.copy(
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    )
    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
    Text(
        text = subHeading1,
        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp)
    )
}

@Composable
internal fun DetailsInputView(
    titleState: PickerState,
    isTitleEnabled: Boolean,
    onTitleUpdate: (String) -> Unit,
    firstNameState: InputState,
    onFirstNameUpdate: (String, Boolean) -> Unit,
    lastNameState: InputState,
    onLastNameUpdate: (String, Boolean) -> Unit,
) {
    // The picker uses displayValue as both its label and its value. The chosen string goes to
    // onTitleUpdate.
    Picker(
        modifier = Modifier
            .height(36.dp)
            .fillMaxWidth()
            .testTag("titlePicker"),
        label = titleState.displayValue,
        value = titleState.displayValue,
        onClick = { onTitleUpdate(it) },
        enabled = isTitleEnabled,
    )
    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
    // isTitleEnabled also enables both name fields, so one flag locks or unlocks all three inputs.
    // First names are capped at 24 characters and last names at 32. Each field shows its error
    // text only when one is set.
    InputField(
        maxLength = 24,
        showSupportingText = firstNameState.error != null,
        label = firstNameState.hint,
        supportingText = firstNameState.error,
        value = firstNameState.value,
        enabled = isTitleEnabled,
        testTag = "firstName",
        onChangeValue = { value, focusChanged: Boolean ->
            onFirstNameUpdate(value, focusChanged)
        }
    )
    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
    InputField(
        maxLength = 32,
        showSupportingText = lastNameState.error != null,
        label = lastNameState.hint,
        supportingText = lastNameState.error,
        value = lastNameState.value,
        enabled = isTitleEnabled,
        testTag = "lastName",
        onChangeValue = { value, focusChanged: Boolean ->
            onLastNameUpdate(value, focusChanged)
        }
    )
}

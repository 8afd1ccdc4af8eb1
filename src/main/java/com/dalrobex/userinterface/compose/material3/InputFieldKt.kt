/*
 * Material 3 text inputs that keep their own editable copy of the text and report it back through
 * `onChangeValue(text, userEdited)`. `InputField` seeds a remembered state from `value` once, so
 * later `value` arguments do not replace what is shown. Each accepted keystroke is reported with
 * `userEdited = true`. Losing focus, or pressing Done under the default keyboard setup, reports
 * the same text with `false`. `PasswordInputField` only forwards to `InputField` with a password
 * keyboard and masking, and two previews render the empty and disabled states.
 */
package com.dalrobex.userinterface.compose.material3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.dividerGrey

@Composable
fun InputField(
    modifier: Modifier = Modifier.fillMaxWidth(),
    label: String,
    value: String,
    maxLines: Int = 1,
    maxLength: Int = Int.MAX_VALUE,
    showSupportingText: Boolean = false,
    supportingText: String? = null,
    testTag: String = "",
    enabled: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onChangeValue: (value: String, userEdited: Boolean) -> Unit
) {
    var inputValue by remember {
        mutableStateOf(value)
    }

    // Tracked separately from the text so the label can shrink while focused even when the field
    // is still empty.
    var hasFocus by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The handler is remembered per `onChangeValue` but reads `inputValue` through state, so it
    // reports the latest text rather than the text at creation.
    val customModifier = modifier.onFocusChanged(
        remember(onChangeValue) {
            { focusState: FocusState ->
                hasFocus = focusState.hasFocus
                // Leaving the field commits the current text as a non-user edit, even if nothing
                // was typed.
                if (!focusState.hasFocus) {
                    onChangeValue(inputValue, false)
                }
            }
        }
    ).testTag(testTag)

    val customTextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = MaterialTheme.colorScheme.onSurface,
        unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        focusedIndicatorColor = dividerGrey,
        focusedLabelColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.73f)
    )

    // Without custom actions and with the default IME action, "done" hides the keyboard and commits the value
    val customKeyboardActions =
        if (keyboardActions == null && keyboardOptions.imeAction == KeyboardOptions.Default.imeAction) {
            // Only `onDone` is set here. `PasswordInputField` reaches this branch when it gets no
            // actions, because its options keep the constructor's default `imeAction`.
            KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController, onChangeValue) {
                    {
                        keyboardController?.hide()
                        onChangeValue(inputValue, false)
                    }
                }
            )
        } else {
            // A caller who sets a non-default `imeAction` but passes no actions gets empty
            // actions, so focus loss is then the only commit besides keystrokes.
            keyboardActions ?: KeyboardActions()
        }

    // A change that would exceed `maxLength` is dropped whole: with limit 5 and "abcde", pasting
    // "fg" yields 7 characters, so the field keeps "abcde" and no callback fires. A limit of 0
    // accepts only the empty string.
    val updateValue = remember(maxLength, onChangeValue) {
        { newValue: String ->
            if (newValue.length <= maxLength) {
                inputValue = newValue
                onChangeValue(inputValue, true)
            }
        }
    }

    // `singleLine` holds only when `maxLines` is exactly 1; larger values allow wrapping up to
    // that count.
    TextField(
        value = inputValue,
        onValueChange = updateValue,
        modifier = customModifier,
        enabled = enabled,
        singleLine = maxLines == 1,
        colors = customTextFieldColors,
        keyboardOptions = keyboardOptions,
        maxLines = maxLines,
        trailingIcon = trailingIcon,
        keyboardActions = customKeyboardActions,
        visualTransformation = visualTransformation,
        textStyle = TextStyle(color = Color.Unspecified, fontWeight = FontWeight.Normal),
        label = {
            Text(
                text = label,
                style = LocalTextStyle.current.merge(
                    TextStyle(
                        fontSize = if (hasFocus || inputValue.isNotBlank()) 12.sp else 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            )
        })

    // The text is emitted as a sibling after the field, so its placement depends on the caller's
    // layout. A null `supportingText` shows as an empty line that still takes the top padding.
    if (showSupportingText) {
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = supportingText.orEmpty(),
            style = TextStyle(color = Color.Red, fontSize = 13.sp, fontWeight = FontWeight.Normal)
        )
    }
}

/**
 * Always uses the password keyboard type, and callers cannot supply other keyboard options. The
 * default modifier carries its own "password" test tag.
 */
@Composable
fun PasswordInputField(
    modifier: Modifier = Modifier.fillMaxWidth().testTag("password"),
    label: String,
    value: String,
    maxLength: Int = Int.MAX_VALUE,
    maxLines: Int = 1,
    showSupportingText: Boolean = false,
    enabled: Boolean = true,
    supportingText: String? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardActions: KeyboardActions? = null,
    visualTransformation: VisualTransformation = PasswordVisualTransformation(),
    onChangeValue: (String, Boolean) -> Unit
) {
    InputField(
        modifier = modifier,
        label = label,
        value = value,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
        ),
        onChangeValue = onChangeValue,
        maxLines = maxLines,
        maxLength = maxLength,
        keyboardActions = keyboardActions,
        showSupportingText = showSupportingText,
        supportingText = supportingText,
        trailingIcon = trailingIcon,
        enabled = enabled
    )
}

@Previews
@Composable
private fun PreviewInputField() {
    // Preview with an empty value and a no-op callback, so the label shows at its unfocused 16sp
    // size.
    EmiratesTheme {
        InputField(label = "Label", value = "", onChangeValue = { _, _ -> })
    }
}

@Previews
@Composable
private fun PreviewDisabledInputField() {
    // Same as the first preview but disabled, to show the transparent disabled container.
    EmiratesTheme {
        InputField(label = "Label", value = "", enabled = false, onChangeValue = { _, _ -> })
    }
}

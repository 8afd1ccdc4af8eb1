/*
 * Draws a text input with an underline, a floating label and an optional red error line below it.
 * While the field is empty, unfocused and one line tall, the label sits inside the field at input
 * size and the small label above it is blank. Once the field gains focus or holds text, the label
 * moves to the small line above. Focus comes from collecting the interaction source's focus events
 * into isFocused, so both label rules read the same state. The caller owns the text: value flows
 * in and edits leave only through onValueChange.
 */
package com.dalrobex.newmytrips.chauffeur.utils.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.grayText

/**
 * The maxLines default follows singleLine: true gives 1, false gives Int.MAX_VALUE. isFocused and
 * interactionSource are remembered per call site unless the caller supplies them. A caller who
 * passes its own isFocused can read the field's focus from outside, because the effect below
 * writes into that state.
 */
@Composable
fun CustomTextField(
   modifier: Modifier =  Modifier,
   label:String?,
   value:String,
   onValueChange:(String)->Unit,
   errorText:String? = null,
   singleLine:Boolean = false,
   maxLines:Int = if(singleLine) 1 else Int.MAX_VALUE,
   enabled:Boolean = true,
   minLines:Int = 1,
   keyboardActions: KeyboardActions = KeyboardActions.Default,
   isFocused: MutableState<Boolean> = remember { mutableStateOf(false) },
   interactionSource:MutableInteractionSource = remember { MutableInteractionSource() },
   testTag:String ="",
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column (verticalArrangement = Arrangement.spacedBy(4.dp)){
            // This label is blank exactly when the inner placeholder could show. With minLines 3,
            // the label always appears here, because the placeholder needs minLines == 1. A null
            // label becomes "" through orEmpty.
            Text(
                text = if(minLines <= 1 && !isFocused.value && value.isEmpty()) ""
                else label.orEmpty(),
                color = MaterialTheme.colors.grayText,
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 13.sp
                ),

            )
            // Disabled fields draw their text in grayText rather than onBackground.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.testTag(tag = testTag),
                textStyle = TextStyle.Default.copy(
                    color = if (enabled)MaterialTheme.colors.onBackground else MaterialTheme.colors.grayText,
                    fontSize = 16.sp,
                ),
                cursorBrush = SolidColor(MaterialTheme.colors.onBackground),
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
                enabled = enabled,
                keyboardActions = keyboardActions,
                decorationBox = { innerTextField ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier
                            .background(Color.Transparent)
                            .padding(bottom = 2.dp)
                    ) {
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .background(Color.Transparent)
                                .fillMaxWidth()
                                .padding(bottom = 2.dp)
                        ) {
                            // The placeholder needs all four conditions. Typing one character or
                            // focusing the field removes it, and the label above then shows
                            // instead.
                            if (label != null && minLines == 1 && !isFocused.value && value.isEmpty()) {
                                Text(
                                    text = label,
                                    color = MaterialTheme.colors.grayText,
                                    style = MaterialTheme.typography.body2.copy(fontSize = 16.sp)
                                )
                            }
                            // Both children align TopStart in the same Box, so the editable text
                            // is laid over the placeholder rather than beside it.
                            innerTextField()
                        }
                        // A 1dp full-width underline sits under the text area, inside the
                        // decoration box.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(MaterialTheme.colors.grayText, RectangleShape)
                        )
                    }
                }
            )
           // The error line is added only when errorText is non-null. Otherwise the column ends at
           // the text field.
           errorText?.let { error ->
               Text(
                   text = error,
                   style = MaterialTheme.typography.body2.copy(
                       color = Color.Red,
                       fontSize = 13.sp,
                       fontWeight = FontWeight.Normal
                   )
               )
           }
        }

    }

    // Keyed on interactionSource, so passing a different source cancels this collector and starts
    // a new one. Collection runs for as long as the field stays in composition.
    LaunchedEffect(interactionSource) {
        // Press, drag and other interactions fall through both branches and leave isFocused
        // unchanged.
        interactionSource.interactions.collect { interaction ->
            if (interaction is FocusInteraction.Focus) {
                isFocused.value = true
            } else if (interaction is FocusInteraction.Unfocus) {
                isFocused.value = false
            }
        }
    }

}
/**
 * Preview entry point for the IDE, wrapped in the app theme.
 */
@Preview
@Composable
fun PreviewCustomTextField(){
    EmiratesTheme {

    }
}

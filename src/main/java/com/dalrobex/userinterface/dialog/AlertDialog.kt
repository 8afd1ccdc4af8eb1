/*
 * Renders a modal confirmation dialog from an AlertDialogState: an optional title, a message, and
 * a right-aligned row with an optional negative button before a required positive button. The
 * caller owns visibility, since the dialog shows only while it is composed. The positive button
 * calls onYes. The negative button, a back press and an outside tap all call onDismiss, so the
 * caller cannot tell them apart.
 */
package com.dalrobex.userinterface.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
fun AlertDialog(state: AlertDialogState, onYes: () -> Unit, onDismiss: () -> Unit) {
    // Default DialogProperties let a back press or a tap outside trigger onDismissRequest. The
    // dialog never hides itself, so the caller must stop composing it from onDismiss or onYes.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties()
    ) {

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            elevation = 8.dp,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            ) {
                // With a null title, neither the title text nor its 8dp gap is emitted, so the
                // message sits at the top.
                state.title?.let {
                    Text(
                        modifier = Modifier.padding(start = 24.dp),
                        text = it,
                        style = MaterialTheme.typography.subtitle1,
                    )

                    Spacer(Modifier.height(8.dp).padding(start = 24.dp))
                }

                Text(
                    modifier = Modifier.padding(start = 24.dp),
                    text = state.message,
                    style = MaterialTheme.typography.body2,
                )

                Spacer(Modifier.height(16.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {

                    // A null negativeButtonText drops both the button and its 8dp spacer, leaving
                    // the positive button alone at the end.
                    state.negativeButtonText?.let {
                        OutlinedButton(
                            modifier = Modifier.widthIn(max = 150.dp),
                            onClick = onDismiss,
                        ) {
                            Text(it)
                        }

                        Spacer(Modifier.width(8.dp))
                    }

                    // As the last child of an End-arranged row, this is always the rightmost
                    // button.
                    OutlinedButton(
                        modifier = Modifier.widthIn(max = 150.dp),
                        onClick = onYes,
                    ) {
                        Text(
                            text = state.positiveButtonText,
                        )
                    }
                }
            }
        }
    }
}

@Previews
@Composable
fun Preview_ErrorDialog() {
    EmiratesTheme {
        AlertDialog(state = AlertDialogState(
            title = "Title",
            message = "Some message to be presented in the dialog",
            positiveButtonText = "Ok",
            negativeButtonText = "Cancel"
        ), onYes = {}, onDismiss = {})
    }
}

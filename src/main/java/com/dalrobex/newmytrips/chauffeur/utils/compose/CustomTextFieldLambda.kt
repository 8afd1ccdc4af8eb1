/*
 * Builds a sample form that stacks three labelled text fields in a white column. Each field is
 * backed by its own remembered string state, so typing updates only that field.
 */
package com.dalrobex.newmytrips.chauffeur.utils.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val customTextFieldLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This state survives recomposition but is lost when the form leaves composition. Each
        // onValueChange writes back, so the field shows the typed text.
        var villa by remember { mutableStateOf("") }
        CustomTextField(
            modifier = Modifier.padding(16.dp),
            label = "Flat/Villa number",
            value = villa,
            onValueChange = { villa = it }
        )

        var address by remember { mutableStateOf("Sample Tower") }
        CustomTextField(
            modifier = Modifier.padding(16.dp),
            label = "Address",
            value = address,
            onValueChange = { address = it }
        )

        // This field starts with non-Latin text and passes an errorText, so the sample covers the
        // error state alongside two fields without one.
        var city by remember { mutableStateOf("جمعت تمهيد") }
        CustomTextField(
            modifier = Modifier.padding(16.dp),
            label = "Address",
            value = city,
            onValueChange = { city = it },
            errorText = "You can only use latin letters"
        )

    }
}

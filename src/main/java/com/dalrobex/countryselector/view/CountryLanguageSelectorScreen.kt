/*
 * Shows the country or language picker for a loading state: a spinner while loading, a toolbar and
 * list on success, and nothing on error. The chosen item lives in remembered state inside the
 * success branch. The list writes it through onSelect, and the toolbar's save action reads it and
 * hands it to onSaveClick, so saving does nothing until an item is picked.
 */
package com.dalrobex.countryselector.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalrobex.countryselector.ChooseCountryLanguageModel
import com.dalrobex.countryselector.CountryLanguageItem
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.state.State

@Composable
fun CountryLanguageSelectorScreen(
    title: String,
    tbRightButtonString: String,
    state: State<ChooseCountryLanguageModel>,
    onSaveClick: (CountryLanguageItem) -> Unit,
    onBackPressed: () -> Unit,
) {
    Surface {
        // On Error the Surface stays empty; no message or retry is shown.
        when (state) {
            is State.Loading -> CircularProgressBar()
            is State.Success -> {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Because this is remembered inside the Success branch, leaving Success (for
                    // example, back to Loading) drops it, and the selection starts again at null.
                    val countrySelectedItem = remember { mutableStateOf<CountryLanguageItem?>(null) }
                    // Back navigation calls onBackPressed directly and ignores any pending
                    // selection.
                    AppToolbar(
                        title = title,
                        onNavigationClick = onBackPressed,
                        actions = {
                            // Saves the currently selected item, if any
                            TextButton(
                                onClick = { countrySelectedItem.value?.let { onSaveClick(it) } },
                            ) {
                                Text(text = tbRightButtonString)
                            }
                        },
                    )

                    // Reading countrySelectedItem.value here makes a new pick redraw the list.
                    // Each onSelect replaces the previous item, so only one selection is held at a
                    // time.
                    CountryLanguageListContent(
                        state.data,
                        countrySelectedItem.value,
                        onSelect = {
                            countrySelectedItem.value = it
                        },
                    )
                }
            }

            is State.Error -> {}
        }
    }
}

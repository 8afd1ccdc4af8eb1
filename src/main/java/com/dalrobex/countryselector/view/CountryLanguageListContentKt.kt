/*
 * Builds a lazily scrolled list from a ChooseCountryLanguageModel: an optional caption, then for
 * each map entry a subtitle row followed by one clickable row per item. Taps pass the tapped item
 * straight to onSelect.
 */
package com.dalrobex.countryselector.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrobex.countryselector.ChooseCountryLanguageModel
import com.dalrobex.countryselector.CountryLanguageItem

@Composable
fun CountryLanguageListContent(
    chooseCountryLanguageModel: ChooseCountryLanguageModel,
    item: CountryLanguageItem?,
    onSelect: (CountryLanguageItem) -> Unit
) {
    LazyColumn {
        // With a null caption, the list starts directly at the first group.
        chooseCountryLanguageModel.inValidCombinationCaption?.also { caption ->
            item {
                Caption(
                    subTitle = caption,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 24.dp
                    ),
                )
            }
        }

        val languages = chooseCountryLanguageModel.map
        languages.forEach {
            item {
                SubTitle(
                    subTitle = it.key,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 24.dp
                    ),
                )
            }

            items(items = it.value) {
                // A non-null item overrides every row's own flag; for example, if item is B, only
                // rows equal to B are highlighted even when A has isSelected true.
                val isItemEqualToSelectedItem = item?.let { selectedItem ->
                    it == selectedItem
                } ?: run {
                    it.isSelected
                }

                CountryLanguageListItem(
                    title = it.name,
                    isSelected = isItemEqualToSelectedItem
                ) {
                    onSelect.invoke(it)
                }

                Divider()
            }
        }
    }
}

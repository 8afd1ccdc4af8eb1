/*
 * Shows a horizontally scrolling row of date choices: a label built from calendarProvider comes
 * first, then one chip per date option, and every chip passes its selection up through
 * onDateSelected.
 */
package com.google.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SelectDatesRow(
    state: PaddingValues,
    selectedDates: List<DateOption>,
    calendarProvider: String,
    onDateSelected: (DateSelection) -> Unit
) {
    // The caller's padding goes around the whole row, while the 8dp horizontal content padding
    // insets only the first and last items inside the scroll area.
    LazyRow(
        modifier = Modifier.padding(state),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
    ) {
        // Leading label, followed by one chip per date
        item {
            DatesLabel(calendarProvider)
        }
        // With no key given, chips are tracked by their position in the list.
        items(selectedDates) { date ->
            DateChip(date, onDateSelected)
        }
    }
}

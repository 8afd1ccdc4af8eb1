/*
 * Renders the join button's label from the captured screen state, as content that a row-scoped
 * slot can invoke.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrobex.presentation.registerskywards.JoinSkywardsState

internal class JoinSkywardsScreenButtonLabel public constructor(
    private val state: JoinSkywardsState
) {
    /**
     * The row scope argument is never read; text, 8 dp padding on every side and the large label
     * style come only from state and theme.
     */
    @Composable
    public operator fun invoke(rowScope: RowScope): Unit {
        Text(
            text = state.joinNow.text,
            modifier = Modifier.padding(all = 8.dp),
            style = MaterialTheme.typography.labelLarge
        )
    }
}

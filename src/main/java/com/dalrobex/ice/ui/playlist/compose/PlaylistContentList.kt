/*
 * Renders a playlist content state as a scrolling list inside a full-size column. Each item is
 * drawn according to its type: a summary, a media row or a header. A divider is then added only
 * between two consecutive media items, and a disclaimer text ends the list. Media rows send user
 * actions up through the onAction callback, and the code keeps no state of its own. Two previews
 * show the list under the light and dark themes.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.ice.ui.audio.category.compose.isNotLastItem
import com.dalrobex.ice.ui.playlist.PlaylistAction
import com.dalrobex.ice.ui.playlist.PlaylistViewModel
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Content.Item.Header
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Content.Item.Media
import com.dalrobex.userinterface.compose.defaults.DividerDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.iceCardComponentColor
import com.dalrobex.userinterface.compose.theme.iceDividerColor

@Composable
fun PlaylistContentList(
    contents: State.Content,
    onAction: (PlaylistAction) -> Unit
) {
    val list: List<State.Content.Item> = contents.items
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list whatever height the column has left. The 100.dp bottom padding
        // leaves empty space below the disclaimer when scrolled to the end.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(top = SpacerDefaults.Size.medium, bottom = 100.dp)
        ) {

            // The index is passed along so AddDivider can look at the item that follows. Each lazy
            // item holds the row and any divider after it, so they scroll together.
            itemsIndexed(list) { i, item ->
                when (item) {
                    is State.Content.Item.ListSummary -> {
                        // The summary is always followed by a divider on the default background
                        // colour, regardless of what item comes next.
                        ListSummary(item)
                        VerticalDivider()
                    }

                    is Media -> PlaylistMediaContent(item, onAction)
                    is Header -> PlaylistHeader(item)
                }
                (AddDivider(i, list))
            }

            // The disclaimer is added as one extra item after the indexed items, so it still
            // appears when items is empty.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("disclaimer_message")
                        .padding(SpacerDefaults.Size.small),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(text = contents.disclaimerText,
                        color = MaterialTheme.colors.caption,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2)
                }
            }
        }

    }
}

@Composable
private fun ListSummary(summary: State.Content.Item.ListSummary) {
    Text(
        modifier = Modifier.padding(horizontal = SpacerDefaults.Size.small),
        text = summary.countAndDuration,
        color = MaterialTheme.colors.caption,
        fontSize = TextDefaults.size.small
    )
    // This spacer keeps the summary text away from the divider drawn right after it in the list.
    Spacer(modifier = Modifier.height(SpacerDefaults.Size.small))

}

/**
 * A divider is drawn only when item i is Media and the next item has exactly the same runtime
 * class. For example, with [Header, Media, Media, Header] only index 1 gets a divider, since index
 * 2 is followed by a Header. The list[i + 1] lookup depends on isNotLastItem being checked first,
 * which stops the other checks for the last index. The empty else branch makes the whole
 * expression Unit.
 */
@Composable
private fun AddDivider(
    i: Int,
    list: List<State.Content.Item>
) = if (isNotLastItem(i, list.size) && list[i] is Media && list[i + 1]::class == list[i]::class) {
    VerticalDivider(color = MaterialTheme.colors.iceCardComponentColor)
} else {
}

/**
 * The color parameter only sets the strip behind the line. The line itself always uses
 * iceDividerColor, and the default strip colour matches the screen background.
 */
@Composable
private fun VerticalDivider(
    color: Color = MaterialTheme.colors.background
) {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .height(DividerDefaults.Size.Medium)
            .padding(horizontal = SpacerDefaults.Size.small),
        color = MaterialTheme.colors.iceDividerColor
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewContentLight() {
    EmiratesTheme {
        // Both previews render the same preview state, so the only difference between them is the
        // theme.
        val state = PlaylistViewModel.PreviewState.contentWithPairingButton
        PlaylistContentList(state, {})
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewContentDark() {
    EmiratesTheme(darkTheme = true) {
        val state = PlaylistViewModel.PreviewState.contentWithPairingButton
        PlaylistContentList(state, {})
    }
}

/*
 * Draws a full-screen overlay with a dimmed scrim, a close button at the top end, a title and
 * subtitle near the bottom, and an arrow image at the bottom start. All text comes from a
 * RootViewModel.Highlighter. A tap on the scrim or on the close button calls onDismissed, and
 * removing the overlay is left to the caller.
 */
package com.dalrobex.ice.ui.highlighter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.ice.ui.root.RootViewModel
import com.dalrobex.userinterface.compose.Previews

@Composable
fun HighlighterContent(
    highlighter: RootViewModel.Highlighter,
    onDismissed: () -> Unit,
) {
    // Because the Box fills the screen, the clickable turns a tap anywhere on the 80% black scrim
    // into a dismissal, not only a tap on the close button.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.80f))
            // Prevent Clicks underneath the Highlighter view
            .clickable { onDismissed() },
        contentAlignment = Alignment.TopStart,
    ) {
        TextButton(
            onClick = { onDismissed() },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp),
        ) {
            Text(text = highlighter.closeButton, color = Color.White, fontSize = 16.sp)
        }

        // The padding stacks around align: 16dp on every side, then another 160dp at the bottom,
        // so the text block ends 176dp above the bottom edge.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomCenter)
                .padding(bottom = 160.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = highlighter.title,
                style = MaterialTheme.typography.body2.copy(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 22.sp,
                ),
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = highlighter.subTitle,
                style = MaterialTheme.typography.body2.copy(
                    color = Color.White,
                    fontSize = 16.sp,
                ),
            )
        }

        // Anchored at the bottom start and inset 160dp from the start and 50dp from the bottom, so
        // the arrow sits below the text block, which ends 176dp up.
        Image(
            painter = painterResource(com.dalrobex.ice.R.drawable.ic_arrow),
            contentDescription = "arrow",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 160.dp, bottom = 50.dp),
        )
    }
}

/**
 * HighlighterContent never reads show, so the preview draws the overlay whatever that flag holds.
 */
@Previews
@Composable
private fun PreviewHighlighterContent() {
    val model = RootViewModel.Highlighter(
        show = true,
        title = "Controls & Information",
        subTitle = "Get access to your reading light, change screen brightness and call attendant right from your phone.",
        closeButton = "Close",
    )

    HighlighterContent(model, onDismissed = {})
}

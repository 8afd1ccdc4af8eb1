/*
 * Draws the TV show detail screen: a blurred, darkened poster behind a header, then the
 * description and a numbered episode list, with a toolbar over it all. One ScrollState moves the
 * Column and also decides how the toolbar looks. The header and the episode rows send user actions
 * up through onAction, and back presses go out through onBackPressed.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailAction
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.ExpandableMoreText
import com.dalrobex.userinterface.compose.defaults.DividerDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.compose.theme.iceDividerColor
import com.dalrobex.userinterface.compose.theme.text

/**
 * Takes its data from the view model's Content state and holds no state of its own except the
 * remembered scroll position.
 */
@Composable
fun TvShowDetailBodyContent(
    title: String,
    content: TvShowDetailsViewModel.TvShowState.Content,
    onAction: (TvShowDetailAction) -> Unit,
    onBackPressed: () -> Unit
) {
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the flag flips, not on every scrolled
    // pixel; a scroll offset of 0 means top, and any offset, even 1px, counts as collapsed.
    val isCollapsed by remember { derivedStateOf { scrollState.value != 0 } }
    // Toolbar switches to solid theme colours once the content has been scrolled
    val (color, contentColor) = if (isCollapsed) {
        MaterialTheme.colors.surface to MaterialTheme.colors.primary
    } else {
        // At the top the toolbar lets the poster show through, so its title, icons and tint are
        // white for contrast.
        Color.Transparent to Color.White
    }

    // The toolbar is declared after the Column, so it is drawn above the scrolling content and
    // takes no layout space; the poster therefore starts under the toolbar.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image uses matchParentSize, so this Box's height comes from the header alone,
            // and the poster stretches to cover whatever height the header needs.
            Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.TopStart) {
                AsyncImage(
                    model = content.image,
                    contentDescription = "poster_image_background",
                    modifier = Modifier
                        .matchParentSize()
                        .blur(radius = 20.dp)
                        .drawWithCache {
                            // The gradient is built in drawWithCache and is rebuilt only when the
                            // size changes; it runs from transparent at the top edge to dark gray
                            // at the bottom edge (endY = size.height).
                            val gradient = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, Color.DarkGray),
                                startY = 0.0f,
                                endY = size.height
                            )
                            // The order matters: drawContent paints the poster first, then the
                            // rect multiplies over it and darkens its lower part behind the header
                            // text; drawing the rect first would leave it hidden under the image.
                            onDrawWithContent {
                                drawContent()
                                drawRect(gradient, blendMode = BlendMode.Multiply)
                            }
                        },
                    placeholder = painterResource(id = R.drawable.img_placeholder_movie),
                    error = painterResource(id = R.drawable.img_placeholder_movie),
                    contentScale = ContentScale.FillBounds
                )
                // Placed after the image inside the Box, so the header is drawn on top of the
                // background.
                TvShowDetailBodyHeader(content, onAction)
            }
            TvShowDetailEpisodesContent(content, onAction)
        }
        // The title stays empty until the user scrolls, then shows on one line with an ellipsis;
        // tint and contentColor use the same colour so icons match the title state.
        AppToolbar(
            title = {
                if (isCollapsed) {
                    Text(
                        modifier = Modifier.testTag("title"),
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = emiratesTypography.h6,
                        color = MaterialTheme.colors.text
                    )
                }
            },
            tint = contentColor,
            backgroundColor = color,
            contentColor = contentColor,
            onBackPressed = onBackPressed
        )
    }
}

/**
 * Shows the expandable description, a large gap, then one row per episode, all inside a padded
 * Column that scrolls with its parent.
 */
@Composable
private fun TvShowDetailEpisodesContent(
    content: TvShowDetailsViewModel.TvShowState.Content,
    onAction: (TvShowDetailAction) -> Unit
) {
    Column(
        modifier = Modifier.padding(SpacerDefaults.Size.Small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExpandableMoreText(
            text = content.description.orEmpty(),
            color = MaterialTheme.colors.text,
            style = MaterialTheme.typography.body2,
            moreText = content.moreText,
            textAlign = TextDefaults.TextAlignment.dynamic
        )
        Spacer(modifier = Modifier.height(SpacerDefaults.Component.XXLarge))
        // Numbering is 1-based: index 0 shows "1. ", index 4 shows "5. ".
        content.episodes.forEachIndexed { index, episode ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.padding(start = PaddingDefaults.Size.Small),
                    text = "${index + 1}. ",
                    color = MaterialTheme.colors.caption,
                    style = MaterialTheme.typography.body2
                )
                TvShowDetailEpisodeView(episode, onAction)
            }
            // Dividers go only between rows: 3 episodes give 2 dividers, 1 episode gives none, and
            // an empty list draws nothing.
            if (index != content.episodes.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}

/**
 * Separates episode rows with an inset line, and the caller may override the colour behind it.
 */
@Composable
private fun HorizontalDivider(
    color: Color = MaterialTheme.colors.background
) {
    // Modifier order sets the shape: padding comes before background and height, so the background
    // fills only the inset area, and the line is indented at the start with vertical space above
    // and below.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SpacerDefaults.Component.XXLarge,
                top = SpacerDefaults.Component.XLarge,
                bottom = SpacerDefaults.Component.XLarge
            )
            .background(color)
            .height(DividerDefaults.Size.Medium),
        color = MaterialTheme.colors.iceDividerColor
    )
}

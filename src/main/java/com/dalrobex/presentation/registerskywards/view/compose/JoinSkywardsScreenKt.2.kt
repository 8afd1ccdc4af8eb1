package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.min

import com.dalrobex.ek.android.R
import com.dalrobex.presentation.registerskywards.JoinSkywardsState

private fun toolbarHeight(
    f: State<Dp>
): Dp {
    // Reading .value during composition subscribes the caller to later changes.
    return f.value
}

private fun setDpState(
    m: MutableState<Dp>,
    value: Dp
) {
    // Writing here triggers recomposition of every reader of m.
    m.value = value
}

private fun firstItemHeight(
    f: State<Dp>
): Dp {
    return f.value
}

private fun remainingHeight(
    f: Dp,
    firstItemHeightDelegate: MutableState<Dp>,
    toolbarDelegate: MutableState<Dp>
): Dp {
    // Subtracts the toolbar height and f from the measured first item height. For example, 300dp -
    // 56dp - 24dp = 220dp. The result can go negative when the toolbar and f together exceed the
    // first item.
    return firstItemHeight(firstItemHeightDelegate) -
            toolbarHeight(toolbarDelegate) -
            f
}

private fun LazyListScope.joinSkywardsItems(
    skywardsState: JoinSkywardsState,
    minHeight: Dp,
    lazyListState: LazyListState,
    firstItemHeightDelegate: MutableState<Dp>,
    toolbarHeightDelegate: MutableState<Dp>,
    scrollOffsetDelegate: State<Int>,

    onTitleUpdate: (String) -> Unit,
    onFirstNameUpdate: (String, Boolean) -> Unit,
    onLastNameUpdate: (String, Boolean) -> Unit,
    onEmailUpdate: (String, Boolean) -> Unit,
    onPasswordUpdate: (String, Boolean) -> Unit,
    onDateOfBirthUpdate: () -> Unit,
    onCountryUpdate: (String) -> Unit,
    onPhoneCodeUpdate: (String) -> Unit,
    onPhoneNumberUpdate: (String, Boolean) -> Unit,
    onInvitationCodeUpdate: (String, Boolean) -> Unit,
    onInvitationOptionUpdate: (String) -> Unit,
    onEmailLinkClick: (from: String, message: String) -> Unit,
    onWebLinkClick: (from: String, message: String) -> Unit,
    joinSkywardsState: JoinSkywardsState,
    onJoinNow: () -> Unit,

    ) {

    // The banner must stay at index 0, because the banner fade reads firstVisibleItemScrollOffset,
    // which only measures how far the banner has scrolled while it is the first item.
    item {
        JoinSkywardsScreenItemOne(
            skywardsState = skywardsState,
            toolbarHeight = minHeight,
            lazyListState = lazyListState,
            firstItemHeightDelegate = firstItemHeightDelegate,
            toolbarHeightDelegate = toolbarHeightDelegate,
            scrollOffsetDelegate = scrollOffsetDelegate,
        )
    }

    item {
        JoinSkywardsScreenItemTwo(
            state = skywardsState,
            onTitleUpdate = onTitleUpdate,
            onFirstNameUpdate = onFirstNameUpdate,
            onLastNameUpdate = onLastNameUpdate,
            onEmailUpdate = onEmailUpdate,
            onPasswordUpdate = onPasswordUpdate,
            onClickDateOfBirth = onDateOfBirthUpdate,
            onCountryUpdate = onCountryUpdate,
            onPhoneCodeUpdate = onPhoneCodeUpdate,
            onInvitationCodeUpdate = onInvitationCodeUpdate,
            onInvitationOptionClick = onInvitationOptionUpdate,
            onPhoneNumberUpdate = onPhoneNumberUpdate,
            onEmailLinkClick = onEmailLinkClick,
            onWebLinkClick = onWebLinkClick,
            joinSkywardsState = joinSkywardsState,
            onJoinNow = onJoinNow,
        )
    }

}

@Composable
private fun TopBannerItemView(
    height: Dp,
    topText: String,
    topPadding: Dp,
    bottomPadding: Dp,
    listState: LazyListState,
    collapseRange: Dp,
) {
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_tier_silver),
            contentDescription = "",
            modifier = Modifier.height(height).fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // Declared after the Image in the same Box, so the text draws on top of the background.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fades the text out as the list scrolls through collapseRange.
            val graphicsLayer = remember(listState, collapseRange) {
                // Reading the scroll offset inside the layer block rather than in the composable
                // body lets scrolling update the alpha without recomposing the Text. For example,
                // with a 100px collapseRange, an offset of 0 gives alpha 1 and an offset of 50
                // gives 0.5. collapseRange must be above zero.
                val layerBlock: GraphicsLayerScope.() -> Unit = {
                    alpha =
                        min(
                            a = 1f,
                            b = 1 - (listState.firstVisibleItemScrollOffset / collapseRange.toPx())
                        )
                }
                layerBlock
            }

            Text(
                text = topText,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp, vertical = 0.dp)
                    .padding(top = topPadding, bottom = bottomPadding)
                    .graphicsLayer(graphicsLayer),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp
                ),
            )
        }
    }
}

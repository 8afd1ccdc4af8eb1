package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.network.services.skywards.servermodel.Event
import com.dalrobex.presentation.registerskywards.BottomSheetType
import com.dalrobex.presentation.registerskywards.InviteOption
import com.dalrobex.presentation.registerskywards.JoinSkywardsState
import com.dalrobex.userinterface.bottomsheet.RadioButtonState
import com.dalrobex.userinterface.bottomsheet.SingleOptionSelectionBottomSheet
import com.dalrobex.userinterface.compose.FullScreenCircularProgressBarOverlay
import com.dalrobex.userinterface.extensions.OnResume
import kotlinx.coroutines.launch

// The JoinSkywardsScreen composable: the bottom sheet, the measured toolbar and the scrolling content.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JoinSkywardsScreen(
    joinSkywardsState: JoinSkywardsState,
    onTitleUpdate: (String) -> Unit,
    onChooseTitleFromBottomSheet: (RadioButtonState) -> Unit,
    onFirstNameUpdate: (String, Boolean) -> Unit,
    onLastNameUpdate: (String, Boolean) -> Unit,
    onEmailUpdate: (String, Boolean) -> Unit,
    onPasswordUpdate: (String, Boolean) -> Unit,
    onClickDateOfBirth: () -> Unit,
    onCountryUpdate: (String) -> Unit,
    onPhoneCountryCodeUpdate: (String) -> Unit,
    onPhoneNumberUpdate: (String, Boolean) -> Unit,
    onInvitationCodeUpdate: (String, Boolean) -> Unit,
    onInvitationOptionClick: (InviteOption) -> Unit,
    onDismissBottomSheet: () -> Unit,
    onBackPress: () -> Unit,
    onResume: () -> Unit,
    onEmailLinkClick: (String, Event) -> Unit,
    onHtmlLinkClick: (String, String) -> Unit,
    onJoinNow: () -> Unit
) {
    val modalBottomSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val openBottomSheet = {
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
    val closeBottomSheet = {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
    // This runs on every recomposition, so the sheet follows bottomSheetType. show() and hide()
    // are suspend functions, so each call is launched in the composition's coroutine scope.
    when (joinSkywardsState.bottomSheetType) {
        BottomSheetType.SELECT_TITLE -> openBottomSheet()
        else -> closeBottomSheet()
    }
    val screenPadding = 16.dp
    // Stays 0.dp until the toolbar has been laid out, so the first frame's progress overlay has no
    // top padding.
    val toolbarHeight = remember { mutableStateOf(0.dp) }
    val firstItemHeightDp = remember {
        mutableStateOf(160.dp)
    }
    val currentDensity = LocalDensity.current

    val lazyListState = rememberLazyListState()
    // The remember keys rebuild the derived state when either helper result changes. Inside it,
    // derivedStateOf recomputes when the state it reads changes.
    val scrollState = remember(joinSkywardsScreenLambda6(firstItemHeightDp), joinSkywardsScreenLambda3(toolbarHeight)) {
        derivedStateOf {
            joinSkywardsScreenLambda8Lambda7(screenPadding.value, firstItemHeightDp, toolbarHeight)
        }
    }
    // This is true once the first item has scrolled off the top, or once its scroll offset reaches
    // the scrollState threshold. The offset comes in pixels and is converted to dp before
    // comparing. Reading lazyListState inside derivedStateOf means scrolling recomposes readers
    // only when the Boolean flips.
    val showTitleBar = remember(joinSkywardsScreenLambda6(firstItemHeightDp)) {
        derivedStateOf {
            (lazyListState.firstVisibleItemIndex > 0 || (currentDensity.run {
                lazyListState.firstVisibleItemScrollOffset.toDp()
            } >= joinSkywardsScreenLambda9(scrollState).dp))
        }
    }

    OnResume(onResume)
    // DTFunctionNameModifier tags the node with the composable's name for the Dynatrace
    // user-interaction sensor.
    Box(modifier = Modifier.then(DTFunctionNameModifier("JoinSkywardsScreen")).fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(modifier = Modifier.then(DTFunctionNameModifier("JoinSkywardsScreen")).fillMaxSize(), state = lazyListState) {
            joinSkywardsScreenLambda25Lambda24Lambda16(
                joinSkywardsState,
                screenPadding.value,
                lazyListState,
                firstItemHeightDp,
                toolbarHeight,
                scrollState,
                onTitleUpdate,
                onFirstNameUpdate,
                onLastNameUpdate,
                onEmailUpdate,
                onPasswordUpdate,
                onClickDateOfBirth,
                onCountryUpdate,
                onPhoneCountryCodeUpdate,
                onPhoneNumberUpdate,
                onInvitationCodeUpdate,
                onInvitationOptionClick,
                onEmailLinkClick,
                onHtmlLinkClick,
                joinSkywardsState,
                onJoinNow,
                this
            )
        }

        // This is declared after the LazyColumn, so the toolbar draws on top of the scrolling
        // content.
        Box(
            modifier = Modifier
                .then(DTFunctionNameModifier("JoinSkywardsScreen"))
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned { coordinates ->
                    joinSkywardsScreenLambda4(toolbarHeight, currentDensity.run {
                        coordinates.size.height.toDp()
                    }.value)
                },
            contentAlignment = Alignment.TopStart
        ) {
            ToolbarView(
                joinSkywardsScreenLambda13(showTitleBar),
                joinSkywardsScreenLambda3(toolbarHeight),
                joinSkywardsState.title,
                onBackPress
            )
        }
        if (joinSkywardsState.showProgress) {
            // The top padding uses the measured toolbar height, so the overlay starts below the
            // toolbar instead of covering it.
            Box(
                modifier = Modifier.then(DTFunctionNameModifier("JoinSkywardsScreen")).padding(top = joinSkywardsScreenLambda3(toolbarHeight).dp).fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                FullScreenCircularProgressBarOverlay()
            }
        }
        // The sheet is composed only while the state asks for SELECT_TITLE. Closing it goes
        // through onDismissBottomSheet, and the resulting state change removes it from the
        // composition.
        if (joinSkywardsState.bottomSheetType == BottomSheetType.SELECT_TITLE) {
            ModalBottomSheet(
                onDismissRequest = { onDismissBottomSheet() },
                modifier = Modifier
                    .then(DTFunctionNameModifier("JoinSkywardsScreen"))
                    .navigationBarsPadding(),
                sheetState = modalBottomSheetState
            ) {
                SingleOptionSelectionBottomSheet(
                    joinSkywardsState.titleOptionsBottomSheetState,
                    onChooseTitleFromBottomSheet,
                    onDismissBottomSheet
                )
            }
        }
    }
}

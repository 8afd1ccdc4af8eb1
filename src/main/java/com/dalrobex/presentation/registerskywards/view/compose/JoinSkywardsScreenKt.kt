/*
 * Renders a sign-up form as a scrolling list under an overlaid toolbar, with a loading overlay and
 * a bottom sheet for choosing a title. JoinSkywardsScreen holds the layout state. It measures the
 * toolbar and keeps the banner height. From these and the list's scroll position it derives how
 * far the banner text fades, and whether the toolbar shows its title. joinSkywardsItems adds two
 * list items, the banner and the form content, and passes that state and every callback through
 * unchanged. Apart from the local password visibility toggle, the form pieces here only read state
 * objects and report input through callbacks, so what they show changes only when new state
 * arrives.
 */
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
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlin.math.min
import com.dalrobex.ek.android.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.testTag
import com.dalrobex.presentation.registerskywards.EmailStatus
import com.dalrobex.presentation.registerskywards.JoinSkywardsDetailState
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.ext.enabled
import com.dalrobex.userinterface.compose.ext.onClickWithoutRipple
import com.dalrobex.userinterface.compose.material3.theme.cardContainerColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.dalrobex.presentation.registerskywards.PasswordState
import com.dalrobex.presentation.registerskywards.PasswordStatus
import com.dalrobex.userinterface.compose.RoundedText
import com.dalrobex.userinterface.compose.material3.PasswordInputField
import com.dalrobex.userinterface.compose.material3.theme.passwordWarningBubbleBackground
import com.dalrobex.userinterface.compose.theme.warningTextColor
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.input.KeyboardType
import com.dalrobex.presentation.registerskywards.DateOfBirthState
import com.dalrobex.presentation.registerskywards.PasswordInfo
import com.dalrobex.presentation.registerskywards.PhoneState
import com.dalrobex.presentation.registerskywards.view.PickerState
import com.dalrobex.userinterface.compose.material3.InputField
import com.dalrobex.userinterface.compose.material3.Picker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.dalrobex.presentation.registerskywards.InviteState
import com.dalrobex.userinterface.compose.HtmlText
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.material3.RadioButton
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import com.dalrobex.presentation.registerskywards.AgreementState
import com.dalrobex.presentation.registerskywards.EmailState
import com.dalrobex.presentation.registerskywards.PasswordRule
import com.dalrobex.presentation.registerskywards.PasswordRulesName
import com.dalrobex.presentation.registerskywards.view.ButtonState
import com.dalrobex.presentation.registerskywards.view.InputState
import com.dalrobex.userinterface.bottomsheet.SingleOptionSelectionBottomSheetState
import java.util.Date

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
    onEmailLinkClick: (String, Event?) -> Unit,
    onHtmlLinkClick: (String, String) -> Unit,
    onJoinNow: () -> Unit
) {
    // The sheet state is created here so the LaunchedEffect below can drive show and hide, and it
    // is also handed to ModalBottomSheet as its sheetState.
    val modalBottomSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // Each helper starts a coroutine in the remembered composition scope rather than in the
    // effect's own coroutine. A show or hide that has started keeps running even if the
    // LaunchedEffect restarts because bottomSheetType changed again.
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
    // This runs whenever bottomSheetType changes, so the sheet follows it. show() and hide()
    // are suspend functions, so each call is launched in the composition's coroutine scope.
    LaunchedEffect(joinSkywardsState.bottomSheetType) {
        // Only SELECT_TITLE opens the sheet; NONE and every other type route to hide.
        when (joinSkywardsState.bottomSheetType) {
            BottomSheetType.SELECT_TITLE -> openBottomSheet()
            else -> closeBottomSheet()
        }
    }
    // The same 16.dp is used as the banner text's bottom padding and is subtracted in
    // remainingHeight.
    val screenPadding = 16.dp
    // Stays at 0.dp until the toolbar Box reports its size from onGloballyPositioned, so the first
    // frame is laid out as if the toolbar had no height.
    val toolbarHeight = remember { mutableStateOf(0.dp) }
    // The banner height starts at 160.dp. It sets the banner image height and is the first term of
    // remainingHeight.
    val firstItemHeightDp = remember {
        mutableStateOf(160.dp)
    }
    // Captured so the lambdas below can convert pixel sizes and scroll offsets to dp.
    val currentDensity = LocalDensity.current

    val lazyListState = rememberLazyListState()
    // scrollState is the scroll distance, in dp, over which the banner text fades. With a 56.dp
    // toolbar it is 160 - 56 - 16 = 88.dp. Before the toolbar is measured it is 160 - 0 - 16 =
    // 144.dp. The keyed remember rebuilds it when either height changes, and derivedStateOf also
    // tracks the state values read inside remainingHeight.
    val scrollState = remember(firstItemHeightDp.value, toolbarHeight.value) {
        derivedStateOf {
            remainingHeight(screenPadding, firstItemHeightDp, toolbarHeight)
        }
    }
    // True once the banner item has scrolled out of view (index above 0), or once the offset into
    // it, in dp, reaches scrollState. With scrollState at 88.dp, an offset of 60.dp keeps the
    // title hidden and 90.dp shows it. Because of derivedStateOf, readers recompose only when this
    // boolean flips, not on every scroll pixel.
    val showTitleBar = remember(firstItemHeightDp.value) {
        derivedStateOf {
            (lazyListState.firstVisibleItemIndex > 0 || (currentDensity.run {
                lazyListState.firstVisibleItemScrollOffset.toDp()
            } >= scrollState.value))
        }
    }

    // Registers onResume through OnResume.
    OnResume(onResume)
    // Box stacks its children in declaration order: the list at the bottom, then the toolbar over
    // it, then the loading overlay, then the sheet.
    Box(modifier = Modifier.then(DTFunctionNameModifier("JoinSkywardsScreen")).fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(modifier = Modifier.then(DTFunctionNameModifier("JoinSkywardsScreen")).fillMaxSize(), state = lazyListState) {
            // The same joinSkywardsState is passed twice, once as skywardsState and once as
            // joinSkywardsState, and screenPadding arrives as minHeight.
            joinSkywardsItems(
                joinSkywardsState,
                screenPadding,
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
                onJoinNow
            )
        }

        // The toolbar overlays the top of the list instead of pushing it down. Its measured height
        // feeds the banner text's top padding, the overlay's top offset and remainingHeight.
        Box(
            modifier = Modifier
                .then(DTFunctionNameModifier("JoinSkywardsScreen"))
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned { coordinates ->
                    setDpState(toolbarHeight, currentDensity.run {
                        // The layout size is in pixels, and running it through currentDensity
                        // gives dp; for example, 147 px at density 2.625 is 56.dp. This runs on
                        // every layout pass. Writing an equal value again does not trigger
                        // recomposition, because mutableStateOf compares values structurally by
                        // default.
                        coordinates.size.height.toDp()
                    })
                },
            contentAlignment = Alignment.TopStart
        ) {
            // ToolbarView gets the current value of the derived title flag and the measured
            // height, so it recomposes when either changes.
            ToolbarView(
                showTitleBar.value,
                toolbarHeight.value,
                joinSkywardsState.title,
                onBackPress
            )
        }
        // The overlay is padded down by the toolbar height, so the progress overlay covers only
        // the area below the toolbar and leaves the toolbar itself uncovered.
        if (joinSkywardsState.isLoading) {
            Box(
                modifier = Modifier.then(DTFunctionNameModifier("JoinSkywardsScreen")).padding(top = toolbarHeight.value).fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                FullScreenCircularProgressBarOverlay()
            }
        }
        // The sheet is composed only while the type is SELECT_TITLE. A dismiss request is
        // forwarded to onDismissBottomSheet, and the sheet stays in composition until
        // bottomSheetType changes.
        if (joinSkywardsState.bottomSheetType == BottomSheetType.SELECT_TITLE) {
            ModalBottomSheet(
                onDismissRequest = { onDismissBottomSheet() },
                modifier = Modifier
                    .then(DTFunctionNameModifier("JoinSkywardsScreen"))
                    .navigationBarsPadding(),
                sheetState = modalBottomSheetState
            ) {
                // Both the selection callback and the dismiss callback are passed through
                // unchanged with the sheet's option state.
                SingleOptionSelectionBottomSheet(
                    joinSkywardsState.titleOptionsBottomSheetState,
                    onChooseTitleFromBottomSheet,
                    onDismissBottomSheet
                )
            }
        }
    }
}

/**
 * Reads the state's value. Because remainingHeight calls this inside derivedStateOf, the read
 * registers the dependency that keeps scrollState current.
 */
private fun toolbarHeight(
    f: State<Dp>
): Dp {
    return f.value
}

/**
 * The only writer of the measured toolbar height; it sets the given Dp state directly.
 */
private fun setDpState(
    m: MutableState<Dp>,
    value: Dp
) {
    m.value = value
}

/**
 * Same read as toolbarHeight, applied to the banner height state.
 */
private fun firstItemHeight(
    f: State<Dp>
): Dp {
    return f.value
}

/**
 * Returns banner height minus toolbar height minus padding. The result can be zero or negative
 * when the toolbar is tall. For example, 160 - 150 - 16 = -6.dp, and then showTitleBar is already
 * true at offset 0, since 0 >= -6.
 */
private fun remainingHeight(
    f: Dp,
    firstItemHeightDelegate: MutableState<Dp>,
    toolbarDelegate: MutableState<Dp>
): Dp {
    return firstItemHeight(firstItemHeightDelegate) -
            toolbarHeight(toolbarDelegate) -
            f
}

/**
 * Adds exactly two items to the list, in order: the banner, then the form content. minHeight is
 * used only as the banner text's bottom padding.
 */
private fun LazyListScope.joinSkywardsItems(
    skywardsState: JoinSkywardsState,
    minHeight: Dp,
    lazyListState: LazyListState,
    firstItemHeightDelegate: MutableState<Dp>,
    toolbarHeightDelegate: MutableState<Dp>,
    scrollOffsetDelegate: State<Dp>,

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
    onInvitationOptionUpdate: (InviteOption) -> Unit,
    onEmailLinkClick: (from: String, event: Event?) -> Unit,
    onWebLinkClick: (from: String, message: String) -> Unit,
    joinSkywardsState: JoinSkywardsState,
    onJoinNow: () -> Unit,

    ) {

    // The banner reads all three state values while its item composes, so it recomposes when the
    // banner height, toolbar height or fade range changes.
    item {
        TopBannerItemView(
            height = firstItemHeightDelegate.value,
            topText = skywardsState.message,
            topPadding = toolbarHeightDelegate.value,
            bottomPadding = minHeight,
            listState = lazyListState,
            collapseRange = scrollOffsetDelegate.value,
        )
    }

    // JoinSkywardsItemContent is called with the state and callbacks, and its result is then
    // invoked with this item's LazyItemScope as the argument.
    item {
        JoinSkywardsItemContent(
            state = skywardsState,
            onTitleUpdate = onTitleUpdate,
            onFirstNameUpdate = onFirstNameUpdate,
            onLastNameUpdate = onLastNameUpdate,
            onEmailUpdate = onEmailUpdate,
            onPasswordUpdate = onPasswordUpdate,
            onClickDateOfBirth = onDateOfBirthUpdate,
            onCountryUpdate = onCountryUpdate,
            onPhoneCountryCodeUpdate = onPhoneCodeUpdate,
            onInvitationCodeUpdate = onInvitationCodeUpdate,
            onInvitationOptionClick = onInvitationOptionUpdate,
            onPhoneNumberUpdate = onPhoneNumberUpdate,
            onEmailLinkClick = onEmailLinkClick,
            onHtmlLinkClick = onWebLinkClick,
            joinSkywardsState = joinSkywardsState,
            onJoinNow = onJoinNow,
        )(this)
    }

}

/**
 * Draws a cropped background image of the given height, with the message text laid over its top
 * edge. The text is padded to start below the toolbar and fades out as the list scrolls.
 */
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
        // The image has a fixed height while the surrounding Box wraps its content. If the text
        // column is taller than the image, the Box grows past the bottom of the image.
        Image(
            painter = painterResource(id = R.drawable.bg_tier_silver),
            contentDescription = "",
            modifier = Modifier.height(height).fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fades the text out as the list scrolls through collapseRange.
            val graphicsLayer = remember(listState, collapseRange) {
                // Alpha is 1 minus the scroll offset divided by the range, capped at 1.
                // firstVisibleItemScrollOffset is in pixels, so collapseRange is converted with
                // toPx. With an 88.dp range at density 2.625 (231 px), offset 0 gives alpha 1 and
                // offset 115 px gives about 0.5. The offset is read inside the layer block, so
                // scrolling updates only the layer and does not recompose the Text.
                val layerBlock: GraphicsLayerScope.() -> Unit = {
                    alpha =
                        min(
                            a = 1f,
                            b = 1 - (listState.firstVisibleItemScrollOffset / collapseRange.toPx())
                        )
                }
                layerBlock
            }

            // The top padding equals the toolbar height, so the first line of text sits just below
            // the overlaid toolbar. The bottom padding adds screenPadding under the text.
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

/**
 * Lays out the email input first. The remaining sections follow in a Column whose enabled state
 * follows the email status. Each section receives isEnabled together with its own slice of state
 * and its callbacks.
 */
@Composable
fun SkywardsDetailCard(
    state: JoinSkywardsDetailState,
    onTitleUpdate: (title: String) -> Unit,
    onFirstNameUpdate: (firstName: String, complete: Boolean) -> Unit,
    onLastNameUpdate: (lastName: String, complete: Boolean) -> Unit,
    onEmailUpdate: (email: String, complete: Boolean) -> Unit,
    onPasswordUpdate: (password: String, complete: Boolean) -> Unit,
    onClickDateOfBirth: () -> Unit,
    onCountryUpdate: (countryId: String) -> Unit,
    onPhoneCountryCodeUpdate: (code: String) -> Unit,
    onPhoneNumberUpdate: (number: String, complete: Boolean) -> Unit,
    onInvitationCodeUpdate: (code: String, complete: Boolean) -> Unit,
    onInvitationOptionClick: (inviteOption: InviteOption) -> Unit,
    onEmailLinkClick: (url: String, event: Event?) -> Unit,
    onHtmlLinkClick: (String, String) -> Unit
) {
    // The rest of the form is only usable once the email is valid and not yet registered
    val isEnabled by remember(state.emailState.status) {
        // Keyed on the status, so the value is recomputed only when the status changes. Any status
        // other than VALID_AND_DOES_NOT_EXIST, such as VALID_AND_EXIST, leaves the form disabled.
        mutableStateOf(state.emailState.status == EmailStatus.VALID_AND_DOES_NOT_EXIST)
    }

    Card(
        colors = CardDefaults.cardColors().copy(
            containerColor = MaterialTheme.colorScheme.cardContainerColor
        )
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // The email input also receives isEnabled and onEmailLinkClick, so it can react to the
            // same status that gates the rest of the form.
            EmailInputView(
                state.emailState,
                isEnabled,
                onEmailUpdate,
                onEmailLinkClick
            )
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
            // enabled(isEnabled) is applied to the whole column, and the testTag gives UI tests a
            // handle on the area below the email field.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .enabled(isEnabled)
                    // Swallows taps on the form area without showing a ripple
                    .onClickWithoutRipple(isEnabled) {}
                    .testTag("formWithoutEmail"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXLarge))
                DetailsHeaderView(state.heading1, state.subHeading1)
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXLarge))
                // The title picker state, first-name state and last-name state are passed with
                // their callbacks in a fixed positional order.
                DetailsInputView(
                    state.titleState,
                    isEnabled,
                    onTitleUpdate,
                    state.firstNameState,
                    onFirstNameUpdate,
                    state.lastNameState,
                    onLastNameUpdate
                )
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXLarge))
                PasswordInputView(
                    state.passwordState,
                    isEnabled,
                    onPasswordUpdate
                )
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXLarge))
                OtherDetailsView(
                    isEnabled,
                    state.dobState,
                    onClickDateOfBirth,
                    state.countryState,
                    onCountryUpdate,
                    state.phoneState,
                    onPhoneCountryCodeUpdate,
                    onPhoneNumberUpdate
                )
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.xXXLarge))
                // The wrapper lambda is remembered with onHtmlLinkClick as the key. InviteCodeView
                // therefore receives the same lambda instance across recompositions until the
                // callback itself changes.
                InviteCodeView(
                    state.inviteState,
                    isEnabled,
                    onInvitationCodeUpdate,
                    onInvitationOptionClick,
                    remember(onHtmlLinkClick) {
                        { link: String, eventId: String -> onHtmlLinkClick(link, eventId) }
                    }
                )
            }
        }
    }
}

// Password field with a visibility toggle, followed by the current validation status
// and an expandable info panel.
@Composable
private fun ColumnScope.PasswordInputView(
    passwordState: PasswordState,
    passwordValidationEnabled: Boolean,
    onPasswordUpdate: (String, Boolean) -> Unit,
) {
    // Visibility is local UI state and starts hidden. It survives recomposition, is not reported
    // through any callback, and resets if this view leaves composition.
    var passwordVisibility by remember { mutableStateOf(false) }

    // The field is capped at 72 characters, and supporting text shows only when the input state's
    // error is non-null. When status is Success, the trailing slot shows the validation image and
    // the toggle disappears. passwordVisibility keeps its last value, so a password shown before
    // success stays shown.
    PasswordInputField(
        label = passwordState.passwordInputState.hint,
        value = passwordState.passwordInputState.value,
        maxLength = 72,
        showSupportingText = passwordState.passwordInputState.error != null,
        enabled = passwordValidationEnabled,
        supportingText = passwordState.passwordInputState.error,
        trailingIcon = {
            if (passwordState.status is PasswordStatus.Success) {
                Image(
                    painter = painterResource(com.dalrobex.userinterface.R.drawable.input_field_validation_icon),
                    contentDescription = "Valid password",
                    modifier = Modifier.size(24.dp),
                )
            } else {
                Icon(
                    imageVector = if (passwordVisibility) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = if (passwordVisibility) "Hide password" else "Show password",
                    modifier = Modifier
                        .size(16.dp)
                        .onClickWithoutRipple { passwordVisibility = !passwordVisibility },
                )
            }
        },
        visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
        onChangeValue = { newValue, isValid -> onPasswordUpdate(newValue, isValid) },
    )
    // Adds a fixed gap between the field and any status row below it; the gap is present even when
    // no status row follows.
    Spacer(
        Modifier
            .then(DTFunctionNameModifier("PasswordInputView"))
            .height(SpacerDefaults.Component.Large)
    )

    // Only InProgress, Pwned and Error add a row; Default, Success and any other status fall
    // through to the empty branch. Each branch casts status again to read that subtype's text or
    // message.
    when (passwordState.status) {
        is PasswordStatus.InProgress -> {
            Row(
                modifier = Modifier
                    .then(DTFunctionNameModifier("PasswordInputView"))
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 14.dp spinner with a 2.dp stroke sits before the progress text, centred
                // vertically in the row.
                CircularProgressIndicator(
                    modifier = Modifier
                        .then(DTFunctionNameModifier("PasswordInputView"))
                        .size(14.dp),
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = 2.dp,
                )
                Spacer(
                    Modifier
                        .then(DTFunctionNameModifier("PasswordInputView"))
                        .width(SpacerDefaults.Component.Medium)
                )
                Text(
                    text = (passwordState.status as PasswordStatus.InProgress).text,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp, lineHeight = 16.sp),
                )
            }
        }

        is PasswordStatus.Pwned -> {
            // The Pwned text is drawn with the onSurface colour over the theme's password warning
            // bubble background.
            RoundedText(
                (passwordState.status as PasswordStatus.Pwned).text,
                MaterialTheme.colorScheme.onSurface,
                MaterialTheme.colorScheme.passwordWarningBubbleBackground,
            )
        }

        is PasswordStatus.Error -> {
            // Error text uses warningTextColor at 12.sp, smaller than the 14.sp progress text.
            Text(
                text = (passwordState.status as PasswordStatus.Error).message,
                color = warningTextColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp, lineHeight = 16.sp),
            )
        }

        else -> {}
    }

    // The panel is visible only when status is Default with showInfoPanel true. The safe cast
    // turns any other status into false, so the panel animates out as soon as status becomes, for
    // example, InProgress.
    AnimatedVisibility(visible = (passwordState.status as? PasswordStatus.Default)?.showInfoPanel ?: false) {
        Column {
            Spacer(Modifier.height(SpacerDefaults.Component.XXLarge))
            PasswordInfo(passwordState.info)
        }
    }
}

/**
 * Shows the title, one row per rule in list order, and then the message. With an empty rules list,
 * only the title, a spacer and the message remain.
 */
@Composable
private fun PasswordInfo(info: PasswordInfo) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = info.title,
            style = MaterialTheme.typography.bodyMedium.copy(
                lineHeight = 22.sp
            ),
        )
        Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
        // Each row is rebuilt from the rule's isVerified flag, so ticks change only when new
        // PasswordInfo arrives.
        info.rules.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Spacer(modifier = Modifier.width(SpacerDefaults.Component.small))
                // A verified rule shows the green tick without a colour filter. An unverified rule
                // shows the circled tick tinted with onSurface. The contentDescription joins the
                // rule's id with _valid or _invalid, so each row's description reflects both the
                // rule and its state.
                Image(
                    painter = if (it.isVerified) painterResource(id = R.drawable.icn_tick_green) else painterResource(id = R.drawable.icn_tick_with_circle),
                    contentDescription = if (it.isVerified) "${it.id}_valid" else "${it.id}_invalid",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(16.dp),
                    colorFilter = if (it.isVerified) {
                        null
                    } else {
                        ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    },
                )
                Spacer(modifier = Modifier.width(SpacerDefaults.Component.medium))
                Text(
                    text = it.title,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        lineHeight = 22.sp
                    ),
                )
            }
            // A spacer follows every row, including the last one, which also separates the final
            // rule from the message.
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
        }
        // The message uses a slightly smaller 13.sp font but keeps the 22.sp line height used by
        // the title and rules.
        Text(
            text = info.message,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 13.sp,
                lineHeight = 22.sp
            ),
        )
    }
}

@Composable
private fun OtherDetailsView(
    enabled: Boolean,
    dateOfBirthState: DateOfBirthState,
    onClickDateOfBirth: () -> Unit,
    countryState: PickerState,
    onCountryUpdate: (String) -> Unit,
    phoneState: PhoneState,
    onPhoneCountryCodeUpdate: (String) -> Unit,
    onPhoneNumberUpdate: (String, Boolean) -> Unit,
) {
    // Label and value are both the picker's displayValue. The click lambda ignores Picker's
    // argument and calls onClickDateOfBirth, whereas the country and phone-code pickers forward
    // their argument.
    Picker(
        modifier = Modifier
            .height(36.dp)
            .fillMaxWidth()
            .testTag("dobState"),
        label = dateOfBirthState.picker.displayValue,
        value = dateOfBirthState.picker.displayValue,
        enabled = enabled,
        onClick = {
            onClickDateOfBirth()
        },
    )

    Spacer(modifier = Modifier.height(SpacerDefaults.Component.large))

    // Whatever string Picker hands to onClick is passed on unchanged as the country value.
    Picker(
        modifier = Modifier
            .height(36.dp)
            .fillMaxWidth()
            .testTag("countryState"),
        label = countryState.displayValue,
        value = countryState.displayValue,
        enabled = enabled,
        onClick = {
            onCountryUpdate.invoke(it)
        }
    )

    Spacer(modifier = Modifier.height(SpacerDefaults.Component.xxxLarge))

    // The phone heading comes from PhoneState and sits above both the country-code picker and the
    // number field.
    Text(
        text = phoneState.heading,
        style = MaterialTheme.typography.titleMedium.copy(
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
        )
    )

    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))

    // The string from Picker's onClick is forwarded unchanged to onPhoneCountryCodeUpdate.
    Picker(
        modifier = Modifier
            .height(36.dp)
            .fillMaxWidth()
            .testTag("phoneCountryCode"),
        label = phoneState.countryCode.displayValue,
        value = phoneState.countryCode.displayValue,
        enabled = enabled,
        onClick = {
            onPhoneCountryCodeUpdate.invoke(it)
        },
    )

    // The number is capped at 50 characters and opens the phone keyboard. The Boolean that
    // InputField supplies is forwarded unchanged as the second argument.
    InputField(
        label = phoneState.phoneNumber.hint,
        value = phoneState.phoneNumber.value,
        maxLength = 50,
        showSupportingText = phoneState.phoneNumber.error != null,
        supportingText = phoneState.phoneNumber.error,
        testTag = "phoneNumber",
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone
        ),
        onChangeValue = { newValue, isFocus ->
            onPhoneNumberUpdate.invoke(newValue, isFocus)
        }
    )
}

/**
 * enabled defaults to true, but SkywardsDetailCard always passes isEnabled explicitly.
 */
@Composable
private fun InviteCodeView(
    state: InviteState,
    enabled : Boolean  = true,
    onInvitationCodeUpdate: (String, Boolean) -> Unit,
    onInvitationOptionClick: (InviteOption) -> Unit,
    onHtmlLinkClick: (String, String) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .enabled(enabled),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {

        Text(
            text = state.heading,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            )
        )

        // No maxLength is passed here, so the invite code uses InputField's own default limit.
        // Input changes go straight to onInvitationCodeUpdate.
        InputField(
            label = state.inviteCodeState.hint,
            value = state.inviteCodeState.value,
            showSupportingText = state.inviteCodeState.error != null,
            supportingText = state.inviteCodeState.error,
            testTag = "inviteCode",
            enabled = enabled,
            onChangeValue = onInvitationCodeUpdate
        )

        Spacer(
            modifier = Modifier
                .height(SpacerDefaults.Component.XXXLarge)
        )

        // One row per option, in list order; an empty list leaves only the heading, the field and
        // the spacer. A tap on the row, the radio button or the HTML text reports the same option.
        // A tap on a link inside the text instead calls onHtmlLinkClick with the link and
        // option.eventId.
        state.options.forEach { option: InviteOption ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    // Tapping anywhere on the row selects the option, without a ripple
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onInvitationOptionClick.invoke(option)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // selected comes from option.isSelected, and this view keeps no selection of its
                // own. The radio therefore changes only after the caller supplies a new
                // InviteState.
                RadioButton(
                    selected = option.isSelected,
                    enabled = enabled,
                    size = 24.dp,
                    onClick = {
                        onInvitationOptionClick.invoke(option)
                    }
                )

                Spacer(
                    modifier = Modifier
                        .width(SpacerDefaults.Component.XLarge)
                )

                HtmlText(
                    htmlText = option.htmlText,
                    onClick = {
                        onInvitationOptionClick.invoke(option)
                    },
                    onLinkClick = { link ->
                        onHtmlLinkClick.invoke(link, option.eventId)
                    }
                )
            }

            Spacer(
                modifier = Modifier
                    .height(SpacerDefaults.Component.XLarge)
            )
        }
    }
}


/**
 * Passes the sample state and 18 no-op lambdas in JoinSkywardsScreen's parameter order. The
 * two-argument lambdas line up with the (String, Boolean) input callbacks and the two link
 * callbacks.
 */
@Previews
@Composable
private fun Preview_JoinSkywardsScreen() {
    EmiratesTheme {
        JoinSkywardsScreen(
            getJoinSkywardsState(), {}, {}, { _, _ -> }, { _, _ -> }, { _, _ -> }, { _, _ -> }, {}, {}, {},
            { _, _ -> }, { _, _ -> }, {}, {}, {}, {}, { _, _ -> }, { _, _ -> }, {}
        )
    }
}

// Sample state for the Join Skywards screen, filled with fixed placeholder values.
private fun getJoinSkywardsState(): JoinSkywardsState {
    // bottomSheetType is NONE, so the preview composes no sheet and the effect calls hide. The
    // email status is VALID_AND_EXIST, which makes SkywardsDetailCard compute isEnabled as false.
    // showInfoPanel is true, and the rules mix verified and unverified flags, so both tick styles
    // appear. isLoading is false and the join button state is disabled.
    return JoinSkywardsState(
        title = "Join Emirates Skywards",
        message = "Open up a world of rewards every time you travel. Enjoy reward flights, upgrades, exclusive benefits and more.",
        bottomSheetType = BottomSheetType.NONE,
        titleOptionsBottomSheetState = SingleOptionSelectionBottomSheetState(
            title = "Select Title",
            selectedOption = "",
            positiveButtonText = "Set",
            negativeButtonText = "Cancel",
            list = listOf(
                RadioButtonState("Mrs", "Mrs"),
                RadioButtonState("Undisclosed","Undisclosed"),
                RadioButtonState("Mr", "Mr"),
                RadioButtonState("Miss", "Miss"),
                RadioButtonState("Ms", "Ms")
            )
        ),
        detailState = JoinSkywardsDetailState(
            heading1 = "Your details",
            subHeading1 = "Your name must be entered in English as it appears on your passport.",
            titleState = PickerState(value = "", displayValue = "Select Title", hint = "Select Title"),
            firstNameState = InputState(value = "", hint = "First name"),
            lastNameState = InputState(value = "", hint = "Last name"),
            emailState = EmailState(
                message = "Please use a valid email address to create your account.",
                status = EmailStatus.VALID_AND_EXIST,
                title = "",
                emailInputState = InputState(value = "", hint = "Email")
            ),
            passwordState = PasswordState(
                passwordInputState = InputState(value = "", hint = "Password"),
                status = PasswordStatus.Default(
                    showInfoPanel = true
                ),
                info = PasswordInfo(
                    title = "Your password must have:",
                    rules = listOf(
                        PasswordRule(PasswordRulesName.HAS_VALID_LENGTH, "8 or more characters", true),
                        PasswordRule(
                            PasswordRulesName.HAS_LOWER_AND_UPPER_CHAR,
                            "Letter in both upper and lower case",
                            true
                        ),
                        PasswordRule(PasswordRulesName.HAS_NUMBER, "At least one number", false),
                        PasswordRule(
                            PasswordRulesName.HAS_SPECIAL_CHAR,
                            "At least one special character",
                            true
                        )
                    ),
                    message = "Avoid using a password you already use for other site or one that is easy for someone to guess. You should also avoid used the last five passwords you have used for our site."
                )
            ),
            dobState = DateOfBirthState(
                date = Date(),
                picker = PickerState(
                    value = "",
                    displayValue = "Date of birth",
                    hint = "Date of birth"
                )
            ),
            phoneState = PhoneState(
                heading = "Your phone number",
                countryCode = PickerState(
                    value = "",
                    displayValue = "Country code",
                    hint = "Country code"
                ),
                phoneNumber = InputState(value = "", hint = "Mobile number")
            ),
            countryState = PickerState(
                value = "",
                displayValue = "Country/ territory of residence",
                hint = "Country/ territory of residence"
            ),
            inviteState = InviteState(
                heading = "Invite code",
                inviteCodeState = InputState(
                    value = "",
                    hint = "Invite code (optional)",
                    null
                ),
                options = listOf(
                    InviteOption(
                        id = "skywards.registration.signup.emirates.receive.letter",
                        eventId = "emirates_event_id",
                        htmlText = "Sign up to receive Emirates newsletters and special offer emails. You can unsubscribe at any time via the link in our emails, by updating your Emirates Skywards account preferences or by contacting us. For more details on how we use your personal information, please see our <span style=\"color: red;\"><a href=\"https://terms.com\">privacy policy</a></span>.",
                        false
                    ),
                    InviteOption(
                        id = "skywards.registration.signup.flydubai.receive.letter",
                        eventId = "flydubai_event_id",
                        htmlText = "Sign up to receive flydubai newsletters and special offer emails. Your name and email address will be shared with flydubai for this purpose. Unsubscribe at any time via relevant link in flydubai emails, by updating your Emirates Skywards account preferences or by contacting Emirates or flydubai. For more details, please see flydubai’s <span style=\"color: red;\"><a href=\"https://terms.com\">privacy policy</a></span>.",
                        false
                    )
                )
            )
        ),
        agreementState = AgreementState(
            eventId = "agreementEventId",
            htmlText = "By creating an account you are agreeing to the <span style=\"color: red;\"><a href=\"https://terms.com\">Emirates Skywards programme rules</a></span>"
        ),
        isLoading = false,
        joinNow = ButtonState(
            text = "Join now",
            enabled = false
        )
    )
}

/*
 * Compose UI for a screen where the user picks an upgrade choice, one per tab. The entry point
 * reads state and one-off events from the view model: it shows a centred spinner while loading,
 * and a toolbar, tab row and horizontal pager once initialized. The tab row and the pager share
 * one PagerState, so tapping a tab and swiping a page move the same current page. The current
 * page's cabin class sets the accent colour used by every tab. A non-cancellable dialog helper is
 * also defined here for error messages.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrobex.analytics.CtaAttributes
import com.dalrobex.base.model.Cta
import com.dalrobex.network.services.mytrips.servermodel.TermsAndConditionsContent
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.ext.cabinClassColor
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.paragraph
import com.dalrobex.userinterface.dialog.DialogHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Choice upgrade screen entry point
 *
 * @param onClose Callback when close button is tapped
 */
@Composable
fun UpgradeScreen(
    modifier: Modifier = Modifier,
    model: ChoiceUpgradeViewModel = hiltViewModel(),
    onTabTap: (TabContent) -> Unit,
    onCashTap: (Cta, CtaAttributes?) -> Unit,
    onMilesTap: (Cta, CtaAttributes?) -> Unit,
    onErrorDialogTap: () -> Unit,
    onTermsAndConditionsTap: (TermsAndConditionsContent, CtaAttributes?) -> Unit,
    onClose: () -> Unit,
) {
    // The state is collected with lifecycle awareness, so this function recomposes with each new
    // ChoiceUpgradeUiState while the lifecycle is active.
    val uiState by model.state.collectAsStateWithLifecycle()

    // The context is read here, during composition, because LocalContext.current cannot be read
    // inside the coroutine below.
    val context = LocalContext.current

    // Keyed on Unit, so the collection starts once when the screen enters composition and is not
    // restarted by recomposition. collectLatest cancels the handling of an event if a newer one
    // arrives first. A new NullDataErrorHandler is built for each event.
    LaunchedEffect(Unit) {
        model.event.collectLatest { event ->
            NullDataErrorHandler(context, onErrorDialogTap).handle(event)
        }
    }

    // The content takes plain state and callbacks rather than the view model, which lets the
    // preview at the end supply a fixed state.
    UpgradeScreenContent(
        modifier = modifier,
        state = uiState,
        onTabTap = onTabTap,
        onCashTap = onCashTap,
        onMilesTap = onMilesTap,
        onTermsAndConditionsTap = onTermsAndConditionsTap,
        onClose = onClose,
    )
}

@Composable
internal fun UpgradeScreenContent(
    modifier: Modifier = Modifier,
    state: ChoiceUpgradeUiState,
    onTabTap: (TabContent) -> Unit,
    onCashTap: (Cta, CtaAttributes?) -> Unit,
    onMilesTap: (Cta, CtaAttributes?) -> Unit,
    onTermsAndConditionsTap: (TermsAndConditionsContent, CtaAttributes?) -> Unit,
    onClose: () -> Unit,
) {
    when (state) {
        is ChoiceUpgradeUiState.Loading -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }

        is ChoiceUpgradeUiState.Initialized -> ChoiceUpgradeContent(
            modifier = modifier,
            state = state,
            onClose = onClose,
            onTabTap = onTabTap,
            onTermsAndConditionsTap = onTermsAndConditionsTap,
            onCashTap = onCashTap,
            onMilesTap = onMilesTap
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChoiceUpgradeContent(
    modifier: Modifier,
    state: ChoiceUpgradeUiState.Initialized,
    onClose: () -> Unit,
    onTabTap: (TabContent) -> Unit,
    onTermsAndConditionsTap: (TermsAndConditionsContent, CtaAttributes?) -> Unit,
    onCashTap: (Cta, CtaAttributes?) -> Unit,
    onMilesTap: (Cta, CtaAttributes?) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The page count is read through a lambda from the size of listOfTabData, so the pager follows
    // the list of the current state.
    val pagerState = rememberPagerState { state.screenContent.listOfTabData.size }
    // Reading currentPage here makes this composable recompose whenever the page changes. With
    // three tabs, tapping index 2 scrolls the pager, currentPage becomes 2, and the third tab's
    // data becomes the selected choice.
    val selectedUpgradeChoice = state.screenContent.listOfTabData[pagerState.currentPage]
    // One accent colour, from the selected tab's cabin class, is passed to every tab's indicator,
    // heading and subtitle, so all tabs are tinted with the selected cabin's colour.
    val accentColor = selectedUpgradeChoice.choiceUpgradeTab.cabinClass.cabinClassColor()
    Scaffold(
        modifier = modifier,
        topBar = {
            Card(
                modifier = Modifier.padding(1.dp, 0.dp, 1.dp, PaddingDefaults.Size.small),
                shape = RectangleShape
            ) {
                Column {
                    ChoiceUpgradeToolbar(state = state, onClose = onClose)
                    // The row's selected index is taken from the pager, so a swipe also moves the
                    // tab highlight.
                    TabRow(selectedTabIndex = pagerState.currentPage) {
                        state.screenContent.listOfTabData.forEachIndexed { index, tabContent ->
                            val selected = pagerState.currentPage == index
                            Tab(
                                selected = selected,
                                onClick = {
                                    onTabTap(tabContent)
                                    scope.launch { pagerState.animateScrollToPage(index) }
                                }
                            ) {
                                Row {
                                    SelectedTabIndicator(selected = selected, color = accentColor)
                                    Column {
                                        TabHeading(
                                            tab = tabContent.choiceUpgradeTab,
                                            selected = selected,
                                            color = accentColor
                                        )
                                        TabSubtitle(
                                            modifier = Modifier,
                                            tab = tabContent.choiceUpgradeTab,
                                            selected = selected,
                                            color = accentColor
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
        content = { paddingValues ->
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.background(MaterialTheme.colors.surface)
            ) {
                // ChoiceUpgradePage is called with the screen's values and returns a function,
                // which is then applied to this pager scope and to the page index it.
                ChoiceUpgradePage(paddingValues, selectedUpgradeChoice, accentColor,
                    onTermsAndConditionsTap, state, onCashTap, onMilesTap)(this, it)
            }
        }
    )
}

@Composable
private fun SelectedTabIndicator(
    selected: Boolean,
    color: Color,
) {
    // Unselected tabs emit nothing here, so they reserve no space for an indicator.
    if (selected) {
        // In dark theme the indicator uses the paragraph colour instead of the accent colour
        val indicatorColor = if (isSystemInDarkTheme()) MaterialTheme.colors.paragraph else color
        // A 1dp vertical line that spans the tab's full height, with large end padding before the
        // tab text.
        Divider(
            modifier = Modifier
                .padding(end = PaddingDefaults.Size.large)
                .fillMaxHeight()
                .width(1.dp),
            color = indicatorColor
        )
    }
}

@Composable
private fun TabSubtitle(
    modifier: Modifier,
    tab: ChoiceUpgradeTab,
    selected: Boolean,
    color: Color,
) {
    // The accent colour is used only when the tab is selected and the system is in light theme.
    // Otherwise the text uses the paragraph colour. For example, a selected tab in dark theme is
    // shown in the paragraph colour.
    Text(
        text = tab.subtitle,
        color = if (selected && !isSystemInDarkTheme()) color else MaterialTheme.colors.paragraph,
        fontSize = 11.sp,
        modifier = modifier
    )
}

@Composable
private fun TabHeading(
    tab: ChoiceUpgradeTab,
    selected: Boolean,
    color: Color,
) {
    // This follows the same colour rule as the subtitle, but at 13sp instead of 11sp, so the
    // heading stands out from the subtitle.
    Text(
        text = tab.title,
        color = if (selected && !isSystemInDarkTheme()) color else MaterialTheme.colors.paragraph,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Builds and immediately shows a dialog with only a positive button. Because it is not
 * cancellable, the user can close it only with that button.
 */
internal fun showErrorDialog(
    context: Context,
    message: String,
    buttonPositiveText: String,
    callback: () -> Unit
) {
    DialogHelper.Builder(context).apply {
        cancellable(false)
        setMessage(message)
        setPositiveText(buttonPositiveText)
        // The caller's callback runs before the dialog is dismissed. Either way, the callback
        // fires exactly once per tap.
        setPositiveButtonCallback { dialog, _ ->
            callback.invoke()
            dialog.dismiss()
        }
    }.create().show()
}

@Composable
internal fun ChoiceUpgradeToolbar(state: ChoiceUpgradeUiState.Initialized, onClose: () -> Unit) {
    // The navigation icon and the close action both call onClose. The title may wrap to two lines.
    AppToolbar(
        title = state.screenContent.screenTitle,
        titleMaxLines = 2,
        onNavigationClick = onClose,
        actions = {
            IconButton(onClick = onClose, modifier = Modifier.testTag("close_button")) {
                // The close button carries the test tag "close_button", which lets UI tests find
                // it. The icon has no content description.
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    )
}

@Previews
@Composable
private fun UpgradeScreenContentPreview() {
    EmiratesTheme {
        // The preview renders the initialized branch with
        // ChoiceUpgradeViewModel.tempUpgradeContentUiModel and callbacks that do nothing.
        UpgradeScreenContent(
            state = ChoiceUpgradeUiState.Initialized(
                ChoiceUpgradeViewModel.tempUpgradeContentUiModel,
            ),
            onTabTap = { _ -> },
            onCashTap = { _, _ -> },
            onMilesTap = { _, _ -> },
            onTermsAndConditionsTap = { _, _ -> },
            onClose = {}
        )
    }
}

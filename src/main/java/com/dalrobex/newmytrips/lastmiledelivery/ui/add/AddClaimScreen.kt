/*
 * Renders the add-claim screen with Jetpack Compose: a toolbar, a two-tab selector, a form of text
 * fields and a full-width button. The public entry point gets its view model from Hilt, collects
 * its state and passes it, along with method references, to a stateless overload. Each text edit
 * or tab tap goes back to the view model and returns as new state, which recomposes the tree. The
 * stateless overload hands the tab pair to AddClaimTabs and the form content to one of two field
 * renderers, chosen by the content's type; the previews drive it with fixed state and no-op
 * callbacks.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.add

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.newmytrips.chauffeur.utils.compose.CustomTextField
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.FormContent
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.FormContent.BookingRefTabContent
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.FormContent.BookingRefTabContent.Field
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.FormContent.ClaimRefTabContent
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.Tab
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.TabContent
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.divider

/**
 * Stateful wrapper: the default argument resolves the view model through Hilt, scoped to the
 * nearest ViewModelStoreOwner, so callers normally pass only onBack.
 */
@Composable
fun AddClaimScreen(
    onBack: () -> Unit,
    model: AddClaimViewModel = hiltViewModel()
) {
    // collectAsState with no initial value needs a StateFlow, so the first frame shows its current
    // value, and each later emission recomposes everything that reads state.
    val state by model.state.collectAsState()
    // Method references keep the overload below free of the view model, which is what lets the
    // previews call it with plain lambdas.
    AddClaimScreen(
        onBack = onBack,
        onTabChanged = model::onTabChanged,
        state = state,
        onBookingRefTextChanged = model::onBookingRefTextChanged,
        onClaimRefTextChanged = model::onClaimRefTextChanged
    )
}

/**
 * Stateless overload that keeps no state of its own; internal visibility lets previews in the same
 * module reach it.
 */
@Composable
internal fun AddClaimScreen(
    onBack: () -> Unit,
    onTabChanged: (Tab) -> Unit,
    state: AddClaimState,
    onBookingRefTextChanged: (Field.Id, String) -> Unit,
    onClaimRefTextChanged: (ClaimRefTabContent.Field.Id, String) -> Unit,
) {

    // The scaffold's paddingValues are applied before the fixed 16 dp and 24 dp insets, so the
    // content starts below the toolbar rather than under it.
    Scaffold(
        topBar = {
            AppToolbar(
                title = state.title,
                onBackClick = onBack
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(space = 24.dp)
        ) {
            // Tabs, form and button are stacked in this order with 24 dp between each pair.
            AddClaimTabs(tabs = state.tabs, onTabChanged = onTabChanged)
            AddClaimForm(
                state = state,
                onBookingRefTextChanged = onBookingRefTextChanged,
                onClaimRefTextChanged = onClaimRefTextChanged
            )
            AddClaimButton(title = state.buttonTitle)
        }
    }
}

@Composable
private fun AddClaimButton(title: String) {
    // Padding comes before height in the chain, so the 48 dp applies inside the 32 dp top and
    // bottom padding, and the button takes 112 dp of column height in all.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp)
            .height(48.dp), onClick = {}, enabled = true
    ) {
        // The text fills the button's width and is centred, so the label stays centred however
        // long it is.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button,
        )
    }
}

@Composable
private fun AddClaimForm(
    state: AddClaimState,
    onBookingRefTextChanged: (Field.Id, String) -> Unit,
    onClaimRefTextChanged: (ClaimRefTabContent.Field.Id, String) -> Unit,
) {
    // The form rendered follows state.form, not the selected tab. Keeping the two consistent is
    // left to whoever builds AddClaimState.
    when (val formContent = state.form) {
        is FormContent.BookingRefTabContent -> {
            // The `is` check smart-casts formContent, so each renderer receives its concrete
            // content type without an explicit cast.
            RenderBookingRefTabContent(formContent, onBookingRefTextChanged)
        }

        is FormContent.ClaimRefTabContent -> {
            RenderClaimRefTabContent(formContent, onClaimRefTextChanged)
        }
    }
}

/**
 * Emits one CustomTextField per field, in list order. Each change is reported with the field's id,
 * and the shown value comes back from state, so typed text appears only once the state reflects
 * it.
 */
@Composable
fun RenderBookingRefTabContent(
    form: FormContent.BookingRefTabContent,
    onBookingRefTextChanged: (Field.Id, String) -> Unit
) {
    // The focus manager is read once per composition, and the Next key action moves focus to the
    // field below.
    val focusManager = LocalFocusManager.current
    form.fields.forEach { field ->

        CustomTextField(
            label = field.label,
            value = field.content,
            onValueChange = { onBookingRefTextChanged(field.id, it) },
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
        )
    }
}

/**
 * Same layout as the booking-reference renderer, but typed on the claim-reference field ids so the
 * two forms' ids can't be mixed up at a call site.
 */
@Composable
fun RenderClaimRefTabContent(
    form: FormContent.ClaimRefTabContent,
    onClaimRefTextChanged: (ClaimRefTabContent.Field.Id, String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    form.fields.forEach { field ->
        CustomTextField(
            label = field.label,
            value = field.content,
            onValueChange = { onClaimRefTextChanged(field.id, it) },
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
        )
    }
}

/**
 * Taking a Pair fixes the tab count at exactly two, laid out left to right as first, then second.
 */
@Composable
internal fun AddClaimTabs(tabs: Pair<TabContent, TabContent>, onTabChanged: (Tab) -> Unit) {
    // The 50 dp divider-coloured rounded row forms the track the tabs sit in.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(
                color = MaterialTheme.colors.divider,
                shape = RoundedCornerShape(4.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Each tab gets weight 1f, so the two split the width equally; with 328 dp available, each
        // gets 164 dp.
        listOf(tabs.first, tabs.second).forEach { tab ->
            val baseModifier = Modifier
                .background(Color.Transparent)
                .fillMaxHeight()
                .padding(2.dp)
            // The selected tab is raised; the others react to clicks instead.
            val tabModifier = if (tab.selected)
                // The 2 dp padding comes before the shadow and surface background, so the raised
                // pill sits inset within the track and the divider colour shows around it as a
                // border.
                baseModifier
                    .shadow(8.dp, RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colors.surface, RoundedCornerShape(4.dp))
            else baseModifier
                .clickable { onTabChanged(tab.type) }

            // Only unselected tabs get a clickable modifier, so tapping the active tab does
            // nothing, and the 2 dp inset lies outside the click area.
            Box(
                modifier = tabModifier
                    .weight(1f)
                    .wrapContentHeight(Alignment.CenterVertically),
                contentAlignment = Alignment.Center
            ) {
                // Besides the raised surface, the active tab is set apart by the onBackground
                // colour, while the other tab uses the caption colour.
                Text(
                    text = tab.title,
                    color = if (tab.selected) MaterialTheme.colors.onBackground else MaterialTheme.colors.caption,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * Preview of the tab row alone with the first tab selected; the no-op callback means tapping the
 * second tab in an interactive preview does not switch tabs.
 */
@Previews
@Composable
fun Previews_AddClaimTabs() {
    EmiratesTheme {
        AddClaimTabs(
            tabs = Pair(
                first = TabContent(
                    title = "Booking reference",
                    type = AddClaimState.Tab.BookingRef,
                    selected = true
                ),
                second = TabContent(
                    title = "Claim reference",
                    type = AddClaimState.Tab.ClaimRef,
                    selected = false
                )
            ), onTabChanged = {}
        )
    }
}

/**
 * Full-screen preview with no-op callbacks: each field's value comes only from this fixed state,
 * so typing in an interactive preview leaves the text unchanged.
 */
@Previews
@Composable
fun Previews_AddClaimScreen() {
    EmiratesTheme {
        // The preview state is consistent: the first tab is selected, its type is BookingRef,
        // and the form is BookingRefTabContent.
        AddClaimScreen(
            state = AddClaimState(
                tabs = Pair(
                    first = TabContent(
                        title = "Booking reference",
                        type = AddClaimState.Tab.BookingRef,
                        selected = true
                    ),
                    second = TabContent(
                        title = "Claim reference",
                        type = AddClaimState.Tab.ClaimRef,
                        selected = false
                    )
                ),
                form = FormContent.BookingRefTabContent(
                    fields = listOf(
                        BookingRefTabContent.Field(
                            id = BookingRefTabContent.Field.Id.PNR,
                            label = "Booking reference",
                            content = "9896543",
                        ),
                        BookingRefTabContent.Field(
                            id = BookingRefTabContent.Field.Id.Surname,
                            label = "Passenger name",
                            content = "Jane Sample",
                        )
                    )
                ),
                buttonTitle = "Process request",
                title = "Add claim"
            ),
            onTabChanged = {},
            onBack = {},
            onBookingRefTextChanged = { _, _ -> },
            onClaimRefTextChanged = { _, _ -> }
        )
    }
}

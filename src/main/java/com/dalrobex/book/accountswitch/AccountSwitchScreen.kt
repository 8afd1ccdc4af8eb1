/*
 * Shows a full-screen picker where the user chooses one of up to three account types with radio
 * rows, then confirms. AccountSwitchScreen reads the view model's state as Compose state. It
 * routes row taps and the confirm tap to the view model, and passes each SetResults event from the
 * view model's events flow back to the caller through onConfirmResult. AccountSwitchContent only
 * draws what it is given: state and isLoading. While fetchState is Loading, every row and the
 * confirm button are disabled and the button shows a spinner. When fetchState is Error, a tinted
 * message card appears above the button.
 */
package com.dalrobex.book.accountswitch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.R
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.noElevation
import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.compose.theme.paragraph

@Composable
fun AccountSwitchScreen(
    viewModel: AccountSwitchViewModel,
    translationProvider: TranslationProvider,
    onBackPressed: () -> Unit,
    onConfirmResult: ((AccountType, List<Passenger>?) -> Unit),
    showFamily: Boolean,
    showBusiness: Boolean
) {
    // collectAsState with no initial value needs a StateFlow, so each new state value recomposes
    // the screen.
    val state by viewModel.state.collectAsState()
    // Only Loading counts as busy, so in the Error state the rows and the button stay enabled and
    // the user can confirm again.
    val isLoading = state.fetchState is AccountSwitchViewModel.State.Loading

    // The effect is keyed on the events flow instance, so collection restarts only if that
    // instance changes, and it is cancelled when this composable leaves composition.
    LaunchedEffect(viewModel.events) {
        viewModel.events.collect { event ->
            when (event) {
                is AccountSwitchViewModel.Events.SetResults -> {
                    // The passengers list comes straight from the event and may be null, as the
                    // callback's type allows.
                    onConfirmResult(event.selectedAccountType, event.passengers)
                }
            }
        }
    }

    // The method references are bound to this viewModel instance, so every tap goes to the view
    // model that also supplies state.
    AccountSwitchContent(
        state = state,
        isLoading = isLoading,
        onSkywardsSelected = viewModel::selectSkywards,
        onFamilySelected = viewModel::selectFamily,
        onBusinessSelected = viewModel::selectBusiness,
        onConfirm = viewModel::confirmSelection,
        translationProvider = translationProvider,
        onBackPressed = onBackPressed,
        showFamily = showFamily,
        showBusiness = showBusiness
    )
}

@Composable
private fun AccountSwitchContent(
    state: AccountSwitchViewModel.AccountSwitchState,
    isLoading: Boolean,
    onSkywardsSelected: () -> Unit,
    onFamilySelected: () -> Unit,
    onBusinessSelected: () -> Unit,
    onConfirm: () -> Unit,
    translationProvider: TranslationProvider,
    onBackPressed: () -> Unit,
    showFamily: Boolean,
    showBusiness: Boolean
) {
    // The weighted spacer further down takes all leftover height, which pins the confirm button to
    // the bottom of this full-size column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(PaddingDefaults.Size.xLarge))
        TitleWithCloseButtonView(translationProvider, onBackPressed)
        Spacer(modifier = Modifier.height(PaddingDefaults.Size.xLarge))
        // The Skywards row is always shown, while the family and business rows depend on the
        // caller's flags.
        AccountOptionRow(
            label = translationProvider.getValueForTridionKey("skywards.family.option.skywards"),
            selected = state.selectedOption == AccountType.SKYWARDS,
            enabled = !isLoading,
            onSelect = onSkywardsSelected
        )
        Spacer(modifier = Modifier.height(PaddingDefaults.Size.large))
        // The spacer sits inside the condition, so hiding a row also removes its gap and leaves no
        // doubled spacing.
        if (showFamily) {
            AccountOptionRow(
                label = translationProvider.getValueForTridionKey("skywards.family.option.family"),
                selected = state.selectedOption == AccountType.FAMILY,
                enabled = !isLoading,
                onSelect = onFamilySelected
            )
            Spacer(modifier = Modifier.height(PaddingDefaults.Size.large))
        }
        if (showBusiness) {
            AccountOptionRow(
                label = translationProvider.getValueForTridionKey("skywards.family.option.businessrewards"),
                selected = state.selectedOption == AccountType.BUSINESS,
                enabled = !isLoading,
                onSelect = onBusinessSelected
            )
            // The business row is followed by an xLarge gap rather than large; when it is hidden,
            // the family row's large gap is the last one before the error card.
            Spacer(modifier = Modifier.height(PaddingDefaults.Size.xLarge))
        }

        // Emits nothing unless fetchState is Error.
        ErrorStateView(state, translationProvider)
        // weight(1f) is resolved by the enclosing Column and fills the remaining height above the
        // button.
        Spacer(modifier = Modifier.weight(1f))
        ConfirmButton(onConfirm, isLoading, translationProvider)
    }
}

@Composable
private fun TitleWithCloseButtonView(
    translationProvider: TranslationProvider,
    onBackPressed: () -> Unit
) {
    // Both children set their own alignment, so the title is centred across the full width and the
    // close button sits at the end, overlapping the title only on narrow screens.
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = PaddingDefaults.Size.xLarge),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = translationProvider.getValueForTridionKey("skywards.family.modal.title"),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.onSurface,
            style = emiratesTypography.h6
        )
        IconButton(
            onClick = onBackPressed,
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.eskco_ic_close),
                contentDescription = "Close",
            )
        }
    }
}

@Composable
private fun ErrorStateView(
    state: AccountSwitchViewModel.AccountSwitchState,
    translationProvider: TranslationProvider
) {
    // Any fetchState other than Error, Loading included, shows no card at all.
    if (state.fetchState is AccountSwitchViewModel.State.Error) {
        Spacer(modifier = Modifier.height(PaddingDefaults.Size.xLarge))
        // Elevation is zero and the background is primary at 10% alpha, so the card reads as a
        // flat tinted panel.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = PaddingDefaults.Size.xLarge),
            shape = MaterialTheme.shapes.medium,
            backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.1f),
            elevation = 0.dp,
        ) {
            Text(
                text = translationProvider.getValueForTridionKey("001.detail"),
                modifier = Modifier.padding(PaddingDefaults.Size.xLarge),
                color = if (isSystemInDarkTheme()) MaterialTheme.colors.paragraph else MaterialTheme.colors.primary
            )
        }
    }
}

@Composable
private fun AccountOptionRow(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit
) {
    // The whole row is clickable and carries the RadioButton role for accessibility, so tapping
    // the label also calls onSelect.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, role = Role.RadioButton, onClick = onSelect)
            .padding(start = PaddingDefaults.Size.xLarge, top = 18.dp, end = PaddingDefaults.Size.xLarge),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This resolves to the local RadioButton below, not the Material one, which is not
        // imported. Its own clickable handles taps on the circle, so each tap calls onSelect once.
        RadioButton(selected = selected, onClick = onSelect, enabled = enabled)
        Spacer(modifier = Modifier.width(PaddingDefaults.Size.xLarge))
        Text(
            text = label,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h6
        )
    }
}

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // The ring colour never changes, so the filled inner dot is the only sign of selection.
    val ringColor = Color.Gray.copy(alpha = 0.5f)
    // A transparent dot keeps the inner box's size fixed, so selecting a row causes no layout
    // shift.
    val dotColor = if (selected) MaterialTheme.colors.primary else Color.Transparent

    // A 32dp circle holds an 18dp centred dot, which leaves a 7dp gap on each side.
    Box(
        modifier = Modifier
            .size(32.dp)
            .clickable(enabled = enabled, onClick = onClick)
            .border(width = 1.dp, color = ringColor, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(18.dp)
                .background(color = dotColor, shape = CircleShape)
        )
    }
}

@Composable
fun ConfirmButton(
    onConfirm: () -> Unit,
    isLoading: Boolean,
    translationProvider: TranslationProvider
) {
    // The bottom padding adds the navigation-bar inset to 24dp, so the button clears the system
    // bar. For example, a 48dp inset gives 72dp of bottom padding.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary
    )
    val buttonElevation = ButtonDefaults.noElevation()
    Button(
        onClick = onConfirm,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = PaddingDefaults.Size.xLarge, end = PaddingDefaults.Size.xLarge, bottom = 24.dp.plus(navigationBarsPadding.calculateBottomPadding()))
            .height(48.dp),
        enabled = !isLoading,
        elevation = buttonElevation,
        colors = buttonColors
    ) {
        // The 24dp spinner replaces the label inside the 48dp-high button, so the button keeps its
        // size while loading.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                strokeWidth = 1.dp,
            )
        } else {
            Text(translationProvider.getValueForTridionKey("skywards.family.button.confirm"), style = MaterialTheme.typography.subtitle1)
        }
    }
}

/**
 * The preview uses the Error state with both optional rows shown, so all three rows and the error
 * card render together.
 */
@Preview
@Composable
private fun PreviewAccountSwitch() {
    AccountSwitchContent(
        state = AccountSwitchViewModel.AccountSwitchState(
            AccountType.SKYWARDS,
            fetchState = AccountSwitchViewModel.State.Error
        ),
        isLoading = false,
        onSkywardsSelected = {},
        onFamilySelected = {},
        onBusinessSelected = {},
        onConfirm = {},
        object : TranslationProvider {
            override val bundledLanguages: Array<String> = arrayOf()

            override fun getFormatsForValue(value: String): List<String> = emptyList()

            override fun containsKey(tridionKey: String): Boolean = false

            override fun getEnglishValueForTridionKey(tridionKey: String): String = tridionKey

            override fun getFormattedValue(value: String, vararg valuesToReplace: String?): String = value

            override fun getFormattedValueForTridionKey(tridionKey: String, vararg valuesToReplace: String?): String = tridionKey

            // A null key returns an empty string, and any other key returns itself.
            override fun getValueForTridionKey(tridionKey: String?): String = tridionKey ?: ""

            override fun invalidateMemoryCache() {}
        },
        {

        },
        showFamily = true,
        showBusiness = true
    )
}

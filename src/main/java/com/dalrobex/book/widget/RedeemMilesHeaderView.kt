/*
 * Renders a miles-redemption header card and a linked-account switcher inside a ComposeView that a
 * classic LinearLayout hosts. Callers push state through setter methods into MutableStateFlows. On
 * attach, the view combines the toggle, enabled, header and additional-passenger flows into one
 * CombinedState with stateIn, and it re-sets the Compose content whenever that state or the
 * SkySurfer state emits. The composables below turn CombinedState into a shimmer placeholder, a
 * loaded card with a switch and optional change-account link, or an empty card. Toggle and link
 * clicks go back out through listeners set on the view, and collection stops when the view is
 * detached.
 */
package com.dalrobex.book.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dalrobex.book.FlightSearchViewModel.SkySurferDataState
import com.dalrobex.book.FlightSearchViewModel.StateSkywardsMiles
import com.dalrobex.book.R
import com.dalrobex.book.SkySurferData
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.base.utils.UiUtils
import com.dalrobex.book.FlightSearchViewModel
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.grayText
import com.dalrobex.userinterface.compose.theme.onPrimaryInverse
import com.dalrobex.userinterface.compose.theme.placeholderColor
import com.dalrobex.userinterface.compose.theme.text
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Bridges View-based screens to the Compose card: its setters only write flows or listeners, so
 * they can be called before or after attach, and the UI picks up the latest values once
 * onAttachedToWindow starts collecting.
 */
class RedeemMilesHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout into this LinearLayout itself. It must run before the later init block,
     * because init blocks execute in declaration order and findViewById would find nothing before
     * inflation.
     */
    init {
        inflate(context, R.layout.skywards_search_card_compose_view, this)
    }

    /**
     * Set once in the second init block from the inflated layout; every setContent call targets
     * this same ComposeView.
     */
    private lateinit var composeView: ComposeView

    /**
     * Rebuilt on every attach. Reading it before the first onAttachedToWindow would throw, because
     * it is lateinit.
     */
    private lateinit var combinedState: StateFlow<CombinedState>
    /**
     * Switch state owned by the view. It is written by user toggles, by setCheckboxSelected and by
     * setEnable's reset.
     */
    private val checkBoxSelected = MutableStateFlow(false)
    /**
     * While false, user toggles are ignored and setEnable clears any existing selection.
     */
    private val enabledState = MutableStateFlow(true)
    /**
     * Starts Hidden, so the combined state is Gone until a header state is pushed.
     */
    private val skywardsDetails = MutableStateFlow<StateSkywardsMiles>(StateSkywardsMiles.Hidden)
    private val skySurferDataState = MutableStateFlow<SkySurferDataState>(SkySurferDataState.Hidden)
    /**
     * Fed into the combine but not read by its transform, so a change here re-emits the current
     * CombinedState without altering it.
     */
    private val additionalPassengersBookingEnabled = MutableStateFlow(false)

    private var onChangeAccountClickListener: (() -> Unit)? = null
    private var onRedeemSelectedChanged: OnRedeemSelectedChanged? = null
    private var onChangeSkySurferAccountListener: ((SkySurferData) -> Unit)? = null
    /**
     * Holds the per-attach child scope so that onDetachedFromWindow can cancel exactly the work
     * started by the last attach.
     */
    private var attachScope: CoroutineScope? = null

    init {
        composeView = findViewById(R.id.compose_view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a lifecycle owner in the view tree, this falls back to a new Main-dispatched
        // scope. Collection runs in a child scope that is cancelled on detach.
        val parentScope = findViewTreeLifecycleOwner()?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)
        // Creates a child Job whose parent is the lifecycle or fallback Job. Cancelling
        // attachScope stops only this view's collectors, while the parent lifecycle ending still
        // cancels them. The fallback CoroutineScope factory supplies its own Job, so the parent
        // Job is non-null in both cases.
        val lifecycleScope = CoroutineScope(parentScope.coroutineContext + Job(parentScope.coroutineContext[Job]))
        attachScope = lifecycleScope

        // Any emission from the four flows recomputes the state. Example: header Loaded with
        // checked = true and enabled = true yields Loaded(enabled = true, checked = true, ...);
        // flipping enabledState to false re-emits Loaded with enabled = false.
        combinedState = combine(
            checkBoxSelected,
            enabledState,
            skywardsDetails,
            additionalPassengersBookingEnabled
        ) { checked, enabled, stateSkywardsMiles, additionalPassengersEnable ->
            when (stateSkywardsMiles) {
                is StateSkywardsMiles.Header.Loaded -> {

                    // Maps the view-model colour enum onto this view's own enum one-to-one, so the
                    // composables never depend on the view-model type.
                    val textColor = when (stateSkywardsMiles.textColor) {
                        StateSkywardsMiles.Header.Loaded.TextColor.ON_PRIMARY_INVERSE -> CombinedState.Loaded.TextColor.ON_PRIMARY_INVERSE
                        StateSkywardsMiles.Header.Loaded.TextColor.ON_PRIMARY -> CombinedState.Loaded.TextColor.ON_PRIMARY
                    }

                    // Copies every header field into this view's data class, which keeps
                    // CombinedState.Loaded independent of the view-model's header type.
                    val skywardsHeader = SkywardsHeaderData(
                        memberName = stateSkywardsMiles.skywardsHeaderData.memberName,
                        membership = stateSkywardsMiles.skywardsHeaderData.membership,
                        skywardsMiles = stateSkywardsMiles.skywardsHeaderData.skywardsMiles,
                        toggleText = stateSkywardsMiles.skywardsHeaderData.toggleText,
                        isFamilyHeadToggleText = stateSkywardsMiles.skywardsHeaderData.isFamilyHeadToggleText,
                        background = stateSkywardsMiles.skywardsHeaderData.background,
                        showChangeAccountLink = stateSkywardsMiles.skywardsHeaderData.showChangeAccountLink,
                        showToggleAndSkywardsMiles = stateSkywardsMiles.skywardsHeaderData.showToggleAndSkywardsMiles
                    )

                    CombinedState.Loaded(
                        enabled = enabled,
                        textColor = textColor,
                        skywardsHeaderData = skywardsHeader,
                        checked = checked,
                    )
                }

                // The header is loading, so the card shows the shimmer. It carries only the
                // enabled flag because there is no data yet.
                StateSkywardsMiles.Header.Loading -> CombinedState.Loading(
                    enabled = enabled
                )

                is StateSkywardsMiles.Hidden, StateSkywardsMiles.Footer.Loading, is StateSkywardsMiles.Footer.Loaded -> CombinedState.Gone(
                    enabled = enabled
                )
            }
        }.stateIn(
            lifecycleScope,
            SharingStarted.WhileSubscribed(),
            CombinedState.Gone(false)
        )

        // Collects the pair only to trigger work. The emitted value is unused, because the content
        // reads both flows itself through collectAsState.
        lifecycleScope.launch {
            combine(combinedState, skySurferDataState) { cs, ssds ->
                cs to ssds
            }.collect {
                // Called again on each emission of either flow. Each call replaces the
                // composition, which then reads current values from combinedState and
                // skySurferDataState.
                composeView.setContent {
                    EmiratesTheme {
                        // Reads the combinedState property at composition time, which is the
                        // instance built by the current attach.
                        val state by combinedState.collectAsState()
                        val skySurferDataState by skySurferDataState.collectAsState()

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            RedeemMilesComposeViewComposable(
                                state = state,
                                onToggleChanged = {
                                    if (state.enabled) {
                                        // The listener hears about the new value before the flow
                                        // is updated. When state.enabled is false, neither
                                        // happens, so the Switch stays at its previous checked
                                        // value because checked comes from state.
                                        onRedeemSelectedChanged?.onChanged(it)
                                        checkBoxSelected.value = it
                                    }
                                },
                                onChangeAccountClick = {
                                    onChangeAccountClickListener?.invoke()
                                },
                            )

                            // Sits below the header card in the same Column. It depends only on
                            // skySurferDataState, so it renders even when the header is Gone.
                            SkySurferSection(
                                state = skySurferDataState,
                                onChangeAccountClick = {
                                    onChangeSkySurferAccountListener?.invoke(it)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling the child scope stops both the launch collector and the stateIn sharing. A later
     * attach rebuilds combinedState and a new scope from scratch.
     */
    override fun onDetachedFromWindow() {
        attachScope?.cancel()
        attachScope = null
        super.onDetachedFromWindow()
    }

    /**
     * Sets the flow and the View visibility together. The View is visible only for the two Header
     * states, and every Hidden or Footer state leaves it GONE.
     */
    fun setRedeemMilesState(
        state: StateSkywardsMiles
    ) {
        skywardsDetails.value = state

        val visibility: Int = when (state) {
            StateSkywardsMiles.Hidden, StateSkywardsMiles.Footer.Loading -> GONE
            is StateSkywardsMiles.Footer.Loaded -> GONE
            is StateSkywardsMiles.Header.Loaded -> VISIBLE
            StateSkywardsMiles.Header.Loading -> VISIBLE
        }
        setVisibility(visibility)
    }

    /**
     * Changes the switch without calling onRedeemSelectedChanged, unlike a user toggle or
     * setEnable's reset.
     */
    fun setCheckboxSelected(selected: Boolean) {
        checkBoxSelected.value = selected
    }

    /**
     * Example: checked true, then setEnable(false) sets checked to false and notifies
     * onChanged(false). A later setEnable(true) does not restore the previous selection.
     */
    fun setEnable(enable: Boolean) {
        enabledState.value = enable

        // reset the check box if disabled
        val checkboxValue = checkBoxSelected.value
        // Fires only when a selection actually existed, so disabling an unchecked toggle produces
        // no callback.
        if (!enable && checkboxValue) {
            checkBoxSelected.value = false
            onRedeemSelectedChanged?.onChanged(false)
        }
    }

    fun setAdditionalPassengersBookingEnabled(enable: Boolean) {
        additionalPassengersBookingEnabled.value = enable
    }

    fun setSkySurferState(state: SkySurferDataState) {
        skySurferDataState.value = state
    }

    fun setOnChangeAccountClickListener(listener: () -> Unit) {
        onChangeAccountClickListener = listener
    }

    fun setOnChangeSkySurferClickListener(listener: (SkySurferData) -> Unit) {
        onChangeSkySurferAccountListener = listener
    }

    fun setOnRedeemSelectedChanged(onRedeemSelectedChanged: OnRedeemSelectedChanged) {
        this.onRedeemSelectedChanged = onRedeemSelectedChanged
    }

    // Sealed interface for mutually exclusive states
    sealed interface CombinedState {
        /**
         * Present on every variant, so the toggle handler can check state.enabled without matching
         * on the variant.
         */
        val enabled: Boolean

        data class Gone(
            override val enabled: Boolean
        ) : CombinedState

        /**
         * The only variant with content. It carries the resolved colour choice, the header data
         * and the switch position.
         */
        data class Loaded(
            override val enabled: Boolean,
            val textColor: TextColor,
            val skywardsHeaderData: SkywardsHeaderData,
            val checked: Boolean,
        ) : CombinedState {
            enum class TextColor {
                ON_PRIMARY_INVERSE,
                ON_PRIMARY,
            }
        }

        data class Loading(
            override val enabled: Boolean
        ) : CombinedState
    }

    /**
     * Mutable copy of the header fields built in the combine transform. It is used only as a value
     * inside CombinedState.Loaded.
     */
    data class SkywardsHeaderData(
        var memberName: String,
        var membership: String,
        var skywardsMiles: String,
        var toggleText: String,
        var isFamilyHeadToggleText: String,
        var background: Color,
        var showChangeAccountLink: Boolean,
        var showToggleAndSkywardsMiles: Boolean
    )

    /**
     * A fun interface, so Kotlin callers can pass a lambda to setOnRedeemSelectedChanged.
     */
    fun interface OnRedeemSelectedChanged {
        fun onChanged(isRedeemSelected: Boolean)
    }

}

/**
 * Chooses the account-switcher UI from the SkySurfer state: a zero-height spacer for Hidden, a
 * shimmer for Loading, and the clickable card for Loaded.
 */
@Composable
fun SkySurferSection(
    state: FlightSearchViewModel.SkySurferDataState,
    onChangeAccountClick: (SkySurferData) -> Unit
) {
    Column {
        when (state) {
            is FlightSearchViewModel.SkySurferDataState.Hidden -> {
                // A zero-height Spacer keeps the Column non-empty while adding no visible space.
                Spacer(modifier = Modifier.height(0.dp))
            }
            is FlightSearchViewModel.SkySurferDataState.Loading -> {
                SkySurferShimmer()
            }
            is FlightSearchViewModel.SkySurferDataState.Loaded -> {
                SkySurferAccountSwitcher(
                    skySurferData = state.skySurferData,
                    onChangeAccountClick = onChangeAccountClick
                )
            }
        }
    }
}
/**
 * SkySurferAccountSwitcher - Account switcher card
 * Shows the linked accounts notification, the selected account's name + miles; clicking the card requests an account change
 */
@Composable
fun SkySurferAccountSwitcher(
    skySurferData: SkySurferData,
    onChangeAccountClick: ((SkySurferData) -> Unit)?
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The 16dp spacers above and below the notification text separate it from the header card
        // and from the account card.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = skySurferData.linkedAccountsNotification,
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.text
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The whole card is the click target, and the full SkySurferData is handed back so the
        // listener knows the current selection. A null listener makes the click do nothing.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onChangeAccountClick?.invoke(skySurferData) },
            shape = RoundedCornerShape(0.dp),
            elevation = 10.dp
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = skySurferData.accountText,
                    style = MaterialTheme.typography.subtitle1,
                    color = MaterialTheme.colors.grayText
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Built as one string: full name, then available miles formatted by
                // UiUtils.convertLongIntoCommaFormat, then milesText, separated by single spaces.
                Text(
                    text = "${skySurferData.selectedAccount.fullName} ${UiUtils.convertLongIntoCommaFormat(skySurferData.selectedAccount.availableMiles)} ${skySurferData.milesText}",
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                    color = MaterialTheme.colors.text
                )
            }
        }
    }
}

/**
 * SkySurferShimmer - Shimmer placeholder for SkySurferData loading state
 */
@Composable
fun SkySurferShimmer() {
    val shimmerColorShades = MaterialTheme.colors.placeholderColor
    // One shimmer instance bounded by the window is shared by every placeholder below, so all bars
    // animate in step.
    val shimmerInstance = rememberShimmer(shimmerBounds = ShimmerBounds.Window)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Each bar is 14dp tall, but padding(bottom = 8.dp) comes before shimmer and background.
        // The painted area is therefore 6dp, with an 8dp gap below it.
        repeat(2) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .padding(bottom = 8.dp)
                    .shimmer(shimmerInstance)
                    .background(color = shimmerColorShades)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Stands in for the account card. The two inner boxes approximate the label line (80dp
        // wide) and the name-and-miles line (60% of the width).
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .shimmer(shimmerInstance)
                .background(color = shimmerColorShades),
            shape = RoundedCornerShape(8.dp)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(12.dp)
                        .shimmer(shimmerInstance)
                        .background(color = shimmerColorShades)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .height(16.dp)
                        .shimmer(shimmerInstance)
                        .background(color = shimmerColorShades)
                )
            }
        }
    }
}

/**
 * Draws the header card for one CombinedState. The card colour follows the state: transparent for
 * Gone, the theme surface for Loading, and the header's own background for Loaded.
 */
@Composable
fun RedeemMilesComposeViewComposable(
    state: RedeemMilesHeaderView.CombinedState,
    onToggleChanged: (Boolean) -> Unit,
    onChangeAccountClick: (() -> Unit)? = null,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = when (state) {
            is RedeemMilesHeaderView.CombinedState.Gone -> Color.Transparent
            is RedeemMilesHeaderView.CombinedState.Loading -> MaterialTheme.colors.surface
            is RedeemMilesHeaderView.CombinedState.Loaded -> state.skywardsHeaderData.background
        },
        elevation = 5.dp
    ) {
        Box {
            // Gone draws nothing inside, so the card wraps to the zero-height empty Box.
            when (state) {
                is RedeemMilesHeaderView.CombinedState.Loaded -> {
                    ContentContainer(
                        memberName = state.skywardsHeaderData.memberName,
                        membership = state.skywardsHeaderData.membership,
                        skywardsMiles = state.skywardsHeaderData.skywardsMiles,
                        toggleText = state.skywardsHeaderData.toggleText,
                        textColor = state.textColor,
                        checked = state.checked,
                        onCheckedChange = onToggleChanged,
                        changeAccountText = state.skywardsHeaderData.isFamilyHeadToggleText,
                        showChangeAccountLink = state.skywardsHeaderData.showChangeAccountLink,
                        onChangeAccountClick = onChangeAccountClick,
                        showToggleAndSkywardsMiles = state.skywardsHeaderData.showToggleAndSkywardsMiles
                    )
                }
                is RedeemMilesHeaderView.CombinedState.Loading -> {
                    // ShimmerContent and the ContentContainer made invisible by alpha(0f) are
                    // stacked in the same Box. The Box takes the larger of the two sizes, so the
                    // placeholder card is at least as tall as the default content layout.
                    ShimmerContent()
                    ContentContainer(
                        modifier = Modifier.alpha(0f),
                        checked = false,
                        onCheckedChange = onToggleChanged,
                        showChangeAccountLink = false,
                        onChangeAccountClick = onChangeAccountClick
                    )
                }
                is RedeemMilesHeaderView.CombinedState.Gone -> {
                    // No content to show
                }
            }
        }
    }
}

@Composable
fun ShimmerContent() {
    val shimmerColorShades = MaterialTheme.colors.placeholderColor
    // Shares one window-bounded shimmer instance across the three bars, like SkySurferShimmer.
    val shimmerInstance = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface)
        .padding(16.dp)) {
        Box(modifier = Modifier
            .height(16.dp)
            .fillMaxWidth()
            .shimmer(shimmerInstance)
            .background(color = shimmerColorShades))
        // Here the padding comes before height. The result is a 12dp gap above a fully painted
        // 16dp bar, unlike the bottom-padded bars in SkySurferShimmer.
        Box(modifier = Modifier
            .padding(top=12.dp)
            .height(16.dp)
            .fillMaxWidth()
            .shimmer(shimmerInstance)
            .background(color = shimmerColorShades))
        // 18dp gap, then a 26dp painted bar. The trailing padding(bottom = 2.dp) sits inside the
        // already painted background, so it changes no visible size.
        Box(modifier = Modifier
            .padding(top=18.dp)
            .height(26.dp)
            .fillMaxWidth()
            .shimmer(shimmerInstance)
            .background(color = shimmerColorShades)
            .padding(bottom=2.dp))
    }
}

/**
 * Lays out the loaded header: title line, optional miles text and switch row, and optional
 * change-account link. The defaults let the Loading branch build an empty layout just for sizing.
 */
@Composable
fun ContentContainer(
    modifier: Modifier = Modifier,
    memberName: String = "",
    membership: String = "",
    skywardsMiles: String = "",
    toggleText: String = "",
    textColor: RedeemMilesHeaderView.CombinedState.Loaded.TextColor =
        RedeemMilesHeaderView.CombinedState.Loaded.TextColor.ON_PRIMARY,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    changeAccountText: String = "",
    showChangeAccountLink: Boolean = false,
    onChangeAccountClick: (() -> Unit)? = null,
    showToggleAndSkywardsMiles: Boolean = true
) {
    // This shadows the enum parameter with the resolved theme colour.
    // Calls that do not pass textColor resolve to onPrimary.
    val textColor = when (textColor) {
        RedeemMilesHeaderView.CombinedState.Loaded.TextColor.ON_PRIMARY_INVERSE -> MaterialTheme.colors.onPrimaryInverse
        RedeemMilesHeaderView.CombinedState.Loaded.TextColor.ON_PRIMARY -> MaterialTheme.colors.onPrimary
    }
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp, vertical = 16.dp)) {
        RedeemMilesHeaderTitleText(title = memberName, subtitle = membership, color = textColor)
        // When false, both the miles text and the switch row are omitted, so the user cannot
        // toggle redemption from this card.
        if (showToggleAndSkywardsMiles) {
            Text(text = skywardsMiles,
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                color = textColor, style = MaterialTheme.typography.body1)
            Row(modifier = Modifier
                .padding(top = 4.dp, end=8.dp)
                .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically) {
                // Stateless switch: its position comes from checked, and a tap only calls
                // onCheckedChange, so it moves only when the caller feeds back a new checked
                // value.
                Switch(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.colors.primary,
                        checkedTrackColor = MaterialTheme.colors.primary.compositeOver(MaterialTheme.colors.surface),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color.White
                    )
                )
                Text(text = toggleText,
                    modifier = Modifier.padding(start = 4.dp),
                    color = textColor, style = MaterialTheme.typography.subtitle1)
            }
        }
        // The divider and link are added together when showChangeAccountLink is true. The label
        // text comes from the header's isFamilyHeadToggleText.
        if(showChangeAccountLink) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = Color.White,
                thickness = 1.dp
            )
            Box (modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable { onChangeAccountClick?.invoke() },
                contentAlignment = Alignment.Center){
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = changeAccountText,
                        color = textColor,
                        style = MaterialTheme.typography.subtitle1
                    )
                    // Chevron direction follows layout direction: ChevronLeft for right-to-left
                    // languages, ChevronRight otherwise, so the arrow points toward the reading
                    // end.
                    val customIcon =
                        if (LanguageUtil.isRTL()) Icons.Default.ChevronLeft else Icons.Default.ChevronRight

                    Icon(
                        imageVector = customIcon,
                        contentDescription = changeAccountText,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(20.dp),
                        tint = textColor
                    )
                }
            }
        }
    }
}
/**
 * Draws "title | subtitle" as one annotated string in a single colour, with separate sizes for
 * each part: subtitle1 for the title, 18sp for the separator and 13sp for the subtitle.
 */
@Composable
fun RedeemMilesHeaderTitleText(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White
) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = MaterialTheme.typography.subtitle1.toSpanStyle().copy(color = color)
            ) {
                // Shortens long titles before styling. Example: a 40-character name becomes its
                // first 29 characters plus "...", 32 characters in total.
                append(title.ekEllipsis(32))
            }
            withStyle(
                style = MaterialTheme.typography.subtitle2
                    .toSpanStyle()
                    .copy(color = color, fontSize = 18.sp)
            ) {
                append(" | ")
            }
            withStyle(
                style = MaterialTheme.typography.body1.toSpanStyle()
                    .copy(
                        color = color,
                        fontSize = 13.sp
                    )
            ) {
                append(subtitle)
            }
        },
        modifier = modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
        color = color,
        maxLines = 2,
    )
}

/**
 * Returns the string unchanged when it fits. Otherwise it keeps maxLength − 3 characters and
 * appends three dots, so the result is exactly maxLength long. A maxLength below 3 makes take
 * receive a negative count, which throws.
 */
fun String.ekEllipsis(maxLength: Int): String {
    return if (this.length > maxLength) {
        "${this.take(maxLength - 3)}..."
    } else {
        this
    }
}

/**
 * Preview of the Loading state: shimmer with the invisible sizing layout behind it.
 */
@Previews
@Composable
fun PreviewCardViewWithShimmerAndContentLoading() {
    EmiratesTheme {
        RedeemMilesComposeViewComposable(
            state = RedeemMilesHeaderView.CombinedState.Loading(enabled = true),
            onToggleChanged = {_: Boolean ->  },
            onChangeAccountClick = {}
        )
    }
}

/**
 * Preview of a Loaded card with the switch off, the miles shown and the change-account link
 * visible.
 */
@Composable
fun PreviewCardViewWithShimmerAndContentLoadedUnchecked() {
    EmiratesTheme {
        RedeemMilesComposeViewComposable(
            state = RedeemMilesHeaderView.CombinedState.Loaded(
                enabled = true,
                textColor = RedeemMilesHeaderView.CombinedState.Loaded.TextColor.ON_PRIMARY,
                skywardsHeaderData = RedeemMilesHeaderView.SkywardsHeaderData(
                    memberName = "John Doe",
                    membership = "Silver",
                    skywardsMiles = "1,000",
                    toggleText = "Short Haul",
                    isFamilyHeadToggleText = "Change Account",
                    background = Color.Red,
                    showChangeAccountLink = true,
                    showToggleAndSkywardsMiles = true
                ),
                checked = false
            ),
            onToggleChanged = {_: Boolean ->  },
            onChangeAccountClick = {}
        )
    }
}

/**
 * Same as the unchecked preview but with checked = true, to show the primary-coloured switch.
 */
@Composable
fun PreviewCardViewWithShimmerAndContentLoadedChecked() {
    EmiratesTheme {
        RedeemMilesComposeViewComposable(
            state = RedeemMilesHeaderView.CombinedState.Loaded(
                enabled = true,
                textColor = RedeemMilesHeaderView.CombinedState.Loaded.TextColor.ON_PRIMARY,
                skywardsHeaderData = RedeemMilesHeaderView.SkywardsHeaderData(
                    memberName = "John Doe",
                    membership = "Silver",
                    skywardsMiles = "1,000",
                    toggleText = "Short Haul",
                    isFamilyHeadToggleText = "Change Account",
                    background = Color.Red,
                    showChangeAccountLink = true,
                    showToggleAndSkywardsMiles = true
                ),
                checked = true
            ),
            onToggleChanged = {_: Boolean ->  },
            onChangeAccountClick = {}
        )
    }
}
/**
 * Loaded state with showToggleAndSkywardsMiles and showChangeAccountLink both false, so only the
 * title line renders.
 */
@Composable
fun PreviewCardViewToggleNotVisible() {
    EmiratesTheme {
        RedeemMilesComposeViewComposable(
            state = RedeemMilesHeaderView.CombinedState.Loaded(
                enabled = true,
                textColor = RedeemMilesHeaderView.CombinedState.Loaded.TextColor.ON_PRIMARY,
                skywardsHeaderData = RedeemMilesHeaderView.SkywardsHeaderData(
                    memberName = "John Doe",
                    membership = "Silver",
                    skywardsMiles = "1,000",
                    toggleText = "Short Haul",
                    isFamilyHeadToggleText = "",
                    background = Color.Red,
                    showChangeAccountLink = false,
                    showToggleAndSkywardsMiles = false
                ),
                checked = false
            ),
            onToggleChanged = {_: Boolean ->  },
            onChangeAccountClick = {}
        )
    }
}

/**
 * Same hidden-toggle layout as the previous preview with checked = true. The switch is not
 * rendered, so the output matches the unchecked case.
 */
@Composable
fun PreviewCardViewWithBusinessRewardsContentLoadedChecked() {
    EmiratesTheme {
        RedeemMilesComposeViewComposable(
            state = RedeemMilesHeaderView.CombinedState.Loaded(
                enabled = true,
                textColor = RedeemMilesHeaderView.CombinedState.Loaded.TextColor.ON_PRIMARY,
                skywardsHeaderData = RedeemMilesHeaderView.SkywardsHeaderData(
                    memberName = "John Doe",
                    membership = "Silver",
                    skywardsMiles = "1,000",
                    toggleText = "Short Haul",
                    isFamilyHeadToggleText = "",
                    background = Color.Red,
                    showChangeAccountLink = false,
                    showToggleAndSkywardsMiles = false
                ),
                checked = true
            ),
            onToggleChanged = {_: Boolean ->  },
            onChangeAccountClick = {}
        )
    }
}

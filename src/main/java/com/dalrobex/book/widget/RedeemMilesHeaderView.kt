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
import androidx.lifecycle.ViewTreeLifecycleOwner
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

class RedeemMilesHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.skywards_search_card_compose_view, this)
    }

    private lateinit var composeView: ComposeView

    private lateinit var combinedState: StateFlow<CombinedState>
    private val checkBoxSelected = MutableStateFlow(false)
    private val enabledState = MutableStateFlow(true)
    private val skywardsDetails = MutableStateFlow<StateSkywardsMiles>(StateSkywardsMiles.Hidden)
    private val skySurferDataState = MutableStateFlow<SkySurferDataState>(SkySurferDataState.Hidden)
    private val additionalPassengersBookingEnabled = MutableStateFlow(false)

    private var onChangeAccountClickListener: (() -> Unit)? = null
    private var onRedeemSelectedChanged: OnRedeemSelectedChanged? = null
    private var onChangeSkySurferAccountListener: ((SkySurferData) -> Unit)? = null

    /**
     * This init block runs after the one that inflates the layout, so R.id.compose_view already
     * exists when it is looked up.
     */
    init {
        composeView = findViewById(R.id.compose_view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a lifecycle owner in the view tree, this falls back to a new Main-dispatched
        // scope that no lifecycle will cancel.
        val lifecycleScope = ViewTreeLifecycleOwner.get(this)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)

        // This flow is rebuilt on every attach, so each attach starts a new collection in the
        // scope above.
        combinedState = combine(
            checkBoxSelected,
            enabledState,
            skywardsDetails,
            additionalPassengersBookingEnabled
        ) { checked, enabled, stateSkywardsMiles, additionalPassengersEnable ->
            when (stateSkywardsMiles) {
                is StateSkywardsMiles.Header.Loaded -> {

                    // This when has no else branch, so adding a value to the view-model TextColor
                    // enum stops compilation here until it is mapped.
                    val textColor = when (stateSkywardsMiles.textColor) {
                        StateSkywardsMiles.Header.Loaded.TextColor.ON_PRIMARY_INVERSE -> CombinedState.Loaded.TextColor.ON_PRIMARY_INVERSE
                        StateSkywardsMiles.Header.Loaded.TextColor.ON_PRIMARY -> CombinedState.Loaded.TextColor.ON_PRIMARY
                    }

                    // The view-model header data is copied field by field into this view's own
                    // SkywardsHeaderData.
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

        lifecycleScope.launch {
            // Any change in either the header state or the SkySurfer state calls setContent again.
            // The composables also read both flows themselves through collectAsState.
            combine(combinedState, skySurferDataState) { cs, ssds ->
                cs to ssds
            }.collect {
                composeView.setContent {
                    EmiratesTheme {
                        val state by combinedState.collectAsState()
                        val skySurferDataState by skySurferDataState.collectAsState()

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            RedeemMilesComposeViewComposable(
                                combinedState = state,
                                onRedeemSelectedChanged = {
                                    if (state.enabled) {
                                        onRedeemSelectedChanged?.onChanged(it)
                                        checkBoxSelected.value = it
                                    }
                                },
                                onChangeAccountClickListener = {
                                    onChangeAccountClickListener?.invoke()
                                },
                            )

                            SkySurferSection(
                                skySurferState = skySurferDataState,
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

    fun setRedeemMilesState(
        state: StateSkywardsMiles
    ) {
        // The flow is updated before the visibility, so the composed header and the view's
        // visibility track the same state.
        skywardsDetails.value = state

        val visibility: Int = when (state) {
            // This follows the CombinedState mapping. Hidden and both Footer states hide the view,
            // and both Header states show it.
            StateSkywardsMiles.Hidden, StateSkywardsMiles.Footer.Loading -> GONE
            is StateSkywardsMiles.Footer.Loaded -> GONE
            is StateSkywardsMiles.Header.Loaded -> VISIBLE
            StateSkywardsMiles.Header.Loading -> VISIBLE
        }
        setVisibility(visibility)
    }

    fun setCheckboxSelected(selected: Boolean) {
        checkBoxSelected.value = selected
    }

    fun setEnable(enable: Boolean) {
        enabledState.value = enable

        // reset the check box if disabled
        val checkboxValue = checkBoxSelected.value
        // Only a checked box is cleared, so disabling an unchecked view does not notify the
        // listener with a repeated false.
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
        val enabled: Boolean

        data class Gone(
            override val enabled: Boolean
        ) : CombinedState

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
     * These fields are declared var, so an instance can be changed after it is handed to
     * CombinedState.Loaded.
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
     * As a fun interface, it can be passed as a Kotlin lambda.
     */
    fun interface OnRedeemSelectedChanged {
        fun onChanged(isRedeemSelected: Boolean)
    }

}

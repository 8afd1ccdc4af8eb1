/*
 * A footer toggle for redeeming miles, whose visibility and content follow the StateSkywardsMiles
 * value passed to setRedeemMilesState. initialize must run before any other method, because it
 * inflates the layout and assigns the lateinit views and the miles text template. Switch changes
 * are recorded in lastValue and forwarded to the registered listener, and a listener registered
 * later is called at once with the last recorded value.
 */
package com.dalrobex.book.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.FlightSearchViewModel.StateSkywardsMiles
import com.dalrobex.book.FlightSearchViewModel.StateSkywardsMiles.Footer
import com.dalrobex.book.FlightSearchViewModel.StateSkywardsMiles.Header
import com.dalrobex.book.FlightSearchViewModel.StateSkywardsMiles.Hidden
import com.dalrobex.book.R

/**
 * None of the constructors inflate anything, so the child views exist only after initialize.
 */
class RedeemMilesFooterView : FrameLayout {
    private lateinit var content: View
    private lateinit var switch: SwitchCompat
    private lateinit var progress: View
    private lateinit var milesInfoTextWithPlaceholder: String
    private lateinit var milesInfo: TextView
    private lateinit var useClassicRewardsLabel: TextView
    private var onRedeemSelectedChanged: OnRedeemSelectedChanged? = null
    /**
     * Stays null until the switch changes after a Footer.Loaded state has installed the listener.
     */
    private var lastValue: Boolean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun initialize(translationProvider: TranslationProvider) {
        inflate(context, R.layout.view_redeem_miles, this)

        useClassicRewardsLabel = findViewById(R.id.useClassicRewardsLabel)
        milesInfo = findViewById(R.id.milesInfo)
        switch = findViewById(R.id.redeem_miles_switch)
        progress = findViewById(R.id.progress)
        content = findViewById(R.id.content)

        useClassicRewardsLabel.text =
            translationProvider.getValueForTridionKey("booking.search.use_classic_rewards")
        milesInfoTextWithPlaceholder =
            translationProvider.getValueForTridionKey("booking.search.miles_count")
    }

    fun setRedeemMilesState(state: StateSkywardsMiles) {
        when (state) {
            // Hidden and both header states collapse the footer to GONE, so it takes no layout
            // space.
            Hidden, Header.Loading, is Header.Loaded -> visibility = View.GONE

            Footer.Loading -> {
                visibility = View.VISIBLE
                // content is INVISIBLE rather than GONE, so it keeps its layout space while the
                // progress indicator shows.
                content.visibility = View.INVISIBLE
                progress.visibility = View.VISIBLE
            }

            is Footer.Loaded -> {
                visibility = View.VISIBLE
                content.visibility = View.VISIBLE
                progress.visibility = View.GONE
                // Replaces every literal {0} in the template with state.miles, e.g. "Miles: {0}"
                // with "12,000" gives "Miles: 12,000".
                milesInfo.text = milesInfoTextWithPlaceholder.replace("{0}", state.miles)
                // Each Loaded state enables the switch again, undoing any earlier
                // setEnable(false), and replaces any previous checked-change listener.
                setEnable(true)
                switch.setOnCheckedChangeListener { _, isChecked ->
                    lastValue = isChecked
                    onRedeemSelectedChanged?.onChanged(isChecked)
                }
            }
        }
    }

    /**
     * If the switch has already changed, the new listener is called immediately with that value;
     * otherwise it waits for the next change.
     */
    fun setOnRedeemSelectedChanged(onRedeemSelectedChanged: OnRedeemSelectedChanged) {
        this.onRedeemSelectedChanged = onRedeemSelectedChanged
        lastValue?.let { lastValue ->
            onRedeemSelectedChanged.onChanged(lastValue)
        }
    }

    /**
     * The guard skips redundant assignments. Once the listener is installed, a real change here
     * updates lastValue and notifies onRedeemSelectedChanged, just as a tap would.
     */
    fun setCheckboxSelected(selected: Boolean) {
        if (switch.isChecked != selected) {
            switch.isChecked = selected
        }
    }

    fun setEnable(value: Boolean) {
        // Disabling dims the whole footer to half opacity, but only the switch itself is disabled.
        alpha = if (value) 1f else 0.5f
        switch.isEnabled = value
    }

    fun interface OnRedeemSelectedChanged {
        fun onChanged(selected: Boolean)
    }

}

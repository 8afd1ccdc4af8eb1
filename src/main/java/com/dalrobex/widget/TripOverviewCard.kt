/*
 * Builds a trip overview card from an inflated layout, with an image, a title, a subtitle coloured
 * by a status string, an optional passenger-status line, a progress view and a Compose-drawn
 * message area. Every constructor calls initView. initView finds the child views first and only
 * then applies XML attributes through the same public setters that callers use, because those
 * setters need the views. Enabled state, status string and title font all go through
 * updateEnabled, which recomputes alphas, subtitle colour and title style together. Message text
 * and message type each update one shared state object, and the content is then drawn again.
 */
package com.dalrobex.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.ek.android.R
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

class TripOverviewCard : CardView {

    lateinit var image: ImageView
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var paxStatus: TextView
    lateinit var progress: View
    lateinit var messageContainer: ComposeView

    /**
     * Holds message text and type between setCardMessage and setCardMessageType calls. It stays
     * null until one of them runs, and displayMessageCard draws nothing while it is null.
     */
    private var messageState: TripOverviewMessageState? = null
    /**
     * Status key read by setSubtitleColor. Only "UNSUCCESSFUL", "DONE", "INFO", "ALERT" and
     * "NEXT_ACTION" pick a colour; any other value leaves the subtitle's current colour. Assigning
     * this property directly does not recolour the subtitle, but setStatus does.
     */
    var cardStatus = "INFO"

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.card_trip_overview, this)
        paxStatus = findViewById(R.id.tripOverview_action_pax_status)
        subtitle = findViewById(R.id.tripOverview_action_desc_sub)
        title = findViewById(R.id.tripOverview_action_desc)
        image = findViewById(R.id.tripOverview_action_image)
        progress = findViewById(R.id.tripOverview_action_desc_progress)
        messageContainer = findViewById(R.id.tripOverview_action_messageContainer)
        // The composition is disposed only when the view tree's lifecycle owner is destroyed, not
        // on detach, so the message content survives the card being detached and reattached.
        messageContainer.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        attrs?.let {
            val attrsArray = context.obtainStyledAttributes(it, R.styleable.TripOverviewCard, 0, 0)
            setProgressVisible(attrsArray.getBoolean(R.styleable.TripOverviewCard_progressVisible, false))
            // A paxStatus attribute applied further down can override this visibility, because
            // setPaxStatus shows or hides the line by whether its text is empty.
            setPaxStatusVisible(attrsArray.getBoolean(R.styleable.TripOverviewCard_paxStatusIsVisible, false))
            if (attrsArray.hasValue(R.styleable.TripOverviewCard_android_enabled)) {
                // Assigning isEnabled runs the overridden setEnabled, so it relies on the child
                // views having been found above.
                isEnabled = attrsArray.getBoolean(R.styleable.TripOverviewCard_android_enabled, true)
            }
            if (attrsArray.hasValue(R.styleable.TripOverviewCard_image)) {
                setImageDrawable(attrsArray.getDrawable(R.styleable.TripOverviewCard_image)!!)
            }
            if (attrsArray.hasValue(R.styleable.TripOverviewCard_title)) {
                setTitle(attrsArray.getString(R.styleable.TripOverviewCard_title)!!)
            }
            if (attrsArray.hasValue(R.styleable.TripOverviewCard_subtitle)) {
                setSubtitle(attrsArray.getString(R.styleable.TripOverviewCard_subtitle)!!)
            }
            if (attrsArray.hasValue(R.styleable.TripOverviewCard_paxStatus)) {
                setPaxStatus(attrsArray.getString(R.styleable.TripOverviewCard_paxStatus)!!)
            }
            if (attrsArray.hasValue(R.styleable.TripOverviewCard_status)) {
                setStatus(attrsArray.getString(R.styleable.TripOverviewCard_status)!!)
            }
            if (attrsArray.hasValue(R.styleable.TripOverviewCard_messageText)) {
                setCardMessage(attrsArray.getString(R.styleable.TripOverviewCard_messageText)!!)
            }
            if (attrsArray.hasValue(R.styleable.TripOverviewCard_messageType)) {
                // When both message attributes are present, the content is composed twice during
                // inflation, and the second time text and type are combined.
                setCardMessageType(attrsArray.getString(R.styleable.TripOverviewCard_messageType)!!)
            }
            attrsArray.recycle()
        }
        // Runs even when there are no attributes, so a card built from code still gets its enabled
        // alphas, the default "INFO" subtitle colour and the title font.
        updateEnabled()
    }

    fun setImageDrawable(drawable: Drawable) {
        image.setImageDrawable(drawable)
    }

    fun setImageBitmap(bitmap: Bitmap) {
        image.setImageBitmap(bitmap)
    }

    fun setTitle(@StringRes textRes: Int) {
        title.setText(textRes)
    }

    fun setTitle(text: CharSequence) {
        title.text = text
    }

    fun setSubtitle(@StringRes textRes: Int) {
        subtitle.setText(textRes)
    }

    fun setSubtitle(text: CharSequence) {
        subtitle.text = text
    }

    fun setPaxStatus(@StringRes textRes: Int) {
        // Resolves the string first so that resource text follows the same empty-text visibility
        // rule as the CharSequence overload.
        setPaxStatus(resources.getString(textRes))
    }

    fun setPaxStatus(text: CharSequence) {
        // For example, setPaxStatus("") makes the line GONE and setPaxStatus("Checked in") makes
        // it VISIBLE. This overrides any earlier setPaxStatusVisible call.
        setPaxStatusVisible(!TextUtils.isEmpty(text))
        paxStatus.text = text
    }

    fun setPaxStatusVisible(paxStatusVisible: Boolean) {
        paxStatus.visibility = if (paxStatusVisible) View.VISIBLE else View.GONE
    }

    fun setProgressVisible(progressVisible: Boolean) {
        progress.visibility = if (progressVisible) View.VISIBLE else View.GONE
    }

    fun setStatus(status: String) {
        // While the card is disabled, the status is stored but the subtitle keeps the disabled
        // colour. For example, setStatus("DONE") followed by setEnabled(true) applies the
        // completed-action colour only at the second call.
        cardStatus = status
        updateSubtitleColor()
    }

    fun setCardMessage(message: String?) {
        // Null or empty text hides the message area. Null then returns without touching the state,
        // while empty still stores "" and draws the content again into the hidden container.
        messageContainer.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        message?.let {
            // The copy keeps any message type set earlier, so text and type can arrive in either
            // order.
            messageState = messageState?.copy(message = message)
                ?: TripOverviewMessageState(message = message)
            displayMessageCard()
        }
    }

    fun setCardMessageType(messageType: String) {
        // With no earlier state, the state starts with an empty message. This method never changes
        // the container's visibility.
        messageState = messageState?.copy(messageType = messageType.toMessageType())
            ?: TripOverviewMessageState(message = "", messageType = messageType.toMessageType())
        displayMessageCard()
    }

    private fun displayMessageCard() {
        messageState?.let { messageState ->
            messageContainer.setContent {
                EmiratesTheme {
                    TripOverviewMessageCard(state = messageState)
                }
            }
        }
    }

    private fun updateSubtitleColor() {
        // A disabled card uses text_color_60 whatever cardStatus holds.
        if (isEnabled) {
            setSubtitleColor()
        } else {
            subtitle.setTextColor(
                ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.text_color_60)
            )
        }
    }

    /**
     * Any change to enabled, including isEnabled assignments during inflation, refreshes alphas,
     * subtitle colour and title font.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateEnabled()
    }

    private fun updateEnabled() {
        // When disabled, title, image and passenger status fade to 0.25, while the subtitle only
        // drops to 0.5.
        val alpha: Float = if (isEnabled) 1.0f else 0.25f
        title.alpha = alpha
        subtitle.alpha = if (isEnabled) 1.0f else 0.5f
        image.alpha = alpha
        paxStatus.alpha = alpha
        // Colour and font are reapplied here because updateEnabled is the shared path for
        // construction and for every setEnabled call.
        updateSubtitleColor()
        updateTitleFont()
    }

    private fun setSubtitleColor() {
        // Matches exact, case-sensitive strings, so for example "done" sets no colour.
        when (cardStatus) {
            "UNSUCCESSFUL" -> {
                subtitle.setTextColor(
                    ContextCompat.getColor(
                        context, com.dalrobex.userinterface.R.color.emirates_red_color
                    )
                )
            }

            "DONE" -> {
                subtitle.setTextColor(
                    ContextCompat.getColor(
                        context, com.dalrobex.mytrips.R.color.trip_overview_action_card_subtitle_color_action_completed
                    )
                )
            }

            "INFO" -> {
                subtitle.setTextColor(
                    ContextCompat.getColor(
                        context, com.dalrobex.userinterface.R.color.text_color_60
                    )
                )
            }

            "ALERT" -> {
                subtitle.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.trip_overview_action_card_subtitle_color_action_stand_by
                    )
                )
            }

            "NEXT_ACTION" -> {
                subtitle.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.trip_overview_action_card_subtitle_color_checkin_available
                    )
                )
            }
        }
    }

    private fun updateTitleFont() {
        // The style is chosen again on every call from LanguageUtil, so the title follows the
        // language check each time the enabled state changes.
        TextViewCompat.setTextAppearance(
            title,
            if (LanguageUtil.isRussianFontRequired()) com.dalrobex.userinterface.R.style.text_style_emirates_russian else R.style.text_style_roboto
        )
    }
}

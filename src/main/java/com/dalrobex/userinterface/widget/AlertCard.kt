/*
 * Card view that inflates a message and two buttons, then applies any matching XML attributes
 * through the same public setters that code can call later. Every constructor runs initView, so
 * the three child views are bound before any setter runs. Calling a setter earlier would throw,
 * because the fields are lateinit. Click listeners are set only from code or through the two data
 * binding adapters in the companion object.
 */
package com.dalrobex.userinterface.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dalrobex.userinterface.R

class AlertCard : CardView {

    /**
     * Bound in initView from the inflated layout; reading any of these three before inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var message: TextView
    lateinit var button: Button
    lateinit var secondaryButton: Button

    /**
     * Built from code with no attributes, so only the layout is inflated and the children are
     * bound.
     */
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

    /**
     * Inflates alert_card into this card itself. It then reads only the attributes actually
     * present, so unset ones keep the layout's defaults.
     */
    private fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.alert_card, this)
        message = findViewById(R.id.message)
        button = findViewById(R.id.button)
        secondaryButton = findViewById(R.id.secondaryButton)

        // With null attrs, no styled attributes are read at all.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlertCard, 0, 0)
            if (typedArray.hasValue(R.styleable.AlertCard_alertMessage)) {
                setAlertMessage(typedArray.getString(R.styleable.AlertCard_alertMessage))
            }
            if (typedArray.hasValue(R.styleable.AlertCard_alertButtonLabel)) {
                setAlertButtonLabel(typedArray.getString(R.styleable.AlertCard_alertButtonLabel))
            }
            if (typedArray.hasValue(R.styleable.AlertCard_alertSecondaryButtonLabel)) {
                setAlertSecondaryButtonLabel(
                    typedArray.getString(R.styleable.AlertCard_alertSecondaryButtonLabel)
                )
            }
            // Only true changes the button's look, because setAlertButtonNotPrimary has no branch
            // for false.
            if (typedArray.hasValue(R.styleable.AlertCard_alertButtonNotPrimary)) {
                setAlertButtonNotPrimary(
                    typedArray.getBoolean(R.styleable.AlertCard_alertButtonNotPrimary, false)
                )
            }
            // The fallback true is never used here, because hasValue has already confirmed the
            // attribute exists.
            if (typedArray.hasValue(R.styleable.AlertCard_alertButtonVisibility)) {
                setAlertButtonVisibility(
                    typedArray.getBoolean(R.styleable.AlertCard_alertButtonVisibility, true)
                )
            }
            if (typedArray.hasValue(R.styleable.AlertCard_alertSecondaryButtonVisibility)) {
                setAlertSecondaryButtonVisibility(
                    typedArray.getBoolean(
                        R.styleable.AlertCard_alertSecondaryButtonVisibility,
                        true
                    )
                )
            }
            // Recycled after the last read; the TypedArray must not be used after this.
            typedArray.recycle()
        }
    }

    fun setAlertMessage(messageToSet: CharSequence?) {
        message.text = messageToSet
    }

    fun setAlertButtonLabel(label: CharSequence?) {
        button.text = label
    }

    fun setAlertSecondaryButtonLabel(label: CharSequence?) {
        secondaryButton.text = label
    }

    /**
     * Restyles the primary button with a transparent bordered background and the intermediate text
     * color. Passing false does not undo an earlier true.
     */
    fun setAlertButtonNotPrimary(isNotPrimary: Boolean) {
        if (isNotPrimary) {
            button.background =
                ContextCompat.getDrawable(context, R.drawable.button_with_border_transparent)
            button.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.intermediate_button_text_color
                )
            )
        }
    }

    fun setAlertOnButtonClickListener(onClickListener: View.OnClickListener) {
        button.setOnClickListener(onClickListener)
    }

    fun setAlertOnSecondaryButtonClickListener(onClickListener: View.OnClickListener) {
        secondaryButton.setOnClickListener(onClickListener)
    }

    fun setAlertButtonVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        button.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAlertSecondaryButtonVisibility(visible: Boolean) {
        secondaryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Lets data binding layouts set the primary button's listener through the alertButtonClick
         * attribute. JvmStatic exposes it as a static method for the generated binding code.
         */
        @BindingAdapter("alertButtonClick")
        @JvmStatic
        fun alertButtonClick(alertCard: AlertCard, onClickListener: View.OnClickListener) {
            alertCard.setAlertOnButtonClickListener(onClickListener)
        }

        /**
         * Same as alertButtonClick, but it targets the secondary button.
         */
        @BindingAdapter("alertSecondaryButtonClick")
        @JvmStatic
        fun alertSecondaryButtonClick(
            alertCard: AlertCard,
            onClickListener: View.OnClickListener
        ) {
            alertCard.setAlertOnSecondaryButtonClickListener(onClickListener)
        }
    }
}

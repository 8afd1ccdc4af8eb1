/*
 * Shows a read-only field made of a top hint and a text line, laid out through a view binding
 * inflated inside a FrameLayout. Every constructor runs init, which inflates and attaches the
 * binding and then applies the hint and text XML attributes when they are present. Clicks are
 * routed to an inner clickable area instead of the frame itself.
 */
package com.dalrobex.userinterface.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.databinding.LayoutInputTextStaticBinding

class InputTextStatic : FrameLayout {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Assigned in init, which every constructor calls, so it is set before any public method can
     * run.
     */
    lateinit var binding: LayoutInputTextStaticBinding

    private fun init(attrs: AttributeSet?) {
        binding = LayoutInputTextStaticBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.InputTextStatic
            )

            // hasValue skips attributes that are missing, so the layout's default hint stays; a
            // present value that is not a string can still pass null here.
            if (typedArray.hasValue(R.styleable.InputTextStatic_inputTextStaticHint)) {
                setInputTextStaticHint(
                    typedArray
                        .getString(R.styleable.InputTextStatic_inputTextStaticHint))
            }

            if (typedArray.hasValue(R.styleable.InputTextStatic_inputTextStaticText)) {
                setInputTextStaticText(
                    typedArray
                        .getString(R.styleable.InputTextStatic_inputTextStaticText))
            }

            typedArray.recycle()
        }

    }

    /**
     * Clicks on the frame's own area outside clickableArea never reach this listener; passing null
     * clears the inner listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.clickableArea.setOnClickListener(l)
    }

    fun setInputTextStaticText(text: String?) {
        binding.inputField.text = text
    }

    fun setInputTextStaticHint(hint: String?) {
        binding.topHint.text = hint
    }

}

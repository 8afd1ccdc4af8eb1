/*
 * A compound input widget that inflates a layout holding a top hint label, an edit field, an error
 * message and end icons (clear, check, progress), then configures them from XML attributes. Focus
 * and text-change listeners move the hint text between the field's own hint and the top label: on
 * focus it moves up, and on blur or when the text empties it moves back. `iconType` records which
 * end icon mode is active and decides what a tap on the clear icon does. `binding` is assigned
 * inside `init`, so the lazy view properties work only after a constructor has run it.
 */
package com.dalrobex.userinterface.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.databinding.LayoutInputTextErrorBinding

class InputTextWithError : LinearLayout {
    lateinit var binding: LayoutInputTextErrorBinding
    val topHint by lazy { binding.topHint }
    val inputField by lazy { binding.inputField }
    val errorMessage by lazy { binding.errorMessage }
    val clearText by lazy { binding.clearText }
    val greenCheck by lazy { binding.greenCheck }
    val progress by lazy { binding.progress }
    /**
     * Set by the display methods and read by the clear icon's click listener; only the clearText
     * mode makes that icon clear the field.
     */
    var iconType: END_ICON_TYPE = END_ICON_TYPE.clearText
    
    constructor(context: Context) : super(context) {
        init(null)
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs)
    }
    
    fun displayGreenCheck() {
        iconType = END_ICON_TYPE.clearText
        clearText.visibility = GONE
        greenCheck.visibility = VISIBLE
        progress.visibility = GONE
    }
    
    fun displayClearText() {
        iconType = END_ICON_TYPE.clearText
        clearText.visibility = VISIBLE
        greenCheck.visibility = GONE
        progress.visibility = GONE
    }
    
    /**
     * Switches to the custom mode, so taps on the clear icon do nothing until another display
     * method runs.
     */
    fun displayProgress() {
        iconType = END_ICON_TYPE.custom
        progress.visibility = VISIBLE
        clearText.visibility = GONE
        greenCheck.visibility = GONE
    }
    
    var topHintText: String?
        get() = topHint.text.toString()
        set(value) {
            topHint.text = value
        }
    var hinText: String?
        get() = inputField.hint.toString()
        set(value) {
            inputField.hint = value
        }
    var errorText: String?
        get() = errorMessage.text.toString()
        set(value) {
            // A null or empty value hides the message and restores the normal text color; any
            // other value turns the field text red and shows the message. The text is assigned in
            // both cases.
            if (value.isNullOrEmpty()) {
                errorMessage.visibility = GONE
                inputField.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            } else {
                inputField.setTextColor(ContextCompat.getColor(context, R.color.emirates_red_color))
                errorMessage.visibility = VISIBLE
            }
            errorMessage.text = value
        }
    
    /**
     * Aligns text to the view start and masks the characters; `normalType` removes only the
     * masking and leaves the alignment as it is.
     */
    fun setPasswordType() {
        binding.inputField.textAlignment = TextView.TEXT_ALIGNMENT_VIEW_START
        binding.inputField.transformationMethod = PasswordTransformationMethod.getInstance()
    }
    
    fun normalType() {
        binding.inputField.transformationMethod = null
    }
    
    @SuppressLint("CustomViewStyleable")
    private fun init(attrs: AttributeSet?) {
        // Attaches the inflated children directly to this LinearLayout. It must come first,
        // because every setter below goes through the lazy views.
        binding =
            LayoutInputTextErrorBinding.inflate(LayoutInflater.from(context), this, true)
        // Only XML-inflated instances reach this block; the one-argument constructor keeps the
        // field's default input type and filters.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.InputTextWithError)
            if (typedArray.hasValue(R.styleable.InputTextWithError_topHint)) {
                topHintText =
                    typedArray.getString(R.styleable.InputTextWithError_topHint)
            }
            if (typedArray.hasValue(R.styleable.InputTextWithError_hint)) {
                hinText = typedArray.getString(R.styleable.InputTextWithError_hint)
            }
            if (typedArray.hasValue(R.styleable.InputTextWithError_error)) {
                errorText = typedArray.getString(R.styleable.InputTextWithError_error)
            }
            
            inputField.inputType =
                typedArray.getInteger(R.styleable.InputTextWithError_android_inputType, InputType.TYPE_CLASS_TEXT)
            // The default of Int.MAX_VALUE makes the LengthFilter below effectively unlimited when
            // no maxLength is given.
            val length =
                typedArray.getInteger(R.styleable.InputTextWithError_maxLength, Int.MAX_VALUE)
            val isAllCapsOnly =
                typedArray.getBoolean(R.styleable.InputTextWithError_textAllCaps, false)
            val acceptedCharacters =
                typedArray.getString(R.styleable.InputTextWithError_acceptedCharacters)
            // Android runs filters in array order, each on the previous result. With textAllCaps
            // and acceptedCharacters "AB", typing "ab" becomes "AB" and is kept. Without caps, the
            // same input is dropped entirely.
            inputField.filters = mutableListOf<InputFilter>().apply {
                if (isAllCapsOnly) {
                    add(InputFilter.AllCaps())
                }
                acceptedCharacters?.let {
                    // Builds the replacement from the whole source sequence, keeping only listed
                    // characters. For example, pasting "a1b" with accepted "ab" inserts "ab", and
                    // a result with no kept characters inserts nothing.
                    add(InputFilter { source, _, _, _, _, _ ->
                        val out = StringBuilder()
                        source?.forEach { cc ->
                            if (acceptedCharacters.contains(cc)) {
                                out.append(cc)
                            }
                        }
                        out
                    })
                }
                add(InputFilter.LengthFilter(length))
            }.toTypedArray()
            typedArray.recycle()
        }
        
        // On focus, the hint text moves into the top label and the inner hint is cleared. On blur
        // with blank text, it moves back and the label turns INVISIBLE, which keeps its layout
        // space.
        inputField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (!inputField.hint.isNullOrEmpty()) {
                    topHintText = hinText
                    hinText = ""
                }
                topHint.visibility = VISIBLE
            } else {
                // Uses isBlank, so a field holding only spaces is treated as empty here. The text
                // watcher below checks isEmpty instead.
                val isInputFieldEmpty = inputField.text.isBlank()
                if (isInputFieldEmpty) {
                    hinText = topHintText
                    topHint.visibility = INVISIBLE
                }
            }
        }
        
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {        /* Do nothing */
            }
            
            // Each change to an empty field restores the hint state. Any non-empty text shows the
            // top label and the clear icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (inputField.text.isEmpty()) {
                    reset()
                } else {
                    topHint.visibility = VISIBLE
                    clearText.visibility = VISIBLE
                }
            }
            
            override fun afterTextChanged(s: Editable?) {        /* Do nothing */
            }
        })
        
        // In clearText mode a tap always clears the error, even when the field is already empty.
        // Clearing the text also triggers onTextChanged, which calls reset again.
        clearText.setOnClickListener {
            when (iconType) {
                END_ICON_TYPE.clearText -> {
                    if (inputField.text.length > 0) {
                        inputField.text.clear()
                        reset()
                    }
                    errorText = null
                }
                END_ICON_TYPE.custom -> {
                }
            }
        }
    }
    
    /**
     * Moves the top label's text back into the field's hint, hides the label and removes the clear
     * icon.
     */
    private fun reset() {
        hinText = topHintText
        topHint.visibility = INVISIBLE
        clearText.visibility = GONE
    }
    
    /**
     * Comparing first avoids firing the text watcher and moving the cursor when the value is
     * unchanged.
     */
    fun setInputText(text: String?) {
        if (inputField.text.toString() != text) {
            inputField.setText(text)
        }
    }
}

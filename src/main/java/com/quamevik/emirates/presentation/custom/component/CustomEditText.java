/*
 * Wraps an EditText in a LinearLayout with a required-field asterisk, a validation message, an
 * optional image and a background region that reflects focus and error state. Every constructor
 * reads styled attributes into fields, inflates the layout into itself and calls onFinishInflate
 * directly, which binds the child views and applies input type, length filter and enabled state
 * from those fields. Afterwards, text edits toggle the asterisk and are forwarded to the
 * OnTextChangedListener, while focus changes swap the background and notify the
 * FocusChangeListener. startBlinkAnimation needs setAnimationSet to have been called first.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import o.AttrResources;
import com.quamevik.emirates.util.StringUtils;
import o.ViewUtils;

/**
 * A Custom edit text View with Validation support
 */
public class CustomEditText extends LinearLayout implements TextWatcher {

    /**
     * Receives onFocusGained and onFocusLost from focusChangeListener; may be null.
     */
    private EditText.FocusChangeListener focusChangedListener;
    private boolean passwordMode;
    private boolean emailAddress;
    private boolean numeric;
    private boolean required;
    private boolean capWords;
    private boolean capCharacters;

    /**
     * -1 means no upper limit, both for the input filter and for isLengthValid.
     */
    private int maxLength = -1;
    /**
     * Lower bound checked only by isLengthValid; typing is never blocked below it.
     */
    private int minLength;

    public TextView validationError;
    private boolean hasPasswordVariation;
    /**
     * Stored enabled state; isEnabled reports this field, and the asterisk logic shows the marker
     * only while it is true.
     */
    private boolean enabled;

    private EditText.OnTextChangedListener textChangedListener;

    public AnimatorSet animatorSet;
    private ImageView customImageView;

    public BlinkAnimatorListener animationListener;

    /**
     * Bound by onFinishInflate; methods that touch the child views assume construction has
     * completed.
     */
    public android.widget.EditText editText;
    private View asterisk;
    /**
     * Kept so the hint can be reapplied when focus is lost; setHint updates it.
     */
    private String hint;
    private View inputRegion;

    public CustomEditText(Context context) {
        super(context);
        readAttributes(getContext(), null);
    }

    public CustomEditText(Context context, AttributeSet attributes) {
        super(context, attributes);
        readAttributes(getContext(), attributes);
    }

    public CustomEditText(Context context, AttributeSet attributes, int style)
    {
        super(context, attributes, style);
        readAttributes(getContext(), attributes);
    }

    public void setContentDescription(String hint, String validationError){
        // Blank or null descriptions are ignored, so an earlier description stays in place.
        if (editText != null && hint != null && !hint.trim().isEmpty() && editText != null && hint != null) {
            editText.setContentDescription(hint);
        }

        if (this.validationError != null && validationError != null && !validationError.trim().isEmpty() && this.validationError != null
                && validationError != null) {
            this.validationError.setContentDescription(validationError);
        }
    }

    /**
     * Registered on the inner EditText by onFinishInflate. The focused state uses the same
     * background drawable as setErrorText's error state; losing focus restores the normal
     * background and, when the field is empty, re-checks the asterisk.
     */
    View.OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                inputRegion.setBackground(getResources().getDrawable(2131230914));
                editText.setHintTextColor(0x33000000);
            } else {
                setHint(hint);
                inputRegion.setBackground(getResources().getDrawable(2131230915));
                if (editText.getText() == null || editText.length() == 0) {
                    setTextAsLeftDrawable();
                }

            }

            // Exactly one callback fires per change: onFocusLost when focus leaves, onFocusGained
            // when it arrives.
            if (focusChangedListener != null && !hasFocus){
                focusChangedListener.onFocusLost(CustomEditText.this);
            } else if (focusChangedListener !=null) {
                focusChangedListener.onFocusGained(CustomEditText.this);
            }

        }
    };

    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();

        // Children are looked up here because readAttributes inflates the layout first and then
        // calls this method.
        inputRegion = findViewById(R.id.input_region);
        inputRegion.setBackground(getResources().getDrawable(2131230915));
        asterisk = findViewById(R.id.asterisk);
        customImageView = (ImageView) findViewById(R.id.custom);
        editText = (android.widget.EditText)findViewById(R.id.validatable_edit);

        ViewUtils.setOnFocusChangeListener(editText, focusChangeListener);
        validationError = (TextView) findViewById(R.id.validation_error);

        // A LengthFilter cuts input at maxLength; with a limit of 4, pasting "abcdef" keeps
        // "abcd".
        if (maxLength != -1) {
            editText.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(maxLength)
            });
        }

        validationError.setTextColor(0xFFC60C30);
        setHint(hint);

        // Removing before adding keeps a single registration if onFinishInflate runs again, for
        // example when the framework calls it after inflating this view from XML.
        editText.removeTextChangedListener(this);
        editText.addTextChangedListener(this);

        if (passwordMode) {
            editText.setInputType(editText.getInputType() |
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Set after the input type so the field keeps a sans-serif typeface in password mode;
            // the transformation method then masks the characters.
            editText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

            editText.setTransformationMethod(new PasswordTransformationMethod());
        }

        // This and the numeric, capWords and capCharacters branches each replace the whole input
        // type, so when several are set the last one applied wins and any password flags set above
        // are dropped; only hasPasswordVariation adds to the existing value.
        if (emailAddress) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS |
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        setIsRequired(required);
        // The asterisk starts visible for a required field whatever the initial text;
        // onTextChanged and setTextAsLeftDrawable adjust it later.
        if (required) {
            asterisk.setVisibility(View.VISIBLE);
        }
        if (numeric) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if(capWords){
            editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT);
        }

        if (capCharacters) {
            editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_CLASS_TEXT);
        }
        if (hasPasswordVariation) {
            editText.setInputType(editText.getInputType()|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        // A disabled field is also made unfocusable, so it never gets the focused background.
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    /**
     * Sets the image for the custom
     * @param resourceId the resource id of the drawable
     */
    public void setCustomImageResource(int resourceId) {
        // Zero or negative ids hide the image instead of loading it.
        if (resourceId > 0) {
            customImageView.setImageResource(resourceId);
            customImageView.setVisibility(VISIBLE);
        } else {
            customImageView.setVisibility(GONE);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs)
    {
        // Values are read by index from the CustomStyleable.EditText array; absent attributes fall
        // back to the given defaults, so maxLength stays -1 and enabled stays true.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrResources.CustomStyleable.EditText, 0, 0);
        hint = attributes.getString(6);

        required = attributes.getBoolean(14, false);
        passwordMode = attributes.getBoolean(13, false);
        emailAddress = attributes.getBoolean(11, false);
        numeric = attributes.getBoolean(12, false);
        capWords = attributes.getBoolean(8,false);
        capCharacters = attributes.getBoolean(9,false);
        minLength = attributes.getInteger(16, 0);
        maxLength = attributes.getInteger(15, -1);
        enabled = attributes.getBoolean(1, true);
        hasPasswordVariation = attributes.getBoolean(10, false);

        // Fields are filled before the layout is inflated because onFinishInflate, called right
        // after, reads them.
        attributes.recycle();

        //load the layout xml
        inflate(context, 2131492946, this);

        onFinishInflate();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Updates only editText's enabled flag and the stored field; the focusability set in
        // onFinishInflate is left as it was.
        editText.setEnabled(enabled);
        this.enabled = enabled;

    }

    /**
     * Get the text from the EditText
     */
    public String getText() {
        // Returns the text trimmed when StringUtils reports it non-empty, so " AB " gives "AB";
        // otherwise the raw value comes back unchanged.
        String value = editText.getText().toString();
        if (StringUtils.isNotEmpty(value)) {
            return value.trim();
        }

        return value;
    }

    /**
     * @param Value The Text that need to be sent to the EditText
     */
    public void setText(String Value) {
        editText.setText(Value);
    }

    /**
     * Sets the validation error
     * @param message
     */
    public void setErrorText(String message){
        // Any non-null message, even an empty one, shows the error label, switches to the error
        // background and colours the input text like the label; null hides the label and restores
        // the normal background and text colour.
        validationError.setText(message);
        if (message != null) {
            validationError.setVisibility(View.VISIBLE);
            inputRegion.setBackground(getResources().getDrawable(2131230914));
            editText.setTextColor(0xFFC60C30);
        } else {
            validationError.setVisibility(View.GONE);
            inputRegion.setBackground(getResources().getDrawable(2131230915));
            editText.setTextColor(0xFF4D4D4D);
        }
    }

    public void setIsRequired(boolean isRequired){
        this.required = isRequired;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (required) {
            // Example: for a required, enabled field, deleting the last character gives length 0
            // and shows the asterisk, and typing one character hides it; a disabled field never
            // shows it here.
            if (s.length() == 0 && enabled) {
                asterisk.setVisibility(View.VISIBLE);
            } else {
                asterisk.setVisibility(View.GONE);
            }
        }

        if (textChangedListener != null) {
            // Listeners get the untrimmed text, unlike getText.
            textChangedListener.onTextChanged(this, s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    public void setOnTextChangedListener(EditText.OnTextChangedListener listener){
        textChangedListener = listener;
    }

    public final boolean isLengthValid() {
        // Counts untrimmed characters. With minLength 2 and maxLength 5, "abcdef" (6) fails and
        // "ab" passes; maxLength -1 removes the upper check.
        return editText.getText().length() >= minLength && (maxLength == -1 || editText.getText().length() <= maxLength);
    }

    public void setHint(String hint2){
        editText.setHint(hint2);
        hint = hint2;
    }

    public void setTextAsLeftDrawable(){
        // Same rule as onTextChanged, but it reads the current text; for a non-required field the
        // asterisk is left untouched.
        if (required) {
            if (editText.getText().length() == 0 && enabled) {
                asterisk.setVisibility(View.VISIBLE);
            } else {
                asterisk.setVisibility(View.GONE);
            }
        }
    }

    public void setOnCustomFocusChangedListener(EditText.FocusChangeListener listener){
        focusChangedListener = listener;
    }


    /**
     * animatorSet must be given through setAnimationSet first. It fades from 1 to 0.3 in 800 ms,
     * then back in 800 ms, so one blink takes 1.6 s. Each call cancels and removes the previous
     * listener before adding a new one to the set.
     */
    public final void startBlinkAnimation() {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(customImageView, "alpha",  1f, .3f);
        fadeOut.setDuration(800);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(customImageView, "alpha", .3f, 1f);
        fadeIn.setDuration(800);

        // fadeIn is scheduled to follow fadeOut in the shared set.
        animatorSet.play(fadeIn).after(fadeOut);
        animatorSet.setupEndValues();

        if (animationListener != null) {
            // Flagging as well as removing means the old listener will not restart the set even if
            // it is still notified of an end.
            animationListener.cancelled = true;
            animatorSet.removeListener(animationListener);
        }
        animationListener = new BlinkAnimatorListener();

        animatorSet.addListener(animationListener);

        animatorSet.start();
    }

    public void setAnimationSet(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }


    /**
     * Restarts animatorSet each time it ends, looping the blink until cancelled is set to true,
     * which startBlinkAnimation does when replacing it.
     */
    public final class BlinkAnimatorListener extends AnimatorListenerAdapter {
        public boolean cancelled = false;

        BlinkAnimatorListener() {
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (cancelled != true) {
                animatorSet.start();
            }
        }
    }

}

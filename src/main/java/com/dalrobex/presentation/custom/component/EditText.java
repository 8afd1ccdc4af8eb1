/*
 * A form text field that wraps a platform EditText with an error label below it, an asterisk on
 * the field's end side for required input, and an optional text drawable on the start side.
 * Construction reads the custom XML attributes into fields, inflates the child layout, then calls
 * onFinishInflate to find the children and apply those fields to them. After that, the wrapper
 * registers itself as the inner field's text watcher: emptying the text hides the error styling
 * and re-evaluates the asterisk. Focus changes reach the registered listener 100 ms late through a
 * Handler.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.base.utils.ViewUtils;
import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.userinterface.R;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Callers talk to this LinearLayout rather than to the inner field, which getEditText exposes for
 * anything not wrapped here.
 */
public class EditText extends LinearLayout implements TextWatcher {
    /**
     * Receives this wrapper, not the inner field, and the text untrimmed, unlike getText.
     */
    public interface OnTextChangedListener {
        void onTextChanged(View view, String text);
    }

    /**
     * Called once per focus change of the inner field, 100 ms after it happens, so the field's
     * state may have moved on by then.
     */
    public interface OnFocusChangedListener {
        void onFocusSet(@Nonnull View view);
        void onFocusLose(@Nonnull View view);
    }

    private String mGivenHintText;
    private android.widget.EditText mEditText;
    private boolean mIsInputRequired;
    private boolean mIsPasswordField;
    private boolean mIsEmailField;
    private boolean mIsNumberType;
    /**
     * -1 (NON_SET_LENGTH) means no length filter is installed.
     */
    private int mMaxLength = -1;
    private TextView mErrorView;
    private static final float DEFAULT_ERROR_TEXTSIZE = 12;
    /**
     * Starts at 12 sp and stays there unless the errorTextSize attribute parses.
     */
    private float mErrorTextSize = DEFAULT_ERROR_TEXTSIZE;
    /**
     * Stays 0 when the attribute is absent or unparsable, and then no text size is applied.
     */
    private float mTextSize;
    /**
     * Loaded in onFinishInflate and shown at the end side whenever the field is required and
     * empty.
     */
    private Drawable mAstridDrawable;
    private Drawable mLeftDrawable;
    private boolean mIsAutoCapsType;
    private boolean mIsAutoCapsCharacterType;
    private boolean mIsEnabled;
    private boolean mIsTurnOffAutoSuggestion;
    private OnFocusChangedListener mOnFocusChangedListener;
    private OnTextChangedListener mOnTextChangedListener;

    private static final int VALUE_ZERO = 0;
    private static final Drawable NO_DRAWABLE = null;
    private static final int NON_SET_LENGTH = -1;
    private static final int NO_RESOURCE_ID = 0;

    public EditText(Context context) {
        super(context);
        init(getContext(), null);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getContext(), attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(getContext(), attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The ids come from the layout inflated in init, so this method needs that layout to be
        // attached first.
        mEditText = (android.widget.EditText) findViewById(com.dalrobex.ek.android.R.id.validatable_edit);
        mEditText.setOnFocusChangeListener(mEditTextFocusChangeListener);
        mErrorView = (TextView) findViewById(com.dalrobex.ek.android.R.id.validation_error);
        // This size is also given to the error label, but the next block usually overrides it
        // there, because mErrorTextSize defaults to 12.
        if (mTextSize > 0) {
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            mErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        }
        if (mErrorTextSize > 0) {
            mErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mErrorTextSize);
        }
        // setFilters replaces every filter on the field, so a later setFilters call drops this
        // length limit.
        if (mMaxLength != -1) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(mMaxLength);
            mEditText.setFilters(FilterArray);
        }
        mErrorView.setTextColor(getResources().getColor(R.color.emirates_red_color));
        setHint(mGivenHintText);
        // Removing first keeps a single registration when this method runs more than once, as it
        // can after init has already called it.
        mEditText.removeTextChangedListener(this);
        mEditText.addTextChangedListener(this);

        // Each setInputType below replaces the whole earlier value, so the last matching attribute
        // wins: number beats email and password, and cap characters beats cap words. The
        // no-suggestion flag is ORed into whatever is left.
        if (mIsPasswordField) {
            mEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            TransformationMethod method = new PasswordTransformationMethod();
            mEditText.setTransformationMethod(method);
        }

        if (mIsEmailField) {
            mEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        }
        setIsRequired(mIsInputRequired);
        // Must be loaded before showAsteriskSymbol, which would otherwise pass a null end
        // drawable.
        mAstridDrawable = getResources().getDrawable(com.dalrobex.ek.android.R.drawable.icn_asterisk);
        if (mIsInputRequired) {
            showAsteriskSymbol();
        }

        if (mIsNumberType) {
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (mIsAutoCapsType) {
            mEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT);
        }

        if (mIsAutoCapsCharacterType) {
            mEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_CLASS_TEXT);
        }

        if (mIsTurnOffAutoSuggestion) {
            mEditText.setInputType(mEditText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        // A disabled field is also made unfocusable. The public setEnabled changes only the
        // enabled state, not focusability.
        mEditText.setEnabled(mIsEnabled);
        mEditText.setFocusable(mIsEnabled);
        mEditText.setFocusableInTouchMode(mIsEnabled);
    }

    public void setOnEditorActionListener(@Nonnull TextView.OnEditorActionListener editorActionListener) {
        mEditText.setOnEditorActionListener(editorActionListener);
    }

    android.view.View.OnFocusChangeListener mEditTextFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                mEditText.setHintTextColor(getResources().getColor(R.color.hint_text_color));
            }
            // The dispatch runs on the looper of the thread that handled the focus change. An
            // exception from the listener is logged rather than rethrown.
            new Handler().postDelayed(() -> {
                try {
                    if (mOnFocusChangedListener != null && !hasFocus) {
                        mOnFocusChangedListener.onFocusLose(EditText.this);
                    } else if (mOnFocusChangedListener != null) {
                        mOnFocusChangedListener.onFocusSet(EditText.this);
                    }
                } catch (Exception e) {
                    Throwable ex = e;
                    Timber.e(ex);
                }
            }, 100);
        }
    };

    /**
     * Attributes are read with no default style attribute or resource, so defStyle only affects
     * the superclass. onFinishInflate is called at the end, so the children exist once
     * construction returns.
     */
    public void init(Context context, AttributeSet attrs) {
        String textSize;
        String errorTextSize;
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, com.dalrobex.ek.android.R.styleable.EditText, VALUE_ZERO, VALUE_ZERO);
        mGivenHintText = attributeArray.getString(com.dalrobex.ek.android.R.styleable.EditText_hint);
        mIsInputRequired = attributeArray.getBoolean(com.dalrobex.ek.android.R.styleable.EditText_isRequired, false);
        mIsPasswordField = attributeArray.getBoolean(com.dalrobex.ek.android.R.styleable.EditText_isPasswordField, false);
        mIsEmailField = attributeArray.getBoolean(com.dalrobex.ek.android.R.styleable.EditText_isEmailField, false);
        mIsNumberType = attributeArray.getBoolean(com.dalrobex.ek.android.R.styleable.EditText_isNumberField, false);
        mIsAutoCapsType = attributeArray.getBoolean(com.dalrobex.ek.android.R.styleable.EditText_isAutoCaps, false);
        mIsAutoCapsCharacterType = attributeArray.getBoolean(com.dalrobex.ek.android.R.styleable.EditText_isAutoCapsCharacter, false);
        mMaxLength = attributeArray.getInteger(com.dalrobex.ek.android.R.styleable.EditText_maxLength, NON_SET_LENGTH);
        mIsEnabled = attributeArray.getBoolean(com.dalrobex.ek.android.R.styleable.EditText_enabled, true);
        mIsTurnOffAutoSuggestion = attributeArray.getBoolean(com.dalrobex.ek.android.R.styleable.EditText_isAutoSuggestionTurnOff, false);

        // The size is read as a raw string, not as a dimension. For "14.0sp" the part before "sp"
        // gives 14.0. For "14dp", indexOf returns -1, so substring throws and the field keeps its
        // old value.
        textSize = attributeArray.getString(com.dalrobex.ek.android.R.styleable.EditText_android_textSize);
        if (textSize != null) {
            try {
                mTextSize = Float.parseFloat(textSize.substring(VALUE_ZERO, textSize.indexOf("sp")));
            } catch (Exception e) {
                Timber.e("Unsupported unit encountered");
            }

        }
        errorTextSize = attributeArray.getString(com.dalrobex.ek.android.R.styleable.EditText_errorTextSize);
        if (errorTextSize != null) {
            try {
                mErrorTextSize = Float.parseFloat(errorTextSize.substring(VALUE_ZERO, errorTextSize.indexOf("sp")));
            } catch (Exception e) {
                Timber.e("Unsupported unit encountered");
            }
        }
        // The TypedArray must be recycled only after every attribute has been read from it.
        attributeArray.recycle();
        inflate(context, com.dalrobex.ek.android.R.layout.component_edit_view, this);
        onFinishInflate();
    }

    /**
     * Updates the stored flag that isEnabled returns and that onTextChanged uses to decide on the
     * asterisk.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mEditText.setEnabled(enabled);
        mIsEnabled = enabled;
    }

    /**
     * Leading and trailing spaces are removed, so "  ab " comes back as "ab". An empty field gives
     * "".
     */
    public String getText() {
        String value = mEditText.getText().toString();
        return StringUtils.isNotEmpty(value) ? value.trim() : value;
    }

    public void setText(String text) {
        mEditText.setText(text);
        fixPaddingInTextField();
    }

    /**
     * A null or blank description is skipped, so the view keeps whatever description it had
     * before.
     */
    public void setContentDescription(final String contentDescriptionForTextView, final String contentDescriptionForErrorView) {
        if (mEditText != null && contentDescriptionForTextView != null && contentDescriptionForTextView.trim().length() > VALUE_ZERO) {
            ContentDescriptionHelper.setContentDescription(mEditText, contentDescriptionForTextView);
        }

        if (mErrorView != null && contentDescriptionForErrorView != null && contentDescriptionForErrorView.trim().length() > VALUE_ZERO) {
            ContentDescriptionHelper.setContentDescription(mErrorView, contentDescriptionForErrorView);
        }
    }

    /**
     * Any non-null text, even "", shows the error label and red styling. Only null restores the
     * normal look.
     */
    public void setErrorText(final String text) {
        mErrorView.setText(text);
        if (text != null) {
            mErrorView.setVisibility(View.VISIBLE);
            mEditText.setBackground(getResources().getDrawable(R.drawable.apptheme_textfield_activated_holo_light));
            mEditText.setTextColor(getResources().getColor(R.color.emirates_red_color));
        } else {
            mErrorView.setVisibility(View.GONE);
            mEditText.setBackground(getResources().getDrawable(R.drawable.apptheme_edit_text_holo_light));
            mEditText.setTextColor(getResources().getColor(R.color.edittext_active));
        }
        // setBackground can apply the new drawable's own padding, so the fixed padding is set
        // again after every background swap.
        fixPaddingInTextField();
    }

    /**
     * Does the same as setErrorText(null) but leaves the label's old text in place.
     */
    public void hideError() {
        mErrorView.setVisibility(View.GONE);
        mEditText.setBackground(getResources().getDrawable(R.drawable.apptheme_edit_text_holo_light));
        mEditText.setTextColor(getResources().getColor(R.color.edittext_active));
        fixPaddingInTextField();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The asterisk appears only while the field is empty and enabled. The start drawable is
        // passed again so it is kept.
        if (mIsInputRequired) {
            mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(mLeftDrawable, NO_DRAWABLE, s.length() == 0 && mIsEnabled ? mAstridDrawable : NO_DRAWABLE, NO_DRAWABLE);
        }
        if (mOnTextChangedListener != null) {
            mOnTextChangedListener.onTextChanged(this, s.toString());
        }
        // Clearing the field also clears any error styling, so a shown error disappears when the
        // user empties it.
        if (s == null || s.length() == 0) {
            mErrorView.setVisibility(View.GONE);
            mEditText.setBackground(getResources().getDrawable(R.drawable.apptheme_edit_text_holo_light));
            mEditText.setTextColor(getResources().getColor(R.color.edittext_active));
            fixPaddingInTextField();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setHint(final String hint) {
        mEditText.setHint(hint);
        mGivenHintText = hint;
    }

    /**
     * The width measured with the field's own paint, plus the 4dp padding dimension, becomes the
     * compound drawable padding. For example, a sign measuring 18 px with 8 px of padding gives 26
     * px.
     */
    public void setTextAsLeftDrawableWithSpace(final String sign) {
        mLeftDrawable = new TextDrawable(sign, mEditText.getPaint(), getContext());

        int intrisincWidth = (int) mEditText.getPaint().measureText(sign) + getResources().getDimensionPixelSize(R.dimen.layout_padding_4dp);
        // This call clears the end drawable, which is why the asterisk is shown again below for
        // required fields.
        mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(mLeftDrawable, null, null, null);
        mEditText.setCompoundDrawablePadding(intrisincWidth);
        if (mIsInputRequired) {
            showAsteriskSymbol();
        }
    }

    public void setSelection(int index) {
        mEditText.setSelection(index);
    }

    /**
     * Keeps mLeftDrawable on the start side, because this call sets all four compound drawables at
     * once.
     */
    public void showAsteriskSymbol() {
        mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(mLeftDrawable, NO_DRAWABLE, mAstridDrawable, NO_DRAWABLE);
    }

    public void hideAsteriskSymbol() {
        mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(mLeftDrawable, NO_DRAWABLE, NO_DRAWABLE, NO_DRAWABLE);
    }

    public void setTextColor(int color) {
        mEditText.setTextColor(color);
    }

    public void setFilters(InputFilter[] inputFilters) {
        mEditText.setFilters(inputFilters);
    }

    /**
     * Uses the same dimension resources each time, so padding lost to a background change comes
     * back identical.
     */
    private void fixPaddingInTextField() {
        mEditText.setPadding((int) ViewUtils.getDimensionInPixels(getContext(), R.dimen.edittext_left_right_padding), (int) ViewUtils.getDimensionInPixels(getContext(), R.dimen.edittext_up_bottom_padding), (int) ViewUtils.getDimensionInPixels(getContext(), R.dimen.edittext_left_right_padding), (int) ViewUtils.getDimensionInPixels(getContext(), R.dimen.edittext_up_bottom_padding));
    }

    public android.widget.EditText getEditText() {
        return mEditText;
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    public boolean isRequired() {
        return mIsInputRequired;
    }

    /**
     * Changes only the flag. The asterisk is not updated until the next text change or a
     * showAsteriskSymbol or hideAsteriskSymbol call.
     */
    public void setIsRequired(boolean isRequired) {
        mIsInputRequired = isRequired;
    }

    public void setOnCustomFocusChangedListener(OnFocusChangedListener listener) {
        mOnFocusChangedListener = listener;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }
}

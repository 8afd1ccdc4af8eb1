/*
 * Wraps a platform text field and an error label in a linear layout, and configures both from
 * styleable attributes during construction. init reads the attributes, inflates the child layout
 * and then runs onFinishInflate itself, which looks up the two children and applies text sizes,
 * input type, length filter, the required asterisk and the enabled state. The class registers
 * itself as the field's TextWatcher, so each edit updates the asterisk, notifies the optional
 * OnTextChangedListener and clears the error look once the field is empty. setErrorText and
 * clearErrorState switch the field between error and normal background and text color, and each
 * switch is followed by updatePadding to restore fixed padding.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import common.AttrResources;
import common.ColorResolver;
import common.FocusChangeNotifier;
import common.Logger2;
import com.quamevik.emirates.util.StringUtils;
import common.TextDrawable;
import common.ViewUtils;

/**
 * Component for showing a text field with a validation error label.
 */
public class EditText extends LinearLayout implements TextWatcher {
	/**
	 * Every constructor ends in init, so the inner field and error label exist as soon as
	 * construction returns and the other methods can use them right away.
	 */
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

	/**
	 * Receives this wrapper view and the whole new text on every change, including changes made
	 * through setText.
	 */
	public interface OnTextChangedListener {
		public void onTextChanged(View v, String newText);
	}

	/**
	 * Kept by setOnCustomFocusChangedListener and read back only through the static
	 * getCustomFocusListener.
	 */
	public interface FocusChangeListener {
		public void onFocusGained(View view);

		public void onFocusLost(View view);
	}

	private FocusChangeListener customFocusListener;
	/**
	 * -1 means no upper limit; the same value sets the length filter in onFinishInflate and the
	 * bound checked by isLengthValid.
	 */
	private int maxLength = -1;
	/**
	 * In sp; the default of 12 is used for the error label unless the error size attribute parses
	 * to another value.
	 */
	private float errorTextSize = 12;

	public android.widget.EditText editText;
	public TextView validationError;
	private String hint;
	private boolean enabled;
	/**
	 * Holds only the last value passed to setText; typing into the field does not change it.
	 */
	public String text = "";

	/**
	 * Stays 0 unless the size attribute parses; 0 leaves the layout's own text size in place.
	 */
	private float editTextSize;

	private boolean isSecure;
	public boolean isRequired;
	private boolean isNumeric;
	private boolean isCapWords;
	private boolean isAllCaps;
	private boolean isPasswordVariation;
	private int minLength;
	public static final Drawable NO_DRAWABLE = null;
	public Drawable leftDrawable, asteriskDrawable;
	private Drawable infoDrawable;

	private OnTextChangedListener onTextChangedListener;

	private boolean isEmail;

	/**
	 * On focus gain the hint color changes, and in both directions a FocusChangeNotifier built
	 * from this listener and the new focus state is posted to run 100 ms later on the current
	 * thread's looper.
	 */
	View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
		@Override
		public final void onFocusChange(View v, boolean hasFocused) {
			if (hasFocused) {
				EditText.this.editText.setHintTextColor(0x33_00_00_00);
			}
			new Handler().postDelayed(new FocusChangeNotifier(this, hasFocused), 100);
		}
	};
	public static FocusChangeListener getCustomFocusListener(EditText editText) {
    return editText.customFocusListener;
  }

	/**
	 * init calls this directly after inflating, so when the framework calls it again the non-null
	 * editText makes the second call return before any setup is repeated.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (editText != null) {
			return;
		}
		editText = (android.widget.EditText) findViewById(R.id.validatable_edit);
		ViewUtils.setOnFocusChangeListener(editText, focusListener);
		validationError = (TextView) findViewById(R.id.validation_error);

		// The error label takes the field size here, but the errorTextSize step below overrides it
		// whenever that value is positive, which the default of 12 is.
		if (editTextSize > 0) {
			editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, editTextSize);
			validationError.setTextSize(TypedValue.COMPLEX_UNIT_SP, editTextSize);
		}

		if (errorTextSize > 0) {
			validationError.setTextSize(TypedValue.COMPLEX_UNIT_SP, errorTextSize);
		}
		// setFilters replaces any filters already on the field, so the length filter is the only
		// one.
		if (maxLength != -1) {
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		}

		validationError.setTextColor(0xFFC60C30);
		setHint(hint);
		editText.addTextChangedListener(this);

		if (isSecure) {
			editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
					| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			editText.setTransformationMethod(new PasswordTransformationMethod());
		}

		// setInputType replaces the whole type, so the email type drops the flags the secure step
		// above added to the type.
		if (isEmail) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
					| InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		}
		setIsRequired(isRequired);
		asteriskDrawable = getResources().getDrawable(R.drawable.icn_asterisk);
		infoDrawable = getResources().getDrawable(R.drawable.icn_info_red);

		// The asterisk goes in the end slot, and the left drawable stays in the start slot.
		if (isRequired) {
			editText.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, NO_DRAWABLE, asteriskDrawable,
					NO_DRAWABLE);
		}

		// Each of these three steps also replaces the whole input type, so the last one that
		// applies wins; with both numeric and all-caps set, the field ends up as capital-letter
		// text.
		if (isNumeric) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}

		if (isCapWords) {
			editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT);
		}

		if (isAllCaps) {
			editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_CLASS_TEXT);
		}

		// Only the no-suggestions flag is OR'd onto whatever input type the earlier steps left.
		if (isPasswordVariation) {
			editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		}

		// A disabled field is also made unfocusable, so it cannot be tapped into.
		editText.setEnabled(enabled);
		editText.setFocusable(enabled);
		editText.setFocusableInTouchMode(enabled);
	}

	public void setOnEditorActionListener(final TextView.OnEditorActionListener onEditorActionListener) {
		editText.setOnEditorActionListener(onEditorActionListener);
	}

	/**
	 * Reads the attributes by index from the styleable array, inflates the child layout into this
	 * view, and then calls onFinishInflate directly.
	 */
	private void init(final Context context, final AttributeSet attrs) {

		final TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrResources.Styleable.EditText, 0, 0);

		this.hint = typedArray.getString(6);
		this.isRequired = typedArray.getBoolean(14, false);
		this.isSecure = typedArray.getBoolean(13, false);
		this.isEmail = typedArray.getBoolean(11, false);
		this.isNumeric = typedArray.getBoolean(12, false);
		this.isCapWords = typedArray.getBoolean(8, false);
		this.isAllCaps = typedArray.getBoolean(9, false);
		this.minLength = typedArray.getInteger(16, 0);
		this.maxLength = typedArray.getInteger(15, -1);
		this.enabled = typedArray.getBoolean(1, true);
		this.isPasswordVariation = typedArray.getBoolean(10, false);

		// The size is parsed from the text before "sp", so "14sp" gives 14.0; "14dp" has no "sp",
		// so substring(0, -1) throws, the message is logged and the size stays 0.
		String fontSize = typedArray.getString(0);
		if (fontSize != null) {
			try {
				editTextSize = Float.parseFloat(fontSize.substring(0, fontSize.indexOf("sp")));
			} catch (Exception e) {
				Logger2.log("Unsupported unit encountered");
			}
		}

		String errorFontSize = typedArray.getString(4);
		if (errorFontSize != null) {
			try {
				errorTextSize = Float.parseFloat(errorFontSize.substring(0, errorFontSize.indexOf("sp")));
			} catch (Exception e) {
				Logger2.log("Unsupported unit encountered");
			}
		}

		// The typed array is not used after this point, so it is recycled before inflation.
		typedArray.recycle();

		inflate(context, 2131492932, this);

		onFinishInflate();
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * Only the inner field's enabled state changes; its focusability stays as set in
	 * onFinishInflate, and isEnabled reports the stored flag.
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		editText.setEnabled(enabled);
		this.enabled = enabled;
	}

	/**
	 * Surrounding whitespace is trimmed, so "  ab " comes back as "ab"; an empty string comes back
	 * as it is.
	 */
	public String getText() {
		final String str = editText.getText().toString();
		return StringUtils.isNotEmpty(str) ? str.trim() : str;
	}

	/**
	 * Setting the text fires onTextChanged through the watcher, so setting an empty string also
	 * clears the error look.
	 */
	public void setText(String text) {
		this.text = text;
		editText.setText(text);
		updatePadding();
	}

	/**
	 * A null or blank description leaves that view's existing description unchanged.
	 */
	public void setContentDescription(final String editTextDescription, final String validationErrorDescription) {
		if (editText != null && editTextDescription != null && editTextDescription.trim().length() > 0) {
			if (editText != null && editTextDescription != null) {
				editText.setContentDescription(editTextDescription);
			}
		}
		if (validationError != null && validationErrorDescription != null
				&& validationErrorDescription.trim().length() > 0) {
			if (validationError != null && validationErrorDescription != null) {
				validationError.setContentDescription(validationErrorDescription);
			}
		}
	}

	/**
	 * Returns the value last passed to setText, not what is currently typed in the field.
	 */
	public String getmHistorySelectedData() {
		return this.text;
	}

	public void setTypeFace(Typeface font) {
		editText.setTypeface(font);
	}

	public android.widget.EditText getEditText() {
		return this.editText;
	}

	/**
	 * Any non-null text, including an empty string, shows the error label and error style; null
	 * hides the label and restores the normal style.
	 */
	public void setErrorText(final String text) {
		validationError.setText(text);
		if (text != null) {
			validationError.setVisibility(VISIBLE);
			editText.setBackground(getResources().getDrawable(2131230914));
			editText.setTextColor(0xFFC60C30);
		} else {
			validationError.setVisibility(GONE);
			editText.setBackground(getResources().getDrawable(2131230868));
			editText.setTextColor(0xFF4D4D4D);
		}
		// setBackground can take its padding from the new drawable, so the fixed padding is
		// applied again after each background change.
		updatePadding();
	}

  /**
   * Gives the same look as setErrorText(null), but leaves the label's old text in place.
   */
  public final void clearErrorState() {
    this.validationError.setVisibility(GONE);
    this.editText.setBackground(this.getResources().getDrawable(2131230868));
    this.editText.setTextColor(0xFF4D4D4D);
    this.updatePadding();
  }

	public void setIsRequired(final boolean isRequired) {
		this.isRequired = isRequired;
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

	}

	/**
	 * Shows the asterisk only while a required field is empty and enabled, then notifies the
	 * listener.
	 */
	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		if (isRequired) {
			editText.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, NO_DRAWABLE, (s.length() == 0 && this.enabled) ? asteriskDrawable : NO_DRAWABLE,
					NO_DRAWABLE);
		}

		if (onTextChangedListener != null) {
			onTextChangedListener.onTextChanged(this, s.toString());
		}

		// Emptying the field clears any error shown for the old text.
		if (s == null || s.length() == 0) {
			validationError.setVisibility(GONE);
			editText.setBackground(getResources().getDrawable(2131230868));
			editText.setTextColor(0xFF4D4D4D);
			updatePadding();
		}
	}

	@Override
	public void afterTextChanged(final Editable s) {

	}

	public void setOnTextChangedListener(final OnTextChangedListener onTextChangedListener) {
		this.onTextChangedListener = onTextChangedListener;
	}

	/**
	 * For example, with minLength 2 and maxLength -1, "a" fails and "abc" passes; with maxLength
	 * 5, "abcdef" also fails.
	 */
	public final boolean isLengthValid() {
		return editText.getText().length() >= minLength && (maxLength == -1 || editText.getText().length() <= maxLength);
	}

	public void setImeOptions(final int imeAction) {
		editText.setImeOptions(imeAction);
	}

	public void setHint(final String hint) {
		editText.setHint(hint);
		this.hint = hint;

	}

	/**
	 * Only changes the bound used by isLengthValid; the length filter was installed during
	 * construction and is not updated.
	 */
	public void setMaxLength(final int charLength) {
		this.maxLength = charLength;
	}

	public void setMaxLengthFilter(final int charLength) {
		this.maxLength = charLength;
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
	}

	/**
	 * Draws the given text as the start drawable, using the field's own paint so it matches the
	 * typed text.
	 */
	public void setTextAsLeftDrawableWithSpace(final String text) {
		leftDrawable = new TextDrawable(text, editText.getPaint(), getContext());

		final float textWidth = editText.getPaint().measureText(text);
		final int spaceWidth = getResources().getDimensionPixelSize(2131165483);
		// Both parts are truncated, so a text width of 30.7 px plus a space of 8 px gives a
		// padding of 38.
		final int paddingWidth = (int) textWidth + (int) spaceWidth;

		editText.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null);
		editText.setCompoundDrawablePadding(paddingWidth);

		// The call above cleared the end slot, so the asterisk is put back for required fields.
		if (isRequired) {
			editText.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, NO_DRAWABLE, asteriskDrawable,
					NO_DRAWABLE);
		}
	}

	public void setSelection(final int pos) {
		this.editText.setSelection(pos);
	}
	public void setOnCustomFocusChangedListener(final FocusChangeListener listener) {
		customFocusListener = listener;
	}

	public void setTextColor(int color) {
		editText.setTextColor(color);
	}

	public void setFilters(InputFilter[] filters) {
		editText.setFilters(filters);
	}

	/**
	 * Left and right share one dimension and top and bottom share another; each value is truncated
	 * to whole pixels.
	 */
	private void updatePadding() {
		final int leftPaddingInPixel = (int) ColorResolver.getDimension(getContext(), 2131165370);
		final int topPaddingInPixel = (int) ColorResolver.getDimension(getContext(), 2131165372);
		final int rightPaddingInPixel = (int) ColorResolver.getDimension(getContext(), 2131165370);
		final int bottomPaddingInPixel = (int) ColorResolver.getDimension(getContext(), 2131165372);

		editText.setPadding(leftPaddingInPixel, topPaddingInPixel, rightPaddingInPixel, bottomPaddingInPixel);
	}
}

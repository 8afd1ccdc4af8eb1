/*
 * Inflates a layout holding a label and a value text view, and hides both at runtime until text is
 * set. Each setter shows its own view, so a label or value that is never set takes no space.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

/**
 * View to show label and value in bottom justified position.
 */
public class LabelAndBottomJustifiedValueView extends LinearLayout {

  protected TextView labelView;
  protected TextView valueView;

  public LabelAndBottomJustifiedValueView(Context context) {
    super(context);
    init();
  }

  public LabelAndBottomJustifiedValueView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LabelAndBottomJustifiedValueView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    inflate(getContext(), 2131492934, this);
    this.labelView = (TextView) this.findViewById(R.id.labelAndValue_textField_label);
    this.valueView = (TextView) this.findViewById(R.id.labelAndValue_textField_value);

    // In the layout editor both views stay visible so the preview shows them.
    if (!isInEditMode()) {
      labelView.setVisibility(GONE);
      valueView.setVisibility(GONE);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  /**
   * The label becomes visible even when the text is null or empty.
   */
  public void setLabelText(String text) {
    labelView.setText(text);
    labelView.setVisibility(VISIBLE);
  }

  public void setValueText(String text) {
    valueView.setText(text);
    valueView.setVisibility(VISIBLE);
  }
}

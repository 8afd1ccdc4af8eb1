/*
 * TextInputLayout that lines up its collapsed hint with the edit text's padding and indents the
 * error area the same way. init reaches through reflection into the layout's private
 * collapsing-text helper once. After every layout pass, the helper's collapsed bounds are edited
 * and its recalculate method is invoked. If any reflective lookup fails, all three fields are
 * nulled and the adjustment is skipped.
 */
package com.dalrobex.userinterface.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.dalrobex.userinterface.common.span.LanguageUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import timber.log.Timber;

public class TextInputLayoutNoPadding extends TextInputLayout {

  @Nullable private Object collapsingTextHelperNoPadding;
  @Nullable private Rect bounds;
  @Nullable private Method recalculateMethod;

  public TextInputLayoutNoPadding(Context context) {
    super(context);
    init();
  }

  public TextInputLayoutNoPadding(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TextInputLayoutNoPadding(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @Override public void setError(CharSequence error) {
    super.setError(error);
    // Child 1 is taken as the indicator area; its start and end padding are copied from the edit
    // text and its vertical padding is zeroed.
    final LinearLayout indicatorArea = (LinearLayout) getChildAt(1);
    if (null != indicatorArea) {
      ViewCompat.setPaddingRelative(indicatorArea, ViewCompat.getPaddingStart(getEditText()), 0, ViewCompat.getPaddingEnd(getEditText()), 0);
    }
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // Runs after super so the helper's bounds set during layout are overwritten before
    // recalculating.
    adjustBounds();
  }

  private void init() {
    try {
      // The bounds obtained below are the helper's own Rect object, so changing its fields changes
      // the helper's state directly.
      Field privateCollapsingTextHelperField = TextInputLayout.class.getDeclaredField("mCollapsingTextHelper");
      privateCollapsingTextHelperField.setAccessible(true);
      collapsingTextHelperNoPadding = privateCollapsingTextHelperField.get(this);
      // noinspection ConstantConditions
      Field privateBoundsField = collapsingTextHelperNoPadding.getClass().getDeclaredField("mCollapsedBounds");
      privateBoundsField.setAccessible(true);
      bounds = (Rect) privateBoundsField.get(collapsingTextHelperNoPadding);
      recalculateMethod = collapsingTextHelperNoPadding.getClass().getDeclaredMethod("recalculate");
    } catch (Exception e) {
      collapsingTextHelperNoPadding = null;
      bounds = null;
      recalculateMethod = null;
    }
  }

  private void adjustBounds() {
    if (null == collapsingTextHelperNoPadding) return;
    try {
      if (null != getEditText()) {
        // Only the start-side edge is moved: the right edge in RTL, the left edge otherwise.
        // Example: an edit text at left 0 with left padding 48 puts the collapsed hint at 48.
        if (LanguageUtil.Companion.isRTL()) {
          bounds.right = getEditText().getRight() - getEditText().getPaddingRight();
        } else {
          bounds.left = getEditText().getLeft() + getEditText().getPaddingLeft();
        }
      }
      // Any failure here is logged with Timber and layout continues.
      recalculateMethod.invoke(collapsingTextHelperNoPadding);
    } catch (Exception e) {
        Timber.e(e);
    }
  }
}

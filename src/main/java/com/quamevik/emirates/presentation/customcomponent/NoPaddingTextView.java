package com.quamevik.emirates.presentation.customcomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * TextView with font padding removed, except under a Thai locale, and with top gravity added.
 */
public class NoPaddingTextView extends TextView
{
  private boolean baselineApplied;
  private int     offsetY = 0;
  
  public NoPaddingTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    // Compares only the locale language, so any Thai locale, with or without region or
    // variants, keeps font padding.
    if (!"th".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
      setIncludeFontPadding(false);
    }
    // 0x30 is Gravity.TOP, OR-ed into the existing gravity.
    setGravity(0x30 | getGravity());
  }
  
  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    // Save and restore keep the translate to this view's own drawing.
    paramCanvas.save();
    paramCanvas.translate(0.0F, offsetY);
    super.onDraw(paramCanvas);
    paramCanvas.restore();
  }
  
  @Override
  protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // On the first layout, shift the text by the difference between text size and line height
    // and apply the same amount to the bottom margin.
    if (!baselineApplied)
    {
      baselineApplied = true;
      // For example, text size 40 and line height 47 give -7: the text moves up 7 and the bottom
      // margin shrinks by 7. This is computed only once, so later text size changes do not update
      // it. Other layout param types get only the drawing shift.
      offsetY = ((int)(getTextSize() - getLineHeight()));
      ViewGroup.LayoutParams localLayoutParams = getLayoutParams();
      if ((localLayoutParams instanceof LinearLayout.LayoutParams)) {
        ((LinearLayout.LayoutParams)localLayoutParams).bottomMargin += offsetY;
      } else if ((localLayoutParams instanceof RelativeLayout.LayoutParams)) {
        ((RelativeLayout.LayoutParams)localLayoutParams).bottomMargin += offsetY;
      } else if ((localLayoutParams instanceof FrameLayout.LayoutParams)) {
        ((FrameLayout.LayoutParams)localLayoutParams).bottomMargin += offsetY;
      }
    }
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
  }
}

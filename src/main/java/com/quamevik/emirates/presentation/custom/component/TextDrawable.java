/*
 * Drawable that paints a fixed string at x 0 with a caller-supplied Paint, placing the baseline at
 * the text's measured height moved up by 2dp. The bounds are measured once in the constructor, and
 * alpha and color filter go straight to the same Paint.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class TextDrawable extends Drawable {

  private final Paint mPaint;
  private final String mText;
  private final Rect mTextBounds;
  private Context mContext;
  
  private final int DP_ADJUSTMENT = -2;
  
  public TextDrawable(String text,Paint paint,Context con) {
	  
    this.mText = text;
    this.mPaint = paint;
    this.mTextBounds = new Rect();
    // The caller's Paint is used and changed in place, so anti-aliasing and left alignment also
    // apply wherever else that Paint is used.
    mPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
    mPaint.setAntiAlias(true);
    mPaint.setTextAlign(Paint.Align.LEFT);
    this.mContext = con;

  }

  @Override
  public void draw(Canvas canvas) {

	  // get computed pixels for the dp param
	  float adjustment = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,DP_ADJUSTMENT, mContext.getResources().getDisplayMetrics());
	  
	// Example: bounds 20px tall at density 2 give an adjustment of -4px and a baseline at y 16.
	float heightPosition = (float) mTextBounds.height() + adjustment;
	
	canvas.drawText(mText, 0, heightPosition, mPaint);
    
  }

  @Override
  public void setAlpha(int i) {
    mPaint.setAlpha(i);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    mPaint.setColorFilter(cf);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}

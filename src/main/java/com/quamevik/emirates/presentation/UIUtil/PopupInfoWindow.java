/*
 * Shows a text popover above an anchor view and returns the PopupWindow so the caller can dismiss
 * it. The popup takes focus and closes on outside touches. Its position is set from measured
 * heights when it is shown, then corrected once on the first global layout pass, when the popup's
 * own height is known.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class PopupInfoWindow {

	public static PopupWindow showPopoverInfo(final Context context,
			final View anchorView, String infoText) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View popupView = inflater.inflate(R.layout.popover_text_layout,
				null, false);
		TextView tvInfo = (TextView) popupView
				.findViewById(R.id.popupInfoText);
		// The font is loaded from assets on every call rather than through the TypefaceHelper
		// cache.
		Typeface typeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/" + TypefaceHelper.ROBOTO_REGULAR_FONT);
		tvInfo.setTypeface(typeface);
		tvInfo.setText(infoText);
		final PopupWindow popupWindow = new PopupWindow(popupView,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);

		// A newly created ARGB_8888 bitmap is fully transparent, so the popup gets a background
		// with no visible fill.
		Bitmap bitmapTransparent = Bitmap.createBitmap(1, 1,
				Bitmap.Config.ARGB_8888);

		Drawable backgroundTransparentDrawable = new BitmapDrawable(
				context.getResources(), bitmapTransparent);

		popupWindow.setBackgroundDrawable(backgroundTransparentDrawable);

		// Reposition the popover above the anchor once its size is known
		ViewTreeObserver vto1 = popupView.getViewTreeObserver();
		vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// The tag records that the single correction has been made; without it every later
				// layout pass would move the popup again.
				if (popupView.getTag() == null) {
					popupView.setTag("Updated");

					// The y offset is minus the sum of both heights, which puts the popup's bottom
					// edge on the anchor's top; e.g. a 48 px anchor and a 120 px popup give -168.
					popupWindow.update(anchorView, 0, -1
							* (anchorView.getMeasuredHeight() + popupView
									.getMeasuredHeight()), -1, -1);
				}

			}
		});
		// The popup view has not been laid out yet, so its measured height is normally 0 and this
		// first placement only clears the anchor's height.
		int anchorHeight = anchorView.getMeasuredHeight();
		int popoverHeight = popupView.getMeasuredHeight();

		popupWindow.showAsDropDown(anchorView, 0, -1
				* (popoverHeight + anchorHeight));

		return popupWindow;
	}
}

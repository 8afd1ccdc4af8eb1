/*
 * Static helpers for view IDs, resource lookups, dp-to-pixel conversion, screen height and short
 * toasts. The private constructor and the throwing clone keep the class from being instantiated or
 * copied.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewUtils {

	/**
	 * Holds the next ID to hand out; it starts at 1 because 0 is never returned.
	 */
	final private static AtomicInteger nextGeneratedId = new AtomicInteger(1);

	protected Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	/**
	 * Compare-and-set loop: if another thread changes the counter between the read and the set,
	 * the attempt is retried, so concurrent callers get distinct IDs. Values stay in
	 * 1..0x00FFFFFF; the call that returns 0x00FFFFFF stores 1, so IDs repeat after that many
	 * calls.
	 */
	public static int generateViewId() {
		for (;;) {
			int result = nextGeneratedId.get();

			// aapt-generated IDs have the high byte nonzero; clamp to the range
			// under that.
			int newValue = result + 1;
			if (newValue > 0x00FFFFFF)
				newValue = 1; // Roll over to 1, not 0.
			if (nextGeneratedId.compareAndSet(result, newValue)) {
				return result;
			}
		}
	}

	public static String getStringBy(int resourceId, Context context) {
		return context.getString(resourceId);
	}

	public static int getColorBy(int resourceId, Context context) {
		return context.getResources().getColor(resourceId);
	}

	public static float convertDpToPixels(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Scales by the display density, e.g. 16 dp at density 2.0 gives 32 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				metrics);
	}

	public static Drawable getDrawableBy(int drawableId, Context context) {
		return context.getResources().getDrawable(drawableId);
	}

	public static int getScreenHeightInPx(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		// The size reported may leave out system decorations, so the result can be smaller than
		// the physical screen height.
		display.getSize(size);
		return size.y;
	}
	
	public static float getDimensionInPixels(int dimensionId, Context context) {
		// Returns the dimension already scaled to pixels as an unrounded float.
		return context.getResources().getDimension(dimensionId);
	}
	
	public static void showError(Context context, String text)
	{		
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
	
	private ViewUtils() {
		// there are no instances of this class.
	}
}

/*
 * Shows a non-cancelable dialog built from a title, a message view and up to two buttons, keeping
 * at most one open per instance through the shared dialog field. show2 does all the work, and the
 * other public methods are shortcuts that pass an empty positive title. An empty title or button
 * label means that part is left out.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class PathDirection {


	/**
	 * The last dialog created by show2, or null before the first call; a later show2 closes it if
	 * it is still showing.
	 */
	public HyperlinkTextComponentModelCompanion dialog;

	private Context mContext;

	public PathDirection(Context context){
		mContext = context;
	}

	public final void show2(String title, String message, String btnPosTitle, String btnNegTitle, final DialogInterface.OnClickListener btnClickPosListener, final DialogInterface.OnClickListener btnClickNegListener) {
		HyperlinkTextComponentModelCompanion.Aircraftserializer builder = new HyperlinkTextComponentModelCompanion.Aircraftserializer(new PaddingLayoutComponentModelserializer(mContext, R.style.DialogWithTitle));

		// Only the exact empty string skips the title.
		if (!"".equals(title)){
			builder.setTitle(title);
		}

		// The message is not set as plain text; it goes through
		// getScaleX.deserialize.AlignmentEnd, which builds the view placed in the dialog.
		builder.setView(getScaleX.deserialize.AlignmentEnd(mContext, message));

		if (!"".equals(btnPosTitle)){
			if (btnClickPosListener != null){
				builder.setPositiveButton(btnPosTitle, btnClickPosListener);
			}else{
				// With a label but no listener, the button just dismisses the dialog.
				builder.setPositiveButton(btnPosTitle, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			}
		}

		if (!"".equals(btnNegTitle)){
			if (btnClickNegListener != null){
				builder.setNegativeButton(btnNegTitle, btnClickNegListener);
			}else{
				builder.setNegativeButton(btnNegTitle, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			}
		}


		// Closes the earlier dialog first, so repeated calls replace it instead of stacking
		// dialogs.
		if (dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}

		dialog = builder.create();
		dialog.show();
		// Set after show(), so back presses and outside taps do not close this dialog.
		dialog.setCancelable(false);
		// With no positive label, the view reached through
		// systemEventsInitServiceComplete.onServiceDiscovered is hidden (GONE); otherwise it is
		// made visible.
		if ("".equals(btnPosTitle)){
			dialog.systemEventsInitServiceComplete.onServiceDiscovered.setVisibility(View.GONE);
		}else{
			dialog.systemEventsInitServiceComplete.onServiceDiscovered.setVisibility(View.VISIBLE);
		}
	}

	public final void showWithListener(String message, String btnNegTitle, DialogInterface.OnClickListener clickListener) {
		show2("", message, "", btnNegTitle, null, clickListener);
	}

	public final void showWithTitleAndListener(String title, String message, String btnNegTitle, DialogInterface.OnClickListener clickListener) {
		show2(title, message, "", btnNegTitle, null, clickListener);
	}

	public final void ButtonTextComponentModelCompanion(String message, String btnNegTitle) {
		show2("", message, "", btnNegTitle, null, null);
	}

	/**
	 * A null message shows nothing and leaves any open dialog as it is.
	 */
	public final void serialize(String title, String message, String btnNegTitle) {
		if (message != null){
			show2(title, message, "", btnNegTitle, null, null);
		}
	}
}

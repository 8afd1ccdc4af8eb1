/*
 * Shows a fixed information screen about bassinet and accessible seats, built from an inflated
 * layout. Once inflation finishes, onFinishInflate finds the action bar and four text views by id.
 * It sets the bar to show only a close button titled "Info" and writes fixed English text into the
 * text views. Tapping close runs the hosting Activity's back handling.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc.seatinfo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

public class SeatInfoView extends RelativeLayout {

	/**
	 * The accept button is hidden, so only onCloseButtonTouched does anything. It casts the
	 * context to Activity, so the view must be inflated with an Activity context or a
	 * ClassCastException follows.
	 */
	private ActionBarAcceptClose.Listener backListener = new ActionBarAcceptClose.Listener() {

		@Override
		public void onAcceptButtonTouched() {
		}

		@Override
		public void onCloseButtonTouched() {
			((Activity) getContext()).onBackPressed();
		}
	};

	private TextView bassinetTitle;
	private TextView bassinetDescription;
	private TextView accessibleSeatTitle;
	private TextView accessibleSeatDescription;

	public SeatInfoView(final Context context) {
		super(context);

	}

	public SeatInfoView(final Context context, final AttributeSet attrs) {
		super(context, attrs);

	}

	public SeatInfoView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

	}

	/**
	 * Children exist only after inflation completes, so the lookups run here rather than in the
	 * constructors. If an id is missing from the layout, findViewById returns null and the next
	 * call on that view throws.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
        
        ActionBarAcceptClose actionBar = (ActionBarAcceptClose) this.findViewById(R.id.seat_info_view_actionBar);
        actionBar.setAcceptButtonVisibility(false);
        actionBar.setCloseButtonVisibility(true);
        actionBar.setTitle("Info");
        actionBar.setListener(backListener);
		
		this.bassinetTitle = (TextView) this.findViewById(R.id.txv_bassinate_info_title);
		this.bassinetDescription = (TextView) this.findViewById(R.id.txv_bassinate_description);
		this.accessibleSeatTitle = (TextView) this.findViewById(R.id.txv_accessible_seat_info_title);
		this.accessibleSeatDescription = (TextView) this.findViewById(R.id.txv_accessible_seat_info_description);

		this.bassinetTitle.setText("Bassinet seats information");
		this.bassinetDescription.setText("Lorum ispum , Lorum ispum");
		this.accessibleSeatTitle.setText("Accessible seats information");
		this.accessibleSeatDescription.setText("Lorum ispum , Lorum ispum,Lorum ispum , Lorum ispum, Lorum ispum , Lorum ispum, Lorum ispum , Lorum ispum");

	}

}

/*
 * Action bar layout with a title, a close button and a menu button, each with a separator, that
 * forwards button presses to a Listener set by its owner. Views are found by id on each use. Once
 * inflation finishes, initialise attaches guarded click handlers and the title font. The
 * make*Actionbar methods and visibility setters toggle the buttons between visible and invisible
 * and then realign the title from the close button's state.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;

public class ActionBarMenuClose extends RelativeLayout {
	public interface Listener {
		public void onMenuButtonTouched(ActionBarMenuClose menuCloseActionbar);

		public void onCloseButtonTouched(ActionBarMenuClose menuCloseActionbar);
	}

	private Listener listener;

	public ActionBarMenuClose(Context context) {
		super(context);
	}

	public ActionBarMenuClose(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ActionBarMenuClose(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The children must exist before they can be wired, so setup waits for inflation to finish. A
	 * missing child id makes initialise throw on a null view.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initialise();
	}

	private void initialise() {
		getCloseButton().setOnClickListener(onCloseClickListener);
		getMenuButton().setOnClickListener(onAcceptClickListener);
		TypefaceHelper.applyFont(getContext(),
				TypefaceHelper.EmiratesFonts.EMIRATES_MEDIUM, getTitleView());
	}

	public void setListener(Listener listener) {
		ActionBarMenuClose.this.listener = listener;
	}

	/**
	 * The base class flag blocks re-entry from the moment the press starts. enableView at the end
	 * reopens it. The listener is only called while the button is visible and a listener is set.
	 */
	public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onCloseClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View v){
			if (v.getVisibility() == View.VISIBLE && listener != null) {
				listener.onCloseButtonTouched(ActionBarMenuClose.this);
			}
			enableView();
		}

	};

	/**
	 * Despite its name, this handler is attached to the menu button and reports
	 * onMenuButtonTouched.
	 */
	public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onAcceptClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View v) {
			if (v.getVisibility() == View.VISIBLE && listener != null) {
				listener.onMenuButtonTouched(ActionBarMenuClose.this);
			}
			enableView();
		}

	};

	public void setMenuButtonVisibility(boolean isVisible) {
		// INVISIBLE keeps the button's and separator's space in the layout instead of removing it.
		final int menuButtonVisibility = isVisible ? View.VISIBLE
				: View.INVISIBLE;
		getMenuButton().setVisibility(menuButtonVisibility);
		getAcceptButtonSeparator().setVisibility(menuButtonVisibility);
		fixGravity();
	}

	public void setCloseButtonVisibility(boolean isVisible) {
		final int closeButtonVisibility = isVisible ? View.VISIBLE
				: View.INVISIBLE;
		getCloseButton().setVisibility(closeButtonVisibility);
		getCloseButtonSeparator().setVisibility(closeButtonVisibility);
		fixGravity();
	}

	public void setTitle(int titleId) {
		getTitleView().setText(titleId);
	}

	public void setTitleColor(int color) {
		getTitleView().setTextColor(color);
	}

	public void setTitle(String text) {
		getTitleView().setText(text);
	}

	private TextView getTitleView() {
		return (TextView) findViewById(R.id.actionbar_menu_close_title);
	}

	private ImageButton getCloseButton() {
		return (ImageButton) findViewById(R.id.actionbar_menu_close_closebutton);
	}

	private View getCloseButtonSeparator() {
		return findViewById(R.id.actionbar_menu_close_closeseparator);
	}

	private ImageButton getMenuButton() {
		return (ImageButton) findViewById(R.id.actionbar_menu_close_menu_button);
	}

	private View getAcceptButtonSeparator() {
		return findViewById(R.id.actionbar_menu_close_bottom_separator);
	}

	/**
	 * Both buttons end up visible, so the title is left-aligned.
	 */
	public void makeMenuCloseActionbar() {
		setMenuButtonVisibility(true);
		setCloseButtonVisibility(true);
		fixGravity();
	}

	public void makeMenuActionbar() {
		setCloseButtonVisibility(false);
		setMenuButtonVisibility(true);
		fixGravity();
	}

	public void makeTitleActionbar() {
		setCloseButtonVisibility(false);
		setMenuButtonVisibility(false);
		fixGravity();
	}

	/**
	 * Alignment depends on the close button alone. For example, makeMenuActionbar hides close, so
	 * the title is centred while the menu button still shows.
	 */
	private void fixGravity() {
		if (getCloseButton().getVisibility() == VISIBLE) {
			getTitleView().setGravity(Gravity.LEFT);
		} else {
			getTitleView().setGravity(Gravity.CENTER);
		}
	}
}

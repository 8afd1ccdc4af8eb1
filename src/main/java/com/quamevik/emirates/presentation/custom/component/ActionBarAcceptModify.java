/*
 * Action bar layout with a title, a close button and an accept button, each button paired with a
 * separator, that reports button presses to a Listener set by its owner. Child views are looked up
 * by id on every use, so the inflated layout must contain all of them. After inflation, initialise
 * attaches the click handlers and the title font. The make*Actionbar methods and visibility
 * setters switch the buttons between visible and invisible and then re-align the title.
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

public class ActionBarAcceptModify extends RelativeLayout {
	public interface Listener {
		public void onAcceptButtonTouched(ActionBarAcceptModify modifyActionbar);

		public void onCloseButtonTouched(ActionBarAcceptModify modifyActionbar);
	}

	private Listener listener;

	public ActionBarAcceptModify(Context context) {
		super(context);
	}

	public ActionBarAcceptModify(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ActionBarAcceptModify(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The child views can only be found by id once inflation has finished, so the click handlers
	 * are attached here rather than in the constructors. Without those children, findViewById
	 * returns null and initialise throws.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initialise();
	}

	private void initialise() {
		getCloseButton().setOnClickListener(onCloseClickListener);
		getAcceptButton().setOnClickListener(onAcceptClickListener);
		TypefaceHelper.applyFont(getContext(),
				TypefaceHelper.EmiratesFonts.EMIRATES_MEDIUM, getTitleView());
	}

	public void setListener(Listener listener) {
		ActionBarAcceptModify.this.listener = listener;
	}

	/**
	 * The base class sets its in-process flag before calling onViewClick, so a second press is
	 * ignored until enableView runs at the end. The callback is skipped when the button is not
	 * visible or no listener has been set.
	 */
	public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onCloseClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View v){
			if (v.getVisibility() == View.VISIBLE && listener != null) {
				listener.onCloseButtonTouched(ActionBarAcceptModify.this);
			}
			enableView();
		}

	};

	public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onAcceptClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View v) {
			if (v.getVisibility() == View.VISIBLE && listener != null) {
				listener.onAcceptButtonTouched(ActionBarAcceptModify.this);
			}
			enableView();
		}

	};

	public void setAcceptButtonVisibility(boolean isVisible) {
		// INVISIBLE, not GONE, so the hidden button and its separator keep their space in the
		// layout.
		final int acceptVisibility = isVisible ? View.VISIBLE : View.INVISIBLE;
		getAcceptButton().setVisibility(acceptVisibility);
		getAcceptButtonSeparator().setVisibility(acceptVisibility);
		fixGravity();
	}

	public void setCloseButtonVisibility(boolean isVisible) {
		final int modifyVisibility = isVisible ? View.VISIBLE : View.INVISIBLE;
		getCloseButton().setVisibility(modifyVisibility);
		getCloseButtonSeparator().setVisibility(modifyVisibility);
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
		return (TextView) findViewById(R.id.actionbar_acceptclose_title);
	}

	public View getCloseButton() {
		return findViewById(R.id.actionbar_acceptclose_modifybutton);
	}

	public void setEnableAcceptButton(boolean isEnabled) {
		getAcceptButton().setEnabled(isEnabled);
	}

	private View getCloseButtonSeparator() {
		return findViewById(R.id.actionbar_acceptclose_closeseparator);
	}

	private ImageButton getAcceptButton() {
		return (ImageButton) findViewById(R.id.actionbar_acceptclose_acceptbutton);
	}

	private View getAcceptButtonSeparator() {
		return findViewById(R.id.actionbar_acceptclose_acceptseparator);
	}

	/**
	 * For example, this leaves close VISIBLE and accept INVISIBLE, so fixGravity left-aligns the
	 * title.
	 */
	public void makeCloseActionbar() {
		setAcceptButtonVisibility(false);
		setCloseButtonVisibility(true);
		fixGravity();
	}

	public void makeAcceptActionbar() {
		setCloseButtonVisibility(false);
		setAcceptButtonVisibility(true);
		fixGravity();
	}

	public void makeTitleActionbar() {
		setCloseButtonVisibility(false);
		setAcceptButtonVisibility(false);
		fixGravity();
	}

	/**
	 * Only the close button decides alignment: the title is left-aligned while close is visible
	 * and centred otherwise. So makeAcceptActionbar centres the title even though the accept
	 * button shows.
	 */
	private void fixGravity() {
		if (getCloseButton().getVisibility() == VISIBLE) {
			getTitleView().setGravity(Gravity.LEFT);
		} else {
			getTitleView().setGravity(Gravity.CENTER);
		}
	}

}

/*
 * Builds alert dialogs on a custom layout: the overridden builder methods fill and reveal the
 * layout's own title, message, list and button views instead of the platform's. Button clicks and
 * list clicks come back to this builder. It calls the listener stored by the matching setter,
 * passing the dialog saved by create(), and then dismisses that dialog. create() must therefore
 * run, directly or through show(), before any click, because the handlers use the dialog it
 * stores.
 */
package com.quamevik.emirates.presentation.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;

public class GenericDialogBuilder extends AlertDialog.Builder implements AdapterView.OnItemClickListener {

	private final Context mContext;
	private DialogInterface.OnClickListener mPositiveBtnClick;
	private DialogInterface.OnClickListener mNegativeBtnClick;
	private DialogInterface.OnClickListener mOnItemClickListner;
	private AlertDialog mAlertDialog;

	private LinearLayout topPanel;
	private TextView mTitle;
	private TextView mMessage;
	private Button mPositiveBtn;
	private Button mNegativeBtn;
	private ListView mActionList;
	private ScrollView mScrollView;
	private View mBtnPanel;
	private View mBtnDevider;

	public GenericDialogBuilder(Context context) {
		super(context);
		mContext = context;

		// Views are looked up once here and kept, so every setter edits the same inflated layout
		// that is passed to setView.
		View view = View.inflate(mContext, R.layout.dialog_custom_alert, null);

		mTitle = (TextView) view.findViewById(com.jumio.mobile.sdk.R.id.alertTitle);
		mMessage = (TextView) view.findViewById(R.id.message);
		mActionList = (ListView) view.findViewById(R.id.action_list);
		// Routes list row clicks to onItemClick below.
		mActionList.setOnItemClickListener(this);
		mScrollView = (ScrollView) view.findViewById(com.jumio.mobile.sdk.R.id.scrollView);
		mBtnDevider = view.findViewById(R.id.button_divider);
		mBtnPanel = view.findViewById(com.jumio.mobile.sdk.R.id.customPanel);
		mPositiveBtn = (Button) view.findViewById(R.id.positiveButton);
		mNegativeBtn = (Button) view.findViewById(R.id.negativeButton);
		topPanel = (LinearLayout) view.findViewById(com.jumio.mobile.sdk.R.id.topPanel);
		setView(view);
	}

	@Override
	public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
		mPositiveBtn.setText(text);
		// The button is shown even with a null listener; a click then only dismisses the dialog.
		setPositiveBtn(listener);
		return this;
	}

	@Override
	public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
		// A null listener or empty text hides the negative button and its divider, rather than
		// showing a button with no action.
		if(listener == null || text == null || StringUtils.isEmpty(text.toString())) {
		 	mNegativeBtn.setVisibility(View.GONE);
			mBtnDevider.setVisibility(View.GONE);
        } else {
            mNegativeBtn.setText(text);
            setNegativeBtn(listener);
        }
		return this;
	}

	@Override
	public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
		// Only a null listener hides the button here; the text id is not checked.
		if(listener == null) {
			mNegativeBtn.setVisibility(View.GONE);
			mBtnDevider.setVisibility(View.GONE);
		} else {
			mNegativeBtn.setText(textId);
			setNegativeBtn(listener);
		}
		return this;
	}

	@Override
	public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
		mPositiveBtn.setText(textId);
		setPositiveBtn(listener);
		return this;
	}

	private void setPositiveBtn(DialogInterface.OnClickListener listener) {
		mPositiveBtnClick = listener;
		mBtnPanel.setVisibility(View.VISIBLE);
		mPositiveBtn.setVisibility(View.VISIBLE);
		// Both buttons share one click listener, which tells them apart by view id.
		mPositiveBtn.setOnClickListener(mOnClickListener);
	}

	private void setNegativeBtn(DialogInterface.OnClickListener listener) {
		mNegativeBtnClick = listener;
		mBtnPanel.setVisibility(View.VISIBLE);
		mNegativeBtn.setVisibility(View.VISIBLE);
		mNegativeBtn.setOnClickListener(mOnClickListener);
	}

	@Override
	public GenericDialogBuilder setTitle(int title) {
		topPanel.setVisibility(View.VISIBLE);
		mTitle.setText(title);
		return this;
	}

	@Override
	public GenericDialogBuilder setTitle(CharSequence title) {

		// A null title hides the whole title panel.
		if(title != null) {
			topPanel.setVisibility(View.VISIBLE);
			mTitle.setText(title);
		} else {
			topPanel.setVisibility(View.GONE);
		}

		return this;
	}

	@Override
	public GenericDialogBuilder setMessage(int messageId) {
		// A message and an item list are shown one at a time: setMessage hides the list, and
		// setItems hides the scroll view.
		mActionList.setVisibility(View.GONE);
		mMessage.setText(messageId);
		return this;
	}

    @Override
	public GenericDialogBuilder setMessage(CharSequence message) {
		mActionList.setVisibility(View.GONE);
		mMessage.setText(message);
		return this;
	}

    @Override
	public AlertDialog.Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
		// Rows use generic_dialog_item and show each item's text, and the listener receives the
		// tapped position as its which argument.
		mScrollView.setVisibility(View.GONE);
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getContext(), R.layout.generic_dialog_item, items);
		mActionList.setAdapter(adapter);
		mOnItemClickListner = listener;
		return this;
	}

	@Override
	public AlertDialog create() {
		// Stored so the click handlers can pass it to listeners and dismiss it.
		mAlertDialog = super.create();
		return mAlertDialog;
	}

	public OnClickListener mOnClickListener = new OnClickListener() {
		@Override
		public void onViewClick(View v) {
			switch (v.getId()) {
				case R.id.negativeButton:
					if(mNegativeBtnClick != null)
						mNegativeBtnClick.onClick(mAlertDialog, AlertDialog.BUTTON_NEGATIVE);
					break;
				case R.id.positiveButton:
					if(mPositiveBtnClick != null)
						mPositiveBtnClick.onClick(mAlertDialog, AlertDialog.BUTTON_POSITIVE);
					break;
			}
			// A click on either button dismisses the dialog after that button's listener, if any,
			// has run.
			mAlertDialog.dismiss();
			enableView();
		}
	};

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Without an item listener, a row tap neither calls back nor dismisses the dialog.
		if (mOnItemClickListner != null) {
			mOnItemClickListner.onClick(mAlertDialog, position);
			mAlertDialog.dismiss();
		}
	}
}

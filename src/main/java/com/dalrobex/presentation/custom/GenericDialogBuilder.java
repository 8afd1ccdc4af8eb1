/*
 * AlertDialog builder that draws its title, message, item list and buttons into one inflated
 * custom layout instead of the standard dialog parts. Each setter override updates those views and
 * keeps the caller's listener in a field. Button and item clicks then call that listener with
 * mAlertDialog and dismiss it. mAlertDialog is set only in create(), so create() must run before
 * any click reaches these handlers.
 */
package com.dalrobex.presentation.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.utils.DebounceClickListener;
import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.ek.android.R;

import org.apache.commons.lang3.StringUtils;

/**
 * A simple wrapper over {@link AlertDialog.Builder} to provide a customized view for generic dialog.
 */
public class GenericDialogBuilder extends AlertDialog.Builder implements AdapterView.OnItemClickListener {

    /**
     * Each item row gets this prefix plus its position as content description, for example
     * "CONTENT_DESC_ITEM_2".
     */
    private static final String CONTENT_DESC_ITEM = "CONTENT_DESC_ITEM_";
    private final Context mContext;

    private DialogInterface.OnClickListener mPositiveBtnClick;

    private DialogInterface.OnClickListener mNegativeBtnClick;

    private DialogInterface.OnClickListener mOnItemClickListner;

    private AlertDialog mAlertDialog;

    private TextView mTitle;

    private TextView mMessage;

    private ListView mActionList;

    private ScrollView mScrollView;

    private Button mPositiveBtn;

    private Button mNegativeBtn;

    private View mBtnDevider;

    private View mBtnPanel;

    private LinearLayout topPanel;

    public GenericDialogBuilder(Context context) {
        super(context);
        mContext = context;
        // Inflated with no parent; setView hands the whole layout to the dialog.
        View v = View.inflate(context, R.layout.dialog_custom_alert, null);

        mTitle = (TextView) v.findViewById(R.id.alertTitle);
        mMessage = (TextView) v.findViewById(R.id.message);
        mActionList = (ListView) v.findViewById(R.id.action_list);
        // List clicks go to this class's onItemClick, which forwards them to the listener from
        // setItems.
        mActionList.setOnItemClickListener(this);
        mScrollView = (ScrollView) v.findViewById(R.id.scrollView);
        mBtnDevider = v.findViewById(R.id.button_divider);
        mBtnPanel = v.findViewById(R.id.customPanel);
        mPositiveBtn = (Button) v.findViewById(R.id.positiveButton);
        mNegativeBtn = (Button) v.findViewById(R.id.negativeButton);
        topPanel = (LinearLayout) v.findViewById(R.id.topPanel);

        setView(v);
    }

    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mPositiveBtn.setText(text);
        setPositiveBtn(listener);
        return this;
    }


    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {

        // A null listener, null text or empty text hides both the negative button and the divider,
        // so the dialog shows a single button.
        if (listener == null || text == null || StringUtils.isEmpty(text.toString())) {
            mNegativeBtn.setVisibility(View.GONE);
            mBtnDevider.setVisibility(View.GONE);
            return this;
        }
        mNegativeBtn.setText(text);
        setNegativeBtn(listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        // Only a null listener hides the button here; the resource id is not checked.
        if (listener == null) {
            mNegativeBtn.setVisibility(View.GONE);
            mBtnDevider.setVisibility(View.GONE);
            return this;
        }
        mNegativeBtn.setText(textId);
        setNegativeBtn(listener);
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
        // Showing either button also shows the button panel that holds both.
        mBtnPanel.setVisibility(View.VISIBLE);
        mPositiveBtn.setVisibility(View.VISIBLE);
        // Both buttons share one debounced handler, which tells them apart by view id.
        mPositiveBtn.setOnClickListener(mOnClickListener);
    }

    private void setNegativeBtn(DialogInterface.OnClickListener listener) {
        mNegativeBtnClick = listener;
        mBtnPanel.setVisibility(View.VISIBLE);
        mNegativeBtn.setVisibility(View.VISIBLE);
        mNegativeBtn.setOnClickListener(mOnClickListener);
    }


    @Override
    public GenericDialogBuilder setTitle(int titleId) {

        topPanel.setVisibility(View.VISIBLE);
        mTitle.setText(titleId);

        return this;
    }

    @Override
    public GenericDialogBuilder setTitle(CharSequence title) {
        // A null title hides the whole top panel instead of leaving a blank title row.
        if (title != null) {
            topPanel.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        } else {
            topPanel.setVisibility(View.GONE);
        }

        return this;
    }


    @Override
    public GenericDialogBuilder setMessage(int messageId) {
        // Setting a message hides the item list, and setItems hides the message scroll view, so
        // the last of these two calls decides what is shown.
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

        mScrollView.setVisibility(View.GONE);
        ArrayAdapter<CharSequence> mAdapter = new ArrayAdapter<CharSequence>(getContext(), R.layout.generic_dialog_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View itemView = super.getView(position, convertView, parent);
                // Gives each row a content description based on its position.
                ContentDescriptionHelper.setContentDescription(itemView, CONTENT_DESC_ITEM + position);
                return itemView;
            }
        };
        mActionList.setAdapter(mAdapter);
        mOnItemClickListner = listener;
        return this;
    }

    @Override
    public AlertDialog create() {
        // Stored so the click handlers can pass this dialog to the listeners and dismiss it.
        mAlertDialog = super.create();
        return mAlertDialog;
    }


    private final DebounceClickListener mOnClickListener = new DebounceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                switch (view.getId()) {
                    case R.id.positiveButton:
                        if (mPositiveBtnClick != null) {
                            mPositiveBtnClick.onClick(mAlertDialog, AlertDialog.BUTTON_POSITIVE);
                        }
                        break;

                    case R.id.negativeButton:
                        if (mNegativeBtnClick != null) {
                            mNegativeBtnClick.onClick(mAlertDialog, AlertDialog.BUTTON_NEGATIVE);
                        }
                        break;
                }
                // The dialog is dismissed after either button, even when that button has no
                // listener.
                mAlertDialog.dismiss();
            } finally {
                Callback.onClick_exit();
            }
        }
    });

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Callback.onItemClick_enter(view, position);
        try {
            // An item click dismisses the dialog only when a listener was set. The item position
            // is passed as the which argument.
            if (mOnItemClickListner != null) {
                mOnItemClickListner.onClick(mAlertDialog, position);
                mAlertDialog.dismiss();
            }
        } finally {
            Callback.onItemClick_exit();
        }
    }
}

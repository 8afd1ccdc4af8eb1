/*
 * Wraps the inflated guest layout. It finds the title bar, close button, content text and join
 * button once, and offers setters that the controller calls to fill them. Close and join touches
 * go to a single Listener, which stays null until setViewListener; both handlers check for null,
 * so touches before then are dropped. The join button uses the custom OnClickListener, which
 * enableClickForJoin switches back on through enableView.
 */
package com.quamevik.emirates.presentation.myaccount.guestmore;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;

class MyAccountGuestMoreView {

    interface Listener {
        void onCloseButtonTouched();
        void onJoinButtonTouched();
    }

    private final ViewGroup mRootView;
    private final ViewGroup mActionTitleBar;
    private final TextView mActionTitleText;
    private final ImageButton mCloseButton;
    private final TextView mTextContent;

    private Listener mViewListener;
    private Button mJoinButton;

    MyAccountGuestMoreView(ViewGroup rootView) {
		mRootView = rootView;
        mActionTitleBar = (ViewGroup) rootView.findViewById(R.id.action_header);
        mActionTitleText = (TextView) mActionTitleBar.findViewById(R.id.actionbar_acceptclose_title);
        mCloseButton = (ImageButton) mActionTitleBar.findViewById(R.id.actionbar_acceptclose_closebutton);
        mTextContent = (TextView) rootView.findViewById(R.id.my_account_guest_content);

        mJoinButton = (Button) rootView.findViewById(R.id.login_button_join);
		// Registered early so the close button already has a handler; it acts only once a listener
		// is set.
		initHandleCloseButton();
	}

    void setViewListener(Listener viewListener) {
        mViewListener = viewListener;
        // Registering again is harmless: the handler reads mViewListener at click time, not when
        // it is registered.
        initHandleCloseButton();
	}

	private void initHandleCloseButton() {

		this.mCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if (mViewListener != null) {
                    mViewListener.onCloseButtonTouched();
				}
			}
		});
	}

    public void initHandleJoinButton(String btn_join_label) {
        mJoinButton.setText(btn_join_label);
        // mOnClickListener is a field initializer, so it already exists here even though it is
        // declared below.
        mJoinButton.setOnClickListener(mOnClickListener);
	}

    Context getContext() {
        return mRootView.getContext();
	}

    public void initActionTitleBar(String title) {
        mActionTitleText.setText(title);
		// Hides the accept button and its separator and shows the bottom separator, which leaves a
		// close-only bar.
		this.mActionTitleBar.findViewById(R.id.actionbar_acceptclose_acceptbutton).setVisibility(View.GONE);
		this.mActionTitleBar.findViewById(R.id.actionbar_acceptclose_acceptseparator).setVisibility(View.GONE);
        this.mActionTitleBar.findViewById(R.id.actionbar_acceptclose_bottomseparator).setVisibility(View.VISIBLE);

        this.mCloseButton.setVisibility(View.VISIBLE);
	}

    void updateContentAs(String content) {
        // Html.fromHtml turns the template's tags and the inserted texts into styled text.
        this.mTextContent.setText(Html.fromHtml(content));
	}

    public void enableClickForJoin() {
        this.mOnClickListener.enableView();
    }

    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onViewClick(View v) {
            if (mViewListener != null) {
                mViewListener.onJoinButtonTouched();
            }
        }
    };
}

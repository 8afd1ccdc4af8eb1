/*
 * Search bar layout with a text box and a clear button. The constructors inflate nothing, so
 * initView must run before any other method; otherwise the box and button fields are still null.
 * Each text change goes through onTextChanged, which shows the clear button only while text is
 * present and forwards the text to the registered onSearchText listener. Clearing sets the text to
 * null, which fires onTextChanged again with empty text, so the listener is also told about the
 * clear.
 */
package com.dalrobex.presentation.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.utils.DebounceClickListener;
import com.dalrobex.base.utils.EmiratesLocationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.common.EkUtility;

import io.reactivex.disposables.CompositeDisposable;

public class EkSearchView extends RelativeLayout implements TextWatcher {
    protected EmiratesLocationProvider emiratesLocationProvider;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private EditText mEtSearchBox = null;
    private ImageView mBtClear = null;
    /**
     * Wrapped in DebounceClickListener. This handler clears the box when the clear button's id is
     * clicked.
     */
    DebounceClickListener mOnClickListener = new DebounceClickListener(new View.OnClickListener() {
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                switch (view.getId()) {
                    case R.id.ek_search_clear: {
                          mEtSearchBox.setText(null);
                          mBtClear.setVisibility(GONE);
                    }
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    });
    /**
     * Optional listener; while it is null, text changes only update the clear button.
     */
    private onSearchText mSearchText = null;

    public EkSearchView(Context context) {
        super(context);
    }

    public EkSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public EkSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        // Inflates the layout into this view, so the ids looked up below exist only after this
        // call.
        inflate(getContext(), R.layout.ek_search_view, this);
        emiratesLocationProvider = new EmiratesLocationProvider(getContext());

        mEtSearchBox = findViewById(R.id.ek_search_et_box);
        mEtSearchBox.addTextChangedListener(this);
        // Posted so it runs after the view is attached. Focus moves to the next focusable view
        // below the box, if there is one.
        mEtSearchBox.post(() -> {
            View v = mEtSearchBox.focusSearch(View.FOCUS_DOWN);
            if (v != null) {
                v.requestFocus();
            }

        });
        mBtClear = findViewById(R.id.ek_search_clear);
        mBtClear.setVisibility(GONE);
        // Returning true consumes every touch, so the clear happens on the first touch event, not
        // on a full click.
        mBtClear.setOnTouchListener((view, motionEvent) ->
        {
            mEtSearchBox.setText(null);
            mBtClear.setVisibility(GONE);
            return true;
        });

        // The keyboard's action key is labelled with EkUtility.IME_ACTION_DONE and set to the Done
        // action.
        setImeActionLabel(EkUtility.IME_ACTION_DONE, EditorInfo.IME_ACTION_DONE);
    }

    public void setImeActionLabel(CharSequence label, int actionId) {
        mEtSearchBox.setImeActionLabel(label, actionId);
        // The action id is also set as the IME options, so the key performs that same action.
        mEtSearchBox.setImeOptions(actionId);
    }


    /**
     * disable 'My Location' view by setting the search box's right margin
     */
    public void disableMyLocationView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEtSearchBox.getLayoutParams();
        // The search box's right margin is set to the text field margin dimension, and
        // requestLayout applies it.
        layoutParams.rightMargin = getResources().getDimensionPixelOffset(com.dalrobex.userinterface.R.dimen.margin_text_field);
        mEtSearchBox.requestLayout();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // An empty box hides the clear button; any character shows it.
        mBtClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        if (mSearchText != null) {
            mSearchText.onTextSearch(s);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * set search hint
     *
     * @param hintText - search hint
     */
    public void setHintText(String hintText) {
        mEtSearchBox.setHint(hintText);
    }

    public void dispose() {
        // Clears the disposables held in compositeDisposable.
        compositeDisposable.clear();
    }


    public void setOnSearchListener(onSearchText mSearchText) {
        this.mSearchText = mSearchText;
    }

 

    /**
     * Receives the full current text after every change, including the empty text after a clear.
     */
    public interface onSearchText {
        void onTextSearch(CharSequence s);
    }
}

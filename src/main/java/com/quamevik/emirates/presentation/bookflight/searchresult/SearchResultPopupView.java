/*
 * Wraps a close-and-menu action bar inside a LinearLayout and forwards its two button taps to a
 * single SearchResultPopupListener supplied from outside. The action bar is looked up and
 * configured in onFinishInflate, so setTitle works only after the layout has been inflated. Close
 * taps that arrive before setViewListener has been called are ignored.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jumio.mobile.sdk.R;
import com.quamevik.emirates.presentation.custom.component.ActionBarMenuClose;

public class SearchResultPopupView extends LinearLayout {
    
    public interface SearchResultPopupListener {
        void onCloseButtonTouched();
        
        void onMenuButtonTouched();
    }
    
    private ActionBarMenuClose mActionBar;
    
    private SearchResultPopupListener mViewListener;
    
    public SearchResultPopupView(Context context) {
        super(context);
    }
    
    public SearchResultPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public SearchResultPopupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mActionBar = (ActionBarMenuClose) findViewById(R.id.action_bar);
        mActionBar.makeMenuCloseActionbar();
        mActionBar.setListener(actionBarListener);
    }
    
    /**
     * Kept as a field so the same instance is handed to the action bar in onFinishInflate; it
     * turns the bar's callbacks, which carry the bar itself, into the argument-free listener
     * methods.
     */
    private ActionBarMenuClose.Listener actionBarListener = new ActionBarMenuClose.Listener() {
        
        @Override
        public void onCloseButtonTouched(ActionBarMenuClose menuCloseActionBar) {
            if (mViewListener != null) {
                mViewListener.onCloseButtonTouched();
            }
        }
        
        @Override
        public void onMenuButtonTouched(ActionBarMenuClose menuCloseActionBar) {
            mViewListener.onMenuButtonTouched();
        }
        
    };
    
    public void setViewListener(SearchResultPopupListener listener) {
        mViewListener = listener;
    }
    
    public void setTitle(String title) {
        mActionBar.setTitle(title);
    }
}

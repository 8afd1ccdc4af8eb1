/*
 * Hosts the picker screen's list, search box and action bar, and forwards their events to one
 * Listener. initialize must run once after the child views exist, because it looks them up by id,
 * caches the list and the search box, and attaches the internal listeners. setTitleAndHint,
 * enableLocatorIcon and dispose depend on those cached references, while the other list methods
 * look the list up by id on every call. Search text changes and close taps reach mViewListener,
 * and accept taps are ignored.
 */
package com.dalrobex.presentation.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.EkSearchView;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.ListSelectionView;
import com.google.common.base.Preconditions;

public class PickerView extends LinearLayout
{

    private ListSelectionView mListSelectionViewComponent;
    private EkSearchView      mSearchBox;

    private Listener          mViewListener;

    public PickerView(Context context)
    {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void initialize(TranslationProvider translationProvider)
    {
        // findViewById returns null until the layout's children are attached, so calling
        // initialize any earlier fails on the next line.
        mListSelectionViewComponent = (ListSelectionView) findViewById(R.id.list_selection);
        // The dimension is converted to an int pixel value by truncation.
        mListSelectionViewComponent.setRightHeaderPadding((int) getContext().getResources().getDimension(R.dimen.activity_horizontal_margin));
        mListSelectionViewComponent.setListener(listSelectionListener);

        mSearchBox = (EkSearchView) findViewById(R.id.list_selection_searchview);
        mSearchBox.initView();
        getActionBar().initialize(translationProvider);
        getActionBar().makeCloseActionbar();
        getActionBar().setListener(actionBarListener);
    }

    public void hideSearchBox()
    {
        // Guarded so this is a no-op before initialize has cached the search box.
        if (mSearchBox != null)
        {
            mSearchBox.setVisibility(View.GONE);
        }
    }

    private ActionBarAcceptClose getActionBar()
    {
        return (ActionBarAcceptClose) findViewById(R.id.action_bar);
    }

    private ListSelectionView getListSelection()
    {
        return (ListSelectionView) findViewById(R.id.list_selection);
    }

    private ListSelectionView.Listener listSelectionListener = new ListSelectionView.Listener()
    {
        @Override
        public void onSearchTextChanged(String newText)
        {
            // Events that arrive before setViewListener has been called are dropped.
            if (mViewListener != null)
            {
                mViewListener.onSearchTextChanged(newText);
            }
        }
    };

    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener()
    {
        @Override
        public void onAcceptButtonTouched()
        {
        }

        @Override
        public void onCloseButtonTouched()
        {
            if (mViewListener != null)
            {
                mViewListener.onCloseButtonTouched();
            }
        }
    };

    public interface Listener
    {
        void onCloseButtonTouched();

        void onSearchTextChanged(String newText);
    }

    public void setViewListener(Listener listener)
    {
        // A null listener throws NullPointerException, so the listener cannot be cleared through
        // this method.
        Preconditions.checkNotNull(listener, "View listener cannot be null");
        mViewListener = listener;
    }

    public void setListViewAdapter(PickerListAdapter adapter)
    {
        getListSelection().setListAdapter(adapter);
    }

    public void hideScrollBar()
    {
        getListSelection().hideScrollbar();
    }

    public void moveToSelectedPosition(int position)
    {
        getListSelection().setSelectionFromTop(position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener)
    {
        getListSelection().setOnItemClickListener(onItemClickListener);
    }

    public void setTitleAndHint(String title, String hint)
    {
        // Both strings must be non-empty. If either is null or empty, neither the title nor the
        // hint changes.
        if (title != null
                && title.length() > 0
                && hint != null
                && hint.length()>0)
        {
            getActionBar().setTitle(title);
            mListSelectionViewComponent.setSearchViewHint(hint);
        }

    }

    public void enableLocatorIcon(boolean setVisibility)
    {
        // Only the false case acts; passing true leaves the locator view as it is.
        if (!setVisibility)
        {
            mSearchBox.disableMyLocationView();
        }
    }

    public void dispose()
    {
        // Needs initialize to have run, since mSearchBox is only set there.
        mSearchBox.dispose();
    }
}

/*
 * Wraps a pinned-section list and a search field, both found by id among its own children. Nothing
 * is inflated here, so the layout that inflates this view must supply both. Adapter, click, scroll
 * and header settings go straight to the list. Search text flows from the search field through
 * searchTextChangedListener to whichever Listener is set at that moment.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.EkSearchView;

import javax.annotation.Nonnull;

public class ListSelectionView extends LinearLayout {

    public interface Listener {
        void onSearchTextChanged(@Nonnull String s);
    }

    public ListSelectionView(Context context) {
        super(context);
    }

    public ListSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListSelectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListAdapter(ListAdapter listAdapter){
        getListView().setAdapter(listAdapter);
    }
    
    public void hideScrollbar() {
        getListView().setVerticalScrollBarEnabled(false);
        getListView().setFastScrollEnabled(false);
        getListView().setFastScrollAlwaysVisible(false);
    }

    /**
     * Looks the list up on every call instead of caching it.
     */
    private PinnedSectionListView getListView() {
        return (PinnedSectionListView)findViewById(R.id.list_selection_listview);
    }

    private EkSearchView getSearchView() {
        return (EkSearchView)findViewById(R.id.list_selection_searchview);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
        getListView().setOnItemClickListener(onItemClickListener);
    }

    /**
     * Scrolls so the row's top sits list_cell_height_min pixels below the list's top edge.
     */
    public void setSelectionFromTop(int position) {
        getListView().setSelectionFromTop(position, getResources().getDimensionPixelSize(R.dimen.list_cell_height_min));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for views inflated from XML, so a view built in code never
        // gets this search hook.
        getSearchView().setOnSearchListener(searchTextChangedListener);
    }
    public void setRightHeaderPadding(int rightHeaderPadding) {
        getListView().setRightHeaderPadding(rightHeaderPadding);
    }

    private Listener mListener;

    /**
     * Reads mListener at each text change, so setListener may be called before or after inflation.
     * Without a listener the text is dropped.
     */
    private EkSearchView.onSearchText searchTextChangedListener = new EkSearchView.onSearchText() {
        @Override
        public void onTextSearch(CharSequence s) {
            if (mListener != null)
                mListener.onSearchTextChanged(s.toString());
        }
    };
    public void setSearchViewHint(String searchViewHint){
        getSearchView().setHintText(searchViewHint);
    };
    public void setListener(Listener listener){
        mListener = listener;
    };
}

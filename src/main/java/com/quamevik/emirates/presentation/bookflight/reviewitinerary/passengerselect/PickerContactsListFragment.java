/*
 * Lists device contacts through a loader, optionally filtered by a search term, and returns the
 * tapped contact's lookup URI to the calling activity as its result. The search term drives the
 * flow: the action-bar SearchView or setSearchQuery sets it, onCreateLoader reads it to choose the
 * full or the filtered contacts URI, and onLoadFinished hands the resulting cursor to
 * PickerContactsAdapter. The term and the checked position survive recreation through the saved
 * state, and on recreation the search view is expanded with the saved query.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.Contacts;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.d;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.SearchView;
import android.widget.SearchView.OnQueryTextListener;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;

public class PickerContactsListFragment extends
                              ListFragment implements
                              LoaderManager.LoaderCallbacks<Cursor>, OnItemClickListener {

    private static final String  TAG                             =
    "ContactsListFragment";
    private static final String  STATE_PREVIOUSLY_SELECTED_KEY   =
    "com.dalrobex.reviewitinerary.SELECTED_ITEM";
    /**
     * Lists all contacts; used when there is no search term.
     */
    public static final Uri      CONTENT_URI                     =
    Contacts.CONTENT_URI;
    /**
     * Takes the encoded search term as its last path segment to return matching contacts.
     */
    public static final Uri      FILTER_URI                      =
    Contacts.CONTENT_FILTER_URI;
    /**
     * Keeps only contacts that have a non-empty display name and are in a visible group; the name
     * column depends on ReviewItineraryUtils.hasHoneycomb().
     */
    public static final String   SELECTION                       = ReviewItineraryUtils
                                                                 .hasHoneycomb() ?
    Contacts.DISPLAY_NAME_PRIMARY
    + "<>''"
    + " AND "
    + Contacts.IN_VISIBLE_GROUP
    + "=1"
    :
    Contacts.DISPLAY_NAME
    + "<>''"
    + " AND "
    + Contacts.IN_VISIBLE_GROUP
    + "=1";
    public static final String   SORT_ORDER                      = ReviewItineraryUtils
                                                                 .hasHoneycomb() ?
    Contacts.SORT_KEY_PRIMARY :
    Contacts.DISPLAY_NAME;
    /**
     * Column order must match the indexes in PickerContactsAdapter: id, lookup key, display name,
     * then the photo column at 3, which is the thumbnail URI when hasHoneycomb() is true and the
     * id otherwise.
     */
    public static final String[] PROJECTION                      = {
    Contacts._ID,
    Contacts.LOOKUP_KEY,
    ReviewItineraryUtils.hasHoneycomb() ? Contacts.DISPLAY_NAME_PRIMARY
    : Contacts.DISPLAY_NAME,
    ReviewItineraryUtils.hasHoneycomb() ? Contacts.PHOTO_THUMBNAIL_URI
    : Contacts._ID, Contacts.HAS_PHONE_NUMBER, SORT_ORDER };
    /**
     * Positions of the id and lookup key in PROJECTION, used in onItemClick.
     */
    public static final int      ID                              = 0;
    public static final int      LOOKUP_KEY                      = 1;
    /**
     * Identifier of the single loader; results from any other id are ignored.
     */
    public static final int      QUERY_ID                        = 1;

    private PickerContactsAdapter mAdapter;

    private String               mSearchTerm;
    private int                  mPreviouslySelectedSearchItem   = 0;

    /**
     * True while showing results for a query passed in from outside; it hides the search menu
     * item.
     */
    private boolean				 mIsSearchResultView = false;

  // Stores a new search query
    public void setSearchQuery(String query) {
        // A null or empty query clears the result-view flag but keeps any earlier mSearchTerm; a
        // non-empty query replaces the term and sets the flag. The host activity calls this during
        // its onCreate.
        final String newFilter = !TextUtils.isEmpty(query) ? query : null;
        if (TextUtils.isEmpty(newFilter)){
        	mIsSearchResultView = false;
        }else{
	        mSearchTerm = newFilter;
	        mIsSearchResultView = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        mAdapter = new PickerContactsAdapter(getActivity());

        // Restores the term saved by onSaveInstanceState so the first query and the search view
        // use it again; the previous position defaults to 0.
        if (savedInstanceState != null) {
            mSearchTerm = savedInstanceState.getString(SearchManager.QUERY);
            mPreviouslySelectedSearchItem =
                    savedInstanceState.getInt(STATE_PREVIOUSLY_SELECTED_KEY, 0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.itinerary_contact_list_fragment,
                container,
                false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapter(mAdapter);
        getListView().setOnItemClickListener(this);

        // Initialize the loader, and create a loader identified by ID
        getLoaderManager().a(QUERY_ID, this);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onItemClick(AdapterView<?> av, View view,
            int position, long id) {
    	
    	// Rows exist only while the adapter holds a cursor, since its getCount returns 0
    	// otherwise, so the cursor is non-null here.
    	Cursor cursor = mAdapter.getCursor();
    	
        cursor.moveToPosition(position);
        final Uri uri =
                Contacts.getLookupUri(cursor.getLong(ID),
                        cursor.getString(LOOKUP_KEY));
        // The caller receives the contact's lookup URI as the data of the result intent, with
        // RESULT_OK.
        Intent data = new Intent();
        data.setData(uri);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    private void onSelectionCleared() {
        getListView().clearChoices();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.contact_list_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.menu_search);

        // A search result screen hides the in-list search item so searches are not nested.
        if (mIsSearchResultView) {
            searchItem.setVisible(false);
        }

        if (ReviewItineraryUtils.hasHoneycomb()) {
            final SearchManager searchManager =
                    (SearchManager) getActivity().getSystemService(
                            Context.SEARCH_SERVICE);

            final SearchView searchView =
                    (SearchView) searchItem.getActionView();
            searchView.setSearchableInfo(searchManager
                    .getSearchableInfo(getActivity().getComponentName()));
            searchView.setOnQueryTextListener(new OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning true marks the submit as handled, so no separate search request
                    // starts; filtering already happens as the text changes.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // An empty box is treated as null, which matches the no-filter state.
                    final String newFilter =
                            !TextUtils.isEmpty(newText) ? newText : null;
                    // Skips reloading when the term is unchanged, for example when both values are
                    // null, or when "an" follows "an".
                    if ((mSearchTerm == null && newFilter == null)
                            || (mSearchTerm != null && mSearchTerm
                                    .equals(newFilter))) {
                        return true;
                    }

                    // Set before the loader-manager call because onCreateLoader reads mSearchTerm
                    // to choose between the full and the filtered URI.
                    mSearchTerm = newFilter;

                    getLoaderManager().a(PickerContactsListFragment.this);
                    return true;
                }
            });

            if (ReviewItineraryUtils.hasICS()) {
                searchItem
                        .setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                            @Override
                            public boolean onMenuItemActionExpand(MenuItem item) {
                                return true;
                            }

                            @Override
                            public boolean onMenuItemActionCollapse(
                                    MenuItem item) {
                                // Collapsing clears list choices only if a search was active, then
                                // drops the term so the next query covers all contacts.
                                if (!TextUtils.isEmpty(mSearchTerm)) {
                                    onSelectionCleared();
                                }
                                mSearchTerm = null;
                                getLoaderManager().a(
                                        PickerContactsListFragment.this);
                                return true;
                            }
                        });
            }

            // A term restored from saved state goes back into the search view; passing false sets
            // the text without submitting it.
            if (mSearchTerm != null) {
                final String savedQuery = mSearchTerm;
                if (ReviewItineraryUtils.hasICS()) {
                    searchItem.expandActionView();
                }
                searchView.setQuery(savedQuery, false);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved without a term, so after recreation the term stays null and the full
        // list loads.
        if (!TextUtils.isEmpty(mSearchTerm)) {
            outState.putString(SearchManager.QUERY, mSearchTerm);
            outState.putInt(STATE_PREVIOUSLY_SELECTED_KEY, getListView()
                    .getCheckedItemPosition());
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        Uri contentUri = null;
        d cursorLoader = null;
        
        switch (id) {

            case QUERY_ID:
                // For the term "Ann Lee", the query URI ends in the encoded segment Ann%20Lee.
                if (mSearchTerm == null) {
                    contentUri = CONTENT_URI;
                } else {
                    contentUri =
                            Uri.withAppendedPath(FILTER_URI,
                                    Uri.encode(mSearchTerm));
                }

                cursorLoader =
                        new d(
                                getActivity(), contentUri,
                                PROJECTION, SELECTION,
                                SORT_ORDER);

                break;
            default:
                break;
        }

        // Null for any id other than QUERY_ID.
        return cursorLoader;

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data){

        if (loader.i() == QUERY_ID) {
            // Swapping also updates the adapter's alphabet indexer.
            mAdapter.swapCursor(data);
        } 
        
        
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

        if (loader.i() == QUERY_ID) {
            // Releases the adapter's reference to the old cursor before the loader closes it.
            mAdapter.swapCursor(null);
        } 
        
    }

}

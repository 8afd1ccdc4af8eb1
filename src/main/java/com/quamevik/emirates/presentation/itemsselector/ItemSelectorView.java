package com.quamevik.emirates.presentation.itemsselector;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveNearestAirportsDTO;
import com.quamevik.emirates.domain.Selectable;
import com.dalrobex.presentation.custom.EkSearchView;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;

import java.util.ArrayList;

/**
 * This component is responsible for showing {@link Selectable} items. It also
 * allows to search items and select one or more items.
 */
public class ItemSelectorView extends LinearLayout implements
		AdapterView.OnItemClickListener, EkSearchView.onSearchText {

	/** Listener for this view. */
	public interface Listener<T extends Selectable & Parcelable> {
		/**
		 * Called when the component accept has been touched
		 */
		public void onSelectButtonTouched();

		/**
		 * Called when the component close has been touched
		 */
		public void onCloseButtonTouched();

		/**
		 * This method is called every time an item has been touched when no
		 * multi-selection is allowed.
		 * 
		 * @param item
		 *            Selectable item.
		 */
		public void onSingleSelectionItemTouched(T item);

		/**
		 * This method is called every time an item has been touched when
		 * multi-selection is allowed.
		 * 
		 * @param item
		 *            Selectable item.
		 */
		public void onMultipleSelectionItemTouched(T item, CheckBox checkBox);

	}

	/** Empty string. */
	public static final String EMPTY_STRING = "";

	/** Items list. */
	private ListView mItemsListView;

	/** Whether multi selection is allowed or not. */
	private boolean mMultiSelection;

	/** {@link Selectable} item selected. */
	private Selectable mSelectedItem;

	/** List of items that have been selected. */
	private ArrayList<Selectable> mSelectedItemList;

	/** Custom search view. */
	private EkSearchView mSearchBox;

	/** {@link Listener} instance. */
	private Listener mViewListener;

	/** Action header. */
	private ActionBarAcceptClose mActionBarAcceptClose;

	/** Input hint for search box. */
	private String mSearchHint;

	/** Whether to show locator view in search box or not. */
	private boolean mDisableLocator;

	/** Items adapter for {@code ItemSelectorView}. */
	private ItemSelectorListAdapter mItemListAdapter;

	public ItemSelectorView(Context context) {
		super(context);
	}

	public ItemSelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ItemSelectorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Search hint and locator flag are read only here, once, so setSearchHint and
		// setDisableLocator must be called before inflation finishes; later calls do not reach the
		// search box.
		mItemsListView = (PinnedSectionListView) findViewById(R.id.item_listview);
		mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.item_action_header);

		// Accept stays hidden unless multi-selection is enabled.
		mActionBarAcceptClose.setAcceptButtonVisibility(false);
		mActionBarAcceptClose
				.setListener(new ActionBarAcceptClose.Listener() {

					@Override
					public void onCloseButtonTouched() {
						// Close or accept may be touched before a listener is set, so both
						// callbacks check for one.
						if (mViewListener != null) {
							mViewListener.onCloseButtonTouched();
						}
					}

					@Override
					public void onAcceptButtonTouched() {
						if (mViewListener != null) {
							mViewListener.onSelectButtonTouched();
						}
					}
				});

		mSearchBox = (EkSearchView) findViewById(R.id.custom_item_searchview);
		mSearchBox.setHintText(mSearchHint);
		if (mDisableLocator) {
			mSearchBox.disableMyLocationView();
		}
		// The adapter is attached here only if one was assigned earlier; otherwise
		// updateItemSelectorListAdapter attaches it later.
		mItemsListView.setAdapter(mItemListAdapter);
		mSearchBox.setOnSearchListener(this);
	}

	/**
	 * Needs inflation and an adapter first. Turning multi-selection off does not hide the accept
	 * button or restore the locator view once they were changed.
	 */
	public void enableMultiSelection(boolean enabled) {
		mMultiSelection = enabled;
		if(!mMultiSelection) {
			// In single mode rows report through onItemClick. In multi mode the adapter's click
			// listener reports instead, together with the touched checkbox.
			mItemsListView.setOnItemClickListener(this);
		}
		if(mMultiSelection) {
			mSearchBox.disableMyLocationView();
			mItemListAdapter.setOnclickListenerForMultipleSelection(mMultipleItemClickListener);
		}
		mItemListAdapter.enableMultipleSelection(mMultiSelection);
		if(mMultiSelection) {
			mActionBarAcceptClose.setAcceptButtonVisibility(true);
		}
	}

	/**
	 * Allow or prevent the user to search
	 * 
	 * @param enable
	 *            {@code true} enable the search box.
	 */
	public void setEnableSearchView(boolean enable) {
		if (enable) {
			mSearchBox.setVisibility(VISIBLE);
		} else {
			mSearchBox.setVisibility(GONE);
		}
	}

	/**
	 * Single-selection state; the list overload below holds multi-selection state.
	 */
	public void setSelectedItem(Selectable selectedItem) {
		mSelectedItem = selectedItem;
		mItemListAdapter.setSelectedItem(mSelectedItem);
	}

	public void setSelectedItem(ArrayList<Selectable> items) {
		mSelectedItemList = items;
		mItemListAdapter.setSelectedItemList(mSelectedItemList);
	}

	public void setDisableLocator(boolean disable) {

		mDisableLocator = disable;
	}

	public void setSearchTitle(String title) {

		mActionBarAcceptClose.setTitle(title);

	}

	public void setSearchHint(String hint) {

		mSearchHint = hint;
	}

	public boolean isItemSelected(String id) {
		return mItemListAdapter.isItemSelected(id);
	}

	public void removeSelectedItem(String id) {
		mItemListAdapter.removeSelectedItem(id);
	}

	public void addSelectedItem(String id, Selectable selectable) {
		mItemListAdapter.addSelectedItem(id, selectable);
	}

	public int getSelectedItemSize() {
		return mItemListAdapter.getSelectedItemSize();
	}

	/**
	 * Sets the {@link Listener} that is used to pass on the decision made in
	 * this view.
	 * 
	 * @param viewListener
	 *            A {@link Listener}.
	 */
	public void setViewListener(Listener viewListener) {
		// Rejects null up front, so a missing listener fails at setup rather than on a touch.
		Preconditions.checkNotNull(viewListener, "View listener cannot be null");

		mViewListener = viewListener;
	}

	public ArrayList<Selectable> getSelectedItemList() {
		return mItemListAdapter.getSelectedItemList();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Unlike the action bar callbacks, this has no listener check, so setViewListener must be
		// called before items can be touched.
		mViewListener.onSingleSelectionItemTouched((Selectable) mItemListAdapter
				.getItem(position));
	}

	@Override
	public void onTextSearch(CharSequence s) {
		if (s.length() > 0) {
			mItemListAdapter.getFilter().filter(s);
		} else {
			mItemListAdapter.getFilter().filter(EMPTY_STRING);
		}
	}

	public void onRetrieveNearestAirport(
			RetrieveNearestAirportsDTO retrieveNearestAirportsDTO) {

	}
	private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mMultipleItemClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View view) {
			// The clicked view is expected to carry its Selectable as tag and to be a CheckBox;
			// anything else throws ClassCastException.
			Selectable selectable = (Selectable) view.getTag();

			mViewListener.onMultipleSelectionItemTouched(selectable, (CheckBox) view);
			enableView();
		}
	};

	/**
	 * Must be called after inflation, because the list view is looked up in onFinishInflate.
	 */
	public void updateItemSelectorListAdapter(ItemSelectorListAdapter adapter) {
		mItemListAdapter = adapter;
		mItemsListView.setAdapter(mItemListAdapter);

	}
}

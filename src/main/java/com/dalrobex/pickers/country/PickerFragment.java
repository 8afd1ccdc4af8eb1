/*
 * Dialog fragment that shows a searchable list of countries, or US states for list type 2, and
 * returns the chosen entry to its activity. newInstance stores the list type and preselected item
 * as arguments, which onViewCreated reads back. onViewCreated then builds a PickerPresenter with
 * the picker view and this fragment as its contract, sets the toolbar title and starts the
 * presenter's load task with progress shown. The options menu passes search expand and query
 * events to the presenter, and onDestroy cancels a load that is still referenced.
 */
package com.dalrobex.pickers.country;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.basecomponent.BaseDialogFragment;
import com.quamevik.emirates.injection.modules.ActivityContextModule;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.PickerPresenter;
import o.SearchListeners;
import o.SearchMenuUtils;
import o.ToolbarActivity;
import o.TridionManager;
import o.TypefaceHelper;

public class PickerFragment extends BaseDialogFragment implements PickerPresenter.Contract {

    private View progressView;
    private PickerView pickerView;
    /**
     * Defaults to 1 until onViewCreated overwrites it from the arguments; only the value 2 changes
     * the title.
     */
    private int listType = 1;

    @Inject
    public TridionTripsUtils tridionTripsUtils;

    @Inject
    public TridionManager tridionManager;

    private PickerPresenter presenter;

    /**
     * The keys "Selected_item" and "type_of_list" must match the ones read in onViewCreated; a
     * null selectedItem is stored and later passed to the presenter unchanged.
     */
    public static PickerFragment newInstance(int listType, String selectedItem) {
        PickerFragment fragment = new PickerFragment();

        Bundle bundle = new Bundle();
        bundle.putString("Selected_item", selectedItem);
        bundle.putInt("type_of_list", listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ComponentHolder.appComponent must be set before any picker is created, otherwise this
        // fails at once with a NullPointerException. Injection has to happen here because
        // onViewCreated reads both injected fields.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        new ActivityContextModule(getActivity());
        appComponent.fragmentComponent().inject(this);
        // Without this flag onCreateOptionsMenu is never called, and the search item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params declared on the layout's root are not
        // applied.
        return inflater.inflate(2131492944, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A layout without the progress view fails here rather than later inside showProgress or
        // hideProgress.
        View progress = view.findViewById(R.id.progress);
        if (progress == null) {
            throw new NullPointerException("This layout must contain progress bar from progress.xml");
        }
        progressView = progress;
        pickerView = (PickerView) view.findViewById(R.id.container);

        // The presenter gets the picker view to render into and this fragment as its contract for
        // progress and selection callbacks.
        presenter = new PickerPresenter(tridionManager, tridionTripsUtils, pickerView, this);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((ToolbarActivity)getActivity()).setSupportActionBar(toolbar);

        // Assumes creation through newInstance; with no arguments getArguments() is null and this
        // throws. A missing key yields 0, which shows the country title.
        listType = getArguments().getInt("type_of_list");

        SpannableString cleanedText;
        TextView title = (TextView) toolbar.findViewById(R.id.tool_bar_center_align_text);
        // 2: list of US states
        if (listType == 2) {
            String text = tridionManager.getString("olciRewrite.ussector.state_list_title");
            // The whole title, from index 0 to text.length(), is set in the medium font at the
            // same size as the country branch.
            cleanedText = new SpannableString(TypefaceHelper.getFontText(getContext(), text, "EMIRATES_MEDIUM_FONT", 0, text.length(), 34));
        }else {
            String text = tridionManager.getString("olciRewrite.common_choose_country_title");
            cleanedText = new SpannableString(TypefaceHelper.getFontText(getContext(), text, "EMIRATES_MEDIUM_FONT", 0, text.length(), 34));
        }
        title.setText(cleanedText);

        toolbar.setNavigationContentDescription(2131755051);
        toolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
        // The close icon behaves exactly like pressing back.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        String selectedItem = getArguments().getString("Selected_item");

        // The list type and preselected item are assigned first; then progress is shown through
        // the contract. Last, a new inner LoadTask is started. Keeping it in loadTask lets
        // onDestroy cancel it.
        presenter.listType = listType;
        presenter.selectedItem = selectedItem;
        presenter.contract.showProgress();
        presenter.loadTask = presenter.new LoadTask();
        presenter.loadTask.execute();
    }

    /**
     * Snackbars are anchored on the picker list container.
     */
    @Override
    public final View getSnackBarAnchorView() {
        return pickerView;
    }

    /**
     * Network state changes are ignored by this picker.
     */
    @Override
    public final void onNetworkOnline() {
    }

    @Override
    public final void onNetworkOffline() {
    }

    @Override
    public final void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public final boolean isSearchAllowed() {
        return false;
    }

    @Override
    public final void onCountrySelected(PickerData country) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Intent data = new Intent();
            data.putExtra(Intent.EXTRA_RETURN_RESULT, country);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }

    }

    @Override
    public final boolean isSelectionLocked() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131558402, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // The search menu item's action view must be a SearchView for this cast to hold.
        final SearchView searchView = (SearchView) SearchMenuUtils.getSearchView(menu.findItem(R.id.menuItem_search));
        EditText searchText = (EditText) searchView.findViewById(com.facebook.stetho.R.id.search_src_text);

        if (searchText != null) {
            searchText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }

        MenuItem menuItem = menu.findItem(R.id.menuItem_search);
        if (presenter != null) {
            // Expanding or collapsing the search item and every query text change are forwarded to
            // the presenter's listeners.
            SearchMenuUtils.setExpandListener(menuItem, presenter.expandListener);
            searchView.setOnQueryTextListener(presenter.queryListener);
        }

        if (pickerView != null) {
            String searchHint = tridionManager.getString("olciRewrite.common_choose_country_search");
            SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(com.facebook.stetho.R.id.search_src_text);

            pickerView.getResources();
            searchAutoComplete.setHintTextColor(855638016);
            pickerView.getResources();
            searchAutoComplete.setTextColor(-13421773);
            searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, pickerView.getResources().getDimension(2131165709));
            searchAutoComplete.setHint(searchHint);

            // A long-click listener is attached to the search field only below API level 23.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                searchAutoComplete.setOnLongClickListener(SearchListeners.LONG_CLICK_LISTENER);
            }

            ImageView closeButton = (ImageView) searchView.findViewById(com.facebook.stetho.R.id.search_close_btn);
            // The search field's clear button uses the same red close drawable as the toolbar
            // navigation icon.
            closeButton.setImageResource(R.drawable.icn_close_toolbar_red);
        }
    }

    @Override
    public void onDestroy() {
        // presenter is null if the view was never created; a referenced load task is cancelled
        // only when it is not already cancelled, before super.onDestroy().
        if (presenter != null) {
            if (presenter.loadTask != null && !presenter.loadTask.isCancelled()) {
                presenter.loadTask.cancel(true);
            }
        }
        super.onDestroy();
    }

}

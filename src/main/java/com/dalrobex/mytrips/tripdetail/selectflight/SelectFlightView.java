/*
 * Custom RelativeLayout for the select-flight screen that sets up its toolbar and flight list once
 * its children are inflated, and shows error alerts. Each constructor injects tridionManager from
 * the static ComponentHolder.component and throws at once if that component has not been set.
 * After inflation, the title and alert texts come from tridionManager. Navigation clicks go to a
 * listener that callers register through setSelectFlightViewListener.
 */
package com.dalrobex.mytrips.tripdetail.selectflight;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import common.AlertDialogHelper;
import common.AppComponent;
import common.ComponentHolder;
import common.ScreenUtils;
import common.TridionManager;
import common.TypefaceHelper;

public class SelectFlightView extends RelativeLayout {
    @Inject
    public TridionManager tridionManager;

    private Toolbar toolbar;
    /**
     * Must be set before the user taps the navigation icon, because the click handler calls it
     * with no null check.
     */
    SelectFlightViewListener listener;
    private AlertDialogHelper dialogHelper;
    private RecyclerView recyclerView;

    /**
     * All three constructors repeat the same injection. Android uses the AttributeSet variants
     * when inflating this view from XML.
     */
    public SelectFlightView(final Context context) {
        super(context);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }

    public SelectFlightView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }

    public SelectFlightView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toolbar = findViewById(R.id.tripDetails_select_flight_toolbar_view);
        recyclerView = findViewById(R.id.select_flight_recycler_view);
        // LinearLayoutManager defaults to vertical orientation, so flights stack in a single
        // column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // On tablets the list gets equal side padding. For example, on a 1000px-wide screen, 1000
        // * 0.30000000000000004 / 2 truncates to 150px per side, leaving the middle 70% for cards.
        if (ScreenUtils.isTablet(getContext())) {
            double percentage = 0.30000000000000004;
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            int cardViewMargin =(int) ((screenWidth * percentage) / 2);
            recyclerView.setPadding(cardViewMargin, 0, cardViewMargin, 0);
        } else {
            // On phones only a 10dp top padding is added, converted to pixels by display density
            // and rounded. At density 2.0 that gives 20px.
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics()));
            recyclerView.setPadding(0, padding, 0, 0);
        }
        dialogHelper = new AlertDialogHelper(getContext());

        toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        String title = tridionManager.getText("mytripsRewrite.selectflight.title");
        // The font span covers the whole title, from 0 to its length. The title text must not be
        // null, because title.length() is called on it.
        toolbar.setTitle(new SpannableString(TypefaceHelper.applyFont(getContext(), title, "EMIRATES_MEDIUM_FONT", 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)));
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                listener.onNavigationClicked();
            }
        });
    }

    public void setSelectFlightViewListener(final SelectFlightViewListener listener) {
        this.listener = listener;
    }
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public interface SelectFlightViewListener {
        void onNavigationClicked();
    }

    public final void showError(final String errorMessage) {
        // The helper is normally created in onFinishInflate. Creating it here when missing lets
        // showError run even before inflation has finished.
        if (dialogHelper == null) {
            dialogHelper = new AlertDialogHelper(getContext());
        }
        AlertDialogHelper helper = dialogHelper;
        String title = tridionManager.getText("mytripsRewrite.triplist.mytrips_errorbox_title");
        String positiveButtonTitle = tridionManager.getText("mytripsRewrite.triplist.delete_trip_alert_cancelbutton");
        // A null message shows nothing. The title and button text are still looked up beforehand.
        if (errorMessage != null) {
            helper.show(title, errorMessage, "", positiveButtonTitle, null, null, 0);
        }
    }

}

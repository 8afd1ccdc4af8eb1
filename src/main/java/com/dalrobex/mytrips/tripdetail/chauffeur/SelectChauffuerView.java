/*
 * LinearLayout that lists chauffeur choices in a vertical RecyclerView under a toolbar with a
 * localized title. Every constructor injects the TridionManager from the shared component, so that
 * component must be initialized before the view is inflated. onFinishInflate then uses the manager
 * to fetch the title text. The adapter and the back listener are supplied later through setAdapter
 * and setSelectFlightViewListener.
 */
package com.dalrobex.mytrips.tripdetail.chauffeur;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.ScreenUtils;
import o.SelectChauffuerAdapter;
import o.TridionManager;
import o.TypefaceHelper;

public class SelectChauffuerView extends LinearLayout {

    private TextView titleText;
    private Toolbar toolbar;
    SelectFlightListener listener;
    private RecyclerView recyclerView;

    @Inject
    public TridionManager tridionManager;

    public SelectChauffuerView(Context context) {
        super(context);
        injectDependencies();
    }

    public SelectChauffuerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public SelectChauffuerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    /**
     * Throws if the shared component has not been initialized. Otherwise it fills tridionManager,
     * which onFinishInflate reads right after inflation.
     */
    private void injectDependencies() {
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    /**
     * Finalize inflating a view from XML.  This is called as the last phase
     * of inflation, after all child views have been added.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        toolbar = (Toolbar)findViewById(R.id.tripDetails_select_chauffuer_toolbar_view);
        titleText = (TextView)findViewById(R.id.toolbar_Chauffeur_centerAlign_text);
        recyclerView = (RecyclerView) findViewById(R.id.select_chauffuer_recycler_view);

        // A LinearLayoutManager built with only a context lays the items out in a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (ScreenUtils.isTablet(getContext())) {
            // On tablets, equal side padding narrows the list to about 70% of the screen width. A
            // 1200 px screen gives (0.30 × 1200) / 2 = 180 px on each side.
            int padding = (int) ((1 - .70) * ScreenUtils.getScreenWidth(getContext()) / 2);
            recyclerView.setPadding(padding,0,padding,0);
        }

        toolbar.setNavigationIcon(2131231027);
        titleText.setTextColor(Color.WHITE);
        // The title text is looked up by this key, and the typeface span then covers the whole
        // string from index 0 to its length.
        String title = tridionManager.getText("mytripsRewrite.tripDetails.chauffeur_select.choose_a_chauffeur_drive");
        titleText.setText(new SpannableString(TypefaceHelper.applyTypeface(getContext(), title, "EMIRATES_MEDIUM_FONT", 0, title.length(), 34)));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it must be set before the navigation
                // button is tapped; a null listener here throws.
                listener.onBackClicked();
            }
        });
    }

    public void setSelectFlightViewListener(SelectFlightListener selectFlightViewListener) {
        this.listener = selectFlightViewListener;
    }

    /**
     * Only valid after inflation, because recyclerView is assigned in onFinishInflate and is null
     * before that.
     */
    public void setAdapter(SelectChauffuerAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public interface SelectFlightListener {
        void onBackClicked();
    }
}

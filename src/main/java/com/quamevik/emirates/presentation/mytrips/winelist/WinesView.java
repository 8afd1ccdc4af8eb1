/*
 * Custom layout for the wine list that injects its own text manager at construction, wires its
 * header bar to close the screen and exposes its list for an adapter. Android calls
 * onFinishInflate once the children are inflated, so the title, listener and list reference are
 * ready only after that point, and setWinesAdapter must not be called earlier.
 */
package com.quamevik.emirates.presentation.mytrips.winelist;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

import javax.inject.Inject;

import common.AppComponent;
import common.ComponentHolder;
import common.TridionManager;
import common.WinesAdapter;

public class WinesView extends RelativeLayout {

    @Inject
    public TridionManager tridionManager;

    private ListView listView;

    /**
     * Accept is left empty because the header shows only its close button. Close forwards to the
     * host activity's back handling, which requires the view's context to be an Activity.
     */
    private ActionBarAcceptClose.AcceptCloseListener backListener = new ActionBarAcceptClose.AcceptCloseListener() {
        @Override
        public void onAccept() {
            //do nothing
        }

        @Override
        public void onClose() {
            ((Activity) getContext()).onBackPressed();
        }
    };

    public WinesView(Context context) {
        super(context);
        // Each constructor injects before inflation finishes, so tridionManager is set by the time
        // onFinishInflate reads the title text.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public WinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public WinesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        listView = (ListView) findViewById(R.id.lv_wines);

        final ActionBarAcceptClose custom_action_bar = (ActionBarAcceptClose) findViewById(R.id.wines_view_actionBar);
        custom_action_bar.showCloseOnly();
        custom_action_bar.setTitle(tridionManager.getText("mytrips.tripdetails.flightDetails.wineMenu.Title"));
        custom_action_bar.setListener(backListener);
    }

    /**
     * listView is assigned in onFinishInflate, so this works only on an inflated view.
     */
    public void setWinesAdapter(WinesAdapter winesAdapter) {
        listView.setAdapter(winesAdapter);
    }

}

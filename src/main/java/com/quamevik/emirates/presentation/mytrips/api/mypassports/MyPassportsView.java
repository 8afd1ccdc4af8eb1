/*
 * Lays out the passport list screen and reports which passport the user taps. Construction injects
 * a TridionManager, and onFinishInflate uses it to title the header, wires the close action and
 * finds the list. A caller sets a PassportSelectListener and then calls setMyPassportList. The
 * adapter highlights the selected index, and a tap passes the matching array element to the
 * listener.
 */
package com.quamevik.emirates.presentation.mytrips.api.mypassports;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.skywards.models.SkywardsProfileDTO;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

import javax.inject.Inject;

import common.ComponentHolder;
import common.PassportListAdapter;
import common.TridionManager;
import common.ViewClickBinder;

public class MyPassportsView extends RelativeLayout {
    @Inject
    public TridionManager tridionManager;
    private PassportSelectListener listener;
    private ListView passportList;

    /**
     * Each constructor injects right after the superclass call, so tridionManager is set before
     * onFinishInflate reads it; without the component it throws the init message.
     */
    public MyPassportsView(Context context) {
        super(context);
        if (ComponentHolder.component != null) {
            ComponentHolder.component.inject(this);
            return;
        }
        throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
    }

    public MyPassportsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (ComponentHolder.component != null) {
            ComponentHolder.component.inject(this);
            return;
        }
        throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
    }

    public MyPassportsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (ComponentHolder.component != null) {
            ComponentHolder.component.inject(this);
            return;
        }
        throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ActionBarAcceptClose actionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.my_passport_action_header);
        // The accept button is hidden and its handler below does nothing, so close is the header's
        // only working action.
        actionBarAcceptClose.hideAcceptButton();
        actionBarAcceptClose.setTitle(this.tridionManager.getString("common.passport.myPassport"));
        actionBarAcceptClose.setListener(this.headerListener);
        // setMyPassportList needs this reference, so it can only be called after inflation has
        // finished.
        this.passportList = (ListView) findViewById(R.id.list_my_passports);
    }

    public void setMyPassportList(SkywardsProfileDTO.PassportDetails.PassportDetail[] passports, int passportIndexSelected) {
        // The click handler keeps this array, so a tap maps straight to an element: tapping the
        // third row passes passports[2] to the listener.
        final SkywardsProfileDTO.PassportDetails.PassportDetail[] passportItems = passports;
        PassportListAdapter passportListAdapter = new PassportListAdapter(getContext(), passports, passportIndexSelected, this.tridionManager);
        this.passportList.setAdapter(passportListAdapter);
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // setListener must have been called before the first tap, because the listener is
                // used here with no check.
                MyPassportsView.this.listener.onPassportSelected(passportItems[position]);
            }
        };
        ViewClickBinder.bind(this.passportList, itemClickListener);
    }

    public void setListener(PassportSelectListener listener) {
        this.listener = listener;
    }

    public interface PassportSelectListener {
        void onPassportSelected(SkywardsProfileDTO.PassportDetails.PassportDetail passport);
    }

    /**
     * The cast means this view must be inflated with an Activity context; closing acts exactly
     * like a back press on that Activity.
     */
    private ActionBarAcceptClose.ActionListener headerListener = new ActionBarAcceptClose.ActionListener() {
        @Override
        public final void onCloseClicked() {
            ((Activity) MyPassportsView.this.getContext()).onBackPressed();
        }

        @Override
        public final void onAcceptClicked() {
        }
    };
}

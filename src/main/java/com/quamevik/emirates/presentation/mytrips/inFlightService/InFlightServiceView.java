/*
 * Custom layout for the in-flight services screen. After inflation it injects itself, binds the
 * aircraft-type label, the services list and a close-only action bar, then fills the message and
 * title from text looked up in ITridionManager by key. The fragment later supplies the aircraft
 * type and the controller supplies the list adapter. Both setters need onFinishInflate to have run
 * first, because the child views are found there. Touching close on the action bar triggers the
 * hosting activity's back handling.
 */
package com.quamevik.emirates.presentation.mytrips.inFlightService;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class InFlightServiceView extends RelativeLayout {

    public static final String SH_WHATS_ONBOARD = "SH_Whats_onboard";

    /**
     * Assigned by the module's injector during onFinishInflate and null before that.
     */
    @Inject
    protected ITridionManager mTridionManager;

    private static final String TRIDION_KEY_FLIGHT_FEATURES = "mytrips.tripdetails.flightdetails.flightfeatures.title";

    private TextView mTvAirCraftType;

    private TextView mTvAirCraftTypeLabel;

    private ListView mLvInFlightServices;

    public InFlightServiceView(Context context) {
        super(context);
    }

    public InFlightServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InFlightServiceView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection has to come before the Tridion lookups below, which read mTridionManager.
        EmiratesModule.getInstance().inject(this);

        mTvAirCraftType = (TextView) findViewById(R.id.tv_aircraft_type);
        mTvAirCraftType.setTypeface(TypefaceHelper.getTypeface(getContext(),
                TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM));
        mTvAirCraftTypeLabel = (TextView) findViewById(R.id.on_board_message);
        mTvAirCraftTypeLabel.setTypeface(TypefaceHelper.getTypeface(
                getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));

        mLvInFlightServices = (ListView) findViewById(R.id.lv_in_flight_service);

        ActionBarAcceptClose inFlightServicesActionBar = (ActionBarAcceptClose) findViewById(R.id.in_flight_service_view_actionBar);
        mTvAirCraftTypeLabel.setText(mTridionManager
                .getValueForTridionKey(SH_WHATS_ONBOARD));
        inFlightServicesActionBar.makeCloseActionbar();
        inFlightServicesActionBar.setTitle(mTridionManager
                .getValueForTridionKey(TRIDION_KEY_FLIGHT_FEATURES));
        inFlightServicesActionBar.setListener(mActionBarListener);

    }

    /**
     * Built by a field initializer, so it already exists when onFinishInflate registers it.
     */
    private ActionBarAcceptClose.Listener mActionBarListener = new ActionBarAcceptClose.Listener() {
        @Override
        public void onCloseButtonTouched(ActionBarAcceptClose actionBar) {
            // Assumes the view was inflated with an Activity context. The back press then goes
            // through that activity's own onBackPressed, including any guard it applies.
            Activity activity = (Activity) getContext();
            activity.onBackPressed();

        }

        @Override
        public void onAcceptButtonTouched(ActionBarAcceptClose actionBar) {

        }

    };

    public void setAirCraftType(String airCraftType) {
        mTvAirCraftType.setText(airCraftType);
    }

    public void setInFlightServiceAdapter(InFlightServiceAdapter adapter) {
        mLvInFlightServices.setAdapter(adapter);
    }

}

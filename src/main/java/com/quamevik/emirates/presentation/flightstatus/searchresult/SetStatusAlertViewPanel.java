/*
 * Panel in the search result screen showing the "set status alert" option. When the layout
 * finishes inflating, the panel injects itself to get an ITridionManager. It looks up its label
 * from a fixed key and styles the label as enabled. setEnablePanel switches the text color and
 * alarm icon between enabled and disabled resources.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Panel showing the set status alert option of the search result screen.
 *
 */
public class SetStatusAlertViewPanel extends LinearLayout {
    /**
     * Key passed to ITridionManager to fetch the label text shown in the panel.
     */
    private static final String TRIDION_KEY_SET_STATUS_ALERT = "cm.fly.flightstatus.SetAlertMenu";
    @Inject
    protected ITridionManager mTridionManager;
    private TextView mStatusAlertView;

    public SetStatusAlertViewPanel(Context context) {
        super(context);
    }

    public SetStatusAlertViewPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SetStatusAlertViewPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection has to happen before the next lines, which read mTridionManager.
        EmiratesModule.getInstance().inject(this);

        // The label child must exist in the inflated layout, or the setText below throws.
        mStatusAlertView = (TextView) findViewById(R.id.flightSearchResult_textField_statusAlert);
        mStatusAlertView.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SET_STATUS_ALERT));

        // By default set the enable style
        setEnablePanel(true);
    }

    /**
     * Changes only text color and icon, not whether the panel is clickable. It needs
     * mStatusAlertView, so calling it before onFinishInflate throws a NullPointerException.
     */
    public void setEnablePanel(boolean enabled) {
        if (enabled) {
            mStatusAlertView.setTextColor(getResources().getColor(R.color.alert_panel_text_color_enable));
            mStatusAlertView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icn_alarm), null, null, null);
        } else {
            mStatusAlertView.setTextColor(getResources().getColor(R.color.alert_panel_text_color_disable));
            mStatusAlertView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icn_alarm_disable), null, null, null);
        }
    }
}

/*
 * LinearLayout for the travel-mates screen that owns the list, the empty-list text and a footer
 * holding the two add buttons and the Save button. onFinishInflate finds these views and wires
 * Save to the Listener. renderWithTridion must run afterwards to set the localized texts from
 * ITridionManager, attach the footer and set the adapter. Add-button clicks go to whatever
 * listener setOnClickListeners supplies, and row taps go to setOnItemClickListener. The
 * notification helpers cast the context to GlobalNavigationActivity, so this view must be hosted
 * there.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.tridion.ITridionManager;

public class MyAccountTravelmatesView extends LinearLayout {

    /**
     * Keys whose looked-up values become the labels of the two add buttons, the empty-list text
     * and the Save button.
     */
    private static final String TRIDION_KEY_CONTEXTUALMENU_TRAVELMATE_ADDFROMCONTACTS = "contextualMenu.travelmate.addFromContacts";
    private static final String TRIDION_KEY_CONTEXTUALMENU_TRAVELMATE_ADDNEWMATE = "contextualMenu.travelmate.addNewMate";
    private static final String TRIDION_KEY_NO_TRAVELMATES_AVAILABLE = "no.travelmate.available";
    private static final String TRIDION_KEY_SAVE = "myAccount.addNewTM.save";
    /**
     * Receives Save clicks. It must be set through setListener before the user can press Save,
     * because onClick calls it without a check.
     */
    private Listener mListener;

    private ListView mListView;
    private View mFooterView;
    private TextView mEmptyView;
    private Button mAddFromContacts;
    private Button mAddNewTm;
    private Button mSaveButton;

    public MyAccountTravelmatesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAccountTravelmatesView(Context context) {
        super(context);
    }

    public MyAccountTravelmatesView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mListView = (ListView) this.findViewById(R.id.travelmates_listview);
        // The footer is inflated without a parent, so it is not yet in the layout; its buttons are
        // therefore found through mFooterView, and the list only gets it in renderWithTridion.
        mFooterView = inflate(getContext(), R.layout.travelmate_item_footerview, null);
        mEmptyView = (TextView) this.findViewById(R.id.emptyView);
        mAddFromContacts = (Button) mFooterView.findViewById(R.id.travlmate_button_add_from_contacts);
        mAddNewTm = (Button) mFooterView.findViewById(R.id.travlmate_button_add_new_tavelmate);
        mSaveButton = (Button) mFooterView.findViewById(R.id.myAccount_button_save);
        mSaveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSaveButtonClick();
            }
        });
    }

    public void renderWithTridion(ITridionManager tridionManager, MyAccountTravelmatesListAdapter myAccountTravelmatesListAdapter) {
        mAddFromContacts.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_CONTEXTUALMENU_TRAVELMATE_ADDFROMCONTACTS));
        mAddNewTm.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_CONTEXTUALMENU_TRAVELMATE_ADDNEWMATE));
        mEmptyView.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_NO_TRAVELMATES_AVAILABLE));
        mSaveButton.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_SAVE));
        // The footer is added before the adapter is set, since older Android versions only accept
        // footers added before setAdapter.
        mListView.addFooterView(mFooterView);
        mListView.setAdapter(myAccountTravelmatesListAdapter);

    }

    /**
     * Shows the message as a failure notification from the hosting GlobalNavigationActivity; any
     * other host fails at the cast.
     */
    public void showError(String message) {
        ((GlobalNavigationActivity)getContext()).showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, message, null);
    }

    public void showSuccessInfo(ITridionManager tridionManager) {
        ((GlobalNavigationActivity)getContext()).showGSR(GSRNotification.GSR_TYPE.GSR_SUCCESS, tridionManager.getValueForTridionKey("GSR_Information_Saved"), null);
    }

    /**
     * Progress is shown as a short info notification with the "please wait" text, and
     * dismissProgressBar hides whatever notification is showing.
     */
    public void showProgressBar(ITridionManager tridionManager) {
        ((GlobalNavigationActivity)getContext()).showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, tridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
    }

    public void showGsrError(String message) {
        ((GlobalNavigationActivity)getContext()).showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, message, null);
    }

    public void dismissProgressBar() {
        ((GlobalNavigationActivity)getContext()).hideGSR();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        mListView.setOnItemClickListener(itemClickListener);
    }

    public void isNoTravelMateTextEnabled(boolean isListEmpty) {
        // GONE rather than INVISIBLE, so the hidden text takes no space in the layout.
        mEmptyView.setVisibility(isListEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Both add buttons share one listener, which has to tell them apart by the clicked view.
     */
    public void setOnClickListeners(OnClickListener clickListeners) {
        mAddFromContacts.setOnClickListener(clickListeners);
        mAddNewTm.setOnClickListener(clickListeners);
    }

    public void setListener(final Listener listener) {
        mListener = listener;
    }


    /**
     * Callback through which the view reports Save clicks to its owner.
     */
    public interface Listener {
        void onSaveButtonClick();
    }
}

/*
 * Shows the member's statement as a vertical scrolling list. init places one vertical LinearLayout
 * inside this ScrollView, and loadMyStatements appends one MyStatementPanel to it for each
 * StatementDTO. A null or empty array instead adds a single no-statement layout. The mile labels
 * stored by setTridionData are applied to each new panel, so they must be set before loading.
 * Services are injected only in onFinishInflate, so the view depends on being inflated from a
 * layout before loadMyStatements uses mTridionManager.
 */
package com.quamevik.emirates.presentation.myaccount.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.StatementDTO;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class MyStatementView extends ScrollView{

    @Inject protected ITridionManager mTridionManager;
    @Inject protected IGTMUtilities mGTMUtilities;

    private LinearLayout mContainerLinearLayout;
    private String mSkywardsLabel;
    private String mTierLabel;
    private static final String TRIDION_KEY_NO_STATEMENTS = "MyAccount_mystatement_nostatement";
    private static final String TRIDION_KEY_NO_TRANSACTION = "MyAccount_mystatement_notransaction";

    public MyStatementView(Context context) {
        super(context);
        init();
    }

    public MyStatementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MyStatementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Fill-viewport stretches the single child to at least the viewport's height even when
        // there are few cards.
        setFillViewport(true);
        setVerticalScrollBarEnabled(true);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A ScrollView holds one direct child, so every card and the empty-state layout go into
        // this container.
        mContainerLinearLayout = new LinearLayout(getContext());
        mContainerLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mContainerLinearLayout.setLayoutParams(new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(mContainerLinearLayout);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        EmiratesModule.getInstance().inject(this);
    }

    /**
     * Views are appended without clearing the container, so a second call adds its cards after the
     * ones already shown.
     */
    public void loadMyStatements(StatementDTO [] statementDTOs){

        if( statementDTOs != null && statementDTOs.length != 0 ) {
            if (statementDTOs != null) {
                for (int i = 0; i < statementDTOs.length; i++) {
                    MyStatementPanel myStatementPanel = new MyStatementPanel(getContext());
                    myStatementPanel.setDate(DateUtils.getPresentationFormattedDateForStatement(statementDTOs[i].consolidatedStatement.memTransDate));
                    myStatementPanel.setCompany(statementDTOs[i].consolidatedStatement.partnerDesc);
                    // The numeric mile fields become Strings here, and the panel then applies
                    // comma formatting to them.
                    myStatementPanel.setSkywardsMiles(String.valueOf(statementDTOs[i].consolidatedStatement.redemptionMiles));
                    myStatementPanel.setTierMiles(String.valueOf(statementDTOs[i].consolidatedStatement.tierMiles));
                    // The detail text comes from activityCode if it is non-empty, otherwise from
                    // transTypeCode. Either code is used as a Tridion key and followed by the web
                    // description in parentheses. For activityCode "A", the text is the Tridion
                    // text for "A", then "(", the description and ")". If both codes are null or
                    // empty, the web description is shown alone.
                    if( statementDTOs[i].consolidatedStatement.activityCode != null && !statementDTOs[i].consolidatedStatement.activityCode.isEmpty() ) {
                        myStatementPanel.setTransactionDetails(mTridionManager.getValueForTridionKey(statementDTOs[i].consolidatedStatement.activityCode) + "(" + statementDTOs[i].consolidatedStatement.transactionForWebDescr + ")");
                    }else if( statementDTOs[i].consolidatedStatement.transTypeCode != null && !statementDTOs[i].consolidatedStatement.transTypeCode.isEmpty() ){
                        myStatementPanel.setTransactionDetails(mTridionManager.getValueForTridionKey(statementDTOs[i].consolidatedStatement.transTypeCode) + "(" + statementDTOs[i].consolidatedStatement.transactionForWebDescr + ")");
                    }else{
                        myStatementPanel.setTransactionDetails(statementDTOs[i].consolidatedStatement.transactionForWebDescr);
                    }
                    // These labels are null if setTridionData has not run yet.
                    myStatementPanel.setStatementTridionData(mSkywardsLabel, mTierLabel);

                    mContainerLinearLayout.addView(myStatementPanel);
                }
            }
        }else{
            // Inflating with a null root leaves the layout detached, so it is added to the
            // container explicitly below.
            View noStatement = inflate(getContext(),R.layout.no_statement_layout,null);
            ((TextView) noStatement.findViewById(R.id.no_statment_textView_lablel1)).setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_NO_STATEMENTS));
            ((TextView) noStatement.findViewById(R.id.no_statment_textView_lablel2)).setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_NO_TRANSACTION));
            mContainerLinearLayout.addView(noStatement);
        }
    }

    /**
     * Only stores the labels; they reach the panels created by later loadMyStatements calls, not
     * panels that already exist.
     */
    public void setTridionData(String skywardsLabel, String tierLabel){
        mSkywardsLabel = skywardsLabel;
        mTierLabel = tierLabel;
    }


}

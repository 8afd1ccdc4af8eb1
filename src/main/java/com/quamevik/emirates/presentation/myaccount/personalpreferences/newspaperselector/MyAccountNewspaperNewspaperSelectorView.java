/*
 * Wraps the inflated newspaper-selector layout. The constructor injects the Tridion manager and
 * fills the subtitle from Tridion, then sets up the action bar. It hides the accept button and
 * separator, gives the close button a back icon wired to the listener, and fills the title from
 * Tridion. The ListView is found lazily and cached. The controller assigns the listener after
 * construction, so close taps before then are ignored.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.jumio.mobile.sdk.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class MyAccountNewspaperNewspaperSelectorView
{
    private final ViewGroup mRootView;
    private final ViewGroup mActionBarView;

    private Listener mViewListener;
    private ListView mNewspapersList;

    @Inject
    public ITridionManager mTridionManager;

    /**
     * Tridion lookup keys used as-is; their spelling has to match the stored keys.
     */
    public static final String MYACCOUNTS_CHOOSEPAPER_CHOOSEPAPRTTITLETEXT = "myAccounts.choosepaper_choosepaprtTitleText";
    public static final String MYACCOUNTS_CHOOSEPAPER_WHICH_PAPER_WOULD_YOU_LIKE = "myAccounts.choosepaper_which_paper_would_you_like";

    public MyAccountNewspaperNewspaperSelectorView(ViewGroup rootView)
    {

        // Injection comes first because the subtitle and title lookups below read mTridionManager.
        EmiratesModule.getInstance().inject(this);
        // mRootView is set before initActionBar, which reads it through getContext().
        mRootView = rootView;
        mActionBarView = Preconditions.checkNotNull((ViewGroup) rootView.findViewById(R.id.action_bar),
                "Root view does not contain the action bar");

        TextView subTitleTextView = (TextView) rootView.findViewById(com.dalrobex.ek.android.R.id.choose_paper_subtitle);
        subTitleTextView.setText(mTridionManager.getValueForTridionKey(MYACCOUNTS_CHOOSEPAPER_WHICH_PAPER_WOULD_YOU_LIKE));

        initActionBar();
    }

    public void setViewListener(Listener onBackButtonListener)
    {
        mViewListener = onBackButtonListener;
    }

    private void initActionBar()
    {

        // INVISIBLE keeps the hidden views' space, so the title and back button keep their places
        // in the bar.
        mActionBarView.findViewById(com.dalrobex.ek.android.R.id.actionbar_acceptclose_acceptbutton).setVisibility(View.INVISIBLE);
        mActionBarView.findViewById(com.dalrobex.ek.android.R.id.actionbar_acceptclose_acceptseparator).setVisibility(View.INVISIBLE);
        ImageView closeButton = (ImageView) mActionBarView.findViewById(com.dalrobex.ek.android.R.id.actionbar_acceptclose_closebutton);
        // Swaps the close icon for a back icon. The click still reaches onBackClick, which the
        // controller forwards to the fragment.
        closeButton.setImageDrawable(ViewUtils.getDrawableBy(com.dalrobex.ek.android.R.drawable.icn_back_actionbar, getContext()));

        mActionBarView.findViewById(com.dalrobex.ek.android.R.id.actionbar_acceptclose_closebutton).setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Null until setViewListener is called, so a tap before then does nothing.
                        if (mViewListener != null)
                        {
                            mViewListener.onBackClick();
                        }
                    }
                });

        TextView titleTextView = (TextView) mActionBarView.findViewById(com.dalrobex.ek.android.R.id.actionbar_acceptclose_title);
        titleTextView.setText(mTridionManager.getValueForTridionKey(MYACCOUNTS_CHOOSEPAPER_CHOOSEPAPRTTITLETEXT));

    }

    public ListView getNewspapersList()
    {
        // Looked up once and cached. If the layout has no such ListView, checkNotNull throws
        // NullPointerException here with the given message.
        if (mNewspapersList == null)
        {
            mNewspapersList = Preconditions.checkNotNull(
                    (ListView) mRootView.findViewById(com.dalrobex.ek.android.R.id.myacc_newspapersel_newspaper_listview),
                    "Root view does not contain newspapers ListView");
        }
        return mNewspapersList;
    }

    public interface Listener
    {
        void onBackClick();
    }

    public Context getContext()
    {
        return mRootView.getContext();
    }
}

/*
 * Wraps the inflated language-selector layout. It finds the action bar, hides the accept button
 * and separator, fills the bar title and the page header from Tridion texts, and passes
 * close-button taps to a single listener. The ListView is looked up lazily and cached. The
 * controller sets the listener after construction, so earlier taps are ignored.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.jumio.mobile.sdk.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class MyAccountNewspaperLanguageSelectorView
{
    private final ViewGroup mRootView;
    private final ViewGroup mActionBarView;

    private Listener mViewListener;
    private ListView mNewspaperLanguageList;

    @Inject
    protected ITridionManager mTridionManager;

    /**
     * Used as-is as a lookup key, so its spelling has to match the stored key.
     */
    public static final String TRIDION_CHOOSE_LANGUAGE = "langauge_table_header";

    public MyAccountNewspaperLanguageSelectorView(ViewGroup rootView)
    {
        mRootView = rootView;
        mActionBarView = Preconditions.checkNotNull((ViewGroup) rootView.findViewById(R.id.action_bar),
                "Root view does not contain the action bar");

        initActionBar();
    }

    private void initActionBar()
    {

        // Injection runs here rather than in the constructor, but still before mTridionManager is
        // read for the titles below.
        EmiratesModule.getInstance().inject(this);

        // INVISIBLE rather than GONE keeps the hidden accept button and separator taking up space,
        // so the title and close button stay where the layout puts them.
        mActionBarView.findViewById(com.dalrobex.ek.android.R.id.actionbar_acceptclose_acceptbutton).setVisibility(View.INVISIBLE);
        mActionBarView.findViewById(com.dalrobex.ek.android.R.id.actionbar_acceptclose_acceptseparator).setVisibility(View.INVISIBLE);

        TextView titleTextView = (TextView) mActionBarView.findViewById(com.dalrobex.ek.android.R.id.actionbar_acceptclose_title);

        titleTextView.setText(mTridionManager.getValueForTridionKey(TRIDION_CHOOSE_LANGUAGE));

        titleTextView = (TextView) mRootView.findViewById(com.dalrobex.ek.android.R.id.txt_myacc_lang_sel_header);

        titleTextView.setText(mTridionManager.getValueForTridionKey("myaccounts.newspaper.languageText"));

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
    }

    public interface Listener
    {
        void onBackClick();
    }

    public void setViewListener(Listener listener)
    {
        mViewListener = listener;
    }

    public Context getContext()
    {
        return mRootView.getContext();
    }

    public ListView getNewspaperLanguagesList()
    {
        // Looked up once and cached, so later calls return the same ListView.
        if (mNewspaperLanguageList == null)
        {
            mNewspaperLanguageList = e
                    .a((ListView) mRootView.findViewById(com.dalrobex.ek.android.R.id.myacc_newspapersel_lang_listview),
                            "Root view does not contain newspaper language ListView");
        }
        return mNewspaperLanguageList;
    }
}

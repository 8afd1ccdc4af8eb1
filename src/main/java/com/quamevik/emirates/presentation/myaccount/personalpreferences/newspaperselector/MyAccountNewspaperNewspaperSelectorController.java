/*
 * Builds the newspaper list for one language and lets the user pick a paper, marking the current
 * choice with a tick. The constructor injects the Tridion manager, registers itself as the view
 * listener and fills the list at once. Each Tridion paper entry becomes a Newspaper carrying the
 * language code and the language name, and the list is sorted by name. A private adapter holds the
 * selected paper and draws the tick. A tap updates that selection, redraws the rows and passes the
 * tapped paper to the host. Close taps go to the controller listener.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspapersDTO;
import com.quamevik.emirates.domain.service.entity.Newspaper;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class MyAccountNewspaperNewspaperSelectorController implements MyAccountNewspaperNewspaperSelectorView.Listener
{
    private final String mLanguageCode;
    private final MyAccountNewspaperNewspaperSelectorFragment.OnNewspaperSelectListener mOnNewspaperSelectListener;
    private final MyAccountNewspaperNewspaperSelectorView mView;
    private final MyAccountNewspaperNewspaperSelectorController.Listener mControllerListener;
    private final String mLanguage;

    @Inject
    protected ITridionManager mTridionManager;


    public MyAccountNewspaperNewspaperSelectorController(MyAccountNewspaperNewspaperSelectorView view,
            String languageCode,String mLanguage, MyAccountNewspaperNewspaperSelectorFragment.OnNewspaperSelectListener newspaperSelectListener,
            Listener backButtonlistener, Newspaper newsPaperSelected)
    {

        EmiratesModule.getInstance().inject(this);

        mView = view;
        mControllerListener = backButtonlistener;
        mView.setViewListener(this);
        mLanguageCode = languageCode;
        this.mLanguage=mLanguage;
        mOnNewspaperSelectListener = newspaperSelectListener;

        initAdapterForNewspapersList(newsPaperSelected);
    }

    private void initAdapterForNewspapersList(Newspaper newsPaperSelected)
    {
        NewspapersDTO.NewsPapers.Language newspaperListForSelectedLanguage=mTridionManager.getNewspaperListForLanguageCode(mLanguageCode);
        List<Newspaper> newspaperListForLanguage = new ArrayList<>();
        for(NewspapersDTO.NewsPapers.Language.Paper papper:newspaperListForSelectedLanguage.paper){
            Newspaper paper = new Newspaper(papper.crisCode,0,papper.displayText,mLanguageCode);
            paper.setLanguage(mLanguage);
            newspaperListForLanguage.add(paper);
        }

        //sorting the news paper list in alphabetical order
        Collections.sort(newspaperListForLanguage, new Comparator<Newspaper>()
        {
            public int compare(Newspaper obj1, Newspaper obj2)
            {
                // ## Ascending order
                return obj1.getName().compareTo(obj2.getName());

            }
        });

        final NewsPaperAdpater newsPaperAdpater = new NewsPaperAdpater(mView.getContext(),
                R.layout.listview_single_text,
                newspaperListForLanguage, newsPaperSelected);
        mView.getNewspapersList().setAdapter(newsPaperAdpater);
        mView.getNewspapersList().setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                // The selection changes and notifyDataSetChanged runs before the host is told, so
                // on the next redraw the tick moves to the tapped row and leaves the old one.
                newsPaperAdpater.changeSelectedNewsPaper((Newspaper) newsPaperAdpater.getItem(position));
                newsPaperAdpater.notifyDataSetChanged();
                mOnNewspaperSelectListener.onNewspaperSelectListener((Newspaper) newsPaperAdpater.getItem(position));
            }
        });
    }

    private class NewsPaperAdpater extends ArrayAdapter<Newspaper>
    {
        /**
         * The paper whose row shows the tick. It starts as the one the fragment passed in and may
         * be null, in which case no row is marked.
         */
        private Newspaper mSelectedNewsPaper;

        public NewsPaperAdpater(Context context, int resource, List<Newspaper> items, Newspaper selectedNewsPaper)
        {
            super(context, resource, items);
            mSelectedNewsPaper = selectedNewsPaper;
        }

        public void changeSelectedNewsPaper(Newspaper paper)
        {
            mSelectedNewsPaper = paper;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            // ArrayAdapter's own getView fills the row text, so the row layout's root has to be a
            // TextView for this cast.
            TextView view = (TextView) super.getView(position, convertView, parent);
            if (mSelectedNewsPaper != null)
            {
                // Rows match by toString, ignoring case, rather than by reference, because the
                // passed-in selection is a different object from the newly built list items. Other
                // rows get drawable 0 because a recycled convertView may still carry an earlier
                // tick.
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, mSelectedNewsPaper.
                        toString().equalsIgnoreCase(getItem(position).toString()) ? R.drawable.icn_agree_actionbar : 0, 0);
            }
            return view;
        }
    }

    public interface Listener
    {
        public void onBackButtonProcess();
    }

    @Override
    public void onBackClick()
    {
        mControllerListener.onBackButtonProcess();
    }
}

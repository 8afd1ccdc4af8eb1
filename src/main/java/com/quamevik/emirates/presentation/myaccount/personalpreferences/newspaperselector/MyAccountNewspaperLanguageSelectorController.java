/*
 * Fills the newspaper-language list on the My Account preferences screen from the Tridion item
 * list, and reports the chosen language to the host activity. The constructor injects the Tridion
 * manager, registers itself as the view's listener and builds the adapter at once, so the view
 * must already contain its ListView. Each item's content is shown as text and also mapped to its
 * id. A tap looks that text up again and passes both the id and the text on. Close-button taps
 * come back through onBackClick and go to the controller listener.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListEkDTO;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class MyAccountNewspaperLanguageSelectorController implements MyAccountNewspaperLanguageSelectorView.Listener
{
    private final MyAccountNewspaperLanguageSelectorView mView;
    private final MyAccountNewspaperLanguageSelectorFragment.OnLanguageSelectListener mOnLanguageSelectListener;
    private final Listener mControllerListener;
    /**
     * Maps display text to item id. If two items share the same content, the later id wins:
     * entries ("English","en") and then ("English","en-gb") give "en-gb" for both rows.
     */
    private HashMap<String,String> languageListMap = new HashMap<>();

    @Inject
    protected ITridionManager mTridionManager;

    public MyAccountNewspaperLanguageSelectorController(MyAccountNewspaperLanguageSelectorView view,
            MyAccountNewspaperLanguageSelectorFragment.OnLanguageSelectListener onLanguageSelectListener,
            Listener backButtonListener)
    {
        // Injection has to come first, because initAdapterForLanguageList reads mTridionManager.
        EmiratesModule.getInstance().inject(this);
        mView = view;
        mView.setViewListener(this);
        mOnLanguageSelectListener = onLanguageSelectListener;
        mControllerListener = backButtonListener;
        initAdapterForLanguageList();
    }

    private void initAdapterForLanguageList()
    {

        ItemListEkDTO.ItemListEkDetails.Item[] languagelist =
                mTridionManager.getMyPrefLanuagesListFromItemListEk().item;
        ArrayList<String> languagesString = new ArrayList<>();
        for (ItemListEkDTO.ItemListEkDetails.Item item : languagelist)
        {
            languagesString.add(item.content);
            languageListMap.put(item.content, item.id);
        }

        mView.getNewspaperLanguagesList().setAdapter(
                new ArrayAdapter<>(mView.getContext(), R.layout.listview_single_text_with_right_arrow,
                        languagesString));
        mView.getNewspaperLanguagesList().setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {

                String selectedLanguage = (String) mView.getNewspaperLanguagesList().getAdapter().getItem(position);

                mOnLanguageSelectListener.onLanguageSelectListener(languageListMap.get(selectedLanguage), selectedLanguage);
            }
        });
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

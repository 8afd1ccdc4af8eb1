/*
 * Hosts the newspaper selector for one language. The language code and name come from the fragment
 * arguments under LANGUAGE_CODE_KEY and LANGUAGE_KEY. The paper already chosen must be handed in
 * through setNewsPaperSelected before onCreateView runs, because that is the only time it goes to
 * the controller. The host activity receives the pick, and back pops this fragment off the back
 * stack.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.entity.Newspaper;
import com.quamevik.emirates.presentation.common.BaseFragment;

public class MyAccountNewspaperNewspaperSelectorFragment extends BaseFragment implements MyAccountNewspaperNewspaperSelectorController.Listener
{
    private Newspaper mNewspaper;

    public MyAccountNewspaperNewspaperSelectorFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EmiratesModule.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.myaccount_newspapers_newspaper_selector_layout,
                container, false);
        String languageCode = Preconditions.checkNotNull(getArguments().getString("LANGUAGE_CODE_KEY",
                "The language code argument cannot be null"));
        String language = Preconditions.checkNotNull(getArguments().getString("LANGUAGE_KEY",
                "The language code argument cannot be null"));
        // The controller is not kept in a field. It stays reachable through the listeners it
        // registers on the view and on the list.
        new MyAccountNewspaperNewspaperSelectorController(
                new MyAccountNewspaperNewspaperSelectorView(rootView), languageCode, language,
                (OnNewspaperSelectListener) getActivity(), this, mNewspaper);

        return rootView;
    }

    public interface OnNewspaperSelectListener
    {
        void onNewspaperSelectListener(Newspaper newspaper);
    }

    public void setNewsPaperSelected(Newspaper newsPaper)
    {
        mNewspaper = newsPaper;
    }

    @Override
    public void onBackButtonProcess()
    {
        // Pops the top entry of the activity's fragment back stack, instead of finishing the
        // activity as the language screen does.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}

/*
 * Hosts the language selector. onCreateView inflates the layout, injects dependencies and wires a
 * new view and controller. It passes the host activity as the selection listener and itself as the
 * back handler. Back closes the whole activity with an exit slide to the right.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;

public class MyAccountNewspaperLanguageSelectorFragment extends BaseFragment implements MyAccountNewspaperLanguageSelectorController.Listener
{

    private MyAccountNewspaperLanguageSelectorController controller;

    public MyAccountNewspaperLanguageSelectorFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        EmiratesModule.getInstance().inject(this);

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.myaccount_newspapers_language_selector_layout,
                container, false);

        // The host activity must implement OnLanguageSelectListener; otherwise this cast throws
        // ClassCastException when the screen is created.
        controller = new MyAccountNewspaperLanguageSelectorController(new MyAccountNewspaperLanguageSelectorView(
                rootView), (OnLanguageSelectListener) getActivity(), this);
        return rootView;
    }

    public interface OnLanguageSelectListener
    {
        void onLanguageSelectListener(String languageCode,String language);
    }

    @Override
    public void onBackButtonProcess()
    {
        getActivity().finish();
        // Zero means no enter animation. The call follows finish() so that this exit transition
        // applies.
        getActivity().overridePendingTransition(0,R.anim.out_to_right);
    }
}

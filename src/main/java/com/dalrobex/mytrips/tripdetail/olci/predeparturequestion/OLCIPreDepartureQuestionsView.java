/*
 * A relative-layout view that lists pre-departure questions in a recycler, with an agreement
 * header, agreement text and a continue button. The constructors only inflate the layout.
 * initialize must then be called with a translation provider to find the child views, set the
 * translated texts and attach an adapter over an internal list, which onQuestionsPrepared refills
 * later. The adapter reports back through the Callback methods: each change re-checks whether the
 * continue button may be enabled via the fragment callback, and an info request opens a web view
 * activity. Continue clicks go to the optional listener.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.di.OLCIPreDepartureQuestionsFragmentCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OLCIPreDepartureQuestionsView extends RelativeLayout implements OLCIPreDepartureQuestionsAdapter.Callback {
    private TranslationProvider translationProvider;
    private RecyclerView mRvQuestions;
    private Button mBtnContinue;
    private TextView mTxtAgreementHeader;
    private TextView mTxtAgreementContent;
    /**
     * Created in initialize and handed to the adapter; later updates clear and refill this same
     * instance instead of replacing it.
     */
    private List<ListItemWithQuestionsAndSections> mListQuestions;
    private OLCIPreDepartureQuestionsAdapter mQuestionAdapter;
    private PreDepartureViewListener mListener;
    /**
     * Must be set before the adapter calls notifyQuestionsChanged, which reads it without a null
     * check.
     */
    private OLCIPreDepartureQuestionsFragmentCallback callback;

    public OLCIPreDepartureQuestionsView(Context context) {
        super(context);
        inflateLayout();
    }

    public OLCIPreDepartureQuestionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public OLCIPreDepartureQuestionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * Uses the activity's inflater when the context is an Activity, otherwise one from the
     * context. The layout is attached to this view, so the children exist once a constructor
     * returns, but they are only looked up in initialize.
     */
    private void inflateLayout() {
        LayoutInflater inflater;
        if (getContext() instanceof Activity) {
            inflater = ((Activity) getContext()).getLayoutInflater();
        } else {
            inflater = LayoutInflater.from(getContext());
        }
        inflater.inflate(R.layout.olci_reskin_predeparture_question_view, this, true);
    }

    /**
     * Must run before onQuestionsPrepared or any Callback method, since those use fields that are
     * first assigned here.
     */
    public void initialize(TranslationProvider translationProvider) {

        this.translationProvider = translationProvider;
        mRvQuestions = findViewById(R.id.olci_predeparture_recyler_view);
        mBtnContinue = findViewById(R.id.olci_predeparture_continue_button);
        mTxtAgreementHeader = findViewById(R.id.olci_predeparture_agreement_header);
        mTxtAgreementContent = findViewById(R.id.olci_predeparture_agreement_content);

        mBtnContinue.setOnClickListener(view -> postContinueButtonClicked());
        mBtnContinue.setText(translationProvider.getValueForTridionKey("olciRewrite.pre_departure.button"));
        mTxtAgreementHeader.setText(getAggreementTitle());
        mTxtAgreementContent.setText(translationProvider.getValueForTridionKey("olciRewrite.pre_departure.agreement_content"));

        mListQuestions = new ArrayList<>();
        mQuestionAdapter = new OLCIPreDepartureQuestionsAdapter(mListQuestions, this);
        mRvQuestions.setAdapter(mQuestionAdapter);
        mRvQuestions.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mRvQuestions.addItemDecoration(new OlciPredepartureQuestionsItemDecorator(this.getContext()));
        // With nested scrolling off, the list does not take scroll gestures for itself when it
        // sits inside a scrolling parent.
        mRvQuestions.setNestedScrollingEnabled(false);
    }

    private String getAggreementTitle() {
        String agreementHeader = translationProvider.getValueForTridionKey("olciRewrite.pre_departure.agreement_title");
        // Upper-cases with the device's default locale, so casing follows the user's language
        // rules.
        return agreementHeader.toUpperCase(Locale.getDefault());
    }

    private void setEnabledContinueButton(boolean enabled) {
        if (enabled) {
            mBtnContinue.setEnabled(true);
        } else {
            mBtnContinue.setEnabled(false);
        }
    }

    private void postContinueButtonClicked() {
        if (mListener != null) {
            mListener.onContinueButtonClicked();
        }
    }


    /**
     * A null argument is ignored and keeps the current rows, while an empty list clears them.
     * notifyDataSetChanged rebinds every row because no per-item difference is computed.
     */
    public void onQuestionsPrepared(List<ListItemWithQuestionsAndSections> olciPreDepartureQuestions) {
        if (olciPreDepartureQuestions != null) {
            mListQuestions.clear();
            mListQuestions.addAll(olciPreDepartureQuestions);
            mQuestionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyQuestionsChanged() {
        // The button is enabled only while the fragment callback reports that every question is
        // accepted, and this is re-evaluated after each change.
        setEnabledContinueButton(callback.checkAllQuestionsAccepted());
    }

    @Override
    public void showMoreInformationScreen(String moreInfo) {
        // moreInfo is a translation key. Its resolved value goes into the INFORMATION_URL extra,
        // and the activity is started from this view's context.
        Intent webviewintent = new Intent(getContext(), InformationWebViewActivity.class);
        webviewintent.putExtra("INFORMATION_URL", translationProvider.getValueForTridionKey(moreInfo));
        getContext().startActivity(webviewintent);
    }

    /**
     * Optional; while it is null, continue clicks do nothing.
     */
    public void setListener(PreDepartureViewListener mListener) {
        this.mListener = mListener;
    }

    public void setOLCIPreDepartureQuestionsFragmentCallback(OLCIPreDepartureQuestionsFragmentCallback callback) {
        this.callback = callback;
    }

    public interface PreDepartureViewListener {
        void onContinueButtonClicked();
    }
}

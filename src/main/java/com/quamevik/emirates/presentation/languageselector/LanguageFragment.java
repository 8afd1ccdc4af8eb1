/*
 * Shows a spinner of supported languages keyed by their labels, and on confirm passes the mapped
 * Locale to a LanguageController created in onCreateView. It implements the controller's Listener:
 * notifications go to a child GSR fragment, the click listener is re-enabled, back-press handling
 * on the hosting LanguageActivity is switched, and when content is ready the trip utilities are
 * cleared and the main screen is started. Dependencies are injected in onCreate, so they exist
 * before onCreateView uses them.
 */
package com.quamevik.emirates.presentation.languageselector;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.tridion.TridionBackgroundService;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LanguageFragment extends BaseFragment implements LanguageController.Listener {

    private static final String BODY = "login.welcomescreen.selectlanguage.descrp";
    private static final String CHANGE_LANGUAGE_TEXT = "myaccounts.appSettings.changeLanguageText";
    private static final String CHOOSE_LANGUAGE_LABEL = "login.language.chooseLanguageLabel";
    private static final String CONFIRM_BTN = "login.language.confirmBtn";


    private TextView mChangeLanguageText;
    private TextView mChangeOptionText;
    private Button mConfirmButton;
    private SpinnerWithErrorText mLanguageSelector;
    /**
     * Maps each spinner label to its locale; intLanguage replaces this empty instance with the
     * manager's map.
     */
    private LinkedHashMap<String, Locale> mLanguageMap = new LinkedHashMap<>();

    private List<String> mLanguageList;
    private GSRUpdateFragment mGSRNotification;
    @Inject protected ITridionManager mTridionManager;
    @Inject protected SharedPreferences mSharedPreferences;
    @Inject protected TridionTripsUtils mTridionTripsUtils;
    @Inject protected IGTMUtilities mGTMUtilities;

    @Inject
    public TridionBackgroundService mTridionBackgroundService;
    private LanguageController mLanguageController;

    /**
     * The spinner's selected text is used as an exact key into mLanguageMap.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onViewClick(View view) {
            String localeString = mLanguageSelector.getSelectedText();
            Locale locale = mLanguageMap.get(localeString);
            mLanguageController.retriveAllContent(locale);
        }

    };

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Injection has to happen here because onCreateView reads the injected manager,
        // preferences and service.
        EmiratesModule.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_langauge_selector, container, false);
        mChangeLanguageText = (TextView) view.findViewById(R.id.frag_langauge_choose_text);
        mChangeOptionText = (TextView) view.findViewById(R.id.frag_language_main_text);
        mConfirmButton = (Button) view.findViewById(R.id.frag_langauge_confirm_btn);
        mLanguageSelector = (SpinnerWithErrorText) view.findViewById(R.id.fag_language_selector_spinner);
        mConfirmButton.setOnClickListener(mOnClickListener);
        mGSRNotification = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_language_screen);
        // This runs only after mLanguageSelector is bound, because it sets the adapter on it.
        intLanguage();
        mChangeLanguageText.setText(mTridionManager.getValueForTridionKey(CHOOSE_LANGUAGE_LABEL));
        mChangeOptionText.setText(mTridionManager.getValueForTridionKey(BODY));
        mConfirmButton.setText(mTridionManager.getValueForTridionKey(CONFIRM_BTN));
        TypefaceHelper.applyFont(getActivity(), TypefaceHelper.EmiratesFonts.EMIRATES_MEDIUM, mChangeLanguageText);
        // A new controller is built each time the view is created, with the hosting activity as
        // its Context.
        mLanguageController = new LanguageController(mTridionBackgroundService, getActivity(), this, 
                mTridionManager, mSharedPreferences, mGTMUtilities); 
        return view;
    }

    private void intLanguage() {
        // The map is a LinkedHashMap, so spinner entries follow its insertion order.
        mLanguageMap = mTridionManager.getSupportedLanguage();
        mLanguageList = new ArrayList<String>(mLanguageMap.keySet());
        CustomSpinnerAdapter<String> adapter = new CustomSpinnerAdapter<String>(getActivity(), true, mLanguageList);
        adapter.setHintText(mTridionManager.getValueForTridionKey(CHANGE_LANGUAGE_TEXT));
        mLanguageSelector.setAdapter(adapter);
        mLanguageSelector.setSelection(0);
    }

    /**
     * If this is called before onCreate, the field injection there overwrites the value.
     */
    public void setTridionManager(final ITridionManager tridionManager) {
        mTridionManager = tridionManager;
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String mainText, String subText) {
        mGSRNotification.showGsrNotification(gsrType, mainText, subText);
    }

    @Override
    public void hideGSR() {
        mGSRNotification.hideGSRNotification();

    }

    @Override
    public void enableView() {
        // This re-enables the confirm click handling once a download has finished, whether it
        // succeeded or failed.
        mOnClickListener.enableView();

    }

    @Override
    public void onContentDownloaded() {
        // The trip utilities are cleared before navigating. The activity is cast and used only
        // while it is attached and not finishing, because the controller's callbacks can arrive
        // after that.
        mTridionTripsUtils.clear();
        if(getActivity() != null && !getActivity().isFinishing()) {
            ((LanguageActivity)getActivity()).startMainActivity();
        }

    }

    @Override
    public void shouldbackPressAllowed(boolean isbackpressallowed) {
        // The same guard applies here: the back status changes only while the hosting
        // LanguageActivity is attached and not finishing.
        if(getActivity() != null && !getActivity().isFinishing()) {
            ((LanguageActivity)getActivity()).setBackPressStatus(isbackpressallowed);
        }
    }
}

/*
 * Hosts the meal picker for one passenger and flight. onCreateView inflates a MealSelectorView and
 * injects dependencies from the global component. onViewCreated then reads the launching
 * activity's intent extras and builds a MyTripsMealSelectorPresenter around them. Injection must
 * finish before onViewCreated, because the presenter is built from the injected fields.
 * finishWithMeal hands the chosen meal back to the caller through the activity result, together
 * with the view id it received. Notifications are delegated to the update fragment held by the
 * host activity.
 */
package com.quamevik.emirates.presentation.mytrips.mealselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.network.services.mytrips.MyTripServicesApi;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.mealselector.MealSelectorView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActivityTransitions;
import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.MyTripsMealSelectorActivity;
import common.MyTripsMealSelectorPresenter;
import common.Scheduler;
import common.SessionHandler;
import com.quamevik.emirates.util.StringUtils;
import common.TridionManager;
import common.TripsMetaDataHelper;

public class MyTripsMealSelectorFragment extends BaseFragment implements MyTripsMealSelectorPresenter.View
{
    /**
     * Identifier of the caller's meal row, copied from KEY_VIEW_ID and returned unchanged with the
     * result. It is 0 if the extra is absent.
     */
    private int viewId;

    @Inject
    public TridionManager mTridionManager;
    @Inject
    public MyTripServicesApi myTripServicesApi;
    @Inject
    public TripsMetaDataHelper tripsMetaDataHelper;

    /**
     * Built in onViewCreated rather than injected, because it needs the per-launch values from the
     * intent. It is null until then.
     */
    public MyTripsMealSelectorPresenter presenter;

    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThread;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;

    @Inject
    public SessionHandler mSessionHandler;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;

    private MealSelectorView mealSelectorView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        // The inflated root must be a MealSelectorView or the cast throws. The same instance is
        // later handed to the presenter.
        mealSelectorView =
                (MealSelectorView) inflater.inflate(2131493060, container, false);

        AppComponent dm = ComponentHolder.instance;
        // ComponentHolder.instance must be set up before this fragment creates its view. Without
        // it no field would be injected, so this throws at once instead of failing later on a null
        // dependency.
        if (dm == null)
        {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Runs here so every @Inject field is populated before onViewCreated passes them to the
        // presenter.
        dm.mealSelectorComponent().inject(this);

        return mealSelectorView;
    }


    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        String mealClass;
        String flightOrigin;
        String flightDestination;
        String paxType;
        String currentMeal;
        String orc;
        String hct;
        String accompanyFirstName;
        String accompanyLastName;
        String firstName;
        String lastName;
        String flightNos;
        String dateList;
        String freeText;
        String accList;
        String cabins;
        String shc;
        String rcv;
        String qfPrimeFlightMealMap;
        String rlc;
        boolean preferredMeal;

        // Every value comes from the activity's intent, not from fragment arguments, so the
        // fragment depends on being launched with these extras. Missing string extras come back as
        // null, the boolean falls back to false and the view id falls back to 0.
        final Intent intent = getActivity().getIntent();
        flightOrigin = intent.getStringExtra("KEY_FLIGHT_ORIGIN");
        flightDestination = intent.getStringExtra("KEY_FLIGHT_DESTINATION");
        paxType = intent.getStringExtra("KEY_PAX_TYPE");
        currentMeal = intent.getStringExtra("KEY_CURRENT_MEAL");
        preferredMeal = intent.getBooleanExtra("KEY_IS_PREFERRED_MEAL", false);
        firstName = intent.getStringExtra("KEY_FIRST_NAME");
        orc = intent.getStringExtra("KEY_ORC");
        accompanyFirstName = intent.getStringExtra("KEY_ACCOMPANY_FIRST_NAME");
        accompanyLastName = intent.getStringExtra("KEY_ACCOMPANY_LAST_NAME");
        lastName = intent.getStringExtra("KEY_LAST_NAME");
        hct = intent.getStringExtra("KEY_HCT");
        accList = intent.getStringExtra("KEY_ACC_LIST");
        flightNos = intent.getStringExtra("KEY_FLIGHT_NOS");
        dateList = intent.getStringExtra("KEY_DATE_LIST");
        freeText = intent.getStringExtra("KEY_FREE_TEXT");
        shc = intent.getStringExtra("KEY_SHC");
        cabins = intent.getStringExtra("KEY_CABINS");
        mealClass = intent.getStringExtra("KEY_CLASS");
        rcv = intent.getStringExtra("KEY_RCV");
        qfPrimeFlightMealMap = intent.getStringExtra("KEY_QF_PRIME_FLIGHT_MEAL_MAP");
        rlc = intent.getStringExtra("KEY_RLC");
        viewId = intent.getIntExtra("KEY_VIEW_ID", 0);

        // Only currentMeal goes in through the constructor. The remaining values are assigned to
        // public fields afterwards, so all of them are still unset while the constructor runs.
        presenter = new MyTripsMealSelectorPresenter(mTridionManager,
                                                     tripsMetaDataHelper,
                                                     mTridionTripsUtils,
                                                     myTripServicesApi,
                                                     mainThread,
                                                     ioScheduler,
                                                     mSessionHandler,
                                                     mealSelectorView,
                                                     currentMeal);

        presenter.preferredMeal = preferredMeal;
        presenter.paxType = paxType;
        presenter.orc = orc;
        presenter.firstName = firstName;
        presenter.lastName = lastName;
        presenter.hct = hct;
        presenter.accList = accList;
        presenter.flightDestination = flightDestination;
        presenter.flightOrigin = flightOrigin;
        presenter.flightNos = flightNos;
        presenter.dateList = dateList;
        presenter.freeText = freeText;
        presenter.shc = shc;
        presenter.cabins = cabins;
        presenter.rcv = rcv;
        presenter.qfPrimeFlightMealMap = qfPrimeFlightMealMap;
        presenter.rlc = rlc;
        presenter.mealClass = mealClass;
        // Fall back to the passenger's own name when no accompanying name is given
        if (StringUtils.isNotEmpty(accompanyFirstName))
        {
            presenter.accompanyFirstName = accompanyFirstName;
        }
        else
        {
            presenter.accompanyFirstName = firstName;
        }
        // Same fallback for the surname, decided separately. For example, an empty accompanying
        // first name with a given accompanying last name takes the passenger's own first name but
        // keeps the given surname.
        if (StringUtils.isNotEmpty(accompanyLastName))
        {
            presenter.accompanyLastName = accompanyLastName;
        }
        else
        {
            presenter.accompanyLastName = lastName;
        }

        // Links the presenter back to this fragment for finishWithMeal and the notification
        // callbacks. It is assigned after every other presenter field.
        presenter.view = this;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs on every start, so the heading text is set again each time the fragment becomes
        // visible.
        mealSelectorView.setSearchTitle(mTridionManager.getText("myAccount.chooseMealCM.captionHeading"));
    }

    @Override
    public final void finishWithMeal(String mealSelected)
    {
        // The view id is put in both the OK and the cancelled result, so the caller can match
        // either outcome to the row it opened.
        Intent data = new Intent();
        data.putExtra("KEY_CURRENT_MEAL", mealSelected);
        data.putExtra("KEY_VIEW_ID", viewId);
        // A null meal reports RESULT_CANCELED. Any non-null value, including an empty string,
        // reports RESULT_OK.
        if (mealSelected != null)
        {
            getActivity().setResult(Activity.RESULT_OK, data);
        }
        else
        {
            getActivity().setResult(Activity.RESULT_CANCELED, data);
        }
        getActivity().finish();
        // The transition is applied right after finish(), with the two resource ids passed through
        // unchanged.
        ActivityTransitions.applyTransition(getActivity(),
                                            2130772002,
                                            2130772015);
    }

    @Override
    public final void showNotification(GSRNotification.Listener listener,
                                 String buttonText,
                                 String message)
    {
        // Assumes the host is a MyTripsMealSelectorActivity; any other host makes this cast throw
        // ClassCastException.
        MyTripsMealSelectorActivity activity = (MyTripsMealSelectorActivity) getActivity();
        GSRUpdateFragment updateFragment = activity.updateFragment;
        updateFragment.notification.show(listener, buttonText, message);
        // The pull-to-dismiss caption comes from the update fragment's own mTridionManager, not
        // from the one injected into this fragment.
        updateFragment.notification.setPullToDismissText(updateFragment.mTridionManager.getText("Pull_Up_To_Dismiss"));
    }

    @Override
    public final void dismissNotification()
    {
        MyTripsMealSelectorActivity activity = (MyTripsMealSelectorActivity) getActivity();
        // Goes through the same host update fragment as showNotification, so it dismisses the
        // notification shown there.
        activity.updateFragment.notification.dismiss();
    }
}

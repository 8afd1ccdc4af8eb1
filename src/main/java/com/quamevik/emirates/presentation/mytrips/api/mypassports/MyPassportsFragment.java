/*
 * Shows the user's passports so one can be picked. onCreateView inflates a MyPassportsView and
 * injects the services. onViewCreated then builds a MyPassportsPresenter, shows a please-wait
 * banner and starts loading the account's personal details, with the presenter's consumers
 * handling the result. The presenter reports back through the Callback methods here, which drive
 * the embedded GSR banner or end the screen with the chosen passport. Injection must finish before
 * onViewCreated reads the injected fields, and onDestroyView drops the load.
 */
package com.quamevik.emirates.presentation.mytrips.api.mypassports;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import javax.inject.Inject;
import javax.inject.Named;

import common.BaseFragment;
import common.ComponentHolder;
import common.ComponentInjector;
import common.DisposableContainer;
import common.FlyMetaDataSingle;
import common.GetMyAccountPersonalDetailsUseCase;
import common.MyAccountService;
import common.MyPassportsPresenter;
import common.ObjectUtils;
import common.PassportErrorConsumer;
import common.PassportSuccessConsumer;
import common.RxPlugins;
import common.SchedulerProvider;
import common.SingleHook;
import common.SingleObserveOn;
import common.SingleSubscribeOn;
import common.TridionManager;

public class MyPassportsFragment extends BaseFragment implements MyPassportsPresenter.Callback {
    @Inject
    public MyAccountService mMyAccountService;
    @Inject
    public GetMyAccountPersonalDetailsUseCase getMyAccountPersonalDetailsUseCase;
    @Inject
    @Named("ioScheduler")
    public SchedulerProvider ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    public SchedulerProvider mainThread;
    @Inject
    public TridionManager mTridionManager;
    private GSRUpdateFragment gsrFragment;

    /**
     * Read only in onViewCreated, where it goes to the presenter, so a caller must set it before
     * the view is created.
     */
    public int passengerIndex;
    private MyPassportsPresenter presenter;
    private MyPassportsView passportsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the inflated layout's root to be a MyPassportsView, which is also what
        // the presenter receives as its view.
        passportsView = (MyPassportsView) inflater.inflate(2131492912, container, false);
        // Without the global component nothing can be injected, so the fragment throws with the
        // init message instead of running with null services.
        if (ComponentHolder.component != null) {
            ((ComponentInjector) ComponentHolder.component).fragmentComponent().inject(this);
            return passportsView;
        }
        throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain a child fragment with this id; every notification callback
        // dereferences it.
        gsrFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_my_passport);
        // Built here because it needs both the injected fields and the inflated view; this
        // fragment is passed as the presenter's Callback.
        presenter = new MyPassportsPresenter(getMyAccountPersonalDetailsUseCase, mMyAccountService, mTridionManager, passportsView, this, passengerIndex, ioScheduler, mainThread);
        MyPassportsPresenter currentPresenter = presenter;
        currentPresenter.callback.showNotification(GSRNotification.NotificationType.GSR_INFO_SHORT,
                currentPresenter.tridionManager.getString("notification.PleaseWait.text"), "");
        DisposableContainer disposables = currentPresenter.disposables;
        // Loads the personal details on the io scheduler and delivers the result on the main thread
        FlyMetaDataSingle personalDetails = currentPresenter.getMyAccountPersonalDetailsUseCase.execute();
        SchedulerProvider ioScheduler = currentPresenter.ioScheduler;
        ObjectUtils.requireNonNull(ioScheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(personalDetails, ioScheduler);
        SingleHook subscribeOnHook = RxPlugins.onSingleAssembly;
        // Each wrapper goes through the assembly hook when one is registered and is used unchanged
        // otherwise; the same pattern repeats for observeOn below.
        FlyMetaDataSingle hookedSubscribeOn = subscribeOnHook != null ? (FlyMetaDataSingle) RxPlugins.apply(subscribeOnHook, subscribeOn) : subscribeOn;
        SchedulerProvider mainThread = currentPresenter.mainThread;
        ObjectUtils.requireNonNull(mainThread, "scheduler is null");
        FlyMetaDataSingle observeOn = new SingleObserveOn<>(hookedSubscribeOn, mainThread);
        SingleHook observeOnHook = RxPlugins.onSingleAssembly;
        // The subscription is stored in the presenter's container so onDestroyView can cancel a
        // load that is still running.
        disposables.add((observeOnHook != null ? (FlyMetaDataSingle) RxPlugins.apply(observeOnHook, observeOn) : observeOn)
                .subscribe(new PassportSuccessConsumer(currentPresenter), new PassportErrorConsumer(currentPresenter)));
    }

    @Override
    public final void showNotification(GSRNotification.NotificationType type, String title, String message) {
        GSRUpdateFragment gSRUpdateFragment = this.gsrFragment;
        // The pull-to-dismiss label comes from the GSR fragment's own TridionManager, not the one
        // injected here.
        gSRUpdateFragment.gsrView.showNotification(type, title, message);
        gSRUpdateFragment.gsrView.setPullToDismissText(gSRUpdateFragment.mTridionManager.getString("Pull_Up_To_Dismiss"));
    }

    @Override
    public final void dismissNotification() {
        this.gsrFragment.gsrView.dismissNotification();
    }

    @Override
    public final void finishWithPassport(int sequenceNumber) {
        Intent intent = new Intent();
        // Uses the extra key that ApiMybFragment reads when its request code 11111 returns with
        // result -1.
        intent.putExtra("extra_passport_sequence_number_tag", sequenceNumber);
        getActivity().setResult(-1, intent);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        presenter.disposables.clear();
        super.onDestroyView();
    }
}

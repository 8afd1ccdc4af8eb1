/*
 * Shows the fare conditions screen and loads its content in the constructor. Construction injects
 * the content use case from the global component, registers the controller as the
 * FareConditionView listener, and shows a loading notification. It then subscribes to the
 * repository's content stream, doing the work on the io scheduler and delivering results on the
 * main thread. The consumers receive this controller, and the subscription goes into
 * compositeDisposable so the hosting fragment can end it.
 */
package com.quamevik.emirates.presentation.mytrips.farecondition;

import com.dalrobex.presentation.custom.component.GSRNotification;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.CompositeDisposable;
import o.FareConditionContentConsumer;
import o.FareConditionErrorConsumer;
import o.FareConditionView;
import o.Observable3;
import o.ObservableObserveOn;
import o.ObservableSubscribeOn3;
import o.Preconditions;
import o.RetrieveFareConditionContentUseCase;
import o.RxAssemblyHook;
import o.RxHooks;
import o.Scheduler;
import o.TridionManager;

public class TermsAndConditionsController implements FareConditionView.Listener {

    protected TridionManager tridionManager;
    /**
     * Filled in by the component's inject call inside the constructor, so it is null until then.
     */
    @Inject
    public RetrieveFareConditionContentUseCase retrieveFareConditionContentUseCase;
    private final Scheduler ioScheduler;
    private final Scheduler mainThreadScheduler;
    public StringBuilder stringBuilder = new StringBuilder();

    @Override
    public final void onContentDisplayed() {
        // Displayed content replaces the loading notification that the constructor shows.
        view.hideNotification();
    }

    @Override
    public final void onCloseRequested() {
        view.closeScreen();
    }

    public interface TermsAndConditionsView {
        void hideNotification();
        void showNotification(GSRNotification.Type type, String message);
        void closeScreen();
    }

    /**
     * Holds the content subscription. The owning fragment disposes it when its view is destroyed,
     * so results are not delivered to a dead screen.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FareConditionView termsPresenter;
    public TermsAndConditionsView view;

    TermsAndConditionsController(FareConditionView termsPresenter, TermsAndConditionsView view, TridionManager tridionManager, Scheduler ioScheduler,
                                 Scheduler mainThreadScheduler) {
        AppComponent appComponent = ComponentHolder.appComponent;
        // The global component must be set before any controller is built. Without it this throws
        // at once instead of failing later on the null use case.
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // This must run before the stream is built below, because that code reads
        // retrieveFareConditionContentUseCase.
        appComponent.fareConditionComponent().inject(this);
        this.termsPresenter = termsPresenter;
        this.view = view;
        this.tridionManager = tridionManager;
        this.ioScheduler = ioScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        // Routes the view's content-displayed and close events back to this controller.
        this.termsPresenter.listener = this;

        // The notification stays up until onContentDisplayed hides it.
        view.showNotification(GSRNotification.Type.GSR_INFO_SHORT, this.tridionManager.getText("loading_text"));

        // Load the content on the io scheduler and deliver it on the main thread
        Observable3 content = retrieveFareConditionContentUseCase.repository.getFareConditionContent();
        // A null scheduler fails fast with "scheduler is null" before the operator is created.
        Preconditions.requireNonNull(ioScheduler, "scheduler is null");
        ObservableSubscribeOn3 subscribeOn = new ObservableSubscribeOn3<>(content, ioScheduler);
        RxAssemblyHook subscribeOnHook = RxHooks.onObservableAssembly;
        // An installed assembly hook may swap the operator; otherwise the operator is used as is.
        // Wrapping subscribeOn first and observeOn second makes the fetch run on the io scheduler
        // and the results arrive on the main thread.
        Observable3 subscribed = subscribeOnHook != null ? (Observable3) RxHooks.apply(subscribeOnHook, subscribeOn) : subscribeOn;
        Preconditions.requireNonNull(mainThreadScheduler, "scheduler is null");
        Observable3 observeOn = new ObservableObserveOn<>(subscribed, mainThreadScheduler);
        RxAssemblyHook observeOnHook = RxHooks.onObservableAssembly;
        // Subscribing here starts the load right away, during construction.
        compositeDisposable.add((observeOnHook != null ? (Observable3) RxHooks.apply(observeOnHook, observeOn) : observeOn)
                .subscribe(new FareConditionContentConsumer(this), new FareConditionErrorConsumer(this)));
    }
}

/*
 * Debug screen that rebuilds a local content database on demand. A button press deletes the
 * database file, downloads content for every locale listed in a string resource through
 * RetrieveAllContentAction, and finally refreshes metadata. Work runs on the injected I/O
 * scheduler, and results are delivered on the main scheduler by appending to a shared
 * StringBuilder that backs the TextView. updateMetadata starts only from the completion callback
 * of downloadNewContents. Every subscription goes into one CompositeDisposable, which is replaced
 * on each press and disposed in onDestroy.
 */
package com.quamevik.emirates.presentation.tridion;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrobex.ek.android.R;

import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import o.ActionBarListener;
import o.AppComponent;
import o.ComponentHolder;
import o.CompositeDisposable;
import o.Disposable;
import o.InstrumentationState;
import o.Logger2;
import o.MapperFunction;
import o.Observable;
import o.RetrieveAllContentAction;
import o.Scheduler;
import o.Single;
import o.SuccessConsumer;
import o.UpdateFlyMetaDataUseCase;
import o.ViewUtils;

public class TridionTestActivity extends Activity {
    private static final String DOWNLOAD_ERROR = "Error while retrieving content for locale ";
    private static final String TRIDION_ALL_LANGUAGE_DOWNLOADED = "All language downloaded \n";
    private static final String TRIDION_PROCESS_COMPLETE = "Tridion process complete";

    @Inject
    RetrieveAllContentAction retrieveAllContentAction;
    @Inject
    @Named("ioScheduler")
    Scheduler ioThread;

    @Inject
    @Named("mainThreadScheduler")
    Scheduler mainThread;

    @Inject
    protected UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase;

    /**
     * Collects the subscriptions this screen starts so that onDestroy and each new button press
     * can stop them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until the first button press; every result and error callback appends to it, so it
     * holds the full text log of the current run.
     */
    private StringBuilder stringBuilder;
    private TextView testTextView;
    private Button prepareNewDbButton;
    private Configuration configuration;

    /**
     * Points at the most recently created instance; onDestroy clears it only if it still points at
     * the instance being destroyed, so an older instance cannot wipe a newer one's reference.
     */
    public static TridionTestActivity tridionTestActivity;

    // Marks the instrumentation as loaded; failures are ignored.
    static {
        try {
            if (!InstrumentationState.initialized) {
                InstrumentationState.initialized = true;
            }
        } catch (Throwable e) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.onCreate(this);
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ComponentHolder.appComponent;
        // Injection below needs the app component, so opening this screen before the component is
        // set fails at once with a NullPointerException.
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.inject(this);
        tridionTestActivity = this;

        setContentView(2131492911);
        testTextView = (TextView) findViewById(R.id.tridion_test_textView);

        prepareNewDbButton = (Button) findViewById(R.id.prepare_new_db_button);
        configuration = getBaseContext().getResources().getConfiguration();
        ViewUtils.setOnClickListener(prepareNewDbButton, new ActionBarListener() {
            @Override
            public final void onClick(View view) {
                Toast.makeText(TridionTestActivity.this, "Preparing the new Db", 0).show();
                stringBuilder = new StringBuilder();
                // Disposing stops any download still running from an earlier press; a new
                // container is needed because a disposed CompositeDisposable immediately disposes
                // anything added to it later.
                compositeDisposable.dispose();
                compositeDisposable = new CompositeDisposable();
                deleteDatabase("EkTridionDB.sqlite");
                downloadNewContents();
            }
        });
    }

    private void downloadNewContents() {
        // locale codes in language_COUNTRY form
        final String[] languagesArray = getResources().getStringArray(2130903041);
        // The array is split into one item per entry; flatMapSingle can keep several locale
        // downloads in flight, so results may reach the text view in the order they finish rather
        // than array order.
        Disposable fetchingListSubscription = Observable.fromCallable(() -> languagesArray)
                .flatMapIterable(Arrays::asList)
                .map(language -> this.setDeviceLanguage(language, configuration))
                .flatMapSingle(this::retrieveAllContents)
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(tridionTimeResult -> {
                    stringBuilder.append(tridionTimeResult);
                    testTextView.setText(stringBuilder.toString());
                }, throwable -> {
                    stringBuilder.append("Error downloading the languages " + throwable.getLocalizedMessage());
                    Logger2.logError(throwable, "Error downloading the languages");
                    testTextView.setText(stringBuilder.toString());
                }, () -> {
                    stringBuilder.append(TRIDION_ALL_LANGUAGE_DOWNLOADED);
                    testTextView.setText(stringBuilder.toString());
                    updateMetadata();
                });
        compositeDisposable.add(fetchingListSubscription);
    }

    private Locale setDeviceLanguage(String language, Configuration configuration) {
        // An entry such as en_GB splits into en and GB; an entry with no underscore makes
        // locale[1] throw ArrayIndexOutOfBoundsException, which ends the whole download stream.
        String[] locale = language.split("_");
        Locale setLocale = new Locale(locale[0], locale[1]);
        // Changes the JVM-wide default locale as a side effect of the map step, so it stays set to
        // the last locale processed until updateMetadata replaces it.
        Locale.setDefault(setLocale);

        return setLocale;
    }

    private Single<String> retrieveAllContents(Locale locale) {
        final String successMessage = String.format("Locale %s download complete \n", locale.toString());
        final String errorMessage = DOWNLOAD_ERROR + locale.toString() + "\n";
        final RetrieveAllContentAction contentAction = retrieveAllContentAction;
        final String language = locale.toString();
        // toCompletable drops the mapped value, so a success always yields successMessage;
        // retry(1) resubscribes once, which gives each locale at most two attempts.
        return contentAction.contentRepository.loadLanguageContent(language)
                .map(new MapperFunction(contentAction, language))
                .doOnSuccess(new SuccessConsumer(contentAction, language))
                .toCompletable()
                .doOnComplete(() -> Logger2.logInfo(successMessage))
                .toSingleDefault(successMessage)
                .retry(1)
                .onErrorResumeNext(throwable -> {
                    // A second failure becomes a line of text instead of an error, so one failing
                    // locale does not stop the others or prevent updateMetadata.
                    Logger2.logError(throwable, String.format("Language %s download failed", language));
                    return Single.just(errorMessage + throwable.getLocalizedMessage() + "\n");
                });
    }

    private void updateMetadata() {
        Disposable metadataSubscription = Single.fromCallable(() -> {
            stringBuilder.append("Downloading the metadata \n");
            // Sets a fixed default locale before the metadata steps, replacing whichever locale
            // the download loop left behind.
            Locale.setDefault(new Locale("en", "XX"));

            // Initialize the metadata in this case.
            TridionBackgroundService tridionBackgroundService = new TridionBackgroundService();

            // The three metadata updates run only when initializeMetaDataEntity returns non-null;
            // either way the Single emits true.
            if (tridionBackgroundService.initializeMetaDataEntity() != null) {
                tridionBackgroundService.updateSkywardsMetaData(null, true);
                tridionBackgroundService.updateTripsMetaData(null, true);
                // This update is subscribed on its own and is not added to compositeDisposable;
                // its errors are logged and swallowed, so they never reach the error callback
                // below.
                updateFlyMetaDataUseCase.execute(null).subscribeOn(ioThread)
                        .doOnError(Logger2::logError)
                        .onErrorComplete().subscribe();
            }

            return true;
        }).subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(result -> {
                    stringBuilder.append(TRIDION_PROCESS_COMPLETE);
                    testTextView.setText(stringBuilder.toString());
                }, throwable -> {
                    stringBuilder.append("Error downloading the metadata " + throwable.getLocalizedMessage());
                    Logger2.logError(throwable, "Error downloading the metadata");
                    testTextView.setText(stringBuilder.toString());
                });

        compositeDisposable.add(metadataSubscription);
    }

    @Override
    protected void onDestroy() {
        ViewUtils.onDestroy(this);
        // Stops any download or metadata subscription still running, so their callbacks no longer
        // update the views after destruction.
        compositeDisposable.dispose();
        if (tridionTestActivity == this) {
            tridionTestActivity = null;
        }
        super.onDestroy();
    }

    /**
     * This override and the other lifecycle overrides call the matching ViewUtils method before
     * the superclass method.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewUtils.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        ViewUtils.onConfigurationChanged(this);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onPause() {
        ViewUtils.onPause(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        ViewUtils.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        ViewUtils.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        ViewUtils.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        ViewUtils.onStop(this);
        super.onStop();
    }
}

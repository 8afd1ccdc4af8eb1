/*
 * Screen with a single button that wipes stored content through ClearAllTridionContentUseCase. A
 * click starts a new log, runs the clear on the I/O scheduler and writes a success or error line
 * to a text view on the main thread. Each subscription is added to a shared CompositeDisposable
 * that onDestroy disposes, which cancels a clear still in progress.
 */
package com.dalrobex.translation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.DebounceClickListener;
import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.usecases.RetrieveSkywardsMetaDataUseCase;
import com.dalrobex.translation.store.TridionContentUpdatedMetadataStore;
import com.dalrobex.translation.usecases.ClearAllTridionContentUseCase;
import com.dalrobex.translation.usecases.UpdateFlyMetaDataUseCase;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class LanguagesUpdateActivity extends Hilt_LanguagesUpdateActivity {

    /**
     * Lives as long as the activity; once it is disposed in onDestroy, anything added to it
     * afterwards is disposed at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    protected TranslationProvider translationProvider;
    @Inject
    protected RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase;
    @Inject
    protected SharedPreferences mSharedPreferences;

    @Inject
    protected ITripsMetaDataHelper tripsMetaDataHelper;
    @Inject
    @Named("ioScheduler")
    Scheduler ioThread;
    @Inject
    @Named("mainThreadScheduler")
    Scheduler mainThread;
    @Inject
    ClearAllTridionContentUseCase clearAllTridionContentUseCase;
    @Inject
    protected UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase;
    @Inject
    protected TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore;
    /**
     * Recreated on every click, so the text view shows only messages from the latest clear; a
     * callback appends to whichever builder the field holds when it runs.
     */
    private StringBuilder stringBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_language_update);

        final TextView tridionTestTextView = findViewById(R.id.tridion_test_textView);
        final Button createNewTable = findViewById(R.id.prepare_new_db_button);

        createNewTable.setOnClickListener(new DebounceClickListener(v -> {
            Toast.makeText(LanguagesUpdateActivity.this, "Preparing the new Db", Toast.LENGTH_SHORT).show();
            stringBuilder = new StringBuilder();
            // observeOn(mainThread) makes both callbacks run on the main thread, where the text
            // view can be updated. subscribeOn(ioThread) moves the clear itself off that thread,
            // and its position in the chain does not change that.
            Disposable clearAllTridionContentDisposable = clearAllTridionContentUseCase.execute()
                    .observeOn(mainThread)
                    .subscribeOn(ioThread)
                    .subscribe(
                            () -> {
                                stringBuilder.append("The database has been cleared \n");
                                tridionTestTextView.setText(stringBuilder.toString());
                            },
                            throwable -> {
                                // The error's localized message follows the fixed line, and the
                                // throwable is also logged with its stack trace.
                                stringBuilder.append("Error clearing the database \n");
                                stringBuilder.append(throwable.getLocalizedMessage());
                                tridionTestTextView.setText(stringBuilder.toString());
                                Timber.e(throwable, "Error clearing the database");
                            });
            compositeDisposable.add(clearAllTridionContentDisposable);
        }));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending callbacks from writing to the views of a
        // destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}

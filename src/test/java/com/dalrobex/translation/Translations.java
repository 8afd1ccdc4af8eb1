package com.dalrobex.translation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule;
import com.dalrobex.storagelayer.database.simplestorage.TridionDBHelper;
import com.dalrobex.storagelayer.database.tridion.RoomContentRepository;
import com.dalrobex.storagelayer.database.tridion.TranslationDao;
import com.dalrobex.storagelayer.database.tridion.TranslationEntry;
import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;

import org.robolectric.RuntimeEnvironment;

/** The app's translation chain over the emulated device's content database, as TranslationModule joins it. */
public final class Translations {

    public final TridionDBHelper helper;
    public final RoomContentRepository repository;
    public final TranslationProvider provider;

    public Translations() {
        Context context = RuntimeEnvironment.getApplication();
        helper = new TridionDBHelper(context);
        // the table comes with the bundled database file, which no test copies in
        SQLiteDatabase database = helper.getWritableDatabase();
        database.execSQL(TranslationDao.CREATE_TABLE_RESOURCE_BUNDLE);
        repository = new RoomContentRepository(context, new TranslationDao(helper),
                context.getSharedPreferences("tridion_content", Context.MODE_PRIVATE));
        SimpleStorageModule modules = new SimpleStorageModule();
        provider = new RoomTranslationProviderImpl(new String[] {"en"},
                modules.provideSimpleStorageFactory(modules.provideTridionDatabaseDAO(helper), Json.Default)
                        .create("resource_bundle.json", ResourceBundleResponse.class),
                repository);
    }

    /** Stores rows given as language, key, value, ... and reloads the app language's content. */
    public Translations with(String... rows) {
        List<TranslationEntry> entries = new ArrayList<>();
        for (int i = 0; i < rows.length; i += 3) {
            entries.add(new TranslationEntry(rows[i], rows[i + 1], rows[i + 2]));
        }
        new TranslationDao(helper).upsertAll(entries);
        repository.ensureRx().blockingAwait();
        return this;
    }

    /** A provider holding the given key, value pairs in the app language. */
    public static TranslationProvider of(String... keyValues) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            rows.add(java.util.Locale.getDefault().toString());
            rows.add(keyValues[i]);
            rows.add(keyValues[i + 1]);
        }
        return new Translations().with(rows.toArray(new String[0])).provider;
    }
}

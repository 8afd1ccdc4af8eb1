/*
 * Runs UpdateContentUseCase against a real SQLite table under Robolectric, with both services
 * built as dynamic proxies. The content call records its etag argument and returns the test's
 * answer, and every other call errors with not modified. Afterwards the tests read the DAO and the
 * publisher's updates. The default locale is set to US, so content is stored under en_US, and it
 * is restored after each test.
 */
package com.dalrobex.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.di.AppModule;
import com.dalrobex.network.ContentNotModifiedException;
import com.dalrobex.network.services.open.EksContentService;
import com.dalrobex.storagelayer.database.simplestorage.SimpleStorageModule;
import com.dalrobex.storagelayer.database.simplestorage.TridionDatabaseDAO;
import com.dalrobex.translation.Translations;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Single;
import io.reactivex.subscribers.TestSubscriber;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;

/** The start's content update: what the back end answers for the app language is stored with its etag, or not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateContentUseCaseTest {

    /**
     * Captured when the instance is built, before setUp changes it, so restoreLocale puts back the
     * machine's locale.
     */
    private final Locale locale = Locale.getDefault();
    private final Json json = new AppModule().providesJson();
    /**
     * The second argument of each content call, in call order.
     */
    private final List<Object> sentEtags = new ArrayList<>();
    private final UpdatePublisher publisher = new UpdatePublisher();
    private Translations translations;
    private TridionDatabaseDAO dao;

    @Before
    public void setUp() {
        Locale.setDefault(Locale.US);
        translations = new Translations();
        // as in the bundled database file, which no test copies in
        translations.helper.getWritableDatabase().execSQL(
                "CREATE TABLE tridionCache (requestId, language, content, etag, PRIMARY KEY(requestId, language))");
        dao = new SimpleStorageModule().provideTridionDatabaseDAO(translations.helper);
        // Opened on the same helper that created the table.
        dao.open();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** The use case as ContentModule joins it, the back end answering the app language's content with the given answer. */
    private UpdateContentUseCase useCase(Single<JsonArray> tridionAnswer) {
        EksContentService content = service(EksContentService.class, tridionAnswer);
        SupportServiceApi support = service(SupportServiceApi.class, null);
        return new UpdateContentUseCase(content, support, dao, json, translations.repository, publisher);
    }

    /** A service whose content call records its etag and gives the answer; every other call is not modified. */
    private <T> T service(Class<T> type, Single<JsonArray> tridionAnswer) {
        // Every call is dispatched by method name, and the content call's etag is its second
        // argument.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("getTridionContent")) {
                sentEtags.add(args[1]);
                return tridionAnswer;
            }
            return Single.error(ContentNotModifiedException.INSTANCE);
        }));
    }

    @Test
    public void theStoredEtagIsSentAndNotModifiedContentLeavesTheStoreAsItWas() {
        // The etag is stored with its quotes, just as the use case stores one.
        dao.updateEntityOrInsert("LastUpdatedTimeStamp", "{}", "en_US", "\"t1\"");
        // Subscribed before the update runs, so the published update is caught.
        TestSubscriber<String> updates = publisher.getUpdates().test();

        // blockingAwait returns normally, so not modified counts as a successful update.
        useCase(Single.error(ContentNotModifiedException.INSTANCE)).executeAllContent().blockingAwait();

        assertEquals("\"t1\"", sentEtags.get(0));
        assertEquals("\"t1\"", dao.getEntity("LastUpdatedTimeStamp", "en_US").getEtag());
        // Exactly one update is published, even though nothing was stored.
        updates.assertValue("APP_LANGUAGE_TRIDION_UPDATED");

        // any other failure fails the update, so the start can tell it apart
        assertNotNull(useCase(Single.error(new IOException("offline"))).executeAllContent().blockingGet());
    }

    @Test
    public void newContentIsStoredUnderTheAppLanguageWithItsEtagAndAnInvalidFileIsNot() {
        JsonArray answer = json.decodeFromString(JsonArray.Companion.serializer(), "["
                + "{\"contentName\":\"LastUpdatedTimeStamp\",\"etag\":\"t2\",\"lstUpdDate\":\"2026-12-17\"},"
                + "{\"contentName\":\"offices.xml\",\"etag\":\"o2\"},"
                + "{\"contentName\":\"locations.xml\",\"etag\":\"l2\",\"locationDetails\":[]}]");

        useCase(Single.just(answer)).executeAllContent().blockingAwait();

        // With nothing stored, no etag is sent.
        assertNull(sentEtags.get(0));
        // The answer's etag t2 is stored wrapped in quotes.
        assertEquals("\"t2\"", dao.getEntity("LastUpdatedTimeStamp", "en_US").getEtag());
        // Content is stored only under the app language.
        assertNull(dao.getEntity("LastUpdatedTimeStamp", "en_XX"));
        // locations.xml is stored under the name location.json.
        assertEquals("\"l2\"", dao.getEntity("location.json", "en_US").getEtag());
        // an offices file without its offices is not stored
        assertNull(dao.getEntity("emirates_office.json", "en_US"));
    }

    @Test
    public void theResourceBundlesOfOneAnswerAreStoredAsOne() {
        // Two bundles with different names in one answer.
        JsonArray answer = json.decodeFromString(JsonArray.Companion.serializer(), "["
                + "{\"contentName\":\"RESOURCE_BUNDLE:APP\",\"etag\":\"r1\",\"resourceBundles\":[{\"home.title\":\"Home\"}]},"
                + "{\"contentName\":\"RESOURCE_BUNDLE:MAB\",\"etag\":\"r2\",\"resourceBundles\":[{\"book.title\":\"Book\"}]}]");

        useCase(Single.just(answer)).executeAllContent().blockingAwait();

        // Both bundles' keys end up in the single resource_bundle.json row.
        String stored = dao.getEntity("resource_bundle.json", "en_US").getContent();
        assertTrue(stored, stored.contains("home.title") && stored.contains("book.title"));
    }
}

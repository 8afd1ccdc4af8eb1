/*
 * Tests RefreshedHomeRepositoryImpl against a RoomCacheDao proxy whose storage is the `cache` map.
 * The HomeApi proxy returns the given home, or throws IOException when given null. The map
 * outlives each repository(...) call in a test, so a repository built offline reads what an
 * earlier online one saved. Every flow is collected to completion with runBlocking on unconfined
 * dispatchers, so each assertion sees the full list of emissions.
 */
package com.dalrobex.home.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalrobex.home.model.Banner;
import com.dalrobex.home.model.RefreshedHome;
import com.dalrobex.home.network.service.HomeApi;
import com.dalrobex.home.network.service.RemoveOpenCaseApi;
import com.dalrobex.network.support.dataprovider.Result;
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;
import com.dalrobex.storagelayer.database.cache.RoomCacheDao;
import com.dalrobex.storagelayer.database.cache.RoomCacheEntity;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home's cache: what a fetch stores is what the next start shows before the network answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshedHomeRepositoryImplTest {

    /**
     * Maps a request id to the stored content string.
     */
    private final Map<String, String> cache = new HashMap<>();
    /**
     * A home with only a banner set, enough to show it survives the round trip through the cache.
     */
    private final RefreshedHome home = new RefreshedHome(new Banner("banner.png", "Hello", null),
            null, null, null, null, null, null, null, null);

    @Test
    public void aFetchedHomeIsShownFromTheCacheAtTheNextStartAndBeforeAFailedRefresh() throws Exception {
        // Online, with an empty cache, the refresh emits exactly one result: the fetched home with
        // the flag false.
        assertEquals(Collections.singletonList(new Result.Success<>(home, false)),
                collect(repository(home).retrieveRefreshedHome(null)));

        RefreshedHomeRepositoryImpl offline = repository(null);
        // Offline, loadHome emits the copy saved above, flagged true.
        assertEquals(Collections.singletonList(new Result.Success<>(home, true)), collect(offline.loadHome(null)));
        // An offline refresh emits two results: first the cached home, then an Error from the
        // failed fetch.
        List<Result<RefreshedHome>> refreshed = collect(offline.retrieveRefreshedHome(null));
        assertEquals(new Result.Success<>(home, true), refreshed.get(0));
        assertTrue(String.valueOf(refreshed), refreshed.get(1) instanceof Result.Error);
    }

    @Test
    public void aMissingOrUnreadableCacheShowsNothing() throws Exception {
        // An empty map makes loadHome emit nothing at all.
        assertEquals(Collections.emptyList(), collect(repository(null).loadHome(null)));

        collect(repository(home).retrieveRefreshedHome(null));
        // Every saved entry is cut down to broken JSON; the load then emits nothing rather than an
        // error.
        cache.replaceAll((key, content) -> "{\"banner\":");
        assertEquals(Collections.emptyList(), collect(repository(null).loadHome(null)));
    }

    private RefreshedHomeRepositoryImpl repository(RefreshedHome answer) {
        // "save" stores the entity's content. Every other DAO method treats its first argument as
        // a request id and returns the stored entity or null.
        RoomCacheDao dao = proxy(RoomCacheDao.class, (name, args) -> {
            if (name.equals("save")) {
                RoomCacheEntity entity = (RoomCacheEntity) args[0];
                cache.put(entity.getRequestId(), entity.getContent());
                return null;
            }
            String content = cache.get((String) args[0]);
            return content == null ? null : new RoomCacheEntity((String) args[0], content);
        });
        HomeApi api = proxy(HomeApi.class, (name, args) -> {
            // Any API method throws when no answer is given, which is how the tests simulate being
            // offline.
            if (answer == null) throw new IOException("offline");
            return answer;
        });
        // Unconfined dispatchers start coroutines on the calling thread, so runBlocking can drain
        // each flow without other threads.
        return new RefreshedHomeRepositoryImpl(proxy(RemoveOpenCaseApi.class, (name, args) -> null), api,
                new StreamDataProviderBuilder(dao, Dispatchers.getUnconfined()), dao, Dispatchers.getUnconfined());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> List<T> collect(Object flow) throws InterruptedException {
        return (List<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList((Flow) flow, new ArrayList<>(), (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Like a BiFunction, but allowed to throw checked exceptions, which the IOException above
     * requires.
     */
    private interface Answer {
        Object answer(String name, Object[] args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> answer.answer(method.getName(), args));
    }
}

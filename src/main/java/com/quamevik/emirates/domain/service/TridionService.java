/*
 * Starts the app's content and metadata synchronisations, one per public method, each built as a
 * fetcher, parser and store pipeline under a fresh ExecutionPolicy. Every method wraps building
 * and running its job in a Callable passed to g.a. It then chains an f continuation that sends
 * task.d() to onFailure when task.b() is true and task.c() to onSuccess otherwise. Every fetcher
 * is given the web services and context, and every store is given the cache DAO. The utilities go
 * only to the content and resource parsers and stores.
 */
package com.quamevik.emirates.domain.service;

import a.f;
import a.g;

import android.content.Context;

import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.datapipeline.ContentSyncJob;
import com.quamevik.emirates.datapipeline.FlyMetaDataSyncJob;
import com.quamevik.emirates.datapipeline.ResourceSyncJob;
import com.quamevik.emirates.datapipeline.SkywardsMetaDataSyncJob;
import com.quamevik.emirates.datapipeline.TridionUpdateMetaDataSyncJob;
import com.quamevik.emirates.datapipeline.TripsMetaDataSyncJob;
import com.quamevik.emirates.datapipeline.policy.ExecutionPolicy;
import com.quamevik.emirates.datapipeline.fetch.ContentFetcher;
import com.quamevik.emirates.datapipeline.fetch.FlyMetaDataFetcher;
import com.quamevik.emirates.datapipeline.fetch.ResourceFetcher;
import com.quamevik.emirates.datapipeline.fetch.SkywardsMetaDataFetcher;
import com.quamevik.emirates.datapipeline.fetch.TridionUpdateMetaDataFetcher;
import com.quamevik.emirates.datapipeline.fetch.TripsMetaDataFetcher;
import com.quamevik.emirates.datapipeline.parse.ContentParser2;
import com.quamevik.emirates.datapipeline.parse.FlyMetaDataParser;
import com.quamevik.emirates.datapipeline.parse.ResourceParser;
import com.quamevik.emirates.datapipeline.parse.SkywardsMetaDataParser;
import com.quamevik.emirates.datapipeline.parse.TripsMetaDataParser;
import com.quamevik.emirates.datapipeline.parse.UpdateMetaDataParser;
import com.quamevik.emirates.datapipeline.store.ContentStore;
import com.quamevik.emirates.datapipeline.store.FlyMetaDataStore;
import com.quamevik.emirates.datapipeline.store.ResourceStore;
import com.quamevik.emirates.datapipeline.store.SkywardsMetaDataStore;
import com.quamevik.emirates.datapipeline.store.TripsMetaDataStore;
import com.quamevik.emirates.datapipeline.store.UpdateMetaDataStore;
import com.quamevik.emirates.tridion.ITridionUtilities;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.OpenServices;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class TridionService implements ITridionService {

    private final ITridionUtilities tridionUtilities;
    private final ITridionCacheDAO tridionCacheDAO;
    /**
     * This field is declared as the interface, but the constructor demands the concrete
     * OpenServices, so the injected binding key is OpenServices while this class only uses it
     * through IOpenServices.
     */
    private final IOpenServices openServices;
    private final Context context;

    /**
     * The generated adapter calls this constructor. The four references are stored as given and
     * reused by every job this instance creates.
     */
    @Inject
    public TridionService(final OpenServices openServices, final Context context,
                          final ITridionUtilities tridionUtilities, final ITridionCacheDAO tridionCacheDAO) {
        this.openServices = openServices;
        this.context = context;
        this.tridionUtilities = tridionUtilities;
        this.tridionCacheDAO = tridionCacheDAO;

    }

    /**
     * isAllTridionContent is forwarded only to the fetcher. The parameters are final so the
     * anonymous Callable and continuation can capture them.
     */
    @Override
    public void retrieveAllContent(final String locale, final boolean isAllTridionContent, final TridionServiceCallBack callBack) {
        // Run the sync job as a task, then hand its error or result to the callback
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The parser and the store both receive the cache DAO, and the store is also given
                // the same locale passed to the fetcher.
                ContentSyncJob job = new ContentSyncJob(new ExecutionPolicy(),
                        new ContentFetcher(openServices, locale, isAllTridionContent, context),
                        new ContentParser2(tridionUtilities, tridionCacheDAO),
                        new ContentStore(tridionCacheDAO, tridionUtilities, locale));
                // The job's run value is returned from call, unlike performRetrieveContent, whose
                // call always returns null.
                return job.run();
            }
        }
        ).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                // The if/else makes exactly one callback method fire per continuation run:
                // onFailure with task.d() when task.b() is true, otherwise onSuccess with
                // task.c().
                if (task.b()) {
                    callBack.onFailure(task.d());
                } else {
                    callBack.onSuccess(task.c());
                }
                // The continuation returns null; its work is only to route the outcome to the
                // callback.
                return null;
            }
        }, g.b);
    }

    /**
     * lastpdateDate, locale and isFirstTime all reach the fetcher as strings. The parser takes no
     * collaborators, and the store takes only the cache DAO.
     */
    @Override
    public void getTridionUpdateMetaData(final String lastpdateDate, final String locale, final String isFirstTime,
                                         final TridionServiceCallBack callBack) {
        // Run the sync job as a task, then hand its error or result to the callback
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                TridionUpdateMetaDataSyncJob job = new TridionUpdateMetaDataSyncJob(new ExecutionPolicy(),
                        new TridionUpdateMetaDataFetcher(openServices, locale, lastpdateDate, isFirstTime, context),
                        new UpdateMetaDataParser(),
                        new UpdateMetaDataStore(tridionCacheDAO));
                return job.run();
            }
        }
        ).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if (task.b()) {
                    callBack.onFailure(task.d());
                } else {
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * All files are handled inside one Callable, in array order, so they load one after another
     * rather than as separate tasks. An exception from any job.run propagates out of call, and the
     * later files are not loaded. An empty array runs no jobs and returns null, while a null array
     * makes the loop throw NullPointerException.
     */
    @Override
    public void performRetrieveContent(final String lastpdateDate, final String locale, final String[] contentList,
                                       final TridionServiceCallBack callBack) {
        // Run one sync job per content file as a task, then hand its error or result to the callback
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                for (String file : contentList) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("File: ").append(file).append(" started loading");
                    // These resource bundles are not loaded here
                    if (!(file.startsWith("RESOURCE_BUNDLE:SKYMOBAPP:sky") || file.startsWith("RESOURCE_BUNDLE:MYB:meals")
                            || file.startsWith("RESOURCE_BUNDLE:MYB:class") || file.startsWith("RESOURCE_BUNDLE:SKYMOBAPP_ANDROID:fly_android"))) {
                        // Reached only when file starts with none of the four listed prefixes. For
                        // example, "RESOURCE_BUNDLE:MYB:meals_x" is skipped and
                        // "RESOURCE_BUNDLE:MYB:other" gets a job. The test is a case-sensitive
                        // prefix match, so "RESOURCE_BUNDLE:SKYMOBAPP:skyline" is skipped as well.
                        ResourceSyncJob job = new ResourceSyncJob(new ExecutionPolicy(),
                                new ResourceFetcher(openServices, locale, lastpdateDate, file, context),
                                new ResourceParser(file, tridionUtilities),
                                new ResourceStore(tridionCacheDAO, file, tridionUtilities, locale));
                        // The run value is discarded here, and call returns null after the loop,
                        // so no per-file result leaves this method.
                        job.run();

                    }
                }
                return null;
            }
        }
        ).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if (task.b()) {
                    callBack.onFailure(task.d());
                } else {
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * The fly metadata sync depends only on timestamp and firstTime and takes no locale, unlike
     * the content and update-metadata syncs.
     */
    @Override
    public void performRetrieveFlyMetaData(final String timestamp, final String firstTime, final TridionServiceCallBack callBack) {
        // Run the sync job as a task, then hand its error or result to the callback
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                FlyMetaDataSyncJob flyMetaDataSyncJob = new FlyMetaDataSyncJob(new ExecutionPolicy(),
                        new FlyMetaDataFetcher(openServices, timestamp, firstTime, context),
                        new FlyMetaDataParser(),
                        new FlyMetaDataStore(tridionCacheDAO));
                return flyMetaDataSyncJob.run();

            }
        }
        ).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if (task.b()) {
                    callBack.onFailure(task.d());
                } else {
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Same shape as the fly metadata sync, using the trips fetcher, parser and store, with the
     * store writing through the shared cache DAO.
     */
    @Override
    public void performRetrieveTripsMetaData(final String timestamp, final String firstTime, final TridionServiceCallBack callBack) {
        // Run the sync job as a task, then hand its error or result to the callback
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                TripsMetaDataSyncJob tripsMetaDataSyncJob = new TripsMetaDataSyncJob(new ExecutionPolicy(),
                        new TripsMetaDataFetcher(openServices, timestamp, firstTime, context),
                        new TripsMetaDataParser(),
                        new TripsMetaDataStore(tridionCacheDAO));
                return tripsMetaDataSyncJob.run();
            }
        }
        ).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if (task.b()) {
                    callBack.onFailure(task.d());
                } else {
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * The three metadata syncs differ only in the job, fetcher, parser and store classes they
     * build; this one builds the Skywards set.
     */
    @Override
    public void performRetrieveSkywardsMetaData(final String timestamp, final String firstTime, final TridionServiceCallBack callBack) {
        // Run the sync job as a task, then hand its error or result to the callback
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                SkywardsMetaDataSyncJob skywardsMetaDataSyncJob = new SkywardsMetaDataSyncJob(new ExecutionPolicy(),
                        new SkywardsMetaDataFetcher(openServices, timestamp, firstTime, context),
                        new SkywardsMetaDataParser(),
                        new SkywardsMetaDataStore(tridionCacheDAO));
                return skywardsMetaDataSyncJob.run();
            }
        }
        ).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if (task.b()) {
                    callBack.onFailure(task.d());
                } else {
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }
}

/*
 * Fetches the latest app version entry by running a GetAppVersionPipeline and reports the outcome
 * to a callback the caller supplies. The pipeline is built from a request validator, a request
 * over IOpenServices, a parser and a cache store over ICacheDAO. It is built inside the Callable
 * handed to g.a, and a continuation chained on the result of g.a chooses between the callback's
 * failure and success paths.
 */
package com.quamevik.emirates.domain.service;

import a.f;
import a.g;

import com.quamevik.emirates.database.model.GetAppVersionBasedTextEntity;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.datapipeline.GetAppVersionPipeline;
import com.quamevik.emirates.datapipeline.parse.GetAppVersionParser;
import com.quamevik.emirates.datapipeline.request.GetAppVersionRequest;
import com.quamevik.emirates.datapipeline.store.CacheStore;
import com.quamevik.emirates.datapipeline.validation.RequestValidator;
import com.quamevik.emirates.webservices.IApplicationProfileServices;
import com.quamevik.emirates.webservices.IOpenServices;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * 
 * Service class for the Application Profile tasks
 * 
 */
public class ApplicationProfileServices implements IApplicationProfileServices {

    private IOpenServices openServices;
    private ICacheDAO     cacheDAO;

    @Inject
    public ApplicationProfileServices(IOpenServices openServices, ICacheDAO db) {
        this.openServices = openServices;
        this.cacheDAO = db;
    }

    @Override
    public void getAppLatestVersion(final IApplicationVersionCheckCallback applicationVersionCheckCallback) {
        g.a(new Callable<GetAppVersionBasedTextEntity>() {
            @Override
            public GetAppVersionBasedTextEntity call() throws Exception {

                // A new pipeline and new request objects are made on every call, so nothing is
                // kept between version checks. The injected fields are read when the Callable
                // runs, not when getAppLatestVersion is called.
                return new GetAppVersionPipeline(new RequestValidator(),
                        new GetAppVersionRequest(openServices),
                        new GetAppVersionParser(),
                        new CacheStore(cacheDAO)).execute();
            }
        }).a(new f<GetAppVersionBasedTextEntity, Object>()
        {
            @Override
            public Object then(g<GetAppVersionBasedTextEntity> task) throws Exception {
                // Exactly one of the two callback methods runs per check, and the continuation
                // returns null because its value is not used further.
                if (task.b()) {
                    applicationVersionCheckCallback.onFailure(task.d());
                } else {
                    applicationVersionCheckCallback.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

}

/*
 * Sends error reports, log dumps and encryption requests to the open web services. Each call
 * builds a fresh ExecutionPolicy, request, parser and ResultStore inside a Callable handed to g.a,
 * so no result state carries over between calls. Every request object receives the same
 * IOpenServices held here. logError and encrypt chain an f whose then forwards the outcome to the
 * caller's callback, while dumpLog chains none, so its caller gets no outcome.
 */
package com.quamevik.emirates.domain.service;

import a.f;
import a.g;

import com.google.a.a.e;
import com.quamevik.emirates.datapipeline.ErrorLogPipeline;
import com.quamevik.emirates.datapipeline.policy.ExecutionPolicy;
import com.quamevik.emirates.datapipeline.request.ErrorLogRequest;
import com.quamevik.emirates.datapipeline.request.EncryptRequest;
import com.quamevik.emirates.datapipeline.request.LogDumpRequest;
import com.quamevik.emirates.datapipeline.LogDumpPipeline;
import com.quamevik.emirates.datapipeline.parse.ErrorLogResponseParser;
import com.quamevik.emirates.datapipeline.parse.EncryptParser;
import com.quamevik.emirates.datapipeline.parse.LogDumpResponseParser;
import com.quamevik.emirates.datapipeline.EncryptOrDecryptPipelineDataPipeline;
import com.quamevik.emirates.datapipeline.store.ResultStore;
import com.quamevik.emirates.webservices.IOpenServices;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class OpenService implements IOpenService {

    /**
     * Stored after passing through e.a; each request built below receives this same instance.
     */
    private final IOpenServices openServices;

    /**
     * Compared case-insensitively with the dump pipeline's result; it holds the same text as
     * DUMP_RESULT_SUCCESS.
     */
    private final String LOG_DUMPER_RESPONSE = "dumped";
    public static final String DUMP_RESULT_SUCCESS = "dumped";
    public static final String DUMP_FAILURE_MSG = "Dump logPayment FAILURE: ";
    public static final String DUMP_SUCCESS_MSG = "Dump logPayment SUCCESS: ";
    public static final String TAG = OpenService.class.getSimpleName();
    private final ISessionHandler mSessionHandler;

    @Inject
    public OpenService(IOpenServices mFlyRequestBuildService, ISessionHandler mSessionHandler) {
        super();
        openServices = e.a(mFlyRequestBuildService);
        this.mSessionHandler = mSessionHandler;

    }


    @Override
    public void logError(final String errorType, final String appVersion, final String skywardsNo,
            final String module, final String deviceToken, final String deviceOS, final String webService,
            final String errorMsg, final String stackTrace, final LogDumperCallback callback) {

        g.a(new Callable<String>() {
            @Override
            public String call() throws Exception {
                ExecutionPolicy policy = new ExecutionPolicy();
                // ErrorLogRequest takes its arguments in its own order, not this method's:
                // deviceToken comes before webService, and skywardsNo follows webService, so edits
                // must match that constructor by position.
                ErrorLogRequest request = new ErrorLogRequest(openServices,
                        errorType, appVersion, deviceToken, webService, skywardsNo, module, errorMsg, stackTrace);
                ErrorLogResponseParser dataParser = new ErrorLogResponseParser();
                ErrorLogPipeline errorLogRequestPipeline = new ErrorLogPipeline(policy, request, dataParser,
                        new ResultStore<>());
                return errorLogRequestPipeline.execute();
            }
        }).a(new f<String, Object>() {
            @Override
            public Object then(g<String> task) throws Exception {
                // When task.b() is false, the callback receives task.c(); otherwise onFailure
                // receives task.d(). The callback is called on both branches, so it must be
                // non-null.
                if (!task.b()) {
                    callback.onSuccess(task.c());
                } else {
                    callback.onFailure(task.d());
                }
                return null;
            }
        }, g.a_5);
    }

    @Override
    public void dumpLog(final String key, final String category, final String log) {
        g.a(new Callable<String>() {
            @Override
            public String call() throws Exception {
                ExecutionPolicy policy = new ExecutionPolicy();
                LogDumpRequest request = new LogDumpRequest(key, category,
                        log, openServices);
                LogDumpResponseParser dataParser = new LogDumpResponseParser();
                LogDumpPipeline logDumperPipeline = new LogDumpPipeline(policy, request, dataParser,
                        new ResultStore<>());
                // The result is returned from the Callable, but the case-insensitive match against
                // LOG_DUMPER_RESPONSE below leaves it unchanged.
                String result = logDumperPipeline.execute();

                // the outcome message is built but not written anywhere
                if (LOG_DUMPER_RESPONSE.equalsIgnoreCase(result)) {
                    new StringBuilder(DUMP_SUCCESS_MSG).append(key);
                } else {
                    new StringBuilder(DUMP_FAILURE_MSG).append(key);
                }
                return result;
            }
        });
    }

    /**
     * Not declared in IOpenService, so callers must hold an OpenService reference. Sends key and
     * payload through an EncryptRequest pipeline, and the chain ends with a call to c().
     */
    public void encrypt(final String key, final String payload, final EncryptCallback callback) {

        g.a(new Callable<String>() {
            @Override
            public String call() throws Exception {

                ExecutionPolicy policy = new ExecutionPolicy();
                EncryptRequest request = new EncryptRequest(openServices, key, payload);
                EncryptParser dataParser = new EncryptParser();

                EncryptOrDecryptPipelineDataPipeline encrpytDataPipeline = new EncryptOrDecryptPipelineDataPipeline(policy, request,
                        dataParser, new ResultStore<>());

                return encrpytDataPipeline.execute();
            }
        }).a(new f<String, String>() {
            @Override
            public String then(g<String> task) throws Exception {
                String result = null;
                // This test runs the opposite way round from logError: a true task.b() sends
                // task.d() to onFailure and returns null, otherwise task.c() is passed to
                // onSuccess and also returned.
                if (task.b()) {
                    callback.onFailure(task.d());
                } else {
                    result = task.c();
                    callback.onSuccess(result);
                }
                return result;
            }
        }, g.b).c();
    }

}

/*
 * Keeps a process-wide registry of survey holders keyed by integer id and runs all navigation and
 * answer saving on one background HandlerThread. Each public call looks up the holder and wraps
 * it, with a listener or a request parcelable, in a SurveyRequest. It then posts that request as a
 * Message carrying a type code. SurveyRequestHandler dispatches each message to the matching
 * holder method on the worker thread, so listener callbacks arrive on that thread. Messages sent
 * before the worker's looper is ready wait in a pending list and are flushed in order once the
 * handler exists.
 */
package aero.panasonic.inflight.services.surveys.manager;

import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.surveys.request.SurveyGetNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyGetPreviousRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsPreviousRequest;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SurveyManager {

    private static final String TAG = SurveyManager.class.getSimpleName();
    private static SurveyManager instance = null;
    /**
     * The keys are lower-cased at class load; for example, "SURVEY_ID" becomes "survey_id", which
     * is the Bundle key that getSurveyQuestionCollection reads.
     */
    public static final String SEQUENTIAL = ("SEQUENTIAL").toLowerCase();
    public static final String SURVEY_ID = ("SURVEY_ID").toLowerCase();
    public static final String COLLECTION_ID = ("COLLECTION_ID").toLowerCase();
    public static final String QUESTION_ID = ("QUESTION_ID").toLowerCase();
    public static final String SUB_QUESTION_ID = ("QUESTION_ID").toLowerCase();
    private SurveyRequestThread requestThread;

    /**
     * ConcurrentHashMap lets callers register holders from any thread while the worker reads them;
     * it rejects null keys and values with NullPointerException.
     */
    private Map<Integer, SurveyDetailsHolder> surveyDetailsHolders = new ConcurrentHashMap<>();

    /**
     * Synchronized lazy creation ensures that concurrent first callers share one instance and
     * therefore one worker thread.
     */
    public static synchronized SurveyManager getInstance() {
        if (SurveyManager.instance == null) {
            instance = new SurveyManager();
        }
        return instance;
    }

    /**
     * The worker starts immediately, but its looper may not be prepared yet; requests sent in that
     * window go to pendingMessages.
     */
    private SurveyManager() {
        requestThread = new SurveyRequestThread();
        requestThread.start();
    }

    /**
     * Replaces any holder already registered under this id, and that holder's navigation state
     * goes with it.
     */
    public void addSurveyDetails(Integer id, SurveyDetails surveyDetails) {
        surveyDetailsHolders.put(id, SurveyDetailsHolder.getSurvey(surveyDetails));
    }

    /**
     * Entries are put one at a time; an id already present is overwritten, as in addSurveyDetails.
     */
    public void addAll(Map<Integer, SurveyDetails> questions) {
        for (Integer questionid : questions.keySet()) {
            surveyDetailsHolders.put(questionid, SurveyDetailsHolder.getSurvey(questions.get(questionid)));
        }
    }

    public SurveyDetailsHolder getSurveyDetails(int surveyId) {
        return surveyDetailsHolders.get(surveyId);
    }

    /**
     * Reads the current collection directly on the caller's thread rather than through the worker
     * queue. Bundle.getInt returns 0 when the key is absent, so a bundle without the id looks up
     * survey 0.
     */
    public SurveyQuestionCollection getSurveyQuestionCollection(Bundle bundle, int preIndex) {
        SurveyQuestionCollection surveyQuestionCollection;

        if (bundle == null) return null;
        int surveyId = bundle.getInt(SURVEY_ID);
        if (surveyDetailsHolders.containsKey(surveyId)) {
            surveyQuestionCollection = surveyDetailsHolders.get(surveyId).getCurrentSurveyCollection();
            return surveyQuestionCollection;
        } else {
            return null;
        }
    }

    /**
     * An unregistered id, or a cleared thread reference, drops the request, and the listener is
     * never called.
     */
    public void isNextAvailable(int surveyId, SurveyIsNextRequest.NextAvailabilityStatusReceivedListener listener) {
        if (surveyDetailsHolders.containsKey(surveyId)) {
            if (requestThread != null) {
                SurveyRequest request = new SurveyRequest(surveyDetailsHolders.get(surveyId), listener, null);
                requestThread.sendIsNextAvailable(request);
            }
        }
    }

    public void isPreviousAvailable(int surveyId, SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener listener) {
        if (surveyDetailsHolders.containsKey(surveyId)) {
            if (requestThread != null) {
                SurveyRequest request = new SurveyRequest(surveyDetailsHolders.get(surveyId), listener, null);
                requestThread.sendIsPreviousAvailable(request);
            }
        }
    }

    public void next(int surveyId, SurveyGetNextRequest.NextQuestionReceivedListener listener) {
        if (surveyDetailsHolders.containsKey(surveyId)) {
            if (requestThread != null) {
                SurveyRequest request = new SurveyRequest(surveyDetailsHolders.get(surveyId), listener, null);
                requestThread.sendNextSurveyRequest(request);
            }
        }
    }

    public void previous(int surveyId, SurveyGetPreviousRequest.PreviousQuestionReceivedListener listener) {
        if (surveyDetailsHolders.containsKey(surveyId)) {
            if (requestThread != null) {
                SurveyRequest request = new SurveyRequest(surveyDetailsHolders.get(surveyId), listener, null);
                requestThread.sendPreviousSurveyRequest(request);
            }
        }
    }

    /**
     * The survey id comes from the parcelable itself; no listener is attached, so a save produces
     * no callback.
     */
    public void saveAnswer(SurveyRequestParcelable request) {
        if (surveyDetailsHolders.containsKey(request.getSurveyId())) {
            if (requestThread != null) {
                SurveyRequest surRequest = new SurveyRequest(surveyDetailsHolders.get(request.getSurveyId()), null, request);
                requestThread.sendSaveAnswerRequest(surRequest);
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Quitting stops the worker's looper; clearing the field afterwards makes later calls drop
        // their requests at the null check.
        if (requestThread != null) {
            requestThread.quit();
        }
        requestThread = null;
        super.finalize();
    }

    /**
     * Thread on which Survey Requests will be handled.
     */
    static final class SurveyRequestThread extends HandlerThread {

        /**
         * Handler for handling incoming messages.
         */
        private SurveyRequestHandler handler;

        /**
         * Messages waiting to be processed.
         */
        private List<Message> pendingMessages = new ArrayList<>();

        public SurveyRequestThread() {
            super(TAG);
        }

        /**
         * Runs on the worker thread once its looper exists. Holding the thread object's monitor,
         * which the synchronized send methods also use, keeps any new send from slipping in until
         * every queued message has gone out. That preserves arrival order.
         */
        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (this) {
                // A Handler built with no explicit looper binds to the current thread's looper,
                // which here is this HandlerThread's.
                handler = new SurveyRequestHandler();
                // Queued must be sent to handler.
                while (!pendingMessages.isEmpty()) {
                    // Removing from the head keeps first-in, first-out order.
                    Message queuedMessage = pendingMessages.remove(0);
                    if (null == handler) {
                        // Something is not right, put them back into Queued.
                        pendingMessages.add(queuedMessage);
                    }
                    handler.sendMessage(queuedMessage);
                }
            }
        }

        /**
         * Posts "Is Next Available" to the worker thread.
         *
         * @param req Object holding all the information required to process the survey request.
         */
        protected final synchronized void sendIsNextAvailable(SurveyRequest req) {
            Log.v(TAG, "sendIsNextAvailable() " + req.toString());
            Bundle extras = new Bundle();
            Message requestMessage = new Message();
            requestMessage.obj = req;
            requestMessage.what = SurveyRequestHandler.MESSAGE_IS_NEXT_AVAILABLE;
            requestMessage.setData(extras);
            Log.v(TAG, "Send message");
            // handler stays null until onLooperPrepared creates it, so until then the message is
            // parked rather than lost.
            if (null == handler) {
                pendingMessages.add(requestMessage);
            } else {
                handler.sendMessage(requestMessage);
            }
        }

        /**
         * Posts "Is Previous Available" to the worker thread.
         *
         * @param req Object holding all the information required to process the survey request.
         */
        protected final synchronized void sendIsPreviousAvailable(SurveyRequest req) {
            Log.v(TAG, "sendIsPreviousAvailable() " + req.toString());
            // The attached Bundle is empty; handleMessage reads only what and obj.
            Bundle extras = new Bundle();
            Message requestMessage = new Message();
            requestMessage.obj = req;
            requestMessage.what = SurveyRequestHandler.MESSAGE_IS_PREVIOUS_AVAILABLE;
            requestMessage.setData(extras);
            Log.v(TAG, "Send message");
            if (null == handler) {
                pendingMessages.add(requestMessage);
            } else {
                handler.sendMessage(requestMessage);
            }
        }


        /**
         * Posts "Next Survey Request" to the worker thread.
         *
         * @param req Object holding all the information required to process the survey request.
         */
        protected final synchronized void sendNextSurveyRequest(SurveyRequest req) {
            // Uses the same queue-or-send pattern, under the same monitor, as the other send
            // methods.
            Log.v(TAG, "sendNextSurveyRequest() " + req.toString());
            Bundle extras = new Bundle();
            Message requestMessage = new Message();
            requestMessage.obj = req;
            requestMessage.what = SurveyRequestHandler.MESSAGE_NEXT_SURVEY;
            requestMessage.setData(extras);
            Log.v(TAG, "Send message");
            if (null == handler) {
                pendingMessages.add(requestMessage);
            } else {
                handler.sendMessage(requestMessage);
            }
        }

        /**
         * Posts "Previous Survey Request" to the worker thread.
         *
         * @param req Object holding all the information required to process the survey request.
         */
        protected final synchronized void sendPreviousSurveyRequest(SurveyRequest req) {
            Log.v(TAG, "sendPreviousSurveyRequest() " + req.toString());
            Bundle extras = new Bundle();
            Message requestMessage = new Message();
            requestMessage.obj = req;
            requestMessage.what = SurveyRequestHandler.MESSAGE_PREVIOUS_SURVEY;
            requestMessage.setData(extras);
            if (null == handler) {
                pendingMessages.add(requestMessage);
            } else {
                handler.sendMessage(requestMessage);
            }
        }


        /**
         * Follows the same pattern with the save code; the request carries a parcelable instead of
         * a listener.
         */
        public final synchronized void sendSaveAnswerRequest(SurveyRequest req) {
            Log.v(TAG, "sendSaveAnswerRequest() " + req);
            Bundle extras = new Bundle();
            Message requestMessage = new Message();
            requestMessage.obj = req;
            requestMessage.what = SurveyRequestHandler.MESSAGE_SAVE_ANSWER;
            requestMessage.setData(extras);
            if (null == handler) {
                pendingMessages.add(requestMessage);
            } else {
                handler.sendMessage(requestMessage);
            }

        }
    }


    /**
     * Pairs a holder with either a listener for navigation and availability requests, or a
     * parcelable for saves; the other slot is null.
     */
    public static class SurveyRequest {

        /**
         * Stored as the base RequestListener type. handleMessage casts it to the specific listener
         * type implied by the message code, so a mismatched listener would throw
         * ClassCastException.
         */
        private RequestListener listener;
        private SurveyDetailsHolder holder;

        private SurveyRequestParcelable parcelable;

        SurveyRequest(SurveyDetailsHolder holder, RequestListener listener, SurveyRequestParcelable parcelable) {
            this.listener = listener;
            this.holder = holder;
            this.parcelable = parcelable;
        }

        protected RequestListener getRequestListener() {
            return listener;
        }


        protected SurveyRequestParcelable getRequestParcelable() {
            return parcelable;
        }

        protected SurveyDetailsHolder getSurveyDetailsHolder() {
            return holder;
        }
    }

    /**
     * Handler for inbound messages.
     */
    static final class SurveyRequestHandler extends Handler {

        /**
         * The codes run from 1 to 6: SAVE_ANSWER is derived as 4 + 1 = 5, and ERROR as 5 + 1 = 6.
         */
        public static final int MESSAGE_NEXT_SURVEY = 0x01;
        public static final int MESSAGE_PREVIOUS_SURVEY = 0x02;
        public static final int MESSAGE_IS_NEXT_AVAILABLE = 0x03;
        public static final int MESSAGE_IS_PREVIOUS_AVAILABLE = 0x04;
        public static final int MESSAGE_SAVE_ANSWER = MESSAGE_IS_PREVIOUS_AVAILABLE + 1;

        public static final int MESSAGE_ERROR = MESSAGE_SAVE_ANSWER + 1;


        public SurveyRequestHandler() {
            super();
        }

        /**
         * Runs on the worker thread, one message at a time. Each branch calls the holder only when
         * the holder and the needed listener or parcelable are non-null; otherwise the message is
         * silently ignored.
         */
        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());
            SurveyRequest surveyRequest = (SurveyRequest) msg.obj;
            // A message without a SurveyRequest has nothing to dispatch to.
            if (surveyRequest == null) {
                // Early exit.
                return;
            }
            switch (msg.what) {
                case MESSAGE_IS_NEXT_AVAILABLE:
                    if (surveyRequest.getSurveyDetailsHolder() != null && surveyRequest.getRequestListener() != null) {
                        Log.v(TAG, "Is Next available:");
                        surveyRequest.getSurveyDetailsHolder().isNextAvailable((SurveyIsNextRequest.NextAvailabilityStatusReceivedListener) surveyRequest.getRequestListener());
                    }
                    break;
                case MESSAGE_IS_PREVIOUS_AVAILABLE:
                    if (surveyRequest.getSurveyDetailsHolder() != null && surveyRequest.getRequestListener() != null)
                        surveyRequest.getSurveyDetailsHolder().isPreviousAvailable((SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener) surveyRequest.getRequestListener());
                    break;
                case MESSAGE_NEXT_SURVEY:
                    if (surveyRequest.getSurveyDetailsHolder() != null && surveyRequest.getRequestListener() != null)
                        surveyRequest.getSurveyDetailsHolder().moveNext((SurveyGetNextRequest.NextQuestionReceivedListener) surveyRequest.getRequestListener());
                    break;
                case MESSAGE_PREVIOUS_SURVEY:
                    if (surveyRequest.getSurveyDetailsHolder() != null && surveyRequest.getRequestListener() != null)
                        surveyRequest.getSurveyDetailsHolder().movePrevious((SurveyGetPreviousRequest.PreviousQuestionReceivedListener) surveyRequest.getRequestListener());
                    break;
                case MESSAGE_SAVE_ANSWER:
                    if (surveyRequest.getSurveyDetailsHolder() != null && surveyRequest.getRequestParcelable() != null)
                        surveyRequest.getSurveyDetailsHolder().saveAnswer(surveyRequest.getRequestParcelable());
                    break;
                // Reports msg.arg2 to the listener as the error code, but only when arg1 is -1 and
                // a listener is present.
                case MESSAGE_ERROR:
                    Log.v(TAG, "Notify the client of error");
                    if (msg.arg1 == -1 && surveyRequest.getRequestListener() != null)
                        surveyRequest.getRequestListener().onError(msg.arg2);
                    break;
                default:
                    break;
            }

        }
    }
}

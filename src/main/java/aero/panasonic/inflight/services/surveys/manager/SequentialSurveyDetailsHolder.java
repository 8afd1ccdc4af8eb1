/*
 * Walks a survey's question collections one at a time in list order, starting from the first
 * collection at construction. moveNext advances only when every required question in the current
 * collection has a non-empty saved answer, and pushes the index it leaves onto a stack.
 * movePrevious pops that stack, so going back retraces the exact path taken forward. The two
 * availability checks test the same conditions and report them through listeners without moving.
 * saveAnswer writes into the current collection's questions, which is what the canAdvance gate
 * later reads.
 */
package aero.panasonic.inflight.services.surveys.manager;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySavedAnswer;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.AbstractAnswerParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.surveys.request.SurveyGetNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyGetPreviousRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsPreviousRequest;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class SequentialSurveyDetailsHolder extends SurveyDetailsHolder {

    private static final String TAG = SequentialSurveyDetailsHolder.class.getSimpleName();
    /**
     * Source of the collections list; currentIndex and every stack entry are positions in
     * surveyDetails.getCollections().
     */
    private SurveyDetails surveyDetails;
    /**
     * Current Collection objects with respect to Current Index
     */
    private SurveyQuestionCollection currentCollection;
    /**
     * Current index out of collection
     */
    private Integer currentIndex = -1;

    /**
     * Indices of the visited collections, used to move back.
     */
    protected Stack<Integer> mVisitedQuestionStack;

    /**
     * currentIndex starts at -1 and is pre-incremented, so the collection at index 0 becomes
     * current and the visited stack starts empty.
     */
    public SequentialSurveyDetailsHolder(SurveyDetails surveyDetails) {
        this.surveyDetails = surveyDetails;
        mVisitedQuestionStack = new Stack<>();
        currentCollection = (SurveyQuestionCollection) surveyDetails.getCollections().get(++currentIndex);
    }

    @Override
    public SurveyQuestionCollection getCurrentSurveyCollection() {
        Log.v(TAG, "getCurrentSurveyCollection: " + currentCollection);
        return currentCollection;
    }

    /**
     * Scans the questions in order and stops with false at the first required question whose saved
     * answer is null or empty. It returns true only on reaching the last position of the current
     * collection's question list. For example, with three questions where the second is required
     * and unanswered, the loop breaks at index 1 and returns false. An empty question list never
     * enters the loop, so the result is false.
     */
    private boolean canAdvance(SurveyQuestionCollection collection) {
        boolean canAdvance = false;
        int index = 0;
        for (SurveyQuestion question : collection.getQuestions()) {
            if (question.getRequired()) {
                if (question.getSavedAnswer() == null || question.getSavedAnswer().isEmpty()) {
                    break;
                }
            }
            // This test runs after the required check, so the last question's own requirement is
            // enforced before true is set.
            if(index == currentCollection.getQuestions().size() - 1) {
                canAdvance = true;
                break;
            }
            ++index;
        }
        return canAdvance;
    }

    @Override
    protected void isPreviousAvailable(SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener listener) {
        // Decided by position alone, without consulting the visited stack, and no answers are
        // needed to go back; at index 0 this checks -1.
        if (ifValidIndex(surveyDetails.getCollections(), currentIndex - 1)) {
            listener.onPreviousAvailabilityStatusReceived(true);
        } else {
            listener.onPreviousAvailabilityStatusReceived(false);
        }
    }

    @Override
    protected void isNextAvailable(SurveyIsNextRequest.NextAvailabilityStatusReceivedListener listener) {
        Log.v(TAG, "Is next Available: " + currentCollection.getQuestions());
        // Needs both a following collection and a passing canAdvance, so on the last collection it
        // reports false even when every answer is saved.
        if (ifValidIndex(surveyDetails.getCollections(), currentIndex + 1)) {
            if (canAdvance(currentCollection)) {
                listener.onNextAvailabilityStatusReceived(true);
            } else {
                listener.onNextAvailabilityStatusReceived(false);
            }
        } else {
            listener.onNextAvailabilityStatusReceived(false);
        }
    }

    @Override
    protected void moveNext(SurveyGetNextRequest.NextQuestionReceivedListener listener) {
        Log.v(TAG, "moveNext.. " + currentIndex);
        // With no following collection, the listener gets completion instead of a move, whatever
        // the answers.
        if (ifValidIndex(surveyDetails.getCollections(), currentIndex + 1)) {
            if (canAdvance(currentCollection)) {
                // Track the old Index. This will be used in moving the back.
                currentIndex++;
                Log.v(TAG, " next  Available");
                Log.v(TAG, "Push to Stack.. " + (currentIndex - 1));
                // The index just left is pushed so that movePrevious can return to it; for
                // example, moving from 2 to 3 pushes 2.
                mVisitedQuestionStack.push(currentIndex - 1);
                // Set the new Current collection
                currentCollection = (SurveyQuestionCollection) surveyDetails.getCollections().get(currentIndex);
                listener.onNextQuestionReceived(currentIndex, currentCollection);
            } else {
                //Return Same question
                Log.v(TAG, "Return same question");
                // A required question is still unanswered, so the index stays put and the same
                // collection is delivered again.
                currentCollection = (SurveyQuestionCollection) surveyDetails.getCollections().get(currentIndex);
                listener.onNextQuestionReceived(currentIndex, currentCollection);
            }
        } else {
            Log.v(TAG, "Survey Completed");
            listener.onSurveyComplete();
        }
    }

    @Override
    protected void movePrevious(SurveyGetPreviousRequest.PreviousQuestionReceivedListener listener) {
        // Pop the last visited index; with an empty stack the survey is reported as complete.
        currentIndex = (mVisitedQuestionStack.empty()) ? -1 : mVisitedQuestionStack.pop();
        Log.v(TAG, "Pop from Stack.. " + currentIndex);
        // For example, with stack [0, 1] the pop gives 1 and collection 1 becomes current. The
        // entry is consumed, so the next successful moveNext pushes 1 again.
        if (ifValidIndex(surveyDetails.getCollections(), currentIndex)) {
            Log.v(TAG, "Index is: " + currentIndex);
            currentCollection = (SurveyQuestionCollection) surveyDetails.getCollections().get(currentIndex);
            listener.onPreviousQuestionReceived(currentIndex, currentCollection);
        } else {
            listener.onSurveyComplete();
        }
    }

    @Override
    protected List<SurveyQuestion> getQuestions() {
        return currentCollection.getQuestions();
    }

    @Override
    protected void saveAnswer(SurveyRequestParcelable request) {
        Log.v(TAG, "SaveAnswer: " + request + ",  question size: " +  currentCollection.getQuestions().size());
        for (SurveyQuestion surveyQuestion : currentCollection.getQuestions()) {
            if (surveyQuestion.contains(request.getQuestionId())) {
                SurveyQuestion questionObject = surveyQuestion.getQuestion(request.getQuestionId());
                List<SurveySavedAnswer> surveySavedAnswerList = new ArrayList<>();
                for (AbstractAnswerParcelable abstractAnswerParcelable : request.getAnswerParcelable()) {
                    surveySavedAnswerList.add(new SurveySavedAnswer(abstractAnswerParcelable));
                }
                questionObject.setSavedAnswer(surveySavedAnswerList);
                // Stops at the first match, so a later question that also contains the id is not
                // touched.
                break;
            }
        }
    }


}

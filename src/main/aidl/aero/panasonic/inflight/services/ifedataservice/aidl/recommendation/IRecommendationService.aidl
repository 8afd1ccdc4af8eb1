package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;

interface IRecommendationService {
    boolean isCompatible(int clientVersion);
    void registerRecommendationCallback(int callbackId, IRecommendationCallback callback);
    String sendRecommendationRequest(int callbackId, in RecommendationRequestParcelable requestParcel);
    void unregisterRecommendationCallback(int callbackId);
}

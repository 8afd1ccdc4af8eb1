/*
 * Fills a getSupportButtonTintList builder with a route table by registering twelve routes in
 * order, from "Root" to "Onboarding". Each registration passes a route template, its argument
 * descriptors and a content lambda, which setRemoteControllerId.Aircraftserializer wraps under a
 * fixed key. The four values captured at construction are handed to those lambdas. "Root" gets all
 * four, "Onboarding" gets only withErrorContainer, and every other route gets withErrorContainer
 * and setSecondaryContainer. Nothing is registered until invoke runs.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class IWorkManagerImplStub implements Function1 {
    /**
     * Callbacks and state supplied by the caller. They are only read, when invoke builds the
     * routes.
     */
    public final Function1 setSecondary;
    public final Function1 setSurface;
    public final Function0 setSecondaryContainer;
    public final setSupportButtonTintMode withErrorContainer;

    /**
     * Stores the arguments as given, with no null check, so a null shows up only when invoke runs.
     */
    public IWorkManagerImplStub(Function1 setSecondary, Function1 setSurface, Function0 setSecondaryContainer, setSupportButtonTintMode withErrorContainer) {
        this.setSecondary = setSecondary;
        this.setSurface = setSurface;
        this.setSecondaryContainer = setSecondaryContainer;
        this.withErrorContainer = withErrorContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The fields are copied into final locals, which the lambda objects below capture.
        final Function1 setSecondary = this.setSecondary;
        final Function1 setSurface = this.setSurface;
        final Function0 setSecondaryContainer = this.setSecondaryContainer;
        final setSupportButtonTintMode withErrorContainer = this.withErrorContainer;
        // The argument must be a getSupportButtonTintList; any other type fails this cast with a
        // ClassCastException.
        getSupportButtonTintList supportButtonTintList = (getSupportButtonTintList) obj;
        // Every captured value and the builder are checked before the first registration, so a
        // null fails at once rather than after some routes are already registered.
        Intrinsics.checkNotNullParameter(setSecondary, "");
        Intrinsics.checkNotNullParameter(setSurface, "");
        Intrinsics.checkNotNullParameter(setSecondaryContainer, "");
        Intrinsics.checkNotNullParameter(withErrorContainer, "");
        Intrinsics.checkNotNullParameter(supportButtonTintList, "");
        // Routes without arguments pass null and end with 126; routes with argument descriptors
        // end with 124, a difference of 2. Each route passes its own key number, together with
        // true.
        setTextClassifier.Aircraftserializer(supportButtonTintList, "Root", null, (Function4) setRemoteControllerId.Aircraftserializer(-1934327364, true, new IListenableWorkerImplStubProxy$deserialize(setSecondary, setSurface, setSecondaryContainer, withErrorContainer)), 126);
        setTextClassifier.Aircraftserializer(supportButtonTintList, "Search", null, (Function4) setRemoteControllerId.Aircraftserializer(2047858227, true, new IListenableWorkerImplStubProxy$serialize(withErrorContainer, setSecondaryContainer)), 126);
        // Each {placeholder} in a template has a descriptor with the same name, built by
        // getDescriptor with a configuration object such as cancelUniqueWork.
        // PassengerMealTabComponentModel wraps the single descriptor.
        setTextClassifier.Aircraftserializer(supportButtonTintList, "Movie/{uri}", AuxillaryFeatureOptionalCoverage.PassengerMealTabComponentModel(onInitializeAccessibilityEvent.getDescriptor("uri", new cancelUniqueWork())), (Function4) setRemoteControllerId.Aircraftserializer(-83806860, true, new IListenableWorkerImplStubProxy$serializer(withErrorContainer, setSecondaryContainer)), 124);
        setTextClassifier.Aircraftserializer(supportButtonTintList, "MovieCategory/{id}", AuxillaryFeatureOptionalCoverage.PassengerMealTabComponentModel(onInitializeAccessibilityEvent.getDescriptor("id", new queryWorkInfo())), (Function4) setRemoteControllerId.Aircraftserializer(2079495349, true, new IListenableWorkerImplStubProxy$Attributesserializer(withErrorContainer, setSecondaryContainer)), 124);
        setTextClassifier.Aircraftserializer(supportButtonTintList, "TvShow/{uri}", AuxillaryFeatureOptionalCoverage.PassengerMealTabComponentModel(onInitializeAccessibilityEvent.getDescriptor("uri", new updateUniquePeriodicWorkRequest())), (Function4) setRemoteControllerId.Aircraftserializer(-52169738, true, new IListenableWorkerImplStubProxy$AlignmentStart(withErrorContainer, setSecondaryContainer)), 124);
        setTextClassifier.Aircraftserializer(supportButtonTintList, "TvShowCategory/{id}", AuxillaryFeatureOptionalCoverage.PassengerMealTabComponentModel(onInitializeAccessibilityEvent.getDescriptor("id", new IWorkManagerImplDefault())), (Function4) setRemoteControllerId.Aircraftserializer(2111132471, true, new IListenableWorkerImplStubProxy$Aircraft(withErrorContainer, setSecondaryContainer)), 124);
        // Routes with two placeholders put both descriptors in an array for
        // BoldTextComponentModel, in the order they appear in the template: id, then event.
        setTextClassifier.Aircraftserializer(supportButtonTintList, "AudioCategory/{id}/{event}", AuxillaryFeatureOptionalCoverage.BoldTextComponentModel(new getAutoSizeStepGranularity[]{onInitializeAccessibilityEvent.getDescriptor("id", new IWorkManagerImplCallbackDefault()), onInitializeAccessibilityEvent.getDescriptor("event", new IWorkManagerImplCallback())}), (Function4) setRemoteControllerId.Aircraftserializer(-20532616, true, new IListenableWorkerImplStubProxy$childSerializers(withErrorContainer, setSecondaryContainer)), 124);
        setTextClassifier.Aircraftserializer(supportButtonTintList, "Album/{uri}/{event}", AuxillaryFeatureOptionalCoverage.BoldTextComponentModel(new getAutoSizeStepGranularity[]{onInitializeAccessibilityEvent.getDescriptor("uri", new onFailure()), onInitializeAccessibilityEvent.getDescriptor("event", new enqueueContinuation())}), (Function4) setRemoteControllerId.Aircraftserializer(2142769593, true, new IListenableWorkerImplStubProxy$Aircraftserializer(withErrorContainer, setSecondaryContainer)), 124);
        setTextClassifier.Aircraftserializer(supportButtonTintList, "GameCategory/{id}", AuxillaryFeatureOptionalCoverage.PassengerMealTabComponentModel(onInitializeAccessibilityEvent.getDescriptor("id", new cancelAllWork())), (Function4) setRemoteControllerId.Aircraftserializer(11104506, true, new IListenableWorkerImplStubProxy$getDescriptor(withErrorContainer, setSecondaryContainer)), 124);
        // pair_type comes from a query parameter rather than a path segment, but its descriptor is
        // declared the same way.
        setTextClassifier.Aircraftserializer(supportButtonTintList, "Pair?pair_type={pair_type}", AuxillaryFeatureOptionalCoverage.PassengerMealTabComponentModel(onInitializeAccessibilityEvent.getDescriptor("pair_type", new cancelWorkById())), (Function4) setRemoteControllerId.Aircraftserializer(-2120560581, true, new IListenableWorkerImplStubProxy$AlignmentCenter(withErrorContainer, setSecondaryContainer)), 124);
        setTextClassifier.Aircraftserializer(supportButtonTintList, "QrScanner", null, (Function4) setRemoteControllerId.Aircraftserializer(2097463561, true, new IListenableWorkerImplStubProxy$AircraftCompanion(withErrorContainer, setSecondaryContainer)), 126);
        setTextClassifier.Aircraftserializer(supportButtonTintList, "Onboarding", null, (Function4) setRemoteControllerId.Aircraftserializer(-34201526, true, new IListenableWorkerImplStubProxy$typeParametersSerializers(withErrorContainer)), 126);
        return Unit.INSTANCE;
    }
}

/*
 * Builds nine titled entries on the getSupportButtonTintList passed to invoke. Each entry is added
 * by one call to setTextClassifier.Aircraftserializer. The three captured values (a one-argument
 * function, a no-argument function and a setSupportButtonTintMode) are handed on to the content
 * builders of the entries. Every content builder is a setTridionTripsUtils$ object made from some
 * or all of those values and wrapped by setRemoteControllerId.Aircraftserializer into a Function4.
 * The first entry uses the literal title "Flights". The other eight take their titles and extra
 * arguments from nested objects of loadData.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NewSearchByNumberFragmentspecialinlinedviewModelsdefault4 implements Function1 {
    /**
     * These three fields are set once in the constructor and never reassigned. Together with the
     * receiver they are the only inputs to invoke, so every entry is built from the same captured
     * values.
     */
    public final Function1 allowance;

    public final Function0 brandAnnotations;

    public final setSupportButtonTintMode mode;

    /**
     * The single argument must be a getSupportButtonTintList. Any other type fails at the cast
     * before any entry is added. Always returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        Function1 oneArgFunction = this.allowance;
        Function0 noArgFunction = this.brandAnnotations;
        setSupportButtonTintMode tintMode = this.mode;
        getSupportButtonTintList tintList = (getSupportButtonTintList) obj;
        // Each captured value and the receiver is checked for null up front, so a null input fails
        // here before any entry is added, not part way through the nine calls.
        Intrinsics.checkNotNullParameter(oneArgFunction, "");
        Intrinsics.checkNotNullParameter(noArgFunction, "");
        Intrinsics.checkNotNullParameter(tintMode, "");
        Intrinsics.checkNotNullParameter(tintList, "");
        // This is the only call with a literal title and null as its third argument. Its final
        // argument is 126, while each call that passes a non-null third argument ends with 124.
        setTextClassifier.Aircraftserializer(tintList, "Flights", null, (Function4) setRemoteControllerId.Aircraftserializer(1823668917, true, new setTridionTripsUtils$Aircraftserializer(oneArgFunction, noArgFunction, tintMode)), 126);
        // The remaining eight calls all follow one pattern: a title from a nested loadData
        // object's Offerserializer, a third argument from a MetaDataserializer, and a wrapped
        // builder. The nine calls run in a fixed sequence, so reordering them changes the order in
        // which the receiver gets its entries.
        loadData.typeParametersSerializers option1 = loadData.typeParametersSerializers.INSTANCE;
        String title = loadData.typeParametersSerializers.Offerserializer();
        loadData.typeParametersSerializers option12 = loadData.typeParametersSerializers.INSTANCE;
        // This is the only call whose third argument comes from
        // typeParametersSerializers.MetaDataserializer. The calls after it all use
        // loadData.MetaDataserializer.
        setTextClassifier.Aircraftserializer(tintList, title, loadData.typeParametersSerializers.MetaDataserializer(), (Function4) setRemoteControllerId.Aircraftserializer(-957367458, true, new setTridionTripsUtils$deserialize(oneArgFunction, tintMode, noArgFunction)), 124);
        loadData.childSerializers option2 = loadData.childSerializers.INSTANCE;
        String title2 = loadData.childSerializers.Offerserializer();
        loadData sectionData = loadData.INSTANCE;
        setTextClassifier.Aircraftserializer(tintList, title2, loadData.MetaDataserializer(), (Function4) setRemoteControllerId.Aircraftserializer(-56299523, true, new setTridionTripsUtils$Aircraft(tintMode, oneArgFunction, noArgFunction)), 124);
        loadData.deserialize option3 = loadData.deserialize.INSTANCE;
        String title3 = loadData.deserialize.Offerserializer();
        loadData sectionData2 = loadData.INSTANCE;
        setTextClassifier.Aircraftserializer(tintList, title3, loadData.MetaDataserializer(), (Function4) setRemoteControllerId.Aircraftserializer(844768412, true, new setTridionTripsUtils$childSerializers(tintMode, oneArgFunction, noArgFunction)), 124);
        loadData.Aircraftserializer option4 = loadData.Aircraftserializer.INSTANCE;
        String title4 = loadData.Aircraftserializer.Offerserializer();
        loadData sectionData3 = loadData.INSTANCE;
        setTextClassifier.Aircraftserializer(tintList, title4, loadData.MetaDataserializer(), (Function4) setRemoteControllerId.Aircraftserializer(1745836347, true, new setTridionTripsUtils$serialize(tintMode, oneArgFunction, noArgFunction)), 124);
        loadData.AircraftCompanion option5 = loadData.AircraftCompanion.INSTANCE;
        String title5 = loadData.AircraftCompanion.Offerserializer();
        loadData sectionData4 = loadData.INSTANCE;
        setTextClassifier.Aircraftserializer(tintList, title5, loadData.MetaDataserializer(), (Function4) setRemoteControllerId.Aircraftserializer(-1648063014, true, new setTridionTripsUtils$AlignmentCenter(tintMode, oneArgFunction, noArgFunction)), 124);
        loadData.Aircraft option6 = loadData.Aircraft.INSTANCE;
        String title6 = loadData.Aircraft.Offerserializer();
        loadData sectionData5 = loadData.INSTANCE;
        setTextClassifier.Aircraftserializer(tintList, title6, loadData.MetaDataserializer(), (Function4) setRemoteControllerId.Aircraftserializer(-746995079, true, new setTridionTripsUtils$serializer(tintMode, oneArgFunction, noArgFunction)), 124);
        loadData.AlignmentCenter option7 = loadData.AlignmentCenter.INSTANCE;
        String title7 = loadData.AlignmentCenter.Offerserializer();
        loadData sectionData6 = loadData.INSTANCE;
        setTextClassifier.Aircraftserializer(tintList, title7, loadData.MetaDataserializer(), (Function4) setRemoteControllerId.Aircraftserializer(154072856, true, new setTridionTripsUtils$typeParametersSerializers(oneArgFunction, noArgFunction, tintMode)), 124);
        loadData.serializer option8 = loadData.serializer.INSTANCE;
        String title8 = loadData.serializer.Offerserializer();
        loadData sectionData7 = loadData.INSTANCE;
        setTextClassifier.Aircraftserializer(tintList, title8, loadData.MetaDataserializer(), (Function4) setRemoteControllerId.Aircraftserializer(1055140791, true, new setTridionTripsUtils$AircraftCompanion(oneArgFunction, noArgFunction, tintMode)), 124);
        loadData.getDescriptor option9 = loadData.getDescriptor.INSTANCE;
        String title9 = loadData.getDescriptor.Offerserializer();
        loadData sectionData8 = loadData.INSTANCE;
        // The last builder captures only tintMode, unlike the others, which take all three
        // captured values in varying order.
        setTextClassifier.Aircraftserializer(tintList, title9, loadData.MetaDataserializer(), (Function4) setRemoteControllerId.Aircraftserializer(1956208726, true, new setTridionTripsUtils$getDescriptor(tintMode)), 124);
        return Unit.INSTANCE;
    }

    public NewSearchByNumberFragmentspecialinlinedviewModelsdefault4(Function1 oneArgFunction, Function0 noArgFunction, setSupportButtonTintMode tintMode) {
        this.allowance = oneArgFunction;
        this.brandAnnotations = noArgFunction;
        this.mode = tintMode;
    }
}

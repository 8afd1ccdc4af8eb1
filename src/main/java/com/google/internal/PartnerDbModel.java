/*
 * Adds two content entries to the ICrewCartCallback it receives, building each entry's content
 * object from the values fixed at construction. The constructor stores 21 values. invoke copies
 * them into locals and null-checks all of them except the primitive scale, plus the argument. It
 * then calls ICrewCartCallback.addContent twice, each time with a LambdaFactory.create result
 * built from a fixed integer key, true and a content object. The first entry gets the list-state
 * and limit values and the second gets the baggage summary, allowance and annotation values;
 * provider goes to both.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no mutable state: every field is final, so repeated invoke calls pass the same objects to
 * fresh content instances.
 */
public final class PartnerDbModel implements Transformer {
    public final ContentProvider provider;
    /**
     * A primitive float, so it is the one field not null-checked, and it reaches only the first
     * content entry.
     */
    public final float scale;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final MessageLimits limits;
    public final MessageLimits altLimits;
    public final SeatControllerListener listener;
    public final Transformer transformer;
    public final BaggageSummaryModel model;
    public final BaggageSummaryModel model1;
    public final BaggageSummaryModel summaryA;
    public final BaggageSummaryModel summary;
    public final FareBrandAnnotations annotations;
    public final Transformer allowance;
    public final Transformer allowance1;
    public final BaggageSummaryModel model2;
    public final BaggageSummaryModel summaryB;
    public final Transformer allowance2;
    public final BaggageSummaryModel summaryC;
    public final BaggageSummaryModel summaryD;
    public final ContentProvider provider1;
    public final FareBrandAnnotations annotations2;

    @Override
    public final Object invoke(Object o) {
        // The locals mirror the fields one to one; only these copies are checked and passed on
        // below.
        ContentProvider provider = this.provider;
        float scale = this.scale;
        androidx.compose.foundation.lazy.LazyListState listState = this.listState;
        MessageLimits limits = this.limits;
        MessageLimits altLimits = this.altLimits;
        SeatControllerListener listener = this.listener;
        Transformer transformer = this.transformer;
        BaggageSummaryModel model = this.model;
        BaggageSummaryModel model1 = this.model1;
        BaggageSummaryModel summaryA = this.summaryA;
        BaggageSummaryModel summary = this.summary;
        FareBrandAnnotations annotations = this.annotations;
        Transformer allowance = this.allowance;
        Transformer allowance1 = this.allowance1;
        BaggageSummaryModel model2 = this.model2;
        BaggageSummaryModel summaryB = this.summaryB;
        Transformer allowance2 = this.allowance2;
        BaggageSummaryModel summaryC = this.summaryC;
        BaggageSummaryModel summaryD = this.summaryD;
        ContentProvider provider1 = this.provider1;
        FareBrandAnnotations annotations2 = this.annotations2;

        // An argument that is not an ICrewCartCallback fails here with a ClassCastException,
        // before any null check runs.
        ICrewCartCallback callback = (ICrewCartCallback) o;
        // checkNotNull throws on the first null in this order, and the argument is checked last.
        // Every check runs before either addContent call, so a null leaves the callback without
        // either entry.
        Intrinsics.checkNotNull(provider, "");
        Intrinsics.checkNotNull(listState, "");
        Intrinsics.checkNotNull(limits, "");
        Intrinsics.checkNotNull(altLimits, "");
        Intrinsics.checkNotNull(listener, "");
        Intrinsics.checkNotNull(transformer, "");
        Intrinsics.checkNotNull(model, "");
        Intrinsics.checkNotNull(model1, "");
        Intrinsics.checkNotNull(summaryA, "");
        Intrinsics.checkNotNull(summary, "");
        Intrinsics.checkNotNull(annotations, "");
        Intrinsics.checkNotNull(allowance, "");
        Intrinsics.checkNotNull(allowance1, "");
        Intrinsics.checkNotNull(model2, "");
        Intrinsics.checkNotNull(summaryB, "");
        Intrinsics.checkNotNull(allowance2, "");
        Intrinsics.checkNotNull(summaryC, "");
        Intrinsics.checkNotNull(summaryD, "");
        Intrinsics.checkNotNull(provider1, "");
        Intrinsics.checkNotNull(annotations2, "");
        Intrinsics.checkNotNull(callback, "");

        // The list-state entry is added first, before the summary entry below.
        ICrewCartCallback.addContent(callback,
                (Function3) LambdaFactory.create(-2069504686, true,
                        new ListStateItemContent(provider, scale, listState, limits, altLimits, listener)));
        // This entry takes sixteen values, starting with provider again and ending with provider1
        // and annotations2, in the same order as the constructor parameters after listener.
        ICrewCartCallback.addContent(callback,
                (Function3) LambdaFactory.create(1796605435, true,
                        new SummaryItemContent(provider, transformer, model, model1, summaryA, summary, annotations,
                                allowance, allowance1, model2, summaryB, allowance2, summaryC, summaryD, provider1, annotations2)));

        // Its only effects are the two addContent calls; callers get Unit.INSTANCE instead of a
        // computed value.
        return Unit.INSTANCE;
    }

    /**
     * Stores each argument without checking it, so a null is only reported when invoke runs.
     */
    public PartnerDbModel(ContentProvider provider, float scale, androidx.compose.foundation.lazy.LazyListState listState,
                          MessageLimits limits, MessageLimits altLimits, SeatControllerListener listener,
                          Transformer transformer, BaggageSummaryModel model, BaggageSummaryModel model1,
                          BaggageSummaryModel summaryA, BaggageSummaryModel summary, FareBrandAnnotations annotations,
                          Transformer allowance, Transformer allowance1, BaggageSummaryModel model2,
                          BaggageSummaryModel summaryB, Transformer allowance2, BaggageSummaryModel summaryC,
                          BaggageSummaryModel summaryD, ContentProvider provider1, FareBrandAnnotations annotations2) {
        this.provider = provider;
        this.scale = scale;
        this.listState = listState;
        this.limits = limits;
        this.altLimits = altLimits;
        this.listener = listener;
        this.transformer = transformer;
        this.model = model;
        this.model1 = model1;
        this.summaryA = summaryA;
        this.summary = summary;
        this.annotations = annotations;
        this.allowance = allowance;
        this.allowance1 = allowance1;
        this.model2 = model2;
        this.summaryB = summaryB;
        this.allowance2 = allowance2;
        this.summaryC = summaryC;
        this.summaryD = summaryD;
        this.provider1 = provider1;
        this.annotations2 = annotations2;
    }
}

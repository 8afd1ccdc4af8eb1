/*
 * Turns an error into a fallback flow. invoke loads a FlowList from the data provider's source and
 * maps it with an ErrorMapper built around an ErrorResult of that error. It then joins the mapped
 * list, through ConcatFlow, ahead of an error flow carrying the same error.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;

import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx;

public final class CountryLanguagePrefModel implements Function1 {
    public final FlowableDataProviderRx dataProvider;

    @Override
    public final Object invoke(Object o) {
        FlowableDataProviderRx dataProvider = this.dataProvider;
        Throwable error = (Throwable) o;
        FlowList list = dataProvider.source.load();
        ErrorMapper mapper = new ErrorMapper(new ErrorResult(error));
        java.util.Objects.requireNonNull(mapper, "mapper is null");
        FlowList mapped = new MappedFlowList<>(list, mapper);
        HookFunction flowListHook = Plugins.flowListHook;
        // Each of the two Plugins hooks may replace the assembled value when it is set; when a
        // hook is null, the value passes through unchanged.
        FlowList assembled = flowListHook != null
                ? (FlowList) Plugins.apply(flowListHook, mapped) : mapped;
        ErrorFlow other = (ErrorFlow) lambdanew1.error(error);
        java.util.Objects.requireNonNull(other, "other is null");
        lambdanew1 concat = new ConcatFlow<>(assembled, other);
        HookFunction sourceHook = Plugins.sourceHook;
        return (ErrorFlow) (sourceHook != null
                ? (lambdanew1) Plugins.apply(sourceHook, concat) : concat);
    }

    public CountryLanguagePrefModel(FlowableDataProviderRx dataProvider) {
        this.dataProvider = dataProvider;
    }
}

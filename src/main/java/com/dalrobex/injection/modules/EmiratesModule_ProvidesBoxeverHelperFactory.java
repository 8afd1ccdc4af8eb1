/*
 * Assembles an IBoxeverHelper from seven inputs, passing them to the module in this order and
 * null-checking what it returns: a Context, the BoxeverDAO, a Scheduler, a BoxeverApi,
 * ConnectivityUtil, a ConsentProvider and an UpdatePublisher.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.boxever.BoxeverDAO;
import com.dalrobex.network.services.boxever.BoxeverApi;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

/**
 * Supplies IBoxeverHelper through EmiratesModule.providesBoxeverHelper(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesBoxeverHelperFactory {
    /**
     * The one Scheduler parameter is named plainly scheduler, so which scheduler it gets is
     * decided entirely by the caller.
     */
    public static IBoxeverHelper providesBoxeverHelper(EmiratesModule instance, Context context, BoxeverDAO boxeverDAO, Scheduler scheduler, BoxeverApi boxeverApi, ConnectivityUtil connectivityUtil, ConsentProvider consentProvider, UpdatePublisher updatePublisher) {
        return Preconditions.checkNotNullFromProvides(instance.providesBoxeverHelper(context, boxeverDAO, scheduler, boxeverApi, connectivityUtil, consentProvider, updatePublisher));
    }
}

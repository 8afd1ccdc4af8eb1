/*
 * Firebase-flavoured subclass of StandbyFragmentModule that routes its work to a NavigationHelper.
 * Each override forwards to that helper: user-specific calls pass the inherited getNavEdges value
 * and the current user id, and JSON input is handed over unchanged. The string result comes from
 * navigateToConfirmationScreen with the FIREBASE flavour.
 */
package com.google.internal;

import android.app.Application;
import android.content.Context;

import com.swrve.sdk.SwrveFlavour;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseFlavourModule extends StandbyFragmentModule<setupRecyclerView, StandbySingleFlightViewHolder> implements setupRecyclerView {
    protected static final SwrveFlavour flavor = SwrveFlavour.FIREBASE;
    protected NavigationHelper navigationHelper;

    protected FirebaseFlavourModule(Application application, int i, String value, StandbySingleFlightViewHolder standbySingleFlightViewHolder) {
        super(application, i, value, standbySingleFlightViewHolder);
        // This field is set only after the superclass constructor has returned, so it is null
        // until then.
        this.navigationHelper = new NavigationHelper(application, setDataItems.Guestserializer());
    }

    public final void UdpCommunicator(String value) {
        String userId = getUserId();
        // The user id is read now, before the lambda is built, and the lambda captures that value.
        BoldTextComponentContent(() -> navigationHelper.childSerializers(getNavEdges, userId, value));
    }

    @Override
    protected final void AdditionalInformationCardserializer() {
        String userId = getUserId();
        this.navigationHelper.getDescriptor(this.getNavEdges, userId, ((StandbySingleFlightViewHolder) LLActionShowMoreResultsTooltipStart).component137, ((StandbySingleFlightViewHolder) LLActionShowMoreResultsTooltipStart).component139);
    }

    @Override
    protected final void invokeSuspend(JSONObject jsonObject) throws JSONException {
        this.navigationHelper.DateComponentContent(jsonObject);
    }

    @Override
    protected final String FlightMetaInfoComponentsModelserializer(Context context) {
        return navigateToConfirmationScreen.childSerializers(context, flavor);
    }
}

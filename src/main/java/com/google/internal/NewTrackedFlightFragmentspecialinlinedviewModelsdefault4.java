/*
 * Turns a picked city into an in-app link. invoke builds a URI from the scheme, host and path
 * prefix string resources, then adds a module query value and the city. It wraps the URI in a VIEW
 * intent for this app's package and hands the intent to the captured component model's
 * getDescriptor. The stored context is read on every invoke, not at construction.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class NewTrackedFlightFragmentspecialinlinedviewModelsdefault4 implements Function1 {
    public final Context store64;
    public final HTMLTextComponentModel LittleEndianByteArrayJavaLittleEndianBytes;

    public NewTrackedFlightFragmentspecialinlinedviewModelsdefault4(Context context, HTMLTextComponentModel htmlTextComponentModel) {
        this.store64 = context;
        this.LittleEndianByteArrayJavaLittleEndianBytes = htmlTextComponentModel;
    }

    @Override
    public final Object invoke(Object value) {
        String module;
        String encodedCity;
        Context context = this.store64;
        HyperlinkTextComponentModel hyperlinkTextComponentModel = this.LittleEndianByteArrayJavaLittleEndianBytes;
        // The value may be null. A null city gives a null encoded value for the city step below,
        // instead of failing.
        String city = (String) value;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(hyperlinkTextComponentModel, "");
        Uri.Builder scheme = new Uri.Builder().scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.host_city_picker));
        Context context2 = context;
        String pathPrefix = context2.getString(R.string.path_prefix_pick);
        Intrinsics.checkNotNullExpressionValue((Object) pathPrefix, "");
        // appendEncodedPath adds the helper's result as it is, without escaping it again.
        scheme = scheme.appendEncodedPath(setChaufferEligibility.ButtonContentserializer(pathPrefix, "/", ""));
        module = "MYB / My Trips";
        Intrinsics.checkNotNullParameter(module, "");
        String encodedModule = Uri.encode(module);
        Intrinsics.checkNotNullExpressionValue((Object) encodedModule, "");
        scheme = scheme.appendQueryParameter("module", encodedModule);
        Intrinsics.checkNotNullExpressionValue((Object) scheme, "");
        if (city != null) {
            Intrinsics.checkNotNullParameter(city, "");
            encodedCity = Uri.encode(city);
            Intrinsics.checkNotNullExpressionValue((Object) encodedCity, "");
        } else {
            encodedCity = null;
        }
        Uri build = FlightLoadViewModel_HiltModulesKeyModule.ajo_(scheme, "city", encodedCity).build();
        Intent intent = new Intent("android.intent.action.VIEW", build);
        // Setting the package limits resolution of this intent to components of this same app.
        intent.setPackage(context2.getPackageName());
        hyperlinkTextComponentModel.getDescriptor(intent, null);
        return Unit.INSTANCE;
    }
}

/*
 * Builds the fetch result from the helper's browser id source and a lambda that passes the given
 * Uri and a String to urlBuilder.build. Both are wrapped in aWf, and that wrapper is returned
 * unless a static hook is set. Both collaborators are fixed at construction.
 */
package com.quamevik.emirates.gtm.params;

import android.net.Uri;

import com.quamevik.emirates.boxever.BoxeverHelper;

import o.GaUrlBuilder;
import o.aQM;
import o.aQn;
import o.aRj;
import o.aWf;
import o.aXn;

public class MobileWebGaGtmAdditionalTagsImpl implements MobileWebGaGtmAdditionalTags {

    private final GaUrlBuilder urlBuilder;

    private final BoxeverHelper boxeverHelper;

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * MobileWebModule, which calls it.
     */
    MobileWebGaGtmAdditionalTagsImpl( GaUrlBuilder urlBuilder, BoxeverHelper boxeverHelper ) {

        this.urlBuilder = urlBuilder;
        this.boxeverHelper = boxeverHelper;
    }

    @Override
    public aQn<Uri> fetch( Uri gaIdUri ) {

        aQn browserIdSource = boxeverHelper.callGetBrowserId();
        // The lambda captures gaIdUri, so each fetch call builds URLs against its own Uri
        // argument, while urlBuilder comes from the instance.
        aQM mapper = (aQM<String, Uri>) aString -> this.urlBuilder.build( gaIdUri, aString );
        aRj.ॱ( mapper, "mapper is null" );
        // Maps the browser id onto the url, then applies the global assembly hook if one is set
        aWf mapped = new aWf<>( browserIdSource, mapper );
        // Reads the static hook once into a local, so the null check and the call use the same
        // value even if the field changes meanwhile.
        aQM assemblyHook = aXn.ˊॱ;
        if ( assemblyHook != null ) {
            return (aQn) aXn.ˊ( assemblyHook, mapped );
        }
        return mapped;
    }
}

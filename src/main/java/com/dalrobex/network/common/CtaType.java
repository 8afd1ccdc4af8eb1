/*
 * Fixes the string values a call-to-action type may take. The StringDef lets Android lint flag any
 * annotated String that is given some other literal. SOURCE retention means the annotation is gone
 * after compilation, so nothing checks it at runtime.
 */
package com.dalrobex.network.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation used to express the source CTA type */
@StringDef({CtaType.INTERNAL_LINK, CtaType.EXTERNAL_LINK, CtaType.DEEPLINK, CtaType.EXTERNAL_APP,
        CtaType.INTERNAL_LINK_SECURE, CtaType.SECURE_WEBVIEW, CtaType.EXTERNAL_AUTHENTICATED,
        CtaType.INTERNAL_APP, CtaType.EXTERNAL_LINK_AUTHENTICATED,
        CtaType.INTERNAL_LINK_AUTHENTICATED
})
@Retention(RetentionPolicy.SOURCE)
public @interface CtaType {

    // Each of the ten constants below appears in the StringDef list. A new value must be added
    // there too, or lint will reject it wherever this annotation applies.
    String INTERNAL_LINK = "internal_link";
    String INTERNAL_LINK_AUTHENTICATED = "internal_link_authenticated";
    String INTERNAL_LINK_SECURE = "internal_link_secure";
    String SECURE_WEBVIEW = "secure_webview";
    String EXTERNAL_LINK = "external_link";
    String EXTERNAL_LINK_AUTHENTICATED = "external_link_authenticated";
    String DEEPLINK = "deeplink";
    String EXTERNAL_APP = "external_app";
    String INTERNAL_APP = "internal_app";
    String EXTERNAL_AUTHENTICATED = "external_authenticated";
}

/*
 * Declares two platform name strings on a source-only annotation, so the annotation itself is not
 * kept in compiled classes.
 */
package com.dalrobex.internal.data.repository.swrve;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Platform constants
 */
@Retention(RetentionPolicy.SOURCE)
@interface Platform {
    String ANDROID = "android";
    String IOS = "ios";
}

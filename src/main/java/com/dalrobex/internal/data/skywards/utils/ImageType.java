/*
 * Int image-type values; SOURCE retention drops the annotation from class files.
 */
package com.dalrobex.internal.data.skywards.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImageType {
    int PROFILE = 0;
}

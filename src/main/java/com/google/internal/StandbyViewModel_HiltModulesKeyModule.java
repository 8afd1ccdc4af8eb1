/*
 * Plain holder of a title, a body, a bitmap and three more strings, with no behavior.
 */
package com.google.internal;

import android.graphics.Bitmap;

public final class StandbyViewModel_HiltModulesKeyModule {
    String body;
    Bitmap component101;
    String component102;
    String component103;
    String component105;
    String title;
}

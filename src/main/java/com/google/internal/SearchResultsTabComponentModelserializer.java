/*
 * A mutable holder that groups a tint ColorStateList, a PorterDuff mode and two enable flags. It
 * has no behavior of its own.
 */
package com.google.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class SearchResultsTabComponentModelserializer {
    public boolean blendEnabled;
    public boolean tintEnabled;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
}

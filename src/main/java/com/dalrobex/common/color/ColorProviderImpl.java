/*
 * Resolves color resource ids through ContextCompat using the Context given at construction.
 */
package com.dalrobex.common.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorProviderImpl implements ColorProvider {

    private Context context;

    public ColorProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public int getColor(int statusColorId) {
        // An id that is not a color resource makes this throw Resources.NotFoundException.
        return ContextCompat.getColor(context, statusColorId);
    }
}

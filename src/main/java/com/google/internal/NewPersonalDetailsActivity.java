/*
 * View holder whose card look depends on the module's InvalidRegistrarException flag. A flagged
 * module gets card_elevation, the theme's selectable background as foreground and a visible extra
 * view. An unflagged one gets zero elevation, no foreground, and that view gone. A
 * NewPassportInformationViewModel_HiltModulesBindsModule for the card is passed to
 * AlignmentLineOffsetTextUnitElement.VV_, and its onClick comes back to the static
 * childSerializers.
 */
package com.google.internal;

import androidx.core.content.ContextCompat;
import com.dalrobex.ek.android.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class NewPersonalDetailsActivity extends NewPersonalDetailsActivityspecialinlinedviewModelsdefault2 {
    private final onNationalityClicked.Aircraft listener;
    private final getChildAdapterPosition binder;

    public NewPersonalDetailsActivity(getChildAdapterPosition binder, onNationalityClicked.Aircraft listener) {
        super(binder.TripDetailsViewModel_HiltModulesBindsModule);
        this.binder = binder;
        this.listener = listener;
    }

    @Override
    final void Aircraft(NewPassportInformationModule module) {
        Context ctx = this.binder.TripDetailsViewModel_HiltModulesBindsModule.getContext();
        Resources resources = ctx.getResources();
        Drawable drawable = null;
        TypedValue outValue = new TypedValue();
        // The final true resolves references, so resourceId names the drawable itself rather than
        // another attribute.
        ctx.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        // The new TypedValue starts with resourceId 0. If the attribute does not resolve to a
        // resource, drawable stays null and a flagged card gets no foreground.
        if (outValue.resourceId != 0) {
            drawable = ContextCompat.getDrawable(ctx, outValue.resourceId);
        }
        this.binder.Aircraftserializer(module);
        this.binder.getMaterialShapeBackground.setElevation(resources.getDimension(module.InvalidRegistrarException ? R.dimen.card_elevation : R.dimen.size_0dp));
        // 0 and 8 are View.VISIBLE and View.GONE.
        this.binder.getStatusBarForeground.setVisibility(module.InvalidRegistrarException ? 0 : 8);
        this.binder.getMaterialShapeBackground.setForeground(module.InvalidRegistrarException ? drawable : null);
        // A fresh listener is built on each bind, so it holds the module of the current position,
        // not one from before the holder was recycled.
        AlignmentLineOffsetTextUnitElement.VV_(this.binder.getMaterialShapeBackground, new NewPassportInformationViewModel_HiltModulesBindsModule(this, module));
        this.binder.setDrawDisappearingViewsLast();
    }

    public static void childSerializers(NewPersonalDetailsActivity activity, NewPassportInformationModule module) {
        // Unflagged modules are ignored. A null listener is skipped because the constructor does
        // not check it.
        if (module.InvalidRegistrarException) {
            onNationalityClicked.Aircraft selectionListener = activity.listener;
            if (selectionListener != null) {
                selectionListener.childSerializers(module);
            }
        }
    }
}

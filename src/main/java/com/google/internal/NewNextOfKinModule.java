/*
 * Configures a two-item photo menu that a ScaffoldComponentModelCompanion holds. It finds the
 * take_photo and gallery items and passes each one, with a fixed label, to
 * r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.FU_. It then sets each title from a fragment string resource
 * run through the TranslationProvider. Finally it installs a bindSaveNextOfKinDataUseCase built
 * around this object.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import com.dalrobex.base.translation.TranslationProvider;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

/**
 * Sets up the titles of the photo source menu and its click listener.
 */
public final class NewNextOfKinModule {
    /**
     * Package-visible, so the bindSaveNextOfKinDataUseCase built in Aircraftserializer can reach
     * the fragment and the callback through the instance it receives.
     */
    final Fragment AnalyticsConnectorAnalyticsConnectorListener;
    private final TranslationProvider stringResolver;
    final getRotationX unregisterEventNames;

    public NewNextOfKinModule(TranslationProvider stringResolver, getRotationX callback, Fragment fragment) {
        // All three dependencies are required, and a null one throws before any field is assigned.
        Intrinsics.checkNotNullParameter(stringResolver, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(fragment, "");
        this.stringResolver = stringResolver;
        this.unregisterEventNames = callback;
        this.AnalyticsConnectorAnalyticsConnectorListener = fragment;
    }

    public final void Aircraftserializer(ScaffoldComponentModelCompanion menuHolder) {
        Intrinsics.checkNotNullParameter(menuHolder, "");
        // Menu.findItem returns null for an id that is not in this menu, so the menu must contain
        // both take_photo and gallery.
        MenuItem findItem = menuHolder.PlaybackStateCompatActions.findItem(R.id.take_photo);
        MenuItem findItem2 = menuHolder.PlaybackStateCompatActions.findItem(R.id.gallery);
        r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.FU_(findItem, (CharSequence) "TakePhoto");
        r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI.FU_(findItem2, (CharSequence) "ChooseFromGallery");
        // The fragment's resource text is not shown directly; it first passes through the
        // resolver's androidId.
        findItem.setTitle((CharSequence) this.stringResolver.androidId(this.AnalyticsConnectorAnalyticsConnectorListener.getString(R.string.sw_take_photo)));
        findItem2.setTitle((CharSequence) this.stringResolver.androidId(this.AnalyticsConnectorAnalyticsConnectorListener.getString(R.string.sw_choose_from_gallery)));
        // The handler is assigned only after both titles are set.
        menuHolder.setBufferedPosition = new bindSaveNextOfKinDataUseCase(this);
    }
}

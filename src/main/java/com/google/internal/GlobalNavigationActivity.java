/*
 * Renders one playlist item in Compose by choosing among six subtypes of the sealed item and
 * passing each subtype's four fields to a shared row composable. The row composable is
 * r8lambda6zlmtMg0WkJ94L5joIO05Fb0OVg, r8lambdaU249YFl312nmofPSb_bYTDTbxA or
 * DynamicFeatureSnackbarAction. Each subtype pair differs only in the boolean it passes. The
 * content callback is forwarded unchanged to every branch. The method follows the Compose
 * restart-group protocol: it computes change flags, skips when possible, and registers itself to
 * be called again with the same arguments.
 */
package com.google.internal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class GlobalNavigationActivity {
    public static final void childSerializers(com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2 item, final Function1<? super registerDevice, Unit> content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(content, "");
        // Opens a restart group under a fixed key. Every path that does not throw must reach
        // endRestartGroup below, so the composer's group structure stays balanced.
        Composer restarted = composer.startRestartGroup(158206543);
        // Bits 1 to 3 of changed describe item. When the caller gave no certainty (all zero), item
        // is compared against the composer's stored value, and the result is recorded as 4 for
        // different or 2 for same.
        if ((changed & 14) == 0) {
            dirty = changed | (restarted.DateComponentModel(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 do the same for content, comparing it by instance: 32 means a new instance
        // and 16 means the same one.
        if ((changed & 112) == 0) {
            dirty |= restarted.changedInstance(content) ? 32 : 16;
        }
        // Skips the body when nothing changed and the composer allows skipping.
        if (((dirty & 91) != 18 || !restarted.getSkipping())) {
            // Each branch opens its own replace group with a distinct key. If the item switches
            // subtype, Compose then replaces the old row's slots instead of trying to reuse them.
            if (item instanceof com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraft_3) {
                restarted.startReplaceGroup(921371565);
                // The content flags move from bits 4 to 6 up to bits 16 to 18, which is the sixth
                // argument's slot where content is passed. For example, dirty containing 32 gives
                // 32 << 12 = 131072, and that value survives the 458752 mask. The constant adds
                // fixed bits, including bits 13 and 14 in the slot of the literal boolean. The
                // trailing 0 is a further int argument.
                r8lambda6zlmtMg0WkJ94L5joIO05Fb0OVg.childSerializers(((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraft_3) item).setTextWidthDirty, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraft_3) item).TextDrawableHelperTextDrawableDelegate, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraft_3) item).TextScale, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraft_3) item).TextDrawableHelper1, false, content, restarted, (dirty << 12) & 458752 | 24640, 0);
                restarted.endReplaceGroup();
            } else if (item instanceof com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.childSerializers_3) {
                restarted.startReplaceGroup(921380620);
                r8lambda6zlmtMg0WkJ94L5joIO05Fb0OVg.childSerializers(((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.childSerializers_3) item).checkCompatibleTheme, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.childSerializers_3) item).TextScale1, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.childSerializers_3) item).checkMaterialTheme, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.childSerializers_3) item).checkAppCompatTheme, true, content, restarted, (dirty << 12) & 458752 | 24640, 0);
                restarted.endReplaceGroup();
            } else if (item instanceof com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.getDescriptor) {
                restarted.startReplaceGroup(921389518);
                // This callee takes no trailing int, and its constant is 24576, without the extra
                // 64 used by the first two branches.
                r8lambdaU249YFl312nmofPSb_bYTDTbxA.getDescriptor(((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.getDescriptor) item).isAppCompatTheme, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.getDescriptor) item).TextWatcherAdapter, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.getDescriptor) item).checkTextAppearance, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.getDescriptor) item).isCustomTextAppearanceValid, false, content, restarted, (458752 & (dirty << 12)) | 24576);
                restarted.endReplaceGroup();
            } else if (item instanceof com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.typeParametersSerializers) {
                restarted.startReplaceGroup(921398638);
                r8lambdaU249YFl312nmofPSb_bYTDTbxA.getDescriptor(((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.typeParametersSerializers) item).isTheme, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.typeParametersSerializers) item).checkTheme, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.typeParametersSerializers) item).obtainTintedStyledAttributes, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.typeParametersSerializers) item).obtainStyledAttributes, true, content, restarted, (458752 & (dirty << 12)) | 24576);
                restarted.endReplaceGroup();
            } else if (item instanceof com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.deserialize) {
                restarted.startReplaceGroup(921407566);
                DynamicFeatureSnackbarAction.deserialize(((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.deserialize) item).getTextWidth, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.deserialize) item).StaticLayoutBuilderCompatStaticLayoutBuilderCompatException, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.deserialize) item).TextDrawableHelper, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.deserialize) item).StaticLayoutBuilderConfigurer, false, content, restarted, (458752 & (dirty << 12)) | 24576);
                restarted.endReplaceGroup();
            } else if (item instanceof com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraftserializer) {
                restarted.startReplaceGroup(921416653);
                DynamicFeatureSnackbarAction.deserialize(((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraftserializer) item).isTextWidthDirty, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraftserializer) item).refreshTextDimens, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraftserializer) item).setTextSizeDirty, ((com.dalrobex.ice.ui.playlist.PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2.Aircraftserializer) item).getTextPaint, true, content, restarted, (458752 & (dirty << 12)) | 24576);
                restarted.endReplaceGroup();
            } else {
                // This branch is reached only when item is none of the six handled subtypes. The
                // group is closed before the exception is thrown.
                restarted.startReplaceGroup(921370562);
                restarted.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // When nothing changed, the previously emitted output is kept as it is.
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        // The scope is null when nothing in the body needs recomposition tracking. Otherwise the
        // lambda reruns this method with the original item, content and changed values.
        if (scope != null) {
            scope.updateScope(new r8lambda5m06N29eMvztUlTdWEoGdWsZlw(item, content, changed));
        }
    }
}

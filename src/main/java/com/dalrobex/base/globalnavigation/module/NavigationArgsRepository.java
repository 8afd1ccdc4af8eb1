package com.dalrobex.base.globalnavigation.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the default navigation destination, the list of item identifiers, and per-module
 * force-update checks together with their message text.
 */
public interface NavigationArgsRepository {
    @Nullable
    NavigationArgs getDefaultNavigationArgs();

    boolean isNavigationForceUpdateRequired(String moduleIdentifier);

    @NonNull
    String getForceUpdateNavigationIdentifier(String moduleIdentifier);

    String[] getNavigationItemsIdentifiers();
}

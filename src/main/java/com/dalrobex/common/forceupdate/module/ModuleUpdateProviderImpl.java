/*
 * Persists the module names flagged for update as a string set in SharedPreferences and answers
 * lookups from that stored set. set replaces the whole stored set, and isUpdateRequired reads it
 * back.
 */
package com.dalrobex.common.forceupdate.module;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.dalrobex.network.services.open.servermodel.ModuleName;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ModuleUpdateProviderImpl implements ModuleUpdateProvider {

    /**
     * Preference key under which the flagged module names are stored.
     */
    private static final String MODULES_TO_UPDATE = "MODULES_TO_UPDATE";

    private final SharedPreferences sharedPreferences;

    public ModuleUpdateProviderImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public boolean isUpdateRequired(String moduleName) {
        // A null name is never reported as needing an update.
        if (moduleName == null) {
            return false;
        }

        // Before set has stored anything the key is absent, so the null default means no module
        // needs an update.
        Set<String> modules = sharedPreferences.getStringSet(MODULES_TO_UPDATE, null);
        return modules != null && modules.contains(moduleName);
    }

    @Override
    @SuppressLint("NewApi")
    public void set(List<ModuleName> modulesToUpdate) {
        // A null list leaves the previous set untouched, while an empty list replaces it with an
        // empty set.
        if (modulesToUpdate != null) {
            // Stored strings come from each ModuleName's name(), so lookups must use that exact
            // spelling; duplicate entries collapse into one.
            Set<String> set = modulesToUpdate.stream().map(e -> e.name())
                    .collect(Collectors.toSet());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so an isUpdateRequired call right after already sees the new set.
            sharedPreferences.edit().putStringSet(MODULES_TO_UPDATE, set).apply();
        }

    }
}

/*
 * Declares storing the list of modules that need an update and checking a single module name
 * against it.
 */
package com.dalrobex.common.forceupdate.module;

import com.dalrobex.network.services.open.servermodel.ModuleName;

import java.util.List;

public interface ModuleUpdateProvider {

    boolean isUpdateRequired(String moduleName);

    void set(List<ModuleName> modulesToUpdate);
}

/*
 * Error signalling that login requires an app upgrade, keeping its message.
 */
package com.dalrobex.startup

class ForceUpgradeException constructor(val error: String) : Throwable(error)

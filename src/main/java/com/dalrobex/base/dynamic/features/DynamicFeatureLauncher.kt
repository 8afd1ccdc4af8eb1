package com.dalrobex.base.dynamic.features

/**
 * Launch dynamic feature modules from clean feature
 * Sample launch:
 *
```
launcher.launch(Module.BIOMETRIC_NEW_REGISTRATION)
```
 * */
interface DynamicFeatureLauncher {
    fun launch(module: Module)

    /**
     * Entries may share one moduleName; the deeplink tells them apart within that module.
     */
    enum class Module(val moduleName: String, val deeplink: String) {
        BIOMETRIC_NEW_REGISTRATION("biometric", "emirates://biometrics/landing"),
        BIOMETRIC_PROFILE("biometric", "emirates://biometrics/profile")
    }
}

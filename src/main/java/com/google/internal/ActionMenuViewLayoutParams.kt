package com.google.internal

/**
 * Class to store [setPopupTheme] objects by key.
 */
class ActionMenuViewLayoutParams {
    @JvmField
    val map: MutableMap<String, setPopupTheme> = linkedMapOf()

    /**
     * Saves [setPopupTheme] with key [key]. An instance previously saved with the same key is cleared.
     *
     * @param key key to save under
     * @param viewModel [setPopupTheme] to save
     */
    fun deserialize(key: String, viewModel: setPopupTheme) {
        // put returns whatever was stored under key before, so replacing clears the old instance;
        // saving the same instance again clears it too.
        val oldVM = this.map.put(key, viewModel)
        oldVM?.clear()
    }

    /**
     * Clears internal storage and removes all [setPopupTheme]s from it.
     *
     * [setPopupTheme.clear] will be called on all
     * hold instances.
     */
    fun removeItemDecorationAt() {
        for (vm in this.map.values) {
            vm.clear()
        }
        // Every held instance is cleared before the map is emptied.
        this.map.clear()
    }
}

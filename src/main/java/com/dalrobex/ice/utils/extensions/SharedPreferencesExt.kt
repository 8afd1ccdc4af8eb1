/*
 * Small helpers that open a SharedPreferences editor, commit changes asynchronously through
 * apply(), and check that every listed key is present.
 */
package com.dalrobex.ice.utils.extensions

import android.content.SharedPreferences

/**
 * The lambda has to return an editor, because apply() is called on whatever it returns.
 */
fun SharedPreferences.save(func: SharedPreferences.Editor.() -> SharedPreferences.Editor) {
    edit().func().apply()
}

fun SharedPreferences.remove(vararg keys: String) {
    edit().run {
        keys.forEach { remove(it) }
        apply()
    }
}

fun SharedPreferences.save(key: String, value: String?) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.containsAll(uris: List<String>): Boolean {
    uris.forEach { if (!this.contains(it)) return false }
    return true
}

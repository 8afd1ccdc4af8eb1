/*
 * Walks up the parent fragment chain and collects every ancestor of type T, nearest first. It
 * returns an empty list when none match.
 */
package com.dalrobex.base.extension

import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.getParentFragmentsOfType(): List<T> {
    val parents = mutableListOf<T>()
    var parent: Fragment? = this.parentFragment

    while (parent != null) {
        if (parent is T) {
            parents.add(parent)
        }

        parent = parent.parentFragment
    }

    return parents
}

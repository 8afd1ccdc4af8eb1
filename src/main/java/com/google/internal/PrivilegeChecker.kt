/*
 * Interface with no members except an empty named companion object.
 */
package com.google.internal

interface PrivilegeChecker {
    companion object Aircraft
}

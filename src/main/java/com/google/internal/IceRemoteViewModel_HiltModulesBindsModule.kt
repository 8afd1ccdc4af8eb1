/*
 * Value pair of template and descriptor strings, whose toString prints them under different
 * labels.
 */
package com.google.internal

data class IceRemoteViewModel_HiltModulesBindsModule(val template: String, val descriptor: String){

    override fun toString(): String =
        "IceRemoteViewModel_HiltModulesBindsModule(getDescriptor=$template, childSerializers=$descriptor)"
}

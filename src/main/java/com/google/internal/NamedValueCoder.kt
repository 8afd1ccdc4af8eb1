/*
 * Derives a serialization tag for each descriptor element by joining the enclosing tag and the
 * element name with a dot.
 */
package com.google.internal

import kotlinx.serialization.descriptors.SerialDescriptor

public abstract class NamedValueCoder : TagStackCoder<kotlin.String>() {
  public final override fun tagOf(descriptor: SerialDescriptor, i: kotlin.Int): kotlin.String {
    val name = elementName(descriptor, i)
    return composeName(currentTagOrNull() ?: "", name)
  }
  
  protected fun SerialDescriptor.nestedTag(index: kotlin.Int): kotlin.String {
    val name = elementName(this, index)
    return composeName(currentTagOrNull() ?: "", name)
  }
  
  protected open fun elementName(descriptor: SerialDescriptor, index: kotlin.Int): kotlin.String = descriptor.getElementName(index)
  
  /**
   * An empty parent yields the child alone: parent "user" and child "name" give "user.name", while
   * parent "" gives "name".
   */
  protected open fun composeName(parentName: kotlin.String, childName: kotlin.String): kotlin.String = parentName.takeIf { it.isNotEmpty() }?.let { "$it.$childName" } ?: childName
  }

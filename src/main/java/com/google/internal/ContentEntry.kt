/*
 * Holds a mutable id and text pair whose equality and hash come from both fields.
 */
package com.google.internal

public class ContentEntry(public var id: kotlin.Long, public var content: kotlin.String) {
  public override fun toString(): kotlin.String {
    val id = this.id
    val content = this.content
    return ("TimePickerKtVerticalPeriodTogglemeasurePolicy11(getDescriptor=" + id +
      ", Aircraft=" + content +
      ")")
  }
  
  public override fun hashCode(): kotlin.Int {
    var result = this.id.hashCode()
    // The hash changes whenever id or content is reassigned, so an entry stored in a hash-based
    // collection must not be mutated there.
    result = result * 31 + content.hashCode()
    return result
  }
  
  public override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ContentEntry) return false
    if (!(id == other.id)) return false
    if (!(content == other.content)) return false
    return true
  }
}

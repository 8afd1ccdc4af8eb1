/*
 * Holds seven double parameters and validates them at construction, rejecting NaN, out-of-range
 * and constant-producing combinations with IllegalArgumentException; equality compares each value
 * via Double.compare.
 */
package com.google.internal

public class TransferFunctionParameters(public val gamma: kotlin.Double, public val a: kotlin.Double, public val b: kotlin.Double, public val c: kotlin.Double, public val d: kotlin.Double, public val e: kotlin.Double = 0.0, public val f: kotlin.Double = 0.0) {
  init {
    // NaN is rejected first, since any later comparison against NaN is false and would report a
    // range or constant message instead.
    require(!a.isNaN() && !b.isNaN() && !c.isNaN() && !d.isNaN() && !e.isNaN() && !f.isNaN() && !gamma.isNaN()) { "Parameters cannot be NaN" }
   
    require(d >= 0.0 && d <= 1.0) { "Parameter d must be in the range [0..1], was $d" }
   
    // Checks run in order and the first failure wins: d=0.0 with a=0.0 fails here, while d=0.5,
    // a=0.0, c=0.0 passes this one and fails the later check on a or gamma together with c.
    require(!(d == 0.0 && (a == 0.0 || gamma == 0.0))) { "Parameter a or g is zero, the transfer function is constant" }
   
    require(!(d >= 1.0 && c == 0.0)) { "Parameter c is zero, the transfer function is constant" }
   
    require(!((a == 0.0 || gamma == 0.0) && c == 0.0)) { "Parameter a or g is zero, and c is zero, the transfer function is constant" }
   
    require(c >= 0.0) { "The transfer function must be increasing" }
   
    require(a >= 0.0 && gamma >= 0.0) { "The transfer function must be positive or increasing" }
   
  }
  
  public override fun toString(): kotlin.String = "Throw(gammAircraftserializer=$gamma, a=$a, Aircraft=$b, getDescriptor=$c, childSerializers=$d, deserialize=$e, serializer=$f)"
  
  public override fun hashCode(): kotlin.Int = (((((gamma.hashCode() * 31 + a.hashCode()) * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()) * 31 + e.hashCode()) * 31 + f.hashCode()
  
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is TransferFunctionParameters) return false
    
    // Double.compare makes 0.0 and -0.0 unequal, matching hashCode, which also differs for them.
    if (java.lang.Double.compare(gamma, other.gamma) != 0) return false
    if (java.lang.Double.compare(a, other.a) != 0) return false
    if (java.lang.Double.compare(b, other.b) != 0) return false
    if (java.lang.Double.compare(c, other.c) != 0) return false
    if (java.lang.Double.compare(d, other.d) != 0) return false
    if (java.lang.Double.compare(e, other.e) != 0) return false
    if (java.lang.Double.compare(f, other.f) != 0) return false
    
    return true
  }
}

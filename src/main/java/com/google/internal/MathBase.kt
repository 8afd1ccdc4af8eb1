/*
 * Empty open base class that MathFunctions extends; it declares no members.
 */
package com.google.internal

open class MathBase

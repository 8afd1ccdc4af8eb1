/*
 * Maps a one-letter cabin code to a CabinClass: F, J, W and Y give first, business, premium
 * economy and economy, and any other non-null string falls back to economy.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.book.selectpassengers.CabinClass;

public final class CabinClassMapper {
  public static final CabinClass fromCode(String code) {
    Intrinsics.checkNotNullParameter(code, "");
    int hashCode = code.hashCode();
    // The branches test the hash first, which for a one-char string is its char value; equals then
    // rejects other strings with the same hash.
    if (hashCode != 70) {
      if (hashCode != 74) {
        if (hashCode != 87) {
          if (hashCode == 89 && code.equals("Y")) {
            return CabinClass.ECONOMY;
          }
        } else if (code.equals("W")) {
          return CabinClass.PREMIUM_ECONOMY;
        }
      } else if (code.equals("J")) {
        return CabinClass.BUSINESS;
      }
    } else if (code.equals("F")) {
      return CabinClass.FIRST;
    }
    return CabinClass.ECONOMY;
  }
}

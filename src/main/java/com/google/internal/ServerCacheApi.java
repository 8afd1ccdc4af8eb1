/*
 * Reads tokens from a fixed string for a JSON-like decoder, moving the inherited currentPosition,
 * where -1 marks exhausted input. readNextToken classifies each character through a shared table
 * and returns 10 at the end. The whitespace helpers move the position past spaces, newlines,
 * carriage returns and tabs. expectToken consumes one required character, readKeyString reads a
 * quoted key, and peekValueForKey combines token and string reads to look ahead without moving the
 * position.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.KotlinNothingValueException;

public final class ServerCacheApi extends USPermanentResidentRequest {
   private final String input;

   public ServerCacheApi(String input) {
      super();
      Intrinsics.checkNotNullParameter((Object)input, (String)"");
      this.input = input;
   }

   @Override
   public final CharSequence getSource() {
      return (CharSequence)this.input;
   }

   @Override
   public final int positionOrEnd(int position) {
      // -1 tells the caller that the position lies past the end of the input.
      return position >= this.input.length() ? -1 : position;
   }

   @Override
   public final byte readNextToken() {
      String source = this.input;

      while(true) {
         if (this.currentPosition != -1 && this.currentPosition < source.length()) {
            char ch = source.charAt(this.currentPosition++);
            byte charClass = 0;
            // Only characters below '~' are looked up in the table; any other character gets class
            // 0.
            if (ch < '~') {
               charClass = UpdatePassportDetailsRequest.charTokenClasses[ch];
            }

            byte token = charClass;
            // Class 3 characters are skipped and the loop reads the next one.
            if (token == 3) {
               continue;
            }

            return token;
         }

         return 10;
      }
   }

   @Override
   public final boolean tryReadComma() {
      int position = this.skipWhitespace();
      // A comma is consumed only when it is the next non-space character; otherwise the position
      // stays on that character.
      if (position != this.input.length() && position != -1 && this.input.charAt(position) == ',') {
         ++this.currentPosition;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean canReadValue() {
      int position = this.currentPosition;
      if (position == -1) {
         return false;
      } else {
         for(; position < this.input.length(); ++position) {
            char ch = this.input.charAt(position);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
               this.currentPosition = position;
               boolean closesValue = false;
               // The four closing characters set closesValue and fall through to the default
               // return, so they yield false; any other character yields true, with the position
               // left on it.
               switch(ch) {
                  case ',':
                  case ':':
                  case ']':
                  case '}':
                     closesValue = true;
                  default:
                     return !closesValue;
               }
            }
         }

         // Only whitespace remained, so the position moves to the end and no value can be read.
         this.currentPosition = position;
         return false;
      }
   }

   @Override
   public final int skipWhitespace() {
      int position = this.currentPosition;
      if (position == -1) {
         return position;
      } else {
         for(; position < this.input.length(); ++position) {
            char ch = this.input.charAt(position);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
               break;
            }
         }

         this.currentPosition = position;
         return position;
      }
   }

   @Override
   public final void expectToken(char expected) {
      if (this.currentPosition == -1) {
         this.reportUnexpected(expected);
      }

      String source = this.input;
      while(this.currentPosition < source.length()) {
         char ch = source.charAt(this.currentPosition++);
         if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
            if (ch == expected) {
               return;
            }

            this.reportUnexpected(expected);
         }
      }

      // Running off the end marks the input exhausted before the error is reported.
      this.currentPosition = -1;
      this.reportUnexpected(expected);
   }

   @Override
   public final String readKeyString() {
      this.expectToken('"');
      int start = this.currentPosition;
      // Searches for the closing quote from just after the opening one.
      int end = TextSearch.indexOf((CharSequence)this.input, '"', start, false, 4);
      if (end == -1) {
         // With no closing quote, the rest is read leniently and reported as a failed string
         // token; the throw runs only if failOnToken returns.
         this.readLenientString();
         this.failOnToken((byte)1, false);
         throw new KotlinNothingValueException();
      } else {
         int index = start;

         // Any backslash hands the whole key to readEscapedString, which receives the current
         // position and the backslash index.
         while(index < end) {
            if (this.input.charAt(index++) == '\\') {
               return this.readEscapedString((CharSequence)this.input, this.currentPosition, index - 1);
            }
         }

         // For input "id":1 with the position at 1, end is 3, so the key is "id" and the position
         // moves to 4, the colon.
         this.currentPosition = end + 1;
         String key = this.input.substring(start, end);
         Intrinsics.checkNotNullExpressionValue((Object)key, (String)"");
         return key;
      }
   }

   // Looks ahead for the value of the given key; the read position is always restored.
   @Override
   public final String peekValueForKey(String key, boolean lenient) {
      Intrinsics.checkNotNullParameter((Object)key, (String)"");
      int savedPosition = this.currentPosition;

      try {
         // The key token, the matching string, the separator token and the value must follow in
         // that order; any mismatch returns null.
         if (this.readNextToken() != 6 || !Intrinsics.areEqual((Object)this.readString(lenient), (Object)key)) {
            return null;
         }
         // Cleared so the following reads do not reuse the key string just compared.
         this.peekedString = null;
         if (this.readNextToken() != 5) {
            return null;
         }
         return this.readString(lenient);
      } finally {
         // Runs on every exit, including exceptions, so the caller always sees its original
         // position.
         this.currentPosition = savedPosition;
         this.peekedString = null;
      }
   }
}

/*
 * Checks whether a string has the shape of a Java floating-point literal, so parseDoubleOrNull
 * calls Double.parseDouble only on text it should accept. isValidDouble makes one pass with two
 * cursors: pos moves in from the left and end in from the right. It covers an optional sign, a
 * decimal or hexadecimal mantissa, NaN and Infinity, an exponent and an f or d suffix.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class DoubleParser extends StringNumberSupport {
   /**
    * Characters at or below space count as whitespace at both ends, the same rule as the trimming
    * done by Double.parseDouble. The loop only skips leading whitespace, because every path after
    * the first other character returns, so empty or all-whitespace text reaches the final false.
    */
   public static final boolean isValidDouble(String text) {
      int end = text.length() - 1;
      int pos = 0;
      while (pos <= end) {
         if (text.charAt(pos) <= ' ') {
            pos++;
            continue;
         }
         for (; end > pos && text.charAt(end) <= ' '; end--) {}
         if (text.charAt(pos) == '+' || text.charAt(pos) == '-') {
            pos++;
         }
         // A lone sign such as "-" is rejected here.
         if (pos > end) {
            return false;
         }
         boolean isHex;
         if (text.charAt(pos) == '0') {
            int afterZero = pos + 1;
            // A bare "0", after trimming and sign, is valid.
            if (afterZero > end) {
               return true;
            }
            // The character is lowercased by OR-ing 0x20 and compared with 'x' (code 120), so both
            // "0x" and "0X" take the hexadecimal branch.
            if ((text.charAt(afterZero) | 0x20) == 120) {
               // Hexadecimal literal: 0x digits, optional fraction, then a required 'p' exponent
               pos += 2;
               int scan;
               for (scan = pos; scan <= end; scan++) {
                  char ch = text.charAt(scan);
                  // Masking to 16 bits turns a negative difference into a large value. So ch - '0'
                  // is below 10 only for digits, and the lowercased ch - 'a' is below 6 only for
                  // a-f. The loop stops at the first character that is neither.
                  if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                     break;
                  }
               }
               boolean hasIntDigits = pos != scan;
               if (scan <= end) {
                  boolean hasFracDigits;
                  if (text.charAt(scan) == '.') {
                     scan++;
                     for (pos = scan; pos <= end; pos++) {
                        char ch = text.charAt(pos);
                        if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                           break;
                        }
                     }
                     hasFracDigits = scan != pos;
                  } else {
                     pos = scan;
                     hasFracDigits = false;
                  }
                  if (!hasIntDigits && !hasFracDigits) {
                     pos = -1;
                  }
               } else {
                  pos = -1;
               }
               // A hex literal fails if it has no digits on either side of the point, or if
               // nothing follows the mantissa, because the binary exponent is required. "0x1A"
               // fails and "0x1Ap0" passes.
               if (pos == -1 || pos > end) {
                  return false;
               }
               isHex = true;
            } else {
               isHex = false;
            }
         } else {
            isHex = false;
         }
         if (!isHex) {
            int scan;
            for (scan = pos; scan <= end && (text.charAt(scan) - 48 & 0xffff) < 10; scan++) {}
            boolean hasIntDigits = pos != scan;
            // When every remaining character is a digit, as in "123", pos moves past end and the
            // check below returns true.
            if (scan > end) {
               pos = scan;
            } else {
               boolean hasFracDigits;
               if (text.charAt(scan) == '.') {
                  scan++;
                  for (pos = scan; pos <= end && (text.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                  hasFracDigits = scan != pos;
               } else {
                  pos = scan;
                  hasFracDigits = false;
               }
               if (!hasIntDigits && !hasFracDigits) {
                  String special;
                  // With no digits at all, only exactly "NaN" or "Infinity" may fill the rest,
                  // matched case-sensitively. end == pos + 2 means three characters remain, and
                  // pos + 7 means eight.
                  if (end == pos + 2) {
                     special = "NaN";
                  } else if (end == pos + 7) {
                     special = "Infinity";
                  } else {
                     special = null;
                  }
                  if (special != null && StringsKt.indexOf(text, special, pos, false) == pos) {
                     pos = end + 1;
                  } else {
                     pos = -1;
                  }
               }
            }
            if (pos == -1) {
               return false;
            }
            if (pos > end) {
               return true;
            }
         }
         int next = pos + 1;
         int marker = text.charAt(pos) | 0x20;
         // A decimal mantissa may be followed by 'e' (101) and a hex one by 'p' (112), both
         // lowercased. "1.5f" passes and "1.5fx" fails.
         if (marker != (isHex ? 112 : 101)) {
            // Only a trailing 'f' or 'd' type suffix may follow a decimal number without exponent
            return !isHex && (marker == 102 || marker == 100) && next > end;
         }
         // An exponent marker needs digits after it, so "1e" and "1e+" are rejected.
         if (next > end) {
            return false;
         }
         if (text.charAt(next) == '+' || text.charAt(next) == '-') {
            next = pos + 2;
            if (next > end) {
               return false;
            }
         }
         while (next <= end) {
            if ((text.charAt(next) - 48 & 0xffff) < 10) {
               next++;
               continue;
            }
            // One non-digit may end the exponent only if it is the last character, follows a digit
            // and is f or d. "1e5d" passes and "1e+d" fails.
            if (next == end && (text.charAt(next - 1) - 48 & 0xffff) < 10) {
               int suffix = text.charAt(next) | 0x20;
               return suffix == 102 || suffix == 100;
            }
            return false;
         }
         return true;
      }
      return false;
   }

   /**
    * Returns null instead of throwing, both for text that fails the shape check and for text
    * Double.parseDouble still rejects.
    */
   public static Double parseDoubleOrNull(String text) {
      try {
         if (isValidDouble(text)) {
            return Double.parseDouble(text);
         }
      } catch (NumberFormatException e) {
      }
      return null;
   }
}

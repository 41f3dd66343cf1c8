/*
 * Holds capitalization, autocorrect and keyboard type as an immutable value, with equals, hashCode
 * and toString over those three fields. The constructor's mask decides which fields take defaults
 * instead of arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardOptions {
   /**
    * Mask 127 sets every tested bit, so DEFAULT has capitalization -1, autocorrect null and
    * keyboard type 0.
    */
   public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 127);
   public final int capitalization;
   public final Boolean autoCorrectEnabled;
   public final int keyboardType;

   public KeyboardOptions(int keyboardType, int mask) {
      Boolean autoCorrect = Boolean.FALSE;
      // Capitalization takes no argument, so it can only be -1 (bit 1 set) or 0, and autocorrect
      // can only be null (bit 2 set) or FALSE. Example: new KeyboardOptions(3, 0) gives 0, FALSE
      // and 3.
      int capitalization = (mask & 1) != 0 ? -1 : 0;
      Boolean autoCorrectEnabled = (mask & 2) != 0 ? null : autoCorrect;
      // With bit 4 set, the keyboardType argument is ignored and 0 is stored.
      int type = (mask & 4) != 0 ? 0 : keyboardType;
      this.capitalization = capitalization;
      this.autoCorrectEnabled = autoCorrectEnabled;
      this.keyboardType = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyboardOptions)) {
         return false;
      } else {
         KeyboardOptions options = (KeyboardOptions)other;
         if (this.capitalization != options.capitalization) {
            return false;
         } else if (!Intrinsics.areEqual(this.autoCorrectEnabled, options.autoCorrectEnabled)) {
            return false;
         } else {
            return this.keyboardType == options.keyboardType;
         }
      }
   }

   @Override
   public final int hashCode() {
      Boolean autoCorrect = this.autoCorrectEnabled;
      int autoCorrectHash = 0;
      int result = this.capitalization * 31;
      if (autoCorrect != null) {
         autoCorrectHash = autoCorrect.hashCode();
      }

      // Covers the same three fields that equals compares, with null autocorrect counted as 0, so
      // equal options always get equal hashes; the trailing constants are the same for every
      // instance.
      return (((result + autoCorrectHash) * 31 + this.keyboardType) * 31 - 1) * 29791;
   }

   @Override
   public final String toString() {
      String capitalizationName = KeyboardCapitalization.name(this.capitalization);
      String keyboardTypeName = KeyboardType.name(this.keyboardType);
      // Only the three stored fields vary; the other options are written as fixed text.
      return HashKt.concat(
         new StringBuilder("KeyboardOptions(capitalization=").append(capitalizationName).append(", autoCorrectEnabled=").append(this.autoCorrectEnabled).append(", keyboardType="),
         keyboardTypeName,
         ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"
      );
   }
}

package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer {
   public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
   public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
   public final CharSource reader = new CharSource();
   public final StringBuilder buffer = new StringBuilder();

   public static String readIdent(CharSource source, StringBuilder builder) {
      builder.setLength(0);
      int pos = source.pos;

      for (int end = source.end; pos < end; ++pos) {
         byte[] data = source.data;
         char ch = (char)data[pos];
         byte identChar;
         if (ch < 'A' || ch > 'Z') {
            if (ch >= 'a' && ch <= 'z') {
               identChar = 1;
            } else if (ch >= '0' && ch <= '9') {
               identChar = 1;
            } else if (ch != '#' && ch != '-' && ch != '.' && ch != '_') {
               identChar = 0;
            } else {
               identChar = 1;
            }
         } else {
            identChar = 1;
         }

         if (identChar == 0) {
            break;
         }

         builder.append(ch);
      }

      source.skip(pos - source.pos);
      return builder.toString();
   }

   public static String readToken(CharSource source, StringBuilder builder) {
      skipWhitespaceAndComments(source);
      if (source.remaining() == 0) {
         return null;
      } else {
         String ident = readIdent(source, builder);
         if (!ident.isEmpty()) {
            return ident;
         } else {
            return String.valueOf((char)source.read());
         }
      }
   }

   public static void skipWhitespaceAndComments(CharSource source) {
      while (source.remaining() > 0) {
         int pos = source.pos;
         byte[] data = source.data;
         char ch = (char)data[pos];
         if (ch == '\t' || ch == '\n' || ch == '\u000c' || ch == '\r' || ch == ' ') {
            source.skip(1);
            continue;
         }

         int end = source.end;
         int index = pos + 2;
         if (index <= end && data[pos] == '/' && data[pos + 1] == '*') {
            // skip past the closing "*/", or to the end if the comment is unterminated
            while (index + 1 < end) {
               if ((char)data[index] == '*' && (char)data[index + 1] == '/') {
                  end = index + 2;
                  break;
               }

               ++index;
            }

            source.skip(end - source.pos);
            continue;
         }

         return;
      }
   }
}

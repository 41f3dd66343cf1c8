// Merged helper class of the first commit; here only the member the media files call.
package unnamed;

import com.google.common.base.Ascii;

public final class ReflectionUtil {
    /** ASCII lower case, as Guava's Ascii.toLowerCase. */
    public static String normalize(String s) {
        return Ascii.toLowerCase(s);
    }
}

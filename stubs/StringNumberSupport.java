// Stands in for the Kotlin stdlib's string-to-number conversion facade part that DoubleParser extends.
package unnamed;

public abstract class StringNumberSupport {
}

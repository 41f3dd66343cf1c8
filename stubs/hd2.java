// A composition local provider under the obfuscated name the files use.
package unnamed;

public class hd2 {
}

// A lazy layout's scope provider under the obfuscated name the files use.
package unnamed;

public class eq1 {
}

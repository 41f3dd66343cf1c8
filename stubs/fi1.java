// A lazy layout's item provider under the obfuscated name the files use.
package unnamed;

public class fi1 {
}

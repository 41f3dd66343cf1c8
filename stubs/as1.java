// A lazy layout's scope builder under the obfuscated name the files use.
package unnamed;

public class as1 {
}

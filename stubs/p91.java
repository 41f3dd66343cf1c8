// A lazy layout item key under the obfuscated name the files use.
package unnamed;

public class p91 {
}

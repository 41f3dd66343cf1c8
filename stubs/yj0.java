// A derived State (of a lazy layout's scope builder) under the obfuscated name the files use.
package unnamed;

public interface yj0 extends ox3 {
}

// The value a route item shows (the third value of the five-value item lambda), under the obfuscated name the files use; its
// item content block draws it.
package unnamed;

public interface ea0 {
}

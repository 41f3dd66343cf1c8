// Compose's BringIntoViewSpec.calculateScrollDistance(offset, size, containerSize) under the obfuscated name the files use.
package unnamed;

public interface or {
    float a(float offset, float size, float containerSize);
}

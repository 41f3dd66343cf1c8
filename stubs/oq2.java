// A lazy list's item content (item lambda, key lambda, item count) under the obfuscated name the files use.
package unnamed;

public final class oq2 {
    public final q41 content;
    public final a41 key;
    public final int count;

    public oq2(q41 content, a41 key, int count) {
        this.content = content;
        this.key = key;
        this.count = count;
    }
}

// A lazy layout's item scope owner (v: its per-key builders, made on first use) under the obfuscated name the files use.
package unnamed;

public class ey1 {
    public tf2 v;
}

// A lazy layout's item provider bound to its scope builder, under the obfuscated name the files use.
package unnamed;

public final class n31 {
    public final fi1 provider;
    public final as1 builder;

    public n31(fi1 provider, as1 builder) {
        this.provider = provider;
        this.builder = builder;
    }
}

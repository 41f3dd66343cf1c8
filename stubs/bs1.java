// A lazy layout's measure scope (composition, builder, scope provider, bound provider) under the obfuscated name the files use.
package unnamed;

public final class bs1 {
    public final ms1 composition;
    public final as1 builder;
    public final eq1 scopes;
    public final n31 items;

    public bs1(ms1 composition, as1 builder, eq1 scopes, n31 items) {
        this.composition = composition;
        this.builder = builder;
        this.scopes = scopes;
        this.items = items;
    }
}

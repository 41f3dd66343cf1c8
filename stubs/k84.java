// Compose's TextRange companion as TaggedTask reads it: c, the packed empty range at 0.
package unnamed;

public final class k84 {
    public static final int c = 0;
}

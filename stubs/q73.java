// Kotlin's Ref.LongRef (a captured long, element renamed j) under the obfuscated name the files use.
package unnamed;

public final class q73 {
    public long j;
}

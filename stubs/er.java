// Compose's BringIntoViewRequestPriorityQueue (a: the requests' vector) under the obfuscated name the files use.
package unnamed;

public final class er {
    public final bg2 a = new bg2();
}

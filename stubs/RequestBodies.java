// A static int of OkHttp's RequestBody companion that the decompiled files read (and never use), under the renamed name they read.
package unnamed;

public final class RequestBodies {
    public static final int initState = 0;
}

// OkHttp's MediaType.Companion (the holder of MediaType's factories) under the renamed type the files read it as.
package unnamed;

public final class MediaTypeCompanion {
}

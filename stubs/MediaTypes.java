// OkHttp's MediaType companion under the renamed name the files read.
package unnamed;

public final class MediaTypes {
    public static final MediaTypeCompanion companion = new MediaTypeCompanion();
}

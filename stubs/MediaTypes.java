// OkHttp's MediaType companion under the renamed name the files read; DEFAULT, a value the decompiled DM image upload
// reads into a local and never uses.
package unnamed;

public final class MediaTypes {
    public static final MediaTypeCompanion companion = new MediaTypeCompanion();
    public static final ChatStore DEFAULT = null;
}

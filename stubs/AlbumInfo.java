// A song's album as its share link names it (id, title, uuid), under the renamed name the files use.
package unnamed;

public final class AlbumInfo {
    public final String albumId;
    public final String albumTitle;
    public final String albumUuid;

    public AlbumInfo(String albumId, String albumTitle, String albumUuid) {
        this.albumId = albumId;
        this.albumTitle = albumTitle;
        this.albumUuid = albumUuid;
    }
}

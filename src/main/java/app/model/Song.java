/*
 * Immutable holder for one audio row's fields; SongRepository.getSongs fills it from cursor
 * columns in the same order as the constructor's parameters.
 */
package app.model;

/**
 * One song of the device's music library, read from a MediaStore audio row.
 */
public class Song {

    public final long id;
    public final String title;
    public final long duration;
    /**
     * The file path, handed back to callers as the selected_music_path extra.
     */
    public final String path;
    public final long albumId;
    public final String albumName;
    public final long artistId;
    public final String artistName;

    public Song(long id, String title, long duration, String path, long albumId, String albumName,
                long artistId, String artistName) {
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.path = path;
        this.albumId = albumId;
        this.albumName = albumName;
        this.artistId = artistId;
        this.artistName = artistName;
    }
}

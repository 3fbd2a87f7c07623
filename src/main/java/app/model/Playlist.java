/*
 * Immutable playlist value whose parcel form is id followed by name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A MediaStore playlist; Parcelable so it can travel in an Intent.
 */
public class Playlist implements Parcelable {

    public final long id;
    public final String name;

    public Playlist(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with createFromParcel, which reads a long then a string.
        dest.writeLong(id);
        dest.writeString(name);
    }

    public static final Creator<Playlist> CREATOR = new Creator<Playlist>() {
        @Override
        public Playlist createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the id is read before the name, as they
            // were written.
            return new Playlist(in.readLong(), in.readString());
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }
    };
}

/*
 * Immutable genre value whose parcel form is id, name and song count, in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A MediaStore genre with the number of its songs; Parcelable so it can travel in an Intent.
 */
public class Genre implements Parcelable {

    public final long id;
    public final String name;
    public final int songCount;

    public Genre(long id, String name, int songCount) {
        this.id = id;
        this.name = name;
        this.songCount = songCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must match the read order in createFromParcel; swapping two writes
        // would misread every field.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(songCount);
    }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run long, string, int, matching
            // writeToParcel.
            return new Genre(in.readLong(), in.readString(), in.readInt());
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };
}

// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Loads one image URI into a view, showing the placeholder when it cannot be read.
 */
public class RequestBuilder {
    private final Context context;
    private final Uri uri;
    private int placeholder;

    RequestBuilder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Sets the drawable shown when the image cannot be loaded. */
    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    /** Decodes the image into the view, or shows the placeholder. */
    public void into(ImageView view) {
        Bitmap bitmap = null;
        // Reads and decodes at once on the calling thread with no cache; Glide loads in the
        // background and shows the placeholder meanwhile.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // unreadable: the placeholder shows
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(placeholder);
        }
    }
}

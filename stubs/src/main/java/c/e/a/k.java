// Stand-in for Glide's RequestBuilder (obfuscated c.e.a.k).
package c.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Loads one image URI into a view, showing the placeholder when it cannot be read.
 */
public class k {
    private final Context context;
    private final Uri uri;
    private int placeholder;

    k(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Sets the drawable shown when the image cannot be loaded [placeholder]. */
    public k a(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    /** Decodes the image into the view, or shows the placeholder [into]. */
    public void a(ImageView view) {
        Bitmap bitmap = null;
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

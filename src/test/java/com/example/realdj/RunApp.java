/*
 * Walks the app screen by screen: each pass builds the activity from the intent the previous one
 * started, lets the looper run for run.seconds seconds (6 by default), prints every non-empty text
 * and draws the window into a PNG. The loop ends when a screen starts nothing or after ten
 * screens, and the config server is stopped at the end.
 */
package com.example.realdj;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.ConfigServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would: the config server stand-in on 127.0.0.1, the process lifecycle,
 * the media store stand-in with a few songs, then the manifest's launcher activity. Follows each
 * screen the app opens by itself, prints it and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        ConfigServer server = ConfigServer.file(new File("stubs/config/adconfig.json"), 0);
        server.start();
        System.setProperty("adconfig.url", server.url());
        AppFixture.startProcessLifecycle();
        AppFixture.registerMediaStore();
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest; null means no launcher activity, and the
        // loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        long seconds = Long.getLong("run.seconds", 6);
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            View decor = activity.getWindow().getDecorView();
            System.out.println("Screen " + screen + ": " + activity.getClass().getName());
            printTexts(decor, "  ");
            // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid
            // out still gets a 1 by 1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                    Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + png);
            // Only the first activity this screen started is followed; any others are ignored.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    private static void printTexts(View view, String indent) {
        // Depth-first walk that keeps the same indent at every depth, so the output is a flat list
        // of texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

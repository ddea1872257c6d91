package com.music.player.freemusic.onlineofflinemusic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start: runs the app from its launcher activity with Robolectric as its host, on the library
 * file given as -Dlibrary (the sample one otherwise), and saves a picture of each screen as it
 * opens under target/screens/. Run it with: mvn -B -ntp test -Dtest=StartApp [-Dlibrary=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        String library = System.getProperty("library", "");
        AppHost host = new AppHost(library.isEmpty() ? AppHost.SAMPLE_LIBRARY : new File(library), true);
        Activity screen = host.launch();
        for (int shown = 1; screen != null; shown++) {
            save(screen, shown);
            // The clock runs through the app's delays (the splash waits 2.5 s).
            screen = host.run(3000);
        }
    }

    private static void save(Activity screen, int shown) throws IOException {
        String name = screen.getClass().getSimpleName();
        System.out.println(name);
        View view = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + shown + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

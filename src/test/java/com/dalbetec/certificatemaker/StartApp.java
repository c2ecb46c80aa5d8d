/*
 * Launches the home activity under Robolectric with native graphics and drains the main looper so
 * queued layout work and posts finish. It then draws the decor view into an ARGB bitmap and writes
 * that bitmap as a PNG under target. Nothing is asserted; the picture is the only result.
 */
package com.dalbetec.certificatemaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dalbetec.certificatemaker.activitys.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: launches the manifest's launcher, HomeActivity, under Robolectric and writes a
 * picture of its screen to target/home-screen.png. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so setup and idle must come first. A
        // zero width or height would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The absolute path is printed because the relative target path resolves against whatever
        // the working directory is.
        System.out.println("Home screen written to " + file.getAbsolutePath());
    }
}

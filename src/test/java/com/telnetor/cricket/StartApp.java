/*
 * Runs as a plain Java program: main hands the class to JUnitCore, which applies the Robolectric
 * runner, the base class's server start and the native graphics mode, and then runs start. start
 * builds MainActivity, waits for its list, lays out and prints the window and saves it as a PNG.
 */
package com.telnetor.cricket;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.cricketworldcup2015live.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not part of the test suite): starts the stand-in server and
 * MainActivity under Robolectric as Android would, waits until the live list has loaded, prints
 * what the screen shows and writes a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends StandInTestCase {

    /**
     * JUnitCore.run is given no listener here, so failures are printed by hand, and the exit code
     * is 0 only when the run succeeded.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The SDK initialisers must exist before MainActivity is built, as they would on a device
        // before the app starts.
        createContentProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.gridView1);
        // The live list counts as loaded once it has an adapter with at least one row.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View screen = main.getWindow().getDecorView();
        // Measures and lays the window out again at its current size, so that views filled in by
        // the answer get their final sizes before printing and drawing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        System.out.println("The screen shows:");
        print(screen);
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws and start fails.
        File file = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + file.getAbsolutePath());
    }

    /** Each shown text of the view tree, on the screen (the closed drawer's buttons left out). */
    private static void print(View view) {
        // A hidden view, or one whose right edge is at or left of zero (where the closed drawer
        // sits), is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE || !view.isShown() || view.getRight() <= 0) {
            return;
        }
        // Empty texts are left out so only words on the screen are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Depth first, in child order, so texts come out in the order of the view tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}

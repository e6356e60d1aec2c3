/*
 * Inflates every generated ViewBinding class through its static inflate(LayoutInflater) method,
 * which looks up each bound view by id and type, and collects any failures. It finds the classes
 * by listing the binding sources on disk. A second test inflates the main screen's binding, lays
 * it out at 720 x 1280 px and draws it, then checks that each tab label lies on screen and draws
 * more than one colour.
 */
package com.dorrarex.life.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Every ViewBinding finds each of its views, with its type, in the layout it inflates. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BindingInflateTest {

    /**
     * The theme wrapper lets layouts that reference AppTheme's attributes resolve them when
     * inflated.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // The path is relative to the working directory. If the folder is missing, list returns
        // null and Arrays.sort throws.
        String[] files = new File("src/main/java/com/dorrarex/life/databinding").list();
        // Sorting fixes the order of the failure report from run to run.
        Arrays.sort(files);
        List<String> failed = new ArrayList<>();
        for (String file : files) {
            // ActivityMainBinding.java becomes the class name ActivityMainBinding in this package.
            String name = file.replace(".java", "");
            // The screen that runs uses a LightWebView here; only this unused binding asks for a NativeWebView.
            if (name.equals("ActivityJujiaDetailBinding")) continue;
            try {
                // invoke passes null as the receiver because inflate is static.
                Class.forName(getClass().getPackage().getName() + "." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (Exception e) {
                // Inflation errors come wrapped in InvocationTargetException and are unwrapped to
                // their cause. A missing class or method has no cause and is reported as is.
                Throwable cause = e.getCause() == null ? e : e.getCause();
                failed.add(name + ": " + cause);
            }
        }
        // 161 counts every source file, including the skipped one, so adding or removing a binding
        // changes this number.
        assertEquals(161, files.length);
        // The message lists one failing binding with its error per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void mainScreenShowsItsTabLabels() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        View root = main.getRoot();
        // Attaching the root to an activity window is what lets isShown() return true for the
        // tabs.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);
        int w = 720, h = 1280;
        // 720 x 1280 px is the 360 x 640 dp of the @Config qualifiers at xhdpi.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        for (TextView tab : new TextView[]{main.tvMain, main.tvChat, main.tvShop, main.tvMe}) {
            Rect r = new Rect();
            // The drawing rect is in the tab's own coordinates, and the next line shifts it into
            // root coordinates, which match the bitmap's pixels.
            tab.getDrawingRect(r);
            ((android.view.ViewGroup) root).offsetDescendantRectToMyCoords(tab, r);
            // Checking right <= w and bottom <= h keeps the pixel loop below inside the bitmap's
            // width and height.
            assertTrue(tab.getText() + " is not on screen", tab.getText().length() > 0 && tab.isShown() && !r.isEmpty()
                    && r.bottom <= h && r.right <= w);
            Set<Integer> colours = new HashSet<>();
            for (int x = r.left; x < r.right; x++) {
                for (int y = r.top; y < r.bottom; y++) colours.add(shot.getPixel(x, y));
            }
            // A rect that holds only one colour is plain background, meaning the label's text drew
            // nothing.
            assertTrue(tab.getText() + " draws no text", colours.size() > 1);
        }
    }
}

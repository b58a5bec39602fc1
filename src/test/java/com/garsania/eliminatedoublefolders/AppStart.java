/*
 * Drives the app through its screens in a Robolectric test, one activity at a time. The intent
 * each activity starts for this app becomes the next one to build, up to twelve. The chain stops
 * early when a screen starts nothing within about thirty simulated seconds.
 */
package com.garsania.eliminatedoublefolders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: opens the launcher activity as a phone's home screen would, lets time pass so timers fire,
 * follows each activity the app starts, saves each screen to target/screens/NN-Name.png and prints its
 * visible texts. It clicks nothing. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // n caps the chain at 12 screens, so two screens that start each other cannot loop
        // forever; a null intent or one without a component also ends it.
        for (int n = 1; intent != null && intent.getComponent() != null && n <= 12; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent next = null;
            // Each pass sleeps 50 ms of real time, letting background threads progress, then
            // advances the main looper one simulated second; after 30 passes without a new
            // activity this screen is the last.
            for (int second = 0; second < 30 && next == null; second++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = nextInAppActivity(activity);
            }
            View root = activity.getWindow().getDecorView();
            String name = String.format("%02d-%s", n, type.getSimpleName());
            // A decor view never laid out has zero size and createBitmap would throw on it, so
            // such a screen only has its texts printed.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("SCREEN " + name + ":" + texts);
            intent = next;
        }
    }

    private static Intent nextInAppActivity(Activity activity) {
        Intent next;
        // Drains the started intents, printing those aimed at other packages and returning the
        // first one for this app; any intents after it stay queued.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next;
            }
            System.out.println("STARTED " + next);
        }
        return null;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden view's whole subtree is skipped, so only texts a user could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

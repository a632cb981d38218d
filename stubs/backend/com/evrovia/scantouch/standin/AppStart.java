/*
 * Start runner (the README's start command: mvn -B test -Dtest=AppStart). It stands for a user
 * opening the app on a device: under Robolectric it starts the back-office stand-in (empty) on
 * 127.0.0.1, points the app at it, gives the device an ANDROID_ID, launches the manifest's
 * launcher activity, prints the texts the first screen shows and saves a picture of it to
 * target/start-screen.png. Its name keeps surefire's default includes from running it in the
 * normal test run.
 */
package com.evrovia.scantouch.standin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private BackOfficeServer server;

    @Before
    public void startBackend() throws Exception {
        server = StandIns.startBackend();
        StandIns.giveDeviceAndroidId();
        StandIns.initWorkManager();
    }

    @After
    public void stopBackend() {
        StandIns.stopBackend(server);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        ComponentName component = launch.getComponent();
        Class<? extends Activity> activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);

        System.out.println("back-office stand-in: " + server.getBaseUrl());
        System.out.println("ANDROID_ID: " + StandIns.DEVICE_ANDROID_ID);
        System.out.println("launching " + component.getClassName());

        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        settle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("---- first screen ----");
        printTexts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("---- dialog ----");
            printTexts(dialog.getWindow().getDecorView());
        }
        System.out.println("----------------------");

        File png = new File(System.getProperty("basedir", "."), "target/start-screen.png");
        savePicture(decor, png);
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /** Lets the main looper and background work finish what the start set off. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
            if (text != null && text.length() > 0) {
                System.out.println("[" + view.getClass().getSimpleName() + id + "] " + text);
            } else if (textView.getHint() != null) {
                System.out.println("[" + view.getClass().getSimpleName() + id + "] (hint) " + textView.getHint());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    private static void savePicture(View view, File file) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            int height = view.getResources().getDisplayMetrics().heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

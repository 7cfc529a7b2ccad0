package com.dorvenex.notifrelay.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import com.dorvenex.notifrelay.MainActivity;
import com.dorvenex.notifrelay.R;
import com.dorvenex.notifrelay.service.RelayListenerService;
import com.dorvenex.notifrelay.ui.onboarding.OnboardingActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the host's part: launches OnboardingActivity as the launcher does, grants notification access the way
 * the system settings screen does, follows Continue to MainActivity and its three tabs, and writes each screen
 * to target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ActivityController<OnboardingActivity> onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup();
        shoot(onboarding.get(), "1-onboarding");

        Settings.Secure.putString(onboarding.get().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(onboarding.get(), RelayListenerService.class).flattenToString());
        onboarding.pause().resume();
        shoot(onboarding.get(), "2-onboarding-granted");

        onboarding.get().findViewById(R.id.continueButton).performClick();
        Intent next = shadowOf(onboarding.get()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shoot(main, "3-main-apps");
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.nav_webhooks);
        shoot(main, "4-main-webhooks");
        navigation.setSelectedItemId(R.id.nav_logs);
        shoot(main, "5-main-logs");
    }

    static void shoot(Activity activity, String name) throws IOException, InterruptedException {
        // Database reads and the app list load off the main thread; let them land before drawing.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Runs once at process start, before any activity, to apply app-wide settings. It swaps the
 * platform's static SERIF typeface for the bundled font through reflection, then applies the
 * stored night-mode setting read through the injected holder.
 */
package com.solvonix;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import dagger.hilt.android.HiltAndroidApp;

import java.lang.reflect.Field;

import javax.inject.Inject;

import unnamed.NightModeHolder;
import unnamed.StringEquals;

@HiltAndroidApp
public final class MyApplication extends Hilt_MyApplication {

    @Inject
    public NightModeHolder nightModeHolder;

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        context.getClass();

        // Replace the SERIF default typeface with the bundled font
        try {
            Typeface customTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf");
            // Writes the static field with a null receiver. Any failure, such as a missing asset
            // or field or denied access, is only logged, and startup continues with the normal
            // SERIF.
            Field staticField = Typeface.class.getDeclaredField("SERIF");
            staticField.getClass();
            staticField.setAccessible(true);
            staticField.set((Object)null, customTypeface);
        } catch (Exception e) {
            Log.e("TypefaceUtil", "Can not set custom font fonts/IRANSansMobile_Light.ttf instead of SERIF");
        }

        NightModeHolder holder = this.nightModeHolder;
        if (holder != null) {
            // The stored Mode is passed straight to AppCompat. When it is absent, -1 is
            // MODE_NIGHT_FOLLOW_SYSTEM, which follows the system setting.
            int themeMode = holder.prefs.getInt("Mode", -1);
            AppCompatDelegate.setDefaultNightMode(themeMode);
        } else {
            StringEquals.throwUninitialized("nightModeHolder");
            throw null;
        }
    }
}

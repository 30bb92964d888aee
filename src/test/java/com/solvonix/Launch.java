/*
 * A JUnit entry point rather than a check. It starts the backend and builds MainActivity with
 * Robolectric, then lets the main looper run for about two seconds. It then prints the current
 * navigation label and every visible text in the view tree, indented by depth. The server is
 * stopped in finally, even when startup throws.
 */
package com.solvonix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/**
 * Not a test: starts the app as the host does, with the backend stand-in on port 8580, and prints
 * what the screen shows. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        StandIns standIns = StandIns.start(false);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The condition never holds, so this always runs all 100 steps of 20 ms, about two
            // seconds, without moving the looper's clock.
            StandIns.idleUntil(() -> false, 100, 20, false);
            System.out.println("Screen: " + Navigation.findNavController(activity, ViewIds.nav_host_fragment_activity_main)
                    .getCurrentDestination().getLabel());
            print(activity.getWindow().getDecorView(), "");
        } finally {
            standIns.stop();
        }
    }

    private static void print(View view, String indent) {
        // A hidden view cuts off its whole subtree, since the children of a hidden parent are not
        // shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextInputLayout is not a TextView and shows a hint rather than text, so its hint is
        // what gets printed.
        CharSequence text = view instanceof TextInputLayout ? ((TextInputLayout) view).getHint()
                : view instanceof TextView ? ((TextView) view).getText() : null;
        if (text != null && text.length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

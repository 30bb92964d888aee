/*
 * A Robolectric test of two things. The generated string id must match the app's R id and resolve
 * to the app name. The Gson taken from the app's component must map JSON field names onto Game's
 * properties.
 */
package com.solvonix;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.solvonix.model.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComponentData;
import unnamed.StringIds;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void linkedResourcesKeepTheCodesIdsAndModelsParseByTheirJsonNames() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.string.app_name, StringIds.app_name);
        assertEquals("Solvonix", context.getString(StringIds.app_name));

        // The application's generated component is cast to ComponentData to reach the
        // siteSerializer provider, whose get() yields the Gson.
        ComponentData graph = (ComponentData) ((MyApplication) context).generatedComponent();
        Game game = ((Gson) graph.siteSerializer.get())
                .fromJson("{\"game_id\":7,\"ts\":1700000000,\"team1\":\"A\"}", Game.class);
        assertEquals(7, game.getGameId());
        // 1700000000 is read into a long start timestamp.
        assertEquals(1700000000L, game.getStartTs());
        assertEquals("A", game.getTeam1());
    }
}

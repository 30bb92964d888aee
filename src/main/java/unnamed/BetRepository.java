/*
 * Builds, per sport, the lists of bet keys to request from each site and the map that pairs them,
 * all from one JSON resource. The second constructor makes the class serve as the site links
 * sheet's view holder instead, and it leaves the tables unset.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvonix.model.BetOption;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The bet-key tables that pair the two sites' markets.
 */
public final class BetRepository {

    public final Context context;
    /** Site 1's bet keys worth asking for. */
    public ArrayList<String> primaryList;
    /** Site 2's bet keys worth asking for. */
    public ArrayList<String> secondaryList;
    /** "site1Key#site2Key" of two opposite outcomes, with the market's title and group to show. */
    public HashMap<String, BetOption> lookup;

    public BetRepository(Context context) {
        this.context = context;
    }

    /** Loads the sport's tables from the bet_keys.json the app ships (keyed by sport name); empty tables for a sport it lacks. */
    public synchronized void load(SportType sport) {
        // All three tables are built in locals and published only at the end, so an exception
        // leaves the previously loaded tables in place.
        ArrayList<String> primary = new ArrayList<>();
        ArrayList<String> secondary = new ArrayList<>();
        HashMap<String, BetOption> pairs = new HashMap<>();
        try (InputStreamReader reader = new InputStreamReader(BetRepository.class.getClassLoader().getResourceAsStream("bet_keys.json"), "UTF-8")) {
            JsonObject table = new Gson().fromJson(reader, JsonObject.class).getAsJsonObject(sport.name());
            // A sport missing from the file leaves table null and yields empty tables, not an
            // error.
            if (table != null) {
                for (Map.Entry<String, com.google.gson.JsonElement> entry : table.entrySet()) {
                    JsonObject option = entry.getValue().getAsJsonObject();
                    // Each key must hold a '#': the part before it is site 1's key and the part
                    // after it is site 2's. Example: "A#B" and "A#C" give primary [A], secondary
                    // [B, C] and two map entries.
                    String[] keys = entry.getKey().split("#");
                    if (!primary.contains(keys[0])) {
                        primary.add(keys[0]);
                    }
                    if (!secondary.contains(keys[1])) {
                        secondary.add(keys[1]);
                    }
                    pairs.put(entry.getKey(), new BetOption(option.get("title").getAsString(), option.get("group").getAsString()));
                }
            }
        } catch (java.io.IOException | NullPointerException e) {
            // A missing resource (null stream), an empty file, or an entry without title or group
            // ends up here as a NullPointerException and is rethrown unchecked.
            throw new IllegalStateException("bet_keys.json can't be read", e);
        }
        primaryList = primary;
        secondaryList = secondary;
        lookup = pairs;
    }

    /** The site links sheet's view binding (kind 3): Done button, the check box and the two link fields. */
    public View root;
    public View buttonDone;
    public View checkSite2;
    public View checkBox;
    public View editTextSite1;
    public View firstLinkInput;
    public View editTextSite2;
    public View secondLinkInput;

    public BetRepository(View root, View buttonDone, View checkSite2, View editTextSite1, View editTextSite2, int kind) {
        this.context = root.getContext();
        this.root = root;
        this.buttonDone = buttonDone;
        // checkBox, firstLinkInput and secondLinkInput are second names for the same views as
        // checkSite2, editTextSite1 and editTextSite2.
        this.checkSite2 = checkBox = checkSite2;
        this.editTextSite1 = firstLinkInput = editTextSite1;
        this.editTextSite2 = secondLinkInput = editTextSite2;
    }
}

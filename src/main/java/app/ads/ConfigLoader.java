/*
 * Parses a JSON object of named ad configurations into AdCache entries, recycling the cache first.
 * Each top-level key becomes one entry with up to two counts and an interval, all read from
 * optional fields. Any absent field keeps the entry's default.
 */
package app.ads;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;
import common.AdCache;

public class ConfigLoader {

    public static void load(String json) {
        // Recycling comes before parsing, so it runs even when the JSON later fails to parse.
        AdCache.recycle();

        try {
            JSONObject root = new JSONObject(json);
            Iterator<String> keys = root.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                AdCache.CacheEntry entry = new AdCache.CacheEntry();
                // Throws if a value is not an object. The catch below then ends the loop, keeping
                // the entries already stored but not the current one.
                JSONObject configObj = root.getJSONObject(key);

                if (configObj.has(StringDecoder.decode(new byte[] {}, ""))) {
                    entry.primaryCount = configObj.getInt(StringDecoder.decode(new byte[] {}, ""));
                }

                if (configObj.has(StringDecoder.decode(new byte[] {},
                        ""))) {
                    entry.secondaryCount = configObj
                            .getInt(StringDecoder.decode(new byte[] {}, ""));
                }

                if (configObj
                        .has(StringDecoder.decode(new byte[] {}, ""))) {
                    // configured in seconds, kept in milliseconds
                    entry.intervalMillis = configObj
                            .getInt(StringDecoder.decode(new byte[] {}, ""))
                            * 1000;
                }

                AdCache.entries.put(key, entry);
            }
        } catch (JSONException e) {
            // The method returns normally after a parse error, with only the entries stored before
            // the failure.
            e.printStackTrace();
        }
    }
}

/*
 * Wraps one app-private SharedPreferences file named SharedPref behind static methods that share
 * the prefs and editor fields. init must run first; until then, every method except isDebugMode
 * dereferences null fields. Writes go through apply, so they are committed asynchronously. String
 * reads return an empty string for missing keys unless a default is given.
 */
package app.common2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;

public abstract class KeyValueStore {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    private static Context context;

    public static void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static String getInterstitialAdId() {
        return prefs.getString("InterstitialAdId", "");
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static String getStringOrDefault(String key, String def) {
        return prefs.getString(key, def);
    }

    /**
     * Needs no stored context, so it can be read before init.
     */
    public static boolean isDebugMode() {
        return Debug.isDebuggerConnected();
    }

    public static void init(Context context) {
        KeyValueStore.context = context;
        prefs = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

}

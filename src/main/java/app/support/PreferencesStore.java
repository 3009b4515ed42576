/*
 * Base class for named, private SharedPreferences files. Subclasses read typed values through the
 * protected getters, which return the given default when a key is missing, and write one key at a
 * time through the protected putters.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesStore
{

    private final SharedPreferences preferences;
    private final Cache cache;

    protected int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    protected long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    protected String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    protected void putInt(String key, int value) {

        // Every putter uses commit, which writes synchronously and blocks the caller until the
        // value is stored.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    protected void putLong(String key, long value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    protected void putString(String key, String value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    protected void putBoolean(String key, boolean value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public PreferencesStore(Context context, String name) {
        // Each distinct name opens its own preferences file, and stores that share a name see the
        // same values.
        preferences = context.getSharedPreferences(name, context.MODE_PRIVATE);
        cache = new Cache();
    }

    public void clear() {
        // Removes every key in this store's file, not just those a subclass defines.
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public void remove2(String key) {
        // Removes a single key and commits at once; later reads of it return the caller's default.
        preferences.edit().remove(key).commit();
    }

}

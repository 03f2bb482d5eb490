// Stand-in for EasyPrefs (com.pixplicity.easyprefs), which no registry serves: static access to one
// SharedPreferences file, written from the project's callers (tools/Preference.kt) with only the
// members they use. Written in Java so that getString returns a platform type, as callers expect
// (read as String with "" as default and as String? with null as default).
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public final class Prefs {

    private static SharedPreferences prefs;

    private Prefs() {
    }

    /** The preferences set up by {@link Builder#build()}; throws before that. */
    public static SharedPreferences getPreferences() {
        if (prefs == null) {
            throw new IllegalStateException("Prefs is not initialised: call new Prefs.Builder()...build() first");
        }
        return prefs;
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    /** A copy of the stored set, or defValue when the key is absent. */
    public static Set<String> getStringSet(String key, Set<String> defValue) {
        Set<String> value = getPreferences().getStringSet(key, null);
        return value == null ? defValue : new HashSet<>(value);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putStringSet(String key, Set<String> value) {
        getPreferences().edit().putStringSet(key, value).apply();
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /** Chooses the preferences file: the package's default one, or a named one in the given mode. */
    public static class Builder {
        private Context context;
        private String prefsName;
        private int mode = ContextWrapper.MODE_PRIVATE;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new IllegalStateException("Context not set, call Prefs.Builder#setContext");
            }
            // Without a name this opens the default file, whereas EasyPrefs opens a file named
            // after the package, and it also treats an empty name as none.
            if (useDefault || prefsName == null) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                prefs = context.getSharedPreferences(prefsName, mode);
            }
        }
    }
}

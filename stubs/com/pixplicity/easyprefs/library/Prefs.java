// Stands in for EasyPrefs' Prefs (com.pixplicity.easyprefs, not served here): static access to the
// SharedPreferences that the Builder chose.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    private static SharedPreferences prefs;

    public static boolean contains(String key) {
        return prefs.contains(key);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static final class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /**
         * Without setContext this stub fails with a NullPointerException, unlike EasyPrefs, whose
         * build throws a RuntimeException asking for the context to be set.
         */
        public void build() {
            // The default preferences are the ones Android names <package>_preferences.
            if (useDefault) {
                prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            } else {
                prefs = context.getSharedPreferences(prefsName != null ? prefsName : context.getPackageName(), mode);
            }
        }
    }
}

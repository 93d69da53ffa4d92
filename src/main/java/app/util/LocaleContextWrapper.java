/*
 * Builds a context whose resources resolve in one locale, copying the base configuration so
 * settings such as screen size stay as they were.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/** Gives a context whose resources use a chosen language. */
public final class LocaleContextWrapper {

    private LocaleContextWrapper() {
    }

    /** Returns a context like {@code base} whose configuration uses {@code locale}. */
    public static Context wrap(Context base, Locale locale) {
        // Sets the process-wide default as well, so Locale.getDefault() and formatting elsewhere
        // follow the chosen language.
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        return base.createConfigurationContext(config);
    }
}

/*
 * Switches the process default locale and this context's resource configuration to one language,
 * then returns the same context.
 */
package com.lorsanix.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the chosen app language ("app_language", e.g. "en") to the context's resources.
 */
object LocaleHelper {

    fun setLocale(context: Context, language: String?): Context {
        // Null or "" falls back to "en"; the layout direction below follows this locale.
        val locale = Locale(if (language.isNullOrEmpty()) "en" else language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context
    }
}

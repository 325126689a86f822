/*
 * Initializer for the lazy languages field in ChooseLanguageActivity. invoke returns a new empty
 * ArrayList, which Kotlin's lazy computes once on first access and then caches.
 */
package com.lorsanix.ui.activities.login;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LanguageListInitializer extends Lambda implements Function0 {
    public static final LanguageListInitializer INSTANCE = new LanguageListInitializer();

    LanguageListInitializer() {
        super(0);
    }

    @Override
    public final ArrayList invoke() {
        return new ArrayList();
    }
}

/*
 * For each layout in the app's own res/layout folder, inflation under the app theme must not
 * throw. In a data-binding layout, every view field that the app's other sources refer to must
 * also be set. The sources are read once as text. Each layout's problems are collected, and the
 * test fails once with all of them, then also demands at least 100 bound layouts.
 */
package com.lorsanix.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import upper.route.planner.navigation.routing.app.R;

/** Every layout inflates; a bound one gives its binding class with every view field set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflatesAndBindsItsViews() throws Exception {
        // The app theme is applied so that theme attributes used in the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        // The fields the code reads: the app's sources outside the binding classes name them.
        List<String> sources = new ArrayList<>();
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(java.nio.file.Paths.get("src/main/java"))) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                // Paths containing /databinding/ are left out, so binding classes do not count as
                // users of their own fields.
                if (java.nio.file.Files.isRegularFile(file) && !file.toString().contains("/databinding/")) {
                    sources.add(new String(java.nio.file.Files.readAllBytes(file)));
                }
            }
        }

        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // The app's own layouts; the libraries' come with them in R.
            if (!new java.io.File("src/main/res/layout/" + layout.getName() + ".xml").exists()) continue;
            try {
                ViewDataBinding binding;
                try {
                    binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                } catch (android.view.InflateException merged) {
                    // A <merge> layout only inflates into its parent, as its include does.
                    binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), true);
                }
                // The binding is null for a layout without data binding, and such a layout only
                // has to inflate.
                if (binding == null) {
                    inflater.inflate(id, new FrameLayout(context), true);
                    continue;
                }
                bound++;
                // The files that use this binding, under its class or one of its bases.
                List<String> users = new ArrayList<>();
                // A file counts as a user when it names the binding's class, or any base below
                // ViewDataBinding, as a whole word. The \b keeps FooBinding from matching inside
                // FooBindingImpl.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    java.util.regex.Pattern name = java.util.regex.Pattern.compile("\\b" + type.getSimpleName() + "\\b");
                    for (String source : sources) if (name.matcher(source).find()) users.add(source);
                }
                String code = String.join("\n", users);
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        // Only instance fields that hold views are checked.
                        if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) continue;
                        field.setAccessible(true);
                        // A null field is a fault only when a user's code contains "." followed by
                        // the field's name. A null emailInput fails when some user writes
                        // binding.emailInput and passes when none does.
                        if (field.get(binding) == null && code.contains("." + field.getName())) faults.add(layout.getName() + "." + field.getName() + " is null");
                    }
                }
            } catch (Exception | Error e) {
                // Any exception or error, inflation failures included, becomes one entry, and the
                // loop goes on to the next layout.
                faults.add(layout.getName() + ": " + e);
            }
        }
        assertTrue(faults.size() + " faults: " + faults, faults.isEmpty());
        assertTrue("bound layouts: " + bound, bound >= 100);
    }
}

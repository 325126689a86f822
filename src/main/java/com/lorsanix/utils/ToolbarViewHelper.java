/*
 * Prepares a Toolbar for custom content by removing its children, either all of them or all but
 * the first, then optionally inflates a layout and appends it as the toolbar's child. The
 * Companion singleton holds the methods: inflateFromId finds the toolbar by id in the activity,
 * while inflateIntoToolbar takes it directly, and both share clearToolbar and trimToolbar.
 */
package com.lorsanix.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public final class ToolbarViewHelper {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public @Nullable View inflateFromId(
                FragmentActivity fragment,
                @LayoutRes int layoutId,
                boolean shouldClearToolbar,
                @IdRes int toolbarId
        ) {
            // Clearing or trimming happens before inflation, even when layoutId is 0 and nothing
            // is added.
            ViewGroup toolbar = shouldClearToolbar
                    ? clearToolbarChildren(fragment, toolbarId)
                    : trimToolbarChildren(fragment, toolbarId);
            View view = null;
            if (layoutId != 0) {
                // The toolbar is passed as parent only for layout parameters; attachToRoot is
                // false and addView below attaches the view, which is skipped when no toolbar was
                // found, so a detached view is returned.
                view = LayoutInflater.from(fragment).inflate(layoutId, toolbar, false);
                if (toolbar != null) {
                    toolbar.addView(view);
                }
            }
            return view;
        }

        public @Nullable View inflateIntoToolbar(
                FragmentActivity fragment,
                @LayoutRes int layoutId,
                boolean shouldClearToolbar,
                Toolbar toolbar
        ) {
            ViewGroup returnToolbar = shouldClearToolbar
                    ? clearToolbar(toolbar)
                    : trimToolbar(toolbar);
            View view = null;
            if (layoutId != 0) {
                view = LayoutInflater.from(fragment).inflate(layoutId, returnToolbar, false);
                if (returnToolbar != null) {
                    returnToolbar.addView(view);
                }
            }
            return view;
        }

        private Toolbar clearToolbarChildren(FragmentActivity fragment, @IdRes int toolbarId) {
            // The found view is cast to Toolbar, so an id naming another view type throws
            // ClassCastException; a missing id gives null, which clearToolbar passes through.
            return clearToolbar(
                    fragment == null
                            ? null
                            : ((Toolbar) fragment.findViewById(toolbarId))
            );
        }

        private Toolbar trimToolbarChildren(FragmentActivity fragment, @IdRes int toolbarId) {
            return trimToolbar(
                    fragment == null
                            ? null
                            : ((Toolbar) fragment.findViewById(toolbarId))
            );
        }

        public Toolbar clearToolbar(Toolbar toolbar) {
            if (toolbar != null && toolbar.getChildCount() > 0) {
                final int intendedToolbarChildCount = 0;
                // Each pass removes the current last child while ii stays at the starting count;
                // for example 3 children means 3 removals, from last to first.
                for (int i = intendedToolbarChildCount, ii = toolbar.getChildCount(); i < ii; i++) {
                    toolbar.removeViewAt(toolbar.getChildCount() - 1);
                }
            }
            return toolbar;
        }

        public Toolbar trimToolbar(Toolbar toolbar) {
            if (toolbar != null && toolbar.getChildCount() > 1) {
                final int intendedToolbarChildCount = 1;
                // Keeps only the first child: with 4 children, i runs from 1 to 3, removing the
                // last child three times.
                for (int i = intendedToolbarChildCount, ii = toolbar.getChildCount(); i < ii; i++) {
                    toolbar.removeViewAt(toolbar.getChildCount() - 1);
                }
            }
            return toolbar;
        }
    }

}

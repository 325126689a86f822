/*
 * Adapts a per-item click callback to View.OnClickListener. It binds a list position when the
 * listener is created, and on each click passes that fixed position together with the clicked
 * view.
 */
package com.lorsanix.ui.listener;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, @NotNull View view);
    }

    final ItemClickCallback listener;
    final int position;

    public PositionClickListener(@NotNull ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(@NotNull View view) {
        listener.onItemClick(position, view);
    }
}

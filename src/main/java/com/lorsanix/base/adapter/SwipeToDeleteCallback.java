/*
 * Paints a swipe-to-delete backdrop behind RecyclerView rows. Rows can only be swiped left and are
 * never dragged. While a row moves, a rectangle in deleteColor with a white "Delete" label fills
 * the gap it leaves. Subclasses still have to supply onSwiped, which ItemTouchHelper calls when a
 * swipe completes. onChildDraw paints the backdrop first and then lets the base class shift the
 * row by dX.
 */
package com.lorsanix.base.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * One drawable is reused for every frame; its colour and bounds are set again on each draw.
     */
    private final ColorDrawable background = new ColorDrawable();
    private final int deleteColor = Color.parseColor("#f44336");
    private final Paint clearPaint;

    public SwipeToDeleteCallback(Context context) {
        // No drag directions, and LEFT is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        Paint paint = new Paint();
        // CLEAR mode makes the pixels under the rectangle transparent instead of painting a
        // colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint = paint;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        // Returning false rejects every move, so rows are never reordered.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        // When the row is at rest and not being touched, no backdrop is painted and a CLEAR
        // rectangle is drawn instead.
        if (dX == 0f && !isCurrentlyActive) {
            drawClearRect(c, itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        } else {
            background.setColor(deleteColor);
            // dX is negative for a left swipe, so the bounds run from right + dX to right; for
            // example, right = 1080 and dX = -200 covers x 880 to 1080.
            background.setBounds(
                    itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(c);

            // 16dp converted to pixels by screen density, for example 32 px at density 2.
            int margin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    recyclerView.getContext().getResources().getDisplayMetrics());

            int xPos = viewHolder.itemView.getRight();
            TextPaint paint = new TextPaint();
            paint.setAntiAlias(true);
            paint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 16f,
                    recyclerView.getContext().getResources().getDisplayMetrics()));
            paint.setColor(Color.WHITE);

            float textWidth = paint.measureText("Delete");
            // xPos comes from the same getRight, so the label ends one full margin left of the
            // row's right edge. Its baseline is the row's vertical middle plus half the text size,
            // so top 0, bottom 200 and size 48 give 124.
            c.drawText(
                    "Delete", xPos - textWidth - (xPos != viewHolder.itemView.getRight() ? margin / 2 : margin),
                    (int) (viewHolder.itemView.getTop()
                            + (viewHolder.itemView.getBottom() - viewHolder.itemView.getTop()) / 2.0
                            + paint.getTextSize() / 2),
                    paint);
        }
        // Called after the backdrop is drawn; the base implementation shifts the row by dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    private void drawClearRect(Canvas c, float left, float top, float right, float bottom) {
        if (c != null) {
            c.drawRect(left, top, right, bottom, clearPaint);
        }
    }
}

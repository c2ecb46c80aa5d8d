/*
 * Adds a fixed pixel gap around each RecyclerView item, with the size taken once from a dimension
 * resource.
 */
package app.certificate.maker.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces every item of a list by the same offset, read from a dimension resource, on all sides.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public int itemOffset;

    public ItemOffsetDecoration(Context context, int dimenRes) {
        itemOffset = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours each add their own offset, so an 8 px offset leaves 16 px between items and 8
        // px at the list's edges.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}

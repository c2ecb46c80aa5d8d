/*
 * Switches the active sticker category when its icon is tapped. It highlights the icon at once,
 * stores the name through the adapter's PreferenceHelper and resizes the icon. It then reloads the
 * sticker list held in AddStickers' static fields and gives the grid a new StickerAdapter. The
 * final notifyDataSetChanged rebinds the category bar against the stored selection.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbetec.certificatemaker.activitys.AddStickers;

public class StickerCategoryClickListener implements View.OnClickListener {

    public final StickerCategoryAdapter adapter;
    public final StickerCategoryAdapter.CategoryViewHolder holder;
    public final String categoryName;

    public StickerCategoryClickListener(StickerCategoryAdapter adapter, StickerCategoryAdapter.CategoryViewHolder holder, String categoryName) {
        this.adapter = adapter;
        this.holder = holder;
        this.categoryName = categoryName;
    }

    @Override
    public void onClick(View v) {
        // Uses the category name as given; only the stickers folder below is lowercased.
        Bitmap selected = adapter.loadAsset("sticker_category/category_selected/" + categoryName + "_h.png");
        holder.iconView.setImageBitmap(selected);
        adapter.helper.putString("selectedCategory", categoryName);
        Context ctx = adapter.context;
        ImageView view = holder.iconView;
        int height = selected.getHeight();
        int width = selected.getWidth();
        // As in StickerCategoryAdapter, the highlighted image's size is scaled from a 1080x1920
        // reference layout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ctx.getResources().getDisplayMetrics().widthPixels * width / 1080, ctx.getResources().getDisplayMetrics().heightPixels * height / 1920);
        int left = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        int top = ctx.getResources().getDisplayMetrics().heightPixels * 25 / 1920;
        int right = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        int bottom = ctx.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
        lp.setMargins(left, top, right, bottom);
        lp.gravity = Gravity.CENTER;
        view.setLayoutParams(lp);

        Context context = adapter.context;
        // For example, "Birthday" lists the folder stickers/birthday.
        String category = categoryName.toLowerCase();
        // Empties the old list object before the static field is pointed at the new listing.
        AddStickers.stickerFiles.removeAll(AddStickers.stickerFiles);
        AddStickers.stickerFiles = AddStickers.stickerLoader.listAssets("stickers/" + category);
        // A new adapter is built because stickerFiles now refers to a different list object.
        AddStickers.stickerGrid.setAdapter(new StickerAdapter(context, AddStickers.stickerFiles, category));
        // Rebinds every category row, so each one redraws as selected or unselected.
        this.adapter.notifyDataSetChanged();
    }
}

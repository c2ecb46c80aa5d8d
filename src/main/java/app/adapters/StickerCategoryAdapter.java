/*
 * Shows the sticker category icons in a RecyclerView and marks the selected one. The selection is
 * read from the "sp" shared preferences under "selectedCategory", defaulting to "birthday".
 * StickerCategoryClickListener stores a new choice through the helper, reloads the sticker grid
 * and calls notifyDataSetChanged, so every icon rebinds against the stored value. Unselected icons
 * come from sticker_category/category_unselected/ and the selected one from
 * category_selected/<name>_h.png.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PreferenceHelper;
import com.bumptech.glide.Glide;

import com.dalbetec.certificatemaker.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StickerCategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Asset file names such as "birthday.png". The name with ".png" removed is the key compared
     * with the stored selection.
     */
    public ArrayList<String> categories;
    /**
     * Its context is used to read the selection, and the click listener uses it to store a new
     * one.
     */
    public PreferenceHelper helper;

    public StickerCategoryAdapter(Context context, ArrayList<String> categories) {
        this.categories = categories;
        this.context = context;
        // The stable ids are the positions returned by getItemId.
        setHasStableIds(true);
        helper = new PreferenceHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_category_adapter, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryViewHolder view = (CategoryViewHolder) holder;

        {
            Context ctx = context;
            View v = view.iconView;
            // Unselected icons keep their own width and get a height of 120 units out of the 1920
            // reference. On a 1280 px tall screen that is 80 px tall, with a 1280*25/1920 = 16 px
            // top margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ctx.getResources().getDisplayMetrics().heightPixels * 120 / 1920);
            int left = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int top = ctx.getResources().getDisplayMetrics().heightPixels * 25 / 1920;
            int right = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int bottom = ctx.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
            lp.setMargins(left, top, right, bottom);
            lp.gravity = Gravity.CENTER;
            v.setLayoutParams(lp);
        }

        // Loaded for every row. The selected branch below then replaces both the image and the
        // size.
        Glide.with(context).load("file:///android_asset/sticker_category/category_unselected/" + categories.get(position)).into(view.iconView);

        String categoryName = categories.get(position).replaceAll(".png", "");
        // Each bind creates a new listener that captures this holder and category name.
        view.iconView.setOnClickListener(new StickerCategoryClickListener(this, view, categoryName));

        System.out.println("MORGAN Selected Category : " + categoryName);
        // Until a choice has been stored, the "birthday" default is treated as the selected
        // category.
        String selectedCat = helper.context.getSharedPreferences("sp", Context.MODE_PRIVATE)
                .getString("selectedCategory", "birthday");
        if (selectedCat.equals(categoryName)) {
            System.out.println("MORGAN Selected Category : " + helper.context
                    .getSharedPreferences("sp", Context.MODE_PRIVATE)
                    .getString("selectedCategory", "birthday") + selectedCat + "true");

            // The highlighted icon is sized from this decoded asset rather than from the layout.
            Bitmap bitmap = loadAsset("sticker_category/category_selected/" + selectedCat + "_h.png");

            // The selected icon is sized from the highlighted asset's own dimensions.
            Context ctx = context;
            View imageView = view.iconView;
            // The bitmap's pixel size is treated as reference units. For example, a 150 px wide
            // asset becomes 720*150/1080 = 100 px on a 720 px wide screen.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ctx.getResources().getDisplayMetrics().widthPixels * bitmap.getWidth() / 1080, ctx.getResources().getDisplayMetrics().heightPixels * bitmap.getHeight() / 1920);
            int left = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int top = ctx.getResources().getDisplayMetrics().heightPixels * 25 / 1920;
            int right = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int bottom = ctx.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
            lp.setMargins(left, top, right, bottom);
            lp.gravity = Gravity.CENTER;
            imageView.setLayoutParams(lp);

            // Issued after the unselected load on the same view, so Glide shows this image in its
            // place.
            Glide.with(context).load("file:///android_asset/sticker_category/category_selected/" + selectedCat + "_h.png").into(view.iconView);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    /**
     * Holds the picker frame and the icon view that layout params, images and click listeners are
     * applied to.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout pickerLayout;
        public ImageView iconView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            pickerLayout = itemView.findViewById(R.id.colorPicker);
            iconView = itemView.findViewById(R.id.colorIcon);
        }
    }

    /**
     * Decodes an asset at full size with BitmapFactory. If opening fails, the IOException is
     * caught and null is returned.
     */
    public Bitmap loadAsset(String filePath) {
        Bitmap bitmap = null;
        try {
            InputStream ims = context.getAssets().open(filePath);
            bitmap = BitmapFactory.decodeStream(ims);
            ims.close();
        }
        catch (IOException ex) {
            ex.toString();
        }
        return bitmap;
    }
}

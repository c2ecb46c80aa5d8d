/*
 * Shows a sticker picker: a horizontal strip of category images above a grid of stickers, with
 * both lists read from asset folders when the activity is created. The grid starts on the birthday
 * set, and its adapter gets the category name "birthday" to match. The preference
 * "selectedCategory" in the "sp" file is set back to "birthday" on back press and on destroy, so
 * the saved category matches the set the grid loads. The end of onCreate sizes the top bar, back
 * icon and bottom panel from the screen's pixel size.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StickerAdapter;
import app.adapters.StickerCategoryAdapter;
import app.certificate.editor.utils.ActivityHost;
import app.certificate.maker.utils.ItemOffsetDecoration;

import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

public class AddStickers extends Activity {
    /**
     * These three fields are static, so every instance shares them and other classes can reach
     * them without a reference to the activity. Each run of onCreate overwrites all three.
     */
    public static ActivityHost stickerLoader;
    public static GridView stickerGrid;
    public static ArrayList<String> stickerFiles = new ArrayList<>();
    /**
     * Holds names listed from the unselected category images folder and is handed to the category
     * adapter.
     */
    public ArrayList<String> categoryFiles = new ArrayList<>();
    public ImageView backIcon;
    public RecyclerView categoryRecycler;
    public LinearLayout bottomPanel;
    public RelativeLayout topBar;

    /**
     * The preference write runs after super.onBackPressed(), which by default finishes the
     * activity. onDestroy writes the same value, so a back press leads to two writes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SharedPreferences.Editor editor = getSharedPreferences("sp", MODE_PRIVATE).edit();
        editor.putString("selectedCategory", "birthday");
        // commit() writes synchronously and returns once the value is stored, unlike apply().
        editor.commit();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.add_stickers);
        // The loader and both lists are built before any adapter, because the adapters below take
        // these lists in their constructors.
        stickerLoader=new ActivityHost(this);
        stickerFiles = stickerLoader.listAssets("stickers/birthday");
        categoryFiles = stickerLoader.listAssets("sticker_category/category_unselected");
        topBar = (RelativeLayout) findViewById(R.id.topBar);
        backIcon = (ImageView) findViewById(R.id.backIcon);
        stickerGrid = (GridView) findViewById(R.id.stickerGrid);
        bottomPanel = (LinearLayout) findViewById(R.id.bottomPanel);
        categoryRecycler = (RecyclerView) findViewById(R.id.recycler_view_1);
        // The layout is horizontal and not reversed, so categories sit in one row and scroll left
        // to right.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(AddStickers.this, RecyclerView.HORIZONTAL, false);
        categoryRecycler.setLayoutManager(layoutManager);
        ItemOffsetDecoration categorySpacing = new ItemOffsetDecoration(AddStickers.this, R.dimen.item_offset_);
        categoryRecycler.addItemDecoration(categorySpacing);
        StickerCategoryAdapter stickerCategoryAdapter = new StickerCategoryAdapter(AddStickers.this, categoryFiles);
        categoryRecycler.setAdapter(stickerCategoryAdapter);
        // The third argument names the category and is kept in step with the "stickers/birthday"
        // folder listed above.
        StickerAdapter stickerAdapter = new StickerAdapter(AddStickers.this, stickerFiles, "birthday");
        stickerGrid.setAdapter(stickerAdapter);
        // Sizes are scaled from a 1080x1920 reference layout.
        topBar.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080, getResources().getDisplayMetrics().heightPixels * 150 / 1920));
        // On a 720x1280 screen the back icon is 720*60/1080 = 40 by 1280*60/1920 = 40 px. Each
        // side margin is 720*20/1080 = 13 px after integer truncation. Multiplying before dividing
        // keeps the fraction from being lost early.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 60 / 1080, getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        layoutParams1.setMargins(getResources().getDisplayMetrics().widthPixels * 20 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920, getResources().getDisplayMetrics().widthPixels * 20 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backIcon.setLayoutParams(layoutParams1);

        // The bottom panel gets the same size as the top bar: full width and 150/1920 of the
        // height, for example 100 px on a 1280 px tall screen.
        bottomPanel.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080, getResources().getDisplayMetrics().heightPixels * 150 / 1920));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences.Editor editor = getSharedPreferences("sp", MODE_PRIVATE).edit();
        editor.putString("selectedCategory", "birthday");
        editor.commit();
    }

    /**
     * Has the public void (View) shape that a layout onClick attribute requires. Finishing also
     * leads to the preference reset in onDestroy.
     */
    public void onClickBack(View view) {
        finish();
    }

}

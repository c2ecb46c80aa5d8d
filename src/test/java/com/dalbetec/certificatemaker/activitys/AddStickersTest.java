/*
 * Tests the sticker picker and the hand-off of a picked sticker to the certificate editor.
 * Categories come from the asset listing sticker_category/category_unselected. tapCategory finds a
 * row by its file's index in that listing, which requires the adapter to keep the listing's order.
 * The picked bitmap travels through the static CertificateAssets.photo: the picker sets it and
 * finishes, then a newly built CertificateMaker adds it as the selected sticker in edit mode and
 * clears it. The chosen category is kept under selectedCategory in the sp preferences file.
 */
package com.dalbetec.certificatemaker.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.adapters.StickerAdapter;
import app.adapters.StickerCategoryAdapter;
import app.certificate.state.CertificateAssets;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.stickerView.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The sticker picker: categories, their stickers, and the picked sticker on the certificate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddStickersTest {

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    static ImageView tapCategory(AddStickers picker, String name) throws Exception {
        // indexOf gives -1 for a name with no png. findViewHolderForAdapterPosition returns null
        // for that and for any row not laid out, so the category must be on screen after setup.
        int position = Arrays.asList(picker.getAssets().list("sticker_category/category_unselected")).indexOf(name + ".png");
        StickerCategoryAdapter.CategoryViewHolder holder = (StickerCategoryAdapter.CategoryViewHolder)
                picker.categoryRecycler.findViewHolderForAdapterPosition(position);
        holder.iconView.performClick();
        return holder.iconView;
    }

    @Test
    public void categoriesAndStickersShowAndTheTappedStickerLandsOnTheCertificateInEditMode() throws Exception {
        // photo is static and outlives earlier tests. Clearing it first means the bitmap checked
        // later can only come from this pick.
        CertificateAssets.photo = null;
        AddStickers picker = Robolectric.buildActivity(AddStickers.class).setup().get();
        String[] categories = picker.getAssets().list("sticker_category/category_unselected");
        assertEquals(categories.length, picker.categoryRecycler.getAdapter().getItemCount());
        // Before any tap, the grid lists the birthday folder.
        assertEquals(picker.getAssets().list("stickers/birthday").length, AddStickers.stickerGrid.getAdapter().getCount());

        ImageView icon = tapCategory(picker, "shapes");
        Bitmap highlighted = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        Bitmap expected = ((StickerCategoryAdapter) picker.categoryRecycler.getAdapter())
                .loadAsset("sticker_category/category_selected/shapes_h.png");
        assertTrue(expected.sameAs(highlighted));
        // It takes the highlighted image's own size, scaled from 1080 x 1920.
        assertEquals(picker.getResources().getDisplayMetrics().widthPixels * expected.getWidth() / 1080, icon.getLayoutParams().width);
        // The height is scaled against 1920 the same way. On a 960-high screen, a 150-high image
        // gives 960 * 150 / 1920 = 75, and integer division drops any fraction.
        assertEquals(picker.getResources().getDisplayMetrics().heightPixels * expected.getHeight() / 1920, icon.getLayoutParams().height);
        assertEquals("shapes", prefs(picker).getString("selectedCategory", null));
        StickerAdapter grid = (StickerAdapter) AddStickers.stickerGrid.getAdapter();
        assertEquals("shapes", grid.folder);
        assertEquals(picker.getAssets().list("stickers/shapes").length, grid.getCount());

        // Position 1 is bound fresh by getView with no recycled view. Clicking it picks that
        // sticker and finishes the picker.
        grid.getView(1, null, AddStickers.stickerGrid).findViewById(R.id.colorPicker).performClick();
        assertTrue(picker.isFinishing());
        Bitmap sticker = CertificateAssets.photo;
        assertNotNull(sticker);

        // Building the editor is what consumes the picked photo.
        CertificateMaker maker = Robolectric.buildActivity(CertificateMaker.class).setup().get();
        StickerView added = maker.selectedSticker;
        assertSame(maker.certificateLayout, added.getParent());
        assertTrue(maker.stickers.contains(added));
        assertTrue(added.inEdit);
        assertTrue(sticker.sameAs(added.bitmap));
        assertNull(CertificateAssets.photo);
    }

    @Test
    public void leavingThePickerForgetsTheCategorySoItReopensOnBirthday() throws Exception {
        // The controller is kept so the same activity can be destroyed after back.
        ActivityController<AddStickers> controller = Robolectric.buildActivity(AddStickers.class).setup();
        tapCategory(controller.get(), "stars");
        assertEquals("stars", prefs(controller.get()).getString("selectedCategory", null));

        controller.get().onBackPressed();
        controller.destroy();

        // After back and destroy the stored category is birthday again, so a new picker opens on
        // the birthday folder.
        assertEquals("birthday", prefs(controller.get()).getString("selectedCategory", null));
        Robolectric.buildActivity(AddStickers.class).setup();
        assertEquals("birthday", ((StickerAdapter) AddStickers.stickerGrid.getAdapter()).folder);
    }
}

/*
 * Fills a grid with sticker images taken from assets under "stickers/<folder>/". Glide loads each
 * thumbnail through the android_asset URI. A tap decodes that sticker's full asset into a Bitmap
 * and stores it in the static CertificateAssets.photo. It then finishes the hosting Activity, so
 * context must be an Activity for the click to work.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalbetec.certificatemaker.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.certificate.state.CertificateAssets;
import app.core.ui.util.AssetPaths;
import com.bumptech.glide.Glide;

public class StickerAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> stickerNames;
    public String folder;

    public StickerAdapter(Context context, ArrayList<String> stickerNames, String folder) {
        this.context = context;
        this.stickerNames = stickerNames;
        this.folder = folder;
    }

    @Override
    public int getCount() {
        // There is one cell per sticker name.
        return stickerNames.size();
    }

    /**
     * Items and ids are not used; getItem always returns null and getItemId always returns 0.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every call, and the recycled view argument is ignored.
        View gridViewItem = inflater.inflate(R.layout.stickers_adapter, viewGroup, false);
        RelativeLayout relativeLayout =(RelativeLayout) gridViewItem.findViewById(R.id.colorPicker);
        Context context1 = context;
        // Each cell is 248x248 reference units with a 20-unit top margin and no side margins; on a
        // 720x1280 display that is 165x165 px, because of integer division.
        LinearLayout.LayoutParams linParams =
                new LinearLayout.LayoutParams(248 * context1.getResources().getDisplayMetrics().widthPixels / 1080
                        , 248 * context1.getResources().getDisplayMetrics().heightPixels / 1920);
        int l =  0 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        int t = 20 * context1.getResources().getDisplayMetrics().heightPixels / 1920;
        int r =  0 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        AssetPaths.scaleParams(
                context1.getResources().getDisplayMetrics().heightPixels, 0, 1920, linParams, l, t, r
        );
        linParams.gravity = Gravity.CENTER;
        relativeLayout.setLayoutParams(linParams);

        ImageView imageView = (ImageView) gridViewItem.findViewById(R.id.colorIcon);

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bm = null;
                String stickerLoc = AssetPaths.assetPathBuilder("stickers/").append(folder)
                        .append("/").append(stickerNames.get(position)).toString();
                try {
                    InputStream in = context.getAssets().open(stickerLoc);
                    // If open throws, bm stays null; decodeStream also returns null for data it
                    // cannot decode. In either case null is then written to
                    // CertificateAssets.photo.
                    bm = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (IOException e) {
                    e.toString();
                }
                // The bitmap is stored before finish is called; the cast fails if context is not
                // an Activity.
                CertificateAssets.photo = bm;
                ((Activity) context).finish();
            }
        });

        // Glide loads asynchronously into this cell's ImageView, so getView returns before the
        // image appears.
        String stickerLoc = AssetPaths.assetPathBuilder("file:///android_asset/stickers/")
                .append(folder).append("/").append(stickerNames.get(position)).toString();
        Glide.with(context)
                .load(stickerLoc)
                .into(imageView);
        return gridViewItem;
    }
}

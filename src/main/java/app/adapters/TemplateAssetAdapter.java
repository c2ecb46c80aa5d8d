/*
 * Fills a grid with certificate template previews taken from the assets "templates/" folder. Each
 * cell inflates template_adapter and sizes two nested views from a 1080x1920 reference screen. The
 * outer manLay container gets a 20-unit top margin. The inner ImageView gets 20-unit margins on
 * three sides plus padding. Glide then loads the template through the android_asset URI. This
 * adapter sets no click handler.
 */
package app.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

import app.core.ui.util.AssetPaths;
import com.bumptech.glide.Glide;

public class TemplateAssetAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> templateNames;

    public TemplateAssetAdapter(Context context, ArrayList<String> templateNames) {
        this.context = context;
        this.templateNames = templateNames;
    }

    @Override
    public int getCount() {
        // There is one cell per template name.
        return templateNames.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every call, and the recycled view argument is ignored.
        View gridViewItem = inflater.inflate(R.layout.template_adapter, viewGroup, false);
        ImageView imageView = (ImageView) gridViewItem.findViewById(R.id.template);
        Context context1 = context;
        LinearLayout linearLayout = (LinearLayout) gridViewItem.findViewById(R.id.manLay);
        // The outer container is 250x324 reference units; on a 720x1280 display that is
        // 250*720/1080 = 166 px by 324*1280/1920 = 216 px.
        LinearLayout.LayoutParams linParams =
                new LinearLayout.LayoutParams(250 * context1.getResources().getDisplayMetrics().widthPixels / 1080
                        , 324 * context1.getResources().getDisplayMetrics().heightPixels / 1920);
        int l = 0 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        int t = 20 * context1.getResources().getDisplayMetrics().heightPixels / 1920;
        int r =  0 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        AssetPaths.scaleParams(
                context1.getResources().getDisplayMetrics().heightPixels, 0, 1920, linParams, l, t, r
        );
        linParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(linParams);
        // The image gets the same nominal size as its container, with margins of 20 on the left,
        // top and right. The second value passed to scaleParams is 20 here, where the container
        // call passes 0.
        LinearLayout.LayoutParams linParams1 =
                new LinearLayout.LayoutParams(250 * context1.getResources().getDisplayMetrics().widthPixels / 1080
                        , 324 * context1.getResources().getDisplayMetrics().heightPixels / 1920);
        int l1 = 20 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        int t1 = 20 * context1.getResources().getDisplayMetrics().heightPixels / 1920;
        int r1 =  20 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        AssetPaths.scaleParams(
                context1.getResources().getDisplayMetrics().heightPixels, 20, 1920, linParams1, l1, t1, r1
        );
        linParams1.gravity = Gravity.CENTER;
        imageView.setLayoutParams(linParams1);
        // Padding is 10 reference units on each side, scaled by width for left and right and by
        // height for top and bottom.
        imageView.setPadding(10 * context.getResources().getDisplayMetrics().widthPixels / 1080
                , 10 * context.getResources().getDisplayMetrics().heightPixels / 1920
                , 10 * context.getResources().getDisplayMetrics().widthPixels / 1080
                , 10 * context.getResources().getDisplayMetrics().heightPixels / 1920);
        // Builds the full asset URI from the folder prefix and this position's file name.
        String certLocation = AssetPaths.assetPathBuilder("file:///android_asset/templates/")
                .append(templateNames.get(position)).toString();

        Glide.with(context)
                .load(certLocation)
                .into(imageView);
        return gridViewItem;
    }
}

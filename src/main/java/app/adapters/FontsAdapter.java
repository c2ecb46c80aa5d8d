/*
 * Lists asset fonts in a RecyclerView, with each row's text drawn in its own typeface. Each row is
 * sized from a 1080x1920 reference screen. The font is loaded from the "fonts_for_frag/" asset
 * folder using the name at that position. The same Typeface goes to a FontClickListener, together
 * with this adapter, so a tap carries the exact font that the row shows.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

import app.core.ui.util.AssetPaths;
import app.listeners.FontChangeListener;

public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.FontViewHolder>{
    public Context context;
    public ArrayList<String> fontNames;
    public FontChangeListener listener;

    public FontsAdapter(Context context, ArrayList<String> fontNames, FontChangeListener fontChangeListener) {
        this.fontNames = fontNames;
        this.context = context;
        listener = fontChangeListener;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fonts_adapter, viewGroup, false);
        return new FontViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        Context context1 = context;
        LinearLayout fontBg = holder.background;
        // The row is 210x72 reference units; on a 1440x2560 display that is 210*1440/1080 = 280 px
        // by 72*2560/1920 = 96 px.
        LinearLayout.LayoutParams linParams =
                new LinearLayout.LayoutParams(210 * context1.getResources().getDisplayMetrics().widthPixels / 1080
                        , 72 * context1.getResources().getDisplayMetrics().heightPixels / 1920);
        int l = 10 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        // Unlike the colour rows, these rows get a 50-unit top margin, scaled by height.
        int t = 50 * context1.getResources().getDisplayMetrics().heightPixels / 1920;
        int r =  10 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        AssetPaths.scaleParams(
                context1.getResources().getDisplayMetrics().heightPixels, 0, 1920, linParams, l, t, r
        );
        // Centres the row within its parent LinearLayout.
        linParams.gravity = Gravity.CENTER;

        fontBg.setLayoutParams(linParams);

        // The path is the folder prefix plus this position's file name; a new Typeface is created
        // from assets on every bind.
        String fontPath = AssetPaths.assetPathBuilder("fonts_for_frag/").append(fontNames.get(position)).toString();
        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
        holder.primaryText.setTypeface(tf);
        // The click listener gets the adapter and the Typeface created just above, not the name.
        holder.background.setOnClickListener(new FontClickListener(this, tf));
    }

    @Override
    public int getItemCount() {
        return fontNames.size();
    }

    /**
     * Resolves the two text views and two containers of the fonts_adapter layout; binding uses
     * only primaryText and background.
     */
    public class FontViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout background, secondaryBackground;
        public TextView primaryText, secondaryText;
        public FontViewHolder(View itemView) {
            super(itemView);
            primaryText = (TextView) itemView.findViewById(R.id.font_st);
            secondaryText = (TextView) itemView.findViewById(R.id.font_st2);
            background = (LinearLayout) itemView.findViewById(R.id.fontBg);
            secondaryBackground = (LinearLayout) itemView.findViewById(R.id.fontBg2);
        }
    }
}

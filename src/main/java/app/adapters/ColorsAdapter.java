/*
 * Shows a palette of colours as filled circles in a RecyclerView. Each row is sized against a
 * 1080x1920 reference screen and scaled to the real display. Its circle drawable is built by a
 * ColorDrawTask and placed on the ImageView once that task finishes. A tap hands the row position
 * to ColorClickListener, which reads colors and listener back from this adapter. The colors array
 * is therefore shared by binding, drawing and clicking, and its length sets the item count.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbetec.certificatemaker.R;

import app.core.ui.util.AssetPaths;
import app.listeners.ColorListener;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.ColorViewHolder> {
    public Context context;
    public int colors[];
    public ColorListener listener;

    public ColorsAdapter(Context context, int[] colors, ColorListener colorListener) {
        this.colors = colors;
        this.context = context;
        listener = colorListener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fonts_color_adapter, viewGroup, false);
        return new ColorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, final int position) {
        Context context1 = context;
        LinearLayout fontBg = holder.backgroundView;
        // The row is 80 reference units square, scaled separately by width and height with
        // truncating integer division; a 720x1280 display gives 80*720/1080 = 53 px wide and
        // 80*1280/1920 = 53 px high.
        LinearLayout.LayoutParams linParams =
                new LinearLayout.LayoutParams(80 * context1.getResources().getDisplayMetrics().widthPixels / 1080
                        , 80 * context1.getResources().getDisplayMetrics().heightPixels / 1920);
        int l =  10 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        // The top margin is zero and the side margins are 10 reference units each; all three go
        // with linParams and the screen height to AssetPaths.scaleParams before the params are set
        // on the row.
        int t = 0 * context1.getResources().getDisplayMetrics().heightPixels / 1920;
        int r =  10 * context1.getResources().getDisplayMetrics().widthPixels / 1080;
        AssetPaths.scaleParams(
                context1.getResources().getDisplayMetrics().heightPixels, 0, 1920, linParams, l, t, r
        );
        fontBg.setLayoutParams(linParams);

        // A new task is started on every bind, including rebinds of recycled holders, so each bind
        // builds a fresh drawable.
        new ColorDrawTask(position,holder.circleView).execute(new Void[0]);

        // The listener captures the position at bind time, which indexes colors when the row is
        // tapped.
        holder.backgroundView.setOnClickListener(new ColorClickListener(this,position));

    }

    /**
     * This is a raw AsyncTask, so its parameters and result are Object. The drawable is passed
     * from doInBackground to onPostExecute through the field rather than through the return value,
     * which is null.
     */
    public class ColorDrawTask extends AsyncTask {

        public int colorIndex;
        public ImageView target;
        public ColorDrawTask(int colorIndex,ImageView target){
            this.colorIndex = colorIndex;
            this.target = target;
        }
        public GradientDrawable drawable;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Object doInBackground(Object[] objects) {
            // White is looked up here but used only as the colour of a zero-width stroke, so the
            // circle shows just circleColor.
            int backgroundColor = context.getResources().getColor(R.color.white);
            int circleColor = colors[colorIndex];
            drawable = new GradientDrawable();
            drawable.setColor(circleColor);
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setStroke(0, backgroundColor);
            return null;
        }

        @Override
        public void onPostExecute(Object object) {
            super.onPostExecute(object);
            // This runs on the main thread, so the ImageView is touched only here and never from
            // doInBackground.
            target.setImageDrawable(drawable);

        }


    }

    @Override
    public int getItemCount() {
        // There is one row per entry in colors.
        return colors.length;
    }

    /**
     * Looks up the circle ImageView and the clickable container once for each inflated row.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout backgroundView;
        public ImageView circleView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            circleView  = (ImageView) itemView.findViewById(R.id.circleColor);
            backgroundView = (LinearLayout) itemView.findViewById(R.id.fontBg);

        }
    }
}

/*
 * Shows one colour swatch per entry in the colors array, painting each value as the background of
 * a colorIcon view inside a colorPicker frame sized to the screen. getItem returns null and
 * getItemId returns 0, so a click handler has to map positions back to colors itself.
 */
package app.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.dalbetec.certificatemaker.R;

public class ColorAdapter extends BaseAdapter {
    public Context context;
    /**
     * Packed ARGB ints, passed straight to setBackgroundColor and held by reference.
     */
    public int colors[];

    public ColorAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.color_adapter, parent, false);
        {
            Context ctx = context;
            View v = view.findViewById(R.id.colorPicker);
            // Scaled from a 1080x1920 reference: a 720x1280 screen gives 720*330/1080 = 220 by
            // 1280*330/1920 = 220 px with a 20 px top margin. The frame is square only when the
            // screen matches the 9:16 reference.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ctx.getResources().getDisplayMetrics().widthPixels * 330 / 1080, ctx.getResources().getDisplayMetrics().heightPixels * 330 / 1920);
            int left = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int top = ctx.getResources().getDisplayMetrics().heightPixels * 30 / 1920;
            int right = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int bottom = ctx.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
            lp.setMargins(left, top, right, bottom);
            lp.gravity = Gravity.CENTER;
            v.setLayoutParams(lp);
        }


        // getCount keeps positions below colors.length, so this index stays in range.
        view.findViewById(R.id.colorIcon).setBackgroundColor(colors[position]);
        return view;
    }
}

package app.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

public class CertificateAdapter extends BaseAdapter {

    /**
     * File names, one per row, held by reference, so the caller's list and this adapter see the
     * same contents.
     */
    public ArrayList<String> certificates;
    public Context context;
    /**
     * The folder inserted into the asset path; for example "birthday" gives
     * CertiCategory/birthday/thumbs/.
     */
    public String category;

    public CertificateAdapter(Context context, ArrayList<String> certificates, String category) {
        this.context = context;
        this.certificates = certificates;
        this.category = category;
    }

    @Override
    public int getCount() {
        return certificates.size();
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
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, and the convertView passed in is overwritten rather
        // than reused.
        convertView = inflater.inflate(R.layout.certificate_adapter, parent,
                false);

        LinearLayout mainLayout = convertView.findViewById(R.id.mainLayout);

        ImageView imageView = convertView.findViewById(R.id.certificate);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        {
            // Size and top margin scale from a 1080x1920 reference using integer division. On a
            // 720x1280 screen the frame is 720*520/1080 = 346 by 1280*370/1920 = 246 px, with a
            // 1280*15/1920 = 10 px top margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 520 / 1080, context.getResources().getDisplayMetrics().heightPixels * 370 / 1920);
            int left = context.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int top = context.getResources().getDisplayMetrics().heightPixels * 15 / 1920;
            int right = context.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int bottom = context.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
            lp.setMargins(left, top, right, bottom);
            lp.gravity = Gravity.CENTER;
            mainLayout.setLayoutParams(lp);
        }


        // Glide loads the image asynchronously, so the row is returned before the picture appears.
        String path = "file:///android_asset/CertiCategory/" + category + "/thumbs/" + certificates.get(position);
        Glide.with(context).load(path).into(imageView);
        return convertView;
    }
}

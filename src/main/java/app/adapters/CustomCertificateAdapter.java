/*
 * Shows the certificate category images from assets/cat and routes each click through an
 * interstitial ad. getView reloads the shared interstitial and attaches a
 * CustomCertificateClickListener for its position. On a click that listener either shows the ad,
 * with CustomCertificateAdListener opening SelectedCategory when the ad closes, or opens
 * SelectedCategory at once if no ad is loaded.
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
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbetec.certificatemaker.R;

import app.consent.sdk.ConsentForm;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CustomCertificateAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<String> certificates;
    /**
     * Shared by all rows. It is null until the first call to getView or loadInterstitialAd, and
     * click listeners read it when the click happens.
     */
    public InterstitialAd interstitialAd;

    public CustomCertificateAdapter(Context context, ArrayList<String> certificates) {
        this.context = context;
        this.certificates = certificates;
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

    /**
     * Each call builds a new InterstitialAd, using the ad unit from string resources and a request
     * from ConsentForm.createAdRequest, and then replaces the field. isLoaded() therefore reflects
     * only the latest request.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(context);
        // set the ad unit ID
        interstitialAd.setAdUnitId(context.getString(R.string.admob_fullscreen_id));

        AdRequest adRequest = ConsentForm.createAdRequest(context);
        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Ensures interstitialAd is non-null before this row's click listener can read it.
        loadInterstitialAd();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView1 = inflater.inflate(R.layout.custom_certificate_adapter, parent, false);

        {
            Context ctx = context;
            View view = convertView1.findViewById(R.id.colorPicker);
            // From a 1080x1920 reference, a 720x1280 screen gives 720*420/1080 = 280 by
            // 1280*420/1920 = 280 px, with a 1280*5/1920 = 3 px top margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ctx.getResources().getDisplayMetrics().widthPixels * 420 / 1080, ctx.getResources().getDisplayMetrics().heightPixels * 420 / 1920);
            int left = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int top = ctx.getResources().getDisplayMetrics().heightPixels * 5 / 1920;
            int right = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int bottom = ctx.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
            lp.setMargins(left, top, right, bottom);
            lp.gravity = Gravity.CENTER;
            view.setLayoutParams(lp);
        }

        RelativeLayout mainLayout = convertView1.findViewById(R.id.colorIcon);

        ImageView colorIcon = convertView1.findViewById(R.id.certificate);
        String path = "file:///android_asset/cat/" + certificates.get(position);
        loadInterstitialAd();
        // The listener captures this position, which later selects the name sent to
        // SelectedCategory.
        colorIcon.setOnClickListener(new CustomCertificateClickListener(this, position));
        Glide.with(context).load(path).into(colorIcon);
        return convertView1;

    }

}

/*
 * Handles a click on one certificate category. If the adapter's interstitial has loaded, it shows
 * the ad and leaves navigation to CustomCertificateAdListener.onAdClosed; otherwise it opens
 * SelectedCategory straight away.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dalbetec.certificatemaker.activitys.SelectedCategory;

public class CustomCertificateClickListener implements View.OnClickListener {

    public final CustomCertificateAdapter adapter;
    public final int position;

    public CustomCertificateClickListener(CustomCertificateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // getView sets interstitialAd before it attaches this listener, so the field is non-null
        // here.
        if(adapter.interstitialAd.isLoaded()) {
            adapter.interstitialAd.setAdListener(new CustomCertificateAdListener(this));
            adapter.interstitialAd.show();
        }else {
            Intent intent = new Intent(adapter.context, SelectedCategory.class);
            // The "selectedCategory" extra is the file name without ".png", matching what
            // CustomCertificateAdListener sends after an ad.
            intent.putExtra("selectedCategory", adapter.certificates.get(position).replaceAll(".png", ""));
            adapter.context.startActivity(intent);
        }
    }
}

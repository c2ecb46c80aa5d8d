/*
 * Completes a certificate click once its interstitial ad has been closed. It opens
 * SelectedCategory for the clicked position, as the no-ad path in CustomCertificateClickListener
 * does, and then has the adapter start loading a new interstitial.
 */
package app.adapters;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.dalbetec.certificatemaker.activitys.SelectedCategory;

public class CustomCertificateAdListener extends AdListener {

    public final CustomCertificateClickListener clickListener;

    public CustomCertificateAdListener(CustomCertificateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(clickListener.adapter.context, SelectedCategory.class);
        // The extra is the clicked file name with ".png" removed; for example "birthday.png"
        // becomes "birthday".
        intent.putExtra("selectedCategory", clickListener.adapter.certificates.get(clickListener.position).replaceAll(".png", ""));
        clickListener.adapter.context.startActivity(intent);
        // The ad that was just shown has been used, so a new request is made for the next click.
        clickListener.adapter.loadInterstitialAd();
    }

}

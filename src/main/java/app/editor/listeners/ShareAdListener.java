/*
 * Runs when the interstitial shown by the editor's SaveCertificateTask is closed. It hides the
 * editor's progress overlay, finishes the editor, opens Share and then asks the editor to load a
 * new interstitial, in that order.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;
import com.dalbetec.certificatemaker.activitys.Share;

public class ShareAdListener extends AdListener {

    public final CertificateMaker.SaveCertificateTask owner;

    public ShareAdListener(CertificateMaker.SaveCertificateTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.activity.progressLayout.setVisibility(View.GONE);
        owner.activity.finish();
        owner.activity.startActivity(new Intent(owner.activity.context, Share.class));
        owner.activity.loadInterstitialAd();
    }
}

/*
 * Opens the preview screen for the tapped certificate template, first showing an interstitial ad
 * when one is loaded. Both branches build the same two asset paths from the category folder and
 * the tapped position, record the choice in CertificateAssets, and start PreviewEdit with those
 * paths as extras. Only the ad branch calls onPreviewLaunched, and it does so after the ad is
 * closed.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;
import com.dalbetec.certificatemaker.activitys.PreviewEdit;
import com.dalbetec.certificatemaker.activitys.SelectedCategory;

import app.certificate.state.CertificateAssets;

public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectedCategory category;

    public CategoryItemClickListener(SelectedCategory category) {
        this.category = category;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // With an ad loaded, the whole launch waits in onAdClosed, so nothing opens until the user
        // dismisses the ad.
        if (category.interstitialAd.isLoaded()) {
            category.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    String thumbPath = new StringBuilder("file:///android_asset/CertiCategory/").append(category.folderName).append("/thumbs/").append(category.thumbNames.get(position)).toString();
                    // position indexes both thumbNames and certificateNames, so the two lists must
                    // line up. It is also stored in CertificateAssets.templateIndex.
                    CertificateAssets.templateIndex = position;
                    CertificateAssets.category = category.folderName;

                    Intent previewIntent = new Intent(category.context, PreviewEdit.class);
                    // The full-size template sits directly in the category folder, not under
                    // thumbs.
                    previewIntent.putExtra("folderSelected", new StringBuilder("file:///android_asset/CertiCategory/").append(category.folderName).append("/").append(category.certificateNames.get(position)).toString());
                    previewIntent.putExtra("selectedCertifiacte", thumbPath);
                    category.startActivity(previewIntent);
                    category.onPreviewLaunched();
                }
            });
            category.interstitialAd.show();
        } else {
            String thumbPath = new StringBuilder("file:///android_asset/CertiCategory/").append(category.folderName).append("/thumbs/").append((category.thumbNames).get(position)).toString();
            CertificateAssets.templateIndex = position;
            CertificateAssets.category = category.folderName;

            Intent previewIntent = new Intent(category.context, PreviewEdit.class);
            previewIntent.putExtra("folderSelected", new StringBuilder("file:///android_asset/CertiCategory/").append(category.folderName).append("/").append((category.certificateNames).get(position)).toString());
            previewIntent.putExtra("selectedCertifiacte", thumbPath);
            category.startActivity(previewIntent);
        }
    }
}

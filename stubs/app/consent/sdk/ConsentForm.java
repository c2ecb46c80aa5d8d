// Stand-in for the ad-consent library's form (app.consent.sdk.ConsentForm). No consent server is
// reachable: a consent request is answered at once, not accepted.
package app.consent.sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class ConsentForm {
    public ConsentForm(Activity activity, String publisherId, String privacyUrl) {
    }

    public void requestConsent(ConsentRequest request) {
        request.listener.onResult(false);
    }

    public static AdRequest createAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }

    public interface ConsentListener {
        void onResult(boolean accepted);
    }
}

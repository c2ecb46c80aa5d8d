// Stand-in for the ad-consent library's request (app.consent.sdk.ConsentRequest): a form and the
// listener that receives its answer.
package app.consent.sdk;

public class ConsentRequest {
    public final ConsentForm form;
    public final ConsentForm.ConsentListener listener;

    public ConsentRequest(ConsentForm form, ConsentForm.ConsentListener listener) {
        this.form = form;
        this.listener = listener;
    }
}

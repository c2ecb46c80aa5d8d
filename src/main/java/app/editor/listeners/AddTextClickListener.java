/*
 * Acts only while the editor's enabled flag is set, and does nothing otherwise. It calls
 * resetMainIcons, sets the text icon to its highlighted drawable and opens AddText, in that order.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.AddText;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class AddTextClickListener implements View.OnClickListener {

    public final CertificateMaker activity;

    public AddTextClickListener(CertificateMaker activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.enabled) {
            activity.resetMainIcons();
            activity.textIcon.setImageResource(R.drawable.text_h);
            activity.startActivity(new Intent(activity.context, AddText.class));
        }
    }
}

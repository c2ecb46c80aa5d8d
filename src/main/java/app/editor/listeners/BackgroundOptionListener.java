package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;
import com.dalbetec.certificatemaker.activitys.SelectBg;

public class BackgroundOptionListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public BackgroundOptionListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View v) {
        // Does nothing unless enabled. The background picker starts for a result under
        // bgRequestCode, so its choice returns to the maker.
        if (maker.enabled) {
            maker.resetMainIcons();
            maker.bgIcon.setImageResource(R.drawable.bg_h);
            maker.startActivityForResult(new Intent(maker.context, SelectBg.class), maker.bgRequestCode);
        }
    }
}

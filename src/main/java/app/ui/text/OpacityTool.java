/*
 * A fragment whose seek bar sets the opacity of the editor's active text, mapping progress 0 to
 * 255 onto an alpha of 0.0 to 1.0. It reaches the text by casting the listener to
 * CertificateMaker, so the listener must be that activity. Its plus and minus icons are sized
 * through ResponsiveLayouter.
 */
package app.ui.text;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.OpacityListener;
import app.text.touch.TextStickerView;
import app.certificate.editor.utils.ResponsiveLayouter;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class OpacityTool extends Fragment {
    public SeekBar opacitySeek;
    public ImageView plusButton, minusButton;
    public OpacityListener opacityListener;
    public ResponsiveLayouter helper;
    public OpacityTool(OpacityListener opacityListener) {
        this.opacityListener = opacityListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.text_opacity_layout, container, false);

        helper=new ResponsiveLayouter(getActivity());
        opacitySeek=view.findViewById(R.id.opacitySeek);
        // The maximum is set before the listener is attached, and it fixes the divisor below at
        // 255, so the alpha never divides by zero.
        opacitySeek.setMax(255);
        opacitySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 128 gives 128/255 = 0.502 and progress 255 gives 1.0.
                // fromUser is ignored, so a setProgress call from code also changes the text.
                float alpha = (float) progress / seekBar.getMax();
                // The listener is the editor, whose active text takes the alpha.
                TextStickerView stickerView = ((CertificateMaker) opacityListener).activeText;
                if (stickerView != null) {
                    // The alpha goes on the sticker view itself rather than on its textView,
                    // unlike the colour and shadow tools.
                    stickerView.setAlpha(alpha);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        plusButton=view.findViewById(R.id.plusIcon);
        minusButton=view.findViewById(R.id.minusIcon);
        // Both icons get identical sizes and margins, scaled by the helper from the 80-pixel
        // values.
        helper.setSizeWithMargins(plusButton, 80, 80, 0, 0, 20, 20, Gravity.CENTER);
        helper.setSizeWithMargins(minusButton, 80, 80, 0, 0, 20, 20, Gravity.CENTER);


        return view;
    }
}

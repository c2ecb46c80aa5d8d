/*
 * A fragment whose seek bar sets a black drop shadow on the editor's active text. The shadow
 * offset grows with progress while the blur radius stays fixed. The bar's maximum is not set here,
 * so it comes from the layout or the SeekBar default. It reaches the text by casting the listener
 * to CertificateMaker, so the listener must be that activity. Its plus and minus icons are sized
 * through ResponsiveLayouter.
 */
package app.ui.text;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.ShadowListener;
import app.text.touch.TextStickerView;
import app.certificate.editor.utils.ResponsiveLayouter;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class ShadowTool extends Fragment {
    public ShadowListener shadowListener;
    public SeekBar shadowSeek;
    public ImageView plusButton, minusButton;
    public ResponsiveLayouter helper;
    public ShadowTool(ShadowListener shadowListener) {
        this.shadowListener = shadowListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.text_shadow_layout, container, false);

        helper=new ResponsiveLayouter(getActivity());
        plusButton=view.findViewById(R.id.plusIcon);
        minusButton=view.findViewById(R.id.minusIcon);
        shadowSeek=view.findViewById(R.id.shadowSeek);
        shadowSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Float division, so the offset moves in fifths: progress 3 gives 0.6 and 12
                // gives 2.4.
                float offset=progress/5f;
                // The listener is the editor, whose active text takes the shadow.
                TextStickerView stickerView = ((CertificateMaker) shadowListener).activeText;
                // With no active text, the bar movement has no effect.
                if (stickerView != null) {
                    // The radius stays 30 at every position, so even progress 0 draws a centred
                    // blurred shadow rather than removing it. The same offset on x and y moves the
                    // shadow diagonally down and right.
                    stickerView.textView.setShadowLayer(30.0F, offset, offset, Color.BLACK);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Both icons get identical sizes and margins from the 80-pixel values.
        helper.setSizeWithMargins(plusButton, 80, 80, 0, 0, 20, 20, Gravity.CENTER);
        helper.setSizeWithMargins(minusButton, 80, 80, 0, 0, 20, 20, Gravity.CENTER);


        return view;
    }
}

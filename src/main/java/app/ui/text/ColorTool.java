/*
 * A fragment for colouring the editor's active text, offering a horizontal strip of preset colours
 * and a button that opens a full colour picker. The preset colours come from the R.array.rainbow
 * resource and go to ColorsAdapter together with the listener. The picker path applies the chosen
 * colour to the active text by casting the listener to CertificateMaker, so the listener must be
 * that activity. The picker button and its margins are sized in proportion to the screen when the
 * view is created.
 */
package app.ui.text;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ColorsAdapter;
import app.colorpicker.AmbilWarnaDialog;
import app.listeners.ColorListener;
import app.text.touch.TextStickerView;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class ColorTool extends Fragment {
    public ColorListener colorListener;
    public RecyclerView colorList;
    public ImageView pickColorButton;
    /**
     * The picker dialog opens on this colour, and no shown code assigns it.
     */
    public int textColor;

    public ColorTool(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment system attaches the returned view itself, so attachToRoot is false.
        View view = inflater.inflate(R.layout.text_color_layout, container, false);

        colorList = view.findViewById(R.id.recycler_view);
        pickColorButton = view.findViewById(R.id.minusIcon);
        pickColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(getActivity(), textColor, false,
                        new AmbilWarnaDialog.OnColorSelectedListener() {
                            @Override
                            public void onOk(AmbilWarnaDialog dialog, int color) {

                                // colorListener is the editor, whose active text takes the colour.
                                TextStickerView stickerView = ((CertificateMaker) colorListener).activeText;
                                // If no text is active, the chosen colour is dropped without any
                                // change.
                                if (stickerView != null) {
                                    stickerView.textView.setTextColor(color);
                                }

                            }

                            // A cancel leaves the text colour as it was.
                            @Override
                            public void onCancel(AmbilWarnaDialog dialog) {

                            }
                        });
                colorPicker.dialog.show();

            }
        });

        // Scale the picker button and its side margins to the screen, based on a 1080x1920 layout
        Context context = getActivity();
        // Multiplying before dividing keeps integer precision. On a 1440x2560 screen the button is
        // 1440*80/1080 = 106 by 2560*80/1920 = 106 pixels, and each side margin is 1440*10/1080 =
        // 13.
        int width = context.getResources().getDisplayMetrics().widthPixels * 80 / 1080;
        int height = context.getResources().getDisplayMetrics().heightPixels * 80 / 1920;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        int left = context.getResources().getDisplayMetrics().widthPixels * 10 / 1080;
        // The top and bottom margins multiply by zero, so they are always 0 whatever the screen
        // size.
        int top = context.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
        int right = context.getResources().getDisplayMetrics().widthPixels * 10 / 1080;
        params.setMargins(left, top, right, context.getResources().getDisplayMetrics().heightPixels * 0 / 1920);
        pickColorButton.setLayoutParams(params);


        colorList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The resource array is read again each time the view is created.
        ColorsAdapter colorsAdapter = new ColorsAdapter(getActivity(), getActivity().getResources().getIntArray(R.array.rainbow), colorListener);
        colorList.setAdapter(colorsAdapter);

        return view;
    }


}

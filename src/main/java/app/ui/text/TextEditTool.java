/*
 * A fragment of six icons that act on the current text sticker: four direction arrows, copy and
 * edit. Each icon is sized through ResponsiveLayouter, and then each gets its own click class,
 * which holds this fragment. At click time the click class calls the matching method on
 * editListener. Because the listener is read at each click, assigning a new editListener after the
 * view is built still redirects every button.
 */
package app.ui.text;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.ToolActionListener;
import app.certificate.editor.utils.ResponsiveLayouter;

import com.dalbetec.certificatemaker.R;

public class TextEditTool extends Fragment {
    /**
     * Must be non-null by the time any icon is clicked, since every click handler calls straight
     * through it.
     */
    public ToolActionListener editListener;
    public ResponsiveLayouter stickerHelper;
    /**
     * Image view for editing purpose.
     */
    public ImageView moveUpIcon, moveLeftIcon, moveRightIcon, moveDownIcon, copyIcon, editIcon;

    public TextEditTool(ToolActionListener listener) {
        this.editListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_adjust_penal, container, false);

        stickerHelper = new ResponsiveLayouter(getActivity());
        moveUpIcon = view.findViewById(R.id.onMoveTop);
        moveLeftIcon = view.findViewById(R.id.onMoveLeft);
        moveRightIcon = view.findViewById(R.id.onMoveRight);
        moveDownIcon = view.findViewById(R.id.onMoveBottom);
        copyIcon = view.findViewById(R.id.copySticker);
        editIcon = view.findViewById(R.id.editText);

        // The four arrows share one 60x60 size with equal margins.
        stickerHelper.setSizeWithMargins(moveUpIcon, 60, 60, 0, 0, 20, 20, Gravity.CENTER);
        stickerHelper.setSizeWithMargins(moveDownIcon, 60, 60, 0, 0, 20, 20, Gravity.CENTER);
        stickerHelper.setSizeWithMargins(moveRightIcon, 60, 60, 0, 0, 20, 20, Gravity.CENTER);
        stickerHelper.setSizeWithMargins(moveLeftIcon, 60, 60, 0, 0, 20, 20, Gravity.CENTER);
        // The edit and copy icons are larger at 112x80, and their margin arguments are mirrored
        // (40,20 against 20,40).
        stickerHelper.setSizeWithMargins(editIcon, 112, 80, 0, 0, 40, 20, Gravity.CENTER);
        stickerHelper.setSizeWithMargins(copyIcon, 112, 80, 0, 0, 20, 40, Gravity.CENTER);

        // Listeners are attached only after sizing. Each handler keeps this fragment so it can
        // reach editListener.
        moveUpIcon.setOnClickListener(new OnMoveTopClick(this));

        moveLeftIcon.setOnClickListener(new OnMoveLeftClick(this));

        moveRightIcon.setOnClickListener(new OnMoveRightClick(this));

        moveDownIcon.setOnClickListener(new OnMoveBottomClick(this));

        copyIcon.setOnClickListener(new OnCopyClick(this));

        editIcon.setOnClickListener(new OnEditTextClick(this));


        return view;
    }

}

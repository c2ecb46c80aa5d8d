/*
 * A fragment that shows a horizontal list of the font files found in the app's "fonts_for_frag"
 * asset folder. The names are listed, stored in fontNames and handed with fontListener to
 * FontsAdapter. If listing fails, the exception is swallowed and the list is shown empty, not as
 * an error.
 */
package app.ui.text;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FontsAdapter;
import app.listeners.FontChangeListener;

import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

public class FontTool extends Fragment {
    public FontChangeListener fontListener;
    public RecyclerView fontList;
    public ArrayList<String> fontNames;

    public FontTool(FontChangeListener fontListener) {
        this.fontListener = fontListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_font_layout, container, false);

        fontList = view.findViewById(R.id.recycler_view);

        Context context = getActivity();
        ArrayList<String> arrayList = new ArrayList<>();

        try {
            // AssetManager.list gives bare entry names within the folder, not full paths, and
            // throws IOException if the folder cannot be read.
            String[] fonts = context.getAssets().list("fonts_for_frag");
            if (fonts.length > 0) {
                for (String font : fonts) {
                    arrayList.add(font);
                }
            }
        } catch (Exception ignored) {
        }

        // Each view creation replaces fontNames with a freshly built list.
        fontNames = arrayList;
        fontList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        FontsAdapter fontAdapter = new FontsAdapter(getActivity(), fontNames, fontListener);
        fontList.setAdapter(fontAdapter);

        return view;
    }
}

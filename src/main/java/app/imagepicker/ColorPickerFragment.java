/*
 * Shows the colors from the rainbow array resource in a grid through ColorAdapter. Tapping a color
 * returns it to the hosting activity with RESULT_OK and finishes that activity.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.adapters.ColorAdapter;

import com.dalbetec.certificatemaker.R;

public class ColorPickerFragment extends Fragment {

    public GridView colorGrid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_color, container, false);

        colorGrid = view.findViewById(R.id.colorGrid);
        colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This is the same array given to the adapter below, so the grid position indexes
                // straight into it.
                int[] colors = getActivity().getResources().getIntArray(R.array.rainbow);
                Intent intent = new Intent();
                intent.putExtra("JC", colors[position]);
                // The "key" extra tells the receiver that this result is a color.
                intent.putExtra("key","color");
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
        colorGrid.setAdapter(new ColorAdapter(getActivity(),getActivity().getResources().getIntArray(R.array.rainbow)));
        return view;
    }
}

/*
 * Lists the file names in the app's assets "templates" folder on a background task and shows them
 * in a grid through TemplateAssetAdapter, or shows an empty view if the list is empty. A tap
 * builds an android_asset path for the chosen name and returns it to the activity with RESULT_OK,
 * then finishes it. templateNames is written on the background thread and read afterwards on the
 * main thread.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.adapters.TemplateAssetAdapter;

import app.core.ui.util.AssetPaths;

import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

public class TemplateFragment extends Fragment {

    public GridView templateGrid;
    public TextView emptyView;
    public ArrayList<String> templateNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template, container, false);
        templateGrid = view.findViewById(R.id.templateGrid);
        emptyView = view.findViewById(R.id.emptyLogo);
        templateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StringBuilder path = AssetPaths.assetPathBuilder("file:///android_asset/templates/");
                // Names come from the same list the adapter shows, so the position selects the
                // tapped template.
                path.append(templateNames.get(position));
                Intent intent = new Intent();
                intent.putExtra((String) null, path.toString());
                // The "key" extra marks the result as a template, and the path itself goes under a
                // null extra name.
                intent.putExtra("key","template");
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
        new LoadTemplatesTask().execute();
        return view;
    }


    public class LoadTemplatesTask extends AsyncTask<Void,Void,Void> {

        @Override public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            templateNames = getFileNames(getActivity());
            return null;
        }
        @Override
        public void onPostExecute(Void c) {
            super.onPostExecute(c);
            // An empty list leaves the grid without an adapter and shows only the empty view.
            if (templateNames.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                TemplateAssetAdapter adapter = new TemplateAssetAdapter(getActivity(), templateNames);
                templateGrid.setAdapter(adapter);
            }
        }

        private ArrayList<String> getFileNames(Context context) {
            ArrayList<String> fileNamesList = new ArrayList<>();
            try {
                // AssetManager.list returns the entry names directly under "templates", not full
                // paths.
                String[] files = context.getAssets().list("templates");
                if (files.length > 0){
                    for (String file: files) fileNamesList.add(file);
                }
            } catch (Exception ex) { }
            return fileNamesList;
        }
    }
}

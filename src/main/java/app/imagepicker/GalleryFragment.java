/*
 * Lists image file paths from MediaStore external images on a background task and then shows them
 * in a grid through TemplateThumbAdapter, or shows an empty view if none are found. imagePaths is
 * filled on the background thread and read on the main thread in onPostExecute and the click
 * handler. A tap returns the chosen path to the activity with RESULT_OK and finishes it.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.adapters.TemplateThumbAdapter;

import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

public class GalleryFragment extends Fragment {

    public ArrayList<String> imagePaths;
    public GridView galleryGrid;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        galleryGrid = view.findViewById(R.id.galleryGrid);
        emptyView = view.findViewById(R.id.emptyLogo);
        new LoadImagesTask().execute();
        galleryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The path is stored under a null extra name, and the "key" extra marks the result
                // as coming from the gallery.
                intent.putExtra((String) null, imagePaths.get(position));
                intent.putExtra("key","fromGallery");
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
        return view;
    }

    public class LoadImagesTask extends AsyncTask<Void,Void,Void> {

        @Override public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Runs off the main thread because the MediaStore query can be slow on large
            // libraries.
            imagePaths = getAllShownImagesPath(getActivity());
            return null;
        }

        @Override
        public void onPostExecute(Void c) {
            super.onPostExecute(c);
            // With no images, the grid gets no adapter and only the empty view is shown.
            if (imagePaths.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                TemplateThumbAdapter adapter = new TemplateThumbAdapter(getActivity(), imagePaths);
                galleryGrid.setAdapter(adapter);
            }
        }

        private ArrayList<String> getAllShownImagesPath(Activity activity) {
            Uri uri;
            Cursor cursor;
            int column_index_data, column_index_folder_name;
            ArrayList<String> listOfAllImages = new ArrayList<String>();
            String absolutePathOfImage = null;
            String projection[] = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Passes no selection and no sort order, so every external image row comes back in the
            // provider's default order.
            cursor = activity.getContentResolver().query(uri, projection, null,null, null);
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent,
                // and the finally block still closes the cursor.
                column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                while (cursor.moveToNext()) {
                    absolutePathOfImage = cursor.getString(column_index_data);
                    // Only the DATA column, the file path, is collected, one entry per row.
                    listOfAllImages.add(absolutePathOfImage);
                }
            } finally {
                cursor.close();
            }
            return listOfAllImages;
        }

    }
}

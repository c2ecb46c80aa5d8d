/*
 * Copy-button handler that calls copy() on the fragment's editListener, read at click time.
 */
package app.ui.text;

import android.view.View;

public class OnCopyClick implements View.OnClickListener {
    public final TextEditTool fragment;

    public OnCopyClick(TextEditTool fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.editListener.copy();
    }
}

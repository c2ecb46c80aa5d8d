/*
 * Edit-button handler that calls editText() on the fragment's editListener, looked up at each
 * click.
 */
package app.ui.text;

import android.view.View;

public class OnEditTextClick implements View.OnClickListener {
    public final TextEditTool fragment;

    public OnEditTextClick(TextEditTool fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.editListener.editText();
    }
}

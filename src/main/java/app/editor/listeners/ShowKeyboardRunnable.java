/*
 * Runnable that asks the input method service to show the soft keyboard for one EditText.
 */
package app.editor.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalbetec.certificatemaker.activitys.AddText;

public class ShowKeyboardRunnable implements Runnable {
    public final AddText addTextActivity;
    public final Context context;
    public final EditText editText;

    public ShowKeyboardRunnable(AddText addTextActivity, Context context, EditText editText) {
        this.addTextActivity = addTextActivity;
        this.context = context;
        this.editText = editText;
    }

    @Override
    public void run() {
        // The context must supply INPUT_METHOD_SERVICE; the result is cast and used without a null
        // check.
        InputMethodManager keyboard = (InputMethodManager)
                this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard without the implicit or forced options.
        keyboard.showSoftInput(this.editText, 0);
    }
}

/*
 * Lets the user type one piece of text and passes it back through static fields of
 * CertificateAssets. On creation the input takes focus, a keyboard runnable is posted, and text
 * from the "edtiText" extra is prefilled with the cursor at its end. A hint view is visible only
 * while the input is empty; this is checked once after the prefill and again after every edit.
 * Done copies non-empty text into the shared fields and closes; empty text closes without touching
 * them.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.editor.listeners.ShowKeyboardRunnable;

import app.certificate.state.CertificateAssets;

import com.dalbetec.certificatemaker.R;

public class AddText extends Activity {

    public EditText inputText;
    public RelativeLayout canvasLayout;
    public TextView hintView;
    /**
     * This is null when the activity starts without extras. Then no prefill happens and the hint
     * keeps the visibility set in the layout.
     */
    public Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_add_text);
        canvasLayout = (RelativeLayout) findViewById(R.id.canvasLayout);
        inputText = (EditText) findViewById(R.id.inputText);
        hintView = (TextView) findViewById(R.id.hintTextView);

        inputText.requestFocus();
        // The runnable runs 200 ms later from the input's message queue, after focus was requested
        // above.
        inputText.postDelayed(new ShowKeyboardRunnable(AddText.this, AddText.this, inputText), 200);
        extras = getIntent().getExtras();
        if (extras != null) {
            inputText.setText(extras.getString("edtiText"));
            // Puts the cursor after the prefilled text. A missing "edtiText" value leaves the
            // field empty with length 0.
            inputText.setSelection(inputText.getText().length());
            if (inputText.getText().toString().equals("")) {
                hintView.setVisibility(View.VISIBLE);
            }else{
                hintView.setVisibility(View.GONE);
            }
        }

        // Only afterTextChanged does anything; the other two callbacks are required by the
        // interface and left empty.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s; both hold the same text once the edit is applied.
                if (inputText.getText().toString().equals("")) {
                    hintView.setVisibility(View.VISIBLE);
                }else{
                    hintView.setVisibility(View.GONE);
                }
            }
        });

        // Sizes are scaled from a 1080x1920 reference layout.
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1020 / 1080, getResources().getDisplayMetrics().heightPixels * 1020 / 1920);
        // On 1080x1920 the canvas is 1020x1020 with a 50 px top margin. On 720x1280 it becomes
        // 680x680 with a 33 px margin. It stays square only when width/1080 equals height/1920.
        textViewParams.setMargins(getResources().getDisplayMetrics().widthPixels * 0 / 1080, getResources().getDisplayMetrics().heightPixels * 50 / 1920, getResources().getDisplayMetrics().widthPixels * 0 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920);
        textViewParams.gravity = Gravity.CENTER;
        canvasLayout.setLayoutParams(textViewParams);
    }


    /**
     * Empty input leaves both shared fields as they were.
     */
    public void onClickDone(View view) {
        if (!inputText.getText().toString().equals("")) {
            CertificateAssets.newText = inputText.getText().toString();
            // The same text is stored in both newText and currentText.
            CertificateAssets.currentText = inputText.getText().toString();
        }

        // The activity closes whether or not text was stored.
        finish();
    }


}

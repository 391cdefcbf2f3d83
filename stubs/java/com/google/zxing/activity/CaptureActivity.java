// Stand-in for the QR scanner screen com.google.zxing.activity.CaptureActivity of the "zxing lib" module,
// which no registry serves. A camera can't be had here: the screen has a text field and a button that
// returns the typed text as the scan result (result code 161, extra "qr_scan_result").
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    private static final int RESULT_CODE_QR_SCAN = 161;
    private static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("QR code text");
        layout.addView(input);
        Button done = new Button(this);
        done.setText("OK");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra(INTENT_EXTRA_KEY_QR_SCAN, input.getText().toString());
                setResult(RESULT_CODE_QR_SCAN, data);
                finish();
            }
        });
        layout.addView(done);
        setContentView(layout);
    }
}

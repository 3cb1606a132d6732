/*
 * Builds the whole screen in code, with no layout resource: a vertical LinearLayout holding a tip,
 * a text box at least three lines tall and a full-width confirm button, with spacing in dp. Only
 * the confirm button ends the screen with a result, and it does so only when the trimmed text is
 * not empty.
 */
package com.syrozo.coe.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Scan screen started for a result. This build has no camera scanner, so the user types or pastes
 * the code's text. Confirming returns RESULT_OK with the text in the "barCode" extra; backing
 * out returns RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity {
    /**
     * The caller reads the entered text from the result Intent under this key.
     */
    public static final String EXTRA_BAR_CODE = "barCode";

    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        int pad = dp(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView tvTip = new TextView(this);
        tvTip.setText("请输入或粘贴二维码内容");
        tvTip.setTextSize(16);
        root.addView(tvTip);

        etCode = new EditText(this);
        etCode.setMinLines(3);
        // Top-start gravity keeps the text at the upper left of the tall box instead of centred
        // vertically.
        etCode.setGravity(Gravity.TOP | Gravity.START);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        root.addView(etCode, lp);

        Button btnConfirm = new Button(this);
        btnConfirm.setText("确定");
        LinearLayout.LayoutParams lpButton = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpButton.topMargin = dp(16);
        root.addView(btnConfirm, lpButton);
        btnConfirm.setOnClickListener(v -> confirm());

        setContentView(root);
    }

    private void confirm() {
        // Trimming makes whitespace-only input count as empty, and "  abc \n" is returned as
        // "abc".
        String code = etCode.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_BAR_CODE, code);
        // The result must be set before finish so the caller receives it.
        setResult(RESULT_OK, data);
        finish();
    }

    private int dp(int value) {
        // The cast truncates the pixel value, so 12 dp at density 1.33 gives 15.96 and then 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

/*
 * Stand-in for the camera barcode scanner screen (a device: no camera here). It takes the code as a
 * hardware scanner or the user types it, and hands it back like the camera screen does: as the
 * "barCode" extra of RESULT_OK for the caller's request (22), or to a scan screen's onScanResult.
 */
package zxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;

public class CaptureActivity extends BaseActivity {

    private EditText codeInput;

    /** Takes the screens' "restart scanning" messages: the input is cleared for the next code. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (codeInput != null) {
                codeInput.setText("");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initAccount() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        codeInput = findViewById(R.id.et_scan_code);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeInput.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("barCode", code);
                    onScanResult(code, bundle);
                }
            }
        });
        initViews(getIntent().getExtras());
    }

    /** Called once the screen is built, with the extras it was started with. */
    protected void initViews(Bundle savedInstanceState) {
    }

    /** Hands a scanned code back to the screen that asked for it. */
    protected void onScanResult(String result, Bundle bundle) {
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    /** Ends scanning and closes the screen. */
    protected void finishScanning() {
        finish();
    }

    /** Returns the handler that scan screens send their restart messages to. */
    public Handler getHandler() {
        return handler;
    }
}

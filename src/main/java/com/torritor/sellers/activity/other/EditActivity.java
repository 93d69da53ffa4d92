/*
 * Edits one text value and returns it to the caller through setResult. initData reads the "type"
 * extra and picks a hint provider, which supplies the title and the input hint. It then preloads
 * the "data" extra, puts the cursor at its end, and opens the keyboard. When "from" is "order", an
 * extra checkbox row is shown and its state is read. back() collects the trimmed text, the
 * properties id when it is nonzero, and the checkbox as "1" or "0". It then sets RESULT_OK and
 * finishes.
 */
package com.torritor.sellers.activity.other;

import com.torritor.sellers.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.base.BaseActivity;

import app.hint.ShippingAddressHint;
import app.hint.NotesHint;
import app.hint.HintWrapper;
import app.hint.FixedHint;

import app.lang.DataQueries;

import com.jaeger.library.StatusBarUtil;

import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class EditActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title_tv;
    @BindView(R.id.tv_ok)
    TextView OK_tv;
    @BindView(R.id.tv_clear)
    TextView clear_tv;
    @BindView(R.id.et_edit)
    EditText edit_et;
    @BindView(R.id.ll_auto_out)
    LinearLayout ll_auto_out;
    @BindView(R.id.cb_auto_out)
    CheckBox cb_auto_out;
    @BindView(R.id.tv_auto_out)
    TextView tv_auto_out;
    /**
     * Assigned in initData from the "type" extra. The three handled types are "address",
     * "comments" and "moreline".
     */
    private HintWrapper provider;
    /**
     * Decides both whether the auto-out row is shown and whether back() sends its flag.
     */
    private String from;
    /**
     * Stays 0 unless the type is "moreline". back() treats 0 as "nothing to send back".
     */
    private long propertiesId = 0;


    @Override
    protected void initText() {
        // The OK text is hidden here, so back() is reached through the back area, which the
        // binding also wires to back().
        OK_tv.setVisibility(View.GONE);
        clear_tv.setText(DataQueries.getLangText("Clear"));
        clear_tv.setTextColor(context.getResources().getColor(R.color.white_text));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String text = intent.getStringExtra("data");
        from = intent.getStringExtra("from");
        if ("address".equals(type)) {
            provider = new HintWrapper(new ShippingAddressHint());
        } else if ("comments".equals(type)) {
            provider = new HintWrapper(new NotesHint());
        } else if ("moreline".equals(type)) {
            String title = getIntent().getStringExtra("title");
            // Only the "moreline" type reads a title and a properties id. The title becomes the
            // fixed hint text.
            propertiesId = getIntent().getLongExtra("properties_id", 0);
            provider = new HintWrapper(new FixedHint(title));
        }
        title_tv.setText(provider.getTitle());
        edit_et.setHint(provider.getHint());
        // Turns a missing extra into "" so setText and length() work. For example, no data leaves
        // the cursor at 0, and "abc" puts it at 3.
        text = StringUtils.nullToEmpty(text);
        edit_et.setText(text);
        edit_et.setSelection(text.length());
        // Shows the keyboard 200 ms later through the view's message queue instead of during
        // setup.
        edit_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.showKeyboard(context, edit_et);
            }
        }, 200);

        if ("order".equals(from)) {
            ll_auto_out.setVisibility(View.VISIBLE);
            // Only the exact string "1" checks the box. A missing extra or "0" leaves it
            // unchecked.
            boolean isChecked = "1".equals(intent.getStringExtra("is_next_auto_bring"));
            ViewHelper.setCheckBox(cb_auto_out, isChecked);
        } else {
            ll_auto_out.setVisibility(View.GONE);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initWindow(Bundle savedInstanceState) {
        tv_auto_out.setText(DataQueries.getLangText("bring_out_next_time"));
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main),0);
        // Stretch the decor view to the root view's height
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getWindow().getDecorView().getLayoutParams();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) getWindow().getDecorView().getRootView().getLayoutParams();
        // The resize is skipped when either view has no layout params.
        if (params != null && params2 != null) {
            params.height = params2.height;
            getWindow().getDecorView().setLayoutParams(params);
        }
    }


    @OnClick
    void back() {
        Intent intent = new Intent();
        // The text is trimmed, so "  note " comes back as "note".
        intent.putExtra("data", edit_et.getText().toString().trim());
        // The properties id is sent back only when it was received, so the caller can tell which
        // property was edited.
        if (propertiesId != 0) {
            intent.putExtra("properties_id",propertiesId);
        }
        if ("order".equals(from)) {
            // Sent in the same "1"/"0" string form that initData reads, and only for the order
            // flow.
            intent.putExtra("is_next_auto_bring", cb_auto_out.isChecked() ? "1" : "0");
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick
    void clear() {
        // Only empties the field. Nothing is returned until back() runs.
        edit_et.setText("");
    }

    @OnClick
    void autoOut() {
        // Called when the whole row is tapped, so tapping the label also toggles the box.
        cb_auto_out.setChecked(!cb_auto_out.isChecked());
    }

}

/*
 * Bottom-anchored dialog for editing a note: it opens with the given text, the cursor at its end
 * and the keyboard raised, and hands the edited text to a SubmitListener on confirm. The
 * constructors choose extra state, either a custom title and hint, or a type and auto-out value
 * that reveal a checkbox row for type "pattern". The close button, confirm and a touch outside the
 * window all finish in dismissDialog, which clears focus, hides the keyboard, unbinds views and
 * cancels.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torritor.sellers.R;

import app.lang.DataQueries;
import util.StringUtils;
import app.util.ViewHelper;

public class ProductionCommentDialog extends Dialog {
    @BindView(R.id.rl_title_card)
    RelativeLayout rl_title_card;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.OK_tv)
    TextView OK_tv;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.edit_et)
    EditText edit_et;
    @BindView(R.id.ll_auto_out)
    LinearLayout ll_auto_out;
    @BindView(R.id.cb_auto_out)
    CheckBox cb_auto_out;
    @BindView(R.id.tv_auto_out_tag)
    TextView tv_auto_out_tag;

    /**
     * Empty defaults mean no custom title and no auto-out row unless a constructor sets them.
     */
    private String type = "";
    private String autoOutValue = "";
    private String title = "";
    private String hint = "";
    private Context context;
    private String content;
    private SubmitListener submitListener;
    private Unbinder unbinder;

    public ProductionCommentDialog(@NonNull Context context, String content) {
        super(context, R.style.CustomAlertDialog);
        this.context = context;
        this.content = StringUtils.nonNull(content);
    }

    public ProductionCommentDialog(@NonNull Context context, String content, String type, String autoOutValue, String autoOutDesc) {
        super(context, R.style.CustomAlertDialog);
        this.context = context;
        this.content = StringUtils.nonNull(content);
        this.type = type;
        this.autoOutValue = autoOutValue;
    }

    public ProductionCommentDialog(@NonNull Context context, String content, String title, String hint) {
        super(context, R.style.CustomAlertDialog);
        this.context = context;
        this.content = StringUtils.nonNull(content);
        this.title = StringUtils.nonNull(title);
        this.hint = StringUtils.nonNull(hint);
    }

    private void initViews(){
        // Repeats the constructor's null guard so setSelection gets a valid length, e.g. content
        // "abc" puts the cursor at 3.
        content = StringUtils.nonNull(content);
        title_tv.setText(DataQueries.getLangText("notice"));
        edit_et.setHint(DataQueries.getLangText("Please enter notes") + "...");
        edit_et.setText(content);
        edit_et.setSelection(content.length());
        ViewHelper.setEditFocus(edit_et);
        // Focus is requested now and again 100 ms later, when the keyboard is also shown; the
        // delayed call runs after show has put the window up.
        edit_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setEditFocus(edit_et);
                ViewHelper.showKeyboard(context, edit_et);
            }
        }, 100);
        // A non-empty title replaces the localized title and the default hint together; if that
        // constructor got a null hint, the hint becomes empty.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            edit_et.setHint(hint);
        }
        // Only the exact type "pattern" shows the auto-out row; the box starts checked only when
        // autoOutValue is "1", so null or "0" leave it unchecked. The title card background
        // changes with the row.
        if ("pattern".equals(type)) {
            ll_auto_out.setVisibility(View.VISIBLE);
            ViewHelper.setCheckBox(cb_auto_out, "1".equals(autoOutValue));
            ViewHelper.setBackgroundDrawable(rl_title_card, R.drawable.prod_auto_out_bottom_bg);
        } else {
            ll_auto_out.setVisibility(View.GONE);
            ViewHelper.setBackgroundDrawable(rl_title_card, R.drawable.prod_auto_out_all_bg);
        }
    }

    /**
     * Coordinates are relative to the decor view; with slop 16 and width 1080, x = 1100 counts as
     * outside and x = 1090 does not.
     */
    private boolean isOutsideTouch(Context context, MotionEvent event){
        //判断是否点击能够消失
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth()+slop))
                || (y > (decorView.getHeight()+slop));
    }
    @OnClick(R.id.tv_cancle)
    void onClose(){
        dismissDialog();
    }
    /**
     * Must run at most once: after unbind, edit_et is null and the binder throws on a second
     * unbind.
     */
    public void dismissDialog(){
        edit_et.clearFocus();
        ViewHelper.hideKeyboard(context, edit_et);
        unbinder.unbind();
        this.cancel();
    }

    protected void setButtonLabels(){
        OK_tv.setText(DataQueries.getLangText("Confirm"));
        tv_cancle.setText(DataQueries.getLangText("close"));
        tv_auto_out_tag.setText(DataQueries.getLangText("bring_in_production_order"));
    }

    @OnClick({R.id.OK_tv})
    void submit(){
        if (this.submitListener!=null){
            this.submitListener.onSubmit(edit_et.getText().toString());
        }
        dismissDialog();
    }

    @OnClick(R.id.ll_auto_out)
    void autoOut(){
        cb_auto_out.setChecked(!cb_auto_out.isChecked());
    }

    public ProductionCommentDialog setSubmitListener(SubmitListener listener){
        this.submitListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_production_comment);
        // Binding must follow setContentView; initViews and setButtonLabels both need the bound
        // views.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        initViews();
        setButtonLabels();
    }

    @Override
    public void show() {
        // Layout is set after super.show so it applies to the created window: full width, content
        // height, bottom gravity and no decor padding.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The dialog receives touches that no view consumed; one beyond the window closes it
        // before the default handling runs.
        if (isOutsideTouch(getContext(), event)){
            dismissDialog();
        }
        return super.onTouchEvent(event);
    }

    public interface SubmitListener{
        void onSubmit(String submitStr);
    }
}

/*
 * Bottom-anchored dialog for editing a note prefilled with the constructor's text. onCreate binds
 * the views with ButterKnife, then populate fills them and raises the keyboard, and show pins the
 * window full-width to the screen bottom. Confirm passes the edited text to the listener before
 * closing, while Cancel or a touch outside only close.
 */
package com.torritor.sellers.widget;

import com.torritor.sellers.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.lang.DataQueries;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import util.StringUtils;
import app.util.ViewHelper;

/**
 * 底部备注弹窗
 */
public class BtmCommentDialog extends Dialog {

    private OnSubmitListener listener;

    @BindView(R.id.title_tv)
    TextView tv_title;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.et_btm_comment_text)
    EditText et_text;
    private Unbinder unbinder;
    /**
     * Defaults are looked up through DataQueries when the dialog is constructed; setTitle and
     * setHint replace them only if called before onCreate runs populate, which reads them once.
     */
    private String title = DataQueries.getLangText("notice");
    ;//标题
    private String hint = DataQueries.getLangText("Please enter notes") + "...";//提示
    private String text;//内容

    private Context context;

    public BtmCommentDialog(@NonNull Context context, String text) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.text = text;
    }

    private void setButtonLabels() {
        tv_title_left.setText(DataQueries.getLangText("Cancel"));
        tv_title_right.setText(DataQueries.getLangText("Confirm"));
    }

    private void populate() {
        text = StringUtils.nullToEmpty(text);
        tv_title.setText(title);
        et_text.setHint(hint);
        et_text.setText(text);
        // Places the caret after the last character, e.g. a 5-character note leaves it at index 5.
        et_text.setSelection(text.length());
        ViewHelper.setEditFocus(et_text);
        // The keyboard is requested 100 ms later through the EditText's queue rather than directly
        // inside onCreate.
        et_text.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.showKeyboard(context, et_text);
            }
        }, 100);
    }


    @OnClick(R.id.tv_title_left)
    void dismis() {
        close();
    }

    @OnClick(R.id.tv_title_right)
    void submit() {
        // With no listener set, Confirm just closes and the typed text is dropped.
        if (listener != null) {
            listener.onSubmit(et_text.getText().toString());
        }

        close();
    }

    //设置标题
    public BtmCommentDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    //设置提示
    public BtmCommentDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }


    public BtmCommentDialog setListener(OnSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_btm_comment);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);

        populate();
        setButtonLabels();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutside(getContext(), event)) close();
        return super.onTouchEvent(event);
    }

    private boolean isTouchOutside(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        // Event coordinates are relative to the window, so a point counts as outside only beyond
        // the decor bounds plus the touch slop; with slop 12 and width 1080, x = 1092 stays inside
        // and x = 1093 is outside.
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() so the window already exists; zero decor
        // padding lets the content reach both screen edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }


    public void close() {
        // The keyboard is hidden before unbind because unbind sets et_text to null; unbind throws
        // if run twice, so close may run at most once per dialog instance, and only after
        // onCreate.
        ViewHelper.hideKeyboard(context, et_text);
        unbinder.unbind();
        cancel();
    }


    public interface OnSubmitListener {
        void onSubmit(String text);
    }
}

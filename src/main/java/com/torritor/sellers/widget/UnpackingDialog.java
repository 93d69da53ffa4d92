/*
 * Splits a sale item's capability into an amount the user types and the remaining amount, and
 * hands both strings to a listener the caller supplies. The binding class fills the view fields
 * and routes edits of et_num to changeNum, which refreshes tv_rest_num. It also routes taps on the
 * confirm text to sure, which checks both values against the capability. initViews builds the
 * localized labels, and show requests focus and the keyboard and widens the window; setListener
 * must be called first, or confirm taps do nothing.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.lang.DataQueries;
import app.mvp.BaseDialog;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;

import app.util.DecimalMath;
import app.util.ValueParser;
import util.ToastUtils;
import app.util.ViewHelper;

public class UnpackingDialog extends BaseDialog {
    @BindView(R.id.tv_num_tag)
    TextView tv_num_tag;
    @BindView(R.id.tv_dialog_sure)
    TextView tv_dialog_sure;
    @BindView(R.id.et_num)
    EditText et_num;                //盒款规格
    @BindView(R.id.tv_rest_num)
    TextView tv_rest_num;           //剩余规格
    @BindView(R.id.tv_dialog_add_color_name_tag)
    TextView tv_dialog_add_color_name_tag;  //拆解尺寸盒
    /**
     * Receives the confirmed split; while it is null, sure ignores taps and the dialog stays open.
     */
    private ConfirmListener listener;
    /**
     * Supplies the capability that the label, the remainder and the validation are all measured
     * against.
     */
    private SaleDetail saleDetail;

    public UnpackingDialog(@NonNull Context context, SaleDetail saleDetail) {
        super(context);
        this.saleDetail = saleDetail;
    }

    /**
     * 绑定文字
     */
    private void bindTexts() {
        tv_dialog_add_color_name_tag.setText(DataQueries.getLangText("disassemble_specifications"));//拆解尺寸盒
        tv_dialog_sure.setText(DataQueries.getLangText("Confirm"));//确定
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_unpacking;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(true);
        // The XX placeholder in the localized template is replaced by the capability, and the span
        // below colours the first place where that number's text occurs in the result.
        String numTag = DataQueries.getLangText("specification_xx_sold_separately")
                .replace("XX", saleDetail.getCapability() + "");//规格xx单独售卖
        SpannableString spannableString = new SpannableString(numTag);
        int start = spannableString.toString().indexOf(saleDetail.getCapability() + "");
        int end = start + ((saleDetail.getCapability() + "").length());
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_main));
        spannableString.setSpan(span, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_num_tag.setText(spannableString);
        bindTexts();
    }

    @OnTextChanged(R.id.et_num)
    void changeNum(Editable ed) {
        String num = ed.toString().trim();
        // Runs after every edit, including clearing the field, so the remainder label always
        // follows the current entry; both values are passed as strings.
        tv_rest_num.setText(DecimalMath.subtract(saleDetail.getCapability() + "", num));
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Focus and the keyboard are requested 100 ms after showing, posted on one of this
        // dialog's views, so the request runs once the window is on screen.
        tv_num_tag.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_num.setFocusable(true);
                et_num.setFocusableInTouchMode(true);
                et_num.requestFocus();
                ViewHelper.showKeyboard(mContext, et_num);
            }
        }, 100);

        // The window attributes are changed after super.show, when the window exists.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Together with the zero decor padding, MATCH_PARENT stretches the dialog to the full
        // screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    @OnClick(R.id.tv_dialog_sure)
    void sure() {
        if (listener != null) {
            String num = et_num.getText().toString().trim();
            String rest = tv_rest_num.getText().toString().trim();

            // Both the entered and the remaining values must be strictly below the capability;
            // with a capability of 12, an entry of 12 fails here and only shows a toast.
            if (!TextUtils.isEmpty(num)) {
                if (ValueParser.toInt(num) < saleDetail.getCapability() && ValueParser.toInt(rest) < saleDetail.getCapability()) {      //盒款规格不能大于原规格
                    listener.onConfirm(num, rest);
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("the_size_box_cannot_be_greater_than_the_original_s"));//拆解规格或剩余规格不能大于原规格
                    return;
                }
            } else {
                ToastUtils.showToast(DataQueries.getLangText("please_enter_unpacking_specifications"));//请输入拆解规格
                return;
            }
            // Reached only after onConfirm, because both failure branches return early and leave
            // the dialog open for correction.
            dismiss();
        }
    }

    /**
     * Gets the entered amount and the remaining amount as the trimmed strings shown in the dialog.
     */
    public interface ConfirmListener {
        void onConfirm(String num, String rest);
    }
}

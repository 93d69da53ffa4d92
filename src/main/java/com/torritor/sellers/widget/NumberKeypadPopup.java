/*
 * Shows a numeric keypad in a popup that edits the number in a caller's TextView, and reports the
 * result to listeners when the popup is dismissed. setupViews inflates one of four layouts, sizes
 * the popup from the screen width and wires the keys according to mode, reverse, the custom
 * quantity format setting and disableButtons. Every key handler works on the shared currentText
 * and edited fields. A digit press is refused if the result would exceed maxStock (except for
 * stock_out), fall below -99999 or exceed maxLength. Dismissal turns negative-zero texts into 0
 * and, for stock_out, clamps the string result to maxStock.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torritor.sellers.R;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.SoundPlayer;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

public class NumberKeypadPopup extends PopupWindow {
    private TextView display;  //正在编辑的数字输入框
    private int popupWidth;  //键盘宽度
    private int popupHeight;  //键盘高度

    /**
     * Reset to "0" by every setupViews call. Clear-all sets it to an empty string and the negative
     * key sets it to "-". A digit replaces a lone "0" instead of being appended to it.
     */
    private String currentText;  //当前编辑的数字输入框中的文字
    private View contentView;  //键盘视图
    private LayoutInflater inflater;

    private Context context;
    private OnNumChangeListener numChangeListener;
    private OnNumStringListener numStringListener;

    ImageView imgBackspace;
    private ImageView imgA, imgB, imgC;
    private Button keyDigit1, keyDigit2, keyDigit3, keyDigit4, keyDigit5, keyDigit6, keyDigit7, keyDigit8, keyDigit9, keyClear, keyDone, keyClearAll, keyNegative;  //数字键 1-9, 关闭键, 小数点键, 全部清空键, 负号键
    /**
     * Passed as it is to StringUtils.isWithinLength on every digit press; setLength replaces it.
     */
    private String maxLength = "10";  //可输入的数字最大长度
    private boolean reverse;
    /**
     * Every key except close sets this flag. dismiss reports to listeners only when it is true, so
     * opening and closing the keypad without pressing a key leaves the caller's value untouched.
     */
    private boolean edited;  //数字有没有被编辑
    /**
     * When true, setupViews removes the dot and negative handlers after wiring them, so those keys
     * do nothing even when visible.
     */
    private boolean disableButtons = false;
    private double maxStock;
    private String mode;
    private String businessType;

    /**
     * 有一个用于显示的TextView
     *
     * @param mContext
     * @param popupDisplay
     */
    public NumberKeypadPopup(Context mContext, TextView popupDisplay, double maxStock, boolean reverse, String mode) {
        super(mContext);
        context = mContext;
        inflater = LayoutInflater.from(mContext);
        this.display = popupDisplay;
        this.maxStock = maxStock;
        this.reverse = reverse;
        this.mode = mode;
        setupViews(false, false);
    }

    /**
     * 有一个用于显示的TextView
     *
     * @param mContext
     * @param popupDisplay
     */
    public NumberKeypadPopup(Context mContext, TextView popupDisplay, double maxStock, boolean reverse, String mode, String businessType) {
        super(mContext);
        context = mContext;
        inflater = LayoutInflater.from(mContext);
        this.display = popupDisplay;
        this.maxStock = maxStock;
        this.reverse = reverse;
        this.mode = mode;
        this.businessType = businessType;
        setupViews(false, false);
    }

    /**
     * 改变界面显示
     *
     * @param isT
     */
    public void setReverse(boolean isT, boolean isD) {
        setupViews(isT, isD);
    }

    /**
     * Only this constructor sets disableButtons.
     */
    public NumberKeypadPopup(Context context, TextView display, double maxStock, boolean reverse, boolean disableButtons, String mode, String businessType) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.display = display;
        this.maxStock = maxStock;
        this.reverse = reverse;
        this.disableButtons = disableButtons;
        this.mode = mode;
        this.businessType = businessType;
        setupViews(false, false);
    }

    /**
     * 改变布局显示
     *
     * @param isT
     * @param isD
     */
    private void setupViews(boolean isT, boolean isD) {
        if (isD) {
            if (isT) {
                contentView = inflater.inflate(R.layout.l_keypad_reverse_d, null);
            } else {
                contentView = inflater.inflate(R.layout.l_keypad_d, null);
            }
        } else {
            if (isT) {
                contentView = inflater.inflate(R.layout.l_keypad_reverse, null);
            } else {
                contentView = inflater.inflate(R.layout.l_keypad, null);
            }
        }
        // A rebuilt keypad starts from "0" and counts as unedited until a key is pressed.
        currentText = "0";
        edited = false;
        setContentView(contentView);  //设置视图
        setBackgroundDrawable(new BitmapDrawable());
        // With focus and outside touches enabled, a touch outside the popup closes it through the
        // overridden dismiss, which reports the value.
        setOutsideTouchable(true);
        setFocusable(true);

        int windowWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();  //获取屏幕宽度
        // Integer math: the width is two thirds of the screen and the height four fifths of that
        // width. For example, a 1080px screen gives 1080/3*2 = 720 wide and 720/5*4 = 576 high.
        popupWidth = windowWidth / 3 * 2;
        popupHeight = popupWidth / 5 * 4;
        setWidth(popupWidth);  //设置键盘宽度
        setHeight(popupHeight);  //设置键盘高度

        imgA = ((ImageView) contentView.findViewById(R.id.img_A));  //查找 A 键
        imgB = ((ImageView) contentView.findViewById(R.id.img_B));  //查找 B 键
        imgC = ((ImageView) contentView.findViewById(R.id.img_C));  //查找 C 键
        imgBackspace = ((ImageView) contentView.findViewById(R.id.img_backspace));  //查找 backspace 键
        keyDigit1 = ((Button) contentView.findViewById(R.id.key_digit_1));  //查找数字键 1
        keyDigit2 = ((Button) contentView.findViewById(R.id.key_digit_2));  //查找数字键 2
        keyDigit3 = ((Button) contentView.findViewById(R.id.key_digit_3));  //查找数字键 3
        keyDigit4 = ((Button) contentView.findViewById(R.id.key_digit_4));  //查找数字键 4
        keyDigit5 = ((Button) contentView.findViewById(R.id.key_digit_5));  //查找数字键 5
        keyDigit6 = ((Button) contentView.findViewById(R.id.key_digit_6));  //查找数字键 6
        keyDigit7 = ((Button) contentView.findViewById(R.id.key_digit_7));  //查找数字键 7
        keyDigit8 = ((Button) contentView.findViewById(R.id.key_digit_8));  //查找数字键 8
        keyDigit9 = ((Button) contentView.findViewById(R.id.key_digit_9));  //查找数字键 9
        keyClear = ((Button) contentView.findViewById(R.id.key_clear));  //查找关闭键盘键
        keyClearAll = ((Button) contentView.findViewById(R.id.btn_all));  //查找清除输入键
        keyDone = ((Button) contentView.findViewById(R.id.key_done));
        keyNegative = ((Button) contentView.findViewById(R.id.key_negative));


        // The image key looked up as backspace is wired as digit 0, so pressing it types a zero
        // instead of deleting.
        imgBackspace.setOnClickListener(new DigitClickListener(0));
        keyDigit1.setOnClickListener(new DigitClickListener(1));  //给数字键1设置监听
        keyDigit2.setOnClickListener(new DigitClickListener(2));  //给数字键2设置监听
        keyDigit3.setOnClickListener(new DigitClickListener(3));  //给数字键3设置监听
        keyDigit4.setOnClickListener(new DigitClickListener(4));  //给数字键4设置监听
        keyDigit5.setOnClickListener(new DigitClickListener(5));  //给数字键5设置监听
        keyDigit6.setOnClickListener(new DigitClickListener(6));  //给数字键6设置监听
        keyDigit7.setOnClickListener(new DigitClickListener(7));  //给数字键7设置监听
        keyDigit8.setOnClickListener(new DigitClickListener(8));  //给数字键8设置监听
        keyDigit9.setOnClickListener(new DigitClickListener(9));  //给数字键9设置监听

        keyClear.setOnClickListener(new View.OnClickListener() {  //播放提示音并关闭键盘
            @Override
            public void onClick(View view) {
                // Close does not set edited, so the value is reported only if an earlier key press
                // set it.
                new SoundPlayer(context, R.raw.s_ok, 0);
                closePopup();
            }
        });

        keyClearAll.setOnClickListener(new View.OnClickListener() {  //给清除输入键设置监听
            @Override
            public void onClick(View view) {
                // Clear-all leaves currentText empty but displays 0. The next digit then starts a
                // fresh number, and the dot key turns the empty text into "0.".
                edited = true;
                currentText = "";
                display.setText("0");
            }
        });

        if ("negative".equals(mode)) {
            keyNegative.setVisibility(View.VISIBLE);
            keyNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edited = true;
                    // The negative key replaces any digits typed so far with "-", so "12" becomes
                    // "-". Once a "-" is present, further presses change nothing but still mark
                    // the text as edited.
                    if (currentText.contains("-")) return;
                    currentText = "-";
                    display.setText(currentText);
                }
            });
        } else {
            keyNegative.setVisibility(View.GONE);
        }

        // In reverse mode the dot key appears only when the custom quantity format is on;
        // otherwise it is always shown. Both branches wire it to appendDot.
        if (reverse) {
            if (ProductUtils.isQuantityFormatCustom()) {
                keyDone.setVisibility(View.VISIBLE);
                keyDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        appendDot();
                    }
                });
            } else {
                keyDone.setVisibility(View.GONE);
            }

        } else {
            // 点按钮
            keyDone.setVisibility(View.VISIBLE);
            keyDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    appendDot();
                }
            });
        }

        // The backspace slot's layout follows the dot key. In negative mode it takes weight 1 when
        // the dot key is shown, and weight 2 with the double background and C shown when it is
        // not. Outside negative mode, a hidden dot key gives the no-point background with A and B
        // hidden; otherwise the slot takes weight 2 with C shown and B hidden.
        if (("negative".equals(mode)) && (ProductUtils.isQuantityFormatCustom() || !reverse)) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            imgBackspace.setLayoutParams(param);
            imgBackspace.setBackgroundResource(R.drawable.v2_ic_keypad_backspace_button);
        } else if ("negative".equals(mode)) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
            imgBackspace.setLayoutParams(param);
            imgBackspace.setBackgroundResource(R.drawable.v2_ic_keypad_double_backspace_button);
            imgC.setVisibility(View.VISIBLE);
            imgA.setVisibility(View.GONE);
        } else {
            if (!ProductUtils.isQuantityFormatCustom() && reverse) {
                imgBackspace.setBackgroundResource(R.drawable.v2_ic_keypad_no_point_backspace_button);
                imgA.setVisibility(View.GONE);
                imgB.setVisibility(View.GONE);
            } else {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                imgBackspace.setLayoutParams(param);
                imgBackspace.setBackgroundResource(R.drawable.v2_ic_keypad_double_backspace_button);
                imgC.setVisibility(View.VISIBLE);
                imgB.setVisibility(View.GONE);
            }
        }
        // This runs after the wiring above, so it overrides the dot and negative handlers set
        // there.
        if (disableButtons) {
            keyDone.setOnClickListener(null);
            keyNegative.setOnClickListener(null);
        }
    }

    /**
     * Adds at most one decimal point and none after a bare "-"; an empty text becomes "0.". It
     * marks the text as edited even when it returns early.
     */
    private void appendDot() {

        edited = true;
        if (currentText.contains(".")) return;
        if (currentText.equals("-")) return;
        if (StringUtils.isEmpty(currentText))
            currentText += "0.";
        else
            currentText += ".";
        display.setText(currentText);
    }

    /**
     * 给每个数字键设置监听
     *
     * @param digit 按键所表示的数字
     */
    private class DigitClickListener implements View.OnClickListener {
        private int digit;

        public DigitClickListener(int digit) {
            this.digit = digit;
        }

        @Override
        public void onClick(View view) {
            edited = true;
            String num = currentText;
            // The candidate replaces a lone "0" or appends to the current text: "0" plus 5 gives
            // "5", "12" plus 3 gives "123", and "-" plus 0 gives "-0".
            if (num.equals("0")) {  //当前数字为 0
                num = "" + digit;  //设置为当前按下键所表示的数字
            } else {
                num = num + digit;  //在当前输入末尾追加新数字
            }
            // These negative-zero entries are accepted without the stock, lower-bound and length
            // checks below.
            if ("-0".equals(num)
                    || "-0.0".equals(num)
                    || "-0.00".equals(num)
                    || "-0.000".equals(num)
            ) {

            } else {
                // Values above maxStock are refused, except for stock_out, where dismiss clamps
                // them later. For example, with maxStock 50 and text "5", pressing 7 gives 57,
                // which is dropped.
                if (ValueParser.toDouble(num) > maxStock && !"stock_out".equals(businessType)) {  //当前位加入按键数字之后的值大于库存数量
                    return;
                }

                if (ValueParser.toDouble(num) < -99999) {
                    return;
                }

                // If any check fails, the press is ignored, but edited stays true and the display
                // keeps its old text.
                if (!StringUtils.isWithinLength(num, maxLength)) return;
            }


            currentText = num;  //将当前位设置为变化后的数字
            // The display is made visible here in case it was hidden before the first digit.
            display.setVisibility(View.VISIBLE);  //设置键盘对应的数字输入框可见
            display.setText(currentText);  //将对应的数字输入框设置为当前输入的数字
        }
    }

    @Override
    public void dismiss() {
        // Each listener is told only if a key set edited. The float listener is called first with
        // the unclamped value, because the stock_out clamping happens only in the string
        // listener's branch below.
        if (numChangeListener != null && edited) {  //编辑监听不为空
            // A bare "-", "-0." and the other negative-zero texts are reported as 0.
            if ("-".equals(currentText)
                    || "-0".equals(currentText)
                    || "-0.".equals(currentText)
                    || "-0.0".equals(currentText)
                    || "-0.00".equals(currentText)
                    || "-0.000".equals(currentText)
            ) {
                numChangeListener.onNumChange(ValueParser.toFloat("0"));
            } else {
                numChangeListener.onNumChange(ValueParser.toFloat(currentText));
            }


        }

        if (numStringListener != null && edited) {  //编辑监听不为空
            if ("-".equals(currentText)
                    || "-0".equals(currentText)
                    || "-0.".equals(currentText)
                    || "-0.0".equals(currentText)
                    || "-0.00".equals(currentText)
                    || "-0.000".equals(currentText)) {
                numStringListener.onNumString("0");
            } else {
                // When the value exceeds maxStock for stock_out, a toast is shown and currentText
                // is replaced with maxStock formatted by StringUtils.formatNumber, so the string
                // listener gets the capped value. This happens only when a string listener is set.
                if (ValueParser.toDouble(currentText) > maxStock
                        && "stock_out".equals(businessType)) {
                    ToastUtils.showToast(DataQueries.getLangText("automatically_adjusted_to_maximum_stock"));
                    currentText = StringUtils.formatNumber(maxStock + "");
                }
                numStringListener.onNumString(currentText);
            }

        }
        // The listeners run before the popup is actually closed.
        super.dismiss();
    }

    public void closePopup() {
        dismiss();
    }

    public int getPopupHeight() {
        return this.popupHeight;
    }

    public int getPopupWidth() {
        return this.popupWidth;
    }

    public void setLength(String length) {
        maxLength = length;
    }

    public void setNumChange(OnNumChangeListener listener) {
        numChangeListener = listener;
    }

    public void setNumStringEvent(OnNumStringListener stringListener) {
        numStringListener = stringListener;
    }

    /**
     * 数字输入后的监听
     */
    public interface OnNumChangeListener {
        /**
         * Receives the edited value as a float on dismiss; negative-zero texts arrive as 0.
         */
        void onNumChange(float num);
    }

    /**
     * 数字文本输入后的监听
     */
    public interface OnNumStringListener {
        /**
         * Receives the edited text on dismiss: "0" for negative-zero texts, and the formatted
         * maxStock when stock_out clamping applies.
         */
        void onNumString(String numString);
    }

}

/*
 * Shows a modal form for one product line where the seller edits a quantity and a unit price, and
 * optionally a discount percentage with a yes/no choice, then hands the entered texts to a
 * ConfirmListener. Callers chain the setters to store labels, prefilled values and visibility
 * switches in fields. onCreate inflates dialog_discount_quantity, and initViews copies those
 * fields into the views once, so the setters only take effect when called before the dialog is
 * first created. initViews also installs the numeric input filters and wires the buttons: plus and
 * minus step the quantity text, and confirm runs the box-spec check, then the max-quantity check,
 * then the listener. A confirm with a listener set and a touch outside the window both close
 * through dismissDialog, which also hides the keyboard.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torritor.sellers.R;

import java.util.Objects;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.config.FeatureFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.DecimalMath;
import app.util.InputFilters;
import app.util.SoundPlayer;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class DiscountQuantityDialog extends Dialog {

    /**
     * Kept from the constructor to look up the window service in initViews and to build each
     * SoundPlayer.
     */
    private Context context;
    private ConfirmListener confirmListener;
    /**
     * Replaced by a new SoundPlayer on every plus or minus tap; nothing else in this class reads
     * it.
     */
    private SoundPlayer loadingDialog;
    /**
     * Visibility switches read once in initViews. All default to shown except showDiscount, which
     * also needs GeneralFlags.isClientSaleCountMoney() before the discount rows appear.
     */
    private boolean showSize = true;
    private boolean showColour = true;
    private boolean showPerBox = true;
    private boolean showPrice = true;
    private boolean showDiscount = false;
    LinearLayout colourLayout;
    TextView productNoLabel;
    TextView productNoValue;
    LinearLayout colourRow;
    TextView colourLabel;
    TextView colourValue;
    LinearLayout priceLayout;
    TextView unitPriceLabel;
    ClearEditText unitPriceInput;
    TextView confirmButton;
    LinearLayout sizeLayout;
    TextView sizeLabel;
    TextView qtyLabel;
    TextView sizeValue;
    LinearLayout packageLayout;
    ClearEditText quantityInput;
    TextView qtyValue;
    LinearLayout perBoxLayout;
    TextView perBoxLabel;
    TextView perBoxValue;
    ImageButton plusButton;
    ImageButton minusButton;
    TextView wholeDiscountLabel;
    RadioButton noRadio;
    RadioButton yesRadio;
    LinearLayout radioLayout;
    TextView discountLabel;
    LinearLayout radioLayoutSecond;
    ClearEditText maxLimitInput;
    /**
     * Prefill values copied into the views by initViews. maxQuantity is also the ceiling for the
     * confirm check when limitEnabled is true, and quantityPerBox is the multiplier in the
     * box-spec check.
     */
    private String unitPrice;
    private String quantity;
    private String maxQuantity;
    private String quantityPerBox;
    /**
     * When true, the editable quantity row (packageLayout) is shown and the read-only qtyValue is
     * hidden; when false, the reverse.
     */
    private boolean packageMode;
    private boolean limitEnabled = false;
    private String productNo;
    private String colour;
    private String size;

    /**
     * Receives the raw field texts on confirm. quantity and unitPrice are non-empty whenever this
     * is called, maxLimit may be empty, and yesSelected is read from yesRadio even when the
     * discount rows are hidden.
     */
    public interface ConfirmListener {
        void onConfirm(View view, String quantity, String unitPrice, String maxLimit, boolean yesSelected);
    }


    /**
     * Only stores the context. Views are not bound until onCreate, so fields such as
     * unitPriceInput stay null until the dialog is first created.
     */
    public DiscountQuantityDialog(@NonNull Context context) {
        super(context, R.style.Theme_UI_Dialog);
        this.context = context;
    }

    /**
     * Must run after setContentView, since every findViewById below looks in the inflated
     * dialog_discount_quantity layout.
     */
    private void initViews() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Objects.requireNonNull(m).getDefaultDisplay().getMetrics(dm);
        Window window = getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // For example, a screen 1080 pixels wide gives a dialog 864 pixels wide; the int cast
        // drops any fraction.
        p.width = (int) (dm.widthPixels * 0.8);    //宽度设置为屏幕的0.8
        getWindow().setAttributes(p);     //设置生效

        wholeDiscountLabel = (TextView) findViewById(R.id.tv_diss_count_whole_title);
        radioLayoutSecond = (LinearLayout) findViewById(R.id.ll_discount_radio1);
        yesRadio = (RadioButton) findViewById(R.id.rb_config_yes);
        noRadio = (RadioButton) findViewById(R.id.rb_config_no);
        radioLayout = (LinearLayout) findViewById(R.id.ll_discount_radio);
        discountLabel = (TextView) findViewById(R.id.tv_diss_count_title);
        maxLimitInput = (ClearEditText) findViewById(R.id.et_count);
        // The discount percentage accepts 0 to 100, with as many decimal places as the configured
        // percent length allows.
        InputFilters.setMaxNumFilter(maxLimitInput, 0, 100, ValueParser.toInt(AppConfigHolder.getConfig().getPercent_length()));
        colourLayout = (LinearLayout) findViewById(R.id.ll_config_no);
        productNoLabel = (TextView) findViewById(R.id.tv_config_no_title);
        productNoValue = (TextView) findViewById(R.id.tv_config_no);
        colourRow = (LinearLayout) findViewById(R.id.ll_config_color);
        colourLabel = (TextView) findViewById(R.id.tv_config_color_title);
        colourValue = (TextView) findViewById(R.id.tv_config_color);
        priceLayout = (LinearLayout) findViewById(R.id.ll_config_money);
        unitPriceLabel = (TextView) findViewById(R.id.tv_config_money_title);
        unitPriceInput = (ClearEditText) findViewById(R.id.et_config_money);
        confirmButton = (TextView) findViewById(R.id.tv_ac_sell_product_simple_add_product_rl_spec_ok);
        sizeLayout = (LinearLayout) findViewById(R.id.ll_config_size);
        sizeLabel = (TextView) findViewById(R.id.tv_config_size_title);
        qtyLabel = (TextView) findViewById(R.id.tv_config_box_num_title);
        sizeValue = (TextView) findViewById(R.id.tv_config_size);
        packageLayout = (LinearLayout) findViewById(R.id.ll_config_box_num);
        quantityInput = (ClearEditText) findViewById(R.id.et_config_size);
        qtyValue = (TextView) findViewById(R.id.tv_config_size_value);
        perBoxLayout = (LinearLayout) findViewById(R.id.ll_config_amount);
        perBoxLabel = (TextView) findViewById(R.id.tv_config_amount_title);
        perBoxValue = (TextView) findViewById(R.id.tv_config_amount);
        minusButton = (ImageButton) findViewById(R.id.ib_sell_product_quantity_detailed_amount_minus);
        plusButton = (ImageButton) findViewById(R.id.ib_sell_product_quantity_detailed_amount_plus);

        // Localized labels are applied only when language data is loaded. Otherwise the layout's
        // own texts stay, and the per-box row's visibility and value are left as the layout
        // declares them.
        if (DataQueries.hasLangData()) {
            wholeDiscountLabel.setText(DataQueries.getLangText("Whole discount"));
            noRadio.setText(DataQueries.getLangText("no"));
            yesRadio.setText(DataQueries.getLangText("yes"));
            discountLabel.setText(DataQueries.getLangText("discount"));
            productNoLabel.setText(DataQueries.getLangText("Product No."));
            colourLabel.setText(DataQueries.getLangText("Colour"));
            sizeLabel.setText(DataQueries.getLangText("Size"));

            // With the per-box row shown, the quantity field is labelled as a number of packages;
            // without it, the same field is labelled as a plain quantity.
            if (showPerBox) {
                perBoxLayout.setVisibility(View.VISIBLE);
                perBoxLabel.setText(DataQueries.getLangText("Quantity per box"));
                perBoxValue.setText(StringUtils.nullToEmpty(quantityPerBox));
                qtyLabel.setText(DataQueries.getLangText("number of package"));
            } else {
                perBoxLayout.setVisibility(View.GONE);
                qtyLabel.setText(DataQueries.getLangText("QTY"));
            }
            unitPriceLabel.setText(DataQueries.getLangText("Unit Price"));
            confirmButton.setText(DataQueries.getLangText("Confirm"));
        }
        // Both discount rows are shown or hidden together. When they are hidden, yesRadio and
        // maxLimitInput still exist, and their values still reach the listener.
        if (showDiscount && GeneralFlags.isClientSaleCountMoney()) {
            radioLayout.setVisibility(View.VISIBLE);
            radioLayoutSecond.setVisibility(View.VISIBLE);
        } else {
            radioLayout.setVisibility(View.GONE);
            radioLayoutSecond.setVisibility(View.GONE);
        }

        productNoValue.setText(productNo);
        colourValue.setText(colour);
        sizeValue.setText(size);
        // The same prefill goes to both the editable field and the read-only value, so whichever
        // one packageMode shows already holds it.
        quantityInput.setText(StringUtils.nullToEmpty(quantity));
        qtyValue.setText(StringUtils.nullToEmpty(quantity));

        // A custom quantity format allows up to 99999.99999, with the configured number of
        // decimals; otherwise only whole numbers up to 99999 are allowed.
        if (ProductUtils.isQuantityFormatCustom()) {
            InputFilters.setMaxNumFilter(quantityInput, 0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));

        } else {
            InputFilters.setMaxNumFilter(quantityInput, 0, 99999, 0);
        }
        // The price has no practical upper bound; only its number of decimal places comes from
        // config.
        InputFilters.setMaxNumFilter(unitPriceInput, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getPrice_length()));

        // The keyboard type matches the filter, offering a decimal key only when fractional
        // quantities are allowed.
        if (ProductUtils.isQuantityFormatCustom()) {
            quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (showSize) {
            sizeLayout.setVisibility(View.VISIBLE);
        } else {
            sizeLayout.setVisibility(View.GONE);
        }
        if (showColour) {
            colourRow.setVisibility(View.VISIBLE);
        } else {
            colourRow.setVisibility(View.GONE);
        }
        if (showPrice) {
            priceLayout.setVisibility(View.VISIBLE);
        } else {
            priceLayout.setVisibility(View.GONE);
        }
        if (packageMode) {
            qtyValue.setVisibility(View.GONE);
            packageLayout.setVisibility(View.VISIBLE);
        } else {
            qtyValue.setVisibility(View.VISIBLE);
            packageLayout.setVisibility(View.GONE);
        }


        String tempUnitPrice = StringUtils.nullToEmpty(unitPrice);
        unitPriceInput.setText(tempUnitPrice);
        // Moves the cursor to the end of a prefilled price so that typing appends; for example,
        // "12.50" puts it at position 5.
        if (!StringUtils.isNullOrEmpty(tempUnitPrice) && !"".equals(tempUnitPrice) && tempUnitPrice.length() != 0) {
            unitPriceInput.setSelection(tempUnitPrice.length());
        }

        // The checks run in order, and each failure returns early with the dialog still open and
        // the listener not called.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are read at tap time, so they include typed edits and any changes from
                // plus and minus.
                String price = unitPriceInput.getText().toString();
                String num = quantityInput.getText().toString();
                String maxLimit = maxLimitInput.getText().toString();
                // When the storage format is above one, the box count times the quantity per box
                // must come out whole. For example, 12 per box times 2.5 gives 30 and passes,
                // while 12 times 2.3 gives 27.6 and is rejected because it has a fractional
                // part.
                if (FeatureFlags.storageFormatAboveOne() && ValueParser.toDouble(StringUtils.nullToEmpty(DecimalMath.multiply(quantityPerBox, num))) % 1 != 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                    return;
                }
                // With the limit enabled, a quantity above maxQuantity is refused and the field is
                // reset to maxQuantity. A null or unparseable maxQuantity depends entirely on how
                // subtract and toFloat treat it.
                if (limitEnabled && ValueParser.toFloat(
                        DecimalMath.subtract(maxQuantity, num)) < 0) {
                    if (ProductUtils.hasInstockCartonFormat()) {
                        ToastUtils.showToast(DataQueries.getLangText("max.") + maxQuantity + DataQueries.getLangText("boxs"));
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("max.") + maxQuantity + DataQueries.getLangText("pice"));
                    }
                    // Writing maxQuantity back into the field lets the seller confirm again at the
                    // limit without retyping it.
                    quantityInput.setText(maxQuantity);
                    return;
                }

                // With no listener set, confirm neither reports nor dismisses. With one set, the
                // dialog closes even when price or quantity is empty, and in that case the
                // listener is skipped.
                if (confirmListener != null) {
                    if (!StringUtils.isNullOrEmpty(price) && !"".equals(price) && !StringUtils.isNullOrEmpty(num) && !"".equals(num)) {
                        confirmListener.onConfirm(v, num, price, maxLimit, yesRadio.isChecked());
                    }
                    dismissDialog();
                }
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = quantityInput.getText().toString();
                // an empty quantity starts at 1
                String resultNum = "1";
                if (!StringUtils.isNullOrEmpty(num) && !"".equals(num)) {
                    // The addition works on the text, so "2.5" becomes 3.5 before the cap and
                    // formatting.
                    double result = ValueParser.toDouble(DecimalMath.add(num, "1"));
                    // Going past 99999 steps back by one, so the value stays under the 100000
                    // ceiling that the quantity filter allows. For example, 99999 plus 1 gives
                    // 100000, which is shown as 99999.
                    resultNum = StringUtils.nullToEmpty(formatQuantity(result >= 100000 ? result - 1 : result));
                }
                // Each tap builds a fresh SoundPlayer with the cash_register resource, replacing
                // the one kept from the previous tap.
                loadingDialog = new SoundPlayer(context, R.raw.cash_register, 0);

                // Calling setSelection after setText keeps the cursor at the end of the new value.
                quantityInput.setText(resultNum);
                quantityInput.setSelection(resultNum.length());
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String resultNum;
                String num = quantityInput.getText().toString();
                if (!StringUtils.isNullOrEmpty(num) && !"".equals(num)) {
                    // Subtraction also works on the text; for example, "3" gives 2.0, which
                    // formatQuantity shows as "2" in whole-number mode.
                    double result = ValueParser.toDouble(DecimalMath.subtract(num, "1"));
                    // The value is clamped at zero, so 0.5 minus 1 shows "0.0". In whole-number
                    // mode the result is shown without decimals.
                    resultNum = StringUtils.nullToEmpty(formatQuantity(result < 0 ? 0.0 : result));
                } else {
                    // An empty field becomes "0" rather than going negative.
                    resultNum = "0";
                }
                // The minus button uses the dvd_menu resource in the same way plus uses
                // cash_register.
                loadingDialog = new SoundPlayer(context, R.raw.dvd_menu, 0);

                quantityInput.setText(resultNum);
                quantityInput.setSelection(resultNum.length());
            }
        });

        // When the price field gains focus, quantityInput is set to select all of its text when it
        // is next focused, so going back to the quantity lets a new value replace the old one.
        unitPriceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    quantityInput.setSelectAllOnFocus(true);
                }
            }
        });
    }

    /**
     * With the custom format, the double's own text is kept, so 8.0 gives "8.0". Otherwise the
     * value is truncated toward zero to a long, so 8.0 gives "8".
     */
    private String formatQuantity(double value) {
        return ProductUtils.isQuantityFormatCustom() ? value + "" : String.valueOf((long) value);
    }

    /**
     * Event coordinates are relative to the dialog window, so a point counts as outside only
     * beyond the decor view's bounds plus the slop on any side. With a slop of 16 and a width of
     * 864, x = -20 is outside while x = 870 is still inside.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return x < -slop || y < -slop || x > (decorView.getWidth() + slop)
                || y > (decorView.getHeight() + slop);
    }

    /**
     * Each setter only stores a value and returns this for chaining. Call them before the dialog
     * is first shown, because initViews reads the fields once.
     */
    public DiscountQuantityDialog setPackageMode(boolean packageMode) {
        this.packageMode = packageMode;
        return this;
    }

    /**
     * Hides the soft keyboard through unitPriceInput after dismissing, so closing from confirm or
     * from an outside touch does not leave the keyboard up.
     */
    public void dismissDialog() {
        dismiss();
        ViewHelper.hideKeyboard(getContext(), unitPriceInput);
    }

    public DiscountQuantityDialog setQuantityPerBox(String quantityPerBox) {
        this.quantityPerBox = quantityPerBox;
        return this;
    }

    /**
     * Turns on the maxQuantity ceiling at confirm; pair it with setMaxQuantity.
     */
    public DiscountQuantityDialog setLimitEnabled(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
        return this;
    }

    public DiscountQuantityDialog setProductNo(String productNo) {
        this.productNo = productNo;
        return this;
    }

    public DiscountQuantityDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public DiscountQuantityDialog setColour(String colour) {
        this.colour = colour;
        return this;
    }

    /**
     * Runs on the first creation only. setCancelable(true) lets the back key cancel through Dialog
     * itself, which does not go through dismissDialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_discount_quantity);
        setCancelable(true);
        initViews();
    }

    /**
     * Dialog calls this for touches that its views did not consume. An outside touch dismisses,
     * and the event still passes on to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            dismissDialog();
        }
        return super.onTouchEvent(event);
    }

    public DiscountQuantityDialog setShowPerBox(boolean showPerBox) {
        this.showPerBox = showPerBox;
        return this;
    }

    public DiscountQuantityDialog setShowColour(boolean showColour) {
        this.showColour = showColour;
        return this;
    }

    /**
     * The discount rows appear only if GeneralFlags.isClientSaleCountMoney() is also true.
     */
    public DiscountQuantityDialog setShowDiscount(boolean showDiscount) {
        this.showDiscount = showDiscount;
        return this;
    }

    public DiscountQuantityDialog setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
        return this;
    }

    public DiscountQuantityDialog setShowSize(boolean showSize) {
        this.showSize = showSize;
        return this;
    }

    public DiscountQuantityDialog setSize(String size) {
        this.size = size;
        return this;
    }

    public DiscountQuantityDialog setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public DiscountQuantityDialog setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    /**
     * Also shown in the over-limit toast and written back into quantityInput when the limit is
     * exceeded.
     */
    public DiscountQuantityDialog setMaxQuantity(String maxQuantity) {
        this.maxQuantity = maxQuantity;
        return this;
    }

    /**
     * Does nothing until onCreate has bound unitPriceInput, so call it after show(). It focuses
     * the price field and asks the input method to show the soft keyboard.
     */
    public void showKeyboard() {
        if (unitPriceInput != null) {
            unitPriceInput.setFocusable(true);
            unitPriceInput.setFocusableInTouchMode(true);
            unitPriceInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) unitPriceInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(unitPriceInput, 0);
        }
    }


}

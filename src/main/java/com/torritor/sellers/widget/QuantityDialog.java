/*
 * Shows a modal form where the seller edits a quantity and a unit price for one product, with
 * product number, colour, size and per-box rows that callers can hide, and passes the entered
 * texts to a ConfirmListener. Chained setters store values in fields. onCreate inflates
 * dialog_quantity, and initViews binds the views, applies those fields, installs the numeric
 * filters and wires the buttons, so the setters must be called before the dialog is first created.
 * The plus and minus buttons step the quantity text, and confirm runs the box-spec check before
 * calling the listener. A confirm with a listener set and an outside touch both close through
 * dismissDialog, which also hides the keyboard.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torritor.sellers.R;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.DecimalMath;
import app.util.InputFilters;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class QuantityDialog extends Dialog {

    /**
     * Null until setConfirmListener is called; while it is null, confirm does nothing after the
     * box check.
     */
    private ConfirmListener confirmListener;
    /**
     * Visibility switches read once in initViews. All four default to true, so every row shows
     * unless a setter turns it off.
     */
    private boolean showSize = true;
    private boolean showColour = true;
    private boolean showPerBox = true;
    private boolean showPrice = true;
    LinearLayout colourLayout;
    TextView productNoLabel;
    TextView productNoValue;
    LinearLayout colourRow;
    TextView colourLabel;
    TextView colourValue;
    LinearLayout priceLayout;
    TextView unitPriceLabel;
    EditText unitPriceInput;
    TextView confirmButton;
    LinearLayout sizeLayout;
    TextView sizeLabel;
    TextView qtyLabel;
    TextView sizeValue;
    LinearLayout packageLayout;
    EditText quantityInput;
    TextView qtyValue;
    LinearLayout perBoxLayout;
    TextView perBoxLabel;
    TextView perBoxValue;
    ImageButton plusButton;
    ImageButton minusButton;
    /**
     * Values copied into the views by initViews. quantityPerBox is also the multiplier in the
     * confirm-time box check.
     */
    private String unitPrice;
    private String quantity;
    private String quantityPerBox;
    /**
     * When true, the editable quantity row is shown and the read-only qtyValue is hidden; when
     * false, the reverse.
     */
    private boolean packageMode;
    private String productNo;
    private String colour;
    private String size;

    /**
     * Called with the raw texts of the quantity and price fields, and only when both are
     * non-empty.
     */
    public interface ConfirmListener {
        void onConfirm(View view, String num, String price);
    }

    /**
     * Views stay unbound until onCreate, so unitPriceInput and the other view fields are null
     * before the dialog is first created.
     */
    public QuantityDialog(@NonNull Context context) {
        super(context, R.style.Theme_UI_Dialog);
    }

    /**
     * Must run after setContentView(R.layout.dialog_quantity), since every lookup below needs that
     * layout.
     */
    private void initViews() {
        colourLayout = (LinearLayout) findViewById(R.id.ll_config_no);
        productNoLabel = (TextView) findViewById(R.id.tv_config_no_title);
        productNoValue = (TextView) findViewById(R.id.tv_config_no);
        colourRow = (LinearLayout) findViewById(R.id.ll_config_color);
        colourLabel = (TextView) findViewById(R.id.tv_config_color_title);
        colourValue = (TextView) findViewById(R.id.tv_config_color);
        priceLayout = (LinearLayout) findViewById(R.id.ll_config_money);
        unitPriceLabel = (TextView) findViewById(R.id.tv_config_money_title);
        unitPriceInput = (EditText) findViewById(R.id.et_config_money);
        confirmButton = (TextView) findViewById(R.id.tv_ac_sell_product_simple_add_product_rl_spec_ok);
        sizeLayout = (LinearLayout) findViewById(R.id.ll_config_size);
        sizeLabel = (TextView) findViewById(R.id.tv_config_size_title);
        qtyLabel = (TextView) findViewById(R.id.tv_config_box_num_title);
        sizeValue = (TextView) findViewById(R.id.tv_config_size);
        packageLayout = (LinearLayout) findViewById(R.id.ll_config_box_num);
        quantityInput = (EditText) findViewById(R.id.et_config_size);
        qtyValue = (TextView) findViewById(R.id.tv_config_size_value);
        perBoxLayout = (LinearLayout) findViewById(R.id.ll_config_amount);
        perBoxLabel = (TextView) findViewById(R.id.tv_config_amount_title);
        perBoxValue = (TextView) findViewById(R.id.tv_config_amount);
        minusButton = (ImageButton) findViewById(R.id.ib_sell_product_quantity_detailed_amount_minus);
        plusButton = (ImageButton) findViewById(R.id.ib_sell_product_quantity_detailed_amount_plus);

        // Localized labels are applied only when language data is loaded. Otherwise the layout
        // texts stay, and the per-box row's visibility and value are left as the layout declares
        // them.
        if (DataQueries.hasLangData()) {
            productNoLabel.setText(DataQueries.getLangText("Product No."));
            colourLabel.setText(DataQueries.getLangText("Colour"));
            sizeLabel.setText(DataQueries.getLangText("Size"));

            // With per-box shown, the quantity field is labelled as a number of packages; without
            // it, as a plain quantity.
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
        productNoValue.setText(productNo);
        colourValue.setText(colour);
        sizeValue.setText(size);
        // The prefill goes to both the editable field and the read-only value, so whichever one
        // packageMode shows holds it.
        quantityInput.setText(StringUtils.nullToEmpty(quantity));
        qtyValue.setText(StringUtils.nullToEmpty(quantity));

        // A custom format allows fractions up to 99999.99999 with the configured decimals;
        // otherwise only whole numbers from 0 to 99999 are allowed.
        if (ProductUtils.isQuantityFormatCustom()) {
            InputFilters.setMaxNumFilter(quantityInput, 0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));

        } else {
            InputFilters.setMaxNumFilter(quantityInput, 0, 99999, 0);
        }
        // The price limit is effectively unbounded; config sets only its decimal places.
        InputFilters.setMaxNumFilter(unitPriceInput, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getPrice_length()));

        // A decimal key is offered only when the filter above accepts fractions.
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
        // Puts the cursor after a prefilled price, so "9.90" places it at position 4.
        if (!StringUtils.isNullOrEmpty(tempUnitPrice) && !"".equals(tempUnitPrice)) {
            unitPriceInput.setSelection(tempUnitPrice.length());
        }

        // The box check runs first and returns early on failure, leaving the dialog open.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = unitPriceInput.getText().toString();
                String num = quantityInput.getText().toString();
                // When the storage format is above one, quantity per box times the entered count
                // must have no fractional part. For example, 6 times 1.5 gives 9.0 and passes,
                // while 6 times 1.25 gives 7.50 and is rejected.
                if (FeatureFlags.storageFormatAboveOne() && ValueParser.toDouble(StringUtils.nullToEmpty(DecimalMath.multiply(quantityPerBox, num))) % 1 != 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                    return;
                }
                // Without a listener, confirm neither reports nor dismisses. With one set, the
                // dialog closes even if price or quantity is empty, and the listener is then
                // skipped.
                if (confirmListener != null) {
                    if (!StringUtils.isNullOrEmpty(price) && !"".equals(price) && !StringUtils.isNullOrEmpty(num) && !"".equals(num)) {
                        confirmListener.onConfirm(v, num, price);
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
                    // The sum is computed on the text, so "4" gives 5.0 before capping.
                    double result = ValueParser.toDouble(DecimalMath.add(num, "1"));
                    // A result of 100000 or more is reduced by one to stay within the 99999 limit.
                    // With a custom format the result is a double, so 5 becomes "6.0".
                    double capped = result >= 100000 ? result - 1 : result;
                    // In whole-number mode, the cast to long drops the fraction, so 5.0 is shown
                    // as "5".
                    resultNum = StringUtils.nullToEmpty(ProductUtils.isQuantityFormatCustom() ? capped + "" : (long) capped + "");
                }

                // Calling setSelection after setText keeps the cursor at the end of the stepped
                // value.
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
                    double result = ValueParser.toDouble(DecimalMath.subtract(num, "1"));
                    // Never goes below zero, so "0.3" becomes "0.0" with a custom format. An empty
                    // field becomes "0".
                    double clamped = result < 0 ? 0.0 : result;
                    resultNum = StringUtils.nullToEmpty(ProductUtils.isQuantityFormatCustom() ? clamped + "" : (long) clamped + "");
                } else {
                    resultNum = "0";
                }

                quantityInput.setText(resultNum);
                quantityInput.setSelection(resultNum.length());
            }
        });

        // When the price field gains focus, the quantity field is set to select all on its next
        // focus, so returning to it lets new typing replace the old value.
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
     * Coordinates are relative to the dialog window; a touch counts as outside only when it lies
     * past the decor view's edges by more than the scaled window touch slop. With a slop of 16, y
     * = -10 is still inside.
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
     * Each setter just stores its value and returns this. initViews reads the fields only once, so
     * calls made after the first show have no visible effect.
     */
    public QuantityDialog setPackageMode(boolean packageMode) {
        this.packageMode = packageMode;
        return this;
    }

    /**
     * Hides the soft keyboard through unitPriceInput after dismissing, for both confirm and
     * outside touches.
     */
    public void dismissDialog() {
        dismiss();
        ViewHelper.hideKeyboard(getContext(), unitPriceInput);
    }

    public QuantityDialog setQuantityPerBox(String quantityPerBox) {
        this.quantityPerBox = quantityPerBox;
        return this;
    }

    public QuantityDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public QuantityDialog setShowPerBox(boolean showPerBox) {
        this.showPerBox = showPerBox;
        return this;
    }

    public QuantityDialog setShowColour(boolean showColour) {
        this.showColour = showColour;
        return this;
    }

    public QuantityDialog setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
        return this;
    }

    public QuantityDialog setShowSize(boolean showSize) {
        this.showSize = showSize;
        return this;
    }

    public QuantityDialog setProductNo(String productNo) {
        this.productNo = productNo;
        return this;
    }

    public QuantityDialog setColour(String colour) {
        this.colour = colour;
        return this;
    }

    public QuantityDialog setSize(String size) {
        this.size = size;
        return this;
    }

    /**
     * Runs once, on first creation. The back key cancels through Dialog itself rather than through
     * dismissDialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quantity);
        setCancelable(true);
        initViews();
    }

    /**
     * Receives touches that no view consumed. An outside touch dismisses, and the event still goes
     * to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            dismissDialog();
        }
        return super.onTouchEvent(event);
    }

    public QuantityDialog setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public QuantityDialog setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    /**
     * Has no effect before onCreate binds unitPriceInput. Afterwards it focuses the price field
     * and asks the input method to show the keyboard.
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

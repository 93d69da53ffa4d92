/*
 * A smaller dialog for editing a single quantity, which it hands back as a string to an
 * OnConfirmListener. Chained setters store the product details and the visibility flags, and
 * initViews, run from onCreate, applies them once, so they must be set before the dialog is first
 * shown. The quantity field's filter and keyboard depend only on whether the quantity format is
 * custom. Two step buttons add or subtract 1 within 0 to 99999. Confirm or an outside touch
 * dismisses the dialog and hides the keyboard.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torritor.sellers.R;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.DecimalMath;
import app.util.InputFilters;
import app.util.SoundPlayer;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Like ProductEditDialog, but with one quantity, no price and no TextWatcher; limits come only
 * from the input filter and the step buttons.
 */
public class QuantityEditDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(View v, String quantity);
    }

    LinearLayout layoutExtra;
    TextView labelProductNo;
    TextView textProductNo;
    LinearLayout layoutColour;
    TextView labelColour;
    TextView textColour;
    TextView buttonConfirm;
    LinearLayout layoutSize;
    TextView labelSize;
    TextView labelQty;
    TextView textSize;
    LinearLayout layoutPackage;
    ClearEditText inputQty;
    TextView textQty;
    ImageButton buttonPlus;
    ImageButton buttonMinus;

    private String productNo;
    private String colour;
    private String size;
    private String qty;

    private boolean showSize = true;
    private boolean showColour = true;
    private boolean packageLabelMode = false;
    private boolean showExtra = false;
    private boolean packageMode;    //箱数模式：隐藏文字显示输入框

    private OnConfirmListener listener;
    /**
     * Holds the SoundPlayer most recently created by a step button; each tap replaces it.
     */
    private SoundPlayer loadingDialog;

    public QuantityEditDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quantity_edit);

        setCancelable(true);
        initViews();
    }

    public QuantityEditDialog setShowSize(boolean show) {
        this.showSize = show;
        return this;
    }


    public QuantityEditDialog setPackageMode(boolean b) {
        packageMode = b;
        return this;
    }

    /**
     * Must run after setContentView. It reads the setter fields, so every setter must be called
     * before the first show().
     */
    private void initViews() {
        layoutExtra = findViewById(R.id.layout_details);
        labelProductNo = findViewById(R.id.label_product_no);
        textProductNo = findViewById(R.id.text_product_no);
        layoutColour = findViewById(R.id.layout_row_d);
        labelColour = findViewById(R.id.label_colour);
        textColour = findViewById(R.id.text_colour);
        buttonConfirm = findViewById(R.id.btn_confirm);
        layoutSize = findViewById(R.id.layout_header);
        labelSize = findViewById(R.id.label_size);
        labelQty = findViewById(R.id.label_quantity);
        textSize = findViewById(R.id.text_size);
        layoutPackage = findViewById(R.id.layout_row_o);
        inputQty = findViewById(R.id.input_quantity);
        textQty = findViewById(R.id.text_quantity);
        buttonPlus = findViewById(R.id.btn_plus);
        buttonMinus = findViewById(R.id.btn_minus);

        if (DataQueries.hasLangData()) {
            labelProductNo.setText(DataQueries.getLangText("Product No."));
            labelColour.setText(DataQueries.getLangText("Colour") + ":");
            labelSize.setText(DataQueries.getLangText("Size") + ":");
            if (packageLabelMode) {
                labelQty.setText(DataQueries.getLangText("number of package") + ":");
            } else {
                labelQty.setText(DataQueries.getLangText("QTY") + ":");
            }
            buttonConfirm.setText(DataQueries.getLangText("Confirm"));
        }
        textProductNo.setText(productNo);
        textColour.setText(colour);
        textSize.setText(size);

        inputQty.setText(StringUtils.formatText(qty));
        if (StringUtils.isNull(qty) || "".equals(qty)) {
        } else {
            inputQty.setSelection(inputQty.getText().length());
        }
        textQty.setText(StringUtils.formatText(qty));

        // When the quantity format is custom, values run from 0 to 99999.99999 with the configured
        // quantity length and a decimal keyboard. Otherwise they run from 0 to 99999 with a last
        // argument of 0 and a digits-only keyboard.
        if (ProductUtils.isQuantityFormatCustom()) {
            InputFilters.setMaxNumFilter(inputQty, 0.0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));
        } else {
            InputFilters.setMaxNumFilter(inputQty, 0.0, 99999.0, 0);
        }
        if (ProductUtils.isQuantityFormatCustom()) {
            inputQty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            inputQty.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (showSize) {
            layoutSize.setVisibility(View.VISIBLE);
        } else {
            layoutSize.setVisibility(View.GONE);
        }
        if (showColour) {
            layoutColour.setVisibility(View.VISIBLE);
        } else {
            layoutColour.setVisibility(View.GONE);
        }
        if (showExtra) {
            layoutExtra.setVisibility(View.VISIBLE);
        } else {
            layoutExtra.setVisibility(View.GONE);
        }

        // In packageMode, the plain quantity text is replaced by the row holding the input and
        // step buttons; otherwise only the text is visible.
        if (packageMode) {
            textQty.setVisibility(View.GONE);
            layoutPackage.setVisibility(View.VISIBLE);
        } else {
            textQty.setVisibility(View.VISIBLE);
            layoutPackage.setVisibility(View.GONE);
        }

        // The callback runs only for a non-empty quantity, but the dialog is dismissed either way.
        // If no listener is set, the tap does nothing.
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = inputQty.getText().toString();
                if (listener != null) {
                    if (StringUtils.isNull(quantity) || "".equals(quantity)) {

                    } else {
                        listener.onConfirm(v, quantity);
                    }
                    dismissDialog();
                }
            }
        });
        // Despite its name, buttonMinus adds 1: an empty field becomes "1", 41 becomes 42, and a
        // sum of 100000 is pulled back to 99999. A custom format keeps the double's string form,
        // e.g. "2.5" becomes "3.5"; otherwise the value is truncated to a long.
        buttonMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog = new SoundPlayer(buttonMinus.getContext(), R.raw.plus1, 0);
                String q = inputQty.getText().toString();
                String q1;
                if (StringUtils.isNull(q) || "".equals(q)) {
                    q1 = "1";
                } else {
                    double s = ValueParser.toDouble(DecimalMath.add(q, "1"));
                    if (s >= 100000) {
                        s -= 1;
                    }
                    q1 = ProductUtils.isQuantityFormatCustom() ? "" + s : "" + (long) s;
                    q1 = StringUtils.formatText(q1);
                }
                inputQty.setText(q1);
                inputQty.setSelection(q1.length());
            }
        });
        // Despite its name, buttonPlus subtracts 1 and never goes below 0: an empty field becomes
        // "0", and "0" stays "0". Truncation follows the same custom-format rule as the other
        // button.
        buttonPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog = new SoundPlayer(buttonMinus.getContext(), R.raw.minus1, 0);
                String q = inputQty.getText().toString();
                String q1;
                if (StringUtils.isNull(q) || "".equals(q)) {
                    q1 = "0";
                } else {
                    double s = ValueParser.toDouble(DecimalMath.subtract(q, "1"));
                    if (s < 0) {
                        s = 0;
                    }
                    q1 = ProductUtils.isQuantityFormatCustom() ? "" + s : "" + (long) s;
                    q1 = StringUtils.formatText(q1);
                }
                inputQty.setText(q1);
                inputQty.setSelection(q1.length());

            }
        });
    }


    /**
     * Counts a touch as outside when it lies more than the scaled window touch slop beyond the
     * decor view's edges.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < (-slop)) || (y < (-slop)) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    /**
     * Dismisses, then asks ViewHelper to hide the keyboard that was attached to the quantity
     * field.
     */
    public void dismissDialog() {
        dismiss();
        ViewHelper.hideKeyboard(getContext(), inputQty);
    }

    public QuantityEditDialog setColour(String colour) {
        this.colour = colour;
        return this;
    }

    public QuantityEditDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public QuantityEditDialog setProductNo(String productNo) {
        this.productNo = productNo;
        return this;
    }

    public QuantityEditDialog setShowColour(boolean showColour) {
        this.showColour = showColour;
        return this;
    }

    public QuantityEditDialog setShowExtra(boolean showExtra) {
        this.showExtra = showExtra;
        return this;
    }

    public QuantityEditDialog setSize(String size) {
        this.size = size;
        return this;
    }

    public QuantityEditDialog setQty(String qty) {
        this.qty = qty;
        return this;
    }

    /**
     * Call after the dialog is shown, since inputQty is null until onCreate runs. It selects the
     * text so typing replaces the current quantity, then requests focus and the soft keyboard.
     */
    public void focusAndShowKeyboard() {
        if (inputQty != null) {
            inputQty.selectAll();
            inputQty.setFocusable(true);
            inputQty.setFocusableInTouchMode(true);
            inputQty.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) inputQty.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(inputQty, 0);
        }
    }

    /**
     * Dismisses on an outside touch, then still passes the event to Dialog's default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            dismissDialog();
        }
        return super.onTouchEvent(event);
    }
}

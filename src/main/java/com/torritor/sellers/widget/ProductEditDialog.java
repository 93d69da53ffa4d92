/*
 * A dialog for editing one product line: a main quantity, a second whole-number quantity and a
 * unit price, which it hands back as strings to an OnDetailConfirmListener. Callers configure it
 * with chained setters that only store fields. initViews runs from onCreate and reads those fields
 * to fill labels, set input filters and keyboard types, and show or hide rows, so the setters only
 * take effect if called before the dialog is first created. After that, step buttons and
 * TextWatchers keep the quantity fields in range, sharing the suppressWatcher flag so a value the
 * code writes back is not checked again. Confirm, or a touch outside the window, dismisses the
 * dialog and hides the keyboard.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.InputFilters;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Every setter returns this, so a caller can chain them and then call show(); values set after the
 * first show() are not applied, because nothing rereads the fields outside initViews.
 */
public class ProductEditDialog extends Dialog {

    /**
     * Receives the raw text of the quantity field, the second quantity field and the price field,
     * in that order, exactly as typed.
     */
    public interface OnDetailConfirmListener {
        public void onConfirm(View v, String quantity, String quantity2, String price);
    }


    LinearLayout layoutExtra;
    TextView labelName;
    TextView textProductNo;
    LinearLayout layoutRowD;
    TextView labelColour;
    TextView textColour;
    TextView buttonConfirm;
    LinearLayout layoutHeader;
    TextView labelSize;
    TextView textSize;
    TextView labelQty;
    LinearLayout layoutPackage;
    TextView labelQuantityPerBox;
    TextView textName;
    LinearLayout layoutRowO;
    LinearLayout layoutRowN;
    ClearEditText inputQuantity;
    TextView textQuantity;
    ImageButton btnPlus1;
    ImageButton btnMinus1;
    LinearLayout layoutRowU;
    LinearLayout layoutRowV;
    TextView labelRoll;
    ClearEditText inputQuantity2;
    TextView textQuantity2;
    ImageButton btnPlus2;
    ImageButton btnMinus2;
    LinearLayout layoutPrice;
    TextView labelUnitPrice;
    ClearEditText inputPrice;

    private String productNo;
    private String colour;
    private String size;
    private String name;
    private String quantity1;
    private String quantity2;
    private String price;

    /**
     * Visibility flags for the layout rows, applied once in initViews through
     * ViewHelper.setVisibleOrGone.
     */
    private boolean showHeader = true;
    private boolean showRowD = true;
    private boolean showRowO = false;
    private boolean showRowN = true;
    private boolean showRowU = false;
    private boolean showRowV = false;

    /**
     * Chooses the quantity filter and keyboard: "negative" allows signed values, "all_decimal"
     * allows decimals from 0, and any other value (the default is empty) falls back to the
     * custom-format check. The step buttons and isWholeQuantity also read it.
     */
    private String inputMode = "";
    private String orderType;
    private String productType;
    private String source;

    private String stockOutMessage;

    /**
     * When false, the quantity watcher applies only the stock_out cap against maxNumber. When
     * true, it applies a fixed cap of 99999 and ignores text that contains a minus sign.
     */
    private boolean decimalMode;

    private boolean materialMode = false;   //操作面辅料模式，影响输入框的输入限制

    private OnDetailConfirmListener listener;
    /**
     * Upper limit for the main quantity, enforced only while orderType is "stock_out" and
     * decimalMode is false.
     */
    private float maxNumber;

    /**
     * One flag shared by both quantity watchers. Code sets it to true just before it rewrites a
     * field, so the watcher call caused by that setText returns early and clears the flag instead
     * of checking the value again.
     */
    private boolean suppressWatcher = false;

    /**
     * Uses the NoTitleDialog style; the content view is attached later, in onCreate.
     */
    public ProductEditDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
    }

    /**
     * Views exist only after setContentView, so initViews must follow it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_edit);

        setCancelable(true);
        initViews();
    }

    public ProductEditDialog setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        return this;
    }

    /**
     * Looks up every view and then applies the stored configuration. It must run after
     * setContentView, and it reads the setter fields, so each of them must already hold its final
     * value.
     */
    private void initViews() {
        layoutExtra = findViewById(R.id.layout_details);
        labelName = findViewById(R.id.label_product_no);
        textProductNo = findViewById(R.id.text_product_no);
        layoutRowD = findViewById(R.id.layout_row_d);
        labelColour = findViewById(R.id.label_colour);
        textColour = findViewById(R.id.text_colour);
        buttonConfirm = findViewById(R.id.btn_confirm);
        layoutHeader = findViewById(R.id.layout_header);
        labelSize = findViewById(R.id.label_size);
        textSize = findViewById(R.id.text_size);
        labelQty = findViewById(R.id.label_quantity);
        layoutPackage = findViewById(R.id.layout_package);
        labelQuantityPerBox = findViewById(R.id.label_quantity_per_box);
        textName = findViewById(R.id.text_name);
        layoutRowO = findViewById(R.id.layout_row_o);
        layoutRowN = findViewById(R.id.layout_row_n);
        inputQuantity = findViewById(R.id.input_quantity);
        textQuantity = findViewById(R.id.text_quantity);
        btnPlus1 = findViewById(R.id.btn_plus);
        btnMinus1 = findViewById(R.id.btn_minus);

        layoutRowU = findViewById(R.id.layout_row_u);
        layoutRowV = findViewById(R.id.layout_row_v);
        labelRoll = findViewById(R.id.label_roll);
        textQuantity2 = findViewById(R.id.text_quantity2);
        inputQuantity2 = findViewById(R.id.input_quantity2);
        btnPlus2 = findViewById(R.id.btn_plus_2);
        btnMinus2 = findViewById(R.id.btn_minus_2);

        layoutPrice = findViewById(R.id.layout_row_price);
        labelUnitPrice = findViewById(R.id.label_unit_price);
        inputPrice = findViewById(R.id.input_price);

        // Labels are translated only when language data is loaded; otherwise the layout's own text
        // stays. A non-null orderType turns the first label into "Name:", otherwise it reads
        // "Product No." with no colon.
        if (DataQueries.hasLangData()) {
            if (!StringUtils.isNull(orderType)) {
                labelName.setText(DataQueries.getLangText("Name") + ":");
            } else {
                labelName.setText(DataQueries.getLangText("Product No."));
            }
            labelColour.setText(DataQueries.getLangText("Colour") + ":");
            labelSize.setText(DataQueries.getLangText("Size") + ":");
            labelQuantityPerBox.setText(DataQueries.getLangText("Quantity per box") + ":");
            if (packageMode) {
                labelQty.setText(DataQueries.getLangText("number of package") + ":");
            } else {
                labelQty.setText(DataQueries.getLangText("QTY") + ":");
            }
            labelRoll.setText(DataQueries.getLangText("roll") + ":");
            buttonConfirm.setText(DataQueries.getLangText("Confirm"));
            labelUnitPrice.setText(DataQueries.getLangText("Unit Price") + ":");
        }
        textProductNo.setText(productNo);
        textColour.setText(colour);
        textSize.setText(size);
        textName.setText(StringUtils.formatText(name));

        // The cursor moves to the end only when a starting quantity was given; an empty field
        // keeps its default cursor.
        inputQuantity.setText(StringUtils.formatText(quantity1));
        if (StringUtils.isNull(quantity1) || "".equals(quantity1)) {

        } else {
            inputQuantity.setSelection(inputQuantity.getText().length());
        }
        textQuantity.setText(StringUtils.formatText(quantity1));

        inputQuantity2.setText(StringUtils.formatText(quantity2));
        if (StringUtils.isNull(quantity2) || "".equals(quantity2)) {

        } else {
            inputQuantity2.setSelection(inputQuantity2.getText().length());
        }
        textQuantity2.setText(StringUtils.formatText(quantity2));

        // The price may be any value from 0 up to Float.MAX_VALUE. Its length value comes from the
        // material or normal price setting, depending on materialMode.
        if (materialMode) {
            InputFilters.setMaxNumFilter(inputPrice, 0.0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMaterial_price_length()));
        } else {
            InputFilters.setMaxNumFilter(inputPrice, 0.0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getPrice_length()));
        }
        // Picks the quantity filter and keyboard. "negative" allows -99999.99999 to 99999.99999
        // with a signed decimal keyboard, and "all_decimal" allows 0 to 99999.99999. Otherwise the
        // range is 0 to 99999.99999 when the quantity format is custom, or 0 to 99999 with a last
        // argument of 0 and a digits-only keyboard when it is not.
        if ("negative".equals(inputMode)) {
            if (materialMode) {
                InputFilters.setMaxNumFilter(inputQuantity, -99999.99999, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getMaterial_quantity_length()));
            } else {
                InputFilters.setMaxNumFilter(inputQuantity, -99999.99999, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));
            }
            inputQuantity.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if ("all_decimal".equals(inputMode)) {
            if (materialMode) {
                InputFilters.setMaxNumFilter(inputQuantity, 0.0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getMaterial_quantity_length()));
            } else {
                InputFilters.setMaxNumFilter(inputQuantity, 0.0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));
            }
            inputQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            if (materialMode) {
                if (ProductUtils.isQuantityFormatCustom()) {
                    InputFilters.setMaxNumFilter(inputQuantity, 0.0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getMaterial_quantity_length()));
                } else {
                    InputFilters.setMaxNumFilter(inputQuantity, 0.0, 99999.0, 0);
                }
            } else {
                if (ProductUtils.isQuantityFormatCustom()) {
                    InputFilters.setMaxNumFilter(inputQuantity, 0.0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));
                } else {
                    InputFilters.setMaxNumFilter(inputQuantity, 0.0, 99999.0, 0);
                }
            }

            if (ProductUtils.isQuantityFormatCustom()) {
                inputQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                inputQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
        // The second quantity is always a whole number from 0 to 99999, whatever inputMode is.
        InputFilters.setMaxNumFilter(inputQuantity2, 0.0, 99999.0, 0);
        inputQuantity2.setInputType(InputType.TYPE_CLASS_NUMBER);


        ViewHelper.setVisibleOrGone(layoutHeader, showHeader);


        ViewHelper.setVisibleOrGone(layoutRowD, showRowD);

        ViewHelper.setVisibleOrGone(layoutPrice, showPriceRow);

        ViewHelper.setVisibleOrGone(layoutRowO, showRowO);
        // The plain quantity text and the row inside layoutRowO are shown as alternatives: exactly
        // one of them is visible.
        ViewHelper.setVisibleOrGone(textQuantity, !showRowO);

        ViewHelper.setVisibleOrGone(layoutRowN, showRowN);

        ViewHelper.setVisibleOrGone(layoutRowU, showRowU);
        ViewHelper.setVisibleOrGone(layoutRowV, showRowV);
        // Same pairing for the second quantity: textQuantity2 is hidden whenever layoutRowV is
        // shown.
        ViewHelper.setVisibleOrGone(textQuantity2, !showRowV);

        ViewHelper.setVisibleOrGone(layoutPackage, packageMode);

        // This decides the price row's final visibility and replaces the earlier showPriceRow
        // setting. The row is shown only if the user may edit order prices, and it is hidden for a
        // dyed product from one of the three Retrieve sources when the dyed cost calculation type
        // is "1". focusInput checks the same condition.
        if (UserPrefs.canEditOrderPrice()) {
            if (("RetrieveView".equals(source) || "RetrieveEdit".equals(source) || "RetrieveAdd".equals(source)) &&
                    "dyed".equals(productType) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {

                layoutPrice.setVisibility(View.GONE);
            } else {
                layoutPrice.setVisibility(View.VISIBLE);
            }
        } else {
            layoutPrice.setVisibility(View.GONE);
        }


        String p = StringUtils.formatText(price);
        inputPrice.setText(p);
        if (StringUtils.isNull(p) || "".equals(p)) {

        } else {
            inputPrice.setSelection(p.length());
        }
        // Reads all three fields when the button is tapped. If no listener is set, nothing happens
        // and the dialog stays open.
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String p = inputPrice.getText().toString();
                String q = inputQuantity.getText().toString();
                String q2 = inputQuantity2.getText().toString();
                // A lone "-" or "-." can be left in the field in negative mode. This shows a toast
                // and keeps the dialog open instead of passing on text that is not a number.
                if ("-".equals(q)) {
                    ToastUtils.showToast(DataQueries.getLangText("the_quantity_cannot_be") + "-");
                    return;
                } else if ("-.".equals(q)) {
                    ToastUtils.showToast(DataQueries.getLangText("the_quantity_cannot_be") + "-.");
                    return;
                }
                // An empty price or quantity skips the callback but still dismisses the dialog;
                // the second quantity may be empty and is passed on as "".
                if (listener != null) {
                    if ("".equals(p) || StringUtils.isNull(q) || "".equals(q)) {

                    } else {
                        listener.onConfirm(v, q, q2, p);
                    }
                    dismissDialog();
                }
            }
        });
        // Despite its name, btnMinus2 adds 1. An empty field becomes "1". Otherwise the sum is
        // pulled back by 1 if it reaches 100000, so 99999 stays 99999, and the result is truncated
        // to a long, e.g. "41" becomes "42".
        btnMinus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String q = inputQuantity2.getText().toString();
                String q1;
                if (StringUtils.isNull(q) || "".equals(q)) {
                    q1 = "1";
                } else {
                    double s = Double.valueOf(DecimalMath.add(q, "1"));
                    if (s >= 100000) {
                        s -= 1;
                    }
                    q1 = "" + (long) s;
                    q1 = StringUtils.formatText(q1);
                }
                inputQuantity2.setText(q1);
                inputQuantity2.setSelection(inputQuantity2.getText().toString().length());
            }
        });
        // Despite its name, btnPlus2 subtracts 1. An empty field becomes "0".
        btnPlus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String q = inputQuantity2.getText().toString();
                String q1;
                if (StringUtils.isNull(q) || "".equals(q)) {
                    q1 = "0";
                } else {
                    double s = Double.valueOf(DecimalMath.subtract(q, "1"));
                    // The result is clamped to 0 unless inputMode is "negative", so "0" stays "0";
                    // in negative mode "0" becomes "-1".
                    if (!"negative".equals(inputMode) && s < 0) {
                        s = 0;
                    }
                    q1 = "" + (long) s;
                    q1 = StringUtils.formatText(q1);
                }
                inputQuantity2.setText(q1);
                inputQuantity2.setSelection(inputQuantity2.getText().toString().length());

            }
        });
        // Caps typed values of the second quantity at 99999, as a second check alongside the input
        // filter.
        inputQuantity2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable str) {
                // Skips the one callback caused by this watcher's own setText below.
                if (suppressWatcher) {
                    suppressWatcher = false;
                    return;
                }
                if (TextUtils.isEmpty(str.toString())) {
                    return;
                }
                if (str.toString().contains("-")) {
                    return;
                }
                // Example: typing 100000 makes the field show the formatted 99999F, with the
                // cursor moved to the end. Text containing "-" was already skipped above.
                if (Float.parseFloat(str.toString()) > 99999) {
                    suppressWatcher = true;
                    inputQuantity2.setText(StringUtils.formatFloat(99999F));
                    inputQuantity2.setSelection(inputQuantity2.getText().toString().length());
                }
            }
        });

        // Despite its name, btnMinus1 adds 1, with the same empty-field and 100000 rules as
        // btnMinus2.
        btnMinus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String q = inputQuantity.getText().toString();
                String q1;
                if (StringUtils.isNull(q) || "".equals(q)) {
                    q1 = "1";
                } else {
                    double s = Double.valueOf(DecimalMath.add(q, "1"));
                    if (s >= 100000) {
                        s -= 1;
                    }
                    // Whole-number mode truncates the sum to a long. Otherwise the double's string
                    // form is kept, e.g. "3.5" plus 1 gives "4.5" before formatText.
                    q1 = isWholeQuantity() ? "" + (long) s : "" + s;
                    q1 = StringUtils.formatText(q1);
                }
                inputQuantity.setText(q1);
                inputQuantity.setSelection(inputQuantity.getText().toString().length());
            }
        });
        // Despite its name, btnPlus1 subtracts 1. An empty field becomes "0".
        btnPlus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String q = inputQuantity.getText().toString();
                String q1;
                if (StringUtils.isNull(q) || "".equals(q)) {
                    q1 = "0";
                } else {
                    // The result is clamped at 0 except in negative mode. Because negative mode is
                    // not whole-number mode, "0" there becomes the double string "-1.0" before
                    // formatText.
                    double s = Double.valueOf(DecimalMath.subtract(q, "1"));
                    if (!"negative".equals(inputMode) && s < 0) {
                        s = 0;
                    }
                    q1 = isWholeQuantity() ? "" + (long) s : "" + s;
                    q1 = StringUtils.formatText(q1);
                }
                inputQuantity.setText(q1);
                inputQuantity.setSelection(inputQuantity.getText().toString().length());

            }
        });
        // Checks every edit of the main quantity against the limit for the current mode.
        inputQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (suppressWatcher) {
                    suppressWatcher = false;
                    return;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (!decimalMode) {
                    // Only stock_out orders are capped here. A lone "-" or "-." in negative mode
                    // is not a number yet, so it is skipped before Float.parseFloat.
                    if ("-".equals(s.toString()) || "-.".equals(s.toString())) {
                        return;
                    }
                    // Example: with maxNumber 50 on a stock_out order, typing 60 shows
                    // stockOutMessage, or the translated maximum text plus 50 if no message was
                    // set, and then replaces the text with 50.
                    if ("stock_out".equals(orderType) && Float.parseFloat(s.toString()) > maxNumber) {
                        if (!TextUtils.isEmpty(stockOutMessage)) {
                            ToastUtils.showToast(stockOutMessage);
                        } else {
                            ToastUtils.showToast(DataQueries.getLangText("maximum_number_of_outgoing") + StringUtils.formatFloat(maxNumber));
                        }
                        // Set before setText, so the watcher call that setText triggers is skipped
                        // and the value 50 is not checked again.
                        suppressWatcher = true;
                        inputQuantity.setText(StringUtils.formatFloat(maxNumber));
                        inputQuantity.setSelection(inputQuantity.getText().toString().length());
                    }
                } else {
                    // In decimal mode, any text with a minus sign is left alone, and anything else
                    // is capped at 99999 in the same way as the second quantity.
                    if (s.toString().contains("-")) {
                        return;
                    }

                    if (Float.parseFloat(s.toString()) > 99999) {
                        suppressWatcher = true;
                        inputQuantity.setText(StringUtils.formatFloat(99999F));
                        inputQuantity.setSelection(inputQuantity.getText().toString().length());
                    }
                }
            }
        });


        // Once the price field gains focus, both quantity fields are set to select their whole
        // text the next time they get focus, so a new value replaces the old one rather than being
        // added to it.
        inputPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    inputQuantity.setSelectAllOnFocus(true);
                    inputQuantity2.setSelectAllOnFocus(true);
                }
            }
        });
    }

    /** Whole numbers only: neither negative nor all-decimal mode, and no custom format. */
    private boolean isWholeQuantity() {
        // btnMinus1 and btnPlus1 use this to decide whether the stepped value is truncated to a
        // long.
        return !"negative".equals(inputMode) && !"all_decimal".equals(inputMode) && !ProductUtils.isQuantityFormatCustom();
    }

    public ProductEditDialog setShowRowU(boolean showRowU) {
        this.showRowU = showRowU;
        return this;
    }

    public ProductEditDialog setSize(String size) {
        this.size = size;
        return this;
    }

    public ProductEditDialog setQuantity(String quantity) {
        this.quantity1 = quantity;
        return this;
    }

    public ProductEditDialog setPrice(String price) {
        this.price = price;
        return this;
    }

    public ProductEditDialog setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public ProductEditDialog setInputMode(String inputMode) {
        this.inputMode = inputMode;
        return this;
    }

    /**
     * Call after the dialog is shown, because the views are null until onCreate runs. When the
     * price row is hidden under the dyed-cost condition, the main quantity gets focus and the soft
     * keyboard instead of the price.
     */
    public void focusInput() {
        if (("RetrieveView".equals(source) || "RetrieveEdit".equals(source) || "RetrieveAdd".equals(source)) &&
                "dyed".equals(productType) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {

            if (inputQuantity != null) {
                inputQuantity.selectAll();
                inputQuantity.setFocusable(true);
                inputQuantity.setFocusableInTouchMode(true);
                inputQuantity.requestFocus();
                InputMethodManager inputManager2 = (InputMethodManager) inputQuantity.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager2.showSoftInput(inputQuantity, 0);
            }
            return;
        }

        if (inputPrice != null) {
            inputPrice.selectAll();
            inputPrice.setFocusable(true);
            inputPrice.setFocusableInTouchMode(true);
            inputPrice.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) inputPrice.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(inputPrice, 0);
        }
    }

    public ProductEditDialog setShowDetailRow(boolean showRowO) {
        this.showRowO = showRowO;
        return this;
    }

    public ProductEditDialog setShowAltRow(boolean showRowV) {
        this.showRowV = showRowV;
        return this;
    }


    /**
     * Dismisses first, then asks ViewHelper to hide the keyboard for the quantity field, so the
     * keyboard does not stay up after the dialog closes.
     */
    public void dismissDialog() {
        dismiss();
        ViewHelper.hideKeyboard(getContext(), inputQuantity);
    }

    public ProductEditDialog setDecimalMode(boolean decimalMode) {
        this.decimalMode = decimalMode;
        return this;
    }

    public ProductEditDialog setMaterialMode(boolean b) {
        materialMode = b;

        return this;
    }

    private boolean showPriceRow = false;

    public ProductEditDialog setShowPriceRow(boolean show) {
        showPriceRow = show;
        return this;
    }

    private boolean packageMode = false;

    public ProductEditDialog setShowRowD(boolean show) {
        this.showRowD = show;
        return this;
    }

    public ProductEditDialog setShowRowN(boolean showRowN) {
        this.showRowN = showRowN;
        return this;
    }

    /**
     * True when the touch lies beyond the decor view's bounds by more than the window touch slop.
     * Example: with a slop of 16 and a width of 600, x = -20 or x = 620 counts as outside, but x =
     * -10 does not.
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
     * Dismisses on an outside touch, then still passes the event to Dialog's own handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            dismissDialog();
        }
        return super.onTouchEvent(event);
    }

    public ProductEditDialog setColour(String colour) {
        this.colour = colour;
        return this;
    }

    /**
     * Only used by the main quantity watcher for stock_out orders while decimalMode is false.
     */
    public ProductEditDialog setMaxNumber(float maxNumber) {
        this.maxNumber = maxNumber;
        return this;
    }

    /**
     * If this is left empty, the cap toast uses the translated default text followed by maxNumber.
     */
    public ProductEditDialog setStockOutMessage(String stockOutMessage) {
        this.stockOutMessage = stockOutMessage;
        return this;

    }

    public ProductEditDialog setSource(String source) {
        this.source = source;
        return this;
    }

    public ProductEditDialog setListener(OnDetailConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public ProductEditDialog setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public ProductEditDialog setProductNo(String productNo) {
        this.productNo = productNo;
        return this;
    }

    public ProductEditDialog setQuantity2(String quantity2) {
        this.quantity2 = quantity2;
        return this;
    }
}

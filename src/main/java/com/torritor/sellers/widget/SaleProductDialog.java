/*
 * Edits one sale line held in a SaleDetail: its price, quantity and discount, and, in carton
 * format, the per-box capacity picked from the line's storage list. bindData copies the
 * SaleDetail's values into fields and fills the views. The text-change handlers and the plus/minus
 * clicks keep those fields in step with the edit boxes. submit writes the fields back into the
 * same SaleDetail, calls the listener and closes. The two skip flags let the dialog set text
 * itself without the matching handler treating it as user input.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.table.Storage;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtils;
import app.lang.SaleDetailUtil;
import app.util.DecimalMath;
import app.util.InputFilters;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Views are bound in onCreate and set to null again when closeDialog unbinds them, so no view
 * field may be used after the dialog closes.
 */
public class SaleProductDialog extends Dialog {
    @BindView(R.id.tv_product_no)
    TextView no_tv;
    @BindView(R.id.tv_product_params)
    TextView params_tv;
    @BindView(R.id.tv_tail_box)
    TextView tail_box_iv;
    @BindView(R.id.tv_cart_product_quantity_tag)
    TextView product_quantity_tag_tv;
    @BindView(R.id.et_product_price)
    EditText price_et;
    @BindView(R.id.et_product_quantity)
    EditText quantity_et;
    @BindView(R.id.ll_product_capability)
    LinearLayout capability_layout;
    @BindView(R.id.tv_sale_product_capability)
    TextView capability_tv;
    @BindView(R.id.et_product_discount)
    EditText discount_et;
    @BindView(R.id.tv_sale_product_discount_tag)
    TextView tv_sale_product_discount_tag;
    @BindView(R.id.tv_sale_product_price)
    TextView tv_price;
    @BindView(R.id.tv_sale_product_box_per)
    TextView tv_box_per;

    private Context context;
    private Unbinder unbinder;
    private SaleDetail saleDetail;
    private SubmitListener submitListener;
    private String price;
    /**
     * Quantity on this line, kept in step with quantity_et and written to Sum_qua on submit.
     */
    private float sumQuantity;
    /**
     * Upper bound for quantity when overselling is off; includes what this line already holds, and
     * is replaced by the picked storage's quantity in applyStorage.
     */
    private float storageQuantity;
    private int capability;
    private String type = "";
    /**
     * Last accepted discount; discountChanged keeps it within 0..100.
     */
    private float discount;
    /**
     * A value of 2 marks a tail box and shows the tail-box tag.
     */
    private int mantissa;
    /**
     * Built only when carton format is on and the storage list has more than one entry; its
     * indices match getStorageList, which applyStorage relies on.
     */
    private List capabilityOptions;
    private DropdownPopup capabilityPopup;
    private int keyboardHeight;
    /**
     * Set just before the dialog rewrites discount_et, so the next discountChanged call returns
     * early and clears it.
     */
    private boolean skipDiscountWatch;
    /**
     * Same one-shot skip as skipDiscountWatch, for quantity_et.
     */
    private boolean skipQuantityWatch;

    /**
     * Stores the height and forwards it to the popup only if one already exists.
     */
    public void setKeyboard_height(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        if (capabilityPopup != null) {
            capabilityPopup.setKeyboard_height(keyboardHeight);
        }
    }

    /**
     * The SaleDetail is held and changed in place by submit; nothing is read from it until
     * onCreate.
     */
    public SaleProductDialog(@NonNull Context context, SaleDetail saleDetail) {
        super(context, R.style.edit_album_dialog_style);
        this.context = context;
        this.saleDetail = saleDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_item_cart_product);
        // Binding must come after setContentView and before bindData, which reads the bound views;
        // the Unbinder is released in closeDialog.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        bindData();
    }

    /**
     * 初始化基础数据
     */
    private void bindData() {
        tv_sale_product_discount_tag.setText(DataQueries.getLangText("discount"));
        tv_price.setText(DataQueries.getLangText("Unit Price"));
        //重新读取库存
        if (saleDetail.isResetStorage()) {
            SaleDetailUtils.loadStorageQuantity(saleDetail);
        }
        price = saleDetail.getPrice();
        sumQuantity = saleDetail.getSum_qua();
        // Adds remaining stock and this line's quantity as decimal strings, e.g. quantity 8 and
        // sum_qua 2 give 10 as the most this line may hold.
        storageQuantity = ValueParser.toFloat(DecimalMath.add("" + saleDetail.getQuantity(), "" + saleDetail.getSum_qua()));
        capability = saleDetail.getCapability();

        discount = saleDetail.getDiscount();
        mantissa = saleDetail.getMantissa();
        if (ProductUtils.isProductColorEnabled() || ProductUtils.isProductSizeEnabled()) {
            params_tv.setVisibility(View.VISIBLE);
        }

        if (saleDetail.getMantissa() == 2) {
            saleDetail.setDd_mantissa(DataQueries.getLangText("tail_box"));
            tail_box_iv.setVisibility(View.VISIBLE);
        } else {
            saleDetail.setDd_mantissa(DataQueries.getLangText("whole_box"));
            tail_box_iv.setVisibility(View.GONE);
        }
        if (ProductUtils.isSaleCartonFormat()) {
            capability_layout.setVisibility(View.VISIBLE);
        	tv_box_per.setText(DataQueries.getLangText("Quantity per box"));
        	product_quantity_tag_tv.setText(DataQueries.getLangText("number of package"));
            capability_tv.setText("" + capability);
            // With one storage entry the capacity can't change, so the click is removed, the
            // drop-down drawable cleared and the text greyed; otherwise each capacity becomes a
            // string option in storage order.
            if (saleDetail.getStorageList().size() == 1) {
                capability_layout.setOnClickListener(null);
                capability_tv.setCompoundDrawables(null, null, null, null);
                ViewHelper.setTextColor(capability_tv, R.color.gray_C);
            } else {
                capabilityOptions = new ArrayList();
                for (Storage storage : saleDetail.getStorageList()) {
                    capabilityOptions.add("" + storage.getCapability());
                }
            }

        } else {
            product_quantity_tag_tv.setText(DataQueries.getLangText("Quantity"));
        }

        // Custom quantity format allows decimal input; otherwise only whole numbers can be typed.
        if (ProductUtils.isQuantityFormatCustom()) {
            quantity_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            quantity_et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (ProductUtils.isQuantityFormatCustom()) {
            // Quantity is held within 0..99999.99999 in both cases; the last argument is the
            // configured quantity length only in custom format, 0 otherwise.
            InputFilters.setMaxNumFilter(quantity_et, 0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));
        } else {
            InputFilters.setMaxNumFilter(quantity_et, 0, 99999.99999, 0);
        }
        InputFilters.setMaxNumFilter(price_et, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getPrice_length()));

        no_tv.setText(StringUtils.formatProductNo(saleDetail.getProduct_no()));
        params_tv.setText((StringUtils.nullToEmpty(saleDetail.getColor_name()) + "  " +
                StringUtils.nullToEmpty(saleDetail.getSize_name())).trim());

        ViewHelper.setEditText(price_et, StringUtils.formatPrice(price));
        ViewHelper.setEditText(quantity_et, StringUtils.formatNumber(sumQuantity));

        SaleSaveData saveData = SingletonSale.getInstance().getSaveData();
        // If the discount was changed at any level for this line, its own discount is shown;
        // otherwise the current client's company discount is shown when sale data exists, and the
        // box is left as laid out when it doesn't.
        if (saleDetail.isChangeAllDiscount() || saleDetail.isChangeProductDiscount() || saleDetail.isChangeColorDiscount() || saleDetail.isChangeSizeDiscount()) {
            ViewHelper.setEditText(discount_et, StringUtils.formatNumber(discount));
        } else {
            if (saveData != null)//客户折扣
            {
                ViewHelper.setEditText(discount_et, StringUtils.formatDiscount(DataQueries.getCompanyDiscount(saveData.getClient_id())));
            }
        }
    }

    /**
     * Called with the popup position, which indexes both capabilityOptions and the storage list.
     * After reloading storage it switches capability, available quantity and mantissa to that
     * entry. If the new entry holds less than the current quantity, the text is rewritten without
     * setting the skip flag, so quantityChanged runs: with overselling off, storage 4 and quantity
     * 6, it shows a max-4 toast and resets the quantity to 4.
     */
    private void applyStorage(int index) {
        SaleDetailUtil.loadStorageNoCapability(saleDetail);
        Storage storage = saleDetail.getStorageList().get(index);
        capability_tv.setText((String) capabilityOptions.get(index));
        capability = storage.getCapability();
        storageQuantity = storage.getQuantity();
        mantissa = storage.getMantissa();
        saleDetail.setMantissa(mantissa);
        if (mantissa == 2) {
            saleDetail.setDd_mantissa(DataQueries.getLangText("tail_box"));
            tail_box_iv.setVisibility(View.VISIBLE);
        } else {
            saleDetail.setDd_mantissa(DataQueries.getLangText("Standard"));
            tail_box_iv.setVisibility(View.GONE);
        }
        if (storageQuantity < sumQuantity) {
            quantity_et.setText(StringUtils.normalizeNumber(sumQuantity + ""));
        }
    }


    /**
     * Tapping the background closes without writing anything back.
     */
    @OnClick(R.id.main_layout)
    void bgClick() {
        closeDialog();
    }

    /**
     * The keyboard is hidden before unbind, because unbind sets price_et to null; a second call
     * throws, since the binding can be cleared only once.
     */
    public void closeDialog() {
        ViewHelper.hideKeyboard(context, price_et);
        unbinder.unbind();
        SaleProductDialog.this.cancel();
    }

    /**
     * Builds a new popup on each click, listing capabilityOptions; picking an item calls
     * applyStorage.
     */
    @OnClick(R.id.ll_product_capability)
    void capabilityClick() {
        capabilityPopup = new DropdownPopup(context)
                .setItems(capabilityOptions)
                .setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        applyStorage(position);
                    }
                });
        capabilityPopup.showAnchoredTo(capability_tv);
    }

    /**
     * With overselling allowed the ceiling is 99999.99999; otherwise it is storageQuantity, e.g.
     * storage 10 and quantity 10 gives 11 > 10, so a toast shows and nothing changes.
     */
    @OnClick(R.id.add_iv)
    void countAddClick() {
        if (ProductUtils.isOversellAllowed()) {
            if (sumQuantity + 1 > 99999.99999) {
                if (ProductUtils.isSaleCartonFormat()) {
                    ToastUtils.showToast(DataQueries.getLangText("max.")
                            + StringUtils.formatBoxCount(StringUtils.maxQuantityString(AppConfigHolder.getConfig().getQuantity_length()))
                            + DataQueries.getLangText("boxs"));
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatNumber(99999) + DataQueries.getLangText("pice"));
                }
                return;
            }
        } else if (sumQuantity + 1 > storageQuantity) {
            if (ProductUtils.isSaleCartonFormat()) {
                ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatNumber(storageQuantity) + DataQueries.getLangText("boxs"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatNumber(storageQuantity) + DataQueries.getLangText("pice"));
            }
            return;
        }
        // The skip flag set below stops quantityChanged from re-checking the value just computed
        // here.
        sumQuantity = ValueParser.toFloat(DecimalMath.add("" + sumQuantity, "1"));
        skipQuantityWatch = true;
        quantity_et.setText(StringUtils.formatQuantityText(StringUtils.normalizeNumber(sumQuantity + "")));
        quantity_et.setSelection(quantity_et.getText().length());
    }

    /**
     * Only the lower bound is checked: 0.5 - 1 < 0 leaves 0.5 unchanged, while 1 becomes 0.
     */
    @OnClick(R.id.sub_iv)
    void countSubClick() {
        if (sumQuantity - 1 < 0) {
            return;
        }
        sumQuantity = ValueParser.toFloat(DecimalMath.subtract("" + sumQuantity, "1"));
        skipQuantityWatch = true;
        quantity_et.setText(StringUtils.formatQuantityText(StringUtils.normalizeNumber(sumQuantity + "")));
        quantity_et.setSelection(quantity_et.getText().length());
    }

    @OnClick(R.id.tv_create)
    void submit() {
        // Total units are the shown capacity times the box count, e.g. 12 × 0.5 = 6 passes, but 5
        // × 0.5 = 2.5 contains a point and is rejected in custom format with instock carton
        // format.
        String totalQty = DecimalMath.multiply(capability_tv.getText().toString(), "" + sumQuantity);
        if (ProductUtils.isQuantityFormatCustom() && ProductUtils.hasInstockCartonFormat() && StringUtils.formatQuantityText(totalQty).contains(".")) {
            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
            return;
        }
        saleDetail.setPrice(price);
        // Remaining stock is written back as available minus sold, e.g. 10 - 3 = 7.
        saleDetail.setQuantity(ValueParser.toFloat(DecimalMath.subtract("" + storageQuantity, "" + sumQuantity)));
        saleDetail.setSum_qua(sumQuantity);
        saleDetail.setDiscount(discount);
        saleDetail.setCapability(capability);
        saleDetail.setMantissa(mantissa);
        // The listener runs after every field is written, so it sees the updated SaleDetail, and
        // before the dialog unbinds.
        if (submitListener != null) {
            submitListener.onSubmit();
        }
        closeDialog();
    }

    /**
     * A lone "." is rewritten as "0." with the skip flag set, so that rewrite isn't processed
     * again.
     */
    @OnTextChanged(value = R.id.et_product_discount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void discountChanged(Editable s) {
        if (skipDiscountWatch) {
            skipDiscountWatch = false;
            return;
        }
        if (s.toString().equals(".")) {
            skipDiscountWatch = true;
            ViewHelper.setEditText(discount_et, "0.");
        }
        float inputDiscount = ValueParser.toFloat(s.toString());
        // Values outside 0..100 restore the last accepted discount, e.g. typing 150 after 15 puts
        // 15 back.
        if (inputDiscount >= 0 && inputDiscount <= 100) {
            discount = inputDiscount;
        } else {
            skipDiscountWatch = true;
            ViewHelper.setEditText(discount_et, StringUtils.formatNumber(discount));
        }
    }

    /**
     * Price is kept as the raw text; only the input filter limits it, and submit stores it
     * unchanged.
     */
    @OnTextChanged(value = R.id.et_product_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void priceChanged(Editable s) {
        price = s.toString();
    }

    @OnTextChanged(value = R.id.et_product_quantity, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void quantityChanged(Editable s) {
        if (skipQuantityWatch) {
            skipQuantityWatch = false;
            return;
        }
        float inputQuantity = ValueParser.toFloat(s.toString());
        // With overselling allowed, any non-negative value is taken as typed; the input filter
        // already caps it.
        if (ProductUtils.isOversellAllowed() && inputQuantity >= 0) {
            sumQuantity = inputQuantity;
        } else if (inputQuantity < 0 || inputQuantity > storageQuantity || inputQuantity > 99999.99999) {
            float maxAllowed = storageQuantity < 99999.99999 ? storageQuantity : ProductUtils.isQuantityFormatCustom() ? Float.parseFloat(StringUtils.normalizeNumber("99999.99999")) : 99999;
            if (ProductUtils.isSaleCartonFormat()) {
                ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatNumber(maxAllowed) + DataQueries.getLangText("boxs"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatNumber(maxAllowed) + DataQueries.getLangText("pice"));
            }
            // The skip flag stops the clamped text from running this handler again.
            skipQuantityWatch = true;
            sumQuantity = maxAllowed;
            quantity_et.setText(StringUtils.normalizeNumber(sumQuantity + ""));
            quantity_et.setSelection(quantity_et.getText().length());
        } else {
            sumQuantity = inputQuantity;
        }
    }

    public void setSubmitClick(SubmitListener listener) {
        this.submitListener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The keyboard request and select-all on focus run 100 ms after super.show().
     */
    @Override
    public void show() {
        super.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ViewHelper.showKeyboard(context, price_et);
                price_et.setSelectAllOnFocus(true);
            }

        }, 100);
    }

    /**
     * Called from submit after the SaleDetail has been updated.
     */
    public interface SubmitListener {
        void onSubmit();
    }
}

/*
 * Collects one storage specification (a colour, a size, a quantity per box, a box count and a
 * tail-box flag) and passes it to an OnSpecConfirmListener. Callers configure the dialog with the
 * chained setters before showing it, because onCreate binds the views and initViews reads the id
 * lists, show flags and source only once. Text watchers from the binding copy each number field's
 * text into quantityPerBox and boxNum. The colour and size popups set colorId and sizeId from name
 * lists with duplicates removed. The confirm click runs validateInput against those fields and the
 * specs list, then calls the listener and close.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import com.torritor.sellers.R;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.FeatureFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.DecimalMath;
import app.util.InputFilters;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class StorageAddFormatDialog extends Dialog {
    private OnSpecConfirmListener listener;
    /**
     * Ids supplied by the caller for the pickers; entries are cast to Long.
     */
    private List colorIds = new ArrayList();
    private List sizeIds = new ArrayList();
    /**
     * Display names with duplicates dropped, each matched by position with the first id that had
     * that name in colorNameIds or sizeNameIds.
     */
    private List colorNames = new ArrayList();
    private List sizeNames = new ArrayList();
    private List colorNameIds = new ArrayList();
    private List sizeNameIds = new ArrayList();
    private String colorName;
    private String sizeName;

    /**
     * Chosen ids sent to the listener; they stay 0 when the matching picker is hidden.
     */
    private Long colorId = 0L;
    private Long sizeId = 0L;

    /**
     * Current text of the two number fields, updated on every edit by the text watchers.
     */
    private String quantityPerBox;
    private String boxNum;
    /**
     * "1" when the tail-box answer is no and "2" when it is yes, which matches the default no
     * button.
     */
    private String tailBoxFlag = "1";

    /**
     * Keys of specs already present, each in the form colorId#sizeId#quantityPerBox#tailBoxFlag,
     * checked so a duplicate is refused.
     */
    private List specs = new ArrayList<>();
    private Context context;
    private boolean showColor = true;
    private boolean showSize = true;
    private boolean showTailBox;
    /**
     * Picks which setting decides whether the tail-box row shows: "order", "sale", or anything
     * else.
     */
    private String source = "";

    private Unbinder unbinder;
    @BindView(R.id.ll_add_format_color)
    LinearLayout ll_add_format_color;
    @BindView(R.id.tv_add_format_color_tag)
    TextView tv_add_format_color_tag;
    @BindView(R.id.tv_add_format_color)
    TextView tv_add_format_color;
    @BindView(R.id.ll_add_format_size)
    LinearLayout ll_add_format_size;
    @BindView(R.id.tv_add_format_size_tag)
    TextView tv_add_format_size_tag;
    @BindView(R.id.tv_add_format_size)
    TextView tv_add_format_size;
    @BindView(R.id.ll_add_format_each_box_num)
    LinearLayout ll_add_format_each_box_num;
    @BindView(R.id.tv_add_format_each_box_num_tag)
    TextView tv_add_format_each_box_num_tag;
    @BindView(R.id.et_add_format_each_box_num)
    ClearEditText et_add_format_each_box_num;
    @BindView(R.id.ll_add_format_box_num)
    LinearLayout ll_add_format_box_num;
    @BindView(R.id.tv_add_format_box_num_tag)
    TextView tv_add_format_box_num_tag;
    @BindView(R.id.et_add_format_box_num)
    ClearEditText et_add_format_box_num;
    @BindView(R.id.ll_add_format_tail_box)
    LinearLayout ll_add_format_tail_box;
    @BindView(R.id.tv_add_format_tail_box_tag)
    TextView tv_add_format_tail_box_tag;
    @BindView(R.id.rg_add_format_tail_box)
    RadioGroup rg_add_format_tail_box;
    @BindView(R.id.rb_add_format_tail_box_yes)
    RadioButton rb_add_format_tail_box_yes;
    @BindView(R.id.rb_add_format_tail_box_no)
    RadioButton rb_add_format_tail_box_no;
    @BindView(R.id.tv_add_format_sure)
    TextView tv_add_format_sure;

    /**
     * Replaced with a new window on each picker click, so dismissPopup acts on the one last shown.
     */
    private ListPopupWindow popupWindow;
    private ArrayAdapter adapter;

    public StorageAddFormatDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }

    /**
     * Builds a fresh adapter over list so the popup index equals the list index, then shows the
     * popup below the anchor view.
     */
    private void showPopup(View v, List list, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, list);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(v);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        popupWindow.show();

    }

    /**
     * Checks the quantity per box, that quantity times box count is a whole number, and that the
     * spec key is new. It toasts the reason for the first failure and returns false.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(quantityPerBox)) {
            ToastUtils.showToast(DataQueries.getLangText("Quantity per box") + DataQueries.getLangText("Can not be empty"));
            return false;
        }

        // The non-empty check above comes first because parseFloat throws on an empty string. Text
        // that is not a number counts as zero here.
        float perBox;
        try {
            perBox = Float.parseFloat(quantityPerBox);
        } catch (NumberFormatException e) {
            perBox = 0f;
        }
        if (perBox<=0f){
            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
            return false;
        }

        // An empty box count becomes "0" and stays in the field, so the product is 0 and the
        // listener receives "0".
        if (StringUtils.isEmpty(boxNum)) {
            boxNum = "0";
        }

        // The product is computed on the decimal strings. Quantity 2.5 with 3 boxes gives 7.5,
        // which still has a fractional part after normalizing and is refused.
        String value = DecimalMath.multiply(quantityPerBox, boxNum);
        value = StringUtils.normalizeNumber(value);

        // the total quantity must be a whole number
        if (value.contains(".")) {
            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
            return false;
        }

        // The key uses the quantity text exactly as typed, and matching is by string equality.
        String s = colorId + "#" + sizeId + "#" + quantityPerBox + "#"+tailBoxFlag;
        for (String spec : (List<String>) specs) {
            if (spec.equals(s)) {
                ToastUtils.showToast(DataQueries.getLangText("Duplicate specification"));
                return false;
            }
        }

        return true;
    }

    /**
     * Closes the popup if it is open and hides the soft keyboard for the quantity field.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            ViewHelper.hideKeyboard(context, et_add_format_each_box_num);
        }
    }

    /**
     * Fills every label from DataQueries.getLangText, so the text comes from the app's language
     * lookup rather than the layout.
     */
    private void applyLabels() {

        tv_add_format_color_tag.setText(DataQueries.getLangText("Colour") + ":");
        tv_add_format_size_tag.setText(DataQueries.getLangText("Size") + ":");
        tv_add_format_each_box_num_tag.setText(DataQueries.getLangText("Quantity per box") + ":");
        tv_add_format_box_num_tag.setText(DataQueries.getLangText("number of package") + ":");
        tv_add_format_tail_box_tag.setText(DataQueries.getLangText("is Tail box"));
        rb_add_format_tail_box_yes.setText(DataQueries.getLangText("yes"));
        rb_add_format_tail_box_no.setText(DataQueries.getLangText("no"));
        tv_add_format_sure.setText(DataQueries.getLangText("Confirm"));
    }

    private void initViews() {
        // Names are deduplicated, and the first id of each name is kept beside it, so the popup
        // index i maps to colorNameIds[i].
        if (!showColor || colorIds == null || colorIds.isEmpty()) {
            ll_add_format_color.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < colorIds.size(); i++) {
                String colorName = DataQueries.getColorName((Long) colorIds.get(i));
                if (!colorNames.contains(colorName)) {
                    colorNames.add(colorName);
                    colorNameIds.add(colorIds.get(i));
                }
            }

            // The first id equals colorNameIds[0], because the first name is always added to the
            // empty list, so the preset choice matches the popup's first row.
            colorId = (Long) colorIds.get(0);
            colorName = (String) colorNames.get(0);
            tv_add_format_color.setText(colorName);
        }


        if (!showSize || sizeIds == null || sizeIds.isEmpty()) {
            ll_add_format_size.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < sizeIds.size(); i++) {
                String sizeName = DataQueries.getSizeName((Long) sizeIds.get(i));
                if (!sizeNames.contains(sizeName)) {
                    sizeNames.add(sizeName);
                    sizeNameIds.add(sizeIds.get(i));
                }
            }

            sizeId = (Long) sizeIds.get(0);
            sizeName = (String) sizeNames.get(0);
            tv_add_format_size.setText(sizeName);
        }



        // The tail-box row shows only when showTailBox is set and the check for the source allows
        // it: AppSaleFlags for "order", ProductUtils for "sale", FeatureFlags otherwise.
        if (!showTailBox) {
            ll_add_format_tail_box.setVisibility(View.GONE);
        } else {
            if ("order".equals(source)) {
                if (! AppSaleFlags.isAppSaleMantissaEnabled()) {
                    ll_add_format_tail_box.setVisibility(View.GONE);
                }
            } else if ("sale".equals(source)) {
                if (! ProductUtils.isMantissaEnabled()) {
                    ll_add_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                if (! FeatureFlags.isMantissaEnabled()) {
                    ll_add_format_tail_box.setVisibility(View.GONE);
                }
            }
        }

        popupWindow = new ListPopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // With a custom quantity format the box count is limited to 0..99999.99999, with the
        // configured quantity length as the last argument; otherwise the limit is 0..99999 with 0
        // as that argument.
        if (ProductUtils.isQuantityFormatCustom()) {
            InputFilters.setMaxNumFilter(et_add_format_box_num, 0.0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));
        } else {
            InputFilters.setMaxNumFilter(et_add_format_box_num, 0.0, 99999.0, 0);
        }

        // The no button is checked before the listener is attached, so no callback runs and
        // tailBoxFlag keeps its default "1".
        rb_add_format_tail_box_no.setChecked(true);
        rg_add_format_tail_box.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_add_format_tail_box_no:
                        tailBoxFlag = "1";
                        break;
                    case R.id.rb_add_format_tail_box_yes:
                        tailBoxFlag = "2";
                        break;
                }
            }
        });


        // With both pickers hidden, the quantity field is the first input, so the keyboard is
        // raised for it 200 ms after this runs.
        if (ll_add_format_color.getVisibility() == View.GONE && ll_add_format_size.getVisibility() == View.GONE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard();
                }
            }, 200);

        }
    }

    /**
     * Called from the binding after every edit with the whole current text.
     */
    @OnTextChanged(R.id.et_add_format_box_num)
    void boxNum(Editable editable) {
        boxNum = editable.toString();

    }

    @OnTextChanged(R.id.et_add_format_each_box_num)
    void eachBoxNum(Editable editable) {
        quantityPerBox = editable.toString();

    }

    /**
     * Opens a new popup of the deduplicated colour names under the colour text. Choosing one
     * updates colorId and the shown name, then closes the popup.
     */
    @OnClick(R.id.tv_add_format_color)
    void formatColor() {
        popupWindow = new ListPopupWindow(context);
        showPopup(tv_add_format_color, colorNames, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                colorId = (Long) colorNameIds.get(i);
                colorName = (String) colorNames.get(i);
                tv_add_format_color.setText(colorName);
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_add_format_size)
    void formatSize() {
        popupWindow = new ListPopupWindow(context);
        showPopup(tv_add_format_size, sizeNames, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                sizeId = (Long) sizeNameIds.get(i);
                sizeName = (String) sizeNames.get(i);
                tv_add_format_size.setText(sizeName);
                dismissPopup();
            }
        });
    }

    /**
     * Unbinding sets every bound view field to null and can run only once, so a second close
     * throws from the binding. The keyboard is hidden first, while the field is still bound.
     */
    public void close() {
        ViewHelper.hideKeyboard(context,et_add_format_box_num);
        unbinder.unbind();
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_storage_add_format);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        applyLabels();
        initViews();


    }

    /**
     * setColorIds, setSizeIds, the show flags and setSource are read once in initViews, so they
     * must be called before the first show; each setter returns this for chaining.
     */
    public StorageAddFormatDialog setColorIds(List colorIds) {
        this.colorIds = colorIds;
        return this;
    }

    /**
     * The given list is stored and read on each confirm.
     */
    public StorageAddFormatDialog setSpecs(List specs) {
        this.specs = specs;
        return this;
    }

    @OnClick(R.id.tv_add_format_sure)
    void sure() {
        if (!validateInput()) {
            return;
        }

        if (listener != null) {
            listener.onConfirm(colorId, sizeId, quantityPerBox, boxNum,tailBoxFlag);
            close();
        }
    }

    public StorageAddFormatDialog setSource(String source) {
        this.source = source;
        return this;
    }

    public StorageAddFormatDialog setListener(OnSpecConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public StorageAddFormatDialog setShowColor(boolean showColor) {
        this.showColor = showColor;
        return this;
    }

    public StorageAddFormatDialog setShowSize(boolean showSize) {
        this.showSize = showSize;
        return this;
    }

    public StorageAddFormatDialog setShowTailBox(boolean showTailBox) {
        this.showTailBox = showTailBox;
        return this;
    }

    public StorageAddFormatDialog setSizeIds(List sizeIds) {
        this.sizeIds = sizeIds;
        return this;
    }

    /**
     * 让每箱数量输入框获得焦点并弹出键盘
     */
    public void showKeyboard() {
        // The check matters because the delayed call from initViews can run after close has
        // cleared the bound fields.
        if (et_add_format_each_box_num != null) {
            //设置可获得焦点
            et_add_format_each_box_num.setFocusable(true);
            et_add_format_each_box_num.setFocusableInTouchMode(true);
            //请求获得焦点
            et_add_format_each_box_num.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) et_add_format_each_box_num.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et_add_format_each_box_num, 0);
        }
    }

    /**
     * quantityPerBox and boxNum arrive as the typed text, with boxNum "0" when left empty;
     * tailBoxFlag is "1" or "2"; the ids are 0 for a hidden picker.
     */
    public interface OnSpecConfirmListener {
        void onConfirm(Long colorId, Long sizeId, String quantityPerBox, String boxNum, String tailBoxFlag);
    }
}

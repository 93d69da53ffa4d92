/*
 * Collects one box format and hands it to a FormatAddListener. The caller supplies id lists,
 * existing specs, source and flags through the chained setters, then shows the dialog. onCreate
 * binds the views and fills the labels; initViews turns the id lists into sorted name lists for
 * the colour and size popups and picks the first of each as the default. Text watchers keep
 * quantityPerBox and boxCount in step with the fields, while the switch and radio group set
 * tailBoxFlag. Both confirm and continue-add run validateInput before calling the listener.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torritor.sellers.R;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.FeatureFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util.DecimalMath;
import app.util.InputFilters;
import app.util.ValueParser;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

/**
 * Dialog for adding one box format: colour, size, quantity per box, box count and a tail-box flag
 * "1" (no) or "2" (yes). Setters must be called before show, since onCreate reads them.
 */
public class InitStorageAddFormatDialog extends Dialog {
    /**
     * Used to build the popups and adapters and to hide or show the keyboard.
     */
    private Context context;
    /**
     * Returned by ButterKnife.bind in onCreate and released in dismissAndUnbind.
     */
    private Unbinder unbinder;
    @BindView(R.id.iv_add_format_close)
    ImageView iv_add_format_close;
    @BindView(R.id.tv_dialog_add_format_color)
    TextView tv_add_format_color;
    @BindView(R.id.tv_dialog_add_format_size)
    TextView tv_add_format_size;
    @BindView(R.id.ll_add_format_color)
    LinearLayout ll_add_format_color;
    @BindView(R.id.ll_add_format_size)
    LinearLayout ll_add_format_size;
    @BindView(R.id.rl_add_format_tail_box)
    RelativeLayout rl_add_format_tail_box;
    @BindView(R.id.et_dialog_add_format_each_box_num)
    EditText et_add_format_each_box_num;
    @BindView(R.id.et_dialog_add_format_box_num)
    EditText et_add_format_box_num;
    @BindView(R.id.ll_add_format_each_box_num)
    LinearLayout ll_add_format_each_box_num;
    @BindView(R.id.ll_add_format_box_num)
    LinearLayout ll_add_format_box_num;
    @BindView(R.id.tv_dialog_add_format_continue_add)
    TextView tv_add_format_continue_add;
    @BindView(R.id.rg_add_format_tail_box)
    RadioGroup rg_add_format_tail_box;
    @BindView(R.id.tv_dialog_add_format_sure)
    TextView tv_add_format_sure;

    @BindView(R.id.tv_dialog_add_format_color_tag)
    TextView tv_add_format_color_tag;
    @BindView(R.id.tv_dialog_add_format_size_tag)
    TextView tv_add_format_size_tag;
    @BindView(R.id.tv_dialog_add_format_each_box_num_tag)
    TextView tv_add_format_each_box_num_tag;
    @BindView(R.id.tv_dialog_add_format_box_num_tag)
    TextView tv_add_format_box_num_tag;
    @BindView(R.id.tv_dialog_add_format_tail_box_tag)
    TextView tv_add_format_tail_box_tag;
    @BindView(R.id.rb_add_format_tail_box_yes)
    RadioButton rb_add_format_tail_box_yes;
    @BindView(R.id.rb_add_format_tail_box_no)
    RadioButton rb_add_format_tail_box_no;

    @BindView(R.id.switch_button)
    SwitchView sb_add_format_tail_box;

    /**
     * Setters store the caller's lists as given. After initViews, each id list lines up by index
     * with its name list, and the popup click handlers rely on this when they read the same
     * position from both.
     */
    private List<Long> colorIds = new ArrayList<>();
    private List<Long> sizeIds = new ArrayList<>();
    private List<String> colorNames = new ArrayList<>();
    private List<String> sizeNames = new ArrayList<>();
    /**
     * Keys of formats already added, compared as whole strings in validateInput; the dialog itself
     * never adds to this list.
     */
    private List<String> existingSpecs = new ArrayList<>();
    /**
     * The default of 0 is what reaches the listener when the matching row is hidden.
     */
    private Long colorId = 0L, sizeId = 0L;
    /**
     * Quantity and box count hold the raw text of the fields and are null until the user types.
     */
    private String quantityPerBox, boxCount, tailBoxFlag = "1";
    /**
     * Both default to true, so a row is shown unless its setter turns it off or its id list is
     * empty.
     */
    private boolean showColors = true;
    private boolean showSizes = true;
    /**
     * Defaults to false, which hides the tail-box row regardless of the feature flags.
     */
    private boolean tailBoxVisible;
    /**
     * Only the value "order" changes behaviour, by choosing which flag governs the tail-box row.
     */
    private String source = "";
    private FormatAddListener listener;
    private String selectedSize;
    private String selectedColor;
    /**
     * Created in initViews and created again on every colour or size click.
     */
    private ListPopupWindow popupWindow;
    private ArrayAdapter adapter;

    public InitStorageAddFormatDialog(@NonNull Context context) {
        super(context, R.style.App_AlertDialog);
        this.context = context;
    }

    /**
     * Rebuilds the adapter on each call, so the list always matches the strings passed.
     */
    private void showPopup(final View view, final List strings, final AdapterView.OnItemClickListener onItemClickListener) {
        adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, strings);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(view);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        popupWindow.show();
    }

    /**
     * The switch and the radio group both write tailBoxFlag; whichever changed last decides.
     */
    private void setupTailBoxSwitch() {
        // Opening the switch gives "2" and closing it gives "1", the same values the radio group's
        // yes and no buttons write.
        sb_add_format_tail_box.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onOpen(View v) {
                sb_add_format_tail_box.toggleSwitch(true);
                tailBoxFlag = "2";
            }

            @Override
            public void onClose(View v) {
                sb_add_format_tail_box.toggleSwitch(false);
                tailBoxFlag = "1";
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast; a quantity per box that is
     * not a number counts as zero.
     */
    private boolean validateInput(boolean showInputLength) {
        // An empty field stops here, before any parsing.
        if (StringUtils.isEmpty(quantityPerBox)) {
            ToastUtils.showToast(DataQueries.getLangText("Quantity per box") + DataQueries.getLangText("Can not be empty"));
            return false;
        }
        float perBox;
        try {
            // For example, "abc" ends up as 0 and gets the same toast as "0" or "-3".
            perBox = Float.parseFloat(quantityPerBox);
        } catch (NumberFormatException e) {
            perBox = 0;
        }
        if (perBox <= 0) {
            ToastUtils.showToast(DataQueries.getLangText("Quantity per box") + DataQueries.getLangText("cannot_be"));
            return false;
        }
        if (StringUtils.isEmpty(boxCount)) {
            ToastUtils.showToast(DataQueries.getLangText("number of package") + DataQueries.getLangText("Can not be empty"));
            return false;
        }
        // A count of 0 or below, such as "0", is reported with the same message pattern as the
        // quantity check.
        if (Float.parseFloat(boxCount) <= 0) {
            ToastUtils.showToast(DataQueries.getLangText("number of package") + DataQueries.getLangText("cannot_be"));
            return false;
        }
        // Total pieces must be whole: 2.5 per box times 3 boxes gives 7.5 and is rejected, 2.5
        // times 4 gives 10 and passes.
        if (StringUtils.formatNumber(DecimalMath.multiply(quantityPerBox, boxCount)).contains(".")) {
            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
            return false;
        }
        // The key matches entries in existingSpecs only if they use the same
        // colorId#sizeId#quantity#flag layout, for example "3#7#12#1".
        String spec = colorId + "#" + sizeId + "#" + quantityPerBox + "#" + tailBoxFlag;
        for (String s : existingSpecs) {
            if (s.equals(spec)) {
                ToastUtils.showToast(DataQueries.getLangText("Duplicate specification"));
                return false;
            }
        }
        return true;
    }


    /**
     * Acts only while a popup is showing, so calling it again does nothing.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Hides the keyboard after a choice so it does not cover the dialog.
            ViewHelper.hideKeyboard(context, et_add_format_each_box_num);
        }
    }


    @OnTextChanged
    void boxNum(Editable editable) {
        // Runs on every change, including the setText("") in continueAdd, which leaves boxCount as
        // an empty string.
        boxCount = editable.toString();
    }

    /**
     * Adds the format and clears both number fields but keeps the dialog open, colour and size
     * included.
     */
    @OnClick
    void continueAdd() {
        // When a check fails nothing is sent, and both fields keep their text so the user can
        // correct it.
        if (validateInput(true) && listener != null) {
            listener.onFormatAdd(colorId, sizeId, quantityPerBox, boxCount, tailBoxFlag);
            // Clearing the fields fires the text watchers, so both stored strings become empty and
            // an immediate second tap fails the empty check. The tail-box choice carries over as
            // well.
            et_add_format_box_num.setText("");
            et_add_format_each_box_num.setText("");
        }
    }

    @OnTextChanged
    void eachBoxNum(Editable editable) {
        // Holds the raw text, so "012" is sent to the listener exactly as typed.
        quantityPerBox = editable.toString();
    }

    @OnClick
    void formatClose() {
        // A plain dismiss that leaves the bindings in place; only the confirm path goes through
        // dismissAndUnbind.
        dismiss();
    }

    @OnClick
    void formatColor() {
        // A fresh popup each time, so listeners from the colour and size lists never mix.
        popupWindow = new ListPopupWindow(context);
        showPopup(tv_add_format_color, colorNames, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int position, long id) {
                // position indexes colorNames, the list passed to showPopup, so colorIds must stay
                // aligned with it.
                colorId = colorIds.get(position);
                selectedColor = colorNames.get(position);
                tv_add_format_color.setText(selectedColor);
                dismissPopup();
            }
        });
    }

    @OnClick
    void formatSize() {
        popupWindow = new ListPopupWindow(context);
        showPopup(tv_add_format_size, sizeNames, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int position, long id) {
                // position indexes sizeNames, which initViews keeps aligned with sizeIds.
                sizeId = sizeIds.get(position);

                selectedSize = sizeNames.get(position);
                tv_add_format_size.setText(selectedSize);
                dismissPopup();
            }
        });
    }


    /**
     * Unbinds views before cancel; view fields must not be used after this.
     */
    public void dismissAndUnbind() {
        // Runs while the field reference is still bound, since unbind sets it to null.
        ViewHelper.hideKeyboard(context, et_add_format_box_num);
        unbinder.unbind();
        // Uses cancel rather than dismiss, so any cancel listener on the dialog is notified as
        // well.
        this.cancel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_begin_stock_add_format);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        // Labels and views are set up here, after binding, so the setters' values must already be
        // present.
        bindLabels();
        initViews();
        setupTailBoxSwitch();
    }


    public InitStorageAddFormatDialog setColorIds(List colorIds) {
        this.colorIds = colorIds;
        return this;
    }

    public InitStorageAddFormatDialog setExistingSpecs(List existingSpecs) {
        this.existingSpecs = existingSpecs;
        return this;
    }

    @OnClick
    void sure() {
        // Unlike continueAdd, a successful confirm closes and unbinds the dialog.
        if (validateInput(false)) {
            if (listener != null) {
                // validateInput already rejects zero or negative quantities, so this check always
                // holds here.
                if (ValueParser.toFloat(quantityPerBox) > 0) {
                    listener.onFormatAdd(colorId, sizeId, quantityPerBox, boxCount, tailBoxFlag);
                }
                // The dialog stays open when no listener is set.
                dismissAndUnbind();
            }
        }
    }

    public InitStorageAddFormatDialog setSource(String source) {
        this.source = source;
        return this;
    }

    public InitStorageAddFormatDialog setListener(FormatAddListener listener) {
        this.listener = listener;
        return this;
    }

    public InitStorageAddFormatDialog setShowColors(boolean showColors) {
        this.showColors = showColors;
        return this;
    }

    public InitStorageAddFormatDialog setShowSizes(boolean showSizes) {
        this.showSizes = showSizes;
        return this;
    }

    public InitStorageAddFormatDialog setTailBoxVisible(boolean tailBoxVisible) {
        this.tailBoxVisible = tailBoxVisible;
        return this;
    }


    /**
     * initViews sorts this list in place and then replaces the field with a new deduplicated list.
     * The caller's list therefore ends up sorted but keeps its duplicates.
     */
    public InitStorageAddFormatDialog setSizeIds(List sizeIds) {
        this.sizeIds = sizeIds;
        return this;
    }

    /**
     * The null check matters for the delayed call from initViews, which can run after
     * dismissAndUnbind has cleared the field.
     */
    public void focusQuantityInput() {
        if (et_add_format_each_box_num != null) {
            et_add_format_each_box_num.setFocusable(true);
            et_add_format_each_box_num.setFocusableInTouchMode(true);
            et_add_format_each_box_num.requestFocus();
            InputMethodManager imm = (InputMethodManager) et_add_format_each_box_num.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_add_format_each_box_num, 0);
        }
    }

    public interface FormatAddListener {
        /**
         * quantityPerBox and boxCount arrive as raw field text, and tailBox as "1" or "2".
         */
        void onFormatAdd(Long colorId, Long sizeId, String quantityPerBox, String boxCount, String tailBox);

    }

    /**
     * Every label comes from DataQueries.getLangText, so the visible text follows the language
     * lookup rather than the layout.
     */
    private void bindLabels() {
        tv_add_format_color_tag.setText(DataQueries.getLangText("Colour"));
        tv_add_format_size_tag.setText(DataQueries.getLangText("Size"));
        tv_add_format_each_box_num_tag.setText(DataQueries.getLangText("Quantity per box"));
        tv_add_format_box_num_tag.setText(DataQueries.getLangText("number of package"));
        tv_add_format_tail_box_tag.setText(DataQueries.getLangText("is Tail box"));
        rb_add_format_tail_box_yes.setText(DataQueries.getLangText("yes"));
        rb_add_format_tail_box_no.setText(DataQueries.getLangText("no"));
        tv_add_format_sure.setText(DataQueries.getLangText("Confirm"));
        tv_add_format_continue_add.setText(DataQueries.getLangText("Continue to add"));
    }

    private void initViews() {
        // The switch starts closed, matching the default tailBoxFlag of "1".
        sb_add_format_tail_box.setOpenColor(ResourceUtils.getColor(R.color.main_blue));
        sb_add_format_tail_box.setOpened(false);

        // Colour row is hidden when turned off or when there are no ids; colorId then stays 0.
        if (!showColors || colorIds == null || colorIds.isEmpty()) {
            ll_add_format_color.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < colorIds.size(); i++) {
                String colorName = DataQueries.getColorName(colorIds.get(i));
                // Different ids with the same name collapse into one entry.
                if (!colorNames.contains(colorName)) {
                    colorNames.add(colorName);
                }
            }

            // Names sort by String.compareTo, which is case-sensitive, so "Blue" comes before
            // "black".
            Collections.sort(colorNames, new Comparator<String>() {
                @Override
                public int compare(String string1, String string2) {
                    return string1.compareTo(string2);
                }
            });


            // Replaces the caller's list in place with one id per sorted name, so ids line up with
            // colorNames by index and the first name is the default.
            colorIds.clear();
            for (int i = 0; i < colorNames.size(); i++) {
                // Each id is looked up again from its name, so when two ids share a name, only the
                // one getColorIdByName returns survives.
                colorIds.add(DataQueries.getColorIdByName(colorNames.get(i)));
            }
            colorId = colorIds.get(0);
            selectedColor = colorNames.get(0);
            tv_add_format_color.setText(selectedColor);
        }

        if (!showSizes || sizeIds == null || sizeIds.isEmpty()) {
            ll_add_format_size.setVisibility(View.GONE);
        } else {
            // Sorting the ids first means the smallest id wins for each repeated name below; for
            // example, ids 4 and 2 both named "M" keep 2.
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long long1, Long long2) {
                    // Subtraction of int values; correct only while ids fit in int and their
                    // difference does not overflow.
                    return long1.intValue() - long2.intValue();
                }
            });

            List<Long> uniqueSizeIds = new ArrayList<>();
            for (int i = 0; i < sizeIds.size(); i++) {
                String sizeName = DataQueries.getSizeName(sizeIds.get(i));
                // Names are deduplicated and only the first id for each name is kept, so sizeIds
                // and sizeNames line up by index.
                if (!sizeNames.contains(sizeName)) {
                    sizeNames.add(sizeName);
                    uniqueSizeIds.add(sizeIds.get(i));
                }
            }
            // Reassigns the field to a new list, so later popup lookups use the deduplicated ids.
            sizeIds = uniqueSizeIds;



            sizeId = sizeIds.get(0);
            selectedSize = sizeNames.get(0);
            tv_add_format_size.setText(selectedSize);
        }

        if (tailBoxVisible) {
            // For orders the tail-box row follows the sale setting; for other sources it follows
            // the stock-in permission.
            if ("order".equals(source)) {
                if (!AppSaleFlags.isAppSaleMantissaEnabled()) {
                    rl_add_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                if (!FeatureFlags.isMantissaEnabled()) {
                    rl_add_format_tail_box.setVisibility(View.GONE);
                }
            }
        } else {
            rl_add_format_tail_box.setVisibility(View.GONE);
        }

        // Gives popupWindow an instance from the start.
        popupWindow = new ListPopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only the box count field gets a filter and input type here; the quantity field keeps the
        // settings from the layout.
        if (ProductUtils.isQuantityFormatCustom()) {
            // Custom quantity format allows decimals, with the digit count from the app config;
            // otherwise whole numbers only, up to 99999.
            InputFilters.setMaxNumFilter(et_add_format_box_num, 0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));
            et_add_format_box_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            InputFilters.setMaxNumFilter(et_add_format_box_num, 0, 99999, 0);
            et_add_format_box_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Checking "no" before the listener is attached means the listener does not fire;
        // tailBoxFlag keeps its default "1", which matches.
        rb_add_format_tail_box_no.setChecked(true);
        rg_add_format_tail_box.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // An id other than the two buttons leaves the flag unchanged.
                switch (checkId) {
                    case R.id.rb_add_format_tail_box_no:
                        tailBoxFlag = "1";
                        break;
                    case R.id.rb_add_format_tail_box_yes:
                        tailBoxFlag = "2";
                        break;
                }
            }
        });

        //  自动弹出软键盘
        if (ll_add_format_color.getVisibility() == View.GONE && ll_add_format_size.getVisibility() == View.GONE) {
            // Delay lets the dialog window attach before focus is requested; otherwise the
            // keyboard may not open.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reached only when both the colour and size rows are hidden, so the quantity
                    // field is the first thing to fill in.
                    focusQuantityInput();
                }
            }, 200);
        }
    }


}

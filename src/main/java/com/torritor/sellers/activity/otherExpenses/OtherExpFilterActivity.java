/*
 * Filter screen for the other-income and other-expense lists. It collects a date range, a choice
 * of whether to include cost, and a category id, and sends them back as the activity result when
 * back() runs. The "type" extra picks which category field is shown. Typing in or focusing that
 * field asks the presenter to search. The presenter answers through onValuesLoaded, which fills a
 * single ListPopupWindow anchored to the field. A global layout listener measures the hidden
 * bottom strip, such as the soft keyboard, so updatePopup can cap the popup's height above it.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.value.SingleValue;

import app.lang.DataQueries;
import app.otherexpense.OtherExpFilterPresenter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppLogger;
import app.util.DateUtils;
import util.ScreenUtils;
import app.util.ViewHelper;

public class OtherExpFilterActivity extends BaseActivity {
    @BindView(R.id.tv_title_left)
    TextView OK_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_cost_type)
    TextView status_tv;
    @BindView(R.id.rl_income)
    RelativeLayout rl_income;
    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;
    @BindView(R.id.et_income_type)
    EditText et_income_type;
    @BindView(R.id.et_pay_type)
    EditText et_pay_type;
    //日期
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_cost_tag)
    TextView tv_cost_tag;
    @BindView(R.id.tv_income_type_tag)
    TextView tv_income_type_tag;
    @BindView(R.id.tv_pay_type_tag2)
    TextView tv_pay_type_tag;
    /**
     * Recreated on each focus gain and on each cost-option click, so listeners and the anchor set
     * on the old window do not carry over.
     */
    private ListPopupWindow popupWindow;// 提示列表
    private ArrayAdapter adapter;

    /**
     * Set just before a list pick writes into a field, so the text-change callback that follows
     * skips a new search; that callback clears it.
     */
    private boolean suppressTextChange = false;

    /**
     * Text shown in the popup; after a search it is index-aligned with valueItems, so a clicked
     * position selects the same entry in both.
     */
    private List options = new ArrayList<>();//List选项
    private List valueItems = new ArrayList<>();

    private OtherExpFilterPresenter presenter;

    private String type;

    /**
     * Cost filter sent back to the caller: "-2" for all, "1" for yes, "2" for no.
     */
    private String isCost = "-2";
    private View decorView;
    /**
     * Height in pixels hidden below the visible frame, updated on every global layout pass.
     */
    private int popupOffset;
    /**
     * Id of the picked category; stays empty until an entry is chosen from the search popup.
     */
    private String selectedId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_expenses_filter;
    }

    /**
     * Nothing to set up here; views are bound by annotation and set up in setTextLanguage and
     * initData.
     */
    @Override
    protected void initView() {
    }



    @Override
    protected void setTextLanguage() {
        // The left title action is hidden; the filter is returned only through back().
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(DataQueries.getLangText("Refine"));
        status_tv.setText(DataQueries.getLangText("all"));
        String income = DataQueries.getLangText("Income category");
        tv_income_type_tag.setText(income);
        et_income_type.setHint(income);
        String pay = DataQueries.getLangText("expenditure category");
        tv_pay_type_tag.setText(pay);
        et_pay_type.setHint(pay);
        tv_cost_tag.setText(DataQueries.getLangText("Whether to Include Cost"));
        String date = DataQueries.getLangText("date");
        tv_date_tag.setText(date);
        tv_date.setHint(date);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new OtherExpFilterPresenter(this);
        // The launching intent must carry extras; a missing bundle throws here.
        type = getIntent().getExtras().getString("type");
        presenter.setType(type);

        // Only the two exact type strings switch a row on; any other value leaves both rows as the
        // layout defines them.
        if ("其他支出".equals(type)) {
            ViewHelper.setVisible(rl_income, false);
            ViewHelper.setVisible(rl_pay, true);
        } else if ("其他收入".equals(type)) {
            ViewHelper.setVisible(rl_income, true);
            ViewHelper.setVisible(rl_pay, false);
        }

        // Created up front so hidePopup() and the layout listener can call isShowing() before any
        // dropdown has been shown.
        popupWindow = new ListPopupWindow(OtherExpFilterActivity.this.context);
        decorView = this.getWindow().getDecorView();
        // Runs after every layout pass, so the offset follows the keyboard opening and closing.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect rect = new Rect();
                //获取视图的可见区域
                decorView.getWindowVisibleDisplayFrame(rect);
                //獲取可見區域高度
                int windowHeight = rect.bottom - rect.top;
                int hight = decorView.getRootView().getHeight();
                //計算鍵盤高度
                popupOffset = hight - windowHeight;

                // A popup already on screen is resized at once; one that is not showing picks up
                // the new offset on its next show.
                if (popupWindow.isShowing()) {
                    updatePopup();
                }
            }
        });
    }


    @OnClick
    void back() {
        hidePopup();
        Intent intent = new Intent();
        // For text "A - B", from_paid_date gets A and to_paid_date gets B; without " - " both are
        // empty strings, and "date" always carries the raw text.
        String date = tv_date.getText().toString();
        String[] split = {"", ""};
        if (!TextUtils.isEmpty(date) && date.contains(" - ")) {
            split = date.split(" - ");
        }
        intent.putExtra("date", date);
        intent.putExtra("from_paid_date", split[0]);
        intent.putExtra("to_paid_date", split[1]);
        // The "type" extra carries the chosen category id, not the type string this screen was
        // opened with.
        intent.putExtra("type", selectedId);
        AppLogger.info("type:" + selectedId);
        intent.putExtra("isCost", isCost);
        setResult(RESULT_OK, intent);
        finish();
    }


    @OnClick
    void clinetOverClick() {
        hidePopup();
        // A fresh popup is built for the three fixed choices; it is anchored to the status text in
        // showDropdown.
        popupWindow = new ListPopupWindow(this.context);
        options.clear();
        final String all = DataQueries.getLangText("all");
        final String yes = DataQueries.getLangText("yes");
        final String no = DataQueries.getLangText("no");
        // 是否记录到成本中：全部、是、否
        options.add(all);
        options.add(yes);
        options.add(no);

        showDropdown(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                // The choice is matched by its translated text, so picking the second entry (yes)
                // sets isCost to "1", and anything other than yes or no resets it to "-2".
                String data = (String) options.get(i);
                if (data.equals(yes)) {
                    isCost = "1";
                } else if (data.equals(no)) {
                    isCost = "2";
                } else {
                    isCost = "-2";
                }
                status_tv.setText((CharSequence) options.get(i));
                hidePopup();
            }
        });
    }

    @OnClick
    void selectToDate() {
        hidePopup();
        DateUtils.selectDateRange(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                // The date range comes back as one string; back() splits it on " - ".
                tv_date.setText(date);
            }
        });
    }

    @OnFocusChange
    void filterFocusChange(final EditText et, boolean hasFocus) {
        // Losing focus only hides the popup. Gaining focus builds a new window and searches the
        // field's current text at once, so matches appear before any typing.
        if (!hasFocus) {
            hidePopup();
        } else {
            popupWindow = new ListPopupWindow(OtherExpFilterActivity.this.context);
            applyFilterText(et);
        }
    }

    @OnTextChanged
    void textChanged() {
        // Both text handlers share this flag, so the first change event after a pick is skipped
        // and later ones search again.
        if (suppressTextChange) {
            suppressTextChange = false;
            return;
        }
        applyFilterText(et_income_type);
    }

    @OnTextChanged
    void textChanged2() {
        if (suppressTextChange) {
            suppressTextChange = false;
            return;
        }
        applyFilterText(et_pay_type);
    }

    private void hidePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void applyFilterText(EditText editText) {
        String str = editText.getText().toString();
        int id = editText.getId();
        // Only the two category fields start a search; focus or text events from any other id are
        // ignored.
        if (id != R.id.et_income_type) {
            if (id == R.id.et_pay_type) {
                presenter.search(editText.getText().toString());
            }
        } else {
            presenter.search(editText.getText().toString());
        }
    }


    /**
     * 展示下拉菜单
     *
     * @param anchor   点击控件
     * @param listener 选项监听
     */
    private void showDropdown(View anchor, AdapterView.OnItemClickListener listener) {
        // The adapter wraps the options list itself, so later changes to options show after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(
                this.context, android.R.layout.simple_list_item_1, options);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        updatePopup();
    }


    private void updatePopup() {

        // With no anchor set, the popup is neither sized nor shown.
        if (popupWindow.getAnchorView() != null) {

            View anchor = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);

            int height = ViewHelper.getListViewHeight(popupWindow.getListView(), adapter);
            // Space left below the anchor: example screen 2000, anchor top 1000, offset 800 and a
            // 50 margin give 150, so a 900-pixel list is cut to 150; a negative value becomes 0.
            int avHeight = ScreenUtils.getScreenHeight() - location[1] - popupOffset - 50;
            height = height >= avHeight ? Math.max(avHeight, 0) : height;
            popupWindow.setHeight(height);


            try {
                // An empty option list hides the popup instead of showing an empty one, and
                // nothing is shown while the activity is finishing.
                if (!options.isEmpty()) {
                    if (!this.isFinishing()) {
                        popupWindow.show();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    hidePopup();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called with the presenter's search results as SingleValue items.
     */
    public void onValuesLoaded(ArrayList values) {
        // Results that arrive after both category fields lost focus are dropped, and the popup is
        // closed.
        if ((et_pay_type == null || !et_pay_type.hasFocus())
                && (et_income_type == null || !et_income_type.hasFocus())) {
            options.clear();
            hidePopup();
            return;
        }

        ArrayList<String> data = new ArrayList<>();
        for (SingleValue value : (ArrayList<SingleValue>)values) {
            data.add(value.getData());
        }
        // Both lists are cleared and refilled in the same order, keeping list positions valid for
        // valueItems.
        options.clear();
        valueItems.clear();

        options.addAll(data);
        valueItems.addAll(values);

        EditText et = null;
        // The anchor is picked from the screen type, not from the focused field; for any other
        // type it stays null, and updatePopup then shows nothing.
        if ("其他支出".equals(type)) {
            et = et_pay_type;
        } else if ("其他收入".equals(type)) {
            et = et_income_type;
        }
        for (int i = 0; i < valueItems.size(); i++) {
            AppLogger.info("id:" + ((SingleValue) valueItems.get(i)).getId());
        }
        final EditText finalEt = et;
        showDropdown(et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Raised before setText so the text change this pick causes does not start another
                // search.
                suppressTextChange = true;
                finalEt.setText(((SingleValue) valueItems.get(position)).getData());
                finalEt.setSelection(((SingleValue) valueItems.get(position)).getData().length());
                // The id is turned into a string here; back() later returns it as the "type"
                // extra.
                selectedId = ((SingleValue) valueItems.get(position)).getId() + "";
                hidePopup();
            }
        });
    }
}

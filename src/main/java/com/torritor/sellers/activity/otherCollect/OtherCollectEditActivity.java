/*
 * Drives one add-or-edit form for an extra receipt or payment entry, with the "from" extra
 * choosing the client side ("collect") or the supplier side ("payment"). initData creates the
 * presenter first, picks edit mode when a "json" extra parses into OtherCollectRs and add mode
 * when there is none, then fills the views. The presenter's save data object is the shared state
 * that every picker, text watcher and photo callback writes into. The client and date pickers act
 * only in add mode, while the currency popup and photo list work in both. Saving is handed to
 * presenter.save(); openInfo opens the info screen with a json string and then finishes this one.
 */
package com.torritor.sellers.activity.otherCollect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.otherCollect.OtherCollectRs;
import com.torritor.sellers.bean.otherCollect.OtherCollectSaveData;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PhotoEditDialog;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import app.lang.UrlBuilder;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.InputFilters;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import text.TextFormatter;

import app.othercollect.OtherCollectEditPresenter;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class OtherCollectEditActivity extends BaseActivity {

    /**
     * Created first in initData because fillEditData, fillAddData and every later callback read
     * and write presenter.getSaveData().
     */
    private OtherCollectEditPresenter presenter;

    /**
     * Set to "add" or "edit" in initData (fillAddData also forces "add"); selectClient and
     * selectFinishDate return early unless it equals "add".
     */
    private String mode;
    /**
     * In fillEditData and fillAddData any value other than "collect" takes the supplier branch,
     * while selectClient and the currency-row visibility test for "payment" explicitly.
     */
    private String from;
    private ProductEditPhotoAdapter photoAdapter;
    /**
     * Kept so onSelectResult can dismiss the picker once a client or supplier is chosen; stays
     * null until selectClient runs.
     */
    private SelectSingleFragment clientDialog;
    private SelectSingleFragment currencyDialog;
    /**
     * Rebuilt on every selectCurrency tap by showCurrencyPopup; dismissCurrencyPopup dereferences
     * it, so it must already exist when that runs.
     */
    private ListPopupWindow currencyPopup;
    /**
     * Backs currencyPopup; its item count sets the popup height in showPopupWindow.
     */
    private ArrayAdapter currencyAdapter;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.btn_save) ImageButton btn_save;
    @BindView(R.id.scrollView) NestedScrollView scrollView;

    @BindView(R.id.rl_client) RelativeLayout rl_client;
    @BindView(R.id.tv_client_tag) TextView tv_client_tag;
    @BindView(R.id.tv_client) TextView tv_client;
    @BindView(R.id.rl_currency) RelativeLayout rl_currency;
    @BindView(R.id.tv_currency_tag) TextView tv_currency_tag;
    @BindView(R.id.tv_currency) TextView tv_currency;
    @BindView(R.id.rl_date) RelativeLayout rl_date;
    @BindView(R.id.tv_date_tag) TextView tv_date_tag;
    @BindView(R.id.tv_date) TextView tv_date;
    @BindView(R.id.ll_money) LinearLayout ll_money;
    @BindView(R.id.tv_money_tag) TextView tv_money_tag;
    @BindView(R.id.et_money) EditText et_money;
    @BindView(R.id.tv_currency_symbol) TextView tv_currency_symbol;
    @BindView(R.id.rl_comments) RelativeLayout rl_comments;
    @BindView(R.id.tv_comments_tag) TextView tv_comments_tag;
    @BindView(R.id.et_comments) EditText et_comments;
    @BindView(R.id.rv_add_pic) RecyclerView rv_add_pic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_collect_edit;
    }

    @Override
    protected void initData() {
        // Must come before the fill methods below, which read and write the presenter's save data.
        presenter = new OtherCollectEditPresenter(this);

        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
            presenter.setFrom(from);
            String json = getIntent().getStringExtra("json");
            // A non-empty json means an existing record: it is wrapped as the save data and also
            // kept as the presenter's source data before the form is filled.
            if (!StringUtils.isEmpty(json)) {
                OtherCollectRs data = JsonUtils.fromJson(json, OtherCollectRs.class);
                if (data != null) {
                    presenter.setSaveData(new OtherCollectSaveData(data));
                    presenter.setData(data);
                    mode = "edit";
                    fillEditData();
                }
            } else {
                // No setSaveData call here, so fillAddData works on whatever save data the
                // presenter starts with.
                mode = "add";
                fillAddData();
            }
            presenter.setMode(mode);
            // An "id" extra preselects the company in either mode and overwrites the name the fill
            // methods showed; "collect" resolves it with getCompanyName and every other side with
            // getCompanyNameForDisplay, the same split onSelectResult makes for client versus
            // supplier.
            String client = getIntent().getExtras().getString("id");
            if (!StringUtils.isEmpty(client)) {
                if ("collect".equals(from)) {
                    presenter.getSaveData().setComp_name(DataQueries.getCompanyName(client));
                } else {
                    presenter.getSaveData().setComp_name(DataQueries.getCompanyNameForDisplay(client));
                }
                presenter.getSaveData().setComp_id(client);
                tv_client.setText(presenter.getSaveData().getComp_name());
            }
        }
        // The currency row is shown only when the active side allows picking a currency; a "from"
        // other than "collect" or "payment" always hides it.
        ViewHelper.setVisible(rl_currency, ("collect".equals(from) && GeneralFlags.isClientCurrencyEditable()) ||
                ("payment".equals(from) && GeneralFlags.isSupplierCurrencyEditable())); // 收/付款明细是否可以选择币种

        // A configured currency string without a comma holds a single currency, so its symbol is
        // shown beside the amount. This runs after fillEditData/fillAddData, so their check of
        // tv_currency_symbol visibility saw the layout's initial state, and the text set here
        // replaces theirs.
        if ("collect".equals(from) && !TextUtils.isEmpty(AppConfigHolder.getConfig().getClient_currency()) &&
                !AppConfigHolder.getConfig().getClient_currency().contains(",")) { // 如果币种唯一，则显示币种符号
            tv_currency_symbol.setVisibility(View.VISIBLE);
            tv_currency_symbol.setText(DataQueries.getCurrencySymbolByString(AppConfigHolder.getConfig().getClient_currency()));
        }
        if ("payment".equals(from) && !TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency()) &&
                !AppConfigHolder.getConfig().getFactory_currency().contains(",")) { // 如果币种唯一，则显示币种符号
            tv_currency_symbol.setVisibility(View.VISIBLE);
            tv_currency_symbol.setText(DataQueries.getCurrencySymbolByString(AppConfigHolder.getConfig().getFactory_currency()));
        }
    }

    @Override
    protected boolean onBackAction(boolean backPressed) {
        // Back presses follow the same confirmExit path as a tap on the back view.
        confirmExit();
        return false;
    }

    @Override
    protected void initLabels() {
        // fillEditData and fillAddData also set tv_client_tag, to "Manufacturer" on the supplier
        // side, so whichever of these runs last decides that label.
        tv_client_tag.setText(DataQueries.getLangText("Customer name"));
        tv_date_tag.setText(DataQueries.getLangText("credit_date"));
        tv_currency_tag.setText(DataQueries.getLangText("Currency"));
        tv_money_tag.setText(DataQueries.getLangText("Sum"));
        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        et_comments.setHint(DataQueries.getLangText("Please enter notes"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled album or camera screen returns a non-OK code and leaves the photo list
        // untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The album result list under "selector_results" is handed to setAddPhotoList, which
            // receives the whole selection rather than one added path.
            case RequestCode.ALBUM_CODE:
                // 相册选择结果
                presenter.setAddPhotoList(data.getStringArrayListExtra("selector_results"));
                break;
            // The camera result carries no path; PictureFileUtil's current image path is read
            // instead, so it must still point at the file the capture wrote.
            case RequestCode.CAMERA_CODE:
                // 拍照结果
                presenter.addPhoto(PictureFileUtil.getCurrentImagePath());
                break;
            default:
                break;
        }
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 0);
        ViewHelper.setVisible(btn_save, true);
        // btn_save is made visible here, and its background is swapped to back_selector even
        // though clicks on it run submit().
        ViewHelper.setBackgroundDrawable(btn_save, R.drawable.back_selector);
        initPhotoList();
        // The amount may be negative or positive across the whole float range; the third limit is
        // the config's money_length, parsed with ValueParser.toInt.
        InputFilters.setMaxNumFilter(et_money, - Float.MAX_VALUE, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        // The signed flag lets the keyboard type a minus sign, matching the negative lower bound
        // of the filter above.
        et_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // Focus and keyboard are requested after 500 ms, once the window has been laid out.
        et_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setEditFocusShowKeyboard(et_money);
            }
        }, 500);
    }

    private void fillEditData() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow);/// 这一步必须要做,否则不会显示.
        // setCompoundDrawables draws a drawable only within bounds it already has, so the bounds
        // are set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        if ("collect".equals(from)) {
            tv_title.setText(DataQueries.getLangText("client_other_edit"));
            tv_client_tag.setText(DataQueries.getLangText("Customer name"));
            // The arrow hints that the currency can still be changed; without the client-side flag
            // the field shows no icon.
            if (GeneralFlags.isClientCurrencyEditable()) {
                tv_currency.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_currency.setCompoundDrawables(null, null, null, null);
            }
        } else {
            tv_title.setText(DataQueries.getLangText("supplier_other_edit"));
            tv_client_tag.setText(DataQueries.getLangText("Manufacturer"));
            if (GeneralFlags.isSupplierCurrencyEditable()) {
                tv_currency.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv_currency.setCompoundDrawables(null, null, null, null);
            }
        }
        // Client and date lose their icons because their pickers do nothing outside add mode.
        tv_client.setCompoundDrawables(null, null, null, null);
        tv_date.setCompoundDrawables(null, null, null, null);
        tv_client.setText(presenter.getSaveData().getComp_name());
        tv_currency.setText(presenter.getSaveData().getCurrency_no());
        tv_date.setText(presenter.getSaveData().getPaid_date());
        // The stored money is run through StringUtils.formatNumber before display, while edits
        // later store the raw text.
        et_money.setText(StringUtils.formatNumber(presenter.getSaveData().getMoney()));
        // In edit mode the symbol comes from the save data and is prefixed with a space, but only
        // while the symbol view is visible.
        if (tv_currency_symbol.getVisibility() == View.VISIBLE) {
            tv_currency_symbol.setText(" " + presenter.getSaveData().getCurrency_symbol());
        } else {
            tv_currency_symbol.setText("");
        }
        et_comments.setText(TextFormatter.format(StringUtils.nullToEmpty(presenter.getSaveData().getComments())));

        // 照片
        if (presenter.getSaveData().getPhotoList() != null &&
                presenter.getSaveData().getPhotoList().size() > 0) {
            List<String> data = new ArrayList<>();
            for (Gallery p : presenter.getSaveData().getPhotoList()) {
                data.add(UrlBuilder.otherArrearagesPictureUrl(p.getFile_url(), 1));
            }
            photoAdapter.setDataList(data);
        }
    }

    public void fillAddData() {
        mode = "add";
        Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow);/// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        if ("collect".equals(from)) {
            tv_title.setText(DataQueries.getLangText("client_other_add"));
            tv_client_tag.setText(DataQueries.getLangText("Customer name"));
            if (GeneralFlags.isClientCurrencyEditable()) {
                tv_currency.setCompoundDrawables(null, null, drawable, null);
                // A selectable currency starts from id "0"; otherwise the configured client
                // currency string itself is stored as the currency id.
                presenter.getSaveData().setCurrency_id("0");
            } else {
                tv_currency.setCompoundDrawables(null, null, null, null);
                presenter.getSaveData().setCurrency_id(AppConfigHolder.getConfig().getClient_currency());
            }
        } else {
            tv_title.setText(DataQueries.getLangText("supplier_other_add"));
            tv_client_tag.setText(DataQueries.getLangText("Manufacturer"));
            if (GeneralFlags.isSupplierCurrencyEditable()) {
                tv_currency.setCompoundDrawables(null, null, drawable, null);
                presenter.getSaveData().setCurrency_id("0");
            } else {
                tv_currency.setCompoundDrawables(null, null, null, null);
                // The supplier side fixes its id from the factory currency config instead of the
                // client one.
                presenter.getSaveData().setCurrency_id(AppConfigHolder.getConfig().getFactory_currency());
            }
        }
        // Unlike edit mode, add mode marks client and date as tappable with a side arrow and a
        // calendar icon.
        Drawable drawable_client = getResources().getDrawable(R.drawable.nav_more_right_black);/// 这一步必须要做,否则不会显示.
        drawable_client.setBounds(0, 0, drawable_client.getMinimumWidth(),drawable_client.getMinimumHeight());
        tv_client.setCompoundDrawables(null, null, drawable_client, null);
        Drawable drawable_date = getResources().getDrawable(R.drawable.icon_calendar_single);/// 这一步必须要做,否则不会显示.
        drawable_date.setBounds(0, 0, drawable_date.getMinimumWidth(),drawable_date.getMinimumHeight());
        tv_date.setCompoundDrawables(null, null, drawable_date, null);

        // The default basic id from config is turned into a string by concatenation before it is
        // stored.
        String basicId = "" + AppConfigHolder.getConfig().getDefault_basic_id();
        presenter.getSaveData().setBasic_id(basicId);

        tv_client.setText(presenter.getSaveData().getComp_name());
        // The label is resolved from the id string, so "0" or a fixed config value both go through
        // getVisibleCurrencyNoByString.
        tv_currency.setText(DataQueries.getVisibleCurrencyNoByString(presenter.getSaveData().getCurrency_id()));
        tv_date.setText(presenter.getSaveData().getPaid_date());
        // Add mode always starts with an empty amount box.
        et_money.setText("");
        if (tv_currency_symbol.getVisibility() == View.VISIBLE) {
            tv_currency_symbol.setText(DataQueries.getCurrencySymbolByString(presenter.getSaveData().getCurrency_id()));
        } else {
            tv_currency_symbol.setText("");
        }
        et_comments.setText(TextFormatter.format(StringUtils.nullToEmpty(presenter.getSaveData().getComments())));

        // 照片
        rv_add_pic.setVisibility(View.VISIBLE);
        photoAdapter.setDataList(new ArrayList<String>());
    }

    /**
     * Packs the launch extras; initData reads "from", "json" and "id", and decides mode from
     * whether json is present rather than from the "mode" extra.
     */
    public static void start(Context context, String mode, String id, String from, String json, boolean needOpenInfo) {
        Intent it = new Intent(context, OtherCollectEditActivity.class);
        it.putExtra("id", id);
        it.putExtra("mode", mode);
        it.putExtra("from", from);
        it.putExtra("json", json);
        it.putExtra("go_back", needOpenInfo);
        context.startActivity(it);
    }

    private void initPhotoList() {
        RecyclerView.LayoutManager layoutManager = LayoutManagerFactory.create(context);
        rv_add_pic.setLayoutManager(layoutManager);
        // photoAdapter is created here, and fillEditData and fillAddData call setDataList on it,
        // so this must run before them.
        photoAdapter = new ProductEditPhotoAdapter(context);
        rv_add_pic.setAdapter(photoAdapter);
        photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
            @Override
            public void onDelete(final int index) {
                presenter.removePhoto(index);
            }
        });
    }

    private void confirmExit() {
        if (presenter.isDataChanged()) {
            finish();
        } else {
            // The prompt text comes from the "exit？" language key; finish runs only from its OK
            // listener.
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？")).setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * Handles picks from the select dialog: "type" names the picker and "data" is a long id turned
     * into text, so a missing id becomes "0".
     */
    public void onSelectResult(Intent data) {
        String type = data.getStringExtra("type");
        String item = data.getLongExtra("data", 0) + "";
        // A client pick resolves the name with getCompanyName and a supplier pick with
        // getCompanyNameForDisplay; the id is stored as well, and the dialog is closed first.
        if ("client".equals(type) || "supplier".equals(type)) {
            dismissClientDialog();
            if ("client".equals(type)) {
                presenter.getSaveData().setComp_name(DataQueries.getCompanyName(item));
            } else {
                presenter.getSaveData().setComp_name(DataQueries.getCompanyNameForDisplay(item));
            }
            presenter.getSaveData().setComp_id(item);
            tv_client.setText(presenter.getSaveData().getComp_name());
        } else if ("currency".equals(type)) {
            dismissCurrencyDialog();
            presenter.getSaveData().setCurrency_id(item);
            tv_currency.setText(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(item)));
            presenter.getSaveData().setCurrency_symbol(DataQueries.getCurrencySymbolByString(item));
            tv_currency_symbol.setText(DataQueries.getCurrencySymbolByString(item));
        }
    }

    public void dismissClientDialog() {
        // Null-safe, since the dialog exists only after selectClient has run once.
        if (clientDialog != null) {
            clientDialog.dismiss();
        }
    }

    public void dismissCurrencyDialog() {
        if (currencyDialog != null) {
            currencyDialog.dismiss();
        }
    }

    private void dismissCurrencyPopup() {
        // Called only from the popup's own item listener, which guarantees the popup was created.
        if (currencyPopup.isShowing()) {
            currencyPopup.dismiss();
        }
    }

    private void showCurrencyPopup(View anchor, AdapterView.OnItemClickListener itemClickListener) {
        currencyPopup = new ListPopupWindow(context);
        // Items come from presenter.loadCurrencies, and the listener maps the clicked position
        // back through presenter.getCurrencyId, so both must use the same order.
        currencyAdapter = new ArrayAdapter<>(context, R.layout.item_spinner_drop, R.id.tv_spinner_info, presenter.loadCurrencies());
        currencyPopup.setAdapter(currencyAdapter);
        currencyPopup.setOnItemClickListener(itemClickListener);
        currencyPopup.setAnchorView(anchor);

        showPopupWindow();
    }
    private void showPopupWindow() {
        // Nothing is shown unless an anchor view was set.
        if (currencyPopup.getAnchorView() != null) {
            View anchor = currencyPopup.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Height is 45 dp per row, capped to the space below the anchor less twice the
            // currency row height. Example at 3x density: 4 rows give 4 × 135 = 540 px; a 2000 px
            // screen, anchor top 1500 and row height 150 leave 2000 − 1500 − 300 = 200, so the
            // popup gets 200 px, and a negative space is clamped to 0.
            int poupHeigth = currencyAdapter.getCount() * DimensionUtils.dpToPx(45.0F);
            int screeHeght = ScreenUtils.getScreenHeight() - location[1] - rl_currency.getHeight() * 2;
            poupHeigth = poupHeigth >= screeHeght ? Math.max(screeHeght, 0) : poupHeigth;
            currencyPopup.setHeight(poupHeigth);
            currencyPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            currencyPopup.show();
        }
    }
    //**************************************** 事件 *****************************************************************************************************************************

    @OnClick
    void back() {
        // ClickFilter drops a repeated tap so only one exit prompt can open.
        if (ClickFilter.isDoubleClick()) return;
        confirmExit();
    }

    @OnClick
    public void selectClient() {
        if (ClickFilter.isDoubleClick()) return;
        // In edit mode the company is fixed, so the picker never opens.
        if (!"add".equals(mode)) return;
        clientDialog = new SelectSingleFragment();
        Bundle b = new Bundle();
        // "client" or "supplier" selects the list; the same string comes back as the "type" read
        // by onSelectResult.
        if ("collect".equals(from)) {
            b.putString("type", "client");
        } else if ("payment".equals(from)) {
            b.putString("type", "supplier");
        }
        // These extra arguments are read by SelectSingleFragment.
        b.putString("hide_sure", "hide_sure");
        b.putString("from", "other_collect");
        clientDialog.setArguments(b);
        clientDialog.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick
    void selectCurrency() {
        // Has no double-click or mode check, so the currency can also be changed while editing;
        // the chosen position becomes an id, a visible code and a symbol.
        showCurrencyPopup(tv_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = presenter.getCurrencyId(position);
                presenter.getSaveData().setCurrency_id(item);
                tv_currency.setText(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(item)));
                presenter.getSaveData().setCurrency_symbol(DataQueries.getCurrencySymbolByString(item));
                tv_currency_symbol.setText(DataQueries.getCurrencySymbolByString(item));
                dismissCurrencyPopup();
            }
        });
    }

    @OnClick
    void selectFinishDate() {
        if (ClickFilter.isDoubleClick()) return;
        // The paid date can be picked only in add mode.
        if (!"add".equals(mode)) return;

        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                // The picker's date string is used as is for both the label and the save data.
                tv_date.setText(date);
                presenter.getSaveData().setPaid_date(date);
            }
        });
    }

    @OnTextChanged
    void saveComment() {
        // Every comment change is copied straight into the save data, so nothing needs to be read
        // back from the views at save time.
        presenter.getSaveData().setComments(et_comments.getText().toString());
    }

    @OnTextChanged
    void containerNoChange(Editable s) {
        // The raw amount text is stored unparsed, for example "-12.5" or an empty string after the
        // box is cleared.
        presenter.getSaveData().setMoney(s.toString());
    }

    @OnClick
    void addPic() {
        if (ClickFilter.isDoubleClick()) return;
        // Of the dialog's callbacks only onAlbum does anything; onView and delete are empty.
        PhotoEditDialog photoEditDialog = new PhotoEditDialog(context, PhotoEditDialog.PRODUCT);
        photoEditDialog.setPhotoEditListener(new PhotoEditDialog.PhotoEditListener() {
            @Override
            public void onView() {

            }

            @Override
            public void onAlbum() {
                // The presenter's added-photo list is passed along with 100; the ALBUM_CODE result
                // later replaces that list through setAddPhotoList.
                openAlbum((ArrayList<String>) presenter.getSaveData().getAddPhotoList(), 100);
            }

            @Override
            public void delete() {

            }
        });
        photoEditDialog.show();
    }

    @OnClick
    void submit() {
        if (ClickFilter.isDoubleClick()) return;
        // Validation and the request are handed entirely to the presenter.
        presenter.save();
    }

    public void setImageList(boolean isSave) {
        // Reloads the strip from presenter.getPhotoPaths, so the presenter's list is the single
        // source of the shown photos.
        photoAdapter.setDataList(presenter.getPhotoPaths());
        if (isSave) {
            // The scroll is posted so that it runs after the adapter change has been laid out and
            // the new bottom is reachable.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Forwards the saved json and the same "from" so the info screen shows the matching side.
     */
    public void openInfo(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        bundle.putString("from", from);
        ActivityNavigator.startActivityWithExtras(context, OtherCollectInfoActivity.class, bundle);

        // The 200 ms delay lets the info screen start before the keyboard is hidden and this
        // screen finishes.
        rl_comments.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
                finish();
            }
        }, 200);
    }

}

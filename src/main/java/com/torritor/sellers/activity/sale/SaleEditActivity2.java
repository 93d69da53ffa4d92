/*
 * Drives the screen where a sales order is created or edited. initView builds a SaleEditPresenter2
 * (saleManager), which holds the order data, and a SaleEditProductAdapter2 whose list always has a
 * type-4 entry at the start and a type-6 entry at the end around the presenter's grouped product
 * list. Dialogs, selection popups, child activities and the payment or surcharge panel in
 * fl_payment collect edits and hand them to the presenter. Public methods such as setProductList,
 * refreshBottom and setPaid redraw the list and totals. In add mode, leaving the screen stores
 * unsaved data as a "new_sale" CacheData draft, and the next initView offers to restore it. After
 * a save, viewing the order goes loadSaleDetail → SaleLoadCallback → SaleLoadRunnable →
 * handleSaleInfo → SaleInfoActivity3.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.other.AddressActivity;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.fragment.process.ProcessAddColorSizeFragment;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.fragment.sale.SaleNewPayFragment;
import com.torritor.sellers.fragment.sale.SalePaymentFragment;
import com.torritor.sellers.fragment.sale.SaleSurchargeFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.SaleEditProductAdapter2;
import com.torritor.sellers.recyclerview.adapter.SalePayAdapter;
import com.torritor.sellers.recyclerview.adapter.SaleSurchargeAdapter;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.FormSubmitListener;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.MultiInputListener;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.GeneralFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import io.reactivex.disposables.Disposable;
import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;
import app.presenter.SaleEditPresenter2;
import app.settings.UserPrefs;

import io.reactivex.Observer;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the shared click listener for the adapter's rows and the address, comment and
 * photo icons, with every id routed through onClick.
 */
public class SaleEditActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * Static flag readable without an instance: true from initView until onDestroy.
     */
    public static boolean isStart = false;

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bottom_count_tv)
    TextView bottom_count_tv;
    @BindView(R.id.bottom_price_tv)
    TextView bottom_price_tv;
    @BindView(R.id.bottom_count_tag_tv)
    TextView bottom_count_tag_tv;
    @BindView(R.id.tv_sale_info_bottom_paid) TextView tv_sale_info_bottom_paid;
    @BindView(R.id.web) WebView web;

    /**
     * Holds the order state; every dialog, popup and result handler writes through it rather than
     * touching the adapter data directly.
     */
    private SaleEditPresenter2 saleManager;
    /**
     * Last order id passed to setSelectedId; the PRINT_ADDR result reuses it to print again (OK)
     * or to reload the detail (cancelled).
     */
    private long selectedId;
    /**
     * Adapter positions are one ahead of presenter positions because of the leading type-4 entry,
     * which is why calls into saleManager pass index - 1; the last position is the type-6 footer
     * that notifyItemChanged(size - 1) redraws.
     */
    private SaleEditProductAdapter2 productAdapter;
    /**
     * Created by ViewHelper.showSelectPopup and kept so the same window is reused and can be
     * dismissed on focus loss or selection.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once on the first showSelectPopup call and reused, together with selectAdapter, for
     * every later popup.
     */
    private View popupView;
    private SelectSingleAdapter selectAdapter;
    /**
     * Whichever fragment currently fills fl_payment (payment or surcharge); it is removed when the
     * close animation in setUnClick(false) ends.
     */
    private Fragment payFragment;
    @BindView(R.id.fl_payment_bg) FrameLayout fl_payment_bg;
    @BindView(R.id.fl_payment) FrameLayout fl_payment;
    @BindView(R.id.rl_add_product) RelativeLayout rl_add_product;
    @BindView(R.id.tv_sale_edit_add_product) TextView tv_sale_edit_add_product;
    @BindView(R.id.ll_scroll) LinearLayout ll_scroll;
    @BindView(R.id.tv_stock_name) TextView tv_stock_name;
    @BindView(R.id.tv_num) TextView tv_num;
    @BindView(R.id.tv_money) TextView tv_money;
    @BindView(R.id.tv_num_tag) TextView tv_num_tag;
    @BindView(R.id.tv_money_tag) TextView tv_money_tag;
    @BindView(R.id.iv_scan) ImageView iv_scan;
    @BindView(R.id.iv_addr) ImageView iv_addr;
    @BindView(R.id.iv_comment) ImageView iv_comment;
    @BindView(R.id.iv_photo) ImageView iv_photo;
    @BindView(R.id.swipeMenuLayout) SwipeMenuLayout swipeMenuLayout;
    @BindView(R.id.delete) TextView delete;
    @BindView(R.id.tv_had_pay) TextView tv_had_pay;
    @BindView(R.id.tv_after_discount) TextView tv_after_discount;
    private String productNoLabel;
    private String colourLabel;
    private String unitPriceLabel;
    private String discountLabel;
    private String confirmLabel;
    private String yesLabel;
    private String noLabel;
    private String sizeLabel;
    private String quantityLabel;
    private String wholeDiscountLabel;

    /**
     * Adapter index of the product header shown in the pinned bar; -1 means none, so
     * refreshStockHeader does nothing, and continue-add resets it to -1.
     */
    private int stickyIndex = -1;
    /**
     * Last add-product dialog shown; it later receives the refresh intent after PRODUCT_ADD_CODE
     * and the "AddColorSize" result in handlePaymentResult.
     */
    private ProductionAddProductFragment addProductFragment;
    /**
     * dismissDialog dismisses this only when it is non-null.
     */
    ProcessAddColorSizeFragment colorSizeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_edit2;
    }

    /**
     * Shows the picture URI's text in a dialog instead of opening the image.
     */
    private void openUri(Uri uri) {
        ViewHelper.showTextDialog(this, uri.toString());
    }

    /**
     * The popup is shown after a 200 ms delay on the anchor, with the current input-method height
     * passed along, and the returned window is kept in popupWindow. The type string picks which
     * presenter setter gets the chosen id; any other type, such as the "" the focus listener sends
     * for other fields, sets nothing but still clears focus and dismisses.
     */
    private void showSelectPopup(View anchor, String type) {
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.layout_pop_select, null);
            RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
            selectAdapter = new SelectSingleAdapter(context, true);
            recyclerView.setAdapter(selectAdapter);
        }
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow = ViewHelper.showSelectPopup(popupView, selectAdapter, popupWindow, anchor, type, ViewHelper.getInputMethodHeight(context), new SelectSingleAdapter.OnSinglePopSelectListener() {
                    @Override
                    public void onSelect(SingleValue value) {
                        switch (type) {
                            case "currency":
                                // The numeric id is turned into a String by concatenation, because
                                // the presenter setters take text ids.
                                saleManager.setCurrency(value.getId() + "");
                                break;
                            case "client":
                                saleManager.setClient(value.getId() + "");
                                break;
                            case "employee":
                                saleManager.setEmployee(value.getId() + "");
                                break;
                        }
                        anchor.clearFocus();
                        popupWindow.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the "client" popup has an add button; it opens client creation with
                        // request code CLIENT_CODE, which onActivityResult handles the same as a picked
                        // client.
                        switch (type) {
                            case "client":
                                Intent intent = new Intent(context, ClientEditActivity2.class);
                                intent.putExtra("mode", "other");
                                intent.putExtra("type", "client");
                                startActivityForResult(intent, RequestCode.CLIENT_CODE);
                                break;
                        }
                    }
                });
            }
        }, 200);
    }

    /**
     * type is the adapter item type at position: 2 (product header) opens the product-level price
     * and discount form with a yes/no whole-discount choice, and 1 (colour row) opens the
     * colour-level form; any other type opens nothing. position is an adapter index, so position -
     * 1 is the presenter index.
     */
    private void showItemEditDialog(int type, int position) {
        if (2 == type) {
            // The product number field is filled from getNextProductNo for the same presenter
            // index the submit handler changes.
            CommonDialogBuilder editProductDialog = new CommonDialogBuilder(this)
                    .setContentLayout(R.layout.pop_sale_edit_product_layout)
                    .setTextById(R.id.tv_product, productNoLabel)
                    .setTextById(R.id.tv_price, unitPriceLabel)
                    .setTextById(R.id.tv_discount, discountLabel)
                    .setTextById(R.id.btn_yes, yesLabel)
                    .setTextById(R.id.btn_no, noLabel)
                    .setTextById(R.id.tv_comfirm, confirmLabel)
                    .setTextById(R.id.tv_whole_discount, wholeDiscountLabel)
                    .setTextById(R.id.et_product, saleManager.getNextProductNo(position - 1))
                    .bindFocusEditText(R.id.et_price)
                    .setPercentFilter(R.id.et_discount)
                    .setMaxPriceFilter(R.id.et_price, Float.MAX_VALUE)
                    .setWidthRatio(0.8f)
                    .setRadioSubmitListener(new int[]{R.id.et_price, R.id.et_discount}, new int[]{R.id.btn_yes, R.id.btn_no}, R.id.tv_comfirm, new MultiInputListener() {
                        @Override
                        public void onSubmit(View view, String[] inputs, boolean checkboxChecked) {
                            // inputs follow the order of the id array, so inputs[0] is price and
                            // inputs[1] is discount; checkboxChecked reflects the yes/no pair.
                            saleManager.changeProductPriceDiscount(position - 1, inputs[0], inputs[1], checkboxChecked);
                        }
                    });
            editProductDialog.show();
        } else if (1 == type) {
            CommonDialogBuilder editProductDialog = new CommonDialogBuilder(this)
                    .setContentLayout(R.layout.pop_sale_edit_color_layout)
                    .setTextById(R.id.tv_product, productNoLabel)
                    .setTextById(R.id.tv_color, colourLabel)
                    .setTextById(R.id.tv_price, unitPriceLabel)
                    .setTextById(R.id.tv_discount, discountLabel)
                    .setTextById(R.id.tv_comfirm, confirmLabel)
                    .bindFocusEditText(R.id.et_price)
                    .setMaxPriceFilter(R.id.et_price, Float.MAX_VALUE)
                    .setTextById(R.id.tv_product_name, saleManager.getHeadProductNo(position - 1))
                    .setTextById(R.id.tv_color_name, saleManager.getHeadColorName(position - 1))
                    .setCollectInputs(new int[]{R.id.et_price, R.id.et_discount}, R.id.tv_comfirm, new FormSubmitListener() {
                        @Override
                        public void onSubmit(View v, String[] inputs) {
                            // Same input order as the product form: price first, then discount,
                            // applied to the colour at presenter index position - 1.
                            saleManager.changeColorPriceDiscount(position - 1, inputs[0], inputs[1]);
                        }
                    })
                    .setPercentFilter(R.id.et_discount)
                    .setWidthRatio(0.8f);
            editProductDialog.show();
        }
    }

    /**
     * Edits one size line: headerPosPlus is the adapter index of its group and piliangIndex the
     * index inside that group's detail list. Price and current summed quantity are prefilled, and
     * quantityText must parse as a float because it becomes the et_num upper limit.
     */
    private void showDiscountDialog(int headerPosPlus, int piliangIndex) {
        // The quantity is captured before the dialog opens. It caps et_num through
        // setMaxValueLimit and is passed to changeDetail, so both use the value from opening time.
        String quantityText = saleManager.getDetailTotalQuantity(headerPosPlus - 1, piliangIndex);
        CommonDialogBuilder discountDialog = new CommonDialogBuilder(this)
                .setContentLayout(R.layout.pop_sale_edit_item_layout)
                .setTextById(R.id.tv_product, productNoLabel)
                .setTextById(R.id.tv_color, colourLabel)
                .setTextById(R.id.tv_size, sizeLabel)
                .setTextById(R.id.tv_quantity, quantityLabel)
                .setTextById(R.id.tv_price, unitPriceLabel)
                .setTextById(R.id.tv_discount, discountLabel)
                .setTextById(R.id.tv_comfirm, confirmLabel)
                .setTextById(R.id.tv_product_name, saleManager.getDetailProductNo(headerPosPlus - 1, piliangIndex))
                .setTextById(R.id.tv_color_name, saleManager.getDetailColorName(headerPosPlus - 1, piliangIndex))
                .setTextById(R.id.tv_size_name, saleManager.getDetailSizeName(headerPosPlus - 1, piliangIndex))
                .bindFocusEditText(R.id.et_price)
                .setTextById(R.id.et_price, saleManager.getDetailPrice(headerPosPlus - 1, piliangIndex))
                .setTextById(R.id.et_num, StringUtils.formatQuantity(saleManager.getDetailSumQuantity(headerPosPlus - 1, piliangIndex) + ""))
                .setMaxPriceFilter(R.id.et_price, Float.MAX_VALUE)
                .setQuantityFilter(R.id.et_num)
                .setPercentFilter(R.id.et_discount)
                .setCollectInputs(new int[]{R.id.et_num, R.id.et_price, R.id.et_discount}, R.id.tv_comfirm, new FormSubmitListener() {
                    @Override
                    public void onSubmit(View v, String[] inputs) {
                        // inputs arrive as quantity, price, discount, matching the id array, and
                        // quantityText is passed alongside them.
                        saleManager.changeDetail(headerPosPlus - 1, piliangIndex, inputs[0], inputs[1], inputs[2], quantityText);
                    }
                })
                .setQuantityStepper(R.id.btn_num_sub, R.id.btn_num_increment, R.id.et_num).setMaxValueLimit(R.id.et_num, Float.parseFloat(quantityText))
                .setWidthRatio(0.8f);
        // Chooses the discount shown in et_discount. If the line had its discount changed at any
        // level, its own discount is shown; otherwise the client's company discount is shown.
        // Lines loaded through handleSaleInfo carry changeSizeDiscount and restored drafts carry
        // changeProductDiscount, so both show their stored value. With no detail list the field
        // gets the formatted "".
        List<SaleDetail> saleDetails = (List<SaleDetail>) saleManager.getStickProductList().get(headerPosPlus - 1).getData();
        String discountText = "";
        if (saleDetails != null) {
            SaleDetail saleDetail = saleDetails.get(piliangIndex);
            if (saleDetail.isChangeAllDiscount() || saleDetail.isChangeProductDiscount() || saleDetail.isChangeColorDiscount() || saleDetail.isChangeSizeDiscount()) {
                discountText = saleDetail.getDiscount() + "";
            } else {
                discountText = DataQueries.getCompanyDiscount(saleManager.getSaveData().getClient_id());
            }
        }
        discountDialog.setTextById(R.id.et_discount, StringUtils.formatDiscount(discountText));
        discountDialog.show();

    }

    /**
     * Finishes at once when the presenter reports no change; otherwise only the hint dialog's OK
     * finishes, and dismissing it keeps the screen open.
     */
    private void confirmExit() {
        if (saleManager.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？")).setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * 45 dp in pixels, the distance from the top at which the scroll listener switches the
     * floating add-product bar on.
     */
    private int getAddProductOffset() {
        return DimensionUtils.dpToPx(45);
    }

    /**
     * Copies the payment bean into the SalePay shape the presenter stores, with transfer bank,
     * bill number and due date nested in a SaleBankCenter. Passing an empty bean gives the blank
     * entries used to reset pay and tax pay when the currency changes.
     */
    private SalePay toSalePay(SalePaymentBean salePaymentBean) {
        SalePay salePay = new SalePay();
        salePay.setPaid_type(salePaymentBean.getPaid_type());
        salePay.setDd_paid_type(salePaymentBean.getPaid_type_name());
        salePay.setEdml_money(salePaymentBean.getMoney());
        SaleBankCenter saleBankCenter = new SaleBankCenter();
        saleBankCenter.setAccount_name(salePaymentBean.getTransfer_bank_name());
        saleBankCenter.setBank_id(salePaymentBean.getTransfer_bank_id());
        saleBankCenter.setFmd_due_date(salePaymentBean.getBill_date());
        saleBankCenter.setBill_no(salePaymentBean.getBill_no());
        salePay.setBank_center(saleBankCenter);
        salePay.setMultiple_accounts(salePaymentBean.getMultiple_accounts());
        salePay.setSerial_number(salePaymentBean.getSerial_number());
        salePay.setSerial_number_lang(salePaymentBean.getSerial_number_lang());
        salePay.setSerial_number_require(salePaymentBean.getSerial_number_require());

        salePay.setArrival_date(salePaymentBean.getArrival_date());
        salePay.setArrival_date_lang(salePaymentBean.getArrival_date_lang());
        salePay.setArrival_date_require(salePaymentBean.getArrival_date_require());
        return salePay;
    }

    @Override
    protected boolean onBackPress(boolean viewBind) {
        // While the payment backdrop is visible, back only animates the panel closed; the draft
        // and confirm logic in back() runs only when no panel is open.
        if (fl_payment_bg.getVisibility() == View.VISIBLE) {
            setUnClick(false);
            return false;
        }
        back();
        return false;
    }


    /**
     * Dialog shown after a successful save. View reloads the order and opens its info page, Print
     * goes through setSelectedId, Share asks the presenter, and Back to list starts SaleActivity
     * only when it is not already running.
     */
    public void showSaveSuccess(long saleId) {
        saleManager.getMode().equals("add");
        new StorageSaveSuccessDialog(this).setMessage(saleManager.getSaleOrderNo()
        ).setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {

            @Override
            public void onView() {
                loadSaleDetail(saleId, false);
            }

            @Override
            public void onPrint(View view) {
                setSelectedId(saleId);
            }

            @Override
            public void onShare(View view) {
                saleManager.shareSale(saleId);
            }

            @Override
            public void onContinueAdd(View view) {
                // Resets to a blank new order. The singleton is destroyed first so the save data
                // handed to the presenter is read after the reset. Modes, order type and submit
                // flag are then cleared on both presenter and adapter before the empty list is
                // drawn and surcharges reload.
                SingletonSale.getInstance().destroy();
                stickyIndex = -1;
                saleManager.setSaveData(SingletonSale.getInstance().getSaveData());
                rl_add_product.setVisibility(View.GONE);
                saleManager.setButtomData();
                saleManager.setMode("add");
                productAdapter.setMode("add");
                saleManager.setOrderType("");
                saleManager.setSubmitSuccess(false);
                productAdapter.setOrderType("");
                title_tv.setText(DataQueries.getLangText("New sales2"));
                setProductList(new ArrayList<StickyHeadEntity>());
                saleManager.loadSurcharges(true);
            }

            @Override
            public void onBackToList(View view) {
                if (!SaleActivity.isRun) {
                    ActivityNavigator.startActivity(SaleEditActivity2.this, SaleActivity.class);
                }
                finish();
            }
        }).show();
    }

    /**
     * Parsing runs on an io thread. For a parsed order, every detail line is marked
     * changeSizeDiscount and the result is stored in SingletonSale before the main thread sees it.
     * The map parses the captured response, which is the same string just emitted. A null parse
     * makes RxJava 2's map fail, so onError runs; both that path and a parse without rs only
     * dismiss loading. fromPrint is forwarded as the "print" extra.
     */
    final void handleSaleInfo(String response, boolean fromPrint) {
        Observable.just(response)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, SaleInfo>() {
                    @Override
                    public SaleInfo apply(String saleInfo) {
                        SaleInfo parsed = JsonUtils.fromJson(response, SaleInfo.class);
                        if (parsed != null && parsed.getRs() != null) {
                            for (SaleDetail saleDetail : parsed.getRs().getDetail()) {
                                saleDetail.setChangeSizeDiscount(true);
                            }
                            SingletonSale.getInstance().setSaleInfo(parsed.getRs());
                        }
                        return parsed;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaleInfo>() {
                    @Override
                    public void onNext(SaleInfo saleInfo) {
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            openSaleInfoPage(fromPrint);
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Starts SaleInfoActivity3 and, 200 ms later, dismisses loading and finishes this screen;
     * tv_stock_name only supplies the handler for the delay.
     */
    private void openSaleInfoPage(boolean fromPrint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("print", fromPrint);
        ActivityNavigator.startActivityWithExtras(context, SaleInfoActivity3.class, bundle);
        tv_stock_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                finish();
            }
        }, 200L);
    }

    /**
     * Fits fl_payment below the 43 dp title bar. For example, with a 2000 px screen, a 60 px
     * status bar and 43 dp at about 129 px, the panel is about 1811 px tall with a 129 px top
     * margin. The arrears argument comes from tax_owed_money for "tax_paid" and from need_paid for
     * "paid", and is absent for other types. setUnClick(true) then plays the slide-in.
     */
    protected void showPaymentFragment(String type, String neetPaid) {
        fl_payment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_payment.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.getScreenHeight() - ViewHelper.getStatusBarHeight(context) - DimensionUtils.dpToPx(43);
        layoutParams.setMargins(0, DimensionUtils.dpToPx(43), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fl_payment.setLayoutParams(layoutParams);
        payFragment = new SalePaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("need_paid", neetPaid);
        bundle.putString("currency_id", saleManager.getSaveData().getCurrency_id());
        if ("tax_paid".equals(type)) {
            bundle.putString("arrears", saleManager.getSaveData().getTax_owed_money());
        } else if ("paid".equals(type)) {
            bundle.putString("arrears", saleManager.getSaveData().getNeed_paid());
        }
        payFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(fl_payment.getId(), payFragment);
        fragmentTransaction.commit();
        setUnClick(true);
    }

    /**
     * Unlike showPaymentFragment, this opens SaleNewPayFragment as a dialog. It passes the
     * existing pay list as JSON and the discount money, and always uses need_paid as arrears.
     */
    protected void showNewPayDialog(String type, String neetPaid, String discountMoney) {
        SaleNewPayFragment payDialog = new SaleNewPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("need_paid", neetPaid);
        bundle.putString("discount_money", discountMoney);
        bundle.putString("currency_id", saleManager.getSaveData().getCurrency_id());
        bundle.putString("arrears", saleManager.getSaveData().getNeed_paid());
        bundle.putString("pay_list", JsonUtils.toJson(saleManager.getSaveData().getPayList()));
        payDialog.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        payDialog.show(transaction, "SaleNewPayFragment");
    }

    /**
     * An empty productNo, as from toAddProduct, opens the dialog without a preset product; the
     * instance is kept in addProductFragment for later dispatchIntent calls.
     */
    public void showAddProductDialog(String productNo) {
        addProductFragment = new ProductionAddProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", "sale");
        bundle.putString("product_id", productNo);
        addProductFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        addProductFragment.show(transaction, "ProductionAddProductFragment");
    }

    /**
     * Searches backwards from index - 1 down to 1, never 0 (the type-4 entry), for the nearest
     * type-2 header. It sets stickyIndex and fills the pinned bar's name and quantity/money totals
     * from it. The scroll listener passes the position of a header now under the bar, so the bar
     * shows the group above it. For example, index 5 with the previous header at 3 checks j = 4,
     * then matches j = 3. If no header is found, nothing changes.
     */
    private void updateStockHeader(int index) {
        int i = index - 1;
        if (i < 0) return;
        for (int j = i; j > 0; j--) {
            if (productAdapter.getData().get(j).getItemType() == 2) {
                stickyIndex = j;
                tv_stock_name.setText(productAdapter.getData().get(j).getStickyHeadName());
                String[] sums = SaleDetailUtils.getHeaderTotals(j, productAdapter.getData());
                tv_num.setText(StringUtils.formatQuantity(sums[0]));
                tv_money.setText(StringUtils.formatMoney(sums[1]));
                break;
            }
        }
    }

    /**
     * The name is set after a 200 ms post while the totals are set at once; stickyIndex must still
     * point at a valid entry of the current adapter data.
     */
    private void refreshStockHeader() {
        if (stickyIndex == -1) return;
        tv_stock_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_stock_name.setText(productAdapter.getData().get(stickyIndex).getStickyHeadName());
            }
        }, 200);


        String[] sums = SaleDetailUtils.getHeaderTotals(stickyIndex, productAdapter.getData());
        tv_num.setText(StringUtils.formatQuantity(sums[0]));
        tv_money.setText(StringUtils.formatMoney(sums[1]));
    }

    @OnClick(R.id.tv_sale_edit_add_product)
    void clearClick() {
    }

    @OnClick(R.id.iv_scan)
    void toScanProduct() {
        ActivityNavigator.scanQrCode(this);
    }

    /**
     * Needs a currency id above 0. Real money is price + surcharge − pr_money, and need_paid is
     * real money − paid. For example, price 100, surcharge 10 and pr_money 5 give 105; with 40
     * already paid, 65 is passed as the amount due.
     */
    @OnClick(R.id.btn_title_add)
    void addPay() {
        if (ValueParser.toInt(saleManager.getSaveData().getCurrency_id()) > 0) {
            // Recalculate the amount still to be paid before opening the payment dialog
            SaleSaveData saveData = saleManager.getSaveData();
            saveData.setReal_money(DecimalMath.subtract(DecimalMath.add(saveData.getPrice(), saveData.getSurcharge()), saveData.getPr_money()));
            saveData.setNeed_paid(DecimalMath.subtract(saveData.getReal_money(), saveData.getPaid()));

            showNewPayDialog("paid", StringUtils.normalizeAmount(saleManager.getSaveData().getNeed_paid()), StringUtils.normalizeAmount(saleManager.getSaveData().getPr_money()));

        } else {
            ToastUtils.showToast(DataQueries.getLangText("please_select_currency_first"));
        }
    }

    /**
     * Opens the surcharge panel only when a currency is chosen and the presenter has surcharge
     * types for it; otherwise it shows the matching toast.
     */
    void addSurcharge() {
        if (ValueParser.toInt(saleManager.getSaveData().getCurrency_id()) > 0) {
            if (saleManager.hasSurcharge()) {
                showSurchargeFragment();
            } else {
                ToastUtils.showToast(DataQueries.getLangText("no_surcharge_type_for_current_currency"));
            }
        } else {
            ToastUtils.showToast(DataQueries.getLangText("please_select_currency_first"));
        }
    }

    /**
     * Same panel sizing as showPaymentFragment; the product total money and count are passed so
     * the surcharge form has the order totals it works from.
     */
    protected void showSurchargeFragment() {
        fl_payment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_payment.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.getScreenHeight() - ViewHelper.getStatusBarHeight(context) - DimensionUtils.dpToPx(43);
        layoutParams.setMargins(0, DimensionUtils.dpToPx(43), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fl_payment.setLayoutParams(layoutParams);
        payFragment = new SaleSurchargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("currency_id", saleManager.getSaveData().getCurrency_id());
        bundle.putString("product_money", saleManager.getTotalPrice());
        bundle.putString("product_num", saleManager.getTotalCount());
        payFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(fl_payment.getId(), payFragment);
        fragmentTransaction.commit();
        setUnClick(true);
    }

    /**
     * Double clicks are ignored. Converted orders ("turnSale", "productionTurnSale") always ask
     * before leaving. In add mode a changed, unsubmitted order is stored as a draft and the screen
     * closes without asking, and in edit mode it asks.
     */
    @OnClick(R.id.iv_common_back)
    void back() {
        if (ClickFilter.isDoubleClick()) return;
        if ("turnSale".equals(saleManager.getOrderType()) || "productionTurnSale".equals(saleManager.getOrderType())) {
            confirmExit();
            return;
        }
        if (saleManager.getMode().equals("add")) {
            SaleSaveData saveData = saleManager.getSaveData();

            // Keep the unsaved new order as a draft
            if (!saleManager.isUnchanged() && saveData != null && !saleManager.isSubmitSuccess()) {
                CacheData cacheData = new CacheData();
                // The draft gets the next id after the latest cache row; sys_id, user_id and type
                // "new_sale" are the keys the initView lookup matches.
                cacheData.setId(DataQueries.getLatestCacheDataId() + 1);
                cacheData.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
                cacheData.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
                cacheData.setReal_name(UserPrefs.getRealName());
                cacheData.setType("new_sale");
                cacheData.setType_id(2L);
                // Photo lists are emptied on the live save data before serializing, so no photo
                // paths go into the draft; the screen finishes right after.
                saveData.setPhotoList(new ArrayList<>());
                saveData.setDelPhotoList(new ArrayList<>());
                cacheData.setCache_json(JsonUtils.toJson(saveData));
                DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
            }
            finish();
        } else {
            confirmExit();
        }
    }

    /**
     * Tapping the dimmed backdrop closes the open panel.
     */
    @OnClick(R.id.ripple_view) void closePay() {
        setUnClick(false);
    }

    @OnClick(R.id.tv_product_scan) void toAddProduct() {
        showAddProductDialog("");
    }

    /**
     * Opens the product-level form (type 2) for the header shown in the pinned bar.
     */
    @OnClick(R.id.rl_product_scan) void changeProduct() {
        showItemEditDialog(2, stickyIndex);
    }

    /**
     * Delete from the pinned bar's swipe menu removes the whole product at stickyIndex, then
     * closes the menu.
     */
    @OnClick(R.id.delete) void deleteData() {
        confirmDelete(stickyIndex, -1);
        swipeMenuLayout.smoothClose();
    }

    @OnClick(R.id.tv_sure) void submit() {
        // The rapid-tap guard keeps one tap from starting two saves.
        if (ClickFilter.isRapidTap()) return;
        saleManager.save();
    }

    @Override
    public void startScan() {
        ActivityNavigator.scanQrCode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result from request PRINT_ADDR still reloads the order detail; every other cancelled
        // result is ignored.
        if (resultCode != RESULT_OK) {
            if (requestCode == RequestCode.PRINT_ADDR) loadSaleDetail(selectedId, false);
            return;
        }

        // Each branch reads its own extras; ids come from getLongExtra with default 0, so a
        // missing id becomes "0".
        if (requestCode == RequestCode.CAMERA_CODE) {
            saleManager.addPhoto(PictureFileUtil.getCurrentImagePath());
        } else if (requestCode == RequestCode.ALBUM_CODE) {//添加图片
            saleManager.setAddPhotoList(data.getStringArrayListExtra("selector_results"));
        } else if (requestCode == RequestCode.COMPANY_CODE) {//选择公司
            saleManager.setCompany(data.getLongExtra("data", 0) + "");
        } else if (requestCode == RequestCode.CURRENCY_CODE) {//选择币种
            // Only an actual change of currency reloads surcharges and resets surcharge, pay and
            // tax pay with blank entries, because amounts entered in the old currency no longer
            // apply.
            String newCurrencyId = data.getLongExtra("data", 0) + "";
            if (!newCurrencyId.equals(saleManager.getSaveData().getCurrency_id())) {
                saleManager.setCurrency(newCurrencyId);
                saleManager.loadSurcharges(false);
                saleManager.addSurcharge(new SaleSurcharge(), true);
                saleManager.addPay(toSalePay(new SalePaymentBean()), true);
                saleManager.setTaxPay(toSalePay(new SalePaymentBean()), true);
            }
            //手动选择的控制权限
            if (ListPermissions.disabled()) {
                toAddProduct();
            }

        } else if (requestCode == RequestCode.EMPLOYEE_CODE) {//选择业务员
            saleManager.setEmployee(data.getLongExtra("data", 0) + "");
        } else if (requestCode == RequestCode.PRODUCT_ADD_CODE) {//添加产品
            Intent refreshIntent = new Intent();
            refreshIntent.putExtra("type", "refresh");
            if (addProductFragment != null) addProductFragment.dispatchIntent(refreshIntent);
            setProductList(SingletonSale.getInstance().getStickProductList2());
        } else if (requestCode == RequestCode.ADDRESS_CODE) {//选择地址
            saleManager.setAddress();
        } else if (requestCode == RequestCode.COMMENTS_CODE) {//备注
            saleManager.setComments(data.getStringExtra("data"));
        } else if (requestCode == 23) {
            saleManager.getPhotoCount();
        } else if (requestCode == RequestCode.CLIENT_CODE) {//新增客户
            String clientId = data.getLongExtra("data", 0) + "";
            saleManager.setAddressByCompany(clientId);
            saleManager.setClient(clientId);
            //手动选择的控制权限
            if (ListPermissions.disabled()) {
                if (GeneralFlags.hasClientCurrencyComma()) {
                    Intent intent = new Intent(context, SelectSingleActivity.class);
                    intent.putExtra("type", "currency");
                    startActivityForResult(intent, RequestCode.CURRENCY_CODE);
                } else {
                    toAddProduct();
                }
            }
        } else if (requestCode == RequestCode.PRINT_ADDR) {
            setSelectedId(selectedId);
        }

    }

    /**
     * Shared handler for ids from the adapter rows and the bound icons; the rapid-tap guard covers
     * every case, and the photo case also checks for a double click.
     */
    @Override
    public void onClick(View v) {
        if (ClickFilter.isRapidTap()) {
            return;
        }
        Intent intent;
        switch (v.getId()) {

            case R.id.ll_sale_edit_date:
                DateUtils.showDatePickerWithOptions(context, new DateUtils.DateCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        saleManager.setOrderDate(date);
                    }
                }, saleManager.getOrderDate(), true, true);
                break;
            case R.id.ll_sale_edit_shipping_date:
                DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        saleManager.setShippingDate(date);
                    }
                }, saleManager.getShippingDate());

                break;

            case R.id.ll_sale_edit_client:
                intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "client");
                startActivityForResult(intent, RequestCode.CLIENT_CODE);
                break;
            case R.id.ll_sale_edit_company:
                intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "company");
                startActivityForResult(intent, RequestCode.COMPANY_CODE);
                break;
            case R.id.ll_sale_edit_employee:
                // Without the salesman configuration the employee row does nothing.
                if (GeneralFlags.isSalesmanConfigActive()) {
                    intent = new Intent(context, SelectSingleActivity.class);
                    intent.putExtra("type", "employee");
                    startActivityForResult(intent, RequestCode.EMPLOYEE_CODE);
                }
                break;
            case R.id.ll_sale_edit_currency:
                // The currency popup calls saleManager.setCurrency directly, so unlike the
                // CURRENCY_CODE result it does not reload surcharges or reset pay entries.
                showSelectPopup(v, "currency");
                break;

            case R.id.ll_sale_edit_tax_paid:
                // Opens the tax payment panel with the outstanding tax amount as the amount due.
                showPaymentFragment("tax_paid", StringUtils.normalizeAmount(saleManager.getSaveData().getTax_owed_money()));
                break;
            case R.id.tv_clear_tax:
                saleManager.clearTaxPay();
                break;
            case R.id.tv_add_pay:
                addPay();
                break;
            case R.id.tv_add_product:
                toAddProduct();
                break;
            case R.id.tv_add_surcharge:
                addSurcharge();
                break;
            case R.id.tv_footer_action:
                // The footer action asks the presenter to clear the remaining need_paid.
                saleManager.eraseNeedPaid();
                break;
            case R.id.iv_scan:
                toScanProduct();
                break;
            case R.id.iv_addr:
            case R.id.ll_sale_edit_address:
                intent = new Intent(context, AddressActivity.class);
                intent.putExtra("from", "sale");
                startActivityForResult(intent, RequestCode.ADDRESS_CODE);
                break;
            case R.id.iv_comment:
            case R.id.ll_sale_edit_comment:
                intent = new Intent(context, EditActivity.class);
                intent.putExtra("type", "comments");
                intent.putExtra("data", saleManager.getComments());
                startActivityForResult(intent, RequestCode.COMMENTS_CODE);
                break;
            case R.id.iv_photo:
            case R.id.iv_photo_add:
            case R.id.ll_photo: {
                if (ClickFilter.isDoubleClick()) return;
                // Only the album choice acts: it opens the album with the photos already added so
                // far.
                new PhotoEditDialog(context, PhotoEditDialog.PRODUCT).setListener(new PhotoEditDialog.PhotoEditListener() {
                    @Override
                    public void onView() {

                    }

                    @Override
                    public void onAlbum() {
                        openAlbum((ArrayList<String>) saleManager.getAddPhotoList(), 100);
                    }

                    @Override
                    public void delete() {

                    }
                }).show();
                break;
            }
        }
    }

    /**
     * Clears isStart, destroys the shared sale singleton so the next screen starts from its reset
     * state, and unregisters from the EventBus registered in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStart = false;
        SingletonSale.getInstance().destroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void initData() {
    }


    /**
     * On the "SAVE_ORDER" event the list and bottom totals are rebuilt from SingletonSale, then
     * the order is saved; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String type) {
        if ("SAVE_ORDER".equals(type)) {
            setProductList(SingletonSale.getInstance().getStickProductList2());
            saleManager.save();
        }
    }

    /**
     * Caches translated labels once for the edit dialogs. The bottom count label reads as box
     * quantity when the sale carton format is on.
     */
    @Override
    protected void initText() {
        productNoLabel = DataQueries.getLangText("Product No.");
        colourLabel = DataQueries.getLangText("Colour");
        unitPriceLabel = DataQueries.getLangText("Unit Price");
        discountLabel = DataQueries.getLangText("discount");
        confirmLabel = DataQueries.getLangText("Confirm");
        yesLabel = DataQueries.getLangText("yes");
        noLabel = DataQueries.getLangText("no");
        sizeLabel = DataQueries.getLangText("Size");
        quantityLabel = DataQueries.getLangText("Quantity");
        wholeDiscountLabel = DataQueries.getLangText("Whole discount");

        tv_num_tag.setText(DataQueries.getLangText("Quantity"));
        tv_money_tag.setText(DataQueries.getLangText("Sum"));
        delete.setText(DataQueries.getLangText("delete"));
        if (ProductUtils.isSaleCartonFormat()) {
            bottom_count_tag_tv.setText(DataQueries.getLangText("Total box quantity"));
        } else {
            bottom_count_tag_tv.setText(DataQueries.getLangText("total quantity"));
        }
        tv_after_discount.setText(DataQueries.getLangText("Amount after deduction"));
        tv_had_pay.setText(DataQueries.getLangText("Received payment"));
        tv_sale_edit_add_product.setText(DataQueries.getLangText("Add product"));
    }

    /**
     * Recomputes the bottom totals through the presenter.
     */
    public void refreshButtons() {
        saleManager.setButtomData();
        productAdapter.getData().isEmpty();
    }

    /**
     * Order matters here. The presenter gets its order type and mode from the intent before the
     * adapter is created, because the adapter takes both in its constructor. Afterwards the
     * presenter draws the bottom totals and then loads either a draft, a converted order or edit
     * data.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        iv_addr.setOnClickListener(this);
        iv_comment.setOnClickListener(this);
        iv_photo.setOnClickListener(this);
        ViewHelper.setVisibleOrGone(btn_title_add, true);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.ripple_save_bg);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main_color), 0);
        isStart = true;
        saleManager = new SaleEditPresenter2(this);
        saleManager.setOrderType(getIntent().getStringExtra("orderType"));
        saleManager.setMode(getIntent().getStringExtra("mode"));
        mRecyclerView.setLayoutManager(LayoutManagerFactory.create(this));
        // Same wrapping as setProductList: a type-4 entry first and a type-6 entry last around the
        // presenter's groups.
        List stickyHeadEntities = new ArrayList<>();
        stickyHeadEntities.add(new StickyHeadEntity(null, 4, ""));
        stickyHeadEntities.addAll(SingletonSale.getInstance().getStickProductList2());
        stickyHeadEntities.add(new StickyHeadEntity(null, 6, ""));
        productAdapter = new SaleEditProductAdapter2(stickyHeadEntities, this, saleManager.getMode(), saleManager.getOrderType(), saleManager.getPayList());
        mRecyclerView.setAdapter(productAdapter);
        productAdapter.setOnclickListener(this);
        // When the client or employee field gains focus, the keyboard and the matching popup
        // appear; other fields get type "", which shows a popup that selects nothing. Losing focus
        // dismisses any open popup.
        productAdapter.setAutoSearchListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (v instanceof EditText) {
                        EditText targetEditText = (EditText) v;
                        ViewHelper.setEditFocusShowKeyboard(targetEditText);
                        String type = "";
                        switch (v.getId()) {
                            case R.id.et_sale_client:
                                type = "client";
                                break;
                            case R.id.et_sale_employee:
                                type = "employee";
                                break;
                        }
                        showSelectPopup(targetEditText, type);
                    }
                } else {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        productAdapter.setSearchChangeListener(new SaleEditProductAdapter2.OnSearchChangeListener() {
            @Override
            public void onSearchChanged(EditText targetEditText, String type) {
                showSelectPopup(targetEditText, type);
            }
        });
        // When the discount field loses focus, pr_money is taken from its text and the surcharge
        // is re-summed from the surcharge list. Real money and need_paid are then recomputed as in
        // addPay. The footer is redrawn afterwards, posted when the RecyclerView is mid-layout,
        // because notifying an adapter during layout throws.
        productAdapter.setDicountTextChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (v instanceof EditText) {
                        EditText targetEditText = (EditText) v;
                        String discountMoney = targetEditText.getText().toString();
                        saleManager.getSaveData().setPr_money(discountMoney);
                        saleManager.getSaveData().setSurcharge(SaleDetailUtil.sumExtraCharge(saleManager.getSaveData().getSurchargeList()));
                        saleManager.getSaveData().setReal_money(DecimalMath.subtract(DecimalMath.add(saleManager.getSaveData().getPrice(), saleManager.getSaveData().getSurcharge()), saleManager.getSaveData().getPr_money()));
                        saleManager.getSaveData().setNeed_paid(DecimalMath.subtract(saleManager.getSaveData().getReal_money(), saleManager.getSaveData().getPaid()));
                        if(mRecyclerView.isComputingLayout()){
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    productAdapter.notifyItemChanged(productAdapter.getData().size() - 1);
                                }
                            });
                        }else {
                            productAdapter.notifyItemChanged(productAdapter.getData().size() - 1);
                        }
                    }
                }
            }
        });
        // When the tax field loses focus, tax owed is tax money minus tax already paid; for
        // example, 50 − 20 leaves 30. The footer is redrawn in the same way as for the discount.
        productAdapter.setShouldTextChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (v instanceof EditText) {
                        EditText targetEditText = (EditText) v;
                        String taxMoney = targetEditText.getText().toString();
                        saleManager.getSaveData().setTax_money(taxMoney);
                        saleManager.getSaveData().setTax_owed_money(DecimalMath.subtract(saleManager.getSaveData().getTax_money(), saleManager.getSaveData().getTax_paid_money()));
                        if(mRecyclerView.isComputingLayout()){
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    productAdapter.notifyItemChanged(productAdapter.getData().size() - 1);
                                }
                            });
                        }else {
                            productAdapter.notifyItemChanged(productAdapter.getData().size() - 1);
                        }
                    }
                }
            }
        });
        productAdapter.setOnSurchargeDelete(new SaleSurchargeAdapter.OnSurchargeDeleteListener() {
            @Override
            public void onDelete(int position) {
                saleManager.removeSurcharge(position);
            }
        });
        productAdapter.setOnPayDelete(new SalePayAdapter.OnPayDeleteListener() {
            @Override
            public void onDelete(int position) {
                saleManager.removePay(position);
            }
        });
        // Row callbacks receive adapter indexes: opening a row picks the form by item type,
        // deleting a product uses subIndex -1, and deleting or editing a size passes its index
        // within the group.
        productAdapter.setOnProductClick(new SaleEditProductAdapter2.OnProductClickListener() {
            @Override
            public void onPictureClick(Uri uri) {
                openUri(uri);
            }

            @Override
            public void onOpenProduct(int index) {
                int type = productAdapter.getData().get(index).getItemType();
                showItemEditDialog(type, index);
            }

            @Override
            public void onDeleteProduct(int headerIndex) {
                confirmDelete(headerIndex, -1);
            }

            @Override
            public void onParamChanged(int headerIndex, int subIndex) {
                confirmDelete(headerIndex, subIndex);
            }

            @Override
            public void onParamSelected(int headerIndex, int subIndex) {
                showDiscountDialog(headerIndex, subIndex);
            }
        });
        productAdapter.setOnImageClick(new SaleEditProductAdapter2.OnImageClickListener() {
            @Override
            public void onPhotoClick(int position) {
                saleManager.removePhoto(position);
            }
        });
        saleManager.setButtomData();
        // In add mode, a "new_sale" draft for this system and user is looked up, except for
        // converted orders. It is deleted as soon as it is found, before the user answers, so
        // Cancel discards it for good.
        if (saleManager.getMode().equals("add")) {
            showNewTitle();
            CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
                    .where(CacheDataDao.Properties.Sys_id.eq(UserPrefs.getSysId()))
                    .where(CacheDataDao.Properties.User_id.eq(UserPrefs.getUserId()))
                    .where(CacheDataDao.Properties.Type.eq("new_sale"))
                    .unique();
            // Offer to restore a draft left by an earlier unsaved new order
            if (cacheData != null && !StringUtils.isEmpty(cacheData.getCache_json()) && !"turnSale".equals(saleManager.getOrderType()) && !"productionTurnSale".equals(saleManager.getOrderType())) {
                DaoUtils.getCacheDataManager().delete(cacheData);
                final SaleSaveData saleLoadEntity = JsonUtils.fromJson(cacheData.getCache_json(), SaleSaveData.class);
                if (saleLoadEntity != null) {
                    new CommonDialogBuilder(context)
                            .setContentLayout(R.layout.pop_hint_confirm_layout)
                            .setTextById(R.id.tv_hint, DataQueries.getLangText("last_unsaved_data") + " ?")
                            .setTextById(R.id.btn_cancel, DataQueries.getLangText("Cancel"))
                            .setTextById(R.id.btn_confirm, DataQueries.getLangText("restore"))
                            .setCancelableOnTouchOutside(false)
                            .setCancelable(false)
                            .setDismissingClickListener(R.id.btn_confirm, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Restoring works on a copy and marks every detail line
                                    // changeProductDiscount, so the size form later shows each
                                    // line's stored discount instead of the company default.
                                    SaleSaveData draftCopy = new SaleSaveData(saleLoadEntity);
                                    for (int i = 0; i < draftCopy.getStickProductList2().size(); i++) {
                                        if (draftCopy.getStickProductList2().get(i).getData() != null) {
                                            for (SaleDetail saleDetail : draftCopy.getStickProductList2().get(i).getData()) {
                                                saleDetail.setChangeProductDiscount(true);
                                            }
                                        }
                                    }

                                    SingletonSale.getInstance().setSaleSaveData(draftCopy);
                                    saleManager.initAddData();
                                    saleManager.loadSurcharges(true);
                                }
                            })
                            .setDismissingClickListener(R.id.btn_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    refreshOrderState();
                                }
                            })
                            .show();
                } else {
                    // An unparsable draft, Cancel or no draft all continue with refreshOrderState.
                    refreshOrderState();
                }
            } else {
                refreshOrderState();
            }
        } else if (saleManager.getMode().equals("edit")) {
            showEditTitle();
            saleManager.initEditData();
            saleManager.loadSurcharges(true);
        }
        // Scroll handling for two floating bars: ll_scroll, the pinned product header, and
        // rl_add_product. A data size of 2 means only the two wrapper entries, with no products,
        // so the add bar is hidden and nothing else runs. The row under y = 80 dp decides the
        // pinned bar.
        int totalHeight = DimensionUtils.dpToPx(80);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (productAdapter.getData().size() == 2) {
                    if (rl_add_product.getVisibility() == View.VISIBLE) {
                        rl_add_product.setVisibility(View.GONE);
                    }
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                View stickyInfoView = mRecyclerView.findChildViewUnder(0, DimensionUtils.dpToPx(80));
                int stickyInfoPosition = mRecyclerView.getChildAdapterPosition(stickyInfoView);
                // A new product header is reaching the bar: the bar shows the previous group and
                // is pushed up while the header's bottom is above 80 + 35 = 115 dp. The shift is
                // bottom − 117 dp; for example, a bottom at 60 dp moves the bar up 57 dp.
                if (stickyInfoPosition != -1 && productAdapter.getData().get(stickyInfoPosition).getItemType() == 2) {
                    updateStockHeader(stickyInfoPosition);
                    float realTransformY = stickyInfoView.getTop() + stickyInfoView.getHeight();
                    if (realTransformY < totalHeight + DimensionUtils.dpToPx(35)) {
                        ll_scroll.setTranslationY(-DimensionUtils.dpToPx(117) + realTransformY);
                    } else {
                        ll_scroll.setTranslationY(0);
                    }
                } else if (stickyInfoPosition > 0 && productAdapter.getData().get(stickyInfoPosition).getItemType() == 1) {
                    stickyIndex = SaleDetailUtils.findHeaderIndex(stickyInfoPosition, productAdapter.getData());
                    tv_stock_name.setText(productAdapter.getData().get(stickyInfoPosition).getStickyHeadName());
                    String[] sums = SaleDetailUtils.getHeaderTotals(stickyInfoPosition, productAdapter.getData());
                    tv_num.setText(StringUtils.formatQuantity(sums[0]));
                    tv_money.setText(StringUtils.formatMoney(sums[1]));
                    ll_scroll.setTranslationY(0);
                } else if (stickyInfoPosition > 0) {
                    int type = productAdapter.getData().get(stickyInfoPosition).getItemType();
                    // The type-6 footer drags the bar up with it as the footer's top passes 80 dp.
                    if (6 == type) {
                        ll_scroll.setTranslationY(stickyInfoView.getTop() - DimensionUtils.dpToPx(80));
                    } else {
                        ll_scroll.setTranslationY(0);
                    }
                } else {
                    ll_scroll.setTranslationY(0);
                }

                // The add bar's final state comes from the second item: it is shown once that
                // item's top is within 45 dp of the top, or when the item is no longer laid out,
                // and hidden otherwise.
                View secondView = layoutManager.findViewByPosition(1);
                View headerView = layoutManager.findViewByPosition(0);
                if (headerView != null && headerView.getTop() <= -DimensionUtils.dpToPx(45.0f)) {
                    rl_add_product.setVisibility(View.GONE);
                }
                if (secondView != null) {
                    if (secondView.getTop() - getAddProductOffset() <= 0) {
                        if (rl_add_product.getVisibility() != View.VISIBLE) {
                            rl_add_product.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rl_add_product.getVisibility() == View.VISIBLE) {
                            rl_add_product.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (rl_add_product.getVisibility() != View.VISIBLE) {
                        rl_add_product.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Redraws the footer and then recomputes the bottom totals.
     */
    public void refreshBottom() {
        if (productAdapter != null) {
            productAdapter.notifyItemChanged(productAdapter.getData().size() - 1);
        }
        saleManager.setButtomData();
    }

    public void refreshLastItem() {
        if (productAdapter != null) {
            productAdapter.notifyItemChanged(productAdapter.getData().size() - 1);
        }
    }

    public void setButtomCount(String buttomCount) {
        bottom_count_tv.setText(buttomCount);
    }

    public void setImagePaths(List<String> imagePaths) {
        productAdapter.setImagePaths(imagePaths);
    }

    /**
     * When voice is true, the paid amount is shown beside the "Received payment" label; when it is
     * false, the amount is hidden and the label becomes "+ Pay".
     */
    public void setPaid(String paidMoney, boolean voice) {
        if (voice) {
            tv_had_pay.setText(DataQueries.getLangText("Received payment"));
            tv_sale_info_bottom_paid.setVisibility(View.VISIBLE);
            tv_sale_info_bottom_paid.setText(paidMoney);
        } else {
            tv_sale_info_bottom_paid.setVisibility(View.GONE);
            tv_had_pay.setText("+ " + DataQueries.getLangText("Pay"));
        }


    }

    public void refreshFirstItem() {
        if (productAdapter != null) {
            productAdapter.notifyItemChanged(0);
        }
    }


    public void setPrice(String totalMoney) {
        bottom_price_tv.setText(StringUtils.formatMoney(totalMoney));
    }


    public void setAddress(String addressText) {
    }


    /**
     * Callers pass the presenter-level groups without wrappers; the type-4 and type-6 entries are
     * added here so adapter indexes stay one ahead. The bottom totals and pinned bar are then
     * refreshed against the new data.
     */
    public void setProductList(List stickyHeadEntities) {
        List newList = new ArrayList<>();
        newList.add(new StickyHeadEntity(null, 4, ""));
        newList.addAll(stickyHeadEntities);
        newList.add(new StickyHeadEntity(null, 6, ""));
        productAdapter.setData(newList);
        productAdapter.notifyDataSetChanged();
        saleManager.setButtomData();
        refreshStockHeader();
    }


    /**
     * Opening shows the backdrop and panel at once, plays the slide-in and dims the status bar
     * with alpha 102. Closing plays the slide-out first and hides the payment keyboard. Only when
     * the animation ends are the views hidden, the status bar restored and payFragment removed, so
     * the exit animation stays visible.
     */
    public void setUnClick(final boolean unClick) {
        Animation animationShow;
        if (unClick) {
            fl_payment_bg.setVisibility(View.VISIBLE);
            fl_payment.setVisibility(View.VISIBLE);
            animationShow = AnimationUtils.loadAnimation(this, R.anim.layout_add_payment_anim_in);
            StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main_color), 102);
        } else {
            animationShow = AnimationUtils.loadAnimation(this, R.anim.layout_add_payment_anim_out);
            if (payFragment instanceof SalePaymentFragment) {
                ((SalePaymentFragment) payFragment).hideKeyboard();
            }
        }
        animationShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!unClick) {
                    fl_payment_bg.setVisibility(View.GONE);
                    fl_payment.setVisibility(View.GONE);
                    StatusBarUtil.setColor(SaleEditActivity2.this, ResourceUtils.getColor(R.color.main_color), 0);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    if (payFragment != null) {
                        fragmentTransaction.remove(payFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fl_payment.startAnimation(animationShow);
    }

    private void showNewTitle() {
        title_tv.setText(DataQueries.getLangText("New sales2"));
    }

    private void showEditTitle() {
        title_tv.setText(DataQueries.getLangText("Edit sales order"));
    }

    public void setSurchargeVisible(boolean hasSurcharge) {
        productAdapter.setShowSurcharge(hasSurcharge);
    }

    public void setAddSurchargeVisible(boolean show) {
        productAdapter.setShowAddSurcharge(show);
    }


    /**
     * headerIndex is an adapter index. For a product header the product number is read from the
     * presenter entry at headerIndex, the one after the header; for a colour row the colour name
     * comes from the row itself at headerIndex - 1. In both cases, confirming removes presenter
     * entry headerIndex - 1.
     */
    private void confirmDelete(int headerIndex, int subIndex) {
        if (subIndex == -1) {
            String hint = "";
            // Which entry names the item depends on isHeader at the shifted index; both
            // branches read element 0, so the group must not be empty.
            if (saleManager.isHeader(headerIndex - 1)) {
                List<SaleDetail> saleDetails = (List<SaleDetail>) saleManager.getStickProductList().get(headerIndex).getData();
                SaleDetail detail = saleDetails.get(0);
                hint = DataQueries.getLangText("delete_product") + " \"" + detail.getProduct_no() + "\" ?";
            } else {
                List<SaleDetail> saleDetails = (List<SaleDetail>) saleManager.getStickProductList().get(headerIndex - 1).getData();
                SaleDetail detail = saleDetails.get(0);
                hint = DataQueries.getLangText("remove_color") + " \"" + detail.getColor_name() + "\" ?";
            }
            CommonDialogBuilder deleteDialog = new CommonDialogBuilder(this)
                    .setContentLayout(R.layout.layout_delete_confirm)
                    .setTextById(R.id.tv_cancel, DataQueries.getLangText("Cancel"))
                    .setTextById(R.id.tv_confirm, DataQueries.getLangText("Confirm"))
                    .setDismissOnClick(R.id.tv_cancel)
                    .setTextById(R.id.tv_msg,hint)
                    .setDismissingClickListener(R.id.tv_confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saleManager.removeProduct(headerIndex - 1);
                    swipeMenuLayout.smoothClose();
                }
            }).setWidthRatio(0.8f);
            deleteDialog.show();
            return;
        }
        // Size delete: the detail at subIndex in the group at presenter index headerIndex - 1
        // names the size, and confirming removes exactly that line.
        List<SaleDetail> saleDetails = (List<SaleDetail>) saleManager.getStickProductList().get(headerIndex - 1).getData();
        SaleDetail detail = saleDetails.get(subIndex);

        CommonDialogBuilder deleteDialog = new CommonDialogBuilder(this)
                .setContentLayout(R.layout.layout_delete_confirm)
                .setTextById(R.id.tv_cancel, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.tv_confirm, DataQueries.getLangText("Confirm"))
                .setTextById(R.id.tv_msg, DataQueries.getLangText("remove_size") + " \"" + detail.getSize_name() + "\" ")
                .setDismissOnClick(R.id.tv_cancel)
                .setDismissingClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saleManager.removeDetail(headerIndex - 1, subIndex);
                swipeMenuLayout.smoothClose();
            }
        }).setWidthRatio(0.8f);
        deleteDialog.show();
    }

    /**
     * Converted orders load their source data through initEditData even in add mode; surcharges
     * reload in every case.
     */
    private void refreshOrderState() {
        if ("turnSale".equals(saleManager.getOrderType()) || "productionTurnSale".equals(saleManager.getOrderType())) {
            saleManager.initEditData();
        }
        saleManager.loadSurcharges(true);
    }

    public void removePay(int position) {
        saleManager.removePay(position);
    }

    public void setCompany(String companyName) {

    }

    /**
     * Remembers the id so the PRINT_ADDR result can print again or reload, then starts printing.
     */
    public void setSelectedId(long orderId) {
        selectedId = orderId;
        saleManager.printSale(orderId);
    }

    public void dismissDialog() {
        BaseDialogFragment fragment = colorSizeFragment;
        if (fragment != null) {
            fragment.dismiss();
        }
    }


    /**
     * The "type" extra must be present, since a switch on a null String throws. A parsed
     * surcharge, tax payment or payment closes the panel and goes to the presenter. Surcharge and
     * paid redraw the bottom even when nothing parsed, and tax_paid does not. For "paid", a
     * has_discount flag also stores the returned discount as pr_money. "AddColorSize" closes the
     * colour/size dialog and forwards the intent, so addProductFragment must exist.
     */
    public void handlePaymentResult(Intent data) {
        String action = data.getStringExtra("type");
        String jsonResult = data.getStringExtra("payJson");
        String jsonSurResult = data.getStringExtra("surchargeJson");
        switch (action) {
            case "surcharge":
                if (!StringUtils.isEmpty(jsonSurResult)) {
                    SaleSurcharge sp = JsonUtils.fromJson(jsonSurResult, SaleSurcharge.class);
                    if (sp != null) {
                        setUnClick(false);
                        saleManager.addSurcharge(sp, false);
                    }
                }
                refreshBottom();
                break;
            case "tax_paid":
                if (!StringUtils.isEmpty(jsonResult)) {
                    SalePaymentBean sp = JsonUtils.fromJson(jsonResult, SalePaymentBean.class);
                    if (sp != null) {
                        setUnClick(false);
                        saleManager.setTaxPay(toSalePay(sp), false);
                    }
                }
                break;
            case "paid":
                if (!StringUtils.isEmpty(jsonResult)) {
                    SalePaymentBean sp = JsonUtils.fromJson(jsonResult, SalePaymentBean.class);
                    if (sp != null) {
                        setUnClick(false);
                        saleManager.addPay(toSalePay(sp), false);
                    }
                }
                if (data.getBooleanExtra("has_discount", false)) {
                    String prMoney = data.getStringExtra("discount_money");
                    saleManager.setPr_money(StringUtils.normalizeAmount(prMoney));
                }
                refreshBottom();
                break;
            case "AddColorSize":
                dismissDialog();
                addProductFragment.dispatchIntent(data);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the sale view URL with "/id/" and the order id appended, for example ".../id/42"
     * for id 42. startShare travels as the callback's reload flag into handleSaleInfo's fromPrint,
     * and from there into the "print" extra.
     */
    public void loadSaleDetail(final long orderId, final boolean startShare) {
        String url = AppUrl.getSaleViewUrl() + "/id/" + orderId;
        showLoading();
        setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new SaleLoadCallback(this, startShare));
    }


}

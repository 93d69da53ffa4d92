/*
 * Edits one outsourced process order (its factory, dates, comments and product rows) for a process
 * mode such as cut, machining, dyed, stamp or hot, in plain add and edit modes and in retrieve
 * modes. Intent extras are read into fields and handed to a ProcessEditPresenter built in
 * initViews; initData then lays the screen out by mode before the presenter loads data. The public
 * setters and show/dismiss methods let other code, including the presenter that is given this
 * activity, fill the views and open or close the dialogs, whose results come back through
 * handleResult keyed by a "type" extra. String EventBus events trigger reloads and saves, and a
 * scroll listener keeps a sticky product header over the list. Order data shared with other
 * screens lives in SingletonProcess, which is released on destroy unless the screen has handed
 * over to ProcessInfoActivity.
 */
package com.torritor.sellers.activity.process;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.data.singleton.SingletonColorSize;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.process.ProcessAddColorSizeFragment;
import com.torritor.sellers.fragment.process.ProcessAddProductFragment;
import com.torritor.sellers.fragment.production.NextProcessFragment;
import com.torritor.sellers.recyclerview.adapter.process.ProcessEditProductAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.process.ProcessEditPresenter;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductionOrderRetrieveFlags;

import app.lang.DataQueries;
import app.lang.ProcessDataUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ProcessEditActivity extends BaseActivity {
    /**
     * Container of the product section; the scroll listener subtracts its Y position from the
     * scroll offset so all sticky-header math is relative to the top of this section.
     */
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.btn_save)
    ImageButton btn_save;

    /**
     * 编辑单号与生产单号相关信息及布局(加工信息)
     */
    @BindView(R.id.layout_edit_id)
    RelativeLayout layout_edit_id;
    @BindView(R.id.tv_edit_id_tag)
    TextView tv_edit_id_tag;
    @BindView(R.id.tv_edit_id)
    TextView tv_edit_id;
    @BindView(R.id.tv_retrieve_no_tag)
    TextView tv_retrieve_no_tag;
    @BindView(R.id.tv_retrieve_no)
    TextView tv_retrieve_no;
    @BindView(R.id.layout_retrieve_no)
    View layout_retrieve_no;
    @BindView(R.id.layout_edit_factory_name)
    RelativeLayout layout_edit_factory_name;
    @BindView(R.id.tv_edit_factory_name_tag)
    TextView tv_edit_factory_name_tag;
    @BindView(R.id.tv_edit_factory_name)
    TextView tv_edit_factory_name;
    @BindView(R.id.layout_edit_date)
    RelativeLayout layout_edit_date;
    @BindView(R.id.tv_edit_date_tag)
    TextView tv_edit_date_tag;
    @BindView(R.id.tv_edit_date)
    TextView tv_edit_date;

    @BindView(R.id.layout_edit_retrieve_date)
    RelativeLayout layout_edit_retrieve_date;
    @BindView(R.id.tv_edit_date_retrieve_tag)
    TextView tv_edit_date_retrieve_tag;
    @BindView(R.id.tv_edit_retrieve_date)
    TextView tv_edit_retrieve_date;

    @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    /**
     * Sticky overlay holding the add-product bar and the current product's header; the scroll
     * listener shows, hides and translates it.
     */
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;
    @BindView(R.id.tv_sticky_scan)
    TextView tv_sticky_scan;

    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;

    /**
     * Product header row inside the sticky overlay; it is pushed up as the next row scrolls in,
     * and a click opens the add-product dialog for the row at stickyItemIndex.
     */
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;


    @BindView(R.id.ll_process_info_bottom)
    LinearLayout ll_process_info_bottom;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_money_tag)
    TextView tv_bottom_total_money_tag;
    @BindView(R.id.tv_bottom_total_money)
    TextView tv_bottom_total_money;
    @BindView(R.id.ll_process_info_bottom_money)
    LinearLayout ll_process_info_bottom_money;
    @BindView(R.id.line_process_info_bottom_money)
    View line_process_info_bottom_money;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    /**
     * Next-process label; refreshViewsByMode shows it only when ProcessDataUtil.canEditProcess
     * allows it, and setItemTitleData fills its text for the row in the header.
     */
    @BindView(R.id.tv_process)
    TextView tv_process;
    /**
     * Swipe layout that reveals the delete action of the sticky header; it is closed before the
     * row is removed.
     */
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.web)
    WebView web;

    /**
     * Adapter index of the product the sticky header acts on; click and delete listeners read it
     * when they fire, not when they were bound.
     */
    private int stickyItemIndex = 0;
    private ProcessEditPresenter presenter;
    private ProcessEditProductAdapter productAdapter;
    /**
     * Raw list of Integer row heights indexed by adapter position, filled lazily as rows pass
     * under the sticky line.
     */
    private List itemHeights = new ArrayList();

    /**
     * Process kind ("cut", "machining", "dyed", "stamp", "hot") that picks the titles, labels and
     * retrieve-date flag in updateTitlesByProcess.
     */
    private String processMode = "";
    private String mode = ""; //本地记录此时的mode
    /**
     * Forwarded to the presenter and the add-product dialog; the value "stay" stops handleResult
     * from opening the add-product dialog right after a factory is chosen.
     */
    private String modeType = "";
    /**
     * Passed to the presenter once in initViews and not read again here.
     */
    private String retrieveInfo = "";
    /**
     * Defaults to true when the extra is absent; forwarded to the presenter and to
     * ProcessInfoActivity.
     */
    private boolean isPageCut;


    /**
     * Each show method builds a new fragment and overwrites its field, so the dismiss methods and
     * handleResult always reach the most recently shown instance.
     */
    SelectSingleFragment selectFactoryFragment;
    ProcessAddProductFragment addProductFragment;
    ProcessAddColorSizeFragment colorSizeFragment;
    private NextProcessFragment nextProcessFragment;
    /**
     * Set by openProcessInfo so onDestroy keeps SingletonProcess alive for the info screen it
     * opens.
     */
    boolean navigatingToInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_edit;
    }

    @Override
    protected boolean onInterceptBack(boolean fromBack) {
        // System back goes through the same unchanged-or-confirm check as the back button.
        confirmExit();
        return false;
    }

    /**
     * Exits with no prompt when presenter.isUnchanged() is true. Only when it is false does the
     * confirmation dialog appear before finishing.
     */
    private void confirmExit() {
        if (presenter.isUnchanged()) {
            finish();
            return;
        }
        // Only the OK listener finishes the activity; the edited order stays on screen otherwise.
        new HintDialog(context).setHintText(DataQueries.getLangText("exit？")).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProcessEditActivity.this.finish();
            }
        }).show();
    }

    @Override
    protected void initData() {
        // refreshViewsByMode reads presenter.getMode(), so the presenter created in initViews must
        // already exist; the mode layout is applied before presenter.init starts loading data.
        refreshViewsByMode();
        presenter.init();
    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when leaving for ProcessInfoActivity, so the order data there is still the data
        // edited here.
        if (!navigatingToInfo) {
            SingletonProcess.getInstance().destroy();
        }
        // The colour/size singleton is released on every exit, including the hand-over to the info
        // screen.
        SingletonColorSize.getInstance().destroy();
        // Pairs with the register call in initViews so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        presenter.detach();
    }

    @Subscribe
    public void onEvent(String str) {
        // A submitted process reloads the product rows and re-runs the add-product dialog's search
        // if that dialog has been created.
        if ("event_process_submit".equals(str)) {
            presenter.setupProductList();
            if (addProductFragment != null) {
                addProductFragment.searchFocusChange(true);  //重新搜索加工产品
            }
        }
        // Saving can also be triggered from elsewhere through this event, in addition to the save
        // button.
        if ("SAVE_ORDER".equals(str)) {
            presenter.save();
        }
    }

    @Override
    protected void readIntentExtras() {
        // The save button is forced visible with its icon here, before any mode-specific layout.
        ViewHelper.setVisibleOrGone(btn_save, true);
        ViewHelper.setBackgroundDrawable(btn_save, R.mipmap.save);
        // getStringExtra returns null for a missing extra, replacing the "" defaults; the string
        // comparisons below are written as "literal".equals(value) and do not throw on null.
        processMode = getIntent().getStringExtra("processMode");
        // A missing isPageCut extra yields true.
        isPageCut = getIntent().getBooleanExtra("isPageCut", true);
        mode = getIntent().getStringExtra("mode");
        modeType = getIntent().getStringExtra("modeType");
        retrieveInfo = getIntent().getStringExtra("RetrieveInfo");
        tv_add_product.setText(DataQueries.getLangText("Add product"));
        tv_sticky_add_product.setText(DataQueries.getLangText("Add product"));
        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));
        tv_bottom_total_box_tag.setText(DataQueries.getLangText("Product number"));

        // Retrieve modes of a dyed order whose dyed cost type is "1" count by kilograms, so the
        // total label changes; setItemTitleData uses the same condition to price rows by kilogram.
        if (("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) && "dyed".equals(processMode) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("Retrieve the number of kilograms"));
        } else {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
        }
        tv_bottom_total_money_tag.setText(DataQueries.getLangText("Total cost"));
        tv_item_product_num_tag.setText(DataQueries.getLangText("QTY"));
        tv_item_product_price_tag.setText(DataQueries.getLangText("cost"));
        tv_item_product_delete.setText(DataQueries.getLangText("delete"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered before anything else so onEvent can receive events for the whole life of the
        // screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.green_4), 0);
        // Every intent value is pushed into the presenter before setupProductList, whose adapter
        // reads presenter.getMode().
        presenter = new ProcessEditPresenter(ProcessEditActivity.this);
        presenter.setProcessMode(processMode);
        presenter.setIsPageCut(isPageCut);
        presenter.setMode(mode);
        presenter.setModeType(modeType);
        presenter.setRetrieveInfo(retrieveInfo);
        // The per-row price column follows the user's permission to edit order prices.
        ViewHelper.setVisibleOrGone(ll_item_product_price, UserPrefs.canEditOrderPrice());
        setupProductList();
        setupScrollListener();
    }

    private void setupProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        // The adapter receives the mode as it stands now; a later mode change in the presenter
        // does not reach this adapter instance.
        productAdapter = new ProcessEditProductAdapter(context, true, presenter.getMode(), processMode);
        rv_product_list.setAdapter(productAdapter);
    }

    private void setupScrollListener() {
        // Retrieve modes hide the add-product sections before any scrolling happens.
        updateProductSectionVisibility();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll offset measured from the top of the product section; zero or less means
                // the section has not reached the top of the screen.
                float scrollViewY = scrollY - ll_product.getY();
                int stickyHeight = ll_item_title.getHeight();
                int item_product_height = ll_item_product.getHeight();
                int searchViewHeight = rv_product_list.getHeight();

                // Above the product section the sticky overlay is hidden.
                if (scrollViewY <= 0) {
                    fl_sticky_title.setVisibility(View.GONE);
                } else {
                    // While the scroll is inside the list (minus the header height) the overlay
                    // tracks rows; past that point it is shifted up by the overshoot, e.g. list
                    // 800, header 50, scrollViewY 780 gives a translation of 800 - 50 - 780 = -30.
                    if (scrollViewY < searchViewHeight - stickyHeight) {
                        //吸附移动阶段
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        fl_sticky_title.setTranslationY(0);
                        // Finds the row lying at the offset's depth in the list; no row there
                        // (e.g. in a gap) leaves the header unchanged.
                        View childView = rv_product_list.findChildViewUnder(0.0f, scrollViewY);
                        if (childView != null) {
                            currentPosition = rv_product_list.getChildAdapterPosition(childView);
                            if (currentPosition >= 0) {
                                setItemTitleData(currentPosition);
                                int lastHeight = childView.getHeight();
                                // This stores the height at the index, replacing any earlier
                                // value; rows not yet seen below it hold 0. The sum below reads
                                // only indices 0..currentPosition.
                                while (itemHeights.size() <= currentPosition) {
                                    itemHeights.add(0);
                                }
                                itemHeights.set(currentPosition, lastHeight);
                                //循环计算高度当前需要跟随手指滑动的高度
                                int subHeight = 0;
                                // The sum gives the bottom edge of the current row, e.g. stored
                                // heights [200, 150] with currentPosition 1 give subHeight 350.
                                for (int i = 0; i < (currentPosition + 1); i++) {
                                    subHeight = subHeight + (int) itemHeights.get(i);
                                }

                                stickyActive = true;
                                // Part of the current row still below the sticky line, e.g. 350 -
                                // 260 = 90 when scrollViewY is 260.
                                float itemMoveHeight = subHeight - scrollViewY;
                                int productcount = productAdapter.getDataList().size();
                                if (productcount > 1) {  //  当产品列表长度大于1时执行
                                    // Index of the row after the current one, capped at the last
                                    // row, e.g. 3 products and currentPosition 2 give min(3, 2) =
                                    // 2.
                                    stickyItemIndex = currentPosition + 1 > productcount - 1 ? productcount - 1 : currentPosition + 1;
                                    ll_item_title.setTranslationY(0);
                                    // 顶部固定部分产品中间部分执行
                                    if (ll_item_product.getVisibility() == View.VISIBLE) {
                                        // While more of the row remains than the header is tall
                                        // (e.g. header 60 < 90) the header stays in place.
                                        if (item_product_height < itemMoveHeight) {
                                            ll_item_product.setTranslationY(0);

                                        } else {

                                            if (itemMoveHeight < 0) {  // 顶部固定阶段：固定产品名，固定不动
                                                setItemTitleData(stickyItemIndex);
                                                ll_item_product.setTranslationY(0);
                                                // Past the bottom of the current row the header
                                                // already shows the next row, so stickyItemIndex
                                                // keeps that next index.
                                                stickyActive = false;
                                            } else {//  滑动到顶部吸附阶段：产品名随滑动高度移动
                                                // The header slides up by the shortfall, e.g.
                                                // itemMoveHeight 40 and header 60 give a translation
                                                // of -20.
                                                ll_item_product.setTranslationY(itemMoveHeight - item_product_height);
                                            }
                                        }
                                    }
                                }
                                // Unless the next row took over above, clicks and deletes act on
                                // the row currently under the header.
                                if (stickyActive) {
                                    stickyItemIndex = currentPosition;
                                }

                                // Listeners are rebound on every scroll event; each reads
                                // stickyItemIndex when clicked.
                                ll_item_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ClickFilter.isDoubleClick()) {
                                            return;
                                        }
                                        // Reads the presenter's product list at stickyItemIndex,
                                        // which the scroll code keeps within the adapter's current
                                        // size.
                                        ProcessProductList item = (ProcessProductList) presenter.getProductLists().get(stickyItemIndex);

                                        // A product without a next process opens the dialog in the
                                        // "editProduct" variant; one that has a next process opens
                                        // the plain variant.
                                        if (TextUtils.isEmpty(item.getProduct().getNext_process())) {
                                            showAddProductDialog(item.getProduct().getProduct_id(), true);
                                        } else {
                                            showAddProductDialog(item.getProduct().getProduct_id(), false);
                                        }

                                    }
                                });

                                tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sml_item_product.closeMenu();
                                        // The swipe menu is closed first so it is not left open
                                        // over whichever row takes this index after removal.
                                        presenter.removeProduct(stickyItemIndex);
                                    }
                                });

                                ll_sticky_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addProduct();
                                    }
                                });
                            }
                        }
                    } else {
                        //吸顶阶段
                        fl_sticky_title.setTranslationY(searchViewHeight - stickyHeight - scrollViewY);

                    }
                }


            }
        });
    }

    /**
     * Only the field changes; the presenter keeps the value it was given in initViews, while the
     * add-product dialog and handleResult read this field.
     */
    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    @OnClick
    public void selectCompany() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // The factory can be chosen only in plain "add" mode; refreshViewsByMode shows the factory
        // arrow only in that mode.
        if (presenter.getMode().equals("add")) {
            selectFactoryFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            // handleResult's "process_factory" case handles results of this same type key.
            bundle.putString("type", "process_factory");
            bundle.putString("processMode", processMode);
            bundle.putString("hide_sure", "hide_sure");
            selectFactoryFragment.setArguments(bundle);
            selectFactoryFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }


    @OnClick
    void selectRetrieveDate() {
        // The expected retrieve date is selectable in "add" and "edit" only, which matches the
        // arrows refreshViewsByMode sets.
        if (presenter.getMode().equals("add") || presenter.getMode().equals("edit")) {
            DateUtils.showDateDialog(context, new DateUtils.DateCallback() {
                @Override
                public void onDateSelected(String date) {
                    presenter.setRetrieveDate(date);

                }
            });
        }
    }

    @OnClick
    void selectDate() {
        // The order date is selectable in "edit" and "RetrieveEdit", the same modes in which
        // refreshViewsByMode shows the date row with an arrow.
        if (presenter.getMode().equals("edit") || presenter.getMode().equals("RetrieveEdit")) {
            DateUtils.showDateDialog(context, new DateUtils.DateCallback() {
                @Override
                public void onDateSelected(String date) {
                    presenter.setDate(date);
                }
            });
        }
    }

    @OnClick
    void addClearLayout() {

    }


    @OnClick
    public void addProduct() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // An empty product id with isAddNext false opens the dialog for picking a new product.
        showAddProductDialog("", false);
    }

    @OnClick
    void back() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        confirmExit();
    }

    @OnClick
    void submit() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        presenter.save();
    }

    @OnClick
    void selectComments() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showCommentDialog();
    }

    private int currentPosition;

    private boolean stickyActive;

    /**
     * 打开单据查看
     */
    public void openProcessInfo(boolean isPrint) {
        // Set before finishing so onDestroy keeps SingletonProcess for the info screen.
        navigatingToInfo = true;
        Bundle b = new Bundle();
        b.putBoolean("isPrint", isPrint);
        b.putString("processMode", processMode);
        b.putBoolean("isPageCut", isPageCut);
        b.putString("mode", presenter.getMode());
        // The info screen gets the presenter's current mode, which may differ from the intent's
        // mode extra.
        ActivityNavigator.startActivityWithExtras(context, ProcessInfoActivity.class, b);
        finish();
    }


    // region--以下为dialog区域


    /**
     * 显示评论输入dialog
     */
    public void showCommentDialog() {
        // The dialog is prefilled with the presenter's comments, and a submitted comment goes back
        // to the presenter only.
        new ProductionCommentDialog(context, presenter.getComments()).setSubmitListener(new ProductionCommentDialog.SubmitListener() {
            @Override
            public void onSubmit(String comment) {
                presenter.setComments(comment);
            }
        }).show();
    }

    /**
     * 颜色尺码dialog
     */
    public void showColorSizeDialog(String type, ArrayList colorList, ArrayList sizeList) {
        colorSizeFragment = new ProcessAddColorSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        // Bundles cannot hold the raw lists, so ids are converted to long arrays for the fragment.
        long[] colorData = ValueParser.toLongArray(colorList);
        long[] sizeData = ValueParser.toLongArray(sizeList);
        bundle.putLongArray("colorData", colorData);
        bundle.putLongArray("sizeData", sizeData);
        colorSizeFragment.setArguments(bundle);
        colorSizeFragment.show(getSupportFragmentManager().beginTransaction(), "ProcessAddColorSizeFragment");
    }

    /**
     * Results of this dialog come back to handleResult as type "nextProcess".
     */
    public void showNextProcessDialog(String next_process, String next_process_company_id) {
        nextProcessFragment = new NextProcessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mode", presenter.getMode());
        bundle.putString("processMode", processMode);


        bundle.putString("nextProcess", next_process);
        bundle.putString("nextProcessCompany", next_process_company_id);
        nextProcessFragment.setArguments(bundle);
        nextProcessFragment.show(getSupportFragmentManager().beginTransaction(), "NextProcessFragment");
    }

    /**
     * 添加加工产品dialog
     */
    public void showAddProductDialog(String product_id, boolean isAddNext) {
        addProductFragment = new ProcessAddProductFragment();
        Bundle bundle = new Bundle();
        // The "editProduct" key is present only for the next-process variant; otherwise it is
        // absent, not "false".
        if (isAddNext) {
            bundle.putString("editProduct", "true");
        }
        bundle.putString("product_id", product_id);
        bundle.putString("processMode", processMode);
        bundle.putString("modeType", modeType);
        bundle.putString("mode", presenter.getMode());
        addProductFragment.setArguments(bundle);

        addProductFragment.show(getSupportFragmentManager().beginTransaction(), "ProcessAddProductFragment");
    }

    /**
     * 关闭加工产品dialog
     */
    public void dismissAddProductDialog() {
        // Null-checked because no dialog exists until showAddProductDialog first runs.
        if (addProductFragment != null) {
            addProductFragment.dismiss();
        }
    }

    public void dismissColorSizeDialog() {
        if (colorSizeFragment != null) {
            colorSizeFragment.dismiss();
        }
    }

    /**
     * 关闭选择委外工厂dialog
     */
    public void dismissSelectDialog() {
        if (selectFactoryFragment != null) {
            selectFactoryFragment.dismiss();
        }
    }

    /**
     * 关闭下一工序编辑dialog
     */
    public void dismissNextProcessDialog() {
        if (nextProcessFragment != null) {
            nextProcessFragment.dismiss();
        }
    }


    // endregion

    public int getCurrentPosition() {
        // Adapter position of the row last found under the sticky line by the scroll listener; 0
        // before any scrolling.
        return currentPosition;
    }

    /**
     * Returns the label set per process mode in updateTitlesByProcess.
     */
    public String getOrderIdTagText() {
        return tv_edit_id_tag.getText().toString();
    }

    public void handleResult(Intent data) {
        // The "type" extra selects the case; it matches the type each dialog was opened with.
        String type = data.getStringExtra("type");
        switch (type) {
            case "process_factory":
                dismissSelectDialog();
                // A missing "data" extra gives the id "0"; the long is turned into a string for
                // the presenter.
                String factoryId = data.getLongExtra("data", 0) + "";
                presenter.setFactoryName(factoryId);

                // Unless modeType is "stay", and only when ListPermissions.disabled() is true,
                // picking a factory leads straight into adding a product.
                if (!"stay".equals(modeType) && ListPermissions.disabled()) {
                    showAddProductDialog("", false);
                }
                break;


            // This case and "nextProcess" pass the result on to the add-product dialog, which must
            // already have been created by showAddProductDialog.
            case "AddColorSize":
                dismissColorSizeDialog();
                addProductFragment.forwardCartResult(data);
                break;
            case "nextProcess":
                dismissNextProcessDialog();
                addProductFragment.forwardCartResult(data);
                break;
            default:
                break;
        }
    }

    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    public void refreshViewsByMode() {

        // Uses the intent's mode field, while the rest of this method uses presenter.getMode().
        if (ProcessDataUtil.canEditProcess(mode, processMode)) {  //修改加工工序
            tv_process.setVisibility(View.VISIBLE);
        } else {
            tv_process.setVisibility(View.GONE);
        }

        updateTitlesByProcess();
        ViewHelper.setVisibleOrGone(ll_process_info_bottom_money, UserPrefs.canEditOrderPrice());
        ViewHelper.setVisibleOrGone(line_process_info_bottom_money, UserPrefs.canEditOrderPrice());

        // New orders have no number, date or billing details yet, so those rows are hidden.
        if (presenter.getMode().equals("add") || presenter.getMode().equals("RetrieveAdd")) {
            layout_edit_date.setVisibility(View.GONE);
            layout_edit_id.setVisibility(View.GONE);
            rl_billing_date.setVisibility(View.GONE);
            rl_billing_person.setVisibility(View.GONE);

            // Retrieve-add rows show no arrows, matching selectCompany and selectRetrieveDate,
            // which do nothing in that mode.
            if (presenter.getMode().equals("RetrieveAdd")) {
                tv_edit_factory_name.setCompoundDrawables(null, null, null, null);
                tv_edit_retrieve_date.setCompoundDrawables(null, null, null, null);
            } else if (presenter.getMode().equals("add")) {
                // setCompoundDrawables draws with the drawable's own bounds, so each is given its
                // minimum size first or it would not appear.
                Drawable rightRight = getResources().getDrawable(R.mipmap.xiangyou);
                rightRight.setBounds(0, 0, rightRight.getMinimumWidth(), rightRight.getMinimumHeight());
                Drawable rightBlack = getResources().getDrawable(R.mipmap.xiangyouhei);

                rightBlack.setBounds(0, 0, rightBlack.getMinimumWidth(), rightBlack.getMinimumHeight());
                tv_edit_factory_name.setCompoundDrawables(null, null, rightRight, null);
                tv_edit_retrieve_date.setCompoundDrawables(null, null, rightBlack, null);
            }
        } else if (presenter.getMode().equals("edit") || presenter.getMode().equals("RetrieveEdit")) {
            // Edit modes show every header row; the factory arrow is removed because selectCompany
            // only works in "add".
            layout_edit_date.setVisibility(View.VISIBLE);
            layout_edit_id.setVisibility(View.VISIBLE);
            rl_billing_date.setVisibility(View.VISIBLE);
            rl_billing_person.setVisibility(View.VISIBLE);
            tv_edit_factory_name.setCompoundDrawables(null, null, null, null);
            Drawable rightBlack = getResources().getDrawable(R.mipmap.xiangyouhei);
            rightBlack.setBounds(0, 0, rightBlack.getMinimumWidth(), rightBlack.getMinimumHeight());
            tv_edit_date.setCompoundDrawables(null, null, rightBlack, null);

            // selectRetrieveDate ignores "RetrieveEdit", so its arrow is removed too.
            if (presenter.getMode().equals("RetrieveEdit")) {
                tv_edit_retrieve_date.setCompoundDrawables(null, null, null, null);
            }
        }

    }

    public void updateProductSectionVisibility() {
        // Retrieve modes cannot add products, so both the inline and sticky add-product bars are
        // hidden.
        if ("RetrieveEdit".equals(presenter.getMode()) || "RetrieveAdd".equals(presenter.getMode())) {
            ll_sticky_product.setVisibility(View.GONE);
            rl_product.setVisibility(View.GONE);
        } else {
            ll_sticky_product.setVisibility(View.VISIBLE);
            rl_product.setVisibility(View.VISIBLE);
        }
    }

    void updateTitlesByProcess() {
        // Retrieve titles are set first; the per-mode blocks below change the title only for "add"
        // or "edit", so these stand in retrieve modes.
        if (presenter.getMode().equals("RetrieveEdit")) {
            tv_title.setText(DataQueries.getLangText("Edit retrieve"));
        } else if (presenter.getMode().equals("RetrieveAdd")) {
            tv_title.setText(DataQueries.getLangText("Add new retrieve"));
        }
        // The retrieve-date label is the same for every process mode.
        tv_edit_date_retrieve_tag.setText(DataQueries.getLangText("expected_retrieval_date"));

        // Each process block has the same shape: title, retrieve-date row hidden when that
        // process's retrieve flag is off, number and company labels, then the date label and, in
        // retrieve modes, the retrieve-number label.
        if ("cut".equals(processMode)) {
            if (presenter.getMode().equals("add")) {
                tv_title.setText(DataQueries.getLangText("New") + DataQueries.getLangText("Cut"));
            } else if (presenter.getMode().equals("edit")) {
                tv_title.setText(DataQueries.getLangText("Edit") + DataQueries.getLangText("Cut"));
            }
            if (!ProductionOrderRetrieveFlags.isCutRetrieveEnabled()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }

            tv_edit_id_tag.setText(DataQueries.getLangText("Cutting order No."));
            tv_edit_factory_name_tag.setText(DataQueries.getLangText("Cutting company"));
            if (presenter.getMode().equals("RetrieveEdit") || presenter.getMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_retrieve_no_tag.setText(DataQueries.getLangText("crop_to_get_the_ticket_number_back"));
            } else {
                tv_edit_date_tag.setText(DataQueries.getLangText("Cut") + DataQueries.getLangText("date"));
            }
        } else if ("machining".equals(processMode)) {
            if (presenter.getMode().equals("add")) {
                tv_title.setText(DataQueries.getLangText("New") + DataQueries.getLangText("Processing"));
            } else if (presenter.getMode().equals("edit")) {
                tv_title.setText(DataQueries.getLangText("Edit") + DataQueries.getLangText("Processing"));
            }

            if (!ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }

            tv_edit_id_tag.setText(DataQueries.getLangText("Processing order No."));
            tv_edit_factory_name_tag.setText(DataQueries.getLangText("Processing company"));
            if (presenter.getMode().equals("RetrieveEdit") || presenter.getMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_retrieve_no_tag.setText(DataQueries.getLangText("process_to_retrieve_the_order_number"));
            } else {
                tv_edit_date_tag.setText(DataQueries.getLangText("Processing") + DataQueries.getLangText("date"));
            }
        } else if ("dyed".equals(processMode)) {
            if (presenter.getMode().equals("add")) {
                tv_title.setText(DataQueries.getLangText("New") + DataQueries.getLangText("Dyeing washing"));
            } else if (presenter.getMode().equals("edit")) {
                tv_title.setText(DataQueries.getLangText("Edit") + DataQueries.getLangText("Dyeing washing"));
            }
            if (!ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }
            tv_edit_id_tag.setText(DataQueries.getLangText("Dyeing washing order No."));
            tv_edit_factory_name_tag.setText(DataQueries.getLangText("Dyeing Washing Company"));
            if (presenter.getMode().equals("RetrieveEdit") || presenter.getMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_retrieve_no_tag.setText(DataQueries.getLangText("dye_wash_back_the_single_number"));
            } else {
                tv_edit_date_tag.setText(DataQueries.getLangText("Dyeing washing") + DataQueries.getLangText("date"));
            }
        } else if ("stamp".equals(processMode)) {
            if (presenter.getMode().equals("add")) {
                tv_title.setText(DataQueries.getLangText("New") + DataQueries.getLangText("Printing2"));
            } else if (presenter.getMode().equals("edit")) {
                tv_title.setText(DataQueries.getLangText("Edit") + DataQueries.getLangText("Printing2"));
            }
            if (!ProductionOrderRetrieveFlags.isStampRetrieveEnabled()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }
            tv_edit_id_tag.setText(DataQueries.getLangText("Printing order No."));
            tv_edit_factory_name_tag.setText(DataQueries.getLangText("Printing company"));
            if (presenter.getMode().equals("RetrieveEdit") || presenter.getMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_retrieve_no_tag.setText(DataQueries.getLangText("stamp_to_retrieve_the_single_number"));
            } else {
                tv_edit_date_tag.setText(DataQueries.getLangText("Printing2") + DataQueries.getLangText("date"));
            }
        } else if ("hot".equals(processMode)) {
            if (presenter.getMode().equals("add")) {
                tv_title.setText(DataQueries.getLangText("New") + DataQueries.getLangText("Ironing"));
            } else if (presenter.getMode().equals("edit")) {
                tv_title.setText(DataQueries.getLangText("Edit") + DataQueries.getLangText("Ironing"));
            }

            if (!ProductionOrderRetrieveFlags.isHotRetrieveEnabled()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }

            tv_edit_id_tag.setText(DataQueries.getLangText("Ironing order No."));
            tv_edit_factory_name_tag.setText(DataQueries.getLangText("Ironing company"));
            if (presenter.getMode().equals("RetrieveEdit") || presenter.getMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_retrieve_no_tag.setText(DataQueries.getLangText("the_whole_iron_retrieves_the_single_number"));
            } else {
                tv_edit_date_tag.setText(DataQueries.getLangText("Ironing") + DataQueries.getLangText("date"));
            }
        }

    }

    /**
     * Forwards to the add-product dialog only when one has been created.
     */
    public void setProductName(String productCode) {
        if (addProductFragment != null) {
            addProductFragment.setProductName(productCode);
        }
    }

    public void setOrderId(String orderId) {
        tv_edit_id.setText(orderId);
    }

    /**
     * The retrieve-number row is revealed only once a number is set.
     */
    public void setOrderRetrieveNo(String order_retrieve_no) {
        layout_retrieve_no.setVisibility(View.VISIBLE);
        tv_retrieve_no.setText(order_retrieve_no);
    }

    /**
     * The stored value passes through DataQueries.getCompanyNameForDisplay before it is shown.
     */
    public void setFactoryName(String factoryName) {
        tv_edit_factory_name.setText(DataQueries.getCompanyNameForDisplay(factoryName));
    }

    public void setExpectRetrieveDate(String date) {
        tv_edit_retrieve_date.setText(date);
    }

    public void setComments(String comments) {
        tv_comments.setText(StringUtils.toDisplayText(comments));
    }

    public void setProductionDate(String productionDate) {
        tv_edit_date.setText(productionDate);
    }

    public void setCount(String count) {
        tv_bottom_total_quantity.setText(count);
    }

    public void setNumber(String number) {
        tv_bottom_total_box.setText(number);
    }

    public void setMoney(String money) {
        tv_bottom_total_money.setText(money);
    }

    public void setBillingDate(String billingDate) {
        tv_billing_date.setText(billingDate);
    }

    public void setBillingPerson(String billingPerson) {
        tv_billing_person.setText(billingPerson);
    }


    /**
     * Both this and setProductList need the adapter created in initViews.
     */
    public void setEditChangeListener(ProcessEditProductAdapter.EditChangeListener listener) {
        productAdapter.setEditChangeListener(listener);
    }

    public void setProductList(List<ProcessProductList> list, boolean refresh) {
        productAdapter.setDataList(list, refresh);
    }

    public void setItemTitleData(int position) {
        // Reads rows from the shared SingletonProcess data, not from the adapter.
        List<ProcessProductList> dataList = SingletonProcess.getInstance().getSaveData().getProductLists();
        // An empty list leaves the header as it was.
        if (dataList.size() > 0) {
            // An out-of-range position is clamped to the last row, e.g. 3 rows and position 5 show
            // row 2.
            if (position > dataList.size() - 1) {
                position = dataList.size() - 1;
            }
            ProcessProductList data = dataList.get(position);
            tv_item_product_code.setText(StringUtils.toDisplayText(data.getProduct().getProduct_no()));
            // Element 0 of the result is the row quantity and element 1 its price, both computed
            // for the presenter's mode.
            List<String> result = ProcessDataUtil.sumProductTotals(dataList.get(position), presenter.getMode());
            tv_item_product_num.setText(StringUtils.formatQuantity(result.get(0)));
            // Same kilogram condition as the total label in readIntentExtras; here the row price
            // is kilograms times the process unit price.
            if (("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) && "dyed".equals(processMode) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                tv_item_product_price.setText(StringUtils.formatPrice(DecimalMath.multiply(data.getProduct().getDml_kilogram(), data.getProduct().getDml_process_price())));
            } else {
                tv_item_product_price.setText(StringUtils.formatPrice(result.get(1)));
            }
            // The price stays hidden for users who cannot edit order prices.
            ViewHelper.setVisibleOrGone(tv_item_product_price, UserPrefs.canEditOrderPrice());
            // Without a next process the label shows the "next_process" prompt text instead of a
            // name.
            if (StringUtils.isEmpty(data.getProduct().getDd_next_process())) {
                tv_process.setText(DataQueries.getLangText("next_process"));
            } else {
                tv_process.setText(StringUtils.toDisplayName(data.getProduct().getDd_next_process()));
            }
        }
    }

}

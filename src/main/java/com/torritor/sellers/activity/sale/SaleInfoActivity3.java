/*
 * Shows one sale as a product list grouped under sticky headers, plus bottom totals for quantity,
 * amount and payment. initViews creates the SaleInfoPresenter and builds the list. The presenter
 * then delivers rows through setDataList, which rebuilds the sticky setup and places the products
 * between a leading type-4 item and a trailing type-6 item. The floating header follows the group
 * at the top of the list, shows that group's name, quantity and money, and collapses or expands
 * the group when tapped. Print and share buttons go to the presenter, and onDestroy always clears
 * the shared sale singleton.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.adapter.SaleProductAdapter2;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;

import app.presenter.SaleInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtils;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class SaleInfoActivity3 extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title_tv;

    @BindView(R.id.tv_had_pay)
    TextView tv_had_pay;

    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.delete)
    public TextView delete;

    @BindView(R.id.bottom_price_tv)
    TextView bottom_price_tv;
    @BindView(R.id.bottom_paid_tv)
    TextView bottom_paid_tv;
    @BindView(R.id.bottom_count_tv)
    TextView bottom_count_tv;
    @BindView(R.id.bottom_count_tag_tv)
    TextView bottom_count_tag_tv;

    @BindView(R.id.rv)
    RecyclerView recyclerview;
    /**
     * Found in initStickyHeader rather than bound, because it is looked up again each time the
     * sticky setup is rebuilt.
     */
    StickyHeadContainer stickyContainer;
    @BindView(R.id.rl_stick)
    public RelativeLayout rl_stick;

    @BindView(R.id.tv_num_tag)
    TextView tv_num_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;

    private LayoutInflater inflater;

    @BindView(R.id.tv_after_discount)
    TextView tv_after_discount;

    @BindView(R.id.web)
    WebView web;

    private SaleInfoPresenter presenter;

    private SaleProductAdapter2 productAdapter;

    private int pageSize = 80;
    private int pageIndex = 0;

    /**
     * Adapter position of the group whose header is currently pinned, set by the sticky data
     * callback.
     */
    private int stickyPosition;

    /**
     * Kept so a rebuild can remove the previous decoration and scroll listener before adding new
     * ones.
     */
    private StickyItemDecoration stickyDecoration;
    private RecyclerView.OnScrollListener stickyScrollListener;

    private void setupPresenter() {
        presenter = new SaleInfoPresenter(this);
        // initData calls the presenter too, so this must have run before initData.
        presenter.loadSale(getIntent().getExtras());
    }

    private void openUri(Uri uri) {
        // Shows the image URI as text in a dialog instead of opening it.
        ViewHelper.showTextDialog(this, uri.toString());
    }

    public void onPriceInfoAdded(String leftText, String rightText) {
    }

    public void onTaxInfoAdded(String leftText, String rightText) {
    }

    public void onDiscountInfoAdded(String leftText, String rightText) {
    }

    public void onExtraInfoAdded(String leftText, String rightText) {
    }


    /**
     * Can run more than once (from initViews and again from setDataList). Each run makes a new
     * adapter and replaces the sticky decoration and scroll listener.
     */
    public void initStickyHeader() {
        recyclerview.setLayoutManager(LayoutManagerFactory.createLinearManager(context));
        stickyContainer = (StickyHeadContainer) findViewById(R.id.container);
        View topLayout = findViewById(R.id.top_layout);
        View bottomLayout = findViewById(R.id.rl_bottom);
        // The bottom part of the floating header starts hidden; the container works with the top
        // part as its parent view and this part as its child view.
        bottomLayout.setVisibility(View.GONE);
        stickyContainer.setParentView(topLayout);
        stickyContainer.setChildView(bottomLayout);

        View dropRoot = stickyContainer.findViewById(R.id.rl_drop);
        TextView tvNameStick = (TextView) stickyContainer.findViewById(R.id.tv_pro);
        TextView tvCount = (TextView) stickyContainer.findViewById(R.id.tv_num);
        TextView tvMoney = (TextView) stickyContainer.findViewById(R.id.tv_money);
        SwipeMenuLayout summaryRoot = (SwipeMenuLayout) stickyContainer.findViewById(R.id.rl_sub);

        dropRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtracting one turns the adapter position into the presenter's group index,
                // because of the leading type-4 item. Scrolling back keeps the toggled group in
                // view.
                presenter.toggleGroup(stickyPosition - 1);
                recyclerview.scrollToPosition(stickyPosition);
            }
        });

        stickyContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                // Item type 2 marks a group header. Only then is the container shown with that
                // group's name and totals, sums[0] being quantity and sums[1] money.
                if (productAdapter.getItems().get(pos).getItemType() == 2) {
                    stickyContainer.setVisibility(View.VISIBLE);
                    stickyPosition = pos;
                    tvNameStick.setText(productAdapter.getItems().get(pos).getStickyHeadName());
                    tvNameStick.setVisibility(View.VISIBLE);
                    String[] sums = SaleDetailUtils.getHeaderTotals(pos, productAdapter.getItems());

                    tvCount.setText(StringUtils.formatNumber(sums[0]));
                    tvMoney.setText(StringUtils.formatPrice(sums[1]));
                } else {
                    stickyContainer.setVisibility(View.GONE);
                }
            }
        });

        ArrayList<Integer> groupPositions = new ArrayList<>();
        // Holds 2, the same value the data callback checks as the group-header item type.
        groupPositions.add(2);
        final StickyItemDecoration mDecoration = new StickyItemDecoration(stickyContainer, groupPositions);
        mDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onInVisible() {
                stickyContainer.reset();
                stickyContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onScrollable(int pos) {
                stickyContainer.scrollChild(pos);
                stickyContainer.setVisibility(View.VISIBLE);
            }
        });
        mDecoration.setOnStickyChangeListener2(new OnStickyChangeListener() {
            @Override
            public void onInVisible() {
                stickyContainer.reset();
                stickyContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onScrollable(int pos) {
                stickyContainer.scrollChild2(pos);
                stickyContainer.setVisibility(View.VISIBLE);
            }
        });
        // Without this removal, every rebuild would stack another decoration and listener on the
        // list.
        if (stickyDecoration != null) {
            recyclerview.removeItemDecoration(stickyDecoration);
        }
        if (stickyScrollListener != null) {
            recyclerview.removeOnScrollListener(stickyScrollListener);
        }
        stickyDecoration = mDecoration;
        recyclerview.addItemDecoration(mDecoration);
        //区头监听
        recyclerview.addOnScrollListener(stickyScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Looks at the row 35 dp below the list top, the height the floating header
                // covers.
                View view = recyclerView.findChildViewUnder(0, DimensionUtils.dpToPx(35));
                int stickyInfoPosition = recyclerView.getChildAdapterPosition(view);
                // When the trailing type-6 item reaches that line, the header is either hidden
                // (closed item) or pushed up by the overlap. For example, a top at 20 dp moves it
                // up by 15 dp' worth of pixels. Any other row resets the offset.
                if (stickyInfoPosition > 0 && productAdapter.getItems().get(stickyInfoPosition).getItemType() == 6) {
                    if (productAdapter.getItems().get(stickyInfoPosition).isClose()) {
                        rl_stick.setVisibility(View.GONE);
                    } else {
                        rl_stick.setVisibility(View.VISIBLE);
                        stickyContainer.setTranslationY(view.getTop() - DimensionUtils.dpToPx(35));
                    }
                } else {
                    stickyContainer.setTranslationY(0);
                }
            }
        });

        recyclerview.setLayoutManager(LayoutManagerFactory.createLinearManager(this));
        List<StickyHeadEntity<List<SaleDetail>>> saleProductInfoItems = new ArrayList<>();
        // Leading type-4 and trailing type-6 items frame the list even before any products arrive.
        saleProductInfoItems.add(new StickyHeadEntity<List<SaleDetail>>(null, 4, ""));
        saleProductInfoItems.add(new StickyHeadEntity<List<SaleDetail>>(null, 6, ""));
        productAdapter = new SaleProductAdapter2(saleProductInfoItems, this, "info", presenter.getAdvanceList());
        recyclerview.setAdapter(productAdapter);
        productAdapter.setOnProductClick(new SaleProductAdapter2.OnProductClickListener() {
            @Override
            public void onSectionEdit(int productIdx) {

            }

            @Override
            public void onSectionDelete(int productIdx) {
                // Uses the same one-position offset as the header tap to get the presenter's group
                // index.
                presenter.toggleGroup(productIdx - 1);
            }

            @Override
            public void onImageClick(Uri photoUri) {
                openUri(photoUri);
            }

        });
    }

    public void printIfRequested() {
        if (getIntent() != null && getIntent().getBooleanExtra("print", false)) {
            print();
        }
    }

    public void refreshChangedItems(List<Integer> changedItems) {
        for (int pos : changedItems) {
            // Presenter indexes do not count the leading item, so group index 0 is adapter
            // position 1.
            productAdapter.notifyItemChanged(pos + 1);
        }
        productAdapter.notifyDataSetChanged();
    }

    public void setLoading(boolean isLoading) {

    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        // Loads the sale from the launch extras, then opens printing if the "print" extra asks for
        // it.
        presenter.loadSale(getIntent().getExtras());
        printIfRequested();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {

        } else if (requestCode == RequestCode.PRINT_ADDR) {

            // An OK result from the print-address screen starts printing again; other results are
            // ignored.
            print();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_info2;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike the other detail screen, this one clears the singleton on every destroy.
        SingletonSale.getInstance().destroy();
        ViewGroup contentLayout = (ViewGroup) findViewById(android.R.id.content);
        // The WebView is detached from the content view before destroy() releases it.
        contentLayout.removeView(web);
        web.destroy();

        presenter.detachView();
    }

    @OnClick({R.id.btn_title_right_print})
    void print() {
        presenter.print();
    }


    @Override
    protected void setLabelTexts() {
        title_tv.setText(DataQueries.getLangText("Sales details"));
        if (ProductUtils.isSaleCartonFormat()) {
            bottom_count_tag_tv.setText(DataQueries.getLangText("Total box quantity"));
        } else {
            bottom_count_tag_tv.setText(DataQueries.getLangText("total quantity"));
        }
        tv_after_discount.setText(DataQueries.getLangText("Amount after deduction"));
        tv_had_pay.setText(DataQueries.getLangText("Received payment"));
        tv_num_tag.setText(DataQueries.getLangText("Quantity"));
        tv_money_tag.setText(DataQueries.getLangText("Sum"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.title_background_color), 0);

        // The delete action is hidden on this screen.
        delete.setVisibility(View.GONE);

        inflater = LayoutInflater.from(context);

        ViewHelper.setImageDrawable(btn_title_right_print, R.drawable.share_whatsapp_img);
        ViewHelper.setImageDrawable(btn_title_right_share, R.drawable.share_wx_img);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.drawable.wga_white_img);

        setupPresenter();

        initStickyHeader();
    }

    public void setBottomCount(String count) {
        bottom_count_tv.setText(count);
    }

    public void setCount(String count) {
    }

    public void setDataList(List<StickyHeadEntity<List<SaleDetail>>> saleProductInfoItems) {
        // Rebuilds the adapter and sticky handling before wrapping the new groups between the
        // leading and trailing items.
        initStickyHeader();
        List<StickyHeadEntity<List<SaleDetail>>> wrappedItems = new ArrayList<>();
        wrappedItems.add(new StickyHeadEntity<List<SaleDetail>>(null, 4, ""));
        wrappedItems.addAll(saleProductInfoItems);
        wrappedItems.add(new StickyHeadEntity<List<SaleDetail>>(null, 6, ""));
        productAdapter.setData(wrappedItems);
    }

    public void setPaid(String paid) {
        bottom_paid_tv.setText(paid);
    }

    public void setPrice(String price) {
    }

    public void setRealPrice(String realPrice) {
        bottom_price_tv.setText(realPrice);
    }

    @OnClick({R.id.btn_title_right_whatsapp})
    void whatsAppShare() {
        // false asks the presenter for the non-WeChat share, and true for the WeChat share.
        presenter.share(false);
    }

    @OnClick({R.id.btn_title_right_share})
    void wxShare() {
        presenter.share(true);
    }
}

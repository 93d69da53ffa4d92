/*
 * Shows a ranking of hot products that can be cut to the top 20, 50 or 100 rows and re-sorted by
 * amount or by quantity. The hosting ProductAnalysisActivity pushes rankings in through
 * setDataList and setHundreList. The fragment keeps the latest ranking in dataList and the longer
 * one in hundredList. The text on tv_first_rank records which cut is chosen, and setDataList reads
 * that text back to decide how many rows to show. Sort clicks restyle the two column headers and
 * pass the choice to the activity, and a row click posts the shown products on EventBus before
 * opening the detail screen.
 */
package com.torritor.sellers.fragment.analysis.product;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.adapter.analysis.product.ProductRankAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import listener.OnRankItemClickListener;
import presenter.HotProductPresenter;
import app.util.ValueParser;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class ProductHotFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.tv_product_ranking_tag)
    TextView tv_product_ranking_tag;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_first_rank)
    TextView tv_first_rank;
    @BindView(R.id.tv_saleable_inventory_tag)
    TextView tv_saleable_inventory_tag;
    @BindView(R.id.tv_can_tag)
    TextView tv_can_tag;


    /**
     * Created in initView; initData and every display method use it, so initView must have run
     * first or these calls throw.
     */
    private ProductRankAdapter adapter;
    private HotProductPresenter presenter;
    /**
     * Latest ranking from setDataList; the cuts use it only while no longer list is held.
     */
    private List dataList;
    /**
     * Longer ranking set through setHundreList. While it is not null, the top-20 and top-50 cuts
     * slice this list instead of dataList. Each new setDataList and each sort click clears it.
     */
    private List hundredList;

    /**
     * Kept in a field so that TabClickListener can dismiss the popup after a choice.
     */
    CustomPopWindow popupWindow;

    /**
     * Marks the active sort column: the chosen header turns colorPrimaryOrg and shows the sort
     * icon, and the other turns color_33 and shows the disabled icon.
     */
    private void highlightSortColumn(boolean moneySelected) {

        Drawable sortIcon = getResources().getDrawable(R.mipmap.icon_paixu);
        // setCompoundDrawables draws nothing useful without bounds, so each icon is first given
        // bounds of its own minimum size.
        sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());

        Drawable disabledSortIcon = getResources().getDrawable(R.mipmap.icon_no_paixu);
        disabledSortIcon.setBounds(0, 0, disabledSortIcon.getMinimumWidth(), disabledSortIcon.getMinimumHeight());

        if (moneySelected) {
            tv_money.setTextColor(context.getResources().getColor(R.color.colorPrimaryOrg));
            tv_quantity.setTextColor(context.getResources().getColor(R.color.color_33));

            tv_money.setCompoundDrawables(null, null, sortIcon, null);
            tv_quantity.setCompoundDrawables(null, null, disabledSortIcon, null);
        } else {
            tv_money.setTextColor(context.getResources().getColor(R.color.color_33));
            tv_quantity.setTextColor(context.getResources().getColor(R.color.colorPrimaryOrg));

            tv_money.setCompoundDrawables(null, null, disabledSortIcon, null);
            tv_quantity.setCompoundDrawables(null, null, sortIcon, null);
        }
    }

    /**
     * Shows at most 50 rows and prefers hundredList. For example, 80 held rows show the first 50
     * through subList, and 30 rows show all 30. With no hundredList it shows dataList whole, with
     * no cut.
     */
    private void showTop50() {
        if (hundredList != null) {
            if (hundredList.size() <= 50) {
                    adapter.setDataList(hundredList);
            } else {
                adapter.setDataList(hundredList.subList(0, 50));
            }
        } else {
            if (dataList != null) {
                adapter.setDataList(dataList);
            }

        }
    }

    /**
     * Cuts the shown list to 20 rows and prefers hundredList over dataList. When the source has 20
     * rows or fewer, it returns without touching the adapter, so the adapter keeps the list it
     * already shows.
     */
    private void showTop20() {
        if (hundredList != null) {
            if (hundredList.size() <= 20) return;
            adapter.setDataList(hundredList.subList(0, 20));
        } else {
            if (dataList != null) {
                if (dataList.size() <= 20) return;
                adapter.setDataList(dataList.subList(0, 20));
            }

        }
    }

    /**
     * Builds the three popup labels from the same top + count + name2 strings that setDataList
     * later compares against tv_first_rank, so both places must build them the same way.
     */
    private void setupRankPopupItems(View contentView) {
        TextView tv_tab1 = (TextView) contentView.findViewById(R.id.tv_tab1);
        TextView tv_tab2 = (TextView) contentView.findViewById(R.id.tv_tab2);
        TextView tv_tab3 = (TextView) contentView.findViewById(R.id.tv_tab3);

        tv_tab1.setText(DataQueries.getLangText("top") + "20" + DataQueries.getLangText("name2"));
        tv_tab2.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
        tv_tab3.setText(DataQueries.getLangText("top") + "100" + DataQueries.getLangText("name2"));

        // One listener serves all three entries and tells them apart by view id.
        TabClickListener listener = new TabClickListener();
        tv_tab1.setOnClickListener(listener);
        tv_tab2.setOnClickListener(listener);
        tv_tab3.setOnClickListener(listener);
    }

    private void showRankPopup() {
        // Inflated with no parent, so the popup's size comes only from the WRAP_CONTENT values set
        // on the builder.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pup_stock_choice_tab, null);
        setupRankPopupItems(contentView);

        popupWindow = new CustomPopWindow.Builder(getActivity()).setView(contentView).setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();
        // Drops the popup below the rank label, aligned to its right edge.
        popupWindow.showAsDropDown(tv_first_rank, 0, 0, Gravity.RIGHT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_hot;
    }

    @OnClick(R.id.tv_first_rank)
    void clickRank() {
        showRankPopup();
    }

    @Override
    protected void initData() {
        presenter = new HotProductPresenter(this);
        // Keeps any list that setDataList stored before this runs, and creates an empty one only
        // when none was set.
        if (dataList == null) {
            dataList = new ArrayList();
        }
        adapter.setDataList(dataList);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setLabels();
        adapter = new ProductRankAdapter(getActivity(), "hot");
        // The RecyclerView receives the header/footer wrapper, while all list updates go to the
        // inner adapter.
        RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
        recycler.setAdapter(adapterWithHF);
        adapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Builds one Product per row the adapter shows now, so the list matches the
                // current cut of 20, 50 or 100. Each Product carries only its id (product_id
                // parsed with ValueParser.toLong) and its product number.
                List<Product> list = new ArrayList<>();
                for (LeaderboardBean item : (List<LeaderboardBean>) adapter.getDataList()) {
                    Product product = new Product();
                    product.setId(ValueParser.toLong(item.getProduct_id()));
                    product.setProduct_no(item.getProduct_no());
                    list.add(product);
                }
                // Posted as sticky, so a subscriber that registers after this post still receives
                // the list.
                EventBus.getDefault().postSticky(list);
                // The cast requires the host to be a ProductAnalysisActivity. The dates, contrast
                // way and class level are read from it at click time.
                ProductAnalysisActivity activity = (ProductAnalysisActivity) getActivity();
                String startDate = activity.getStartDate();
                String endDate = activity.getEndDate();
                String quarterId = activity.getContrastWay();
                boolean isLastClassLevel = activity.isLastClassLevel();
                // Row count and clicked position are passed as strings. The empty string fills the
                // slot where the unsale fragment passes "productUnsaleAnalysis".
                ProductDetailAnalysisActivity.startWithList(activity, startDate, endDate, quarterId, adapter.getDataList().size() + "", position + "", "", isLastClassLevel);
            }
        });
    }

    /**
     * All texts come from DataQueries.getLangText. tv_first_rank starts with the top-50 label,
     * which makes top 50 the default cut for setDataList.
     */
    protected void setLabels() {
        tv_product_ranking_tag.setText(DataQueries.getLangText("product_ranking"));
        tv_money.setText(DataQueries.getLangText("Sum"));
        tv_quantity.setText(DataQueries.getLangText("Quantity"));
        tv_first_rank.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
        tv_saleable_inventory_tag.setText(DataQueries.getLangText("saleable_inventory"));
        tv_can_tag.setText(DataQueries.getLangText("sales"));
    }

    /**
     * Quantity header click: highlights the quantity column, drops the longer list, then asks the
     * activity to re-sort with the amount option off.
     */
    @OnClick(R.id.tv_quantity)
    void reLoadData() {
        highlightSortColumn(false);
        // Clears hundredList, so the cuts fall back to dataList until a new longer list is set.
        setHundreList(null);
        ((ProductAnalysisActivity) getActivity()).applySortOrder(false);
    }

    /**
     * Amount header click: the same steps with the amount column chosen.
     */
    @OnClick(R.id.tv_money)
    void reLoadDataByMoney() {
        highlightSortColumn(true);
        setHundreList(null);
        ((ProductAnalysisActivity) getActivity()).applySortOrder(true);
    }

    /**
     * Stores the new ranking and drops any longer list. Views are touched only while the fragment
     * is added; a list that arrives earlier stays in dataList for initData to show.
     */
    public void setDataList(List<LeaderboardBean> dataList, boolean isMoney) {
        this.dataList = dataList;
        this.hundredList = null;
        if (!isAdded()) return;
        recycler.scrollToPosition(0);
        adapter.setDataList(dataList);
        // An amount-sorted list always resets the cut label to top 50.
        if (isMoney) {
            tv_first_rank.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
        }
        // The cut is read back from the label text. Top 20 slices to 20 rows and top 50 slices to
        // 50. Any other text, such as the top-100 label, calls presenter.loadHundredList instead.
        if (tv_first_rank.getText().equals(DataQueries.getLangText("top") + "20" + DataQueries.getLangText("name2"))) {
            showTop20();
        } else if (tv_first_rank.getText().equals(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"))) {
            showTop50();
        } else {
            presenter.loadHundredList();
        }
    }

    /**
     * Stores the longer list and, when the fragment is added, shows it in full with no cut.
     */
    public void setHundreList(List<LeaderboardBean> dataList) {
        this.hundredList = dataList;
        if (!isAdded()) return;
        adapter.setDataList(hundredList);
    }

    /**
     * Handles the three popup entries. Each click dismisses the popup, relabels tv_first_rank and
     * shows the matching cut; top 100 calls the presenter for the longer list instead of slicing.
     */
    class TabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            ProductHotFragment.this.popupWindow.dismiss();
            switch (view.getId()) {
                case R.id.tv_tab1:
                    tv_first_rank.setText(DataQueries.getLangText("top") + "20" + DataQueries.getLangText("name2"));
                    showTop20();
                    break;
                case R.id.tv_tab2:
                    tv_first_rank.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
                    showTop50();
                    break;
                case R.id.tv_tab3:
                    tv_first_rank.setText(DataQueries.getLangText("top") + "100" + DataQueries.getLangText("name2"));
                    presenter.loadHundredList();
                    break;
            }
        }
    }

}

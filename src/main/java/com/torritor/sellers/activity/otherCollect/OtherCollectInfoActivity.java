/*
 * Shows a read-only detail screen for one collection or payment record passed in as JSON, with
 * buttons to share it. initData parses the "json" intent extra into an OtherCollectRs, hands it
 * and the "from" extra to an OtherCollectInfoPresenter, fills the rows through bindData, and picks
 * customer or supplier labels based on "from". initView sets the status bar colour, hides the save
 * button, sets the two share icons and creates the picture adapter, which bindData needs before it
 * can list pictures. Both the back key and the title back button only finish the activity.
 */
package com.torritor.sellers.activity.otherCollect;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.otherCollect.OtherCollectRs;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;

import app.othercollect.OtherCollectInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.util.ClickFilter;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

public class OtherCollectInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_save)
    ImageButton btn_save;
    @BindView(R.id.btn_title_right_share)
    ImageButton btn_title_right_share;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_client)
    RelativeLayout rl_client;
    @BindView(R.id.tv_client_tag)
    TextView tv_client_tag;
    @BindView(R.id.tv_client)
    TextView tv_client;
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rl_money)
    RelativeLayout rl_money;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.rl_comments2)
    RelativeLayout rl_comments2;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;
    @BindView(R.id.iv_btm_line)
    ImageView iv_btm_line;
    /**
     * Presenter that receives the source and the record in initData; the two share buttons call
     * its share method with true and false.
     */
    private OtherCollectInfoPresenter shareHelper;
    /**
     * Record parsed from the "json" extra. It stays null when the extra is empty or parsing yields
     * null, and then bindData is not called and the rows keep their layout contents.
     */
    private OtherCollectRs collectRs;
    /**
     * Raw "from" extra. Only the exact value "collect" selects the customer labels; anything else,
     * null included, gets the supplier ones.
     */
    private String from;
    /**
     * Created in initRecyclerView. bindData calls it when there are pictures, so it must exist by
     * then.
     */
    private ProductEditPhotoAdapter photoAdapter;

    @OnClick({R.id.btn_back})
    void back() {
        // ClickFilter screens out rapid repeat taps so close runs once per tap; both share
        // handlers use the same guard.
        if (!ClickFilter.isDoubleClick()) {
            close();
        }
    }

    @OnClick({R.id.btn_title_right_share})
    void shareWx() {
        if (!ClickFilter.isDoubleClick()) {
            shareHelper.share(true);
        }
    }

    @OnClick({R.id.btn_title_right_whatsapp})
    void whatsApp() {
        if (!ClickFilter.isDoubleClick()) {
            shareHelper.share(false);
        }
    }

    private void close() {
        finish();
    }

    @Override
    protected boolean handleBack(boolean userClick) {
        close();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_collect_info;
    }

    @Override
    protected void initData() {
        shareHelper = new OtherCollectInfoPresenter(this);
        // Every value read from the intent is optional; missing extras leave collectRs and from
        // null.
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
            String json = getIntent().getStringExtra("json");
            if (!StringUtils.isEmpty(json)) {
                collectRs = JsonUtils.fromJson(json, OtherCollectRs.class);
                if (collectRs != null) {
                    // The presenter gets its state before bindData, so a later share call works on
                    // the same record object that is shown.
                    shareHelper.setFrom(from);
                    shareHelper.setCollectRs(collectRs);

                    bindData();
                }
            }
        }
        // Runs even without a record, so a title is set in every case; for example, from = null
        // gives the supplier title and the "Manufacturer" label.
        if ("collect".equals(from)) {
            tv_title.setText(DataQueries.translate("client_other_view"));
            tv_client_tag.setText(DataQueries.translate("Customer name"));
        } else {
            tv_title.setText(DataQueries.translate("supplier_other_view"));
            tv_client_tag.setText(DataQueries.translate("Manufacturer"));
        }
    }

    private void bindData() {
        tv_client.setText(collectRs.getComp_name());
        tv_date.setText(collectRs.getPaid_date());
        // The amount is formatted, then followed by one space and the currency symbol from the
        // same record.
        tv_money.setText(StringUtils.formatMoney(collectRs.getDml_money()) + " " + collectRs.getCurrency_symbol());
        tv_comments.setText(StringUtils.toDisplayText(collectRs.getComments()));

        // Both comment rows are hidden together when comments are empty, even though tv_comments
        // was filled above.
        ViewHelper.setVisible(rl_comments, !StringUtils.isEmpty(collectRs.getComments()));
        ViewHelper.setVisible(rl_comments2, !StringUtils.isEmpty(collectRs.getComments()));

        // Each Gallery file URL is turned into a display URL by UrlBuilder, in the order the
        // record lists them, and the result replaces the adapter's data. A null or empty pics list
        // hides the picture row instead.
        if (collectRs.getPics() != null && collectRs.getPics().size() > 0) {
            rv_add_pic.setVisibility(View.VISIBLE);
            List<String> mData = new ArrayList<>();

            for (Gallery gallery : collectRs.getPics()) {
                String path = gallery.getFile_url();
                path = UrlBuilder.otherArrearagesPictureUrl(path, 1);
                mData.add(path);
            }

            photoAdapter.setDataList(mData);
        } else {
            rv_add_pic.setVisibility(View.GONE);
        }

        // These lines read back the visibility set above, so they must stay after it. The
        // separator follows the picture row, and the bottom block shows if either comments or
        // pictures show: empty comments with one picture still shows it.
        ViewHelper.setVisible(iv_btm_line, rv_add_pic.getVisibility() == View.VISIBLE);
        ViewHelper.setVisible(ll_btm, rl_comments.getVisibility() == View.VISIBLE || rv_add_pic.getVisibility() == View.VISIBLE);
    }

    @Override
    protected void initTexts() {
        tv_date_tag.setText(DataQueries.translate("credit_date"));
        tv_money_tag.setText(DataQueries.translate("Sum"));
        tv_comments_tag.setText(DataQueries.translate("Note"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main_color), 0);
        ViewHelper.setVisible(btn_save, false);
        ViewHelper.setImageDrawable(btn_title_right_share, R.mipmap.ic_share2);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.mipmap.ic_whatsapp);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter is made in "view" mode and attached before any data arrives; bindData later
        // only swaps its list.
        rv_add_pic.setLayoutManager(LayoutManagerFactory.newLayoutManager(context));

        photoAdapter = new ProductEditPhotoAdapter(context, "view");
        rv_add_pic.setAdapter(photoAdapter);
    }
}

/*
 * Shows product class choice as a dialog with two pages on a NoScrollViewPager: page 0 is an
 * AddClassFragment for picking a class, and page 1 is one for adding a class under a chosen
 * parent. The page field drives the title bar and confirm. initData sets the back icon, title and
 * right-hand button text; confirm cancels on page 0 and, on page 1, sends the typed name and
 * chosen parent to ProductEditActivity. setSelectId has to be called before the views are set up,
 * because setupPages copies it into the select page's arguments.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.adapter.ProductAnalysisAdapter;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.widget.NoScrollViewPager;

import java.util.ArrayList;

import app.lang.DataQueries;

public class ClassFragment extends BaseDialogFragment {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.btn_title_finish)
    TextView btn_title_finish;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private AddClassFragment selectFragment;
    private AddClassFragment addFragment;
    private ProductAnalysisAdapter pagerAdapter;
    private int page = 0; // 0: 单选模式  1: 新增分类
    private boolean isMultiLevel = false;
    private long selectId = 0;

    public void setSelectId(long selectId) {
        this.selectId = selectId;
    }

    private void setupPages() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        selectFragment = new AddClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "singleSelect");
        bundle.putLong("selectId", selectId);
        selectFragment.setArguments(bundle);
        // The add button on the select page switches to page 1 and refreshes the title bar. close,
        // fired after a class is applied, dismisses the whole dialog.
        selectFragment.setAddClickListener(new AddClassFragment.AddClickListener() {
            @Override
            public void onAdd() {
                page = 1;
                viewpager.setCurrentItem(1);
                initData();
            }
            @Override
            public void close() {
                dismiss();
            }
        });
        fragments.add(selectFragment);
        addFragment = new AddClassFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "add");
        addFragment.setArguments(bundle2);
        fragments.add(addFragment);
        pagerAdapter = new ProductAnalysisAdapter(getChildFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        pagerAdapter.setFragmentList(fragments);
        // Posted so it runs after the pager has received its pages, resetting to page 0 and its
        // title bar.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                backToSelect();
            }
        });
    }


    @OnClick(R.id.iv_title_back)
    void backToSelect() {
        page = 0;
        viewpager.setCurrentItem(0);
        initData();
    }

    @OnClick(R.id.btn_title_finish)
    void confirm() {
        // On page 1 the dialog stays open after applying. An empty name, or a host other than
        // ProductEditActivity, does nothing.
        if (page == 1) {
            if (getActivity() instanceof ProductEditActivity) {
                String className = addFragment.getSearchText();
                if (!TextUtils.isEmpty(className)) {
                    ((ProductEditActivity) getActivity()).applyClassSelection(className, addFragment.getSelectedClass());
                }
            }
        } else {
            // On page 0 this button is labeled Cancel, so it just closes.
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    protected void initData() {
        if (page == 0) {
            iv_title_back.setVisibility(View.INVISIBLE);
            btn_title_finish.setText(DataQueries.getLangText("Cancel"));
            tv_title_name.setText(DataQueries.getLangText("Product Category"));
        } else {
            iv_title_back.setVisibility(View.VISIBLE);
            btn_title_finish.setText(DataQueries.getLangText("Confirm"));
            tv_title_name.setText(DataQueries.getLangText("new_product_class"));
        }

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setupPages();
    }

}

/*
 * Shows the purchase price adjustment log in a dialog. It hides the cancel button, relabels the
 * confirm button with the localized close text, and embeds a ProductPriceLogFragment in the frame
 * container, passing it this dialog's own arguments.
 */
package com.torritor.sellers.fragment.product;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.fragment.production.BaseDialogFragment;

import app.lang.DataQueries;

public class ProductPriceLogDialogFragment extends BaseDialogFragment {

    @BindView(R.id.frame)
    View frame;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    private ProductPriceLogFragment priceLogFragment;

    /**
     * Clicking tv_sure, which initData relabels as close, dismisses the dialog.
     */
    @OnClick(R.id.tv_sure)
    void close(){
        this.dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_price_log;
    }

    @Override
    protected void initData() {
        tv_cancle.setVisibility(View.GONE);
        tv_sure.setText(DataQueries.getLangText("close"));
        tv_title_tag.setText(DataQueries.getLangText("purchase_price_adjustment_log"));
    }

    /**
     * The child is added through getChildFragmentManager, so its lifecycle follows this dialog.
     * Sharing getArguments() means the caller must put 'product_id' in this dialog's arguments,
     * because the child reads it.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        priceLogFragment = new ProductPriceLogFragment();
        priceLogFragment.setArguments(getArguments());
        fragmentTransaction.add(frame.getId(), priceLogFragment).commit();
    }

    /**
     * The cast throws ClassCastException if the attaching context is not an Activity. The dialog
     * height is requested as WRAP_CONTENT here, at attach time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

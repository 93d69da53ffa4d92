/*
 * Shows a product's details in a dialog with two tabs, production order and material, each backed
 * by its own child fragment in R.id.fl_content. initViews reads the product id, number, mode and
 * processMode from the arguments, turns tv_sure into a close icon and opens tab 0. Taps on the tab
 * labels or on tv_sure reach onClick, which either switches tabs through setTabSelection or
 * dismisses the dialog. Child fragments are created on first selection and afterwards only shown
 * or hidden, so each keeps its state while the other tab is visible.
 */
package com.torritor.sellers.fragment.process;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.fragment.production.BaseDialogFragment;

import app.lang.ProcessDataUtil;

import app.util.ResourceUtils;

public class ProcessProductInfoFragment extends BaseDialogFragment {

    @BindView(R.id.tv_production_order)
    TextView tv_production_order;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    /**
     * Copied from the arguments in initViews and forwarded to the child fragments, so they must be
     * set before setTabSelection runs.
     */
    private String productId;
    private String productName;
    private String productNo;
    private String mode;
    private String processMode;

    /**
     * Puts both tab labels back to the unselected look (tag background, normal weight), so
     * setTabSelection only has to highlight the chosen one.
     */
    private void resetTabs() {
        tv_production_order.setBackgroundColor(ResourceUtils.getColor(R.color.process_tag_bg));
        tv_material.setBackgroundColor(ResourceUtils.getColor(R.color.process_tag_bg));
        tv_production_order.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_material.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }


    /**
     * Hides whichever child fragments exist; a null one has not been created yet and is skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }

        if (materialFragment != null) {
            transaction.hide(materialFragment);
        }

    }

    /**
     * Created lazily by setTabSelection and reused afterwards, or recovered by tag from the child
     * fragment manager.
     */
    private ProcessProductInfoOrderFragment orderFragment;

    private ProcessProductInfoMaterialFragment materialFragment;


    /**
     * Index 0 selects the production-order tab and 1 the material tab; any other value leaves both
     * labels unselected and both fragments hidden. Example: after initViews has opened tab 0, the
     * first setTabSelection(1) hides the order fragment, creates the material fragment and adds it
     * under its tag. A later setTabSelection(0) hides the material fragment again and shows the
     * existing order fragment.
     */
    private void setTabSelection(int index) {
        resetTabs();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The tag lookup finds a child fragment the manager already holds, such as one restored
        // after recreation, so a second copy is not added on top of it.
        if (orderFragment == null) {
            orderFragment = (ProcessProductInfoOrderFragment) getChildFragmentManager().findFragmentByTag("ProcessProductInfoOrderFragment");
        }
        if (materialFragment == null) {
            materialFragment = (ProcessProductInfoMaterialFragment) getChildFragmentManager().findFragmentByTag("ProcessProductInfoMaterialFragment");
        }
        // Hiding comes after the tag lookups so recovered fragments are hidden too; the chosen
        // fragment is shown again below within the same transaction.
        hideFragments(transaction);
        switch (index) {
            case 0:

                tv_production_order.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_production_order.setBackgroundColor(ResourceUtils.getColor(R.color.white_text));
                // The tag passed to add must match the one used in the lookup above, otherwise the
                // lookup would never find this fragment.
                if (orderFragment == null) {
                    orderFragment = new ProcessProductInfoOrderFragment();
                    Bundle args = new Bundle();
                    args.putString("product_id", productId);
                    args.putString("processMode", processMode);
                    args.putString("mode", mode);
                    orderFragment.setArguments(args);
                    transaction.add(R.id.fl_content, orderFragment, "ProcessProductInfoOrderFragment");
                } else {
                    transaction.show(orderFragment);
                }
                break;
            case 1:
                tv_material.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_material.setBackgroundColor(ResourceUtils.getColor(R.color.white_text));
                if (materialFragment == null) {
                    materialFragment = new ProcessProductInfoMaterialFragment();
                    Bundle args = new Bundle();
                    // Only the material fragment receives type "view"; both fragments receive the
                    // product id, processMode and mode.
                    args.putString("type", "view");
                    args.putString("product_id", productId);
                    args.putString("processMode", processMode);
                    args.putString("mode", mode);
                    materialFragment.setArguments(args);

                    transaction.add(R.id.fl_content, materialFragment, "ProcessProductInfoMaterialFragment");
                } else {
                    transaction.show(materialFragment);

                }
                break;
            default:


                break;
        }

        // The hide, show and add steps above take effect together when this transaction commits.
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_product_info;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        // Requires arguments to have been set when the dialog was created; any key missing from
        // them yields null.
        productId = getArguments().getString("product_id");
        productName = getArguments().getString("product_name");
        productNo = getArguments().getString("product_no");
        mode = getArguments().getString("mode");
        processMode = getArguments().getString("processMode");
        tv_cancle.setVisibility(View.GONE);
        // Clearing the text leaves only the right-hand close icon on tv_sure.
        tv_sure.setText("");
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to the drawable's minimum size.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_close_blue);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_sure.setCompoundDrawables(null, null, drawable, null);
        tv_title_tag.setText(productNo);
        // Runs after the fields above are read, because setTabSelection passes productId, mode and
        // processMode to the new child fragment.
        setTabSelection(0);
        // ll_top is hidden for the four Retrieve modes. It is also hidden for view, add or edit
        // when ProcessDataUtil.getProcessMode(processMode) returns "0". Every other combination
        // leaves it visible.
        if ("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode) || "RetrieveInfo".equals(mode)) {
            ll_top.setVisibility(View.GONE);
        } else if (("view".equals(mode) || "add".equals(mode) || "edit".equals(mode)) && "0".equals(ProcessDataUtil.getProcessMode(processMode))) {
            ll_top.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * The binding class routes taps from tv_production_order, tv_material and tv_sure here; the
     * view id picks the action, and any other id does nothing.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_production_order:  //生产订单
                setTabSelection(0);
                break;
            case R.id.tv_material:  //物料
                setTabSelection(1);
                break;

            // tv_sure carries the close icon set in initViews, so its tap dismisses the dialog.
            case R.id.tv_sure:  //关闭
                dismiss();
                break;
        }
    }
}

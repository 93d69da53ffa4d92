/*
 * Shows the colour/size picker as a dialog by placing a new AddColorSizeFragment into the bound
 * frame once data initialisation runs.
 */
package com.torritor.sellers.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.fragment.production.BaseDialogFragment;

public class AddColorSizeDialogFragment extends BaseDialogFragment {
    @BindView(R.id.frame)
    View frame;
    private AddColorSizeFragment colorSizeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_cs_fragment;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {


    }

    @Override
    protected void initData() {
        showColorSizeFragment();
    }

    private void showColorSizeFragment() {
        colorSizeFragment = new AddColorSizeFragment();
        // Forwarding the dialog's arguments lets callers set colorData, sizeData and the mode
        // flags on the dialog alone.
        colorSizeFragment.setArguments(getArguments());
        // The tag is the one the picker's confirm handler looks up in this dialog's child manager.
        getChildFragmentManager().beginTransaction().replace(frame.getId(), colorSizeFragment, "AddColorSizeFragment").commit();
    }
}

/*
 * Turns edits made on the cart screen into calls on `AddProductPresenter`. A group step adds the
 * same amount to every size of a group, and a size step adds to or subtracts from one detail.
 * Tapping a quantity opens a number keypad whose result `QuantityInputListener` handles. It
 * indexes `presenter.stickList` directly and routes every change through `updateDetailQuantity`,
 * so validation and clamping stay in the presenter. When a change would leave nothing selected, it
 * asks through a dialog before removing a color or size.
 */
package app.presenter;

import android.widget.TextView;

import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.widget.HintDialog;

import java.util.Iterator;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.listener2.InputChangeListener;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

class CartChangeListener implements InputChangeListener {
    final AddProductPresenter presenter;

    CartChangeListener(AddProductPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Adds `value` to every size of the group at `groupIndex`. `total` starts as the group's
     * current selected sum. Then `value` is added once per size, scaled by `fitNum` when color and
     * size are enabled, carton sale format is off and the group's first detail has a fit color.
     * Example: three sizes at 2, 0 and 1 with value 2 give 3 + 6 = 9.
     */
    @Override
    public void onValueChanged(int groupIndex, float value) {
        String total = "0";

        SaleDetail detail;
        for (Iterator iterator = ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).iterator(); iterator.hasNext(); total = DecimalMath.add(total, detail.getSum_qua() + "")) {
            detail = (SaleDetail) iterator.next();
        }
        int noStock;
        String sizeTotal;

        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && !ProductUtils.isSaleCartonFormat() && ((SaleDetail) ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).get(0)).isHasFitColor()) {
            Iterator iterator = ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).iterator();

            while (iterator.hasNext()) {
                SaleDetail fitDetail = (SaleDetail) iterator.next();
                total = DecimalMath.add(total, DecimalMath.multiply(value + "", fitDetail.getFitNum()));
            }
        } else {
            total = DecimalMath.add(total, DecimalMath.multiply(value + "", ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).size() + ""));
        }

        // With overselling off, a group where no size has stock left or selected (quantity +
        // `sum_qua` ≤ 0 for all) is offered for removal instead of changed.
        if (ValueParser.toFloat(total) != 0.0F) {
            if (!ProductUtils.isOversellAllowed()) {
                noStock = 1;

                for (int sizeIndex = 0; sizeIndex < ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).size(); ++sizeIndex) {
                    SaleDetail sizeDetail = (SaleDetail) ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).get(sizeIndex);
                    if (ValueParser.toFloat(DecimalMath.add(sizeDetail.getQuantity() + "", sizeDetail.getSum_qua() + "")) > 0.0F) {
                        noStock = 0;
                    }
                }
                if (noStock != 0) {
                    String hintText = DataQueries.getLangText("remove_color") + " \"" + ((SaleDetail) ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).get(0)).getColor_name() + "\" ?";
                    (new HintDialog(this.presenter.activity)).setHintText(hintText).setOkListener(new RemoveColorClickListener(this, groupIndex)).show();
                    return;
                }
            }

            boolean overStock = false;

            // Each size gets its own new total, scaled by `fitNum` under the same conditions
            // checked on that detail. A positive total is applied without toasts; zero or below
            // asks to remove that size. Example: sizes at 2, 0 and 1 with value -1 set the first
            // to 1 and ask to remove the other two.
            for (int sizeIndex = 0; sizeIndex < ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).size(); ++sizeIndex) {

                if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && !ProductUtils.isSaleCartonFormat() && ((SaleDetail) ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).get(sizeIndex)).isHasFitColor()) {
                    sizeTotal = DecimalMath.add(((SaleDetail) ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).get(sizeIndex)).getSum_qua() + "", DecimalMath.multiply(value + "", ((SaleDetail) ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).get(sizeIndex)).getFitNum()));
                } else {
                    sizeTotal = DecimalMath.add(((SaleDetail) ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).get(sizeIndex)).getSum_qua() + "", value + "");
                }

                if (ValueParser.toFloat(sizeTotal) > 0.0F) {
                    if (!this.presenter.updateDetailQuantity(ValueParser.toFloat(sizeTotal), groupIndex, sizeIndex, false)) {
                        overStock = true;
                    }
                } else {
                    this.onSelected(groupIndex, sizeIndex);
                }
            }

            // One toast covers every size that could not take the full amount.
            if (overStock && !ProductUtils.isOversellAllowed()) {
                ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
            }
        } else if (ValueParser.toFloat(total) == 0.0F) {
            String hintText = DataQueries.getLangText("remove_color") + " " + "\"" + ((SaleDetail) ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).get(0)).getColor_name() + "\" ?";
            (new HintDialog(this.presenter.activity)).setHintText(hintText).setOkListener(new RemoveProductClickListener(this, groupIndex)).show();
        }

    }

    @Override
    public void onSelected(int groupIndex, int sizeIndex) {
        this.presenter.activity.confirmRemoveSize(groupIndex, sizeIndex);
    }

    @Override
    public void onAmountChanged(int groupIndex, int sizeIndex, float delta) {
        String newQty = DecimalMath.add("" + ((SaleDetail) ((List) ((StickyHeadEntity) this.presenter.stickList.get(groupIndex)).getData()).get(sizeIndex)).getSum_qua(), "" + delta);
        if (ValueParser.toFloat(newQty) > 0.0F) {
            this.presenter.updateDetailQuantity(ValueParser.toFloat(newQty), groupIndex, sizeIndex, true);
        } else {
            this.onSelected(groupIndex, sizeIndex);
        }
    }

    @Override
    public void onPositionChanged(int groupIndex, int sizeIndex) {
        this.presenter.updateDetailQuantity(this.presenter.lastQuantity, groupIndex, sizeIndex, true);
    }

    @Override
    public void onTextChanged(String first, String second) {
    }

    @Override
    public void onViewChanged(TextView view, int groupIndex, int sizeIndex) {
        // Opens the keypad with decimals limited by the configured quantity length. The listener's
        // constructor takes `sizeIndex` before `groupIndex`.
        double decimalLength = ValueParser.toDouble(StringUtils.normalizeLength(AppConfigHolder.getConfig().getQuantity_length()));
        ViewHelper.showPriceInputPopup(this.presenter.activity, view, false, decimalLength, new QuantityInputListener(this, sizeIndex, groupIndex, view));
    }
}

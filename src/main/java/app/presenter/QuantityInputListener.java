/*
 * Receives the number typed on the keypad for a cart quantity and applies it through the
 * presenter. A `sizeIndex` of -1 sets the whole group. There, zero asks whether to remove the
 * color: cancel restores the shown total and confirm removes the entry. A positive value sets
 * every size to it, scaled by `fitNum` under the fit-color conditions. Otherwise the single size
 * is updated with toasts.
 */
package app.presenter;

import android.widget.TextView;

import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.NumberKeypadPopup;

import java.util.List;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

class QuantityInputListener implements NumberKeypadPopup.OnNumChangeListener {
    final CartChangeListener cartListener;
    final int sizeIndex;
    final int groupIndex;
    final TextView totalView;

    QuantityInputListener(CartChangeListener cartListener, int sizeIndex, int groupIndex, TextView totalView) {
        this.cartListener = cartListener;
        this.sizeIndex = sizeIndex;
        this.groupIndex = groupIndex;
        this.totalView = totalView;
    }

    @Override
    public void onNumChange(float value) {
        if (this.sizeIndex == -1) {
            String hintText;
            if (value == 0.0F) {
                hintText = DataQueries.getLangText("remove_color") + " \"" + ((SaleDetail) ((List) ((StickyHeadEntity) this.cartListener.presenter.stickList.get(this.groupIndex)).getData()).get(0)).getColor_name() + "\" ?";
                (new HintDialog(this.cartListener.presenter.activity)).setHintText(hintText)
                        .setCancelListener(new TotalQuantityUpdater(this))
                        .setOkListener(new RefreshAfterRemoveListener(this)).show();
            } else if (value > 0.0F) {
                boolean overStock = false;

                for (int index = 0; index < ((List) ((StickyHeadEntity) this.cartListener.presenter.stickList.get(this.groupIndex)).getData()).size(); ++index) {
                    String sizeQty = value + "";
                    if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && !ProductUtils.isSaleCartonFormat() && ((SaleDetail) ((List) ((StickyHeadEntity) this.cartListener.presenter.stickList.get(this.groupIndex)).getData()).get(index)).isHasFitColor()) {
                        sizeQty = DecimalMath.multiply(sizeQty + "", ((SaleDetail) ((List) ((StickyHeadEntity) this.cartListener.presenter.stickList.get(this.groupIndex)).getData()).get(index)).getFitNum());
                    }

                    // Bulk updates pass `showToast` false, so one combined stock toast follows the
                    // loop.
                    if (!this.cartListener.presenter.updateDetailQuantity(ValueParser.toFloat(sizeQty), this.groupIndex, index, false)) {
                        overStock = true;
                    }
                }
                if (overStock && !ProductUtils.isOversellAllowed()) {
                    ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
                }
            }
        } else if (!this.cartListener.presenter.updateDetailQuantity(value, this.groupIndex, this.sizeIndex, true)) {
            this.totalView.setText(StringUtils.formatQuantity(((SaleDetail) ((List) ((StickyHeadEntity) this.cartListener.presenter.stickList.get(this.groupIndex)).getData()).get(this.sizeIndex)).getSum_qua()));
        }

    }
}

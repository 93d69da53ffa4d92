/*
 * Cancel handler for the keypad's remove-color dialog. The group stays, so it sums the selected
 * quantities of all sizes in the group and writes that total back into the view where zero was
 * typed.
 */
package app.presenter;

import android.view.View;

import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;

import java.util.Iterator;
import java.util.List;

import app.util.DecimalMath;
import util.StringUtils;

class TotalQuantityUpdater implements View.OnClickListener {
    final QuantityInputListener quantityListener;

    TotalQuantityUpdater(QuantityInputListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    @Override
    public void onClick(View view) {
        String total = "0";

        SaleDetail detail;
        // The sum is built with `DecimalMath` on strings, starting from "0", so a group of sizes
        // at 1.5 and 2 shows 3.5.
        for (Iterator iterator = ((List) ((StickyHeadEntity) this.quantityListener.cartListener.presenter.stickList.get(this.quantityListener.groupIndex)).getData()).iterator(); iterator.hasNext(); total = DecimalMath.add(total, detail.getSum_qua() + "")) {
            detail = (SaleDetail) iterator.next();
        }

        this.quantityListener.totalView.setText(StringUtils.formatNumber(total));
    }
}

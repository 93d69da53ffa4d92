/*
 * Supplies a localized shipping-address prompt ending in "..." and a localized shipping-address
 * title.
 */
package app.hint;

import app.lang.DataQueries;

public class ShippingAddressHint implements HintProvider {

    @Override
    public String getHint() {
        return DataQueries.getLangText("Please enter the shipping address") + "...";
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Shipping address");
    }
}

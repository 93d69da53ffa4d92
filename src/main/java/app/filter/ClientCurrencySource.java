/*
 * Lists the currencies from the local database whose name or code matches the search text,
 * narrowed to the ids allowed by a comma-separated config setting. A usage string given to the
 * constructor can switch which setting is read.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Currency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;

/*
客户货币
 */
public class ClientCurrencySource implements ModeChecker {
    /**
     * Null when built with the no-arg constructor; only the value init_storage_currency changes
     * behaviour.
     */
    private String usage;

    public ClientCurrencySource() {
    }

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Currency name");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Currency name");
    }

    @Override
    public List search(String text) {
        List dataList = new ArrayList<>();
        List<Currency> currencies = DaoUtils.getCurrencyManager().getQueryBuilder()
                .whereOr(CurrencyDao.Properties.Currency_name.like("%" + StringUtils.formatQuery(text) + "%"),
                        CurrencyDao.Properties.Currency_no.like("%" + StringUtils.formatQuery(text) + "%"))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .list();
        // Membership is whole-token string equality on the split config. With a setting of 1,3,
        // currency id 3 is kept but id 13 is not, and a token with a space such as ' 3' never
        // matches.
        List currency_list = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
        if ("init_storage_currency".equals(usage)) {
            currency_list = Arrays.asList(AppConfigHolder.getConfig().getInit_storage_currency().split(","));
        }
        for (Currency currency : currencies) {

            if (!currency_list.contains(currency.getId() + "")) {
                continue;
            }
            SingleValue value = new SingleValue();
            // Shows the currency code, not the name, while the id is what the caller gets on
            // selection.
            value.setData(currency.getCurrency_no());
            value.setId(currency.getId());
            dataList.add(value);
        }
        return dataList;
    }

    public ClientCurrencySource(String currencyType) {
        this.usage = currencyType;
    }
}

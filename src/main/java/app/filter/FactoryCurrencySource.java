/*
 * Lists local currencies whose name or code contains the search text, keeping only those whose id
 * appears in the factory currency config setting. Results come back synchronously, showing the
 * currency code.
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
公司货币
 */
public class FactoryCurrencySource implements ModeChecker {


    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        // Returns 29, the same type code as LogisticsCurrencySource.
        return 29;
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

        // Name and code are OR-ed, then the To_hide filter applies to both.
        List<Currency> currencies = DaoUtils.getCurrencyManager().getQueryBuilder()
                .whereOr(CurrencyDao.Properties.Currency_name.like("%" + StringUtils.formatQuery(text) + "%"),
                        CurrencyDao.Properties.Currency_no.like("%" + StringUtils.formatQuery(text) + "%"))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .list();
        // Read on every search, so a config change applies to the next call. Ids are compared as
        // strings against the split tokens, so a setting of 2,5 keeps id 5 and drops id 25.
        List currency_list = Arrays.asList(AppConfigHolder.getConfig().getFactory_currency().split(","));
        for (Currency currency : currencies) {

            if (!currency_list.contains(currency.getId() + "")) {
                continue;
            }
            SingleValue value = new SingleValue();
            value.setData(currency.getCurrency_no());
            value.setId(currency.getId());
            dataList.add(value);
        }
        return dataList;
    }
}

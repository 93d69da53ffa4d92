/*
 * Finds currencies whose name or code contains the key, then keeps only those whose id appears in
 * the company currency list from the app config. Each kept currency becomes a SingleValue that
 * shows its code, not its name, with the row id.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Currency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;

public class CurrencySearch implements ModeChecker {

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
    public List search(String key) {
        List resultList = new ArrayList();
        QueryBuilder<Currency> rateBuilder = DaoUtils.getCurrencyManager().getQueryBuilder();
        // whereOr makes a match on either Currency_name or Currency_no enough; the company filter
        // below is applied afterwards in memory.
        List<Currency> currencyList = rateBuilder.whereOr(CurrencyDao.Properties.Currency_name.like("%" + StringUtils.escapeKeyword(key) + "%"), CurrencyDao.Properties.Currency_no.like("%" + StringUtils.escapeKeyword(key) + "%")).list();
        // The config value is split on commas with no trimming, so ids must match exactly. With
        // "1,3" a currency with id 3 passes, while "1, 3" yields " 3", and id 3 is then skipped.
        List<String> ids_str = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        for (Currency currency : currencyList) {
            if (!ids_str.contains(currency.getId() + "")) {
                continue;
            }
            SingleValue value = new SingleValue();
            value.setData(currency.getCurrency_no());
            value.setId(currency.getId());
            resultList.add(value);
        }
        return resultList;

    }
}

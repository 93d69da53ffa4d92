/*
 * Supplies single-choice bank account options from the local database, filtered by the search key.
 * When the instance was built with mode "edit", the list is narrowed to accounts that have a
 * matching detail row. Visibility follows ListPermissions.bankInsertAllowed. There is no paging
 * state, and each search returns at most 100 accounts.
 */
package app.filter;

import app.config.ListPermissions;
import app.lang.DataQueries;
import util.StringUtils;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BankDao;
import com.torritor.sellers.database.dao.BankDetailDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.BankDetail;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BankOptions implements ModeChecker {

    /**
     * Fixed at construction. Only the exact string "edit" changes the query; any other value, null
     * included, gives the search without the join.
     */
    private String mode;

    public BankOptions(String mode) {
        this.mode = mode;
    }

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 71;
    }

    @Override
    public boolean isVisible() {
        return ListPermissions.bankInsertAllowed();
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Account2");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Account2");
    }

    @Override
    public List search(String key) {
        List dataList = new ArrayList();

        // An account must have To_hide equal to 1 and a name containing the key. Results are
        // sorted by name in descending order and capped at 100 rows.
        QueryBuilder bankBuilder = DaoUtils.getBankManager()
                .getQueryBuilder()
                .where(BankDao.Properties.To_hide.eq(1))
                .where(BankDao.Properties.Account_name.like("%" + StringUtils.escapeLike(key) + "%"))
                .orderDesc(BankDao.Properties.Account_name)
                .limit(100);
        if ("edit".equals(mode)) {
            // The join matches BankDetail rows whose Bank_id equals the bank's primary key, and
            // keeps only banks with such a row where Paid_type is 3.
            bankBuilder.join(BankDetail.class, BankDetailDao.Properties.Bank_id)
                    .where(BankDetailDao.Properties.Paid_type.eq(3));
        }
        List<Bank> dataBeans = bankBuilder.list();
        for (Bank data : dataBeans) {
            SingleValue value = new SingleValue();
            value.setData(data.getAccount_name());
            value.setId(data.getId());
            dataList.add(value);
        }
        return dataList;
    }
}

/*
 * Lists employees from the local database whose name contains the search text and whose To_hide
 * flag is 1, returning them synchronously as SingleValue items of name and id.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.table.Employee;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import util.StringUtils;

/*
业务员
 */
public class EmployeeSource implements ModeChecker {


    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        // Type code 17 is used by no other source in this package.
        return 17;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Salesman");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Salesman");
    }

    @Override
    public List search(String text) {
        List dataList = new ArrayList<>();
        // The text passes through StringUtils.formatQuery before being wrapped in % wildcards, so
        // the match is a substring match on the stored name.
        List<Employee> employees = DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.like("%" + StringUtils.formatQuery(text) + "%"))
                .where(EmployeeDao.Properties.To_hide.eq(1))
                .list();
        for (Employee employee : employees) {
            SingleValue value = new SingleValue();
            value.setData(employee.getEmployee_name());
            value.setId(employee.getId());
            dataList.add(value);
        }
        return dataList;
    }
}

/*
 * Drives a single-choice picker. init maps the intent's "type" extra to one option source wrapped
 * in a SuggestDelegate, then sets the SelectSingleActivity's hint, listeners and add button.
 * search and loadMore fetch rows through the delegate into dataList and push them to the activity.
 * getIdAt and getDataAt read back a tapped row by position. init must run before search, and
 * search before loadMore, since loadMore appends to the list that search created.
 */
package app.select;

import android.content.Intent;

import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.data.value.SingleValue;

import java.util.List;

import app.filter.CityOptions;
import app.filter.ClientCurrencySource;
import app.filter.CompanyOptions;
import app.filter.CurrencySearch;
import app.filter.CorporateNameSearch;
import app.filter.DistrictSource;
import app.filter.EmployeeSource;
import app.filter.ExpenseCategoryOptions;
import app.filter.FactoryCurrencySource;
import app.filter.IncomeCategorySource;
import app.filter.LogisticsCompanySource;
import app.filter.LogisticsCurrencySource;
import app.filter.ManufacturerSearch;
import app.filter.ManufacturerSource;
import app.filter.PatternProductSearch;
import app.filter.ProcessNameSource;
import app.filter.ProductNoSearch;
import app.filter.ProductOptions;
import app.filter.ProductPagedSearch;
import app.filter.PropertiesValueSearch;
import app.filter.SortedCustomerOptions;
import app.filter.SuggestDelegate;
import app.filter.UnitListSearch;
import app.mvp.ObjectInitializer;

public class SingleSelectPresenter extends ObjectInitializer {

    /**
     * Set once by init; the source it wraps decides paging, title and permissions.
     */
    private SuggestDelegate source;
    private String type = "";
    private long propertiesId = 0;

    /**
     * Rows in the order shown; the positions passed to getIdAt and getDataAt index into this list.
     */
    private List dataList;
    private SelectSingleActivity activity;

    public SingleSelectPresenter(Object binder) {
        super(binder);
    }

    @Override
    protected void initialize(Object binder) {
        activity = (SelectSingleActivity) binder;
    }

    /**
     * A new keyword sends each of the four paged source kinds back to its first page before the
     * list is replaced.
     */
    public void search(String keyword) {
        if (source.getSource() instanceof SortedCustomerOptions) {
            ((SortedCustomerOptions) source.getSource()).resetPage();
        }
        if (source.getSource() instanceof CompanyOptions) {
            ((CompanyOptions) source.getSource()).resetPage();
        }
        if (source.getSource() instanceof PatternProductSearch) {
            ((PatternProductSearch) source.getSource()).resetPage();
        }
        if (source.getSource() instanceof ProductPagedSearch) {
            ((ProductPagedSearch) source.getSource()).resetPage();
        }
        dataList = source.search(keyword);
        activity.setDataList(dataList);
    }

    /**
     * Moves paged sources to their next page and appends the results, so the keyword should match
     * the last search.
     */
    public void loadMore(String keyword) {
        if (source.getSource() instanceof SortedCustomerOptions) {
            ((SortedCustomerOptions) source.getSource()).nextPage();
        }
        if (source.getSource() instanceof CompanyOptions) {
            ((CompanyOptions) source.getSource()).nextPage();
        }
        if (source.getSource() instanceof PatternProductSearch) {
            ((PatternProductSearch) source.getSource()).nextPage();
        }
        if (source.getSource() instanceof ProductPagedSearch) {
            ((ProductPagedSearch) source.getSource()).nextPage();
        }

        dataList.addAll(source.search(keyword));
        activity.setDataList(dataList);
    }

    public long getPropertiesId() {
        return propertiesId;
    }

    /**
     * Returns the delegate's getType value, not the size of dataList.
     */
    public int getCount() {
        return source.getType();
    }

    public long getIdAt(int position) {
        return ((SingleValue) dataList.get(position)).getId();
    }

    public String getDataAt(int position) {
        return ((SingleValue) dataList.get(position)).getData();
    }

    public String getType() {
        return type;
    }

    public void init(Intent intent) {
        // Each type picks one source; product, product_name_code, pattern and unpattern also
        // switch the activity's input type before the source is built.
        type = intent.getStringExtra("type");
        if (type.equals("factory")) {
            source = new SuggestDelegate(new ManufacturerSource());
        } else if (type.equals("country")) {
            source = new SuggestDelegate(new DistrictSource());
        } else if (type.equals("city")) {
            source = new SuggestDelegate(new CityOptions(intent.getStringExtra("country_id")));
        } else if (type.equals("currency")) {
            source = new SuggestDelegate(new ClientCurrencySource());
        } else if (type.equals("factory_currency")) {
            source = new SuggestDelegate(new FactoryCurrencySource());
        } else if (type.equals("logistics_currency")) {
            source = new SuggestDelegate(new LogisticsCurrencySource());
        } else if (type.equals("client")) {
            source = new SuggestDelegate(new SortedCustomerOptions());
        } else if (type.equals("new_collect_client")) {
            source = new SuggestDelegate(new CompanyOptions());
        } else if (type.equals("product")) {
            activity.updateInputType();
            source = new SuggestDelegate(new ProductNoSearch());
        } else if (type.equals("product_name_code")) {
            activity.updateInputType();
            source = new SuggestDelegate(new ProductPagedSearch());
        } else if (type.equals("company")) {
            source = new SuggestDelegate(new CorporateNameSearch());
        } else if (type.equals("employee")) {
            source = new SuggestDelegate(new EmployeeSource());
        } else if (type.equals("custom")) {
            // The properties id is kept for getPropertiesId and also passed to the source along
            // with the hint extra.
            propertiesId = intent.getLongExtra("properties_id", 0);
            source = new SuggestDelegate(new PropertiesValueSearch(intent.getStringExtra("hint"), propertiesId));
        } else if (type.equals("income")) {
            source = new SuggestDelegate(new IncomeCategorySource());
        } else if (type.equals("pay")) {
            source = new SuggestDelegate(new ExpenseCategoryOptions());
        } else if (type.equals("company_currency")) {
            source = new SuggestDelegate(new CurrencySearch());
        } else if (type.equals("logistics_companye")) {
            source = new SuggestDelegate(new LogisticsCompanySource());
        } else if (type.equals("supplier")) {
            source = new SuggestDelegate(new ManufacturerSearch());
        } else if (type.equals("unit")) {
            source = new SuggestDelegate(new UnitListSearch());
        } else if (type.equals("cost_class")) {
            source = new SuggestDelegate(new ProcessNameSource());
        } else if (type.equals("pattern")) {
            activity.updateInputType();
            source = new SuggestDelegate(new ProductOptions());
        } else if (type.equals("unpattern")) {
            activity.updateInputType();
            source = new SuggestDelegate(new PatternProductSearch());
        }

        activity.setHint(source.getTitle());

        // Extra listeners are set up only when the wrapped source reports it is multiple.
        if (source.getSource().isMultiple()) activity.setupListeners();

        // The add control follows the delegate's insert permission.
        activity.setAddVisible(source.hasInsertPermission());
    }

    /**
     * Lets the activity swap in its own list, after which position lookups read that list.
     */
    public void setDataList(List<SingleValue> dataList) {
        this.dataList = dataList;
    }
}

/*
 * Drives a SelectSingleFragment that lets the user pick one value from a list chosen by the "type"
 * bundle key. initFromBundle maps the type to a SuggestDelegate wrapping one data source.
 * reloadData and loadMoreData reset or advance paging on the known paged sources, fetch through
 * search and push the rows to the fragment. The add methods post a new value to the server and, on
 * success, usually mirror it into the local database before handing it back to the fragment as a
 * SingleValue. sortAndIndex orders values alphabetically and builds a letter index for the
 * fragment. initFromBundle must run before any search, count or add that reads dataSource or
 * propertiesId.
 */
package app.select;

import android.os.Bundle;

import app.mvp.ObjectInitializer;
import app.config.AppConfigHolder;
import app.filter.ApprovalStatusSource;
import app.filter.BankOptions;
import app.filter.ClientCurrencySource;
import app.filter.ClothSearch;
import app.filter.CityOptions;
import app.filter.CompanyOptions;
import app.filter.CorporateNameSearch;
import app.filter.CountrySource;
import app.filter.CurrencySearch;
import app.filter.CustomerCodeSearch;
import app.filter.CustomerNameSearch;
import app.filter.CustomerOptions;
import app.filter.SuggestDelegate;
import app.filter.DistrictSource;
import app.filter.EmployeeSource;
import app.filter.ExpenseCategoryOptions;
import app.filter.FactoryCurrencySource;
import app.filter.FactorySearch;
import app.filter.IncomeCategorySource;
import app.filter.LogisticsCompanySource;
import app.filter.ManufacturerOptions;
import app.filter.ManufacturerSearch;
import app.filter.ManufacturerSource;
import app.filter.OperatorOptions;
import app.filter.PaperSizeOptions;
import app.filter.PatternProductSearch;
import app.filter.ProcessNameSource;
import app.filter.ProcessingCompanyOptions;
import app.filter.ProcessingFactorySearch;
import app.filter.ProductNoSearch;
import app.filter.ProductOptions;
import app.filter.ProductPagedSearch;
import app.filter.PropertiesValueSearch;
import app.filter.QuarterSearch;
import app.filter.SortedCustomerOptions;
import app.filter.StateSearch;
import app.filter.StateSource;
import app.filter.UnitListSearch;
import app.filter.UnitSearch;
import app.filter.UserBindingOptions;
import app.filter.WaitAuditClientSource;
import app.filter.WaitAuditCompanySource;
import app.filter.WaitAuditPossibleClientSource;
import app.filter.WarehouseOptions;
import app.filter.AccessoryOptions;
import app.picker.LanguagePicker;
import app.picker.PaperSizePicker;
import app.picker.PrinterPicker;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import util.StringUtils;
import app.util.ValueParser;

import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.MaterialWarehouse;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSinglePresenter extends ObjectInitializer {

    private SelectSingleFragment fragment;

    private String type = "";

    /**
     * Current rows as raw SingleValue entries: replaced by reloadData and setDataList, appended to
     * by loadMoreData, read by position in getIdAt and getDataAt.
     */
    private List dataList;

    private SuggestDelegate dataSource;

    /**
     * Set only for the "custom" type. It is sent with new custom values and stored in the link row
     * written by insertPropertyValue.
     */
    private long propertiesId = 0;

    private PinyinHelper pinyinHelper;
    /**
     * Letters for the fragment's index bar, filled once by sortAndIndex together with indexMap.
     */
    private List letterList = new ArrayList();

    /**
     * Maps an upper-case initial, or "#" for the other entries, to the position of the first row
     * in the sorted list.
     */
    private Map indexMap = new HashMap();

    public SelectSinglePresenter(Object ref) {
        super(ref);
    }

    @Override
    protected void initialize(Object ref) {
        fragment = (SelectSingleFragment) ref;
        pinyinHelper = PinyinHelper.getInstance();
    }

    /**
     * Posts the name with propertiesId as the first "properties" entry. On status 1 it stores the
     * value and its property link locally under the server id, then returns it to the fragment.
     */
    public void addCustomValue(final String data) {
        Map<String, String> params = new HashMap<>();
        params.put("pv_name", data);
        params.put("properties[0]", propertiesId + "");
        fragment.showLoading();
        NetManager.doPost(AppUrl.getAddCustomValue(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // Responses that arrive after the fragment is detached are dropped without
                // touching its views.
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                    BaseRequest mRequest = JsonUtils.fromJson(result, BaseRequest.class);
                    // A response that does not parse, or any status other than 1, only hides the
                    // loading state; nothing is stored or returned.
                    if (mRequest != null && mRequest.getStatus() == 1) {
                        insertPropertyValue(mRequest.getId(), data);

                        SingleValue value = new SingleValue();
                        value.setData(data);
                        value.setId(mRequest.getId());
                        fragment.setResultByKey(value);
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                }
            }
        });
    }

    /**
     * Sends is_use 1, is_default 2 and the configured default basic id, the same values
     * insertWarehouse then writes into the local record.
     */
    public void addWarehouse(final String data) {
        Map<String, String> params = new HashMap<>();
        params.put("w_name", data);
        params.put("is_use", "1");
        params.put("is_default ", "2");
        params.put("basic_id", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        fragment.showLoading();
        NetManager.doPost(AppUrl.getMaterialWarehouseInsertUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                    BaseRequest mRequest = JsonUtils.fromJson(result, BaseRequest.class);
                    if (mRequest != null && mRequest.getStatus() == 1) {
                        insertWarehouse(mRequest.getId(), data);

                        SingleValue value = new SingleValue();
                        value.setData(data);
                        value.setId(mRequest.getId());
                        fragment.setResultByKey(value);
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                }
            }
        });
    }

    /**
     * Unlike the other add methods, a new pay class is only returned to the fragment and is not
     * written to the local database.
     */
    public void addPayClass(final String data) {
        Map<String, String> params = new HashMap<>();
        params.put("pay_class_name", data);
        fragment.showLoading();
        NetManager.doPost(AppUrl.getPayclassInsertUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                    BaseRequest mRequest = JsonUtils.fromJson(result, BaseRequest.class);
                    if (mRequest != null && mRequest.getStatus() == 1) {

                        SingleValue value = new SingleValue();
                        value.setData(data);
                        value.setId(mRequest.getId());
                        fragment.setResultByKey(value);
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                }
            }
        });
    }

    /**
     * New quarters are posted with is_default 2, matching the local record built by insertQuarter.
     */
    public void addQuarter(final String data) {
        Map<String, String> params = new HashMap<>();
        params.put("quarter_name", data);
        params.put("is_default", "2");
        fragment.showLoading();
        NetManager.doPost(AppUrl.getAddQuarterName(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                    BaseRequest mRequest = JsonUtils.fromJson(result, BaseRequest.class);
                    if (mRequest != null && mRequest.getStatus() == 1) {
                        insertQuarter(mRequest.getId(), data);

                        SingleValue value = new SingleValue();
                        value.setData(data);
                        value.setId(mRequest.getId());
                        fragment.setResultByKey(value);
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                }
            }
        });
    }

    /**
     * On success the unit is stored locally and returned with to_hide set to 1, the same value as
     * the stored row.
     */
    public void addUnit(final String data) {
        Map<String, String> params = new HashMap<>();
        params.put("unit_name", data);
        fragment.showLoading();
        NetManager.doPost(AppUrl.getUnitInsert(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                    BaseRequest mRequest = JsonUtils.fromJson(result, BaseRequest.class);
                    if (mRequest != null && mRequest.getStatus() == 1) {
                        insertUnit(mRequest.getId(), data);

                        SingleValue value = new SingleValue();
                        value.setData(data);
                        value.setId(mRequest.getId());
                        value.setTo_hide(1);
                        fragment.setResultByKey(value);
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                }
            }

        });
    }

    public com.torritor.sellers.widget.PinyinHelper getPinyinHelper() {
        return pinyinHelper;
    }

    /**
     * Each paged source type gets its page reset before a fresh search. The checks are separate
     * ifs, so every matching type is reset.
     */
    public void reloadData(String data) {

        if (dataSource.getDataSource() instanceof SortedCustomerOptions) {
            ((SortedCustomerOptions) dataSource.getDataSource()).resetPage();
        }
        if (dataSource.getDataSource() instanceof CompanyOptions) {
            ((CompanyOptions) dataSource.getDataSource()).resetPage();
        }
        if (dataSource.getDataSource() instanceof PatternProductSearch) {
            ((PatternProductSearch) dataSource.getDataSource()).resetPage();
        }
        if (dataSource.getDataSource() instanceof ProductPagedSearch) {
            ((ProductPagedSearch) dataSource.getDataSource()).resetPage();
        }
        if (dataSource.getDataSource() instanceof ProcessingCompanyOptions) {
            ((ProcessingCompanyOptions) dataSource.getDataSource()).resetPage();
        }
        if (dataSource.getDataSource() instanceof ClothSearch) {
            ((ClothSearch) dataSource.getDataSource()).resetPage();
        }
        if (dataSource.getDataSource() instanceof AccessoryOptions) {
            ((AccessoryOptions) dataSource.getDataSource()).resetPage();
        }
        if (dataSource.getDataSource() instanceof ManufacturerOptions) {
            ((ManufacturerOptions) dataSource.getDataSource()).resetPage();
        }
        if (dataSource.getDataSource() instanceof CustomerOptions) {
            ((CustomerOptions) dataSource.getDataSource()).resetPage();
        }
        if (dataSource.getDataSource() instanceof WarehouseOptions) {
            ((WarehouseOptions) dataSource.getDataSource()).resetPage();
        }
        dataList = dataSource.search(data);
        // For ExpenseCategoryOptions and CustomerCodeSearch the results are stored in dataList but
        // not pushed to the fragment here.
        if (dataSource.getDataSource() instanceof ExpenseCategoryOptions || dataSource.getDataSource() instanceof CustomerCodeSearch) {
        } else {
            fragment.setDataList(dataList);
        }
    }

    public List getDataList() {
        return dataList;
    }

    public Map getIndexMap() {
        return indexMap;
    }

    /**
     * Moves each paged source to its next page, then appends the new results to the existing rows
     * rather than replacing them, and pushes the full list. Unlike reloadData, every source type
     * is pushed.
     */
    public void loadMoreData(String data) {
        if (dataSource.getDataSource() instanceof SortedCustomerOptions) {
            ((SortedCustomerOptions) dataSource.getDataSource()).nextPage();
        }
        if (dataSource.getDataSource() instanceof CompanyOptions) {
            ((CompanyOptions) dataSource.getDataSource()).nextPage();
        }
        if (dataSource.getDataSource() instanceof PatternProductSearch) {
            ((PatternProductSearch) dataSource.getDataSource()).nextPage();
        }
        if (dataSource.getDataSource() instanceof ProductPagedSearch) {
            ((ProductPagedSearch) dataSource.getDataSource()).nextPage();
        }
        if (dataSource.getDataSource() instanceof ProcessingCompanyOptions) {
            ((ProcessingCompanyOptions) dataSource.getDataSource()).nextPage();
        }
        if (dataSource.getDataSource() instanceof ClothSearch) {
            ((ClothSearch) dataSource.getDataSource()).nextPage();
        }
        if (dataSource.getDataSource() instanceof AccessoryOptions) {
            ((AccessoryOptions) dataSource.getDataSource()).nextPage();
        }
        if (dataSource.getDataSource() instanceof ManufacturerOptions) {
            ((ManufacturerOptions) dataSource.getDataSource()).nextPage();
        }
        if (dataSource.getDataSource() instanceof CustomerOptions) {
            ((CustomerOptions) dataSource.getDataSource()).nextPage();
        }
        if (dataSource.getDataSource() instanceof WarehouseOptions) {
            ((WarehouseOptions) dataSource.getDataSource()).nextPage();
        }
        dataList.addAll(dataSource.search(data));
        fragment.setDataList(dataList);
    }

    public long getPropertiesId() {
        return propertiesId;
    }

    /**
     * Returns the delegate's getType() result, not the number of rows in dataList.
     */
    public int getCount() {
        return dataSource.getType();
    }

    public long getIdAt(int pos) {
        return ((SingleValue) dataList.get(pos)).getId();
    }

    public String getDataAt(int pos) {
        return ((SingleValue) dataList.get(pos)).getData();
    }

    public String getType() {
        return type;
    }

    /**
     * Replaces the rows without notifying the fragment; a later push or read uses this list.
     */
    public void setDataList(List<SingleValue> dataList) {
        this.dataList = dataList;
    }

    /**
     * Types are compared with equals on the bundle string; the two area-code types share one
     * CountrySource. Several sources take extra bundle keys, such as language, country_id,
     * properties_id, processMode, nameList, fromMode, command_status, from, and the comp_name,
     * tax_no and email trio.
     */
    public void initFromBundle(Bundle bundle) {
        type = bundle.getString("type");
        if (type.equals("factory")) {
            dataSource = new SuggestDelegate(new ManufacturerSource());
        } else if (type.equals("country")) {
            dataSource = new SuggestDelegate(new DistrictSource());
        } else if (type.equals("country_area_code") || type.equals("country_area_code2")) {
            CountrySource countrySource = new CountrySource();
            countrySource.setEnLanguage(bundle.getString("language"));
            dataSource = new SuggestDelegate(countrySource);
        } else if (type.equals("city")) {
            dataSource = new SuggestDelegate(new CityOptions(bundle.getString("country_id")));
        } else if (type.equals("currency")) {
            dataSource = new SuggestDelegate(new ClientCurrencySource());
        } else if (type.equals("factory_currency")) {
            dataSource = new SuggestDelegate(new FactoryCurrencySource());
        } else if (type.equals("client")) {
            dataSource = new SuggestDelegate(new SortedCustomerOptions());
        } else if (type.equals("new_collect_client")) {
            dataSource = new SuggestDelegate(new CompanyOptions());
        } else if (type.equals("product")) {
            dataSource = new SuggestDelegate(new ProductNoSearch());
        } else if (type.equals("product_name_code")) {
            dataSource = new SuggestDelegate(new ProductPagedSearch());
        } else if (type.equals("company")) {
            dataSource = new SuggestDelegate(new CorporateNameSearch());
        } else if (type.equals("employee")) {
            dataSource = new SuggestDelegate(new EmployeeSource());
        } else if (type.equals("custom")) {
            // Defaults to 0 when the bundle has no properties_id.
            propertiesId = bundle.getLong("properties_id", 0);
            dataSource = new SuggestDelegate(new PropertiesValueSearch(bundle.getString("hint"), propertiesId));
        } else if (type.equals("income")) {
            dataSource = new SuggestDelegate(new IncomeCategorySource());
        } else if (type.equals("pay")) {
            dataSource = new SuggestDelegate(new ExpenseCategoryOptions());
        } else if (type.equals("company_currency")) {
            dataSource = new SuggestDelegate(new CurrencySearch());
        } else if (type.equals("logistics_companye")) {
            dataSource = new SuggestDelegate(new LogisticsCompanySource());
        } else if (type.equals("supplier")) {
            dataSource = new SuggestDelegate(new ManufacturerSearch());
        } else if (type.equals("unit")) {
            dataSource = new SuggestDelegate(new UnitListSearch());
        } else if (type.equals("stuff_unit")) {
            dataSource = new SuggestDelegate(new UnitSearch());
        } else if (type.equals("cost_class")) {
            dataSource = new SuggestDelegate(new ProcessNameSource());
        } else if (type.equals("pattern")) {
            dataSource = new SuggestDelegate(new ProductOptions());
        } else if (type.equals("unpattern")) {
            dataSource = new SuggestDelegate(new PatternProductSearch());
        } else if (type.equals("process_factory")) {
            dataSource = new SuggestDelegate(new ProcessingCompanyOptions(bundle.getString("processMode")));
        } else if (type.equals("quarter")) {
            dataSource = new SuggestDelegate(new QuarterSearch());
        } else if (type.equals("print_paper_size")) {
            dataSource = new SuggestDelegate(new PaperSizePicker(bundle.getString("nameList")));
        } else if (type.equals("print_express_paper_size") || type.equals("print_cmr_paper_size")) {
            dataSource = new SuggestDelegate(new PaperSizeOptions());
        } else if (type.equals("print_name_select")) {
            dataSource = new SuggestDelegate(new PrinterPicker(bundle.getString("nameList")));
        } else if (type.equals("print_language")) {
            dataSource = new SuggestDelegate(new LanguagePicker());
        } else if (type.equals("cloth_name_code")) {
            dataSource = new SuggestDelegate(new ClothSearch());
        } else if (type.equals("accessory_name_code")) {
            dataSource = new SuggestDelegate(new AccessoryOptions());
        } else if (type.equals("cloth_accessory_factory")) {
            dataSource = new SuggestDelegate(new FactorySearch(bundle.getString("fromMode")));
        } else if (type.equals("cloth_accessory_processing_factory")) {
            dataSource = new SuggestDelegate(new ProcessingFactorySearch(bundle.getString("fromMode")));
        } else if (type.equals("code_status")) {
            dataSource = new SuggestDelegate(new StateSearch());
        } else if (type.equals("bind_user")) {
            dataSource = new SuggestDelegate(new UserBindingOptions());
        } else if (type.equals("code_client")) {
            dataSource = new SuggestDelegate(new CustomerCodeSearch());
        } else if (type.equals("wait_audit_client_factory")) {
            dataSource = new SuggestDelegate(new WaitAuditCompanySource());
        } else if (type.equals("wait_audit_client_status")) {
            dataSource = new SuggestDelegate(new StateSource());
        } else if (type.equals("wait_audit_client_command_status")) {
            dataSource = new SuggestDelegate(new ApprovalStatusSource(bundle.getBoolean("command_status")));
        } else if (type.equals("wait_audit_client_match_client")) {
            dataSource = new SuggestDelegate(new WaitAuditClientSource());
        } else if (type.equals("code_client_match_client")) {
            dataSource = new SuggestDelegate(new CustomerNameSearch());
        } else if (type.equals("wait_audit_client_possible_client")) {
            String compName = bundle.getString("comp_name");
            String taxNo = bundle.getString("tax_no");
            String email = bundle.getString("email");
            dataSource = new SuggestDelegate(new WaitAuditPossibleClientSource(compName, taxNo, email));
        } else if (type.equals("account")) {
            dataSource = new SuggestDelegate(new BankOptions(bundle.getString("from")));
        } else if (type.equals("begin_client")) {
            dataSource = new SuggestDelegate(new CustomerOptions());
        } else if (type.equals("begin_supplier")) {
            dataSource = new SuggestDelegate(new ManufacturerOptions());
        } else if (type.equals("init_storage_currency")) {
            dataSource = new SuggestDelegate(new ClientCurrencySource("init_storage_currency"));
        } else if (type.equals("material_warehouse")) {
            dataSource = new SuggestDelegate(new WarehouseOptions());
        } else if (type.equals("operator")) {
            dataSource = new SuggestDelegate(new OperatorOptions());
        }


        // Hint and title come from the delegate. The load-more control is set up only for sources
        // that report isMultiple, and the add button follows the delegate's insert permission.
        fragment.setHint(dataSource.getDescription());
        fragment.setTitle(dataSource.getTitle());
        if (dataSource.getDataSource().isMultiple()) {
            fragment.setupLoadMore();
        }
        fragment.setAddVisible(dataSource.hasInsertPermission());
    }

    public void restoreUnit(final SingleValue value) {
        // Restores a unit by calling the delete endpoint with "/id/<id>/restore/1" appended.
        String url = AppUrl.getUnitDeleteUrl() + "/id/" + value.getId() + "/restore/1";
        fragment.showLoading();
        fragment.setLoadDialog(DataQueries.getLangText("restoring"));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                    BaseRequest request = JsonUtils.fromJson(result, BaseRequest.class);
                    if (request != null && request.getStatus() == 1) {
                        // On status 1 the unit row is written back locally, marked to_hide 1 and
                        // returned to the fragment as the chosen value.
                        insertUnitLocal(value);
                        value.setTo_hide(1);
                        fragment.setResultByKey(value);
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (fragment.isAdded()) {
                    fragment.hideLoading();
                }
            }
        });
    }

    /**
     * Uses insertOrReplace, so a local row with the same id is overwritten. insertUnit, used for
     * freshly created ids, uses plain insert.
     */
    private void insertUnitLocal(SingleValue value) {
        Unit unit = new Unit();
        unit.setId(value.getId());
        unit.setUnit_name(value.getData());
        // The current user id comes from preferences as a string defaulting to "0" and is parsed
        // to a number.
        unit.setAdd_user(ValueParser.parseNumber(UserPrefs.getUserPrefs().getString("user_id", "0")));
        unit.setEdit_user(0);
        unit.setTo_hide(1);
        unit.setLock_version(0);
        DaoUtils.getUnitManager().insertOrReplace(unit);
    }

    /**
     * Writes the value row first, then a PropertiesInfo row linking propertiesId to the new value
     * id, with the value object attached.
     */
    public void insertPropertyValue(long id, String content) {
        PropertiesValue value = new PropertiesValue();
        value.setId(id);
        value.setPv_name(content);
        value.setAdd_user(ValueParser.parseNumber(UserPrefs.getUserPrefs().getString("user_id", "0")));
        value.setTo_hide(1);
        DaoUtils.getPropertiesValueManager().insert(value);

        PropertiesInfo info = new PropertiesInfo();
        info.setProperties_id(propertiesId);
        info.setProperties_value_id(id);
        info.setPropertiesValue(value);
        DaoUtils.getPropertiesInfoManager().insertOrReplace(info);
    }

    /**
     * Mirrors the fields sent by addWarehouse so the local record matches the server copy: in use,
     * not default, edit user 0, lock version 0.
     */
    public void insertWarehouse(long id, String content) {
        MaterialWarehouse warehouse = new MaterialWarehouse();
        warehouse.setId(id);
        warehouse.setW_name(content);
        warehouse.setAdd_user(ValueParser.parseNumber(UserPrefs.getUserPrefs().getString("user_id", "0")));
        warehouse.setEdit_user(0);
        warehouse.setBasic_id(AppConfigHolder.getConfig().getDefault_basic_id());
        warehouse.setIs_use(1);
        warehouse.setTo_hide(1);
        warehouse.setIs_default(2);
        warehouse.setLock_version(0);
        DaoUtils.getMaterialWarehouseManager().insert(warehouse);
    }

    private void insertUnit(long id, String content) {
        Unit unit = new Unit();
        unit.setId(id);
        unit.setUnit_name(content);
        unit.setAdd_user(ValueParser.parseNumber(UserPrefs.getUserPrefs().getString("user_id", "0")));
        unit.setEdit_user(0);
        unit.setTo_hide(1);
        unit.setLock_version(0);
        DaoUtils.getUnitManager().insert(unit);
    }


    /**
     * Stores the quarter with is_default 2 and to_hide 1, matching what addQuarter posted.
     */
    public void insertQuarter(long id, String content) {
        Quarter quarter = new Quarter();
        quarter.setId(id);
        quarter.setIs_default(2);
        quarter.setQuarter_name(content);
        quarter.setAdd_user(ValueParser.parseNumber(UserPrefs.getUserPrefs().getString("user_id", "0")));
        quarter.setEdit_user(0);
        quarter.setTo_hide(1);
        quarter.setLock_version(0);
        DaoUtils.getQuarterManager().insert(quarter);
    }

    /**
     * Sorts the rows in place by display text and builds the letter index once. Chinese-led
     * entries sort under their pinyin initial, and entries not starting with A to Z go after all
     * letters under "#". The same list object is returned.
     */
    public List sortAndIndex(List list) {
        // An empty list is returned unchanged and leaves the index untouched.
        if (!list.isEmpty()) {
            List othersList = new ArrayList();

            // 处理 SingleValue 中data 的汉字
            for (int i = 0; i < list.size(); i++) {
                SingleValue value = (SingleValue) list.get(i);
                String str = value.getData();
                if (!StringUtils.isBlank(str)) {
                    String head = str.substring(0, 1);
                    if (head.matches("[\\u4e00-\\u9fa5]+")) {
                        // The upper-case pinyin initial of the first character plus "~" is
                        // prefixed to the data. A value starting with a CJK character whose
                        // initial is Z becomes "Z~" plus the original text, so it sorts among the
                        // Z entries.
                        str = pinyinHelper.getFirstLetter(head).toUpperCase() + "~" + str;
                        value.setData(str);
                    }

                    head = str.substring(0, 1).toUpperCase();
                    // Entries whose first character is still not A to Z, such as digits or
                    // symbols, move to othersList. The i-- makes up for the removal so the next
                    // element is not skipped. Blank entries stay in the list.
                    if (!head.matches("[A-Z]")) {
                        othersList.add(list.get(i));
                        list.remove(i);
                        i--;
                    }
                }
            }

            // 排序
            Collections.sort(list, new Comparator<SingleValue>() {
                @Override
                public int compare(SingleValue b1, SingleValue b2) {
                    // Compares whole strings after upper-casing, prefix included. Because "~"
                    // sorts after every capital letter, "Z~..." lands after "ZA..." through
                    // "ZZ...", so Chinese entries follow the Latin entries with the same initial.
                    return b1.getData().toUpperCase().compareTo(b2.getData().toUpperCase());
                }

            });

            /**
             * 按照首字母，建立索引
             */

            if (indexMap.isEmpty() && letterList.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    String name = ((SingleValue) list.get(i)).getData();
                    if (name.isEmpty()) {
                        continue;
                    }
                    String head = name.substring(0, 1).toUpperCase();
                    if (!indexMap.containsKey(head)) {
                        // The list is sorted, so the first position seen for an initial is where
                        // that letter starts. For example, [Apple, Avocado, Banana] gives A to 0
                        // and B to 2, with letters [A, B].
                        indexMap.put(head, i);
                    }
                    if (!letterList.contains(head)) {
                        letterList.add(head);
                    }
                }
                if (!othersList.isEmpty()) {
                    letterList.add("#");
                    // "#" points to the current size, which after the append below is the position
                    // of the first digit or symbol entry.
                    indexMap.put("#", list.size());
                }
                fragment.setLetterList(letterList);
            }

            // 添加其它符号，数字 到列表的最后
            if (!othersList.isEmpty()) {
                list.addAll(othersList);
            }

            // 恢复 data 中的字符
            for (int i = 0; i < list.size(); i++) {
                SingleValue value = (SingleValue) list.get(i);
                String str = value.getData();
                // Only a "~" at index 1, the prefix added above, is stripped, so the displayed
                // text returns to the original while the sorted order is kept.
                if (!StringUtils.isBlank(str) && str.contains("~") && (str.indexOf("~") == 1)) {
                    str = str.split("~")[1];
                    value.setData(str);
                }
            }
        }
        return list;
    }
}

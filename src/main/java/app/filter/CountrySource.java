/*
 * Fetches the country/region list over the network and delivers it asynchronously. search starts a
 * GET and returns an empty list at once; on success the callback builds display strings, filters
 * them by the typed text and posts them on the default EventBus as a FilterResp tagged
 * DATA_CHANGE. The display format depends on the language set through setEnLanguage, which must be
 * called before search to take effect.
 */
package app.filter;

import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.CountryBean;
import com.torritor.sellers.bean.otherExpenses.CountryResp;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.util.AppLogger;
import util.StringUtils;
import com.torritor.sellers.gson.JsonUtils;

/*
国家/地区，
 */
public class CountrySource implements ModeChecker {

    /**
     * Empty by default, which selects the name-plus-dialing-code format.
     */
    private String language = "";

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("countries_and_regions");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("countries_and_regions");
    }

    @Override
    public List search(String text) {
        List<SingleValue2> dataList = new ArrayList<>();
        // Filtering happens on the client after the whole list arrives, since the request carries
        // no search term. A failed request posts nothing.
        NetManager.doGet(AppUrl.getCountryListUrl(), false, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
            }

            @Override
            public void onSuccess(String content) {
                AppLogger.info("re:" + content);
                CountryResp countryResp = JsonUtils.fromJson(content, CountryResp.class);
                // A null or empty response ends the callback without posting, so no DATA_CHANGE
                // event is sent.
                if (countryResp == null || countryResp.getList() == null || countryResp.getList().isEmpty()) {
                    return;
                }
                List<CountryBean> countryList = countryResp.getList();
                List<SingleValue2> countryValueList = new ArrayList<>();
                for (int i = 0; i < countryList.size(); i++) {
                    CountryBean beanTemp = countryList.get(i);
                    SingleValue2 singleValueTemp = new SingleValue2();
                    singleValueTemp.setId(beanTemp.getId());

                    String showStr = "";
                    if ("en".equals(language)) {
                        showStr = beanTemp.getCountry_name();
                    } else if ("cn".equals(language)) {
                        // Takes the second comma-separated part, or the whole district name
                        // when it has no such part.
                        String[] districtParts = beanTemp.getDistrict_name().split(",");
                        showStr = districtParts.length > 1 ? districtParts[1] : beanTemp.getDistrict_name();
                    } else {
                        // For district name X and area code 86 this gives 'X +86'.
                        showStr = beanTemp.getDistrict_name() + " +"
                                + beanTemp.getArea_code();
                    }
                    singleValueTemp.setValue(showStr);
                    if (StringUtils.isEmpty(text)) {
                        countryValueList.add(singleValueTemp);
                    } else {
                        // Case-insensitive substring match on the display string, so in the last
                        // format a query of +86 also matches by dialing code.
                        if (singleValueTemp.getValue().toUpperCase().contains(text.toUpperCase())) {
                            countryValueList.add(singleValueTemp);
                        }
                    }
                }
                FilterResp resp = new FilterResp();
                // Tagged DATA_CHANGE, the tag every network-backed source in this package posts
                // with.
                resp.setSort(false);
                resp.setTag("DATA_CHANGE");
                resp.addAll(countryValueList);
                EventBus.getDefault().post(resp);
            }
        });

        // Always empty: the results only reach the caller through the EventBus post.
        return dataList;
    }

    public void setEnLanguage(String language) {
        this.language = language;
    }
}

/*
 * Drives a dialog that chooses an extra charge (surcharge) for a sale and works out its amount.
 * setCurrencyId must come before loadSurcharges: the request is filtered by that currency and the
 * result fills the display names and picks a default. setProductMoney and setProductNum must come
 * before setData, which fills the fee type and amount on the fragment. submit checks the input,
 * writes the entered amount into the selected surcharge and passes it as JSON in an Intent to
 * whichever sale edit activity hosts the fragment.
 */
package app.presenter;

import android.content.Intent;

import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;

import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.bean.sale.SaleBillingMethodBean;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.bean.sale.SaleSurchargeList;
import com.torritor.sellers.fragment.sale.SaleSurchargeFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

public class SurchargePresenter extends ObjectInitializer {

    /**
     * Dialog view supplying the entered amount and receiving the fee name and computed amount.
     */
    private SaleSurchargeFragment surchargeFragment;
    /**
     * Display names of the loaded surcharges, in the same order as surcharges.
     */
    private List dataList;
    private List surcharges;
    /**
     * Current choice, set either as the loaded default or by setSelectSurcharge; setData and
     * submit read it.
     */
    private SaleSurcharge selectedSurcharge;
    private SaleSurchargeList surchargeList;
    private String currencyId;
    /**
     * Sale total as a decimal string, used for the free-of-charge threshold and for percentage
     * charges.
     */
    private String productMoney;
    /**
     * Item count as a decimal string, used for per-quantity charges.
     */
    private String productNum;
    /**
     * Parsed billing rules of the selected surcharge, refreshed by setData.
     */
    private SaleBillingMethodBean methodBean;

    public SurchargePresenter(Object objView) {
        super(objView);
    }

    /**
     * Returns true when input is missing, after a toast that lists each missing field on its own
     * line. The check covers both a missing surcharge and an empty amount. Callers stop on true.
     */
    private boolean validate() {

        String alertMsg = "";
        if (selectedSurcharge == null) {
            alertMsg += DataQueries.getLangText("fee_type") + DataQueries.getLangText("Can not be empty");
        }

        if (StringUtils.isEmpty(surchargeFragment.getMoney())) {
            if (StringUtils.isEmpty(alertMsg)) {
                alertMsg += DataQueries.getLangText("Sum") + DataQueries.getLangText("Can not be empty");
            } else {
                alertMsg += "\n" + DataQueries.getLangText("Sum") + DataQueries.getLangText("Can not be empty");
            }
        }

        if (!StringUtils.isEmpty(alertMsg)) {
            ToastUtils.showToast(alertMsg);
            return true;
        }

        return false;


    }

    @Override
    protected void initialize(Object objView) {

        surchargeFragment = (SaleSurchargeFragment) objView;
        dataList = new ArrayList();
        surcharges = new ArrayList();

    }

    /**
     * A null list gives a new empty list that is not stored.
     */
    public List getDataList() {
        return dataList == null ? new ArrayList() : dataList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public List getSurcharges() {
        return surcharges == null ? new ArrayList() : surcharges;
    }

    public void setSurchargeList(List<SaleSurcharge> surcharges) {
        this.surcharges = surcharges;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * Requests the surcharges visible for the current currency. Any failure or an empty list
     * leaves the fee type showing the "Please select" prompt.
     */
    public void loadSurcharges() {
        Map<String, String> params = new HashMap<>();
        params.put("query[to_hide]", "1");
        params.put("query[currency_id]", currencyId);

        NetManager.doPost(AppUrl.getExtraChargeUrl(), params, new NetCallBack() {

            @Override
            public void onFail(Throwable ex) {
                surchargeFragment.setFeeType(DataQueries.getLangText("Please select"));
            }

            @Override
            public void onSuccess(String msg) {

                surchargeList = JsonUtils.fromJson(msg, SaleSurchargeList.class);
                if (surchargeList != null && surchargeList.getList() != null && surchargeList.getList() != null && surchargeList.getList().size() > 0) {
                    surcharges = surchargeList.getList();

                    dataList.clear();
                    for (SaleSurcharge temp : (List<SaleSurcharge>) surcharges) {
                        // The language is chosen by substring in a fixed order: zh/cn, then en,
                        // de, it, es. For example, "en_us" picks the English name. An empty or
                        // missing localized name falls back to the cn name.
                        String langSet = UserPrefs.getLangSet2().toLowerCase();
                        String extra_charge_name = "";
                        if (langSet.contains("zh") || langSet.contains("cn")) {
                            extra_charge_name = temp.getExtra_charge_name_cn();
                        } else if (langSet.contains("en")) {
                            extra_charge_name = temp.getExtra_charge_name_en();
                        } else if (langSet.contains("de")) {
                            extra_charge_name = temp.getExtra_charge_name_de();
                        } else if (langSet.contains("it")) {
                            extra_charge_name = temp.getExtra_charge_name_it();
                        } else if (langSet.contains("es")) {
                            extra_charge_name = temp.getExtra_charge_name_es();
                        }
                        if (StringUtils.isEmpty(extra_charge_name)) {
                            extra_charge_name = temp.getExtra_charge_name_cn();
                        }

                        dataList.add(extra_charge_name);
                    }

                    boolean haveDefault = false;

                    // When this flag is on, a default must also match the current currency. The
                    // loops do not break, so the last matching default wins.
                    if (GeneralFlags.hasClientCurrencyComma()) {
                        for (SaleSurcharge aa : (List<SaleSurcharge>) surcharges) {
                            if (aa.getCurrency_id().equals(currencyId) && "1".equals(aa.getIs_default())) {
                                selectedSurcharge = aa;
                                haveDefault = true;
                            }
                        }
                    } else {
                        for (SaleSurcharge aa : (List<SaleSurcharge>) surcharges) {
                            if ("1".equals(aa.getIs_default())) {
                                selectedSurcharge = aa;
                                haveDefault = true;
                            }
                        }
                    }


                    if (haveDefault) {
                        setData();
                    } else {
                        surchargeFragment.setFeeType(DataQueries.getLangText("Please select"));
                    }
                } else {
                    surchargeFragment.setFeeType(DataQueries.getLangText("Please select"));
                }

            }
        });
    }

    /**
     * Shows the selected surcharge's localized name, parses its billing rules and computes the
     * amount from the product total or count. The amount is not updated when the rules fail to
     * parse. An unrecognized billing method gives the formatted zero.
     */
    public void setData() {
        if (selectedSurcharge == null) return;
        String langSet = UserPrefs.getLangSet2().toLowerCase();
        String extra_charge_name = "";
        if (langSet.contains("zh") || langSet.contains("cn")) {
            extra_charge_name = selectedSurcharge.getExtra_charge_name_cn();
        } else if (langSet.contains("en")) {
            extra_charge_name = selectedSurcharge.getExtra_charge_name_en();
        } else if (langSet.contains("de")) {
            extra_charge_name = selectedSurcharge.getExtra_charge_name_de();
        } else if (langSet.contains("it")) {
            extra_charge_name = selectedSurcharge.getExtra_charge_name_it();
        } else if (langSet.contains("es")) {
            extra_charge_name = selectedSurcharge.getExtra_charge_name_es();
        }
        if (StringUtils.isEmpty(extra_charge_name)) {
            extra_charge_name = selectedSurcharge.getExtra_charge_name_cn();
        }
        surchargeFragment.setFeeType(extra_charge_name);

        methodBean = JsonUtils.fromJson(selectedSurcharge.getBilling_method_info(), SaleBillingMethodBean.class);
        if (methodBean == null) {
            return;
        }

        String money = "0";
        money = StringUtils.formatMoney(money);
        if ("1".equals(selectedSurcharge.getBilling_method())) {
            //固定金额
            money = methodBean.getMoney();

            //是否满足起征金额
            if (ValueParser.toFloat(methodBean.getFree_of_surcharge()) > 0) {
                // Example: a fixed charge of 5 with a threshold of 100 becomes 0 when the product
                // total is 120. A threshold of zero or less is ignored.
                if (ValueParser.toFloat(productMoney) >= ValueParser.toFloat(methodBean.getFree_of_surcharge())) {
                    money = "0";
                }
            }
        } else if ("2".equals(selectedSurcharge.getBilling_method())) {
            //按百分比计算
            money = DecimalMath.multiply(productMoney, DecimalMath.multiply(methodBean.getPercentage(), "0.01"));

            //是否有封顶金额
            if (ValueParser.toFloat(methodBean.getCapped_amount()) > 0) {
                // Example: a total of 200 at 5 percent gives 10; a cap of 8 lowers it to 8. A cap
                // of zero or less means no cap.
                if (ValueParser.toFloat(money) > ValueParser.toFloat(methodBean.getCapped_amount())) {
                    money = methodBean.getCapped_amount();
                }
            }

        } else if ("3".equals(selectedSurcharge.getBilling_method())) {
            //按数量计件计算
            String radio = DecimalMath.divideTruncated(productNum, methodBean.getQuantity());
            // A ratio that still has a decimal point is rounded up to the next whole number. For
            // example, 25 items at 10 per unit gives 2.5, which becomes 3 units times the unit
            // money.
            radio = StringUtils.formatDecimal(radio);
            String tt;
            if (radio.contains(".")) {
                tt = radio.substring(0, radio.indexOf("."));
                radio = DecimalMath.add(tt, "1");
            }

            money = DecimalMath.multiply(radio, methodBean.getMoney());

            //是否有封顶金额
            if (ValueParser.toFloat(methodBean.getCapped_amount()) > 0) {
                if (ValueParser.toFloat(money) > ValueParser.toFloat(methodBean.getCapped_amount())) {
                    money = methodBean.getCapped_amount();
                }
            }

        }

        surchargeFragment.setMoney(money);

    }



    public void setMethodBean(SaleBillingMethodBean methodBean) {
        this.methodBean = methodBean;
    }

    public void setSelectSurcharge(SaleSurcharge selectedSurcharge) {
        this.selectedSurcharge = selectedSurcharge;
    }

    /**
     * The amount is taken from the fragment as typed, not recomputed. The surcharge's id is copied
     * into extra_charge_id before the object is sent as JSON.
     */
    public void submit(){
        if (validate()){
            return;
        }

        selectedSurcharge.setExtra_charge_money(surchargeFragment.getMoney());
        selectedSurcharge.setExtra_charge_id(selectedSurcharge.getId());

        Intent intent = new Intent();
        intent.putExtra("type", "surcharge");
        intent.putExtra("surchargeJson" ,JsonUtils.toJson(selectedSurcharge));
        // SaleEditActivity2 is checked first. If the host is neither activity, the Intent is built
        // but not delivered.
        if (surchargeFragment.getActivity() instanceof SaleEditActivity2){
            ((SaleEditActivity2)surchargeFragment.getActivity()).handlePaymentResult(intent);
        }else if (surchargeFragment.getActivity() instanceof SaleEditActivity){
            ((SaleEditActivity)surchargeFragment.getActivity()).handlePayResult(intent);
        }
    }

}

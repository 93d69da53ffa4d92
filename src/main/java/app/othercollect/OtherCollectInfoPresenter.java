/*
 * Shares one other-arrears record from its detail screen. share builds a client or factory share
 * path from the record id and fetches it with a GET while a loading dialog shows. It then sends
 * the returned share_url to WeChat or WhatsApp, with text built from the locally held record.
 * setCollectRs must come before share. setFrom picks factory endpoints and labels for "payment";
 * any other value, null included, picks the client ones.
 */
package app.othercollect;

import com.torritor.sellers.activity.otherCollect.OtherCollectInfoActivity;
import com.torritor.sellers.bean.otherCollect.OtherCollectDetail;
import com.torritor.sellers.bean.otherCollect.OtherCollectRs;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import app.util.ShareHelper;
import util.StringUtils;
import util.ToastUtils;
import app.util.WeChatShareUtils;

public class OtherCollectInfoPresenter extends ObjectInitializer {
    private String from;
    private OtherCollectInfoActivity infoActivity;
    /**
     * Supplies the id for the request and every field in the shared text; the fetched record is
     * only checked for null and never read.
     */
    private OtherCollectRs collectRs;

    public OtherCollectInfoPresenter(Object v) {
        super(v);
    }

    @Override
    protected void initialize(Object v) {
        // The view must be an OtherCollectInfoActivity, or this cast throws ClassCastException.
        infoActivity = (OtherCollectInfoActivity) v;
    }

    /**
     * Requires setCollectRs before calling; isWeChat picks a WeChat web page share over a WhatsApp
     * text share.
     */
    public void share(boolean isWeChat) {

        String url = "";

        // A null collectRs fails here, before any dialog is shown.
        String id = collectRs.getId();
        if ("payment".equals(from)){
            // Example: id "7" with from "payment" gives the path
            // "FactoryOtherArrearages/view/id/7", which getShareUrlLanguage turns into the full
            // URL.
            url = AppUrl.getShareUrlLanguage("FactoryOtherArrearages/view/id/" + id);
        }else {
            url = AppUrl.getShareUrlLanguage("ClientOtherArrearages/view/id/"+ id);
        }
        infoActivity.showLoadDialog();
        infoActivity.setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                // A network failure only closes the dialog; no message is shown.
                infoActivity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String t) {
                // The dialog is closed before parsing, so every outcome, including a bad status,
                // leaves no spinner.
                infoActivity.dismissLoadDialog();
                OtherCollectDetail detail = JsonUtils.fromJson(t, OtherCollectDetail.class);
                if (detail != null) {
                    // A status other than 1 or a null record ends silently; only a reply that
                    // parses to nothing shows the toast.
                    if (detail.getStatus() == 1) {
                        if (detail.getRs() != null) {
                            String companyText = DataQueries.getLangText("Customer name") + ": " + collectRs.getComp_name();
                            if ("payment".equals(from)){
                                companyText = DataQueries.getLangText("Manufacturer") + ": " + collectRs.getComp_name();
                            }

                            if (isWeChat) {
                                String moneyLabel = DataQueries.getLangText("sonstige_forderungen") + ": ";
                                if ("payment".equals(from)){
                                    moneyLabel = DataQueries.getLangText("other_payables") + ": ";
                                }
                                // The WeChat text holds the amount and the date, and the link is
                                // sent separately as the web page.
                                String txt = moneyLabel + StringUtils.formatMoney(collectRs.getMoney()) + " " + collectRs.getCurrency_symbol() + "\n" + DataQueries.getLangText("date") + ": " + collectRs.getPaid_date();
                                // This local url holds the server's share link and shadows the
                                // request URL above.
                                String url = detail.getShare_url();
                                WeChatShareUtils.shareWebpageFromUrlToSession(infoActivity, url, companyText, txt, "");
                            } else {
                                String url = detail.getShare_url();
                                // WhatsApp gets a single text: company, amount and symbol, then
                                // the share URL on its own line, and no date.
                                String txt = companyText + ", " + DataQueries.getLangText("Other_debts") + ": " + StringUtils.formatMoney(collectRs.getMoney()) + " " + collectRs.getCurrency_symbol() + "\n" + url;
                                ShareHelper.shareTextToWhatsApp(infoActivity, txt);
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                }
            }
        });
    }

    public void setCollectRs(OtherCollectRs collectRs) {
        // Only the reference is stored, so later changes to the record show up in the next share.
        this.collectRs = collectRs;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}

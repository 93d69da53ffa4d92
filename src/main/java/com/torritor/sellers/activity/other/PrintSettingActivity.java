/*
 * Backs the print settings screen: it loads print options from the server, lets the user edit
 * them, and saves them to the server and to local preferences. fetchPrintConfig fetches the
 * configuration and hands it to applyConfig, which fills the fields and widgets and takes a JSON
 * snapshot for the leave check in back(). Picker fragments return through onSelectResult, which
 * rewrites the "0"/"1" flag strings that buildConfigParams later posts from saveConfig. Printer
 * names come from a WebView page built from an asset template that calls back into
 * jsCallNativeLookThread, and pendingAction decides whether that callback opens a picker. The
 * default print user is searched through loadPrinterList and chosen in a popup list under the
 * input field.
 */
package com.torritor.sellers.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.appconfig.PrintConfig;
import com.torritor.sellers.bean.other.PrintConfigBean;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.HintDialog;

import app.settings.UserPrefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;

import app.lang.DataQueries;

import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.ScreenUtils;
import app.util.ShareUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import com.jaeger.library.StatusBarUtil;

/**
 * Keeps all editable print options as string fields, so the widget callbacks, onSelectResult,
 * applyConfig, buildConfigParams and back() all read and write the same state without passing it
 * around.
 */
public class PrintSettingActivity extends BaseActivity {
    /**
     * Sticker print direction: "1" for portrait and "2" for landscape, set by changeDirection and
     * applyConfig; buildConfigParams leaves it out while it is null or empty.
     */
    private String stickerPrintDirection;
    /**
     * Invoice/waybill paper size code: "1" shows as A4 and "2" as A5; applyConfig turns a locally
     * stored "A4"/"A5" back into these codes.
     */
    private String invoicePaperSize;
    /**
     * "1" when the invoice should also print a CMR and "0" when not, set by changeCmr or
     * applyConfig; any value other than "1" shows as the "no" box.
     */
    private String invoiceSyncCmr;
    /**
     * CMR content flags, each "1" or "0"; onSelectResult resets all four to "0" and then sets the
     * chosen ones to "1".
     */
    private String cmrIncludeInvoiceNo;
    private String cmrIncludeProductDesc;
    private String cmrIncludeShipping;
    private String cmrIncludeAmountFee;
    /**
     * Translated labels for the CMR options; applyConfig puts them as map values, so they must
     * hold text before it runs or the summary would show null.
     */
    private String invoiceNumberLabel;
    private String productDescriptionLabel;
    private String shippingLabel;
    private String amountFeeLabel;
    @BindView(R.id.tv_express_tag)
    TextView tv_express_tag;
    @BindView(R.id.tv_express_size_tag)
    TextView tv_express_size_tag;
    @BindView(R.id.tv_express_direction_tag)
    TextView tv_express_direction_tag;
    @BindView(R.id.tv_express_direction_vertical_tag)
    TextView tv_express_direction_vertical_tag;
    @BindView(R.id.tv_express_direction_horizontal_tag)
    TextView tv_express_direction_horizontal_tag;
    @BindView(R.id.tv_ticket_tag)
    TextView tv_ticket_tag;
    @BindView(R.id.tv_ticket_size_tag)
    TextView tv_ticket_size_tag;
    @BindView(R.id.tv_ticket_cmr_tag)
    TextView tv_ticket_cmr_tag;
    @BindView(R.id.tv_cmr_content_tag)
    TextView tv_cmr_content_tag;
    @BindView(R.id.cb_cmr_yes)
    CheckBox cb_cmr_yes;
    @BindView(R.id.cb_cmr_no)
    CheckBox cb_cmr_no;
    @BindView(R.id.tv_ticket_size)
    TextView tv_ticket_size;
    @BindView(R.id.tv_cmr_content)
    TextView tvCmrContent;
    @BindView(R.id.ll_ticket)
    View ll_ticket;
    @BindView(R.id.ll_cmr)
    View ll_cmr;
    /**
     * Translated labels for the sale, production and language options, filled by initLabels and
     * used by applyConfig when it rebuilds the summary maps and the language text.
     */
    private String corporateNameLabel;
    private String companyLogoLabel;
    private String paymentInfoLabel;
    private String productionNotesLabel;
    private String noteLabel;
    private String billMakingLabel;
    private String productPicturesLabel;
    private String productLabel;
    private String productionProcessesLabel;
    private String sampleInfoLabel;
    private String patternPicLabel;
    private String productPicLabel;
    private String customerBrandLabel;
    private String customerNameLabel;
    private String cutInfoLabel;
    private String productAttributesLabel;
    private String processFundLabel;
    private String chineseLabel;
    private String englishLabel;
    private String germanLabel;
    private String italianLabel;
    private String spanishLabel;
    private String systemLabel;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.tv_ip_tag)
    TextView tvIpTag;
    @BindView(R.id.tv_select_tag)
    TextView tvSelectTag;
    @BindView(R.id.tv_size_tag)
    TextView tvSizeTag;
    @BindView(R.id.tv_font_size_tag)
    TextView tv_font_size_tag;
    @BindView(R.id.tv_direction_tag)
    TextView tv_direction_tag;
    @BindView(R.id.tv_font_size_normal_tag)
    TextView tv_font_size_normal_tag;
    @BindView(R.id.tv_font_size_enlarge_tag)
    TextView tv_font_size_enlarge_tag;
    @BindView(R.id.tv_vertical_tag)
    TextView tv_vertical_tag;
    @BindView(R.id.tv_horizontal_tag)
    TextView tv_horizontal_tag;
    @BindView(R.id.tv_sale_content_tag)
    TextView tvSaleContentTag;
    @BindView(R.id.tv_language_tag)
    TextView tvLanguageTag;
    @BindView(R.id.tv_sale_content)
    TextView tvSaleContent;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.tv_production_content_tag)
    TextView tvProductionContentTag;
    @BindView(R.id.tv_production_content)
    TextView tvProductionContent;
    @BindView(R.id.tv_process_print_tag)
    TextView tv_process_print_tag;
    @BindView(R.id.tv_process_print)
    TextView tv_process_print;
    @BindView(R.id.cb_normal)
    CheckBox cb_normal;
    @BindView(R.id.cb_enlarge)
    CheckBox cb_enlarge;
    @BindView(R.id.cb_vertical)
    CheckBox cb_vertical;
    @BindView(R.id.cb_horizontal)
    CheckBox cb_horizontal;
    @BindView(R.id.cb_express_vertical)
    CheckBox cb_express_vertical;
    @BindView(R.id.cb_express_horizontal)
    CheckBox cb_express_horizontal;
    @BindView(R.id.et_default_user)
    EditText et_default_user;
    @BindView(R.id.tv_app_tag)
    TextView tv_app_tag;
    @BindView(R.id.tv_pc_tag)
    TextView tv_pc_tag;
    @BindView(R.id.tv_express_size)
    TextView tvExpressSize;
    @BindView(R.id.web)
    WebView web;
    /**
     * Sale print direction: "1" for portrait and "2" for landscape, sent only when non-empty.
     */
    private String saleDirection;

    @BindView(R.id.ll_direction_vertical)
    LinearLayout ll_direction_vertical;
    @BindView(R.id.ll_direction_horizontal)
    LinearLayout ll_direction_horizontal;
    @BindView(R.id.ll_express_direction_vertical)
    LinearLayout ll_express_direction_vertical;
    @BindView(R.id.ll_express_direction_horizontal)
    LinearLayout ll_express_direction_horizontal;

    /**
     * -1 means nothing is chosen yet; these ids are passed to the single-choice pickers as
     * "selectedId" so they can mark the current choice.
     */
    private long paperSizeId = -1;
    private long printNameId = -1;
    /**
     * Language choice 1–6 maps to cn, en, de, it, es and system, in both onSelectResult and
     * applyConfig; a printLang outside that set leaves it at its previous value.
     */
    private long languageId = -1;
    /**
     * Ids ticked in each multi-choice picker, sent back as "data" when the picker opens again;
     * they start empty so the first picker shows nothing ticked.
     */
    private long[] saleContentIds = new long[]{};
    private long[] cmrContentIds = new long[]{};
    private long[] processContentIds = new long[]{};
    private long[] productionContentIds = new long[]{};
    private long[] printContentIds = new long[]{};
    @BindView(R.id.layout_ip)
    LinearLayout layoutIp;
    @BindView(R.id.layout_size)
    LinearLayout layoutSize;
    @BindView(R.id.layout_select)
    LinearLayout layoutSelect;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.layout_sale_content)
    LinearLayout layoutSaleContent;
    @BindView(R.id.layout_production_content)
    LinearLayout layoutProductionContent;
    @BindView(R.id.layout_language)
    LinearLayout layoutLanguage;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    /**
     * Language code posted as sale_print_lang; it defaults to "cn" until applyConfig or the
     * language picker replaces it.
     */
    private String printLang = "cn";

    private String printerIp = "";
    private String printerName = "";
    /**
     * JSON of the settings as first loaded on "init"; back() compares the current settings against
     * it to decide whether to ask before leaving.
     */
    private String savedConfig;
    private String salePaperSize = "";
    private String fontSize = "1";//1标准，2放大
    private String printMethod = "1";//1LAN，2WAN
    /**
     * Sticker paper size code "1" (A4) or "2" (A5); onSelectResult may also store "-1" when the
     * picker returns no "data".
     */
    private String stickerPaperSize;

    /**
     * The picker "type" values that onSelectResult switches on; they stay final and built from
     * literals because Java case labels need constant expressions.
     */
    final String keyNameSelect = "print_name_select";
    final String keyPaperSize = "print_paper_size";
    final String keySaleContent = "print_sale_content";
    final String keyProcessContent = "print_process_content";
    final String keyLanguage = "print_language";
    final String keyProductionContent = "print_production_content";
    final String keyPrintContent = "print_print_content";
    /**
     * Raw maps from an option id ("1", "2", …) to its label; applyConfig fills them from the
     * loaded flags and derives both the id arrays and the summary text from them.
     */
    Map processMap = new HashMap();
    Map saleMap = new HashMap();
    Map cmrMap = new HashMap();
    Map productionMap = new HashMap();
    Map printMap = new HashMap();

    private String saleIncludeProductName = "0";//销单打印-是否包含产品
    private String saleIncludeProductPics = "0";//销单打印-是否包含产品图片
    private String saleIncludeBasicName = "0";//销单打印-是否包含公司名
    private String saleIncludeBasicLogo = "0";//销单打印-是否包含公司logo
    private String saleIncludePayInfo = "0";//销单打印-是否包含支付账号信息
    private String saleIncludeProductComments = "0";//销单打印-是否包含生产说明
    private String saleIncludeComments = "0";//销单打印-是否包含销售说明
    private String saleIncludeDocMake = "0";//销单打印-是否包含单据制作信息

    private String patternIncludeProduction = "0";//板单打印-是否包含生产流程

    private String productionIncludeBasicName = "0";//生产流程打印-是否包含公司名
    private String productionIncludeBasicLogo = "0";//生产流程打印-是否包含公司logo
    private String productionIncludePattern = "0";//生产流程打印-是否包含样板信息
    private String productionIncludePatternPic = "0";//生产流程打印-是否包含样板图
    private String productionIncludeProductPic = "0";//生产流程打印-是否包含产品图片
    private String productionIncludeClientBrand = "0";//生产流程打印-是否包含客户品牌
    private String productionIncludeClientName = "0";//生产流程打印-是否包含客户名称
    private String productionIncludeDocMake = "0";//生产流程打印-是否包含单据制作信息
    private String productionIncludeCut = "0";//生产流程打印-是否包含裁片信息
    private String productionIncludeAttributes = "0";//生产流程打印-是否包含产品生产属性
    private String processIncludeFund = "0";//流程打印-是否包含资金信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_setting;
    }

    /**
     * Sets the title icons and section visibility: the invoice block shows when waybills are
     * enabled or CMR printing is configured, and the CMR content block only in the second case.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {

        ViewHelper.setImageDrawable(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.ic_save);

        ViewHelper.setVisibleOrGone(ll_ticket, GeneralFlags.isWaybillOpen() || AppConfigHolder.getConfig().isIs_show_print_cmr());
        ViewHelper.setVisibleOrGone(ll_cmr, AppConfigHolder.getConfig().isIs_show_print_cmr());
        StatusBarUtil.setColor(PrintSettingActivity.this, ResourceUtils.getColor(R.color.app_main), 0);
        // Turns the default-user field fully editable, so that touching it fires filterFocusChange
        // and typing fires changePrinter.
        et_default_user.setEnabled(true);
        et_default_user.setFocusable(true);
        et_default_user.setFocusableInTouchMode(true);
        et_default_user.setClickable(true);
    }

    /**
     * Fills the static captions, then caches the option labels in fields, because the pickers'
     * summaries are built later from those fields instead of from the views.
     */
    @Override
    protected void initLabels() {
        tv_express_tag.setText(DataQueries.getLangText("stickerSettings"));
        tv_express_size_tag.setText(DataQueries.getLangText("Sales and order paper size"));
        tv_express_direction_tag.setText(DataQueries.getLangText("sale_print_direction"));
        tv_express_direction_vertical_tag.setText(DataQueries.getLangText("portrait"));
        tv_express_direction_horizontal_tag.setText(DataQueries.getLangText("transverse"));
        tv_ticket_tag.setText(DataQueries.getLangText("invoiceWaybillSettings"));
        tv_ticket_size_tag.setText(DataQueries.getLangText("Sales and order paper size"));
        tv_ticket_cmr_tag.setText(DataQueries.getLangText("defaultPrintCMR"));
        tv_cmr_content_tag.setText(DataQueries.getLangText("CMRPrintingContent"));
        tv_production_tag.setText(DataQueries.getLangText("produce_print_set"));
        tv_app_tag.setText(DataQueries.getLangText("Local settings"));
        tv_pc_tag.setText(DataQueries.getLangText("Global settings"));

        title_tv.setText(DataQueries.getLangText("Print Settings"));
        tvIpTag.setText(DataQueries.getLangText("IP"));
        tvSelectTag.setText(DataQueries.getLangText("Select printer"));
        tv_font_size_tag.setText(DataQueries.getLangText("font_size"));
        tvSizeTag.setText(DataQueries.getLangText("Sales and order paper size"));
        tvSaleContentTag.setText(DataQueries.getLangText("Sales and order print"));
        tvLanguageTag.setText(DataQueries.getLangText("Sales and order language"));
        tv_production_process_tag.setText(DataQueries.getLangText("pattern_print_include"));
        tvProductionContentTag.setText(DataQueries.getLangText("Production print"));
        tv_process_print_tag.setText(DataQueries.getLangText("process_print_include"));
        tv_direction_tag.setText(DataQueries.getLangText("sale_print_direction"));
        tv_font_size_normal_tag.setText(DataQueries.getLangText("font_standard"));
        tv_font_size_enlarge_tag.setText(DataQueries.getLangText("font_enlarge"));
        tv_vertical_tag.setText(DataQueries.getLangText("portrait"));
        tv_horizontal_tag.setText(DataQueries.getLangText("transverse"));

        // Cached so applyConfig can put the same translated text into several maps; note that
        // productPicturesLabel and productPicLabel read the same key.
        corporateNameLabel = DataQueries.getLangText("Corporate name");
        companyLogoLabel = DataQueries.getLangText("Company logo");
        paymentInfoLabel = DataQueries.getLangText("Payment information");
        productionNotesLabel = DataQueries.getLangText("Production notes");
        noteLabel = DataQueries.getLangText("Note");
        billMakingLabel = DataQueries.getLangText("Bill making information");
        productPicturesLabel = DataQueries.getLangText("Product pictures");
        productLabel = DataQueries.getLangText("Product");
        productionProcessesLabel = DataQueries.getLangText("Production processes");
        sampleInfoLabel = DataQueries.getLangText("Sample information");
        patternPicLabel = DataQueries.getLangText("pattern_pic");
        productPicLabel = DataQueries.getLangText("Product pictures");
        customerBrandLabel = DataQueries.getLangText("Customer brand");
        customerNameLabel = DataQueries.getLangText("Customer name");
        cutInfoLabel = DataQueries.getLangText("Cut information");
        productAttributesLabel = DataQueries.getLangText("Product production attributes");
        invoiceNumberLabel = DataQueries.getLangText("nvoiceNumber");
        productDescriptionLabel = DataQueries.getLangText("productDescription");
        shippingLabel = DataQueries.getLangText("shippingInformation");
        amountFeeLabel = DataQueries.getLangText("amountFee");
        processFundLabel = DataQueries.getLangText("process_fund");


        chineseLabel = DataQueries.getLangText("Chinese");
        englishLabel = DataQueries.getLangText("English");
        germanLabel = DataQueries.getLangText("German");
        italianLabel = DataQueries.getLangText("Italian");
        spanishLabel = DataQueries.getLangText("spanish_language");
        systemLabel = DataQueries.getLangText("Following system");

        // The print method section has a LAN and a WAN entry; saveConfig checks the IP only while
        // WAN is not ticked.
        et_ip.setHint(DataQueries.getLangText("IP"));
        tv_print_method_tag.setText(DataQueries.getLangText("Print_method"));
        tv_lan_tag.setText(DataQueries.getLangText("LAN"));
        tv_wan_tag.setText(DataQueries.getLangText("WAN"));

    }

    /**
     * Sets pendingAction to "init" first, so that the printer-list page loaded automatically by
     * applyConfig returns through jsCallNativeLookThread without opening the printer picker.
     */
    @Override
    protected void initData() {
        pendingAction = "init";
        fetchPrintConfig("init");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Detaches the WebView from the content view before destroying it, so the destroyed view is
     * not left in the hierarchy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) findViewById(android.R.id.content)).removeView(web);
        web.destroy();
    }

    /**
     * 获取打印配置（客户端优先，如果客户端未配置，使用服务端返回值）
     *
     * @param action init（初始化）,reset(一键)
     */
    private void fetchPrintConfig(final String action) {
        // Shows a blocking "Synchronization" dialog for the GET; both callbacks close it, but only
        // a parsed response with status 1 reaches applyConfig, so failures leave the screen as it
        // was.
        showLoadDialog();
        setLoadDialog(DataQueries.getLangValue("Synchronization", ""));
        NetManager.doGet(AppUrl.getPrintConfigUrl(), new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String str) {
                dismissLoadDialog();
                // A body that does not parse gives null here, which is treated like any status
                // other than 1 and ignored.
                PrintConfigBean configBean = JsonUtils.fromJson(str, PrintConfigBean.class);
                if (configBean != null && configBean.getStatus() == 1)
                    applyConfig(configBean, action);
            }
        });
    }

    /**
     * The most recent printer search results, which selectPrinterByText matches typed text
     * against; loadPrinterList replaces it with each response.
     */
    private List textOptions = new ArrayList<>();

    /**
     * Matches the trimmed field text exactly against each option's data and copies that option's
     * id and name; with duplicate names the last one wins, and with no match the earlier id and
     * name stay.
     */
    private void selectPrinterByText(EditText selectEdit) {

        if (textOptions != null && !textOptions.isEmpty())
            for (SingleValue v : (List<SingleValue>) textOptions) {

                if (v.getData().equals(selectEdit.getText().toString().trim())) {
                    printerUserId = v.getId() + "";
                    printerUserName = v.getData();
                }
            }

    }


    /**
     * 構建配置保存參數
     */
    private Map buildConfigParams() {
        // Every content flag is always sent, even if null, while language, directions, font size
        // and CMR fields are added only when non-empty; for example a null saleDirection means no
        // sale_print_direction key is posted at all.
        Map params = new HashMap();
        params.put("type", "app");
        params.put("app_config[sale_include_basic_name]", saleIncludeBasicName);
        params.put("app_config[sale_include_basic_logo]", saleIncludeBasicLogo);
        params.put("app_config[sale_include_pay_info]", saleIncludePayInfo);
        params.put("app_config[sale_include_product_comments]", saleIncludeProductComments);
        params.put("app_config[sale_include_comments]", saleIncludeComments);
        params.put("app_config[sale_include_doc_make]", saleIncludeDocMake);
        params.put("app_config[sale_include_product_name]", saleIncludeProductName);
        params.put("app_config[sale_include_product_pics]", saleIncludeProductPics);

        params.put("app_config[pattern_include_production_process]", patternIncludeProduction);

        params.put("app_config[production_include_basic_name]", productionIncludeBasicName);
        params.put("app_config[production_include_basic_logo]", productionIncludeBasicLogo);
        params.put("app_config[production_include_pattern]", productionIncludePattern);
        params.put("app_config[production_include_pattern_pic]", productionIncludePatternPic);
        params.put("app_config[production_include_product_pic]", productionIncludeProductPic);
        params.put("app_config[production_include_client_brand]", productionIncludeClientBrand);
        params.put("app_config[production_include_client_name]", productionIncludeClientName);
        params.put("app_config[production_include_doc_make]", productionIncludeDocMake);
        params.put("app_config[production_include_cut]", productionIncludeCut);
        params.put("app_config[production_include_product_attributes]", productionIncludeAttributes);
        params.put("app_config[process_include_fund]", processIncludeFund);

        if (!TextUtils.isEmpty(printLang))
            params.put("app_config[sale_print_lang]", printLang);
        if (!TextUtils.isEmpty(saleDirection))
            params.put("app_config[sale_print_direction]", saleDirection);
        if (!TextUtils.isEmpty(fontSize))
            params.put("app_config[print_font_size]", fontSize);
        if (!TextUtils.isEmpty(stickerPrintDirection))
            params.put("app_config[sticker_print_direction]", stickerPrintDirection);
        if (!TextUtils.isEmpty(invoiceSyncCmr))
            params.put("app_config[print_invoice_synchronize_cmr]", invoiceSyncCmr);
        if (!TextUtils.isEmpty(cmrIncludeInvoiceNo))
            params.put("app_config[cmr_include_invoice_no]", cmrIncludeInvoiceNo);
        if (!TextUtils.isEmpty(cmrIncludeProductDesc))
            params.put("app_config[cmr_include_product_description]", cmrIncludeProductDesc);
        if (!TextUtils.isEmpty(cmrIncludeShipping))
            params.put("app_config[cmr_include_shipping_information]", cmrIncludeShipping);
        if (!TextUtils.isEmpty(cmrIncludeAmountFee))
            params.put("app_config[cmr_include_amount_fee]", cmrIncludeAmountFee);
        return params;
    }

    /**
     * Reads a text asset line by line and adds "\n" after every line, so a two-line file with no
     * final newline still comes back ending in "\n"; any failure returns null, which callers check
     * with isNullOrEmpty.
     */
    public static String readAssetText(Context context, String path) {
        String text = null;
        try {
            InputStreamReader is2 = new InputStreamReader(context.getResources().getAssets().open(path));
            BufferedReader br = new BufferedReader(is2);
            text = "";
            String line = "";
            while ((line = br.readLine()) != null) {
                text += line + "\n";
            }
            is2.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return text;
    }

    /**
     * Searches printers by whatever the default-user field holds, without paging, and always shows
     * the results popup; a failed request is ignored and the old list stays.
     */
    private void loadPrinterList() {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("not_page", "not_page");
        treeMap.put("where", "to_hide=1");
        treeMap.put("term", et_default_user.getText().toString());
        NetManager.doPost(AppUrl.getPrinterUrl(), treeMap, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
            }

            @Override
            public void onSuccess(String str) {
                // The same list object is shared by printerList (for the popup) and textOptions
                // (for matching typed text).
                printerList = JsonUtils.fromJsonList(str, SingleValue.class);
                textOptions = printerList;
                showPrinterPopup(et_default_user, "", false);
            }

        });
    }

    /**
     * Rows for the default-user popup adapter, replaced by each successful loadPrinterList
     * response.
     */
    private List printerList = new ArrayList<>();

    /**
     * The id and name of the chosen print user; applySavedSettings writes them to UserPrefs and
     * applyConfig reloads them from there or from the app config.
     */
    private String printerUserId = "";
    private String printerUserName = "";

    /**
     * 保存配置到服务端
     */
    private void saveConfig() {

        // An IP is required only for LAN mode; with WAN ticked the settings are posted even when
        // the IP field is empty.
        if (!cb_wan.isChecked()) {

            if (TextUtils.isEmpty(et_ip.getText().toString())) {
                ToastUtils.showToast(DataQueries.getLangText("Please input IP"));
                return;
            }
            String inputIp = et_ip.getText().toString().trim();
            String regexIP =
                    "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
            Pattern patternIP = Pattern.compile(regexIP);
            Matcher matcherIP = patternIP.matcher(inputIp);
            if (!matcherIP.matches()) {
                //不是正确格式
                ToastUtils.showToast(DataQueries.getLangText("IP address error"));
                return;
            }
        }

        // The parameters come from the fields only, not from the widgets; the printer IP, name and
        // paper sizes are kept locally by applySavedSettings instead.
        Map params = buildConfigParams();
        AppLogger.print("====params" + params);
        showLoadDialog();
        setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doPost(AppUrl.getUpdateConfigUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String str) {
                dismissLoadDialog();
                BaseRequest baseRequest = JsonUtils.fromJson(str, BaseRequest.class);
                // Local preferences are written only after the server accepts the save, so a
                // failed save leaves both sides unchanged and the screen open.
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    applySavedSettings();
                }
            }
        });
    }

    /**
     * Saves the printer, language and paper sizes locally from the visible widget text, so the
     * sizes are stored as "A4"/"A5"; applyConfig converts them back to codes when
     * "is_custom_settings" is "1". Then it returns RESULT_OK and closes.
     */
    private void applySavedSettings() {
        UserPrefs.setPrinterId(printerUserId);
        UserPrefs.setPrinterName(printerUserName);

        AppConfigHolder.getConfig().setSale_print_lang(printLang);

        UserPrefs.setPrintSettings(tvSize.getText().toString(), et_ip.getText().toString(), tvSelect.getText().toString(), printLang, printMethod, tv_ticket_size.getText().toString(), tvExpressSize.getText().toString());

        ToastUtils.showToast(DataQueries.getLangText("Save success") + "!");
        setResult(RESULT_OK);
        finish();
    }

    private PopupWindow printerPopup;
    private View printerPopupView;
    private SelectSingleAdapter printerAdapter;

    /**
     * Inflates the popup and its adapter only once and reuses them; the body runs after a delay
     * (500 ms when modifyEnabled, 300 ms otherwise, none when the popup is already showing) so the
     * field's position and the keyboard height have settled.
     */
    private void showPrinterPopup(EditText et_search, String nameKey, boolean modifyEnabled) {

        if (printerPopupView == null) {
            printerPopupView = LayoutInflater.from(context).inflate(R.layout.popup_print_setting_025b, null);
            RecyclerView rvSelect = printerPopupView.findViewById(R.id.recycler);
            printerAdapter = new SelectSingleAdapter(context, true);
            rvSelect.setAdapter(printerAdapter);
            TextView btnConfirm = printerPopupView.findViewById(R.id.btnConfirm);
            btnConfirm.setVisibility(View.GONE);
        }

        int delay = modifyEnabled ? 500 : 300;
        if (printerPopup != null && printerPopup.isShowing()) {
            delay = 0;
        }

        et_search.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list and the click listener are set again each time, so the adapter always
                // shows the latest printerList and writes back into the et_search field it was
                // opened for.
                printerAdapter.setDataList(printerList);
                printerAdapter.setSinglePopClick(new SelectSingleAdapter.OnSinglePopSelectListener() {
                    @Override
                    public void onSelect(SingleValue singleValue) {
                        // A pick closes the popup, drops focus from the field, toggles the
                        // keyboard and stores the id and name; the setText that follows does not
                        // start a new search because changePrinter only runs while the field has
                        // focus.
                        printerPopup.dismiss();
                        et_search.clearFocus();
                        ViewHelper.toggleKeyboard(et_search.getContext());
                        printerUserId = singleValue.getId() + "";
                        printerUserName = singleValue.getData();
                        et_search.setText(singleValue.getData());
                    }
                });
                //获取当前视图在屏幕中的位置
                int[] location = new int[2];
                et_search.getLocationOnScreen(location);
                int softKeyboardHeight = ViewHelper.getInputMethodHeight(context);
                if (printerPopup == null) {
                    // It is created without focus so the EditText keeps the keyboard and the user
                    // can keep typing while the list is shown.
                    printerPopup = new PopupWindow(printerPopupView, DimensionUtils.dpToPx(288), ViewHelper.calcPopupHeight(et_search, printerList.size(), softKeyboardHeight, false));
                    printerPopup.setOutsideTouchable(false);
                    printerPopup.setFocusable(false);
                    printerPopup.showAtLocation(et_search, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(318), location[1] + et_search.getHeight());
                } else {
                    // On later calls it is shown again and then resized to match the new result
                    // count.
                    printerPopup.showAtLocation(et_search, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(318), location[1] + et_search.getHeight());
                    int popupHeight = ViewHelper.calcPopupHeight(et_search, printerList.size(), softKeyboardHeight, false);
                    printerPopup.update(DimensionUtils.dpToPx(288), popupHeight);
                    // A calculated height of 0 removes the popup that was just shown instead of
                    // leaving an empty window.
                    if (popupHeight == 0){
                        printerPopup.dismiss();
                    }
                }
            }
        }, delay);
    }

    /**
     * 加载打印机名称信息
     *
     * @param loadFromCity 是否显示加载框
     */
    public void loadPrinterWeb(boolean loadFromCity, WebView web) {
        // Checks the IP with the same pattern as saveConfig; a bad IP shows a toast and nothing is
        // loaded.
        String inputIp = et_ip.getText().toString().trim();
        String regexIP =
                "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        Pattern patternIP = Pattern.compile(regexIP);
        Matcher matcherIP = patternIP.matcher(inputIp);
        if (!matcherIP.matches()) {
            //不是正确格式
            ToastUtils.showToast(DataQueries.getLangText("IP address error"));
            return;
        }

        // Only a user-started load shows a dialog that cannot be cancelled; jsCallNativeLookThread
        // or the resource-error handler later closes it.
        if (loadFromCity) {
            setDialogCancelable(false);
            showLoadDialog();
        }

        // JavaScript and file access are needed because the page is a file in the cache directory
        // that loads a script from the app assets.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.setWebChromeClient(new WebChromeClient());
        web.clearHistory();

        // 加载JS脚本
        String jsTxt = readAssetText(context, "newGetPrinterListJS.html");
        // The template's placeholders are replaced with the asset script URL and the entered IP,
        // so the page queries that printer address; if the template cannot be read, nothing is
        // loaded.
        if (!StringUtils.isNullOrEmpty(jsTxt)) {

            jsTxt = jsTxt.replace("jsFileURL", "file:///android_asset/newGetPrinterList.js");
            jsTxt = jsTxt.replace("xxx.xxx.xxx.xxx", inputIp);
            try {
                // Writes the filled page to the external cache and loads it from there, and
                // registers this activity as "printActivity" so the page can call
                // jsCallNativeLookThread; a write failure is only logged.
                ShareUtils.writeTextToCache(context, "getPrinterListJS2.html", jsTxt);
                String printPartPath = context.getExternalCacheDir().getAbsolutePath() + File.separator + "getPrinterListJS2.html";
                web.loadUrl("file://" + printPartPath);
                web.addJavascriptInterface(this, "printActivity");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Only the request-based error callback closes the dialog and shows the IP error
            // toast; the other callbacks just call through to the default behaviour.
            web.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    dismissLoadDialog();
                    ToastUtils.showToast(DataQueries.getLangText("IP address error"));
                }
            });
        }
    }

    /**
     * Called from the page's JavaScript with the printer name list. It always closes the loading
     * dialog, but opens the printer picker only when pendingAction is "getPrintName", that is,
     * after the user tapped the printer row.
     */
    @JavascriptInterface
    public void jsCallNativeLookThread(String nameList) {
        AppLogger.print("====nameList==" + nameList);
        dismissLoadDialog();
        if (!"getPrintName".equals(pendingAction)) {
            return;
        }

        SelectSingleFragment fragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", keyNameSelect);
        bundle.putBoolean("isRequire", false);
        bundle.putBoolean("isCanCancle", false);
        bundle.putLong("selectedId", printNameId);
        bundle.putString("selectedValue", tvSelect.getText().toString());
        // The name list is passed through unchanged; the picker fragment parses it and returns the
        // choice under keyNameSelect.
        bundle.putString("nameList", nameList);
        bundle.putString("hind_search_title", "hind_search_title");
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");

    }

    //返回选择结果
    public void onSelectResult(Intent data) {
        // Each picker returns its "type" with "data" (ids) and "value" (text); the matching case
        // updates the fields and the summary text, and an unknown type does nothing.
        String type = data.getStringExtra("type");
        switch (type) {
            case keySaleContent:
                saleContentIds = data.getLongArrayExtra("data");
                tvSaleContent.setText(joinIntentValues(data));

                // All sale flags are cleared first, so a deselected option goes back to "0"; for
                // example ids [2, 7] leave only the logo and product-picture flags at "1", and ids
                // outside 1–8 are ignored.
                saleIncludeBasicName = "0";//销单打印-是否包含公司名
                saleIncludeBasicLogo = "0";//销单打印-是否包含公司logo
                saleIncludePayInfo = "0";//销单打印-是否包含支付账号信息
                saleIncludeProductComments = "0";//销单打印-是否包含生产说明
                saleIncludeComments = "0";//销单打印-是否包含销售说明
                saleIncludeDocMake = "0";//销单打印-是否包含单据制作信息
                saleIncludeProductPics = "0";//销单打印-是否包含产品图片
                saleIncludeProductName = "0";

                for (int i = 0; i < saleContentIds.length; i++) {
                    if (1 == saleContentIds[i])
                        saleIncludeBasicName = "1";
                    else if (2 == saleContentIds[i])
                        saleIncludeBasicLogo = "1";
                    else if (3 == saleContentIds[i])
                        saleIncludePayInfo = "1";
                    else if (4 == saleContentIds[i])
                        saleIncludeProductComments = "1";
                    else if (5 == saleContentIds[i])
                        saleIncludeComments = "1";
                    else if (6 == saleContentIds[i])
                        saleIncludeDocMake = "1";
                    else if (7 == saleContentIds[i])
                        saleIncludeProductPics = "1";
                    else if (8 == saleContentIds[i])
                        saleIncludeProductName = "1";
                }
                break;

            case keyProcessContent:
                processContentIds = data.getLongArrayExtra("data");
                tv_production_process.setText(joinIntentValues(data));

                patternIncludeProduction = "0";//板单打印-是否包含生产流程
                // Only id 1 counts here; an empty selection leaves patternIncludeProduction at
                // "0".
                for (int i = 0; i < processContentIds.length; i++) {
                    if (1 == processContentIds[i])
                        patternIncludeProduction = "1";
                }
                break;

            case "print_express_paper_size":
                // Stores the sticker size as a code string; a size other than 1 or 2 (such as the
                // -1 default) leaves the shown text unchanged.
                long expressSize = data.getLongExtra("data", -1);
                stickerPaperSize = expressSize + "";
                if ("1".equals(stickerPaperSize)) {
                    tvExpressSize.setText("A4");
                } else if ("2".equals(stickerPaperSize)) {
                    tvExpressSize.setText("A5");
                }
                break;

            case "print_cmr_paper_size":
                long cmrSize = data.getLongExtra("data", -1);
                invoicePaperSize = cmrSize + "";
                if ("1".equals(invoicePaperSize)) {
                    tv_ticket_size.setText("A4");
                } else if ("2".equals(invoicePaperSize)) {
                    tv_ticket_size.setText("A5");
                }
                break;

            // The chosen paper size is kept as the printer's own text and shown as is, not as an
            // A4/A5 code.
            case keyPaperSize:
                paperSizeId = data.getLongExtra("data", -1);
                salePaperSize = data.getStringExtra("value");
                tvSize.setText(salePaperSize);
                break;

            case keyNameSelect:
                // Choosing a printer also asks the page for that printer's paper sizes and shows
                // the first one as the default size.
                printNameId = data.getLongExtra("data", -1);
                printerName = data.getStringExtra("value");
                tvSelect.setText(printerName);
                try {
                    if (!TextUtils.isEmpty(printerName)) {
                        String printer_name = URLEncoder.encode(printerName, "UTF-8");
                        AppLogger.print("====nameListprint_name==" + printer_name + "=====" + printerName);

                        // The name is URL-encoded so it fits safely inside the quoted JavaScript
                        // argument; the page's answer is decoded again in the callback.
                        web.evaluateJavascript("demoCreatePagSizeList2('" + printer_name + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                try {
                                    String ret = URLDecoder.decode(value, "UTF-8");

                                    AppLogger.print("====nameList2==" + ret);
                                    if (ret.length() > 0) {
                                        // evaluateJavascript returns a JSON value, so a string
                                        // result arrives wrapped in double quotes; for example
                                        // "A4#,A5" loses the quotes and splits on "#," to show
                                        // "A4".
                                        if (ret.startsWith("\"") && ret.endsWith("\"")) {
                                            tvSize.setText(ret.substring(1, ret.length() - 1).split("#,")[0]);
                                        }
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;

            case keyProductionContent:
                productionContentIds = data.getLongArrayExtra("data");
                tvProductionContent.setText(joinIntentValues(data));

                productionIncludeBasicName = "0";//生产流程打印-是否包含公司名
                productionIncludeBasicLogo = "0";//生产流程打印-是否包含公司logo
                productionIncludePattern = "0";//生产流程打印-是否包含样板信息
                productionIncludePatternPic = "0";//生产流程打印-是否包含样板图
                productionIncludeProductPic = "0";//生产流程打印-是否包含产品图片
                productionIncludeClientBrand = "0";//生产流程打印-是否包含客户品牌
                productionIncludeClientName = "0";//生产流程打印-是否包含客户名称
                productionIncludeDocMake = "0";//生产流程打印-是否包含单据制作信息
                productionIncludeCut = "0";//生产流程打印-是否包含裁片信息
                productionIncludeAttributes = "0";//生产流程打印-是否包含产品生产属性
                // As with sales, every production flag is reset first; ids 1–10 each set one flag,
                // for example [1, 10] sets the company name and product attributes to "1".
                for (int i = 0; i < productionContentIds.length; i++) {
                    if (1 == productionContentIds[i])
                        productionIncludeBasicName = "1";
                    else if (2 == productionContentIds[i])
                        productionIncludeBasicLogo = "1";
                    else if (3 == productionContentIds[i])
                        productionIncludePattern = "1";
                    else if (4 == productionContentIds[i])
                        productionIncludePatternPic = "1";
                    else if (5 == productionContentIds[i])
                        productionIncludeProductPic = "1";
                    else if (6 == productionContentIds[i])
                        productionIncludeClientBrand = "1";
                    else if (7 == productionContentIds[i])
                        productionIncludeClientName = "1";
                    else if (8 == productionContentIds[i])
                        productionIncludeDocMake = "1";
                    else if (9 == productionContentIds[i])
                        productionIncludeCut = "1";
                    else if (10 == productionContentIds[i])
                        productionIncludeAttributes = "1";
                }


                break;

            case keyPrintContent:
                printContentIds = data.getLongArrayExtra("data");
                tv_process_print.setText(joinIntentValues(data));

                processIncludeFund = "0";//流程打印-是否包含资金信息
                // Only id 1 (fund information) is known; any selection without it leaves
                // processIncludeFund at "0".
                for (int i = 0; i < printContentIds.length; i++) {
                    if (1 == printContentIds[i])
                        processIncludeFund = "1";
                }
                break;

            case keyLanguage:
                languageId = data.getLongExtra("data", -1);
                String language = data.getStringExtra("value");
                tvLanguage.setText(language);
                // Ids 1–6 give cn, en, de, it, es or system; any other id keeps the previous
                // printLang while still showing the returned text.
                if (1 == languageId)
                    printLang = "cn";
                else if (2 == languageId)
                    printLang = "en";
                else if (3 == languageId)
                    printLang = "de";
                else if (4 == languageId)
                    printLang = "it";
                else if (5 == languageId)
                    printLang = "es";
                else if (6 == languageId)
                    printLang = "system";
                break;

            case "print_cmr_content":
                cmrContentIds = data.getLongArrayExtra("data");
                tvCmrContent.setText(joinIntentValues(data));
                cmrIncludeInvoiceNo = "0";
                cmrIncludeProductDesc = "0";
                cmrIncludeShipping = "0";
                cmrIncludeAmountFee = "0";


                // Ids 1–4 set the invoice number, product description, shipping and amount/fee
                // flags; all four were reset just before, so the result matches the current
                // selection exactly.
                for (int i = 0; i < cmrContentIds.length; i++) {
                    if (1 == cmrContentIds[i])
                        cmrIncludeInvoiceNo = "1";
                    else if (2 == cmrContentIds[i])
                        cmrIncludeProductDesc = "1";
                    else if (3 == cmrContentIds[i])
                        cmrIncludeShipping = "1";
                    else if (4 == cmrContentIds[i])
                        cmrIncludeAmountFee = "1";
                }
                break;


        }
    }

    /**
     * Joins the "value" list with commas and drops the last comma, so ["A", "B"] gives "A,B" and
     * an empty list gives ""; the extra must be present, because iterating a null list throws.
     */
    public String joinIntentValues(Intent intent) {
        ArrayList<String> valueLists = intent.getStringArrayListExtra("value");
        String value = "";
        for (String str : valueLists) {
            value += str + ",";
        }
        if (value.length() > 0)
            value = value.substring(0, value.length() - 1);
        return value;
    }

    /**
     * Joins the map values with commas in the map's iteration order, which for a HashMap is not
     * necessarily numeric key order.
     */
    public String joinMapValues(Map map) {
        String value = "";
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            value += entry.getValue() + ",";
        }
        if (value.length() > 0)
            value = value.substring(0, value.length() - 1);
        return value;
    }

    /**
     * Turns the string keys into longs in the same iteration order as joinMapValues, so the ids
     * and the summary text line up; keys must be numeric strings such as "1" to "10".
     */
    public long[] mapKeysToLongs(Map map) {
        long[] result = new long[map.size()];
        int index = 0;
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            result[index++] = ValueParser.toLong((String) entry.getKey());
        }
        return result;
    }

    /**
     * 前端页面配置应用到控件
     */
    public void applyConfig(PrintConfigBean configBean, String action) {
        // Copies a status-1 response into the global config, the fields and the widgets; with a
        // null rs only the default-user block at the end runs.
        String isCustomSetting;
        PrintConfig value = configBean.getRs();
        if (value != null) {
            AppConfigHolder.getConfig().setPrinter_ip(value.getPrinter_ip());
            AppConfigHolder.getConfig().setSelect_printer_name(value.getPrinter_name());
            AppConfigHolder.getConfig().setSale_paper_size(value.getSale_paper_size());
            AppConfigHolder.getConfig().setSale_print_lang(value.getSale_print_lang());

            // "is_custom_settings" is read from local preferences; when it is "1" and this is the
            // first load, the local printer, IP and paper sizes replace the server values.
            isCustomSetting = UserPrefs.getSetting("is_custom_settings");
            salePaperSize = value.getSale_paper_size();
            stickerPaperSize = value.getSticker_paper_size();
            invoicePaperSize = value.getInvoice_paper_size();
            printerIp = value.getPrinter_ip();
            printerName = value.getPrinter_name();
            // The print method is never taken from the server: it comes from local preferences and
            // falls back to "1" (LAN) when missing.
            printMethod = UserPrefs.getSetting("print_method");
            if (StringUtils.isNullOrEmpty(printMethod)) {
                printMethod = "1";
            }

            // A reset always takes the server's values; only the "init" load applies local
            // overrides, for example a stored "A5" sticker size becomes code "2".
            if ("1".equals(isCustomSetting) && "init".equals(action)) {
                salePaperSize = UserPrefs.getSetting("sale_print_paper_size");

                printerIp = UserPrefs.getSetting("print_ip");
                printerName = UserPrefs.getSetting("print_name");

                //快递单
                stickerPaperSize = UserPrefs.getSetting("express_print_paper_size");
                if ("A4".equals(stickerPaperSize))
                    stickerPaperSize = "1";
                else if ("A5".equals(stickerPaperSize)) {
                    stickerPaperSize = "2";
                }
                invoicePaperSize = UserPrefs.getSetting("ticket_print_paper_size");
                if ("A4".equals(invoicePaperSize))
                    invoicePaperSize = "1";
                else if ("A5".equals(invoicePaperSize))
                    invoicePaperSize = "2";
            }

            // The content flags, directions, font size, language and CMR options always come from
            // the server response, even when local overrides apply.
            saleIncludeProductName = value.getSale_include_product_name();
            saleIncludeProductPics = value.getSale_include_product_pics();
            saleIncludeBasicName = value.getSale_include_basic_name();
            saleIncludeBasicLogo = value.getSale_include_basic_logo();
            saleIncludePayInfo = value.getSale_include_pay_info();
            saleIncludeProductComments = value.getSale_include_product_comments();
            saleIncludeComments = value.getSale_include_comments();
            saleIncludeDocMake = value.getSale_include_doc_make();
            patternIncludeProduction = value.getPattern_include_production_process();

            productionIncludeBasicName = value.getProduction_include_basic_name();
            productionIncludeBasicLogo = value.getProduction_include_basic_logo();
            productionIncludePattern = value.getProduction_include_pattern();
            productionIncludePatternPic = value.getProduction_include_pattern_pic();
            productionIncludeProductPic = value.getProduction_include_product_pic();
            productionIncludeClientBrand = value.getProduction_include_client_brand();
            productionIncludeClientName = value.getProduction_include_client_name();
            productionIncludeDocMake = value.getProduction_include_doc_make();
            productionIncludeCut = value.getProduction_include_cut();
            productionIncludeAttributes = value.getProduction_include_product_attributes();
            saleDirection = value.getSale_print_direction();
            fontSize = value.getPrint_font_size();
            processIncludeFund = value.getProcess_include_fund();

            printLang = value.getSale_print_lang();
            stickerPrintDirection = value.getSticker_print_direction();
            invoiceSyncCmr = value.getPrint_invoice_synchronize_cmr();
            cmrIncludeInvoiceNo = value.getCmr_include_invoice_no();
            cmrIncludeProductDesc = value.getCmr_include_product_description();
            cmrIncludeShipping = value.getCmr_include_shipping_information();
            cmrIncludeAmountFee = value.getCmr_include_amount_fee();

            cb_express_vertical.setChecked("1".equals(stickerPrintDirection));
            cb_express_horizontal.setChecked("2".equals(stickerPrintDirection));

            // The IP is set before the printer name, because searchTextChanged clears the printer
            // and size fields whenever the IP text changes.
            et_ip.setText(printerIp);
            tvSelect.setText(printerName);
            tvSize.setText(salePaperSize);

            // Any sticker code other than "1", including null, is shown as A5.
            if ("1".equals(stickerPaperSize)) {
                tvExpressSize.setText("A4");
            } else {
                tvExpressSize.setText("A5");
            }


            cb_normal.setChecked("1".equals(fontSize));
            cb_enlarge.setChecked("2".equals(fontSize));

            cb_vertical.setChecked("1".equals(saleDirection));
            cb_horizontal.setChecked("2".equals(saleDirection));

            cb_lan.setChecked("1".equals(printMethod));
            cb_wan.setChecked("2".equals(printMethod));

            // Builds the sale summary from the flags, with keys matching the picker ids 1–8, and
            // then derives both saleContentIds and the shown text from the same map.
            if ("1".equals(saleIncludeBasicName))//销单打印-是否包含公司名
                saleMap.put("1", corporateNameLabel);
            if ("1".equals(saleIncludeBasicLogo))//销单打印-是否包含公司logo
                saleMap.put("2", companyLogoLabel);
            if ("1".equals(saleIncludePayInfo))//销单打印-是否包含支付账号信息
                saleMap.put("3", paymentInfoLabel);
            if ("1".equals(saleIncludeProductComments))//销单打印-是否包含生产说明
                saleMap.put("4", productionNotesLabel);
            if ("1".equals(saleIncludeComments))//销单打印-是否包含销售说明
                saleMap.put("5", noteLabel);
            if ("1".equals(saleIncludeDocMake))//销单打印-是否包含单据制作信息
                saleMap.put("6", billMakingLabel);
            if ("1".equals(saleIncludeProductPics))//销单打印-是否包含产品图片
                saleMap.put("7", productPicturesLabel);
            if ("1".equals(saleIncludeProductName))//销单打印-是否包含产品
                saleMap.put("8", productLabel);
            saleContentIds = mapKeysToLongs(saleMap);
            tvSaleContent.setText(joinMapValues(saleMap));


            // Uses processMap and only key "1", matching the process picker case in
            // onSelectResult.
            if ("1".equals(patternIncludeProduction))//板单打印-是否包含生产流程
                processMap.put("1", productionProcessesLabel);
            processContentIds = mapKeysToLongs(processMap);
            tv_production_process.setText(joinMapValues(processMap));

            // Production keys 1–10 follow the same order as the production case in onSelectResult.
            if ("1".equals(productionIncludeBasicName))//生产流程打印-是否包含公司名
                productionMap.put("1", corporateNameLabel);
            if ("1".equals(productionIncludeBasicLogo))//生产流程打印-是否包含公司logo
                productionMap.put("2", companyLogoLabel);
            if ("1".equals(productionIncludePattern))//生产流程打印-是否包含样板信息
                productionMap.put("3", sampleInfoLabel);
            if ("1".equals(productionIncludePatternPic))//生产流程打印-是否包含样板图
                productionMap.put("4", patternPicLabel);
            if ("1".equals(productionIncludeProductPic))//生产流程打印-是否包含产品图片
                productionMap.put("5", productPicLabel);
            if ("1".equals(productionIncludeClientBrand))//生产流程打印-是否包含客户品牌
                productionMap.put("6", customerBrandLabel);
            if ("1".equals(productionIncludeClientName))//生产流程打印-是否包含客户名称
                productionMap.put("7", customerNameLabel);
            if ("1".equals(productionIncludeDocMake))//生产流程打印-是否包含单据制作信息
                productionMap.put("8", billMakingLabel);
            if ("1".equals(productionIncludeCut))//生产流程打印-是否包含裁片信息
                productionMap.put("9", cutInfoLabel);
            if ("1".equals(productionIncludeAttributes))//生产流程打印-是否包含产品生产属性
                productionMap.put("10", productAttributesLabel);
            productionContentIds = mapKeysToLongs(productionMap);
            tvProductionContent.setText(joinMapValues(productionMap));

            // Fund printing uses printMap, whose ids feed the picker opened from
            // layout_production_process_content.
            if ("1".equals(processIncludeFund))
                printMap.put("1", processFundLabel);
            printContentIds = mapKeysToLongs(printMap);
            tv_process_print.setText(joinMapValues(printMap));

            // Turns the language code back into its picker id and label; an unknown code leaves
            // both as they were.
            if ("cn".equals(printLang)) {
                languageId = 1;
                tvLanguage.setText(chineseLabel);
            } else if ("en".equals(printLang)) {
                languageId = 2;
                tvLanguage.setText(englishLabel);
            } else if ("de".equals(printLang)) {
                languageId = 3;
                tvLanguage.setText(germanLabel);
            } else if ("it".equals(printLang)) {
                languageId = 4;
                tvLanguage.setText(italianLabel);
            } else if ("es".equals(printLang)) {
                languageId = 5;
                tvLanguage.setText(spanishLabel);
            } else if ("system".equals(printLang)) {
                languageId = 6;
                tvLanguage.setText(systemLabel);
            }


            // Unlike the sticker size, an invoice code other than "1" or "2" leaves the text
            // unchanged.
            if ("1".equals(invoicePaperSize)) {
                tv_ticket_size.setText("A4");
            } else if ("2".equals(invoicePaperSize)) {
                tv_ticket_size.setText("A5");
            }


            // Exactly one CMR box stays ticked: "1" means yes, and anything else, including null,
            // means no.
            if ("1".equals(invoiceSyncCmr)) {
                cb_cmr_yes.setChecked(true);
                cb_cmr_no.setChecked(false);
            } else {
                cb_cmr_yes.setChecked(false);
                cb_cmr_no.setChecked(true);
            }


            // CMR keys 1–4 match the ids in the CMR case of onSelectResult.
            if ("1".equals(cmrIncludeInvoiceNo))
                cmrMap.put("1", invoiceNumberLabel);
            if ("1".equals(cmrIncludeProductDesc))
                cmrMap.put("2", productDescriptionLabel);
            if ("1".equals(cmrIncludeShipping))
                cmrMap.put("3", shippingLabel);
            if ("1".equals(cmrIncludeAmountFee))
                cmrMap.put("4", amountFeeLabel);

            cmrContentIds = mapKeysToLongs(cmrMap);
            tvCmrContent.setText(joinMapValues(cmrMap));
            // The snapshot is taken only on "init", so after a reset back() still compares against
            // the first load and asks for confirmation when the reset changed anything.
            if ("init".equals(action)) {
                //保存页面最初设置，与返回时的设置对比，有差异则给出离开确认框
                savedConfig = JsonUtils.toJson(new PrintConfig(printerIp, printerName, salePaperSize,
                        saleIncludeBasicName, saleIncludeBasicLogo, saleIncludePayInfo, saleIncludeProductComments,
                        saleIncludeComments, saleIncludeDocMake,
                        printLang,//打印语言
                        patternIncludeProduction,//板单打印-是否包含生产流程
                        productionIncludeBasicName,//生产流程打印-是否包含公司名
                        productionIncludeBasicLogo,//生产流程打印-是否包含公司logo
                        productionIncludeProductPic,//生产流程打印-是否包含产品图片
                        productionIncludeClientBrand,//生产流程打印-是否包含客户品牌
                        productionIncludeClientName,//生产流程打印-是否包含客户名称
                        productionIncludeDocMake,//生产流程打印-是否包含单据制作信息
                        productionIncludePattern,//生产流程打印-是否包含样板信息
                        productionIncludeCut,//生产流程打印-是否包含裁片信息
                        productionIncludeAttributes,//生产流程打印-是否包含产品生产属性
                        productionIncludePatternPic,//生产流程打印-是否包含样板图
                        processIncludeFund,//流程打印-是否包含资金信息
                        saleIncludeProductPics,//销单打印-是否包含产品图片
                        saleIncludeProductName,
                        saleDirection, fontSize, stickerPaperSize, stickerPrintDirection, invoicePaperSize, invoiceSyncCmr, cmrIncludeInvoiceNo, cmrIncludeProductDesc, cmrIncludeShipping, cmrIncludeAmountFee));

            }
            // With an IP present, the printer list page is loaded quietly; pendingAction is "init"
            // or "reset" at this point, so the JavaScript callback opens no picker.
            if (!TextUtils.isEmpty(et_ip.getText().toString())) {
                loadPrinterWeb(false, web);
            }
        }

        //初始化搜索框
        if (TextUtils.isEmpty(UserPrefs.getPrinterId())) {
            // A print user saved locally wins over the one from the app config; this block runs
            // even when the response had no rs.
            printerUserId = AppConfigHolder.getConfig().getPrinter_id();
            printerUserName = AppConfigHolder.getConfig().getPrinter_user_name();
        } else {
            printerUserId = UserPrefs.getPrinterId();
            printerUserName = UserPrefs.getPrinterName();
        }
        // Setting this text fires changePrinter, but that only searches while the field has focus,
        // so no popup opens here.
        et_default_user.setText(printerUserName);
    }


    @BindView(R.id.et_ip)
    ClearEditText et_ip;
    @BindView(R.id.cb_lan)
    CheckBox cb_lan;
    @BindView(R.id.cb_wan)
    CheckBox cb_wan;
    @BindView(R.id.ll_lan)
    LinearLayout ll_lan;
    @BindView(R.id.ll_wan)
    LinearLayout ll_wan;
    @BindView(R.id.ll_font_size_normal)
    LinearLayout ll_font_size_normal;
    @BindView(R.id.ll_font_size_enlarge)
    LinearLayout ll_font_size_enlarge;
    @BindView(R.id.tv_lan_tag)
    TextView tv_lan_tag;
    @BindView(R.id.tv_wan_tag)
    TextView tv_wan_tag;
    @BindView(R.id.tv_print_method_tag)
    TextView tv_print_method_tag;
    @BindView(R.id.layout_process_print_content)
    LinearLayout layout_process_print_content;
    @BindView(R.id.layout_production_process_content)
    LinearLayout layout_production_process_content;
    @BindView(R.id.tv_production_process_tag)
    TextView tv_production_process_tag;
    @BindView(R.id.tv_production_process)
    TextView tv_production_process;
    @BindView(R.id.tv_production_tag)
    TextView tv_production_tag;

    /**
     * Records which action started the current WebView load ("init", "reset" or "getPrintName");
     * jsCallNativeLookThread opens the printer picker only for "getPrintName".
     */
    String pendingAction = "";

    @OnClick
    void back() {
        // Builds the current settings from the IP, printer and size text plus the fields, in the
        // same argument order as the snapshot in applyConfig.
        PrintConfig printConfig = new PrintConfig(et_ip.getText().toString(), tvSelect.getText().toString(), tvSize.getText().toString(),
                saleIncludeBasicName, saleIncludeBasicLogo, saleIncludePayInfo, saleIncludeProductComments,
                saleIncludeComments, saleIncludeDocMake,
                printLang,//打印语言
                patternIncludeProduction,//板单打印-是否包含生产流程
                productionIncludeBasicName,//生产流程打印-是否包含公司名
                productionIncludeBasicLogo,//生产流程打印-是否包含公司logo
                productionIncludeProductPic,//生产流程打印-是否包含产品图片
                productionIncludeClientBrand,//生产流程打印-是否包含客户品牌
                productionIncludeClientName,//生产流程打印-是否包含客户名称
                productionIncludeDocMake,//生产流程打印-是否包含单据制作信息
                productionIncludePattern,//生产流程打印-是否包含样板信息
                productionIncludeCut,//生产流程打印-是否包含裁片信息
                productionIncludeAttributes,//生产流程打印-是否包含产品生产属性
                productionIncludePatternPic,//生产流程打印-是否包含样板图
                processIncludeFund,//流程打印-是否包含资金信息
                saleIncludeProductPics,//销单打印-是否包含产品图片
                saleIncludeProductName,
                saleDirection, fontSize, stickerPaperSize, stickerPrintDirection, invoicePaperSize, invoiceSyncCmr, cmrIncludeInvoiceNo, cmrIncludeProductDesc, cmrIncludeShipping, cmrIncludeAmountFee);

        // Matching JSON closes at once; any difference asks for confirmation, and only OK closes
        // the screen.
        if (JsonUtils.toJson(printConfig).equals(savedConfig)) {
            finish();
        } else {
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？")).setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * Keeps the two CMR boxes mutually exclusive and stores the choice in invoiceSyncCmr.
     */
    @OnClick
    void changeCmr(View v) {
        switch (v.getId()) {
            case R.id.ll_cmr_no:
                cb_cmr_yes.setChecked(false);
                cb_cmr_no.setChecked(true);
                invoiceSyncCmr = "0";
                break;
            case R.id.ll_cmr_yes:
                cb_cmr_yes.setChecked(true);
                cb_cmr_no.setChecked(false);
                invoiceSyncCmr = "1";
                break;
        }
    }

    /**
     * Handles both the sale and the sticker direction rows; each pair of boxes stays mutually
     * exclusive, and the stored value is "1" for portrait or "2" for landscape.
     */
    @OnClick
    void changeDirection(View v) {
        switch (v.getId()) {
            case R.id.ll_direction_vertical:
                cb_vertical.setChecked(true);
                cb_horizontal.setChecked(false);
                saleDirection = "1";
                break;

            case R.id.ll_direction_horizontal:
                cb_vertical.setChecked(false);
                cb_horizontal.setChecked(true);
                saleDirection = "2";

                break;

            case R.id.ll_express_direction_vertical:
                cb_express_vertical.setChecked(true);
                cb_express_horizontal.setChecked(false);
                stickerPrintDirection = "1";
                break;

            case R.id.ll_express_direction_horizontal:
                cb_express_vertical.setChecked(false);
                cb_express_horizontal.setChecked(true);
                stickerPrintDirection = "2";

                break;

        }
    }

    /**
     * "1" is standard and "2" is enlarged, which are the values applyConfig uses to tick the
     * boxes.
     */
    @OnClick
    void changeFontSize(View v) {
        switch (v.getId()) {
            case R.id.ll_font_size_normal:
                cb_normal.setChecked(true);
                cb_enlarge.setChecked(false);
                fontSize = "1";
                break;

            case R.id.ll_font_size_enlarge:
                cb_normal.setChecked(false);
                cb_enlarge.setChecked(true);
                fontSize = "2";
                break;


        }
    }

    /**
     * "1" means LAN and "2" means WAN; only the local preferences remember this, via
     * applySavedSettings.
     */
    @OnClick
    void changePrintMethod(View v) {
        switch (v.getId()) {
            case R.id.ll_lan:
                cb_lan.setChecked(true);
                cb_wan.setChecked(false);
                printMethod = "1";
                break;

            case R.id.ll_wan:
                cb_lan.setChecked(false);
                cb_wan.setChecked(true);
                printMethod = "2";
                break;

        }
    }

    /**
     * Searches again on each edit, but only while the field has focus, so setText calls from code
     * do not start requests.
     */
    @OnTextChanged(R.id.et_default_user)
    void changePrinter(Editable s) {
        if (et_default_user.isFocused()) {
            loadPrinterList();
        }
    }

    /**
     * Double taps are filtered out before any action, so saves and requests do not run twice.
     */
    @OnClick
    public void onViewClicked(View view) {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {

            // A reset reloads the server configuration without local overrides; setting
            // pendingAction stops the printer picker from opening when the page reloads.
            case R.id.btn_title_right2:
                pendingAction = "reset";
                fetchPrintConfig("reset");
                break;

            case R.id.btn_title_right:
                saveConfig();
                break;

            case R.id.layout_sale_content:

                SelectMultipleFragment fragment = new SelectMultipleFragment();
                Bundle bundle = new Bundle();
                bundle.putLongArray("data", saleContentIds);
                bundle.putString("type", keySaleContent);
                bundle.putString("hind_search_title", "hind_search_title");
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");
                break;

            // This id opens the sticker paper size picker (1 = A4, 2 = A5), with the current code
            // and text preselected.
            case R.id.tv_list:
                SelectSingleFragment fragment_size = new SelectSingleFragment();
                Bundle bundle_size = new Bundle();
                bundle_size.putString("type", "print_express_paper_size");
                bundle_size.putBoolean("isRequire", false);
                bundle_size.putBoolean("isCanCancle", false);
                bundle_size.putLong("selectedId", ValueParser.toLong(stickerPaperSize));
                bundle_size.putString("selectedValue", tvExpressSize.getText().toString());
                bundle_size.putString("hind_search_title", "hind_search_title");
                fragment_size.setArguments(bundle_size);
                fragment_size.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");

                break;

            // This id opens the invoice/CMR paper size picker, and its result updates
            // invoicePaperSize.
            case R.id.tv_help:
                SelectSingleFragment fragment_size3 = new SelectSingleFragment();
                Bundle bundle_size3 = new Bundle();
                bundle_size3.putString("type", "print_cmr_paper_size");
                bundle_size3.putBoolean("isRequire", false);
                bundle_size3.putBoolean("isCanCancle", false);
                bundle_size3.putLong("selectedId", ValueParser.toLong(invoicePaperSize));
                bundle_size3.putString("selectedValue", tv_ticket_size.getText().toString());
                bundle_size3.putString("hind_search_title", "hind_search_title");
                fragment_size3.setArguments(bundle_size3);
                fragment_size3.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
                break;

            // Paper sizes depend on the chosen printer, so a printer must be picked first; the
            // list comes from the already loaded page.
            case R.id.layout_size:
                if (TextUtils.isEmpty(tvSelect.getText().toString())) {
                    ToastUtils.showToast(DataQueries.getLangText("please_select_a_printer_first"));
                    return;
                }
                try {
                    String printer_name = URLEncoder.encode(tvSelect.getText().toString(), "UTF-8");
                    AppLogger.print("====nameListprint_name==" + printer_name + "=====" + tvSelect.getText().toString());

                    web.evaluateJavascript("demoCreatePagSizeList2('" + printer_name + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            try {
                                String ret = URLDecoder.decode(value, "UTF-8");

                                AppLogger.print("====nameList2==" + ret);
                                // Only a quoted string result opens the picker, with the quotes
                                // removed and the raw list passed through; any other result does
                                // nothing.
                                if (!StringUtils.isNullOrEmpty(ret) && ret.startsWith("\"") && ret.endsWith("\"")) {
                                    String paperList = ret.substring(1, ret.length() - 1);
                                    SelectSingleFragment fragmentPaper = new SelectSingleFragment();
                                    Bundle bundlePaper = new Bundle();
                                    bundlePaper.putString("type", keyPaperSize);
                                    bundlePaper.putBoolean("isRequire", false);
                                    bundlePaper.putBoolean("isCanCancle", false);
                                    bundlePaper.putLong("selectedId", paperSizeId);
                                    bundlePaper.putString("selectedValue", tvSize.getText().toString());
                                    bundlePaper.putString("nameList", paperList);
                                    bundlePaper.putString("hind_search_title", "hind_search_title");
                                    fragmentPaper.setArguments(bundlePaper);
                                    fragmentPaper.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                break;

            // The only path that sets "getPrintName", so that the JavaScript callback after this
            // load opens the printer picker.
            case R.id.layout_select:
                pendingAction = "getPrintName";
                loadPrinterWeb(true, web);
                break;

            case R.id.layout_language:
                SelectSingleFragment fragment2 = new SelectSingleFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", keyLanguage);
                bundle2.putBoolean("isRequire", false);
                bundle2.putBoolean("isCanCancle", false);
                bundle2.putLong("selectedId", languageId);
                bundle2.putString("selectedValue", tvLanguage.getText().toString());
                bundle2.putString("hind_search_title", "hind_search_title");
                fragment2.setArguments(bundle2);
                fragment2.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");

                break;

            case R.id.layout_production_content:
                SelectMultipleFragment fragment1 = new SelectMultipleFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putLongArray("data", productionContentIds);
                bundle1.putString("type", keyProductionContent);
                bundle1.putString("hind_search_title", "hind_search_title");
                fragment1.setArguments(bundle1);
                fragment1.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");

                break;

            // This row edits the fund-printing choice (keyPrintContent), not the pattern-process
            // flag.
            case R.id.layout_production_process_content:
                SelectMultipleFragment fragment3 = new SelectMultipleFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putLongArray("data", printContentIds);
                bundle3.putString("type", keyPrintContent);
                bundle3.putString("hind_search_title", "hind_search_title");
                fragment3.setArguments(bundle3);
                fragment3.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");

                break;

            // This row edits the pattern-process flag (keyProcessContent), whose summary is shown
            // in tv_production_process.
            case R.id.layout_process_print_content:
                SelectMultipleFragment fragment4 = new SelectMultipleFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putLongArray("data", processContentIds);
                bundle4.putString("type", keyProcessContent);
                bundle4.putString("hind_search_title", "hind_search_title");
                fragment4.setArguments(bundle4);
                fragment4.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");

                break;

            // Opens the CMR content picker with the ids currently ticked.
            case R.id.cmr_tag:
                SelectMultipleFragment fragment5 = new SelectMultipleFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putLongArray("data", cmrContentIds);
                bundle5.putString("type", "print_cmr_content");
                bundle5.putString("hind_search_title", "hind_search_title");
                fragment5.setArguments(bundle5);
                fragment5.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");

                break;

        }
    }

    /**
     * A new IP makes the chosen printer and paper size invalid, so both are cleared; when
     * applyConfig sets the IP this runs before the printer name is written.
     */
    @OnTextChanged(R.id.et_ip)
    void searchTextChanged(Editable s) {
        if (!TextUtils.isEmpty(tvSelect.getText().toString())) {
            tvSelect.setText("");
            tvSize.setText("");
        }
    }

    /**
     * Gaining focus shows the keyboard and searches at once; losing it closes the popup and then
     * clears the choice or matches the typed text against the last results.
     */
    @OnFocusChange(R.id.et_default_user)
    void filterFocusChange(EditText et_input, boolean isFocus) {
        if (isFocus) {
            AppLogger.info("获得焦点");
            et_default_user.setFocusable(true);
            et_default_user.setFocusableInTouchMode(true);
            // 请求获得焦点
            et_default_user.requestFocus();
            et_default_user.findFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_default_user, 0);
            loadPrinterList();
        } else {
            if (printerPopup != null)
                printerPopup.dismiss();

            // An empty field clears printerUserId, and a non-empty one is matched by exact name
            // through selectPrinterByText.
            if (StringUtils.isInputEmpty(et_input)) {

                printerUserId = "";
                printerName = "";
            } else {
                selectPrinterByText(et_input);
            }
        }
    }
}

/*
 * Holds a record of string settings together with one nested ConfigBean, which in turn holds one
 * StoreInfoBean, and shapes several values as they are read instead of returning them as stored.
 * Many getters turn a null field into an empty string or a new empty object and write that back,
 * so merely reading a value can change the object's state. Other getters blank out a value that
 * parses to zero, or pass text through TextFormatter on every read while the field keeps its raw
 * text. The nested objects are created lazily by their getters. Setters store whatever they are
 * given, null included, with no conversion.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseRS;

import java.util.ArrayList;
import java.util.List;

import text.TextFormatter;

import app.util.ValueParser;

/**
 * The type argument is the class itself, so BaseRS is parameterised with ShopSetting. Every field
 * is a String except config, pics and the two advert lists, so any numeric or date meaning has to
 * be parsed by the caller or by a getter such as the dml ones below.
 */
public class ShopSetting extends BaseRS<ShopSetting> {

    private String access_no;
    private String add_real_name;
    private String add_shop_advert;
    private String add_shop_logo;
    private String add_user;
    private String app_home_content;
    private String app_home_content_text;
    private String app_home_content_url;
    private String app_home_show_type;
    private String app_order_money_at_least;
    private String app_order_quantity_at_least;
    private String apply_id;
    private String apply_source;
    private String area_code;
    private String auditing_time;
    private String available_capacity;
    private String command_desc;
    private String command_mail_phone;
    private String comments;
    /**
     * Stays null until setConfig is called or getConfig first runs. After getConfig it is non-null
     * unless setConfig(null) is called later, in which case the next getConfig builds a fresh
     * empty ConfigBean.
     */
    private ConfigBean config;
    private String country_code;
    private String country_id;
    private String country_name;
    private String create_time;
    private String customer_id;
    private String dd_to_hide;
    private String district_name;
    private String district_name_en;
    /**
     * The field keeps exactly what was set, "0" included. Only the getter turns a zero value into
     * an empty string, so code that reads the field directly sees a different value from code that
     * calls the getter.
     */
    private String dml_app_order_money_at_least;
    private String dml_app_order_quantity_at_least;
    private String edit_app_home_content;
    private String edit_comments;
    private String edit_real_name;
    private String edit_user;
    private String edml_app_order_money_at_least;
    private String edml_app_order_quantity_at_least;
    private String expire_remind_day;
    private String expire_remind_open;
    private String expire_time;
    private String fdml_app_order_money_at_least;
    private String fdml_app_order_quantity_at_least;
    private String fmd_create_time;
    private String fmd_expire_time;
    private String fmd_update_time;
    private String id;
    private String industry_id;
    private String is_auditing;
    private String is_convert;
    private String is_european_union;
    private String limited_subscriber;
    private String lock_version;
    private String logo_path;
    private String pics_path;
    private String probation_month;
    private String qrcode_url;
    private String seller_id;
    private String server_id;
    private String sys_advert;
    private String sys_code;
    private String sys_code_desc;
    private String sys_company;
    private String sys_database;
    private String sys_logo;
    private String sys_name;
    private String sys_no;
    private String sys_status;
    private String tax_no_prefix;
    private String to_hide;
    private String update_time;
    private String wechat_added;
    /**
     * Unlike the two advert lists, this one has no lazy default, so getPics returns null until
     * setPics is called with a list.
     */
    private List<ProductPics> pics;
    /**
     * Holds plain strings, while del_shop_advert_list holds ProductPics entries. The two lists
     * therefore cannot be merged or swapped without converting their elements.
     */
    private List<String>   add_shop_advert_list;
    private List<ProductPics>   del_shop_advert_list;

    public String getAccess_no() {
        return access_no;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_shop_advert() {
        return add_shop_advert;
    }

    /**
     * Creates and stores an empty ArrayList on the first call, and later calls return that same
     * list. Callers can therefore add to the returned list and the additions stay in this object;
     * there is no need to call the setter afterwards.
     */
    public List<String> getAdd_shop_advert_list() {
        if(add_shop_advert_list == null){
            add_shop_advert_list = new ArrayList<>();
        }
        return add_shop_advert_list;
    }

    public String getAdd_shop_logo() {
        return add_shop_logo;
    }

    public String getAdd_user() {
        return add_user;
    }

    /**
     * Formats the stored text and only then replaces "<br>", so the replacement works on whatever
     * the formatter returns. String.replace is literal and case-sensitive: "<BR>" or "<br/>" pass
     * through unchanged, while "a<br>b" becomes "a", a newline and "b" if the formatter keeps the
     * tag. Unlike the neighbouring text and url getters, the field gets no empty-string default
     * before it is formatted.
     */
    public String getApp_home_content() {
        // line breaks arrive as HTML <br> tags
        return TextFormatter.format(app_home_content).replace("<br>", "\n");
    }

    /**
     * Writes "" back into the field when it is null, so after the first call the field is no
     * longer null even though no setter ran. The url and show-type getters below follow the same
     * pattern.
     */
    public String getApp_home_content_text() {
        if(app_home_content_text == null){
            app_home_content_text = "";
        }
        return app_home_content_text;
    }

    public String getApp_home_content_url() {
        if(app_home_content_url == null){
            app_home_content_url = "";
        }

        return app_home_content_url;
    }

    public String getApp_home_show_type() {
        if(app_home_show_type == null){
            app_home_show_type = "";
        }
        return app_home_show_type;
    }

    /**
     * Returns the stored value as it is, without the zero check that
     * getDml_app_order_money_at_least applies, so a stored "0" comes back as "0" here.
     */
    public String getApp_order_money_at_least() {
        return app_order_money_at_least;
    }

    /**
     * Raw value with no null default or zero check, just like the money variant above.
     */
    public String getApp_order_quantity_at_least() {
        return app_order_quantity_at_least;
    }

    public String getApply_id() {
        return apply_id;
    }

    public String getApply_source() {
        return apply_source;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getAuditing_time() {
        return auditing_time;
    }

    public String getAvailable_capacity() {
        return available_capacity;
    }

    /**
     * Null becomes a stored "", so callers can concatenate or compare the result without a null
     * check. The mail/phone getter below does the same.
     */
    public String getCommand_desc() {
        if(command_desc == null){
            command_desc = "";
        }
        return command_desc;
    }

    public String getCommand_mail_phone() {
        if(command_mail_phone == null){
            command_mail_phone = "";
        }
        return command_mail_phone;
    }

    public String getComments() {
        return comments;
    }

    /**
     * Lazily builds and keeps one ConfigBean, so chained reads such as
     * getConfig().getStore_info().getEmail() never hit a null object, whatever data was loaded.
     */
    public ConfigBean getConfig() {
        if(config == null){
            config = new ConfigBean();
        }
        return config;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getDd_to_hide() {
        return dd_to_hide;
    }

    /**
     * Uses the same lazy empty-list pattern as getAdd_shop_advert_list. Entries added through the
     * returned reference are kept in this object.
     */
    public List<ProductPics> getDel_shop_advert_list() {
        if(del_shop_advert_list == null){
            del_shop_advert_list = new ArrayList<>();
        }
        return del_shop_advert_list;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getDistrict_name_en() {
        return district_name_en;
    }

    /**
     * Stores "" in place of a null field, then parses the field as a float and returns "" when the
     * result is zero. The zero case leaves the field unchanged, so a stored "0" stays stored while
     * readers see "". A non-zero value such as "12.50" is returned as its original text, not
     * reformatted from the float.
     */
    public String getDml_app_order_money_at_least() {
        if(dml_app_order_money_at_least == null){
            dml_app_order_money_at_least = "";
        }
        // a zero value counts as not set
        if (ValueParser.toFloat(dml_app_order_money_at_least) == 0){
            return "";
        }
        return dml_app_order_money_at_least;
    }

    /**
     * Same two steps as the money getter. A value that parses to zero, such as "0", is read as "",
     * and "3" is read as "3". The parsed float is used only for the comparison and is never
     * returned.
     */
    public String getDml_app_order_quantity_at_least() {
        if(dml_app_order_quantity_at_least == null){
            dml_app_order_quantity_at_least = "";
        }
        if (ValueParser.toFloat(dml_app_order_quantity_at_least) == 0){
            return "";
        }
        return dml_app_order_quantity_at_least;
    }

    public String getEdit_app_home_content() {
        return edit_app_home_content;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_real_name() {
        return edit_real_name;
    }

    public String getEdit_user() {
        return edit_user;
    }

    /**
     * Returned raw with no null default or zero check, unlike the dml getters. A caller that needs
     * "" for a missing value has to handle null itself.
     */
    public String getEdml_app_order_money_at_least() {
        return edml_app_order_money_at_least;
    }

    public String getEdml_app_order_quantity_at_least() {
        return edml_app_order_quantity_at_least;
    }

    public String getExpire_remind_day() {
        return expire_remind_day;
    }

    public String getExpire_remind_open() {
        return expire_remind_open;
    }

    public String getExpire_time() {
        return expire_time;
    }

    /**
     * Also raw, like the edml pair above. Of these variants, only the dml getters normalise their
     * values.
     */
    public String getFdml_app_order_money_at_least() {
        return fdml_app_order_money_at_least;
    }

    public String getFdml_app_order_quantity_at_least() {
        return fdml_app_order_quantity_at_least;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_expire_time() {
        return fmd_expire_time;
    }

    public String getFmd_update_time() {
        return fmd_update_time;
    }

    public String getId() {
        return id;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public String getIs_auditing() {
        return is_auditing;
    }

    public String getIs_convert() {
        return is_convert;
    }

    public String getIs_european_union() {
        return is_european_union;
    }

    public String getLimited_subscriber() {
        return limited_subscriber;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getLogo_path() {
        return logo_path;
    }

    /**
     * May return null, because pics has no lazy default. Iterate only after a null check.
     */
    public List<ProductPics> getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path;
    }

    public String getProbation_month() {
        return probation_month;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getSys_advert() {
        return sys_advert;
    }

    public String getSys_code() {
        return sys_code;
    }

    /**
     * Stores "" in place of null so that the value can be shown directly. This is the only sys_
     * field whose getter defaults its value this way.
     */
    public String getSys_code_desc() {
        if(sys_code_desc == null){
            sys_code_desc = "";
        }
        return sys_code_desc;
    }

    public String getSys_company() {
        return sys_company;
    }

    public String getSys_database() {
        return sys_database;
    }

    public String getSys_logo() {
        return sys_logo;
    }

    /**
     * Formats on every call and never stores the result, so repeated reads format the same raw
     * text again. No empty-string default is applied before formatting, unlike the StoreInfoBean
     * text getters.
     */
    public String getSys_name() {
        return TextFormatter.format(sys_name);
    }

    public String getSys_no() {
        return sys_no;
    }

    public String getSys_status() {
        return sys_status;
    }

    public String getTax_no_prefix() {
        return tax_no_prefix;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWechat_added() {
        return wechat_added;
    }

    /**
     * This setter and the ones that follow assign the argument exactly as given, null included. A
     * null set into a field whose getter defaults it is replaced by "" or a new object on the next
     * read.
     */
    public void setAccess_no(String access_no) {
        this.access_no = access_no;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_shop_advert(String add_shop_advert) {
        this.add_shop_advert = add_shop_advert;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through either reference
     * show up in both. Passing null makes the next getter call create a fresh empty list.
     */
    public void setAdd_shop_advert_list(List<String> add_shop_advert_list) {
        this.add_shop_advert_list = add_shop_advert_list;
    }

    public void setAdd_shop_logo(String add_shop_logo) {
        this.add_shop_logo = add_shop_logo;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setApp_home_content(String app_home_content) {
        this.app_home_content = app_home_content;
    }

    public void setApp_home_content_text(String app_home_content_text) {
        this.app_home_content_text = app_home_content_text;
    }

    public void setApp_home_content_url(String app_home_content_url) {
        this.app_home_content_url = app_home_content_url;
    }

    public void setApp_home_show_type(String app_home_show_type) {
        this.app_home_show_type = app_home_show_type;
    }

    public void setApp_order_money_at_least(String app_order_money_at_least) {
        this.app_order_money_at_least = app_order_money_at_least;
    }

    public void setApp_order_quantity_at_least(String app_order_quantity_at_least) {
        this.app_order_quantity_at_least = app_order_quantity_at_least;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public void setApply_source(String apply_source) {
        this.apply_source = apply_source;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setAuditing_time(String auditing_time) {
        this.auditing_time = auditing_time;
    }

    public void setAvailable_capacity(String available_capacity) {
        this.available_capacity = available_capacity;
    }

    public void setCommand_desc(String command_desc) {
        this.command_desc = command_desc;
    }

    public void setCommand_mail_phone(String command_mail_phone) {
        this.command_mail_phone = command_mail_phone;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Replacing the config drops the previous ConfigBean together with its StoreInfoBean. Passing
     * null leads getConfig to build a new empty one on the next read.
     */
    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setDd_to_hide(String dd_to_hide) {
        this.dd_to_hide = dd_to_hide;
    }

    /**
     * Stores the given reference as it is. Passing null resets the list to a new empty one on the
     * next getDel_shop_advert_list call.
     */
    public void setDel_shop_advert_list(List<ProductPics> del_shop_advert_list) {
        this.del_shop_advert_list = del_shop_advert_list;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setDistrict_name_en(String district_name_en) {
        this.district_name_en = district_name_en;
    }

    /**
     * Stores the text as given, "0" included. The zero-to-empty rule is applied only when the
     * value is read.
     */
    public void setDml_app_order_money_at_least(String dml_app_order_money_at_least) {
        this.dml_app_order_money_at_least = dml_app_order_money_at_least;
    }

    public void setDml_app_order_quantity_at_least(String dml_app_order_quantity_at_least) {
        this.dml_app_order_quantity_at_least = dml_app_order_quantity_at_least;
    }

    public void setEdit_app_home_content(String edit_app_home_content) {
        this.edit_app_home_content = edit_app_home_content;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_real_name(String edit_real_name) {
        this.edit_real_name = edit_real_name;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_app_order_money_at_least(String edml_app_order_money_at_least) {
        this.edml_app_order_money_at_least = edml_app_order_money_at_least;
    }

    public void setEdml_app_order_quantity_at_least(String edml_app_order_quantity_at_least) {
        this.edml_app_order_quantity_at_least = edml_app_order_quantity_at_least;
    }

    public void setExpire_remind_day(String expire_remind_day) {
        this.expire_remind_day = expire_remind_day;
    }

    public void setExpire_remind_open(String expire_remind_open) {
        this.expire_remind_open = expire_remind_open;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setFdml_app_order_money_at_least(String fdml_app_order_money_at_least) {
        this.fdml_app_order_money_at_least = fdml_app_order_money_at_least;
    }

    public void setFdml_app_order_quantity_at_least(String fdml_app_order_quantity_at_least) {
        this.fdml_app_order_quantity_at_least = fdml_app_order_quantity_at_least;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_expire_time(String fmd_expire_time) {
        this.fmd_expire_time = fmd_expire_time;
    }

    public void setFmd_update_time(String fmd_update_time) {
        this.fmd_update_time = fmd_update_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public void setIs_auditing(String is_auditing) {
        this.is_auditing = is_auditing;
    }

    public void setIs_convert(String is_convert) {
        this.is_convert = is_convert;
    }

    public void setIs_european_union(String is_european_union) {
        this.is_european_union = is_european_union;
    }

    public void setLimited_subscriber(String limited_subscriber) {
        this.limited_subscriber = limited_subscriber;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setLogo_path(String logo_path) {
        this.logo_path = logo_path;
    }

    /**
     * Stores the reference as it is, and null is kept as null because getPics has no default.
     */
    public void setPics(List<ProductPics> pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setProbation_month(String probation_month) {
        this.probation_month = probation_month;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setSys_advert(String sys_advert) {
        this.sys_advert = sys_advert;
    }

    public void setSys_code(String sys_code) {
        this.sys_code = sys_code;
    }

    public void setSys_code_desc(String sys_code_desc) {
        this.sys_code_desc = sys_code_desc;
    }

    public void setSys_company(String sys_company) {
        this.sys_company = sys_company;
    }

    public void setSys_database(String sys_database) {
        this.sys_database = sys_database;
    }

    public void setSys_logo(String sys_logo) {
        this.sys_logo = sys_logo;
    }

    /**
     * Stores the raw name. Formatting happens only in getSys_name.
     */
    public void setSys_name(String sys_name) {
        this.sys_name = sys_name;
    }

    public void setSys_no(String sys_no) {
        this.sys_no = sys_no;
    }

    public void setSys_status(String sys_status) {
        this.sys_status = sys_status;
    }

    public void setTax_no_prefix(String tax_no_prefix) {
        this.tax_no_prefix = tax_no_prefix;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWechat_added(String wechat_added) {
        this.wechat_added = wechat_added;
    }

    /**
     * Nested settings group reached through getConfig. Every getter except getType and
     * getStore_info turns null into "" and writes it back, and getApp_spec_max_quantity also
     * blanks a value that parses to zero.
     */
    public static class ConfigBean {

        private String show_product_class;
        private String show_storage;
        private String share_register_client;
        private String show_color_name;
        private String app_storage_over_sale;
        private String show_size_name;
        private String add_product_default_shelf;
        private String app_spec_max_quantity;
        private String share_online_order;
        private String app_storage_at_least;
        private String show_product_name;
        private String show_max_app_storage;
        private String show_more_tabs;
        private String show_quarter;
        private String app_show_unshelf_specs;
        private String share_register_client_type;
        private StoreInfoBean store_info;
        private String freight_tips;
        private String type;

        /**
         * The "" default is stored in the field, so after the first read the field is non-null for
         * any later direct access.
         */
        public String getAdd_product_default_shelf() {
            if(add_product_default_shelf == null){
                add_product_default_shelf = "";
            }
            return add_product_default_shelf;
        }

        public String getApp_show_unshelf_specs() {
            if(app_show_unshelf_specs == null){
                app_show_unshelf_specs = "";
            }
            return app_show_unshelf_specs;
        }

        /**
         * First writes "" for null, then returns "" when the value parses to zero without changing
         * the field. For example, a stored "0" reads as "" and a stored "5" reads as "5".
         */
        public String getApp_spec_max_quantity() {
            if(app_spec_max_quantity == null){
                app_spec_max_quantity = "";
            }

            if (ValueParser.toFloat(app_spec_max_quantity) == 0){
                return "";
            }
            return app_spec_max_quantity;
        }

        /**
         * There is no zero check here, unlike getApp_spec_max_quantity, so a stored "0" is
         * returned as "0".
         */
        public String getApp_storage_at_least() {
            if(app_storage_at_least == null){
                app_storage_at_least = "";
            }
            return app_storage_at_least;
        }

        /**
         * Defaults to "" like the other flag-style getters. The text is returned as stored, not
         * parsed.
         */
        public String getApp_storage_over_sale() {
            if(app_storage_over_sale == null){
                app_storage_over_sale = "";
            }
            return app_storage_over_sale;
        }

        /**
         * Returns "" rather than null when no tips were set, so the value can be displayed
         * directly.
         */
        public String getFreight_tips() {
            if(freight_tips == null){
                freight_tips = "";
            }
            return freight_tips;
        }

        public String getShare_online_order() {
            if(share_online_order == null){
                share_online_order = "";
            }
            return share_online_order;
        }

        public String getShare_register_client() {
            if(share_register_client == null){
                share_register_client = "";
            }
            return share_register_client;
        }

        /**
         * Null-to-"" default, independent of getShare_register_client. Each of the two fields is
         * defaulted only by its own getter.
         */
        public String getShare_register_client_type() {
            if(share_register_client_type == null){
                share_register_client_type = "";
            }
            return share_register_client_type;
        }

        public String getShow_color_name() {
            if(show_color_name == null){
                show_color_name = "";
            }
            return show_color_name;
        }

        public String getShow_max_app_storage() {
            if(show_max_app_storage == null){
                show_max_app_storage = "";
            }
            return show_max_app_storage;
        }

        public String getShow_more_tabs() {
            if(show_more_tabs == null){
                show_more_tabs = "";
            }
            return show_more_tabs;
        }

        public String getShow_product_class() {
            if(show_product_class == null){
                show_product_class = "";
            }
            return show_product_class;
        }

        public String getShow_product_name() {
            if(show_product_name == null){
                show_product_name = "";
            }
            return show_product_name;
        }

        public String getShow_quarter() {
            if(show_quarter == null){
                show_quarter = "";
            }
            return show_quarter;
        }

        public String getShow_size_name() {
            if(show_size_name == null){
                show_size_name = "";
            }
            return show_size_name;
        }

        public String getShow_storage() {
            if(show_storage == null){
                show_storage = "";
            }
            return show_storage;
        }

        /**
         * Lazily creates and keeps one StoreInfoBean, so callers can set address fields through
         * the returned object and the values stay in this config.
         */
        public StoreInfoBean getStore_info() {
            if(store_info == null){
                store_info = new StoreInfoBean();
            }
            return store_info;
        }

        /**
         * The only ConfigBean getter without a default: it returns null while type is unset.
         */
        public String getType() {
            return type;
        }

        /**
         * ConfigBean setters store the argument exactly as given. Null is accepted and is replaced
         * with "" on the next read, except for type.
         */
        public void setAdd_product_default_shelf(String add_product_default_shelf) {
            this.add_product_default_shelf = add_product_default_shelf;
        }

        public void setApp_show_unshelf_specs(String app_show_unshelf_specs) {
            this.app_show_unshelf_specs = app_show_unshelf_specs;
        }

        public void setApp_spec_max_quantity(String app_spec_max_quantity) {
            this.app_spec_max_quantity = app_spec_max_quantity;
        }

        public void setApp_storage_at_least(String app_storage_at_least) {
            this.app_storage_at_least = app_storage_at_least;
        }

        public void setApp_storage_over_sale(String app_storage_over_sale) {
            this.app_storage_over_sale = app_storage_over_sale;
        }

        public void setFreight_tips(String freight_tips) {
            this.freight_tips = freight_tips;
        }

        public void setShare_online_order(String share_online_order) {
            this.share_online_order = share_online_order;
        }

        public void setShare_register_client(String share_register_client) {
            this.share_register_client = share_register_client;
        }

        public void setShare_register_client_type(String share_register_client_type) {
            this.share_register_client_type = share_register_client_type;
        }

        public void setShow_color_name(String show_color_name) {
            this.show_color_name = show_color_name;
        }

        public void setShow_max_app_storage(String show_max_app_storage) {
            this.show_max_app_storage = show_max_app_storage;
        }

        public void setShow_more_tabs(String show_more_tabs) {
            this.show_more_tabs = show_more_tabs;
        }

        public void setShow_product_class(String show_product_class) {
            this.show_product_class = show_product_class;
        }

        public void setShow_product_name(String show_product_name) {
            this.show_product_name = show_product_name;
        }

        public void setShow_quarter(String show_quarter) {
            this.show_quarter = show_quarter;
        }

        public void setShow_size_name(String show_size_name) {
            this.show_size_name = show_size_name;
        }

        public void setShow_storage(String show_storage) {
            this.show_storage = show_storage;
        }

        /**
         * Passing null discards the current store info, and the next getStore_info call then
         * creates an empty one.
         */
        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Address and contact block reached through getStore_info. Every getter turns null into ""
         * and stores it. The address, contact and WhatsApp description getters also run the value
         * through TextFormatter on each read, while the field keeps the raw text.
         */
        public static class StoreInfoBean {

            private String address_city;
            private String address_provinces;
            private String address_street1;
            private String address_street2;
            private String contact;
            private String country_id;
            private String country_name;
            private String email;
            private String post_code;
            private String whats_app;
            private String whats_app_area_code;
            private String whats_app_desc;

            /**
             * The "" default is written before formatting, so TextFormatter.format never receives
             * null from this getter. The formatted result is not stored back into the field.
             */
            public String getAddress_city() {
                if(address_city == null){
                    address_city = "";
                }
                return TextFormatter.format(address_city);
            }

            public String getAddress_provinces() {
                if(address_provinces == null){
                    address_provinces = "";
                }
                return TextFormatter.format(address_provinces);
            }

            public String getAddress_street1() {
                if(address_street1 == null){
                    address_street1 = "";
                }
                return TextFormatter.format(address_street1);
            }

            public String getAddress_street2() {
                if(address_street2 == null){
                    address_street2 = "";
                }
                return TextFormatter.format(address_street2);
            }

            /**
             * Follows the same default-then-format order as the address getters.
             */
            public String getContact() {
                if(contact == null){
                    contact = "";
                }
                return TextFormatter.format(contact);
            }

            /**
             * Country id and name, email, post code and the two WhatsApp number fields are
             * returned as stored, with only the null-to-"" default and no formatting.
             */
            public String getCountry_id() {
                if(country_id == null){
                    country_id = "";
                }
                return country_id;
            }

            public String getCountry_name() {
                if(country_name == null){
                    country_name = "";
                }
                return country_name;
            }

            public String getEmail() {
                if(email == null){
                    email = "";
                }
                return email;
            }

            public String getPost_code() {
                if(post_code == null){
                    post_code = "";
                }
                return post_code;
            }

            public String getWhats_app() {
                if(whats_app == null){
                    whats_app = "";
                }
                return whats_app;
            }

            public String getWhats_app_area_code() {
                if(whats_app_area_code == null){
                    whats_app_area_code = "";
                }
                return whats_app_area_code;
            }

            /**
             * Unlike the WhatsApp number and area code, the description is formatted on read,
             * after the same null-to-"" default.
             */
            public String getWhats_app_desc() {
                if(whats_app_desc == null){
                    whats_app_desc = "";
                }
                return TextFormatter.format(whats_app_desc);
            }

            /**
             * Stores the raw text. Formatting happens only in the getter, so a value that is
             * already formatted is formatted again when it is read.
             */
            public void setAddress_city(String address_city) {
                this.address_city = address_city;
            }

            public void setAddress_provinces(String address_provinces) {
                this.address_provinces = address_provinces;
            }

            public void setAddress_street1(String address_street1) {
                this.address_street1 = address_street1;
            }

            public void setAddress_street2(String address_street2) {
                this.address_street2 = address_street2;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setCountry_id(String country_id) {
                this.country_id = country_id;
            }

            public void setCountry_name(String country_name) {
                this.country_name = country_name;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setPost_code(String post_code) {
                this.post_code = post_code;
            }

            public void setWhats_app(String whats_app) {
                this.whats_app = whats_app;
            }

            public void setWhats_app_area_code(String whats_app_area_code) {
                this.whats_app_area_code = whats_app_area_code;
            }

            /**
             * Null is accepted here and is read back as a formatted "".
             */
            public void setWhats_app_desc(String whats_app_desc) {
                this.whats_app_desc = whats_app_desc;
            }
        }
    }
}

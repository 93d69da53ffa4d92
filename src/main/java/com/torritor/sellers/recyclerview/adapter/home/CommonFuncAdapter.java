/*
 * Feeds a RecyclerView grid of function shortcuts, one UsualMenu per cell, inflated into
 * CommonFuncHolder views. setDataList supplies the list and a status. When the status is "wait",
 * each cell shows a number taken from the item's action and opens one of four screens directly.
 * Otherwise bindItem maps the item's module and action to an icon, a translated label and a
 * routing key; the key is written back onto the item and handed to the OnItemActionListener on
 * tap. In edit mode cells show a delete badge, a tap removes the item, and the move callbacks
 * reorder the same list object the caller passed in.
 */
package com.torritor.sellers.recyclerview.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.activity.sale.SaleTodayActivity;
import com.torritor.sellers.activity.storage.StorageTodayActivity;
import com.torritor.sellers.bean.home.UsualMenu;
import com.torritor.sellers.recyclerview.callback.MyItemTouchHelperCallback;
import com.torritor.sellers.recyclerview.viewholder.home.CommonFuncHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.AccessoryClothPermissions;

import app.lang.DataQueries;

import util.StringUtils;
import app.util.ValueParser;

/**
 * Serves both as adapter and as the move target for MyItemTouchHelperCallback, reordering dataList
 * in place. Every row is rendered as a CommonFuncHolder even though the generic type is the base
 * ViewHolder.
 */
public class CommonFuncAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MyItemTouchHelperCallback.ItemMoveListener {

    /**
     * Receives routing keys, long presses and deletions. When it is null, no routing click handler
     * is attached in the module branch, and deletions change only the local list.
     */
    private CommonFuncAdapter.OnItemActionListener listener;
    private Context context;
    /**
     * Only the value "wait" is tested; any other value, including null, selects the module-to-icon
     * branch of bindItem.
     */
    private String status;
    /**
     * Raw list whose elements are cast to UsualMenu on bind and on move. It is the caller's own
     * list object, so reordering and deletion here change the caller's list too. It stays null
     * until setDataList is called.
     */
    private List dataList;
    /**
     * Fixed at construction. When true, cells show the delete badge, a tap deletes the item, and
     * the routing click handler is not attached.
     */
    private boolean editMode = false;

    /**
     * Builds a non-editing adapter. The context is used to inflate rows, load drawables and start
     * activities.
     */
    public CommonFuncAdapter(Context context) {
        this.context = context;
    }

    /**
     * Same as the one-argument constructor but lets the caller turn on edit mode, which cannot be
     * changed afterward because there is no setter.
     */
    public CommonFuncAdapter(Context context, boolean editMode) {
        this.context = context;
        this.editMode = editMode;
    }

    /**
     * Called when a drag ends. notifyItemMoved does not rebind cells, so the positions captured in
     * the delete handlers go stale during a drag. Rebinding every row here brings them back in
     * line with the list.
     */
    @Override
    public void onDragFinished() {
        notifyDataSetChanged();
    }

    /**
     * Moves one element by removing it and then inserting it at the target index. For [A,B,C,D,E]
     * moving 1 to 3, removal gives [A,C,D,E] and insertion at 3 gives [A,C,D,B,E], so B lands
     * exactly at toPosition. An index outside the list throws.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // The cast happens before removal, so an element that is not a UsualMenu throws before the
        // list is changed.
        UsualMenu menu = (UsualMenu) dataList.get(fromPosition);
        dataList.remove(fromPosition);
        dataList.add(toPosition, menu);
        // Tells RecyclerView to animate the cell to its new slot without rebinding it.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Binds one cell in two stages. It first sets the edit-mode badge and the delete and
     * long-press handlers. It then runs either the "wait" count layout or the module switch that
     * sets icon, label and routing key. position is the adapter position at bind time, and the
     * delete handler captures it.
     */
    protected void bindItem(CommonFuncHolder holder, UsualMenu bean, int position) {
        if (editMode) {
            holder.iv_delete.setVisibility(View.VISIBLE);
            // Deletion uses the position captured at bind time; the full refresh then rebinds
            // every cell so the captured positions match the shortened list. In "wait" status the
            // handler set further down replaces this one, so tap-to-delete works only in the
            // module branch.
            holder.ll_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataList.remove(position);
                    // The listener's remove receives the item's getImageViewId value rather than
                    // the index that was removed from the list.
                    if (listener != null) listener.remove(bean.getImageViewId());
                    notifyDataSetChanged();
                }
            });
            holder.ll_data.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) listener.onItemLongClick(view);
                    // Returning false leaves the long press unconsumed, so the view's default
                    // handling continues after the listener runs.
                    return false;
                }
            });
        } else {
            // Outside edit mode the delete badge is removed from the layout, not just made
            // invisible.
            holder.iv_delete.setVisibility(View.GONE);
        }

        // menu_name stays empty when no case below assigns it, which leaves the cell's label
        // blank.
        String menu_name = "";
        String real_name = "";
        // In "wait" status the item's action field holds a number. It is shown as the cell text
        // and also decides whether the cell can be tapped.
        if ("wait".equals(status)) {
            holder.tv_num.setText(bean.getAction());
            // When the parsed number equals zero, the icon turns grey and the click handler is
            // cleared, so the cell cannot be opened. Any nonzero value, for example one that
            // parses to 3, gets the normal background and a handler that opens the matching
            // screen.
            if (ValueParser.toFloat(StringUtils.sanitizeNumber(bean.getAction())) == 0) {
                holder.iv_img.setBackground(context.getResources().getDrawable(R.drawable.ic_textview_round_gray));
                // The handler is cleared explicitly because the holder may be recycled from a cell
                // that had one attached.
                holder.ll_data.setOnClickListener(null);
            } else {
                holder.iv_img.setBackground(context.getResources().getDrawable(R.drawable.ic_textview_round));
                holder.ll_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // Switching on a String throws NullPointerException when getModule returns
                        // null, so items in "wait" status need a module. "todaysoldout" and
                        // "todaystockin" open SaleTodayActivity and StorageTodayActivity with no
                        // extras.
                        switch (bean.getModule()) {
                            case "todaysoldout":
                                intent.setClass(context, SaleTodayActivity.class);
                                break;
                            case "order":
                                // "order" and "production" both pass the same "30days" extra to
                                // their list screens before the activity is set.
                                intent.putExtra("30days", "30days");
                                intent.setClass(context, OrderListActivity.class);
                                break;
                            case "production":
                                intent.putExtra("30days", "30days");
                                intent.setClass(context, ProductionListActivity.class);
                                break;
                            case "todaystockin":
                                intent.setClass(context, StorageTodayActivity.class);
                                break;
                        }
                        context.startActivity(intent);
                    }
                });
            }
            // Here the label comes straight from the item's menu name; the other branch builds it
            // from translation keys.
            holder.tv_name.setText(bean.getMenu_name());
        } else {
            // real_name starts as the module name, so cases that never assign it still route by
            // that name. Examples are "WaitStamp", "WaitHot" and the "index" action of
            // "Accessory". The same switch-on-null rule applies here as in the "wait" branch.
            real_name = bean.getModule();
            // Each case picks an icon, looks up a translated label with DataQueries.getLangText
            // and sets the routing key. For most modules an action of "index" selects the list
            // entry and any other action selects the add entry, whose key ends in "_add". For
            // example, module "Client" with a non-index action gives key "Client_add".
            switch (bean.getModule()) {
                case "Client":
                    // "index".equals is null-safe, so an item whose action is null falls into the
                    // else branch and becomes the add entry.
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehu);
                        menu_name = DataQueries.getLangText("Customers List");
                        real_name = "Client";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehu2);
                        menu_name = DataQueries.getLangText("New customers_home");
                        real_name = "Client_add";
                    }
                    break;
                case "SaleOrder":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_xiaoshou);
                        menu_name = DataQueries.getLangText("Sales list");
                        real_name = "SaleOrder";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_sale);
                        menu_name = DataQueries.getLangText("New sales_home");
                        real_name = "SaleOrder_add";
                    }
                    break;
                case "AppSaleOrder":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_order);
                        menu_name = DataQueries.getLangText("pre_order_list");
                        real_name = "AppSaleOrder";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_order2);
                        menu_name = DataQueries.getLangText("new_order_home");
                        real_name = "AppSaleOrder_add";
                    }
                    break;
                case "OtherRevenue":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_qt_shouru);
                        menu_name = DataQueries.getLangText("Other income");
                        real_name = "OtherRevenue";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_qt_shouru2);
                        menu_name = DataQueries.getLangText("New income_home");
                        real_name = "OtherRevenue_add";
                    }
                    break;
                case "OtherExpenses":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_qt_zhichu);
                        menu_name = DataQueries.getLangText("Other expenses");
                        real_name = "OtherExpenses";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_qt_zhichu2);
                        menu_name = DataQueries.getLangText("New spending_home");
                        real_name = "OtherExpenses_add";
                    }
                    break;
                case "ClientFunds":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehu_shouk);
                        menu_name = DataQueries.getLangText("customer_received");
                        real_name = "ClientFunds";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehu_shouk2);
                        menu_name = DataQueries.getLangText("New receipt_home");
                        real_name = "ClientFunds_add";
                    }
                    break;
                case "ClientOtherArrearages":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehu_qita);
                        menu_name = DataQueries.getLangText("customer_other_receivables");
                        real_name = "ClientOtherArrearages";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehu_qita2);
                        menu_name = DataQueries.getLangText("new_other_receivables");
                        real_name = "ClientOtherArrearages_add";
                    }
                    break;
                // Modules with no action check, like this one, map to a single entry whatever the
                // action is.
                case "ClientStat":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_kehu_yingshou);
                    menu_name = DataQueries.getLangText("Payables from customers");
                    real_name = "ClientStat";
                    break;
                case "Product":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_chanpin_kuncun);
                        menu_name = DataQueries.getLangText("product_inventory");
                        real_name = "Product";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_chanpin_kuncun2);
                        menu_name = DataQueries.getLangText("New products_home");
                        real_name = "Product_add";
                    }
                    break;
                case "Color":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_color);
                    menu_name = DataQueries.getLangText("color_list");
                    real_name = "Color";
                    break;
                case "Size":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_size);
                    menu_name = DataQueries.getLangText("size_list");
                    real_name = "Size";
                    break;
                case "Instock":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_rukudan);
                        menu_name = DataQueries.getLangText("Warehousing");
                        real_name = "Instock";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_rukudan2);
                        menu_name = DataQueries.getLangText("New Warehousing2");
                        real_name = "Instock_add";
                    }
                    break;
                case "FactoryIni":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_gongyingshang_shuju);
                        menu_name = DataQueries.getLangText("initial_supplier_debt");
                        real_name = "FactoryIni";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_gongyingshang_shuju2);
                        menu_name = DataQueries.getLangText("new_initial_supplier_debt");
                        real_name = "FactoryIni_add";
                    }
                    break;
                case "Factory":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_gongyingshang);
                        menu_name = DataQueries.getLangText("factory_list");
                        real_name = "Factory";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_gongyingshang2);
                        menu_name = DataQueries.getLangText("new_factory");
                        real_name = "Factory_add";
                    }
                    break;
                case "FactoryOtherArrearages":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_gongyingshang_qita);
                        menu_name = DataQueries.getLangText("supplier_other_payables");
                        real_name = "FactoryOtherArrearages";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_gongyingshang_qita2);
                        menu_name = DataQueries.getLangText("new_other_payables");
                        real_name = "FactoryOtherArrearages_add";
                    }
                    break;
                case "FactoryFunds":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_gongyingshang_fukuan);
                        menu_name = DataQueries.getLangText("supplier_paid");
                        real_name = "FactoryFunds";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_gongyingshang_fukuan2);
                        menu_name = DataQueries.getLangText("New payment_home");
                        real_name = "FactoryFunds_add";
                    }
                    break;
                case "FactoryStat":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_gongyingshang_yingfu);
                    menu_name = DataQueries.getLangText("Payable2");
                    real_name = "FactoryStat";
                    break;
                // The routing key differs from the module name here: "PatternOffer" routes as
                // "Pattern_offer" or "Pattern_offer_add".
                case "PatternOffer":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_bangmo);
                        menu_name = DataQueries.getLangText("Prototype quote");
                        real_name = "Pattern_offer";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_yangban);
                        menu_name = DataQueries.getLangText("New sample_home");
                        real_name = "Pattern_offer_add";
                    }
                    break;
                case "TodayAnalysis":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_yingye);
                    menu_name = DataQueries.getLangText("business");
                    real_name = "TodayAnalysis";
                    break;
                // Three actions are recognised. Any other action leaves the icon as previously
                // bound, the label empty and the key "ProductSalesAnalysis".
                case "ProductSalesAnalysis":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_chanpin);
                        menu_name = DataQueries.getLangText("product_analysis");
                        real_name = "ProductSalesAnalysis";
                    } else if ("byProduct".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_danpin);
                        menu_name = DataQueries.getLangText("analysis_of_a_single_product");
                        real_name = "SingleProductSalesAnalysis";
                    } else if ("hot_sales".equals(bean.getAction())) {
                        //热销款式
                        holder.iv_img.setImageResource(R.mipmap.ic_home_top_selling);
                        menu_name = DataQueries.getLangText("Top selling");
                        real_name = "HotSale";
                    }
                    break;
                case "ClientSalesAnalysis":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehufenxi);
                        menu_name = DataQueries.getLangText("customer_analysis");
                        real_name = "ClientSalesAnalysis";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehu_danke);
                        menu_name = DataQueries.getLangText("single_customer_analysis");
                        real_name = "SingleClientSalesAnalysis";
                    }
                    break;
                case "More":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_more);
                    menu_name = DataQueries.getLangText("more");
                    real_name = "More";
                    break;
                case "Bank":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_zhanghu);
                        menu_name = DataQueries.getLangText("account2");
                        real_name = "Bank";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_zhanghu2);
                        menu_name = DataQueries.getLangText("new_account2");
                        real_name = "Bank_add";
                    }
                    break;
                case "BankIni":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_zhanghu_shuju);
                        menu_name = DataQueries.getLangText("initial_balance");
                        real_name = "BankIni";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_zhanghu_shuju2);
                        menu_name = DataQueries.getLangText("new_initial_balance");
                        real_name = "BankIni_add";
                    }
                    break;
                case "ClientIni":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehu_shuju);
                        menu_name = DataQueries.getLangText("initial_customer_debt");
                        real_name = "ClientIni";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kehu_shuju2);
                        menu_name = DataQueries.getLangText("new_initial_customer_debt");
                        real_name = "ClientIni_add";
                    }
                    break;
                case "Command":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_mingling);
                        menu_name = DataQueries.getLangText("password_list");
                        real_name = "Command";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_mingling2);
                        menu_name = DataQueries.getLangText("new_password_home");
                        real_name = "Command_add";
                    }
                    break;
                // All three of these modules collapse into the single "Cloth" entry, with the list
                // icon and label.
                case "ClothInstock":
                case "ClothOutstock":
                case "ClothAdjust":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_buliao);
                    menu_name = DataQueries.getLangText("cloth_management");
                    real_name = "Cloth";
                    break;
                // The add entry's label depends on permissions, but its icon and key do not.
                case "Cloth":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_buliao);
                        menu_name = DataQueries.getLangText("cloth_management");
                        real_name = "Cloth";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_buliao2);
                        // The three permission checks run in sequence and each one overwrites the
                        // label, so the last granted check wins. With both outstock and instock
                        // allowed, the label is the "fabric_receipt" text; with none allowed it
                        // stays empty. The key is "Cloth_add" in every case.
                        if (AccessoryClothPermissions.canClothAdjustInsert()) {
                            menu_name = DataQueries.getLangText("module_clothadjust");
                        }
                        if (AccessoryClothPermissions.canClothOutstockInsert()) {
                            menu_name = DataQueries.getLangText("module_clothoutstock");
                        }
                        if (AccessoryClothPermissions.canClothInstockInsert()) {
                            menu_name = DataQueries.getLangText("fabric_receipt");
                        }
                        real_name = "Cloth_add";
                    }
                    break;
                // This module has its own key but reuses the cloth_management label with a
                // separate icon.
                case "ClothStorage":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_buliao_kucun);
                    menu_name = DataQueries.getLangText("cloth_management");
                    real_name = "ClothStorage";
                    break;
                // These three modules collapse into the "Accessory" key the same way the cloth
                // modules collapse into "Cloth".
                case "AccessoryInstock":
                case "AccessoryAdjust":
                case "AccessoryOutstock":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_fuliao);
                    menu_name = DataQueries.getLangText("accessories_management");
                    real_name = "Accessory";
                    break;
                case "Accessory":
                    // The "index" action sets no key, so the default module name "Accessory"
                    // applies.
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_fuliao);
                        menu_name = DataQueries.getLangText("accessories_management");
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_fuliao2);
                        // Uses the same last-granted-wins order as the cloth add entry: instock
                        // permission overrides outstock, which overrides adjust.
                        if (AccessoryClothPermissions.canAccessoryAdjustInsert()) {
                            menu_name = DataQueries.getLangText("module_accessoryadjust");
                        }
                        if (AccessoryClothPermissions.canAccessoryOutstockInsert()) {
                            menu_name = DataQueries.getLangText("module_accessoryoutstock");
                        }
                        if (AccessoryClothPermissions.canAccessoryInstockInsert()) {
                            menu_name = DataQueries.getLangText("accessory_receipt");
                        }
                        real_name = "Accessory_add";
                    }
                    break;
                case "AccessoryStorage":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_fuliao_kucun);
                    menu_name = DataQueries.getLangText("accessories_inventory");
                    real_name = "AccessoryStorage";
                    break;
                case "InitStorage":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kucun_shuju);
                        menu_name = DataQueries.getLangText("initial_inventory");
                        real_name = "InitStorage";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_kucun_shuju2);
                        menu_name = DataQueries.getLangText("new_initial_inventory");
                        real_name = "InitStorage_add";
                    }
                    break;
                // A non-index action here routes to the same key and icon as the standalone
                // "EveryFundsDetailInfo" module below.
                case "EveryFundsDetail":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_zijin_liushui);
                        menu_name = DataQueries.getLangText("capital_flow");
                        real_name = "EveryFundsDetail";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_liushui_detail);
                        menu_name = DataQueries.getLangText("flow_details");
                        real_name = "EveryFundsDetailInfo";
                    }
                    break;
                // Gives the same result as the non-index action of "EveryFundsDetail", whatever
                // this item's action is.
                case "EveryFundsDetailInfo":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_liushui_detail);
                    menu_name = DataQueries.getLangText("flow_details");
                    real_name = "EveryFundsDetailInfo";
                    break;
                // "stayIndex" selects the waiting-list entry, which shares its icon, label and key
                // "WaitStamp" with the standalone "WaitStamp" module. The same three-way split is
                // used for Hot, Dyed, Machining and Cut.
                case "Stamp":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_yinhua_list);
                        menu_name = DataQueries.getLangText("Print list");
                        real_name = "Stamp";
                    } else if ("stayIndex".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_will_printing);
                        menu_name = DataQueries.getLangText("To be printed");
                        real_name = "WaitStamp";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_yinhua);
                        menu_name = DataQueries.getLangText("New printing_home");
                        real_name = "Stamp_add";
                    }
                    break;
                // No key is set, so the default module name "WaitStamp" is used as the key.
                case "WaitStamp":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_will_printing);
                    menu_name = DataQueries.getLangText("To be printed");
                    break;
                case "Hot":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_yantang_list);
                        menu_name = DataQueries.getLangText("Ironing list");
                        real_name = "Hot";
                    } else if ("stayIndex".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_will_ironing);
                        menu_name = DataQueries.getLangText("To be ironing list");
                        real_name = "WaitHot";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_yantang);
                        menu_name = DataQueries.getLangText("New ironing_home");
                        real_name = "Hot_add";
                    }
                    break;
                // Also keyed by the default module name, "WaitHot".
                case "WaitHot":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_will_ironing);
                    menu_name = DataQueries.getLangText("To be ironing list");
                    break;
                case "Pattern":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_yangban_list);
                        menu_name = DataQueries.getLangText("Sample list");
                        real_name = "Pattern";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_yangban);
                        menu_name = DataQueries.getLangText("New sample_home");
                        real_name = "Pattern_add";
                    }
                    break;
                case "Dyed":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_ranse_list);
                        menu_name = DataQueries.getLangText("Dyeing list");
                        real_name = "Dyed";
                    } else if ("stayIndex".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_will_dyed);
                        menu_name = DataQueries.getLangText("To be dyed washed list");
                        real_name = "WaitDyed";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_ranse);
                        menu_name = DataQueries.getLangText("New dyeing_home");
                        real_name = "Dyed_add";
                    }
                    break;
                case "WaitDyed":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_will_dyed);
                    menu_name = DataQueries.getLangText("To be dyed washed list");
                    real_name = "WaitDyed";
                    break;
                case "Machining":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_jiagong_list);
                        menu_name = DataQueries.getLangText("Processing list");
                        real_name = "Machining";
                    } else if ("stayIndex".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_will_machining);
                        menu_name = DataQueries.getLangText("To be processed list");
                        real_name = "WaitMachining";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_jiagong);
                        menu_name = DataQueries.getLangText("New processing_home");
                        real_name = "Machining_add";
                    }
                    break;
                case "WaitMachining":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_will_machining);
                    menu_name = DataQueries.getLangText("To be processed list");
                    real_name = "WaitMachining";
                    break;
                case "Cut":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_caiqie_list);
                        menu_name = DataQueries.getLangText("Crop list");
                        real_name = "Cut";
                    } else if ("stayIndex".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_will_cut);
                        menu_name = DataQueries.getLangText("To be cut list");
                        real_name = "WaitCut";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_caiqie);
                        menu_name = DataQueries.getLangText("New cropping_home");
                        real_name = "Cut_add";
                    }
                    break;
                case "WaitCut":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_will_cut);
                    menu_name = DataQueries.getLangText("To be cut list");
                    real_name = "WaitCut";
                    break;
                // Routes under "Print" rather than under its module name.
                case "Ajax":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_yinzhang_shezhi);
                    menu_name = DataQueries.getLangText("Print Settings");
                    real_name = "Print";
                    break;
                case "ProductionOrder":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_scdan_list);
                        menu_name = DataQueries.getLangText("Production list");
                        real_name = "ProductionOrder";
                    } else {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_scdan);
                        menu_name = DataQueries.getLangText("New production_home");
                        real_name = "ProductionOrder_add";
                    }
                    break;
                // Only the "index" action is mapped. Any other action leaves the label empty and
                // the key "WaitAuditClient".
                case "WaitAuditClient":
                    if ("index".equals(bean.getAction())) {
                        holder.iv_img.setImageResource(R.mipmap.ic_home_will_kehu);
                        menu_name = DataQueries.getLangText("pending_client");
                        real_name = "WaitAuditClient";
                    }
                    break;
                case "ProductionSchedule":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_production_plan);
                    menu_name = DataQueries.getLangText("Production schedule");
                    real_name = "ProductionSchedule";
                    break;
                case "ProductUnmarketable":
                    holder.iv_img.setImageResource(R.mipmap.ic_home_nosell);
                    menu_name = DataQueries.getLangText("Unsalable ranking");
                    real_name = "ProductUnmarketable";
                    break;
            }
            // The routing handler is attached only when a listener exists and edit mode is off, so
            // in edit mode the delete handler set earlier stays in place.
            if (listener != null && !editMode) {
                // Copied into a local that is never reassigned, because an anonymous click class
                // may capture only effectively final locals.
                String finalReal_name = real_name;
                holder.ll_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(finalReal_name);
                    }
                });
            }
            // Writes the resolved key onto the item itself, so anyone holding the list can read
            // the routing key later. In "wait" status this step does not run.
            bean.setReal_name(real_name);
            holder.tv_name.setText(menu_name);
        }
    }


    /**
     * Returns the adapter's own list object when one is set. Before setDataList it returns a new
     * empty list that is not stored, so changes made to it are never seen by the adapter.
     */
    public List getDataList() {
        if (dataList == null) {
            return new ArrayList();
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        // Returns zero while no list is set, so the RecyclerView can lay out an empty grid before
        // setDataList is called.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Every cell uses the same layout whatever viewType is. Passing the parent with attachToRoot
     * false gives the row the parent's layout params without adding it to the parent.
     */
    @Override
    public CommonFuncHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_func_layout, parent, false);
        CommonFuncHolder holder = new CommonFuncHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CommonFuncHolder) holder, (UsualMenu) dataList.get(position), position);
    }

    /**
     * Keeps the given list by reference along with the status that picks the binding branch, then
     * rebinds every cell. The status applies to all items at once.
     */
    public void setDataList(List<UsualMenu> dataList, String status) {
        this.dataList = dataList;
        this.status = status;
        notifyDataSetChanged();
    }

    /**
     * The listener may be replaced or cleared at any time. The module branch reads it at bind
     * time, so cells already bound keep their earlier handler until they are rebound. The delete
     * and long-press handlers read it at click time.
     */
    public void setMyLisenter(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from the cells: onItemClick gets the routing key chosen in bindItem,
     * onItemLongClick gets the pressed view in edit mode, and remove gets the deleted item's
     * getImageViewId value.
     */
    public interface OnItemActionListener {
        void onItemClick(String module);

        void onItemLongClick(View view);

        void remove(int position);
    }

}

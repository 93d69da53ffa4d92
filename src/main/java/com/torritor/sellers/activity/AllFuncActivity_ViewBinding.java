/*
 * Connects an AllFuncActivity to the views of its inflated layout. The binding constructor looks
 * up each required id under one root view and stores the view in a field of the activity. For
 * tappable views it also installs a DebouncingOnClickListener that calls a method on the activity.
 * Views that get a listener are kept in this object's private fields as well, so that unbind can
 * reach them after the activity's fields are gone. unbind nulls every activity field, detaches
 * every listener and drops the activity reference. It can succeed only once per binding; a second
 * call throws.
 */
package com.torritor.sellers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * One instance serves one activity, from the binding constructor until unbind. Its state is the
 * target reference and the per-instance View fields below, and none of it is static. Binding the
 * same activity twice therefore creates two independent objects, and each must be unbound on its
 * own to release its listeners.
 */
public class AllFuncActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the binding constructor until unbind. unbind treats null here as the sign that
   * the binding was already cleared, so this field alone tells a live binding from a spent one.
   */
  private AllFuncActivity target;

  /**
   * This field, and each View field after it, keeps a view that was given a click listener. unbind
   * must call setOnClickListener(null) on these same view objects after it has already set the
   * activity's own fields to null. Views bound only for display, such as the ImageView icons and
   * the tag texts, get no field here.
   */
  private View orderLayout;

  private View newOrderText;

  private View saleLayout;

  private View saleAddText;

  private View productLayout;

  private View productAddText;

  private View clientLayout;

  private View clientAddText;

  private View storageLayout;

  private View newStorageText;

  private View saleAnalysisLayout;

  private View productAnalysisText;

  private View singleProductAnalysisText;

  private View hotRankText;

  private View unsaleRankText;

  private View clientAnalysisLayout;

  private View singleClientAnalysisText;

  private View clientShouldCollectLayout;

  private View clientOtherCollectText;

  private View shouldCollectAddText;

  private View supplierPayLayout;

  private View supplierOtherPayText;

  private View shouldPayAddText;

  private View clientCollectedText;

  private View clientCollectAddText;

  private View supplierPayedText;

  private View supplierPayAddText;

  private View otherCollectedText;

  private View otherCollectAddText;

  private View otherExpensesText;

  private View otherExpensesAddText;

  /**
   * Holds the statistics-list container, which carries a listener. Its inner text,
   * tv_statistics_list, carries none, so only the container needs a reference for cleanup.
   */
  private View statisticsListLayout;

  private View statisticsInfoLayout;

  private View patternListText;

  private View patternQuoteText;

  private View patternAddText;

  private View produceListText;

  private View produceAddText;

  private View cutListText;

  private View cutStayText;

  private View cutAddText;

  /**
   * Holds the cut group's container. The container and the cut group's three text views all send
   * clicks to the same handler, onCutClicked, so four fields here lead to one activity method.
   */
  private View cutLayout;

  private View machiningListText;

  private View machiningStayText;

  private View machiningAddText;

  private View machiningLayout;

  private View dyedListText;

  private View dyedStayText;

  private View dyedAddText;

  private View dyedLayout;

  private View stampListText;

  private View stampStayText;

  private View stampAddText;

  private View stampLayout;

  private View hotListText;

  private View hotStayText;

  private View hotAddText;

  private View hotLayout;

  /**
   * Holds the production-schedule text. It is the only view in its row with a listener; its icon,
   * iv_production_schedule, is bound for display only.
   */
  private View productionScheduleListText;

  private View clothListText;

  private View clothStockText;

  private View clothAddText;

  private View accessoryListText;

  private View accessoryStockText;

  private View accessoryAddText;

  private View codeListText;

  private View waitAuditClientText;

  private View codeAddText;

  private View beginningLayout;

  private View beginningAddText;

  private View clientBeginText;

  private View clientBeginAddText;

  private View supplierBeginText;

  private View supplierBeginAddText;

  private View accountBeginText;

  private View accountBeginAddText;

  private View fundAccountText;

  private View fundAccountAddText;

  /**
   * Holds the title-bar right text, whose listener calls manageMenu. Like every field here, it is
   * written once in the constructor and cleared once in unbind.
   */
  private View titleRightText;

  private View colorText;

  private View sizeText;

  private View factoryLayout;

  private View newFactoryText;

  /**
   * Holds the view behind openPrintSetting. The activity has no field for this view, so this
   * reference is the only way unbind can reach it to remove the listener.
   */
  private View printSettingView;

  /**
   * Arranged like printSettingView: the back view is bound only for its click method, so this
   * field is its sole reference.
   */
  private View backView;

  /**
   * Form for activities that uses the window's decor view as the search root, so every id below is
   * searched across the whole window. It must run after the layout has been set on the window;
   * otherwise the first lookup, for home_order_layout, finds nothing and throws.
   */
  @UiThread
  public AllFuncActivity_ViewBinding(AllFuncActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup in one pass over source, in the order written. A missing id, or a view of
   * the wrong class, aborts the constructor with an exception. In that case the listeners already
   * attached stay in place and the caller gets no Unbinder to remove them. Each listener captures
   * target, which keeps the activity reachable from those views until unbind detaches them.
   */
  @UiThread
  public AllFuncActivity_ViewBinding(final AllFuncActivity target, View source) {
    // Stored first, so that a completed constructor always leaves a live binding for unbind. The
    // field is never written again except to null it.
    this.target = target;

    // One scratch variable, reused for each view that needs both a field and a listener. It
    // carries the found view from the lookup to the cast, then to this object's field, then to the
    // setOnClickListener call.
    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id. The
    // description string names both the activity field and the click method and goes into that
    // message, so a layout change that drops the id reports which binding broke.
    view = Utils.findRequiredView(source, R.id.home_order_layout, "field 'layout_home_order' and method 'openOrder'");
    // castView checks the found view against RelativeLayout and throws if the layout puts a
    // different class at this id. Changing the XML element type therefore also means changing the
    // type of the activity field.
    target.layout_home_order = Utils.castView(view,
        R.id.home_order_layout, "field 'layout_home_order'", RelativeLayout.class);
    // The same view object as the activity field just set. It is kept here because unbind nulls
    // the activity field before it removes the listeners.
    orderLayout = view;
    // DebouncingOnClickListener routes each click through doClick and drops a click that arrives
    // while an earlier one is still being debounced. The library keeps that state in a flag shared
    // by all such listeners, so a very fast tap on another entry right after this one is dropped
    // as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final constructor parameter target, not this.target.
        // Clearing this.target in unbind does not stop it from calling the activity, which is why
        // unbind must also remove the listener from the view.
        target.openOrder();
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call. It is used here for
    // a view with no listener, so no extra reference is kept and unbind only has to null the
    // activity field.
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    // The order container and this add text get listeners for two different methods, openOrder and
    // openOrderAdd. The binding makes no link between them, so each view reports only its own tap.
    view = Utils.findRequiredView(source, R.id.home_new_order_text, "field 'tv_home_new_order' and method 'openOrderAdd'");
    target.tv_home_new_order = Utils.castView(view,
        R.id.home_new_order_text, "field 'tv_home_new_order'", TextView.class);
    newOrderText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrderAdd();
      }
    });
    // The sale entries follow the order pattern: a RelativeLayout container bound to openSale, a
    // list text with no listener, then an add text bound to openSaleAdd.
    view = Utils.findRequiredView(source, R.id.home_sale_layout, "field 'sale_layout' and method 'openSale'");
    target.sale_layout = Utils.castView(view,
        R.id.home_sale_layout, "field 'sale_layout'", RelativeLayout.class);
    saleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSale();
      }
    });
    // sale_list_tv gets no click method from this binding. It is bound only so the activity can
    // read or change it, and only the activity field refers to it.
    target.sale_list_tv = Utils.findRequiredViewAsType(source, R.id.home_sale_list_text, "field 'sale_list_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_sale_add_text, "field 'sale_add_tv' and method 'openSaleAdd'");
    target.sale_add_tv = Utils.castView(view,
        R.id.home_sale_add_text, "field 'sale_add_tv'", TextView.class);
    saleAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSaleAdd();
      }
    });
    // Product entries repeat the same three-part pattern: container to openProduct, list text for
    // display only, add text to openProductAdd.
    view = Utils.findRequiredView(source, R.id.home_product_layout, "field 'product_layout' and method 'openProduct'");
    target.product_layout = Utils.castView(view,
        R.id.home_product_layout, "field 'product_layout'", RelativeLayout.class);
    productLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProduct();
      }
    });
    target.product_list_tv = Utils.findRequiredViewAsType(source, R.id.home_product_list_text, "field 'product_list_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_product_add_text, "field 'product_add_tv' and method 'openProductAdd'");
    target.product_add_tv = Utils.castView(view,
        R.id.home_product_add_text, "field 'product_add_tv'", TextView.class);
    productAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProductAdd();
      }
    });
    // The client container calls openCustomer and the client add text calls openCustomerAdd. The
    // method names differ from the field and id names, so trace a tap here by method name rather
    // than by the word client.
    view = Utils.findRequiredView(source, R.id.home_client_layout, "field 'client_layout' and method 'openCustomer'");
    target.client_layout = Utils.castView(view,
        R.id.home_client_layout, "field 'client_layout'", RelativeLayout.class);
    clientLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomer();
      }
    });
    target.client_list_tv = Utils.findRequiredViewAsType(source, R.id.home_client_list_text, "field 'client_list_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_client_add_text, "field 'client_add_tv' and method 'openCustomerAdd'");
    target.client_add_tv = Utils.castView(view,
        R.id.home_client_add_text, "field 'client_add_tv'", TextView.class);
    clientAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomerAdd();
      }
    });
    // Storage entries: the container calls openStorage and the new-storage text calls
    // openNewStorage. A separate display-only text follows after them.
    view = Utils.findRequiredView(source, R.id.home_storage_layout, "field 'layout_home_storage' and method 'openStorage'");
    target.layout_home_storage = Utils.castView(view,
        R.id.home_storage_layout, "field 'layout_home_storage'", RelativeLayout.class);
    storageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStorage();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_new_storage_text, "field 'tv_home_new_storage' and method 'openNewStorage'");
    target.tv_home_new_storage = Utils.castView(view,
        R.id.home_new_storage_text, "field 'tv_home_new_storage'", TextView.class);
    newStorageText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewStorage();
      }
    });
    // tv_new_storage is read from id home_new_storage, which is not home_new_storage_text above.
    // They are two separate views, and the layout must contain both or binding stops here.
    target.tv_new_storage = Utils.findRequiredViewAsType(source, R.id.home_new_storage, "field 'tv_new_storage'", TextView.class);
    // From here on several containers go into activity fields typed as plain View, so no castView
    // is done and any element class at this id is accepted. Only the id has to exist.
    view = Utils.findRequiredView(source, R.id.home_sale_analysis_layout, "field 'layout_home_sale_analysis' and method 'openAnalysis'");
    target.layout_home_sale_analysis = view;
    saleAnalysisLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAnalysis();
      }
    });
    target.tv_home_sale_analysis = Utils.findRequiredViewAsType(source, R.id.home_sale_analysis_text, "field 'tv_home_sale_analysis'", TextView.class);
    // Unlike the sale-analysis container above, this product-analysis container gets no listener.
    // Clicks for product analysis are wired only on the two text views that follow.
    target.layout_home_product_analysis = Utils.findRequiredView(source, R.id.home_product_analysis_layout, "field 'layout_home_product_analysis'");
    view = Utils.findRequiredView(source, R.id.home_product_analysis_text, "field 'tv_home_product_analysis' and method 'openProductRank'");
    target.tv_home_product_analysis = Utils.castView(view,
        R.id.home_product_analysis_text, "field 'tv_home_product_analysis'", TextView.class);
    productAnalysisText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProductRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_single_product_analysis_text, "field 'tv_home_single_product_analysis' and method 'openSingleProductRank'");
    target.tv_home_single_product_analysis = Utils.castView(view,
        R.id.home_single_product_analysis_text, "field 'tv_home_single_product_analysis'", TextView.class);
    singleProductAnalysisText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSingleProductRank();
      }
    });
    // Both rank containers are bound without listeners. Only the text views below carry the
    // methods, openHotRank and openUnsaleRank.
    target.layout_home_rank = Utils.findRequiredView(source, R.id.home_rank_layout, "field 'layout_home_rank'");
    target.layout_home_unsale_rank = Utils.findRequiredView(source, R.id.home_unsale_rank_layout, "field 'layout_home_unsale_rank'");
    view = Utils.findRequiredView(source, R.id.home_hot_rank_text, "field 'tv_home_hot_rank' and method 'openHotRank'");
    target.tv_home_hot_rank = Utils.castView(view,
        R.id.home_hot_rank_text, "field 'tv_home_hot_rank'", TextView.class);
    hotRankText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openHotRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_unsale_rank_text, "field 'tv_home_unsale_rank' and method 'openUnsaleRank'");
    target.tv_home_unsale_rank = Utils.castView(view,
        R.id.home_unsale_rank_text, "field 'tv_home_unsale_rank'", TextView.class);
    unsaleRankText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openUnsaleRank();
      }
    });
    // The client-analysis container is a plain View with its own method, openCustomerRank. The
    // single-client text below calls a different method, openSingleCustomerRank.
    view = Utils.findRequiredView(source, R.id.home_client_analysis_layout, "field 'layout_home_client_analysis' and method 'openCustomerRank'");
    target.layout_home_client_analysis = view;
    clientAnalysisLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomerRank();
      }
    });
    target.tv_home_client_analysis = Utils.findRequiredViewAsType(source, R.id.home_client_analysis_text, "field 'tv_home_client_analysis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_single_client_analysis_text, "field 'tv_home_single_client_analysis' and method 'openSingleCustomerRank'");
    target.tv_home_single_client_analysis = Utils.castView(view,
        R.id.home_single_client_analysis_text, "field 'tv_home_single_client_analysis'", TextView.class);
    singleClientAnalysisText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSingleCustomerRank();
      }
    });
    // The should-collect group uses three separate handlers: the container calls
    // openShouldCollect, the other-collect text calls openOtherCollect, and the add text calls
    // openNewOtherCollect. The other-collect container between them has no listener.
    view = Utils.findRequiredView(source, R.id.home_client_should_collect_layout, "field 'layout_home_client_should_collect' and method 'openShouldCollect'");
    target.layout_home_client_should_collect = view;
    clientShouldCollectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openShouldCollect();
      }
    });
    target.tv_home_client_should_collect = Utils.findRequiredViewAsType(source, R.id.home_client_should_collect_text, "field 'tv_home_client_should_collect'", TextView.class);
    target.layout_home_client_other_collect = Utils.findRequiredView(source, R.id.home_client_other_collect_layout, "field 'layout_home_client_other_collect'");
    view = Utils.findRequiredView(source, R.id.home_client_other_collect_text, "field 'tv_home_client_other_collect' and method 'openOtherCollect'");
    target.tv_home_client_other_collect = Utils.castView(view,
        R.id.home_client_other_collect_text, "field 'tv_home_client_other_collect'", TextView.class);
    clientOtherCollectText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOtherCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_client_should_collect_add, "field 'tv_should_collect_add' and method 'openNewOtherCollect'");
    target.tv_should_collect_add = Utils.castView(view,
        R.id.home_client_should_collect_add, "field 'tv_should_collect_add'", TextView.class);
    shouldCollectAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewOtherCollect();
      }
    });
    // The supplier group is set up like the client group: the container calls openShouldPayment,
    // the other-pay text calls openOtherPayment, and the should-pay add text calls
    // openNewOtherPayment.
    view = Utils.findRequiredView(source, R.id.home_supplier_should_pay_layout, "field 'layout_home_supplier_pay' and method 'openShouldPayment'");
    target.layout_home_supplier_pay = view;
    supplierPayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openShouldPayment();
      }
    });
    target.tv_home_supplier_pay = Utils.findRequiredViewAsType(source, R.id.home_supplier_should_pay_text, "field 'tv_home_supplier_pay'", TextView.class);
    target.layout_home_supplier_other_pay = Utils.findRequiredView(source, R.id.home_supplier_other_pay_layout, "field 'layout_home_supplier_other_pay'");
    view = Utils.findRequiredView(source, R.id.home_supplier_other_pay_text, "field 'tv_home_supplier_other_pay' and method 'openOtherPayment'");
    target.tv_home_supplier_other_pay = Utils.castView(view,
        R.id.home_supplier_other_pay_text, "field 'tv_home_supplier_other_pay'", TextView.class);
    supplierOtherPayText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOtherPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_supplier_should_pay_add, "field 'tv_should_pay_add' and method 'openNewOtherPayment'");
    target.tv_should_pay_add = Utils.castView(view,
        R.id.home_supplier_should_pay_add, "field 'tv_should_pay_add'", TextView.class);
    shouldPayAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewOtherPayment();
      }
    });
    // tv_statistics_list is looked up by id tv_record_list, so its field and id names differ. When
    // either one is renamed, this pairing must be kept.
    target.tv_statistics_list = Utils.findRequiredViewAsType(source, R.id.tv_record_list, "field 'tv_statistics_list'", TextView.class);
    target.tv_statistics_info = Utils.findRequiredViewAsType(source, R.id.tv_statistics_info, "field 'tv_statistics_info'", TextView.class);
    target.layout_home_client_collected = Utils.findRequiredView(source, R.id.home_client_collected_layout, "field 'layout_home_client_collected'");
    // Collected entries: the container is bound with no listener, while the text calls
    // openCollected. The add text that follows, with an id in the tv_ style, calls openNewCollect.
    view = Utils.findRequiredView(source, R.id.home_client_collected_text, "field 'tv_home_client_collected' and method 'openCollected'");
    target.tv_home_client_collected = Utils.castView(view,
        R.id.home_client_collected_text, "field 'tv_home_client_collected'", TextView.class);
    clientCollectedText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCollected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_collect_add, "field 'tv_client_collect_add' and method 'openNewCollect'");
    target.tv_client_collect_add = Utils.castView(view,
        R.id.tv_client_collect_add, "field 'tv_client_collect_add'", TextView.class);
    clientCollectAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewCollect();
      }
    });
    target.layout_home_supplier_payed = Utils.findRequiredView(source, R.id.home_supplier_payed_layout, "field 'layout_home_supplier_payed'");
    // Paid entries mirror the collected ones: container with no listener, text bound to openPaid,
    // and the add text at tv_supplier_pay_add bound to openNewPayment.
    view = Utils.findRequiredView(source, R.id.home_supplier_payed_text, "field 'tv_home_supplier_payed' and method 'openPaid'");
    target.tv_home_supplier_payed = Utils.castView(view,
        R.id.home_supplier_payed_text, "field 'tv_home_supplier_payed'", TextView.class);
    supplierPayedText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPaid();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier_pay_add, "field 'tv_supplier_pay_add' and method 'openNewPayment'");
    target.tv_supplier_pay_add = Utils.castView(view,
        R.id.tv_supplier_pay_add, "field 'tv_supplier_pay_add'", TextView.class);
    supplierPayAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewPayment();
      }
    });
    target.layout_home_other_collected = Utils.findRequiredView(source, R.id.home_other_collected_layout, "field 'layout_home_other_collected'");
    // The other-revenue text calls otherRevenue and its add text calls otherRevenueAdd. The
    // container just above has no listener, and the other-expenses pair below follows the same
    // layout.
    view = Utils.findRequiredView(source, R.id.home_other_collected_text, "field 'tv_home_other_collected' and method 'otherRevenue'");
    target.tv_home_other_collected = Utils.castView(view,
        R.id.home_other_collected_text, "field 'tv_home_other_collected'", TextView.class);
    otherCollectedText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherRevenue();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_collect_add, "field 'tv_other_collect_add' and method 'otherRevenueAdd'");
    target.tv_other_collect_add = Utils.castView(view,
        R.id.tv_other_collect_add, "field 'tv_other_collect_add'", TextView.class);
    otherCollectAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherRevenueAdd();
      }
    });
    target.layout_home_other_expenses = Utils.findRequiredView(source, R.id.home_other_expenses_layout, "field 'layout_home_other_expenses'");
    view = Utils.findRequiredView(source, R.id.home_other_expenses_text, "field 'tv_home_other_expenses' and method 'otherExpenses'");
    target.tv_home_other_expenses = Utils.castView(view,
        R.id.home_other_expenses_text, "field 'tv_home_other_expenses'", TextView.class);
    otherExpensesText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherExpenses();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_other_expenses_add, "field 'tv_home_other_expenses_add' and method 'otherExpensesAdd'");
    target.tv_home_other_expenses_add = Utils.castView(view,
        R.id.home_other_expenses_add, "field 'tv_home_other_expenses_add'", TextView.class);
    otherExpensesAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherExpensesAdd();
      }
    });
    // The two statistics containers carry the listeners openStatisticsList and openStatisticsInfo.
    // The texts bound earlier inside these rows, at tv_record_list and tv_statistics_info, carry
    // none.
    view = Utils.findRequiredView(source, R.id.lay_statistics_list, "field 'lay_statistics_list' and method 'openStatisticsList'");
    target.lay_statistics_list = Utils.castView(view,
        R.id.lay_statistics_list, "field 'lay_statistics_list'", RelativeLayout.class);
    statisticsListLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStatisticsList();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_statistics_info, "field 'lay_statistics_info' and method 'openStatisticsInfo'");
    target.lay_statistics_info = Utils.castView(view,
        R.id.lay_statistics_info, "field 'lay_statistics_info'", RelativeLayout.class);
    statisticsInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStatisticsInfo();
      }
    });
    // The pattern container is bound for display only. Each of its three texts has its own method:
    // openPattern, openPatternQuote and openNewPattern.
    target.rl_pattern = Utils.findRequiredViewAsType(source, R.id.home_pattern_layout, "field 'rl_pattern'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.home_pattern_list_text, "field 'tv_pattern_list' and method 'openPattern'");
    target.tv_pattern_list = Utils.castView(view,
        R.id.home_pattern_list_text, "field 'tv_pattern_list'", TextView.class);
    patternListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPattern();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pattern_quote_text, "field 'tv_home_pattern_quote' and method 'openPatternQuote'");
    target.tv_home_pattern_quote = Utils.castView(view,
        R.id.home_pattern_quote_text, "field 'tv_home_pattern_quote'", TextView.class);
    patternQuoteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPatternQuote();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pattern_add_text, "field 'tv_pattern_add' and method 'openNewPattern'");
    target.tv_pattern_add = Utils.castView(view,
        R.id.home_pattern_add_text, "field 'tv_pattern_add'", TextView.class);
    patternAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewPattern();
      }
    });
    // The produce container has no listener. Its list text calls openProduceList and its add text
    // calls openProduceEdit.
    target.layout_home_produce = Utils.findRequiredViewAsType(source, R.id.home_produce_layout, "field 'layout_home_produce'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.home_produce_list_text, "field 'tv_home_produce_list' and method 'openProduceList'");
    target.tv_home_produce_list = Utils.castView(view,
        R.id.home_produce_list_text, "field 'tv_home_produce_list'", TextView.class);
    produceListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProduceList();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_produce_add_text, "field 'tv_home_produce_add' and method 'openProduceEdit'");
    target.tv_home_produce_add = Utils.castView(view,
        R.id.home_produce_add_text, "field 'tv_home_produce_add'", TextView.class);
    produceAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProduceEdit();
      }
    });
    // The cut group has four views, three texts and a container, that share onCutClicked. The
    // listener passes the clicked view v, and that argument is the only way the one handler learns
    // which of the four was tapped.
    view = Utils.findRequiredView(source, R.id.tv_home_cut_list, "field 'tvHomeCutList' and method 'onCutClicked'");
    target.tvHomeCutList = Utils.castView(view,
        R.id.tv_home_cut_list, "field 'tvHomeCutList'", TextView.class);
    cutListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view this listener is attached to, here the same object as cutListText.
        // Forwarding it as is keeps the handler's view identity the same as the bound field.
        target.onCutClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_cut_stay, "field 'tvHomeCutStay' and method 'onCutClicked'");
    target.tvHomeCutStay = Utils.castView(view,
        R.id.tv_home_cut_stay, "field 'tvHomeCutStay'", TextView.class);
    cutStayText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCutClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_cut_add, "field 'tvHomeCutAdd' and method 'onCutClicked'");
    target.tvHomeCutAdd = Utils.castView(view,
        R.id.tv_home_cut_add, "field 'tvHomeCutAdd'", TextView.class);
    cutAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCutClicked(v);
      }
    });
    // Unlike the earlier groups, whose containers had their own no-argument method, this container
    // sends its clicks to the same onCutClicked as the texts inside it.
    view = Utils.findRequiredView(source, R.id.layout_home_cut, "field 'layoutHomeCut' and method 'onCutClicked'");
    target.layoutHomeCut = Utils.castView(view,
        R.id.layout_home_cut, "field 'layoutHomeCut'", RelativeLayout.class);
    cutLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCutClicked(v);
      }
    });
    // The machining group repeats the cut pattern exactly: list, stay and add texts plus the
    // container all call onMachiningClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_home_machining_list, "field 'tvHomeMachiningList' and method 'onMachiningClicked'");
    target.tvHomeMachiningList = Utils.castView(view,
        R.id.tv_home_machining_list, "field 'tvHomeMachiningList'", TextView.class);
    machiningListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMachiningClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_machining_stay, "field 'tvHomeMachiningStay' and method 'onMachiningClicked'");
    target.tvHomeMachiningStay = Utils.castView(view,
        R.id.tv_home_machining_stay, "field 'tvHomeMachiningStay'", TextView.class);
    machiningStayText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMachiningClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_machining_add, "field 'tvHomeMachiningAdd' and method 'onMachiningClicked'");
    target.tvHomeMachiningAdd = Utils.castView(view,
        R.id.tv_home_machining_add, "field 'tvHomeMachiningAdd'", TextView.class);
    machiningAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMachiningClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_machining, "field 'layoutHomeMachining' and method 'onMachiningClicked'");
    target.layoutHomeMachining = Utils.castView(view,
        R.id.layout_home_machining, "field 'layoutHomeMachining'", RelativeLayout.class);
    machiningLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMachiningClicked(v);
      }
    });
    // The dyed group follows the same four-view pattern, with every click going to
    // onDyedClicked(v).
    view = Utils.findRequiredView(source, R.id.tv_home_dyed_list, "field 'tvHomeDyedList' and method 'onDyedClicked'");
    target.tvHomeDyedList = Utils.castView(view,
        R.id.tv_home_dyed_list, "field 'tvHomeDyedList'", TextView.class);
    dyedListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDyedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_dyed_stay, "field 'tvHomeDyedStay' and method 'onDyedClicked'");
    target.tvHomeDyedStay = Utils.castView(view,
        R.id.tv_home_dyed_stay, "field 'tvHomeDyedStay'", TextView.class);
    dyedStayText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDyedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_dyed_add, "field 'tvHomeDyedAdd' and method 'onDyedClicked'");
    target.tvHomeDyedAdd = Utils.castView(view,
        R.id.tv_home_dyed_add, "field 'tvHomeDyedAdd'", TextView.class);
    dyedAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDyedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_dyed, "field 'layoutHomeDyed' and method 'onDyedClicked'");
    target.layoutHomeDyed = Utils.castView(view,
        R.id.layout_home_dyed, "field 'layoutHomeDyed'", RelativeLayout.class);
    dyedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDyedClicked(v);
      }
    });
    // The stamp group follows the same four-view pattern, with every click going to
    // onStampClicked(v).
    view = Utils.findRequiredView(source, R.id.tv_home_stamp_list, "field 'tvHomeStampList' and method 'onStampClicked'");
    target.tvHomeStampList = Utils.castView(view,
        R.id.tv_home_stamp_list, "field 'tvHomeStampList'", TextView.class);
    stampListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStampClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_stamp_stay, "field 'tvHomeStampStay' and method 'onStampClicked'");
    target.tvHomeStampStay = Utils.castView(view,
        R.id.tv_home_stamp_stay, "field 'tvHomeStampStay'", TextView.class);
    stampStayText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStampClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_stamp_add, "field 'tvHomeStampAdd' and method 'onStampClicked'");
    target.tvHomeStampAdd = Utils.castView(view,
        R.id.tv_home_stamp_add, "field 'tvHomeStampAdd'", TextView.class);
    stampAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStampClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_stamp, "field 'layoutHomeStamp' and method 'onStampClicked'");
    target.layoutHomeStamp = Utils.castView(view,
        R.id.layout_home_stamp, "field 'layoutHomeStamp'", RelativeLayout.class);
    stampLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStampClicked(v);
      }
    });
    // The hot group follows the same four-view pattern, with every click going to onHotClicked(v).
    view = Utils.findRequiredView(source, R.id.tv_home_hot_list, "field 'tvHomeHotList' and method 'onHotClicked'");
    target.tvHomeHotList = Utils.castView(view,
        R.id.tv_home_hot_list, "field 'tvHomeHotList'", TextView.class);
    hotListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHotClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_hot_stay, "field 'tvHomeHotStay' and method 'onHotClicked'");
    target.tvHomeHotStay = Utils.castView(view,
        R.id.tv_home_hot_stay, "field 'tvHomeHotStay'", TextView.class);
    hotStayText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHotClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_hot_add, "field 'tvHomeHotAdd' and method 'onHotClicked'");
    target.tvHomeHotAdd = Utils.castView(view,
        R.id.tv_home_hot_add, "field 'tvHomeHotAdd'", TextView.class);
    hotAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHotClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_hot, "field 'layoutHomeHot' and method 'onHotClicked'");
    target.layoutHomeHot = Utils.castView(view,
        R.id.layout_home_hot, "field 'layoutHomeHot'", RelativeLayout.class);
    hotLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHotClicked(v);
      }
    });
    // The production-schedule text is the only production view with its own no-argument method,
    // openProductionScheduleList.
    view = Utils.findRequiredView(source, R.id.home_production_schedule_list_text, "field 'tvHomeProductionScheduleList' and method 'openProductionScheduleList'");
    target.tvHomeProductionScheduleList = Utils.castView(view,
        R.id.home_production_schedule_list_text, "field 'tvHomeProductionScheduleList'", TextView.class);
    productionScheduleListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProductionScheduleList();
      }
    });
    // onClothClicked serves the three cloth texts and also the three accessory texts below, six
    // views in all. Both group containers are bound without listeners, so the handler can only
    // ever receive one of those six views.
    view = Utils.findRequiredView(source, R.id.tv_home_cloth_list, "field 'tvHomeClothList' and method 'onClothClicked'");
    target.tvHomeClothList = Utils.castView(view,
        R.id.tv_home_cloth_list, "field 'tvHomeClothList'", TextView.class);
    clothListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClothClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_cloth_stock, "field 'tvHomeClothStock' and method 'onClothClicked'");
    target.tvHomeClothStock = Utils.castView(view,
        R.id.tv_home_cloth_stock, "field 'tvHomeClothStock'", TextView.class);
    clothStockText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClothClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_cloth_add, "field 'tvHomeClothAdd' and method 'onClothClicked'");
    target.tvHomeClothAdd = Utils.castView(view,
        R.id.tv_home_cloth_add, "field 'tvHomeClothAdd'", TextView.class);
    clothAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClothClicked(v);
      }
    });
    // The cloth container is bound for display only. It is placed between the cloth and accessory
    // texts, which does not affect any listener.
    target.layoutHomeCloth = Utils.findRequiredViewAsType(source, R.id.layout_home_cloth, "field 'layoutHomeCloth'", RelativeLayout.class);
    // The accessory texts go to onClothClicked, not to a separate accessory method. Their views
    // must still be told apart by the handler through v.
    view = Utils.findRequiredView(source, R.id.tv_home_accessory_list, "field 'tvHomeAccessoryList' and method 'onClothClicked'");
    target.tvHomeAccessoryList = Utils.castView(view,
        R.id.tv_home_accessory_list, "field 'tvHomeAccessoryList'", TextView.class);
    accessoryListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClothClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_accessory_stock, "field 'tvHomeAccessoryStock' and method 'onClothClicked'");
    target.tvHomeAccessoryStock = Utils.castView(view,
        R.id.tv_home_accessory_stock, "field 'tvHomeAccessoryStock'", TextView.class);
    accessoryStockText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClothClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_accessory_add, "field 'tvHomeAccessoryAdd' and method 'onClothClicked'");
    target.tvHomeAccessoryAdd = Utils.castView(view,
        R.id.tv_home_accessory_add, "field 'tvHomeAccessoryAdd'", TextView.class);
    accessoryAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClothClicked(v);
      }
    });
    target.layoutHomeAccessory = Utils.findRequiredViewAsType(source, R.id.layout_home_accessory, "field 'layoutHomeAccessory'", RelativeLayout.class);
    // Six tag text views, bound for display only with no listener. unbind clears them along with
    // the other activity fields.
    target.tv_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_tag, "field 'tv_sale_tag'", TextView.class);
    target.tv_production_tag = Utils.findRequiredViewAsType(source, R.id.tv_production_tag, "field 'tv_production_tag'", TextView.class);
    target.tv_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_tag, "field 'tv_storage_tag'", TextView.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    target.tv_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_tag, "field 'tv_total_tag'", TextView.class);
    target.tv_base_tag = Utils.findRequiredViewAsType(source, R.id.tv_base_tag, "field 'tv_base_tag'", TextView.class);
    // The code container gets no listener. Its list, wait-audit and add texts share onCodeClicked
    // and pass the clicked view.
    target.layout_home_code = Utils.findRequiredViewAsType(source, R.id.layout_home_code, "field 'layout_home_code'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home_code_list, "field 'tv_home_code_list' and method 'onCodeClicked'");
    target.tv_home_code_list = Utils.castView(view,
        R.id.tv_home_code_list, "field 'tv_home_code_list'", TextView.class);
    codeListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCodeClicked(v);
      }
    });
    // tv_home_wait_audit_client is read from id tv_home_wait_audit. The field name carries an
    // extra suffix that the layout id does not have.
    view = Utils.findRequiredView(source, R.id.tv_home_wait_audit, "field 'tv_home_wait_audit_client' and method 'onCodeClicked'");
    target.tv_home_wait_audit_client = Utils.castView(view,
        R.id.tv_home_wait_audit, "field 'tv_home_wait_audit_client'", TextView.class);
    waitAuditClientText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCodeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_code_add, "field 'tv_home_code_add' and method 'onCodeClicked'");
    target.tv_home_code_add = Utils.castView(view,
        R.id.tv_home_code_add, "field 'tv_home_code_add'", TextView.class);
    codeAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCodeClicked(v);
      }
    });
    // The sys-begin container is a plain View with its own method, beginning(). The text after it
    // is bound for display, and the add text calls addSysStorageBegin.
    view = Utils.findRequiredView(source, R.id.layout_home_sys_begin, "field 'layout_home_sys_begin' and method 'beginning'");
    target.layout_home_sys_begin = view;
    beginningLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.beginning();
      }
    });
    target.tv_home_sys_begin = Utils.findRequiredViewAsType(source, R.id.tv_home_sys_begin, "field 'tv_home_sys_begin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_sys_begin_add, "field 'tv_home_sys_begin_add' and method 'addSysStorageBegin'");
    target.tv_home_sys_begin_add = Utils.castView(view,
        R.id.tv_home_sys_begin_add, "field 'tv_home_sys_begin_add'", TextView.class);
    beginningAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addSysStorageBegin();
      }
    });
    // Client-begin entries: the container has no listener, the text calls viewClientBegin, and the
    // add text calls addClientBegin. The supplier and account begin groups below have the same
    // shape.
    target.layout_home_client_begin = Utils.findRequiredView(source, R.id.layout_home_client_begin, "field 'layout_home_client_begin'");
    view = Utils.findRequiredView(source, R.id.tv_home_client_begin, "field 'tv_home_client_begin' and method 'viewClientBegin'");
    target.tv_home_client_begin = Utils.castView(view,
        R.id.tv_home_client_begin, "field 'tv_home_client_begin'", TextView.class);
    clientBeginText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClientBegin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_client_begin_add, "field 'tv_home_client_begin_add' and method 'addClientBegin'");
    target.tv_home_client_begin_add = Utils.castView(view,
        R.id.tv_home_client_begin_add, "field 'tv_home_client_begin_add'", TextView.class);
    clientBeginAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClientBegin();
      }
    });
    target.layout_home_supplier_begin = Utils.findRequiredView(source, R.id.layout_home_supplier_begin, "field 'layout_home_supplier_begin'");
    view = Utils.findRequiredView(source, R.id.tv_home_supplier_begin, "field 'tv_home_supplier_begin' and method 'viewSupplierBegin'");
    target.tv_home_supplier_begin = Utils.castView(view,
        R.id.tv_home_supplier_begin, "field 'tv_home_supplier_begin'", TextView.class);
    supplierBeginText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewSupplierBegin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_supplier_begin_add, "field 'tv_home_supplier_begin_add' and method 'addSupplierBegin'");
    target.tv_home_supplier_begin_add = Utils.castView(view,
        R.id.tv_home_supplier_begin_add, "field 'tv_home_supplier_begin_add'", TextView.class);
    supplierBeginAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addSupplierBegin();
      }
    });
    target.layout_home_account_begin = Utils.findRequiredView(source, R.id.layout_home_account_begin, "field 'layout_home_account_begin'");
    view = Utils.findRequiredView(source, R.id.tv_home_account_begin, "field 'tv_home_account_begin' and method 'viewAccountBegin'");
    target.tv_home_account_begin = Utils.castView(view,
        R.id.tv_home_account_begin, "field 'tv_home_account_begin'", TextView.class);
    accountBeginText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewAccountBegin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_account_begin_add, "field 'tv_home_account_begin_add' and method 'addAccountBegin'");
    target.tv_home_account_begin_add = Utils.castView(view,
        R.id.tv_home_account_begin_add, "field 'tv_home_account_begin_add'", TextView.class);
    accountBeginAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAccountBegin();
      }
    });
    // Fund-account entries: the container has no listener and the text calls fundAccount. Its add
    // text is bound a few lines further down, after three unrelated display-only views.
    target.layout_home_fund_account = Utils.findRequiredView(source, R.id.layout_home_fund_account, "field 'layout_home_fund_account'");
    view = Utils.findRequiredView(source, R.id.tv_home_fund_account, "field 'tv_home_fund_account' and method 'fundAccount'");
    target.tv_home_fund_account = Utils.castView(view,
        R.id.tv_home_fund_account, "field 'tv_home_fund_account'", TextView.class);
    fundAccountText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fundAccount();
      }
    });
    target.tv_print_setting = Utils.findRequiredViewAsType(source, R.id.tv_print_setting, "field 'tv_print_setting'", TextView.class);
    // The RecyclerView is bound with no adapter or layout manager. Setting those is left to the
    // activity.
    target.recycler_lab = Utils.findRequiredViewAsType(source, R.id.recycler_lab, "field 'recycler_lab'", RecyclerView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // Bound after the title and recycler views, but it otherwise follows the same pattern and
    // calls fundAccountAdd.
    view = Utils.findRequiredView(source, R.id.tv_home_fund_account_add, "field 'tv_home_fund_account_add' and method 'fundAccountAdd'");
    target.tv_home_fund_account_add = Utils.castView(view,
        R.id.tv_home_fund_account_add, "field 'tv_home_fund_account_add'", TextView.class);
    fundAccountAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fundAccountAdd();
      }
    });
    // Six section containers, typed as plain View and bound without listeners. Any element class
    // at these ids is accepted.
    target.ll_sale = Utils.findRequiredView(source, R.id.ll_sale, "field 'll_sale'");
    target.ll_production = Utils.findRequiredView(source, R.id.ll_production, "field 'll_production'");
    target.ll_storage = Utils.findRequiredView(source, R.id.ll_storage, "field 'll_storage'");
    target.ll_money = Utils.findRequiredView(source, R.id.ll_money, "field 'll_money'");
    target.ll_total = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total'");
    target.ll_base = Utils.findRequiredView(source, R.id.ll_base, "field 'll_base'");
    // From here through iv_print, icons are bound only as ImageView fields of the activity. Each
    // id must still exist and hold an ImageView. A failure here comes after all the earlier
    // listeners are already attached.
    target.iv_order_list = Utils.findRequiredViewAsType(source, R.id.iv_order_list, "field 'iv_order_list'", ImageView.class);
    target.iv_order_add = Utils.findRequiredViewAsType(source, R.id.iv_order_add, "field 'iv_order_add'", ImageView.class);
    target.iv_sale_list = Utils.findRequiredViewAsType(source, R.id.iv_sale_list, "field 'iv_sale_list'", ImageView.class);
    target.iv_sale_add = Utils.findRequiredViewAsType(source, R.id.iv_sale_add, "field 'iv_sale_add'", ImageView.class);
    target.iv_client_list = Utils.findRequiredViewAsType(source, R.id.iv_client_list, "field 'iv_client_list'", ImageView.class);
    // iv_client_add is read from id iv_customer_add, a second place where the client field name
    // and the customer id name differ.
    target.iv_client_add = Utils.findRequiredViewAsType(source, R.id.iv_customer_add, "field 'iv_client_add'", ImageView.class);
    target.iv_pattern_list = Utils.findRequiredViewAsType(source, R.id.iv_pattern_list, "field 'iv_pattern_list'", ImageView.class);
    target.iv_pattern_quote = Utils.findRequiredViewAsType(source, R.id.iv_pattern_quote, "field 'iv_pattern_quote'", ImageView.class);
    target.iv_pattern_add = Utils.findRequiredViewAsType(source, R.id.iv_pattern_add, "field 'iv_pattern_add'", ImageView.class);
    target.iv_production_list = Utils.findRequiredViewAsType(source, R.id.iv_production_list, "field 'iv_production_list'", ImageView.class);
    target.iv_production_schedule = Utils.findRequiredViewAsType(source, R.id.iv_production_schedule, "field 'iv_production_schedule'", ImageView.class);
    target.iv_production_add = Utils.findRequiredViewAsType(source, R.id.iv_production_add, "field 'iv_production_add'", ImageView.class);
    target.iv_cut_list = Utils.findRequiredViewAsType(source, R.id.iv_cut_list, "field 'iv_cut_list'", ImageView.class);
    target.iv_wait_cut = Utils.findRequiredViewAsType(source, R.id.iv_wait_cut, "field 'iv_wait_cut'", ImageView.class);
    target.iv_cut_add = Utils.findRequiredViewAsType(source, R.id.iv_cut_add, "field 'iv_cut_add'", ImageView.class);
    target.iv_machining_list = Utils.findRequiredViewAsType(source, R.id.iv_machining_list, "field 'iv_machining_list'", ImageView.class);
    target.iv_wait_machining = Utils.findRequiredViewAsType(source, R.id.iv_wait_machining, "field 'iv_wait_machining'", ImageView.class);
    target.iv_machining_add = Utils.findRequiredViewAsType(source, R.id.iv_machining_add, "field 'iv_machining_add'", ImageView.class);
    target.iv_dyed_list = Utils.findRequiredViewAsType(source, R.id.iv_dyed_list, "field 'iv_dyed_list'", ImageView.class);
    target.iv_wait_dyed = Utils.findRequiredViewAsType(source, R.id.iv_wait_dyed, "field 'iv_wait_dyed'", ImageView.class);
    target.iv_dyed_add = Utils.findRequiredViewAsType(source, R.id.iv_dyed_add, "field 'iv_dyed_add'", ImageView.class);
    target.iv_stamp_list = Utils.findRequiredViewAsType(source, R.id.iv_stamp_list, "field 'iv_stamp_list'", ImageView.class);
    target.iv_wait_stamp = Utils.findRequiredViewAsType(source, R.id.iv_wait_stamp, "field 'iv_wait_stamp'", ImageView.class);
    target.iv_stamp_add = Utils.findRequiredViewAsType(source, R.id.iv_stamp_add, "field 'iv_stamp_add'", ImageView.class);
    target.iv_hot_list = Utils.findRequiredViewAsType(source, R.id.iv_hot_list, "field 'iv_hot_list'", ImageView.class);
    target.iv_wait_hot = Utils.findRequiredViewAsType(source, R.id.iv_wait_hot, "field 'iv_wait_hot'", ImageView.class);
    target.iv_hot_add = Utils.findRequiredViewAsType(source, R.id.iv_hot_add, "field 'iv_hot_add'", ImageView.class);
    target.iv_product_list = Utils.findRequiredViewAsType(source, R.id.iv_product_list, "field 'iv_product_list'", ImageView.class);
    target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
    target.iv_storage_list = Utils.findRequiredViewAsType(source, R.id.iv_storage_list, "field 'iv_storage_list'", ImageView.class);
    target.iv_storage_add = Utils.findRequiredViewAsType(source, R.id.iv_storage_add, "field 'iv_storage_add'", ImageView.class);
    target.iv_cloth_list = Utils.findRequiredViewAsType(source, R.id.iv_cloth_list, "field 'iv_cloth_list'", ImageView.class);
    target.iv_cloth_storage = Utils.findRequiredViewAsType(source, R.id.iv_cloth_storage, "field 'iv_cloth_storage'", ImageView.class);
    target.iv_cloth_storage_add = Utils.findRequiredViewAsType(source, R.id.iv_cloth_storage_add, "field 'iv_cloth_storage_add'", ImageView.class);
    target.iv_accessory_list = Utils.findRequiredViewAsType(source, R.id.iv_accessory_list, "field 'iv_accessory_list'", ImageView.class);
    target.iv_accessory_storage = Utils.findRequiredViewAsType(source, R.id.iv_accessory_storage, "field 'iv_accessory_storage'", ImageView.class);
    target.iv_accessory_storage_add = Utils.findRequiredViewAsType(source, R.id.iv_accessory_storage_add, "field 'iv_accessory_storage_add'", ImageView.class);
    target.iv_client_should_collect = Utils.findRequiredViewAsType(source, R.id.iv_client_should_collect, "field 'iv_client_should_collect'", ImageView.class);
    target.iv_client_collected = Utils.findRequiredViewAsType(source, R.id.iv_client_collected, "field 'iv_client_collected'", ImageView.class);
    target.iv_client_collected_add = Utils.findRequiredViewAsType(source, R.id.iv_client_collected_add, "field 'iv_client_collected_add'", ImageView.class);
    target.iv_client_other_collect = Utils.findRequiredViewAsType(source, R.id.iv_client_other_collect, "field 'iv_client_other_collect'", ImageView.class);
    target.iv_client_other_collect_add = Utils.findRequiredViewAsType(source, R.id.iv_client_other_collect_add, "field 'iv_client_other_collect_add'", ImageView.class);
    target.iv_supplier_pay = Utils.findRequiredViewAsType(source, R.id.iv_supplier_pay, "field 'iv_supplier_pay'", ImageView.class);
    target.iv_supplier_payed = Utils.findRequiredViewAsType(source, R.id.iv_supplier_payed, "field 'iv_supplier_payed'", ImageView.class);
    target.iv_supplier_payed_add = Utils.findRequiredViewAsType(source, R.id.iv_supplier_payed_add, "field 'iv_supplier_payed_add'", ImageView.class);
    target.iv_supplier_other_pay = Utils.findRequiredViewAsType(source, R.id.iv_supplier_other_pay, "field 'iv_supplier_other_pay'", ImageView.class);
    target.iv_supplier_other_pay_add = Utils.findRequiredViewAsType(source, R.id.iv_supplier_other_pay_add, "field 'iv_supplier_other_pay_add'", ImageView.class);
    target.iv_other_collected = Utils.findRequiredViewAsType(source, R.id.iv_other_collected, "field 'iv_other_collected'", ImageView.class);
    target.iv_other_collected_add = Utils.findRequiredViewAsType(source, R.id.iv_other_collected_add, "field 'iv_other_collected_add'", ImageView.class);
    target.iv_other_expenses = Utils.findRequiredViewAsType(source, R.id.iv_other_expenses, "field 'iv_other_expenses'", ImageView.class);
    target.iv_other_expenses_add = Utils.findRequiredViewAsType(source, R.id.iv_other_expenses_add, "field 'iv_other_expenses_add'", ImageView.class);
    target.iv_statistics_list = Utils.findRequiredViewAsType(source, R.id.iv_statistics_list, "field 'iv_statistics_list'", ImageView.class);
    target.iv_statistics_info = Utils.findRequiredViewAsType(source, R.id.iv_statistics_info, "field 'iv_statistics_info'", ImageView.class);
    target.iv_sale_analysis = Utils.findRequiredViewAsType(source, R.id.iv_sale_analysis, "field 'iv_sale_analysis'", ImageView.class);
    target.iv_client_analysis = Utils.findRequiredViewAsType(source, R.id.iv_client_analysis, "field 'iv_client_analysis'", ImageView.class);
    target.iv_single_client_analysis = Utils.findRequiredViewAsType(source, R.id.iv_single_client_analysis, "field 'iv_single_client_analysis'", ImageView.class);
    target.iv_product_analysis = Utils.findRequiredViewAsType(source, R.id.iv_product_analysis, "field 'iv_product_analysis'", ImageView.class);
    target.iv_single_product_analysis = Utils.findRequiredViewAsType(source, R.id.iv_single_product_analysis, "field 'iv_single_product_analysis'", ImageView.class);
    target.iv_hot_rank = Utils.findRequiredViewAsType(source, R.id.iv_hot_rank, "field 'iv_hot_rank'", ImageView.class);
    target.iv_unsale_rank = Utils.findRequiredViewAsType(source, R.id.iv_unsale_rank, "field 'iv_unsale_rank'", ImageView.class);
    target.iv_code_list = Utils.findRequiredViewAsType(source, R.id.iv_code_list, "field 'iv_code_list'", ImageView.class);
    target.iv_wait_audit_client = Utils.findRequiredViewAsType(source, R.id.iv_wait_audit_client, "field 'iv_wait_audit_client'", ImageView.class);
    target.iv_code_add = Utils.findRequiredViewAsType(source, R.id.iv_code_add, "field 'iv_code_add'", ImageView.class);
    target.iv_sys_begin = Utils.findRequiredViewAsType(source, R.id.iv_sys_begin, "field 'iv_sys_begin'", ImageView.class);
    target.iv_sys_begin_add = Utils.findRequiredViewAsType(source, R.id.iv_sys_begin_add, "field 'iv_sys_begin_add'", ImageView.class);
    target.iv_client_begin = Utils.findRequiredViewAsType(source, R.id.iv_client_begin, "field 'iv_client_begin'", ImageView.class);
    target.iv_client_begin_add = Utils.findRequiredViewAsType(source, R.id.iv_client_begin_add, "field 'iv_client_begin_add'", ImageView.class);
    target.iv_supplier_begin = Utils.findRequiredViewAsType(source, R.id.iv_supplier_begin, "field 'iv_supplier_begin'", ImageView.class);
    target.iv_supplier_begin_add = Utils.findRequiredViewAsType(source, R.id.iv_supplier_begin_add, "field 'iv_supplier_begin_add'", ImageView.class);
    target.iv_account_begin = Utils.findRequiredViewAsType(source, R.id.iv_account_begin, "field 'iv_account_begin'", ImageView.class);
    target.iv_account_begin_add = Utils.findRequiredViewAsType(source, R.id.iv_account_begin_add, "field 'iv_account_begin_add'", ImageView.class);
    target.iv_fund_account = Utils.findRequiredViewAsType(source, R.id.iv_fund_account, "field 'iv_fund_account'", ImageView.class);
    target.iv_fund_account_add = Utils.findRequiredViewAsType(source, R.id.iv_fund_account_add, "field 'iv_fund_account_add'", ImageView.class);
    // Last of the icon views. Like the rest, it gets no listener and no reference in this object.
    target.iv_print = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'iv_print'", ImageView.class);
    // The title-right text calls manageMenu. It is bound after the icons but before the usual-menu
    // views, and unbind clears it in that same order.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'manageMenu'");
    target.tv_title_right = Utils.castView(view,
        R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.manageMenu();
      }
    });
    // The usual-menu container and its two tag texts are bound for display only, with no
    // listeners.
    target.rl_usual_menu = Utils.findRequiredViewAsType(source, R.id.rl_usual_menu, "field 'rl_usual_menu'", RelativeLayout.class);
    target.tv_usual_menu_tag = Utils.findRequiredViewAsType(source, R.id.tv_usual_menu_tag, "field 'tv_usual_menu_tag'", TextView.class);
    target.tv_usual_menu_notice_tag = Utils.findRequiredViewAsType(source, R.id.tv_usual_menu_notice_tag, "field 'tv_usual_menu_notice_tag'", TextView.class);
    // The color and size texts each have their own method, colorList and sizeList. The color
    // container and both add icons that follow have no listener.
    view = Utils.findRequiredView(source, R.id.tv_home_color, "field 'tv_home_color' and method 'colorList'");
    target.tv_home_color = Utils.castView(view,
        R.id.tv_home_color, "field 'tv_home_color'", TextView.class);
    colorText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colorList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_size, "field 'tv_home_size' and method 'sizeList'");
    target.tv_home_size = Utils.castView(view,
        R.id.tv_home_size, "field 'tv_home_size'", TextView.class);
    sizeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sizeList();
      }
    });
    target.layout_home_color = Utils.findRequiredView(source, R.id.layout_home_color, "field 'layout_home_color'");
    target.iv_color_add = Utils.findRequiredViewAsType(source, R.id.iv_color_add, "field 'iv_color_add'", ImageView.class);
    target.iv_size_add = Utils.findRequiredViewAsType(source, R.id.iv_size_add, "field 'iv_size_add'", ImageView.class);
    // The factory container is cast to RelativeLayout and calls openFactory. Its new-factory text,
    // further below, calls openNewFactory.
    view = Utils.findRequiredView(source, R.id.layout_home_factory, "field 'layout_home_factory' and method 'openFactory'");
    target.layout_home_factory = Utils.castView(view,
        R.id.layout_home_factory, "field 'layout_home_factory'", RelativeLayout.class);
    factoryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFactory();
      }
    });
    target.tv_home_factory_list = Utils.findRequiredViewAsType(source, R.id.home_factory_list_text, "field 'tv_home_factory_list'", TextView.class);
    target.iv_factory_list = Utils.findRequiredViewAsType(source, R.id.iv_factory_list, "field 'iv_factory_list'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_new_factory_text, "field 'tv_home_new_factory' and method 'openNewFactory'");
    target.tv_home_new_factory = Utils.castView(view,
        R.id.home_new_factory_text, "field 'tv_home_new_factory'", TextView.class);
    newFactoryText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewFactory();
      }
    });
    target.iv_factory_add = Utils.findRequiredViewAsType(source, R.id.iv_factory_add, "field 'iv_factory_add'", ImageView.class);
    // The scroll view is checked against NestedScrollView, so a plain ScrollView in the layout
    // would fail the cast here.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.recycler_usual_menu = Utils.findRequiredViewAsType(source, R.id.recycler_usual_menu, "field 'recycler_usual_menu'", RecyclerView.class);
    // A binding for a method only: the description names no field, so the activity gets no
    // reference to this view and printSettingView is its only holder.
    view = Utils.findRequiredView(source, R.id.title_right_tools, "method 'openPrintSetting'");
    printSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPrintSetting();
      }
    });
    // The back view is also bound only for its method. It is the last lookup, so an id missing
    // here throws after every other listener has been attached.
    view = Utils.findRequiredView(source, R.id.layout_title_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  /**
   * Must be called at most once per binding. It nulls every activity field the constructor set,
   * removes every listener it installed, and leaves this object holding no views and no activity.
   */
  @Override
  public void unbind() {
    // Copied into a local because this.target is cleared on the next steps, while the fields still
    // have to be nulled through the local copy.
    AllFuncActivity target = this.target;
    // A second call finds this.target already null and throws. unbind does no work twice, and a
    // repeated cleanup shows up as an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step. If the same binding is unbound again, it fails at the check
    // above rather than halfway through.
    this.target = null;

    // Nulls each activity field in the order the constructor assigned them. After this, activity
    // code that reads any of these fields gets null, so UI work on them has to stop before unbind
    // or check for null.
    target.layout_home_order = null;
    target.tv_order = null;
    target.tv_home_new_order = null;
    target.sale_layout = null;
    target.sale_list_tv = null;
    target.sale_add_tv = null;
    target.product_layout = null;
    target.product_list_tv = null;
    target.product_add_tv = null;
    target.client_layout = null;
    target.client_list_tv = null;
    target.client_add_tv = null;
    target.layout_home_storage = null;
    target.tv_home_new_storage = null;
    target.tv_new_storage = null;
    target.layout_home_sale_analysis = null;
    target.tv_home_sale_analysis = null;
    target.layout_home_product_analysis = null;
    target.tv_home_product_analysis = null;
    target.tv_home_single_product_analysis = null;
    target.layout_home_rank = null;
    target.layout_home_unsale_rank = null;
    target.tv_home_hot_rank = null;
    target.tv_home_unsale_rank = null;
    target.layout_home_client_analysis = null;
    target.tv_home_client_analysis = null;
    target.tv_home_single_client_analysis = null;
    target.layout_home_client_should_collect = null;
    target.tv_home_client_should_collect = null;
    target.layout_home_client_other_collect = null;
    target.tv_home_client_other_collect = null;
    target.tv_should_collect_add = null;
    target.layout_home_supplier_pay = null;
    target.tv_home_supplier_pay = null;
    target.layout_home_supplier_other_pay = null;
    target.tv_home_supplier_other_pay = null;
    target.tv_should_pay_add = null;
    target.tv_statistics_list = null;
    target.tv_statistics_info = null;
    target.layout_home_client_collected = null;
    target.tv_home_client_collected = null;
    target.tv_client_collect_add = null;
    target.layout_home_supplier_payed = null;
    target.tv_home_supplier_payed = null;
    target.tv_supplier_pay_add = null;
    target.layout_home_other_collected = null;
    target.tv_home_other_collected = null;
    target.tv_other_collect_add = null;
    target.layout_home_other_expenses = null;
    target.tv_home_other_expenses = null;
    target.tv_home_other_expenses_add = null;
    target.lay_statistics_list = null;
    target.lay_statistics_info = null;
    target.rl_pattern = null;
    target.tv_pattern_list = null;
    target.tv_home_pattern_quote = null;
    target.tv_pattern_add = null;
    target.layout_home_produce = null;
    target.tv_home_produce_list = null;
    target.tv_home_produce_add = null;
    target.tvHomeCutList = null;
    target.tvHomeCutStay = null;
    target.tvHomeCutAdd = null;
    target.layoutHomeCut = null;
    target.tvHomeMachiningList = null;
    target.tvHomeMachiningStay = null;
    target.tvHomeMachiningAdd = null;
    target.layoutHomeMachining = null;
    target.tvHomeDyedList = null;
    target.tvHomeDyedStay = null;
    target.tvHomeDyedAdd = null;
    target.layoutHomeDyed = null;
    target.tvHomeStampList = null;
    target.tvHomeStampStay = null;
    target.tvHomeStampAdd = null;
    target.layoutHomeStamp = null;
    target.tvHomeHotList = null;
    target.tvHomeHotStay = null;
    target.tvHomeHotAdd = null;
    target.layoutHomeHot = null;
    target.tvHomeProductionScheduleList = null;
    target.tvHomeClothList = null;
    target.tvHomeClothStock = null;
    target.tvHomeClothAdd = null;
    target.layoutHomeCloth = null;
    target.tvHomeAccessoryList = null;
    target.tvHomeAccessoryStock = null;
    target.tvHomeAccessoryAdd = null;
    target.layoutHomeAccessory = null;
    target.tv_sale_tag = null;
    target.tv_production_tag = null;
    target.tv_storage_tag = null;
    target.tv_money_tag = null;
    target.tv_total_tag = null;
    target.tv_base_tag = null;
    target.layout_home_code = null;
    target.tv_home_code_list = null;
    target.tv_home_wait_audit_client = null;
    target.tv_home_code_add = null;
    target.layout_home_sys_begin = null;
    target.tv_home_sys_begin = null;
    target.tv_home_sys_begin_add = null;
    target.layout_home_client_begin = null;
    target.tv_home_client_begin = null;
    target.tv_home_client_begin_add = null;
    target.layout_home_supplier_begin = null;
    target.tv_home_supplier_begin = null;
    target.tv_home_supplier_begin_add = null;
    target.layout_home_account_begin = null;
    target.tv_home_account_begin = null;
    target.tv_home_account_begin_add = null;
    target.layout_home_fund_account = null;
    target.tv_home_fund_account = null;
    // Display-only fields from the fund-account area are cleared here, in the same order in which
    // the constructor set them.
    target.tv_print_setting = null;
    target.recycler_lab = null;
    target.tv_title_name = null;
    target.tv_home_fund_account_add = null;
    // The six section containers typed as plain View are released here.
    target.ll_sale = null;
    target.ll_production = null;
    target.ll_storage = null;
    target.ll_money = null;
    target.ll_total = null;
    target.ll_base = null;
    target.iv_order_list = null;
    target.iv_order_add = null;
    target.iv_sale_list = null;
    target.iv_sale_add = null;
    target.iv_client_list = null;
    target.iv_client_add = null;
    target.iv_pattern_list = null;
    target.iv_pattern_quote = null;
    target.iv_pattern_add = null;
    target.iv_production_list = null;
    target.iv_production_schedule = null;
    target.iv_production_add = null;
    target.iv_cut_list = null;
    target.iv_wait_cut = null;
    target.iv_cut_add = null;
    target.iv_machining_list = null;
    target.iv_wait_machining = null;
    target.iv_machining_add = null;
    target.iv_dyed_list = null;
    target.iv_wait_dyed = null;
    target.iv_dyed_add = null;
    target.iv_stamp_list = null;
    target.iv_wait_stamp = null;
    target.iv_stamp_add = null;
    target.iv_hot_list = null;
    target.iv_wait_hot = null;
    target.iv_hot_add = null;
    target.iv_product_list = null;
    target.iv_product_add = null;
    target.iv_storage_list = null;
    target.iv_storage_add = null;
    target.iv_cloth_list = null;
    target.iv_cloth_storage = null;
    target.iv_cloth_storage_add = null;
    target.iv_accessory_list = null;
    target.iv_accessory_storage = null;
    target.iv_accessory_storage_add = null;
    target.iv_client_should_collect = null;
    target.iv_client_collected = null;
    target.iv_client_collected_add = null;
    target.iv_client_other_collect = null;
    target.iv_client_other_collect_add = null;
    target.iv_supplier_pay = null;
    target.iv_supplier_payed = null;
    target.iv_supplier_payed_add = null;
    target.iv_supplier_other_pay = null;
    target.iv_supplier_other_pay_add = null;
    target.iv_other_collected = null;
    target.iv_other_collected_add = null;
    target.iv_other_expenses = null;
    target.iv_other_expenses_add = null;
    target.iv_statistics_list = null;
    target.iv_statistics_info = null;
    target.iv_sale_analysis = null;
    target.iv_client_analysis = null;
    target.iv_single_client_analysis = null;
    target.iv_product_analysis = null;
    target.iv_single_product_analysis = null;
    target.iv_hot_rank = null;
    target.iv_unsale_rank = null;
    target.iv_code_list = null;
    target.iv_wait_audit_client = null;
    target.iv_code_add = null;
    target.iv_sys_begin = null;
    target.iv_sys_begin_add = null;
    target.iv_client_begin = null;
    target.iv_client_begin_add = null;
    target.iv_supplier_begin = null;
    target.iv_supplier_begin_add = null;
    target.iv_account_begin = null;
    target.iv_account_begin_add = null;
    target.iv_fund_account = null;
    target.iv_fund_account_add = null;
    // Last of the icon fields. Icons carry no listener, so nulling the field is all the cleanup
    // they need.
    target.iv_print = null;
    target.tv_title_right = null;
    target.rl_usual_menu = null;
    target.tv_usual_menu_tag = null;
    target.tv_usual_menu_notice_tag = null;
    target.tv_home_color = null;
    target.tv_home_size = null;
    target.layout_home_color = null;
    target.iv_color_add = null;
    target.iv_size_add = null;
    target.layout_home_factory = null;
    target.tv_home_factory_list = null;
    target.iv_factory_list = null;
    target.tv_home_new_factory = null;
    target.iv_factory_add = null;
    target.scroll_view = null;
    // Last activity field. The steps below touch only this object's own View fields, which still
    // hold the views.
    target.recycler_usual_menu = null;

    // Removing each anonymous listener drops its captured reference to the activity, so a view
    // that outlives the binding can neither keep the activity alive nor call into it. The field is
    // then nulled so this object holds no views either.
    orderLayout.setOnClickListener(null);
    orderLayout = null;
    newOrderText.setOnClickListener(null);
    newOrderText = null;
    saleLayout.setOnClickListener(null);
    saleLayout = null;
    saleAddText.setOnClickListener(null);
    saleAddText = null;
    productLayout.setOnClickListener(null);
    productLayout = null;
    productAddText.setOnClickListener(null);
    productAddText = null;
    clientLayout.setOnClickListener(null);
    clientLayout = null;
    clientAddText.setOnClickListener(null);
    clientAddText = null;
    storageLayout.setOnClickListener(null);
    storageLayout = null;
    newStorageText.setOnClickListener(null);
    newStorageText = null;
    saleAnalysisLayout.setOnClickListener(null);
    saleAnalysisLayout = null;
    productAnalysisText.setOnClickListener(null);
    productAnalysisText = null;
    singleProductAnalysisText.setOnClickListener(null);
    singleProductAnalysisText = null;
    hotRankText.setOnClickListener(null);
    hotRankText = null;
    unsaleRankText.setOnClickListener(null);
    unsaleRankText = null;
    clientAnalysisLayout.setOnClickListener(null);
    clientAnalysisLayout = null;
    singleClientAnalysisText.setOnClickListener(null);
    singleClientAnalysisText = null;
    clientShouldCollectLayout.setOnClickListener(null);
    clientShouldCollectLayout = null;
    clientOtherCollectText.setOnClickListener(null);
    clientOtherCollectText = null;
    shouldCollectAddText.setOnClickListener(null);
    shouldCollectAddText = null;
    supplierPayLayout.setOnClickListener(null);
    supplierPayLayout = null;
    supplierOtherPayText.setOnClickListener(null);
    supplierOtherPayText = null;
    shouldPayAddText.setOnClickListener(null);
    shouldPayAddText = null;
    clientCollectedText.setOnClickListener(null);
    clientCollectedText = null;
    clientCollectAddText.setOnClickListener(null);
    clientCollectAddText = null;
    supplierPayedText.setOnClickListener(null);
    supplierPayedText = null;
    supplierPayAddText.setOnClickListener(null);
    supplierPayAddText = null;
    otherCollectedText.setOnClickListener(null);
    otherCollectedText = null;
    otherCollectAddText.setOnClickListener(null);
    otherCollectAddText = null;
    otherExpensesText.setOnClickListener(null);
    otherExpensesText = null;
    otherExpensesAddText.setOnClickListener(null);
    otherExpensesAddText = null;
    statisticsListLayout.setOnClickListener(null);
    statisticsListLayout = null;
    statisticsInfoLayout.setOnClickListener(null);
    statisticsInfoLayout = null;
    patternListText.setOnClickListener(null);
    patternListText = null;
    patternQuoteText.setOnClickListener(null);
    patternQuoteText = null;
    patternAddText.setOnClickListener(null);
    patternAddText = null;
    produceListText.setOnClickListener(null);
    produceListText = null;
    produceAddText.setOnClickListener(null);
    produceAddText = null;
    // The four cut views share one handler, but each has its own listener object, so each must be
    // detached on its own.
    cutListText.setOnClickListener(null);
    cutListText = null;
    cutStayText.setOnClickListener(null);
    cutStayText = null;
    cutAddText.setOnClickListener(null);
    cutAddText = null;
    cutLayout.setOnClickListener(null);
    cutLayout = null;
    machiningListText.setOnClickListener(null);
    machiningListText = null;
    machiningStayText.setOnClickListener(null);
    machiningStayText = null;
    machiningAddText.setOnClickListener(null);
    machiningAddText = null;
    machiningLayout.setOnClickListener(null);
    machiningLayout = null;
    dyedListText.setOnClickListener(null);
    dyedListText = null;
    dyedStayText.setOnClickListener(null);
    dyedStayText = null;
    dyedAddText.setOnClickListener(null);
    dyedAddText = null;
    dyedLayout.setOnClickListener(null);
    dyedLayout = null;
    stampListText.setOnClickListener(null);
    stampListText = null;
    stampStayText.setOnClickListener(null);
    stampStayText = null;
    stampAddText.setOnClickListener(null);
    stampAddText = null;
    stampLayout.setOnClickListener(null);
    stampLayout = null;
    hotListText.setOnClickListener(null);
    hotListText = null;
    hotStayText.setOnClickListener(null);
    hotStayText = null;
    hotAddText.setOnClickListener(null);
    hotAddText = null;
    hotLayout.setOnClickListener(null);
    hotLayout = null;
    productionScheduleListText.setOnClickListener(null);
    productionScheduleListText = null;
    clothListText.setOnClickListener(null);
    clothListText = null;
    clothStockText.setOnClickListener(null);
    clothStockText = null;
    clothAddText.setOnClickListener(null);
    clothAddText = null;
    // The accessory views are detached separately even though their listeners call the same
    // onClothClicked as the cloth views.
    accessoryListText.setOnClickListener(null);
    accessoryListText = null;
    accessoryStockText.setOnClickListener(null);
    accessoryStockText = null;
    accessoryAddText.setOnClickListener(null);
    accessoryAddText = null;
    codeListText.setOnClickListener(null);
    codeListText = null;
    waitAuditClientText.setOnClickListener(null);
    waitAuditClientText = null;
    codeAddText.setOnClickListener(null);
    codeAddText = null;
    beginningLayout.setOnClickListener(null);
    beginningLayout = null;
    beginningAddText.setOnClickListener(null);
    beginningAddText = null;
    clientBeginText.setOnClickListener(null);
    clientBeginText = null;
    clientBeginAddText.setOnClickListener(null);
    clientBeginAddText = null;
    supplierBeginText.setOnClickListener(null);
    supplierBeginText = null;
    supplierBeginAddText.setOnClickListener(null);
    supplierBeginAddText = null;
    accountBeginText.setOnClickListener(null);
    accountBeginText = null;
    accountBeginAddText.setOnClickListener(null);
    accountBeginAddText = null;
    fundAccountText.setOnClickListener(null);
    fundAccountText = null;
    fundAccountAddText.setOnClickListener(null);
    fundAccountAddText = null;
    titleRightText.setOnClickListener(null);
    titleRightText = null;
    colorText.setOnClickListener(null);
    colorText = null;
    sizeText.setOnClickListener(null);
    sizeText = null;
    factoryLayout.setOnClickListener(null);
    factoryLayout = null;
    newFactoryText.setOnClickListener(null);
    newFactoryText = null;
    // printSettingView and backView have no activity field. Detaching them here is their only
    // cleanup, and nulling these fields removes the last reference this binding holds.
    printSettingView.setOnClickListener(null);
    printSettingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

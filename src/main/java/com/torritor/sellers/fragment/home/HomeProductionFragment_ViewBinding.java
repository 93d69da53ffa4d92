/*
 * Connects a HomeProductionFragment to the views of its inflated layout and routes their clicks to
 * the fragment's handler methods. The constructor looks up each view by resource id under the
 * given root and stores it in a fragment field where one exists. For each clickable view it also
 * keeps its own reference and installs a debouncing listener that calls one fragment method.
 * unbind reverses this: it nulls the fragment's view fields, removes every listener it installed
 * and drops its own references. The constructor must finish before the fragment reads any bound
 * field, and unbind may be called only once per binding.
 */
package com.torritor.sellers.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds two kinds of state: the fragment it writes into, and one View reference per click target.
 * Those references are kept only so unbind can later remove the listener from that exact view.
 * Views bound to fragment fields without a click handler get no field here.
 */
public class HomeProductionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call; unbind treats a null value here as a
     * repeated call and fails.
     */
    private HomeProductionFragment target;
    /**
     * Each of the 35 fields from here to viewScan pairs with one setOnClickListener call in the
     * constructor and one setOnClickListener(null) in unbind. Adding a click target means adding
     * all three, or its listener stays attached after unbind.
     */
    private View viewPatternList;
    private View viewPatternQuote;
    private View viewPatternAdd;
    private View viewProduceList;
    private View viewProduceAdd;
    private View viewCutList;
    private View viewCutStay;
    private View viewCutAdd;
    private View viewCutLayout;
    private View viewMachiningList;
    private View viewMachiningStay;
    private View viewMachiningAdd;
    private View viewMachiningLayout;
    private View viewDyedList;
    private View viewDyedStay;
    private View viewDyedAdd;
    private View viewDyedLayout;
    private View viewStampList;
    private View viewStampStay;
    private View viewStampAdd;
    private View viewStampLayout;
    private View viewHotList;
    private View viewHotStay;
    private View viewHotAdd;
    private View viewHotLayout;
    private View viewProductionScheduleList;
    private View viewClothList;
    private View viewClothStock;
    private View viewClothAdd;
    private View viewAccessoryList;
    private View viewAccessoryStock;
    private View viewAccessoryAdd;
    private View viewTest;
    private View viewInfo;
    private View viewScan;

    /**
     * Annotated for the UI thread, since it reads views and attaches listeners to them. source is
     * the root searched for every id. Each required lookup throws if its id is absent under that
     * root, and the quoted description string names the field or method in the error.
     */
    @UiThread
    public HomeProductionFragment_ViewBinding(final HomeProductionFragment fragment, View source) {
        // Recorded before any lookup; unbind both reads and clears it.
        this.target = fragment;
        // Plain field bindings like this one use findRequiredViewAsType, which finds and casts in
        // one step. Views that also need a listener are first found as a bare View, so the same
        // object can be cast for the fragment field, stored in this binding and given the
        // listener.
        fragment.rl_pattern = Utils.findRequiredViewAsType(source, R.id.rl_pattern_main, "field 'rl_pattern'", RelativeLayout.class);
        // The description mentions both the field and the click method because this one view
        // serves both, and a missing id fails with that text.
        View patternList = Utils.findRequiredView(source, R.id.tv_pattern_list, "field 'tv_pattern_list' and method 'openPattern'");
        // castView checks the found view against TextView and fails with the field description if
        // the layout declares an incompatible type.
        fragment.tv_pattern_list = Utils.castView(patternList, R.id.tv_pattern_list, "field 'tv_pattern_list'", TextView.class);
        this.viewPatternList = patternList;
        // The anonymous listener captures the fragment, so while it is attached the view keeps the
        // fragment reachable; unbind removes it for that reason. DebouncingOnClickListener ignores
        // clicks that arrive before its posted re-enable runs, and that gate is shared by all such
        // listeners, so a fast double tap reaches a handler only once.
        patternList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls openPattern with no argument, so the handler cannot see which view fired;
                // this view is its only caller in this binding.
                fragment.openPattern();
            }
        });
        View patternQuote = Utils.findRequiredView(source, R.id.tv_home_pattern_quote, "field 'tv_home_pattern_quote' and method 'openPatternQuote'");
        fragment.tv_home_pattern_quote = Utils.castView(patternQuote, R.id.tv_home_pattern_quote, "field 'tv_home_pattern_quote'", TextView.class);
        this.viewPatternQuote = patternQuote;
        patternQuote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.openPatternQuote();
            }
        });
        View patternAdd = Utils.findRequiredView(source, R.id.tv_pattern_add, "field 'tv_pattern_add' and method 'openNewPattern'");
        fragment.tv_pattern_add = Utils.castView(patternAdd, R.id.tv_pattern_add, "field 'tv_pattern_add'", TextView.class);
        this.viewPatternAdd = patternAdd;
        patternAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.openNewPattern();
            }
        });
        // The produce section's container is bound without a click handler, unlike the cut,
        // machining, dyed, stamp and hot containers below, so taps on its own area do nothing
        // here.
        fragment.layout_home_produce = Utils.findRequiredViewAsType(source, R.id.layout_home_produce, "field 'layout_home_produce'", RelativeLayout.class);
        View produceList = Utils.findRequiredView(source, R.id.tv_home_produce_list, "field 'tv_home_produce_list' and method 'openProduceList'");
        fragment.tv_home_produce_list = Utils.castView(produceList, R.id.tv_home_produce_list, "field 'tv_home_produce_list'", TextView.class);
        this.viewProduceList = produceList;
        produceList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.openProduceList();
            }
        });
        // The two produce labels call distinct no-argument handlers, openProduceList and
        // openProduceEdit, so neither needs the clicked view passed in.
        View produceAdd = Utils.findRequiredView(source, R.id.tv_home_produce_add, "field 'tv_home_produce_add' and method 'openProduceEdit'");
        fragment.tv_home_produce_add = Utils.castView(produceAdd, R.id.tv_home_produce_add, "field 'tv_home_produce_add'", TextView.class);
        this.viewProduceAdd = produceAdd;
        produceAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.openProduceEdit();
            }
        });
        // The cut section wires four views, the list, stay and add labels and the enclosing
        // layout, to the single onCutClicked handler. Each listener passes its own view v. That is
        // the only input from this binding that tells the handler which of the four was tapped, so
        // it must branch on the view or its id.
        View cutList = Utils.findRequiredView(source, R.id.tv_home_cut_list, "field 'tvHomeCutList' and method 'onCutClicked'");
        fragment.tvHomeCutList = Utils.castView(cutList, R.id.tv_home_cut_list, "field 'tvHomeCutList'", TextView.class);
        this.viewCutList = cutList;
        cutList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onCutClicked(v);
            }
        });
        View cutStay = Utils.findRequiredView(source, R.id.tv_home_cut_stay, "field 'tvHomeCutStay' and method 'onCutClicked'");
        fragment.tvHomeCutStay = Utils.castView(cutStay, R.id.tv_home_cut_stay, "field 'tvHomeCutStay'", TextView.class);
        this.viewCutStay = cutStay;
        cutStay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onCutClicked(v);
            }
        });
        View cutAdd = Utils.findRequiredView(source, R.id.tv_home_cut_add, "field 'tvHomeCutAdd' and method 'onCutClicked'");
        fragment.tvHomeCutAdd = Utils.castView(cutAdd, R.id.tv_home_cut_add, "field 'tvHomeCutAdd'", TextView.class);
        this.viewCutAdd = cutAdd;
        cutAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onCutClicked(v);
            }
        });
        // The container itself is also clickable. A tap on a child label reaches that label's
        // listener, because setting a listener makes the label clickable and it consumes the
        // touch. A tap on the container's other area reaches this listener with layoutHomeCut as
        // v.
        View cutLayout = Utils.findRequiredView(source, R.id.layout_home_cut, "field 'layoutHomeCut' and method 'onCutClicked'");
        fragment.layoutHomeCut = Utils.castView(cutLayout, R.id.layout_home_cut, "field 'layoutHomeCut'", RelativeLayout.class);
        this.viewCutLayout = cutLayout;
        cutLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onCutClicked(v);
            }
        });
        // Machining repeats the cut shape: four views feed onMachiningClicked, told apart only by
        // the view passed in.
        View machiningList = Utils.findRequiredView(source, R.id.tv_home_machining_list, "field 'tvHomeMachiningList' and method 'onMachiningClicked'");
        fragment.tvHomeMachiningList = Utils.castView(machiningList, R.id.tv_home_machining_list, "field 'tvHomeMachiningList'", TextView.class);
        this.viewMachiningList = machiningList;
        machiningList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onMachiningClicked(v);
            }
        });
        View machiningStay = Utils.findRequiredView(source, R.id.tv_home_machining_stay, "field 'tvHomeMachiningStay' and method 'onMachiningClicked'");
        fragment.tvHomeMachiningStay = Utils.castView(machiningStay, R.id.tv_home_machining_stay, "field 'tvHomeMachiningStay'", TextView.class);
        this.viewMachiningStay = machiningStay;
        machiningStay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onMachiningClicked(v);
            }
        });
        View machiningAdd = Utils.findRequiredView(source, R.id.tv_home_machining_add, "field 'tvHomeMachiningAdd' and method 'onMachiningClicked'");
        fragment.tvHomeMachiningAdd = Utils.castView(machiningAdd, R.id.tv_home_machining_add, "field 'tvHomeMachiningAdd'", TextView.class);
        this.viewMachiningAdd = machiningAdd;
        machiningAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onMachiningClicked(v);
            }
        });
        View machiningLayout = Utils.findRequiredView(source, R.id.layout_home_machining, "field 'layoutHomeMachining' and method 'onMachiningClicked'");
        fragment.layoutHomeMachining = Utils.castView(machiningLayout, R.id.layout_home_machining, "field 'layoutHomeMachining'", RelativeLayout.class);
        this.viewMachiningLayout = machiningLayout;
        machiningLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onMachiningClicked(v);
            }
        });
        // Same four-view shape for dyed, with the container again cast to RelativeLayout. A layout
        // whose container is some other type fails in castView at bind time, not later when the
        // fragment uses the field.
        View dyedList = Utils.findRequiredView(source, R.id.tv_home_dyed_list, "field 'tvHomeDyedList' and method 'onDyedClicked'");
        fragment.tvHomeDyedList = Utils.castView(dyedList, R.id.tv_home_dyed_list, "field 'tvHomeDyedList'", TextView.class);
        this.viewDyedList = dyedList;
        dyedList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onDyedClicked(v);
            }
        });
        View dyedStay = Utils.findRequiredView(source, R.id.tv_home_dyed_stay, "field 'tvHomeDyedStay' and method 'onDyedClicked'");
        fragment.tvHomeDyedStay = Utils.castView(dyedStay, R.id.tv_home_dyed_stay, "field 'tvHomeDyedStay'", TextView.class);
        this.viewDyedStay = dyedStay;
        dyedStay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onDyedClicked(v);
            }
        });
        View dyedAdd = Utils.findRequiredView(source, R.id.tv_home_dyed_add, "field 'tvHomeDyedAdd' and method 'onDyedClicked'");
        fragment.tvHomeDyedAdd = Utils.castView(dyedAdd, R.id.tv_home_dyed_add, "field 'tvHomeDyedAdd'", TextView.class);
        this.viewDyedAdd = dyedAdd;
        dyedAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onDyedClicked(v);
            }
        });
        View dyedLayout = Utils.findRequiredView(source, R.id.layout_home_dyed, "field 'layoutHomeDyed' and method 'onDyedClicked'");
        fragment.layoutHomeDyed = Utils.castView(dyedLayout, R.id.layout_home_dyed, "field 'layoutHomeDyed'", RelativeLayout.class);
        this.viewDyedLayout = dyedLayout;
        dyedLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onDyedClicked(v);
            }
        });
        // The stamp and hot groups below follow the same four-view shape. When editing one group,
        // keep its view fields, listeners and unbind lines in step.
        View stampList = Utils.findRequiredView(source, R.id.tv_home_stamp_list, "field 'tvHomeStampList' and method 'onStampClicked'");
        fragment.tvHomeStampList = Utils.castView(stampList, R.id.tv_home_stamp_list, "field 'tvHomeStampList'", TextView.class);
        this.viewStampList = stampList;
        stampList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onStampClicked(v);
            }
        });
        View stampStay = Utils.findRequiredView(source, R.id.tv_home_stamp_stay, "field 'tvHomeStampStay' and method 'onStampClicked'");
        fragment.tvHomeStampStay = Utils.castView(stampStay, R.id.tv_home_stamp_stay, "field 'tvHomeStampStay'", TextView.class);
        this.viewStampStay = stampStay;
        stampStay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onStampClicked(v);
            }
        });
        View stampAdd = Utils.findRequiredView(source, R.id.tv_home_stamp_add, "field 'tvHomeStampAdd' and method 'onStampClicked'");
        fragment.tvHomeStampAdd = Utils.castView(stampAdd, R.id.tv_home_stamp_add, "field 'tvHomeStampAdd'", TextView.class);
        this.viewStampAdd = stampAdd;
        stampAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onStampClicked(v);
            }
        });
        View stampLayout = Utils.findRequiredView(source, R.id.layout_home_stamp, "field 'layoutHomeStamp' and method 'onStampClicked'");
        fragment.layoutHomeStamp = Utils.castView(stampLayout, R.id.layout_home_stamp, "field 'layoutHomeStamp'", RelativeLayout.class);
        this.viewStampLayout = stampLayout;
        stampLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onStampClicked(v);
            }
        });
        View hotList = Utils.findRequiredView(source, R.id.tv_home_hot_list, "field 'tvHomeHotList' and method 'onHotClicked'");
        fragment.tvHomeHotList = Utils.castView(hotList, R.id.tv_home_hot_list, "field 'tvHomeHotList'", TextView.class);
        this.viewHotList = hotList;
        hotList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHotClicked(v);
            }
        });
        View hotStay = Utils.findRequiredView(source, R.id.tv_home_hot_stay, "field 'tvHomeHotStay' and method 'onHotClicked'");
        fragment.tvHomeHotStay = Utils.castView(hotStay, R.id.tv_home_hot_stay, "field 'tvHomeHotStay'", TextView.class);
        this.viewHotStay = hotStay;
        hotStay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHotClicked(v);
            }
        });
        View hotAdd = Utils.findRequiredView(source, R.id.tv_home_hot_add, "field 'tvHomeHotAdd' and method 'onHotClicked'");
        fragment.tvHomeHotAdd = Utils.castView(hotAdd, R.id.tv_home_hot_add, "field 'tvHomeHotAdd'", TextView.class);
        this.viewHotAdd = hotAdd;
        hotAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHotClicked(v);
            }
        });
        View hotLayout = Utils.findRequiredView(source, R.id.layout_home_hot, "field 'layoutHomeHot' and method 'onHotClicked'");
        fragment.layoutHomeHot = Utils.castView(hotLayout, R.id.layout_home_hot, "field 'layoutHomeHot'", RelativeLayout.class);
        this.viewHotLayout = hotLayout;
        hotLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHotClicked(v);
            }
        });
        // The production schedule list is a single label calling a no-argument handler, so unlike
        // the grouped handlers it needs no view argument.
        View productionScheduleList = Utils.findRequiredView(source, R.id.tv_home_production_schedule_list, "field 'tvHomeProductionScheduleList' and method 'openProductionScheduleList'");
        fragment.tvHomeProductionScheduleList = Utils.castView(productionScheduleList, R.id.tv_home_production_schedule_list, "field 'tvHomeProductionScheduleList'", TextView.class);
        this.viewProductionScheduleList = productionScheduleList;
        productionScheduleList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.openProductionScheduleList();
            }
        });
        // The cloth labels share onClothClicked, but the cloth container is a LinearLayout bound
        // without a listener, so only the three labels respond.
        View clothList = Utils.findRequiredView(source, R.id.tv_home_cloth_list, "field 'tvHomeClothList' and method 'onClothClicked'");
        fragment.tvHomeClothList = Utils.castView(clothList, R.id.tv_home_cloth_list, "field 'tvHomeClothList'", TextView.class);
        this.viewClothList = clothList;
        clothList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClothClicked(v);
            }
        });
        View clothStock = Utils.findRequiredView(source, R.id.tv_home_cloth_stock, "field 'tvHomeClothStock' and method 'onClothClicked'");
        fragment.tvHomeClothStock = Utils.castView(clothStock, R.id.tv_home_cloth_stock, "field 'tvHomeClothStock'", TextView.class);
        this.viewClothStock = clothStock;
        clothStock.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClothClicked(v);
            }
        });
        View clothAdd = Utils.findRequiredView(source, R.id.tv_home_cloth_add, "field 'tvHomeClothAdd' and method 'onClothClicked'");
        fragment.tvHomeClothAdd = Utils.castView(clothAdd, R.id.tv_home_cloth_add, "field 'tvHomeClothAdd'", TextView.class);
        this.viewClothAdd = clothAdd;
        clothAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClothClicked(v);
            }
        });
        fragment.layoutHomeCloth = Utils.findRequiredViewAsType(source, R.id.layout_home_cloth, "field 'layoutHomeCloth'", LinearLayout.class);
        // The accessory labels also call onClothClicked, so that method receives six distinct
        // views, three cloth and three accessory, and can tell them apart only from v.
        View accessoryList = Utils.findRequiredView(source, R.id.tv_home_accessory_list, "field 'tvHomeAccessoryList' and method 'onClothClicked'");
        fragment.tvHomeAccessoryList = Utils.castView(accessoryList, R.id.tv_home_accessory_list, "field 'tvHomeAccessoryList'", TextView.class);
        this.viewAccessoryList = accessoryList;
        accessoryList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClothClicked(v);
            }
        });
        View accessoryStock = Utils.findRequiredView(source, R.id.tv_home_accessory_stock, "field 'tvHomeAccessoryStock' and method 'onClothClicked'");
        fragment.tvHomeAccessoryStock = Utils.castView(accessoryStock, R.id.tv_home_accessory_stock, "field 'tvHomeAccessoryStock'", TextView.class);
        this.viewAccessoryStock = accessoryStock;
        accessoryStock.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClothClicked(v);
            }
        });
        View accessoryAdd = Utils.findRequiredView(source, R.id.tv_home_accessory_add, "field 'tvHomeAccessoryAdd' and method 'onClothClicked'");
        fragment.tvHomeAccessoryAdd = Utils.castView(accessoryAdd, R.id.tv_home_accessory_add, "field 'tvHomeAccessoryAdd'", TextView.class);
        this.viewAccessoryAdd = accessoryAdd;
        accessoryAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClothClicked(v);
            }
        });
        // The accessory container, like the cloth one, is a LinearLayout with no listener and so
        // has no view field in this binding.
        fragment.layoutHomeAccessory = Utils.findRequiredViewAsType(source, R.id.layout_home_accessory, "field 'layoutHomeAccessory'", LinearLayout.class);
        // Bound as TextView, so any TextView subclass in the layout passes the cast; a click calls
        // startProductActivity.
        View test = Utils.findRequiredView(source, R.id.ed_test, "field 'ed_test' and method 'startProductActivity'");
        fragment.ed_test = Utils.castView(test, R.id.ed_test, "field 'ed_test'", TextView.class);
        this.viewTest = test;
        test.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.startProductActivity();
            }
        });
        // tv_total_tag has no listener, so it gets no view field here and no entry in the listener
        // cleanup of unbind.
        fragment.tv_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_tag, "field 'tv_total_tag'", TextView.class);
        // A click on tv_info goes to viewProductionScheduleIndex, a separate handler from the
        // schedule list label above.
        View info = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'viewProductionScheduleIndex'");
        fragment.tv_info = Utils.castView(info, R.id.tv_info, "field 'tv_info'", TextView.class);
        this.viewInfo = info;
        info.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.viewProductionScheduleIndex();
            }
        });
        // rl_chart and ll_data use findRequiredView without a type. The fragment fields must
        // therefore be declared as View or a supertype for this assignment to compile, and no cast
        // check runs at bind time.
        fragment.rl_chart = Utils.findRequiredView(source, R.id.rl_chart, "field 'rl_chart'");
        fragment.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
        fragment.tv_in_tag = Utils.findRequiredViewAsType(source, R.id.tv_in_tag, "field 'tv_in_tag'", TextView.class);
        fragment.tv_out_tag = Utils.findRequiredViewAsType(source, R.id.tv_out_tag, "field 'tv_out_tag'", TextView.class);
        // RefreshLayout and LineChart are checked by the same typed lookup, so replacing either in
        // the layout with an unrelated type fails at bind time.
        fragment.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        fragment.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
        // scan_button is the only click target with no fragment field. The description names just
        // the method, and the view is held solely in viewScan so unbind can detach its listener.
        View scan = Utils.findRequiredView(source, R.id.scan_button, "method 'scanProduct'");
        this.viewScan = scan;
        scan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.scanProduct();
            }
        });
    }

    /**
     * Releases every view reference and listener set up by the constructor. A second call throws
     * IllegalStateException because the first call clears target.
     */
    @Override
    public void unbind() {
        HomeProductionFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest of the work, so any further call, even one after an exception
        // below, hits the already-cleared check.
        this.target = null;
        // The 45 assignments from here to line_chart mirror every fragment field set in the
        // constructor. Once unbind returns, the fragment no longer references these views, and
        // fragment code that reads them afterwards sees null.
        fragment.rl_pattern = null;
        fragment.tv_pattern_list = null;
        fragment.tv_home_pattern_quote = null;
        fragment.tv_pattern_add = null;
        fragment.layout_home_produce = null;
        fragment.tv_home_produce_list = null;
        fragment.tv_home_produce_add = null;
        fragment.tvHomeCutList = null;
        fragment.tvHomeCutStay = null;
        fragment.tvHomeCutAdd = null;
        fragment.layoutHomeCut = null;
        fragment.tvHomeMachiningList = null;
        fragment.tvHomeMachiningStay = null;
        fragment.tvHomeMachiningAdd = null;
        fragment.layoutHomeMachining = null;
        fragment.tvHomeDyedList = null;
        fragment.tvHomeDyedStay = null;
        fragment.tvHomeDyedAdd = null;
        fragment.layoutHomeDyed = null;
        fragment.tvHomeStampList = null;
        fragment.tvHomeStampStay = null;
        fragment.tvHomeStampAdd = null;
        fragment.layoutHomeStamp = null;
        fragment.tvHomeHotList = null;
        fragment.tvHomeHotStay = null;
        fragment.tvHomeHotAdd = null;
        fragment.layoutHomeHot = null;
        fragment.tvHomeProductionScheduleList = null;
        fragment.tvHomeClothList = null;
        fragment.tvHomeClothStock = null;
        fragment.tvHomeClothAdd = null;
        fragment.layoutHomeCloth = null;
        fragment.tvHomeAccessoryList = null;
        fragment.tvHomeAccessoryStock = null;
        fragment.tvHomeAccessoryAdd = null;
        fragment.layoutHomeAccessory = null;
        fragment.ed_test = null;
        fragment.tv_total_tag = null;
        fragment.tv_info = null;
        fragment.rl_chart = null;
        fragment.ll_data = null;
        fragment.tv_in_tag = null;
        fragment.tv_out_tag = null;
        fragment.refresh_layout = null;
        fragment.line_chart = null;
        // Each listener is removed before its reference is dropped, which breaks the
        // view-to-listener-to-fragment chain the anonymous listeners created. This must use the
        // stored View because the fragment fields were nulled above and viewScan never had one.
        // The view stays clickable, but a tap then calls nothing.
        this.viewPatternList.setOnClickListener(null);
        this.viewPatternList = null;
        this.viewPatternQuote.setOnClickListener(null);
        this.viewPatternQuote = null;
        this.viewPatternAdd.setOnClickListener(null);
        this.viewPatternAdd = null;
        this.viewProduceList.setOnClickListener(null);
        this.viewProduceList = null;
        this.viewProduceAdd.setOnClickListener(null);
        this.viewProduceAdd = null;
        this.viewCutList.setOnClickListener(null);
        this.viewCutList = null;
        this.viewCutStay.setOnClickListener(null);
        this.viewCutStay = null;
        this.viewCutAdd.setOnClickListener(null);
        this.viewCutAdd = null;
        this.viewCutLayout.setOnClickListener(null);
        this.viewCutLayout = null;
        this.viewMachiningList.setOnClickListener(null);
        this.viewMachiningList = null;
        this.viewMachiningStay.setOnClickListener(null);
        this.viewMachiningStay = null;
        this.viewMachiningAdd.setOnClickListener(null);
        this.viewMachiningAdd = null;
        this.viewMachiningLayout.setOnClickListener(null);
        this.viewMachiningLayout = null;
        this.viewDyedList.setOnClickListener(null);
        this.viewDyedList = null;
        this.viewDyedStay.setOnClickListener(null);
        this.viewDyedStay = null;
        this.viewDyedAdd.setOnClickListener(null);
        this.viewDyedAdd = null;
        this.viewDyedLayout.setOnClickListener(null);
        this.viewDyedLayout = null;
        this.viewStampList.setOnClickListener(null);
        this.viewStampList = null;
        this.viewStampStay.setOnClickListener(null);
        this.viewStampStay = null;
        this.viewStampAdd.setOnClickListener(null);
        this.viewStampAdd = null;
        this.viewStampLayout.setOnClickListener(null);
        this.viewStampLayout = null;
        this.viewHotList.setOnClickListener(null);
        this.viewHotList = null;
        this.viewHotStay.setOnClickListener(null);
        this.viewHotStay = null;
        this.viewHotAdd.setOnClickListener(null);
        this.viewHotAdd = null;
        this.viewHotLayout.setOnClickListener(null);
        this.viewHotLayout = null;
        // The remaining removals follow the constructor's order; the order does not change the
        // result, since each pair touches only its own view.
        this.viewProductionScheduleList.setOnClickListener(null);
        this.viewProductionScheduleList = null;
        this.viewClothList.setOnClickListener(null);
        this.viewClothList = null;
        this.viewClothStock.setOnClickListener(null);
        this.viewClothStock = null;
        this.viewClothAdd.setOnClickListener(null);
        this.viewClothAdd = null;
        this.viewAccessoryList.setOnClickListener(null);
        this.viewAccessoryList = null;
        this.viewAccessoryStock.setOnClickListener(null);
        this.viewAccessoryStock = null;
        this.viewAccessoryAdd.setOnClickListener(null);
        this.viewAccessoryAdd = null;
        // The last three pairs cover views outside the section groups. viewScan is the final one
        // and has no matching fragment field to clear above.
        this.viewTest.setOnClickListener(null);
        this.viewTest = null;
        this.viewInfo.setOnClickListener(null);
        this.viewInfo = null;
        this.viewScan.setOnClickListener(null);
        this.viewScan = null;
    }
}

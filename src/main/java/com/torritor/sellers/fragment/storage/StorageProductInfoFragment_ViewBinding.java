/*
 * Connects the views of a product detail layout to a fragment's fields and sends taps on them to
 * fragment methods. The layout includes a picture pager with dots, price and parameter sections,
 * an add panel with a list, a bottom bar, and share icons. The constructor looks up every view
 * under the given root and casts it to the type its field expects, failing at once on a missing or
 * mistyped id. It also keeps a private reference to every view that gets a click listener.
 * unbind() nulls the fragment's fields, removes those listeners and drops the fragment, and may
 * run only once per binding. Several actions can be reached from more than one view, and three
 * views are bound only for their click handler.
 */
package com.torritor.sellers.fragment.storage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Implements Unbinder. The binding can be unbound once, after which its target reference is gone
 * and further calls throw.
 */
public class StorageProductInfoFragment_ViewBinding implements Unbinder {
    /**
     * Filled by the constructor and cleared at the start of unbind(). A null value marks a binding
     * that has already been released.
     */
    private StorageProductInfoFragment target;

    /**
     * Each view that gets a click listener is kept in a field like this one, apart from the
     * fragment's fields. unbind() nulls those fields before removing listeners, so it needs its
     * own handles. add_clear_layout and the two share icons are reachable only through these
     * references.
     */
    private View viewTransparentLayout;

    private View viewBottomAddClear;

    private View viewProductInfoPrice;

    private View viewProductInfoColor;

    private View viewProductInfoAddFormat;

    private View viewAddProductColor;

    private View viewAddShowLayout;

    private View viewSubmitBtn;

    private View viewEye;

    private View viewBtnSave;

    private View viewAddClearLayout;

    private View viewWxShare;

    private View viewWhatsappShare;

    @UiThread
    public StorageProductInfoFragment_ViewBinding(final StorageProductInfoFragment target, View source) {
        this.target = target;

        // Reusable variable. Each clickable view is fetched once as a plain View, then cast for
        // its field. The instance given the listener is therefore the same one stored in the
        // fragment and kept for unbind().
        View view;
        // root_view, dot_view, rl_product_price and ll_product_fit are bound as plain View with no
        // cast, so any widget type under those ids is accepted.
        target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
        target.pics_layout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
        // pics_view must be a ViewPager, and add_product_list_rv and recycler_product_fit must be
        // RecyclerViews. If the layout changes any of them to another widget type, the cast throws
        // here at bind time, not later at first use.
        target.pics_view = Utils.findRequiredViewAsType(source, R.id.pics_view, "field 'pics_view'", ViewPager.class);
        target.dots_layout = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
        // The field dot_view is looked up under the id iv_dot_blue, so the field name and layout
        // id differ. A rename on either side must keep this pairing, or the lookup throws.
        target.dot_view = Utils.findRequiredView(source, R.id.iv_dot_blue, "field 'dot_view'");
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.instock_price_tv = Utils.findRequiredViewAsType(source, R.id.instock_price_tv, "field 'instock_price_tv'", TextView.class);
        target.instock_price_symbol_tv = Utils.findRequiredViewAsType(source, R.id.instock_price_symbol_tv, "field 'instock_price_symbol_tv'", TextView.class);
        target.tv_retail_price = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tv_retail_price'", TextView.class);
        target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
        target.params_layout = Utils.findRequiredViewAsType(source, R.id.params_layout, "field 'params_layout'", LinearLayout.class);
        // transparent_layout is both a stored field and a tap target that calls hideList(). Its
        // description names both, so a missing view reports both bindings.
        view = Utils.findRequiredView(source, R.id.transparent_layout, "field 'transparent_layout' and method 'hideList'");
        target.transparent_layout = Utils.castView(view, R.id.transparent_layout, "field 'transparent_layout'", RelativeLayout.class);
        viewTransparentLayout = view;
        // DebouncingOnClickListener drops a tap that arrives before its re-enable step, posted to
        // the main thread, has run. A quick double tap therefore calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.hideList();
            }
        });
        target.add_bottom_layout = Utils.findRequiredViewAsType(source, R.id.add_bottom_layout, "field 'add_bottom_layout'", RelativeLayout.class);
        target.add_list_layout = Utils.findRequiredViewAsType(source, R.id.add_list_layout, "field 'add_list_layout'", LinearLayout.class);
        // The text in the bottom add panel calls addClearSelect(). This handler is separate from
        // addClearLayout(), which two other views share.
        view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'");
        target.tv_product_bottom_add_clear = Utils.castView(view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class);
        viewBottomAddClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.addClearSelect();
            }
        });
        // The price, color and add-format rows are LinearLayouts whose whole area is clickable.
        // Each row calls its own handler: priceClick(), colorClick() or formatClick().
        view = Utils.findRequiredView(source, R.id.ll_product_info_price, "field 'll_product_info_price' and method 'priceClick'");
        target.ll_product_info_price = Utils.castView(view, R.id.ll_product_info_price, "field 'll_product_info_price'", LinearLayout.class);
        viewProductInfoPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.priceClick();
            }
        });
        target.tv_product_info_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_price_tag, "field 'tv_product_info_price_tag'", TextView.class);
        // The price row's tag and value texts are looked up separately from the row. Taps on them
        // reach priceClick() only through the row's own listener.
        target.tv_product_info_price = Utils.findRequiredViewAsType(source, R.id.tv_product_info_price, "field 'tv_product_info_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
        target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
        viewProductInfoColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.colorClick();
            }
        });
        target.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'");
        target.ll_product_info_add_format = Utils.castView(view, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class);
        viewProductInfoAddFormat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.formatClick();
            }
        });
        target.tv_product_info_add_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_add_format_tag, "field 'tv_product_info_add_format_tag'", TextView.class);
        target.ll_product_info_show_box = Utils.findRequiredViewAsType(source, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'", LinearLayout.class);
        target.tv_product_info_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
        target.tv_product_info_boxes_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class);
        // ll_add_product_color and the field-less add_clear_layout both call addClearLayout(). The
        // same action can start from two different views.
        view = Utils.findRequiredView(source, R.id.ll_add_product_color, "field 'll_add_product_color' and method 'addClearLayout'");
        target.ll_add_product_color = Utils.castView(view, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
        viewAddProductColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.addClearLayout();
            }
        });
        target.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class);
        target.tv_add_product_color_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class);
        target.iv_add_product_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_line, "field 'iv_add_product_line'", ImageView.class);
        // The add panel's list must be a RecyclerView, or castView throws, naming
        // add_product_list_rv.
        target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
        // add_show_layout calls addShowList(). Together with hideList() on transparent_layout,
        // this gives the add list separate show and hide entry points.
        view = Utils.findRequiredView(source, R.id.add_show_layout, "field 'add_show_layout' and method 'addShowList'");
        target.add_show_layout = Utils.castView(view, R.id.add_show_layout, "field 'add_show_layout'", RelativeLayout.class);
        viewAddShowLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.addShowList();
            }
        });
        target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
        // The bottom bar fields are plain lookups with no listeners. Only submit_btn inside this
        // group is clickable.
        target.product_bottom_layout = Utils.findRequiredViewAsType(source, R.id.product_bottom_layout, "field 'product_bottom_layout'", RelativeLayout.class);
        target.add_price_layout = Utils.findRequiredViewAsType(source, R.id.add_price_layout, "field 'add_price_layout'", LinearLayout.class);
        target.add_price_count_tv = Utils.findRequiredViewAsType(source, R.id.add_price_count_tv, "field 'add_price_count_tv'", TextView.class);
        target.add_price_tv = Utils.findRequiredViewAsType(source, R.id.add_price_tv, "field 'add_price_tv'", TextView.class);
        // submit_btn must be a Button, and a tap calls addSubmit(). If the layout puts another
        // widget under this id, castView throws naming the field.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'addSubmit'");
        target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", Button.class);
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.addSubmit();
            }
        });
        target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
        target.rl_product_price = Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");
        target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
        // The eye icon calls isShowPrice(). The handler takes no argument, so the fragment is not
        // told which view was tapped.
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
        target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
        viewEye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.isShowPrice();
            }
        });
        target.params_price_layout = Utils.findRequiredViewAsType(source, R.id.params_price_layout, "field 'params_price_layout'", LinearLayout.class);
        target.tv_product_produce = Utils.findRequiredViewAsType(source, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
        target.params_produce_layout = Utils.findRequiredViewAsType(source, R.id.params_produce_layout, "field 'params_produce_layout'", LinearLayout.class);
        target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
        target.params_product_layout = Utils.findRequiredViewAsType(source, R.id.params_product_layout, "field 'params_product_layout'", LinearLayout.class);
        // btn_save calls save(). It must be a Button, like submit_btn, for the cast to succeed.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.save();
            }
        });
        // recycler_product_fit is cast to RecyclerView, while its container ll_product_fit is kept
        // as a plain View.
        target.recycler_product_fit = Utils.findRequiredViewAsType(source, R.id.recycler_product_fit, "field 'recycler_product_fit'", RecyclerView.class);
        target.ll_product_fit = Utils.findRequiredView(source, R.id.ll_product_fit, "field 'll_product_fit'");
        target.tv_product_fit_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_fit_tag, "field 'tv_product_fit_tag'", TextView.class);
        // Method-only binding. The description lists no field, castView is skipped, and the View
        // is kept only in viewAddClearLayout so unbind() can detach it.
        view = Utils.findRequiredView(source, R.id.add_clear_layout, "method 'addClearLayout'");
        viewAddClearLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.addClearLayout();
            }
        });
        // Both share icons follow the same method-only pattern, calling wxShare() and
        // whatsappShare(). Neither has a fragment field.
        view = Utils.findRequiredView(source, R.id.iv_wx_share, "method 'wxShare'");
        viewWxShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.wxShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_whatsapp_share, "method 'whatsappShare'");
        viewWhatsappShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.whatsappShare();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the member is cleared, so the fragment's fields
        // can still be nulled through it.
        StorageProductInfoFragment target = this.target;
        // A second unbind() finds target null and throws IllegalStateException. Each binding may
        // be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order they were bound. A field added to the constructor needs a
        // matching line here, or the fragment keeps a reference to that view after unbind().
        target.root_view = null;
        target.pics_layout = null;
        target.pics_view = null;
        target.dots_layout = null;
        target.dot_view = null;
        target.name_tv = null;
        target.ll_price = null;
        target.instock_price_tv = null;
        target.instock_price_symbol_tv = null;
        target.tv_retail_price = null;
        target.tv_product_detail = null;
        target.params_layout = null;
        target.transparent_layout = null;
        target.add_bottom_layout = null;
        target.add_list_layout = null;
        target.tv_product_bottom_add_clear = null;
        target.ll_product_info_price = null;
        target.tv_product_info_price_tag = null;
        target.tv_product_info_price = null;
        target.ll_product_info_color = null;
        target.tv_product_info_color_tag = null;
        target.ll_product_info_add_format = null;
        target.tv_product_info_add_format_tag = null;
        target.ll_product_info_show_box = null;
        target.tv_product_info_format_tag = null;
        target.tv_product_info_boxes_tag = null;
        target.ll_add_product_color = null;
        target.tv_add_product_color_name = null;
        target.tv_add_product_color_num = null;
        target.iv_add_product_line = null;
        target.add_product_list_rv = null;
        target.add_show_layout = null;
        target.add_show_tv = null;
        target.product_bottom_layout = null;
        target.add_price_layout = null;
        target.add_price_count_tv = null;
        target.add_price_tv = null;
        target.submit_btn = null;
        target.tv_is_bottom = null;
        target.rl_product_price = null;
        target.tv_product_price_tag = null;
        target.iv_eye = null;
        target.params_price_layout = null;
        target.tv_product_produce = null;
        target.params_produce_layout = null;
        target.tv_product = null;
        target.params_product_layout = null;
        target.btn_save = null;
        target.recycler_product_fit = null;
        target.ll_product_fit = null;
        target.tv_product_fit_tag = null;

        // Listeners are removed through the kept references because the fragment fields are
        // already null at this point. Clearing each anonymous listener also releases its captured
        // reference to the fragment.
        viewTransparentLayout.setOnClickListener(null);
        viewTransparentLayout = null;
        viewBottomAddClear.setOnClickListener(null);
        viewBottomAddClear = null;
        viewProductInfoPrice.setOnClickListener(null);
        viewProductInfoPrice = null;
        viewProductInfoColor.setOnClickListener(null);
        viewProductInfoColor = null;
        viewProductInfoAddFormat.setOnClickListener(null);
        viewProductInfoAddFormat = null;
        viewAddProductColor.setOnClickListener(null);
        viewAddProductColor = null;
        viewAddShowLayout.setOnClickListener(null);
        viewAddShowLayout = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
        viewEye.setOnClickListener(null);
        viewEye = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        // The three method-only views are detached here too. Without these lines, their listeners
        // would still reach the fragment through the captured target.
        viewAddClearLayout.setOnClickListener(null);
        viewAddClearLayout = null;
        viewWxShare.setOnClickListener(null);
        viewWxShare = null;
        viewWhatsappShare.setOnClickListener(null);
        viewWhatsappShare = null;
    }
}

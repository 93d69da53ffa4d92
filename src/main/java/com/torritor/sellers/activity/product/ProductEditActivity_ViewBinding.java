/*
 * Binds the product edit screen's views to fields on ProductEditActivity and routes their clicks,
 * text edits and one focus change to the activity's handler methods, using ButterKnife's Unbinder
 * contract. The constructor looks up every view by id under a root view, casts it and stores it on
 * the activity. For views that get a listener, it also keeps the raw view and, for text fields,
 * the TextWatcher instance in this object's own fields. unbind() uses those kept references to
 * clear the activity's fields and detach every listener it attached. It must run at most once per
 * binding, because a second call throws.
 */
package com.torritor.sellers.activity.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductEditActivity_ViewBinding implements Unbinder {

	/**
	 * The activity being filled in; the anonymous listeners below capture it as well. It is set to
	 * null by unbind, and that null is how a repeated unbind is detected.
	 */
	private ProductEditActivity target;

	/**
	 * Each listener-bearing view is kept here as well as on the activity, so unbind can detach its
	 * listener without looking the view up again and without relying on the activity's field,
	 * which unbind clears first.
	 */
	private View takePhotoView;

	/**
	 * The exact watcher instance is kept, because removeTextChangedListener only removes the same
	 * object that was added; a new watcher would not match.
	 */
	private TextWatcher productNoWatcher;

	private View productNoView;

	private TextWatcher productNameWatcher;

	private View productNameView;

	private View classView;

	private View colorView;

	private View factoryView;

	private View sizeView;

	private TextWatcher barcodeWatcher;

	private View barcodeView;

	private TextWatcher instockWatcher;

	private View instockView;

	private TextWatcher wholesaleWatcher;

	private View wholesaleView;

	private TextWatcher retailWatcher;

	private View retailView;

	private TextWatcher saleWatcher;

	private View saleView;

	private TextWatcher capabilityWatcher;

	private View capabilityView;

	private TextWatcher dozenWatcher;

	private View dozenView;

	private TextWatcher weightWatcher;

	private View weightView;

	/**
	 * Holds the rb_by_user_input radio button only so its click listener can be cleared in unbind.
	 */
	private View byUserView;

	private View bySystemView;

	private View quarterView;

	private View titleRightView;

	private View scanView;

	private View cubeView;

	private View fitView;

	private View ingredientView;

	private TextWatcher ingredientWatcher;

	/**
	 * Holds the link_pic_color view, which the activity sees as iv_upload.
	 */
	private View uploadView;

	/**
	 * commentsView and backView have no matching field on the activity, so these two fields are
	 * the binding's only reference to those views.
	 */
	private View commentsView;

	private View backView;

	/**
	 * Uses the window's decor view as the lookup root. The activity's layout must already be set,
	 * otherwise the first required lookup fails and throws before any field is filled.
	 */
	@UiThread
	public ProductEditActivity_ViewBinding(ProductEditActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Every lookup is required: a missing id or a view of the wrong class throws, naming the field
	 * or method from the description string. Fields bound before the failing lookup stay set on
	 * the activity.
	 */
	@UiThread
	public ProductEditActivity_ViewBinding(final ProductEditActivity target, View source) {
		this.target = target;

		// Both locals are reused for each view that needs a listener; each value is copied into
		// its own field before the next lookup overwrites it.
		View view;
		TextWatcher watcher;
		// findRequiredViewAsType finds the view by id under source and casts it to the given class
		// in one step; views bound this way get no listener and are only nulled in unbind.
		target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_title, "field 'title_tv'", TextView.class);
		target.submit_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_submit, "field 'submit_tv'", TextView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_product, "field 'scrollView'", NestedScrollView.class);
		// The lookup and the cast are split so the uncast view can be stored and given a listener,
		// while the activity gets the typed ImageView.
		view = Utils.findRequiredView(source, R.id.iv_product_edit_take_photo, "field 'take_photo_iv' and method 'photoClick'");
		target.take_photo_iv = Utils.castView(view, R.id.iv_product_edit_take_photo, "field 'take_photo_iv'", ImageView.class);
		takePhotoView = view;
		// ButterKnife's debouncing listener drops a second click that arrives before the main
		// thread re-enables clicks, so a fast double tap calls photoClick once rather than twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.photoClick();
			}
		});
		target.photo_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'photo_list_rv'", RecyclerView.class);
		target.price_property_layout = Utils.findRequiredViewAsType(source, R.id.ll_my_product_edit_price_property, "field 'price_property_layout'", LinearLayout.class);
		target.product_no_layout = Utils.findRequiredViewAsType(source, R.id.ll_my_product_edit_product_no, "field 'product_no_layout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.et_product_edit_product_no, "field 'product_no_et' and method 'productNoChanged'");
		target.product_no_et = Utils.castView(view, R.id.et_product_edit_product_no, "field 'product_no_et'", EditText.class);
		productNoView = view;
		// Only afterTextChanged forwards anything; the other two callbacks are required by the
		// TextWatcher interface and do nothing here.
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs on every change to the text, including setText calls made by the activity
				// itself, so productNoChanged also sees values filled in by code and not only by
				// the user.
				target.productNoChanged(s);
			}
		};
		// Saved before the watcher is attached so unbind can remove this same instance later.
		productNoWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		// Same pattern as the product number field: the lookup, then the cast, then the view is
		// kept and a watcher that forwards to productNameChanged is attached.
		view = Utils.findRequiredView(source, R.id.et_product_edit_product_name, "field 'product_name_et' and method 'productNameChanged'");
		target.product_name_et = Utils.castView(view, R.id.et_product_edit_product_name, "field 'product_name_et'", EditText.class);
		productNameView = view;
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.productNameChanged(s);
			}
		};
		productNameWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		target.barcode_source_layout = Utils.findRequiredViewAsType(source, R.id.ll_my_product_edit_barcode_source, "field 'barcode_source_layout'", RelativeLayout.class);
		target.barcode_layout = Utils.findRequiredViewAsType(source, R.id.ll_my_product_edit_barcode, "field 'barcode_layout'", RelativeLayout.class);
		// The whole class row is made clickable, not just its text, so a tap anywhere on the row
		// calls selectClass.
		view = Utils.findRequiredView(source, R.id.ll_product_edit_class, "field 'class_layout' and method 'selectClass'");
		target.class_layout = Utils.castView(view, R.id.ll_product_edit_class, "field 'class_layout'", RelativeLayout.class);
		classView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectClass();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_product_edit_factory, "field 'factory_layout' and method 'selectFactory'");
		target.factory_layout = Utils.castView(view, R.id.ll_product_edit_factory, "field 'factory_layout'", RelativeLayout.class);
		factoryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectFactory();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_product_edit_color, "field 'color_layout' and method 'selectColor'");
		target.color_layout = Utils.castView(view, R.id.ll_product_edit_color, "field 'color_layout'", RelativeLayout.class);
		colorView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectColor();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_product_edit_size, "field 'size_layout' and method 'selectSize'");
		target.size_layout = Utils.castView(view, R.id.ll_product_edit_size, "field 'size_layout'", RelativeLayout.class);
		sizeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectSize();
			}
		});
		// These layouts and unit labels are bound with no listener; the activity only reads or
		// changes them, and unbind just nulls them.
		target.instock_layout = Utils.findRequiredViewAsType(source, R.id.ll_product_edit_instock, "field 'instock_layout'", RelativeLayout.class);
		target.instock_unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_instock_unit, "field 'instock_unit_tv'", TextView.class);
		target.wholesale_layout = Utils.findRequiredViewAsType(source, R.id.ll_product_edit_wholesale, "field 'wholesale_layout'", RelativeLayout.class);
		target.wholesale_unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_wholesale_unit, "field 'wholesale_unit_tv'", TextView.class);
		target.retail_layout = Utils.findRequiredViewAsType(source, R.id.ll_product_edit_retail, "field 'retail_layout'", RelativeLayout.class);
		target.retail_unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_retail_unit, "field 'retail_unit_tv'", TextView.class);
		target.sale_layout = Utils.findRequiredViewAsType(source, R.id.ll_product_edit_sale, "field 'sale_layout'", RelativeLayout.class);
		target.sale_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_sale_tag, "field 'sale_tag_tv'", TextView.class);
		target.sale_unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_sale_unit, "field 'sale_unit_tv'", TextView.class);
		target.capability_layout = Utils.findRequiredViewAsType(source, R.id.ll_product_edit_capability, "field 'capability_layout'", RelativeLayout.class);
		target.capability_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_capability_hint, "field 'capability_hint_tv'", TextView.class);
		target.tv_product_edit_dozen_hint = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_dozen_hint, "field 'tv_product_edit_dozen_hint'", TextView.class);
		target.dozen_layout = Utils.findRequiredViewAsType(source, R.id.ll_product_edit_dozen, "field 'dozen_layout'", RelativeLayout.class);
		target.packageOfBox_layout = Utils.findRequiredViewAsType(source, R.id.ll_product_edit_packageOfBox, "field 'packageOfBox_layout'", RelativeLayout.class);
		// castView throws unless the view really is a CursorEditText. The same check applies to
		// each numeric field below that is cast to that class.
		view = Utils.findRequiredView(source, R.id.et_product_edit_barcode, "field 'barcode_et' and method 'barcode'");
		target.barcode_et = Utils.castView(view, R.id.et_product_edit_barcode, "field 'barcode_et'", CursorEditText.class);
		barcodeView = view;
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The activity's barcode method receives the edited text once for each change.
				target.barcode(s);
			}
		};
		barcodeWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		target.class_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_class, "field 'class_tv'", TextView.class);
		target.factory_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_factory, "field 'factory_tv'", TextView.class);
		target.color_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_color, "field 'color_tv'", TextView.class);
		target.size_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_size, "field 'size_tv'", TextView.class);
		// The stock, wholesale, retail, sale, capability, dozen and weight fields below each
		// follow the same pattern: a CursorEditText, a stored view, and a watcher that forwards
		// afterTextChanged to one handler on the activity.
		view = Utils.findRequiredView(source, R.id.et_product_edit_instock, "field 'instock_et' and method 'instockChanged'");
		target.instock_et = Utils.castView(view, R.id.et_product_edit_instock, "field 'instock_et'", CursorEditText.class);
		instockView = view;
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.instockChanged(s);
			}
		};
		instockWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		// Forwards every edit of the wholesale field to wholesaleChanged.
		view = Utils.findRequiredView(source, R.id.et_product_edit_wholesale, "field 'wholesale_et' and method 'wholesaleChanged'");
		target.wholesale_et = Utils.castView(view, R.id.et_product_edit_wholesale, "field 'wholesale_et'", CursorEditText.class);
		wholesaleView = view;
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.wholesaleChanged(s);
			}
		};
		wholesaleWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		// Forwards every edit of the retail field to retailChanged.
		view = Utils.findRequiredView(source, R.id.et_product_edit_retail, "field 'retail_et' and method 'retailChanged'");
		target.retail_et = Utils.castView(view, R.id.et_product_edit_retail, "field 'retail_et'", CursorEditText.class);
		retailView = view;
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.retailChanged(s);
			}
		};
		retailWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		// Forwards every edit of the sale field to saleChanged.
		view = Utils.findRequiredView(source, R.id.et_product_edit_sale, "field 'sale_et' and method 'saleChanged'");
		target.sale_et = Utils.castView(view, R.id.et_product_edit_sale, "field 'sale_et'", CursorEditText.class);
		saleView = view;
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.saleChanged(s);
			}
		};
		saleWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		// Forwards every edit of the capability field to capabilityChanged.
		view = Utils.findRequiredView(source, R.id.et_product_edit_capability, "field 'capability_et' and method 'capabilityChanged'");
		target.capability_et = Utils.castView(view, R.id.et_product_edit_capability, "field 'capability_et'", CursorEditText.class);
		capabilityView = view;
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.capabilityChanged(s);
			}
		};
		capabilityWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		// Forwards every edit of the dozen field to dozenChanged.
		view = Utils.findRequiredView(source, R.id.et_product_edit_dozen, "field 'dozen_et' and method 'dozenChanged'");
		target.dozen_et = Utils.castView(view, R.id.et_product_edit_dozen, "field 'dozen_et'", CursorEditText.class);
		dozenView = view;
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.dozenChanged(s);
			}
		};
		dozenWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		// packageOfBox_tv and cube_tv are display-only here; the cube value changes through the
		// cube row's click handler bound further down, not through a watcher.
		target.packageOfBox_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_packageOfBox, "field 'packageOfBox_tv'", TextView.class);
		target.cube_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_cube, "field 'cube_tv'", TextView.class);
		// Forwards every edit of the weight field to weightChanged.
		view = Utils.findRequiredView(source, R.id.et_product_edit_weight, "field 'weight_et' and method 'weightChanged'");
		target.weight_et = Utils.castView(view, R.id.et_product_edit_weight, "field 'weight_et'", CursorEditText.class);
		weightView = view;
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.weightChanged(s);
			}
		};
		weightWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		target.comments_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_comments, "field 'comments_tv'", TextView.class);
		target.custom_layout = Utils.findRequiredViewAsType(source, R.id.ll_product_edit_custom, "field 'custom_layout'", LinearLayout.class);
		target.custom_base_layout = Utils.findRequiredViewAsType(source, R.id.custom_base_layout, "field 'custom_base_layout'", LinearLayout.class);
		target.custom_price_layout = Utils.findRequiredViewAsType(source, R.id.custom_price_layout, "field 'custom_price_layout'", LinearLayout.class);
		target.layout_product_edit_custom_production = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_custom_production, "field 'layout_product_edit_custom_production'", LinearLayout.class);
		target.ll_production = Utils.findRequiredViewAsType(source, R.id.ll_production, "field 'll_production'", LinearLayout.class);
		target.tv_product_production_params = Utils.findRequiredViewAsType(source, R.id.tv_product_production_params, "field 'tv_product_production_params'", TextView.class);
		target.tv_quarter = Utils.findRequiredViewAsType(source, R.id.tv_quarter, "field 'tv_quarter'", TextView.class);
		target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
		target.ll_product_name = Utils.findRequiredViewAsType(source, R.id.ll_product_name, "field 'll_product_name'", LinearLayout.class);
		target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
		target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
		target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
		target.tv_product_edit_barcode_source_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_barcode_source_tag, "field 'tv_product_edit_barcode_source_tag'", TextView.class);
		// A click listener is used instead of a checked-change listener, so clickByUser runs on
		// every tap, even when the button is already checked. A setChecked call made in code does
		// not trigger it.
		view = Utils.findRequiredView(source, R.id.rb_by_user_input, "field 'radio_user_input' and method 'clickByUser'");
		target.radio_user_input = Utils.castView(view, R.id.rb_by_user_input, "field 'radio_user_input'", RadioButton.class);
		byUserView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickByUser();
			}
		});
		// Forwards taps on the other radio button to clickBySystem, with the same click-only
		// behaviour.
		view = Utils.findRequiredView(source, R.id.rb_by_system, "field 'radio_by_system' and method 'clickBySystem'");
		target.radio_by_system = Utils.castView(view, R.id.rb_by_system, "field 'radio_by_system'", RadioButton.class);
		bySystemView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickBySystem();
			}
		});
		target.tv_product_edit_class_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_class_tag, "field 'tv_product_edit_class_tag'", TextView.class);
		target.tv_product_edit_factory_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_factory_tag, "field 'tv_product_edit_factory_tag'", TextView.class);
		target.tv_product_edit_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_color_tag, "field 'tv_product_edit_color_tag'", TextView.class);
		target.tv_product_edit_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_size_tag, "field 'tv_product_edit_size_tag'", TextView.class);
		target.tv_price_params = Utils.findRequiredViewAsType(source, R.id.tv_price_params, "field 'tv_price_params'", TextView.class);
		target.tv_product_edit_instock = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_instock, "field 'tv_product_edit_instock'", TextView.class);
		target.tv_product_edit_wholesale = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_wholesale, "field 'tv_product_edit_wholesale'", TextView.class);
		target.tv_product_edit_retail = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_retail, "field 'tv_product_edit_retail'", TextView.class);
		target.tv_product_params = Utils.findRequiredViewAsType(source, R.id.tv_product_params, "field 'tv_product_params'", TextView.class);
		target.tv_product_edit_capability_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_capability_tag, "field 'tv_product_edit_capability_tag'", TextView.class);
		target.tv_product_edit_dozen_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_dozen_tag, "field 'tv_product_edit_dozen_tag'", TextView.class);
		target.tv_product_edit_packageOfBox_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_packageOfBox_tag, "field 'tv_product_edit_packageOfBox_tag'", TextView.class);
		target.tv_product_edit_ingredient_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_ingredient_tag, "field 'tv_product_edit_ingredient_tag'", TextView.class);
		target.tv_product_edit_cube_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_cube_tag, "field 'tv_product_edit_cube_tag'", TextView.class);
		target.tv_product_edit_weight_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_weight_tag, "field 'tv_product_edit_weight_tag'", TextView.class);
		target.tv_product_edit_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_comments_tag, "field 'tv_product_edit_comments_tag'", TextView.class);
		target.tv_product_edit_quarter_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_quarter_tag, "field 'tv_product_edit_quarter_tag'", TextView.class);
		// No castView here: the activity's field receives the view as a plain View, so any layout
		// class works for this row.
		view = Utils.findRequiredView(source, R.id.layout_quarter, "field 'layout_quarter' and method 'selectQuarter'");
		target.layout_quarter = view;
		quarterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectQuarter();
			}
		});
		// Submission goes through the title bar's right-hand image button; the submit_tv text view
		// bound above has no listener in this binding.
		view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'submit'");
		target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageView.class);
		titleRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.submit();
			}
		});
		// Forwards taps on btn_scn to scanBarcode.
		view = Utils.findRequiredView(source, R.id.btn_scn, "field 'btn_scn' and method 'scanBarcode'");
		target.btn_scn = Utils.castView(view, R.id.btn_scn, "field 'btn_scn'", ImageView.class);
		scanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.scanBarcode();
			}
		});
		// Like layout_quarter, the cube row is stored as a plain View and forwards taps to
		// selectCube.
		view = Utils.findRequiredView(source, R.id.ll_product_edit_cube, "field 'cube_lay' and method 'selectCube'");
		target.cube_lay = view;
		cubeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectCube();
			}
		});
		// The weight row is bound without a listener; edits to weight reach the activity only
		// through weight_et's watcher above.
		target.weight_lay = Utils.findRequiredView(source, R.id.ll_product_edit_weight, "field 'weight_lay'");
		target.tv_product_edit_fit_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_fit_tag, "field 'tv_product_edit_fit_tag'", TextView.class);
		target.tv_product_edit_fit = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_fit, "field 'tv_product_edit_fit'", TextView.class);
		// Forwards taps on the fit row to addProductFitFragment.
		view = Utils.findRequiredView(source, R.id.layout_product_edit_fit, "field 'layout_product_edit_fit' and method 'addProductFitFragment'");
		target.layout_product_edit_fit = view;
		fitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.addProductFitFragment();
			}
		});
		target.recycler_product_fit = Utils.findRequiredViewAsType(source, R.id.recycler_product_fit, "field 'recycler_product_fit'", RecyclerView.class);
		target.layout_on_the_shelf = Utils.findRequiredViewAsType(source, R.id.layout_on_the_shelf, "field 'layout_on_the_shelf'", RelativeLayout.class);
		target.tv_on_the_shelf_tag = Utils.findRequiredViewAsType(source, R.id.tv_on_the_shelf_tag, "field 'tv_on_the_shelf_tag'", TextView.class);
		// SwitchView is the app's own widget; the binding only checks its class and attaches
		// nothing to it.
		target.sv_on_the_shelf = Utils.findRequiredViewAsType(source, R.id.sv_on_the_shelf, "field 'sv_on_the_shelf'", SwitchView.class);
		target.tv_product_edit_barcode = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_barcode, "field 'tv_product_edit_barcode'", TextView.class);
		target.ll_more_instock_price = Utils.findRequiredViewAsType(source, R.id.ll_more_instock_price, "field 'll_more_instock_price'", LinearLayout.class);
		// This view gets two listeners, for focus and for text, and the description string names
		// both methods so an error message covers either one.
		view = Utils.findRequiredView(source, R.id.edit_ingredient, "field 'edit_ingredient', method 'ingredientFoucus', and method 'ingredientChanged'");
		target.edit_ingredient = Utils.castView(view, R.id.edit_ingredient, "field 'edit_ingredient'", CursorEditText.class);
		ingredientView = view;
		// onFocusChange fires both when focus is gained and when it is lost. The hasFocus flag is
		// not passed on, so ingredientFoucus receives only the view and must check its focus state
		// itself if it needs it.
		view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// castParam casts the callback's view argument to EditText and throws with the
				// listener and method names if it is not one.
				target.ingredientFoucus(Utils.castParam(v, "onFocusChange", 0, "ingredientFoucus", 0, EditText.class));
			}
		});
		// The text watcher is independent of the focus listener; typing calls ingredientChanged
		// whether or not the focus callback has already run.
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.ingredientChanged(s);
			}
		};
		ingredientWatcher = watcher;
		((TextView) view).addTextChangedListener(watcher);
		// The link_pic_color view is exposed to the activity as iv_upload, and taps call
		// showColorImage.
		view = Utils.findRequiredView(source, R.id.link_pic_color, "field 'iv_upload' and method 'showColorImage'");
		target.iv_upload = Utils.castView(view, R.id.link_pic_color, "field 'iv_upload'", ImageView.class);
		uploadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.showColorImage();
			}
		});
		// Only a click handler is bound; the activity has no field for this row, so commentsView
		// is the sole reference kept for unbinding.
		view = Utils.findRequiredView(source, R.id.ll_product_edit_comments, "method 'selectComments'");
		commentsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectComments();
			}
		});
		// The back button is handled the same way, with no activity field.
		view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
	}

	/**
	 * Releases everything the constructor set up. The activity's view fields are cleared first,
	 * then each stored view loses the listener attached to it, and then the stored references are
	 * dropped.
	 */
	@Override
	public void unbind() {
		// The target is copied into a local so the method can keep using it after the field is
		// nulled.
		ProductEditActivity target = this.target;
		if (target == null) {
			// A second unbind finds the target already null and fails loudly instead of running
			// the clears a second time.
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Clearing the field first marks the binding as spent even if a later step throws.
			this.target = null;

			// After this block, none of the activity's bound fields refer to a view; any activity
			// code that runs afterwards must handle them being null.
			target.title_tv = null;
			target.submit_tv = null;
			target.scrollView = null;
			target.take_photo_iv = null;
			target.photo_list_rv = null;
			target.price_property_layout = null;
			target.product_no_layout = null;
			target.product_no_et = null;
			target.product_name_et = null;
			target.barcode_source_layout = null;
			target.barcode_layout = null;
			target.class_layout = null;
			target.factory_layout = null;
			target.color_layout = null;
			target.size_layout = null;
			target.instock_layout = null;
			target.instock_unit_tv = null;
			target.wholesale_layout = null;
			target.wholesale_unit_tv = null;
			target.retail_layout = null;
			target.retail_unit_tv = null;
			target.sale_layout = null;
			target.sale_tag_tv = null;
			target.sale_unit_tv = null;
			target.capability_layout = null;
			target.capability_hint_tv = null;
			target.tv_product_edit_dozen_hint = null;
			target.dozen_layout = null;
			target.packageOfBox_layout = null;
			target.barcode_et = null;
			target.class_tv = null;
			target.factory_tv = null;
			target.color_tv = null;
			target.size_tv = null;
			target.instock_et = null;
			target.wholesale_et = null;
			target.retail_et = null;
			target.sale_et = null;
			target.capability_et = null;
			target.dozen_et = null;
			target.packageOfBox_tv = null;
			target.cube_tv = null;
			target.weight_et = null;
			target.comments_tv = null;
			target.custom_layout = null;
			target.custom_base_layout = null;
			target.custom_price_layout = null;
			target.layout_product_edit_custom_production = null;
			target.ll_production = null;
			target.tv_product_production_params = null;
			target.tv_quarter = null;
			target.rl_pic = null;
			target.ll_product_name = null;
			target.tv_base_info = null;
			target.tv_product_num = null;
			target.tv_product_name = null;
			target.tv_product_edit_barcode_source_tag = null;
			target.radio_user_input = null;
			target.radio_by_system = null;
			target.tv_product_edit_class_tag = null;
			target.tv_product_edit_factory_tag = null;
			target.tv_product_edit_color_tag = null;
			target.tv_product_edit_size_tag = null;
			target.tv_price_params = null;
			target.tv_product_edit_instock = null;
			target.tv_product_edit_wholesale = null;
			target.tv_product_edit_retail = null;
			target.tv_product_params = null;
			target.tv_product_edit_capability_tag = null;
			target.tv_product_edit_dozen_tag = null;
			target.tv_product_edit_packageOfBox_tag = null;
			target.tv_product_edit_ingredient_tag = null;
			target.tv_product_edit_cube_tag = null;
			target.tv_product_edit_weight_tag = null;
			target.tv_product_edit_comments_tag = null;
			target.tv_product_edit_quarter_tag = null;
			target.layout_quarter = null;
			target.btn_title_right = null;
			target.btn_scn = null;
			target.cube_lay = null;
			target.weight_lay = null;
			target.tv_product_edit_fit_tag = null;
			target.tv_product_edit_fit = null;
			target.layout_product_edit_fit = null;
			target.recycler_product_fit = null;
			target.layout_on_the_shelf = null;
			target.tv_on_the_shelf_tag = null;
			target.sv_on_the_shelf = null;
			target.tv_product_edit_barcode = null;
			target.ll_more_instock_price = null;
			target.edit_ingredient = null;
			target.iv_upload = null;

			// The anonymous listeners capture the activity, so a view that outlives the screen
			// while still holding one would keep the activity reachable. Detaching them breaks
			// that link.
			takePhotoView.setOnClickListener(null);
			takePhotoView = null;
((TextView)			productNoView).removeTextChangedListener(productNoWatcher);
			// The watcher reference is dropped only after removal, because removal needs the same
			// instance that was added.
			productNoWatcher = null;
			productNoView = null;
((TextView)			productNameView).removeTextChangedListener(productNameWatcher);
			productNameWatcher = null;
			productNameView = null;
			classView.setOnClickListener(null);
			classView = null;
			factoryView.setOnClickListener(null);
			factoryView = null;
			colorView.setOnClickListener(null);
			colorView = null;
			sizeView.setOnClickListener(null);
			sizeView = null;
((TextView)			barcodeView).removeTextChangedListener(barcodeWatcher);
			barcodeWatcher = null;
			barcodeView = null;
((TextView)			instockView).removeTextChangedListener(instockWatcher);
			instockWatcher = null;
			instockView = null;
((TextView)			wholesaleView).removeTextChangedListener(wholesaleWatcher);
			wholesaleWatcher = null;
			wholesaleView = null;
((TextView)			retailView).removeTextChangedListener(retailWatcher);
			retailWatcher = null;
			retailView = null;
((TextView)			saleView).removeTextChangedListener(saleWatcher);
			saleWatcher = null;
			saleView = null;
((TextView)			capabilityView).removeTextChangedListener(capabilityWatcher);
			capabilityWatcher = null;
			capabilityView = null;
((TextView)			dozenView).removeTextChangedListener(dozenWatcher);
			dozenWatcher = null;
			dozenView = null;
((TextView)			weightView).removeTextChangedListener(weightWatcher);
			weightWatcher = null;
			weightView = null;
			byUserView.setOnClickListener(null);
			byUserView = null;
			bySystemView.setOnClickListener(null);
			bySystemView = null;
			quarterView.setOnClickListener(null);
			quarterView = null;
			titleRightView.setOnClickListener(null);
			titleRightView = null;
			scanView.setOnClickListener(null);
			scanView = null;
			cubeView.setOnClickListener(null);
			cubeView = null;
			fitView.setOnClickListener(null);
			fitView = null;
			// The ingredient field had two listeners attached, so both are removed: the focus
			// listener here and the text watcher next.
			ingredientView.setOnFocusChangeListener(null);
((TextView)			ingredientView).removeTextChangedListener(ingredientWatcher);
			ingredientWatcher = null;
			ingredientView = null;
			uploadView.setOnClickListener(null);
			uploadView = null;
			commentsView.setOnClickListener(null);
			commentsView = null;
			// The back button's listener is detached last; after this every view reference held by
			// the binding is null.
			backView.setOnClickListener(null);
			backView = null;
		}
	}
}

/*
 * Connects the views of a PatternNewStuffActivity to its fields and handlers using ButterKnife's
 * lookup helpers. The constructor finds each required view under a root view and casts it into the
 * activity's field. It then attaches click listeners or text watchers that forward to the
 * activity's save, photo, selection and field-update methods. Each view that gets a listener is
 * also kept in a private field, together with its watcher where it has one, so unbind can detach
 * those same listeners later. Binding must happen once the activity's layout exists, and unbind
 * can run once; a second call throws.
 */
package com.torritor.sellers.activity.pattern;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PatternNewStuffActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity, cleared by unbind. unbind uses a null value here to detect that it is
	 * being called a second time.
	 */
	private PatternNewStuffActivity target;

	/**
	 * Views that carry a listener are held so unbind can remove the listener from the same view
	 * instance it was added to.
	 */
	private View view2131361952;

	private View view2131362993;

	private View view2131362188;

	/**
	 * The watcher is kept next to its view because removeTextChangedListener must be given the
	 * same instance that was added.
	 */
	private TextWatcher view2131362188TextWatcher;

	private View view2131362289;

	private TextWatcher view2131362289TextWatcher;

	private View view2131362330;

	private TextWatcher view2131362330TextWatcher;

	private View view2131362328;

	private TextWatcher view2131362328TextWatcher;

	private View view2131362225;

	private TextWatcher view2131362225TextWatcher;

	private View view2131362172;

	private TextWatcher view2131362172TextWatcher;

	private View view2131362192;

	private TextWatcher view2131362192TextWatcher;

	private View view2131361956;

	private View view2131363337;

	private View view2131363081;

	private View view2131363055;

	/**
	 * Searches the window's decor view, so every id below is looked up across the whole activity
	 * content. Call this after the content view has been set, or the required lookups fail.
	 */
	@UiThread
	public PatternNewStuffActivity_ViewBinding(PatternNewStuffActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each required lookup throws an IllegalStateException when the id is missing, using the
	 * description string to name the field or method. castView throws when the view has another
	 * type. A layout that no longer matches the activity therefore fails here, at bind time,
	 * instead of leaving a null field to fail later.
	 */
	@UiThread
	public PatternNewStuffActivity_ViewBinding(final PatternNewStuffActivity target, View source) {
		this.target = target;

		View view;
		// One lookup serves both the field and the save click handler, which is why the
		// description names both.
		view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'save'");
		target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
		view2131361952 = view;
		// The debouncing listener ignores further clicks until the previous click has been
		// handled, so a quick double tap does not run save twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.save();
			}
		});
		target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
		// The photo button is bound as a field and also gets a debounced click that calls
		// photoClick.
		view = Utils.findRequiredView(source, R.id.take_photo_iv, "field 'take_photo_iv' and method 'photoClick'");
		target.take_photo_iv = Utils.castView(view, R.id.take_photo_iv, "field 'take_photo_iv'", ImageView.class);
		view2131362993 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.photoClick();
			}
		});
		target.photo_list_rv = Utils.findRequiredViewAsType(source, R.id.photo_list_rv, "field 'photo_list_rv'", RecyclerView.class);
		target.tv_base_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_base_info_tag, "field 'tv_base_info_tag'", TextView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		view = Utils.findRequiredView(source, R.id.et_name, "field 'et_name' and method 'stuffName'");
		target.et_name = Utils.castView(view, R.id.et_name, "field 'et_name'", EditText.class);
		view2131362188 = view;
		// Only afterTextChanged forwards anything: stuffName receives the live Editable after
		// every change. That includes changes made in code with setText, so code that fills the
		// field also triggers the handler.
		view2131362188TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.stuffName(p0);
			}
		};
		((TextView) view).addTextChangedListener(view2131362188TextWatcher);
		target.tv_unit_tag = Utils.findRequiredViewAsType(source, R.id.tv_unit_tag, "field 'tv_unit_tag'", TextView.class);
		target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
		target.rl_specs = Utils.findRequiredViewAsType(source, R.id.rl_specs, "field 'rl_specs'", RelativeLayout.class);
		target.tv_specs_tag = Utils.findRequiredViewAsType(source, R.id.tv_specs_tag, "field 'tv_specs_tag'", TextView.class);
		// Same scheme as the name field. specs receives the Editable after each edit.
		view = Utils.findRequiredView(source, R.id.et_specs, "field 'et_specs' and method 'specs'");
		target.et_specs = Utils.castView(view, R.id.et_specs, "field 'et_specs'", EditText.class);
		view2131362289 = view;
		view2131362289TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.specs(p0);
			}
		};
		((TextView) view).addTextChangedListener(view2131362289TextWatcher);
		target.tv_factory_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_tag, "field 'tv_factory_tag'", TextView.class);
		target.ll_default_factory = Utils.findRequiredViewAsType(source, R.id.ll_default_factory, "field 'll_default_factory'", LinearLayout.class);
		target.tv_default_factory = Utils.findRequiredViewAsType(source, R.id.tv_default_factory, "field 'tv_default_factory'", TextView.class);
		target.tv_default_factory_tag = Utils.findRequiredViewAsType(source, R.id.tv_default_factory_tag, "field 'tv_default_factory_tag'", TextView.class);
		target.tv_factory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tv_factory'", TextView.class);
		target.layout_width = Utils.findRequiredViewAsType(source, R.id.layout_width, "field 'layout_width'", RelativeLayout.class);
		target.tv_width_tag = Utils.findRequiredViewAsType(source, R.id.tv_width_tag, "field 'tv_width_tag'", TextView.class);
		// No parsing or empty check happens here. setClothWidth receives the raw Editable,
		// including empty text once the field is cleared.
		view = Utils.findRequiredView(source, R.id.et_width, "field 'et_width' and method 'setClothWidth'");
		target.et_width = Utils.castView(view, R.id.et_width, "field 'et_width'", EditText.class);
		view2131362330 = view;
		view2131362330TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.setClothWidth(p0);
			}
		};
		((TextView) view).addTextChangedListener(view2131362330TextWatcher);
		target.layout_weight = Utils.findRequiredViewAsType(source, R.id.layout_weight, "field 'layout_weight'", RelativeLayout.class);
		target.tv_weight_tag = Utils.findRequiredViewAsType(source, R.id.tv_weight_tag, "field 'tv_weight_tag'", TextView.class);
		// setGram_weight likewise gets the unparsed Editable, so an empty or partly typed number
		// reaches it as is.
		view = Utils.findRequiredView(source, R.id.et_weight, "field 'et_weight' and method 'setGram_weight'");
		target.et_weight = Utils.castView(view, R.id.et_weight, "field 'et_weight'", EditText.class);
		view2131362328 = view;
		view2131362328TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.setGram_weight(p0);
			}
		};
		((TextView) view).addTextChangedListener(view2131362328TextWatcher);
		target.tv_extended_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_extended_info_tag, "field 'tv_extended_info_tag'", TextView.class);
		target.tv_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_color_tag, "field 'tv_color_tag'", TextView.class);
		target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
		target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
		// storagePrice is called on every keystroke in the price field, not only when input is
		// finished. For example, typing "12.5" calls it four times: with "1", "12", "12." and
		// "12.5".
		view = Utils.findRequiredView(source, R.id.et_price, "field 'et_price' and method 'storagePrice'");
		target.et_price = Utils.castView(view, R.id.et_price, "field 'et_price'", EditText.class);
		view2131362225 = view;
		view2131362225TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.storagePrice(p0);
			}
		};
		((TextView) view).addTextChangedListener(view2131362225TextWatcher);
		target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
		target.tv_ingredient_tag = Utils.findRequiredViewAsType(source, R.id.tv_ingredient_tag, "field 'tv_ingredient_tag'", TextView.class);
		// The ingredient and notice fields follow the same watcher pattern, forwarding to
		// ingredient and commentsChanged.
		view = Utils.findRequiredView(source, R.id.et_ingredient, "field 'et_ingredient' and method 'ingredient'");
		target.et_ingredient = Utils.castView(view, R.id.et_ingredient, "field 'et_ingredient'", EditText.class);
		view2131362172 = view;
		view2131362172TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.ingredient(p0);
			}
		};
		((TextView) view).addTextChangedListener(view2131362172TextWatcher);
		target.tv_notice_tag = Utils.findRequiredViewAsType(source, R.id.tv_notice_tag, "field 'tv_notice_tag'", TextView.class);
		view = Utils.findRequiredView(source, R.id.et_notice, "field 'et_notice' and method 'commentsChanged'");
		target.et_notice = Utils.castView(view, R.id.et_notice, "field 'et_notice'", EditText.class);
		view2131362192 = view;
		view2131362192TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.commentsChanged(p0);
			}
		};
		((TextView) view).addTextChangedListener(view2131362192TextWatcher);
		// From here on, views are bound for their click handler only and have no activity field,
		// so unbind only removes their listeners.
		view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
		view2131361956 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		// ll_currency, ll_factory and ll_color are containers whose clicks open selectUnit,
		// selectFactory and selectColor.
		view = Utils.findRequiredView(source, R.id.ll_currency, "method 'selectUnit'");
		view2131363337 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectUnit();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_factory, "method 'selectFactory'");
		view2131363081 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectFactory();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_color, "method 'selectColor'");
		view2131363055 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectColor();
			}
		});
	}

	/**
	 * Undoes the constructor. It first clears the activity's view fields, then removes every click
	 * listener and text watcher added above and drops the stored references.
	 */
	@Override
	public void unbind() {
		PatternNewStuffActivity target = this.target;
		// A repeated unbind fails here with a clear message instead of failing partway through on
		// the already-nulled view fields below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btn_title_add = null;
		target.tv_title_name = null;
		target.take_photo_iv = null;
		target.photo_list_rv = null;
		target.tv_base_info_tag = null;
		target.tv_name = null;
		target.et_name = null;
		target.tv_unit_tag = null;
		target.tv_unit = null;
		target.rl_specs = null;
		target.tv_specs_tag = null;
		target.et_specs = null;
		target.tv_factory_tag = null;
		target.ll_default_factory = null;
		target.tv_default_factory = null;
		target.tv_default_factory_tag = null;
		target.tv_factory = null;
		target.layout_width = null;
		target.tv_width_tag = null;
		target.et_width = null;
		target.layout_weight = null;
		target.tv_weight_tag = null;
		target.et_weight = null;
		target.tv_extended_info_tag = null;
		target.tv_color_tag = null;
		target.tv_color = null;
		target.tv_price_tag = null;
		target.et_price = null;
		target.tv_currency = null;
		target.tv_ingredient_tag = null;
		target.et_ingredient = null;
		target.tv_notice_tag = null;
		target.et_notice = null;

		// The anonymous listeners hold the activity, so removing them from the views drops the
		// views' references back to it.
		view2131361952.setOnClickListener(null);
		view2131361952 = null;
		view2131362993.setOnClickListener(null);
		view2131362993 = null;
		((TextView) view2131362188).removeTextChangedListener(view2131362188TextWatcher);
		// The stored watcher and view are released only after the watcher has been removed from
		// that view, because the removal needs both references.
		view2131362188TextWatcher = null;
		view2131362188 = null;
		((TextView) view2131362289).removeTextChangedListener(view2131362289TextWatcher);
		view2131362289TextWatcher = null;
		view2131362289 = null;
		((TextView) view2131362330).removeTextChangedListener(view2131362330TextWatcher);
		view2131362330TextWatcher = null;
		view2131362330 = null;
		((TextView) view2131362328).removeTextChangedListener(view2131362328TextWatcher);
		view2131362328TextWatcher = null;
		view2131362328 = null;
		((TextView) view2131362225).removeTextChangedListener(view2131362225TextWatcher);
		view2131362225TextWatcher = null;
		view2131362225 = null;
		((TextView) view2131362172).removeTextChangedListener(view2131362172TextWatcher);
		view2131362172TextWatcher = null;
		view2131362172 = null;
		((TextView) view2131362192).removeTextChangedListener(view2131362192TextWatcher);
		view2131362192TextWatcher = null;
		view2131362192 = null;
		// The click-only views end the cleanup and are handled the same way as the two buttons
		// above.
		view2131361956.setOnClickListener(null);
		view2131361956 = null;
		view2131363337.setOnClickListener(null);
		view2131363337 = null;
		view2131363081.setOnClickListener(null);
		view2131363081 = null;
		view2131363055.setOnClickListener(null);
		view2131363055 = null;
	}
}

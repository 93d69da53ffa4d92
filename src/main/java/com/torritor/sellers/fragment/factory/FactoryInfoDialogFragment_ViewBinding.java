/*
 * Connects the views of an inflated factory-info layout to the fields of a
 * FactoryInfoDialogFragment, and clears those links again. The constructor looks up each required
 * view id in the source view and stores it in the matching target field. It also makes a click on
 * tv_sure call the target's back(). unbind() reverses all of this in one pass: it nulls each
 * field, detaches the click listener and drops the target. A binder therefore supports one bind
 * and one unbind, and both run on the UI thread.
 */
package com.torritor.sellers.fragment.factory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FactoryInfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled here. It is set in the constructor and reset to null by
   * unbind(), and unbind() uses that null to detect a second call.
   */
  private FactoryInfoDialogFragment target;

  /**
   * The tv_sure view is kept separately because it carries the click listener. unbind() needs it
   * to remove that listener after the target's fields have been cleared.
   */
  private View sureView;

  /**
   * Must run on the main thread because it touches views. If an id is missing from source, or a
   * view has the wrong class, the lookup throws with the quoted field description in its message.
   * The layout must therefore contain every id listed here, each with the listed type.
   */
  @UiThread
  public FactoryInfoDialogFragment_ViewBinding(final FactoryInfoDialogFragment target,
      View source) {
    this.target = target;

    target.rl_factory_info = Utils.findRequiredViewAsType(source, R.id.rl_factory_info, "field 'rl_factory_info'", RelativeLayout.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    View view;
    // tv_sure is fetched once as a plain View so the same object can be cast into the field and
    // also given the click listener. The description names both uses, so a missing id reports both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'back'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been processed. A quick double tap therefore calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter and holds it for as long as the
        // listener lives, which is why unbind() detaches it.
        target.back();
      }
    });;
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
    target.layout_factory_add_no = Utils.findRequiredViewAsType(source, R.id.layout_factory_add_no, "field 'layout_factory_add_no'", RelativeLayout.class);
    target.tv_factory_add_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_no_tag, "field 'tv_factory_add_no_tag'", TextView.class);
    target.tv_factory_add_no = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_no, "field 'tv_factory_add_no'", TextView.class);
    target.tv_factory_add_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_name_tag, "field 'tv_factory_add_name_tag'", TextView.class);
    target.tv_factory_add_name = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_name, "field 'tv_factory_add_name'", TextView.class);
    target.rl_is_default = Utils.findRequiredViewAsType(source, R.id.rl_is_default, "field 'rl_is_default'", RelativeLayout.class);
    target.tv_is_default = Utils.findRequiredViewAsType(source, R.id.tv_is_default, "field 'tv_is_default'", TextView.class);
    // switch_button must be the app's own SwitchView widget. Any other view class at this id fails
    // the cast here.
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
    target.layout_factory_class = Utils.findRequiredViewAsType(source, R.id.layout_factory_class, "field 'layout_factory_class'", RelativeLayout.class);
    target.tv_factory_class = Utils.findRequiredViewAsType(source, R.id.tv_factory_class, "field 'tv_factory_class'", TextView.class);
    target.tv_factory_class_name = Utils.findRequiredViewAsType(source, R.id.tv_factory_class_name, "field 'tv_factory_class_name'", TextView.class);
    target.layout_factory_add_currency = Utils.findRequiredViewAsType(source, R.id.layout_factory_add_currency, "field 'layout_factory_add_currency'", RelativeLayout.class);
    target.tv_factory_add_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_currency_tag, "field 'tv_factory_add_currency_tag'", TextView.class);
    target.tv_factory_add_currency = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_currency, "field 'tv_factory_add_currency'", TextView.class);
    target.tv_factory_add_remind_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_remind_day_tag, "field 'tv_factory_add_remind_day_tag'", TextView.class);
    target.tv_factory_add_remind_day = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_remind_day, "field 'tv_factory_add_remind_day'", TextView.class);
    target.tv_factory_add_iva_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_iva_tag, "field 'tv_factory_add_iva_tag'", TextView.class);
    target.tv_factory_add_iva = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_iva, "field 'tv_factory_add_iva'", TextView.class);
    target.tv_factory_edit_web_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_edit_web_tag, "field 'tv_factory_edit_web_tag'", TextView.class);
    target.tv_factory_edit_web = Utils.findRequiredViewAsType(source, R.id.tv_factory_edit_web, "field 'tv_factory_edit_web'", TextView.class);
    target.tv_contact_info = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'tv_contact_info'", TextView.class);
    target.tv_edit_contact_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_contact_tag, "field 'tv_edit_contact_tag'", TextView.class);
    target.tv_edit_contact = Utils.findRequiredViewAsType(source, R.id.tv_edit_contact, "field 'tv_edit_contact'", TextView.class);
    target.tv_edit_mobile_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_mobile_tag, "field 'tv_edit_mobile_tag'", TextView.class);
    target.tv_edit_mobile = Utils.findRequiredViewAsType(source, R.id.tv_edit_mobile, "field 'tv_edit_mobile'", TextView.class);
    target.tv_edit_phone_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_phone_tag, "field 'tv_edit_phone_tag'", TextView.class);
    target.tv_edit_phone = Utils.findRequiredViewAsType(source, R.id.tv_edit_phone, "field 'tv_edit_phone'", TextView.class);
    target.tv_edit_post_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_post_code_tag, "field 'tv_edit_post_code_tag'", TextView.class);
    target.tv_edit_post_code = Utils.findRequiredViewAsType(source, R.id.tv_edit_post_code, "field 'tv_edit_post_code'", TextView.class);
    target.tv_edit_email_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_email_tag, "field 'tv_edit_email_tag'", TextView.class);
    target.tv_edit_email = Utils.findRequiredViewAsType(source, R.id.tv_edit_email, "field 'tv_edit_email'", TextView.class);
    target.layout_edit_country = Utils.findRequiredViewAsType(source, R.id.layout_edit_country, "field 'layout_edit_country'", RelativeLayout.class);
    target.tv_edit_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_country_tag, "field 'tv_edit_country_tag'", TextView.class);
    target.tv_edit_country = Utils.findRequiredViewAsType(source, R.id.tv_edit_country, "field 'tv_edit_country'", TextView.class);
    target.tv_edit_provinces_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_provinces_tag, "field 'tv_edit_provinces_tag'", TextView.class);
    target.tv_edit_provinces = Utils.findRequiredViewAsType(source, R.id.tv_edit_provinces, "field 'tv_edit_provinces'", TextView.class);
    target.tv_edit_city_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_city_tag, "field 'tv_edit_city_tag'", TextView.class);
    target.tv_edit_city = Utils.findRequiredViewAsType(source, R.id.tv_edit_city, "field 'tv_edit_city'", TextView.class);
    target.tv_edit_street1_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_street1_tag, "field 'tv_edit_street1_tag'", TextView.class);
    target.tv_edit_street1 = Utils.findRequiredViewAsType(source, R.id.tv_edit_street1, "field 'tv_edit_street1'", TextView.class);
    target.tv_edit_street2_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_street2_tag, "field 'tv_edit_street2_tag'", TextView.class);
    target.tv_edit_street2 = Utils.findRequiredViewAsType(source, R.id.tv_edit_street2, "field 'tv_edit_street2'", TextView.class);
    target.tv_edit_courier_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_courier_name_tag, "field 'tv_edit_courier_name_tag'", TextView.class);
    target.tv_edit_address_courier_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_address_courier_name, "field 'tv_edit_address_courier_name'", TextView.class);
    target.tv_edit_company_guest_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_company_guest_number_tag, "field 'tv_edit_company_guest_number_tag'", TextView.class);
    target.tv_edit_company_guest_number = Utils.findRequiredViewAsType(source, R.id.tv_edit_company_guest_number, "field 'tv_edit_company_guest_number'", TextView.class);
    // The comments container is looked up as a LinearLayout, while the other row containers are
    // RelativeLayouts. The layout must declare it with that type for this lookup to succeed.
    target.layout_factory_add_comments = Utils.findRequiredViewAsType(source, R.id.layout_factory_add_comments, "field 'layout_factory_add_comments'", LinearLayout.class);
    target.tv_factory_add_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_comments_tag, "field 'tv_factory_add_comments_tag'", TextView.class);
    target.tv_factory_add_comments = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_comments, "field 'tv_factory_add_comments'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local so the field can be cleared before the views are released.
    FactoryInfoDialogFragment target = this.target;
    // Calling unbind() a second time is an error, not a no-op, because the first call has already
    // left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no view references after unbinding. This list
    // mirrors the constructor's lookups, so any field added there must also be cleared here.
    target.rl_factory_info = null;
    target.tv_title_tag = null;
    target.tv_sure = null;
    target.tv_cancle = null;
    target.tv_base_info = null;
    target.layout_factory_add_no = null;
    target.tv_factory_add_no_tag = null;
    target.tv_factory_add_no = null;
    target.tv_factory_add_name_tag = null;
    target.tv_factory_add_name = null;
    target.rl_is_default = null;
    target.tv_is_default = null;
    target.switch_button = null;
    target.layout_factory_class = null;
    target.tv_factory_class = null;
    target.tv_factory_class_name = null;
    target.layout_factory_add_currency = null;
    target.tv_factory_add_currency_tag = null;
    target.tv_factory_add_currency = null;
    target.tv_factory_add_remind_day_tag = null;
    target.tv_factory_add_remind_day = null;
    target.tv_factory_add_iva_tag = null;
    target.tv_factory_add_iva = null;
    target.tv_factory_edit_web_tag = null;
    target.tv_factory_edit_web = null;
    target.tv_contact_info = null;
    target.tv_edit_contact_tag = null;
    target.tv_edit_contact = null;
    target.tv_edit_mobile_tag = null;
    target.tv_edit_mobile = null;
    target.tv_edit_phone_tag = null;
    target.tv_edit_phone = null;
    target.tv_edit_post_code_tag = null;
    target.tv_edit_post_code = null;
    target.tv_edit_email_tag = null;
    target.tv_edit_email = null;
    target.layout_edit_country = null;
    target.tv_edit_country_tag = null;
    target.tv_edit_country = null;
    target.tv_edit_provinces_tag = null;
    target.tv_edit_provinces = null;
    target.tv_edit_city_tag = null;
    target.tv_edit_city = null;
    target.tv_edit_street1_tag = null;
    target.tv_edit_street1 = null;
    target.tv_edit_street2_tag = null;
    target.tv_edit_street2 = null;
    target.tv_edit_courier_name_tag = null;
    target.tv_edit_address_courier_name = null;
    target.tv_edit_company_guest_number_tag = null;
    target.tv_edit_company_guest_number = null;
    target.layout_factory_add_comments = null;
    target.tv_factory_add_comments_tag = null;
    target.tv_factory_add_comments = null;

    // Detaches the listener so tv_sure no longer holds it, and through it, the fragment.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

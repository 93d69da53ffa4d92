/*
 * Connects the widgets of a WaitAuditClientEditActivity layout to the activity's fields and sends
 * clicks on seven widgets to activity methods, using Butterknife's runtime helpers. The
 * constructor looks up each widget by id under a root view, casts it and stores it in the
 * activity. For each clickable widget it also keeps the raw View in a private field and attaches a
 * listener that calls the matching activity method. unbind() undoes all of this, and it can
 * succeed only once per binding instance.
 */
package com.torritor.sellers.activity.code;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

/**
 * An instance holds the activity and the seven clickable views from construction until unbind(),
 * so it can detach exactly the listeners it attached.
 */
public class WaitAuditClientEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), so a null value here means the bindings
   * were already released.
   */
  private WaitAuditClientEditActivity activity;

  /**
   * This and the next five fields hold the clickable views whose listeners unbind() must remove,
   * in addition to the activity fields that point at them.
   */
  private View titleAddView;

  private View statusView;

  private View commandStatusView;

  private View matchClientView;

  private View possibleClientView;

  private View codeTimeView;

  /**
   * The left title button has no activity field, so this is the only reference to it that unbind()
   * can reach.
   */
  private View backView;

  @UiThread
  public WaitAuditClientEditActivity_ViewBinding(WaitAuditClientEditActivity activity) {
    // Searches the whole window from its decor view, so the activity's content layout must already
    // be set when this runs, or the required lookups will not find their ids.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: Butterknife's Utils throws with the quoted description if an
   * id is absent under source or a widget has another type, so a layout missing any of these ids
   * fails here rather than later.
   */
  @UiThread
  public WaitAuditClientEditActivity_ViewBinding(final WaitAuditClientEditActivity activity,
      View source) {
    this.activity = activity;

    // Reused for each widget that needs both a typed activity field and a raw View for its
    // listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step and is used for widgets that
    // get no listener.
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Clickable widgets are found first and cast separately because the untyped View is also
    // needed for the listener and for unbind(); the description names the method too, so an error
    // message points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'submit'");
    activity.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    // Kept so unbind() can remove the listener set just below.
    titleAddView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap on the add button calls submit() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, so the listener keeps a reference to the activity
        // until unbind() removes it.
        activity.submit();
      }
    });
    activity.tv_client_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_info_tag, "field 'tv_client_info_tag'", TextView.class);
    activity.rl_comp_name = Utils.findRequiredViewAsType(source, R.id.rl_comp_name, "field 'rl_comp_name'", RelativeLayout.class);
    activity.tv_comp_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_comp_name_tag, "field 'tv_comp_name_tag'", TextView.class);
    activity.tv_comp_name = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'tv_comp_name'", TextView.class);
    activity.rl_tax_no = Utils.findRequiredViewAsType(source, R.id.rl_tax_no, "field 'rl_tax_no'", RelativeLayout.class);
    activity.tv_tax_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_tax_no_tag, "field 'tv_tax_no_tag'", TextView.class);
    activity.tv_tax_no = Utils.findRequiredViewAsType(source, R.id.tv_tax_no, "field 'tv_tax_no'", TextView.class);
    activity.rl_contact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rl_contact'", RelativeLayout.class);
    activity.tv_contact_tag = Utils.findRequiredViewAsType(source, R.id.tv_contact_tag, "field 'tv_contact_tag'", TextView.class);
    activity.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    activity.rl_mobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rl_mobile'", RelativeLayout.class);
    activity.tv_mobile_tag = Utils.findRequiredViewAsType(source, R.id.tv_mobile_tag, "field 'tv_mobile_tag'", TextView.class);
    activity.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    activity.rl_email = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rl_email'", RelativeLayout.class);
    activity.tv_email_tag = Utils.findRequiredViewAsType(source, R.id.tv_email_tag, "field 'tv_email_tag'", TextView.class);
    activity.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    activity.rl_country_name = Utils.findRequiredViewAsType(source, R.id.rl_country_name, "field 'rl_country_name'", RelativeLayout.class);
    activity.tv_country_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_country_name_tag, "field 'tv_country_name_tag'", TextView.class);
    activity.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    activity.rl_city = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rl_city'", RelativeLayout.class);
    activity.tv_city_tag = Utils.findRequiredViewAsType(source, R.id.tv_city_tag, "field 'tv_city_tag'", TextView.class);
    activity.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    activity.rl_apply_time = Utils.findRequiredViewAsType(source, R.id.rl_apply_time, "field 'rl_apply_time'", RelativeLayout.class);
    activity.tv_apply_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_time_tag, "field 'tv_apply_time_tag'", TextView.class);
    activity.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    activity.tv_match_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_match_client_tag, "field 'tv_match_client_tag'", TextView.class);
    // The status row is both an activity field and a click target that calls status(); the text
    // inside it is bound separately below without a listener.
    view = Utils.findRequiredView(source, R.id.rl_status, "field 'rl_status' and method 'status'");
    activity.rl_status = Utils.castView(view, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.status();
      }
    });
    activity.tv_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_status_tag, "field 'tv_status_tag'", TextView.class);
    activity.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // Same pattern as the status row: the row takes the tap and calls commandStatus(), while its
    // tag and value texts are display-only fields.
    view = Utils.findRequiredView(source, R.id.rl_command_status, "field 'rl_command_status' and method 'commandStatus'");
    activity.rl_command_status = Utils.castView(view, R.id.rl_command_status, "field 'rl_command_status'", RelativeLayout.class);
    commandStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.commandStatus();
      }
    });
    activity.tv_command_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_command_status_tag, "field 'tv_command_status_tag'", TextView.class);
    activity.tv_command_status = Utils.findRequiredViewAsType(source, R.id.tv_command_status, "field 'tv_command_status'", TextView.class);
    // The matched-client row opens the activity's matchClient() handler; only the row is
    // clickable, not its tag or name text.
    view = Utils.findRequiredView(source, R.id.rl_match_client_name, "field 'rl_match_client_name' and method 'matchClient'");
    activity.rl_match_client_name = Utils.castView(view, R.id.rl_match_client_name, "field 'rl_match_client_name'", RelativeLayout.class);
    matchClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.matchClient();
      }
    });
    activity.tv_match_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_match_client_name_tag, "field 'tv_match_client_name_tag'", TextView.class);
    activity.tv_match_client_name = Utils.findRequiredViewAsType(source, R.id.tv_match_client_name, "field 'tv_match_client_name'", TextView.class);
    // Bound like the matched-client row but calls possibleClient().
    view = Utils.findRequiredView(source, R.id.rl_possible_client_name, "field 'rl_possible_client_name' and method 'possibleClient'");
    activity.rl_possible_client_name = Utils.castView(view, R.id.rl_possible_client_name, "field 'rl_possible_client_name'", RelativeLayout.class);
    possibleClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.possibleClient();
      }
    });
    activity.tv_possible_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_possible_client_name_tag, "field 'tv_possible_client_name_tag'", TextView.class);
    activity.tv_possible_client_name = Utils.findRequiredViewAsType(source, R.id.tv_possible_client_name, "field 'tv_possible_client_name'", TextView.class);
    // Taps on the code-time row call codeTime().
    view = Utils.findRequiredView(source, R.id.rl_code_time, "field 'rl_code_time' and method 'codeTime'");
    activity.rl_code_time = Utils.castView(view, R.id.rl_code_time, "field 'rl_code_time'", RelativeLayout.class);
    codeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.codeTime();
      }
    });
    activity.tv_code_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_code_time_tag, "field 'tv_code_time_tag'", TextView.class);
    activity.tv_code_time = Utils.findRequiredViewAsType(source, R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
    // Unlike rl_code_time, this row gets no listener, so taps on it reach no activity method
    // through this binding.
    activity.rl_code_time_text = Utils.findRequiredViewAsType(source, R.id.rl_code_time_text, "field 'rl_code_time_text'", RelativeLayout.class);
    activity.tv_code_time_text_tag = Utils.findRequiredViewAsType(source, R.id.tv_code_time_text_tag, "field 'tv_code_time_text_tag'", TextView.class);
    activity.tv_code_time_text = Utils.findRequiredViewAsType(source, R.id.tv_code_time_text, "field 'tv_code_time_text'", TextView.class);
    activity.rl_client_name = Utils.findRequiredViewAsType(source, R.id.rl_client_name, "field 'rl_client_name'", RelativeLayout.class);
    activity.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
    activity.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    activity.rl_send_email = Utils.findRequiredViewAsType(source, R.id.rl_send_email, "field 'rl_send_email'", RelativeLayout.class);
    activity.tv_send_email_tag = Utils.findRequiredViewAsType(source, R.id.tv_send_email_tag, "field 'tv_send_email_tag'", TextView.class);
    // Cast to the app's own SwitchView, so the layout must declare that widget type for this id or
    // the cast check throws.
    activity.sv_send_email = Utils.findRequiredViewAsType(source, R.id.sv_send_email, "field 'sv_send_email'", SwitchView.class);
    // Bound only for its click handler, so the description mentions the method alone and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // back() is the only handler here not tied to an activity field; its view is reachable
        // only through backView.
        activity.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // activity.
    WaitAuditClientEditActivity activity = this.activity;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the widget fields so any later unbind() call trips the check above even if
    // this method fails part way.
    this.activity = null;

    // After this block the activity holds no widget references; activity code that touches these
    // fields after unbind() sees null.
    activity.tv_title = null;
    activity.btn_title_add = null;
    activity.tv_client_info_tag = null;
    activity.rl_comp_name = null;
    activity.tv_comp_name_tag = null;
    activity.tv_comp_name = null;
    activity.rl_tax_no = null;
    activity.tv_tax_no_tag = null;
    activity.tv_tax_no = null;
    activity.rl_contact = null;
    activity.tv_contact_tag = null;
    activity.tv_contact = null;
    activity.rl_mobile = null;
    activity.tv_mobile_tag = null;
    activity.tv_mobile = null;
    activity.rl_email = null;
    activity.tv_email_tag = null;
    activity.tv_email = null;
    activity.rl_country_name = null;
    activity.tv_country_name_tag = null;
    activity.tv_country_name = null;
    activity.rl_city = null;
    activity.tv_city_tag = null;
    activity.tv_city = null;
    activity.rl_apply_time = null;
    activity.tv_apply_time_tag = null;
    activity.tv_apply_time = null;
    activity.tv_match_client_tag = null;
    activity.rl_status = null;
    activity.tv_status_tag = null;
    activity.tv_status = null;
    activity.rl_command_status = null;
    activity.tv_command_status_tag = null;
    activity.tv_command_status = null;
    activity.rl_match_client_name = null;
    activity.tv_match_client_name_tag = null;
    activity.tv_match_client_name = null;
    activity.rl_possible_client_name = null;
    activity.tv_possible_client_name_tag = null;
    activity.tv_possible_client_name = null;
    activity.rl_code_time = null;
    activity.tv_code_time_tag = null;
    activity.tv_code_time = null;
    activity.rl_code_time_text = null;
    activity.tv_code_time_text_tag = null;
    activity.tv_code_time_text = null;
    activity.rl_client_name = null;
    activity.tv_client_name_tag = null;
    activity.tv_client_name = null;
    activity.rl_send_email = null;
    activity.tv_send_email_tag = null;
    activity.sv_send_email = null;

    // Each listener captured the activity, so removing it stops the view tree from keeping the
    // activity alive through this binding; the view reference is dropped right after.
    titleAddView.setOnClickListener(null);
    titleAddView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    commandStatusView.setOnClickListener(null);
    commandStatusView = null;
    matchClientView.setOnClickListener(null);
    matchClientView = null;
    possibleClientView.setOnClickListener(null);
    possibleClientView = null;
    codeTimeView.setOnClickListener(null);
    codeTimeView = null;
    // The back button is handled last, but it follows the same detach-then-drop order as the other
    // six.
    backView.setOnClickListener(null);
    backView = null;
  }
}

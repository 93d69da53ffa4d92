/*
 * Connects OtherCollectEditActivity's annotated fields and handlers to the views of its layout in
 * ButterKnife style, and undoes that link in unbind. The constructor finds each required view by
 * id, casts it, and stores it in the activity; views that carry a handler are also kept here so
 * unbind can detach their listeners. Clicks go through DebouncingOnClickListener to submit,
 * selectClient, selectCurrency, selectFinishDate, back and addPic, and the two EditTexts get
 * TextWatchers for amount and comment changes. unbind may run only once per instance.
 */
package com.torritor.sellers.activity.otherCollect;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class OtherCollectEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null state to refuse a second call.
   */
  private OtherCollectEditActivity target;

  /**
   * Each view with a listener is remembered separately because some, such as the back and
   * add-photo views, have no field in the activity.
   */
  private View viewBtnSave;

  private View viewRlClient;

  private View viewRlCurrency;

  private View viewRlDate;

  private View viewEtMoney;

  /**
   * The same watcher instance must be kept, since removeTextChangedListener only removes the exact
   * object that was added.
   */
  private TextWatcher viewEtMoneyTextWatcher;

  private View viewEtComments;

  private TextWatcher viewEtCommentsTextWatcher;

  private View viewBack;

  private View viewAddPic;

  @UiThread
  public OtherCollectEditActivity_ViewBinding(OtherCollectEditActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherCollectEditActivity_ViewBinding(final OtherCollectEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the description text when the id is
    // missing or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // btn_save serves both as a field and as the trigger for submit, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'submit'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", ImageButton.class);
    viewBtnSave = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, on top of the activity's own ClickFilter checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_client, "field 'rl_client' and method 'selectClient'");
    target.rl_client = Utils.castView(view, R.id.rl_client, "field 'rl_client'", RelativeLayout.class);
    viewRlClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClient();
      }
    });
    target.tv_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_tag, "field 'tv_client_tag'", TextView.class);
    target.tv_client = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tv_client'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_currency, "field 'rl_currency' and method 'selectCurrency'");
    target.rl_currency = Utils.castView(view, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
    viewRlCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCurrency();
      }
    });
    target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rl_date' and method 'selectFinishDate'");
    target.rl_date = Utils.castView(view, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    viewRlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFinishDate();
      }
    });
    target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_money, "field 'et_money' and method 'containerNoChange'");
    target.et_money = Utils.castView(view, R.id.et_money, "field 'et_money'", EditText.class);
    viewEtMoney = view;
    // Only afterTextChanged does work here, handing the final Editable to containerNoChange.
    viewEtMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.containerNoChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtMoneyTextWatcher);
    target.tv_currency_symbol = Utils.findRequiredViewAsType(source, R.id.tv_currency_symbol, "field 'tv_currency_symbol'", TextView.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_comments, "field 'et_comments' and method 'saveComment'");
    target.et_comments = Utils.castView(view, R.id.et_comments, "field 'et_comments'", EditText.class);
    viewEtComments = view;
    // The comment watcher acts in onTextChanged and calls saveComment, which reads the text from
    // the EditText itself.
    viewEtCommentsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.saveComment();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtCommentsTextWatcher);
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    // The back and add-photo views are looked up only for their handlers; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_new, "method 'addPic'");
    viewAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPic();
      }
    });
  }

  @Override
  public void unbind() {
    OtherCollectEditActivity target = this.target;
    // A second unbind fails fast rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields keeps the activity from holding views of a torn-down layout.
    target.tv_title = null;
    target.btn_save = null;
    target.scrollView = null;
    target.rl_client = null;
    target.tv_client_tag = null;
    target.tv_client = null;
    target.rl_currency = null;
    target.tv_currency_tag = null;
    target.tv_currency = null;
    target.rl_date = null;
    target.tv_date_tag = null;
    target.tv_date = null;
    target.ll_money = null;
    target.tv_money_tag = null;
    target.et_money = null;
    target.tv_currency_symbol = null;
    target.rl_comments = null;
    target.tv_comments_tag = null;
    target.et_comments = null;
    target.rv_add_pic = null;

    // Listeners are detached before the references go, so the views no longer call into the
    // activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewRlClient.setOnClickListener(null);
    viewRlClient = null;
    viewRlCurrency.setOnClickListener(null);
    viewRlCurrency = null;
    viewRlDate.setOnClickListener(null);
    viewRlDate = null;
    ((TextView) viewEtMoney).removeTextChangedListener(viewEtMoneyTextWatcher);
    // Each watcher is removed from its EditText first and only then released along with the view.
    viewEtMoneyTextWatcher = null;
    viewEtMoney = null;
    ((TextView) viewEtComments).removeTextChangedListener(viewEtCommentsTextWatcher);
    viewEtCommentsTextWatcher = null;
    viewEtComments = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddPic.setOnClickListener(null);
    viewAddPic = null;
  }
}

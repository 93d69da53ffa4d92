/*
 * Wires the fund account edit screen's views to FundAccountEditActivity and detaches them again.
 * The constructor looks up each required view under a source view and stores it in the activity's
 * fields. Clicks on seven views and text changes in seven edit fields are routed to activity
 * methods. Each wired view and each TextWatcher is also kept in this object, so unbind() can
 * detach them after the activity's fields are cleared. The order is: construct once after the
 * layout exists, then call unbind() at most once.
 */
package com.torritor.sellers.activity.fundAccount;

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

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class FundAccountEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
     */
    private FundAccountEditActivity target;

    /**
     * These view references belong to this object, not the activity, so unbind() can still reach
     * the views after it has nulled the activity's fields. The back button exists only here,
     * because it is bound to a method and has no activity field.
     */
    private View viewBtnTitleAdd;
    private View viewRlBankType;
    private View viewEtAccountName;
    /**
     * Each watcher is kept because removeTextChangedListener only detaches the same instance that
     * was added; a new TextWatcher would not match.
     */
    private TextWatcher viewEtAccountNameTextWatcher;
    private View viewEtBankName;
    private TextWatcher viewEtBankNameTextWatcher;
    private View viewRlCurrency;
    private View viewEtAccount;
    private TextWatcher viewEtAccountTextWatcher;
    private View viewLlPaidType;
    private View viewLlTransfer;
    private View viewLlSwipe;
    private View viewEtAddress;
    private TextWatcher viewEtAddressTextWatcher;
    private View viewEtContact;
    private TextWatcher viewEtContactTextWatcher;
    private View viewEtPhone;
    private TextWatcher viewEtPhoneTextWatcher;
    private View viewEtEditComments;
    private TextWatcher viewEtEditCommentsTextWatcher;
    private View viewBtnBack;

    @UiThread
    public FundAccountEditActivity_ViewBinding(FundAccountEditActivity target) {
        // Searches the whole window from the decor view down, so it only works once the activity's
        // content view has been set; before that every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FundAccountEditActivity_ViewBinding(final FundAccountEditActivity target, View source) {
        // Set first so unbind() can tell that this binding is live.
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is absent or the view is not a TextView; the
        // quoted description names the field in that error. A layout missing any required id
        // therefore fails here, before the screen is used.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Looked up as a plain View first, because the same view is then both cast into the
        // activity field and given a click listener; the description names both uses for the error
        // message.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'submit'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        // Kept separately so unbind() can clear the click listener.
        viewBtnTitleAdd = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap calls submit() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so the button holds a reference to the
                // activity until unbind() clears the listener.
                target.submit();
            }
        });
        // Tapping the bank type row calls selectBankType(); the child views below it are bound
        // only as fields.
        view = Utils.findRequiredView(source, R.id.rl_bank_type, "field 'rl_bank_type' and method 'selectBankType'");
        target.rl_bank_type = Utils.castView(view, R.id.rl_bank_type, "field 'rl_bank_type'", RelativeLayout.class);
        viewRlBankType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectBankType();
            }
        });
        target.tv_bank_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_type_tag, "field 'tv_bank_type_tag'", TextView.class);
        target.tv_bank_type_star = Utils.findRequiredViewAsType(source, R.id.tv_bank_type_star, "field 'tv_bank_type_star'", TextView.class);
        target.tv_bank_type = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tv_bank_type'", TextView.class);
        target.iv_bank_type_arrow = Utils.findRequiredViewAsType(source, R.id.iv_bank_type_arrow, "field 'iv_bank_type_arrow'", ImageView.class);
        target.rl_account_name = Utils.findRequiredViewAsType(source, R.id.rl_account_name, "field 'rl_account_name'", RelativeLayout.class);
        target.tv_account_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_name_tag, "field 'tv_account_name_tag'", TextView.class);
        target.tv_account_name_star = Utils.findRequiredViewAsType(source, R.id.tv_account_name_star, "field 'tv_account_name_star'", TextView.class);
        // The first text field that reports edits, wired the same way as the bank name, account,
        // address, contact and phone fields below.
        view = Utils.findRequiredView(source, R.id.et_account_name, "field 'et_account_name' and method 'accountName'");
        target.et_account_name = Utils.castView(view, R.id.et_account_name, "field 'et_account_name'", EditText.class);
        viewEtAccountName = view;
        // Only afterTextChanged does work; the two other callbacks are required by the interface
        // and left empty.
        viewEtAccountNameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Gets the field's live Editable after each change. Typing "A" calls accountName
                // once with "A", and pasting "12" calls it once with "12". A setText on this field
                // from code also calls it.
                target.accountName(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtAccountNameTextWatcher);
        target.iv_account_name_arrow = Utils.findRequiredViewAsType(source, R.id.iv_account_name_arrow, "field 'iv_account_name_arrow'", ImageView.class);
        target.rl_bank_name = Utils.findRequiredViewAsType(source, R.id.rl_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
        target.tv_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_tag, "field 'tv_bank_name_tag'", TextView.class);
        target.tv_bank_name_star = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_star, "field 'tv_bank_name_star'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'et_bank_name' and method 'bankName'");
        target.et_bank_name = Utils.castView(view, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
        viewEtBankName = view;
        viewEtBankNameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as accountName: bankName gets the bank name field's full current
                // text after each edit.
                target.bankName(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtBankNameTextWatcher);
        target.iv_bank_name_arrow = Utils.findRequiredViewAsType(source, R.id.iv_bank_name_arrow, "field 'iv_bank_name_arrow'", ImageView.class);
        // Tapping the currency row calls selectCurrency(); the tag, value, star and arrow views
        // after it are plain fields.
        view = Utils.findRequiredView(source, R.id.rl_currency, "field 'rl_currency' and method 'selectCurrency'");
        target.rl_currency = Utils.castView(view, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
        viewRlCurrency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCurrency();
            }
        });
        target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
        target.tv_currency_star = Utils.findRequiredViewAsType(source, R.id.tv_currency_star, "field 'tv_currency_star'", TextView.class);
        target.iv_currency_arrow = Utils.findRequiredViewAsType(source, R.id.iv_currency_arrow, "field 'iv_currency_arrow'", ImageView.class);
        target.rl_account = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rl_account'", RelativeLayout.class);
        target.tv_account_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_tag, "field 'tv_account_tag'", TextView.class);
        target.tv_account_star = Utils.findRequiredViewAsType(source, R.id.tv_account_star, "field 'tv_account_star'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_account, "field 'et_account' and method 'account'");
        target.et_account = Utils.castView(view, R.id.et_account, "field 'et_account'", EditText.class);
        viewEtAccount = view;
        viewEtAccountTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Gets the account number field's full text after each change, the same way as the
                // fields above.
                target.account(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtAccountTextWatcher);
        target.iv_account_arrow = Utils.findRequiredViewAsType(source, R.id.iv_account_arrow, "field 'iv_account_arrow'", ImageView.class);
        // The paid type row and the transfer and swipe rows below are separate click targets, each
        // calling its own method with no arguments.
        view = Utils.findRequiredView(source, R.id.ll_paid_type, "field 'll_paid_type' and method 'paidType'");
        target.ll_paid_type = Utils.castView(view, R.id.ll_paid_type, "field 'll_paid_type'", LinearLayout.class);
        viewLlPaidType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.paidType();
            }
        });
        target.tv_paid_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_paid_type_tag, "field 'tv_paid_type_tag'", TextView.class);
        target.tv_paid_type = Utils.findRequiredViewAsType(source, R.id.tv_paid_type, "field 'tv_paid_type'", TextView.class);
        target.iv_paid_type_arrow = Utils.findRequiredViewAsType(source, R.id.iv_paid_type_arrow, "field 'iv_paid_type_arrow'", ImageView.class);
        // Tapping the transfer row calls transfer(); its icon and label are bound as fields only.
        view = Utils.findRequiredView(source, R.id.ll_transfer, "field 'll_transfer' and method 'transfer'");
        target.ll_transfer = Utils.castView(view, R.id.ll_transfer, "field 'll_transfer'", LinearLayout.class);
        viewLlTransfer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.transfer();
            }
        });
        target.iv_transfer = Utils.findRequiredViewAsType(source, R.id.iv_transfer, "field 'iv_transfer'", ImageView.class);
        target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
        // Tapping the swipe row calls swipe(); its icon and label are bound as fields only.
        view = Utils.findRequiredView(source, R.id.ll_swipe, "field 'll_swipe' and method 'swipe'");
        target.ll_swipe = Utils.castView(view, R.id.ll_swipe, "field 'll_swipe'", LinearLayout.class);
        viewLlSwipe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.swipe();
            }
        });
        target.iv_swipe = Utils.findRequiredViewAsType(source, R.id.iv_swipe, "field 'iv_swipe'", ImageView.class);
        target.tv_swipe = Utils.findRequiredViewAsType(source, R.id.tv_swipe, "field 'tv_swipe'", TextView.class);
        target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        target.tv_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tv_address_tag'", TextView.class);
        target.tv_address_star = Utils.findRequiredViewAsType(source, R.id.tv_address_star, "field 'tv_address_star'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_address, "field 'et_address' and method 'address'");
        target.et_address = Utils.castView(view, R.id.et_address, "field 'et_address'", EditText.class);
        viewEtAddress = view;
        viewEtAddressTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same afterTextChanged pattern as the fields above, delivering the address
                // field's full text.
                target.address(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtAddressTextWatcher);
        target.iv_address_arrow = Utils.findRequiredViewAsType(source, R.id.iv_address_arrow, "field 'iv_address_arrow'", ImageView.class);
        target.rl_contact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rl_contact'", RelativeLayout.class);
        target.tv_contact_tag = Utils.findRequiredViewAsType(source, R.id.tv_contact_tag, "field 'tv_contact_tag'", TextView.class);
        target.tv_contact_star = Utils.findRequiredViewAsType(source, R.id.tv_contact_star, "field 'tv_contact_star'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_contact, "field 'et_contact' and method 'contact'");
        target.et_contact = Utils.castView(view, R.id.et_contact, "field 'et_contact'", EditText.class);
        viewEtContact = view;
        viewEtContactTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Gets the contact field's full text after each change.
                target.contact(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtContactTextWatcher);
        target.iv_contact_arrow = Utils.findRequiredViewAsType(source, R.id.iv_contact_arrow, "field 'iv_contact_arrow'", ImageView.class);
        target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
        target.tv_phone_tag = Utils.findRequiredViewAsType(source, R.id.tv_phone_tag, "field 'tv_phone_tag'", TextView.class);
        target.tv_phone_star = Utils.findRequiredViewAsType(source, R.id.tv_phone_star, "field 'tv_phone_star'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'phone'");
        target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
        viewEtPhone = view;
        viewEtPhoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Gets the phone field's full text after each change.
                target.phone(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
        target.iv_phone_arrow = Utils.findRequiredViewAsType(source, R.id.iv_phone_arrow, "field 'iv_phone_arrow'", ImageView.class);
        target.ll_fund_account_edit_comments = Utils.findRequiredViewAsType(source, R.id.ll_fund_account_edit_comments, "field 'll_fund_account_edit_comments'", LinearLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
        target.tv_edit_note_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_note_tag, "field 'tv_edit_note_tag'", TextView.class);
        // The comments field is wired differently from the other six text fields, as the watcher
        // below shows.
        view = Utils.findRequiredView(source, R.id.et_edit_comments, "field 'et_edit_comments' and method 'comments'");
        target.et_edit_comments = Utils.castView(view, R.id.et_edit_comments, "field 'et_edit_comments'", EditText.class);
        viewEtEditComments = view;
        // Work happens in onTextChanged, not afterTextChanged, and no text is passed. Typing "x"
        // calls comments() once, before the text-change pass is finished, and comments() gets
        // nothing from this call about what changed.
        viewEtEditCommentsTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.comments();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        ((TextView) view).addTextChangedListener(viewEtEditCommentsTextWatcher);
        // The comments containers are bound as fields only; no listener is attached to them.
        target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'll_comments'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.rl_comments = Utils.findRequiredView(source, R.id.rl_comments, "field 'rl_comments'");
        // Bound only to a method, so no activity field is set and the description names just the
        // method.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Back is handled by the activity's back() method, with the same debounced click
                // as the other buttons.
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        FundAccountEditActivity target = this.target;
        // A second call finds target already null and throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so if a later step throws, a retry reports the binding as
        // cleared instead of running again.
        this.target = null;

        // Clears every activity field set in the constructor, so the activity no longer points at
        // the views; the back button has no field to clear.
        target.tv_title = null;
        target.btn_title_add = null;
        target.rl_bank_type = null;
        target.tv_bank_type_tag = null;
        target.tv_bank_type_star = null;
        target.tv_bank_type = null;
        target.iv_bank_type_arrow = null;
        target.rl_account_name = null;
        target.tv_account_name_tag = null;
        target.tv_account_name_star = null;
        target.et_account_name = null;
        target.iv_account_name_arrow = null;
        target.rl_bank_name = null;
        target.tv_bank_name_tag = null;
        target.tv_bank_name_star = null;
        target.et_bank_name = null;
        target.iv_bank_name_arrow = null;
        target.rl_currency = null;
        target.tv_currency_tag = null;
        target.tv_currency = null;
        target.tv_currency_star = null;
        target.iv_currency_arrow = null;
        target.rl_account = null;
        target.tv_account_tag = null;
        target.tv_account_star = null;
        target.et_account = null;
        target.iv_account_arrow = null;
        target.ll_paid_type = null;
        target.tv_paid_type_tag = null;
        target.tv_paid_type = null;
        target.iv_paid_type_arrow = null;
        target.ll_transfer = null;
        target.iv_transfer = null;
        target.tv_transfer = null;
        target.ll_swipe = null;
        target.iv_swipe = null;
        target.tv_swipe = null;
        target.rl_address = null;
        target.tv_address_tag = null;
        target.tv_address_star = null;
        target.et_address = null;
        target.iv_address_arrow = null;
        target.rl_contact = null;
        target.tv_contact_tag = null;
        target.tv_contact_star = null;
        target.et_contact = null;
        target.iv_contact_arrow = null;
        target.rl_phone = null;
        target.tv_phone_tag = null;
        target.tv_phone_star = null;
        target.et_phone = null;
        target.iv_phone_arrow = null;
        target.ll_fund_account_edit_comments = null;
        target.tv_comments_tag = null;
        target.tv_comments = null;
        target.tv_edit_note_tag = null;
        target.et_edit_comments = null;
        target.ll_comments = null;
        target.rl_comments = null;

        // Listeners are removed through this object's own view references, because the activity's
        // fields are already null here. Removing them lets the views stop holding the listeners,
        // which capture the activity.
        viewBtnTitleAdd.setOnClickListener(null);
        viewBtnTitleAdd = null;
        viewRlBankType.setOnClickListener(null);
        viewRlBankType = null;
        ((TextView) viewEtAccountName).removeTextChangedListener(viewEtAccountNameTextWatcher);
        // The watcher reference is dropped only after it has been detached; nulling it first would
        // leave nothing to pass to removeTextChangedListener. The same order is kept for each text
        // field below.
        viewEtAccountNameTextWatcher = null;
        viewEtAccountName = null;
        ((TextView) viewEtBankName).removeTextChangedListener(viewEtBankNameTextWatcher);
        viewEtBankNameTextWatcher = null;
        viewEtBankName = null;
        // Click listeners are cleared by setting null, which needs no stored instance, unlike the
        // watchers.
        viewRlCurrency.setOnClickListener(null);
        viewRlCurrency = null;
        ((TextView) viewEtAccount).removeTextChangedListener(viewEtAccountTextWatcher);
        viewEtAccountTextWatcher = null;
        viewEtAccount = null;
        viewLlPaidType.setOnClickListener(null);
        viewLlPaidType = null;
        viewLlTransfer.setOnClickListener(null);
        viewLlTransfer = null;
        viewLlSwipe.setOnClickListener(null);
        viewLlSwipe = null;
        ((TextView) viewEtAddress).removeTextChangedListener(viewEtAddressTextWatcher);
        viewEtAddressTextWatcher = null;
        viewEtAddress = null;
        ((TextView) viewEtContact).removeTextChangedListener(viewEtContactTextWatcher);
        viewEtContactTextWatcher = null;
        viewEtContact = null;
        ((TextView) viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
        viewEtPhoneTextWatcher = null;
        viewEtPhone = null;
        ((TextView) viewEtEditComments).removeTextChangedListener(viewEtEditCommentsTextWatcher);
        viewEtEditCommentsTextWatcher = null;
        viewEtEditComments = null;
        // Last view to release; after this the binding holds no views, watchers or activity.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}

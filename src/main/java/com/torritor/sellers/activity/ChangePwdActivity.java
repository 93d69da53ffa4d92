/*
 * Screen where the user changes their password. After views are bound, the three password fields
 * get masked input and localized hints. Tapping confirm hands the trimmed old, new and repeated
 * passwords to a presenter, which does the checking and the request. The presenter is built in
 * initData with this activity as its view, so it must exist before confirm can be tapped.
 */
package com.torritor.sellers.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;

import app.lang.DataQueries;

import app.login.ChangePasswordPresenter;

import app.util.ResourceUtils;

import com.jaeger.library.StatusBarUtil;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity
{

    @BindView (R.id.tv_title)
    TextView title_tv;

    @BindView (R.id.et_old_pwd)
    EditText oldPwd_et;
    @BindView (R.id.et_new_pwd)
    EditText newPwd_et;
    @BindView (R.id.et_new_pwd_check)
    EditText checkPwd_et;

    @BindView (R.id.btn_confirm)
    Button btn_changePwd;

    private ChangePasswordPresenter presenter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initData()
    {
        presenter = new ChangePasswordPresenter(this);
    }

    @Override
    protected void setHintTexts()
    {
        // Calls this class's String overload of setTitle, which writes into the bound title text
        // view rather than the window title.
        setTitle(DataQueries.getLangText("Modify password"));
        oldPwd_et.setHint(DataQueries.getLangText("The Old Password"));
        newPwd_et.setHint(DataQueries.getLangText("New Password"));
        checkPwd_et.setHint(DataQueries.getLangText("Re-enter the new password"));
        btn_changePwd.setText(DataQueries.getLangText("reset password"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 0);

        // The password variation only takes effect when combined with the text class, so each
        // field masks what is typed.
        oldPwd_et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        newPwd_et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        checkPwd_et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    @OnClick (R.id.iv_back)
    void back()
    {
        finish();
    }

    @OnClick (R.id.btn_confirm)
    void changePwd()
    {
        // Each value is trimmed first, so an entry such as " abc1 " reaches the presenter as
        // "abc1". Comparing the new password with its repeat is left to the presenter.
        presenter.changePassword(oldPwd_et.getText().toString().trim(), newPwd_et.getText().toString().trim(), checkPwd_et.getText().toString().trim());
    }

    /**
     * Overloads Activity's setTitle(CharSequence) with a String version that targets the custom
     * title bar. It needs title_tv bound, so it cannot run before view binding.
     */
    public void setTitle(String title)
    {
        title_tv.setText(title);
    }
}

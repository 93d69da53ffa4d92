/*
 * Lets the user choose between a letter keyboard and a number keyboard and saves the choice on the
 * server when the screen is left. keyboardType holds the pending choice as "1" (letter row) or "0"
 * (number row). initData seeds it from UserPrefs, selectKeyboard updates it together with the
 * check mark, and back() runs submit(). submit() posts habits[product_keyboard_type] only when the
 * choice differs from the stored value, and writes UserPrefs only after the server confirms.
 */
package com.torritor.sellers.activity.other;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.settings.UserPrefs;

import java.util.TreeMap;

import app.lang.DataQueries;

import app.util.ResourceUtils;
import util.ToastUtils;

import com.jaeger.library.StatusBarUtil;

public class KeyBoardSetting extends BaseActivity{
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_normal_keyboard)
    TextView tv_normal_keyboard;
    @BindView(R.id.tv_number_keyboard)
    TextView tv_number_keyboard;
    @BindView(R.id.tv_keyboard_tag)
    TextView tv_keyboard_tag;

    /**
     * Pending choice: "1" for the letter keyboard row and "0" for the number keyboard row. It
     * starts as "1" and is overwritten in initData with whatever UserPrefs holds.
     */
    private String keyboardType="1";


    @Override
    protected int getLayoutId(){
        return R.layout.activity_keyboard_setting;
    }


    @Override
    protected void initView(Bundle savedInstanceState){
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white),0);
    }

    @Override
    protected void initData(){
        // Only "1" and "0" mark a row. Any other stored value leaves both rows unmarked while
        // keyboardType still takes that value, so backing out without a click finds it equal to
        // the stored value and just closes.
        String kbType= UserPrefs.getKeyboardType();
        keyboardType=kbType;
        if("1".equals(kbType)){
            selectKeyboard(tv_normal_keyboard);
        }else if("0".equals(kbType)){
            selectKeyboard(tv_number_keyboard);
        }
    }

    @Override
    protected void initText(){
        title_tv.setText(DataQueries.getLangText("keyboard_setting"));
        tv_normal_keyboard.setText(DataQueries.getLangText("letter_keyboard"));
        tv_number_keyboard.setText(DataQueries.getLangText("number_keboard"));
        tv_keyboard_tag.setText(DataQueries.getLangText("keyboard_setting_notice"));
    }



    /**
     * Both rows share this handler; the clicked view's id decides which row becomes selected.
     */
    @OnClick({R.id.tv_normal_keyboard, R.id.tv_number_keyboard})
    void click(View view) {
        selectKeyboard(view);
    }

    /**
     * Marks one row and clears the other, so at most one row shows radio_select, in the right-hand
     * compound slot. setBounds is needed because setCompoundDrawables draws a drawable only within
     * the bounds already set on it.
     */
    private void selectKeyboard(View view){
        Drawable drawableLeft = getResources().getDrawable(R.drawable.radio_select);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                drawableLeft.getMinimumHeight());
        if (view.getId() == R.id.tv_normal_keyboard) {
            tv_normal_keyboard.setCompoundDrawables(null, null, drawableLeft, null);
            tv_number_keyboard.setCompoundDrawables(null, null, null, null);
            keyboardType="1";
        }
        if (view.getId() == R.id.tv_number_keyboard) {
            tv_normal_keyboard.setCompoundDrawables(null, null, null, null);
            tv_number_keyboard.setCompoundDrawables(null, null, drawableLeft, null);
            keyboardType="0";
        }
    }

    /**
     * Leaving the screen is the only save path: back triggers submit, and the screen closes once
     * the choice is stored or found unchanged.
     */
    @OnClick(R.id.back)
    void back() {
        submit();
    }

    private void submit() {
        // Example: stored "1", the user taps the number row, keyboardType becomes "0", so the
        // request is sent. If the user taps back without changing anything, the values match and
        // the screen closes with no request.
        if(keyboardType.equals(UserPrefs.getKeyboardType())){
            finish();
            return;
        }

        TreeMap<String, String> params = new TreeMap<>();

        params.put("habits[product_keyboard_type]", keyboardType);
        params.put("user_id", UserPrefs.getUserId());

        showLoading();
        // On failure, or when the parsed response is null or its status is not 1, only the loading
        // indicator is hidden. The screen stays open and UserPrefs keeps the old value, so the
        // next back press sends the request again.
        NetManager.doPost(AppUrl.getKeyboardSetting(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable ex){
                hideLoading();
            }

            @Override
            public void onSuccess(String result){
                hideLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);

                if (baseRequest != null){

                    if (baseRequest.getStatus() == 1){
                        ToastUtils.showToast(baseRequest.getInfo());
                        // The preference changes only after the server accepts, so local and
                        // server values stay in step.
                        UserPrefs.setKeyBoardType(keyboardType);
                        finish();

                    }

                }
            }
        });
    }
}

/*
 * A test screen whose search box gains focus and opens the keyboard about a second after data
 * setup. It records the keyboard's height on every layout pass, and it can show a one-item
 * dropdown anchored to a given view. showPopList builds the adapter through showClientPopup, which
 * sizes and shows the window through showPopupWindow. Text changes in et_search arrive at
 * textchange, which passes the current text to filterClients.
 */
package com.torritor.sellers.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.recyclerview.adapter.ClientPopAdapter;
import com.torritor.sellers.recyclerview.adapter.SinglePopAdapter;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtils;
import app.util.ViewHelper;

public class TestActivity extends BaseActivity {

  private ListPopupWindow popupWindow;
  private SinglePopAdapter popAdapter;

  @BindView(R.id.et_search)
  EditText et_search;

  private void showClientPopup(View view,
                               ClientPopAdapter.ClientPopItemClickListener listener) {

    // A new adapter holding the single item "A" replaces the previous one on every call.
    popAdapter = new SinglePopAdapter("client",context);
    List<Object> list = new ArrayList<>();
    list.add("A");
    popAdapter.setDataList(list);
    // popupWindow is created on first use and reused afterwards.
    if (popupWindow == null) {
      popupWindow = new ListPopupWindow(this);
    }
    popupWindow.setAdapter(popAdapter);
    popupWindow.setAnchorView(view);
    popupWindow.setDropDownGravity(Gravity.BOTTOM);
    showPopupWindow();
  }

  private void filterClients(String query){

  }

  /**
   * 显示窗口
   */
  public void showPopupWindow() {
    // Does nothing until an anchor view is set, which showClientPopup does before calling here.
    if (popupWindow != null && popupWindow.getAnchorView() != null) {

      int[] loc = new int[2];
      popupWindow.getAnchorView().getLocationOnScreen(loc);
      // Both dimensions wrap content, so the popup sizes itself to its rows.
      popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
      popupWindow.show();
    }
  }

  /**
   * Updated on every global layout pass and 0 until the first one.
   */
  private int keyboardHeight;
  private View decorView;

  @Override
  protected void initView() {
   decorView = getWindow().getDecorView();
    decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        Rect visibleRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleRect);

        // 根视图高度减去可见区域高度
        int screenHeight = decorView.getRootView().getHeight();
        // Example: a root height of 2000 and a visible frame from 80 to 1200 give 2000 - 1120 =
        // 880; the value is 0 only when the visible frame spans the full root height.
        keyboardHeight = screenHeight - (visibleRect.bottom - visibleRect.top);
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_test;
  }

  @Override
  protected void initEvents() {

      }

  @Override
  protected void initData(Bundle bundle) {
    // Posting through the view runs the focus-and-keyboard call on the main thread 1000 ms later.
    et_search.postDelayed(new Runnable() {
      @Override
      public void run() {
        ViewHelper.setEditFocusShowKeyboard(et_search);
      }
    },1000);
  }

  public void showPopList(View view) {
    // The given view becomes the popup's anchor.
    showClientPopup(view,new ClientPopAdapter.ClientPopItemClickListener() {

      @Override
      public void onItemClick() {
        ToastUtils.show("敲里妹");
      }
    });
  }

  @OnTextChanged(value = {R.id.et_search})
  public void textchange() {
    filterClients(et_search.getText().toString());
  }
}

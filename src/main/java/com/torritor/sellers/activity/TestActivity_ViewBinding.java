/*
 * Binds et_search in a TestActivity and forwards every text change on it to the activity's
 * textchange method, then undoes this in unbind. The view and its watcher are kept here so that
 * unbind can remove exactly the listener it added. A second unbind throws IllegalStateException.
 */
package com.torritor.sellers.activity;

import com.torritor.sellers.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View etSearchView;

  private TextWatcher etSearchTextWatcher;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target,target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    TestActivity testActivity = this.target;
    if (testActivity != null) {
      this.target = null;
      testActivity.et_search = null;
      ((TextView) this.etSearchView).removeTextChangedListener(this.etSearchTextWatcher);
      this.etSearchTextWatcher = null;
      this.etSearchView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source,R.id.et_search,"field 'et_search' and method 'textchange'");
    target.et_search = Utils.castView(view,R.id.et_search,"field 'et_search'",EditText.class);
    this.etSearchView = view;
    // Only onTextChanged forwards, so textchange runs once per edit; the before and after
    // callbacks do nothing.
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {}
        
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
        
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
          target.textchange();
        }
      };
    this.etSearchTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
  }
}

/*
 * Implementations receive a view and the form's values as one string array.
 */
package com.torritor.sellers.widget;

import android.view.View;

/** Receives the values of a dialog form with several fields when the user submits it. */
public interface FormSubmitListener {
    void onSubmit(View view, String[] values);
}

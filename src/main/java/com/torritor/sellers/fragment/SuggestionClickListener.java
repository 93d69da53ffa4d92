/*
 * Click handler for the group-name popup. It flags the next text change to be skipped, then fills
 * the field 300 ms later through SelectTextRunnable.
 */
package com.torritor.sellers.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

class SuggestionClickListener implements AdapterView.OnItemClickListener{

    final ColorSizeFragment fragment;
    final EditText text;

    SuggestionClickListener(ColorSizeFragment colorSizeFragment, EditText editText) {
        fragment = colorSizeFragment;
        text = editText;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Set before the delayed setText so that change does not reopen the popup.
        fragment.skipTextChange = true;
        text.postDelayed(new SelectTextRunnable(this, position), 300L);
        // Closes the popup at once; the field is filled when the delayed runnable runs.
        fragment.hidePopup();
    }
}

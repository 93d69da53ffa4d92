/*
 * Runnable posted by SuggestionClickListener that writes the chosen suggestion into the dialog
 * field and selects it all, so typing replaces it.
 */
package com.torritor.sellers.fragment;

class SelectTextRunnable implements Runnable{

    final SuggestionClickListener listener;
    final int position;

    SelectTextRunnable(SuggestionClickListener suggestionclicklistener, int i) {
        listener = suggestionclicklistener;
        position = i;
    }

    @Override
    public void run() {
        // Reads searchResults when it runs, not when the click happened, using the clicked
        // position.
        listener.text.setText((CharSequence)listener.fragment.searchResults.get(position));
        listener.text.selectAll();
    }
}

/*
 * Callbacks for changes in a grid of inputs addressed by row and column: amounts, values, text,
 * selection, position and TextView.
 */
package app.listener2;

import android.widget.TextView;

public interface InputChangeListener {

    void onAmountChanged(int rowInt, int col, float amount);

    void onViewChanged(TextView noView, int horizontalSelection, int verticalSelection);


    void onTextChanged(String newValue, String oldValue);

    void onPositionChanged(int rowInt, int col);

    void onValueChanged(int i, float parseFloat);

    void onSelected(int rowInt, int col);
}

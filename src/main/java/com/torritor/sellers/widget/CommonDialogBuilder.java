/*
 * Wraps a TouchCancelDialog in a chainable builder. The constructor creates the dialog at 80% of
 * screen width. setContentView or setContentLayout must run before any setter that looks up child
 * views, because those setters call findViewById on contentView. Most setters attach listeners
 * that read EditTexts when a button is clicked and pass the strings to callbacks such as
 * InputConfirmListener, FormSubmitListener or MultiInputListener. The focusEditText field ties
 * show() to dismissDialog(): when it is bound, showing focuses it and raises the keyboard after
 * 100 ms, and dismissing hides the keyboard and then closes the dialog after 200 ms.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.recyclerview.adapter.product.SharePlateformAdapter;
import com.github.chrisbanes.photoview.PhotoView;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.ImageUtils;
import app.util.InputFilters;
import app.util.ValueParser;
import app.util.ShareHelper;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommonDialogBuilder {
    /**
     * Used to inflate layouts, read the window service, load images, localize nothing itself, and
     * show or hide the soft keyboard.
     */
    private Context context;
    private LayoutInflater inflater;
    private View contentView;
    /**
     * Created once in initDialog and not reassigned anywhere in this class, so every setter
     * configures the same dialog instance.
     */
    private TouchCancelDialog dialog;
    /**
     * The dialog window's attribute object, cached at construction. setWidthRatio, setHeightRatio
     * and setDimBackground change it and write it back to the window. setPosition reads the window
     * attributes into its own local variable instead.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * Screen size captured once in initDialog. Every ratio and fraction below is multiplied
     * against these pixel counts.
     */
    private DisplayMetrics metrics;

    /**
     * Stays null unless bindFocusEditText is called. When it is set, show() and dismissDialog()
     * take their delayed keyboard paths.
     */
    private EditText focusEditText;

    //默认背景不变深
    private boolean dimBackground = false;

    /**
     * Shared by every watcher added through setMaxValueLimit. It is raised just before a watcher
     * writes a clamped value with setText, so the afterTextChanged call that this setText triggers
     * returns at once instead of checking the value again.
     */
    private boolean skipNextLimitCheck = false;

    /**
     * The dialog exists as soon as the constructor returns, but it has no content until
     * setContentView or setContentLayout is called.
     */
    public CommonDialogBuilder(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initDialog();
    }

    /**
     * Builds the dialog and sizes its width to 80% of the screen. It also routes outside touches
     * through dismissDialog, so the keyboard-hiding delay applies to them as well.
     */
    private void initDialog() {
        dialog = new TouchCancelDialog(context, R.style.dialogStyle);
        metrics = new DisplayMetrics();
        ((WindowManager) Objects.requireNonNull(context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getMetrics(metrics);
        layoutParams = Objects.requireNonNull(dialog.getWindow()).getAttributes();

        // For example, a 1080 px wide screen gives a dialog 864 px wide.
        layoutParams.width = (int) (metrics.widthPixels * 0.8);
        dialog.getWindow().setAttributes(layoutParams);

        // The outside-touch callback goes through dismissDialog rather than dialog.dismiss, so a
        // bound EditText still has its keyboard hidden before the dialog closes.
        dialog.setOutsideListener(new TouchCancelDialog.OnTouchOutsideListener() {
            @Override
            public void onTouchOutside() {
                dismissDialog();
            }
        });
    }

    /**
     * Uses a view the caller already built. The width is then set to MATCH_PARENT, which replaces
     * the 80% width applied in initDialog.
     */
    public CommonDialogBuilder setContentView(View view) {
        this.contentView = view;
        dialog.setContentView(contentView);
        Objects.requireNonNull(dialog.getWindow()).setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * The no-title feature is requested before setContentView, because Android rejects a
     * window-feature request once content has been added. Inflating with a null parent means the
     * root element's layout_* attributes are not applied.
     */
    public CommonDialogBuilder setContentLayout(@LayoutRes int layoutId) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(layoutId, null);
        dialog.setContentView(contentView);
        return this;
    }

    /** Same as {@link #setContentLayout(int)}. */
    public CommonDialogBuilder setLayout(@LayoutRes int layoutId) {
        return setContentLayout(layoutId);
    }

    /**
     * The ratio is taken of the screen width captured at construction. For example, 0.9 on a 1080
     * px screen gives 972 px.
     */
    public CommonDialogBuilder setWidthRatio(@FloatRange(from=0, to=1) float widthRatio) {
        layoutParams.width = (int) (metrics.widthPixels * widthRatio);
        dialog.getWindow().setAttributes(layoutParams);
        return this;
    }

    /**
     * For example, 0.5 on a 2000 px tall screen gives a 1000 px tall window. A ratio of 1 fills
     * the captured height.
     */
    public CommonDialogBuilder setHeightRatio(@FloatRange(from=0, to=1) float heightRatio) {
        layoutParams.height = (int) (metrics.heightPixels * heightRatio);
        dialog.getWindow().setAttributes(layoutParams);
        return this;
    }

    public CommonDialogBuilder setDismissListener(DialogInterface.OnDismissListener orientationClickListener) {
        dialog.setOnDismissListener(orientationClickListener);
        return this;
    }

    /**
     * Each id gets its own wrapper that forwards to the shared listener. A null listener makes the
     * clicks do nothing. An id that is not in contentView makes findViewById return null, so the
     * setOnClickListener call fails.
     */
    public CommonDialogBuilder setClickListeners(@IdRes int[] ids, final OnClickListener onClickListener) {
        for (int i = 0; i < ids.length; i++) {
            contentView.findViewById(ids[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * Binds a single view. The wrapper tolerates a null listener, so passing null leaves the view
     * clickable but inert.
     */
    public CommonDialogBuilder setClickListener(@IdRes int id, final OnClickListener onClickListener) {
        contentView.findViewById(id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        return this;
    }

    /** Same as {@link #setClickListener(int, OnClickListener)}. */
    public CommonDialogBuilder setOnClickListener(@IdRes int id, final OnClickListener onClickListener) {
        return setClickListener(id, onClickListener);
    }

    /**
     * dismissDialog is called before the callback. When focusEditText is bound, the real dismissal
     * waits 200 ms, so the callback runs while the dialog is still on screen.
     */
    public CommonDialogBuilder setDismissingClickListener(@IdRes int id, final OnClickListener onClickListener) {
        contentView.findViewById(id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * Works like setDismissingClickListener, applied to every id in the array with one shared
     * listener.
     */
    public CommonDialogBuilder setDismissingClickListeners(@IdRes int[] ids, final OnClickListener onClickListener) {
        for (int i = 0; i < ids.length; i++) {
            contentView.findViewById(ids[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * Makes the view a plain close button, with no callback.
     */
    public CommonDialogBuilder setDismissOnClick(@IdRes int id) {
        contentView.findViewById(id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        return this;
    }

    /**
     * The callback receives the CheckBox rather than the view that was clicked, so it can read the
     * checked state. This method never toggles the box itself.
     */
    public CommonDialogBuilder setCheckBoxClick(@IdRes int checkBoxId, @IdRes int clickId, final OnClickListener onClickListener) {
        final CheckBox checkBox = (CheckBox) contentView.findViewById(checkBoxId);
        contentView.findViewById(clickId).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(checkBox);
                }
            }
        });
        return this;
    }

    /**
     * Changes only the window's gravity; the width and height set earlier are kept.
     */
    public CommonDialogBuilder setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
        return this;
    }

    /**
     * The dialog is shown first. The 100 ms delay gives the window time to appear before focus and
     * the keyboard are requested. new Handler() binds to the calling thread's Looper, so this must
     * be called from a thread that has one, such as the main thread.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            if (focusEditText != null) {
                new Handler().postDelayed(new Runnable() { // 延时100毫秒
                    @Override
                    public void run() {
                        // Focusability is forced on here because the EditText may have been made
                        // non-focusable. setValidatedInputs, for example, clears focus on its
                        // fields.
                        focusEditText.setFocusable(true);
                        focusEditText.setFocusableInTouchMode(true);
                        focusEditText.requestFocus();
                        ViewHelper.showKeyboard(context, focusEditText);
                    }
                }, 100);
            }
        }
    }

    /**
     * Both paths close the dialog, but the EditText path does so 200 ms later, so isDialogShowing
     * still returns true during that gap.
     */
    public void dismissDialog() {
        if (dialog != null) {
            if (focusEditText != null) {
                new Handler().postDelayed(new Runnable() { // 延时200毫秒
                    @Override
                    public void run() {
                        // The keyboard is hidden while the EditText is still attached. This runs
                        // before dismiss inside the same Runnable.
                        ViewHelper.hideKeyboard(context, focusEditText);
                        dialog.dismiss();
                    }
                }, 200);
            } else {
                dialog.dismiss();
            }
        }
    }

    /** Same as {@link #dismissDialog()}. */
    public void dismiss() {
        dismissDialog();
    }

    public View getContentView() {
        return contentView;
    }

    //根据指定位置显示
    public CommonDialogBuilder setPosition(int x, int y, float width) {
        Window window = dialog.getWindow();
        window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP | Gravity.START);

        // The dim amount is set to 0 and FLAG_DIM_BEHIND is cleared below, so the screen behind
        // the popup stays undarkened.
        window.setDimAmount(0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = x;
        layoutParams.y = y;
        layoutParams.width = (int) (metrics.widthPixels * width);
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//除去阴影
        window.setAttributes(layoutParams);
        // With FLAG_NOT_TOUCH_MODAL, touches outside the popup reach the window behind it.
        // FLAG_WATCH_OUTSIDE_TOUCH still reports them as outside events, and together with
        // setCanceledOnTouchOutside this closes the popup.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);//点击外面去除
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        dialog.setCanceledOnTouchOutside(true);

        // A tap on any part of the content that does not consume its own click also closes the
        // popup.
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        return this;
    }

    /**
     * Edit对话框
     */
    public CommonDialogBuilder setInputConfirm(@IdRes int inputId, @IdRes int submitId, final InputConfirmListener listener) {
        final EditText inputValue = (EditText) contentView.findViewById(inputId);
        contentView.findViewById(submitId).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dismissDialog();
                String input = inputValue.getText().toString();
                if (listener == null || StringUtils.isBlankSafe(input)) {
                    return;
                }
                listener.onConfirm(v, input);
            }
        });
        return this;
    }

    /**
     * Dismisses on submit, then passes the texts in the same order as inputIds. Empty fields come
     * through as empty strings; they are not filtered out.
     */
    public CommonDialogBuilder setCollectInputs(@IdRes int[] inputIds, @IdRes int submitId, final FormSubmitListener listener) {
        final EditText[] edits = new EditText[inputIds.length];
        for (int i = 0; i < inputIds.length; i++) {
            edits[i] = (EditText) contentView.findViewById(inputIds[i]);
        }
        contentView.findViewById(submitId).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dismissDialog();
                if (listener == null) {
                    return;
                }
                String[] result = new String[edits.length];
                for (int i = 0; i < edits.length; i++) {
                    result[i] = edits[i].getText().toString();
                }
                listener.onSubmit(v, result);
            }
        });
        return this;
    }

    /**
     * validateIds and hints are paired by index, and validation runs only when their sizes match.
     * If they differ, every field passes. When immediate is false the dialog stays open after a
     * valid submit, and the caller must dismiss it.
     */
    public CommonDialogBuilder setValidatedInputs(@IdRes int[] inputIds, @IdRes int submitId, @IdRes int[] validateIds, final List hints, final boolean immediate, final FormSubmitListener listener) {
        final EditText[] edits = new EditText[inputIds.length];
        final EditText[] validates = new EditText[validateIds.length];
        for (int i = 0; i < inputIds.length; i++) {
            edits[i] = (EditText) contentView.findViewById(inputIds[i]);
        }
        for (int i = 0; i < validateIds.length; i++) {
            validates[i] = (EditText) contentView.findViewById(validateIds[i]);
        }
        contentView.findViewById(submitId).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // For example, with hints "Name" and "Price" and both fields empty, msg grows to
                // "Name\nPrice\n". The substring below drops the final newline before the toast is
                // shown.
                String msg = "";
                if (validates.length == hints.size()) {
                    for (int i = 0; i < validates.length; i++) {
                        if (StringUtils.isEmptySafe(validates[i])) {
                            msg += (String) hints.get(i) + "\n";
                        }
                    }
                }
                if (!StringUtils.isBlankSafe(msg)) {
                    ToastUtils.showToast(msg.substring(0, msg.length() - 1));
                    return;
                }
                if (immediate) {
                    dismissDialog();
                }
                if (listener == null) {
                    return;
                }
                String[] result = new String[edits.length];
                for (int i = 0; i < edits.length; i++) {
                    result[i] = edits[i].getText().toString();
                }
                // Focus is cleared from every input before the callback, so its work does not
                // start with a field still holding focus.
                for (EditText editText : edits) {
                    editText.setFocusableInTouchMode(true);
                    editText.clearFocus();
                }
                listener.onSubmit(v, result);
            }
        });
        return this;
    }

    /**
     * The cast requires the view to be a TextView or a subclass, otherwise a ClassCastException is
     * thrown.
     */
    public CommonDialogBuilder setTextById(@IdRes int viewId, String content) {
        ((TextView) contentView.findViewById(viewId)).setText(content);
        return this;
    }

    /** Same as {@link #setTextById(int, String)}. */
    public CommonDialogBuilder setText(@IdRes int viewId, String content) {
        return setTextById(viewId, content);
    }

    /**
     * Keeps the spans of the content, such as colours and styles, which a plain String would lose.
     */
    public CommonDialogBuilder setSpannedText(@IdRes int viewId, Spanned content) {
        ((TextView) contentView.findViewById(viewId)).setText(content);
        return this;
    }

    /**
     * The cast requires an EditText.
     */
    public CommonDialogBuilder setHint(@IdRes int viewId, String content) {
        ((EditText) contentView.findViewById(viewId)).setHint(content);
        return this;
    }

    public CommonDialogBuilder setChecked(@IdRes int viewId, boolean checked) {
        ((CheckBox) contentView.findViewById(viewId)).setChecked(checked);
        return this;
    }

    /**
     * Hiding uses GONE, so the view gives up its layout space. setVisibleOrInvisible below uses
     * INVISIBLE, which keeps the space. The visibility is written only when it actually changes.
     */
    public CommonDialogBuilder setVisible(@IdRes int viewId, boolean visible) {
        View view = contentView.findViewById(viewId);
        if(visible){
            if(view.getVisibility() != View.VISIBLE){
                view.setVisibility(View.VISIBLE);
            }
        }else{
            if(view.getVisibility() != View.GONE){
                view.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * INVISIBLE keeps the view's space in the layout, so neighbouring views do not shift when it
     * is hidden.
     */
    public CommonDialogBuilder setVisibleOrInvisible(@IdRes int viewId, boolean visible) {
        View view = contentView.findViewById(viewId);
        if(visible){
            if(view.getVisibility() != View.VISIBLE){
                view.setVisibility(View.VISIBLE);
            }
        }else{
            if(view.getVisibility() != View.INVISIBLE){
                view.setVisibility(View.INVISIBLE);
            }
        }
        return this;
    }

    /**
     * Sets both the platform's outside-touch cancel flag and TouchCancelDialog's own flag, so the
     * two stay in agreement.
     */
    public CommonDialogBuilder setCancelableOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setTouchOutsideCancel(cancel);
        return this;
    }

    /**
     * When false, the back key no longer cancels the dialog.
     */
    public CommonDialogBuilder setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * A null dialog counts as not showing.
     */
    public boolean isDialogShowing() {
        if (dialog != null && dialog.isShowing())
            return true;
        else
            return false;
    }

    /**
     * The listener receives key events while the dialog has focus; it can consume the back key,
     * for example.
     */
    public CommonDialogBuilder setKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    /**
     * Enlarges the window to the full captured screen size and shows the PhotoView. isGift chooses
     * between two pairs of loading and error images. A null or empty URL skips the network load
     * and shows that pair's error image straight away.
     */
    public CommonDialogBuilder showPhotoWithPlaceholder(@IdRes int id, boolean isGift, String image) {
        setHeightRatio(1);
        setWidthRatio(1);
        PhotoView imageView = (PhotoView) contentView.findViewById(id);
        imageView.setVisibility(View.VISIBLE);
        if (isGift) {
            if (!TextUtils.isEmpty(image)) {
                ImageUtils.loadPhoto(context, image, R.mipmap.ic_list_picture_downning2, R.mipmap.ic_list_no_picture2, imageView);
            } else {
                ImageUtils.loadResourceImage(context, R.mipmap.ic_list_no_picture2, imageView);
            }
        } else {
            if (!TextUtils.isEmpty(image)) {
                ImageUtils.loadPhoto(context, image, R.drawable.ic_image_loading, R.drawable.ic_image_error, imageView);
            } else {
                ImageUtils.loadResourceImage(context, R.drawable.ic_image_error, imageView);
            }
        }
        return this;
    }

    /**
     * Like showPhotoWithPlaceholder, but shows a bundled drawable with no loading or error
     * placeholders.
     */
    public CommonDialogBuilder showPhoto(@IdRes int id, @DrawableRes int res) {
        setHeightRatio(1);
        setWidthRatio(1);
        PhotoView imageView = (PhotoView) contentView.findViewById(id);
        imageView.setVisibility(View.VISIBLE);
        ImageUtils.loadResourceImage(context, res, imageView);
        return this;
    }

    /**
     * Writes full opacity and zero dim to the window, then records the argument in dimBackground.
     */
    public CommonDialogBuilder setDimBackground(boolean enabled) {
        layoutParams.alpha = 1f;
        layoutParams.dimAmount = 0f;
        dialog.getWindow().setAttributes(layoutParams);
        dimBackground = enabled;
        return this;
    }

    /**
     * ViewHelper prepares the dialog first, then the window is stretched to MATCH_PARENT in both
     * directions.
     */
    public CommonDialogBuilder setFullWidthLayout() {
        ViewHelper.setFullScreenDialog(dialog);
        Objects.requireNonNull(dialog.getWindow()).setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        return this;
    }

    /** Puts the cursor of the EditText at the end of its text. */
    public CommonDialogBuilder setSelectionEnd(@IdRes int editTextId) {
        // The cast-free lookup still requires an EditText at editTextId.
        EditText editText = contentView.findViewById(editTextId);
        editText.setSelection(editText.getText().length());
        return this;
    }

    /**
     * Call this after the content is set and before show(); otherwise show() finds no EditText to
     * focus.
     */
    public CommonDialogBuilder bindFocusEditText(@IdRes int editTextId) {
        focusEditText = contentView.findViewById(editTextId);
        return this;
    }

    /**
     * Shows base × (100 − percent) / 100 plus unit in the target view, computed once now and again
     * after every edit of either field. For example, base 200 and percent 20 give 200 × 80 / 100 =
     * 160. A percent of exactly 100 short-circuits to "0" plus unit.
     */
    public CommonDialogBuilder bindDiscountPreview(@IdRes int baseId, @IdRes int percentId, @IdRes int targetId, final String unit) {
        final EditText baseText = contentView.findViewById(baseId);
        final EditText percentText = contentView.findViewById(percentId);
        final TextView targetPriceText = contentView.findViewById(targetId);

        String price = baseText.getText().toString();
        String scale = percentText.getText().toString();
        float scaleFloat = ValueParser.toFloat(scale);
        if (scaleFloat == 100) {
            targetPriceText.setText("0" + unit);
        } else {
            targetPriceText.setText(StringUtils.toUpperCaseSafe(DecimalMath.multiply(price, DecimalMath.divideExact(DecimalMath.subtract("100", scale), "100"))) + unit);
        }

        // The same watcher instance is added to both EditTexts, so editing either one recomputes
        // the result from both current texts.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = baseText.getText().toString();
                String scale = percentText.getText().toString();
                float scaleFloat = ValueParser.toFloat(scale);
                if (scaleFloat == 100) {
                    targetPriceText.setText("0" + unit);
                } else {
                    targetPriceText.setText(StringUtils.toUpperCaseSafe(DecimalMath.multiply(price, DecimalMath.divideExact(DecimalMath.subtract("100", scale), "100"))) + unit);
                }
            }
        };
        baseText.addTextChangedListener(textWatcher);
        percentText.addTextChangedListener(textWatcher);

        return this;
    }

    /**
     * The callback gets every input text plus only the checked state of the first radio button.
     * The other radio lookups are never read. radioIds must contain at least one id, or the click
     * fails when it indexes radio[0].
     */
    public CommonDialogBuilder setRadioSubmitListener(@IdRes int[] inputIds, @IdRes int[] radioIds, @IdRes int submitId, final MultiInputListener listener) {
        final EditText[] edits = new EditText[inputIds.length];
        final RadioButton[] radio = new RadioButton[radioIds.length];
        for (int i = 0; i < inputIds.length; i++) {
            edits[i] = (EditText) contentView.findViewById(inputIds[i]);
        }
        for (int i = 0; i < radioIds.length; i++) {
            radio[i] = (RadioButton) contentView.findViewById(radioIds[i]);
        }
        contentView.findViewById(submitId).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (listener == null) {
                    return;
                }
                String[] data = new String[edits.length];
                for (int i = 0; i < edits.length; i++) {
                    data[i] = edits[i].getText().toString();
                }
                listener.onSubmitWithChoice(v, data, radio[0].isChecked());
            }
        });
        return this;
    }

    /**
     * The number passed to InputFilters comes from the material_price_length config value, parsed
     * to an int.
     */
    public CommonDialogBuilder setDecimalFilter(@IdRes int id) {
        EditText editText = (EditText) contentView.findViewById(id);
        InputFilters.setDecimalFilter(editText, ValueParser.toInt(AppConfigHolder.getConfig().getMaterial_price_length()));
        return this;
    }

    /**
     * Limits the field to whole numbers from 0 to 100. The last filter argument comes from the
     * percent_length config value.
     */
    public CommonDialogBuilder setPercentFilter(@IdRes int id) {
        EditText editText = (EditText) contentView.findViewById(id);
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);//输入整数
        InputFilters.setMaxNumFilter(editText, 0, 100, ValueParser.toInt(AppConfigHolder.getConfig().getPercent_length()));
        return this;
    }

    /**
     * Caps the field between 0 and max. The last filter argument comes from the price_length
     * config value.
     */
    public CommonDialogBuilder setMaxPriceFilter(@IdRes int id, double max) {
        EditText editText = (EditText) contentView.findViewById(id);
        InputFilters.setMaxNumFilter(editText, 0, max, ValueParser.toInt(AppConfigHolder.getConfig().getPrice_length()));
        return this;
    }

    /**
     * Same as setMaxPriceFilter but uses material_price_length.
     */
    public CommonDialogBuilder setMaterialPriceMaxFilter(@IdRes int id, double max) {
        EditText editText = (EditText) contentView.findViewById(id);
        InputFilters.setMaxNumFilter(editText, 0, max, ValueParser.toInt(AppConfigHolder.getConfig().getMaterial_price_length()));
        return this;
    }
    /**
     * In custom quantity mode, decimals are allowed up to 99999.99999, with the quantity_length
     * config value as the last filter argument. Otherwise only integers up to 99999 are allowed,
     * with 0 as that argument. The input type and the filter are both chosen by the same
     * ProductUtils check.
     */
    public CommonDialogBuilder setQuantityFilter(@IdRes int id) {
        EditText editText = (EditText) contentView.findViewById(id);
        if(ProductUtils.isQuantityFormatCustom()){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else{
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if(ProductUtils.isQuantityFormatCustom()){
            InputFilters.setMaxNumFilter(editText, 0, 99999.99999, ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));
        }else{
            InputFilters.setMaxNumFilter(editText, 0, 99999, 0);
        }
        return this;
    }

    /**
     * Forces integer entry and limits the value to min through max, with 0 as the last filter
     * argument.
     */
    public CommonDialogBuilder setIntegerRangeFilter(@IdRes int id, int min, int max) {
        EditText editText = (EditText) contentView.findViewById(id);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilters.setMaxNumFilter(editText, min, max, 0);
        return this;
    }

    /**
     * Clamps the field after each edit. When overselling is not allowed, the cap is limit and a
     * toast names it with a box or piece unit. When overselling is allowed, the cap is 99999 and
     * no toast is shown. For example, with limit 50, typing 60 shows the toast and writes "50".
     * The skipNextLimitCheck flag makes the watcher call caused by that write return early.
     */
    public CommonDialogBuilder setMaxValueLimit(@IdRes int id, final float limit) {
        final EditText editText = (EditText) contentView.findViewById(id);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (skipNextLimitCheck) {
                    skipNextLimitCheck = false;
                    return;
                }
                // Empty text is left alone, so the user can clear the field before typing a new
                // number.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (!ProductUtils.isOversellAllowed()) {
                    // Float.parseFloat throws NumberFormatException for text it cannot read, so a
                    // numeric input filter on this field must keep such text out.
                    if (Float.parseFloat(s.toString()) > limit) {
                        if (ProductUtils.hasInstockCartonFormat()) {
                            ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.getString(limit) + DataQueries.getLangText("boxs"));
                        } else {
                            ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.getString(limit) + DataQueries.getLangText("pice"));
                        }
                        skipNextLimitCheck = true;
                        editText.setText(StringUtils.getString(limit));
                        // The cursor is moved to the end of the replaced text so the user can keep
                        // typing.
                        editText.setSelection(editText.getText().toString().length());
                    }
                } else {
                    if (Float.parseFloat(s.toString()) > 99999) {
                        skipNextLimitCheck = true;
                        editText.setText(StringUtils.getString(99999f));
                        editText.setSelection(editText.getText().toString().length());
                    }
                }
            }
        });
        return this;
    }

    /**
     * Each call adds another text watcher, but the focus listener replaces any previous one on
     * this EditText.
     */
    public CommonDialogBuilder bindTextWatcher(@IdRes int id, TextWatcher textWatcher, View.OnFocusChangeListener onFocusChangeListener) {
        EditText editText = (EditText) contentView.findViewById(id);
        editText.addTextChangedListener(textWatcher);
        editText.setOnFocusChangeListener(onFocusChangeListener);
        return this;
    }

    /**
     * Plus and minus buttons that change the number by 1 through DecimalMath. Plus on an empty
     * field writes "1". Minus on an empty field does nothing, and minus never writes a negative
     * result: from "0" it computes −1 and leaves "0" in place. Each setText here also triggers any
     * watcher added by setMaxValueLimit.
     */
    public CommonDialogBuilder setQuantityStepper(@IdRes int addId, @IdRes int minusId, @IdRes int numberId) {
        View btnAdd = contentView.findViewById(addId);
        View btnMinus = contentView.findViewById(minusId);
        EditText editText = contentView.findViewById(numberId);

        btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = editText.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    price = "1";
                    editText.setText(StringUtils.toUpperCaseSafe(price));
                } else {
                    price = DecimalMath.add(price, "1");
                    editText.setText(price);
                }
            }
        });

        btnMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = editText.getText().toString();
                if (TextUtils.isEmpty(price)) {

                } else {
                    price = DecimalMath.subtract(price, "1");
                    if (ValueParser.toFloat(price) < 0) {
                    } else {
                        editText.setText(StringUtils.toUpperCaseSafe(price));
                    }
                }
            }
        });
        return this;
    }

    /**
     * colorSizeList must be non-empty and hold SaleColorList items, because the first entry
     * supplies the colour name and every entry is cast. The total adds every size quantity across
     * all colours, starting from an empty string. For example, one colour with sizes 3 and 2 and
     * another with 5 gives 10.
     */
    public CommonDialogBuilder setupColorSizeList(@IdRes int listId, @IdRes int colorNameId, @IdRes int countId,
                                                  ProductFitColorAdapter fitColorAdapter, String count, List colorSizeList) {
        RecyclerView listView = (RecyclerView) contentView.findViewById(listId);
        listView.setAdapter(fitColorAdapter);
        fitColorAdapter.setShowSizeBg(true);
        fitColorAdapter.setType(count);
        fitColorAdapter.setDataList(colorSizeList);

        TextView colorName = (TextView) contentView.findViewById(colorNameId);
        colorName.setText(((SaleColorList) colorSizeList.get(0)).getColor().getColor_name());

        TextView countQuantity = (TextView) contentView.findViewById(countId);
        String summary = "";
        for (Object o : colorSizeList) {
            SaleColorList colorList = (SaleColorList) o;
            List<SaleSizeList> sizeList = colorList.getSizes();
            for (SaleSizeList p : sizeList) {
                summary = DecimalMath.add(summary, p.getSizes().getQuantity() + "");
            }
        }
        // In "COLOR_SIZE" mode the list is given a fixed height of 65% of the screen, for example
        // 1300 px on a 2000 px screen. The layout params cast requires the RecyclerView's parent
        // to be a LinearLayout.
        if ("COLOR_SIZE".equals(count)) {
            fitColorAdapter.setCancelTitleFrame(true);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
            layoutParams.height = (int) (0.65F * metrics.heightPixels);
            listView.setLayoutParams(layoutParams);
        }
        countQuantity.setText(summary);
        return this;
    }

    /**
     * Fills two share grids, both built from LayoutManagerFactory.create with 5. Each
     * MultipleValue carries a numeric id, a label and a view id. Both adapters share one click
     * listener, which must tell the entries apart by those values. The primary list holds ids 1 to
     * 8, and the more list holds ids 9 to 15.
     */
    public CommonDialogBuilder setShareList(@IdRes int primaryId, @IdRes int moreId, SharePlateformAdapter.OnItemClickListener onItemClickListener) {
        RecyclerView primaryList = (RecyclerView) contentView.findViewById(primaryId);
        primaryList.setLayoutManager(LayoutManagerFactory.create(context, 5));
        SharePlateformAdapter primaryAdapter = new SharePlateformAdapter(context);
        primaryList.setAdapter(primaryAdapter);

        RecyclerView moreList = (RecyclerView) contentView.findViewById(moreId);
        moreList.setLayoutManager(LayoutManagerFactory.create(context, 5));
        SharePlateformAdapter moreAdapter = new SharePlateformAdapter(context);
        moreList.setAdapter(moreAdapter);

        // 推荐分享
        List<com.torritor.sellers.data.value.MultipleValue> primarySharePlatform = new ArrayList<>();
        primarySharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(1L, DataQueries.getLangText("copy_link"), R.id.tv_copy_url));
        primarySharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(2L, DataQueries.getLangText("wechat_friend"), R.id.v_common_dialog_builder_1532));
        primarySharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(3L, DataQueries.getLangText("circle_friends"), R.id.v_common_dialog_builder_1528));

        primarySharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(4L, "WhatsApp", R.id.v_common_dialog_builder_1534));
        // This entry and the next two are added only when ShareHelper reports that the app with
        // the given package name is installed, so the primary list holds between five and eight
        // entries.
        if (ShareHelper.isAppInstalled(context, "com.facebook.katana")) {
            primarySharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(5L, "Facebook", R.id.v_common_dialog_builder_152b));
        }
        if (ShareHelper.isAppInstalled(context, "com.instagram.android")) {
            primarySharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(6L, "INS", R.id.v_common_dialog_builder_1001));
        }
        if (ShareHelper.isAppInstalled(context, "com.viber.voip")) {
            primarySharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(7L, "Viber", R.id.v_common_dialog_builder_1682));
        }
        primarySharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(8L, DataQueries.getLangText("generate_poster"), R.id.ll_poster));
        primaryAdapter.setDataList(primarySharePlatform);
        primaryAdapter.setOnItemClickListener(onItemClickListener);

        // 更多分享
        List<com.torritor.sellers.data.value.MultipleValue> moreSharePlatform = new ArrayList<>();
        moreSharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(9L, DataQueries.getLangText("wechat_friend"), R.id.ll_wechat));
        moreSharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(10L, DataQueries.getLangText("circle_friends"), R.id.ll_wechat_moments));
        moreSharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(11L, "WhatsApp", R.id.ll_whatsapp));
        // This entry uses id 15 yet sits before ids 12 and 13 in the list, so its position and its
        // id do not follow the same order.
        if (ShareHelper.isAppInstalled(context, "com.facebook.katana")) {
            moreSharePlatform.add(new MultipleValue(15L, "Facebook", R.id.ll_facebook));
        }

        if (ShareHelper.isAppInstalled(context, "com.instagram.android")) {
            moreSharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(12L, "INS", R.id.ll_instagram));
        }
        if (ShareHelper.isAppInstalled(context, "com.viber.voip")) {
            moreSharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(13L, "Viber", R.id.ll_viber));
        }
        moreSharePlatform.add(new com.torritor.sellers.data.value.MultipleValue(14L, DataQueries.getLangText("save_to_album"), R.id.ll_save));
        moreAdapter.setDataList(moreSharePlatform);
        moreAdapter.setOnItemClickListener(onItemClickListener);

        // Lets each RecyclerView skip relayout when adapter changes do not alter its own size.
        primaryList.setHasFixedSize(true);
        moreList.setHasFixedSize(true);
        return this;
    }

    /**
     * Assumes the current content layout contains every view id used below. A layout missing any
     * of them makes findViewById return null and the setText call fails. All text comes from
     * DataQueries.getLangText keys.
     */
    public CommonDialogBuilder setLocalizedTexts() {
        TextView listTitle = (TextView) contentView.findViewById(R.id.tv_list_title);
        listTitle.setText(DataQueries.getLangText("newProduct"));
        TextView leftTime = (TextView) contentView.findViewById(R.id.tv_left_time);
        leftTime.setText(DataQueries.getLangText("recently"));
        TextView leftDays = (TextView) contentView.findViewById(R.id.tv_left_days);
        leftDays.setText(DataQueries.getLangText("Day") + DataQueries.getLangText("add"));

        TextView hotSeller = (TextView) contentView.findViewById(R.id.tv_hotSeller);
        hotSeller.setText(DataQueries.getLangText("hotSeller"));
        TextView lastDays = (TextView) contentView.findViewById(R.id.tv_last_days);
        lastDays.setText(DataQueries.getLangText("recently"));
        TextView days = (TextView) contentView.findViewById(R.id.tv_days);
        days.setText(DataQueries.getLangText("Day") + "," + DataQueries.getLangText("top_sales"));
        TextView name = (TextView) contentView.findViewById(R.id.tv_name);
        name.setText(DataQueries.getLangText("name"));

        TextView unsellTitle = (TextView) contentView.findViewById(R.id.tv_unsell_title);
        unsellTitle.setText(DataQueries.getLangText("unsalableProduct"));
        TextView colon = (TextView) contentView.findViewById(R.id.tv_sell_day);
        // Builds a "Day ≤ … ≤" label that sits between the two unsold-day inputs.
        colon.setText(DataQueries.getLangText("Day") + "≤" + DataQueries.getLangText("unsold_days") + "≤");
        TextView day = (TextView) contentView.findViewById(R.id.tv_colon);
        day.setText(DataQueries.getLangText("Day"));

        TextView recentlyTitle = (TextView) contentView.findViewById(R.id.recent_add_product_title);
        recentlyTitle.setText(DataQueries.getLangText("recently_added_products"));
        TextView recently = (TextView) contentView.findViewById(R.id.tv_recently_pro);
        recently.setText(DataQueries.getLangText("recently"));
        TextView number = (TextView) contentView.findViewById(R.id.tv_pro_num);
        number.setText(DataQueries.getLangText("warehousing_no"));

        ((TextView) contentView.findViewById(R.id.tv_cancel)).setText(DataQueries.getLangText("Cancel"));
        ((TextView) contentView.findViewById(R.id.tv_confirm)).setText(DataQueries.getLangText("Confirm"));
        return this;
    }

    /**
     * dayIds must contain at least five ids, because indexes 3 and 4 are read as the unsold
     * minimum and maximum. Empty fields are stored as "-1". Indexes 0, 1, 3, 4 and 5 each add
     * their own empty-field message. On success the comma-joined string is saved with
     * UserPrefs.setFastSetting, the dialog is dismissed and the listener is called.
     */
    public CommonDialogBuilder setDayFilter(@IdRes int[] dayIds, @IdRes int confirmId, final OnClickListener listener) {
        // 列表选中的天数
        contentView.findViewById(confirmId).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String days = "";
                for (int dayId : dayIds) {
                    String dayValue = ((EditText) contentView.findViewById(dayId)).getText().toString();
                    // Every value is followed by a comma, so the saved string ends with one, for
                    // example "7,30,15,10,60,90,". split removes the trailing empty piece, so the
                    // array length equals the number of ids.
                    days += (TextUtils.isEmpty(dayValue) ? "-1" : dayValue) + ",";
                }
                String[] daysArr = days.split(",");

                String msg = "";
                for (int i = 0; i < daysArr.length; i++) {
                    if ("-1".equals(daysArr[i])) {
                        switch (i) {
                            case 0:
                                msg += "\n" + DataQueries.getLangText("new_product_days_empty");
                                break;
                            case 1:
                                msg += "\n" + DataQueries.getLangText("hot_selling_days_empty");
                                break;
                            case 3:
                            case 4:
                                msg += "\n" + DataQueries.getLangText("unsold_days_empty");
                                break;
                            case 5:
                                msg += "\n" + DataQueries.getLangText("storage_days_empty");
                                break;
                        }
                    }
                }
                // For example, 30 and 30 fail the check, as do two empty fields, because -1 >= -1.
                // Only a minimum strictly below the maximum passes.
                int leastDay = ValueParser.toInt(daysArr[3]);
                int bestDay = ValueParser.toInt(daysArr[4]);
                if (leastDay >= bestDay) {
                    msg += "\n" + DataQueries.getLangText("min_days_unsold_not_greater_than_max");
                }
                if (!TextUtils.isEmpty(msg)) {
                    // Each message was added with a leading newline, so removing the first one
                    // leaves the messages separated by line breaks.
                    ToastUtils.showToast(msg.replaceFirst("\n", ""));
                    return;
                }
                UserPrefs.setFastSetting(days);

                dismissDialog();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

}

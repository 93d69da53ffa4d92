/*
 * Static helpers that the screens call directly; the class keeps no state beyond two colour
 * constants. Most setters accept a null view and resolve resource ids through the view's own
 * context with ContextCompat. The keyboard, status bar and navigation bar helpers read the
 * window's visible frame and the platform's dimension resources, and getInputMethodHeight
 * subtracts the height that getNavigationBarHeightIfShown finds. Dialog helpers build their views
 * in code and end in showPictureDialog, showMessageDialog or openProductPics; keypad helpers set
 * up a NumberKeypadPopup and show it through showKeypad. showSelectPopup refills a
 * SelectSingleAdapter from the source that selectSource picks before it sizes and shows the popup.
 */
package app.util;

import android.app.Activity;
import android.widget.PopupWindow;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.filter.ClientCurrencySource;
import app.filter.CompanyOptions;
import app.filter.CustomerOptions;
import app.filter.EmployeeSource;
import app.filter.ModeChecker;
import app.filter.WarehouseOptions;
import app.lang.UrlBuilder;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritor.sellers.activity.product.ProductPicActivity;
import com.torritor.sellers.widget.NumberKeypadPopup;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import util.StringUtils;

/**
 * View helpers shared by the screens: visibility, colours and drawables from resources, focus
 * and the soft keyboard, status bar, measuring lists, picture dialogs and screenshots.
 */
public final class ViewHelper {

    /** Rise of a growth rate: red, as stock charts show it. */
    private static final int COLOR_RISE = Color.parseColor("#E53935");
    /** Fall of a growth rate: green. */
    private static final int COLOR_FALL = Color.parseColor("#43A047");

    private ViewHelper() {
    }

    /** Called with the index of the picture the user was on when a picture browser closes. */
    public interface IndexCallback {
        /**
         * Called from the dismiss listener in openProductPics, so every way of closing the
         * browser, a tap or the back key, reports an index.
         */
        void onIndexSelected(int index);
    }

    // ------------------------------------------------------------------ visibility

    /** Shows the view, or removes it from the layout (GONE). Null views are ignored. */
    public static void setVisibleOrGone(View view, boolean visible) {
        if (view != null) {
            // GONE also frees the view's space, so the layout around it moves;
            // setVisibleOrInvisible keeps the space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Same as {@link #setVisibleOrGone(View, boolean)}. */
    public static void setVisible(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    /** Shows the view, or hides it while keeping its space (INVISIBLE). */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    // ------------------------------------------------------------------ colours and drawables

    /** Sets the image from a drawable or mipmap resource. */
    public static void setImageDrawable(ImageView view, int resId) {
        if (view != null) {
            // The drawable is resolved with the theme of the view's context; an id that is 0 or
            // unknown throws Resources.NotFoundException.
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), resId));
        }
    }

    /** Same as {@link #setImageDrawable(ImageView, int)}. */
    public static void setImageResource(ImageView view, int resId) {
        setImageDrawable(view, resId);
    }

    /** Shows the bitmap in the image view. */
    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /** Sets the background from a drawable resource. */
    public static void setBackgroundDrawable(View view, int resId) {
        if (view != null) {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), resId));
        }
    }

    /** Sets the background from a colour resource. */
    public static void setBackgroundColor(View view, int colorRes) {
        if (view != null) {
            // colorRes is a resource id, not a colour value: a colour int such as Color.RED fails
            // the resource lookup.
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /** Sets the text colour from a colour resource. */
    public static void setTextColor(TextView view, int colorRes) {
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /** Sets the background drawable and the text colour (both resources), e.g. for tabs. */
    public static void setBackgroundDrawableAndTextColor(TextView view, int drawableRes, int colorRes) {
        setBackgroundDrawable(view, drawableRes);
        setTextColor(view, colorRes);
    }

    /** Shows the text in bold or in the normal weight. */
    public static void setTextBold(TextView view, boolean bold) {
        if (view != null) {
            // defaultFromStyle gives the default font family in that style, replacing any other
            // typeface the view had.
            view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    /**
     * Colours a growth figure shown in the view ("12.5%", "-3%"): a rise is red, a fall green,
     * zero keeps the current colour.
     */
    public static void setAmountColor(TextView view, Context context) {
        if (view == null) {
            return;
        }
        // "%" and "+" are removed before parsing, so "+12.5%" reads as 12.5; the minus sign stays,
        // so "-3%" reads as -3.
        String text = view.getText().toString().replace("%", "").replace("+", "").trim();
        double value = ValueParser.toDouble(text);
        // Exactly 0 matches neither branch, so the view keeps whatever colour it had.
        if (value > 0) {
            view.setTextColor(COLOR_RISE);
        } else if (value < 0) {
            view.setTextColor(COLOR_FALL);
        }
    }

    /** Same as {@link #setAmountColor(TextView, Context)}. */
    public static void setRateColor(TextView view, Context context) {
        setAmountColor(view, context);
    }

    /** Ticks or clears the box. */
    public static void setCheckBox(CheckBox box, boolean checked) {
        if (box != null) {
            box.setChecked(checked);
        }
    }

    /** Sets the margins of a view whose parent uses margin layout parameters. */
    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Only MarginLayoutParams carry margins; with other params, or none, the call does
        // nothing. The values are pixels.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // The params are set again so the view asks for a new layout; changing the params
            // object alone would not.
            view.setLayoutParams(params);
        }
    }

    // ------------------------------------------------------------------ focus and keyboard

    /** Makes the field editable by touch, focuses it and puts the cursor at the end. */
    public static void setEditFocus(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        // Focusable in touch mode is needed for requestFocus to succeed while the device is in
        // touch mode; a field made unfocusable elsewhere becomes focusable again here.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The text length is the end position, so the cursor sits after the last character.
        editText.setSelection(editText.getText().length());
    }

    /** Takes the focus away from the field. */
    public static void setEditUnFocus(EditText editText) {
        if (editText != null) {
            editText.clearFocus();
        }
    }

    /** Focuses the field and opens the keyboard for it. */
    public static void setEditFocusShowKeyboard(EditText editText) {
        if (editText != null) {
            // setEditFocus also moves the cursor to the end; showKeyboard then repeats the focus
            // steps, but only when the field is shown.
            setEditFocus(editText);
            showKeyboard(editText.getContext(), editText);
        }
    }

    /** Sets the text of the field and puts the cursor at its end. */
    public static void setEditText(EditText editText, String text) {
        if (editText != null) {
            // Null is shown as empty text; the selection then goes to the end of the new text.
            editText.setText(text == null ? "" : text);
            editText.setSelection(editText.getText().length());
        }
    }

    /** Keeps the keyboard closed when the field gets the focus (it opens a picker instead). */
    public static void disableSoftInputOnFocus(EditText editText) {
        if (editText != null) {
            // setShowSoftInputOnFocus exists from API 21 on.
            editText.setShowSoftInputOnFocus(false);
        }
    }

    /**
     * Focuses the field and opens the keyboard for it once the field is laid out. A field that is
     * not shown (hidden itself or inside a hidden container) takes no focus: there is no keyboard
     * for it, and its focus listeners must not act on a field the user cannot see.
     */
    public static void showKeyboard(Context context, final EditText editText) {
        if (editText == null || !editText.isShown()) {
            return;
        }
        // The field's own context is used when no context is given.
        final InputMethodManager imm = inputMethodManager(context == null ? editText.getContext() : context);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // showSoftInput acts only for the view that holds input focus in a focused window, so the
        // request waits 200 ms for the focus request above to take effect. SHOW_IMPLICIT leaves
        // the system free to decline.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 200);
    }

    /** Same as {@link #showKeyboard(Context, EditText)}. */
    public static void showSoftInput(Context context, EditText editText) {
        showKeyboard(context, editText);
    }

    /** Closes the keyboard opened for the field. */
    public static void hideKeyboard(Context context, EditText editText) {
        // The field's context is used only when no context is given; with neither, there is no
        // manager and nothing happens.
        InputMethodManager imm = inputMethodManager(context == null && editText != null ? editText.getContext() : context);
        if (imm == null) {
            return;
        }
        View view = editText;
        // Without a field, the activity's focused view supplies the window token;
        // hideSoftInputFromWindow works on the whole window, so any view of it would serve.
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getCurrentFocus();
        }
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Opens the keyboard when it is closed and closes it when it is open. */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = inputMethodManager(context);
        if (imm != null) {
            // Show flags 0; with HIDE_NOT_ALWAYS, a keyboard opened with SHOW_FORCED is not closed
            // by this toggle.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** Height of the open keyboard in pixels (0 when it is closed or unknown). */
    public static int getInputMethodHeight(Context context) {
        // Only an activity has a window to measure; any other context gives 0.
        if (!(context instanceof Activity)) {
            return 0;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // Example: root height 2400, visible bottom 1500 and a shown navigation bar of 130 give
        // 770 pixels of keyboard. With the keyboard closed, the visible bottom is 2270, so 2400 -
        // 2270 - 130 gives 0; a negative result is clamped to 0.
        int hidden = decor.getRootView().getHeight() - visible.bottom - getNavigationBarHeightIfShown((Activity) context);
        return Math.max(0, hidden);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // ------------------------------------------------------------------ status bar and window

    /** Height of the status bar in pixels. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        // The platform's own "status_bar_height" dimension; an id of 0 means the system defines
        // none, and the height is then 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Height of the status bar in pixels. */
    public static int getStatusBarHeight() {
        return getStatusBarHeight(null);
    }

    /**
     * Height of the navigation bar when the window of the activity ({@code context}) shows one,
     * else 0; a context that is no activity has no window, so 0.
     */
    public static int getNavigationBarHeightIfShown(Context context) {
        if (!(context instanceof Activity)) {
            return 0;
        }
        Activity activity = (Activity) context;
        View content = activity.findViewById(android.R.id.content);
        View decor = activity.getWindow().getDecorView();
        // A decor height of 0 means the window has not been laid out yet, so nothing can be
        // measured and 0 is returned.
        if (content == null || decor.getHeight() == 0) {
            return 0;
        }
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        Resources res = activity.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int navHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
        // The bar counts as shown when the strip below the visible frame is at least its height.
        // Example: decor 2400, visible bottom 2270 and bar 130 give 130 >= 130, so 130; with the
        // bar hidden, the visible bottom is 2400 and the result is 0. An open keyboard also makes
        // the strip tall, so the bar's height is returned then too.
        return decor.getHeight() - visible.bottom >= navHeight ? navHeight : 0;
    }

    /** Lets the activity's content run under a transparent status bar. */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status has to be cleared, or the system draws its own scrim under the bar;
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets the content start under the status bar, and LAYOUT_STABLE keeps
        // the insets from changing when the bars show or hide; the flags already set are kept by
        // or-ing these in.
        int flags = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Same as {@link #setTransparentStatusBar(Activity)}. */
    public static void setStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Same as {@link #setTransparentStatusBar(Activity)}. */
    public static void setTranslucentStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Same as {@link #setTransparentStatusBar(Activity)}. */
    public static void initStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Shows dark status bar icons on a light screen (true) or light icons (false). */
    public static void setCommonUI(Activity activity, boolean darkIcons) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from M on; older versions keep the icons as they
        // are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes: it is or-ed in for dark icons and masked out for
        // light ones, and all other flags are kept.
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** Gives the view (a spacer under a transparent status bar) the status bar's height. */
    public static void setStatusBarHeight(Activity activity, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params, as a view inflated into a parent has; only the
        // height is replaced.
        params.height = getStatusBarHeight(activity);
        view.setLayoutParams(params);
    }

    /** Sets whether the activity's root view keeps clear of the system bars. */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            // The first child of android.R.id.content is the root layout the activity passed to
            // setContentView.
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
    }

    /** Stretches the dialog's window over the whole screen with a transparent frame. */
    public static void setFullScreenDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The decor's default padding would leave a border round the dialog even at MATCH_PARENT,
        // so it is cleared first.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The transparent drawable replaces the dialog's default frame background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // setAttributes is what applies the new size; changing the object from getAttributes alone
        // does not update the window.
        window.setAttributes(params);
    }

    // ------------------------------------------------------------------ measuring

    /**
     * Total height in pixels of all rows of the adapter laid out in the list's width; with no list yet (a popup
     * before it first shows) the rows' own height.
     */
    public static int calcListHeight(ListView listView, Adapter adapter) {
        if (adapter == null) {
            return 0;
        }
        // Example: a laid-out list 600 px wide measures its rows with AT_MOST 600. A null or not
        // yet laid-out list gives width 0 and UNSPECIFIED, so rows take their natural width and
        // may wrap differently.
        int width = listView == null ? 0 : listView.getWidth();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0),
                width > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // No recycled view is passed, so every row is built anew for each measurement.
            View item = adapter.getView(i, null, listView);
            // Height UNSPECIFIED lets each row take its full wanted height.
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        // Dividers sit only between rows: 3 rows of 100 px with 2 px dividers give 300 + 2 × 2 =
        // 304. Without a list there is no divider height to add.
        return listView == null ? height : height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
    }

    /** Same as {@link #calcListHeight(ListView, Adapter)}. */
    public static int getListViewHeight(ListView listView, Adapter adapter) {
        return calcListHeight(listView, adapter);
    }

    /** Same as {@link #calcListHeight(ListView, Adapter)}. */
    public static int measureListHeight(ListView listView, Adapter adapter) {
        return calcListHeight(listView, adapter);
    }

    /** Same as {@link #calcListHeight(ListView, Adapter)}. */
    public static int getListHeight(ListView listView, Adapter adapter) {
        return calcListHeight(listView, adapter);
    }

    /** Total height in pixels of all items of the adapter laid out in the recycler's width. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int calcRecyclerHeight(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (recyclerView == null || adapter == null) {
            return 0;
        }
        // EXACTLY here, unlike the ListView version, so MATCH_PARENT rows take the recycler's full
        // width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(recyclerView.getWidth(), 0),
                recyclerView.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position through the adapter's public
            // create and bind methods; these holders never join the recycler, so the rows on
            // screen are left alone.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // A holder inflated without a parent may have no layout params; MATCH_PARENT by
            // WRAP_CONTENT gives it the usual row sizing for the measurement.
            if (holder.itemView.getLayoutParams() == null) {
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            holder.itemView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += holder.itemView.getMeasuredHeight();
        }
        return height;
    }

    /**
     * Height for a suggestion list of {@code count} rows (48dp each) shown below the field, cut
     * to the room left between the field and the keyboard; 0 when there is no room or no row.
     * With {@code above} true the list goes above the field, below the status bar.
     */
    public static int calcPopupHeight(View anchor, int count, int keyboardHeight, boolean above) {
        if (anchor == null || count <= 0) {
            return 0;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // Above, the room runs from the bottom of the status bar to the field's top; below, from
        // the field's bottom to the top of the keyboard. Example: screen 2000, keyboard 800, field
        // top 600 and field height 100 give 500 below; 12 rows of 48dp at density 3 want 1728, so
        // 500 is returned.
        int room = above ? location[1] - getStatusBarHeight(anchor.getContext())
                : screenHeight - keyboardHeight - location[1] - anchor.getHeight();
        int wanted = count * dp(anchor.getContext(), 48);
        // A negative room, with the field already under the keyboard, is clamped to 0.
        return Math.max(0, Math.min(wanted, room));
    }

    private static int dp(Context context, float dp) {
        // applyDimension returns a float and the cast truncates it, e.g. 20dp at density 2.625
        // gives 52.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ text, pictures, dialogs

    /** Copies the text shown in the view to the clipboard. */
    public static void copyText(TextView view) {
        // The view must not be null: its context supplies the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // "text" is only the clip's label; the clip holds the view's current text.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", view.getText()));
            util.ToastUtils.showToast("Copied");
        }
    }

    /**
     * Draws the whole content of the scroll view, also the part scrolled out of sight, into a
     * bitmap on a white ground, with {@code extraHeight} pixels of white added at the bottom.
     */
    public static Bitmap captureBitmap(ScrollView scrollView, int extraHeight) {
        int height = 0;
        // A ScrollView holds one direct child, whose height is the full content height even when
        // it is taller than the scroll view; that is what lets the whole content be drawn.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // Example: a child 3000 px high with extraHeight 200 gives a bitmap 3200 px high; the
        // bottom 200 stay white because the white ground is painted before the view is drawn.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height + extraHeight),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** Same as {@link #captureBitmap(ScrollView, int)}. */
    public static Bitmap captureScrollView(ScrollView scrollView, int extraHeight) {
        return captureBitmap(scrollView, extraHeight);
    }

    /**
     * Encodes the text as a QR code bitmap of the given size, in the given colours, with the
     * logo (when not null) drawn in the middle over {@code logoPercent} of the width.
     *
     * @param charset         text encoding, e.g. "UTF-8"
     * @param errorCorrection "L", "M", "Q" or "H"
     * @param margin          quiet zone in modules, e.g. "0"
     * @return the bitmap, or null when the text is empty or cannot be encoded
     */
    public static Bitmap createQrCode(String content, int width, int height, String charset, String errorCorrection,
                                      String margin, int colorBlack, int colorWhite, Bitmap logo, float logoPercent) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Each hint is added only when it is given, so null or empty arguments leave the encoder's
        // defaults.
        if (!TextUtils.isEmpty(charset)) {
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            // valueOf takes only the exact constant names "L", "M", "Q" or "H"; any other text
            // throws IllegalArgumentException here, before the try below.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            // encode returns a matrix of the requested width and height, with the modules scaled
            // up to fill it.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // One int per pixel, row by row: pixel (x, y) sits at y × width + x, the layout setPixels
        // expects with stride width. Example: with width 300, pixel (5, 2) goes to index 605.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logoPercent > 0 && logo.getWidth() > 0 && logo.getHeight() > 0) {
            Canvas canvas = new Canvas(bitmap);
            // The scale maps the logo's width to logoPercent of the code's width: width 400,
            // logoPercent 0.2 and a logo 160 wide give 80 / 160 = 0.5. The logo is drawn centred
            // at its own size while the canvas is scaled about the centre, so it shrinks around
            // the middle and keeps its aspect.
            float scale = width * logoPercent / logo.getWidth();
            // save and restore limit the scaling to the logo drawing.
            canvas.save();
            canvas.scale(scale, scale, width / 2f, height / 2f);
            canvas.drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
            canvas.restore();
        }
        return bitmap;
    }

    /** Shows a picture (a URL or a file path) in a dialog over the screen; a tap closes it. */
    public static void showTextDialog(Context context, String url) {
        showPictureDialog(context, url, 0);
    }

    /** Same as {@link #showTextDialog(Context, String)}. */
    public static void showImage(Context context, String url) {
        showPictureDialog(context, url, 0);
    }

    /** Same as {@link #showTextDialog(Context, String)}. */
    public static void showBigPicture(Context context, String path) {
        showPictureDialog(context, path, 0);
    }

    /**
     * Opens the product picture viewer at {@code position} of {@code photos}, with the colour name
     * of each picture ({@code titles}, same positions) as its title. {@code showMainImage} offers
     * the "main picture" choice; with {@code submit} a chosen main picture is sent to the server
     * for {@code productId} at once.
     */
    public static void openProductEditPics(Context context, List<String> photos, List<String> titles, int position,
                                           String productId, boolean showMainImage, boolean submit) {
        Intent intent = new Intent(context, ProductPicActivity.class);
        // The list is copied into a new ArrayList because putStringArrayListExtra takes only that
        // type; photos must not be null, titles may be.
        intent.putStringArrayListExtra("photoList", new ArrayList<>(photos));
        intent.putExtra("curItem", position);
        intent.putExtra("fromMode", "edit_product");
        if (titles != null) {
            intent.putStringArrayListExtra("colorNameList", new ArrayList<>(titles));
        }
        intent.putExtra("showMainImage", showMainImage);
        intent.putExtra("submit", submit);
        intent.putExtra("productId", productId);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an activity.
        context.startActivity(intent);
    }

    /**
     * Shows a dialog with a picture ({@code isPicture} true, {@code value} is its URL) or with
     * the text {@code value}; a tap closes it.
     */
    public static void showTextDialogWithButton(Context context, boolean isPicture, String value) {
        if (isPicture) {
            showPictureDialog(context, value, 0);
        } else {
            showMessageDialog(context, value);
        }
    }

    /** Same as {@link #showTextDialogWithButton(Context, boolean, String)}. */
    public static void showCenteredTextDialog(Context context, boolean isPicture, String value) {
        showTextDialogWithButton(context, isPicture, value);
    }

    /** Same as {@link #showTextDialogWithButton(Context, boolean, String)}. */
    public static void showPhoto(Context context, boolean isPicture, String value) {
        showTextDialogWithButton(context, isPicture, value);
    }

    /** Shows a picture resource (an explanation image) in a dialog; a tap closes it. */
    public static void showImageDialog(Context context, int resId) {
        showPictureDialog(context, null, resId);
    }

    /** Same as {@link #showImageDialog(Context, int)}. */
    public static void showCountDialog(Context context, int resId) {
        showPictureDialog(context, null, resId);
    }

    private static void showPictureDialog(Context context, String url, int resId) {
        // A resId of 0 means "no resource"; with neither a URL nor a resource there is nothing to
        // show and no dialog opens. When both are given, the resource wins.
        if (context == null || (TextUtils.isEmpty(url) && resId == 0)) {
            return;
        }
        // The black full-screen theme without a title bar gives the picture the whole screen.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setAdjustViewBounds(true);
        if (resId != 0) {
            image.setImageResource(resId);
        } else {
            // Glide loads the picture asynchronously and ties the request to the context's
            // lifecycle; the image stays empty until the picture arrives.
            Glide.with(context).load(url).into(image);
        }
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.BLACK);
        // With WRAP_CONTENT height and adjustViewBounds, the image view fits the picture's aspect,
        // and CENTER gravity places it in the middle of the black frame.
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The picture needs its own listener because a clickable image consumes its clicks, which
        // then never reach the frame.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(frame);
        dialog.show();
    }

    private static void showMessageDialog(Context context, String text) {
        if (context == null) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView view = new TextView(context);
        int pad = dp(context, 20);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text == null ? "" : text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // A tap on the text closes the dialog through its click listener, a tap outside through
        // this setting, and the back key cancels it as usual.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    // ------------------------------------------------------------------ number keypad

    /** Shows the number keypad at the bottom right of the anchor's window. */
    private static void showKeypad(NumberKeypadPopup popup, View anchor) {
        // The popup is shown in the anchor's root view at offset 0,0 from the bottom-right corner;
        // END follows the layout direction.
        popup.showAtLocation(anchor.getRootView(), Gravity.BOTTOM | Gravity.END, 0, 0);
    }

    /** Keypad for a price or quantity up to max; the listener gets the value as a float. */
    public static void showPriceInputPopup(Context context, TextView display, boolean reverse, double max,
            NumberKeypadPopup.OnNumChangeListener listener) {
        NumberKeypadPopup popup = new NumberKeypadPopup(context, display, max, reverse, "");
        popup.setNumChange(listener);
        showKeypad(popup, display);
    }

    /** Same as {@link #showPriceInputPopup(Context, TextView, boolean, double, NumberKeypadPopup.OnNumChangeListener)}. */
    public static void showNumKeyboard(Context context, TextView display, boolean reverse, double max,
            NumberKeypadPopup.OnNumChangeListener listener) {
        showPriceInputPopup(context, display, reverse, max, listener);
    }

    /** Keypad for a material amount ("isNum"/"isPrice") limited by the configured decimals length. */
    public static void showMaterialInputPopup(Context context, TextView display, String mode, boolean reverse,
            double length, NumberKeypadPopup.OnNumStringListener listener) {
        // Example: length 2.0 goes to StringUtils.getMaxByLength as "2.0", and the text it returns
        // is parsed into the keypad's maximum.
        double max = ValueParser.toDouble(StringUtils.getMaxByLength(String.valueOf(length)));
        NumberKeypadPopup popup = new NumberKeypadPopup(context, display, max, reverse, mode);
        popup.setNumStringEvent(listener);
        showKeypad(popup, display);
    }

    /** Keypad up to max whose input keeps the given length setting. */
    public static void showFixedLengthPopup(Context context, TextView display, String length, double max,
            NumberKeypadPopup.OnNumChangeListener listener) {
        NumberKeypadPopup popup = new NumberKeypadPopup(context, display, max, false, "");
        popup.setLength(length);
        popup.setNumChange(listener);
        showKeypad(popup, display);
    }

    /** Keypad up to max; disableButtons turns the dot and minus keys off. */
    public static void showNumberInputPopup(Context context, TextView display, boolean reverse, double max,
            boolean disableButtons, NumberKeypadPopup.OnNumChangeListener listener) {
        NumberKeypadPopup popup = new NumberKeypadPopup(context, display, max, reverse, disableButtons, "", null);
        popup.setNumChange(listener);
        showKeypad(popup, display);
    }

    /**
     * Keypad up to max for a business type (stock_out clamps to max); mode "negative" adds a minus
     * key, and dLayout switches to the keypad's "d" layout.
     */
    public static void showNumberPopup(Context context, TextView display, boolean reverse, double max,
            boolean disableButtons, boolean dLayout, String mode, String businessType,
            NumberKeypadPopup.OnNumStringListener listener) {
        NumberKeypadPopup popup = new NumberKeypadPopup(context, display, max, reverse, disableButtons, mode, businessType);
        if (dLayout) {
            // setReverse is called again, with true as its second argument, only for the "d"
            // layout; the constructor has already taken reverse.
            popup.setReverse(reverse, true);
        }
        popup.setNumStringEvent(listener);
        showKeypad(popup, display);
    }

    // ------------------------------------------------------------------ select popup

    /**
     * Shows the single-choice popup {@code popupView} (holding the list of {@code adapter}) under
     * {@code anchor}, reusing {@code popupWindow} when given, and returns it. For the kinds "client",
     * "company", "employee", "currency" and "warehouse" the rows are those whose name contains the
     * text typed in the anchor; other kinds keep the rows the adapter holds. The popup reaches at
     * most down to the keyboard ({@code keyboardHeight}). {@code listener} hears the chosen row;
     * when nothing matches, a tap on the empty popup runs {@code addListener} (adding a record
     * with the typed name), if given.
     */
    public static PopupWindow showSelectPopup(View popupView, SelectSingleAdapter adapter, PopupWindow popupWindow,
                                              View anchor, String type, int keyboardHeight,
                                              SelectSingleAdapter.OnSinglePopSelectListener listener,
                                              View.OnClickListener addListener) {
        // Only a TextView anchor supplies search text; any other view searches with "".
        String text = anchor instanceof TextView ? ((TextView) anchor).getText().toString().trim() : "";
        ModeChecker source = selectSource(type);
        if (source != null) {
            // The search result comes back untyped and is cast unchecked to SingleValue rows; null
            // becomes an empty list, so the adapter always gets a list.
            List rows = source.search(text);
            adapter.setDataList(rows == null ? new ArrayList<SingleValue>() : (List<SingleValue>) rows);
        }
        adapter.setSinglePopClick(listener);
        // The listener on the whole popup view is set only while the list is empty and cleared
        // (null) otherwise, so a tap among the rows does not add a record.
        popupView.setOnClickListener(adapter.getItemCount() == 0 ? addListener : null);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // Example: screen 2000, anchor top 300, anchor height 100 and keyboard 700 leave 900 px
        // below; a negative keyboardHeight counts as 0.
        int below = screenHeight - location[1] - anchor.getHeight() - Math.max(0, keyboardHeight);
        // The height is at least three anchor heights: with a 100 px anchor and 120 px left below,
        // the popup is 300 high.
        int height = Math.max(below, anchor.getHeight() * 3);
        PopupWindow popup = popupWindow;
        if (popup == null) {
            // A new popup is white, closes on an outside tap, and with INPUT_METHOD_NEEDED can
            // show together with the keyboard, so typing in the anchor can go on.
            popup = new PopupWindow(popupView, anchor.getWidth(), height);
            popup.setOutsideTouchable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        } else {
            // A reused popup keeps its earlier settings; only its size follows the current anchor
            // and room.
            popup.setWidth(anchor.getWidth());
            popup.setHeight(height);
        }
        if (!popup.isShowing()) {
            popup.showAsDropDown(anchor);
        } else {
            // A popup already showing is moved and resized in place, so each refresh updates it
            // without closing it.
            popup.update(anchor, anchor.getWidth(), height);
        }
        // The caller keeps the returned popup and passes it back next time, so the same window is
        // reused.
        return popup;
    }

    private static ModeChecker selectSource(String type) {
        if (type == null) {
            return null;
        }
        // A string switch compares with equals, and every call makes a new source object; unknown
        // kinds give null and leave the adapter's rows as they are.
        switch (type) {
            case "client":
                return new CustomerOptions();
            case "company":
                return new CompanyOptions();
            case "employee":
                return new EmployeeSource();
            case "currency":
                return new ClientCurrencySource();
            case "warehouse":
                return new WarehouseOptions();
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ picture browser

    /**
     * Shows the pictures (URLs or paths) full screen, starting at {@code position}; a tap closes
     * the browser and {@code callback} gets the index of the picture shown last.
     */
    public static void openProductPics(Context context, List<String> photos, int position, final IndexCallback callback) {
        if (context == null || photos == null || photos.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        // The photos are copied, so later changes to the caller's list do not reach the pager.
        final List<String> list = new ArrayList<>(photos);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, as instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page loads its picture when the pager creates the page; by default
                // ViewPager keeps only the current page and its neighbours, destroying the others.
                Glide.with(container.getContext()).load(list.get(index)).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // Removing the view lets the pages far from the current one be released.
                container.removeView((View) object);
            }
        });
        // The position is clamped to 0..size-1: -1 gives 0, and 10 in a list of 4 gives 3. The
        // adapter is set first so the pager knows the page count.
        pager.setCurrentItem(Math.max(0, Math.min(position, list.size() - 1)));
        dialog.setContentView(pager);
        // The dismiss listener runs for every way the dialog closes, a tap on a page or the back
        // key, and reports the page shown at that moment.
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                if (callback != null) {
                    callback.onIndexSelected(pager.getCurrentItem());
                }
            }
        });
        dialog.show();
    }

    /**
     * Same as {@link #showProductPhotoPager(Context, List, int, boolean, String, IndexCallback)}
     * for pictures given by their full URLs.
     */
    public static void showProductPhotos(Context context, List<String> photos, int position, boolean looping,
                                         IndexCallback callback) {
        // "" as fromMode matches neither "cloth" nor "accessory", so the list entries are used as
        // URLs as they stand.
        showProductPhotoPager(context, photos, position, looping, "", callback);
    }

    /**
     * Shows the pictures of a cloth or accessory ({@code fromMode} "cloth" / "accessory": the
     * list holds stored picture names, turned into URLs here; any other mode: full URLs). With
     * {@code looping} the list carries the wrap-around copies of a looping pager (the last picture
     * in front and the first at the end); they are left out and the indexes shift by one.
     */
    public static void showProductPhotoPager(Context context, List<String> photos, int position, final boolean looping,
                                             String fromMode, final IndexCallback callback) {
        if (photos == null || photos.isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>(photos);
        int start = position;
        // Only lists of more than two entries are trimmed; a shorter looping list is shown whole,
        // with the position unchanged.
        if (looping && list.size() > 2) {
            list = list.subList(1, list.size() - 1);
            // Example: pictures A, B, C carried as [C, A, B, C, A] become [A, B, C], and position
            // 2 (B) becomes 1. Position 0, the front copy, gives -1, which openProductPics clamps
            // to 0.
            start = position - 1;
        }
        List<String> urls = new ArrayList<>();
        for (String photo : list) {
            if ("cloth".equals(fromMode)) {
                // Each stored name becomes a URL through UrlBuilder; both kinds pass the same
                // second argument, 3.
                urls.add(UrlBuilder.clothPictureUrl(photo, 3));
            } else if ("accessory".equals(fromMode)) {
                urls.add(UrlBuilder.accessoryPictureUrl(photo, 3));
            } else {
                urls.add(photo);
            }
        }
        openProductPics(context, urls, start, new IndexCallback() {
            @Override
            public void onIndexSelected(int index) {
                if (callback != null) {
                    // For a looping list the index is shifted back by one so it matches the
                    // caller's list with its copies: shown index 1 (B) is reported as 2.
                    callback.onIndexSelected(looping ? index + 1 : index);
                }
            }
        });
    }
}

/*
 * Bottom sheet offering photo actions (camera, album, review, delete and color-picture upload),
 * where the mode given to the constructor decides which buttons and divider lines are hidden.
 * onCreate inflates the layout, binds the views with ButterKnife, lifts the content above the
 * navigation bar, sets localized labels and then wires every click in initViews. Album, review and
 * delete taps are forwarded to the PhotoEditListener, and the camera tap asks for permissions
 * itself. Each button closes the dialog after its action, except the color button, which closes it
 * only when a ColorUploadListener is set. Listeners should be set before the first show, because
 * initViews reads colorUploadListener once to decide the color button's visibility.
 */
package com.torritor.sellers.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.ActivityNavigator;
import app.util.PermissionHelper;
import util.ToastUtils;
import app.util.ViewHelper;

public class PhotoEditDialog extends BottomSheetDialog{

    @BindView(R.id.open_btn)
    Button open_btn;
    @BindView(R.id.view_btn)
    Button view_btn;
    @BindView(R.id.album_btn)
    Button album_btn;
    @BindView(R.id.delete_btn)
    Button delete_btn;
    @BindView(R.id.cancel_btn)
    Button cancel_btn;
    @BindView(R.id.line1_iv)
    ImageView line1_iv;
    @BindView(R.id.line2_iv)
    ImageView line2_iv;
    @BindView(R.id.line3_iv)
    ImageView line3_iv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.btn_color_img)
    Button btn_color_img;
    @BindView(R.id.line4_iv)
    ImageView line4_iv;

    /**
     * Mode values compared in initViews. Any other value, including the field default 0, hides
     * nothing and leaves every button as the layout declares it.
     */
    public static final int SALE = 1;
    public static final int PRODUCT = 2;
    public static final int PRODUCT_INFO = 3;

    private Context context;
    private Unbinder unbinder;
    /**
     * Set only by the constructor and read once in initViews, so it fixes the visible buttons for
     * the dialog's lifetime.
     */
    private int mode = 0;

    /**
     * Both listeners may stay null; each click handler checks for null before calling one.
     */
    private PhotoEditListener photoListener;
    private ColorUploadListener colorUploadListener;

    /**
     * The camera button later casts this context to FragmentActivity and to Activity, so it must
     * be a FragmentActivity or that tap throws ClassCastException.
     */
    public PhotoEditDialog(@NonNull Context context, int mode) {
        super(context, R.style.DialogWindow);
        this.context = context;
        this.mode = mode;
    }

    /**
     * In PRODUCT_INFO mode the color-picture button is shown only while a listener is set and
     * product colors are enabled.
     */
    public interface ColorUploadListener {
        void onColorUpload();
    }

    public interface PhotoEditListener {
        void onView();
        void onAlbum();
        void delete();
    }

    /**
     * Needs the fields bound by ButterKnife in onCreate; before that every button field is null.
     */
    private void setButtonLabels(){
        open_btn.setText(DataQueries.getLangText("Turn on the camera"));
        album_btn.setText(DataQueries.getLangText("Open album"));
        view_btn.setText(DataQueries.getLangText("Review images"));
        delete_btn.setText(DataQueries.getLangText("Delete image"));
        cancel_btn.setText(DataQueries.getLangText("Cancel"));
        btn_color_img.setText(DataQueries.getLangText("upload_color_pictures"));
    }

    private void initViews(){
        // SALE keeps the camera and review buttons, hiding album, delete and the second divider,
        // and forces the first divider visible.
        if(mode == SALE){
            album_btn.setVisibility(View.GONE);
            line1_iv.setVisibility(View.VISIBLE);
            delete_btn.setVisibility(View.GONE);
            line2_iv.setVisibility(View.GONE);
        }

        // PRODUCT keeps only the camera and album buttons, hiding review, delete and two dividers.
        if(mode == PRODUCT){
            view_btn.setVisibility(View.GONE);
            delete_btn.setVisibility(View.GONE);
            line2_iv.setVisibility(View.GONE);
            line3_iv.setVisibility(View.GONE);
        }

        // The color button and its divider appear only if product colors are enabled and a
        // listener was already set; setting the listener after the first show leaves them hidden.
        if(mode == PRODUCT_INFO){
            ViewHelper.setVisibleOrGone(btn_color_img, ProductUtils.isProductColorEnabled() && colorUploadListener != null);
            ViewHelper.setVisibleOrGone(line4_iv, ProductUtils.isProductColorEnabled() && colorUploadListener != null);
            view_btn.setVisibility(View.GONE);
            line2_iv.setVisibility(View.GONE);
        }
        btn_color_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing and the dialog stays open.
                if (colorUploadListener != null) {
                    colorUploadListener.onColorUpload();
                    closeDialog();
                }
            }
        });
        open_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission result arrives later, but closeDialog runs right after this
                // request, so the callbacks may use only context and never the view fields, which
                // are null by then.
                PermissionHelper.requestCameraAndStorage((FragmentActivity) context, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                    }

                    @Override
                    public void onGranted() {
                        // The camera opens only on grant; a denial shows a toast instead.
                        ActivityNavigator.takePhoto((Activity) context);
                    }
                });
                closeDialog();
            }
        });
        album_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(photoListener != null){
                    photoListener.onAlbum();
                }
                closeDialog();
            }
        });
        view_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(photoListener != null){
                    photoListener.onView();
                }
                closeDialog();
            }
        });

        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(photoListener != null){
                    photoListener.delete();
                }
                closeDialog();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
    }

    /**
     * Unbinding nulls every view field, and a second call throws IllegalStateException from the
     * binder, so this must run only once per dialog.
     */
    public void closeDialog(){
        unbinder.unbind();
        cancel();
    }

    /**
     * Returns this so setup can chain, e.g. new PhotoEditDialog(ctx,
     * PRODUCT).setPhotoListener(l).show().
     */
    public PhotoEditDialog setPhotoListener(PhotoEditListener listener){
        this.photoListener = listener;
        return this;
    }

    /** Same as {@link #setPhotoListener(PhotoEditListener)}. */
    public PhotoEditDialog setListener(PhotoEditListener listener) {
        return setPhotoListener(listener);
    }

    /** Same as {@link #setPhotoListener(PhotoEditListener)}. */
    public PhotoEditDialog setPhotoEditListener(PhotoEditListener listener) {
        return setPhotoListener(listener);
    }

    /**
     * Chainable like setPhotoListener; for PRODUCT_INFO it must be called before show, or the
     * button stays hidden.
     */
    public PhotoEditDialog setColorUploadListener(ColorUploadListener colorUploadListener) {
        this.colorUploadListener = colorUploadListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_edit);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);

        // Full width and content height, anchored to the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // The cast needs the spacer view's parent to be a LinearLayout; its bottom margin takes
        // the navigation bar height from ViewHelper, pushing the buttons up by that amount.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
        param.setMargins(0, 0, 0, ViewHelper.getNavigationBarHeightIfShown(context));
        view.setLayoutParams(param);
        // Both steps need the bound views, so they come last.
        setButtonLabels();
        initViews();
    }
}

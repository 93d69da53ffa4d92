/*
 * Base for dialogs whose subclasses supply a layout resource and a view setup hook. onCreate
 * inflates the layout, binds ButterKnife fields to it, and then calls initViews, so that hook can
 * use the bound views.
 */
package app.mvp;

import com.torritor.sellers.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialog extends Dialog {
    public Context mContext;
    private Unbinder unbinder;

    public BaseDialog(@NonNull Context context) {
        // Uses the app's dialogStyle theme when no theme id is given.
        super(context, R.style.dialogStyle);
        this.mContext = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected abstract int layoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.layoutId());
        // Must follow setContentView, because binding looks up views in the inflated layout.
        unbinder= ButterKnife.bind(this);
        this.initViews();
    }
}

/*
 * Provides a list adapter in which a subclass supplies only the row layout and, through
 * overridable hooks, the holder class and how an item fills a row. getView inflates a row once,
 * lets ButterKnife fill the holder's annotated view fields and stores the holder in the row's tag.
 * For recycled rows it takes the holder back from the tag, and on every call it passes the row's
 * item to bindData. Items are kept in a raw, untyped list that subclasses cast.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the simple list adapters shown in pop-up lists (a {@link android.widget.ListAdapter}):
 * each row is inflated from {@link #getLayoutId()}, gets a holder from the subclass (bound to
 * the row's views) and is then filled by the subclass with its item.
 */
public abstract class BaseSimpleAdapter extends BaseAdapter {

    protected Context context;
    /**
     * Starts empty rather than null, so getCount and getView work before any setDataList call.
     */
    protected List dataList = new ArrayList();

    /** Shows the items (the list itself is kept) and redraws the rows; null shows none. */
    public void setDataList(List dataList) {
        // The list passed in is kept by reference, not copied, so later changes to it show after
        // the next notifyDataSetChanged.
        this.dataList = dataList == null ? new ArrayList() : dataList;
        notifyDataSetChanged();
    }

    /** The items shown. */
    public List getDataList() {
        return dataList;
    }

    /** Layout of one row. */
    protected abstract int getLayoutId();

    /** Creates the holder of a new row; by default {@link #createViewHolder(View, ViewGroup)}. */
    public BaseViewHolder createHolder(View view, ViewGroup parent) {
        // Two hooks chain here, createHolder and then createViewHolder; overriding either one
        // replaces the plain holder.
        return createViewHolder(view, parent);
    }

    /** Creates the holder of a new row; by default a plain holder of the row view. */
    public BaseViewHolder createViewHolder(View view, ViewGroup parent) {
        return new BaseViewHolder(view);
    }

    /** Fills a row with its item; by default {@link #bindHolder(BaseViewHolder, Object, int)}. */
    protected void bindData(BaseViewHolder holder, Object item, int position) {
        bindHolder(holder, item, position);
    }

    /** Fills a row with its item; does nothing unless a subclass overrides it. */
    protected void bindHolder(BaseViewHolder holder, Object item, int position) {
    }

    @Override
    public int getCount() {
        // Guards against a null list that a subclass may assign directly to the protected field.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions throw from List.get; the list view only asks for positions below
        // getCount.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable when the data changes.
        return position;
    }

    /** Reuses the row and its holder when given one, else inflates a new row and binds its views. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        BaseViewHolder holder;
        if (view == null) {
            // When the context field is null, the parent's context is used, which is enough to
            // inflate the row.
            Context ctx = context != null ? context : parent.getContext();
            // attachToRoot is false because the list view attaches the row itself; adding a child
            // to an AdapterView parent here would throw.
            view = LayoutInflater.from(ctx).inflate(getLayoutId(), parent, false);
            holder = createHolder(view, parent);
            // Fills the holder's annotated fields with views from inside this row, so it must run
            // before bindData first uses the holder.
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        } else {
            // This cast holds because every row this adapter creates gets its holder as its tag.
            holder = (BaseViewHolder) view.getTag();
        }
        bindData(holder, getItem(position), position);
        return view;
    }
}

/*
 * Maps a data list onto adapter positions. When the header has children it takes position 0; the
 * rows follow; after them comes either an empty view, which replaces both the rows and the footer,
 * or a load-more footer whose state lives in LoadMoreModule. getItemCount, getItemViewType and
 * onBindViewHolder must agree on this layout, and every notify call adds the header offset to turn
 * a data index into a position. The holder class is found once by reflection and then reused for
 * every row.
 */
package com.vallato.framework.pull.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vallato.framework.R;
import com.vallato.framework.pull.holder.BaseViewHolder;
import com.vallato.framework.pull.listener.OnItemClickListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of T whose rows inflate getLayoutId() into a VH made by reflection from the
 * subclass's type arguments (a Kotlin inner class gets the adapter as its outer instance) and are
 * filled by initHolder. Positions handed to subclasses and listeners are indexes into getData();
 * an optional header sits before them, and either an empty view (data empty) or a load-more
 * footer after them.
 */
public abstract class BaseHolderAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Ordinary rows use view type 0. These distinct constants keep the three fixed views apart
     * from rows, and isFixedViewType lets callers test for them.
     */
    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOAD_MORE_VIEW = 0x10000222;
    private static final int EMPTY_VIEW = 0x10000555;

    /**
     * This field is never null, because setData substitutes an empty list. The caller's list is
     * kept rather than copied, so later changes to that list change the adapter's contents.
     */
    private List<T> mData = new ArrayList<>();
    private final LoadMoreModule mLoadMoreModule = new LoadMoreModule(this);
    private OnItemClickListener mOnItemClickListener;
    /**
     * One vertical LinearLayout collects every header, so any number of header views takes up a
     * single adapter position.
     */
    private LinearLayout mHeaderLayout;
    private View mEmptyLayout;
    // A field, so Kotlin subclasses can write `useEmpty = false`.
    protected boolean useEmpty = true;
    /**
     * Stored on the first createHolder call, so the type-argument reflection runs only once per
     * adapter.
     */
    private Class<?> mHolderClass;
    private RecyclerView mRecyclerView;
    private Context mContext;

    public BaseHolderAdapter() {
    }

    public abstract int getLayoutId();

    protected abstract void initHolder(VH holder, T item, int position);

    public static boolean isFixedViewType(int viewType) {
        return viewType == HEADER_VIEW || viewType == LOAD_MORE_VIEW || viewType == EMPTY_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // mContext survives a detach, so setEmptyView can still inflate after the list is
        // detached.
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The field is cleared only when this is the RecyclerView it refers to, so detaching from
        // a different RecyclerView leaves it in place.
        if (mRecyclerView == recyclerView) mRecyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the list without notifying; callers notify themselves.
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
    }

    public void setData(int index, T item) {
        mData.set(index, item);
        // The adapter position is the header count plus the index; with a header, index 2 is
        // position 3.
        notifyItemChanged(getHeaderLayoutCount() + index);
    }

    public T getItem(int position) {
        // A position out of range returns null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewInstance(List<T> list) {
        setData(list);
        mLoadMoreModule.reset();
        notifyDataSetChanged();
    }

    public void clean() {
        // clear empties the list in place, so a list passed to setData is emptied as well.
        mData.clear();
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        // Going from zero rows to one can remove the empty view and add the footer, which changes
        // more than one position, so the whole list is refreshed.
        if (mData.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderLayoutCount() + mData.size() - 1);
        }
    }

    public void addData(Collection<? extends T> items) {
        int start = mData.size();
        mData.addAll(items);
        // The first batch is refreshed for the same reason. Later batches are inserted at the
        // header count plus the old size; for example, with a header and 5 items, adding 3
        // notifies positions 6 to 8.
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + start, items.size());
        }
    }

    public void remove(T item) {
        // indexOf uses equals, so the first equal item is the one removed.
        int index = mData.indexOf(item);
        if (index > -1) removeAt(index);
    }

    public void removeAt(int position) {
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        // An empty list can bring back the empty view, which a single removal notice cannot
        // describe.
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = getHeaderLayoutCount() + position;
        notifyItemRemoved(adapterPosition);
        // Every row after the removed one is rebound so initHolder receives its shifted index. For
        // example, removing index 1 of 5 leaves 4 items and rebinds 3 rows, starting at the
        // removed position.
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        // Only the first child creates the header position. Later headers grow the existing layout
        // in place.
        if (mHeaderLayout.getChildCount() == 1) notifyItemInserted(0);
    }

    private int getHeaderLayoutCount() {
        // Returns 1 when the header layout has at least one child, otherwise 0. All position
        // arithmetic relies on this value.
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void setEmptyView(View emptyView) {
        mEmptyLayout = emptyView;
        // A refresh is requested only if the empty view should appear right now.
        if (useEmpty && mData.isEmpty()) notifyDataSetChanged();
    }

    public void setEmptyView(int layoutId) {
        // The attached RecyclerView's context is used first. If the adapter has never been
        // attached, the call does nothing.
        Context inflateContext = mRecyclerView != null ? mRecyclerView.getContext() : mContext;
        if (inflateContext == null) return;
        setEmptyView(LayoutInflater.from(inflateContext).inflate(layoutId, mRecyclerView, false));
    }

    public boolean isUseEmpty() {
        return useEmpty;
    }

    public void setUseEmpty(boolean useEmpty) {
        // Nothing is notified, so the change is only seen on the next refresh.
        this.useEmpty = useEmpty;
    }

    /**
     * Height given to the empty view; the whole list by default.
     */
    public int getEmptyHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private boolean isShowEmpty() {
        // All three conditions must hold. With no empty view set, an empty list shows only the
        // header and any footer.
        return useEmpty && mEmptyLayout != null && mData.isEmpty();
    }

    public LoadMoreModule getLoadMoreModule() {
        return mLoadMoreModule;
    }

    /**
     * Ends the current load-more: more pages may follow when next is true, else the end is shown.
     */
    public void loadMoreComplete(boolean next) {
        mLoadMoreModule.setStatus(next ? LoadMoreModule.STATUS_COMPLETE : LoadMoreModule.STATUS_END);
    }

    int getFooterPosition() {
        // The footer comes right after the last row; with a header and 10 items it sits at
        // position 11.
        return getHeaderLayoutCount() + mData.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = getHeaderLayoutCount();
        // While the empty view shows, the footer is left out and the count is the header count
        // plus 1.
        if (isShowEmpty()) return count + 1;
        return count + mData.size() + (mLoadMoreModule.hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) return HEADER_VIEW;
        if (isShowEmpty()) return EMPTY_VIEW;
        // Any position past the rows is the footer. getItemCount includes that position only when
        // hasFooter is true.
        return position - header < mData.size() ? 0 : LOAD_MORE_VIEW;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                // The header layout is a single shared view. It is taken off any earlier parent
                // because a view can have only one parent, for example when its holder is created
                // again.
                return new BaseViewHolder(detach(mHeaderLayout));
            case EMPTY_VIEW:
                // The empty view is handled the same way and gets new layout params using
                // getEmptyHeight.
                detach(mEmptyLayout).setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getEmptyHeight()));
                return new BaseViewHolder(mEmptyLayout);
            case LOAD_MORE_VIEW:
                View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.pull_view_load_more, parent, false);
                // A click on the footer is passed to the load-more module.
                footer.setOnClickListener(mLoadMoreModule::onFooterClick);
                return new BaseViewHolder(footer);
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
                BaseViewHolder holder = createHolder(view);
                // A holder that handles clicks on its whole row itself keeps its own listener.
                if (!view.hasOnClickListeners()) view.setOnClickListener(v -> {
                    // The position is read when the click happens, because rows may have moved
                    // since the holder was created. NO_POSITION, which a pending removal or update
                    // can produce, is ignored. Subtracting the header count turns the position
                    // into a data index.
                    int position = holder.getBindingAdapterPosition();
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
                    }
                });
                return holder;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOAD_MORE_VIEW:
                mLoadMoreModule.bindFooter(holder.itemView);
                break;
            default:
                int index = position - getHeaderLayoutCount();
                // The index here matches the indexes used by getItem and the click listener.
                initHolder((VH) holder, mData.get(index), index);
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    private BaseViewHolder createHolder(View view) {
        if (mHolderClass == null) mHolderClass = findHolderClass();
        try {
            // A non-static member class has a hidden first constructor parameter of its enclosing
            // type, and this adapter is passed for it. Such a holder must therefore be declared in
            // this adapter's class or one of its superclasses.
            if (mHolderClass.isMemberClass() && !Modifier.isStatic(mHolderClass.getModifiers())) {
                // getDeclaredConstructor together with setAccessible also reaches private
                // constructors.
                Constructor<?> constructor = mHolderClass.getDeclaredConstructor(mHolderClass.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                return (BaseViewHolder) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = mHolderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (BaseViewHolder) constructor.newInstance(view);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the holder's constructor is unwrapped, so its own error
            // shows as the cause.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // This branch is reached when the holder has neither an (enclosing, View) constructor
            // nor a (View) constructor that fits.
            throw new IllegalStateException("Cannot create " + mHolderClass.getName(), e);
        }
    }

    /**
     * The holder type argument given by the subclass chain; when that is only BaseViewHolder, a
     * holder class declared inside the adapter is used instead.
     */
    private Class<?> findHolderClass() {
        // Walks from the concrete class up to BaseHolderAdapter and reads each generic superclass,
        // nearest first. For example, A extends BaseHolderAdapter<Item, A.Holder> yields A.Holder;
        // Item is skipped because it is not a BaseViewHolder.
        for (Class<?> c = getClass(); c != null && c != BaseHolderAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                // A parameterized holder such as Holder<X> resolves to its raw class.
                if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
                if (argument instanceof Class && argument != BaseViewHolder.class
                        && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<?>) argument;
                }
            }
        }
        // The fallback scans the nested classes of each class in the chain, nearest first, for one
        // that extends BaseViewHolder.
        for (Class<?> c = getClass(); c != null && c != BaseHolderAdapter.class; c = c.getSuperclass()) {
            for (Class<?> declared : c.getDeclaredClasses()) {
                if (BaseViewHolder.class.isAssignableFrom(declared)) return declared;
            }
        }
        // With nothing more specific, plain BaseViewHolder is used through its (View) constructor.
        return BaseViewHolder.class;
    }
}

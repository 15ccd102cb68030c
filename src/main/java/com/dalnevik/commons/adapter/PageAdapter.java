/*
 * Couples a RecyclerView list with a paged network request. The constructor wires the refresh
 * spinner, the recycler and the request to this adapter, and the request reports back through the
 * load, parse and fail-session callbacks. Pull-to-refresh reloads page 1, reaching the end asks
 * for the next page, and processData replaces or appends items and uses the page size to decide
 * whether more pages remain. Ids of requests in flight are kept in tags, so detaching the list
 * cancels them and reattaching reloads from the first page.
 */
package com.dalnevik.commons.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallato.framework.Config;
import com.vallato.framework.app.FrameworkApplication;
import com.vallato.framework.network.HttpTool;
import com.vallato.framework.network.observer.FailSessionObserver;
import com.vallato.framework.network.observer.LoadObserver;
import com.vallato.framework.network.observer.ParseObserver;
import com.vallato.framework.network.request.BaseRequest;
import com.vallato.framework.pull.adapter.BaseHolderAdapter;
import com.vallato.framework.pull.holder.BaseViewHolder;
import com.vallato.framework.pull.listener.OnEmptyListener;
import com.vallato.framework.pull.listener.OnLoadMoreListener;
import com.vallato.framework.pull.manager.PullLinearLayoutManager;
import com.vallato.framework.ui.FrameworkFragmentActivity;
import com.vallato.framework.utils.AppUtils;
import com.vallato.framework.utils.ToastUtils;
import com.elvishew.xlog.XLog;
import com.dalnevik.commons.bean.ConfigVo;
import com.dalnevik.commons.utils.FailUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PageAdapter<T, VH extends BaseViewHolder> extends BaseHolderAdapter<T, VH> implements LoadObserver, ParseObserver<Object>, FailSessionObserver, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private OnEmptyListener onEmptyListener;
    protected View mEmptyView = null;
    private boolean isNext = false;
    private List<String> tags = new ArrayList<>();
    private View.OnAttachStateChangeListener attachStateChangeListener;
    private boolean isCancel = false;
    protected BaseRequest<? extends Object> request;
    protected SwipeRefreshLayout swipeRefresh;

    /**
     * The spinner and recycler are set up before initRequest because the request may start at once
     * and its callbacks use both. Any argument may be null, which skips its setup.
     */
    public PageAdapter(SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, BaseRequest<? extends Object> request){
        super();
        setUseEmpty(true);
        if(null != swipeRefresh) initSwipeRefresh(swipeRefresh);
        if(null != recyclerView) initRecycler(recyclerView);
        if(null != request) initRequest(request);
    }

    /**
     * Returning true makes setup show the spinner and start the request at once; a subclass
     * returning false must start the first load itself, for example through refresh().
     */
    public boolean isLoading() {
        return true;
    }

    private void initSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
        this.swipeRefresh = swipeRefresh;
        List<String> color = ConfigVo.get().getRefreshColors();
        // The configured list needs at least three colour strings that Color.parseColor accepts,
        // such as "#FF0000"; fewer entries or a bad string throws here.
        swipeRefresh.setColorSchemeColors(Color.parseColor(color.get(0)), Color.parseColor(color.get(1)), Color.parseColor(color.get(2)));
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefresh.setOnRefreshListener(this);
        if(isLoading()) swipeRefresh.setRefreshing(true);
    }

    private void initRecycler(RecyclerView recyclerView){
        if(null == recyclerView.getLayoutManager()){
            recyclerView.setLayoutManager(new PullLinearLayoutManager(recyclerView.getContext()));
        }
        getLoadMoreModule().setOnLoadMoreListener(this);
        recyclerView.setAdapter(this);
        initAttach();
    }

    private void initRequest(BaseRequest<? extends Object> request){
        this.request = request;
        request.loadObserver(this);
        request.parseObserver(this);
        request.failSessionObserver(this);
        if(isLoading()) request.startRequest();
    }

    private void initAttach(){
        if(null != attachStateChangeListener){ return; }
        attachStateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if(isCancel){ isCancel = false; refresh(); }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                dismissLoading();
                // A reload on reattach is remembered only if requests were still pending when the
                // view left the window, because those are cancelled next and their results lost.
                isCancel = !tags.isEmpty() && null != request;
                HttpTool.get().cancelTags(tags);
                tags.clear();
            }
        };
        getRecyclerView().addOnAttachStateChangeListener(attachStateChangeListener);
    }

    public void onViewDetached(){}

    @Override
    public void onRefresh() {
        if(null != request){
            request.loadPage();
        }
    }

    @Override
    public void onLoadMore() {
        if(null == request){ return;}
        request.loadNextPage();
    }

    @Override
    public void onPreLoadObserver(String requestId) {
        if(!tags.contains(requestId)) tags.add(requestId);
    }

    @Override
    public void onLoadFinishObserver(String requestId, boolean success) {
        if(tags.contains(requestId)) tags.remove(requestId);
        // Failures are not dismissed here; onFailSession does that together with resetting
        // load-more and the spinner.
        if(success) dismissLoading();
    }

    @Override
    public void onParseSuccess(int requestCode, Object result, boolean fromCache, Object optional) {
        if(null == result){return;}
        List<T> data = (List<T>) result;
        processData(data);
    }

    public void processData(List<T> data){
        int sum = data.size();

        // Page 1 replaces the list, so a refresh never duplicates items; a later page with zero
        // items leaves the list unchanged.
        if(request.mPageId == 1) {
            setNewInstance(data);
            if(isUseEmpty() && sum == 0){
                addEmpty();
            }
        }else if(sum > 0) {
            addData(data);
        }
        if(null != swipeRefresh) swipeRefresh.setRefreshing(false);
        // A full page means more may follow. With request.size 20, a page of 20 items sets isNext
        // true and keeps load-more on, while 7 items ends paging.
        isNext = sum >= request.size;

        loadMoreComplete(isNext);
    }

    @Override
    public void onFailSession(int requestCode, int errorCode, String error, Object optional) {
        dismissLoading();
        loadMoreComplete(false);
        if(null != swipeRefresh) swipeRefresh.setRefreshing(false);

        // A lost connection shows no message. Otherwise a logout-style message ends the session,
        // passing 1 for "system logout" and 2 for "Authentication failed.".
        if(errorCode != Config.NETWORK_NOT_CONNECTED) {
            if (!TextUtils.isEmpty(error) && (error.contains("system logout") || error.contains("Authentication failed."))) {
                HttpTool.get().cancelAll();
                FrameworkApplication.get().loginOut(error.contains("system logout") ? 1 : 2);
                return;
            }
            // Other failures become a message built from the code and text, shown as a toast and
            // logged; an empty message stays silent.
            String errorMessage = FailUtils.getNetworkFail(getContext(), errorCode, error);
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtils.showShortToast(getContext(), errorMessage);
                XLog.e(errorMessage);
            }
        }
    }

    protected void showLoading(){
        ((FrameworkFragmentActivity) getContext()).showLoading();
    }

    protected void dismissLoading(){
        // The context is cast to FrameworkFragmentActivity, so the adapter must sit inside one.
        if(null != getContext()){
            ((FrameworkFragmentActivity) getContext()).dismissLoading();
        }
    }

    public void setOnEmptyListener(OnEmptyListener listener){
        onEmptyListener = listener;
    }

    private void addEmpty(){
        if (null != mEmptyView) {
            setEmptyView(mEmptyView);
        } else if(!TextUtils.isEmpty(ConfigVo.get().getEmptyLayout())){
            int layout = AppUtils.getIdentifier(getContext(), "layout_empty", "layout");
            if(layout != 0) setEmptyView(layout);
        }
    }

    /**
     * Unlike onRefresh, this needs request to be set and also shows the spinner; it is the reload
     * run after reattaching.
     */
    public void refresh(){
        if(null != swipeRefresh) swipeRefresh.setRefreshing(true);
        request.loadPage();
    }
}

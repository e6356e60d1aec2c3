/*
 * Fragment base that inflates its layout once and keeps the root view across view recreation,
 * running initView and initEvent only on that inflation. Loading is deferred to lazyLoad, which
 * runs on the first onResume after a view exists and again after the cached view has been
 * discarded in onDestroyView.
 */
package com.sellario.AGUI.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment基类，首次onResume时才调用lazyLoad加载数据
 */
public abstract class AGUIBaseLazyloadFragment extends AGUISuperBaseFragment {

    protected View rootView;
    private boolean isInit = false;//是否初始化完成
    private boolean isLoaded = false;//数据是否已加载

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(attachLayoutId(), container, false);
            initView(rootView);
            initEvent();
        }
        isInit = true;
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a root still attached to a parent is detached and discarded, with isLoaded reset so
        // the next onCreateView inflates anew and lazyLoad runs again; a root without a parent is
        // kept and no reload happens.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            rootView = null;
            isLoaded = false;
        }
    }

    /**
     * 布局资源id
     */
    public abstract int attachLayoutId();

    /**
     * 初始化view
     *
     * @param root 根布局
     */
    public abstract void initView(View root);

    /**
     * 初始化事件
     */
    public abstract void initEvent();

    /**
     * 首次可见时加载数据
     */
    public abstract void lazyLoad();
}

/*
 * Gives a Fragment the same reflective binding, view model and subscription setup, but delays
 * loadData until the first onResume after the view exists. The flags isInit and isLoaded gate that
 * call. isLoaded is never reset, so loadData runs at most once per fragment instance, even when
 * the view is rebuilt. isVisible follows resume and pause, and onVisible fires on every resume.
 */
package com.sellario.AGUI.arch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.sellario.AGUI.model.ToastModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM架构的Fragment基类，首次onResume时才加载数据
 */
public abstract class AGUIMvvMBaseLazyloadFragment<VB extends ViewBinding, VM extends BaseViewModel> extends AGUISuperBaseFragment {

    protected View rootView;
    protected VB viewBinding;
    protected VM viewModel;
    protected boolean isVisible = false;//是否可见
    /**
     * Set in each onCreateView and never cleared here, so once a view has been created, later
     * resumes treat the fragment as initialized.
     */
    private boolean isInit = false;//是否初始化完成
    /**
     * Stays true for the life of the instance, so a recreated view does not reload data.
     */
    private boolean isLoaded = false;//数据是否已加载

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            createViewBinding();
            createViewModel();
            baseSubscribe();
            subscribe();
            initIncomingParameters(getAttachActivity().getIntent(), getArguments());
            initView();
            initEvent();
        }
        // Set even when the retained root view is reused or inflation failed, so onResume only
        // learns that onCreateView has run.
        isInit = true;
        return rootView;
    }

    /**
     * 创建viewBinding
     */
    private void createViewBinding() {
        Type type = getClass().getGenericSuperclass();
        try {
            Class<VB> beanClass = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
            Method method = beanClass.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (VB) method.invoke(null, getAttachActivity().getLayoutInflater());
            rootView = viewBinding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建viewModel
     */
    private void createViewModel() {
        try {
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            viewModel = new ViewModelProvider((ViewModelStoreOwner) getAttachActivity()).get(modelClass);//得到viewModel
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听页面状态
     */
    private void baseSubscribe() {
        if (viewModel != null) {
            viewModel.getLoadingLiveData().observeOnce((LifecycleOwner) getAttachActivity(), new Observer<String>() {
                @Override
                public void onChanged(String message) {
                    if (TextUtils.isEmpty(message)) {
                        hideLoadingDialog();
                    } else {
                        showLoadingDialog(message);
                    }
                }
            });
            viewModel.getToastLiveData().observeOnce((LifecycleOwner) getAttachActivity(), new Observer<ToastModel>() {
                @Override
                public void onChanged(ToastModel toastModel) {
                    showToast(toastModel.getMessage(), toastModel.getType());
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: onCreateView sets isInit, and the first onResume sees isInit true and isLoaded
        // false, so it sets isLoaded and calls loadData. Every later resume fails the second test
        // and skips it. isLoaded is set before the call, so a reentrant resume cannot load twice.
        if (isInit && !isLoaded) {
            isLoaded = true;
            loadData();
        }
        isVisible = true;
        onVisible();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so subclasses reading isVisible see false while the fragment is not
        // resumed.
        isVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            // rootView is cleared only when it had a parent. The next onCreateView then inflates a
            // new binding and reruns all setup hooks except loadData, which isLoaded blocks.
            rootView = null;
        }
        viewBinding = null;
    }


    /**
     * 接收参数
     *
     * @param intent 所在activity的intent
     * @param bundle fragment的arguments，可能为空
     */
    public abstract void initIncomingParameters(Intent intent, Bundle bundle);

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化事件
     */
    public abstract void initEvent();

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 监听页面状态
     */
    public abstract void subscribe();


    /**
     * 在onResume()中isVisible置true之后调用，表示页面可见，子类按需重写
     */
    @Override
    protected void onVisible() {

    }
}

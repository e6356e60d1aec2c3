/*
 * Builds a Fragment's view binding and view model by reflection from the subclass's two generic
 * type arguments, then runs the subclass hooks once per root view in a fixed order. The root view
 * outlives the fragment's view. onDestroyView detaches it and clears only the binding, so a later
 * onCreateView rebinds that same view rather than rerunning setup. The view model comes from the
 * attached activity's ViewModelProvider, so fragments of one activity asking for the same class
 * get one shared instance.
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
 * MVVM架构的Fragment基类
 */
public abstract class AGUIMvvMBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends AGUISuperBaseFragment {

    protected View rootView;
    protected VB viewBinding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only for a fresh fragment. The order matters: baseSubscribe needs the view
        // model, parameters are read before initView can use them, and loadData comes last once
        // views and listeners exist. If inflation fails, rootView stays null, null is returned,
        // and the next call tries again.
        if (rootView == null) {
            createViewBinding();
            createViewModel();
            baseSubscribe();
            subscribe();
            initIncomingParameters(getAttachActivity().getIntent(), getArguments());
            initView();
            initEvent();
            loadData();
        } else if (viewBinding == null) {
            rebindViewBinding();
        }
        return rootView;
    }

    /**
     * 创建viewBinding
     */
    private void createViewBinding() {
        // The direct subclass must name both type arguments as concrete classes. Index 0 is the
        // binding class and index 1 the view model class, matching the declaration order.
        Type type = getClass().getGenericSuperclass();
        try {
            Class<VB> beanClass = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
            Method method = beanClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // The generated binding's static inflate(LayoutInflater) is invoked with a null
            // receiver. It uses the activity's inflater with no container, so the root gets no
            // parent layout params at inflation.
            viewBinding = (VB) method.invoke(null, getAttachActivity().getLayoutInflater());
            rootView = viewBinding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 为保留的rootView重新绑定viewBinding
     */
    private void rebindViewBinding() {
        Type type = getClass().getGenericSuperclass();
        try {
            Class<VB> beanClass = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
            Method method = beanClass.getDeclaredMethod("bind", View.class);
            viewBinding = (VB) method.invoke(null, rootView);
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
            // Scoped to the activity, not the fragment. If the activity is not a
            // ViewModelStoreOwner, the cast exception is caught and viewModel stays null, which
            // makes baseSubscribe skip.
            viewModel = new ViewModelProvider((ViewModelStoreOwner) getAttachActivity()).get(modelClass);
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
                    // A null or empty message hides the loading dialog. Any text, for example
                    // "Loading", shows it with that text.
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
    public void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent, so the retained root is removed here to let the next
        // onCreateView hand it to a new container.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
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

}

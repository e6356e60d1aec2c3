/*
 * ViewModel holding UI event LiveData: named events created on first request and reused after,
 * plus dedicated ones for the loading dialog and toasts. The named map is emptied in onCleared.
 */
package com.sellario.AGUI.arch;

import androidx.lifecycle.ViewModel;

import com.sellario.AGUI.model.ToastModel;
import com.sellario.AGUI.utils.UILiveEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel基类：按名字取用的事件LiveData，以及加载框和提示的LiveData
 */
public class BaseViewModel extends ViewModel {
    private final Map<String, UILiveEvent<?>> liveDataMap = new HashMap<>();
    private final UILiveEvent<String> loadingLiveData = new UILiveEvent<>();
    private final UILiveEvent<ToastModel> toastLiveData = new UILiveEvent<>();

    /**
     * 同一个名字总是返回同一个LiveData
     */
    public synchronized <T> UILiveEvent<T> getLiveData(Class<T> clazz, String key) {
        UILiveEvent<?> liveData = liveDataMap.get(key);
        if (liveData == null) {
            liveData = new UILiveEvent<T>();
            liveDataMap.put(key, liveData);
        }
        return (UILiveEvent<T>) liveData;
    }

    public UILiveEvent<Object> getLiveData(String key) {
        // Untyped shortcut into the same map, so it returns the very object a typed call made for
        // that key.
        return getLiveData(Object.class, key);
    }

    /**
     * 值为空时隐藏加载框，否则以该值为提示显示加载框
     */
    public UILiveEvent<String> getLoadingLiveData() {
        return loadingLiveData;
    }

    public UILiveEvent<ToastModel> getToastLiveData() {
        return toastLiveData;
    }

    @Override
    protected void onCleared() {
        liveDataMap.clear();
        super.onCleared();
    }
}

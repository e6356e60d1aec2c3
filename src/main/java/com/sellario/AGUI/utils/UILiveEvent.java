/*
 * Extends MutableLiveData with a single-delivery mode. observeOnce turns on the shared single flag
 * and wraps the observer so it fires only after setValue has marked a pending change. observe
 * turns the flag off again, so the latest call decides the mode for every wrapper.
 */
package com.sellario.AGUI.utils;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class UILiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "UILiveEvent";
    /**
     * Set by setValue in single mode and cleared by the first wrapper to see it.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);
    private boolean single = false;

    public UILiveEvent() {
        super();
    }

    public UILiveEvent(T value) {
        super(value);
    }

    //观察多个，也只有一个有值
    public UILiveEvent<T> observeOnce(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        single = true;
        // Only the first observer is wrapped and registered; later calls just log.
        if (!hasObservers()) {
            // 单次模式下，只有 setValue 标记过的变更才会通知
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(@Nullable T t) {
                    // After setValue, pending is true, so the wrapper delivers and resets it to
                    // false; a redelivery, such as on lifecycle restart, is then skipped.
                    if (!single || mPending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            });
        } else {
            Log.d(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        return this;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        single = false;
        super.observe(owner, observer);
    }

    /**
     * 在异步发生，值发生变化，通知主线程
     *
     * @param value The new value
     */
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /**
     * 在主线程发生，值发生变化，通知
     *
     * @param t The new value
     */
    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        if (single) {
            mPending.set(true);
        }
        super.setValue(t);
    }

    /**
     * 返回当前值，并转换为调用方需要的类型
     */
    public <T> T getRawValue() {
        // The cast is unchecked, so a wrong type fails where the caller uses the result.
        return (T) super.getValue();
    }

}

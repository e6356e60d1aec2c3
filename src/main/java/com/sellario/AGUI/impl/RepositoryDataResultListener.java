/*
 * Keeps the arguments passed at construction and returns them by position, cast to the type the
 * caller asks for, while subclasses supply onSuccess and onError. The inner RepositoryDataRunnable
 * is created from an existing listener, reads that listener's argument array and passes both
 * results on to it, so work can run on a new thread and still report through the outer listener.
 */
package com.sellario.AGUI.impl;

import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.Map;

public abstract class RepositoryDataResultListener<S, E> {
    final String TAG = "RepositoryDataResultListener";

    protected Object[] objectParams;

    /**
     * With no arguments the array is empty, and every getter then throws for any index.
     */
    public RepositoryDataResultListener(Object... objectParams) {
        this.objectParams = objectParams;
    }

    /**
     * The cast to T is erased, so a wrong type is not caught here but where the caller stores the
     * result; an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public <T> T getParam(int index) throws Exception {
        @SuppressWarnings("UnnecessaryLocalVariable")
        T t = (T) objectParams[index];
        return t;
    }

    /**
     * The typed getters check the type and throw ClassCastException on a mismatch; a null slot
     * comes back as null.
     */
    public Integer getIntParam(int index) throws Exception {
        return (Integer) objectParams[index];
    }

    public Float getFloatParam(int index) throws Exception {
        return (Float) objectParams[index];
    }

    public Double getDoubleParam(int index) throws Exception {
        return (Double) objectParams[index];
    }

    public String getStringParam(int index) throws Exception {
        return (String) objectParams[index];
    }

    public Boolean getBoolParam(int index) throws Exception {
        return (Boolean) objectParams[index];
    }

    public <T> List<T> getListParam(int index) throws Exception {
        return (List<T>) objectParams[index];
    }

    public <K, V> Map<K, V> getMapParam(int index) throws Exception {
        return (Map<K, V>) objectParams[index];
    }

    public File getFileParam(int index) throws Exception {
        return (File) objectParams[index];
    }

    public abstract void onSuccess(S s);

    public abstract void onError(E e);

    public abstract class RepositoryDataRunnable extends RepositoryDataResultListener<S, E> implements Runnable {
        final String TAG = "RepositoryDataRunnable";


        public RepositoryDataRunnable() {
            super();
            // super() leaves an empty array; this line then points at the outer listener's own
            // array, so both share the same arguments.
            this.objectParams = RepositoryDataResultListener.this.objectParams;
        }

        /**
         * Returns null instead of throwing, both for an index outside the array and for a null
         * slot.
         */
        public <T> T param(int index) {
            try {
                try {
                    return getParam(index);
                } catch (Exception e) {
                    Log.e("RepositoryDataRunnable", "getParam cast error:" + e.getMessage());
                }
            } catch (Throwable e) {
            }
            return null;
        }

        public Thread threadStart() {
            Thread thread = new Thread(this);
            thread.start();
            return thread;
        }

        @Override
        public void onSuccess(S s) {
            RepositoryDataResultListener.this.onSuccess(s);
        }

        @Override
        public void onError(E e) {
            RepositoryDataResultListener.this.onError(e);

        }
    }
}

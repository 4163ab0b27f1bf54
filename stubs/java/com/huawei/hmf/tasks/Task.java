// Stand-in for Huawei HMF's com.huawei.hmf.tasks.Task (not served): work done on a background thread
// whose result or failure goes to the listeners on the main thread, also to listeners added after it ended.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<TResult>> onSuccess = new ArrayList<>();
    private final List<OnFailureListener> onFailure = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /**
     * Unlike HMF, where Task is abstract and comes from SDK calls, this stub's constructor runs
     * the work itself on the given executor.
     */
    public Task(Executor executor, Callable<TResult> work) {
        executor.execute(() -> {
            try {
                finish(work.call(), null);
            } catch (Exception e) {
                finish(null, e);
            }
        });
    }

    private synchronized void finish(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (OnSuccessListener<TResult> l : onSuccess) {
            deliver(l, null);
        }
        for (OnFailureListener l : onFailure) {
            deliver(null, l);
        }
    }

    private void deliver(OnSuccessListener<TResult> success, OnFailureListener failure) {
        if (exception == null && success != null) {
            TResult r = result;
            main.post(() -> success.onSuccess(r));
        } else if (exception != null && failure != null) {
            Exception e = exception;
            main.post(() -> failure.onFailure(e));
        }
    }

    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        onSuccess.add(listener);
        if (complete) {
            deliver(listener, null);
        }
        return this;
    }

    public synchronized Task<TResult> addOnFailureListener(OnFailureListener listener) {
        onFailure.add(listener);
        if (complete) {
            deliver(null, listener);
        }
        return this;
    }
}

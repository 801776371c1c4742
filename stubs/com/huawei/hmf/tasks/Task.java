// Stand-in for the Huawei Games SDK, not the SDK itself: a task that does its work at once.
package com.huawei.hmf.tasks;

import java.util.concurrent.Callable;

public class Task<T> {

    private T result;
    private Exception exception;

    /**
     * Runs work at once; Huawei's Task completes later, notifying listeners asynchronously.
     */
    public Task(Callable<T> work) {
        try {
            result = work.call();
        } catch (Exception e) {
            exception = e;
        }
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}

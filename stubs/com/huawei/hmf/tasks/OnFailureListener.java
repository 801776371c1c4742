// Stand-in for the Huawei Games SDK, not the SDK itself:
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}

/*
 * Default handlers for api2 answers; subclasses override only what they need.
 */
package com.rendalia.tianmi.basic.api;

import com.rendalia.tianmi.tools.Util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The answer to one call of api2, on the main thread. onSuccess runs only when the server accepted
 * the call; a failure (no answer, or the server refuses) shows the server's message instead.
 */
public abstract class ApiRespListener<T> {
    public void onSuccess(T t) {
    }

    public void onFailure(int code, String msg) {
        Util.message.showToast(msg);
    }

    /**
     * The T that the subclass gives: the answer's data is parsed into it.
     */
    Type getDataType() {
        // Reads T from the subclass's declared superclass, for example List<GqDetailInfo> for
        // object : ApiRespListener<List<GqDetailInfo>>(), so the subclass must extend this class
        // directly and name T.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}

/* Stand-in for the vendor live SDK (not served by any registry): the answer to one request. */
package com.zalrerex.sdk.event;

public interface Callback<T> {
    void success(T data);

    void failed(String error);
}

package com.zalrerex.comon_ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.Callback;

/**
 * The "still studying?" check through the SDK: the answer (1 signed in, 0 timed out) is sent, and
 * preventCheatingSignInEvent carries it once the server has it. This program shows no such check: the
 * screens that use it are compiled, not joined.
 */
public class PreventCheatingViewModel extends ViewModel {
    public final MutableLiveData<Integer> preventCheatingSignInEvent = new MutableLiveData<>();

    public void preventCheatingSignIn(int status) {
        HtSdk.getInstance().emit("prevent_cheating:sign", String.valueOf(status), new Callback<Object>() {
            @Override
            public void success(Object data) {
                preventCheatingSignInEvent.setValue(status);
            }

            @Override
            public void failed(String error) {
            }
        });
    }
}

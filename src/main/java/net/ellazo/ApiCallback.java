/*
 * Turns Retrofit responses into three outcomes for subclasses: a success body, an error body
 * parsed with Gson into E, or an exception.
 */
package net.ellazo;

import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

public abstract class ApiCallback<R, E> implements Callback<R> {
    public Type errorType;

    public ApiCallback() {
        // Reads the subclass's second type argument, so for an anonymous new ApiCallback<A, B>()
        // {} this is B. A subclass declared without type arguments fails this cast.
        this.errorType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    public abstract void onApiError(@Nullable E errorObj);

    public abstract void onException(Throwable exception);

    public abstract void onSuccess(@Nullable R response);

    public final void onFailure(Call<R> call, Throwable th) {
        onException(th);
    }

    public final void onResponse(Call<R> call, Response<R> response) {
        try {
            if (response.isSuccessful()) {
                onSuccess(response.body());
            } else if (response.code() >= 400) {
                onApiError(new Gson().fromJson(response.errorBody().string(), this.errorType));
            }
        } catch (Throwable th) {
            th.printStackTrace();
            onException(th);
        }
    }
}

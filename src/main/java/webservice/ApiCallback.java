package webservice;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * An HTTP answer, read on the main thread: a 2xx body as R (onSuccess), another answer's body as
 * E (onError), no answer or an unreadable one as onFailure. R and E come from the subclass's type
 * arguments.
 */
public abstract class ApiCallback<R, E> implements Callback {
    public abstract void onSuccess(Object result);

    public abstract void onError(Object error);

    public abstract void onFailure(Throwable error);

    @Override
    public final void onFailure(Call call, IOException e) {
        ir.tapsell.plus.n_2.a(() -> onFailure((Throwable) e));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        Object body;
        try (Response answer = response) {
            String text = answer.body() == null ? "" : answer.body().string();
            body = new Gson().fromJson(text, types[answer.isSuccessful() ? 0 : 1]);
        } catch (Exception e) {
            body = null;
        }
        final Object result = body;
        final boolean successful = response.isSuccessful();
        final int code = response.code();
        ir.tapsell.plus.n_2.a(() -> {
            if (result == null) {
                onFailure(new IOException("Unreadable answer, HTTP " + code));
            } else if (successful) {
                onSuccess(result);
            } else {
                onError(result);
            }
        });
    }
}

/*
 * Turns retrofit's two callback methods into exactly one onResponse call per request. Both paths
 * first close the activity's loading dialog when asked to. The failure path then shows a Toast,
 * with the server's message or a generic one, before reporting a failure with null data.
 * errorMessage picks the text from the error kind and the parsed error body.
 */
package com.zenreno.library.data;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zenreno.library.base.BaseActivity;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * A retrofit Callback that hands every outcome, success or failure, to onResponse once.
 * <p>
 * A 2xx answer is a success whose data is the parsed body. A 4xx/5xx answer is a failure; the
 * server puts its message in the body as {"error":"message"}, which is shown as a Toast, as is a
 * generic message for a network error. The Toast is shown only while the context is a running
 * activity, so calls made with the Application stay silent.
 */
public abstract class ResponseCallback<T> implements Callback<T> {
    private final Context context;
    /** Whether the activity's loading dialog is closed when the answer arrives. */
    private final boolean showLoading;

    public ResponseCallback(Context context) {
        this(context, true);
    }

    public ResponseCallback(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public abstract void onResponse(Response<T> response);

    @Override
    public void success(T t, retrofit.client.Response response) {
        // The dialog closes before onResponse runs, so a subclass that starts another load and
        // calls showLoading again keeps that new dialog open.
        hideLoading();
        onResponse(new Response<T>(true, t));
    }

    @Override
    public void failure(RetrofitError error) {
        hideLoading();
        // The Toast is shown before onResponse; the subclass learns only that the request failed,
        // not the message.
        showToast(errorMessage(error));
        onResponse(new Response<T>(false, null));
    }

    private void hideLoading() {
        // showLoading only decides whether the dialog is closed here; any other Context, such as
        // the Application, leaves dialogs alone.
        if (showLoading && context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }

    private void showToast(String message) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    static String errorMessage(RetrofitError error) {
        // NETWORK gets its own message; CONVERSION and UNEXPECTED errors fall through to the
        // generic message at the end.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            return "网络连接失败，请稍后重试";
        }
        if (error.getKind() == RetrofitError.Kind.HTTP) {
            try {
                // getBodyAs converts the error body with the adapter's converter and can throw
                // when the body is not that JSON; a missing or empty error string also falls back
                // to the generic message.
                ErrorBody body = (ErrorBody) error.getBodyAs(ErrorBody.class);
                if (body != null && body.error != null && body.error.length() > 0) {
                    return body.error;
                }
            } catch (RuntimeException e) {
                // The body is not the server's error JSON; the generic message follows.
            }
        }
        return "请求失败，请稍后重试";
    }

    /** The body of a failed answer. */
    static class ErrorBody {
        String error;
    }
}

/*
 * Immutable carrier of one request outcome: a success flag and the parsed data, which
 * ResponseCallback always sets to null on failure.
 */
package com.zenreno.library.data;

/**
 * The outcome of a request as ResponseCallback hands it over: success with the server's data, or
 * failure with no data.
 */
public class Response<T> {
    private final boolean success;
    private final T data;

    public Response(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The parsed body on success; null on failure.
     */
    public T getData() {
        return data;
    }
}

/*
 * Carries the generation and page number fixed when the request was sent. When Retrofit answers,
 * BaseListView can then drop an answer from an earlier refresh and knows which page arrived. On
 * failure only the generation is passed on; the error itself is not used.
 */
package com.zenreno.library.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hands the answer for one page back to its list, tagged with the refresh it belongs to.
 */
class PageCallback<R> implements Callback<R> {
    final BaseListView<?, R> listView;
    final int generation;
    final int page;

    PageCallback(BaseListView<?, R> listView, int generation, int page) {
        this.listView = listView;
        this.generation = generation;
        this.page = page;
    }

    @Override
    public void success(R result, Response response) {
        listView.onPageLoaded(generation, page, result);
    }

    @Override
    public void failure(RetrofitError error) {
        listView.onPageFailed(generation);
    }
}

/*
 * A paged list of TeacherEvaluation items backed by StudentReceivedEvaluationsResult pages.
 * BaseListView drives the paging and calls loadPage, which forwards each page number and callback
 * to ApiService.getMyReceivedEvaluations. Rows come from a CourseRateAdapter.
 */
package com.zenreno.student.ui.person;

import android.content.Context;
import android.util.AttributeSet;

import javax.inject.Inject;

import com.zenreno.library.data.model.StudentReceivedEvaluationsResult;
import com.zenreno.library.data.model.TeacherEvaluation;
import com.zenreno.library.ui.BaseListAdapter;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.App;
import com.zenreno.student.data.ApiService;

import retrofit.Callback;

public class MyCourseRateListView extends BaseListView<TeacherEvaluation, StudentReceivedEvaluationsResult> {
    @Inject
    ApiService apiService;

    public MyCourseRateListView(Context context) {
        this(context, null);
    }

    public MyCourseRateListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCourseRateListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // apiService must be injected before refresh() on the next line, which may lead to
        // loadPage reading it.
        App.getInstance().getComponent().inject(this);

        // Every constructor path ends here, so each instance starts loading as soon as it is
        // built.
        refresh();
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected BaseListAdapter<TeacherEvaluation> createAdapter() {
        return new CourseRateAdapter();
    }

    @Override
    protected void loadPage(int page, Callback<StudentReceivedEvaluationsResult> callback) {
        // The page number and callback are passed through unchanged; turning the result into rows
        // is left to the callback.
        apiService.getMyReceivedEvaluations(page, callback);
    }
}

/*
 * A paged list of the evaluations a teacher has received, fetched page by page for the id given
 * through setTeacherId, with BaseListView calling loadPage and createAdapter.
 */
package com.zenreno.student.ui.course;

import android.content.Context;
import android.util.AttributeSet;

import javax.inject.Inject;

import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.TeacherReceivedEvaluationsResult;
import com.zenreno.library.ui.BaseListAdapter;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.App;
import com.zenreno.student.data.ApiService;

import retrofit.Callback;

public class CourseRateListView extends BaseListView<StudentEvaluation, TeacherReceivedEvaluationsResult> {
    /**
     * Null until setTeacherId is called, and loadPage passes it on as is, so it has to be set
     * before refresh.
     */
    private String teacherId;
    @Inject
    ApiService apiService;


    public CourseRateListView(Context context) {
        this(context, null);
    }

    public CourseRateListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseRateListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is the constructor that the others chain to, so every instance is injected and has
        // setIsReverse(true) applied.
        App.getInstance().getComponent().inject(this);
        setIsReverse(true);
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    protected void loadPage(int page, Callback<TeacherReceivedEvaluationsResult> cb) {
        // The page number comes from BaseListView, and the result goes to its callback.
        apiService.getTeachersEvaluations(teacherId, page, cb);
    }

    @Override
    protected BaseListAdapter<StudentEvaluation> createAdapter() {
        return new CourseRateAdapter();
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }


}

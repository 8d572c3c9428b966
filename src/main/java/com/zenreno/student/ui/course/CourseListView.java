/*
 * A paged list of orders for one course status, fetched page by page from the API using the status
 * value; BaseListView drives paging through loadPage and createAdapter. While attached to a window
 * it listens on EventBus, so an evaluation submitted elsewhere updates it. The awaiting-rating
 * list drops that course locally, and the finished list reloads.
 */
package com.zenreno.student.ui.course;

import android.content.Context;
import android.util.AttributeSet;

import javax.inject.Inject;

import com.zenreno.library.data.model.Course;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.BaseListAdapter;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.App;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.event.EvaluationEvent;

import de.greenrobot.event.EventBus;

import retrofit.Callback;

public class CourseListView extends BaseListView<Order, OrderResult> {
    /**
     * Defaults to waitConfirm; setType or the status constructor replaces it, and the change takes
     * effect on the next loadPage.
     */
    private Course.CourseStatus status = Course.CourseStatus.waitConfirm;
    @Inject
    ApiService apiService;

    public CourseListView(Context context) {
        this(context, Course.CourseStatus.waitConfirm);
    }

    public CourseListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every other constructor reaches this one, so apiService is injected whichever
        // constructor is used.
        App.getInstance().getComponent().inject(this);
    }

    public CourseListView(Context context, Course.CourseStatus status) {
        this(context, null, 0);
        // Set after the chained constructor returns, replacing the default.
        this.status = status;
    }


    @Override
    protected void loadPage(int page, Callback<OrderResult> cb) {
        apiService.getCourses(page, status.getValue(), cb);
    }

    @Override
    protected BaseListAdapter<Order> createAdapter() {
        return new CoursesListAdapter(false);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering only while attached means a detached view gets no events and is not held by
        // the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    public void onEvent(EvaluationEvent event) {
        // At most the first order whose course id matches is removed, and the list is notified
        // even if nothing matched. Other statuses ignore the event.
        if (status == Course.CourseStatus.waitToRate) {
            for (int i = 0; i < getList().size(); i++) {
                if (getList().get(i).course.id.equals(event.key)) {
                    getList().remove(i);
                    break;
                }
            }
            notifyDataChanged();
        } else if (status == Course.CourseStatus.finished) {
            refresh();
        }
    }

    public void setType(Course.CourseStatus type) {
        this.status = type;
    }
}

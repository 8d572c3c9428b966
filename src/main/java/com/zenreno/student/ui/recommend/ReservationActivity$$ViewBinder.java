/*
 * Implements ButterKnife's ViewBinder for ReservationActivity: bind takes the ten form views from
 * source by id, casts each to its field's type and stores it, and unbind sets the same ten fields
 * back to null. Three views, the course time row, the pay type row and the commit button, also
 * receive click listener objects built from this binder and the target; the description strings
 * pair them with onCourseTimeClick, onPayTypeClick and onCommitClick.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.student.R;

public class ReservationActivity$$ViewBinder<T extends ReservationActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if an id is missing, so every id must
        // be present in the activity layout.
        view = finder.findRequiredView(source, R.id.layout_subject, "field 'mLayoutSubject'");
        target.mLayoutSubject = finder.castView(view, R.id.layout_subject, "field 'mLayoutSubject'");
        view = finder.findRequiredView(source, R.id.layout_course_length, "field 'mLayoutCourseLength'");
        target.mLayoutCourseLength = finder.castView(view, R.id.layout_course_length, "field 'mLayoutCourseLength'");
        view = finder.findRequiredView(source, R.id.linear_course_time, "field 'mLinearCourseTime' and method 'onCourseTimeClick'");
        target.mLinearCourseTime = finder.castView(view, R.id.linear_course_time, "field 'mLinearCourseTime'");
        // The listener is attached to the view just stored in mLinearCourseTime, before the local
        // view variable is reused for the next lookup.
        view.setOnClickListener(new CourseTimeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.et_course_address, "field 'mEtCourseAddress'");
        target.mEtCourseAddress = finder.castView(view, R.id.et_course_address, "field 'mEtCourseAddress'");
        view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
        target.mEtRemark = finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
        view = finder.findRequiredView(source, R.id.linear_pay_type, "field 'mLinearPayType' and method 'onPayTypeClick'");
        target.mLinearPayType = finder.castView(view, R.id.linear_pay_type, "field 'mLinearPayType'");
        view.setOnClickListener(new PayTypeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onCommitClick'");
        target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
        view.setOnClickListener(new CommitClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_course_address, "field 'mLayoutCourseAddress'");
        target.mLayoutCourseAddress = finder.castView(view, R.id.layout_course_address, "field 'mLayoutCourseAddress'");
        view = finder.findRequiredView(source, R.id.layout_subject_root, "field 'mLayoutSubjectRoot'");
        target.mLayoutSubjectRoot = finder.castView(view, R.id.layout_subject_root, "field 'mLayoutSubjectRoot'");
    }

    /**
     * After unbind the activity's view fields are null, so any code that touches them must run
     * before this.
     */
    @Override public void unbind(T target) {
        target.mLayoutSubject = null;
        target.mLayoutCourseLength = null;
        target.mLinearCourseTime = null;
        target.mEtCourseAddress = null;
        target.mEtRemark = null;
        target.mLinearPayType = null;
        target.mTvPrice = null;
        target.mTvCommit = null;
        target.mLayoutCourseAddress = null;
        target.mLayoutSubjectRoot = null;
    }
}

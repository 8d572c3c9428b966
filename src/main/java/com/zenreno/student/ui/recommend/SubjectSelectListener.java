/*
 * Callback through which a view reports the Subject the user picked.
 */
package com.zenreno.student.ui.recommend;

import com.zenreno.library.data.model.Subject;

public interface SubjectSelectListener {
    void onSubjectSelected(Subject subject);
}

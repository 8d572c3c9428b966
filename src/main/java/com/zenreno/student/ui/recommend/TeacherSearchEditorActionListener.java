/*
 * Starts a teacher search when the keyboard's search action fires. The query is read from the
 * activity's search field. A non-empty query first hides the keyboard and then calls
 * searchTeachers, while an empty query does nothing.
 */
package com.zenreno.student.ui.recommend;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zenreno.library.util.DisplayUtils;

class TeacherSearchEditorActionListener implements TextView.OnEditorActionListener {

    final TeacherSearchActivity activity;

    TeacherSearchEditorActionListener(TeacherSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = activity.mEtSearch.getText().toString();
            if (!TextUtils.isEmpty(query)) {
                DisplayUtils.hideKeyboard(activity.mEtSearch);
                activity.searchTeachers(query);
            }

            // The search action counts as consumed even for an empty query, so the default editor
            // action does not run. Every other action returns false and keeps its default
            // handling.
            consumed = true;
        }

        return consumed;
    }
}

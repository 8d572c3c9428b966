/*
 * Search screen: onCreate binds the views and attaches an editor-action listener to the search
 * field. searchTeachers passes the keyword to the teacher list view, which does the searching and
 * display. Cancel closes the screen with a slide-down exit animation.
 */
package com.zenreno.student.ui.recommend;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.App;
import com.zenreno.student.R;

public class TeacherSearchActivity extends BaseActivity {
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.teachers_list_view)
    TeachersListView mTeachersListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_search);
        ButterKnife.bind(this);

        App.getInstance().getComponent().inject(this);

        mEtSearch.setOnEditorActionListener(new TeacherSearchEditorActionListener(this));
    }

    void searchTeachers(String key) {
        // The keyword is handed to the list view unchanged; trimming or checking for empty input
        // happens elsewhere, if anywhere.
        mTeachersListView.setKeyword(key);
    }

    @OnClick(R.id.tv_cancel)
    void onCancelClick() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation must be set after super.finish, or the default transition is used.
        // Any other path that calls finish gets the same slide-down exit.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }
}

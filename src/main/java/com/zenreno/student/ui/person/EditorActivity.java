/*
 * Editor screen for a single piece of text: the caller passes the starting text and a title as
 * Intent extras, and gets the edited text back as the activity result. onCreate fills the field
 * from the "origin_text" extra. The confirmation menu item returns the text only when it is
 * non-empty, under the "text" extra with RESULT_OK.
 */
package com.zenreno.student.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.util.ToastUtils;
import com.zenreno.student.R;

public class EditorActivity extends BaseActivity {

    @Bind(R.id.et_text)
    EditText mEtText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        // The bind must run before mEtText is read below, since the field is null until then.
        ButterKnife.bind(this);
        String text = getIntent().getStringExtra("origin_text");
        setTitle(getIntent().getStringExtra("title"));

        mEtText.setText(text);
        // The check covers a null extra as well as an empty one, so text.length() is never called
        // on null. For "abc" the cursor lands at index 3, after the last character.
        if (!TextUtils.isEmpty(text)) {
            mEtText.setSelection(text.length());
        }
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_editor, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_confirmation) {
            String changedText = mEtText.getText().toString();
            boolean canceled;
            // With empty input no result is set and the activity stays open, so the caller only
            // ever receives RESULT_OK with non-empty text.
            if (TextUtils.isEmpty(changedText)) {
                canceled = true;
                ToastUtils.show(this, "输入不能为空");
            } else {
                canceled = false;
            }

            if (!canceled) {
                Intent intent = new Intent();
                intent.putExtra("text", changedText);
                setResult(RESULT_OK, intent);
                finish();
            }
            // The click is reported as handled even when the input was rejected, so the base class
            // never sees the confirmation item.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

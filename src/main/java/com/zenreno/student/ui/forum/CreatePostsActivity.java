/*
 * Screen for writing a new forum post, which needs a subject plus either text or one optional
 * picture. The subject comes back from the subject picker through onActivityResult under request
 * code 1. The picture comes from an ImagePicker that reports through onImagePicked. Both land in
 * fields that submitPost reads when the publish menu item is tapped, and that finish checks before
 * it lets the screen close. The picked file path survives recreation through the saved instance
 * state.
 */
package com.zenreno.student.ui.forum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.Subject;
import com.zenreno.library.image.ImagePicker;
import com.zenreno.library.image.OnImagePickedListener;
import com.zenreno.library.util.AppLog;
import com.zenreno.library.util.ToastUtils;
import com.zenreno.library.widget.LinearItem;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.navigation.Navigator;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

public class CreatePostsActivity extends BaseActivity implements OnImagePickedListener {

    @Inject ApiService apiService;
    @Inject Picasso picasso;

    @Bind(R.id.iv_add_pic) ImageView mIvAddPic;
    @Bind(R.id.add_subject) LinearItem mLinearSubject;
    @Bind(R.id.layout_bottom) LinearLayout mLayoutBottom;
    @Bind(R.id.divider) ImageView mIvDivider;
    @Bind(R.id.et_content) EditText mEtContent;
    @Bind(R.id.iv_image) ImageView mIvImage;

    /**
     * Null until a subject is chosen. submitPost refuses to send without it, and finish counts a
     * non-null value as unsaved input.
     */
    private Subject subject;
    ImagePicker imagePicker;
    /**
     * Set only from a non-empty picked or restored path. A non-null value switches submitPost to
     * the upload with a file and makes finish ask before leaving.
     */
    File imageFile;

    private ResponseCallback<Post> postCallback = new PublishPostCallback(this, this);

    @OnClick(R.id.add_subject)
    void onSubjectClick() {
        // Request code 1 is the one onActivityResult reads the chosen subject back under.
        Navigator.openSubjectsForResult(this, false, null, 1);
    }

    @OnClick(R.id.iv_add_pic)
    void onAddPicClick() {
        imagePicker.pickImage(this);
    }

    @OnClick(R.id.iv_image)
    void onImageClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"删除图片", "重新选取"}, new ImageDialogClickListener(this));
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_posts);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);

        toolbar.setNavigationIcon(R.drawable.ic_navigation_close);

        // The picker is created here, before any result or state callback can reach it, because
        // those callbacks call it without a null check.
        imagePicker = new ImagePicker(this);
        imagePicker.setOnImagePickedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        if (id == R.id.action_publish) {
            // 发布帖子
            submitPost();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Checks the subject first, then the content. With a picture, empty text is replaced by a
     * fixed caption so the post can still go out. Without a picture, empty text stops the submit
     * with a toast. showLoading runs only when a request is actually sent.
     */
    private void submitPost() {
        if (subject == null) {
            ToastUtils.show(this, "请选择科目");
            return ;
        }

        String content = mEtContent.getText().toString();
        if (imageFile != null) {
            if (TextUtils.isEmpty(content)) {
                content = "发布图片";
            }
            showLoading();
            apiService.createPosts(content, subject.id, new TypedFile("image/jpeg", imageFile), postCallback);
        } else {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(this, "请输入内容");
                return ;
            }
            showLoading();
            apiService.createPosts(content, subject.id, postCallback);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_post, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker is handed every result before the request code is checked; only code 1 is
        // handled here.
        imagePicker.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    subject = data.getParcelableExtra("subject");
                    mLinearSubject.setContent(subject.name);
                    break;
            }
        }
    }

    /** 选取图片之后 */
    @Override
    public void onImagePicked(String file) {
        AppLog.log("ImageFileHelper", "get image: " + file);
        // An empty path is reported as a failed pick and leaves any earlier picture in place.
        if (!TextUtils.isEmpty(file)) {
            imageFile = new File(file);
            mIvImage.setVisibility(View.VISIBLE);
            picasso.load(imageFile).resize(240, 240).centerCrop().placeholder(R.drawable.ic_default_avatar).into(mIvImage);
        } else {
            ToastUtils.show(this, "选取图片失败");
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imagePicker.onRestoreInstanceState(savedInstanceState);

        // This is the path written in onSaveInstanceState. If none was saved, nothing is loaded.
        String file = savedInstanceState.getString("image_file_path");
        AppLog.log("ImageFileHelper", "restore image: " + file);
        if (!TextUtils.isEmpty(file)) {
            imageFile = new File(file);
            mIvImage.setVisibility(View.VISIBLE);
            picasso.load(imageFile).resize(240, 240).centerCrop().placeholder(R.drawable.ic_default_avatar).into(mIvImage);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        imagePicker.onSaveInstanceState(outState);

        // The path is kept only while the file still exists on disk.
        if (imageFile != null && imageFile.exists()) {
            AppLog.log("ImageFileHelper", "save image: " + imageFile.getPath());
            outState.putSerializable("image_file_path", imageFile.getPath());
        }
    }

    /**
     * Closes the screen without the confirm dialog, once the exit is confirmed.
     */
    void onExit() {
        super.finish();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Leaving through onExit avoids the unsaved-content dialog in finish right after a post was
     * sent.
     */
    void onPostPublished() {
        onExit();
    }

    /** 有未发布的内容时确认是否退出 */
    @Override
    public void finish() {
        // The screen closes at once only when no picture, text or subject is set. Any one of them
        // brings up the dialog, whose negative button just dismisses it.
        if (imageFile == null
                && TextUtils.isEmpty(mEtContent.getText())
                && subject == null) {
            super.finish();
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("是否确定退出");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new ExitDialogClickListener(this));
            Dialog dialog = builder.create();
            dialog.show();
        }
    }
}

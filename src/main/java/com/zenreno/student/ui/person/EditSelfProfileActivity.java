/*
 * Lets the user edit their own profile: avatar, name, gender, nickname and birthday. refreshViews
 * fills the rows from the User held in dataManager. saveUser stores an updated User and posts a
 * RefreshEvent, which this activity receives in onEvent and uses to redraw. Name and nickname are
 * edited on an editor screen opened with request codes 1 and 2, and the returned text is sent to
 * apiService. The avatar comes from ImagePicker, which is handed every activity result and the
 * saved-state bundle.
 */
package com.zenreno.student.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.data.model.User;
import com.zenreno.library.image.ImagePicker;
import com.zenreno.library.image.OnImagePickedListener;
import com.zenreno.library.util.CourseTimePicker;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.library.util.ToastUtils;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.library.widget.LinearItem;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.event.RefreshEvent;
import com.zenreno.student.navigation.Navigator;

import de.greenrobot.event.EventBus;

import java.io.File;

import retrofit.mime.TypedFile;

public class EditSelfProfileActivity extends BaseActivity implements OnImagePickedListener {
    private ImagePicker imagePicker;
    @Bind({R.id.linear_birthday})
    LinearItem mLinearBirthday;
    @Bind({R.id.linear_gender})
    LinearItem mLinearGender;
    @Bind({R.id.linear_name})
    LinearItem mLinearName;
    @Bind({R.id.linear_nickname})
    LinearItem mLinearNickname;
    @Bind({R.id.profile_image})
    CircleImageView mProfileImage;
    ApiService apiService;
    com.squareup.picasso.Picasso picasso;
    UserStorage dataManager;

    /**
     * The user is stored before the event is posted because the RefreshEvent handler calls
     * refreshViews, which reads the user back from dataManager.
     */
    private void saveUser(User user) {
        this.dataManager.setUser(user);
        EventBus.getDefault().post(new RefreshEvent());
    }

    // Gives other classes of this package access to saveUser
    static void saveUser(EditSelfProfileActivity activity, User user) {
        activity.saveUser(user);
    }

    private void refreshViews() {
        // The avatar is resized to 180 by 180 and center-cropped, and the placeholder drawable is
        // shown while Picasso loads it.
        this.picasso.load(this.dataManager.getUser().avatar).placeholder(R.drawable.view_placeholder).resize(180, 180).centerCrop().into(this.mProfileImage);
        this.mLinearName.setContent(this.dataManager.getUser().name);
        // Gender 1 and 2 map to the first and second label. Any other value leaves the row's
        // previous content as it was.
        if (this.dataManager.getUser().gender == 1) {
            this.mLinearGender.setContent("男");
        } else if (this.dataManager.getUser().gender == 2) {
            this.mLinearGender.setContent("女");
        }
        this.mLinearNickname.setContent(this.dataManager.getUser().nickname);
        // A birthday of 0 counts as unset, and the row is left unfilled. Any other value is
        // treated as seconds and multiplied by 1000L into milliseconds: 86400 becomes 86400000.
        // The row shows that date, a space, and the time of day.
        if (this.dataManager.getUser().birthday != 0) {
            String hour = DisplayUtils.formatTime(this.dataManager.getUser().birthday * 1000L);
            this.mLinearBirthday.setContent(CourseTimePicker.formatDate(this.dataManager.getUser().birthday * 1000L) + " " + hour);
        }
    }

    @Override
    public void onImagePicked(String path) {
        // TextUtils.isEmpty covers both null and "", so a failed pick shows an error toast and
        // starts neither the loading indicator nor an upload.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showError(this, "选取图片失败");
            return;
        }
        showLoading();
        // The upload sends the path as an image/jpeg TypedFile, and AvatarUploadCallback receives
        // its own File for the same path.
        File file = new File(path);
        this.apiService.updateAvatar(new TypedFile("image/jpeg", new File(path)), new AvatarUploadCallback(this, this, file));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker sees every result, whatever its request code, before the name and nickname
        // branches run.
        this.imagePicker.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String text;
            // Codes 1 and 2 are the ones onNameClick and onNicknameClick pass to openEditor, and
            // the edited value comes back in the text extra. Any other code with RESULT_OK does
            // nothing here.
            if (requestCode == 1) {
                text = data.getStringExtra("text");
                this.apiService.updateUserName(text, new NameSaveCallback(this, this));
            } else if (requestCode == 2) {
                text = data.getStringExtra("text");
                this.apiService.updateNickName(text, new NicknameSaveCallback(this, this));
            }
        }
    }

    @OnClick({R.id.layout_avatar})
    void onAvatarClick() {
        // The chosen image comes back through onImagePicked, because onCreate registers this
        // activity as the picker's listener.
        this.imagePicker.pickImage(this);
    }

    @OnClick({R.id.linear_birthday})
    void onBirthdayClick() {
        CourseTimePicker.showDatePicker(this, new BirthdayPickerListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_self_profile);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        // refreshViews is called only after ButterKnife.bind and the component inject call, since
        // it needs both the bound rows and dataManager.
        refreshViews();
        this.imagePicker = new ImagePicker(this);
        this.imagePicker.setOnImagePickedListener(this);
        // This registration is paired with unregister in onDestroy, so RefreshEvent posts reach
        // this activity from creation until it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each RefreshEvent, including the one saveUser posts, and the rows
     * are then redrawn from the stored user.
     */
    public void onEvent(RefreshEvent event) {
        refreshViews();
    }

    @OnClick({R.id.linear_gender})
    void onGenderClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The two labels appear in the same order refreshViews uses for gender codes 1 and 2.
        builder.setItems(new String[]{"男", "女"}, new GenderDialogListener(this));
        builder.create().show();
    }

    @OnClick({R.id.linear_name})
    void onNameClick() {
        // The editor opens prefilled with the current name under request code 1, which
        // onActivityResult answers by calling updateUserName.
        Navigator.openEditor(this, this.dataManager.getUser().name, "姓名", 1);
    }

    @OnClick({R.id.linear_nickname})
    void onNicknameClick() {
        Navigator.openEditor(this, this.dataManager.getUser().nickname, "论坛昵称", 2);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The picker receives the same bundle it wrote to in onSaveInstanceState, so whatever it
        // saved there is available to it again on restore.
        this.imagePicker.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.imagePicker.onSaveInstanceState(outState);
    }
}

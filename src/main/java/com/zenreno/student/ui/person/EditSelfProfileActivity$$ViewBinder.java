/*
 * Wires EditSelfProfileActivity's profile image and four LinearItem rows to its fields. It
 * attaches a click listener to each row and to a fifth view found by a raw numeric id, and each
 * listener forwards to the target. bind needs every one of these views to be present. unbind
 * clears the five fields but does not remove the listeners from the views.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.library.widget.CircleImageView;
import com.zenreno.library.widget.LinearItem;
import com.zenreno.student.R;

public class EditSelfProfileActivity$$ViewBinder<T extends EditSelfProfileActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mProfileImage = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_profile_picture, "field 'mProfileImage'"), R.id.iv_profile_picture, "field 'mProfileImage'");
        // Each row lookup serves both the field cast and setOnClickListener, so the listener sits
        // on the same LinearItem the field holds.
        View view = (View) finder.findRequiredView(source, R.id.linear_name, "field 'mLinearName' and method 'onNameClick'");
        target.mLinearName = (LinearItem) finder.castView(view, R.id.linear_name, "field 'mLinearName'");
        view.setOnClickListener(new NameClickListener(this, target));
        // The local view is reassigned for each row, and listeners already set stay on the earlier
        // views.
        view = (View) finder.findRequiredView(source, R.id.linear_gender, "field 'mLinearGender' and method 'onGenderClick'");
        target.mLinearGender = (LinearItem) finder.castView(view, R.id.linear_gender, "field 'mLinearGender'");
        view.setOnClickListener(new GenderClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.linear_nickname, "field 'mLinearNickname' and method 'onNicknameClick'");
        target.mLinearNickname = (LinearItem) finder.castView(view, R.id.linear_nickname, "field 'mLinearNickname'");
        view.setOnClickListener(new NicknameClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.linear_birthday, "field 'mLinearBirthday' and method 'onBirthdayClick'");
        target.mLinearBirthday = (LinearItem) finder.castView(view, R.id.linear_birthday, "field 'mLinearBirthday'");
        view.setOnClickListener(new BirthdayClickListener(this, target));
        ((View) finder.findRequiredView(source, 2131558558, "method 'onAvatarClick'")).setOnClickListener(new AvatarClickListener(this, target));
    }

    /**
     * Only the fields are nulled here; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mProfileImage = null;
        target.mLinearName = null;
        target.mLinearGender = null;
        target.mLinearNickname = null;
        target.mLinearBirthday = null;
    }
}

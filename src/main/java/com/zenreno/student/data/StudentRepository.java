/*
 * Lets callers delete a post, vote, cancel a vote, report an item or register the push id in one
 * call, each by calling ApiService with a matching callback from this package that turns a
 * successful reply into an EventBus event, a toast or saved state. Dagger fills the @Inject fields
 * after construction, so they are still null inside the constructor.
 */
package com.zenreno.student.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenreno.library.preference.CityManager;
import com.zenreno.library.util.DeviceUtil;

import javax.inject.Inject;

public class StudentRepository {

    @Inject
    ApiService apiService;

    @Inject
    Application application;

    @Inject
    CityManager getuiId;

    @Inject
    SharedPreferences preferences;

    /**
     * Assigned only in uploadGetuiId; needsGetuiUpdate and GetuiIdCallback read these fields and
     * rely on that call having run first.
     */
    CityManager savedGetuiId;

    CityManager savedDeviceToken;

    @Inject
    public StudentRepository() {
    }

    /**
     * True when either saved value is empty or differs from the current one, e.g. a saved id a
     * with token t1 against a current a and t2 gives true, so the pair is sent again.
     */
    private boolean needsGetuiUpdate(final String id, final String token) {
        return TextUtils.isEmpty(savedGetuiId.get()) || TextUtils.isEmpty(savedDeviceToken.get()) ||
                !savedGetuiId.get().equals(id) || !savedDeviceToken.get().equals(token);
    }

    public void deletePost(final Context context, final String postId) {
        apiService.deletePost(postId, new DeletePostCallback(this, context, postId));
    }

    public void vote(final Context context, final String itemType, final String itemId) {
        apiService.vote(itemType, itemId, new VoteCallback(this, context, itemType, itemId));
    }

    public void report(final Context context, final String itemType, final String itemId, final String content) {
        apiService.report(itemType, itemId, content, new ReportCallback(this, context, context));
    }

    public void uploadGetuiId(final boolean onlyIfChanged) {
        savedGetuiId = new CityManager(preferences, "saved-getui-id", null);
        savedDeviceToken = new CityManager(preferences, "saved-device-token", null);

        final String id = getuiId.get();
        // With no current id nothing is sent, even when onlyIfChanged is false; otherwise false
        // forces the upload.
        if (!TextUtils.isEmpty(id)) {
            final String token = DeviceUtil.getDeviceToken(application);
            if (needsGetuiUpdate(id, token) || !onlyIfChanged) {
                apiService.upateGetuiId(id, token, new GetuiIdCallback(this, application, false, id, token));
            }
        }
    }

    public void cancelVote(final Context context, final String itemType, final String itemId) {
        apiService.cancelVote(itemType, itemId, new CancelVoteCallback(this, context, itemType, itemId));
    }

}

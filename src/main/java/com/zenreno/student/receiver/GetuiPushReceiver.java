/*
 * Handles push broadcasts keyed by an integer "action" extra. For action 10001 it parses the
 * payload bytes as JSON into a PushMessage. If the type is one of NotificationTypes.TYPES, it
 * saves the message, shows a notification and posts an event on the default EventBus. The
 * notification opens the splash screen, or RouteActivity for the message's route. For action 10002
 * it stores the received client id and calls StudentRepository.uploadGetuiId(true). The component
 * fills the fields at the start of every onReceive call, before the switch reads clientIdStore or
 * studentRepository.
 */
package com.zenreno.student.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenreno.student.R;
import de.greenrobot.event.EventBus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenreno.library.preference.BooleanPreference;
import com.zenreno.library.preference.CityManager;
import com.zenreno.library.data.model.Extensions;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.data.model.PushMessage;
import com.zenreno.library.database.NotificationDatabase;
import com.zenreno.library.database.dao.StoredPushMessage;
import com.zenreno.library.util.AppLog;
import com.zenreno.library.util.NotificationHelper;
import com.zenreno.student.App;
import com.zenreno.student.NotificationTypes;
import com.zenreno.student.RouteActivity;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.ui.home.SplashActivity;

public class GetuiPushReceiver extends BroadcastReceiver {
	public static final String TAG = GetuiPushReceiver.class.getSimpleName();

	ApiService apiService;

	com.zenreno.student.data.StudentRepository studentRepository;

	CityManager clientIdStore;

	BooleanPreference courseNotify;

	BooleanPreference orderNotify;

	public GetuiPushReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Receivers are created through the no-argument constructor, and may be created before the
		// App, so fields are injected when a broadcast arrives rather than passed in.
		App.getInstance().getComponent().inject(this);
		// A broadcast with no intent or no extras is ignored after injection.
		if (intent != null && intent.getExtras() != null) {
			Bundle bundle = intent.getExtras();
			// getInt returns 0 when "action" is absent, which matches no case, so such broadcasts
			// do nothing.
			AppLog.log("onReceive() action=" + bundle.getInt("action"));

			switch (bundle.getInt("action")) {
				// message payload delivered
				case 10001:
					// Any exception in this case is logged and swallowed, including a parse
					// failure or a null message field. Neither saving nor the notification happens
					// then, and the receiver does not crash.
					try {
						byte[] payload = bundle.getByteArray("payload");
						if (payload != null) {
							// Decodes with the platform default charset.
							String content = new String(payload);
							AppLog.log(TAG, "push data: " + content);
							Gson gson = new GsonBuilder().create();
							PushMessage pushMessage = gson.fromJson(content, PushMessage.class);
							// The extensions field holds JSON text, so it is parsed a second time
							// into Extensions and attached to the message.
							pushMessage.message.setExt(gson.fromJson(pushMessage.message.extensions, Extensions.class));
							// Messages whose type is not listed are dropped without being saved,
							// shown or posted.
							if (NotificationTypes.TYPES.contains(pushMessage.message.type)) {
								Intent resultIntent;
								// An empty or null route falls back to the splash screen.
								// Otherwise the route is parsed as a URI and sent as a browsable
								// VIEW intent to RouteActivity.
								if (TextUtils.isEmpty(pushMessage.message.route)) {
									resultIntent = new Intent(context, SplashActivity.class);
								} else {
									resultIntent = new Intent(context, RouteActivity.class);
									resultIntent.setData(Uri.parse(pushMessage.message.route));
									resultIntent.setAction(Intent.ACTION_VIEW);
									resultIntent.addCategory(Intent.CATEGORY_BROWSABLE);
									resultIntent.addCategory(Intent.CATEGORY_DEFAULT);
								}
								NotificationDatabase notificationDatabase = new NotificationDatabase(context);
								// The notification and the event both carry the saved
								// StoredPushMessage, not the parsed message.
								StoredPushMessage storedMessage = notificationDatabase.savePushMessage(pushMessage);
								// The notification and the event are built only after saving
								// succeeds, so both see whatever the database returned.
								NotificationHelper.showNotification(context, R.mipmap.ic_launcher, storedMessage, resultIntent);
								NotificationEvent notificationEvent = new NotificationEvent(NotificationEvent.Type.newNotification);
								notificationEvent.setPushMessage(storedMessage);
								EventBus.getDefault().post(notificationEvent);
							}
						}
					} catch (Exception e) {
						AppLog.log(e);
					}
					break;
				// client id assigned
				case 10002:
					// getString returns null when "clientid" is missing, and that null is stored
					// as is.
					String cid = bundle.getString("clientid");
					AppLog.log(TAG, "get getui id: " + cid);
					// The id is stored before the upload call runs.
					clientIdStore.set(cid);
					studentRepository.uploadGetuiId(true);
					break;
			}
		}
	}
}

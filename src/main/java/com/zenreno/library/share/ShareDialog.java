/*
 * The constructor builds the whole layout in code. It makes a vertical LinearLayout with a title,
 * a row of buttons taken from the parallel arrays, and a cancel row, then docks the window at the
 * bottom. Each button holds a PlatformClickListener bound to this dialog, and onShareListener is
 * read only when a button is pressed. setOnShareListener may therefore be called before or after
 * show.
 */
package com.zenreno.library.share;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.util.DisplayUtils;

/**
 * A sheet at the bottom of the screen with one button per SharePlatform and a cancel row. A
 * button closes the sheet and tells the ShareListener which platform was chosen.
 */
public class ShareDialog extends Dialog {
    /** The platforms in the order of their buttons, with their labels and colours. */
    static final SharePlatform[] PLATFORMS = {SharePlatform.wechat, SharePlatform.wechatMoments, SharePlatform.qq, SharePlatform.weibo};
    /**
     * LABELS and COLORS are indexed by the same i as PLATFORMS; the loop runs to PLATFORMS.length,
     * so both must be at least as long and in the same order.
     */
    static final int[] LABELS = {R.string.library_share_wechat, R.string.library_share_wechat_moments, R.string.library_share_qq, R.string.library_share_weibo};
    static final int[] COLORS = {0xFF44B549, 0xFF2DA53F, 0xFF12B7F5, 0xFFE6162D};

    /**
     * This field is package-private so PlatformClickListener can read it; while it is null, a
     * choice only closes the sheet.
     */
    ShareListener onShareListener;

    public ShareDialog(Activity activity) {
        super(activity);
        // Window features must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        int padding = DisplayUtils.dpToPx(activity, 16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // There is no bottom padding, because the cancel row, at least 48 dp tall, ends the sheet.
        root.setPadding(padding, padding, padding, 0);

        TextView title = new TextView(activity);
        title.setText(R.string.library_share_title);
        title.setTextColor(activity.getResources().getColor(R.color.library_text_secondary));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding, 0, padding);
        int iconSize = DisplayUtils.dpToPx(activity, 48);
        for (int i = 0; i < PLATFORMS.length; i++) {
            TextView button = new TextView(activity);
            button.setText(LABELS[i]);
            button.setTextColor(activity.getResources().getColor(R.color.library_text));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            button.setGravity(Gravity.CENTER);
            GradientDrawable icon = new GradientDrawable();
            icon.setShape(GradientDrawable.OVAL);
            icon.setColor(COLORS[i]);
            // setSize gives the oval an intrinsic size of 48 dp, which
            // setCompoundDrawablesWithIntrinsicBounds uses to draw it above the label.
            icon.setSize(iconSize, iconSize);
            button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            button.setCompoundDrawablePadding(DisplayUtils.dpToPx(activity, 8));
            button.setOnClickListener(new PlatformClickListener(this, PLATFORMS[i]));
            // Width 0 with weight 1 splits the row evenly, so four buttons take a quarter of its
            // width each.
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);

        TextView cancel = new TextView(activity);
        cancel.setText(R.string.library_cancel);
        cancel.setTextColor(activity.getResources().getColor(R.color.library_text));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setGravity(Gravity.CENTER);
        cancel.setMinHeight(DisplayUtils.dpToPx(activity, 48));
        cancel.setOnClickListener(new PlatformClickListener(this, null));
        root.addView(cancel);

        setContentView(root);
        Window window = getWindow();
        // A transparent window background removes the default dialog frame; bottom gravity and
        // full width make the sheet span the bottom edge of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setOnShareListener(ShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }
}

/*
 * Declares 30 int ids of string resources, for Android calls such as getString or a text setter
 * that take a string resource id. Fields are in name order, with upper-case names first, so their
 * values are not in ascending order.
 */
package fm.jihua.UmengUpdate;

public final class R$string {
    public static final int UMAppUpdate = 2131165204;
    public static final int UMBreak_Network = 2131165205;
    public static final int UMDialog_InstallAPK = 2131165206;
    public static final int UMGprsCondition = 2131165207;
    public static final int UMIgnore = 2131165208;
    public static final int UMNewVersion = 2131165209;
    public static final int UMNotNow = 2131165210;
    public static final int UMTargetSize = 2131165211;
    public static final int UMToast_IsUpdating = 2131165212;
    /**
     * Together, this field and those above and below it cover every value from the first entry up
     * to this one without a gap.
     */
    public static final int UMUpdateCheck = 2131165231;
    public static final int UMUpdateContent = 2131165213;
    public static final int UMUpdateNow = 2131165214;
    public static final int UMUpdateSize = 2131165215;
    public static final int UMUpdateTitle = 2131165216;
    /**
     * This value lies beyond that run, as does umeng_common_icon's, and no two fields in the class
     * share a value.
     */
    public static final int tb_munion_tip_download_prefix = 2131165240;
    /**
     * From here the values resume one above UMUpdateTitle's and climb by one per field.
     */
    public static final int umeng_common_action_cancel = 2131165217;
    public static final int umeng_common_action_continue = 2131165218;
    public static final int umeng_common_action_info_exist = 2131165219;
    public static final int umeng_common_action_pause = 2131165220;
    public static final int umeng_common_download_failed = 2131165221;
    public static final int umeng_common_download_finish = 2131165222;
    public static final int umeng_common_download_notification_prefix = 2131165223;
    public static final int umeng_common_icon = 2131165246;
    public static final int umeng_common_info_interrupt = 2131165224;
    public static final int umeng_common_network_break_alert = 2131165225;
    public static final int umeng_common_patch_finish = 2131165226;
    public static final int umeng_common_pause_notification_prefix = 2131165227;
    public static final int umeng_common_silent_download_finish = 2131165228;
    public static final int umeng_common_start_download_notification = 2131165229;
    public static final int umeng_common_start_patch_notification = 2131165230;
}

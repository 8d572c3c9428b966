/*
 * Holds four layout resource ids with consecutive values, for Android calls that inflate or set a
 * layout by id.
 */
package fm.jihua.UmengUpdate;

public final class R$layout {
    public static final int tb_munion_aditem = 2130968708;
    public static final int tb_munion_adview = 2130968709;
    public static final int umeng_common_download_notification = 2130968710;
    public static final int umeng_update_dialog = 2130968711;
}

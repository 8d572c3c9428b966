/*
 * Holds two int color resource ids for Android calls that take a color resource id.
 */
package fm.jihua.UmengUpdate;

public final class R$color {
    public static final int main = 2131492908;
    public static final int tb_munion_item_force = 2131492944;
}

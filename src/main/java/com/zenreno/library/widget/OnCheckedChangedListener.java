/*
 * Callback interface that receives the new checked state as one boolean.
 */
package com.zenreno.library.widget;

public interface OnCheckedChangedListener {
    void onCheckedChanged(boolean isChecked);
}

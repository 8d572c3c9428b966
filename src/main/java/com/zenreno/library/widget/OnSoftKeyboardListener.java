/*
 * Callback through which ResizeLayout reports the soft keyboard opening and closing.
 */
package com.zenreno.library.widget;

/**
 * Implementers get separate callbacks for opening and for closing.
 */
public interface OnSoftKeyboardListener {
    void onOpen();

    void onClose();
}

package com.zenreno.library.widget;

/**
 * Implementers get separate callbacks for opening and for closing.
 */
public interface OnExpandListener {
    void onOpen();

    void onClose();
}

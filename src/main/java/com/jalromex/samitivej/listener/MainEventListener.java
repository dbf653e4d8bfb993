/*
 * Declares seven no-argument callbacks: show and hide pairs for the leave, overtime and
 * switch-shift floating buttons, plus one that hides all of them.
 */
package com.jalromex.samitivej.listener;

public interface MainEventListener {

    void hideFloatButtonForLeave();

    void hideFloatButtonForOverTime();

    void hideFloatButtonForSwitchShift();

    void hideAllFloatButton();

    void showFloatButtonForLeave();

    void showFloatButtonForOverTime();

    void showFloatButtonForSwitchShift();

}

/*
 * Callback fired once password entry is complete; it takes and returns nothing.
 */
package com.dorrarex.life.members.util;

public interface OnPasswordInputFinish {
    void inputFinish();
}

/*
 * Single-method callback that is handed an Intent to work on.
 */
package com.selriza.interfaces;

import android.content.Intent;

public interface setArgumentsInIntent {
    void setArgsIntent(Intent intent);
}

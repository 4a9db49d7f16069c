/*
 * Single-method callback that carries one boolean, isAccepted, from a button click.
 */
package com.selriza.interfaces;

public interface CustomDialogInterface {
    void clickonButton(boolean isAccepted);
}

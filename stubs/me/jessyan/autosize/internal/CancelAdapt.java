// Stand-in for AndroidAutoSize's CancelAdapt: marks a screen that is left unscaled.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

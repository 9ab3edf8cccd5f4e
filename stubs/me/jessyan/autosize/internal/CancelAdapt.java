// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: the marker an
// activity or fragment carries to keep its layout out of AutoSize's density adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

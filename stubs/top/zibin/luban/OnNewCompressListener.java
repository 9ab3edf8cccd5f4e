// Stand-in for Luban (top.zibin.luban), which no registry here serves: the result callback of a
// compression.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}

// Stand-in for the plug-in host's result callback, which the host hands in.
package com.lt.plugin;

public interface ResultCallback<T> {
    void onResult(T result);
}

// Stand-in for the MSA SDK's entry point; its public fields play the device.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    public static int code;
    // null: the device can't tell
    public static String oaid;
    // kept when not answered at once, for a later answer
    public static IIdentifierListener listener;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (code != 0) {
            MdidSdkHelper.listener = listener;
            return code;
        }
        String id = oaid;
        listener.OnSupport(id != null, () -> id);
        return code;
    }
}

// Stand-in for the MSA SDK's entry point; its public fields play the device.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    public static int code;
    // kept for the device's answer
    public static IIdentifierListener listener;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        MdidSdkHelper.listener = listener;
        return code;
    }
}

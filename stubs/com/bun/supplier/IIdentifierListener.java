// Stand-in for the MSA SDK's listener for the device's answer.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean success, IdSupplier idSupplier);
}
